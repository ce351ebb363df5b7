package unnamed;

import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;

import java.util.List;

/**
 * The first three contributors of a small video, placeholders included.
 */
public class TopRankAdapter extends ContributionListAdapter {

    public TopRankAdapter(List<MallGiftSmallVideoRank.TopUser> users, BasePage manager) {
        super(users, manager);
    }
}
