package filetransfer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel with a field and a submit button; submitted text goes to a single listener.
 */
public class MessagePanel extends JPanel implements ActionListener
{
	private JLabel msgLabel = new JLabel("Message: ");
	private JTextField msgField;	//message text field
	private JButton submitButton = new JButton("Submit");	//submit button
	private MessageListener messageListener;
	
	public MessagePanel(){
		msgField = new JTextField(10);	//message field with 10 columns
		submitButton.addActionListener(this);	//listen to submitButton clicks
		layoutComponents();	//call layout component method
	}
	
	//public method that allows other classes to set a message listener
	public void setMessageListener(MessageListener messageListener)
	{
		// Only one listener is kept: a later call replaces the earlier one, and null stops
		// notifications.
		this.messageListener = messageListener;
	}

	//method that adds the swing elements one at a time to the panel 
	public void layoutComponents()
	{
		setLayout(new GridBagLayout());	//using gridbag layout
		GridBagConstraints gc = new GridBagConstraints();	//constraints
		gc.gridy = 0;	//first row
        gc.weightx = 1;	//relative width
        gc.weighty = 1;	//relative height
        
        gc.gridx = 0;	//set msgLabel to first column
        gc.fill = GridBagConstraints.NONE;	//no fill, do not resize
        gc.anchor = GridBagConstraints.LINE_END;	//align right
        gc.insets = new Insets(0, 0, 0, 5); 	//right inset of 5
        add(msgLabel, gc);	//add msgLabel into grid bag
        
        gc.gridx = 1;	//set message field to second column
        gc.gridy = 0;
        gc.anchor = GridBagConstraints.LINE_START;	//align left
        add(msgField, gc);	//add message field into grid bag
        
        // fill stays NONE from the label's settings, and each cell has weightx 1, so the three
        // columns share extra width equally.
        gc.gridx = 2;	//set submit button column
        gc.gridy = 0;
        gc.insets = new Insets(0, 0, 0, 5);	//right inset of 5
        gc.anchor = GridBagConstraints.LINE_START;	//align left
        add(submitButton, gc);	//add the submit button
        
	}
	
	//when the submit button is clicked the message listener is notified
	public void actionPerformed(ActionEvent e) {
		// With no listener set, clicks are ignored and the field keeps its text.
		if(messageListener != null)	//if not null (a listener has been applied)
		{
			String msgInput = msgField.getText();
			// Whitespace-only input is not forwarded; the field is never cleared, so a second
			// click sends the same text again.
			if(msgInput.isBlank() || msgInput.isEmpty())
				return;
			
			//inform the listener that the event has occurred by calling messageEvent
			messageListener.messageEvent(msgInput);	//notify listeners
		}
	
	}
}
