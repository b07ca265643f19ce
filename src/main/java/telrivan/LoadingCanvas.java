package telrivan;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows while the game's images load. Holds the back button and the scaling that every image of
 * the game goes through.
 */
public class LoadingCanvas extends Canvas {
	public static Image back;

	public LoadingCanvas() {
		setFullScreenMode(true);
	}

	protected void paint(Graphics g) {
		g.setColor(25, 25, 25);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(255, 255, 255);
		g.setFont(GameCanvas.ScreenFont);
		g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
	}

	/**
	 * Returns an image of exactly w x h, each pixel taken from the nearest source pixel, alpha
	 * included.
	 */
	public static Image scaleImage(Image src, int w, int h) {
		int srcW = src.getWidth(), srcH = src.getHeight();
		int[] srcRGB = new int[srcW * srcH];
		src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
		int[] rgb = new int[w * h];
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				rgb[y * w + x] = srcRGB[(y * srcH / h) * srcW + x * srcW / w];
		return Image.createRGBImage(rgb, w, h, true);
	}
}
