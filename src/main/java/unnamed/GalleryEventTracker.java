/*
 * Reports each gallery picker callback to AnalyticsTracker as one fixed event name and keeps no
 * state. AppBootstrap.init installs it as the picker listener.
 */
package unnamed;

public class GalleryEventTracker implements GalleryPickerHub.Listener {

    @Override
    public void onPageShown() {
        AnalyticsTracker.onEvent("Gallery_choose_page_show");
    }

    @Override
    public void onCancel() {
        AnalyticsTracker.onEvent("Gallery_choose_close_button_click");
    }

    @Override
    public void onNextStepClick() {
        AnalyticsTracker.onEvent("Gallery_choose_next_step_click");
    }

    @Override
    public void onSwitchAlbumClick() {
        AnalyticsTracker.onEvent("Gallery_choose_switch_album_click");
    }

    @Override
    public void onVideoLimitShown() {
        AnalyticsTracker.onEvent("Gallery_choose_video_limit_show");
    }
}
