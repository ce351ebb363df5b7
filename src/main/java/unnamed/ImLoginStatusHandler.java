package unnamed;

import android.os.RemoteException;

import com.ixdevex.uplive.UPApplication;

/**
 * Maps IM login status codes to actions. 0 is success; every other code clears imLoggedIn and may
 * reconnect, verify the profile or log out.
 */
public class ImLoginStatusHandler extends IMLoginCallbackBase {
    private static final String TAG = "PPIM";

    @Override
    public void onStatus(int status) throws RemoteException {
        if (status == 0) {
            AppConfig.imLoggedIn = true;
            Logger.d("PPIM", "IM登录成功");

            // Pending outgoing messages are requeued first. Then the stored versions for 11 and 7
            // are read, so each pull starts from the last saved version.
            ChatMessageSender.resendPendingMessages(UPApplication.getContext());
            PpimManager.systemMsgVersion = IMReceiveManager.getInstance(UPApplication.getContext()).queryMsgVersion
                    (11);
            PpimManager.userMsgVersion = IMReceiveManager.getInstance(UPApplication.getContext()).queryMsgVersion
                    (7);
            Logger.d("PPIM", "sysStartVersion:" + PpimManager.systemMsgVersion + " userStartVersion:" + PpimManager.userMsgVersion);
            PpimManager.getInstance().pullSystemMessages(PpimManager.systemMsgVersion);
            PpimManager.getInstance().pullUserMessages(PpimManager.userMsgVersion);
        } else {
            Logger.d("PPIM", "IM登录失败");
            AppConfig.imLoggedIn = false;
            // Codes 1, 2, 3, 6 and 7 reconnect, 4 verifies the profile and 8 logs out. Any other
            // failure code only clears imLoggedIn.
            if (status == 1 || status == 2
                    || status == 3
                    || status == 6
                    || status == 7) {
                // 重连
                PpimManager.getInstance().connect(UPApplication.getContext(), false);
            } else if (status == 4) {
                RegionNavigator.verifyProfile(UPApplication.getContext());
            } else if (status == 8) {
                ImLogoutHelper.logoutAndPostEvent();
            }
        }
    }
}
