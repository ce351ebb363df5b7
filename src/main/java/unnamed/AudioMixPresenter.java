/*
 * Shows a bottom popup grid of sound clips read from the local database, and plays at most one
 * clip at a time. Tapping a clip that is cached, or has no url, marks it as playing and posts an
 * AudioMixEvent with the cached file path. Tapping a clip that is not cached starts a download,
 * and that row's holder shows its progress. The static currentPlaying holder blocks further plays
 * until an AudioMixFinishedEvent arrives on the main thread. initViews must run before show, since
 * it builds the popup and stores the anchor view. Opening the popup posts PanelEvent(4) and
 * dismissing it posts PanelEvent(0).
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixdevex.uplive.model.db.AudioMixModel;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.ixdevex.weixin.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioMixPresenter extends BaseLivePanel implements PopupWindow.OnDismissListener {
    private RecyclerView recyclerView;
    private MixAdapter mixAdapter;
    private PopupWindow tipPopup;
    private PopupWindow mixPopup;
    private View view;
    private View contentView;
    /**
     * Static, so it is shared by every instance. While it is set, clicks on other clips do nothing
     * until an AudioMixFinishedEvent clears it.
     */
    private static MixViewHolder currentPlaying;

    /**
     * Lays out the list as a four-column grid and fills it with every AudioMixModel row, read
     * synchronously from the DAO. The popup itself is not created until initViews. The event bus
     * registration made here is undone in onDestroy.
     */
    public AudioMixPresenter(final BasePage view) {
        super(view);
        contentView = View.inflate(view.getActivity(), R.layout.live_panel_audio_mix_recycler, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new WrapContentGridLayoutManager(view.context, 4));

        mixAdapter = new MixAdapter();
        recyclerView.setAdapter(mixAdapter);

        List<AudioMixModel> mixModels = DaoManager2.getDaoSession(view.context).getAudioMixModelDao().loadAll();
        setMixList(mixModels);
        eventBus.register(this);
        AnalyticsTracker.onEvent("Sound_notification_show");
    }

    /**
     * Does nothing once the activity is finishing. Otherwise it shows the popup at the bottom of
     * the view stored by initViews, dismisses and drops any hint bubble still showing, and posts
     * PanelEvent(4).
     */
    public void show() {
        if (!manager.getActivity().isFinishing()) {
            PopupWindow popupWindow = mixPopup;
            if (!(popupWindow instanceof PopupWindow)) {
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            } else {
                VdsAgent.showAtLocation(popupWindow, view, Gravity.BOTTOM, 0, 0);
            }
            AnalyticsTracker.onEvent("Audio_notification_show");
            if (tipPopup != null && tipPopup.isShowing()) {
                tipPopup.dismiss();
                tipPopup = null;
            }
            eventBus.post(new PanelEvent(4));
        }
    }

    @Override
    public void initViews(final View view) {
        this.view = view;
        mixPopup = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mixPopup.setOnDismissListener(this);
        // The preference is written false only after the bubble is actually created. If the
        // activity was finishing or the chat popup was open when the 5000 ms delay ran out, the
        // hint is tried again on a later initViews.
        if (UserPrefs.getSharedPreferences().getBoolean("showAudioMixHint", true)) {
            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!manager.getActivity().isFinishing() && !((BaseRoomPresenter) manager).getChatView().isPopupShowing()) {
                        tipPopup = LiveHintPopups.createBubble(view.findViewById(R.id.audio_mix_button), R.string.audio_mix_tip_popup, BubbleStyle.ArrowDirection.Down);
                        UserPrefs.getSharedPreferences().edit().putBoolean("showAudioMixHint", false).apply();
                    }
                }
            }, 5000);
        }
    }

    /**
     * One grid cell that is its own click listener and download callback, so a download updates
     * the progress bar and icon of the cell that started it.
     */
    class MixViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ProgressCallback {
        private TextView nameView;
        private ImageView iconView;
        private ProgressBar progressBar;
        private ViewGroup backgroundView;

        private AudioMixModel model;

        MixViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.name);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
            backgroundView = (ViewGroup) itemView.findViewById(R.id.background);
        }

        public void bind(AudioMixModel model) {
            // rebound is true when this holder now shows a different model than before, as after
            // recycling. Only then is the progress bar hidden, so rebinding the same model keeps a
            // running download visible.
            boolean rebound = this.model != model;
            this.model = model;
            itemView.setOnClickListener(this);
            nameView.setText(model.name);
            if (rebound) {
                progressBar.setVisibility(View.GONE);
            }
            // A recycled holder that was playing another clip is drawn deselected, even though
            // currentPlaying still points at it until the finish event.
            if (currentPlaying == this && !rebound) {
                select();
            } else {
                deselect();
            }
            // A visible icon marks a clip that still needs downloading. A clip without a url has
            // nothing to fetch, so both indicators are hidden.
            if (model.url != null) {
                if (CacheManager.isCached(model.url)) {
                    iconView.setVisibility(View.GONE);
                } else {
                    iconView.setVisibility(View.VISIBLE);
                }
            } else {
                iconView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Clips without a url take the play path like cached ones. A play tap is ignored while
            // any clip is marked as playing.
            if (model.url == null || CacheManager.isCached(model.url)) {
                if (currentPlaying == null) {
                    AudioMixPresenter.currentPlaying = this;
                    select();
                    AnalyticsTracker.onEventWithKey("Sound_button_click", model.getName());
                    eventBus.post(new AudioMixEvent(CacheManager.getCacheFile(model.url).getAbsolutePath()));
                }
            } else {
                // This tap never plays the clip; the download reports back to this holder, and the
                // user taps again after onSuccess.
                CacheManager.enqueue(new DownloadRequest().setUrl(model.url).setCallback(this));
                progressBar.setVisibility(View.VISIBLE);
                iconView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSuccess() {
            iconView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onProgress(float progress, long contentLength, long totalSize) {
            // The float progress is truncated to an int for the bar.
            progressBar.setProgress((int) progress);
        }

        @Override
        public void onFailure(Throwable throwable) {
            // Showing the download icon again lets the user retry with another tap.
            iconView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

        /**
         * Selected cells get the stroke background and others the fill one; bind and onMixFinish
         * choose between the two.
         */
        void select() {
            backgroundView.setBackgroundResource(R.drawable.theme_live_mix_item_rect_stroke);
        }

        void deselect() {
            backgroundView.setBackgroundResource(R.drawable.theme_live_mix_item_rect_fill);
        }
    }

    class MixAdapter extends RecyclerView.Adapter<MixViewHolder> {
        private List<AudioMixModel> models = new ArrayList<>();

        private MixAdapter() {
        }

        /**
         * Replaces the list reference without notifying the view; setMixList pairs this with
         * notifyDataSetChanged.
         */
        public void setModels(List<AudioMixModel> models) {
            this.models = models;
        }

        @Override
        public MixViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MixViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_panel_audio_mix_sound_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MixViewHolder holder, int position) {
            holder.bind(models.get(position));
        }

        @Override
        public int getItemCount() {
            return models.size();
        }
    }

    public void setMixList(List<AudioMixModel> mixList) {
        mixAdapter.setModels(mixList);
        mixAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDismiss() {
        eventBus.post(new PanelEvent(0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /**
     * Runs on the main thread. It clears the playing mark, which lets onClick start another clip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMixFinish(AudioMixFinishedEvent event) {
        if (currentPlaying != null) {
            currentPlaying.deselect();
            currentPlaying = null;
        }
    }
}
