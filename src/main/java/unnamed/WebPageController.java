/*
 * Runs H5 pages: page links are parsed into a command name and decoded JSON, which handleCommand
 * passes to the ShareBridgeController method of the same name. handleMessage sends the results of
 * native flows back to the page through the same bridge. These flows cover photo picking and
 * cropping, picture upload, login, payment and the webview switch. Results come back as message
 * codes, and each is mapped to the bridge call that reports it to the page.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.webview.WebViewModel;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The page behind every H5 screen. It shows the WebViewModel passed in the activity's "webView"
 * extra in a WebPageView, and hands the page's "uplive://<command>?json=<params>" links to the
 * ShareBridgeController method of the same name. Room games build one around their own WebView
 * and pass commands in through handleCommand.
 */
public class WebPageController extends BasePage {

    /**
     * Final and set in both constructors; every bridge call is handed this same view.
     */
    private final WebPageView webPageView;
    private final ShareBridgeController bridge;

    public WebPageController(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        webPageView = new WebPageView(this, inflater, container);
        setItemHolder(webPageView);
        bridge = new ShareBridgeController(this);
        // Connects billing, so that a page's recharge can pay in-app.
        bridge.setListener(null);
        // A missing "webView" extra falls back to a new WebViewModel, so the view always has a
        // model.
        WebViewModel model = activity.getIntent().getParcelableExtra("webView");
        webPageView.setWebViewModel(model == null ? new WebViewModel() : model);
        webPageView.setUrlListener(new WebPageView.UrlListener() {
            @Override
            public void onUrlIntercepted(String url) {
                // Example: "<scheme>recharge?json=%7B%7D" gives name "<scheme>recharge?" and param
                // "{}". With no "?", name becomes the whole link plus "?".
                int query = url.indexOf('?');
                String name = query < 0 ? url + "?" : url.substring(0, query + 1);
                // "json=" is searched in the whole link, and everything after its five characters
                // is taken as the encoded parameter.
                int json = url.indexOf("json=");
                String param = "";
                try {
                    param = json < 0 ? "" : URLDecoder.decode(url.substring(json + 5), "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    Logger.logError(e);
                }
                handleCommand(param, name);
            }
        });
    }

    /**
     * Used by room games: it sets no item holder, reads no intent model and registers no link
     * listener, so commands arrive only through handleCommand.
     */
    public WebPageController(HostActivity activity, WebPageView webPageView) {
        super(activity);
        this.webPageView = webPageView;
        bridge = new ShareBridgeController(this);
    }

    @Override
    public ContentView getContentView() {
        return webPageView;
    }

    public String getUrl() {
        return webPageView.getUrl();
    }

    /**
     * Runs one command of the page. name is the link up to and including "?", e.g.
     * "uplive://handleRouteKey?"; param is the decoded JSON that followed "json=".
     */
    public void handleCommand(String param, String name) {
        // Strips the scheme prefix when present, then one trailing "?", so "<scheme>recharge?",
        // "recharge?" and "recharge" all run the recharge case.
        String command = name.startsWith(WebPageView.COMMAND_SCHEME) ? name.substring(WebPageView.COMMAND_SCHEME.length()) : name;
        if (command.endsWith("?")) {
            command = command.substring(0, command.length() - 1);
        }
        switch (command) {
            case "handleRouteKey":
                bridge.handleRouteKey(webPageView, param);
                break;
            case "notifySuccess":
                bridge.notifySuccess(webPageView, param);
                break;
            case "notifyFinish":
                bridge.notifyFinish(webPageView, param);
                break;
            case "shareToPlatforms":
                bridge.shareToPlatforms(webPageView, param);
                break;
            case "shareToChannel":
                bridge.shareToChannel(webPageView, param);
                break;
            case "invokeHelper":
                bridge.invokeHelper(webPageView, param);
                break;
            case "acceptAgreement":
                bridge.acceptAgreement(webPageView, param);
                break;
            case "openExternalUrl":
                bridge.openExternalUrl(webPageView, param);
                break;
            case "getLocation":
                bridge.getLocation(webPageView, param);
                break;
            case "pickImage":
                bridge.pickImage(webPageView, param);
                break;
            case "recharge":
                bridge.recharge(webPageView, param);
                break;
            case "openWithdrawRecords":
                bridge.openWithdrawRecords(webPageView, param);
                break;
            case "bindMobile":
                bridge.bindMobile(webPageView, param);
                break;
            case "bindWeChat":
                bridge.bindWeChat(webPageView, param);
                break;
            case "checkOrderPassed":
                bridge.checkOrderPassed(webPageView, param);
                break;
            case "restoreOrder":
                bridge.restoreOrder(webPageView, param);
                break;
            case "checkPermissions":
                bridge.checkPermissions(webPageView, param);
                break;
            case "fetchProfile":
                bridge.fetchProfile(webPageView, param);
                break;
            case "requestLogin":
                bridge.requestLogin(webPageView, param);
                break;
            case "sendPicToRooms":
                bridge.sendPicToRooms(webPageView, param);
                break;
            // Unknown commands are only logged with their raw name; the page gets no reply.
            default:
                Logger.info("unknown H5 command: " + name);
                break;
        }
    }

    /**
     * Message codes from the native flows are mapped onto bridge calls that report the outcome to
     * the page.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                // The cropped picture is uploaded and its URL reported to the page.
                bridge.uploadPicture(webPageView, msg);
                break;
            case 80004:
                bridge.takePhoto(webPageView);
                break;
            case 80005:
                bridge.openCrop(webPageView, msg);
                break;
            case 80006:
                // The photo result is reported as a success with obj as its string, while 80007
                // and 80008 report failure with an empty string.
                bridge.sendPhotoResult(webPageView, true, (String) msg.obj);
                break;
            case 80007:
            case 80008:
                bridge.sendPhotoResult(webPageView, false, "");
                break;
            case 80009:
                // A diamond exchange finished: the page refreshes its balance.
                bridge.handleNativeMessage(webPageView, msg);
                break;
            case 80010:
                bridge.sendLoginResult(webPageView);
                break;
            case 80011:
                bridge.sendEventCallback(webPageView, (ToggleSettings) msg.obj);
                break;
            case 10024:
                // The order of a page's recharge: paid through its channel, then validated.
                bridge.handleMallOrder(msg);
                break;
            case 60001:
                bridge.handlePayMessage(msg);
                break;
            case 10026:
                // Only 10026 reports the pay result as a success; 10025, 10027 and 60000 and 60002
                // to 60004 all report it as a failure.
                bridge.sendPayResult(webPageView, true);
                break;
            case 10025:
            case 10027:
            case 60000:
            case 60002:
            case 60003:
            case 60004:
                bridge.sendPayResult(webPageView, false);
                break;
            case 6001:
                // 6001 turns the webview switch off and 6002 turns it on.
                bridge.setWebviewSwitch(webPageView, false);
                break;
            case 6002:
                bridge.setWebviewSwitch(webPageView, true);
                break;
            default:
                break;
        }
    }
}
