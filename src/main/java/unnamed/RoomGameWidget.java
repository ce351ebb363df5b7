/*
 * Runs in-room games through two WebViews that are inflated lazily from ViewStubs: a game view and
 * a panel view opened from a draggable icon. applyRoomGames is the entry point. It checks the game
 * and config, shows or hides the icon, stores the config for the panel to load on its next toggle,
 * and loads the game once per stored roomGame. Pages talk back through intercepted URLs, which
 * both UrlListeners split into a command name and a URL-decoded JSON payload for
 * dispatchGameCommand. release returns the widget to its pre-game state; onDestroy also destroys
 * both page views.
 */
package unnamed;

import android.animation.Animator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdevex.uplive.proto.RoomGameEntity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.DraggableLayout;
import android.animation.AnimatorListenerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class RoomGameWidget extends BaseLivePanel implements View.OnClickListener {

    private String gameUrl;
    private String panelUrl;
    public WebView gameWebView;
    private WebView panelWebView;
    private WebPageView gamePageView;
    private WebPageView panelPageView;
    private WebPageController gameBridge;
    private WebPageController panelBridge;

    private DraggableLayout dragLayout;
    private SimpleDraweeView iconView;

    private ViewStub panelStub;
    private ViewStub gameStub;
    private ViewGroup contentRoot;
    private FrameLayout panelContainer;

    /**
     * Forces the next loadPanelConfig to load even if the URL has not changed; true at first and
     * after release.
     */
    private boolean configLoadPending = true;

    private ViewGroup loadingView;
    private TextView reloadButton;
    /**
     * Set to true by the page's dragStart command; only setDragging changes it back.
     */
    private boolean dragging;
    /**
     * Logical panel state that togglePanel flips at once, while the container becomes GONE only
     * when the 200 ms hide animation ends.
     */
    private boolean panelShown;
    /**
     * Records whether the game page last asked to be shown (openGame) or hidden (hideGame);
     * onVisibilityChanged shows the game again only when it is true.
     */
    private boolean gameVisible = true;

    private LiveRoomBase roomContext;
    /**
     * The loaded game; while it is non-null, applyRoomGames does not load the game again. release
     * and endGame clear it.
     */
    private RoomGameEntity.RoomGame roomGame;
    /**
     * Config waiting to be loaded into the panel. togglePanel loads it and loadPanelConfig clears
     * it, so each stored config loads once.
     */
    private RoomGameEntity.RoomGameConfig roomGameConfig;

    public RoomGameWidget(BasePage
                                  page, LiveRoomBase roomContext) {
        super(page);
        this.roomContext = roomContext;
    }

    @Override
    public void initViews(View v) {
        dragLayout = v.findViewById(R.id.game_movable);
        iconView = dragLayout.findViewById(R.id.game_button);
        // The icon starts at the top offset taken from resources.
        dragLayout.setY(v.getResources().getDimensionPixelSize(R.dimen.live_room_game_icon_top));
        dragLayout.setOnClickListener(this);
        dragLayout.setSnapToEdge(2);
        panelStub = v.findViewById(R.id.game_panel_stub);
        gameStub = v.findViewById(R.id.game_web_stub);
        contentRoot = v.findViewById(R.id.live_room_content);
        panelContainer = v.findViewById(R.id.game_panel_container);
        loadingView = v.findViewById(R.id.game_panel_progress);
        reloadButton = v.findViewById(R.id.game_panel_reload);
        // Tapping the loading overlay closes the panel; the reload label reloads the panel page.
        loadingView.setOnClickListener(this);
        reloadButton.setOnClickListener(this);
    }


    /**
     * On each chat event, both existing page views get a fresh model with the current user's uid
     * and roomId and an empty title and URL.
     */
    @Override
    public void onChatEvent(ChatEvent event) {
        super.onChatEvent(event);
        WebViewModel w = new WebViewModel();
        w.setUserId(roomContext.getCurrentUser().getUid());
        w.setRoomId(roomContext.getCurrentUser().getRoomId());
        w.setTitle("");
        w.setUrl("");
        if (gamePageView != null) {
            gamePageView.setWebViewModel(w);
        }
        if (panelPageView != null) {
            panelPageView.setWebViewModel(w);
        }
    }


    /**
     * Inflates the game stub only once: after inflation the stub has no parent, so canInflate
     * fails and later calls do nothing. The page gets a transparent background, gameCallback as
     * its URL listener, a bridge controller and a model that carries the current gameUrl.
     */
    private void ensureGameWebView() {
        if (gameWebView == null && canInflate(gameStub)) {
            gameWebView = gameStub
                    .inflate()
                    .findViewById(R.id.common_web_view);
            gameWebView.setBackgroundColor(0);

            gamePageView = new WebPageView(manager, null, gameWebView);
            gamePageView.setUrlListener(gameCallback);
            gameBridge = new WebPageController(manager.getActivity(), gamePageView);
            WebViewModel w = new WebViewModel();
            w.setUserId(roomContext.getCurrentUser().getUid());
            w.setRoomId(roomContext.getCurrentUser().getRoomId());
            w.setTitle("");
            w.setUrl(gameUrl);
            gamePageView.setWebViewModel(w);
            gamePageView.initViews();
        }
    }


    /**
     * A ViewStub can inflate only while it still sits in a ViewGroup parent, because inflate
     * removes it from that parent.
     */
    private boolean canInflate(ViewStub stub) {
        ViewParent p = stub.getParent();
        return p != null && p instanceof ViewGroup;
    }

    /**
     * Inflates the panel only once in the same way. The container starts fully transparent and
     * scaled to zero, so the first show grows it from nothing.
     */
    private void ensurePanelWebView() {
        if (panelWebView == null) {
            ViewParent p = panelStub.getParent();
            if (p != null && p instanceof ViewGroup) {
                panelWebView = panelStub
                        .inflate()
                        .findViewById(R.id.common_web_view);
                panelContainer.setAlpha(0f);
                panelContainer.setScaleX(0f);
                panelContainer.setScaleY(0f);
                panelWebView.setBackgroundColor(0);
                panelWebView.setVisibility(View.VISIBLE);
                panelPageView = new WebPageView(manager, null, panelWebView);
                WebViewModel w = new WebViewModel();
                w.setUserId(roomContext.getCurrentUser().getUid());
                w.setRoomId(roomContext.getCurrentUser().getRoomId());
                w.setTitle("");
                w.setUrl(panelUrl);
                panelPageView.setWebViewModel(w);
                panelBridge = new WebPageController(manager.getActivity(), panelPageView);
                panelPageView.setUrlListener(panelCallback);
                panelPageView.initViews();
            }
        }
    }

    /**
     * Back closes an open panel and is consumed; otherwise the base handling applies.
     */
    @Override
    public boolean onBackPressed() {
        if (panelShown) {
            hidePanel();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Destroys both page views and drops the WebView references; the stubs are already inflated,
     * so the ensure methods will not build them again.
     */
    private void destroyWebViews() {
        if (gamePageView != null) {
            gamePageView.onDestroy();
            gameWebView = null;
        }
        if (panelPageView != null) {
            panelPageView.onDestroy();
            panelWebView = null;
        }
    }

    /**
     * Keeps the WebViews but resets everything else to the pre-game state. The panel config will
     * load again and the icon is hidden and cleared. The stored game and config are dropped, so
     * the next applyRoomGames loads the game again. The panel is closed, and the game page is
     * blanked with about:blank and hidden.
     */
    @Override
    public void release() {
        super.release();
        configLoadPending = true;
        contentRoot.setVisibility(View.VISIBLE);
        gameVisible = true;

        dragLayout.setVisibility(View.GONE);
        iconView.setImageURI("");
        roomGame = null;
        roomGameConfig = null;

        hidePanel();

        if (gameWebView != null) {
            gameWebView.loadUrl("about:blank");
            gameWebView.setVisibility(View.GONE);
        }
    }

    /**
     * name is the URL up to and including '?', and param is the decoded JSON. Most commands first
     * pass the call to a plain JsCallHandler for the page that sent it, then act natively; unknown
     * names go to that page's controller.
     */
    private void dispatchGameCommand(String name, String param, WebPageController bridge, WebPageView webPageView) {
        JsCallHandler h = new JsCallHandler();
        switch (name) {
            case "uplive://openGame?":
                h.handle(webPageView, param);
                if (gameWebView != null) {
                    gameWebView.setVisibility(View.VISIBLE);
                    gameWebView.onResume();
                }
                gameVisible = true;
                break;

            case "uplive://hideGame?":
                h.handle(webPageView, param);
                if (gameWebView != null) {
                    gameWebView.setVisibility(View.GONE);
                    gameWebView.onPause();
                }
                gameVisible = false;
                break;

            case "uplive://getGameVisibility?":
                // Overrides the result so that {"visible": true} is reported only when the game
                // WebView exists and is VISIBLE.
                JsCallHandler callBack = new JsCallHandler() {
                    @Override
                    public JsonObject createResult(WebPageView presenter, String param) {
                        JsonObject json = new JsonObject();
                        json.addProperty("visible", gameWebView != null && gameWebView.getVisibility() == View.VISIBLE);
                        return json;
                    }
                };
                callBack.handle(webPageView, param);
                break;

            case "uplive://chatMsg?":
                h.handle(webPageView, param);
                showChatMessage(param);
                break;

            case "uplive://hideGameCenter?":
                h.handle(webPageView, param);
                hidePanel();
                break;

            case "uplive://refreshBackpack?":
                h.handle(webPageView, param);
                requestBackpackRefresh();
                break;

            case "uplive://startGame?":
                h.handle(webPageView, param);
                manager.sendEmptyMessage(2038);
                break;

            // Ending a game hides the game WebView and clears roomGame, so a later applyRoomGames
            // can start a new game. Viewers also lose the panel and the icon, and both roles send
            // message 2038.
            case "uplive://endGame?":
                h.handle(webPageView, param);
                if (gameWebView != null) {
                    gameWebView.setVisibility(View.GONE);
                }
                roomGame = null;
                if (!roomContext.isHost()) {
                    hidePanel();
                    dragLayout.setVisibility(View.GONE);
                    manager.sendEmptyMessage(2038);
                } else {
                    manager.sendEmptyMessage(2038);
                }
                break;

            case "uplive://reloadGame?":
                h.handle(webPageView, param);
                // Reloads whatever URL the game WebView shows, or an empty URL when there is no
                // game WebView.
                String url = gameWebView != null ? gameWebView.getUrl() : "";
                if (gamePageView != null) {
                    gamePageView.loadUrl(url);
                }
                break;

            case "uplive://dragStart?":
                h.handle(webPageView, param);
                dragging = true;
                break;

            // Hides the loading overlay that loadPanelConfig shows.
            case "uplive://loadComplete?":
                h.handle(webPageView, param);
                loadingView.setVisibility(View.GONE);
                break;

            // updateDiamond and sendGift go straight to GameEventCommand, without the plain
            // handler.
            case "uplive://updateDiamond?":
                new GameEventCommand().updateDiamond(webPageView, param);
                break;

            case "uplive://sendGift?":
                new GameEventCommand().sendGift(webPageView, param);
                break;
            // Unrecognised commands go to the sending page's controller, including a URL without
            // '?', whose name comes out empty.
            default:
                bridge.handleCommand(param, name);
                break;
        }
    }

    private void requestBackpackRefresh() {
        manager.sendEmptyMessage(2034);
    }

    /**
     * Expects a JSON object such as {"msg":"hi"} and sends "hi" through ChatMessageSender2;
     * malformed JSON or a missing msg key is caught and printed.
     */
    private void showChatMessage(String msg) {
        try {
            JsonParser parser = new JsonParser();
            ChatMessageSender2.sendUserResponse(parser.parse(msg).getAsJsonObject().get("msg").getAsString(), manager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private WebPageView.UrlListener panelCallback = new WebPageView.UrlListener() {
        @Override
        public void onUrlIntercepted(String url) {
            try {
                String param = URLDecoder.decode(url.substring(url.indexOf("json=") + 5), "UTF-8");
                String name = url.substring(0, url.indexOf("?") + 1);
                Logger.info("接收到游戏命令：" + name);
                dispatchGameCommand(name, param, panelBridge, panelPageView);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Parses the URL the same way as panelCallback, but dispatches with the game's controller and
     * page view.
     */
    private WebPageView.UrlListener gameCallback = new WebPageView.UrlListener() {
        @Override
        public void onUrlIntercepted(String url) {
            try {
                String param = URLDecoder.decode(url.substring(url.indexOf("json=") + 5), "UTF-8");
                String name = url.substring(0, url.indexOf("?") + 1);
                Logger.info("接收到游戏命令：" + name);
                dispatchGameCommand(name, param, gameBridge, gamePageView);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * A tap on the icon toggles the panel.
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.game_movable:
                togglePanel();
                break;
            case R.id.game_panel_progress:
                hidePanel();
                break;
            case R.id.game_panel_reload:
                if (panelWebView != null) {
                    panelWebView.reload();
                }
                break;
        }
    }

    /**
     * release must run before destroyWebViews, because it still loads about:blank into the game
     * WebView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
        destroyWebViews();
    }

    /**
     * On show, the game comes back only if it exists and the page last asked to be visible; on
     * hide, both the content root and the game are hidden.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            if (gameWebView != null && gameVisible) {
                gameWebView.setVisibility(View.VISIBLE);
            }
            contentRoot.setVisibility(View.VISIBLE);
        } else {
            contentRoot.setVisibility(View.GONE);
            if (gameWebView != null) {
                gameWebView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing when the container is VISIBLE and panelShown is true; otherwise it forces
     * panelShown to false so togglePanel takes its show branch.
     */
    public void showPanel() {
        if (panelContainer.getVisibility() != View.VISIBLE || !panelShown) {
            panelShown = false;
            togglePanel();
        }
    }

    /**
     * Acts whenever the container is not GONE, including during a hide animation, and forces
     * panelShown to true so togglePanel takes its hide branch.
     */
    public void hidePanel() {
        if (panelContainer.getVisibility() != View.GONE) {
            panelShown = true;
            togglePanel();
        }
    }

    /**
     * Builds the panel if needed and loads any pending config before switching state.
     */
    private void togglePanel() {
        if (panelWebView == null) {
            ensurePanelWebView();
        }
        if (roomGameConfig != null) {
            loadPanelConfig(roomGameConfig);
        }
        // Hiding sends deactivePage to the page, pauses the WebView and shrinks the container to
        // zero around the icon's position over 200 ms; hideAnimatorListener then sets it GONE.
        if (panelShown) {
            panelPageView.callJsWithParam("deactivePage", "");
            panelShown = false;
            panelContainer.clearAnimation();
            panelWebView.onPause();
            panelContainer.setPivotX(dragLayout.getX());
            panelContainer.setPivotY(dragLayout.getY());
            panelContainer.animate()
                    .alpha(0f)
                    .scaleX(0f)
                    .scaleY(0f)
                    .setDuration(200L)
                    .setListener(hideAnimatorListener)
                    .start();
        } else {
            // Showing sends activePage to the page, resumes the WebView and grows the container
            // out from the icon's position.
            panelPageView.callJsWithParam("activePage", "");
            panelShown = true;
            panelWebView.onResume();
            panelContainer.clearAnimation();
            panelContainer.setPivotX(dragLayout.getX());
            panelContainer.setPivotY(dragLayout.getY());
            panelContainer.setVisibility(View.VISIBLE);
            // ViewPropertyAnimator keeps its listener between animations, so clearing it stops the
            // hide listener from setting the container GONE after this show.
            panelContainer.animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(200L)
                    .setListener(null)
                    .start();
        }
    }

    private Animator.AnimatorListener hideAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            if (panelContainer != null) {
                panelContainer.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Runs only when both UserPrefs and FeatureFlags enable games. A viewer needs a game with an
     * icon, and every user needs a config with an icon. Failing that, the panel closes, the icon
     * is hidden and the panel URL is cleared. For example, a host with a config icon but no game
     * sees the config icon and no game.
     */
    public void applyRoomGames(RoomGameEntity.RoomGame game, RoomGameEntity.RoomGameConfig config) {
        if (UserPrefs.isLiveGameEnable() && FeatureFlags.isGameEnabled()) {
            boolean valid = true;
            if (!roomContext.isHost() && (game == null || TextUtils.isEmpty(game.getIcon()))) {
                valid = false;
            }
            if (config == null || TextUtils.isEmpty(config.getIcon()) || !valid) {
                hidePanel();
                dragLayout.setVisibility(View.GONE);
                iconView.setImageURI("");
                if (panelWebView != null) {
                    panelUrl = "";
                    panelPageView.loadUrl("");
                }
            } else {
                roomGameConfig = config;
                iconView.setImageURI(config.getIcon());
                dragLayout.setVisibility(View.VISIBLE);
            }
            if (game == null || TextUtils.isEmpty(game.getUrl())) {
                if (gameWebView != null) {
                    gameUrl = "";
                    gameWebView.setVisibility(View.GONE);
                }
            } else {
                // A game loads only when none is stored; it then replaces the icon with the game's
                // icon and shows and resumes the game WebView.
                if (roomGame == null) {
                    roomGame = game;
                    ensureGameWebView();
                    gameUrl = game.getUrl();
                    iconView.setImageURI(game.getIcon());
                    gamePageView.loadUrl(gameUrl);
                    gameWebView.setVisibility(View.VISIBLE);
                    gameWebView.onResume();
                }
            }
        }
    }

    /**
     * Loads the config URL when it differs from the page's URL, or on the first load after
     * construction or release, and shows the loading overlay until loadComplete arrives; the
     * pending config is cleared either way.
     */
    protected void loadPanelConfig(RoomGameEntity.RoomGameConfig c) {
        ensurePanelWebView();
        panelUrl = c.getUrl();
        if (!TextUtils.equals(panelUrl, panelPageView.getUrl()) || configLoadPending) {
            configLoadPending = false;
            loadingView.setVisibility(View.VISIBLE);
            panelPageView.loadUrl(panelUrl);
        }
        roomGameConfig = null;
    }

    /**
     * Sends message 2038 only when no game is loaded.
     */
    public void notifyGameUnavailable() {
        if (gameWebView == null || roomGame == null) {
            manager.sendEmptyMessage(2038);
        }
    }

    public boolean isDragging() {
        return dragging;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }
}
