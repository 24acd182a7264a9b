package filetransfer;

import javax.swing.SwingUtilities;

public class App {

	//start the main frame on the swing event thread
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable(){public void run(){
			new MainFrame();
		}});
	}
}
