/*
 * Animates two neighbouring board tiles trading places. The constructor fixes the pair's cell and
 * orientation and sets a frame counter to 7; each draw call paints both tiles at offsets picked by
 * that counter and then decrements it. Frames 7 to 1 slide the tiles until fully swapped, frames 0
 * to -5 replay the same offsets backwards so the tiles return, and below -5 nothing is drawn.
 */
import java.awt.Graphics;

import javax.swing.ImageIcon;

public class ChangeAction {	
	/**
	 * x is the board row and y the column: draw turns y into the horizontal pixel and x into the
	 * vertical one.
	 */
	int x; // x y position
	int y;
	/**
	 * Any other value makes draw paint nothing for that frame, though the counter still drops.
	 */
	int direction; // 1-horizontal 2-vertical
	int image1;//picture 1-10
	int image2;//picture 1-10
	/**
	 * Frame counter; values 7 to -5 each have a drawing, so a full swap-and-return takes 13 draw
	 * calls.
	 */
	int times; // times to change
	boolean canclean;//if need clean

	public ChangeAction(int x, int y, int direction, int image1, int image2, Chickpanel chickpanel, boolean canclean) {
		this.x = x;
		this.y = y;
		this.direction = direction;
		this.image1 = image1;
		this.image2 = image2;
		this.times = 7;
		this.chickpanel = chickpanel;
		this.canclean = canclean;
	}

	Chickpanel chickpanel;

	/**
	 * The offsets of image1 and image2 always add to 66, so the tiles move as mirror images;
	 * image1 advances 16, 17, 9, 8, 8, 8 px per frame, slowing after the midpoint where both sit
	 * at 33.
	 */
	public void draw(Graphics g) {
		switch(times){
		case 7:
		case -5:
			if(direction==1){
				drawimage(21 + 66 * y, 21 + 66 * x, image1, g);
				drawimage(21 + 66 * y + 66, 21 + 66 * x, image2, g);
			}
			else if(direction==2){
				drawimage(21 + 66 * y,21 + 66 * x, image1, g);
				drawimage(21 + 66 * y,21 + 66 * x + 66, image2, g);
			}
			break;
		case 6:
		case -4:
			if(direction==1){
				drawimage(21 + 66 * y + 16, 21 + 66 * x, image1, g);
				drawimage(21 + 66 * y + 50, 21 + 66 * x, image2, g);
			}
			else if(direction==2){
				drawimage(21 + 66 * y,21 + 66 * x + 16, image1, g);
				drawimage(21 + 66 * y,21 + 66 * x + 50, image2, g);
			}
			break;
		case 5:
		case -3:
			if(direction==1){
				drawimage(21 + 66 * y + 33, 21 + 66 * x, image1, g);
				drawimage(21 + 66 * y + 33, 21 + 66 * x, image2, g);
			}
			else if(direction==2){
				drawimage(21 + 66 * y,21 + 66 * x + 33, image1, g);
				drawimage(21 + 66 * y,21 + 66 * x + 33, image2, g);
			}
			break;
		case 4:
		case -2:
			if(direction==1){
				drawimage(21 + 66 * y + 42, 21 + 66 * x, image1, g);
				drawimage(21 + 66 * y + 24, 21 + 66 * x, image2, g);
			}
			else if(direction==2){
				drawimage(21 + 66 * y,21 + 66 * x + 42, image1, g);
				drawimage(21 + 66 * y,21 + 66 * x + 24, image2, g);
			}
			break;
		case 3:
		case -1:
			if(direction==1){
				drawimage(21 + 66 * y + 50, 21 + 66 * x, image1, g);
				drawimage(21 + 66 * y + 16, 21 + 66 * x, image2, g);
			}
			else if(direction==2){
				drawimage(21 + 66 * y,21 + 66 * x + 50, image1, g);
				drawimage(21 + 66 * y,21 + 66 * x + 16, image2, g);
			}
			break;
		case 2:
		case 0:
			if(direction==1){
				drawimage(21 + 66 * y + 58, 21 + 66 * x, image1, g);
				drawimage(21 + 66 * y + 8, 21 + 66 * x, image2, g);
			}
			else if(direction==2){
				drawimage(21 + 66 * y,21 + 66 * x + 58, image1, g);
				drawimage(21 + 66 * y,21 + 66 * x + 8, image2, g);
			}
			break;			
		// Counter 1 is the fully swapped frame and has no negative twin; the next call, at 0,
		// starts moving the tiles back.
		case 1:
			if(direction==1){
				drawimage(21 + 66 * y + 66, 21 + 66 * x, image1, g);
				drawimage(21 + 66 * y, 21 + 66 * x, image2, g);
			}
			else if(direction==2){
				drawimage(21 + 66 * y,21 + 66 * x + 66, image1, g);
				drawimage(21 + 66 * y,21 + 66 * x, image2, g);
			}
			break;
		}
		times--;
	}
	
	/**
	 * The x and y parameters shadow the fields and are pixel coordinates, x horizontal; codes 1 to
	 * 10 load the matching numbered image each call, and any other code paints nothing.
	 */
	public void drawimage(int x, int y, int image, Graphics g) {
		ImageIcon ic;
		switch(image){
		case 1:
			ic = new ImageIcon(Chickpanel.class.getResource("src/1.png"));
			ic.paintIcon(this.chickpanel, g, x, y);
			break;
		case 2:
			ic = new ImageIcon(Chickpanel.class.getResource("src/2.png"));
			ic.paintIcon(this.chickpanel, g, x, y);
			break;
		case 3:
			ic = new ImageIcon(Chickpanel.class.getResource("src/3.png"));
			ic.paintIcon(this.chickpanel, g, x, y);
			break;
		case 4:
			ic = new ImageIcon(Chickpanel.class.getResource("src/4.png"));
			ic.paintIcon(this.chickpanel, g, x, y);
			break;
		case 5:
			ic = new ImageIcon(Chickpanel.class.getResource("src/5.png"));
			ic.paintIcon(this.chickpanel, g, x, y);
			break;
		case 6:			
			ic = new ImageIcon(Chickpanel.class.getResource("src/6.png"));
			ic.paintIcon(this.chickpanel, g, x, y);
			break;
		case 7:
			ic = new ImageIcon(Chickpanel.class.getResource("src/7.png"));
			ic.paintIcon(this.chickpanel, g, x, y);
			break;
		case 8:
			ic = new ImageIcon(Chickpanel.class.getResource("src/8.png"));
			ic.paintIcon(this.chickpanel, g, x, y);
			break;
		case 9:
			ic = new ImageIcon(Chickpanel.class.getResource("src/9.png"));
			ic.paintIcon(this.chickpanel, g, x, y);
			break;
		case 10:
			ic = new ImageIcon(Chickpanel.class.getResource("src/10.png"));
			ic.paintIcon(this.chickpanel, g, x, y);
			break;
		}
	}
}
