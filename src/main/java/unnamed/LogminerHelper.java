/*
 * Sends log-receive request protos through a LogminerSenderImpl built from the page's context,
 * after passing the page to MessageSender.
 */
package unnamed;

import com.ixdevex.uplive.proto.LogminerReceive;

public class LogminerHelper extends MessageSender {

    private LogminerSender sender;

    public LogminerHelper(BasePage pageContext) {
        super(pageContext);
        sender = new LogminerSenderImpl(pageContext.context);
    }


    public void send(LogminerReceive.Request data) {
        sender.send(data);
    }
}
