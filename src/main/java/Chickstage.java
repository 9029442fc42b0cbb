/*
 * Supplies board layouts for levels 2 to 10 as 10 by 10 grids of flags, true marking a playable
 * cell, and draws a layout as an outlined grid with a thick blue border around the playable area.
 * getStage builds a fresh holder whose grid is chosen by level number, and drawstage reads that
 * grid, so it must be set before drawing.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class Chickstage {
	public boolean stage[][];
	/**
	 * Public, non-final statics used as shorthand for true and false; the grids take their current
	 * values when getStage runs, and drawstage compares cells against them.
	 */
	public static boolean y=true;
	public static boolean n=false;

	public static Chickstage getStage(int num){
		// For any num outside 2 to 10 the switch matches nothing and the returned object's stage
		// stays null.
		Chickstage temp = new Chickstage();
		boolean t2[][]={
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y}};
		boolean t3[][]={
				{y,y,y,y,y,y,y,y,n,n},
				{y,y,y,y,y,y,y,y,n,n},
				{y,y,y,y,y,y,y,y,n,n},
				{y,y,y,y,y,y,y,y,n,n},
				{y,y,y,y,y,y,y,y,n,n},
				{n,n,y,y,y,y,y,y,y,y},
				{n,n,y,y,y,y,y,y,y,y},
				{n,n,y,y,y,y,y,y,y,y},
				{n,n,y,y,y,y,y,y,y,y},
				{n,n,y,y,y,y,y,y,y,y}};
		boolean t4[][]={
				{n,n,n,y,y,y,y,n,n,n},
				{n,n,n,y,y,y,y,n,n,n},
				{n,n,n,y,y,y,y,n,n,n},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{n,n,n,y,y,y,y,n,n,n},
				{n,n,n,y,y,y,y,n,n,n},
				{n,n,n,y,y,y,y,n,n,n}};
		boolean t5[][]={
				{n,n,n,y,n,n,y,n,n,n},
				{n,n,n,y,n,n,y,n,n,n},
				{n,n,n,y,n,n,y,n,n,n},
				{n,n,n,y,y,y,y,n,n,n},
				{n,n,n,y,y,y,y,n,n,n},
				{n,n,n,y,y,y,y,n,n,n},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,n,n,y,y,y,y},
				{y,y,y,y,n,n,y,y,y,y},
				{y,y,y,y,n,n,y,y,y,y}};
		boolean t6[][]={
				{n,n,n,n,y,y,y,y,y,y},
				{n,n,n,n,y,y,y,y,y,y},
				{n,n,n,n,y,y,y,y,y,y},
				{n,n,n,n,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,n,n,n,n,n},
				{y,y,y,y,y,n,n,n,n,n},
				{y,y,y,y,y,n,n,n,n,n},
				{y,y,y,y,y,n,n,n,n,n},
				{y,y,y,y,y,n,n,n,n,n}};
		boolean t7[][]={
				{y,y,y,y,n,n,y,y,y,y},
				{y,y,y,y,n,n,y,y,y,y},
				{y,y,y,y,n,n,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{n,n,n,y,y,y,y,n,n,n},
				{n,n,n,y,y,y,y,n,n,n},
				{n,n,n,y,y,y,y,n,n,n},
				{n,n,n,y,y,y,y,n,n,n}};
		boolean t8[][]={
				{n,n,n,y,y,y,y,n,n,n},
				{n,n,n,y,y,y,y,n,n,n},
				{n,n,n,y,y,y,y,n,n,n},
				{n,n,n,y,y,y,y,n,n,n},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,n,n,n,n,y,y,y},
				{y,y,y,n,n,n,n,y,y,y},
				{y,y,y,n,n,n,n,y,y,y},
				{y,y,y,n,n,n,n,y,y,y}};
		boolean t9[][]={
				{y,y,y,n,n,n,n,y,y,y},
				{y,y,y,n,n,n,n,y,y,y},
				{y,y,y,n,n,n,n,y,y,y},
				{y,y,y,n,n,n,n,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,n,n,n,n,y,y,y},
				{y,y,y,n,n,n,n,y,y,y},
				{y,y,y,n,n,n,n,y,y,y},
				{y,y,y,n,n,n,n,y,y,y}};
		boolean t10[][]={
				{n,n,n,n,y,y,n,n,n,n},
				{n,n,n,n,y,y,n,n,n,n},
				{y,y,n,n,y,y,n,n,y,y},
				{y,y,n,n,y,y,n,n,y,y},
				{y,y,n,n,y,y,n,n,y,y},
				{y,y,n,n,y,y,n,n,y,y},
				{y,y,n,n,y,y,n,n,y,y},
				{y,y,n,n,y,y,n,n,y,y},
				{y,y,y,y,y,y,y,y,y,y},
				{y,y,y,y,y,y,y,y,y,y}};
		switch(num){
		case 2:temp.stage = t2;break;
		case 3:temp.stage = t3;break;
		case 4:temp.stage = t4;break;
		case 5:temp.stage = t5;break;
		case 6:temp.stage = t6;break;
		case 7:temp.stage = t7;break;
		case 8:temp.stage = t8;break;
		case 9:temp.stage = t9;break;
		case 10:temp.stage = t10;break;		
		}
		return temp;
	}
		
	public void drawstage(Graphics2D g2d) {
		for (int i = 0; i < stage.length; i++){
			for (int j = 0; j < stage[i].length; j++){
				if (stage[i][j]==y){
					// Cell (i, j) is a 32 px square at 10+32j across and 10+32i down, so row 2,
					// column 3 starts at (106, 74); the outline uses the current colour, black
					// after the first playable cell.
					g2d.draw(new Rectangle2D.Double(10 + 32 * j, 10 + 32 * i, 32, 32));
					g2d.setColor(Color.blue);
					// border edges where the neighbouring cell is outside the board or empty
					if (i==0 || stage[i-1][j]==n)
						g2d.fill(new Rectangle2D.Double(10 + 32 * j, 10 + 32 * i - 2, 32, 3));
					// The index test comes first so short-circuit evaluation stops before reading
					// past the array on edge rows and columns.
					if (i==stage.length-1 || stage[i+1][j]==n)
						g2d.fill(new Rectangle2D.Double(10 + 32 * j, 10 + 32 * i + 32, 32, 3));
					// Strips are 3 px thick; top and left ones start 2 px before the edge and
					// straddle the outline, bottom and right ones lie just outside it.
					if (j==0 || stage[i][j-1]==n)
						g2d.fill(new Rectangle2D.Double(10 + 32 * j - 2, 10 + 32 * i, 3, 32));
					if (j==stage[i].length-1 || stage[i][j+1]==n)
						g2d.fill(new Rectangle2D.Double(10 + 32 * j + 32, 10 + 32 * i, 3, 32));
					// Restores black so the next cell's outline is not drawn blue.
					g2d.setColor(Color.black);
				}
			}
		}
	}

	
}
