package telrivan;

import java.util.TimerTask;

/**
 * One game tick. The run goes on while the game is on, past the ready overlay and without a crash.
 * A crash shows the crashed actor, then the life-lost overlay, then takes one life.
 */
public class GameAnimation extends TimerTask {
	GameCanvas canvas;

	public GameAnimation(GameCanvas canvas) {
		this.canvas = canvas;
	}

	public void run() {
		GameCanvas.boolforright = GameCanvas.beginGame && !canvas.boolready && !canvas.collide;
		canvas.delay = canvas.collide ? canvas.delay + 1 : 0;
		if (canvas.delay > 15) {
			canvas.delay = 0;
			canvas.collide = false;
			canvas.loseLife();
		}
		GameCanvas.boollifelost = canvas.delay > 5;
		canvas.counter = GameCanvas.goNextLevelBool ? canvas.counter + 1 : 0;
		if (canvas.counter > 15)
			GameCanvas.goNextLevelBool = false;
		canvas.mypaint();
	}
}
