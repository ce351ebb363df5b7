package unnamed;

import com.ixdevex.uplive.model.db.TargitLanguage;

import java.util.ArrayList;
import java.util.List;

/**
 * 翻译
 */

public class TranslationPresenter extends ChatRequestHelper {


    public TranslationPresenter(BasePage host) {
        super(host);
    }

    /**
     * Copies the original request and the started flag onto the reply before sending 1025, so the
     * handler sees both together.
     */
    public void requestLanguageConfig(final AnchorStartModel model) {
        requester.startAnchorRoom(model.getRequest(),
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object anchorStartResponse) {
                        handleStartResponse((AnchorStartResponse) anchorStartResponse);
                    }

                    public void handleStartResponse(AnchorStartResponse response) {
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

        // The database order is kept. An empty table and a read failure both yield a new list of
        // "zh" and "en". Every call returns a fresh list the caller may modify.
        List<String> targetLanguages;
        try {
            List<TargitLanguage> targitLanguages = DaoManager2.getDaoSessionAfterReset().getTargitLanguageDao().loadAll();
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
