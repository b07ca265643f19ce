package telrivan.resource;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A coin on the road, animated through its frames, that the actor's frame can run over.
 */
public class Coins extends Tree {
	public Sprite spriteCoin;

	public void createSprite(Image img, int width, int height) {
		spriteTree = spriteCoin = new Sprite(img, width, height);
	}
}
