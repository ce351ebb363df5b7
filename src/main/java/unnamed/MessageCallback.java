/*
 * Client-side receiver that decodes the raw bytes sent through the Binder into a GMessage and
 * hands it to the subclass.
 */
package unnamed;

import android.os.RemoteException;

import com.ixdevex.garuda.im.proto.IMMessage;

public abstract class MessageCallback extends MessageReceiver.Stub {
	private final static String TAG = "PPIM";

	public abstract void onMessage(IMMessage.GMessage message);

	@Override
	public void onReceive(byte[] msg) throws RemoteException {
		try {
			IMMessage.GMessage message = IMMessage.GMessage.parseFrom(msg);
			Logger.log(TAG, "onReceive \n" + message.toString());
			onMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
