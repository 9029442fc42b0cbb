/*
 * Builds the fixed-size, undecorated game window, fills it with one game panel and turns key
 * presses into changes to that panel's shared fields. Keys act only while the panel reports the
 * game started and the level not complete. Digit keys spend power-ups, Escape pauses, and certain
 * letters build a typed phrase that, on matching one of six phrases, raises or lowers a power-up
 * count and shows a message through the panel's output.
 */
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;

@SuppressWarnings("serial")
public class Chickframe extends JFrame implements KeyListener {
	Chickpanel chickpanel;

	public Chickframe() {

		this.setBounds(0, 0, 900, 735);
		this.setTitle("对对碰");
		this.setResizable(false);
		this.setLayout(null);
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		this.setUndecorated(true);
		// With the native frame removed by setUndecorated, the root pane paints its own title bar
		// and border.
		this.getRootPane().setWindowDecorationStyle(javax.swing.JRootPane.COLOR_CHOOSER_DIALOG);		
		chickpanel = new Chickpanel(this);
		chickpanel.setBounds(0, 0, 900, 735);
		this.add(chickpanel);
		this.addKeyListener(this);
	}

	public void keyPressed(KeyEvent e) {
		if(chickpanel.gamestart){
			if (!chickpanel.levelcomplete){
				// Key 1 spends a tip and sets condition 2, key 2 spends a bomb and sets condition
				// 1; each is ignored when its count is zero.
				if (e.getKeyCode() == KeyEvent.VK_1&&chickpanel.tip>0) {
					chickpanel.condition = 2;
					chickpanel.tip--;
				}
				if (e.getKeyCode() == KeyEvent.VK_2&&chickpanel.bomb>0) {
					chickpanel.condition = 1;
					chickpanel.bomb--;
				}
				if (e.getKeyCode() == KeyEvent.VK_3 &&chickpanel.timeadd>0) {
					// Adds 600 to timeleft but never beyond time: with time 3000, timeleft 1000
					// becomes 1600 and 2800 becomes 3000.
					chickpanel.timeleft = ((chickpanel.timeleft + 600) < chickpanel.time) ? (chickpanel.timeleft + 600) : chickpanel.time;
					chickpanel.timeadd--;
				}
			}		
		}
		if(chickpanel.gamestart){
			if (!chickpanel.levelcomplete){
				// Pausing clears gamestart, yet the rest of this block still runs for the same key
				// event because the outer checks were already passed.
				if(e.getKeyCode() == KeyEvent.VK_ESCAPE){
					chickpanel.gamepause = true;
					chickpanel.gamestart = false;
				}
				// Only the letters i, h, a, t, c, l, o, v, e, y, u, k, s and m are recorded,
				// enough to spell the six phrases; other keys leave key unchanged.
				if(e.getKeyCode() == KeyEvent.VK_I){
					chickpanel.key += "i";
					chickpanel.outputaction.refresh(chickpanel.key);
				}
				if(e.getKeyCode() == KeyEvent.VK_H){
					chickpanel.key += "h";
					chickpanel.outputaction.refresh(chickpanel.key);
				}
				if(e.getKeyCode() == KeyEvent.VK_A){
					chickpanel.key += "a";
					chickpanel.outputaction.refresh(chickpanel.key);
				}
				if(e.getKeyCode() == KeyEvent.VK_T){
					chickpanel.key += "t";
					chickpanel.outputaction.refresh(chickpanel.key);
				}
				if(e.getKeyCode() == KeyEvent.VK_C){
					chickpanel.key += "c";
					chickpanel.outputaction.refresh(chickpanel.key);
				}
				if(e.getKeyCode() == KeyEvent.VK_L){
					chickpanel.key += "l";
					chickpanel.outputaction.refresh(chickpanel.key);
				}
				if(e.getKeyCode() == KeyEvent.VK_O){
					chickpanel.key += "o";
					chickpanel.outputaction.refresh(chickpanel.key);
				}
				if(e.getKeyCode() == KeyEvent.VK_V){
					chickpanel.key += "v";
					chickpanel.outputaction.refresh(chickpanel.key);
				}
				if(e.getKeyCode() == KeyEvent.VK_E){
					chickpanel.key += "e";
					chickpanel.outputaction.refresh(chickpanel.key);
				}
				if(e.getKeyCode() == KeyEvent.VK_Y){
					chickpanel.key += "y";
					chickpanel.outputaction.refresh(chickpanel.key);
				}
				if(e.getKeyCode() == KeyEvent.VK_U){
					chickpanel.key += "u";
					chickpanel.outputaction.refresh(chickpanel.key);
				}
				if(e.getKeyCode() == KeyEvent.VK_K){
					chickpanel.key += "k";
					chickpanel.outputaction.refresh(chickpanel.key);
				}
				if(e.getKeyCode() == KeyEvent.VK_S){
					chickpanel.key += "s";
					chickpanel.outputaction.refresh(chickpanel.key);
				}
				if(e.getKeyCode() == KeyEvent.VK_M){
					chickpanel.key += "m";
					chickpanel.outputaction.refresh(chickpanel.key);
				}
				// Space is the only way to empty key without a match, since each recorded letter
				// appends to it.
				if(e.getKeyCode() == KeyEvent.VK_SPACE){
					chickpanel.key = "";
					chickpanel.outputaction.refresh("nothing happens");
				}
				// Adding phrases apply only while the count is at most 2, capping it at 3; when
				// the guard fails key is not cleared and keeps growing.
				if(chickpanel.key.equals("iloveyou") && chickpanel.bomb<=2){
					chickpanel.bomb += 1;
					chickpanel.key = "";
					chickpanel.outputaction.refresh("Thankyou~~  +1 bomb");
				}
				if(chickpanel.key.equals("ikissyou") && chickpanel.timeadd<=2){
					chickpanel.timeadd += 1;
					chickpanel.key = "";
					chickpanel.outputaction.refresh("Wow~~ ^_^ +1 clock");
				}
				if(chickpanel.key.equals("imissyou") && chickpanel.tip<=2){
					chickpanel.tip += 1;
					chickpanel.key = "";
					chickpanel.outputaction.refresh("Really? waha~ +1 potion");
				}
				// Removing phrases need a count above zero, so no count goes negative here.
				if(chickpanel.key.equals("ikillyou") && chickpanel.bomb>0){
					chickpanel.bomb -= 1;
					chickpanel.key = "";
					chickpanel.outputaction.refresh("-1 bomb");
				}
				if(chickpanel.key.equals("ihateyou") && chickpanel.timeadd>0){
					chickpanel.timeadd -= 1;
					chickpanel.key = "";
					chickpanel.outputaction.refresh("-1 clock");
				}
				if(chickpanel.key.equals("ikickyou") && chickpanel.tip>0){
					chickpanel.tip -= 1;
					chickpanel.key = "";
					chickpanel.outputaction.refresh("-1 potion");
				}
			}		
		}
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}
}
