package telrivan;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

import static org.junit.Assert.assertTrue;

/**
 * Starts the game in MicroEmulator, headless, in the test JVM, and drives it as a player does:
 * keys and taps go through the emulator's event queue, and paints run on its event thread.
 */
public abstract class Phone {
	static KillEmAll midlet;
	static GameCanvas game;
	/* Every screen shown from the start until the menu, and every URL handed to the platform */
	static Vector<Object> screens = new Vector<Object>(), urls = new Vector<Object>();

	static void start() throws Exception {
		Message.addListener((level, title, text, e) -> urls.add(text.substring(text.lastIndexOf(' ') + 1)));
		Headless.main(new String[] { "--appclassloader", "system", "--resizableDevice", "240", "320",
				"telrivan.KillEmAll" });
		until(() -> {
			Displayable shown = MIDletBridge.getCurrentMIDlet() instanceof KillEmAll
					? Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent() : null;
			if (shown != null && !screens.contains(shown.getClass()))
				screens.add(shown.getClass());
			return shown instanceof MenuCanvas;
		});
		midlet = (KillEmAll) MIDletBridge.getCurrentMIDlet();
		game = midlet.gameCanvas;
	}

	static void until(BooleanSupplier condition) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); Thread.sleep(5))
			assertTrue("timed out", System.currentTimeMillis() < end);
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	static Displayable current() {
		return Display.getDisplay(midlet).getCurrent();
	}

	/* Runs r on the event thread and waits until it, every event before it and the events that
	   those queued, such as a new screen's showing, are done */
	static void onEventThread(Runnable r) throws InterruptedException {
		for (Runnable step : new Runnable[] { r, () -> {} }) {
			CountDownLatch done = new CountDownLatch(1);
			Display.getDisplay(midlet).callSerially(() -> {
				step.run();
				done.countDown();
			});
			assertTrue("event thread stuck", done.await(15, TimeUnit.SECONDS));
		}
	}

	static void key(int code) throws InterruptedException {
		display().keyPressed(code);
		onEventThread(() -> {});
	}

	static void tap(int x, int y) throws InterruptedException {
		display().pointerPressed(x, y);
		display().pointerReleased(x, y);
		onEventThread(() -> {});
	}

	/* The colour at x, y of a paint of the current screen */
	static int pixel(int x, int y) throws InterruptedException {
		Image screen = Image.createImage(240, 320);
		onEventThread(() -> display().paint(screen.getGraphics()));
		int[] rgb = new int[1];
		screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}

	/* From the menu: Play, then wait out the ready overlay */
	static void newGame() throws InterruptedException {
		onEventThread(midlet::StartMenuScreen);
		key(-1);
		key(-5);
		assertTrue(game.boolready);
		until(() -> !game.boolready && GameCanvas.boolforright);
		clearRoad();
	}

	/* Sends the trees, grass and coins far to the right, so that nothing meets the actor by chance */
	static void clearRoad() {
		game.tree[0].X[0] = game.grass[0].X[0] = game.coin[0].X[0] = 10000;
	}

	/* Puts the tree onto the actor and waits for the crash */
	static void crash() throws InterruptedException {
		game.tree[0].Y[0] = GameCanvas.spriteFrame.getY() - 10;
		game.tree[0].X[0] = GameCanvas.spriteFrame.getX() + 10;
		until(() -> game.collide);
	}
}
