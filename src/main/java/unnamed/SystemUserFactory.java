/*
 * Recognises three fixed system uids and builds a display UserInfo for each one. Each gets a
 * resource avatar, a localised name read through the context, and gender and grade 0. Any other
 * uid gives null.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.chat.model.UserInfo;

public class SystemUserFactory {
    public static final long SYSTEM_UID_1 = 10001L;
    public static final long SYSTEM_UID_2 = 10004L;
    public static final long SYSTEM_UID_3 = 10005L;

    public static boolean isSystemUser(long uid) {
        return uid == SYSTEM_UID_1 || uid == SYSTEM_UID_2 || uid == SYSTEM_UID_3;
    }

    public static UserInfo createSystemUser(Context context, long uid){
        UserInfo user = null;
        if (isSystemUser(uid)) {
            // The long is narrowed to int only after isSystemUser has passed, so only the three
            // constants reach the switch. Without that guard, a uid such as 10001 + 2^32 would
            // narrow to 10001 and match.
            switch ((int)uid) {
                case (int)SYSTEM_UID_2:
                    user = new UserInfo();
                    user.setAvatar("res:///" + R.drawable.ic_alerts_n_logo_uplive);
                    user.setUserName(context.getString(R.string.notification_center_uplive_notification));
                    user.setUid(SYSTEM_UID_2);
                    user.setGender(0);
                    user.setGrade(0);
                    break;
                case (int)SYSTEM_UID_3:
                    user = new UserInfo();
                    user.setAvatar("res:///" + R.drawable.ic_alerts_n_logo_uplive_store);
                    user.setUserName(context.getString(R.string.notification_center_uplive_store));
                    user.setUid(SYSTEM_UID_3);
                    user.setGender(0);
                    user.setGrade(0);
                    break;
                case (int)SYSTEM_UID_1:
                    user = new UserInfo();
                    user.setAvatar("res:///" + R.drawable.ic_alerts_n_logo_vip);
                    user.setUserName(context.getString(R.string.notification_center_vip_customer_service));
                    user.setUid(SYSTEM_UID_1);
                    user.setGender(0);
                    user.setGrade(0);
                    break;
                default:
                    break;
            }
        }
        return user;
    }
}
