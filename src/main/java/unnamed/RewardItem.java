package unnamed;

/**
 * A reward stage of the bind-phone activity: diamonds given at a user grade.
 */
public class RewardItem {
    private int configId;
    private long diamond;
    private int userGrade;

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public int getUserGrade() {
        return userGrade;
    }

    public void setUserGrade(int userGrade) {
        this.userGrade = userGrade;
    }
}
