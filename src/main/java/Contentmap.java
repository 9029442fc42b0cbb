/*
 * Holds the 10 by 10 grid of tile values for the current stage, with per-column top and bottom
 * limits on its playable cells, and does matching and removal on it. init fills the playable cells
 * at random and calls cleanit so the board starts with no run of three. clean and bomb mark cells,
 * queue ExplodeAction objects on the panel, blank those cells and lift everything above them into
 * halfcontent2, then pass per-column values to the panel through contentmapt and checkcontentmap.
 * canclean repeats clean's detection without changing anything, and draw paints all three grids.
 * init must run before the other methods, because it creates the arrays.
 */
import java.awt.Graphics;

import javax.swing.ImageIcon;

public class Contentmap {
	public Chickstage chickstage;
	public Chickpanel chickpanel;
	/**
	 * Tile value per cell, indexed [row][column]. init stores values taken from chickpanel.image,
	 * clean and bomb store -1 in removed and lifted cells, and draw paints only values 1 to 10.
	 */
	public int[][] content;
	/**
	 * Second layer that draw paints 33 pixels (half a cell) above each cell; nothing in this class
	 * writes to it after init zeroes it.
	 */
	public int[][] halfcontent1;
	/**
	 * Cells lifted off a column above a removed block, kept in their own rows; draw paints them
	 * over the blanked content cells.
	 */
	public int[][] halfcontent2;
	/**
	 * For each column, the first row from the top whose stage value is not Chickstage.n.
	 */
	public int[] top;
	/**
	 * For each column, the last such row; rows top..bottom inclusive are the playable cells of
	 * that column.
	 */
	public int[] bottom;

	public Contentmap(Chickpanel chickpanel) {
		this.chickpanel = chickpanel;
		// The stage reference is read only once, here, so the panel's current stage must be set
		// before this object is created.
		chickstage = chickpanel.currentstage;
	}

