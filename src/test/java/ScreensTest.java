/*
 * Paints each screen of the game into an offscreen 900 by 735 image, stepping every hover and
 * press index that the screen reads, so each image it uses gets drawn. The menu, high score and
 * about screens come first; a started game then carries through the play, pause, level end, game
 * over and game complete screens.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.applet.AudioClip;
import java.awt.MediaTracker;
import java.awt.image.BufferedImage;
import java.util.function.IntConsumer;

import javax.swing.ImageIcon;

import org.junit.Test;

/** Paints every screen of the game, so that each image it loads must be found. */
@SuppressWarnings("removal")
public class ScreensTest extends GameHarness {
	BufferedImage image = new BufferedImage(900, 735, BufferedImage.TYPE_INT_RGB);

	/** Paints the screen once for each state 0 to last that set puts the panel in. */
	void paintEach(int last, IntConsumer set) throws Exception {
		// Painting runs on the event thread, and the loop waits for it before setting the next
		// state.
		for (int k = 0; k <= last; k++) {
			set.accept(k);
			edt(() -> panel.paint(image.createGraphics()));
		}
	}

	@Test
	public void everyScreenPaintsWithItsArtSoundsAndCursors() throws Exception {
		for (AudioClip c : new AudioClip[] { panel.sound, panel.soundscore, panel.soundbutton, panel.soundpotion,
				panel.soundbomb, panel.soundtime, panel.soundgameover, panel.soundgamecom })
			assertNotNull(c);
		for (String cursor : new String[] { "src/Arrow.gif", "src/Link.gif" })
			assertEquals(MediaTracker.COMPLETE, new ImageIcon(cursor).getImageLoadStatus());
		paintEach(6, k -> panel.overed = panel.pressed = k);
		panel.overed = panel.pressed = 0;
		panel.high1 = 123456;
		panel.high2 = 7890;
		panel.highscorepage = true;
		paintEach(2, k -> panel.hiovered = panel.hipressed = k);
		panel.highscorepage = false;
		panel.about = true;
		paintEach(1, k -> panel.abovered = panel.abpressed = k);
		panel.about = false;

		newGame(1);
		settle();
		edt(() -> {
			// Fills all 100 cells, playable or not, with 1 to 10, and sets six-digit and
			// four-digit scores, so every tile value and number width is drawn.
			for (int r = 0; r < 10; r++)
				for (int c = 0; c < 10; c++)
					panel.contentmap.content[r][c] = (r + c) % 10 + 1;
			panel.totalscore = 123456;
			panel.targetscore = 7890;
		});
		paintEach(3, k -> {
			panel.mainovered = panel.mainpressed = panel.tip = k;
			// k % 3 visits conditions 0, 1 and 2 while tip counts 0 to 3.
			panel.condition = k % 3;
		});
		panel.gamepause = true;
		paintEach(6, k -> panel.opovered = panel.oppressed = k);
		panel.gamepause = false;
		panel.levelcomplete = true;
		paintEach(4, k -> panel.lcovered = panel.lcpressed = k);
		panel.gamestart = false;
		panel.record = true;
		panel.gameover = true;
		paintEach(1, k -> panel.goovered = panel.gopressed = k);
		panel.gameover = false;
		panel.gamecomplete = true;
		paintEach(1, k -> panel.gcovered = panel.gcpressed = k);
	}
}
