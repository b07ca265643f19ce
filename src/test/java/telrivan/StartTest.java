/*
 * Starts the game with adnetwork.image and adnetwork.url set, so the banner request succeeds, and
 * runs the tests in name order: a_ reads the screens recorded during the start, and c_ ends the
 * MIDlet, so it must come last.
 */
package telrivan;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;

/**
 * The start with the ad stand-in's settings given, in a JVM of its own, and Exit last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest extends Phone {
	static final int BANNER = 0x102030;

	@BeforeClass
	public static void startWithABanner() throws Exception {
		// A 240 x 50 PNG of one colour, removed when the JVM exits.
		File banner = File.createTempFile("banner", ".png");
		banner.deleteOnExit();
		BufferedImage image = new BufferedImage(240, 50, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 240; x++)
			for (int y = 0; y < 50; y++)
				image.setRGB(x, y, BANNER);
		ImageIO.write(image, "png", banner);
		// Set before start, as the MIDlet asks for the banner once, while loading.
		System.setProperty("adnetwork.image", banner.getPath());
		System.setProperty("adnetwork.url", "http://ads.example/banner");
		start();
	}

	@Test
	public void a_startShowsTheLoadingScreenThenTheMenu() {
		// screens holds each shown class once, in the order first seen.
		assertEquals(Arrays.asList(LoadingCanvas.class, MenuCanvas.class), screens);
	}

	@Test
	public void b_theBannerShowsInBothBandsAndABottomTapOpensItsLink() throws Exception {
		newGame();
		assertEquals(BANNER, pixel(120, 10));
		assertEquals(BANNER, pixel(120, 300));
		tap(120, 300);
		until(() -> urls.contains("http://ads.example/banner"));
	}

	@Test
	public void c_exitEndsTheMidlet() throws Exception {
		onEventThread(midlet::StartMenuScreen);
		// Down selects Exit, and fire then calls notifyDestroyed.
		key(-2);
		display().keyPressed(-5); // the MIDlet ends, and with it the event thread
		until(() -> MIDletBridge.getCurrentMIDlet() != midlet);
	}
}
