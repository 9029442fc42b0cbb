/*
 * Tests the board rules directly on a Contentmap. board overwrites each playable cell with (r +
 * 2c) % 5 + 1, which differs from its right neighbour by 2 and its lower one by 1 modulo 5, so
 * there is no run until a test writes 7, 8 or 9 over it; removed then reads the cells queued in
 * explodeaction.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.TreeSet;

import org.junit.Test;

/** The board rules that swaps, bombs and falls rest on. */
public class ContentmapTest extends GameHarness {

	/** A board of the given stage, with no run, that the repaint thread leaves alone. */
	Contentmap board(int stage) {
		panel.levelcomplete = true;
		panel.currentstage = Chickstage.getStage(stage);
		panel.contentmap = new Contentmap(panel);
		panel.contentmap.init();
		for (int r = 0; r < 10; r++)
			for (int c = 0; c < 10; c++)
				if (panel.currentstage.stage[r][c])
					panel.contentmap.content[r][c] = (r + 2 * c) % 5 + 1;
		// Cleared after init so explosions from an earlier board in the same test reach neither
		// removed nor the score.
		panel.explodeaction.clear();
		panel.totalscore = 0;
		return panel.contentmap;
	}

	static void set(Contentmap m, int value, int... cells) {
		for (int i = 0; i < cells.length; i += 2)
			m.content[cells[i]][cells[i + 1]] = value;
	}

	/** The cells removed so far, as "row,col" in order. */
	String removed() {
		// The set sorts the cells and drops repeats, so a crossing cell queued twice still shows
		// once; only the score checks reveal a double count.
		TreeSet<String> cells = new TreeSet<>();
		for (ExplodeAction e : panel.explodeaction)
			cells.add(e.x + "," + e.y);
		return String.join(" ", cells);
	}

	/** Cleans the board, checking first that canclean foresees the same answer. */
	boolean clean(Contentmap m) {
		boolean can = m.canclean();
		boolean did = m.clean();
		assertEquals(can, did);
		return did;
	}

	@Test
	public void cleanRemovesRowsAndColumnsAndCrossesOnce() {
		Contentmap m = board(2);
		int above = m.content[4][3];
		set(m, 9, 5, 2, 5, 3, 5, 4);
		assertTrue(clean(m));
		assertEquals("5,2 5,3 5,4", removed());
		// Three cells give 30, and each hit column in contentmapt is expected at twice its removed
		// count; the tile above the gap waits in halfcontent2 while its cell holds -1.
		assertEquals(30, panel.totalscore);
		assertArrayEquals(new int[] { 0, 0, 2, 2, 2, 0, 0, 0, 0, 0 }, panel.contentmapt);
		assertEquals(above, m.halfcontent2[4][3]);
		assertEquals(-1, m.content[4][3]);

		m = board(2);
		set(m, 9, 3, 6, 4, 6, 5, 6);
		assertTrue(clean(m));
		assertEquals("3,6 4,6 5,6", removed());
		assertEquals(6, panel.contentmapt[6]);

		m = board(2);
		set(m, 9, 5, 2, 5, 3, 5, 4, 3, 3, 4, 3, 6, 3, 7, 3);
		assertTrue(clean(m));
		// The row and column cross at (5,3): seven cells make 70, and column 3 loses five cells,
		// giving 10.
		assertEquals(70, panel.totalscore);
		assertEquals(10, panel.contentmapt[3]);

		m = board(2);
		set(m, 9, 0, 0, 0, 1, 0, 2, 0, 3);
		set(m, 8, 2, 9, 3, 9, 4, 9, 5, 9, 6, 9);
		assertTrue(clean(m));
		assertEquals("0,0 0,1 0,2 0,3 2,9 3,9 4,9 5,9 6,9", removed());
		assertEquals(90, panel.totalscore);
	}

	@Test
	public void noRunThroughNonPlayableCells() {
		Contentmap m = board(5);
		set(m, 7, 0, 0, 0, 1, 0, 2, 1, 0, 1, 1, 1, 2, 2, 0, 2, 1, 2, 2);
		set(m, 7, 5, 4, 6, 4, 7, 4, 7, 2, 7, 3);
		assertFalse(clean(m));
		assertEquals(0, panel.totalscore);
		assertEquals("", removed());
	}

	@Test
	public void initFindsColumnEndsAndDealsNoRun() {
		for (int stage = 2; stage <= 10; stage++)
			for (int round = 0; round < 20; round++) {
				boolean[][] s = Chickstage.getStage(stage).stage;
				Contentmap m = board(stage);
				m.init();
				assertFalse(m.canclean());
				for (int c = 0; c < 10; c++) {
					int top = 0, bottom = 9;
					// Finds each column's first and last playable rows, relying on every column of
					// stages 2 to 10 having at least one.
					while (!s[top][c])
						top++;
					while (!s[bottom][c])
						bottom--;
					assertEquals(top, m.top[c]);
					assertEquals(bottom, m.bottom[c]);
					for (int r = 0; r < 10; r++)
						assertEquals(s[r][c], dealt(m.content[r][c]));
				}
			}
	}

	@Test
	public void bombClearsCellAndPlayableNeighboursOnly() {
		Contentmap m = board(2);
		m.bomb(0, 0);
		// A corner bomb takes the cell and its two playable neighbours.
		assertEquals("0,0 0,1 1,0", removed());
		assertArrayEquals(new int[] { 4, 2, 0, 0, 0, 0, 0, 0, 0, 0 }, panel.contentmapt);
		assertTrue(panel.checkcontentmap);
		assertEquals(0, panel.totalscore);

		board(2).bomb(9, 9);
		assertEquals("8,9 9,8 9,9", removed());

		m = board(3);
		m.bomb(4, 1);
		assertEquals("3,1 4,0 4,1 4,2", removed());
		// Stage 3 holds 0 at (5,1), so the bomb skips that cell and leaves its value as it was.
		assertEquals(0, m.content[5][1]);
	}
}
