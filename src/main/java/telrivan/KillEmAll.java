package telrivan;

import adnetwork.AdNetwork;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the loading screen while the game's images and the ad banner load, then the
 * menu.
 */
public class KillEmAll extends MIDlet implements Runnable {
	GameCanvas gameCanvas;
	MenuCanvas menu;

	public void startApp() {
		if (Display.getDisplay(this).getCurrent() == null) {
			Display.getDisplay(this).setCurrent(new LoadingCanvas());
			new Thread(this).start();
		}
	}

	public void run() {
		try {
			LoadingCanvas.back = Image.createImage("/res/back.png");
		} catch (IOException ex) {
		}
		gameCanvas = new GameCanvas(this);
		try {
			gameCanvas.adsReceived(AdNetwork.requestBanner());
		} catch (Exception ex) {
			gameCanvas.adsReceivedError(0);
		}
		menu = new MenuCanvas(this);
		StartMenuScreen();
	}

	public void StartMenuScreen() {
		Display.getDisplay(this).setCurrent(menu);
	}

	/* A new game: the ready overlay, then the run */
	public void StartGame() {
		gameCanvas.SetInitials();
		gameCanvas.showReady();
		Display.getDisplay(this).setCurrent(gameCanvas);
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}
}
