package telrivan;

import javax.microedition.lcdui.Graphics;

/**
 * The result page after game over: this game's score, the best one so far, and Play again.
 */
public class DrawResultPage {
	KillEmAll AppMidlet;
	int ScreenW = Constants.CANVAS_WIDTH;
	int ScreenH = Constants.CANVAS_HEIGHT;
	// The Play again row, 40 pixels high, starts 10 pixels below the middle of the screen.
	int playAgainTop = ScreenH / 2 + 10;

	public DrawResultPage(GameCanvas canvas, KillEmAll midlet) {
		this.AppMidlet = midlet;
	}

	public void drawResultPage(Graphics g) {
		GameCanvas.score = GameCanvas.points;
		if (GameCanvas.score > GameCanvas.MAXscore)
			GameCanvas.MAXscore = GameCanvas.score;
		g.setColor(25, 25, 25);
		g.fillRect(0, ScreenH / 4, ScreenW, ScreenH / 2);
		g.setFont(GameCanvas.ScreenFont);
		g.setColor(255, 255, 255);
		g.drawString("Score: " + (int) GameCanvas.score, ScreenW / 2, ScreenH / 2 - 50, Graphics.HCENTER | Graphics.TOP);
		g.drawString("Best: " + (int) GameCanvas.MAXscore, ScreenW / 2, ScreenH / 2 - 25, Graphics.HCENTER | Graphics.TOP);
		g.setColor(246, 234, 46);
		g.drawString("Play again", ScreenW / 2, playAgainTop + 10, Graphics.HCENTER | Graphics.TOP);
	}

	public void pointerReleased(int x, int y) {
		if (y >= playAgainTop && y < playAgainTop + 40)
			AppMidlet.StartGame();
	}
}
