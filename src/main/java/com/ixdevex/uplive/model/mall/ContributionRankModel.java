/*
 * Holds one row of a contribution ranking: the user, that user's contribution, the overall
 * contribution, rank number, time stamp, a label list and a selection flag. Equality and hashing
 * both key on the user's uid, so any other field, such as rankNo or contribution, plays no part in
 * comparing two rows. writeToParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.BaseUserModel;

import java.util.List;

public class ContributionRankModel extends ResponseBaseModel implements Parcelable {
    /**
     * user  赠送者
     * contribution		long  单人贡献值
     * totalContribution	long    总贡献值
     * userLabels		list	用户勋章列表
     * rankNo			int	排名
     */

    private BaseUserModel user;
    private long contribution;
    private int rankNo;
    private long timeStamp;
    private List<String> userLabels;
    private long totalContribution;

    /**
     * This is not among the response fields listed above. It is set through setSelected and is
     * carried through the Parcel like the others.
     */
    private boolean selected;

    public ContributionRankModel() {
    }

    public List<String> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<String> userLabels) {
        this.userLabels = userLabels;
    }

    public long getContribution() {
        return contribution;
    }

    public void setContribution(long contribution) {
        this.contribution = contribution;
    }

    public BaseUserModel getUser() {
        return user;
    }

    public void setUser(BaseUserModel user) {
        this.user = user;
    }

    public int getRankNo() {
        return rankNo;
    }

    public void setRankNo(int rankNo) {
        this.rankNo = rankNo;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getTotalContribution() {
        return totalContribution;
    }

    public void setTotalContribution(long totalContribution) {
        this.totalContribution = totalContribution;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns true only when both rows carry a user and their uids compare equal with ==. It
     * returns false whenever either side has no user.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ContributionRankModel) {
            ContributionRankModel model = (ContributionRankModel) obj;
            return user != null && model.getUser() != null && model.getUser().getUid() == user.getUid();
        }
        return false;
    }

    /**
     * Hashes the uid's decimal string, so it keys on the same value as equals. Every row without a
     * user hashes to 0.
     */
    @Override
    public int hashCode() {
        return user != null ? String.valueOf(user.getUid()).hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the Parcel constructor below. Changing only one side shifts
     * every later value, so userLabels would be read where the user was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.contribution);
        dest.writeInt(this.rankNo);
        dest.writeLong(this.timeStamp);
        dest.writeLong(this.totalContribution);
        dest.writeParcelable(this.user, flags);
        dest.writeStringList(this.userLabels);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the order writeToParcel writes. The user is read with BaseUserModel's class loader
     * so the Parcel can load that class and use its creator.
     */
    protected ContributionRankModel(Parcel in) {
        this.contribution = in.readLong();
        this.rankNo = in.readInt();
        this.timeStamp = in.readLong();
        this.totalContribution = in.readLong();
        this.user = in.readParcelable(BaseUserModel.class.getClassLoader());
        this.userLabels = in.createStringArrayList();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ContributionRankModel> CREATOR = new Parcelable.Creator<ContributionRankModel>() {
        @Override
        public ContributionRankModel createFromParcel(Parcel source) {
            return new ContributionRankModel(source);
        }

        @Override
        public ContributionRankModel[] newArray(int size) {
            return new ContributionRankModel[size];
        }
    };

    /** Whether the total contribution is shown: 1 shown, else hidden (not parcelled). */
    private int contributionAllShowStatus;

    public int getContributionAllShowStatus() {
        return contributionAllShowStatus;
    }

    public void setContributionAllShowStatus(int contributionAllShowStatus) {
        this.contributionAllShowStatus = contributionAllShowStatus;
    }

    /**
     * Only the exact value 1 gives true. For example, a status of 0 or 2 both give false.
     */
    public boolean isShowContribution() {
        return contributionAllShowStatus == 1;
    }
}
