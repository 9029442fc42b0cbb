/*
 * Runs the game clock and the falling-piece animation in an endless loop that pauses 50 ms per
 * pass and then asks the shared Chickpanel to repaint. Each pass first counts down timeleft when
 * no swap, explosion, pause or end state is active, and ends the game when time runs out. While
 * checkcontentmap is set, it then either finishes the level once the target score is met or moves
 * refilled pieces down by half a cell in each column. All state lives in fields of the Chickpanel
 * given to the constructor, which this thread reads and writes without locking.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

public class RepaintThread extends Thread {
	Chickpanel chickpanel;

	public RepaintThread(Chickpanel chickpanel) {
		this.chickpanel = chickpanel;
	}

	public void run() {
		while (true) {
			if (chickpanel.changeaction == null
					&& chickpanel.levelcomplete == false
					&& chickpanel.gamecomplete == false
					&& chickpanel.gamepause == false
					&& chickpanel.explodeaction.isEmpty()) {
				// Time is counted in ticks, so with the 50 ms sleep a timeleft of 1200 lasts 60
				// seconds of unpaused play.
				chickpanel.timeleft--;
				if (chickpanel.gamestart&& chickpanel.timeleft <= 0) {
					// Only the high score for the current level value (1, 2 or 3) is compared. A
					// beaten score is stored and flagged in record, and all three scores are
					// rewritten to src/high.txt in the order high1, high2, high3, so a reader of
					// the file must use that order. A failed write is ignored, which leaves the
					// new record only in memory.
					if (chickpanel.level == 1
							&& chickpanel.totalscore > chickpanel.high1) {
						chickpanel.record = true;
						File file1 = new File("src/high.txt");
						chickpanel.high1 = chickpanel.totalscore;
						try {
							ObjectOutputStream oos = new ObjectOutputStream(
									new FileOutputStream(file1));
							oos.writeInt(chickpanel.high1);
							oos.writeInt(chickpanel.high2);
							oos.writeInt(chickpanel.high3);
							oos.close();
						} catch (Exception e) {
						}
					}
					if (chickpanel.level == 2
							&& chickpanel.totalscore > chickpanel.high2) {
						chickpanel.record = true;
						File file1 = new File("src/high.txt");
						chickpanel.high2 = chickpanel.totalscore;
						try {
							ObjectOutputStream oos = new ObjectOutputStream(
									new FileOutputStream(file1));
							oos.writeInt(chickpanel.high1);
							oos.writeInt(chickpanel.high2);
							oos.writeInt(chickpanel.high3);
							oos.close();
						} catch (Exception e) {
						}
					}
					if (chickpanel.level == 3
							&& chickpanel.totalscore > chickpanel.high3) {
						chickpanel.record = true;
						File file1 = new File("src/high.txt");
						chickpanel.high3 = chickpanel.totalscore;
						try {
							ObjectOutputStream oos = new ObjectOutputStream(
									new FileOutputStream(file1));
							oos.writeInt(chickpanel.high1);
							oos.writeInt(chickpanel.high2);
							oos.writeInt(chickpanel.high3);
							oos.close();
						} catch (Exception e) {
						}
					}
					chickpanel.soundgameover.play();
					chickpanel.sound.stop();
					chickpanel.gameover = true;
					chickpanel.gamestart = false;
					// This branch runs once per game because gamestart is now false; continue
					// restarts the loop at once without repainting or sleeping.
					continue;
				}
			}
			// Score checks and falling only run while checkcontentmap is set, and it is cleared
			// below once every column has landed.
			if (chickpanel.changeaction == null && !chickpanel.levelcomplete && !chickpanel.gamecomplete
					&& chickpanel.explodeaction.isEmpty() && chickpanel.checkcontentmap) {
				if(chickpanel.gamestart&& chickpanel.totalscore >= chickpanel.targetscore)
				{
					if (chickpanel.currentlevel != 9) {
						chickpanel.levelcomplete = true;
						// Leftover ticks become bonus points, so 300 ticks left adds 300 to
						// totalscore; timelefttemp keeps the count from before the bonus.
						chickpanel.timelefttemp = chickpanel.timeleft;
						chickpanel.totalscore += chickpanel.timeleft;
						continue;
					} else {
						// Level 9 is the last, so after the time bonus the same per-level
						// high-score save runs and the game ends instead of moving on.
						chickpanel.totalscore += chickpanel.timeleft;
						if (chickpanel.level == 1
								&& chickpanel.totalscore > chickpanel.high1) {
							chickpanel.record = true;
							File file1 = new File("src/high.txt");
							chickpanel.high1 = chickpanel.totalscore;
							try {
								ObjectOutputStream oos = new ObjectOutputStream(
										new FileOutputStream(file1));
								oos.writeInt(chickpanel.high1);
								oos.writeInt(chickpanel.high2);
								oos.writeInt(chickpanel.high3);
								oos.close();
							} catch (Exception e) {
							}
						}
						if (chickpanel.level == 2
								&& chickpanel.totalscore > chickpanel.high2) {
							chickpanel.record = true;
							File file1 = new File("src/high.txt");
							chickpanel.high2 = chickpanel.totalscore;
							try {
								ObjectOutputStream oos = new ObjectOutputStream(
										new FileOutputStream(file1));
								oos.writeInt(chickpanel.high1);
								oos.writeInt(chickpanel.high2);
								oos.writeInt(chickpanel.high3);
								oos.close();
							} catch (Exception e) {
							}
						}
						if (chickpanel.level == 3
								&& chickpanel.totalscore > chickpanel.high3) {
							chickpanel.record = true;
							File file1 = new File("src/high.txt");
							chickpanel.high3 = chickpanel.totalscore;
							try {
								ObjectOutputStream oos = new ObjectOutputStream(
										new FileOutputStream(file1));
								oos.writeInt(chickpanel.high1);
								oos.writeInt(chickpanel.high2);
								oos.writeInt(chickpanel.high3);
								oos.close();
							} catch (Exception e) {
							}
						}
						chickpanel.soundgamecom.play();
						chickpanel.sound.stop();
						chickpanel.gamecomplete = true;
						chickpanel.gamestart = false;
						continue;
					}
				}else{
					// Advance the falling pieces of each column by half a cell per tick
					boolean goon = false;
					// contentmapt[i] counts the half-steps still to animate in column i. An odd
					// count copies the column from halfcontent1 into halfcontent2. An even count
					// shifts halfcontent2 down one row into halfcontent1 and drops one of image[0]
					// to image[4], chosen at random, at row top[i]. A count of 4 runs even, odd,
					// even, odd over four ticks and spawns two pieces.
					for (int i = 0; i < 10; i++) {
						if (chickpanel.contentmapt[i] != 0
								&& chickpanel.contentmapt[i] % 2 == 1) {
							for (int j = 0; j < 10; j++) {
								chickpanel.contentmap.halfcontent2[j][i] = chickpanel.contentmap.halfcontent1[j][i];
								chickpanel.contentmap.halfcontent1[j][i] = 0;

							}
							chickpanel.contentmapt[i]--;
							if (chickpanel.contentmapt[i] != 0) {
								goon = true;
							}
						} else if (chickpanel.contentmapt[i] != 0) {

							chickpanel.contentmap.halfcontent1[0][i] = 0;
							for (int j = 1; j < 10; j++) {
								chickpanel.contentmap.halfcontent1[j][i] = chickpanel.contentmap.halfcontent2[j - 1][i];
								chickpanel.contentmap.halfcontent2[j - 1][i] = 0;
							}
							chickpanel.contentmap.halfcontent2[9][i] = 0;
							chickpanel.contentmap.halfcontent1[chickpanel.contentmap.top[i]][i] = chickpanel.image[(int) Math
									.floor(Math.random() * 5)];
							chickpanel.contentmapt[i]--;
							if (chickpanel.contentmapt[i] != 0) {
								goon = true;
							}
						}
					}
					// goon is set only by a column still moving after its decrement, so this runs
					// on the tick the last column reaches zero, or when none was moving. Filled
					// cells of halfcontent2 overwrite content, empty ones leave content as it was,
					// and clean() then runs on the settled board.
					if (goon == false) {
						for (int i = 0; i < 10; i++) {
							for (int j = 0; j < 10; j++) {
								if (chickpanel.contentmap.halfcontent2[j][i] != 0) {
									chickpanel.contentmap.content[j][i] = chickpanel.contentmap.halfcontent2[j][i];
								}
								chickpanel.contentmap.halfcontent2[j][i] = 0;
								chickpanel.contentmap.halfcontent1[j][i] = 0;
							}
						}
						chickpanel.checkcontentmap = false;
						chickpanel.contentmap.clean();
					}
				}
			}
			chickpanel.repaint();

			try {
				// This pause sets both the animation speed and the rate of the clock.
				sleep(50);
			} catch (Exception e) {
			}
		}
	}
}
