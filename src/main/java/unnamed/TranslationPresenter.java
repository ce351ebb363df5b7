/*
 * Handles anchor-room start requests and related lookups: creating or continuing the anchor room,
 * asking for a share link, sending the start request, and reading target translation languages
 * from the local database. Network replies reach the page as numbered messages on the inherited
 * manager, while getTargetLanguages returns its list directly. Share calls use this class's
 * shareService, and room calls use the inherited requester.
 */
package unnamed;

import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.TargitLanguage;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.RoomAnchorCreate;

import java.util.ArrayList;
import java.util.List;

/**
 * 翻译
 */

public class TranslationPresenter extends ChatRequestHelper {


    /**
     * Share requests go through this LiveApiImpl, created in the constructor for the host
     * activity.
     */
    private final ShareApi shareService;

    public TranslationPresenter(BasePage host) {
        super(host);
        shareService = new LiveApiImpl(host.activity);
    }

    /**
     * Creates the anchor's room. The room (carrying its result code) is posted as 101; a request
     * failure as 10000.
     */
    public void createRoom(RoomAnchorCreate.Request request) {
        requester.createAnchorRoom(request,
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object roomInfoModel) {
                        sendObjectMessage(101, (RoomInfoModel) roomInfoModel);
                    }
                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object o) {
                        sendEmptyMessage(10000);
                    }
                });
    }

    /**
     * Refreshes the anchor's existing room by asking to continue it; the reply arrives as 101 like
     * a new room.
     */
    public void refreshRoom(long roomId) {
        Logger.log("liveStart", "refresh room " + roomId);
        // roomId is only logged; the request is built by ShareLiveHelper with the CONTINUE flag
        // and sent through createRoom, so it uses the same 101 and 10000 messages.
        createRoom(ShareLiveHelper.buildAnchorCreateRequest(RoomAnchorCreate.ContinueFlag.CONTINUE));
    }

    /**
     * Asks for the live's share link; the reply is posted as 1023, null when the request failed.
     */
    public void requestShareUrl(LiveShare.Request request) {
        shareService.shareLive(request,
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        sendObjectMessage(1023, (LiveShareResponse) response);
                    }
                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object o) {
                        sendObjectMessage(1023, null);
                    }
                });
    }

    /**
     * Sends the model's start request; on success the reply is tagged with that request and the
     * model's started flag and posted as 1025, and a failure is posted as 10000.
     */
    public void requestLanguageConfig(final AnchorStartModel model) {
        requester.startAnchorRoom(model.getRequest(),
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object anchorStartResponse) {
                        handleStartResponse((AnchorStartResponse) anchorStartResponse);
                    }

                    public void handleStartResponse(AnchorStartResponse response) {
                        // The request and started flag are copied onto the reply so the handler of
                        // 1025 can tell which start it answers.
                        response.setRequest(model.getRequest());
                        response.setStarted(model.isStarted());
                        manager.sendMessage(manager.obtainMessage(1025, response));

                    }
                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object o) {
                        manager.sendEmptyMessage(10000);
                    }
                });
    }

    /**
     * 获取目标翻译语言列表,读取失败或为空时默认中文和英文
     */
    public List<String> getTargetLanguages() {

        List<String> targetLanguages;
        try {
            // Each stored row adds its language string, in load order.
            List<TargitLanguage> targitLanguages = DaoManager2.getDaoSessionAfterReset().getTargitLanguageDao().loadAll();
            // An empty table and any exception both give the default list of "zh" and "en", so the
            // returned list is never empty.
            if (AppUtils.isListEmpty(targitLanguages)) {
                targetLanguages = new ArrayList<>();
                targetLanguages.add("zh");
                targetLanguages.add("en");
            } else {
                targetLanguages = new ArrayList<>();
                for (TargitLanguage language : targitLanguages) {
                    targetLanguages.add(language.getLanguage());
                }
            }
        } catch (Exception e) {
            Logger.logError(e);
            targetLanguages = new ArrayList<>();
            targetLanguages.add("zh");
            targetLanguages.add("en");
        }
        return targetLanguages;

    }


}
