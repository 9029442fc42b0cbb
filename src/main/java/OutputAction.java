/*
 * Shows a message at (690, 670) that fades out over repeated draw calls after each refresh.
 */
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class OutputAction {
	String s = "";
	int times = 0;
	Chickpanel chickpanel;

	public OutputAction(Chickpanel chickpanel) {
		this.chickpanel = chickpanel;
	}

	public void refresh(String s) {
		this.s = s;
		times = 50;
	}

	public void draw(Graphics2D g2d) {
		if (times >= 0) {
			g2d.setFont(new Font("Lucida Sans", Font.PLAIN, 15));
			g2d.setColor(Color.black);
			// Opacity is 0.02*times, so 50 is fully opaque, 25 is half and 0 is invisible; drawing
			// stops once times drops below 0.
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
					0.02f * times));
			g2d.drawString(s,690,670);
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
					1f));
			times--;
		}
	}

}
