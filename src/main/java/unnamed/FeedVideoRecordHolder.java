/*
 * Shows a video dynamic, adding a source line for dynamicType 5. createContentView builds a
 * VideoCoverPlayer that borrows its player from the hosting FeedListView or FeedDetailFragment, or
 * creates a new one otherwise. bindData rebinds that player only when the video changed. It then
 * plays the video when the holder counts as visible and shows the controls otherwise. Playback
 * also needs Wi-Fi; without it play only shows the controls.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import android.support.annotation.NonNull;

public class FeedVideoRecordHolder extends FeedItemHolder {

    private VideoCoverPlayer videoView;
    private TextView sourceText;

    @Override
    public void setDatas(@NonNull FeedItem obj, int position) {
        bindData(obj, position);
    }

    public FeedVideoRecordHolder(BasePage manager, View itemView, int showType) {
        super(manager, itemView, showType);
    }

    @Override
    public void bindData(@NonNull FeedItem feedItem, int position) {
        super.bindData(feedItem, position);

        if (feedItem.getFeedInfo() != null) {
            if (feedItem.getFeedInfo().getContent() != null) {
                // rebind only when the first resource or the display mode changed
                FeedContentModel bindContent = videoView.getContent();
                // For example, a bound first url of u1 against a new u2 rebinds, while the same u1
                // in MODE_COVER keeps the current player state. If either url list is empty and
                // the mode is already MODE_COVER, nothing is rebound.
                if (bindContent == null || (AppUtils.isListNotEmpty(bindContent.getResourceUrls())
                        && AppUtils.isListNotEmpty(feedItem.getFeedInfo().getContent().getResourceUrls())
                        && !bindContent.getResourceUrls().get(0).equals(feedItem.getFeedInfo().getContent().getResourceUrls().get(0)))
                        || videoView.getDisplayMode() != VideoCoverPlayer.MODE_COVER) {
                    videoView.bindContent(feedItem.getFeedInfo().getContent(), VideoCoverPlayer.MODE_COVER);
                }
            }

            if (isVideoVisible()) {
                videoView.hideControls();
                play();
            } else {
                videoView.showControls();
            }

            FeedContentModel content = feedItem.getFeedInfo().getContent();
            // The source line appears only for dynamicType 5 whose content names a user with a
            // non-zero uid. Any other item clears and hides it, so a reused holder shows no stale
            // source.
            if (feedItem.getFeedInfo().getDynamicType() == 5
                    && content != null && content.getUserModel() != null && content.getUserModel().getUid() != 0) {
                sourceText.setVisibility(View.VISIBLE);
                // The name is HTML-escaped before being wrapped in marker tags, so user text
                // cannot add markup to Html.fromHtml. For example, "A&B" becomes "A&amp;B", and
                // the markers then become a font tag.
                String resource = String.format(manager.getString(R.string.source_video), "<name>" + TextUtils.htmlEncode(String.valueOf(feedItem.getFeedInfo().getContent().getUserModel().getUserName())) + "</name>");
                // highlight the source user name
                sourceText.setText(Html.fromHtml(resource.replaceAll("<name>(.*?)</name>", "<font color=\\\"#fd9f00\\\">$1</font>")));
            } else {
                sourceText.setText("");
                sourceText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
    }

    @Override
    public void onContentClick() {
        super.onContentClick();
    }

    public void play() {
        // Without Wi-Fi the controls are shown instead of starting playback.
        if (!Screens.isWifiConnected(manager.getActivity())) {
            videoView.showControls();
        } else {
            videoView.play();
        }
    }

    /**
     * Stops the wrapped player and shows its controls again.
     */
    public void stop() {
        videoView.stop();
    }

    public VideoCoverPlayer getVideoView() {
        return videoView;
    }

    @Override
    public View createContentView(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_feed_video_record, parent, false);

        videoView = new VideoCoverPlayer(manager) {
            @Override
            protected ExoVideoPlayer createPlayer() {
                // reuse the player of the hosting view when it has one
                ContentView contentView = manager.getContentView();
                if (contentView instanceof FeedListView) {
                    return ((FeedListView) contentView).getPlayer();
                } else if (contentView instanceof FeedDetailFragment) {
                    return ((FeedDetailFragment) contentView).getPlayerController();
                } else {
                    return new ExoVideoPlayer(manager.getActivity());
                }
            }
        };
        sourceText = view.findViewById(R.id.source_text);
        // initViews runs before setMute because it creates the player; setMute does nothing while
        // the player is still null.
        videoView.initViews(view);
        videoView.setMute(true);

        sourceText.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View view) {
                super.onViewClicked(view);
                AnalyticsTracker.onEvent("feed_list_record_source_click");
                // Each level is checked since the source user may be absent; a tap then only logs
                // the event.
                if (item != null && item.getFeedInfo() != null && item.getFeedInfo().getContent() != null && item.getFeedInfo().getContent().getUserModel() != null) {
                    IntentNavigator.startProfile(manager.getActivity(), item.getFeedInfo().getContent().getUserModel().getUid());
                }
            }
        });

        View bottomSplit = view.findViewById(R.id.bottom_split);
        bottomSplit.setVisibility(View.VISIBLE);
        return view;
    }

    public boolean isVideoVisible() {
        // Counts as visible when the bound item's visibility is VISIBLE, or when showType is 1
        // whatever that visibility is.
        return item.getVisibility() == View.VISIBLE || 1 == showType;
    }
}
