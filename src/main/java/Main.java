/**
 * Entry point: creates a Chickframe and makes it visible.
 */
public class Main {
	public static void main(String[] args) {
		Chickframe chickframe = new Chickframe();
		chickframe.setVisible(true);
	}
}
