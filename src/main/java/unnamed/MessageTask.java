/*
 * Outgoing task that wraps a GMessage so the service can fetch its bytes over the Binder.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.ixdevex.garuda.im.proto.IMMessage;

public class MessageTask extends IMPropertiesBase {

	private IMMessage.GMessage message;

	/**
	 * Copies the message through a builder, sets the current time when the send time is 0 and a
	 * generated id when the id is empty, then records both through setMsgId and setMsgSendTime.
	 * The stored message and those recorded values therefore always match.
	 */
	public MessageTask(IMMessage.GMessage message) {
		IMMessage.GMessage.Builder builder = IMMessage.GMessage.newBuilder(message);
		if (message.getSendTime() == 0) {
			builder.setSendTime(System.currentTimeMillis());
		}
		if (TextUtils.isEmpty(message.getMsgid())) {
			builder.setMsgid(IdGenerator.generateId());
		}
		this.message = builder.build();
		setMsgId(this.message.getMsgid());
		setMsgSendTime(this.message.getSendTime());
	}

	@Override
	public byte[] getPayload() throws RemoteException {
		return message.toByteArray();
	}

	@Override
	public int process(byte[] body) throws RemoteException {
		return 0;
	}

	@Override
	public void setStatus(int status) throws RemoteException {
	}

	public IMMessage.GMessage getMessage() {
		return this.message;
	}
}
