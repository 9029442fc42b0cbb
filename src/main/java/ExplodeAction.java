/*
 * Animates one removed tile shrinking away. Contentmap queues one instance per exploded cell, and
 * each draw call paints the next frame and counts times down by one. The tile value selects the
 * same src/N.png images that the board uses.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;

public class ExplodeAction {
	/**
	 * x is the row and y the column, so the screen position is 21 + 66*y across and 21 + 66*x
	 * down.
	 */
	int x, y;
	int times;
	Chickpanel chickpanel;
	int image;

	public ExplodeAction(int x, int y, Chickpanel chickpanel, int image) {
		this.x = x;
		this.y = y;
		// Frames 7 down to 2 are drawn; at 1 or below, draw paints nothing but still decrements
		// times.
		this.times = 7;
		this.chickpanel = chickpanel;
		this.image = image;
	}

	public void draw(Graphics g) {
		ImageIcon ic = this.getImage(this.image);
		g.setColor(Color.pink);
		switch (this.times) {
		case 7:
			ic.paintIcon(this.chickpanel, g, 21 + 66 * y, 21 + 66 * x);
			break;
		case 6:
			// Each scaled frame's size plus twice its offset is 64 (56+8, 40+24, down to 8+56),
			// which keeps the shrinking image centred.
			ic = new ImageIcon(ic.getImage().getScaledInstance(56, 56, Image.SCALE_DEFAULT));
			ic.paintIcon(this.chickpanel, g, 21 + 66 * y + 4, 21 + 66 * x + 4);
			break;
		case 5:
			ic = new ImageIcon(ic.getImage().getScaledInstance(40, 40, Image.SCALE_DEFAULT));
			ic.paintIcon(this.chickpanel, g, 21 + 66 * y + 12, 21 + 66 * x + 12);
			break;
		case 4:
			ic = new ImageIcon(ic.getImage().getScaledInstance(24, 24, Image.SCALE_DEFAULT));
			ic.paintIcon(this.chickpanel, g, 21 + 66 * y + 20, 21 + 66 * x + 20);
			break;
		case 3:
			ic = new ImageIcon(ic.getImage().getScaledInstance(16, 16, Image.SCALE_DEFAULT));
			ic.paintIcon(this.chickpanel, g, 21 + 66 * y + 24, 21 + 66 * x + 24);
			break;
		case 2:
			ic = new ImageIcon(ic.getImage().getScaledInstance(8, 8, Image.SCALE_DEFAULT));
			ic.paintIcon(this.chickpanel, g, 21 + 66 * y + 28, 21 + 66 * x + 28);
			break;
		}
		g.setColor(Color.black);
		this.times--;
	}

	/**
	 * Values 1 to 10 map to src/1.png through src/10.png; any other value returns null.
	 */
	public ImageIcon getImage(int image) {
		ImageIcon ic = null;
		switch (image) {
		case 1:
			ic = new ImageIcon(Chickpanel.class.getResource("src/1.png"));
			break;
		case 2:
			ic = new ImageIcon(Chickpanel.class.getResource("src/2.png"));
			break;
		case 3:
			ic = new ImageIcon(Chickpanel.class.getResource("src/3.png"));
			break;
		case 4:
			ic = new ImageIcon(Chickpanel.class.getResource("src/4.png"));
			break;
		case 5:
			ic = new ImageIcon(Chickpanel.class.getResource("src/5.png"));
			break;
		case 6:
			ic = new ImageIcon(Chickpanel.class.getResource("src/6.png"));
			break;
		case 7:
			ic = new ImageIcon(Chickpanel.class.getResource("src/7.png"));
			break;
		case 8:
			ic = new ImageIcon(Chickpanel.class.getResource("src/8.png"));
			break;
		case 9:
			ic = new ImageIcon(Chickpanel.class.getResource("src/9.png"));
			break;
		case 10:
			ic = new ImageIcon(Chickpanel.class.getResource("src/10.png"));
			break;
		}
		return ic;
	}

}
