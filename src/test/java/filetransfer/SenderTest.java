/*
 * With no server listening, send must leave the sender reporting not connected.
 */
package filetransfer;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

public class SenderTest {

	@Test
	public void sendWithNoServerReturnsNotConnected() {
		Sender sender = new Sender();
		sender.send();
		assertFalse(sender.isConnected());
	}
}
