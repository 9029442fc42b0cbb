import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Builds the game as Main does, drives it through its own handlers and keeps src/high.txt as it
 * was before the tests.
 */
public abstract class GameHarness {
	static final Path HIGH = Paths.get("src/high.txt");
	static byte[] savedHigh;
	Chickframe frame;
	Chickpanel panel;

	@BeforeClass
	public static void saveHigh() throws Exception {
		savedHigh = Files.exists(HIGH) ? Files.readAllBytes(HIGH) : null;
	}

	@AfterClass
	public static void restoreHigh() throws Exception {
		if (savedHigh == null)
			Files.deleteIfExists(HIGH);
		else
			Files.write(HIGH, savedHigh);
	}

	@Before
	public void start() throws Exception {
		writeHigh(10, 777, 888);
		frame = new Chickframe();
		frame.setVisible(true);
		panel = frame.chickpanel;
	}

	@After
	public void stop() {
		// The repaint thread runs on; with gamestart off it can end no game and write no file.
		panel.gamestart = false;
		frame.dispose();
	}

	static void writeHigh(int... highs) throws Exception {
		try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(HIGH.toFile()))) {
			for (int h : highs)
				oos.writeInt(h);
		}
	}

	static int[] readHigh() throws Exception {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(HIGH.toFile()))) {
			return new int[] { in.readInt(), in.readInt(), in.readInt() };
		}
	}

	void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	void mouse(int id, int x, int y) throws Exception {
		MouseEvent e = new MouseEvent(panel, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1);
		edt(() -> {
			if (id == MouseEvent.MOUSE_PRESSED)
				panel.mousePressed(e);
			else if (id == MouseEvent.MOUSE_RELEASED)
				panel.mouseReleased(e);
			else
				panel.mouseMoved(e);
		});
	}

	void click(int x, int y) throws Exception {
		mouse(MouseEvent.MOUSE_PRESSED, x, y);
		mouse(MouseEvent.MOUSE_RELEASED, x, y);
	}

	void move(int x, int y) throws Exception {
		mouse(MouseEvent.MOUSE_MOVED, x, y);
	}

	/** Drags the tile at (row, col) by dr rows and dc columns. */
	void drag(int row, int col, int dr, int dc) throws Exception {
		mouse(MouseEvent.MOUSE_PRESSED, 54 + 66 * col, 54 + 66 * row);
		mouse(MouseEvent.MOUSE_RELEASED, 54 + 66 * col + 40 * dc, 54 + 66 * row + 40 * dr);
	}

	void key(int code) throws Exception {
		KeyEvent e = new KeyEvent(frame, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED);
		edt(() -> frame.keyPressed(e));
	}

	void type(String word) throws Exception {
		for (char c : word.toCharArray())
			key(Character.toUpperCase(c));
	}

	static void waitFor(String what, BooleanSupplier state) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!state.getAsBoolean()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			Thread.sleep(5);
		}
	}

	boolean quiet() {
		return !panel.checkcontentmap && panel.changeaction == null && panel.explodeaction.isEmpty();
	}

	/** Waits until no swap, explosion or fall is running, and checks again a few ticks later. */
	void settle() throws Exception {
		waitFor("the board to settle", this::quiet);
		Thread.sleep(150);
		waitFor("the board to settle", this::quiet);
	}

	/** Starts a game from the main menu: 1 Easy, 2 Middle, 3 Hard. */
	void newGame(int level) throws Exception {
		click(450, 240 + 60 * level);
	}

	/** The five tile values that the game never deals, so new tiles can never join them. */
	int[] foreign() {
		int[] f = new int[5];
		for (int k = 0; k < 5; k++)
			f[k] = panel.image[k] % 2 == 1 ? panel.image[k] + 1 : panel.image[k] - 1;
		return f;
	}

	boolean playable(int r, int c) {
		Contentmap m = panel.contentmap;
		return r >= 0 && r < 10 && c >= 0 && c < 10 && r >= m.top[c] && r <= m.bottom[c];
	}

	/** Writes a board of foreign tiles with no run: neighbours always differ. */
	void writeBoard() throws Exception {
		settle();
		int[] f = foreign();
		for (int r = 0; r < 10; r++)
			for (int c = 0; c < 10; c++)
				if (playable(r, c))
					panel.contentmap.content[r][c] = f[(r + 2 * c) % 5];
		assertTrue(!panel.contentmap.canclean());
	}

	/**
	 * Writes a board where moving the tile at (r, c) by (dr, dc) lines it up with the two tiles
	 * beyond, and returns a copy of the board as it stands after the swap.
	 */
	int[][] plant(int r, int c, int dr, int dc) throws Exception {
		writeBoard();
		int[][] b = panel.contentmap.content;
		int qr = r + dr, qc = c + dc, a = 0;
		for (int v : foreign())
			if (v != b[qr][qc] && (!playable(qr + 3 * dr, qc + 3 * dc) || v != b[qr + 3 * dr][qc + 3 * dc]))
				a = v;
		b[r][c] = a;
		b[qr + dr][qc + dc] = a;
		b[qr + 2 * dr][qc + 2 * dc] = a;
		assertTrue(!panel.contentmap.canclean());
		int[][] after = copy(b);
		after[r][c] = b[qr][qc];
		after[qr][qc] = a;
		return after;
	}

	static int[][] copy(int[][] b) {
		int[][] c = new int[10][];
		for (int i = 0; i < 10; i++)
			c[i] = b[i].clone();
		return c;
	}

	boolean dealt(int v) {
		for (int i : panel.image)
			if (i == v)
				return true;
		return false;
	}

	/**
	 * Checks that the removed cells are gone, the tiles above them fell into their place and each
	 * column was refilled from its top with dealt tiles.
	 */
	void assertFallen(int[][] before, int[]... removed) {
		Contentmap m = panel.contentmap;
		int[][] b = copy(before);
		for (int[] cell : removed)
			b[cell[0]][cell[1]] = -2;
		for (int c = 0; c < 10; c++) {
			int w = m.bottom[c];
			for (int r = m.bottom[c]; r >= m.top[c]; r--)
				if (b[r][c] != -2)
					b[w--][c] = b[r][c];
			for (; w >= m.top[c]; w--)
				b[w][c] = 0;
		}
		for (int r = 0; r < 10; r++)
			for (int c = 0; c < 10; c++)
				if (playable(r, c) && b[r][c] == 0)
					assertTrue("new tile at " + r + "," + c, dealt(m.content[r][c]));
				else if (playable(r, c))
					assertEquals("tile at " + r + "," + c, b[r][c], m.content[r][c]);
	}

	/** The first row and column from which four tiles to the right are all playable. */
	int[] rowOfFour() {
		for (int r = 0; r < 10; r++)
			for (int c = 0; c < 7; c++)
				if (playable(r, c) && playable(r, c + 1) && playable(r, c + 2) && playable(r, c + 3))
					return new int[] { r, c };
		throw new AssertionError("no row of four");
	}

	/** Scores 30 with a swap to the right, after setting the score that far from the target. */
	void reachTarget() throws Exception {
		int[] p = rowOfFour();
		plant(p[0], p[1], 0, 1);
		panel.totalscore = panel.targetscore - 30;
		drag(p[0], p[1], 0, 1);
		waitFor("the level to end", () -> panel.levelcomplete || panel.gamecomplete);
	}
}
