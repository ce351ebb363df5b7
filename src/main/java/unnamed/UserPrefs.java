/*
 * Keeps the signed-in user's identity, profile fields, balances and many UI flags in Android
 * SharedPreferences, with static fields acting as an in-process cache in front of them. Most
 * getters return the cached field and read the preference only while the field still holds its
 * "not loaded" mark (0, -1, null or empty), while setters update both the field and the stored
 * key. Two files are used: "prefs", which logout clears, and the file named by prefsName, which
 * outlives logout. Many keys append getUserId(), so the user id must be set before per-user values
 * are read or written. saveProfile and saveProfileBasic copy a ProfileModel into both layers at
 * once, and resetUserData and logout blank them again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.model.FriendListModel;
import com.ixdevex.uplive.chat.model.VipUserInfo;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserPrefs {

    /**
     * Shared mutable map; getGroupMap hands out this same instance, so a change made through any
     * caller is seen by all others.
     */
    public static Map<String, List<String>> groupMap = new HashMap<>();

    /**
     * Name of the second preferences file. Keys kept in it are not removed by logout, which clears
     * only the "prefs" file.
     */
    public static String prefsName = "s_name";


    public static List<LiveListModel> liveList = null;
    public static List<LiveListModel> recentLiveList = null;

    /**
     * In-memory copies of stored values. For userId, 0 means not yet loaded, and for the other
     * numbers -1 does; strings use null or empty the same way, and the matching getter then reads
     * the preference.
     */
    private static long userId = 0;
    private static String userToken = null;
    private static String userName = null;
    private static String avatar = null;
    private static String showUrl = null;
    private static int gender = -1;
    private static String password = null;
    private static String mobilePhone = null;
    private static String upLiveCode = null;
    private static String sign = null;
    private static int followTotal = -1;
    private static int fanTotal = -1;
    private static int feedTotal = -1;
    private static String countryCode = null;
    private static String countryName = null;
    private static String setting;

    /**
     * Balance caches also use -1 as the not-loaded mark. Their keys carry the user id, so each
     * account keeps its own stored amounts.
     */
    private static long diamond = -1;
    private static long bill = -1;
    private static long inBill = -1;
    private static long outDiamond = -1;
    private static int upliveCodeStatus = -1;
    private static int officialAuth = -1;
    /**
     * Held only in memory with no preference key, so it is lost when the process ends, and
     * resetUserData leaves it as it is.
     */
    private static String smsCode;
    public static BindMobileSwitchModel bindMobileSwitch;

    /**
     * Only a true value is ever cached here. Once true has been seen, isSavedPhoneContact stops
     * reading preferences.
     */
    private static boolean savedPhoneContact = false;
    /**
     * Boxed so that null can mean not yet read; isFeedUnReviewFlag fills it once from the
     * prefsName file.
     */
    private static Boolean feedUnReviewFlag = null;


    /**
     * A cached 0 triggers a read of the stored id, which also defaults to 0. With no stored id,
     * each call repeats the read and returns 0, which isLoggedIn treats as signed out.
     */
    public static long getUserId() {
        if (userId == 0) {
            userId = getSharedPreferences().getLong("userId", 0);
        }
        return userId;
    }

    /**
     * commit writes synchronously, so the id is on disk before later per-user keys are built from
     * it.
     */
    public static void setUserId(long userId) {
        UserPrefs.userId = userId;
        getSharedPreferences().edit().putLong("userId", userId).commit();
    }

    public static String getSmsCode() {
        return smsCode;
    }

    public static void setSmsCode(String smsCode) {
        UserPrefs.smsCode = smsCode;
    }

    /**
     * Removes the ",uid," segment from the friend string; for example, ",5,,12," with uid 5
     * becomes ",12,", so isFriend(5) then returns false. It reads the field directly rather than
     * getFriendUids, so nothing happens if the list was never loaded, and the friend table itself
     * is untouched.
     */
    public static void removeFriendUid(long userId) {
        if (!TextUtils.isEmpty(friendUids))
            friendUids = friendUids.replace("," + String.valueOf(userId) + ",", "");
    }

    /**
     * Builds the chat-room user record from the cached name, gender, avatar and id plus fields of
     * getProfileModel(). Unlike buildUserInfo, it sets no VIP grade or new-user flag and always
     * takes the labels from the profile.
     */
    public static Constant.UserInfo getUserInfo() {

        return Constant.UserInfo.newBuilder()
                .setUserName(getUserName())
                .setLabelHighest(getProfileModel() != null ? getProfileModel().getHighstLevel() : 0)
                .addAllUserLabels(getProfileModel() != null ? getProfileModel().getLabelList() : new ArrayList<>())
                .setOfficialAuth(getProfileModel().getOfficialAuth())
                .setUserSex(getGender())
                .setUserIcon(getAvatar())
                .setUserGrade(getProfileModel() == null ? 1 : getProfileModel().getGrade())
                .setMountId(getProfileModel() != null ? getProfileModel().getMountId() : 0)
                .setUId(getUserId())
                .setUType(Constant.UserType.NORMAL).build();
    }

    private static ProfileModel profileModel;

    /**
     * Lazily loads the current user's profile row by getUserId() from the database session; a
     * failure is logged rather than thrown.
     */
    public static ProfileModel getProfileModel() {
        try {
            if (profileModel == null) {
                profileModel = DaoManager2.getDaoSession(UPApplication.getContext())
                        .getProfileModelDao()
                        .load(getUserId());
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
        // Falls back to an empty ProfileModel and caches it, so callers never get null. The
        // database is not queried again until setProfileModel or resetUserData replaces the field.
        if (profileModel == null) {
            profileModel = new ProfileModel();
        }

        return profileModel;
    }

    /**
     * Replaces the cached profile without touching preferences or the database. Passing null makes
     * the next getProfileModel call reload from the database.
     */
    public static void setProfileModel(ProfileModel profile) {
        Logger.log("profilemodel", profile != null ? "true" : "null");
        profileModel = profile;
    }

    public static void placeholder() {

    }

    /**
     * Copies a full profile, including credentials, into the static fields and the "prefs" file,
     * then updates the cached model, country, sync time and management rights. A null profile is
     * ignored.
     */
    public static void saveProfile(ProfileModel profile) {
        if (profile != null) {
            //国家码为空的处理--start
            if (profile.getUidLong() == UserPrefs.getUserId() && TextUtils.isEmpty(profile.getCountryCode())
                    && !TextUtils.isEmpty(UserPrefs.getCountry())) {
                // Applies only to the current user: if the incoming profile lacks a country code,
                // the stored one is copied in so that setCountry below does not blank it. The
                // check runs before userId is replaced, so it compares against the id already
                // signed in. Example: with signed-in id 42, a profile with uid 42, an empty code
                // and a stored code set receives the stored code, while a profile for uid 7 is
                // left alone.
                profile.setCountryCode(UserPrefs.getCountry());
            }
            //国家码为空的处理--end
            SharedPreferences.Editor edit = getSharedPreferences().edit();
            // userId is replaced before any keys are built, because getUserId() forms the "bill"
            // key suffix here and also keys setInBill, setCountry and setLastSyncTime further
            // down.
            UserPrefs.userId = profile.getUidLong();
            UserPrefs.password = profile.getPassword();
            UserPrefs.mobilePhone = profile.getMobilePhone();
            UserPrefs.userToken = profile.getUserToken();
            UserPrefs.avatar = profile.getAvatar();
            UserPrefs.gender = profile.getGender();
            UserPrefs.userName = profile.getUsername();
            UserPrefs.setting = profile.getSetting();
            UserPrefs.upLiveCode = profile.getUpliveCode();
            UserPrefs.sign = profile.getSignature();
            UserPrefs.followTotal = profile.getFollowTotal();
            UserPrefs.fanTotal = profile.getFanTotal();
            // A missing nested model counts as a zero bill.
            UserPrefs.bill = profile.getModel() == null ? 0 : profile.getModel().getBill();
            UserPrefs.upliveCodeStatus = profile.getUpliveCodeStatus();
            UserPrefs.officialAuth = profile.getOfficialAuth();


            edit.putLong("userId", profile.getUidLong());
            edit.putString("userpass", profile.getPassword());
            edit.putString("userPhone", profile.getMobilePhone());
            edit.putString("userToken", profile.getUserToken());
            edit.putString("userAvatar", profile.getAvatar());
            edit.putInt("userGender", profile.getGender());
            edit.putString("userName", profile.getUsername());
            edit.putString("setting", profile.getSetting());
            edit.putString("upLiveCode", profile.getUpliveCode());
            edit.putString("signature", profile.getSignature());
            edit.putInt("followTotal", profile.getFollowTotal());
            edit.putInt("fanTotal", profile.getFanTotal());
            edit.putInt("upliveCodeStatus", profile.getUpliveCodeStatus());
            edit.putInt("officialAuth", profile.getOfficialAuth());
            // getUserId() now returns the profile's uid, so the bill is stored under that account.
            // If that uid is 0, getUserId falls back to the previously stored id, because this
            // edit has not been applied yet.
            edit.putLong("bill" + getUserId(), profile.getModel() != null ? profile.getModel().getBill() : 0);
            edit.putString("bindSource", TextUtils.isEmpty(profile.getSources()) ? "" : profile.getSources());
            // apply updates the in-memory preferences at once and writes to disk in the
            // background. The setters called after it each commit on their own.
            edit.apply();

            // inBill is updated only when the nested model exists, whereas bill is reset to 0 in
            // that case.
            if (profile.getModel() != null) {
                setInBill(profile.getModel().getInBill());
            }
            setProfileModel(profile);

            // Runs after userId has changed, so the country is stored under the new user's key.
            // setLastSyncTime likewise stamps the current wall-clock time under that id.
            setCountry(profile.getCountryCode());
            setLastSyncTime(System.currentTimeMillis());
            setDynamicManageRights(profile.getDynamicManageRights());
        }
    }

    /**
     * Like getUserInfo, but it adds the VIP grade and the new-user flag, and lets the room data
     * override the labels.
     */
    public static Constant.UserInfo buildUserInfo(RoomInfoModel liveInfo) {
        Constant.UserInfo.Builder userInfoBuilderrrrr = Constant.UserInfo.newBuilder()
                .setUserName(getUserName())
                .setLabelHighest(getProfileModel() != null ? getProfileModel().getHighstLevel() : 0)
                .setOfficialAuth(getProfileModel().getOfficialAuth())
                .setUserSex(getGender())
                .setMountId(getProfileModel().getMountId())
                .setUserIcon(getAvatar())
                .setUserGrade(getProfileModel() == null ? 1 : getProfileModel().getGrade())
                .setUId(getUserId())
                .setNewUserFlag(getProfileModel().isNewUser() ? 1 : 0)
                .setVip(getVipGrade())
                .setUType(Constant.UserType.NORMAL);

        // Label choice: the room's labels win if they are non-empty; otherwise the profile's
        // labels are used. Example: with empty room labels and profile labels [a], [a] is sent.
        List<String> labels = getProfileModel() != null ? getProfileModel().getLabelList() : null;
        if (liveInfo != null) {
            if (AppUtils.isListNotEmpty(liveInfo.getUserLabels())) {
                labels = liveInfo.getUserLabels();
            }
            // Called a second time, this replaces the profile's highest-label value whenever
            // liveInfo is non-null, even if the room's label list was empty.
            userInfoBuilderrrrr.setLabelHighest(liveInfo.getLabelHighest());
        }
        // A null or empty list becomes a fresh empty list before addAllUserLabels.
        userInfoBuilderrrrr.addAllUserLabels(AppUtils.isListEmpty(labels) ? new ArrayList<>() : labels);
        return userInfoBuilderrrrr.build();
    }

    /**
     * Unlike the other string getters, this always rereads the stored value and overwrites the
     * field. setSetting writes only the preference, and this read picks it up.
     */
    public static String getSetting() {
        setting = getSharedPreferences().getString("setting", "");
        return setting;
    }

    public static void setSetting(String setting) {
        getSharedPreferences().edit().putString("setting", setting).commit();
    }

    public static String getUserIdString() {
        return "" + getUserId();
    }

    public static String getUserToken() {
        // Empty counts as not loaded, so a stored empty token is reread on every call.
        // getMobilePhone, getUserName, getShowUrl, getAvatar and getPassword follow the same
        // pattern.
        if (TextUtils.isEmpty(userToken)) userToken = getSharedPreferences().getString("userToken", "");
        return userToken;
    }

    public static void setUserToken(String token) {
        userToken = token;
        getSharedPreferences().edit().putString("userToken", userToken).commit();
    }

    public static String getMobilePhone() {
        if (TextUtils.isEmpty(mobilePhone))
            mobilePhone = getSharedPreferences().getString("userPhone", "");
        return mobilePhone;
    }

    public static void setMobilePhone(String t) {
        mobilePhone = t;
        getSharedPreferences().edit().putString("userPhone", mobilePhone).commit();
    }


    public static String getUserName() {
        if (TextUtils.isEmpty(userName)) userName = getSharedPreferences().getString("userName", "");
        return userName;
    }

    public static void setUserName(String t) {
        userName = t;
        getSharedPreferences().edit().putString("userName", userName).commit();
    }

    public static String getShowUrl() {
        if (TextUtils.isEmpty(showUrl)) showUrl = getSharedPreferences().getString("showUrl", "");
        return showUrl;
    }

    /**
     * Gender code 2 is the one treated as female; getGender returns 0 when none is stored.
     */
    public static boolean isFemale() {
        return getGender() == 2;
    }

    public static void setShowUrl(String t) {
        showUrl = t;
        getSharedPreferences().edit().putString("showUrl", showUrl).commit();
    }

    public static String getAvatar() {
        if (TextUtils.isEmpty(avatar)) avatar = getSharedPreferences().getString("userAvatar", "");
        return avatar;
    }

    /**
     * Not cached: every call reads the preference, which defaults to 0.
     */
    public static int getVipGrade() {
        return getSharedPreferences().getInt("userVipGrade", 0);
    }

    public static void setVipGrade(int vipGrade) {
        getSharedPreferences().edit().putInt("userVipGrade", vipGrade).commit();
    }

    public static boolean isSavedPhoneContact() {
        if (!savedPhoneContact)
            savedPhoneContact = getSharedPreferences().getBoolean("isSavedPhoneContact", false);
        return savedPhoneContact;
    }

    /**
     * Writes only the stored flag and does not update the field, so a true value already cached
     * stays true.
     */
    @Deprecated
    public static void setSavedPhoneContact(boolean savedPhoneContact) {
        getSharedPreferences().edit().putBoolean("isSavedPhoneContact", savedPhoneContact).commit();
    }

    public static void setAvatar(String t) {
        avatar = t;
        getSharedPreferences().edit().putString("userAvatar", avatar).commit();
    }

    /**
     * -1 marks the value as not loaded. A stored value is cached, and 0 is returned when no gender
     * was saved.
     */
    public static int getGender() {
        if (gender == -1) gender = getSharedPreferences().getInt("userGender", 0);
        return gender;
    }

    public static void setGender(int t) {
        gender = t;
        getSharedPreferences().edit().putInt("userGender", gender).commit();
    }

    public static String getPassword() {
        if (TextUtils.isEmpty(password)) password = getSharedPreferences().getString("userpass", "");
        return password;
    }

    public static void setPassword(String t) {
        password = t;
        getSharedPreferences().edit().putString("userpass", password).commit();
    }

    /**
     * Signed in only when the user id, the token and the password are all present; any exception
     * while reading counts as signed out. Example: id 42 with a token set but an empty password
     * gives false.
     */
    public static boolean isLoggedIn() {
        boolean result = false;
        try {
            result = !(getUserId() == 0 || TextUtils.isEmpty(getUserToken()) || TextUtils.isEmpty(getPassword()));
        } catch (Exception ex) {
            Logger.logError(ex);
        }
        return result;

    }


    /**
     * Every key that logout should wipe goes through this "prefs" file.
     */
    public static SharedPreferences getSharedPreferences() {
        return getPreferences("prefs");
    }

    /**
     * Fills AppConfig.mContext from the application on first use. MODE_MULTI_PROCESS has Android
     * check the file for changes made by other processes when the preferences are fetched.
     */
    public static SharedPreferences getPreferences(String name) {
        if (AppConfig.mContext == null) AppConfig.mContext = UPApplication.getContext();
        return AppConfig.mContext.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    public static Map<String, List<String>> getGroupMap() {
        return groupMap;
    }


    /**
     * Same flow as saveProfile, but it leaves the id, password, token, code status and last sync
     * time untouched, and it also stores the feed count taken from getDynamicCount.
     */
    public static void saveProfileBasic(ProfileModel profile) {
        if (profile != null) {
            //国家码为空的处理--start
            if (profile.getUidLong() == UserPrefs.getUserId() && TextUtils.isEmpty(profile.getCountryCode())
                    && !TextUtils.isEmpty(UserPrefs.getCountry())) {
                profile.setCountryCode(UserPrefs.getCountry());
            }
            //国家码为空的处理--end
            SharedPreferences.Editor edit = getSharedPreferences().edit();
            UserPrefs.mobilePhone = profile.getMobilePhone();
            UserPrefs.avatar = profile.getAvatar();
            UserPrefs.gender = profile.getGender();
            UserPrefs.userName = profile.getUsername();
            UserPrefs.setting = profile.getSetting();
            UserPrefs.upLiveCode = profile.getUpliveCode();
            UserPrefs.sign = profile.getSignature();
            UserPrefs.followTotal = profile.getFollowTotal();
            UserPrefs.fanTotal = profile.getFanTotal();
            UserPrefs.feedTotal = profile.getDynamicCount();
            UserPrefs.bill = profile.getModel() == null ? 0 : profile.getModel().getBill();
            UserPrefs.officialAuth = profile.getOfficialAuth();

            edit.putString("userPhone", profile.getMobilePhone());
            edit.putString("userAvatar", profile.getAvatar());
            edit.putInt("userGender", profile.getGender());
            edit.putString("userName", profile.getUsername());
            edit.putString("setting", profile.getSetting());
            edit.putString("upLiveCode", profile.getUpliveCode());
            edit.putString("signature", profile.getSignature());
            edit.putInt("followTotal", profile.getFollowTotal());
            edit.putInt("fanTotal", profile.getFanTotal());
            edit.putInt("feedTotal", profile.getDynamicCount());
            edit.putInt("officialAuth", profile.getOfficialAuth());
            // userId is not reassigned in this method, so the bill is stored under the currently
            // signed-in id, not necessarily under the profile's uid.
            edit.putLong("bill" + getUserId(), profile.getModel() != null ? profile.getModel().getBill() : 0);
            edit.putString("bindSource", TextUtils.isEmpty(profile.getSources()) ? "" : profile.getSources());
            edit.apply();

            if (profile.getModel() != null) {
                setInBill(profile.getModel().getInBill());
            }
            setProfileModel(profile);

            setCountry(profile.getCountryCode());
            setDynamicManageRights(profile.getDynamicManageRights());
        }
    }

    /**
     * The key is a fixed prefix plus the user id, so each account keeps its own timestamp; 0 means
     * it was never stamped.
     */
    public static long getLastSyncTime() {
        return getSharedPreferences().getLong("tk8h" + getUserId(), 0);
    }

    public static void setLastSyncTime(long time) {
        getSharedPreferences().edit().putLong("tk8h" + getUserId(), time).commit();
    }

    public static int getContactListUpdateTime() {
        return getSharedPreferences().getInt("ContactGetListUtime", 0);
    }

    public static void setContactListUpdateTime(int contactListUpdateTime) {
        getSharedPreferences().edit().putInt("ContactGetListUtime", contactListUpdateTime).commit();
    }

    /**
     * Reads the preference when the field is empty but does not store the result back, so the read
     * repeats until a setter or a profile save fills the field. getSignature, getCountry and
     * getCountryName behave the same way.
     */
    public static String getUpLiveCode() {
        return TextUtils.isEmpty(upLiveCode) ? getSharedPreferences().getString("upLiveCode", "") : upLiveCode;
    }

    public static void setUpLiveCode(String t) {
        upLiveCode = t;
        getSharedPreferences().edit().putString("upLiveCode", upLiveCode).commit();
    }

    public static String getSignature() {
        return TextUtils.isEmpty(sign) ? getSharedPreferences().getString("signature", "") : sign;
    }


    public static void setSignature(String t) {
        sign = t;
        getSharedPreferences().edit().putString("signature", sign).commit();
    }

    public static int getFollowTotal() {
        return followTotal == -1 ? getSharedPreferences().getInt("followTotal", 0) : followTotal;
    }


    /**
     * Negative counts are ignored, which keeps -1 free as the not-loaded mark; setFanTotal has no
     * such check. Example: setFollowTotal(-1) changes nothing.
     */
    public static void setFollowTotal(int t) {
        if (t >= 0) {
            followTotal = t;
            getSharedPreferences().edit().putInt("followTotal", followTotal).commit();
        }
    }

    public static int getFanTotal() {
        return fanTotal == -1 ? getSharedPreferences().getInt("fanTotal", 0) : fanTotal;
    }

    public static void setFanTotal(int t) {
        fanTotal = t;
        getSharedPreferences().edit().putInt("fanTotal", fanTotal).commit();
    }

    public static int getFeedTotal() {
        return feedTotal == -1 ? getSharedPreferences().getInt("feedTotal", 0) : feedTotal;
    }


    public static void setFeedTotal(int feedTotal) {
        UserPrefs.feedTotal = feedTotal;
        getSharedPreferences().edit().putInt("feedTotal", feedTotal).commit();
    }

    /**
     * The rate, money limits and currency are stored per user id and are never cached in fields.
     */
    public static float getRate() {
        return getSharedPreferences().getFloat("rate" + getUserId(), 0);
    }

    public static void setRate(float t) {
        getSharedPreferences().edit().putFloat("rate" + getUserId(), t).commit();
    }

    public static int getMoney() {
        return getSharedPreferences().getInt("money" + getUserId(), 0);
    }

    public static void setMoney(int t) {
        getSharedPreferences().edit().putInt("money" + getUserId(), t).commit();
    }


    public static int getMax() {
        return getSharedPreferences().getInt("maxMoney" + getUserId(), 0);
    }

    public static void setMax(int t) {
        getSharedPreferences().edit().putInt("maxMoney" + getUserId(), t).commit();
    }

    public static int getMin() {
        return getSharedPreferences().getInt("minMoney" + getUserId(), 0);
    }

    public static void setMin(int t) {
        getSharedPreferences().edit().putInt("minMoney" + getUserId(), t).commit();
    }


    public static String getCurrency() {
        return getSharedPreferences().getString("currency" + getUserId(), "");
    }

    public static void setCurrency(String t) {
        getSharedPreferences().edit().putString("currency" + getUserId(), t).commit();
    }

    /**
     * With -1 cached, the balance is read under the current user's key, defaulting to 0. The same
     * holds for bill, inBill and outDiamond.
     */
    public static long getDiamond() {
        return diamond == -1 ? getSharedPreferences().getLong("diamond" + getUserId(), 0) : diamond;
    }


    public static void setDiamond(long t) {
        diamond = t;
        getSharedPreferences().edit().putLong("diamond" + getUserId(), diamond).commit();
    }

    public static long getBill() {
        return bill == -1 ? getSharedPreferences().getLong("bill" + getUserId(), 0) : bill;
    }

    public static void setBill(long t) {
        bill = t;
        getSharedPreferences().edit().putLong("bill" + getUserId(), bill).commit();
    }

    public static long getInBill() {
        return inBill == -1 ? getSharedPreferences().getLong("inbill" + getUserId(), 0) : inBill;
    }

    public static void setInBill(long t) {
        inBill = t;
        getSharedPreferences().edit().putLong("inbill" + getUserId(), inBill).commit();
    }

    public static long getOutDiamond() {
        return outDiamond == -1 ? getSharedPreferences().getLong("outdiamond" + getUserId(), 0) : outDiamond;
    }

    public static void setOutDiamond(long t) {
        outDiamond = t;
        getSharedPreferences().edit().putLong("outdiamond" + getUserId(), outDiamond).commit();
    }

    /**
     * resetUserData clears countryCode, so after a reset the value stored under the current user's
     * key decides the result.
     */
    public static String getCountry() {
        return TextUtils.isEmpty(countryCode) ? getSharedPreferences().getString("countryCode" + getUserId(), "") : countryCode;
    }

    public static void setCountry(String t) {
        countryCode = t;
        getSharedPreferences().edit().putString("countryCode" + getUserId(), countryCode).commit();
    }

    public static String getCountryName() {
        return TextUtils.isEmpty(countryName) ? getSharedPreferences().getString("countryName" + getUserId(), "") : countryName;
    }

    public static void setCountryName(String t) {
        getSharedPreferences().edit().putString("countryName" + getUserId(), t).commit();
    }

    /**
     * Status 0 means the code is usable, and with nothing cached or stored the default 0 gives
     * true. Example: a stored 1 gives false.
     */
    public static boolean isUpliveCodeOk() {
        if (upliveCodeStatus == -1) {
            return getSharedPreferences().getInt("upliveCodeStatus", 0) == 0;
        } else {
            return upliveCodeStatus == 0;
        }
    }

    public static void setUpliveCodeStatus(int status) {
        upliveCodeStatus = status;
        getSharedPreferences().edit().putInt("upliveCodeStatus", status).commit();
    }

    /**
     * Stores 1 under a per-user key; isFirst stays true until this has run for that user.
     */
    public static void markFirst() {
        getSharedPreferences().edit().putInt("isFirst" + getUserId(), 1).commit();
    }

    public static boolean isFirst() {
        return getSharedPreferences().getInt("isFirst" + getUserId(), 0) == 0;
    }

    public static boolean isFirstMarqueeClick() {
        return getSharedPreferences().getBoolean("isFirstMarqueeClick", true);
    }
    public static boolean isFirstLoudSpeakClick() {
        return getSharedPreferences().getBoolean("isFirstLoudSpeakClick", true);
    }

    /**
     * Generic boolean writer into "prefs". It uses apply, so the disk write is asynchronous,
     * unlike the commit-based setters.
     */
    public static void putFlag(String key, boolean flag) {
        getSharedPreferences().edit().putBoolean(key, flag).apply();
    }

    public static boolean isFirstWhisperClick() {
        return getSharedPreferences().getBoolean("isFirstWhisperClick", true);
    }

    public static void setFirstWhisperClick(boolean isFirst) {
        getSharedPreferences().edit().putBoolean("isFirstWhisperClick", isFirst).commit();
    }

    public static boolean isShortcutAdded() {
        return getPreferences(prefsName).getBoolean("isShortcutAdded", false);
    }

    public static void markShortcutAdded() {
        getPreferences(prefsName).edit().putBoolean("isShortcutAdded", true).commit();
    }

    public static boolean isBroadcastUsingHardware() {
        return getPreferences(prefsName).getBoolean("isBroadcastUsingHardware", true);
    }

    public static void setBroadcastUsingHardware(boolean isUsingHardware) {
        getPreferences(prefsName).edit().putBoolean("isBroadcastUsingHardware", isUsingHardware).commit();
    }

    /**
     * True when the country code contains any of thirteen fixed two-letter codes. contains is a
     * substring test, and an empty code gives false. getCountry is called again for each test
     * until one matches.
     */
    private static boolean isHdRegion() {
        return getCountry().contains("TW")
                || getCountry().contains("JP")
                || getCountry().contains("US")
                || getCountry().contains("KR")
                || getCountry().contains("CN")
                || getCountry().contains("SG")
                || getCountry().contains("HK")
                || getCountry().contains("TH")
                || getCountry().contains("NZ")
                || getCountry().contains("AU")
                || getCountry().contains("MY")
                || getCountry().contains("ID")
                || getCountry().contains("LK");
    }

    /**
     * The region rule is only the default: once a value is stored under this key, it wins
     * regardless of the country.
     */
    public static boolean isBroadcastHd() {
        return getPreferences(prefsName).getBoolean("isBroadcastHD", isHdRegion());
    }

    public static void setBroadcastHd(boolean isBroadcastHd) {
        getPreferences(prefsName).edit().putBoolean("isBroadcastHD", isBroadcastHd).commit();
    }

    public static void setBroadcastHdStart(boolean isBroadcastHdStart) {
        getPreferences(prefsName).edit().putBoolean("isBroadcastHDstart", isBroadcastHdStart).commit();
    }

    public static boolean isBroadcastHdStart() {
        return getPreferences(prefsName).getBoolean("isBroadcastHDstart", isHdRegion());
    }

    /**
     * Defaults to true, so a user id with nothing stored counts as new. setNewUser takes the id
     * explicitly and can mark an account other than the current one.
     */
    public static boolean isNewUser() {
        return getPreferences(prefsName).getBoolean("isNewUser" + getUserId(), true);
    }

    public static void setNewUser(boolean isNewUser, long userId) {
        getPreferences(prefsName).edit().putBoolean("isNewUser" + userId, isNewUser).commit();
    }

    public static void setFirstEnterMain(boolean isFirstEnterMain, long userId) {
        getPreferences(prefsName).edit().putBoolean("isFirstEnterMain" + userId, isFirstEnterMain).commit();
    }

    public static boolean isFirstEnterMain(long userId) {
        return getPreferences(prefsName).getBoolean("isFirstEnterMain" + userId, true);
    }

    /**
     * Unlike isFirstEnterMain, this flag defaults to false.
     */
    public static boolean isFirstEnter() {
        return getPreferences(prefsName).getBoolean("isFirstEnter" + getUserId(), false);
    }

    public static void setFirstEnter(boolean isFirstEnter) {
        getPreferences(prefsName).edit().putBoolean("isFirstEnter" + getUserId(), isFirstEnter).commit();
    }

    /**
     * Stored inverted as an int, with 0 meaning an upload is needed. setPhotoUploadNeeded(true)
     * writes 0 and false writes 1, and with nothing stored the answer is true.
     */
    public static boolean isPhotoUploadNeeded() {
        return (getSharedPreferences().getInt("uploadPhoto" + getUserId(), 0) == 0);
    }

    public static void setPhotoUploadNeeded(boolean isUpload) {
        getSharedPreferences().edit().putInt("uploadPhoto" + getUserId(), isUpload ? 0 : 1).commit();
    }

    public static void setAR(boolean isAR) {
        getSharedPreferences().edit().putBoolean("isAR" + getUserId(), isAR).commit();
    }

    public static void setDiscoverBadge(long discoverBadge) {
        getSharedPreferences().edit().putLong("discoverBadge" + getUserId(), discoverBadge).commit();
    }

    public static long getDiscoverBadge() {
        return getSharedPreferences().getLong("discoverBadge" + getUserId(), 0);
    }


    /**
     * Only the setter caches the field. While the field is empty, the stored value is read on each
     * call without being kept.
     */
    public static String getSelectLanguage() {
        return TextUtils.isEmpty(selectLanguage) ? getPreferences(prefsName).getString("selectLanguage", "") : selectLanguage;
    }

    public static void setSelectLanguage(String language) {
        selectLanguage = language;
        getPreferences(prefsName).edit().putString("selectLanguage", selectLanguage).commit();
    }


    public static void setGuestWatchTime(long guestWatchTime) {
        getPreferences(prefsName).edit().putLong("guestWatchTime", guestWatchTime).commit();
    }

    public static long getGuestWatchTime() {
        return getPreferences(prefsName).getLong("guestWatchTime", 0);
    }

    /**
     * Here the user id comes before the fixed text in the key, unlike most per-user keys.
     */
    public static long getLocationShowTime() {
        return getSharedPreferences().getLong(getUserId() + "locationShowTime", 0);
    }

    public static void setLocationShowTime(long time) {
        getSharedPreferences().edit().putLong(getUserId() + "locationShowTime", time).commit();
    }

    /**
     * saveProfile and saveProfileBasic also write this key, turning a null or empty source into an
     * empty string.
     */
    public static String getBindSource() {
        return getSharedPreferences().getString("bindSource", "");
    }

    public static void setBindSource(String bindSource) {
        getSharedPreferences().edit().putString("bindSource", bindSource).commit();
    }

    private static String selectLanguage = null;

    public static boolean canLoginGuest() {
        // Keyed by AppConfig.dbPrefix rather than by user id. It is kept in prefsName, so it
        // survives logout.
        return getPreferences(prefsName).getBoolean("canLoginGuest" + AppConfig.dbPrefix, true);
    }


    public static void setCanLoginGuest(boolean canLoginGuest) {
        getPreferences(prefsName).edit().putBoolean("canLoginGuest" + AppConfig.dbPrefix, canLoginGuest).commit();
    }

    /**
     * Scoped like canLoginGuest; it stays true until disableGuestChangeDialog stores false.
     */
    public static boolean canShowGuestChangeDialog() {
        return getPreferences(prefsName).getBoolean("canShowGuestChangeDialog" + AppConfig.dbPrefix, true);
    }

    public static void disableGuestChangeDialog() {
        getPreferences(prefsName).edit().putBoolean("canShowGuestChangeDialog" + AppConfig.dbPrefix, false).commit();
    }


    public static String getRoomWebGameUrl() {
        return getSharedPreferences().getString("roomWebGameUrl", "");
    }

    public static void setRoomWebGameUrl(String roomWebGameUrl) {
        getSharedPreferences().edit().putString("roomWebGameUrl", roomWebGameUrl).commit();
    }

    public static String getGuestCountryCode() {
        return getPreferences(prefsName).getString("guestCountryCode", "");
    }

    public static void setGuestCountryCode(String countryCode) {
        getPreferences(prefsName).edit().putString("guestCountryCode", countryCode).commit();
    }

    public static boolean isSupportQQ() {
        return getPreferences(prefsName).getBoolean("isSupportQQ", false);
    }

    public static void setSupportQQ(boolean isYes) {
        getPreferences(prefsName).edit().putBoolean("isSupportQQ", isYes).commit();
    }

    public static void setLanguage(String language) {
        getPreferences(prefsName).edit().putString("language", language).commit();
    }

    /**
     * Returns the stored language only if it equals an entry of LocaleManager.SUPPORTED_LANGUAGES;
     * anything else, including nothing stored, yields "auto". Example: a stored "xx" that is not
     * in that list returns "auto".
     */
    public static String getLanguage() {

        String lang = getPreferences(prefsName).getString("language", "auto");
        for (String s : LocaleManager.SUPPORTED_LANGUAGES) {
            if (s.equals(lang)) {
                return s;
            }
        }

        return "auto";
    }


    /**
     * Order matters: resetUserData first blanks the caches so that no getter returns stale values,
     * and then the whole "prefs" file is cleared. The prefsName file is left intact.
     */
    public static void logout() {
        resetUserData();
        getSharedPreferences().edit().clear().commit();
    }

    /**
     * Returns the in-memory copies to their not-loaded marks and commits an empty token and
     * password, which alone makes isLoggedIn return false even without clearing the file. Fields
     * such as feedTotal, officialAuth, upliveCodeStatus, friendUids, vipUids, feedUnReviewFlag and
     * dynamicManageRights keep their values.
     */
    public static void resetUserData() {
        userId = 0;
        userToken = null;
        userName = null;
        avatar = null;
        showUrl = null;
        gender = -1;
        password = null;
        mobilePhone = null;
        upLiveCode = null;
        sign = null;
        followTotal = -1;
        fanTotal = -1;
        diamond = -1;
        bill = -1;
        inBill = -1;
        outDiamond = -1;

        // Clearing this makes the next getProfileModel call query the database again.
        profileModel = null;
        countryCode = null;

        setting = null;

        // These calls commit empty strings, so the stored credentials are blanked as well as the
        // fields.
        setUserToken("");
        setPassword("");

        bindMobileSwitch = null;
    }

    /**
     * A real-name status of 1 counts as authenticated; getProfileModel never returns null, so no
     * check is needed.
     */
    public static boolean isRealNameAuthed() {
        return getProfileModel().getUserRealNameAuth() == 1;
    }

    public static boolean isGuestMode() {
        return getPreferences(prefsName).getBoolean("isGuestMode", false);
    }

    public static void setGuestMode(boolean isGuestMode) {
        getPreferences(prefsName).edit().putBoolean("isGuestMode", isGuestMode).commit();
    }


    // 以 ",uid," 形式拼接的好友 uid 列表
    private static String friendUids;

    public static String getFriendUids() {
        if (TextUtils.isEmpty(friendUids)) loadFriendUids();
        return friendUids;
    }

    public static void setFriendUids(String friendUids) {
        UserPrefs.friendUids = friendUids;
    }

    /**
     * Checks the friend list, then the fixed system ids, then the VIP list, stopping at the first
     * match. The two list checks may load from the database.
     */
    public static boolean isSpecialUser(long uid) {
        return isFriend(uid) || isSystemUser(uid) || isVipUser(uid);
    }

    /**
     * The commas on both sides prevent partial matches: with ",12," stored, uid 1 or 2 is not
     * found.
     */
    public static boolean isFriend(long uid) {
        return !TextUtils.isEmpty(getFriendUids()) && getFriendUids().contains("," + uid + ",");
    }

    public static boolean isSystemUser(long uid) {
        return 10001 == uid || 10004 == uid || 10005 == uid;
    }

    public static boolean isVipUser(long uid) {
        return !TextUtils.isEmpty(getVipUids()) && getVipUids().contains("," + uid + ",");
    }

    /**
     * Builds the friend string from every row of the friend table. An empty table leaves
     * friendUids as it was, so an empty value triggers a fresh load on each getFriendUids call. An
     * error is logged and sets the value to "", which has the same effect.
     */
    private static void loadFriendUids() {
        try {
            List<FriendListModel> list = DaoManager2.getDaoSession(UPApplication.getContext())
                    .getFriendListModelDao().loadAll();
            if (!AppUtils.isListEmpty(list)) {
                StringBuilder sb = new StringBuilder("");
                for (FriendListModel friend : list) {
                    // Example: rows with uids 5 and 12 give ",5,,12,".
                    sb.append(",").append(friend.getUid()).append(",");
                }
                setFriendUids(sb.toString());
            }
        } catch (Exception e) {
            Logger.logError(e);
            setFriendUids("");
        }
    }

    /**
     * 下一次checkIn时间
     */
    public static long getNextCheckinTime() {
        return getSharedPreferences().getLong("nextCheckinTime", 0);
    }

    /**
     * 下一次checkIn时间
     */
    public static void setNextCheckinTime(long time) {
        getSharedPreferences().edit().putLong("nextCheckinTime", time).apply();
    }

    public static boolean hadPublishRight() {
        return getSharedPreferences().getBoolean("publishRight" + getUserId(), false);
    }

    public static void setPublishRight(boolean flag) {
        getSharedPreferences().edit().putBoolean("publishRight" + getUserId(), flag).commit();
    }

    public static void setNeedRefreshFeedList(boolean isNeed) {
        getSharedPreferences().edit().putBoolean("needRefreshFeedList" + getUserId(), isNeed).commit();
    }

    public static boolean isNeedRefreshFeedList() {
        return getSharedPreferences().getBoolean("needRefreshFeedList" + getUserId(), false);
    }


    /**
     * Also updates the cache, so isFeedUnReviewFlag returns this value without rereading.
     */
    public static void setFeedUnReviewFlag(boolean isContain) {
        feedUnReviewFlag = isContain;
        getPreferences(prefsName).edit().putBoolean("feedUnReviewFlag" + getUserId(), isContain).commit();
    }

    /**
     * Reads once per process, and the key uses the user id current at the time of that first read.
     */
    public static boolean isFeedUnReviewFlag() {
        if (feedUnReviewFlag == null) {
            feedUnReviewFlag = getPreferences(prefsName).getBoolean("feedUnReviewFlag" + getUserId(), false);
        }
        return feedUnReviewFlag;
    }

    public static boolean hasShowDecorTipsDialog() {
        return getSharedPreferences().getBoolean("hasShowDecorTipsDialog" + getUserId(), false);
    }

    public static void setHasShowDecorTipsDialog(boolean hasShow) {
        getSharedPreferences().edit().putBoolean("hasShowDecorTipsDialog" + getUserId(), hasShow).commit();
    }

    public static boolean isAllowOpenWebView() {
        return getPreferences(prefsName).getBoolean("allowOpenWebView", false);
    }

    public static void setAllowOpenWebView(boolean isAllow) {
        getPreferences(prefsName).edit().putBoolean("allowOpenWebView", isAllow).commit();
    }

    private static String dynamicManageRights;

    /**
     * Cached once non-empty. Both profile-saving methods update it through setDynamicManageRights.
     */
    public static String getDynamicManageRights() {
        if (TextUtils.isEmpty(dynamicManageRights))
            dynamicManageRights = getSharedPreferences().getString("dynamicManageRights", "");
        return dynamicManageRights;
    }

    public static void setDynamicManageRights(String dr) {
        dynamicManageRights = dr;
        getSharedPreferences().edit().putString("dynamicManageRights", dynamicManageRights).commit();
    }

    public static String getGroupPermissionResponse() {
        return getSharedPreferences().getString("groupPermissionResponse", "");
    }

    public static void setGroupPermissionResponse(String value) {
        getSharedPreferences().edit().putString("groupPermissionResponse", value).commit();
    }


    /**
     * A per-user string in the prefsName file, so it survives logout.
     */
    public static String getFirstRecharge() {
        return getPreferences(prefsName).getString("FirstRecharge" + getUserId(), "");
    }

    public static void setFirstRecharge(String value) {
        getPreferences(prefsName).edit().putString("FirstRecharge" + getUserId(), value).commit();
    }

    private static String vipUids;

    public static String getVipUids() {
        if (TextUtils.isEmpty(vipUids)) loadVipUids();
        return vipUids;
    }

    /**
     * An empty string has the same effect as null here: the next getVipUids call reloads from the
     * VIP table.
     */
    public static void clearVipUids() {
        vipUids = "";
    }

    /**
     * Same scheme as loadFriendUids, but it assigns the field directly.
     */
    private static void loadVipUids() {
        try {
            List<VipUserInfo> list = DaoManager2.getDaoSession(UPApplication.getContext())
                    .getVipUserInfoDao().loadAll();
            if (!AppUtils.isListEmpty(list)) {
                StringBuilder sb = new StringBuilder("");
                for (VipUserInfo vip : list) {
                    sb.append(",").append(vip.getUid()).append(",");
                }
                vipUids = sb.toString();
            }
        } catch (Exception e) {
            Logger.logError(e);
            vipUids = "";
        }
    }


    /**
     * A value of 0 or below causes a reread, so a cached positive value sticks while 0 keeps
     * checking preferences. Only 2 counts as officially authenticated. Example: a stored 1 gives
     * false, and 1 is then cached.
     */
    public static boolean isOfficialAuth() {
        if (officialAuth <= 0) {
            officialAuth = getSharedPreferences().getInt("officialAuth", 0);
        }
        return officialAuth == 2 ? true : false;
    }

    /**
     * 0, or nothing stored, means the flag is shown; setCountryFlagShow stores the raw int.
     */
    public static boolean isCountryFlagShown() {
        return getPreferences(prefsName).getInt("CountryFlagShow", 0) == 0;
    }

    public static void setCountryFlagShow(final int isShow) {
        getPreferences(prefsName).edit().putInt("CountryFlagShow", isShow).commit();
    }


    public static int getVipBadgeCount() {
        return getPreferences(prefsName).getInt("vipBadgeCount" + getUserId(), 0);
    }

    public static void setVipBadgeCount(int count) {
        getPreferences(prefsName).edit().putInt("vipBadgeCount" + getUserId(), count).commit();
    }

    /**
     * Kept in the prefsName file and not per user; when never set, the getter reports it as
     * enabled.
     */
    public static void setLiveGameEnable(boolean enable) {
        getPreferences(prefsName).edit().putBoolean("LiveGameEnable", enable).commit();
    }


    public static boolean isLiveGameEnable() {
        return getPreferences(prefsName).getBoolean("LiveGameEnable", true);
    }


    /**
     * Gift display and gift sound default to on and are written with apply into the "prefs" file,
     * so logout returns them to on.
     */
    public static boolean isGiftShow() {
        return getSharedPreferences().getBoolean("gift_show", true);
    }

    public static void setGiftShow(boolean giftShow) {
        getSharedPreferences().edit().putBoolean("gift_show", giftShow).apply();
    }


    public static boolean isGiftAudio() {
        return getSharedPreferences().getBoolean("gift_audio", true);
    }

    public static void setGiftAudio(boolean giftAudio) {
        getSharedPreferences().edit().putBoolean("gift_audio", giftAudio).apply();
    }

    /**
     * These one-time hints live in the prefsName file, are not per user and survive logout.
     */
    public static boolean isFirstShowNewVideoList() {
        return getPreferences(prefsName).getBoolean("isFirstShowNewVideoList", true);
    }

    public static void setFirstShowNewVideoList(boolean isFirstShowNewVideoList) {
        getPreferences(prefsName).edit().putBoolean("isFirstShowNewVideoList", isFirstShowNewVideoList).commit();
    }

    public static boolean isFirstPartakeTopic() {
        return getPreferences(prefsName).getBoolean("isFirstPartakeTopic", true);
    }

    public static void setFirstPartakeTopic(boolean isFirstPartakeTopic) {
        getPreferences(prefsName).edit().putBoolean("isFirstPartakeTopic", isFirstPartakeTopic).commit();
    }

}
