package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.BaseUserModel;

/**
 * The guardian of a host and the diamonds it costs to become one.
 */
public class GiftGuardModel extends ResponseBaseModel {
    private int diamond;
    private BaseUserModel user;

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public BaseUserModel getUser() {
        return user;
    }

    public void setUser(BaseUserModel user) {
        this.user = user;
    }

    private int stepLength;
    private int rank;
    private boolean isGuardInvisible;
    private long guardRealUid;
    private long timeLeft;

    public int getStepLength() {
        return stepLength;
    }

    public void setStepLength(int stepLength) {
        this.stepLength = stepLength;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /** The guardian chose to stay anonymous; its shown user is hidden and guardRealUid is the real one. */
    public boolean isGuardInvisible() {
        return isGuardInvisible;
    }

    public void setIsGuardInvisible(boolean isGuardInvisible) {
        this.isGuardInvisible = isGuardInvisible;
    }

    public long getGuardRealUid() {
        return guardRealUid;
    }

    public void setGuardRealUid(long guardRealUid) {
        this.guardRealUid = guardRealUid;
    }

    /** Seconds left of the current guardianship. */
    public long getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(long timeLeft) {
        this.timeLeft = timeLeft;
    }

    /**
     * The guard info a room system notice carries in its extJson, with the same fields as the
     * guard info reply (diamond, stepLength, rankNo, isGuardInvisible, guardRealUid and
     * guardUserInfo {uid, avatar, gender, grade, username, upliveCode, timeLeft}). Null when the
     * message is no system notice or carries no guard info.
     */
    public static GiftGuardModel fromMessage(ChatMessage message) {
        if (message == null || !(message.getProtoMessage() instanceof com.ixdevex.garuda.chatroom.proto.ConnectorSystem.SystemNotice)) {
            return null;
        }
        String ext = ((com.ixdevex.garuda.chatroom.proto.ConnectorSystem.SystemNotice) message.getProtoMessage()).getExtJson();
        if (android.text.TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(ext);
            if (!json.has("guardUserInfo") && !json.has("diamond")) {
                return null;
            }
            GiftGuardModel model = new GiftGuardModel();
            model.setDiamond(json.optInt("diamond"));
            model.setStepLength(json.optInt("stepLength"));
            model.setRank(json.optInt("rankNo"));
            model.setIsGuardInvisible(json.optBoolean("isGuardInvisible"));
            model.setGuardRealUid(json.optLong("guardRealUid"));
            org.json.JSONObject userJson = json.optJSONObject("guardUserInfo");
            if (userJson != null && userJson.optLong("uid") != 0) {
                BaseUserModel user = new BaseUserModel();
                user.setUid(userJson.optLong("uid"));
                user.setAvatar(userJson.optString("avatar"));
                user.setGender(userJson.optInt("gender"));
                user.setGrade(userJson.optInt("grade"));
                user.setUsername(userJson.optString("username"));
                user.setUpliveCode(userJson.optString("upliveCode"));
                model.setTimeLeft(userJson.optLong("timeLeft"));
                model.setUser(user);
            }
            return model;
        } catch (org.json.JSONException e) {
            Logger.logException(e);
            return null;
        }
    }
}
