package filetransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

public class MainFrameTest {

	@Test
	public void submittedMessagesAreEchoedIntoTheTextPanel() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			MainFrame frame = new MainFrame();
			JTextField field = AppTest.find(frame, JTextField.class, f -> true);
			JButton submit = AppTest.find(frame, JButton.class, b -> b.getText().equals("Submit"));
			JTextArea area = AppTest.find(frame, JTextArea.class, a -> true);
			field.setText("hello");
			submit.doClick();
			field.setText("world");
			submit.doClick();
			assertEquals("Client: hello\nClient: world\n", area.getText());
			field.setText("  \t");	//whitespace only is not forwarded
			submit.doClick();
			assertEquals("Client: hello\nClient: world\n", area.getText());
			frame.dispose();
		});
	}
}
