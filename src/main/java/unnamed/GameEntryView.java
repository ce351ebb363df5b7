/*
 * Shows the room's game entries: a banner for the game the activity was started with, a bottom
 * popup list filled by setGames, and a hint bubble shown at most once per day. Choosing a game
 * from the banner or the list opens WebViewGameActivity with the game's URL, the room model and
 * the game, and then finishes the room activity; if web views are not allowed, a snackbar is shown
 * instead. The hint reads two preference keys: show() writes "gamehintclicktime", and each list
 * click increments "gameclicktimes". The constructor registers with the event bus and onDestroy
 * unregisters, and in between a PopShowEvent dismisses the hint. initViews must run before show,
 * because it builds popupWindow.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.webview.WebViewGameActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏列表
 */
class GameEntryView extends BaseLivePanel {

    /**
     * Pending 90-second hint job; cancelled by cancelHint and onDestroy.
     */
    private Timer hintTimer;
    private View hintAnchor;
    private PopupWindow hintPopup;
    private View view;
    private PopupWindow popupWindow;
    private View popupContent;
    private RecyclerView recyclerView;
    private GameAdapter adapter;
    private SimpleDraweeView bigPic;
    private SimpleDraweeView closeButton;
    private ViewGroup gameContainer;

    GameEntryView(BasePage manager) {
        super(manager);
        // The list content is built here, before initViews, so setGames works as soon as the
        // object exists.
        popupContent = View.inflate(manager.getActivity(), R.layout.pop_game_list, null);
        recyclerView = (RecyclerView) popupContent.findViewById(R.id.recyclerView);
        adapter = new GameAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.activity, 0, false));
        EventBusHelper.register(this);
    }

    @Override
    public void initViews(View view) {
        this.view = view;
        gameContainer = (ViewGroup) view.findViewById(R.id.gameContainer);
        hintAnchor = view.findViewById(R.id.hintAnchor);
        bigPic = (SimpleDraweeView) gameContainer.findViewById(R.id.bigPic);
        closeButton = (SimpleDraweeView) gameContainer.findViewById(R.id.closeButton);
        closeButton.setImageResource(R.drawable.livehouse_game_close);
        // Closing the banner does not set entryHidden, so showEntry will not bring back a banner
        // the user closed.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                gameContainer.setVisibility(View.GONE);
            }
        });
        final Intent intent = manager.activity.getIntent();
        // The banner appears only when the activity was opened with a game; otherwise its
        // visibility is left as the layout defines it.
        final LiveGameModel game = intent.getParcelableExtra("liveGameModel");
        if (game != null) {
            gameContainer.setVisibility(View.VISIBLE);
            bigPic.setImageURI(game.getBigPicUrl());
            bigPic.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (UserPrefs.isAllowOpenWebView()) {
                        WebViewModel model = new WebViewModel();
                        model.setUrl(game.getRedirectUrl());

                        Intent jump = new Intent(manager.activity, WebViewGameActivity.class);
                        jump.putExtra("webView", model);
                        jump.putExtra("roomInfo", ((LiveRoomManager) manager).liveModel);
                        jump.putExtra("liveGameModel", game);
                        manager.activity.startActivity(jump);
                        // Finishing the room activity means the game page replaces the room
                        // instead of sitting on top of it.
                        manager.activity.finish();
                    } else {
                        manager.showLongSnackbarRes(R.string.live_webview_offline);
                    }
                }
            });
        }
        // The popup is built here, so calling show() before initViews has nothing to display.
        popupWindow = PopupWindowUtils.buildPop(popupContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        showHintDelayed();
    }

    private void showHintDelayed() {
        SharedPreferences sharedPreferences = UserPrefs.getSharedPreferences();
        long lastHintTime = sharedPreferences.getLong("gamehintclicktime", 0);
        int clickTimes = UserPrefs.getSharedPreferences().getInt("gameclicktimes", 0);
        // Dividing epoch milliseconds by 86400000 counts whole UTC days; a stored time of 0 gives
        // day 0, which never equals today, so a first-time user passes this check.
        long toDay = System.currentTimeMillis() / 86400000L;
        long lastHintDay = lastHintTime / 86400000L;
        // The hint needs all of these: at most 5 list clicks so far, no list opened yet this UTC
        // day, at least one followed account, and an anchor that is on screen now.
        if (clickTimes <= 5 && lastHintDay != toDay && UserPrefs.getProfileModel().getFollowTotal() > 0) {
            if (hintAnchor.isShown()) {
                hintTimer = new Timer();
                // The Timer fires on its own thread, so the bubble is created on the UI thread,
                // and only if the activity is still open and the chat popup is not showing.
                hintTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        manager.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!manager.getActivity().isFinishing() && !((BaseRoomPresenter) manager).getChatView().isPopupShowing()) {
                                    hintPopup = LiveHintPopups.createBubble(hintAnchor, R.string.live_game_hint, BubbleStyle.ArrowDirection.Down);
                                }
                            }
                        });

                    }
                }, 90 * 1000);
            }
        }
    }

    void show() {
        if (!manager.getActivity().isFinishing()) {
            Map<String, String> map = new HashMap<>();
            map.put("key_1", UserPrefs.getCountry());
            // The menu-open event is logged with the user's country before the list is displayed.
            AnalyticsTracker.onEventHappenType(new AnalyticsEvent(manager.activity, "chatroom_game_menu_click", map));
            try {
                if (!(popupWindow instanceof PopupWindow)) {
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                } else {
                    VdsAgent.showAtLocation(popupWindow, view, Gravity.BOTTOM, 0, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (hintPopup != null) {
                hintPopup.dismiss();
            }
            // Stamping today here suppresses the hint for the rest of this UTC day.
            UserPrefs.getSharedPreferences().edit().putLong("gamehintclicktime", System.currentTimeMillis()).apply();
        }

    }

    public void setGames(List<LiveGameModel> games) {
        adapter.setGames(games);
        adapter.notifyDataSetChanged();
    }

    /**
     * True only between a hideEntry that actually hid the banner and the next showEntry.
     */
    private boolean entryHidden;

    /**
     * Hides the game banner while the keyboard or a conference takes the room's lower area.
     */
    public void hideEntry() {
        if (gameContainer != null && gameContainer.getVisibility() == View.VISIBLE) {
            gameContainer.setVisibility(View.GONE);
            entryHidden = true;
        }
    }

    /**
     * Shows the game banner again, only if hideEntry took it away (a closed banner stays closed).
     */
    public void showEntry() {
        if (gameContainer != null && entryHidden) {
            gameContainer.setVisibility(View.VISIBLE);
            entryHidden = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The list popup is dismissed when the page pauses; the hint timer keeps running.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void release() {
        super.release();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hintTimer != null) {
            hintTimer.cancel();
            hintTimer = null;
        }
        // Dismisses a hint that is already showing, since cancelling the timer only stops a bubble
        // that has not appeared yet.
        if (hintPopup != null && hintPopup.isShowing()) {
            hintPopup.dismiss();
        }
        EventBusHelper.unregister(this);
    }

    /**
     * Stops a hint that is still waiting; a bubble that has already appeared stays until it is
     * dismissed.
     */
    public void cancelHint() {
        if (hintTimer != null) {
            hintTimer.cancel();
            hintTimer = null;
        }
    }

    public void onResume() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPopShow(PopShowEvent event) {
        // Another popup opening takes priority over the hint bubble.
        if (hintPopup != null && hintPopup.isShowing()) {
            hintPopup.dismiss();
        }
    }

    class GameViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView gameImage;
        private TextView gameName;
        private SimpleDraweeView smallImage;//小图标

        GameViewHolder(View view) {
            super(view);
            gameImage = (SimpleDraweeView) view.findViewById(R.id.image);
            smallImage = (SimpleDraweeView) view.findViewById(R.id.smallImage);//小图标
            gameName = (TextView) view.findViewById(R.id.text);
        }

        public void bind(final LiveGameModel game) {
            // A null game leaves the holder's views and click handler as they were.
            if (game != null) {
                gameImage.setImageURI(game.getBigPicUrl());
                smallImage.setImageURI(game.getSmallPicUrl());//小图标
                gameName.setText(game.getGameName());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The list closes before the jump whether or not web views are allowed.
                        popupWindow.dismiss();
                        if (UserPrefs.isAllowOpenWebView()) {
                            WebViewModel model = new WebViewModel();
                            model.setUrl(game.getRedirectUrl());

                            Intent intent = new Intent(manager.activity, WebViewGameActivity.class);
                            intent.putExtra("webView", model);
                            intent.putExtra("roomInfo", ((LiveRoomManager) manager).liveModel);
                            intent.putExtra("liveGameModel", game);
                            manager.activity.startActivity(intent);
                            manager.activity.finish();
                            Map<String, String> map = new HashMap<>();
                            map.put("key_1", UserPrefs.getCountry());
                            int clickTimes = UserPrefs.getSharedPreferences().getInt("gameclicktimes", 0);
                            // Only clicks that actually open a game count toward the limit of 5 in
                            // showHintDelayed; once the count reaches 6, hints stop.
                            UserPrefs.getSharedPreferences().edit().putInt("gameclicktimes", clickTimes + 1).apply();
                        } else {
                            manager.showLongSnackbarRes(R.string.live_webview_offline);
                        }
                    }
                });
            }
        }
    }


    class GameAdapter extends RecyclerView.Adapter {

        private List<LiveGameModel> games;

        private GameAdapter() {
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindViewHolder((GameViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createGameHolder(parent, viewType);
        }

        public void setGames(List<LiveGameModel> games) {
            // Stores the caller's list reference; setGames on the panel then refreshes the whole
            // list.
            this.games = games;
        }

        public GameViewHolder createGameHolder(ViewGroup parent, int viewType) {
            return new GameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_game_item, parent, false));
        }

        public void bindViewHolder(GameViewHolder holder, int position) {
            // Every holder is a GameViewHolder, because createGameHolder is the only way holders
            // are made.
            LiveGameModel game = games.get(position);
            holder.bind(game);
        }

        @Override
        public int getItemCount() {
            return games.size();
        }
    }


}
