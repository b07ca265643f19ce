package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Stand-in for the phone's Sprite, with only the members this game calls; it comes before
 * MicroEmulator's on the class path. MicroEmulator 2.0.4's pixel-level collidesWith looks for a
 * frame's pixels by the strip's rows instead of its columns, so every frame but the first reads
 * past the image and throws. This one takes a frame's pixels from where paint draws them. No
 * transforms and no reference pixel: the game uses neither.
 */
public class Sprite extends Layer {
	Image img;
	int cols;
	int[] sequence;
	int frame;

	public Sprite(Image img) {
		this(img, img.getWidth(), img.getHeight());
	}

	public Sprite(Image img, int frameWidth, int frameHeight) {
		super(0, 0, frameWidth, frameHeight, true);
		this.img = img;
		cols = img.getWidth() / frameWidth;
		setFrameSequence(null);
	}

	public int getRawFrameCount() {
		return cols * (img.getHeight() / getHeight());
	}

	/* null goes back to every raw frame in order */
	public void setFrameSequence(int[] sequence) {
		if (sequence == null) {
			sequence = new int[getRawFrameCount()];
			for (int i = 0; i < sequence.length; i++)
				sequence[i] = i;
		}
		this.sequence = sequence;
		frame = 0;
	}

	public void setFrame(int frame) {
		if (frame < 0 || frame >= sequence.length)
			throw new IndexOutOfBoundsException("frame " + frame);
		this.frame = frame;
	}

	public void nextFrame() {
		frame = (frame + 1) % sequence.length;
	}

	int frameX() {
		return sequence[frame] % cols * getWidth();
	}

	int frameY() {
		return sequence[frame] / cols * getHeight();
	}

	public final void paint(Graphics g) {
		if (isVisible())
			g.drawRegion(img, frameX(), frameY(), getWidth(), getHeight(), 0, getX(), getY(),
					Graphics.TOP | Graphics.LEFT);
	}

	/* With pixelLevel, the two collide where both have a fully opaque pixel on the same spot */
	public final boolean collidesWith(Sprite s, boolean pixelLevel) {
		if (!isVisible() || !s.isVisible())
			return false;
		int left = Math.max(getX(), s.getX());
		int top = Math.max(getY(), s.getY());
		int w = Math.min(getX() + getWidth(), s.getX() + s.getWidth()) - left;
		int h = Math.min(getY() + getHeight(), s.getY() + s.getHeight()) - top;
		if (w <= 0 || h <= 0)
			return false;
		if (!pixelLevel)
			return true;
		int[] mine = pixels(left, top, w, h);
		int[] theirs = s.pixels(left, top, w, h);
		for (int i = 0; i < mine.length; i++)
			if ((mine[i] >>> 24) == 0xff && (theirs[i] >>> 24) == 0xff)
				return true;
		return false;
	}

	/* The current frame's pixels under the screen area left, top, w, h */
	int[] pixels(int left, int top, int w, int h) {
		int[] rgb = new int[w * h];
		img.getRGB(rgb, 0, w, frameX() + left - getX(), frameY() + top - getY(), w, h);
		return rgb;
	}
}
