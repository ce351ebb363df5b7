/*
 * Host-only dress-up panel that filters the room's gift list into decor items, shows them in a
 * five-column grid, and applies the chosen decor to the live room. The grid lives behind a
 * ViewStub that showPanel inflates on first use, and mInitialized guards every use of the adapter
 * before that. Grid position 0 is a "none" tile and decor i sits at position i + 1, so
 * selectedIndex − 1 indexes decorList. Decors whose zip is not yet verified are downloaded, and
 * onGiftDownloadEvent applies one once it arrives if it is still selected. applyDecor passes the
 * cached zip path, or null, to LiveRoomView.updateAudioHint.
 */
package unnamed;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class GiftDecorPanel extends BaseLivePanel implements View.OnClickListener {

    /**
     * Rebuilt in place by refreshDecors and read by the adapter, so a clear and refill followed by
     * notifyDataSetChanged redraws the grid.
     */
    private final List<GiftZipResource> decorList = new ArrayList<>();

    private View entryButton;

    /**
     * True once the panel stub is inflated and the adapter exists. Before that, refreshes and
     * download events do not touch the adapter, and getSelectedDecor returns null.
     */
    private boolean mInitialized = false;

    private RecyclerView mRecyclerView;

    private ViewGroup panelView;

    private ViewStub panelStub;

    private DecorAdapter adapter;

    /**
     * Adapter position of the highlighted tile. 0 is the "none" tile, and position p holds
     * decorList item p − 1.
     */
    private int selectedIndex = 0;

    private LiveRoomBase giftSource;

    /**
     * Null means no decor, which applyDecor turns into updateAudioHint(null).
     */
    private GiftZipResource selectedDecor;

    public GiftDecorPanel(BasePage manager, LiveRoomBase giftSource) {
        super(manager);
        this.giftSource = giftSource;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.live_root_decor_button:
                showPanel();
                break;
        }
    }

    public void dismiss() {
        if (mInitialized) {
            if (panelView != null) {
                panelView.setVisibility(View.GONE);
            }
            // Posted only after the panel has been inflated, so dismissing a never-opened panel
            // posts nothing.
            EventBusHelper.post(new PanelEvent(0));
        }
    }

    /**
     * 从礼物列表中筛选装扮
     */
    public void refreshDecors() {
        // Keeps only GiftZipResource entries that are available and have type 23.
        decorList.clear();
        for (GiftInfo3 m : giftSource.getGiftList()) {
            if (m instanceof GiftZipResource) {
                Logger.log(m.toString());
                if (m.isAvailable() && m.getType() == 23) {
                    decorList.add((GiftZipResource) m);
                }
            }
        }
        downloadMissingDecors();
        // The adapter is created only in showPanel, so before the panel is opened the list is
        // refilled without a redraw.
        if (mInitialized) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Re-verifies each zip and starts a download only for those that fail. Completion arrives
     * through onGiftDownloadEvent.
     */
    private void downloadMissingDecors() {
        for (GiftZipResource decor : decorList) {
            decor.verifyZip();
            if (!decor.isZipVerified()) {
                GiftResourceDownloader.downloadSvga(decor);
            }
        }
    }

    public GiftZipResource getSelectedDecor() {
        return !mInitialized ? null : selectedDecor;
    }

    /**
     * Ignored until the panel is inflated. It re-verifies the downloaded decor and applies it only
     * if its tile is still selected; for example, selectedIndex 3 matches decorList index 2. The
     * grid is redrawn either way, so the tile's lock state updates.
     */
    public void onGiftDownloadEvent(GiftEvent2 e) {
        if (mInitialized) {
            Logger.debug("LiveDecorHolder", "下载完成 giftId " + e.getGiftId());

            if (adapter != null) {
                for (int i = 0; i < decorList.size(); i++) {
                    GiftZipResource decor = decorList.get(i);
                    if (e.getGiftId() == decor.getGiftId()) {
                        decor.verifyZip();
                        Logger.debug("LiveDecorHolder", "找到 并更新 id " + decor.getGiftId() + " is in cache " + decor.isZipVerified());
                        if (decor.isZipVerified()) {
                            if (selectedIndex - 1 == i) {
                                selectedDecor = decor;
                                applyDecor(giftSource, decor);
                            }
                        }
                        // Gift ids are matched one decor at a time, and the search stops at the
                        // first match.
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initViews(View view) {
        // Any failed condition leaves entryButton null, so the button stays hidden, onChatEvent
        // does nothing, and the panel can never be opened.
        if (giftSource == null || !giftSource.isHost() || !ShareLiveHelper.isDressingEnabled() || (currentUser != null && currentUser.isRestricted())) {
            return;
        }
        entryButton = view.findViewById(R.id.live_root_decor_button);
        panelStub = view.findViewById(R.id.live_decor_panel_stub);
        entryButton.setVisibility(View.VISIBLE);
        entryButton.setOnClickListener(this);
    }

    @Override
    public void onChatEvent(ChatEvent chatEvent) {
        super.onChatEvent(chatEvent);
        if (entryButton != null) {
            // The button follows the chat restriction state while the room is live.
            entryButton.setVisibility(chatEvent.isRestricted() ? View.GONE : View.VISIBLE);
        }
    }

    private void showPanel() {
        AnalyticsTracker.onEvent("chatroom_anchor_dressup_click");
        // A ViewStub can be inflated only once, so this block must run exactly once. mInitialized
        // makes later calls just show the existing panel again.
        if (!mInitialized) {
            panelView = (ViewGroup) panelStub.inflate();
            mRecyclerView = panelView.findViewById(R.id.live_decor_panel_recyclerview);
            adapter = new DecorAdapter(manager, decorList);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setLayoutManager(new WrapContentGridLayoutManager(manager.getActivity(), 5));
            mInitialized = true;
        }
        EventBusHelper.post(new PanelEvent(4));
        panelView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();

    }

    public static void applyDecor(LiveRoomBase liveRoom, GiftZipResource selectedDecor) {
        applyDecor(liveRoom, selectedDecor, false);
    }

    /**
     * Acts only on a LiveRoomView. While a gift animation runs, the decor is left unchanged and a
     * warning toast is shown, unless force is true. A null decor or a zip missing from the cache
     * both clear the hint with null.
     */
    public static void applyDecor(LiveRoomBase liveRoom, GiftZipResource selectedDecor, boolean force) {
        if (liveRoom instanceof LiveRoomView) {
            LiveRoomView v = (LiveRoomView) liveRoom;
            if (v.isGiftAnimationRunning() && !force) {
                liveRoom.showToastRes(R.string.live_decor_warn_message);
            } else {
                if (selectedDecor == null) {
                    v.updateAudioHint(null);
                } else {
                    File zipFile = CacheManager.getCacheFile(selectedDecor.getZipUrl());
                    if (zipFile != null && zipFile.exists()) {
                        v.updateAudioHint(zipFile.getAbsolutePath());
                    } else {
                        v.updateAudioHint(null);
                    }
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press only when the panel is visible. Otherwise the caller keeps
        // handling it.
        boolean handled = false;
        if (panelView != null && panelView.getVisibility() == View.VISIBLE) {
            dismiss();
            handled = true;
        }
        return handled;
    }


    /**
     * Adds one leading "none" tile to the decor data. getItemCount is the data size plus 1, and
     * position 0 gets the placeholder view type.
     */
    class DecorAdapter extends RecyclerAdapter<GiftZipResource> {
        public static final int TYPE_PLACEHOLDER = 0;
        public static final int TYPE_ITEM = 1;

        public DecorAdapter(BasePage manager, List<GiftZipResource> datas) {
            super(datas);
            this.manager = manager;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_PLACEHOLDER : TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            return super.getItemCount() + 1;
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            RecyclerHolder holder;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case TYPE_PLACEHOLDER:
                    holder = new DecorItemHolder(manager, inflater.inflate(R.layout.live_decor_panel_grid_item, parent, false), false);
                    break;
                case TYPE_ITEM:
                    holder = new DecorItemHolder(manager, inflater.inflate(R.layout.live_decor_panel_grid_item, parent, false), true);
                    break;
                default:
                    holder = super.getViewHolder(parent, viewType);
                    break;
            }
            return holder;
        }

        /**
         * Maps an adapter position to a data index by subtracting 1, clamped at 0. Position 3
         * gives index 2, and positions 0 and 1 both give 0.
         */
        @Override
        public int getPosition(int position) {
            return super.getPosition(position) - 1 < 0 ? 0 : super.getPosition(position) - 1;
        }
    }

    /**
     * Grid tile. Non-selectable tiles are the "none" tile and show a close icon. Selectable tiles
     * show a decor whose state comes from its zip: lockMask visible means a download has started,
     * and selectedMark visible means the zip still needs downloading.
     */
    class DecorItemHolder extends RecyclerHolder implements View.OnClickListener {

        private SimpleDraweeView icon;

        private TextView priceText;

        private View selectedMark;

        private final View lockMask;

        private boolean selectable;

        @Override
        public void setDatas(@NonNull Object bean) {
            bindDecor((GiftZipResource) bean);
        }

        public DecorItemHolder(BasePage manager, View itemView, boolean selectable) {
            super(itemView);
            this.manager = manager;
            this.selectable = selectable;
            icon = itemView.findViewById(com.facebook.R.id.icon);
            selectedMark = itemView.findViewById(R.id.live_panel_decor_grid_item_selected);
            priceText = itemView.findViewById(R.id.live_panel_decor_grid_item_price);
            lockMask = itemView.findViewById(R.id.fg_mask);

            if (!selectable) {
                selectedMark.setVisibility(View.GONE);
                icon.setImageResource(R.drawable.ic_live_panel_decor_grid_close);
                priceText.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(this);
        }

        /**
         * A verified zip clears both overlays. An unverified zip keeps the mask's current state:
         * if the mask is visible, the mark is hidden and the icon dimmed to 0.6; otherwise the
         * mark is shown at full opacity.
         */
        public void bindDecor(@NonNull GiftZipResource decor) {
            super.setDatas(decor);

            int index = getAdapterPosition();

            if (selectable) {
                if (!TextUtils.isEmpty(decor.getBigPicUrl())) {
                    icon.setImageURI(Uri.parse(decor.getBigPicUrl()));
                }
                if (decor.isZipVerified()) {
                    lockMask.setVisibility(View.GONE);
                    selectedMark.setVisibility(View.GONE);
                    icon.setAlpha(1.0f);
                } else {
                    boolean isLocked = lockMask.getVisibility() == View.VISIBLE;
                    selectedMark.setVisibility(isLocked ? View.GONE : View.VISIBLE);
                    icon.setAlpha(isLocked ? 0.6f : 1.0f);
                }
                itemView.setTag(decor);
                // The price tip appears only for decor tiles whose hostBill is positive and above
                // giftSource.getPeopleCount(). For example, hostBill 500 with 120 people shows the
                // tip, and onClick then only shows a toast.
                if (index > 0 && decor.getHostBill() > 0 && decor.getHostBill() > giftSource.getPeopleCount()) {
                    String tips = String.format(manager.getString(R.string.decor_unlock_tips), AppUtils.formatNumber(decor.getHostBill(), 0));
                    priceText.setText(tips);
                    priceText.setVisibility(View.VISIBLE);
                } else {
                    priceText.setVisibility(View.GONE);
                }
            } else {
                itemView.setTag(null);
                priceText.setVisibility(View.GONE);
            }
            // The highlight follows selectedIndex, which is compared with this tile's adapter
            // position, so notifyDataSetChanged moves it after a click.
            if (selectedIndex == index) {
                itemView.setBackgroundResource(R.drawable.live_panel_decor_grid_item_selected);
            } else {
                itemView.setBackgroundResource(R.drawable.live_panel_decor_grid_item_unselected);
            }

        }


        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            AnalyticsTracker.onEvent("chatroom_anchor_dressup_choose");
            int index = getAdapterPosition();
            // A visible price tip means the decor is still locked. The click only shows the
            // required amount and leaves the selection unchanged.
            if (priceText.getVisibility() == View.VISIBLE) {
                if (v.getTag() != null) {
                    GiftZipResource target = (GiftZipResource) v.getTag();
                    String tips = String.format(manager.getString(R.string.decor_toast_desc), Integer.valueOf(target.getHostBill()));
                    manager.showToast(tips);
                }
            } else {
                selectedIndex = index;
                // The "none" tile has a null tag, so clicking it clears the decor.
                if (v.getTag() == null) {
                    selectedDecor = null;
                    applyDecor(giftSource, selectedDecor);
                } else {
                    GiftZipResource target = (GiftZipResource) v.getTag();
                    // The purchase request is sent on every click on a selectable, unlocked tile,
                    // including a tile that is already selected.
                    sendPurchase(target);
                    // The mark means the zip still needs downloading. The click starts a flagged
                    // download and swaps the mark for the lock mask, so a second click does not
                    // start another download.
                    if (selectedMark.getVisibility() == View.VISIBLE) {
                        Logger.log("Decor需要下载" + target);
                        GiftResourceDownloader.downloadSvgaWithFlag(target, true);
                        lockMask.setVisibility(View.VISIBLE);
                        selectedMark.setVisibility(View.GONE);
                    }
                    selectedDecor = target;
                    // If the zip is not cached yet, this clears the hint, and onGiftDownloadEvent
                    // applies the decor once the download completes.
                    applyDecor(giftSource, selectedDecor);
                }
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * Builds a MallGiftSend request for one unit of the decor, wraps it in a GiftOrder, and
         * hands it to the page as message 1050.
         */
        private void sendPurchase(GiftZipResource target) {
            GiftOrder o = new GiftOrder(0);
            o.setGiftInfo(target);
            o.setMallGiftSend(MallGiftSend.Request.newBuilder()
                    .setRid(UserPrefs.getUserId())
                    .setRoomId((int) currentUser.getRoomId())
                    .setGiftId(target.getGiftId())
                    .setAmount(1)
                    .setTransactionId(buildTransactionId(target.getGiftId()))
                    .build());
            manager.sendMessage(manager.obtainMessage(1050, o));
        }
    }
}
