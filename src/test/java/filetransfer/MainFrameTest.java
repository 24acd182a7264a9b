/*
 * Drives MainFrame through its components found with AppTest.find. One test types into the text
 * field and presses Submit, then reads the text area. The other binds a peer on port 9090, swaps
 * System.in for three console lines and presses Connect To Server, expecting every line up to exit
 * to reach the peer and the label to end as Connection Closed.
 */
package filetransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

public class MainFrameTest {

	@Test
	public void submittedMessagesAreEchoedIntoTheTextPanel() throws Exception {
		// Building and clicking inside invokeAndWait keeps all component work on the event thread,
		// and a failed assertion there still fails the test.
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

	@Test
	public void connectRelaysConsoleLinesUntilExit() throws Exception {
		List<String> received = new ArrayList<>();
		InputStream console = System.in;
		// Port 9090 must be free, and the server is bound before the click so the connect attempt
		// finds a listener.
		try(ServerSocket server = new ServerSocket(9090)) {
			//peer that records each message and echoes all but exit
			Thread peer = new Thread(() -> {
				try(Socket socket = server.accept()) {
					DataInputStream in = new DataInputStream(socket.getInputStream());
					DataOutputStream out = new DataOutputStream(socket.getOutputStream());
					while(true) {
						String message = in.readUTF();
						received.add(message);
						// exit is recorded but never echoed, and ends the peer loop, which closes
						// the socket.
						if(message.equalsIgnoreCase("exit"))
							break;
						out.writeUTF(message);
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
			});
			peer.start();
			// The lines are in place before the click so the connect path reads hello, world,
			// exit; the finally block restores the real console.
			System.setIn(new ByteArrayInputStream("hello\nworld\nexit\n".getBytes()));
			MainFrame[] frame = new MainFrame[1];
			SwingUtilities.invokeAndWait(() -> frame[0] = new MainFrame());
			JLabel label = AppTest.find(frame[0], JLabel.class, l -> l.getText().equals("Not Connected"));
			JButton connect = AppTest.find(frame[0], JButton.class, b -> b.getText().equals("Connect To Server"));
			SwingUtilities.invokeAndWait(() -> connect.doClick());
			// The label can change after the click returns, so poll up to about five seconds.
			for(int i = 0; i < 100 && !label.getText().equals("Connection Closed"); i++)
				Thread.sleep(50);
			// Joining the peer before reading received keeps the list from being read while the
			// peer thread may still add to it.
			peer.join(5000);
			assertEquals("Connection Closed", label.getText());
			assertEquals(List.of("hello", "world", "exit"), received);
			frame[0].dispose();
		} finally {
			System.setIn(console);
		}
	}
}
