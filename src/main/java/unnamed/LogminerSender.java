/*
 * Contract for sending one LogminerReceive request; LogminerSenderImpl posts it to a URL.
 */
package unnamed;

import com.ixdevex.uplive.proto.LogminerReceive;

public interface LogminerSender {
    void send(LogminerReceive.Request request);
}
