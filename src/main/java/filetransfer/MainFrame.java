/*
 * Builds the main window, which has a connect button, a status label, a message panel and a text
 * panel stacked vertically. Clicking connect starts a background SwingWorker that creates a Sender
 * and blocks in send() until the console session ends. When it finishes, done() puts the worker's
 * result into the status label. Each message submitted in the message panel is echoed into the
 * text panel with a "Client: " prefix.
 */
package filetransfer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;

public class MainFrame extends JFrame {

	private JPanel pan;
	private JButton connectButton, closeConnectButton;
	private JLabel isConnectedLabel;
	private MessagePanel messagePanel;
	private TextPanel textPanel;
	/**
	 * Created once in the constructor and shared with the connect button's listener, so each click
	 * reuses this same worker.
	 */
	private SwingWorker<String, String> worker;
	
	public MainFrame() {
		super("File Transfer");
        System.out.println("in main frame");
		setSize(300, 300);
		setVisible(true);
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		
		getContentPane().setLayout(new BorderLayout());
		pan = new JPanel();
		pan.setBorder(BorderFactory.createEmptyBorder(5,5,5,5)); 
		getContentPane().add(pan, BorderLayout.CENTER);

		connectButton = new JButton("Connect To Server");
		connectButton.setAlignmentX(Component.CENTER_ALIGNMENT);

		messagePanel = new MessagePanel();
		
		textPanel = new TextPanel();

		closeConnectButton = new JButton("Close Connection");
		closeConnectButton.setAlignmentX(Component.CENTER_ALIGNMENT);
		
		isConnectedLabel = new JLabel();
		isConnectedLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
		isConnectedLabel.setText("Not Connected");
		isConnectedLabel.setVisible(true);
		
		pan.setLayout(new BoxLayout(pan, BoxLayout.Y_AXIS));
		pan.add(connectButton);
		pan.add(isConnectedLabel);
		pan.add(messagePanel);
		pan.add(textPanel);
		revalidate();	//the frame is already visible, so lay out what was added
        
		connectButton.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e){
			// A SwingWorker runs doInBackground only once, so clicks after the first do not open
			// another connection.
			worker.execute();
		}});
        
		worker = new SwingWorker<String, String>()
        {
            // Runs off the event dispatch thread because send() blocks on socket and console reads
            // for the whole session.
            protected String doInBackground() throws Exception
            {
            	try
            	{
            		Sender s = new Sender();
            		s.send();
            		// send() returns only when the session ends, so this text shows just before
            		// done() replaces it.
            		if(s.isConnected())
            		{
            			isConnectedLabel.setText("Connection Succesful");
            		}
            	}
            	catch(Exception e)
            	{
            		// Exceptions are swallowed here, so the worker still returns normally and
            		// done() shows "Connection Closed".
            		e.printStackTrace();
            	} 
            	
                return "Connection Closed";
            }
            
            @Override protected void done() {
                super.done();
               
                try {
					// get() returns the string from doInBackground, and done() runs on the event
					// dispatch thread.
					isConnectedLabel.setText(get());
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
        };
		
        messagePanel.setMessageListener(new MessageListener(){public void messageEvent(String message)
        {
        	// Blank or empty input never arrives here, because MessagePanel returns before
        	// notifying the listener.
        	textPanel.appendText("Client: " + message + "\n");	
        }});
	}
	
	
}
