package telrivan.resource;

import telrivan.GameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The sky: it scrolls slowly to the left while the run goes on and wraps round.
 */
public class Background extends Tree {

	public void createSprite(Image img) {
		spriteTree = new Sprite(img);
	}

	public void setCoordinates() {
		X = new int[] { 0 };
		Y = new int[] { 0 };
		dx = 1;
	}

	void move() {
		if (GameCanvas.boolforright) {
			X[0] -= dx;
			if (X[0] <= -spriteTree.getWidth())
				X[0] += spriteTree.getWidth();
		}
	}

	public void drawBackground(Graphics g) {
		drawTree(g);
		spriteTree.setPosition(X[0] + spriteTree.getWidth(), Y[0]);
		spriteTree.paint(g);
	}
}
