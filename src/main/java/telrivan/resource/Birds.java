package telrivan.resource;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A bird flying across the sky, animated through its frames.
 */
public class Birds extends Tree {

	public void createSprite(Image img, int width, int height) {
		spriteTree = new Sprite(img, width, height);
	}

	/* Birds take their height in the sky, between the top ad band and the road */
	public void ExactRandom_forY(int a[]) {
		for (int j = 0; j < a.length; j++)
			a[j] = randam(50, screenH / 2 - spriteTree.getHeight());
	}
}