	public void init() { /* fills the playable cells of each column with random images */
		this.content = new int[10][10];
		this.halfcontent1 = new int[10][10];
		this.halfcontent2 = new int[10][10];
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 10; j++) {
				this.content[i][j] = 0;
				this.halfcontent1[i][j] = 0;
				this.halfcontent2[i][j] = 0;
			}
		}
		this.top = new int[10];
		this.bottom = new int[10];
		for (int i = 0; i < 10; i++) {
			this.top[i] = 0;
			this.bottom[i] = 9;
			int j = 0;
			// Scans down from row 0 while cells are Chickstage.n; a column whose rows 0 and 1 are
			// n gets top 2. Each column needs at least one cell that is not n, or the index runs
			// past the array.
			for (j = 0; this.chickstage.stage[j][i] == Chickstage.n; j++)
				;
			this.top[i] = j;
			for (j = 9; this.chickstage.stage[j][i] == Chickstage.n; j--)
				;
			this.bottom[i] = j;
		}
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 10; j++) {
				if (j >= this.top[i] && j <= this.bottom[i]) {
					// Math.random()*5 floored gives an index from 0 to 4, so only the first five
					// entries of chickpanel.image appear at start.
					this.content[j][i] = this.chickpanel.image[(int) Math
							.floor(Math.random() * 5f)];
				}
			}
		}
		// Random filling can produce runs of three, so cleanit rerolls them before play begins.
		cleanit();
	}

	public boolean clean() { /* removes runs of three or more and scores them */
		int totalnum = 0;
		boolean[][] cleared1 = new boolean[10][10];
		boolean[][] cleared2 = new boolean[10][10];
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 10; j++) {
				cleared1[i][j] = false;
				cleared2[i][j] = false;
			}
		}
		for (int i = 0; i < 10; i++) {
			// Horizontal pass: j stops at 7 because a run of three needs columns j, j+1 and j+2.
			for (int j = 0; j < 8; j++) {
				// A start cell that is already marked belongs to a run found from a cell to its
				// left, so it is skipped; a run of four is marked once, from its first cell.
				if (!cleared1[i][j] && i >= this.top[j] && i <= this.bottom[j]) {
					int n;
					// n counts equal cells to the right, stopping at the edge, at a different
					// value, or at a column where this row lies outside top..bottom.
					for (n = 0; j + n < 10
							&& this.content[i][j] == this.content[i][j + n]
							&& i >= this.top[j + n] && i <= this.bottom[j + n]; n++)
						;
					if (n >= 3) {
						for (; n > 0; n--)
							cleared1[i][j + n - 1] = true;
					}
				}
			}
		}
		// Vertical pass, the same idea down each column, limited by that column's bottom.
		for (int i = 0; i < 8; i++) {
			for (int j = 0; j < 10; j++) {
				if (!cleared2[i][j] && i >= this.top[j] && i <= this.bottom[j]) {
					int n;
					for (n = 0; i + n < 10
							&& this.content[i][j] == this.content[i + n][j]
							&& i + n <= this.bottom[j]; n++)
						;
					if (n >= 3) {
						for (; n > 0; n--)
							cleared2[i + n - 1][j] = true;
					}
				}
			}
		}
		// Merges the two passes so cleared1 marks cells matched in either direction; a cell in a
		// cross-shaped match is counted once.
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 10; j++) {
				if (cleared2[i][j])
					cleared1[i][j] = true;
			}
		}
		int[] t = new int[10];
		boolean changed = false;
		for (int i = 0; i < 10; i++) {
			int j;
			// Walks up from the bottom to the lowest marked cell; if the column has none, j ends
			// at top-1.
			for (j = this.bottom[i]; j >= this.top[i] && !cleared1[j][i]; j--)
				;

			if (j >= this.top[i])
				changed = true;
			int k;
			// Only the contiguous block of marked cells that starts at j is exploded and counted.
			// Marked cells higher in the same column are not exploded in this call and move into
			// halfcontent2 with the rest.
			for (k = j; k >= this.top[i] && cleared1[k][i]; k--) {
				this.chickpanel.explodeaction.add(new ExplodeAction(k, i,
						this.chickpanel, content[k][i]));
				this.content[k][i] = -1;
				totalnum++;
			}
			// Twice the number of cells removed in this column: if rows 7, 6 and 5 are removed,
			// j=7, k=4 and t=6; a column with nothing removed gives 0.
			t[i] = 2 * (j - k);
			// Every cell from k up to row 0 is copied into halfcontent2 and set to -1 in content.
			for (; k >= 0; k--) {
				this.halfcontent2[k][i] = this.content[k][i];
				this.content[k][i] = -1;
			}
		}
		if (changed) {
			// Ten points per exploded cell, so a single run of three adds 30.
			this.chickpanel.totalscore += totalnum * 10;
			if (this.chickpanel.effecton) {
				this.chickpanel.soundscore.play();
			}
			// Hands the per-column values to the panel and flags the panel to act on them.
			this.chickpanel.contentmapt = t;
			this.chickpanel.checkcontentmap = true;
		}
		// True when at least one column had a marked cell in its playable range.
		return changed;
	}

	public void draw(Graphics g) { /* paints the board, including cells that are falling */
		// The outer loop is the column and the inner loop the row; cells outside top..bottom are
		// never painted.
		for (int j = 0; j < 10; j++) {
			for (int i = 0; i < 10; i++) {
				if (i <= bottom[j] && i >= top[j]) {
					// Values 1 to 10 select src/1.png to src/10.png, loaded as a new ImageIcon on
					// every paint; 0 and -1 paint nothing. A cell is drawn at x = 21 + 66*column
					// and y = 21 + 66*row, so row 2, column 3 lands at (219, 153).
					switch (content[i][j]) {
					case 1:
						ImageIcon ic = new ImageIcon(
								Chickpanel.class.getResource("src/1.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 2:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/2.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 3:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/3.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 4:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/4.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 5:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/5.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 6:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/6.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 7:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/7.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 8:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/8.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 9:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/9.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 10:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/10.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					}// end of switch of content
					// halfcontent2 is painted after content at the same position, so it shows on
					// top.
					switch (halfcontent2[i][j]) {
					case 1:
						ImageIcon ic = new ImageIcon(
								Chickpanel.class.getResource("src/1.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 2:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/2.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 3:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/3.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 4:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/4.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 5:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/5.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 6:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/6.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 7:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/7.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 8:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/8.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 9:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/9.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					case 10:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/10.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i);
						break;
					}// end of switch of halfcontent2
					// halfcontent1 is raised 33 pixels, so its value shows halfway between this
					// row and the row above.
					switch (halfcontent1[i][j]) {
					case 1:
						ImageIcon ic = new ImageIcon(
								Chickpanel.class.getResource("src/1.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i - 33);
						break;
					case 2:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/2.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i - 33);
						break;
					case 3:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/3.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i - 33);
						break;
					case 4:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/4.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i - 33);
						break;
					case 5:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/5.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i - 33);
						break;
					case 6:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/6.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i - 33);
						break;
					case 7:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/7.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i - 33);
						break;
					case 8:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/8.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i - 33);
						break;
					case 9:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/9.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i - 33);
						break;
					case 10:
						ic = new ImageIcon(
								Chickpanel.class.getResource("src/10.png"));
						ic.paintIcon(this.chickpanel, g, 21 + 66 * j,
								21 + 66 * i - 33);
						break;
					}// end of switch of halfcontent1
				}// end of if
			}
		}// end of for
	}

	public boolean canclean() { /* tells whether any run of three or more exists */
		boolean[][] cleared1 = new boolean[10][10];
		boolean[][] cleared2 = new boolean[10][10];
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 10; j++) {
				cleared1[i][j] = false;
				cleared2[i][j] = false;
			}
		}
		// Uses the same horizontal and vertical detection as clean; any change to the matching
		// rules there must be made here too, or the two will disagree.
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 8; j++) {
				if (!cleared1[i][j] && i >= this.top[j] && i <= this.bottom[j]) {
					int n;
					for (n = 0; j + n < 10
							&& this.content[i][j] == this.content[i][j + n]
							&& i >= this.top[j + n] && i <= this.bottom[j + n]; n++)
						;
					if (n >= 3) {
						for (; n > 0; n--)
							cleared1[i][j + n - 1] = true;
					}
				}
			}
		}
		for (int i = 0; i < 8; i++) {
			for (int j = 0; j < 10; j++) {
				if (!cleared2[i][j] && i >= this.top[j] && i <= this.bottom[j]) {
					int n;
					for (n = 0; i + n < 10
							&& this.content[i][j] == this.content[i + n][j]
							&& i + n <= this.bottom[j]; n++)
						;
					if (n >= 3) {
						for (; n > 0; n--)
							cleared2[i + n - 1][j] = true;
					}
				}
			}
		}
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 10; j++) {
				if (cleared2[i][j])
					cleared1[i][j] = true;
			}
		}
		boolean changed = false;
		// Only looks for a marked cell inside top..bottom in each column; no cell, score or panel
		// field is changed.
		for (int i = 0; i < 10; i++) {
			int j;
			for (j = this.bottom[i]; j >= this.top[i] && !cleared1[j][i]; j--)
				;
			if (j >= this.top[i])
				changed = true;
		}
		return changed;
	}

	public void cleanit() { /* rerolls runs of three or more until none are left */
		boolean[][] cleared1 = new boolean[10][10];
		boolean[][] cleared2 = new boolean[10][10];
		boolean changed = true;
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 10; j++) {
				cleared1[i][j] = false;
				cleared2[i][j] = false;
			}
		}
		// Each reroll can create a new run, so passes repeat until one full pass finds none; the
		// number of passes depends on the random values.
		while (changed) {
			changed = false;
			for (int i = 0; i < 10; i++) {
				for (int j = 0; j < 10; j++) {
					// Unlike clean, every start column is tried and nothing is skipped; start
					// positions inside a run that was just rerolled see the new values.
					if (i >= top[j] && i <= bottom[j]) {
						int n;
						for (n = 0; j + n < 10
								&& this.content[i][j] == this.content[i][j + n]
								&& i >= this.top[j + n]
								&& i <= this.bottom[j + n]; n++)
							;
						if (n >= 3) {
							changed = true;
							for (; n > 0; n--) {
								// Each cell of the run gets a fresh value from image indices 0 to
								// 4.
								this.content[i][j + n - 1] = this.chickpanel.image[(int) Math
										.floor(Math.random() * 5f)];
							}
						}
					}
				}
			}
			for (int i = 0; i < 10; i++) {
				for (int j = 0; j < 10; j++) {
					if (i >= top[j] && i <= bottom[j]) {
						int n;
						for (n = 0; i + n < 10
								&& this.content[i][j] == this.content[i + n][j]
								&& i + n <= this.bottom[j]; n++)
							;

						// A vertical run is rerolled the same way, cell by cell down the column.
						if (n >= 3) {
							changed = true;
							for (; n > 0; n--) {
								this.content[i + n - 1][j] = this.chickpanel.image[(int) Math
										.floor(Math.random() * 5f)];
							}
						}
					}
				}
			}
		}
	}

	public void bomb(int x, int y) { /* clears the cell and its neighbours inside the stage */
		boolean[][] cleared1 = new boolean[10][10];
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 10; j++) {
				cleared1[i][j] = false;
			}
		}
		// x is the row and y the column, as in content[x][y]; the target cell is marked without
		// checking the stage.
		cleared1[x][y] = true;
		// A neighbour is marked only when its stage value equals Chickstage.y.
		if (y - 1 >= 0 && this.chickstage.stage[x][y - 1] == Chickstage.y) {
			cleared1[x][y - 1] = true;
		}
		if (y + 1 <= 9 && this.chickstage.stage[x][y + 1] == Chickstage.y) {
			cleared1[x][y + 1] = true;
		}
		if (x - 1 >= 0 && this.chickstage.stage[x - 1][y] == Chickstage.y) {
			cleared1[x - 1][y] = true;
		}
		if (x + 1 <= 9 && this.chickstage.stage[x + 1][y] == Chickstage.y) {
			cleared1[x + 1][y] = true;
		}
		int[] t = new int[10];
		// Same per-column removal and lifting as clean, but nothing is scored and no sound plays;
		// checkcontentmap is set in every case.
		for (int i = 0; i < 10; i++) {
			int j;
			for (j = this.bottom[i]; j >= this.top[i] && !cleared1[j][i]; j--)
				;
			int k;
			for (k = j; k >= this.top[i] && cleared1[k][i]; k--) {
				this.chickpanel.explodeaction.add(new ExplodeAction(k, i,
						this.chickpanel, content[k][i]));
				this.content[k][i] = -1;
			}
			// As in clean, bombing a lone cell with no marked neighbour in its column gives t = 2
			// for that column.
			t[i] = 2 * (j - k);
			for (; k >= 0; k--) {
				this.halfcontent2[k][i] = this.content[k][i];
				this.content[k][i] = -1;
			}
		}
		this.chickpanel.contentmapt = t;
		this.chickpanel.checkcontentmap = true;
	}

}
