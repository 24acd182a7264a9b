/*
 * Callback through which a panel hands each submitted message text to its owner.
 */
package filetransfer;

import java.util.EventListener;

public interface MessageListener extends EventListener {
	void  messageEvent(String message);
}
