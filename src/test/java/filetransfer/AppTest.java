/*
 * Checks that App.main brings up a showing frame titled File Transfer that holds a Connect To
 * Server button and a Not Connected label; the find helper is shared with MainFrameTest.
 */
package filetransfer;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

public class AppTest {

	//first component of the given type under the container that matches the test, or null
	static <T extends Component> T find(Container container, Class<T> type, Predicate<T> test) {
		// Pre-order search: each child is tested before its own subtree and before later siblings,
		// so the first match in component order wins.
		for(Component c : container.getComponents()) {
			if(type.isInstance(c) && test.test(type.cast(c)))
				return type.cast(c);
			// Buttons and labels are Containers too, so the search also descends into them; a null
			// result moves on to the next sibling.
			if(c instanceof Container) {
				T found = find((Container) c, type, test);
				if(found != null)
					return found;
			}
		}
		return null;
	}

	@Test
	public void mainShowsTheFrame() throws Exception {
		App.main(new String[0]);
		Frame frame = null;
		// main only queues the frame on the event thread, so poll up to 100 times at 50 ms, about
		// five seconds, before giving up.
		for(int i = 0; i < 100 && frame == null; i++) {
			Thread.sleep(50);
			for(Frame f : Frame.getFrames())
				if(f.isShowing() && f.getTitle().equals("File Transfer"))
					frame = f;
		}
		assertNotNull(frame);
		SwingUtilities.invokeAndWait(() -> {});	//let the constructor finish on the event thread
		assertNotNull(find(frame, JButton.class, b -> b.getText().equals("Connect To Server")));
		assertNotNull(find(frame, JLabel.class, l -> l.getText().equals("Not Connected")));
		frame.dispose();
	}
}
