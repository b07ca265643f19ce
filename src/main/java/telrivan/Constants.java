package telrivan;

/**
 * The one screen size the game supports.
 */
public class Constants {
	public static final int CANVAS_WIDTH = 240;
	public static final int CANVAS_HEIGHT = 320;
}
