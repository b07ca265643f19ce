package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Tree 
{
	public Sprite spriteTree;
	Timer AnimationTimer; 
	int treeX,treeY;
	public boolean flag=false;
	int frameNo;
	int type;
	public int X[];
	public int Y[];
	public int i;
	public static int maxLetters = 1;
	public static int timeSpeed = 40;
	public int dx=3,dy=1;
	int screenW = Constants.CANVAS_WIDTH;
	int screenH = Constants.CANVAS_HEIGHT;


		public Tree()
		{
			frameNo=0;
		}
		
		public  void createSprite(Image img,int width,int height)
		{

			spriteTree=new Sprite(GameCanvas.imgTree,width,height);

		}

		public void setCoordinates()
		{

			X = new int[GameCanvas.nooftree];
			Y = new int[GameCanvas.nooftree];
			ExactRandom_forX(X);
			ExactRandom_forY(Y);
			dx=4;
			dy=2;
			// Tree 0, the only one drawn, starts one screen width to the left.
			X[0]=-screenW;
			

			
		}

		/* Function to draw sprite */
		public void drawTree(Graphics g)
		{
			spriteTree.setFrame(frameNo);
			spriteTree.setPosition(X[0], Y[0]);
			spriteTree.paint(g);

		
		}
		/* Function to start the animation timer*/
		public void startTimer()
		{
			// Only one timer is created; ticks start after 100 ms and repeat every timeSpeed ms.
			if(AnimationTimer==null)
			{
				AnimationTimer=new Timer();
				AnimationTimer.schedule(new Animationtree(this), 100,timeSpeed);
			}
		}

		void move()
		{
			if(GameCanvas.boolforright) //while moving forward the trees scroll with the road
			{
				
				for(int i=0;i<GameCanvas.nooftree;i++){
					X[i] -=dx;
					// A tree gets a new position once it is more than a road-image width past the
					// left edge.
					if(X[i] + GameCanvas.imgRoad.getWidth() < 0)
					{
				
						set(X,Y,i);
					}
				}
			}
		}
		void animate() // change the frame number to achieve animation effect
		{

			if(GameCanvas.beginGame)
			{
				// Frames cycle through all the frames the sprite has.
				frameNo++;
				//Sequencing the frame to get animation effect
				if(frameNo>=spriteTree.getRawFrameCount()) 
					frameNo=0;
			}

		}

		//Gives tree i a new random position

		void set(int x[],int y[],int i)
	{
				// With one slot, only the first window is ever used.
				int a[]=new int[1];
				ExactRandom_forY(a);
				
				Y[i]=a[0];
				ExactRandom_forX(a);
				X[i]=a[0];

	}

			
	
		/*A method that un-repeating random number on Y axis */
  
    public void ExactRandom_forY(int a[])
    {

    	int lower=screenH/2+GameCanvas.imgGrass.getHeight();
    	int step=screenH -50 - GameCanvas.imgTree.getHeight();
    	int upper=screenH/2-GameCanvas.imgGrass.getHeight()+(GameCanvas.imgRoad.getHeight()*3)/4;

     int i=0,RandomNumber;
     boolean UnfilledArray= true,Found=false;
 
     
     while(UnfilledArray)
     {
    	 RandomNumber= randam(lower,upper);
      // Draws repeat until every slot holds a value not already in the array.
      for(int j=0;j<a.length;j++)
      {
       if(a[j]==RandomNumber)
       {
        Found=true;
        break;
       }
      }
     
      if(!Found)
      {
    	  
       a[i]=RandomNumber;
       i++;

  		// After each accepted value the window moves up: its lower bound becomes the old upper
  		// bound and the upper bound grows by step.
  		lower=upper;
  		upper+=step;
  		
      }
      else
       Found=false;
 
      if(i>a.length-1)
       UnfilledArray= false;
     }
    	
    }
    /*A method that un-repeating random number on X axis */
    
    public void ExactRandom_forX(int a[])
    {

      int i=0, RandomNumber;
      boolean UnfilledArray= true,Found=false;
      
      while(UnfilledArray)
      {
       // Start positions run from screenW up to one and a half screen widths, beyond the right
       // edge.
       RandomNumber= randam(screenW,screenW/2);
       for(int j=0;j<a.length;j++)
       {
        if(a[j]==RandomNumber)
        {
         Found=true;
         break;
        }
       }
       if(!Found)
       {
        a[i]=RandomNumber;
        i++;
       }
       else
        Found=false;
  
       if(i>a.length-1)
        UnfilledArray= false;
      }
     }
    
    public static int randam(int st,int end) 
    {    
     Random random = new Random(); 
     // Java's % keeps the sign of the dividend, so the result lies from st up to but not including
     // st plus |end - st|, even when end is below st. For randam(240, 120) it is 240 to 359. Equal
     // bounds divide by zero.
     int no = Math.abs(random.nextInt());
     return st+ (no % (end-st));
    }

}
