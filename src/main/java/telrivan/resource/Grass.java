package telrivan.resource;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The second obstacle: it comes in from the right on the road, like a tree.
 */
public class Grass extends Tree {
	public Sprite spriteGrass;

	public void createSprite(Image img, int width, int height) {
		spriteTree = spriteGrass = new Sprite(img, width, height);
	}

	public void drawGrass(Graphics g) {
		drawTree(g);
	}
}
