/*
 * Holds a member's VIP figures: a recharge count, the counts needed for the next grade and to keep
 * the current grade, a grade status, an expiry time and two separate grade ints. Each field is a
 * plain value with a getter and setter and no checks.
 */
package unnamed;

public class VipInfo {

    /**
     * The status constants are 2 for upgrade and 1 for keep; gradeStatus is a plain int, and
     * setGradeStatus accepts any value without checking it against them.
     */
    public final static int STATUS_UPGRADE = 0x0002;
    public final static int STATUS_KEEP = 0x0001;

    private long rechargeCount;
    private long nextGradeCount;
    private long keepGradeCount;
    private int gradeStatus;
    private long expireTime;//会员过期时间
    private int vipGrade;
    /**
     * grade and vipGrade are separate ints, each set and read on its own, and nothing here keeps
     * them in step.
     */
    private int grade;

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }



    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getKeepGradeCount() {
        return keepGradeCount;
    }

    public void setKeepGradeCount(long keepGradeCount) {
        this.keepGradeCount = keepGradeCount;
    }

    public int getGradeStatus() {
        return gradeStatus;
    }

    public void setGradeStatus(int gradeStatus) {
        this.gradeStatus = gradeStatus;
    }

    public long getNextGradeCount() {
        return nextGradeCount;
    }

    public void setNextGradeCount(long nextGradeCount) {
        this.nextGradeCount = nextGradeCount;
    }

    public long getRechargeCount() {
        return rechargeCount;
    }

    public void setRechargeCount(long rechargeCount) {
        this.rechargeCount = rechargeCount;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }
}
