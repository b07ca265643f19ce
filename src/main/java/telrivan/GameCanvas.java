/*
 * Runs one game session on a full-screen MIDP canvas. The constructor scales every image to the
 * screen size. SetInitials then resets the counters and flags, builds fresh scenery objects and
 * sprites through resetObjects, and starts a timer that runs a GameAnimation task every 100 ms.
 * paint draws either the game section or the result page, then the pause, ad, back and up/down
 * control overlays. Key and touch input move the actor between lanes 1 to 4, toggle pause, open ad
 * links or return to the menu. Many public static flags and sprites are shared state that other
 * classes can read and set.
 */
package telrivan;

import telrivan.resource.Background;
import telrivan.resource.Birds;
import telrivan.resource.Coins;
import telrivan.resource.Concept;
import telrivan.resource.Grass;
import telrivan.resource.Road;
import telrivan.resource.Tree;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

public class GameCanvas extends Canvas {
   public static Font ScreenFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM); 
   /**
    * When false, drawGamesection skips grass, birds, coins, the finish line, the actor and all
    * collision tests. It is set true by SetInitials, by showReady after its delay, by the fire key
    * while paused, and by a tap in the middle band.
    */
   public static boolean beginGame=false;
	Timer GameTimer;
	/**
	 * Copy of spriteno, refreshed on every drawActor call, so it is readable without a canvas
	 * reference.
	 */
	public static int chkspriteno = 0;
	int counter = 0;
	/**
	 * Screen ids compared with CurrentScreen: paint draws the game for GScreen and the result page
	 * for RScreen.
	 */
	int GScreen = 1;
	int RScreen = 2;
	int noofenemy;
	/**
	 * Set to 5 by SetInitials; loseLife ends the game when it reaches 0.
	 */
	int life;
	int delay = 0;

	int selectedMenuMinValue;
	int selectedMenuMaxValue;
	/**
	 * selectedMenu uses 0 for the top ad, MaxMenuItem + 1 (2) for the bottom ad and 1 for the play
	 * area.
	 */
	int MaxMenuItem = 1;
	int selectedMenu = 1;
	int CurrentScreen = GScreen;
	KillEmAll AppMidlet;
	DrawResultPage drawResult;
	public static double score = 0;
	public static double MAXscore = 0;
	/**
	 * 15 when the screen is at most 320 high, otherwise 0. It shifts the ad bands and the up/down
	 * buttons.
	 */
	public static int AdsHeightDisplacement = 0;
	/**
	 * Index 0 enables the bottom ad image (addImg1) and index 1 the top one (addImg) in drawAdd.
	 */
	public static boolean isAsdOn[] = { true, true };
	/**
	 * Raised by one on every game-section paint in which the hit frame overlaps a coin.
	 */
	public static int points ;
	/**
	 * Cleared by sizeChanged when the canvas no longer matches the Constants size. While false,
	 * paint shows only the orientation message and taps are ignored.
	 */
	boolean screen_size =true;
	public boolean  gameover;
	private Image imgGameOver;
    public boolean enemybool;
    public boolean boolforypii;
    int ScreenH,ScreenW,CenterW,CenterH;
	/**
	 * Smaller and larger screen sides, so the up/down buttons keep the same size in either
	 * orientation.
	 */
	private int tempScreenW = 0;
	private int tempScreenH = 0;

	public boolean boolready = false;
	/**
	 * Fallback ad image, used when an ad arrives without an image or ad delivery fails.
	 */
	private Image tempImg;
	int x;

	public static Image background, imgSprite1, imgSprite2, imgSprite3, imgSprite4, imgRoad , imgEnemy;
	public static boolean boolforleft, booldrawReady, boolforright;
	Background gameBackground;
	public static int MaxEnemy=1;
	Road road;
	
	Tree tree[] ;
	Grass grass[];
	Coins coin[];
	Birds bird[];
	Concept con;
	/**
	 * Array sizes read when resetObjects builds the scenery. Changing them takes effect only at
	 * the next reset.
	 */
	public static int nooftree =1,noofGrass=1,noofcoins=1;
	private Image imgActor;
	private Image imgActor1;
	private Image imgActor2;
	private Image imgActor3;
	public int n;
	/**
	 * Current lane, from 1 (top) to 4. It picks which actor sprite is drawn and where the hit
	 * frame sits.
	 */
	public int spriteno;
	public static Sprite sprite;
	public static Sprite sprite1;
	public static Sprite sprite2;
	public static Sprite sprite3;
	
	int k = 0;
	public static Image imgTree;
	int pos[] = new int[4];

	/**
	 * Eight entries because the coin image is cut into eight frames in createSprite.
	 */
	int[] coinFrames = {0,1,2,3,4,5,6,7};
	int[] lifeFrames = {0};
	int[] lifeFramesAlt = {0,1};
	/**
	 * count is raised by score(); it drives ChangeLevel and is shown beside the enemy icon.
	 */
	static int count,MaxLife,minus;
	private Image imgFrame;
	/**
	 * Not painted by this class. It is placed on the actor's lane and used for the pixel-level
	 * collision tests.
	 */
	public static Sprite spriteFrame;
	public static boolean collisionBool ;
	public static boolean boolforlife = false;
	public static boolean boollifelost = false;
	public static boolean collisionwithEnemy = false;
	public static boolean boolforscore = false;
	public static Image imgCoin, imgBird;
	public static boolean collisionBoolCoin = false;
	public static boolean goNextLevelBool = false;
	public static Sprite spritecoinscore,spriteEnemy;
	private Image imgActorReplaced;
	private Image imgActorReplaced1;
	private Image imgActorReplaced2;
	private Image imgActorReplaced3;
	public static Sprite spriteReplaced,spriteReplaced1,spriteReplaced2,spriteReplaced3;
	private Image imgLifeLost;
	private Image imgLevelClear;
	private Image imgFinishRoad;
	private Image imgReady;
	private Image imgUp;
	private Image imgDown;
	private Image imgPause;
	private Image imgLife;
	
	public static int noofbird=5;
	public static Sprite spriteLife;
	public static Sprite spritechk;
	private Image imgScore;
	public static Sprite spriteEnemyScreenScore;
	public static Image imgGrass;
	int[] actorFrames = { 0,1,2,3 };
	/**
	 * Pixels the finish line has scrolled left from the right edge.
	 */
	int finishOffset = 0;
	int[] replacedFrames = { 0,1,2 };
	public int scorecount;
	public int scoreenemy;
	int reset=0;
	public static boolean boollevelfinish;
	/**
	 * Set by any tree or grass hit. Until SetInitials clears it, the replaced sprite is drawn
	 * instead of the actor.
	 */
	public boolean collide=false;
	/**
	 * When true, paint draws the pause image over the finished frame.
	 */
	public boolean addclick;
	private boolean boolpause;
	
	
	/**
	 * Full-screen mode is set before reading the size, so getWidth and getHeight report the whole
	 * display. For example, 240x320 gives a displacement of 15 and temp sides of 240 and 320;
	 * 320x240 gives the same temp sides.
	 */
	public GameCanvas(KillEmAll midlet) {
		super();
	
		setFullScreenMode(true);
		ScreenH = getHeight();
		ScreenW = getWidth();
		if(ScreenH<=320)
		AdsHeightDisplacement = 15;
		else
			AdsHeightDisplacement = 0;
		if (ScreenW < ScreenH) {
			tempScreenW = ScreenW;
			tempScreenH = ScreenH;
		} else {
			tempScreenW = ScreenH;
			tempScreenH = ScreenW;
		}

		this.AppMidlet = midlet;
		drawResult = new DrawResultPage(this, midlet);
		screen_size=true;
		// Needs ScreenW, ScreenH and the temp sides set above, because every image is scaled from
		// them.
		LoadImage();
	}

	/**
	 * Builds new scenery arrays at the current sizes and a new Concept, then creates the sprites.
	 * Concept must exist first, because createSprite hands it the enemy sprite.
	 */
	void resetObjects() {
		gameBackground = new Background();
		road = new Road();
		tree=new Tree[nooftree];
		grass = new Grass[noofGrass];
				this.con = new Concept(this);
		for (int i = 0; i < nooftree; i++) {
			tree[i] = new Tree();
		}for (int i = 0; i < noofGrass; i++) {
			grass[i] = new Grass();
		}
		// birds and coins
		coin=new Coins[noofcoins];
		bird=new Birds[noofbird];
		for (int i = 0; i < noofcoins; i++) {
			coin[i] = new Coins();
		}for (int i = 0; i < noofbird; i++) {
			bird[i] = new Birds();
		}
		selectedMenuMinMaxValue();
		// Must follow the array fills, since createSprite indexes every tree, grass, coin and
		// bird.
		createSprite();
	}

	/**
	 * Order matters here. resetObjects replaces gameBackground and con, so their setCoordinates,
	 * startTimer and resetItems calls must come after it. startTimer does nothing once a timer
	 * exists, so repeated games keep the first timer. The actor starts in lane 2.
	 */
	public void SetInitials() {
		screen_size=true;
		CenterH = ScreenH / 2;
		CenterW = ScreenW / 2;
		beginGame = true;
		gameover =false;
		scoreenemy=0;
		points=0;
		life = 5;
		addclick=false;
		resetObjects();
		boollifelost = false;
		collide = false;
		collisionBool = false;
		boolready = true;
		boolforlife=false;
		collisionwithEnemy = false;
		boolforscore = false;
		scorecount =0;
		collisionBoolCoin = false;
		CurrentScreen = GScreen;
		boollevelfinish = false;
		reset = 0;
		goNextLevelBool = false;
		startTimer();
		spriteno = 2;
		n = 2;
		count = 0;
		boolpause = false; 
		gameBackground.setCoordinates();
		gameBackground.startTimer();
		con.resetItems();
		resetSprites();
	}
	/**
	 * Places each scenery object and starts its own timer.
	 */
	void resetSprites(){
		road.setCoordinates();
		road.startTimer();
		for (int i = 0; i < nooftree; i++) {
			tree[i].setCoordinates();
			tree[i].startTimer();
		}for (int i = 0; i < noofGrass; i++) {
			grass[i].setCoordinates();
			grass[i].startTimer();
		}
		for (int i = 0; i < noofcoins; i++) {
			coin[i].setCoordinates();
			coin[i].startTimer();
		}for (int i = 0; i < noofbird; i++) {
			bird[i].setCoordinates();
			bird[i].startTimer();
		}
	}
	/**
	 * Every image is scaled to a fraction of the screen. At 240x320: the background is 240x296,
	 * the road 240x160 and the tree 42x65. One IOException skips the rest of this block and leaves
	 * those images null. The loaders after the catch still run.
	 */
	public void LoadImage() {
		try {
			// Resize images according to the screen resolution

			background = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/backgrounds/cloud.png"),
					ScreenW, (int) (ScreenH * .926255)); //92.6255%
			imgRoad = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/backgrounds/road.png"),
					ScreenW, ScreenH / 2);
			tempImg = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"),
					ScreenW, (int) (ScreenH * .15625)); //15.6%
			imgTree = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/actor/tree.png"),
					(int) (ScreenW * .175), (int) (ScreenH * .203125)); //20.3125 and //17.5%
			
			imgLifeLost=  LoadingCanvas.scaleImage(
					Image.createImage("/res/item/decorator/lost.png"),
					ScreenW, ScreenH );
			imgGrass=LoadingCanvas.scaleImage(
					Image.createImage("/res/item/actor/grass.png"),
					(int) (ScreenW * (4.0/15)), (int) (ScreenH * (1.0/10)) );//26.666% 10%
			imgFinishRoad=  LoadingCanvas.scaleImage(
					Image.createImage("/res/item/backgrounds/finish.png"),
					(int) (ScreenW * (3.0/60)), (int) (ScreenH * .62555) );//5% 62.555%
					imgLevelClear =  LoadingCanvas.scaleImage(
							Image.createImage("/res/item/decorator/levelclear.png"),
							ScreenW, ScreenH );
					imgReady =  LoadingCanvas.scaleImage(
							Image.createImage("/res/item/decorator/ready.png"),
							(int) (ScreenW * (5.0/6)), (int) (ScreenH * (1.0/4)) );//83.33% 25%
							imgGameOver =  LoadingCanvas.scaleImage(
									Image.createImage("/res/item/decorator/gameover.png"),
									(int) (ScreenW * (5.0/6)), (int) (ScreenH * (1.0/4)) );//83.33% 25%
							imgPause=LoadingCanvas.scaleImage(
									Image.createImage("/res/item/decorator/pause.png"),
									(int) (ScreenW * (5.0/6)), (int) (ScreenH * (1.0/4)) );//83.33% 25%
					
							
									// At 240x320 the buttons are (int)(240*.1375)=33 wide and
									// (int)(320*.115625)=37 high.
									imgUp =  LoadingCanvas.scaleImage(
											Image.createImage("/res/item/control/up.png"),
											(int) (tempScreenW * .1375), (int) (tempScreenH * .115625));
									
									imgDown =  LoadingCanvas.scaleImage(
											Image.createImage("/res/item/control/down.png"),
											(int) (tempScreenW * .1375), (int) (tempScreenH * .115625));
					
		} catch (IOException ex) {
		}
		loadActor();
		loadFrame();
		loadEnemy();
		loadCoin();
	}
	/**
	 * The anchor is VCENTER, so subtracting half the height lifts the image. At height 320 the
	 * image is 80 tall, y is 160-40=120, and it spans 80 to 160.
	 */
	public void drawReady(Graphics g) {
		g.drawImage(imgReady, ScreenW / 2, (ScreenH / 2) - (imgReady.getHeight() / 2), Graphics.HCENTER | Graphics.VCENTER);
	}
	/**
	 * Normal widths are multiplied by 4 and replaced widths by 3, because createSprite cuts those
	 * images into 4 and 3 frames. At 240x320 a normal frame is (int)(240*.18755)=45 wide, giving a
	 * 180-wide image. Heights grow by lane: 25, 30, 35, 40. Replaced heights are 25, 65, 70, 75.
	 * Any exception leaves the remaining images null.
	 */
	void loadActor() {

		int Tempx_ = 0 , Tempy_ = 0;
		int Tempx1_ = 0 , Tempy1_ = 0; 
		int Tempx2_ = 0 , Tempy2_ = 0;
		int Tempx3_ = 0 , Tempy3_ = 0;
		int TempxR_ = 0 , TempyR_ = 0;
		int Tempx1R_ = 0 , Tempy1R_ = 0; 
		int Tempx2R_ = 0 , Tempy2R_ = 0;
		int Tempx3R_ = 0 , Tempy3R_ = 0;
		
		try {
			Tempx_ = (int) ((ScreenW * .18755));
			Tempx_*=4;
				Tempy_ =(int) (ScreenH * (7.8125/100));
				
				TempxR_ = (int) ((ScreenW * .255555));
				TempxR_*=3;
					TempyR_ =(int) (ScreenH * (7.8125/100));
				
					Tempx1_ = (int) ((ScreenW * (22.55/100)));
					Tempx1_*=4;
					Tempy1_ = (int) (ScreenH * (9.375/100));
					
					Tempx1R_ = (int) ((ScreenW * (27.08333/100)));
					Tempx1R_*=3;
					Tempy1R_=(int) (ScreenH * (20.3125/100));
					
					Tempx2_ = (int) ((ScreenW * (26.25/100)));
					Tempx2_*=4;
					Tempy2_ = (int) (ScreenH * (10.9375/100));
					
					Tempx2R_ = (int) ((ScreenW * (29.1666666/100)));
					Tempx2R_*=3;
					Tempy2R_ = (int) (ScreenH * (21.875/100));
					
					
					Tempx3_ = (int) ((ScreenW * (30.0/100)));
				Tempx3_*=4;
					Tempy3_ = (int) (ScreenH * (12.5/100));
					
					Tempx3R_ = (int) ((ScreenW * (31.25/100)));
					Tempx3R_*=3;
					Tempy3R_ = (int) (ScreenH * (23.4375/100));
					
			imgActor = LoadingCanvas.scaleImage(Image.createImage("/res/item/actor/1.png"),
					Tempx_, Tempy_);
			imgActor1 = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/actor/2.png"), Tempx1_,
					Tempy1_);
			imgActor2 = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/actor/3.png"),
					Tempx2_, Tempy2_);
			imgActor3 = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/actor/4.png"),
					Tempx3_, Tempy3_);
			
			
			// Replaced scenery
			imgActorReplaced = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/actorreplaced/1.png"),
					TempxR_, TempyR_);
			
			imgActorReplaced1 = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/actorreplaced/2.png"),
					Tempx1R_, Tempy1R_);
			
			imgActorReplaced2 = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/actorreplaced/3.png"),
					Tempx2R_, Tempy2R_);
			
			imgActorReplaced3 = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/actorreplaced/4.png"),Tempx3R_, Tempy3R_);
		
		} catch (Exception e) {
		}
	}
	/**
	 * Three 53-wide frames at width 240: (int)(240*0.2222)=53, times 3 is 159. Height is
	 * 320*0.1125/2=18.
	 */
	void loadEnemy(){
				int Tempx_ = 0 , Tempy_ = 0;

		
		try {
			Tempx_ = (int) ((ScreenW * 0.44441666 / 2.0));
			Tempx_*=3;
			Tempy_ =(int) ((ScreenH * (11.25/100)/2));
				
			imgEnemy = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/actor/coin.png"), 
					Tempx_, Tempy_);
		} catch (Exception e) {
		}
	}
	/**
	 * The button's top is two button heights above the bottom-ad line. At 320 high with h=37:
	 * 320-50+15-74=211, so up spans 211 to 248 and down spans 248 to 285.
	 */
	public void drawUp(Graphics g){
		g.drawImage(imgUp, 0, ScreenH - 50 + AdsHeightDisplacement-2*imgUp.getHeight(), Graphics.TOP | Graphics.LEFT);
	}
	
	public void drawDown(Graphics g){
		g.drawImage(imgDown, 0, ScreenH - 50 + AdsHeightDisplacement-imgDown.getHeight(), Graphics.TOP | Graphics.LEFT);
	}
	void drawCotrol(Graphics g){
		drawUp(g);
		drawDown(g);
	}
	/**
	 * At 240x320: the points image is 16*8=128 by 16 (eight frames), the life icon 31x16 and the
	 * score icon 32x16 (two frames). The bird image reuses the points size.
	 */
	void loadCoin() {
		int Tempx_ = 0 , Tempy_ = 0;
		int Tempx1_ = 0 , Tempy1_ = 0;
		int Temp2x_ = 0 , Temp2y_ = 0;
		try {
			Tempx_ = (int) (ScreenW * (2.0/30));		
			Tempx_*=8;
			Tempy_ =(int) (ScreenH * (0.05));
			
			Tempx1_ = (int) (ScreenW * 0.13333333);		
			Tempy1_ =(int) (ScreenH * (0.05));

			Temp2x_ = (int) (ScreenW * (2.0/30));		
			Temp2x_*=2;
			Temp2y_ =(int) (ScreenH * (0.05));
			
			
			imgCoin = LoadingCanvas.scaleImage(Image.createImage("/res/item/actor/points.png"), 
				Tempx_, Tempy_);
			
			imgLife = LoadingCanvas.scaleImage(Image.createImage("/res/item/actor/Life.png"), 
					Tempx1_, Tempy1_);
			
			imgScore = LoadingCanvas.scaleImage(Image.createImage("/res/item/actor/enemy.png"), 
					Temp2x_, Temp2y_);
			
			imgBird=LoadingCanvas.scaleImage(Image.createImage("/res/item/actor/birds.png"), 
					Tempx_, Tempy_);
		} catch (Exception e) {
		}
		
	}

	/**
	 * Same size as the enemy image, 159x18 at 240x320, cut into three frames, one picked per lane
	 * in drawActor.
	 */
	void loadFrame(){ //--- Frame of first image.
		int Tempx_ = 0 , Tempy_ = 0;
		try {

			Tempx_ = (int) ((ScreenW * 0.44416666 / 2.0));
			Tempx_*=3;
			Tempy_ =(int) ((ScreenH * (11.25/100)/2));
				imgFrame = LoadingCanvas.scaleImage(
					Image.createImage("/res/item/actor/frame.png"),
					Tempx_, Tempy_);
		} catch (Exception e) {
		}
	}

	/**
	 * Each frame width divides the image width by the frame count its loader multiplied by: 8 for
	 * coins and birds, 3 for the enemy, frame and replaced images, 4 for the actors. Trees, grass
	 * and the life icon use a single frame.
	 */
	void createSprite() {

		gameBackground.createSprite(background);
		road.createSprite(imgRoad);
		for (int i = 0; i < noofcoins; i++) {
			coin[i].createSprite(imgCoin, imgCoin.getWidth() / 8,
					imgCoin.getHeight());
		}
		for (int i = 0; i < noofbird; i++) {
			bird[i].createSprite(imgBird, imgBird.getWidth() / 8,
					imgBird.getHeight());
		} 
		spriteEnemy = new Sprite(imgEnemy ,imgEnemy.getWidth() / 3,
				imgEnemy.getHeight() );
		spritecoinscore = new Sprite(imgCoin, imgCoin.getWidth() / 8,
				imgCoin.getHeight() );
		con.createSprite(spriteEnemy);
		
		spritecoinscore.setFrameSequence(coinFrames);
		spriteLife = new Sprite(imgLife, imgLife.getWidth(), imgLife.getHeight());
		spriteLife.setFrameSequence(lifeFrames);
		
		spriteEnemyScreenScore = new Sprite (imgScore, imgScore.getWidth() / 2, imgScore.getHeight());
		
		spriteFrame = new Sprite(imgFrame, imgFrame.getWidth() / 3,
		imgFrame.getHeight());

		sprite = new Sprite(imgActor, imgActor.getWidth() / 4,
		imgActor.getHeight());
		sprite1 = new Sprite(imgActor1, imgActor1.getWidth() / 4,
		imgActor1.getHeight());
		sprite2 = new Sprite(imgActor2, imgActor2.getWidth() / 4,
		imgActor2.getHeight());
		sprite3 = new Sprite(imgActor3, imgActor3.getWidth() / 4,
		imgActor3.getHeight());
		sprite.setFrameSequence(actorFrames);
		sprite1.setFrameSequence(actorFrames);
		sprite2.setFrameSequence(actorFrames);
		sprite3.setFrameSequence(actorFrames);

		spriteReplaced = new Sprite(imgActorReplaced, imgActorReplaced.getWidth() / 3,
				imgActorReplaced.getHeight());
				spriteReplaced1 = new Sprite(imgActorReplaced1, imgActorReplaced1.getWidth() / 3,
				imgActorReplaced1.getHeight());
				spriteReplaced2 = new Sprite(imgActorReplaced2, imgActorReplaced2.getWidth() / 3,
				imgActorReplaced2.getHeight());
				spriteReplaced3 = new Sprite(imgActorReplaced3, imgActorReplaced3.getWidth() / 3,
				imgActorReplaced3.getHeight());
				spriteReplaced.setFrameSequence(replacedFrames);
				spriteReplaced1.setFrameSequence(replacedFrames);
				spriteReplaced2.setFrameSequence(replacedFrames);
				spriteReplaced3.setFrameSequence(replacedFrames);
		
		for (int i = 0; i < nooftree; i++) {
					tree[i].createSprite(imgTree, imgTree.getWidth(),
							imgTree.getHeight());
		}for (int i = 0; i < noofGrass; i++) {
			grass[i].createSprite(imgGrass, imgGrass.getWidth(),imgGrass.getHeight());
		}
		
		
		/*
		 * Lane positions on the road
		 */
		int temp = Constants.CANVAS_HEIGHT / 2;
		// Lane tops start at half the canvas height and step by one eighth of the road height.
		// With a 160-high road: +0, +20, +40. Only pos[0..2] are filled here.
		for (int i = 0; i < 3; i++) {
			pos[i] = temp;
			temp += imgRoad.getHeight() / 8;
		}
	}
	/**
	 * CenterW and CenterH stay 0 until SetInitials, so before that the background is drawn at 0,0.
	 */
	void drawBackground(Graphics g) {
		// The background's top-left corner sits at the screen centre.
		g.drawImage(background, CenterW, CenterH, Graphics.TOP | Graphics.LEFT);
	}
	/**
	 * While boolforright is true, the line moves 5 px left per call. At width 240 it takes 48
	 * moving calls to reach the left edge. Then it resets, ends the level-finish phase and raises
	 * goNextLevelBool, which shows the level-clear image.
	 */
	void drawFinishLine(Graphics g) {
		g.drawImage(imgFinishRoad, ScreenW - finishOffset, ScreenH / 2 - imgRoad.getHeight()/3, Graphics.TOP | Graphics.LEFT);
		if (boolforright)
			finishOffset += 5;
		if (finishOffset >= ScreenW) {
			finishOffset = 0;
			boollevelfinish = false;
			goNextLevelBool = true;
		}
	}
	public void startTimer() {
		if (GameTimer == null) {
			GameTimer = new Timer();
			// The first run comes after 100 ms, then one runs every 100 ms.
			GameTimer.schedule(new GameAnimation(this), 100, 100);
		}
	}
	void endTimer() {
		GameTimer.cancel();
	}
	/**
	 * Draw order sets the layering: the fill and background first, then the game or result page,
	 * and finally the pause, ad, back and control images on top.
	 */
	protected void paint(Graphics g) { 

		if(!screen_size){
			beginGame=false;

			showisOrientationChange(g);
			
			return;
		}
		g.setColor(25, 25, 25);
		g.fillRect(0, 0, ScreenW, ScreenH);

		// --------background
		drawBackground(g);
		g.setClip(0, 0, ScreenW, ScreenH);
		g.setColor(0xffffff);

		if (CurrentScreen == GScreen) {
			drawGamesection(g);
			drawScore(g);
		} else if (CurrentScreen == RScreen) {
			drawResult.drawResultPage(g);
		}
		if(addclick)
		drawPause(g);
		drawAdd(g);
		drawBack(g);		
		drawCotrol(g);
		
	}

	/**
	 * Lane offsets from half the canvas height use integer division: lane 2 adds road/8, lane 3
	 * road/(8/2)=road/4 and lane 4 road/(8/4)=road/2. With a 160-high road that is 0, 20, 40 and
	 * 80. A spriteno outside 1 to 4 draws nothing.
	 */
	void drawActor(Graphics g) {
		if(!collide){
			if (spriteno == 1) {
				sprite.setPosition(CenterW / 2, Constants.CANVAS_HEIGHT / 2);
				sprite.paint(g);
			} else if (spriteno == 2) {
				sprite1.setPosition(CenterW / 2, ((Constants.CANVAS_HEIGHT / 2)
						+ (imgRoad.getHeight() / 8)));
				sprite1.paint(g);
			} else if (spriteno == 3) {
				sprite2.setPosition(CenterW / 2, ((Constants.CANVAS_HEIGHT / 2)
						+ (imgRoad.getHeight() / (8 / 2))));
				sprite2.paint(g);
			} else if (spriteno == 4) {
				sprite3.setPosition(CenterW / 2, ((Constants.CANVAS_HEIGHT / 2)
						+ (imgRoad.getHeight() / (8 / 4))));
				sprite3.paint(g);
			}
		}
		chkspriteno = spriteno;
		/*
		 * Deciding frame position according to sprite position
		 */
		
		if (spriteno == 1) {
			spriteFrame.setFrame(0);
			spriteFrame.setPosition(CenterW / 2, Constants.CANVAS_HEIGHT / 2);
		} else if (spriteno == 2) {
			spriteFrame.setFrame(1);
			spriteFrame.setPosition(CenterW / 2, ((Constants.CANVAS_HEIGHT / 2)
					+ (imgRoad.getHeight() / 8)));
		} else if (spriteno == 3) {
			spriteFrame.setFrame(2);
			spriteFrame.setPosition(CenterW / 2, ((Constants.CANVAS_HEIGHT / 2)
					+ (imgRoad.getHeight() / (8 / 2))));
		} else if (spriteno == 4) {
			spriteFrame.setFrame(2);
			spriteFrame.setPosition(CenterW / 2, ((Constants.CANVAS_HEIGHT / 2)
					+ (imgRoad.getHeight() / (8 / 4))));
		}
		
	
	}
	/**
	 * Uses the same lane offsets as drawActor, but with the replaced sprites.
	 */
	void drawCollisionwithEnemy(Graphics g)
	{
		if (spriteno == 1) {
			spriteReplaced.setPosition(CenterW / 2, Constants.CANVAS_HEIGHT / 2);
			spriteReplaced.paint(g);
		} else if (spriteno == 2) {
			spriteReplaced1.setPosition(CenterW / 2, ((Constants.CANVAS_HEIGHT / 2)
					+ (imgRoad.getHeight() / 8)));
			spriteReplaced1.paint(g);
		} else if (spriteno == 3) {
			spriteReplaced2.setPosition(CenterW / 2, ((Constants.CANVAS_HEIGHT / 2)
					+ (imgRoad.getHeight() / (8 / 2))));
			spriteReplaced2.paint(g);
		} else if (spriteno == 4) {
			spriteReplaced3.setPosition(CenterW / 2, ((Constants.CANVAS_HEIGHT / 2)
					+ (imgRoad.getHeight() / (8 / 4))));
			spriteReplaced3.paint(g);
		}
	}
	/**
	 * Layering goes background, road, grass, birds, coins, finish line, Concept, actor, then
	 * trees, so trees cover the actor. The collision tests below use the hit-frame position set by
	 * drawActor in this same pass.
	 */
	void drawGamesection(Graphics g) {
		gameBackground.drawBackground(g);
		
		road.drawRoad(g);
		if(beginGame){
		for (int i = 0; i < noofGrass; i++) {
			grass[i].drawGrass(g);
		}


		for (int i = 0; i < noofbird; i++) {
			bird[i].drawTree(g);
		}
		for (int i = 0; i < noofcoins; i++) {
			coin[i].drawTree(g);
		}
		if (boollevelfinish) {
			drawFinishLine(g);
		}
		
		
		con.draw(g);
		
		if(collide)
		drawCollisionwithEnemy(g);
		else
		drawActor(g);

		for (int i = 0; i < nooftree; i++) {
			tree[i].drawTree(g);
		}
	
		// A pixel-level hit sets collide and moves that tree's current X entry to -(ScreenH/4),
		// which is -80 at height 320, left of the screen.
		for (int i = 0; i < nooftree; i++) {

			if (
					spriteFrame.collidesWith(tree[i].spriteTree, true)) {
				collisionBool = true;
				collide=true;
				tree[i].X[tree[i].i] = -(ScreenH/4);
			}
		}for (int i = 0; i < noofGrass; i++) {

			if (
					spriteFrame.collidesWith(grass[i].spriteGrass, true)) {
				collisionBool = true;
				collide=true;
				grass[i].X[grass[i].i] = -(ScreenH/4);
			}
		}
		// The coin is not moved, so a coin that stays overlapped across several paints adds a
		// point on each of them.
		for (int i = 0; i <  noofcoins; i++) {
			if (spriteFrame.collidesWith(coin[i].spriteCoin, true)) {
				collisionBoolCoin = true;
				points=points+1;
			}
		}
		}

		// These overlays run even when beginGame is false. Only one of ready, pause and game over
		// is drawn, with ready taking precedence.
		if(boollifelost)
		{
			lifelost(g);	
		}
		if (goNextLevelBool) {
			drawGoNexLevel(g);
		}
		if (boolready) {
			drawReady(g);
		} else if(boolpause){
			drawPause(g);
			// Repeated on every paint while paused, which keeps the game and the finish-line
			// scroll stopped.
			beginGame=false;
			boolforright =false;
			
		}else if( gameover){
			gameOver(g);		
			
		}
	}
	
	/**
	 * Static, so it can be called without a canvas reference. Each call checks the level
	 * thresholds again.
	 */
	public static void score()
	{
		count++; 
		ChangeLevel();
	}
	
	
	/**
	 * Only the step to exactly 0 ends the game. It clears the ready, level, life-lost and scroll
	 * flags so only the game-over image remains.
	 */
	public void loseLife()
	{
		
		life--;
		if(life==0)
		{
			gameover=true;
			beginGame=false;
			boolready=false;
			goNextLevelBool=false;
			boollifelost=false;
			boolforright=false;
			
		}
		
	}
	
	void lifelost(Graphics g) {
			g.drawImage(imgLifeLost, CenterW, CenterH, Graphics.HCENTER | Graphics.VCENTER);
	}

	/**
	 * The thread sleeps 1500 ms once, then starts play by clearing boolready and setting
	 * beginGame.
	 */
	public void showReady(){
		new Thread(new Runnable() {
			public void run() {
				int counter = 0;
				boolean flag = true;
				while (flag) {
					try {
						counter++;

						Thread.sleep(1500);	
						if (counter == 1) {
							flag = false;
							boolready = false;
							beginGame = true;

						}

					} catch (Exception ee) {
					}
				}
			}
		}).start();
	}
	/**
	 * The HUD row sits at the top ad image's height, so it needs MenuCanvas.addImg to be set. At
	 * width 240 with a 31-wide life icon: the icon is at 240-46=194 and the life number at 225.
	 */
	public void drawScore(Graphics g) {
		// collected points
		spritecoinscore.setPosition(0,MenuCanvas.addImg.getHeight());
		spritecoinscore.paint(g);
		g.setColor(255,0,0);
		g.drawString("" + points, imgLife.getWidth()/2, MenuCanvas.addImg.getHeight(), Graphics.TOP | Graphics.LEFT);

//---------------------life
		spriteLife.setPosition(ScreenW - (imgLife.getWidth()+imgLife.getWidth()/2), MenuCanvas.addImg.getHeight());
		spriteLife.paint(g);
		g.drawString("" + life, ScreenW-imgLife.getWidth()/2, MenuCanvas.addImg.getHeight(), Graphics.TOP | Graphics.LEFT);

//--------enemy
		spriteEnemyScreenScore.setFrame(0);
		spriteEnemyScreenScore.setPosition(CenterW - imgScore.getWidth(),MenuCanvas.addImg.getHeight());
		spriteEnemyScreenScore.paint(g);
		g.drawString("" + count, CenterW-imgScore.getWidth()/2, MenuCanvas.addImg.getHeight(), Graphics.TOP | Graphics.LEFT);
	}

	
	void drawBack(Graphics g) {

		g.drawImage(LoadingCanvas.back, ScreenW - LoadingCanvas.back.getWidth(),
				ScreenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);

	}
	/**
	 * serviceRepaints blocks until the queued paint has finished.
	 */
	public void mypaint() {
		repaint();
		serviceRepaints();
	}
	protected void keyPressed(int key) {
		switch (key) {

		// Down is clamped at lane 4 and up at lane 1. From lane 3, down gives 4; from 4 it stays
		// 4; from 1, up stays 1. calculateSelectionitem reuses the up and down codes for its
		// buttons.
		case -7: // right soft key
			HandleRight();
			break;
		case -6: // left soft key
			boolpause=true;
			break;
		case -5: // fire
			// Play resumes only if the game was paused, but the pause flag is cleared either way.
			if(boolpause)
				beginGame=true;
			boolpause=false;
			break;
		case -2: // down
			if (spriteno > 3) {
				spriteno = 4;
            }
			else
				spriteno++;
			break;
		case -1: // up
			
			if (spriteno < 2) {
				spriteno = 1;
			}
			else
				spriteno--;
			
			
			break;
    
		}
		repaint();
	}
	protected void keyReleased(int key) {
		switch (key) {
		case -4:
			n = 2;
			break;
		}
		repaint();
	}
	/**
	 * Stops play before handing control to the menu screen.
	 */
	private void HandleRight() {
		beginGame = false;
		AppMidlet.StartMenuScreen();
	}
	/**
	 * With both ads on, the range is 0 to 2; with both off, 1 to 1.
	 */
	void selectedMenuMinMaxValue() {
		if (isAsdOn[0])
			selectedMenuMinValue = 0;
		else
			selectedMenuMinValue = 1;

		if (isAsdOn[1])
			selectedMenuMaxValue = MaxMenuItem + 1;
		else
			selectedMenuMaxValue = MaxMenuItem;
	}
	/**
	 * Element 0 is taken as the image and element 1 as the link, and both ad slots get the same
	 * pair. A null image is replaced by tempImg with the default link, then the canvas repaints at
	 * once.
	 */
	public void adsReceived(Vector vector) {
		MenuCanvas.addImg = (Image) vector.elementAt(0);
		MenuCanvas.addURL = (String) vector.elementAt(1);
		
		MenuCanvas.addImg1 = (Image) vector.elementAt(0);
		MenuCanvas.addURL1 = (String) vector.elementAt(1);
		
		if (MenuCanvas.addImg == null) {
			MenuCanvas.addImg = tempImg;
			MenuCanvas.addURL = "http://www.studio.example/";
		}
		if (MenuCanvas.addImg1 == null) {
			MenuCanvas.addImg1 = tempImg;
			MenuCanvas.addURL1 = "http://www.studio.example/";
		}
		mypaint();
	}
	/**
	 * The error code is ignored, and both slots fall back to tempImg and the default link.
	 */
	public void adsReceivedError(int i) {
		try {
			MenuCanvas.addImg1=MenuCanvas.addImg = tempImg;
			MenuCanvas.addURL = "http://www.studio.example/";
			MenuCanvas.addURL1 = "http://www.studio.example/";
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Each threshold window covers two counts: 16–17, 31–32, 51–52 and 81–82. For example, count
	 * 16 starts the finish line and count 18 does not. This method only sets the flag;
	 * drawFinishLine clears it.
	 */
	static void ChangeLevel() {
	if(count>15 && count<18)
	{
		boollevelfinish = true;
	}
	else if(count>30 && count<33)
	{
		boollevelfinish = true;
	}
	else if(count>50 && count<53)
	{
		boollevelfinish = true;
	}
	else if(count>80 && count<83)
	{
		boollevelfinish = true;
	}
	}
	//Ads Functions
	private void drawAdd(Graphics g) {
		try {
			if (selectedMenu == 0) {
				g.setColor(246, 234, 46);
				g.fillRect(0, 50 - AdsHeightDisplacement, MenuCanvas.addImg.getWidth(),  2);
			}
			if (selectedMenu == MaxMenuItem + 1) {
				g.setColor(246, 234, 46);
				g.fillRect(0, ScreenH - 50 - 2 + AdsHeightDisplacement, MenuCanvas.addImg1.getWidth(),
						MenuCanvas.addImg1.getHeight());
			}

			if (isAsdOn[0]) {
				
				g.drawImage(MenuCanvas.addImg1, 0, ScreenH- MenuCanvas.addImg1.getHeight(), 0);
			}
			if (isAsdOn[1]) {
				g.drawImage(MenuCanvas.addImg, 0, 0, 0);
			}
		} catch (Exception ex) {

		}
	}
	/**
	 * Pauses before leaving for the link. A failed platformRequest is ignored.
	 */
	void openBottumURl() {
		boolpause = true;
		try {
			AppMidlet.platformRequest(MenuCanvas.addURL1);
		} catch (Exception ee) {
		}
	}
	
	void openTopURl() {
		boolpause = true;
		try {
			AppMidlet.platformRequest(MenuCanvas.addURL);
		} catch (Exception ee) {
		}
	}
	/**
	 * Four fixed lines, 20 px apart from y 55 to 115, centred horizontally.
	 */
	private void showisOrientationChange(Graphics g) {
		g.setColor(25, 25, 25);
		g.fillRect(0, 0, ScreenW, ScreenH);
		g.setColor(255, 255, 255);
		g.drawString("screen orientation change", ScreenW / 2, 55, Graphics.HCENTER | Graphics.TOP);
		g.drawString("is not supported", ScreenW / 2, 75, Graphics.HCENTER | Graphics.TOP);
		g.drawString("Please switch back to", ScreenW / 2, 95, Graphics.HCENTER | Graphics.TOP);
		g.drawString("previous screen orientation", ScreenW / 2, 115, Graphics.HCENTER | Graphics.TOP);
	}
	
	/**
	 * The game-over image stays for 800 ms; then a separate thread switches to the result screen.
	 * Each paint that reaches here starts such a thread; one that wakes after a new game has
	 * started leaves the screen alone.
	 */
	private void gameOver(Graphics g) {
		g.drawImage(imgGameOver, getWidth()/2,getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
		new Thread(new Runnable() {
			public void run() {
				int counter = 0;
				boolean flag = true;
				while (flag) {
					try {
						counter++;
						  Thread.sleep(800);
						if (counter == 1) {
							flag = false;
							if (gameover)
								CurrentScreen = RScreen;
						}
					} catch (Exception ee) {
					}
				}
			}
		}).start();
	}
	/**
	 * Compares against the Constants size, not the size read in the constructor. Any other size
	 * blocks paint and input until it returns.
	 */
	protected void sizeChanged(int w, int h) {
		if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
			screen_size = true;
		} else {
			screen_size = false;
		}
	}
	/**
	 * On the result screen the press is passed to the result page's pointerReleased.
	 */
	protected void pointerPressed(final int x, final int y) {
		if (screen_size) {
			if (CurrentScreen == GScreen) {
				calculateSelectionitem(x, y);
			} else {
				drawResult.pointerReleased(x, y);
			}
		}
	}
	protected void pointerReleased(final int x, final int y) {
		if (screen_size) {
			
			// The back corner is also checked on press in calculateSelectionitem, so one tap there
			// can start the menu screen on both press and release.
			if (x > ScreenW - LoadingCanvas.back.getWidth()
					&& y > ScreenH
							- LoadingCanvas.back.getHeight()) {
				beginGame = false;
				AppMidlet.StartMenuScreen();
			} 
		}
	}
	protected void pointerDragged(int x, int y) {
	}
	/**
	 * Checks run in this order: back button, bottom ad band, top ad band, up, down, then the
	 * middle band. With ScreenH 320 the displacement is 15, so the bottom band starts at y 285 and
	 * the top band ends below y 35. Up covers 285-2h to 285-h and down covers 285-h to 285, where
	 * h is the button height.
	 */
	void calculateSelectionitem(int x, int y) {
		if (x > ScreenW - LoadingCanvas.back.getWidth()
				&& y > ScreenH
						- LoadingCanvas.back.getHeight()) {
			beginGame = false;
			AppMidlet.StartMenuScreen();
			}
		else if (y >= ScreenH - 50 + AdsHeightDisplacement) {			
			System.out.println("Bottum ADS");
			selectedMenu = MaxMenuItem + 1;
				HandelOKKey();
			
		} else if (y < 50 - AdsHeightDisplacement) {
			System.out.println("top ADS");
			selectedMenu = 0;
				HandelOKKey();
		}else if (x > 0 && x < imgUp.getWidth() &&  y > ScreenH - 50 + AdsHeightDisplacement-2*imgUp.getHeight()&&y < ScreenH - 50 + AdsHeightDisplacement-imgUp.getHeight()) {			
			System.out.println("We are in calculate UP");
			keyPressed(-1);
		}else if (x > 0 && x < imgDown.getWidth() &&  y > ScreenH - 50 + AdsHeightDisplacement-imgDown.getHeight()&& y < ScreenH - 50 + AdsHeightDisplacement) {			
			System.out.println("We are in calculate Down");
			keyPressed(-2);
		}else if (x > 0 && x < ScreenW &&
				y > CenterH - imgPause.getHeight() && y < CenterH +imgPause.getHeight()) {
			
			if (boolpause) {
				boolpause = false;
			}
			selectedMenu = 1;
				beginGame=true;
		}
		// Repaints synchronously so the tap's effect shows at once.
		mypaint();
	}

	/**
	 * selectedMenu 0 opens the top ad and MaxMenuItem + 1 the bottom ad; any other value only
	 * pauses.
	 */
	private void HandelOKKey() {
		if (selectedMenu == 0) {
			openTopURl();
		} else if (selectedMenu == MaxMenuItem + 1) {
			openBottumURl();
		} else {
			boolpause = true;
		}
	}
	private void drawGoNexLevel(Graphics g) {
		// Full-screen image drawn from the top-left corner.
		g.drawImage(imgLevelClear, 0, 0, Graphics.TOP | Graphics.LEFT);
	}	private void drawPause(Graphics g) {
		g.drawImage(imgPause, getWidth()/2,getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
	}
}
