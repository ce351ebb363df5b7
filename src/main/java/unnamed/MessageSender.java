/*
 * Sends messages to the handler inherited from BasePresenter. Each method fills what plus a
 * different mix of obj, arg1 and arg2 before queuing the message.
 */
package unnamed;

import android.os.Message;

public class MessageSender extends BasePresenter {

    public MessageSender(PageHost pageHost) {
        super(pageHost);
    }

    public void sendEmptyMessage(int what) {
        // obtainMessage takes a recycled message already targeted at handler, so fields not set
        // here stay 0 or null. sendToTarget then queues it on that handler.
        Message message = handler.obtainMessage();
        message.what = what;
        message.sendToTarget();
    }

    public void sendObjectMessage(int what, Object object) {
        Message message = handler.obtainMessage();
        message.what = what;
        message.obj = object;
        message.sendToTarget();
    }

    public void sendArg1Message(int what, int arg1) {
        Message message = handler.obtainMessage();
        message.what = what;
        message.arg1 = arg1;
        message.sendToTarget();
    }

    public void sendObjectArg1Message(int what, Object object, int arg1) {
        Message message = handler.obtainMessage();
        message.what = what;
        message.arg1 = arg1;
        message.obj = object;
        message.sendToTarget();
    }

    public void sendMessageWithArgs(int what, Object obj, int arg1, int arg2) {
        Message message = handler.obtainMessage();
        message.what = what;
        message.arg1 = arg1;
        message.arg2 = arg2;
        message.obj = obj;
        message.sendToTarget();
    }
}
