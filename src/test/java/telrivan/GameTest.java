/*
 * Plays one shared game through Phone's helpers, with no ad properties set, and checks the game's
 * fields and the colour at chosen points of a paint. The MIDlet starts once for the whole class,
 * so each test inherits what the last one left, and static GameCanvas fields such as count, points
 * and boollevelfinish carry over too.
 */
package telrivan;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The jobs of a game, played in MicroEmulator without the ad stand-in's settings. Colours are
 * those of the placeholder art.
 */
public class GameTest extends Phone {
	static final int READY = 0x00c800, PAUSE = 0x64648c, LOST = 0x78003c, GAME_OVER = 0x3c0000,
			LEVEL_CLEAR = 0x00a078, CRASHED_LANE_2 = 0xf06e14, DEFAULT_AD = 0x8000a0;

	@BeforeClass
	public static void startGame() throws Exception {
		start();
	}

	@Test
	public void playFromTheMenuShowsReadyThenRunsWithFiveLivesInLaneTwo() throws Exception {
		onEventThread(midlet::StartMenuScreen);
		// Fire takes the selected item, and no test here moves the menu's choice off Play.
		key(-5);
		assertEquals(game, current());
		assertEquals(READY, pixel(120, 150));
		// boolforright can still hold the last game's value until the next tick, so first wait for
		// a tick that sees the overlay, then for the run.
		until(() -> !GameCanvas.boolforright);
		until(() -> !game.boolready && GameCanvas.boolforright);
		assertEquals(5, game.life);
		assertEquals(2, game.spriteno);
		assertEquals(0, GameCanvas.points);
		assertEquals(0, GameCanvas.count);
		// The road moves only while boolforright is true, so a changed X shows the run is going.
		int x = game.road.X[0];
		until(() -> game.road.X[0] != x);
	}

	@Test
	public void upAndDownMoveBetweenLanesOneAndFourByKeysAndTaps() throws Exception {
		newGame();
		key(-1);
		key(-1);
		assertEquals(1, game.spriteno);
		for (int i = 0; i < 4; i++)
			key(-2);
		assertEquals(4, game.spriteno);
		tap(10, 230); // up button
		assertEquals(3, game.spriteno);
		tap(10, 265); // down button
		assertEquals(4, game.spriteno);
	}

	@Test
	public void leftSoftKeyPausesAndFireOrAMiddleTapResumes() throws Exception {
		newGame();
		key(-6);
		assertEquals(PAUSE, pixel(120, 160));
		until(() -> !GameCanvas.boolforright);
		int x = game.road.X[0];
		Thread.sleep(300);
		assertEquals(x, game.road.X[0]);
		key(-5);
		until(() -> GameCanvas.boolforright && game.road.X[0] != x);
		key(-6);
		until(() -> !GameCanvas.boolforright);
		tap(120, 160);
		until(() -> GameCanvas.boolforright);
	}

	@Test
	public void runningOverACoinRaisesThePoints() throws Exception {
		newGame();
		game.coin[0].Y[0] = GameCanvas.spriteFrame.getY();
		game.coin[0].X[0] = GameCanvas.spriteFrame.getX() + 60;
		until(() -> GameCanvas.points > 0);
	}

	@Test
	public void aCrashShowsTheCrashedActorAndTheLifeLostOverlayThenTakesOneLife() throws Exception {
		newGame();
		crash();
		// Lane 2's row starts 20 below y 160, at 180, so y 185 falls on the crashed actor.
		assertEquals(CRASHED_LANE_2, pixel(70, 185));
		until(() -> !GameCanvas.boolforright);
		// The overlay shows from the crash's sixth tick; when the tick count passes 15, collide is
		// cleared and the life taken.
		until(() -> GameCanvas.boollifelost);
		assertEquals(LOST, pixel(120, 160));
		until(() -> !game.collide);
		assertEquals(4, game.life);
		until(() -> GameCanvas.boolforright);
	}

