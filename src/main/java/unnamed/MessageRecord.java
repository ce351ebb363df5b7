/*
 * Plain data holder that pairs a TaskWrapper with a message id, a send time and a retry count. The
 * retry count starts at 1, so a new record already counts one attempt until it is set otherwise.
 */
package unnamed;

/**
 * 
 * @ClassName: MessageRecord
 * @Description: 消息记录类
 *
 */
public class MessageRecord {
	private long sendTime;
	private int retryCount = 1;
	private TaskWrapper packet;
	private String msgId;

	
	public MessageRecord() {
		super();
	}

	public MessageRecord(TaskWrapper packet) {
		super();
		this.packet = packet;
	}

	public long getSendTime() {
		return sendTime;
	}

	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public TaskWrapper getPacket() {
		return packet;
	}

	public void setPacket(TaskWrapper packet) {
		this.packet = packet;
	}

}
