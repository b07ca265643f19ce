package telrivan.resource;

import java.util.TimerTask;

/**
 * Tree's timer task: each run animates and moves the tree.
 */
public class Animationtree extends TimerTask {
	Tree tree;

	public Animationtree(Tree tree) {
		this.tree = tree;
	}

	public void run() {
		tree.animate();
		tree.move();
	}
}