	@Test
	public void theLastLifeEndsOnTheResultPageWherePlayAgainStartsANewGame() throws Exception {
		newGame();
		game.life = 1;
		GameCanvas.points = 7;
		GameCanvas.MAXscore = 3;
		crash();
		until(() -> game.gameover);
		assertEquals(GAME_OVER, pixel(120, 160));
		until(() -> game.CurrentScreen == game.RScreen);
		// drawResultPage copies points into score and raises MAXscore only when it paints, so
		// force a paint before reading them: 7 beats 3, so both become 7.
		pixel(0, 0);
		assertEquals(7, (int) GameCanvas.score);
		assertEquals(7, (int) GameCanvas.MAXscore);
		// The Play again row runs from 320 / 2 + 10 = 170 for 40 pixels, to 209, so y 195 is
		// inside it.
		tap(120, 195); // Play again
		assertEquals(5, game.life);
		assertTrue(game.boolready);
		until(() -> GameCanvas.boolforright);
		// the game-over paints' late switches to the result page must not hide the new game
		assertEquals(game.GScreen, game.CurrentScreen);
	}

	@Test
	public void enemiesCountAndTheSixteenthBringsTheFinishLineAndLevelClear() throws Exception {
		newGame();
		GameCanvas.count = 15;
		// the actor takes the lane of the enemy: lanes 1 to 4 sit 0, 20, 40 and 80 below y 160
		until(() -> {
			int y = GameCanvas.spriteEnemy.getY();
			// E.g. y 200 gives (200 - 160) / 20 + 1 = 3, while y 240 would give 5, so it has its
			// own case.
			game.spriteno = y == 240 ? 4 : (y - 160) / 20 + 1;
			return GameCanvas.boollevelfinish;
		});
		assertEquals(16, GameCanvas.count);
		clearRoad();
		until(() -> GameCanvas.goNextLevelBool);
		assertEquals(LEVEL_CLEAR, pixel(120, 160));
		until(() -> !GameCanvas.goNextLevelBool);
		assertTrue(GameCanvas.boolforright);
	}

	@Test
	public void levelWindowsAreTwoCountsWide() {
		GameCanvas.boollevelfinish = false;
		GameCanvas.count = 14;
		// Called straight from the test thread; the last line switches the flag off again because
		// it is static and later tests share it.
		GameCanvas.score();
		assertFalse(GameCanvas.boollevelfinish);
		GameCanvas.count = 17;
		GameCanvas.score();
		assertFalse(GameCanvas.boollevelfinish);
		GameCanvas.count = 30;
		GameCanvas.score();
		assertTrue(GameCanvas.boollevelfinish);
		GameCanvas.boollevelfinish = false;
	}

	@Test
	public void rightSoftKeyAndBackButtonLeadToTheMenuAndTheNextGameRuns() throws Exception {
		newGame();
		key(-7);
		assertTrue(current() instanceof MenuCanvas);
		newGame();
		tap(230, 315);
		assertTrue(current() instanceof MenuCanvas);
		newGame();
		game.life = 1;
		crash();
		until(() -> game.CurrentScreen == game.RScreen);
		tap(230, 315);
		assertTrue(current() instanceof MenuCanvas);
		newGame();
		int x = game.road.X[0];
		until(() -> game.road.X[0] != x);
	}

	@Test
	public void withoutAdSettingsTheDefaultBannerShowsAndATapOpensItsLinkAndPauses() throws Exception {
		newGame();
		// With no ad properties, requestBanner throws and the MIDlet falls back to
		// adsReceivedError, so the default banner fills both bands.
		assertEquals(DEFAULT_AD, pixel(120, 10));
		assertEquals(DEFAULT_AD, pixel(120, 300));
		urls.clear();
		tap(120, 10);
		assertEquals(PAUSE, pixel(120, 160));
		until(() -> urls.contains("http://www.studio.example/"));
	}

	@Test
	public void anotherScreenSizeShowsTheOrientationMessageAndIgnoresTaps() throws Exception {
		newGame();
		// A 320 x 240 screen replaces the game with the orientation message, and taps on it are
		// dropped.
		onEventThread(() -> game.sizeChanged(320, 240));
		assertEquals(0x191919, pixel(120, 10));
		tap(10, 230);
		assertEquals(2, game.spriteno);
		onEventThread(() -> game.sizeChanged(240, 320));
		assertEquals(DEFAULT_AD, pixel(120, 10));
	}
}
