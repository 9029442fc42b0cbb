/*
 * Plays the game through the panel's mouse handlers and the frame's key handler, then checks the
 * fields they set, the clock that the repaint thread runs and the high score file seeded with 10,
 * 777 and 888. Screens are reached by clicking fixed points, such as the level end button at (700,
 * 620) and the item buttons at x 730. timeOut shortens the wait for game over, and clip logs each
 * sound call.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.AudioClip;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.Test;

/** One test for each job of the game, driven through the panel's and frame's own handlers. */
@SuppressWarnings("removal")
public class GameJobsTest extends GameHarness {

	/** Lets the clock run out, setting it low again should the repaint thread overwrite it. */
	void timeOut() throws Exception {
		// The check runs on every poll, so a clock set back above 5 is cut again until gameover
		// turns true or the wait fails.
		waitFor("the time to run out", () -> {
			if (panel.timeleft > 5)
				panel.timeleft = 5;
			return panel.gameover;
		});
	}

	/**
	 * Each call appends its name to log, so a test can assert the order of calls, such as "loop
	 * stop ".
	 */
	static AudioClip clip(StringBuilder log) {
		return new AudioClip() {
			public void play() {
				log.append("play ");
			}

			public void loop() {
				log.append("loop ");
			}

			public void stop() {
				log.append("stop ");
			}
		};
	}

	@Test
	public void startOpensMainMenuAndMarksHoveredButton() throws Exception {
		assertEquals("对对碰", frame.getTitle());
		assertTrue(frame.isShowing());
		assertFalse(panel.gamestart || panel.highscorepage || panel.about || panel.gamepause || panel.gameover);
		move(450, 300);
		assertEquals(1, panel.overed);
		assertSame(panel.cursor2, panel.getCursor());
		move(100, 100);
		assertEquals(0, panel.overed);
		assertSame(panel.cursor1, panel.getCursor());
	}

	@Test
	public void newGameSetsClockTargetAndBoardForEachDifficulty() throws Exception {
		// Easy, Middle and Hard start with clocks of 3000, 1500 and 800; timeleft may already have
		// ticked up to 19 below.
		int[] clocks = { 3000, 1500, 800 };
		for (int level = 1; level <= 3; level++) {
			panel.totalscore = 99;
			panel.tip = panel.bomb = panel.timeadd = 1;
			newGame(level);
			assertTrue(panel.gamestart);
			assertEquals(clocks[level - 1], panel.time);
			assertTrue(panel.timeleft <= panel.time && panel.timeleft > panel.time - 20);
			assertEquals(1, panel.currentlevel);
			assertArrayEquals(Chickstage.getStage(2).stage, panel.currentstage.stage);
			assertEquals(1500, panel.targetscore);
			// Score and items were set to 99 and 1 first, so a zero sum shows that a new game
			// resets all four.
			assertEquals(0, panel.totalscore + panel.tip + panel.bomb + panel.timeadd);
			for (int[] row : panel.contentmap.content)
				for (int v : row)
					assertTrue(dealt(v));
			assertFalse(panel.contentmap.canclean());
			key(KeyEvent.VK_ESCAPE);
			click(450, 500);
		}
	}

	@Test
	public void swapClearsRunOrReturnsTiles() throws Exception {
		newGame(1);
		// Right, left, down and up swaps; plant makes each move line the tile up with the two
		// beyond it.
		int[][] moves = { { 4, 3, 0, 1 }, { 4, 6, 0, -1 }, { 3, 4, 1, 0 }, { 6, 4, -1, 0 } };
		for (int[] mv : moves) {
			int[][] after = plant(mv[0], mv[1], mv[2], mv[3]);
			int score = panel.totalscore;
			drag(mv[0], mv[1], mv[2], mv[3]);
			waitFor("the run to score", () -> panel.totalscore != score);
			assertEquals(score + 30, panel.totalscore);
			settle();
			int r = mv[0] + mv[2], c = mv[1] + mv[3];
			// The moved tile's new cell and the two cells past it in the same direction form the
			// removed run.
			assertFallen(after, new int[] { r, c }, new int[] { r + mv[2], c + mv[3] },
					new int[] { r + 2 * mv[2], c + 2 * mv[3] });
		}
		writeBoard();
		int[][] board = copy(panel.contentmap.content);
		int score = panel.totalscore;
		// With no run the swap starts and then returns, leaving board and score as they were.
		drag(5, 5, 0, 1);
		assertNotNull(panel.changeaction);
		settle();
		assertArrayEquals(board, panel.contentmap.content);
		assertEquals(score, panel.totalscore);
		// Column 10 is off the board and a zero drag is no move, so neither starts a swap.
		drag(5, 9, 0, 1);
		assertNull(panel.changeaction);
		drag(5, 5, 0, 0);
		assertNull(panel.changeaction);
		reachTarget();
		click(700, 620);
		settle();
		board = copy(panel.contentmap.content);
		drag(0, 7, 0, 1);
		assertNull(panel.changeaction);
		assertArrayEquals(board, panel.contentmap.content);
	}

