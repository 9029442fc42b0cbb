/*
 * Runs a ten-by-ten tile-swapping puzzle inside a Swing panel. A chain of boolean screen flags
 * (high scores, about, game complete, game over, pause, level complete, play, main menu) decides
 * what paint draws and how each mouse handler reads the pointer. Every button follows one cycle:
 * mouseMoved stores a hover index and switches the cursor, mousePressed stores a pressed index and
 * plays a click when effects are on, and mouseReleased acts on that index and resets it to 0. On
 * the board, a press records the pointer and the release turns the drag into a swap of two
 * neighbouring cells of contentmap. Paint then completes or undoes that swap once the ChangeAction
 * tick counter reaches its end value. OutputAction, Contentmap, ChangeAction and RepaintThread are
 * each handed this panel.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.RoundRectangle2D;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class Chickpanel extends JPanel implements MouseListener, MouseMotionListener{
	Chickframe chickframe;//the outside frame of the game
	Chickstage currentstage;//the current stage of the game
	Contentmap contentmap;//the current contents in the map
	ChangeAction changeaction;
	OutputAction outputaction;
	AudioClip sound, soundscore, soundbutton, soundpotion, soundbomb;AudioClip soundtime, soundgameover, soundgamecom;
	/**
	 * Explosion animations drawn on every play-screen paint; paint drops an entry once its times
	 * counter is 1 or below.
	 */
	ArrayList<ExplodeAction> explodeaction;
	//gamestart is false on the main menu and true while playing,about is giving information about the game
	//checkcontentmap is to check the map is in action or not
	boolean checkcontentmap=false,gamestart=false,highscorepage=false,levelcomplete=false,gameover=false,gamecomplete=false,gamepause=false,about=false;
	/**
	 * record selects the record banner on the game-complete and game-over screens and is cleared
	 * when leaving them; effecton gates every click, bomb, potion and time sound.
	 */
	boolean record=false,effecton=true;
	/**
	 * Score needed per level, indexed by currentlevel-1 with nine entries; each is added to the
	 * score already held when the level starts, so a new game first targets 1500.
	 */
	int[] pass={1500,1600,1700,1500,1900,2000,2000,1500,1200};
	/**
	 * Round length per difficulty, indexed by level-1 (easy, middle, hard); the same value starts
	 * timeleft and caps the time bonus.
	 */
	int[] totaltime={3000,1500,800};
	/**
	 * timeleft over time sets the clock hand angle; timelefttemp is the figure the level-complete
	 * screen shows in its first number row.
	 */
	int currentlevel,totalscore,targetscore,hiscore,time,timeleft,timelefttemp;
	/**
	 * Filled in the constructor with five random picks, each from its own pair: image[0] is 1 or
	 * 2, image[1] 3 or 4, up to image[4] at 9 or 10.
	 */
	int[] image;
	String string;
	int overed,pressed,hiovered,hipressed;//the overed means the mouse is on this button,pressed means it has been clicked
	/**
	 * 1, 2 and 3 stand for the tip, bomb and time buttons on the play screen; 0 means none, as
	 * with every hover and pressed index here.
	 */
	int mainovered,mainpressed;
	int lcovered,lcpressed;//the lc means level complete page
	int gcovered,gcpressed,goovered,gopressed;//the gc means game complete page,go means game over page
	int opovered,oppressed,abovered,abpressed;//the op means option page,ab means about page
	/**
	 * x and y hold the last pointer position from mouseMoved and place the armed item icon; focusx
	 * and focusy are the hovered board column and row, -1 when none.
	 */
	int x,y,focusx=-1,focusy=-1;
	int level;
	String key;
	int high1,high2,high3;
	/**
	 * tip, bomb and timeadd count held items, which the buy buttons cap at 3; condition is 0 when
	 * nothing is armed, 1 for an armed bomb and 2 for an armed tip.
	 */
	int tip,bomb,timeadd,condition;
	/**
	 * Reset to zeros when a game ends, when the pause menu returns to the main menu and when the
	 * next level starts.
	 */
	int[] contentmapt=new int[10];
	RepaintThread th;//the thread for repainting
	/**
	 * tempx and tempy are the pointer at the last board press; temp1 and temp2 hold the two values
	 * of a pending swap, with the top or left cell's value in temp1.
	 */
	int tempx,tempy,temp1,temp2;//the data for users' choice
	
	/**
	 * cursor1 is the arrow for idle areas and cursor2 the link cursor shown over buttons; both
	 * take their hotspot at the image's top-left pixel.
	 */
	public Cursor cursor1=getToolkit().createCustomCursor
	       (getToolkit().getImage("src/Arrow.gif"),new Point(0, 0),"arrow");
	public Cursor cursor2=getToolkit().createCustomCursor
	       (getToolkit().getImage("src/Link.gif"),new Point(0, 0),"link");
	
	/**
	 * Resets every button index, picks the image values, loads sounds and saved high scores, then
	 * starts the repaint thread last so that it begins only after all these fields are set.
	 */
	public Chickpanel(Chickframe  chickframe){
		this.setCursor(cursor1);
		
		overed=0;
		pressed=0;
		level=0;
		hiovered=0;
		hipressed=0;
		mainovered=0;mainpressed=0;
		tip=0;bomb=0;timeadd=0;key="";
		condition=0;
		lcovered=0;lcpressed=0;
		gcovered=0;gcpressed=0;gopressed=0;goovered=0;
		oppressed=0;opovered=0;abpressed=0;abovered=0;
		outputaction=new OutputAction(this);
		image=new int[5];
		// Math.random()*2 floored is 0 or 1, so each slot lands on one of its two values.
		image[0]=(int)Math.floor(Math.random()*2)+1;
		image[1]=(int)Math.floor(Math.random()*2)+3;
		image[2]=(int)Math.floor(Math.random()*2)+5;
		image[3]=(int)Math.floor(Math.random()*2)+7;
		image[4]=(int)Math.floor(Math.random()*2)+9;
		this.chickframe=chickframe;
		addMouseListener(this);
		addMouseMotionListener(this);
		//read in the music
		// Load failures are swallowed and leave that clip null.
		try{
			// A relative getResource name resolves against this class's package location on the
			// classpath, not the working directory.
			sound=Applet.newAudioClip(Chickpanel.class.getResource("src/bg.wav"));
		}
		catch(Exception e) {}
		try{
			soundscore=Applet.newAudioClip(Chickpanel.class.getResource("src/notify.wav"));
		}
		catch(Exception e) {}
		try{
			soundpotion=Applet.newAudioClip(Chickpanel.class.getResource("src/chimes.wav"));
		}
		catch(Exception e) {}
		try{
			soundbutton=Applet.newAudioClip(Chickpanel.class.getResource("src/sound8.wav"));
		}
		catch(Exception e) {}
		try{
			soundbomb=Applet.newAudioClip(Chickpanel.class.getResource("src/explode.wav"));
		}
		catch(Exception e) {}
		try{
			soundtime=Applet.newAudioClip(Chickpanel.class.getResource("src/sound6.wav"));
		}
		catch(Exception e) {}
		try{
			soundgameover=Applet.newAudioClip(Chickpanel.class.getResource("src/gameover.wav"));
		}
		catch(Exception e) {}
		try{
			soundgamecom=Applet.newAudioClip(Chickpanel.class.getResource("src/gamecom.wav"));
		}
		catch(Exception e) {}
		// Reads the three ints in the order the high-score reset writes them with
		// ObjectOutputStream; a missing or unreadable file leaves all three at their default 0.
		File file=new File("src/high.txt");
		try(ObjectInputStream os=new ObjectInputStream(new FileInputStream(file))){
			high1=os.readInt();
			high2=os.readInt();
			high3=os.readInt();
		}
		catch(Exception e){
			
		}
		explodeaction=new ArrayList<ExplodeAction>();
		th=new RepaintThread(this);
		th.start();
	}
	/**
	 * Draws one screen per call: the first true flag wins, in the order high scores, about, game
	 * complete, game over, pause, play (level complete or board), else the main menu. So a flag
	 * earlier in the chain hides every later one.
	 */
	public void paint(Graphics g){
		Graphics2D g2d=(Graphics2D)g;//to draw the clock
		if(highscorepage){
			ImageIcon ic=new ImageIcon(Chickpanel.class.getResource("src/hiscorepage.png"));
			ic.paintIcon(this, g, 0, 0);
			int[] temp=new int[6];
			int t=high1,j=0;
			// Splits the score into six decimal digits from the 100000s place down: 1234 gives
			// 0,0,1,2,3,4. Values up to 999999 fit these six places.
			for(int i=100000;i>=1;i/=10){
				temp[j]=t/i;
				t=t%i;
				j=j+1;
			}
			boolean print=false;
			// Drawing starts at the first non-zero digit but always includes the last place. So 0
			// shows as a single 0, and 1234 draws four images from x=500+55*2=610.
			for(int i=0;i<6;i++){
				if(temp[i]!=0||i==5)
					print=true;
				if(print){
					ic=new ImageIcon(Chickpanel.class.getResource("src/number"+temp[i]+".png"));
					ic.paintIcon(this, g, 500+55*i, 150);
				}
			}
			
			t=high2;j=0;
			for(int i=100000;i>=1;i/=10){
				temp[j]=t/i;
				t=t%i;
				j=j+1;
			}
			print=false;
			for(int i=0;i<6;i++){
				if(temp[i]!=0||i==5)
					print=true;
				if(print){
					ic=new ImageIcon(Chickpanel.class.getResource("src/number"+temp[i]+".png"));
					ic.paintIcon(this, g, 500+55*i, 285);
				}
			}
			
			t=high3;j=0;
			for(int i=100000;i>=1;i/=10){
				temp[j]=t/i;
				t=t%i;
				j=j+1;
			}
			print=false;
			for(int i=0;i<6;i++){
				if(temp[i]!=0||i==5)
					print=true;
				if(print){
					ic=new ImageIcon(Chickpanel.class.getResource("src/number"+temp[i]+".png"));
					ic.paintIcon(this, g, 500+55*i, 420);
				}
			}
			// The hover image shows only while nothing is held; a held button is drawn 5 pixels
			// right and down instead, which gives the pressed look.
			if(hipressed==0){
				if(hiovered==1){
					ic=new ImageIcon(Chickpanel.class.getResource("src/big1.png"));
					ic.paintIcon(this, g, 34, 484);
				}
				if(hiovered==2){
					ic=new ImageIcon(Chickpanel.class.getResource("src/big9.png"));
					ic.paintIcon(this, g, 409, 484);
				}
			}
			if(hipressed==1){
				ic=new ImageIcon(Chickpanel.class.getResource("src/big1.png"));
				ic.paintIcon(this, g, 39, 489);
			}
			if(hipressed==2){
				ic=new ImageIcon(Chickpanel.class.getResource("src/big9.png"));
				ic.paintIcon(this, g, 414, 489);
			}
			}
		else if(about){
			ImageIcon ic=new ImageIcon(Chickpanel.class.getResource("src/aboutpage.png"));
			ic.paintIcon(this, g, 0, 0);
			if(abpressed==0){
				if(abovered==1){
					ic=new ImageIcon(Chickpanel.class.getResource("src/big9.png"));
					ic.paintIcon(this, g, 409, 484);
				}
			}
			if(abpressed==1){
				ic=new ImageIcon(Chickpanel.class.getResource("src/big9.png"));
				ic.paintIcon(this, g, 414, 489);
			}
		}
		else if(gamecomplete){
			ImageIcon ic=new ImageIcon(Chickpanel.class.getResource("src/congratu.png"));
			ic.paintIcon(this, g, 0, 0);
			int[] temp=new int[6];
			int t=totalscore,j=0;
			for(int i=100000;i>=1;i/=10){
				temp[j]=t/i;
				t=t%i;
				j=j+1;
			}
			boolean print=false;
			for(int i=0;i<6;i++){
				if(temp[i]!=0||i==5)
					print=true;
				if(print){
					ic=new ImageIcon(Chickpanel.class.getResource("src/number"+temp[i]+".png"));
					ic.paintIcon(this, g, 500+55*i, 250);
				}
			}
			if(record){
				ic=new ImageIcon(Chickpanel.class.getResource("src/record.png"));
				ic.paintIcon(this, g, 150,325);
			}
			// A held button reuses the hover image, shifted 5 pixels; otherwise the plain or hover
			// image sits at 580,580.
			if(gcpressed==1){
				ic=new ImageIcon(Chickpanel.class.getResource("src/mainmenu2.png"));
				ic.paintIcon(this, g, 585,585);
			}
			else{
				if(gcovered==1){
					ic=new ImageIcon(Chickpanel.class.getResource("src/mainmenu2.png"));
					ic.paintIcon(this, g, 580,580);
				}
				else{
					ic=new ImageIcon(Chickpanel.class.getResource("src/mainmenu1.png"));
					ic.paintIcon(this, g, 580, 580);
				}
			}
		}
		else if(gameover){
			ImageIcon ic=new ImageIcon(Chickpanel.class.getResource("src/gameover.png"));
			ic.paintIcon(this, g, 0, 0);
			int[] temp=new int[6];
			int t=totalscore,j=0;
			for(int i=100000;i>=1;i/=10){
				temp[j]=t/i;
				t=t%i;
				j=j+1;
			}
			boolean print=false;
			for(int i=0;i<6;i++){
				if(temp[i]!=0||i==5)
					print=true;
				if(print){
					ic=new ImageIcon(Chickpanel.class.getResource("src/number"+temp[i]+".png"));
					ic.paintIcon(this, g, 500+55*i, 250);
				}
			}
			if(record){
				ic=new ImageIcon(Chickpanel.class.getResource("src/record.png"));
				ic.paintIcon(this, g, 150,325);
			}
			if(gopressed==1){
				ic=new ImageIcon(Chickpanel.class.getResource("src/mainmenu2.png"));
				ic.paintIcon(this, g, 585,585);
			}
			else{
				if(goovered==1){
					ic=new ImageIcon(Chickpanel.class.getResource("src/mainmenu2.png"));
					ic.paintIcon(this, g, 580,580);
				}
				else{
					ic=new ImageIcon(Chickpanel.class.getResource("src/mainmenu1.png"));
					ic.paintIcon(this, g, 580, 580);
				}
			}
		}
		else if(gamepause){
			ImageIcon ic=new ImageIcon(Chickpanel.class.getResource("src/option.png"));
			ic.paintIcon(this, g, 0, 0);
			ic=new ImageIcon(Chickpanel.class.getResource("src/button1.png"));
			ic.paintIcon(this, g, 375, 170);
			ic.paintIcon(this, g, 375, 250);
			ic.paintIcon(this, g, 375, 330);
			ic.paintIcon(this, g, 375, 410);
			ic.paintIcon(this, g, 375,490);
			ic.paintIcon(this, g, 375, 570);
			// Pause buttons sit 80 pixels apart from y=170, so 90+80*index lands on that button: 1
			// gives 170, 6 gives 570. The pressed overlay is drawn after the hover one.
			if(opovered!=0){
				ic=new ImageIcon(Chickpanel.class.getResource("src/button1overed.png"));
				ic.paintIcon(this, g, 375, 90+80*opovered);
			}
			if(oppressed!=0){
				ic=new ImageIcon(Chickpanel.class.getResource("src/button1pressed.png"));
				ic.paintIcon(this, g, 375, 90+80*oppressed);
			}
			// Each label image is drawn over the button background and highlight, in its
			// highlighted form when hovered or held.
			if(opovered==1||oppressed==1){
				ic=new ImageIcon(Chickpanel.class.getResource("src/musicon2.png"));
				ic.paintIcon(this, g, 375, 170);
			}
			else{
				ic=new ImageIcon(Chickpanel.class.getResource("src/musicon1.png"));
				ic.paintIcon(this, g, 375, 170);
			}
			if(opovered==2||oppressed==2){
				ic=new ImageIcon(Chickpanel.class.getResource("src/musicoff2.png"));
				ic.paintIcon(this, g, 375, 250);
			}
			else{
				ic=new ImageIcon(Chickpanel.class.getResource("src/musicoff1.png"));
				ic.paintIcon(this, g, 375, 250);
			}
			if(opovered==3||oppressed==3){
				ic=new ImageIcon(Chickpanel.class.getResource("src/effecton2.png"));
				ic.paintIcon(this, g, 375, 330);
			}
			else{
				ic=new ImageIcon(Chickpanel.class.getResource("src/effecton1.png"));
				ic.paintIcon(this, g, 375, 330);
			}
			if(opovered==4||oppressed==4){
				ic=new ImageIcon(Chickpanel.class.getResource("src/effectoff2.png"));
				ic.paintIcon(this, g, 375, 410);
			}
			else{
				ic=new ImageIcon(Chickpanel.class.getResource("src/effectoff1.png"));
				ic.paintIcon(this, g, 375, 410);
			}
			if(opovered==5||oppressed==5){
				ic=new ImageIcon(Chickpanel.class.getResource("src/tomain2.png"));
				ic.paintIcon(this, g, 375, 490);
			}
			else{
				ic=new ImageIcon(Chickpanel.class.getResource("src/tomain1.png"));
				ic.paintIcon(this, g, 375, 490);
			}
			
			if(opovered==6||oppressed==6){
				ic=new ImageIcon(Chickpanel.class.getResource("src/return2.png"));
				ic.paintIcon(this, g, 375, 570);
			}
			else{
				ic=new ImageIcon(Chickpanel.class.getResource("src/return1.png"));
				ic.paintIcon(this, g, 375, 570);
			}
		}
		else if(gamestart){
			if(levelcomplete){
				ImageIcon ic=new ImageIcon(Chickpanel.class.getResource("src/levelcomplete.png"));
				ic.paintIcon(this, g, 0, 0);
				int[] temp=new int[6];
				// First row shows timelefttemp and second row the total score, both with the same
				// six-digit, leading-zero-free scheme.
				int t=timelefttemp;
				int j=0;
				for(int i=100000;i>=1;i/=10){
					temp[j]=t/i;
					t=t%i;
					j=j+1;
				}
				boolean print=false;
				for(int i=0;i<6;i++){
					if(temp[i]!=0||i==5)
						print=true;
					if(print){
						ic=new ImageIcon(Chickpanel.class.getResource("src/snumber"+temp[i]+".png"));
						ic.paintIcon(this, g, 300+40*i, 140);
					}
				}
				t=totalscore;
				j=0;
				for(int i=100000;i>=1;i/=10){
					temp[j]=t/i;
					t=t%i;
					j=j+1;
				}
				print=false;
				for(int i=0;i<6;i++){
					if(temp[i]!=0||i==5)
						print=true;
					if(print){
						ic=new ImageIcon(Chickpanel.class.getResource("src/snumber"+temp[i]+".png"));
						ic.paintIcon(this, g, 300+40*i, 250);
					}
				}
				// One digit image per item count; the buy buttons keep counts reached that way at
				// 3 or below.
				ic=new ImageIcon(Chickpanel.class.getResource("src/snumber"+tip+".png"));
				ic.paintIcon(this, g,210, 360);
				ic=new ImageIcon(Chickpanel.class.getResource("src/snumber"+bomb+".png"));
				ic.paintIcon(this, g,510, 360);
				ic=new ImageIcon(Chickpanel.class.getResource("src/snumber"+timeadd+".png"));
				ic.paintIcon(this, g,780, 360);
				ic=new ImageIcon(Chickpanel.class.getResource("src/button1.png"));
				ic.paintIcon(this, g, 80, 470);
				ic.paintIcon(this, g, 380, 470);
				ic.paintIcon(this, g, 680, 470);
				// -220+300*index maps the three buy buttons to x=80, 380 and 680.
				if(lcovered!=0){
					ic=new ImageIcon(Chickpanel.class.getResource("src/button1overed.png"));
					ic.paintIcon(this, g, -220+300*lcovered, 470);
				}
				if(lcpressed!=0){
					ic=new ImageIcon(Chickpanel.class.getResource("src/button1pressed.png"));
					ic.paintIcon(this, g, -220+300*lcovered, 470);
				}
				if(lcovered==1||lcpressed==1){
					ic=new ImageIcon(Chickpanel.class.getResource("src/buy2.png"));
					ic.paintIcon(this, g,80, 470);
				}
				else{
					ic=new ImageIcon(Chickpanel.class.getResource("src/buy.png"));
					ic.paintIcon(this, g,80, 470);
				}
				if(lcovered==2||lcpressed==2){
					ic=new ImageIcon(Chickpanel.class.getResource("src/buy2.png"));
					ic.paintIcon(this, g,380, 470);
				}
				else{
					ic=new ImageIcon(Chickpanel.class.getResource("src/buy.png"));
					ic.paintIcon(this, g,380, 470);
				}
				if(lcovered==3||lcpressed==3){
					ic=new ImageIcon(Chickpanel.class.getResource("src/buy2.png"));
					ic.paintIcon(this, g,680, 470);
				}
				else{
					ic=new ImageIcon(Chickpanel.class.getResource("src/buy.png"));
					ic.paintIcon(this, g,680, 470);
				}
				// The next-level button uses the same held, hover and plain layout as the
				// main-menu buttons on the end screens.
				if(lcpressed==4){
					ic=new ImageIcon(Chickpanel.class.getResource("src/nextlevel2.png"));
					ic.paintIcon(this, g, 585,585);
				}
				else{
					if(lcovered==4){
						ic=new ImageIcon(Chickpanel.class.getResource("src/nextlevel2.png"));
						ic.paintIcon(this, g, 580,580);
					}
					else{
						ic=new ImageIcon(Chickpanel.class.getResource("src/nextlevel1.png"));
						ic.paintIcon(this, g, 580, 580);
					}
				}
			}//the paint of level complete page
			else{
				// Background and frame images are chosen by currentlevel.
				ImageIcon ic=new ImageIcon(Chickpanel.class.getResource("src/background"+currentlevel+".png"));
				ic.paintIcon(this, g, 0, 0);
				ic=new ImageIcon(Chickpanel.class.getResource("src/frame"+currentlevel+".png"));
				ic.paintIcon(this, g, 16, 16);
				ic=new ImageIcon(Chickpanel.class.getResource("src/score.png"));
				ic.paintIcon(this, g, 670, 16);
				int[] temp=new int[6];
				int t=totalscore;
				int j=0;
				for(int i=100000;i>=1;i/=10){
					temp[j]=t/i;
					t=t%i;
					j=j+1;
				}
				boolean print=false;
				for(int i=0;i<6;i++){
					if(temp[i]!=0||i==5)
						print=true;
					if(print){
						ic=new ImageIcon(Chickpanel.class.getResource("src/snumber"+temp[i]+".png"));
						ic.paintIcon(this, g, 690+30*i, 65);
					}
				}
				ic=new ImageIcon(Chickpanel.class.getResource("src/pass.png"));
				ic.paintIcon(this, g, 670,131);
				t=targetscore;j=0;
				for(int i=100000;i>=1;i/=10){
					temp[j]=t/i;
					t=t%i;
					j=j+1;
				}
				print=false;
				for(int i=0;i<6;i++){
					if(temp[i]!=0||i==5)
						print=true;
					if(print){
						ic=new ImageIcon(Chickpanel.class.getResource("src/snumber"+temp[i]+".png"));
						ic.paintIcon(this, g, 690+30*i, 180);
					}
				}
				// The board is drawn before the clock, item buttons and overlays, so those appear
				// on top of it.
				contentmap.draw(g);//draw the content
				ic=new ImageIcon(Chickpanel.class.getResource("src/clock175.png"));
				ic.paintIcon(this, g, 700, 465);
				ic=new ImageIcon(Chickpanel.class.getResource("src/point1.png"));
				ic.paintIcon(this, g, 762, 472);
				ic=new ImageIcon(Chickpanel.class.getResource("src/point2.png"));
				// Saves the transform, rotates only the second hand about (787,552) by
				// -timeleft/time of a full turn, then restores the transform so later drawing is
				// unrotated. With time 1500 and timeleft 750 the angle is -π, a half turn;
				// negative angles turn counter-clockwise on screen.
				AffineTransform te1=g2d.getTransform();
				AffineTransform te=AffineTransform.getRotateInstance(-timeleft*2*Math.PI/time, 787, 552);
				g2d.transform(te);
				ic.paintIcon(this, g2d, 762, 472);
				g2d.setTransform(te1);
				ic=new ImageIcon(Chickpanel.class.getResource("src/clock33.png"));
				ic.paintIcon(this, g, 772, 536);
				// Plain item icons are skipped while hovered or held; their highlighted versions
				// are drawn after outputaction so they sit above its output.
				if(mainovered!=1&&mainpressed!=1){
				ic=new ImageIcon(Chickpanel.class.getResource("src/tip1.png"));
				ic.paintIcon(this, g, 690, 250);
				}
				if(mainovered!=2&&mainpressed!=2){
				ic=new ImageIcon(Chickpanel.class.getResource("src/bomb1.png"));
				ic.paintIcon(this, g, 690, 320);
				}
				if(mainovered!=3&&mainpressed!=3){
				ic=new ImageIcon(Chickpanel.class.getResource("src/time1.png"));
				ic.paintIcon(this, g, 690, 390);
				}
				ic=new ImageIcon(Chickpanel.class.getResource("src/x.png"));
				ic.paintIcon(this, g, 760, 262);
				ic.paintIcon(this, g, 760, 332);
				ic.paintIcon(this, g, 760, 402);
				ic=new ImageIcon(Chickpanel.class.getResource("src/snumber"+tip+".png"));
				ic.paintIcon(this, g, 810, 255);
				ic=new ImageIcon(Chickpanel.class.getResource("src/snumber"+bomb+".png"));
				ic.paintIcon(this, g, 810, 325);
				ic=new ImageIcon(Chickpanel.class.getResource("src/snumber"+timeadd+".png"));
				ic.paintIcon(this, g, 810, 395);
				outputaction.draw(g2d);
				if(mainpressed==0){
					if(mainovered==1){
						ic=new ImageIcon(Chickpanel.class.getResource("src/tip2.png"));
						ic.paintIcon(this, g, 690, 250);
					}
					if(mainovered==2){
						ic=new ImageIcon(Chickpanel.class.getResource("src/bomb2.png"));
						ic.paintIcon(this, g, 690, 320);
					}
					if(mainovered==3){
						ic=new ImageIcon(Chickpanel.class.getResource("src/time2.png"));
						ic.paintIcon(this, g, 690, 390);
					}
				}
				if(mainpressed==1){
					ic=new ImageIcon(Chickpanel.class.getResource("src/tip2.png"));
					ic.paintIcon(this, g, 692, 252);
				}
				if(mainpressed==2){
					ic=new ImageIcon(Chickpanel.class.getResource("src/bomb2.png"));
					ic.paintIcon(this, g, 692, 322);
				}
				if(mainpressed==3){
					ic=new ImageIcon(Chickpanel.class.getResource("src/time2.png"));
					ic.paintIcon(this, g, 692, 392);
				}
				// With canclean true and times at 0, the values are written swapped: the top or
				// left cell gets temp2 and its neighbour temp1. With canclean false and times at
				// -4, the original order is restored. Either way the -1 placeholders from
				// mouseReleased are replaced, changeaction is cleared so board input resumes, and
				// contentmap.clean() runs. Direction 1 puts the neighbour at column y+1, any other
				// value at row x+1.
				if(changeaction!=null){
					changeaction.draw(g);
					if(changeaction.canclean&&changeaction.times==0){
						if(changeaction.direction==1){
							contentmap.content[changeaction.x][changeaction.y+1]=temp1;
							contentmap.content[changeaction.x][changeaction.y]=temp2;
						}
						else{
							contentmap.content[changeaction.x+1][changeaction.y]=temp1;
							contentmap.content[changeaction.x][changeaction.y]=temp2;
						}
						changeaction=null;
						contentmap.clean();
					}
					else if((!changeaction.canclean)&&changeaction.times==-4){
						if(changeaction.direction==1){
							contentmap.content[changeaction.x][changeaction.y+1]=temp2;
							contentmap.content[changeaction.x][changeaction.y]=temp1;
						}
						else{
							contentmap.content[changeaction.x+1][changeaction.y]=temp2;
							contentmap.content[changeaction.x][changeaction.y]=temp1;
						}
						changeaction=null;
						contentmap.clean();
					}
				}
				// remove(i--) steps the index back so the entry that shifts into slot i is not
				// skipped.
				for(int i=0;i<explodeaction.size();i++){
					explodeaction.get(i).draw(g);
					if(explodeaction.get(i).times<=1){
						explodeaction.remove(i--);
					}
				}
				// The armed bomb or tip icon follows the pointer, offset 37 pixels up and left of
				// it.
				if(condition==1){
					ic=new ImageIcon(Chickpanel.class.getResource("src/bomb3.png"));
					ic.paintIcon(this, g, x-37, y-37);
				}
				if(condition==2){
					ic=new ImageIcon(Chickpanel.class.getResource("src/tip1.png"));
					ic.paintIcon(this, g, x-37, y-37);
				}
				// Grey rounded rectangle at 60% opacity over the hovered cell, on a 66-pixel pitch
				// from offset 21; rows 0, 1 and 9 use their own y offset and height.
				if(focusx>=0&&focusx<=9&&focusy>=0&&focusy<=9){
					g2d.setColor(Color.gray);
					g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,0.6f));
					if(focusy==0){
						g2d.fill(new RoundRectangle2D.Double(focusx*66+21,focusy*66+22,64,62,20,20));
					}
					else if(focusy==1){
						g2d.fill(new RoundRectangle2D.Double(focusx*66+21,focusy*66+20,64,63,20,20));
					}
					else if(focusy==9){
						g2d.fill(new RoundRectangle2D.Double(focusx*66+21,focusy*66+19,64,66,20,20));
					}
					else{
					g2d.fill(new RoundRectangle2D.Double(focusx*66+21,focusy*66+19,64,64,20,20));
					}
				}
			}//the paint in game playing
		}
		else{
		// 230+60*index maps menu buttons 1 to 6 onto y=290 to 590.
		ImageIcon ic=new ImageIcon(Chickpanel.class.getResource("src/op.png"));
		ic.paintIcon(this, g, 0, 0);
		ic=new ImageIcon(Chickpanel.class.getResource("src/button1.png"));
		ic.paintIcon(this, g, 375, 290);
		ic.paintIcon(this, g, 375, 350);
		ic.paintIcon(this, g, 375, 410);
		ic.paintIcon(this, g, 375, 470);
		ic.paintIcon(this, g, 375,530);
		ic.paintIcon(this, g, 375, 590);
		if(overed!=0){
			ic=new ImageIcon(Chickpanel.class.getResource("src/button1overed.png"));
			ic.paintIcon(this, g, 375, 230+60*overed);
		}
		if(pressed!=0){
			ic=new ImageIcon(Chickpanel.class.getResource("src/button1pressed.png"));
			ic.paintIcon(this, g, 375, 230+60*pressed);
		}
		if(overed==1||pressed==1){
			ic=new ImageIcon(Chickpanel.class.getResource("src/easy2.png"));
			ic.paintIcon(this, g, 375, 290);
		}
		else{
			ic=new ImageIcon(Chickpanel.class.getResource("src/easy.png"));
			ic.paintIcon(this, g, 375, 290);
		}
		if(overed==2||pressed==2){
			ic=new ImageIcon(Chickpanel.class.getResource("src/middle2.png"));
			ic.paintIcon(this, g, 375, 350);
		}
		else{
			ic=new ImageIcon(Chickpanel.class.getResource("src/middle.png"));
			ic.paintIcon(this, g, 375, 350);
		}
		if(overed==3||pressed==3){
			ic=new ImageIcon(Chickpanel.class.getResource("src/hard2.png"));
			ic.paintIcon(this, g, 375, 410);
		}
		else{
			ic=new ImageIcon(Chickpanel.class.getResource("src/hard.png"));
			ic.paintIcon(this, g, 375, 410);
		}
		if(overed==4||pressed==4){
			ic=new ImageIcon(Chickpanel.class.getResource("src/high2.png"));
			ic.paintIcon(this, g, 375, 470);
		}
		else{
			ic=new ImageIcon(Chickpanel.class.getResource("src/high.png"));
			ic.paintIcon(this, g, 375, 470);
		}
		if(overed==5||pressed==5){
			ic=new ImageIcon(Chickpanel.class.getResource("src/about2.png"));
			ic.paintIcon(this, g, 375, 530);
		}
		else{
			ic=new ImageIcon(Chickpanel.class.getResource("src/about.png"));
			ic.paintIcon(this, g, 375, 530);
		}
		if(overed==6||pressed==6){
			ic=new ImageIcon(Chickpanel.class.getResource("src/exit2.png"));
			ic.paintIcon(this, g, 375, 590);
		}
		else{
			ic=new ImageIcon(Chickpanel.class.getResource("src/exit.png"));
			ic.paintIcon(this, g, 375, 590);
		}
		}//the paint of main menu
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

	/**
	 * Mostly only records which button went down; screen changes wait for the release. The
	 * exception is an armed bomb on a board cell, which acts right here.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		if(highscorepage){
			if(e.getX()>=130&&e.getX()<=194&&e.getY()>=580&&e.getY()<=644){
				hipressed=1;
				if(effecton)
				soundbutton.play();
			}
			else if(e.getX()>=505&&e.getX()<=579&&e.getY()>=580&&e.getY()<=644){
				hipressed=2;
				if(effecton)
				soundbutton.play();
			}
		}
		else if(about){
			if(e.getX()>=505&&e.getX()<=579&&e.getY()>=580&&e.getY()<=644){
				abpressed=1;
				if(effecton)
				soundbutton.play();
			}
		}
		else{
			// The main-menu branch needs every screen flag false; levelcomplete is not tested,
			// since it is only read together with gamestart.
			if(gamestart==false&&highscorepage==false&&about==false&&gamecomplete==false&&gameover==false&&gamepause==false){
		if(e.getX()>=375&&e.getX()<=525&&e.getY()>=290&&e.getY()<=340){
			pressed=1;
			if(effecton)
			soundbutton.play();
		}
		else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=350&&e.getY()<=400){
			pressed=2;
			if(effecton)
			soundbutton.play();
		}
		else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=410&&e.getY()<=460){
			pressed=3;
			if(effecton)
			soundbutton.play();
		}
		else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=470&&e.getY()<=520){
			pressed=4;
			if(effecton)
			soundbutton.play();
		}
		else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=530&&e.getY()<=580){
			pressed=5;
			if(effecton)
			soundbutton.play();
		}
		else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=590&&e.getY()<=640){
			pressed=6;
			if(effecton)
			soundbutton.play();
		}
			}
			else if(gamecomplete){
				if(e.getX()>=580&&e.getX()<=880&&e.getY()>=580&&e.getY()<=680){
					gcpressed=1;
					if(effecton)
					soundbutton.play();
				}
			}
			else if(gameover){
				if(e.getX()>=580&&e.getX()<=880&&e.getY()>=580&&e.getY()<=680){
					gopressed=1;
					if(effecton)
					soundbutton.play();
				}
			}
			else if(gamepause){
				if(e.getX()>=375&&e.getX()<=525&&e.getY()>=170&&e.getY()<=220){
					oppressed=1;
					if(effecton)
					soundbutton.play();
				}
				else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=250&&e.getY()<=300){
					oppressed=2;
					if(effecton)
					soundbutton.play();
				}
				else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=330&&e.getY()<=380){
					oppressed=3;
					if(effecton)
					soundbutton.play();
				}
				else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=410&&e.getY()<=460){
					oppressed=4;
					if(effecton)
					soundbutton.play();
				}
				else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=490&&e.getY()<=540){
					oppressed=5;
					if(effecton)
					soundbutton.play();
				}
				else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=570&&e.getY()<=620){
					oppressed=6;
					if(effecton)
					soundbutton.play();
				}
			}
			else if(gamestart&&levelcomplete){
				if(e.getX()>=80&&e.getX()<=230&&e.getY()>=470&&e.getY()<=520){
					lcpressed=1;
					if(effecton)
					soundbutton.play();
				}
				else if(e.getX()>=380&&e.getX()<=530&&e.getY()>=470&&e.getY()<=520){
					lcpressed=2;
					if(effecton)
					soundbutton.play();
				}
				else if(e.getX()>=680&&e.getX()<=830&&e.getY()>=470&&e.getY()<=520){
					lcpressed=3;
					if(effecton)
					soundbutton.play();
				}
				else if(e.getX()>=580&&e.getX()<=880&&e.getY()>=580&&e.getY()<=680){
					lcpressed=4;
					if(effecton)
					soundbutton.play();
				}
			}
			else if(gamestart){
				if(e.getX()>=702&&e.getX()<=757&&e.getY()>=260&&e.getY()<=315){
					mainpressed=1;
					if(effecton)
					soundbutton.play();
				}
				else if(e.getX()>=702&&e.getX()<=757&&e.getY()>=330&&e.getY()<=385){
					mainpressed=2;
					if(effecton)
					soundbutton.play();
				}
				else if(e.getX()>=702&&e.getX()<=757&&e.getY()>=400&&e.getY()<=455){
					// The time button plays its own sound instead of the click.
					mainpressed=3;
					if(effecton)
					soundtime.play();
				}
				else{
					// While checkcontentmap is set or a swap is animating, board presses are
					// ignored, so tempx and tempy keep the previous press.
					if(checkcontentmap||changeaction!=null){
					}
					else{
						// The blast sound plays before the target is checked. Pixels map to column
						// x and row y as (p-21)/66, so (153,87) gives column 2, row 1; Java
						// division truncates toward zero, so the 21-pixel margin still maps to 0.
						// Only a Chickstage.y cell is bombed, passed row first. Otherwise the bomb
						// stays armed and the press is recorded as a drag start.
						if(condition==1){
							if(effecton)
							soundbomb.play();
							int x=(e.getX()-21)/66,y=(e.getY()-21)/66;
							if(x>=0&&x<=9&&y>=0&&y<=9&&contentmap.chickstage.stage[y][x]==Chickstage.y){
							contentmap.bomb(y, x);
							condition=0;
							return;
							}
						}
						tempx=e.getX();tempy=e.getY();
					}
				}
			}
		}
	}

	/**
	 * Acts on the index mousePressed stored for the current screen, then resets it to 0, so a
	 * release with nothing held does nothing. On the board, it turns the press-to-release drag
	 * into a swap.
	 */
	@Override
	public void mouseReleased(MouseEvent e) {
		if(highscorepage){
			if(hipressed==1){
				// Zeroes the scores in memory first, then writes them in the format the
				// constructor reads; a failed write is ignored and the in-memory scores stay zero.
				File file=new File("src/high.txt");
				high1=0;high2=0;high3=0;
				try{
					ObjectOutputStream oos=new ObjectOutputStream(new FileOutputStream(file));
					oos.writeInt(high1);
					oos.writeInt(high2);
					oos.writeInt(high3);
					oos.close();
				}
				catch(Exception e1){}
			}
			if(hipressed==2){
				highscorepage=false;
			}
			hipressed=0;
		}
		else if(about){
			if(abpressed==1){
				about=false;
			}
			abpressed=0;
		}
		else if(gamestart==false&&highscorepage==false&&gamecomplete==false&&gameover==false&&gamepause==false){
		if(pressed==1){
			level=1;
			setCursor(cursor1);
		}
		if(pressed==2){
			level=2;
			setCursor(cursor1);
		}
		if(pressed==3){
			level=3;
			setCursor(cursor1);
		}
		// Sets up a new game. currentlevel ends at 1 whatever its earlier value, and targetscore
		// is computed only after totalscore=0 and currentlevel=1, so a new game targets
		// pass[0]=1500. The first level always uses stage 2, and middle difficulty gives time
		// 1500.
		if(pressed==1||pressed==2||pressed==3){
			explodeaction.clear();
			changeaction=null;
			timeadd=0;tip=0;bomb=0;condition=0;
			currentlevel++;
			time=totaltime[level-1];
			totalscore=0;
			targetscore=0;
			currentstage=Chickstage.getStage(2);
			currentlevel=1;
			sound.loop();
			timeleft=time;
			targetscore=totalscore+pass[currentlevel-1];
			contentmap=new Contentmap(this);
			contentmap.init();
			gamestart=true;
		}
		if(pressed==4){
			highscorepage=true;
			setCursor(cursor1);
		}
		if(pressed==5){
			about=true;
			setCursor(cursor1);
		}
		if(pressed==6){
			System.exit(0);
		}
		pressed=0;
	}
		else{
			if(gamecomplete){
				if(gcpressed==1){
					gamecomplete=false;
					record=false;
				}
				for(int i=0;i<10;i++)
						contentmapt[i]=0;
				gcpressed=0;
			}
			else if(gameover){
				if(gopressed==1){
					gameover=false;
					record=false;
				}
				for(int i=0;i<10;i++)
						contentmapt[i]=0;
				gopressed=0;
			}
			else if(gamepause){
				// Options 1 and 2 loop or stop the music, 3 and 4 switch sound effects, 5 returns
				// to the menu with music stopped, and 6 sets gamestart back to true to resume
				// play.
				if(oppressed==1)
					sound.loop();
				if(oppressed==2)
					sound.stop();
				if(oppressed==3)
					effecton=true;
				if(oppressed==4)
					effecton=false;
				if(oppressed==5){
					gamepause=false;
					record=false;
					for(int i=0;i<10;i++)
							contentmapt[i]=0;
					sound.stop();
				}
				if(oppressed==6){
					gamepause=false;
					gamestart=true;
				}
				oppressed=0;
			}
			else if(gamestart&&levelcomplete){
				// Each purchase needs enough score and fewer than 3 held: a tip costs 200, a bomb
				// 500, time 1000. With 650 held, a tip leaves 450 and a following bomb is refused.
				if(lcpressed==1){
					if(tip<3&&totalscore>=200){
						tip++;
						totalscore=totalscore-200;
					}
				}
				if(lcpressed==2){
					if(bomb<3&&totalscore>=500){
						bomb++;
						totalscore=totalscore-500;
					}
				}
				if(lcpressed==3){
					if(timeadd<3&&totalscore>=1000){
						timeadd++;
						totalscore=totalscore-1000;
					}
				}
				// The stage number is currentlevel%10+1, so level 2 uses stage 3. The target is
				// the current score plus pass[currentlevel-1], so 2000 held at level 2 gives 3600.
				// The new Contentmap is built before levelcomplete is cleared.
				if(lcpressed==4){
					currentlevel++;
					currentstage=Chickstage.getStage(currentlevel%10+1);
					time=totaltime[level-1];
					timeleft=time;
					targetscore=totalscore+pass[currentlevel-1];
					for(int i=0;i<10;i++)
							contentmapt[i]=0;
					contentmap=new Contentmap(this);
					contentmap.init();
					levelcomplete=false;
				}
				lcpressed=0;
			}
			else if(gamestart&&(!levelcomplete)){
				// Releasing on an item button arms it (condition 2 for a tip, 1 for a bomb) and
				// spends one; the time bonus applies at once.
				if(mainpressed!=0){
					if(mainpressed==1){
						if(tip>0){
							condition=2;
							tip--;
						}
					}
					if(mainpressed==2){
						if(bomb>0){
							condition=1;
							bomb--;
						}
					}
					if(mainpressed==3){
						if(timeadd>0){
							// Adds 600 capped at the full round time: with time 1500 and timeleft
							// 1200 the result is 1500, not 1800.
							timeleft=(timeleft+600)<time?(timeleft+600):time;
							timeadd--;
						}
					}
					mainpressed=0;
				}
				else{
					if(checkcontentmap||changeaction!=null){
					}
					else{
					// Here x is the row and y the column, both taken from the press point; the
					// release point only sets the direction. The row must lie within
					// contentmap.top[y] to bottom[y], and the cell must not be Chickstage.n.
					int x=(tempy-21)/66,y=(tempx-21)/66;
					if(y<0||y>=10){	
					}
					else if(x<contentmap.top[y]||x>contentmap.bottom[y]){
					}
					else{
					if(contentmap.chickstage.stage[x][y]==Chickstage.n){
					}
					else{
					//exchange
					//right
					if(e.getX()>tempx&&e.getX()-tempx>=Math.abs(e.getY()-tempy)){
						if(y+1>=10||contentmap.chickstage.stage[x][y+1]==Chickstage.n){
						}
						else{
							// Swaps first so that canclean() tests the board with the move
							// applied; an armed tip forces the move to count and disarms. Both
							// cells then hold -1 while ChangeAction animates, and paint writes the
							// final values. ChangeAction always gets the top or left cell,
							// direction 1 for horizontal and 2 for vertical.
							boolean s;
							temp1=contentmap.content[x][y];
							temp2=contentmap.content[x][y+1];
							contentmap.content[x][y]=temp2;
							contentmap.content[x][y+1]=temp1;
							s=contentmap.canclean();
							if(condition==2){
								if(effecton)
								soundpotion.play();
									s=true;
									condition=0;
							}
							contentmap.content[x][y]=(-1);
							contentmap.content[x][y+1]=(-1);
							changeaction=new ChangeAction(x,y,1,temp1,temp2,this,s);
						}
					}
					//left
					else if(e.getX()<tempx&&tempx-e.getX()>=Math.abs(e.getY()-tempy)){
						if(y-1<0||contentmap.chickstage.stage[x][y-1]==Chickstage.n){
						}
						else{
							boolean s;
							temp2=contentmap.content[x][y];
							temp1=contentmap.content[x][y-1];
							contentmap.content[x][y]=temp1;
							contentmap.content[x][y-1]=temp2;
							s=contentmap.canclean();
							if(condition==2){
								s=true;condition=0;
								if(effecton)
								soundpotion.play();
							}
							contentmap.content[x][y]=(-1);
							contentmap.content[x][y-1]=(-1);
							changeaction=new ChangeAction(x,y-1,1,temp1,temp2,this,s);
						}
					}
					//down
					else if(e.getY()>tempy&&e.getY()-tempy>=Math.abs(e.getX()-tempx)){
						// A vertical move is bounded by the column's bottom and top rows, not by
						// the 10-cell limit.
						if(x+1>contentmap.bottom[y]){
						}
						else{
							boolean s;
							temp1=contentmap.content[x][y];
							temp2=contentmap.content[x+1][y];
							contentmap.content[x][y]=temp2;
							contentmap.content[x+1][y]=temp1;
							s=contentmap.canclean();
							if(condition==2){
								s=true;condition=0;
								if(effecton)
								soundpotion.play();
							}
							contentmap.content[x][y]=(-1);
							contentmap.content[x+1][y]=(-1);
							changeaction=new ChangeAction(x,y,2,temp1,temp2,this,s);
						}
					}
					//up
					else if(e.getY()<tempy&&tempy-e.getY()>=Math.abs(e.getX()-tempx)){
						// Put in the same form as a down move: ChangeAction gets row x-1, temp1
						// holds the upper value and temp2 the lower one.
						if(x-1<contentmap.top[y]){
						}
						else{
							boolean s;
							temp1=contentmap.content[x-1][y];
							temp2=contentmap.content[x][y];
							contentmap.content[x-1][y]=temp2;
							contentmap.content[x][y]=temp1;
							s=contentmap.canclean();
							if(condition==2){
								s=true;condition=0;
								if(effecton)
								soundpotion.play();
							}
							contentmap.content[x-1][y]=(-1);
							contentmap.content[x][y]=(-1);
							changeaction=new ChangeAction(x-1,y,2,temp1,temp2,this,s);
						}
						}
					}
					}
					}
				}
				}
			}
		}

	@Override
	public void mouseDragged(MouseEvent e) {
	
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		// this.x and the unqualified y both set fields, since no local y is in scope here; later
		// blocks declare their own locals.
		this.x=e.getX();y=e.getY();
		// Buttons are tested top to bottom, and any pointer outside them clears the hover index
		// and restores the arrow cursor.
		if(gamestart==false&&highscorepage==false&&about==false&&gamecomplete==false&&gameover==false&&gamepause==false){
		if(e.getX()>=375&&e.getX()<=525&&e.getY()>=290&&e.getY()<=340){
			overed=1;
			setCursor(cursor2);
		}
		else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=350&&e.getY()<=390){
			overed=2;
			setCursor(cursor2);
		}
		else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=410&&e.getY()<=460){
			overed=3;
			setCursor(cursor2);
		}
		else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=470&&e.getY()<=520){
			overed=4;
			setCursor(cursor2);
		}
		else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=530&&e.getY()<=580){
			overed=5;
			setCursor(cursor2);
		}
		else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=590&&e.getY()<=640){
			overed=6;
			setCursor(cursor2);
		}
		else{
			overed=0;
			setCursor(cursor1);
		}
		}
		else if(highscorepage){
			if(e.getX()>=130&&e.getX()<=194&&e.getY()>=580&&e.getY()<=644){
				hiovered=1;
				setCursor(cursor2);
			}
			else if(e.getX()>=505&&e.getX()<=579&&e.getY()>=580&&e.getY()<=644){
				hiovered=2;
				setCursor(cursor2);
			}
			else{
				hiovered=0;
				setCursor(cursor1);
			}
		}
		else if(about){
			if(e.getX()>=505&&e.getX()<=579&&e.getY()>=580&&e.getY()<=644){
				abovered=1;
				setCursor(cursor2);
			}
			else{
				abovered=0;
				setCursor(cursor1);
			}
		}
		else if(gamecomplete){
			if(e.getX()>=580&&e.getX()<=880&&e.getY()>=580&&e.getY()<=680){
				gcovered=1;
				setCursor(cursor2);
			}
			else{
				gcovered=0;
				setCursor(cursor1);
			}
		}
		else if(gameover){
			if(e.getX()>=580&&e.getX()<=880&&e.getY()>=580&&e.getY()<=680){
				goovered=1;
				setCursor(cursor2);
			}
			else{
				goovered=0;
				setCursor(cursor1);
			}
		}
		else if(gamepause){
			if(e.getX()>=375&&e.getX()<=525&&e.getY()>=170&&e.getY()<=220){
				opovered=1;
				setCursor(cursor2);
			}
			else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=250&&e.getY()<=300){
				opovered=2;
				setCursor(cursor2);
			}
			else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=330&&e.getY()<=380){
				opovered=3;
				setCursor(cursor2);
			}
			else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=410&&e.getY()<=460){
				opovered=4;
				setCursor(cursor2);
			}
			else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=490&&e.getY()<=540){
				opovered=5;
				setCursor(cursor2);
			}
			else if(e.getX()>=375&&e.getX()<=525&&e.getY()>=570&&e.getY()<=620){
				opovered=6;
				setCursor(cursor2);
			}
			else{
				opovered=0;
				setCursor(cursor1);
			}
		}
		else if(gamestart&&levelcomplete){
			if(e.getX()>=80&&e.getX()<=230&&e.getY()>=470&&e.getY()<=520){
				lcovered=1;
				setCursor(cursor2);
			}
			else if(e.getX()>=380&&e.getX()<=530&&e.getY()>=470&&e.getY()<=520){
				lcovered=2;
				setCursor(cursor2);
			}
			else if(e.getX()>=680&&e.getX()<=830&&e.getY()>=470&&e.getY()<=520){
				lcovered=3;
				setCursor(cursor2);
			}
			else if(e.getX()>=580&&e.getX()<=880&&e.getY()>=580&&e.getY()<=680){
				lcovered=4;
				setCursor(cursor2);
			}
			else{
				lcovered=0;
				setCursor(cursor1);
			}
		}
		else if(gamestart){
			// Inside the board the pointer maps to column (x-21)/66 and row (y-21)/66, and only
			// Chickstage.y cells get the highlight. The strict bounds 21 and 679 keep both indexes
			// within 0 to 9; 678 gives 9.
			if(e.getX()>21&&e.getX()<679&&e.getY()>21&&e.getY()<679){
				int x=(e.getX()-21)/66,y=(e.getY()-21)/66;
				if(contentmap.chickstage.stage[y][x]==Chickstage.y){
					focusx=x;focusy=y;
				}
				else{
					focusx=-1;focusy=-1;
				}
				setCursor(cursor1);
			}
			else{
				focusx=-1;focusy=-1;
			// Over an item button, the panel sets the hover index and passes a short description
			// of that item to outputaction.
			if(e.getX()>=702&&e.getX()<=757&&e.getY()>=330&&e.getY()<=385){
				mainovered=2;
				setCursor(cursor2);
				outputaction.refresh("will cause an explosion");
			}
			else if(e.getX()>=702&&e.getX()<=757&&e.getY()>=400&&e.getY()<=455){
				mainovered=3;
				setCursor(cursor2);
				outputaction.refresh("delay quite a few seconds");
			}
			else if(e.getX()>=702&&e.getX()<=757&&e.getY()>=260&&e.getY()<=315){
				mainovered=1;
				setCursor(cursor2);
				outputaction.refresh("exchange nearby two");
			}
			else{
				mainovered=0;
				setCursor(cursor1);
			}
			}
		}
		else
			setCursor(cursor1);
	}
}
