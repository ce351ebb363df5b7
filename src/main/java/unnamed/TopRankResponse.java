/*
 * Response model for a top ranking. It holds a list of RankHostResponse entries, a
 * ContributionRankModel, a contribution total, a game link string and a protobuf TopHostInfo. Each
 * field has a plain getter and setter, and the list and objects are kept by reference.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.proto.RankingHostReceive;

import java.util.List;

public class TopRankResponse extends ResponseBaseModel{

    private List<RankHostResponse> hosts;

    private ContributionRankModel contributionRank;
    /**
     * contribution is a long and reads as 0 until it is set.
     */
    private long contribution;
    private String gameLink;
    /**
     * topHostInfo is a protobuf message type, unlike the plain model fields beside it.
     */
    private RankingHostReceive.TopHostInfo topHostInfo;

    public List<RankHostResponse> getHosts() {
        return hosts;
    }

    public void setHosts(List<RankHostResponse> hosts) {
        this.hosts = hosts;
    }

    public ContributionRankModel getContributionRank() {
        return contributionRank;
    }

    public void setContributionRank(ContributionRankModel contributionRank) {
        this.contributionRank = contributionRank;
    }

    public long getContribution() {
        return contribution;
    }

    public void setContribution(long contribution) {
        this.contribution = contribution;
    }

    public String getGameLink() {
        return gameLink;
    }

    public void setGameLink(String gameLink) {
        this.gameLink = gameLink;
    }

    public RankingHostReceive.TopHostInfo getTopHostInfo() {
        return topHostInfo;
    }

    public void setTopHostInfo(RankingHostReceive.TopHostInfo topHostInfo) {
        this.topHostInfo = topHostInfo;
    }
}
