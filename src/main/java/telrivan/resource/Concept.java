package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * The enemy: it comes from the right in one of the actor's lanes. Running into it counts it, and it
 * starts again, as it does once it has left the left edge.
 */
public class Concept
{
	Sprite spriteEnemy;
	int x,y;
	int dx=8;
	// Lanes 1 to 4 sit at road/8 steps of 0, 1, 2 and 4 below half the screen, as the actor's do.
	int lanes[] = { 0, 1, 2, 4 };
	int screenW = Constants.CANVAS_WIDTH;
	int screenH = Constants.CANVAS_HEIGHT;

	public Concept(GameCanvas canvas)
	{
	}

	public void createSprite(Sprite sprite)
	{
		spriteEnemy = sprite;
	}

	/* Puts the enemy ahead on the right, in a random lane */
	public void resetItems()
	{
		x = Tree.randam(screenW, screenW + screenW / 2);
		y = screenH / 2 + GameCanvas.imgRoad.getHeight() / 8 * lanes[Tree.randam(0, lanes.length)];
	}

	public void draw(Graphics g)
	{
		if (GameCanvas.boolforright)
		{
			x -= dx;
			spriteEnemy.nextFrame();
		}
		spriteEnemy.setPosition(x, y);
		spriteEnemy.paint(g);
		if (spriteEnemy.collidesWith(GameCanvas.spriteFrame, true))
		{
			GameCanvas.score();
			resetItems();
		}
		else if (x + spriteEnemy.getWidth() < 0)
			resetItems();
	}
}
