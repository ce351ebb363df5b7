package unnamed;

/**
 * One entry effect for a user coming into the room.
 */
public class EnterInfo {
    private int type;
    private String name;
    private int grade;
    private int vipGrade;
    private boolean vip;
    private int resId;
    /** How long the banner slides, unless a caller sets it: the holder's starting 4000 ms. */
    private long durationMs = 4000;
    private String avatar;

    public EnterInfo() {
    }

    public EnterInfo(int type, String name, String avatar, int grade) {
        this.type = type;
        this.name = name;
        this.avatar = avatar;
        this.grade = grade;
    }

    public String getAvatar() {
        return avatar;
    }

    /** A row without a name cannot be shown. */
    public boolean isValid() {
        return name != null && name.length() > 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    /** Callers give the VIP grade that the VIP row shows; a grade above 0 makes the entry a VIP's. */
    public boolean isVip() {
        return vip || vipGrade > 0;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public long getDurationMs() {
        return durationMs;
    }

    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }
}
