package telrivan.resource;

import javax.microedition.lcdui.Graphics;

/**
 * The road in the lower half of the screen, scrolling with the run and wrapping round.
 */
public class Road extends Background {

	public void setCoordinates() {
		super.setCoordinates();
		Y[0] = screenH / 2;
		dx = 4;
	}

	public void drawRoad(Graphics g) {
		drawBackground(g);
	}
}
