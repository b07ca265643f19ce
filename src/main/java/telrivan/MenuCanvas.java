package telrivan;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The menu: Play starts a new game and Exit ends the MIDlet. Up and down choose and fire takes
 * the choice; a tap takes the item under it. Also holds the top and bottom ad banners and their
 * links.
 */
public class MenuCanvas extends Canvas {
	public static Image addImg, addImg1;
	public static String addURL, addURL1;
	String items[] = { "Play", "Exit" };
	int selectedItem = 0;
	int itemH = 40;
	KillEmAll AppMidlet;

	public MenuCanvas(KillEmAll midlet) {
		setFullScreenMode(true);
		this.AppMidlet = midlet;
	}

	/* Item i is the row itemH high that starts at itemTop(i) */
	int itemTop(int i) {
		return getHeight() / 2 + (i - 1) * itemH;
	}

	protected void paint(Graphics g) {
		g.setColor(25, 25, 25);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setFont(GameCanvas.ScreenFont);
		for (int i = 0; i < items.length; i++) {
			if (i == selectedItem)
				g.setColor(246, 234, 46);
			else
				g.setColor(255, 255, 255);
			g.drawString(items[i], getWidth() / 2, itemTop(i) + itemH / 4, Graphics.HCENTER | Graphics.TOP);
		}
	}

	void select(int i) {
		if (i == 0)
			AppMidlet.StartGame();
		else
			AppMidlet.notifyDestroyed();
	}

	protected void keyPressed(int key) {
		switch (key) {
		case -1: // up
			selectedItem = 0;
			break;
		case -2: // down
			selectedItem = 1;
			break;
		case -5: // fire
			select(selectedItem);
			break;
		}
		repaint();
	}

	protected void pointerPressed(int x, int y) {
		for (int i = 0; i < items.length; i++)
			if (y >= itemTop(i) && y < itemTop(i) + itemH)
				select(i);
	}
}