	@Test
	public void clockStopsWhilePausedAndGameOverKeepsTheBest() throws Exception {
		newGame(1);
		int[] p = rowOfFour();
		plant(p[0], p[1], 0, 1);
		drag(p[0], p[1], 0, 1);
		waitFor("the run to score", () -> panel.totalscore >= 30);
		settle();
		int t = panel.timeleft;
		waitFor("the clock to run", () -> panel.timeleft < t - 2);
		key(KeyEvent.VK_ESCAPE);
		int paused = panel.timeleft;
		Thread.sleep(300);
		assertEquals(paused, panel.timeleft);
		click(450, 580);
		waitFor("the clock to run again", () -> panel.timeleft < paused - 2);
		timeOut();
		assertFalse(panel.gamestart);
		assertTrue(panel.record);
		// Any score of 30 or more beats the seeded best of 10, so only the first stored entry
		// changes.
		assertEquals(panel.totalscore, panel.high1);
		assertArrayEquals(new int[] { panel.totalscore, 777, 888 }, readHigh());
	}

	@Test
	public void reachingTargetCompletesLevelWithTimeBonus() throws Exception {
		newGame(2);
		reachTarget();
		assertTrue(panel.levelcomplete);
		// Middle's first target is 1500, and the time left at the end is added as a bonus.
		assertEquals(1500 + panel.timelefttemp, panel.totalscore);
		int t = panel.timeleft;
		Thread.sleep(300);
		assertEquals(t, panel.timeleft);
	}

	@Test
	public void shopSellsItemsForPointsUpToThree() throws Exception {
		newGame(1);
		reachTarget();
		panel.totalscore = 1700;
		// Four clicks on the potion buy only three, at 200 each, taking 1700 to 1100; a bomb costs
		// 500, and time costs 1000, so 600 buys none.
		for (int i = 0; i < 4; i++)
			click(150, 490);
		assertEquals(3, panel.tip);
		assertEquals(1100, panel.totalscore);
		click(450, 490);
		assertEquals(1, panel.bomb);
		assertEquals(600, panel.totalscore);
		click(750, 490);
		assertEquals(0, panel.timeadd);
		assertEquals(600, panel.totalscore);
		panel.totalscore = 1000;
		click(750, 490);
		assertEquals(1, panel.timeadd);
		assertEquals(0, panel.totalscore);
	}

	@Test
	public void nextLevelLoadsEachStageUntilGameComplete() throws Exception {
		newGame(1);
		for (int level = 2; level <= 9; level++) {
			reachTarget();
			int score = panel.totalscore;
			click(700, 620);
			assertFalse(panel.levelcomplete);
			assertEquals(level, panel.currentlevel);
			// Levels 2 to 9 load stages 3 to 10, and each target is the score carried in plus
			// pass[level - 1].
			assertArrayEquals(Chickstage.getStage(level % 10 + 1).stage, panel.currentstage.stage);
			assertTrue(panel.timeleft > 2980);
			assertEquals(score + panel.pass[level - 1], panel.targetscore);
		}
		reachTarget();
		assertTrue(panel.gamecomplete);
		assertFalse(panel.gamestart);
		// Finishing level nine completes the game, adds the time left to the target and records a
		// new best.
		assertEquals(panel.targetscore + panel.timeleft, panel.totalscore);
		assertTrue(panel.record);
		assertArrayEquals(new int[] { panel.totalscore, 777, 888 }, readHigh());
		click(700, 620);
		assertFalse(panel.gamecomplete || panel.record || panel.gamestart);
	}

	@Test
	public void itemsArmPotionAndBombAndAddTime() throws Exception {
		newGame(2);
		// Hovering the second item button shows its text; with no items, pressing 1, clicking the
		// bomb and pressing 3 change neither condition nor clock.
		move(730, 350);
		assertEquals(2, panel.mainovered);
		assertEquals("will cause an explosion", panel.outputaction.s);
		assertSame(panel.cursor2, panel.getCursor());
		key(KeyEvent.VK_1);
		click(730, 350);
		int before = panel.timeleft;
		key(KeyEvent.VK_3);
		assertEquals(0, panel.condition);
		assertTrue(panel.timeleft <= before);

		panel.tip = panel.bomb = 1;
		panel.timeadd = 2;
		writeBoard();
		int[][] board = copy(panel.contentmap.content);
		// The potion sets condition 2 and uses one potion; the next swap then stays in place
		// without a run.
		click(730, 280);
		assertEquals(2, panel.condition);
		assertEquals(0, panel.tip);
		drag(5, 5, 0, 1);
		settle();
		assertEquals(0, panel.condition);
		int swapped = board[5][5];
		board[5][5] = board[5][6];
		board[5][6] = swapped;
		assertArrayEquals(board, panel.contentmap.content);

		key(KeyEvent.VK_2);
		assertEquals(1, panel.condition);
		assertEquals(0, panel.bomb);
		// The pointer lands at x 54 + 66 * 4 and y 54 + 66 * 6, so the armed bomb hits row 6,
		// column 4 and its four neighbours.
		mouse(MouseEvent.MOUSE_PRESSED, 54 + 66 * 4, 54 + 66 * 6);
		mouse(MouseEvent.MOUSE_RELEASED, 54 + 66 * 4, 54 + 66 * 6);
		assertEquals(0, panel.condition);
		settle();
		assertFallen(board, new int[] { 6, 4 }, new int[] { 5, 4 }, new int[] { 7, 4 }, new int[] { 6, 3 },
				new int[] { 6, 5 });

		key(KeyEvent.VK_3);
		// The first added time is expected near Middle's full 1500, never above it; from 500 the
		// button raises the clock to about 1100.
		assertTrue(panel.timeleft > 1490 && panel.timeleft <= 1500);
		panel.timeleft = 500;
		click(730, 420);
		assertTrue(panel.timeleft > 1090 && panel.timeleft <= 1100);
		assertEquals(0, panel.timeadd);
	}

