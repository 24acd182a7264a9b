package filetransfer;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Panel that shows the lines appended to it in a scrolling text area.
 */
public class TextPanel extends JPanel
{
	private JTextArea textArea = new JTextArea();	//text area for the lines
	
	public TextPanel(){
		setLayout(new BorderLayout());
		add(new JScrollPane(textArea), BorderLayout.CENTER);	//text area scrolls inside the panel
	}
	
	//adds the text to the end of the text area
	public void appendText(String text)
	{
		textArea.append(text);
	}
}