	@Test
	public void typedWordsAddAndTakeItems() throws Exception {
		newGame(1);
		// Each word adds one item, the third a potion as its message says; the next three words
		// take them away.
		type("iloveyou");
		type("ikissyou");
		type("imissyou");
		assertEquals(3, panel.bomb + panel.timeadd + panel.tip);
		assertEquals(1, panel.tip);
		assertEquals("Really? waha~ +1 potion", panel.outputaction.s);
		type("ikillyou");
		type("ihateyou");
		type("ikickyou");
		assertEquals(0, panel.bomb + panel.timeadd + panel.tip);
		// With nothing left to take, the word only echoes back; space clears the typed buffer.
		type("ikickyou");
		assertEquals(0, panel.tip);
		assertEquals("ikickyou", panel.outputaction.s);
		key(KeyEvent.VK_SPACE);
		assertEquals("", panel.key);
		assertEquals("nothing happens", panel.outputaction.s);
		panel.bomb = 3;
		// iloveyou is expected to leave a bomb count of three unchanged.
		type("iloveyou");
		assertEquals(3, panel.bomb);
	}

	@Test
	public void pauseMenuTogglesSoundAndReturnsOrLeaves() throws Exception {
		StringBuilder music = new StringBuilder(), effects = new StringBuilder();
		newGame(1);
		panel.sound = clip(music);
		panel.soundbutton = clip(effects);
		key(KeyEvent.VK_ESCAPE);
		assertTrue(panel.gamepause && !panel.gamestart);
		// The first two pause buttons start and stop the music; then effects are switched off and
		// on, and switching on plays no effect.
		click(450, 180);
		click(450, 260);
		assertEquals("loop stop ", music.toString());
		click(450, 420);
		assertFalse(panel.effecton);
		effects.setLength(0);
		click(450, 340);
		assertTrue(panel.effecton);
		assertEquals("", effects.toString());
		click(450, 580);
		assertTrue(panel.gamestart && !panel.gamepause);
		int t = panel.timeleft;
		waitFor("the clock to run", () -> panel.timeleft < t - 2);
		key(KeyEvent.VK_ESCAPE);
		music.setLength(0);
		click(450, 500);
		assertFalse(panel.gamepause || panel.gamestart);
		assertEquals("stop ", music.toString());
	}

	@Test
	public void highScorePageShowsResetsAndReturns() throws Exception {
		click(450, 480);
		assertTrue(panel.highscorepage);
		assertArrayEquals(new int[] { 10, 777, 888 }, new int[] { panel.high1, panel.high2, panel.high3 });
		click(160, 600);
		assertEquals(0, panel.high1 + panel.high2 + panel.high3);
		assertArrayEquals(new int[3], readHigh());
		click(540, 600);
		assertFalse(panel.highscorepage);
	}

	@Test
	public void aboutPageOpensAndReturns() throws Exception {
		click(450, 540);
		assertTrue(panel.about);
		click(540, 600);
		assertFalse(panel.about);
	}

	@Test
	public void gameOverReturnsToMenuAndNewGameStartsClean() throws Exception {
		newGame(2);
		panel.bomb = 1;
		key(KeyEvent.VK_2);
		timeOut();
		// A score of 0 does not beat the seeded 10, so no record is set and the file stays as
		// seeded.
		assertFalse(panel.record);
		assertArrayEquals(new int[] { 10, 777, 888 }, readHigh());
		click(700, 620);
		assertFalse(panel.gameover || panel.gamestart);
		newGame(3);
		assertTrue(panel.gamestart);
		assertEquals(0, panel.condition + panel.totalscore);
		assertEquals(800, panel.time);
		settle();
		assertFalse(panel.contentmap.canclean());
	}
}
