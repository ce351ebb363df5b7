/*
 * Bridges calls from a web page into native screens, sharing, payment, photo capture and upload,
 * location, login and chat messaging. Most entry points take a JSON string, call its "receive"
 * function to acknowledge the call, act, and later report to a "jsCallback" function name held in
 * a field. State carries across calls. pickParams links pickImage or the camera permission path to
 * openCrop, uploadPicture and sendPhotoResult. payCallback, orderId and productId link recharge or
 * restoreOrder to handlePayMessage and sendPayResult, and loginCallback links requestLogin to
 * sendLoginResult. Payment and upload outcomes are also posted as message codes through
 * sendEmptyMessage and sendObjectMessage.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.ixdevex.alipay.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.hot.HotCountryLiveListActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.profile.ui.BindWeChatActivity;
import com.ixdevex.uplive.profile.ui.CropActivity;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.profile.ui.MyPackActivity;
import com.ixdevex.uplive.profile.ui.RankActivity;
import com.ixdevex.uplive.profile.ui.WithdrawRecordsActivity;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.record.record.RecordActivity;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.utils.Uploader;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.ActivityCompat;
import android.support.v4.util.Pair;

/**
 * H5和原生桥接的业务处理.
 */
public class ShareBridgeController extends RechargePresenter implements Uploader.ResultListener {
  /**
   * Created lazily by the first of handleNativeMessage, invokeHelper or invokeHelperWithIds, then
   * shared by all three, so one instance serves the whole page.
   */
  private GameEventCommand actionHandler;
  /**
   * Callback name from the latest requestLogin call; sendLoginResult answers it.
   */
  private String loginCallback;
  /**
   * Set by the "pay" route or, while still empty, from the message given to handleNativeMessage;
   * once non-empty it is kept and reused by later handleNativeMessage calls.
   */
  private String shareCallback;
  /**
   * Callback for payment results, set by recharge and restoreOrder and read by sendPayResult.
   */
  private String payCallback;
  /**
   * Raw JSON of the pending photo request. It is non-empty while a pick, capture or upload is
   * under way and is set to null once sendPhotoResult replies, which turns later replies into
   * no-ops.
   */
  private String pickParams;
  /**
   * Product of the current payment, parsed in recharge or copied from a stored order in
   * restoreOrder, and passed on to purchase validation.
   */
  private int productId;
  /**
   * Order being paid; handleMallOrder and restoreOrder overwrite it, while handlePayMessage only
   * fills it when empty.
   */
  private String orderId;
  /**
   * Parallel to shareChannels: the name at index i maps to the channel at the same index.
   * toShareChannel fills both on first use.
   */
  private String[] shareNames;
  private PP_SHARE_CHANNEL[] shareChannels;

  /**
   * The page object goes to the superclass, and the inherited manager field is what every method
   * here uses for its activity, fragment, strings and dialogs.
   */
  public ShareBridgeController(BasePage manager) {
    super(manager);
  }

  /**
   * 计算分享的内容
   *
   * @param activity 容器界面
   * @param channel  渠道
   * @param liveShareResponse 分享数据模型
   * @param headPic  分享图片
   * @param listener 分享监听
   */
  public static void shareResponse(BasePage activity, PP_SHARE_CHANNEL channel, LiveShareResponse liveShareResponse, String headPic, ShareListener listener) {
    // A null model fails through the listener's onError and nothing is shared; otherwise the
    // title, description and URL come from the model and headPic becomes the image.
    if (liveShareResponse == null || TextUtils.isEmpty(liveShareResponse.toString())) {
      listener.onError(channel, new Throwable("not support"));
    } else {
      ShareLiveHelper.shareContent(activity, channel, liveShareResponse.getTitle(), liveShareResponse.getDesc(), liveShareResponse.getUrl(), headPic, "", listener);
    }
  }

  /**
   * 原生路由父key路由到相关的界面
   *
   * @param webPageView
   * @param params
   **/
  public void handleRouteKey(final WebPageView webPageView, final String params) {
    // Reads key, receive and extend from the JSON. A missing field, a non-object extend or a
    // non-numeric id throws and is only logged, so nothing opens. Every known key except
    // readyToShortVideo calls receive before navigating, while unknown keys do nothing at all, not
    // even the acknowledgement.
    long uid = 0;
    try {
      JsonObject jsonObject = new JsonParser().parse(params).getAsJsonObject();
      String key = jsonObject.get("key").getAsString();
      String receive = jsonObject.get("receive").getAsString();
      JsonObject extend = (JsonObject) jsonObject.get("extend");

      switch (key) {
        case "profile":
          webPageView.callJs(receive);
          // A uid of 0 or below is acknowledged but opens no profile; for example, {"uid":0} stops
          // here.
          uid = extend.get("uid").getAsLong();
          if (uid > 0) {
            IntentNavigator.startProfile(manager.activity, uid);
          }
          break;
        case "pay":
          webPageView.callJs(receive);
          // Unlike the other routes, this one reads jsCallback from the top level and stores it in
          // the shared shareCallback field, where handleNativeMessage later finds it.
          shareCallback = jsonObject.get("jsCallback").getAsString();
          Bundle bundle = new Bundle();
          bundle.putBoolean("isH5", true);
          bundle.putString("jsCallback", shareCallback == null ? "" : shareCallback);
          IntentNavigator.startActivityWithBundle(manager.activity, DiamondListActivity.class, bundle);
          break;
        case "room":
          webPageView.callJs(receive);
          long roomId = extend.get("roomid").getAsLong();
          long ownerUid = extend.get("uid").getAsLong();

          // The watch screen receives a model holding only the room id and the owner uid.
          LiveListModel liveListModel = new LiveListModel();
          liveListModel.setRoomId(roomId);
          liveListModel.setUid(ownerUid);
          IntentNavigator.startActivityWithParcelable(manager.activity, LiveWatchActivity.class, "roominfo", liveListModel);
          break;
        case "hotbyarea":
          webPageView.callJs(receive);
          String countryCode = extend.get("countryCode").getAsString();
          LanguageLabelModel languageModel = new LanguageLabelModel();
          languageModel.setKey(countryCode);
          languageModel.setPrimaryLabelType(LanguageLabelModel.LabelType.COUNTRY);
          IntentNavigator.startActivityWithParcelable(manager.getActivity(), HotCountryLiveListActivity.class, "language", languageModel);
          break;
        case "readyToLive":
          webPageView.callJs(receive);
          IntentNavigator.startLive(manager.getActivity());
          break;
        case "pack":
          webPageView.callJs(receive);
          Bundle backpackBundle = new Bundle();
          backpackBundle.putBoolean("expired", false);
          IntentNavigator.startActivityWithBundle(manager.getActivity(), MyPackActivity.class, backpackBundle);
          break;
        case "starank":
        case "hostrank":
        case "wealthrank":
          webPageView.callJs(receive);
          Bundle rankBundle = new Bundle();
          // The rank screen receives the route key itself, so the three rank keys share one
          // branch.
          rankBundle.putString("key", key);
          IntentNavigator.startActivityWithBundle(manager.activity, RankActivity.class, rankBundle);
          break;
        case "findList":
          webPageView.callJs(receive);
          // Tab positions used by these routes: 3 for findList, 0 for hotList and 2 for
          // followList.
          openMainTab(3);
          break;
        case "hotList":
          webPageView.callJs(receive);
          openMainTab(0);
          break;
        case "followList":
          webPageView.callJs(receive);
          openMainTab(2);
          break;
        case "dynamic":
          webPageView.callJs(receive);
          long rid = extend.get("rid").getAsLong();
          FeedInfoModel feedInfoModel = new FeedInfoModel();
          // The same rid fills both the record id and the dynamic id.
          feedInfoModel.setRid(rid);
          feedInfoModel.setDynamicId(rid);
          feedInfoModel.setFrom(3);
          IntentNavigator.startActivityWithParcelable(manager.getActivity(), VideoDetailActivity.class, "feedinfo", feedInfoModel);
          break;
        case "readyToShortVideo":
          // Needs API 18 or higher and a topicId in extend; otherwise the route is neither
          // acknowledged nor opened. Once topicId is present, topicName must be present too, or
          // the builder call throws and is only logged.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && extend.has("topicId")) {
            DynamicTopicOuterClass.DynamicTopic topic = DynamicTopicOuterClass.DynamicTopic.newBuilder()
                .setTopicId(extend.get("topicId").getAsLong())
                .setTopicName(extend.get("topicName").getAsString())
                .build();
            webPageView.callJs(receive);
            Bundle topicBundle = new Bundle();
            topicBundle.putSerializable("KEY_TOPIC", topic);
            IntentNavigator.startActivityWithBundle(manager.getActivity(), RecordActivity.class, topicBundle);
          }
          break;
        case "mycar":
          webPageView.callJs(receive);
          Bundle carBundle = new Bundle();
          // mycar and carmall open the same screen and differ only in the tab, 1 versus 0.
          carBundle.putInt("tab", 1);
          IntentNavigator.startActivityWithBundle(manager.getActivity(), FerrariActivity.class, carBundle);
          break;
        case "carmall":
          webPageView.callJs(receive);
          Bundle mallBundle = new Bundle();
          mallBundle.putInt("tab", 0);
          IntentNavigator.startActivityWithBundle(manager.getActivity(), FerrariActivity.class, mallBundle);
          break;
      }
    } catch (Exception e) {
      Logger.logError(e);
    }
  }

  /**
   * 返回到指定的tab
   *
   * @param tabPosition
   */
  private void openMainTab(int tabPosition) {
    // CLEAR_TOP finishes the activities above an existing MainActivity in its task, and NEW_TASK
    // lets it start from here. The tab change is sent separately as a TabState event on the event
    // bus, posted after the start call.
    Intent intent = new Intent(manager.getActivity(), MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    manager.getActivity().startActivity(intent);
    EventBusHelper.post(new TabState(tabPosition));
  }

  /**
   * 原生Native调用JS.
   *
   * @param webPageView
   * @param message
   */
  public void handleNativeMessage(WebPageView webPageView, Message message) {
    // A stored non-empty shareCallback wins; otherwise the message object's text is used, and a
    // null object gives an empty name.
    shareCallback = TextUtils.isEmpty(shareCallback) ? (message.obj == null ? "" : message.obj.toString()) : shareCallback;
    if (actionHandler == null) {
      actionHandler = new GameEventCommand();
    }
    actionHandler.invokeCallback(webPageView, shareCallback);
  }

  /**
   * JS通知原生结果.
   *
   * @param webPageView
   * @param params
   */
  public void notifySuccess(WebPageView webPageView, String params) {
    // Acknowledges receive when present, then forwards the integer "success" as a PositionHolder
    // event. A missing or non-numeric field throws after the acknowledgement, and nothing is
    // posted.
    try {
      JsonObject jsonObject = new JsonParser().parse(params).getAsJsonObject();
      String receive = jsonObject.get("receive").getAsString();

      if (!TextUtils.isEmpty(receive)) {
        webPageView.callJs(receive);
      }

      int position = jsonObject.get("success").getAsInt();
      EventBusHelper.post(new PositionHolder(position));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * JS通知原生关闭结果.
   *
   * @param webPageView
   * @param params
   */
  public void notifyFinish(WebPageView webPageView, String params) {
    // Same flow as notifySuccess, except the integer goes out as a NumberFlagHolder event.
    try {
      JsonObject jsonObject = new JsonParser().parse(params).getAsJsonObject();
      String receive = jsonObject.get("receive").getAsString();

      if (!TextUtils.isEmpty(receive)) {
        webPageView.callJs(receive);
      }
      int flag = jsonObject.get("success").getAsInt();
      EventBusHelper.post(new NumberFlagHolder(flag));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 原生分享到平台.
   *
   * @param webPageView
   * @param params
   */
  public void shareToPlatforms(WebPageView webPageView, String params) {
    // Builds one share entry for each platform object found under "platform". A missing platform
    // key makes getAsJsonObject return null and is skipped. For example, {"qq":{...},"fb":{...}}
    // yields a map holding only QQ and FACEBOOK, which share receives together with jsCallback.
    try {
      JsonObject jsonObject = new JsonParser().parse(params).getAsJsonObject();
      String receive = jsonObject.get("receive").getAsString();
      if (!TextUtils.isEmpty(receive)) {
        webPageView.callJs(receive);
      }
      String jsCallback = jsonObject.get("jsCallback").getAsString();
      JsonObject platformObj = jsonObject.get("platform").getAsJsonObject();

      if (platformObj != null) {
        JsonObject qqJson = platformObj.getAsJsonObject("qq");
        JsonObject qzoneJson = platformObj.getAsJsonObject("qzone");
        JsonObject wechatFriendsJson = platformObj.getAsJsonObject("wechat_friends");
        JsonObject wechatCircleJson = platformObj.getAsJsonObject("wechat_circle");
        JsonObject sinaJson = platformObj.getAsJsonObject("sina");
        JsonObject fbJson = platformObj.getAsJsonObject("fb");

        HashMap<PP_SHARE_CHANNEL, Pair<LiveShareResponse, String>> map = new HashMap<>();

        // wechat_friends maps to WEIXIN and wechat_circle to WEIXIN_CIRCLE. No "tw" entry is read
        // here, whereas toShareChannel accepts it.
        putShareContent(qqJson, map, PP_SHARE_CHANNEL.QQ);
        putShareContent(qzoneJson, map, PP_SHARE_CHANNEL.QZONE);
        putShareContent(wechatFriendsJson, map, PP_SHARE_CHANNEL.WEIXIN);
        putShareContent(wechatCircleJson, map, PP_SHARE_CHANNEL.WEIXIN_CIRCLE);
        putShareContent(sinaJson, map, PP_SHARE_CHANNEL.SINA);
        putShareContent(fbJson, map, PP_SHARE_CHANNEL.FACEBOOK);

        webPageView.share(map, jsCallback);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 分享到某平台带回调
   *
   * @param webPageView
   * @param params
   */
  public void shareToChannel(WebPageView webPageView, String params) {
    // Empty params do nothing. Otherwise the type name is mapped to a channel. An unknown type
    // answers jsCallback with success 0 at once; a known one shares and answers 1 on success, or 0
    // on error or cancel.
    try {
      if (!TextUtils.isEmpty(params)) {
        JsonObject jsonObject = new JsonParser().parse(params).getAsJsonObject();
        String type = jsonObject.get("type").getAsString();
        String receive = jsonObject.get("receive").getAsString();
        final String jsCallback = jsonObject.get("jsCallback").getAsString();
        if (!TextUtils.isEmpty(receive)) {
          webPageView.callJs(receive);
        }

        final PP_SHARE_CHANNEL channel = toShareChannel(type);
        if (channel == null) {
          webPageView.callJsWithParam(jsCallback, "'{\"success\":0}'");
        } else {
          // A missing platform object throws here and is only logged, so the page gets no answer.
          shareViaChannel(channel, jsonObject.get("platform").getAsJsonObject(), new ShareListener() {
            @Override
            public void onSuccess(PP_SHARE_CHANNEL channel) {
              webPageView.callJsWithParam(jsCallback, "'{\"success\":1}'");
            }

            @Override
            public void onError(PP_SHARE_CHANNEL channel, Throwable throwable) {
              webPageView.callJsWithParam(jsCallback, "'{\"success\":0}'");
            }

            @Override
            public void onCancel(PP_SHARE_CHANNEL channel) {
              webPageView.callJsWithParam(jsCallback, "'{\"success\":0}'");
            }
          });
        }
      }
    } catch (Exception e) {
      Logger.logError(e);
    }
  }

  /**
   * Absent platforms are skipped. The url fills both url and facebookUrl, and desc fills both desc
   * and content. Title, url, desc and imageUrl must all exist, because a missing one throws out of
   * shareToPlatforms before share is called.
   */
  private void putShareContent(JsonObject platJson, Map<PP_SHARE_CHANNEL, Pair<LiveShareResponse, String>> map, PP_SHARE_CHANNEL channel) {
    if (platJson != null) {
      LiveShareResponse liveShareResponse = new LiveShareResponse();
      liveShareResponse.setTitle(platJson.get("title").getAsString());
      liveShareResponse.setUrl(platJson.get("url").getAsString());
      liveShareResponse.setFacebookUrl(platJson.get("url").getAsString());
      liveShareResponse.setDesc(platJson.get("desc").getAsString());
      liveShareResponse.setContent(platJson.get("desc").getAsString());

      map.put(channel, Pair.create(liveShareResponse, platJson.get("imageUrl").getAsString()));
    }
  }

  /**
   * 交给事件处理器处理H5请求
   */
  public void invokeHelper(WebPageView webPageView, String params) {
    if (actionHandler == null) {
      actionHandler = new GameEventCommand();
    }
    // Passes the application context, not the activity, along with the page and the raw params.
    actionHandler.handleRequest(manager.getActivity().getApplicationContext(), webPageView, params);
  }

  /**
   * 带两个Id交给事件处理器处理
   *
   * @param webPageView
   * @param gameId
   * @param roomId
   */
  public void invokeHelperWithIds(WebPageView webPageView, long gameId, long roomId, String buttonName) {
    if (actionHandler == null) {
      actionHandler = new GameEventCommand();
    }
    actionHandler.handleRequestWithIds(webPageView, gameId, roomId, buttonName);
  }

  /**
   * 设置启播协议已点击
   *
   * @param webPageView
   * @param param
   */
  public void acceptAgreement(WebPageView webPageView, String param) {
    try {
      // Marks the agreement accepted with the current page URL, first locally and then on the
      // server with no callbacks. A failure in either step is only printed, and the steps below
      // still run.
      UserPrefs.getProfileModel().setAcceptAgreement(((WebPageController) manager).getUrl());
      new UserRelationApi(((WebPageController) manager).activity).setProfile(
          ProfileSet.Request.newBuilder().setAcceptAgreement(((WebPageController) manager).getUrl()).build(), null, null
      );
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The analytics count, the live start and the closing of this activity all happen even when
    // param cannot be parsed.
    AnalyticsTracker.onEventHappenCount(new AnalyticsEvent(manager.getActivity(), "anchor_agreement_click"));
    try {
      JsonObject jsonObject = new JsonParser().parse(param).getAsJsonObject();
      String receive = jsonObject.get("receive").getAsString();
      if (!TextUtils.isEmpty(receive)) {
        webPageView.callJs(receive);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    IntentNavigator.startLive(manager.getActivity());
    manager.activity.finish();
  }

  /**
   * Tells the page whether the web view is entering the background by calling a fixed function
   * with {"enterBackground": true or false}.
   */
  public void setWebviewSwitch(WebPageView webPageView, boolean enterBackground) {
    JsonObject params = new JsonObject();
    params.addProperty("enterBackground", enterBackground);
    webPageView.callJsWithJson("upliveWebviewSwitch", params);
  }

  /**
   * 打开外部链接
   *
   * @param webPageView
   * @param param
   */
  public void openExternalUrl(WebPageView webPageView, String param) {
    try {
      JsonObject jsonObject = new JsonParser().parse(param).getAsJsonObject();
      String receive = jsonObject.get("receive").getAsString();
      if (!TextUtils.isEmpty(receive)) {
        webPageView.callJs(receive);
      }
      // An empty url does nothing; a URL that no app can open throws from startActivity and is
      // only printed.
      String url = jsonObject.get("url").getAsString();
      if (!TextUtils.isEmpty(url)) {
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        manager.getActivity().startActivity(it);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 获取当前地理位置
   *
   * @param webPageView
   * @param param
   */
  public void getLocation(WebPageView webPageView, String param) {
    try {
      JsonObject jsonObject = new JsonParser().parse(param).getAsJsonObject();
      String receive = jsonObject.get("receive").getAsString();
      if (!TextUtils.isEmpty(receive)) {
        webPageView.callJs(receive);
      }

      // success is 1 only when a cached location string exists. Its lat and lng are strings parsed
      // to doubles, so "31.2" becomes 31.2. A malformed cache throws before the callback, and the
      // page hears nothing.
      String locationJson = LocationHelper.getCachedLocation();
      String callback = jsonObject.get("jsCallback").getAsString();
      JsonObject params = new JsonObject();
      int success = 0;
      if (!TextUtils.isEmpty(locationJson)) {
        JsonObject locationJsonObject = new JsonParser().parse(locationJson).getAsJsonObject();
        params.addProperty("latitude", Double.parseDouble(locationJsonObject.get("lat").getAsString()));
        params.addProperty("longitude", Double.parseDouble(locationJsonObject.get("lng").getAsString()));
        success = 1;
      }
      params.addProperty("success", success);
      webPageView.callJsWithJson(callback, params);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 获取照片
   */
  public void pickImage(WebPageView webPageView, String param) {
    try {
      JsonObject jsonObject = new JsonParser().parse(param).getAsJsonObject();
      String receive = jsonObject.get("receive").getAsString();
      if (!TextUtils.isEmpty(receive)) {
        webPageView.callJs(receive);
      }
      // Any non-empty sourceType other than "camera" opens the album picker with the raw params.
      // An empty value or "camera" takes the permission and capture path, which stores pickParams
      // itself only once it reaches requestPermissions.
      String sourceType = jsonObject.get("sourceType").getAsString();
      if (!TextUtils.isEmpty(sourceType) && !sourceType.equals("camera")) {
        Bundle bundle = new Bundle();
        pickParams = param;
        com.ixdevex.uplive.photo.preview.config.Config photoPickConfig = IntentNavigator.createDefaultPhotoConfig();
        IntentNavigator.startPhotoPreviewWithData(photoPickConfig, manager.getActivity(), param);
      } else {
        checkPermissions(webPageView, param);
      }
    } catch (Exception e) {
      Logger.logError(e);
    }
  }

  /**
   * 充值
   *
   * @param webPageView
   * @param param
   */
  public void recharge(WebPageView webPageView, String param) {
    try {
      JsonObject jsonObject = new JsonParser().parse(param).getAsJsonObject();
      String receive = jsonObject.get("receive").getAsString();
      if (!TextUtils.isEmpty(receive)) {
        webPageView.callJs(receive);
      }
      // platform and productId must both be non-empty, or message 10025 is sent. A missing field,
      // or a productId that cannot be parsed as an int, also ends in 10025 through the catch.
      String platform = jsonObject.get("platform").getAsString();
      String productId = jsonObject.get("params").getAsJsonObject().get("productId").getAsString();
      payCallback = jsonObject.get("jsCallback").getAsString();

      if (TextUtils.isEmpty(platform) || TextUtils.isEmpty(productId)) {
        sendEmptyMessage(10025);
      } else {
        // Assigns the field, not the local string of the same name; for example, "12" becomes 12,
        // which handlePayMessage and validation later read.
        this.productId = Integer.parseInt(productId);
        startPay(platform, this.productId, (RechargeConfigModel) null);
      }
    } catch (Exception e) {
      sendEmptyMessage(10025);
    }
  }

  /**
   * 打开提现记录界面
   *
   * @param webPageView
   * @param param
   */
  public void openWithdrawRecords(WebPageView webPageView, String param) {
    try {
      JsonObject jsonObject = new JsonParser().parse(param).getAsJsonObject();
      String receive = jsonObject.get("receive").getAsString();
      if (!TextUtils.isEmpty(receive)) {
        webPageView.callJs(receive);
      }
      // Opens the records screen after acknowledging; this action has no result callback.
      IntentNavigator.startActivity(manager.getActivity(), WithdrawRecordsActivity.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 绑定手机号码
   *
   * @param webPageView
   * @param param
   */
  public void bindMobile(WebPageView webPageView, String param) {
    try {
      JsonObject jsonObject = new JsonParser().parse(param).getAsJsonObject();
      String receive = jsonObject.get("receive").getAsString();
      if (!TextUtils.isEmpty(receive)) {
        webPageView.callJs(receive);
      }
      Bundle bundle = new Bundle();
      // The web-origin flag and the callback name are handed to the binding screen; this
      // controller keeps no copy of that callback.
      bundle.putBoolean("isFromWebView", true);
      bundle.putString("jsCallback", jsonObject.get("jsCallback").getAsString());
      IntentNavigator.startActivityWithBundle(manager.getActivity(), BindMobileActivity.class, bundle);
    } catch (Exception e) {
      Logger.logError(e);
    }
  }

  /**
   * 绑定微信
   *
   * @param webPageView
   * @param param
   */
  public void bindWeChat(WebPageView webPageView, String param) {
    try {
      JsonObject jsonObject = new JsonParser().parse(param).getAsJsonObject();
      String receive = jsonObject.get("receive").getAsString();
      if (!TextUtils.isEmpty(receive)) {
        webPageView.callJs(receive);
      }
      // Same hand-off as bindMobile, aimed at the WeChat binding screen.
      Bundle bundle = new Bundle();
      bundle.putBoolean("isFromWebView", true);
      bundle.putString("jsCallback", jsonObject.get("jsCallback").getAsString());
      IntentNavigator.startActivityWithBundle(manager.getActivity(), BindWeChatActivity.class, bundle);
    } catch (Exception e) {
      Logger.logError(e);
    }
  }

  /**
   * 发送事件回调.
   *
   * @param webPageView
   * @param settings
   */
  public void sendEventCallback(WebPageView webPageView, ToggleSettings settings) {
    // The settings title serves as the name of the function to call; an empty title sends nothing.
    if (!TextUtils.isEmpty(settings.getTitle())) {

      JsonObject params = new JsonObject();
      params.addProperty("success", 1);

      webPageView.callJsWithJson(settings.getTitle(), params);
    }
  }

  /**
   * 支付结果通知JS.
   *
   * @param webPageView
   */
  public void sendPayResult(WebPageView webPageView, boolean success) {
    // Does nothing until recharge or restoreOrder has set payCallback; a successful payment is
    // sent as 1 and a failed one as 0.
    if (!TextUtils.isEmpty(payCallback)) {
      JsonObject params = new JsonObject();
      params.addProperty("success", success ? 1 : 0);
      webPageView.callJsWithJson(payCallback, params);
    }
  }

  /**
   * A message without a PayEvent falls back to validating the stored orderId. With a PayEvent, the
   * event's order id is used only if none is stored. The payment then goes to
   * validateGooglePurchase with productId when the event carries a PayInfo, or is validated by
   * order id otherwise. Any exception sends message 10027.
   */
  public void handlePayMessage(Message message) {
    try {
      if (message.obj == null || !(message.obj instanceof PayEvent)) {
        validateOrderId(orderId);
        return;
      }
      PayEvent payEvent = (PayEvent) message.obj;

      if (TextUtils.isEmpty(orderId)) {
        orderId = payEvent.getOrderId();
      }

      if (payEvent.getPayInfo() == null || !(payEvent.getPayInfo() instanceof PayInfo)) {
        validateOrderId(orderId);
      } else {
        validateGooglePurchase(orderId, productId, (PayInfo) payEvent.getPayInfo());
      }
    } catch (Exception e) {
      sendEmptyMessage(10027);
    }
  }

  /**
   * Expects a MallOrderModel in message.obj; anything else throws and sends 10025. The order id is
   * stored first. The H5 pay type hides the loading dialog and opens its pay URL in a web view,
   * and other types go to launchOrder.
   */
  public void handleMallOrder(Message message) {
    try {
      MallOrderModel mallOrderModel = (MallOrderModel) message.obj;
      orderId = mallOrderModel.getOrderId();
      if (mallOrderModel.getPayType() == MallOrderModel.PAY_TYPE.H5) {
        manager.dismissLoadingDialog();
        IntentNavigator.openWebView(manager.getActivity(), mallOrderModel.getPayUrl());
      } else {
        launchOrder(mallOrderModel);
      }
    } catch (Exception e) {
      sendEmptyMessage(10025);
    }
  }

  /**
   * passed is 1 when no stored order exists (a null list, an empty list or a null first entry) and
   * 0 when one is pending. The answer goes only to a non-empty jsCallback.
   */
  public void checkOrderPassed(WebPageView webPageView, String param) {
    try {
      JsonObject jsonObject = new JsonParser().parse(param).getAsJsonObject();
      String receive = jsonObject.get("receive").getAsString();
      if (!TextUtils.isEmpty(receive)) {
        webPageView.callJs(receive);
      }

      List<OrderInfo> orderInfoList = loadOrderList();
      String callback = jsonObject.get("jsCallback").getAsString();
      if (!TextUtils.isEmpty(callback)) {
        JsonObject params = new JsonObject();
        params.addProperty("passed", (orderInfoList == null || orderInfoList.isEmpty() || orderInfoList.get(0) == null) ? 1 : 0);
        webPageView.callJsWithJson(callback, params);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Resumes the first stored order. Its order id and product id replace the fields, and jsCallback
   * becomes payCallback before validateOrder runs, so sendPayResult later answers this page.
   * Without a stored order nothing is answered.
   */
  public void restoreOrder(WebPageView webPageView, String param) {
    try {
      JsonObject jsonObject = new JsonParser().parse(param).getAsJsonObject();
      String receive = jsonObject.get("receive").getAsString();
      if (!TextUtils.isEmpty(receive)) {
        webPageView.callJs(receive);
      }
      List<OrderInfo> orderInfoList = loadOrderList();
      if (orderInfoList != null && !orderInfoList.isEmpty() && orderInfoList.get(0) != null) {
        OrderInfo orderInfo = orderInfoList.get(0);
        orderId = orderInfo.getOrderId();
        productId = orderInfo.getProductId();
        payCallback = jsonObject.get("jsCallback").getAsString();
        validateOrder(orderInfo);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns null when the database lookup fails; callers treat null the same as an empty list.
   */
  private List<OrderInfo> loadOrderList() {
    List<OrderInfo> orderInfoList = null;
    try {
      orderInfoList = DaoManager2.getDaoSession(manager.getActivity()).getOrderInfoDao().loadAll();
    } catch (Exception e) {
    }
    return orderInfoList;
  }

  /**
   * 检查权限
   *
   * @param webPageView
   * @param param
   */
  public void checkPermissions(WebPageView webPageView, String param) {
    // The microphone is checked before the camera. If either is missing, only a rationale dialog
    // naming the app is shown and nothing is requested; with both granted, requestPermissions
    // continues. Below API 23 the same order runs through PackageManager.checkPermission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (ContextCompat.checkSelfPermission(
          manager.getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
        manager.createSimpleDialog(String.format(manager.getString(R.string.permission_microphone_rationale), manager.getString(R.string.app_name)));
      } else if (ContextCompat.checkSelfPermission(
          manager.getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
        manager.createSimpleDialog(String.format(manager.getString(R.string.permission_camera_rationale), manager.getString(R.string.app_name)));
      } else {
        requestPermissions(webPageView, param);
      }
    } else {
      PackageManager pm = manager.getActivity().getPackageManager();
      boolean recordAudioPermission = (PackageManager.PERMISSION_GRANTED ==
          pm.checkPermission(Manifest.permission.RECORD_AUDIO, manager.getActivity().getPackageName()));
      if (!recordAudioPermission) {
        manager.createSimpleDialog(String.format(manager.getString(R.string.permission_microphone_rationale), manager.getString(R.string.app_name)));
      } else {
        boolean cameraPermission = (PackageManager.PERMISSION_GRANTED ==
            pm.checkPermission(Manifest.permission.CAMERA, manager.getActivity().getPackageName()));
        if (!cameraPermission) {
          manager.createSimpleDialog(String.format(manager.getString(R.string.permission_camera_rationale), manager.getString(R.string.app_name)));
        } else {
          requestPermissions(webPageView, param);
        }
      }
    }
  }

  /**
   * Builds the same capture URI as takePhoto, so both must keep the same directory, file name and
   * provider authority. The crop screen gets a 1:1 aspect ratio, that URI as a string and
   * pickParams as extra data. A failure answers the page with success 0.
   */
  public void openCrop(WebPageView webPageView, Message msg) {
    try {
      Intent intent = new Intent(manager.getActivity(), CropActivity.class);

      String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
      Uri captureUri;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        File fileRoot = new File(externalDir, "uplive");
        if (!fileRoot.exists()) {
          fileRoot.mkdirs();
        }
        captureUri = FileProvider.getUriForFile(manager.getActivity(), "com.ixdevex.uplive.morroco.fileprovider", new File(fileRoot, "takephoto.jpg"));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      } else {
        String path = externalDir + File.separator + "takephoto.jpg";
        captureUri = Uri.fromFile(new File(path));
      }

      intent.putExtra("com.ixdevex.uplive.AspectRatioSet", true);
      intent.putExtra("com.ixdevex.uplive.AspectRatioX", 1);
      intent.putExtra("com.ixdevex.uplive.AspectRatioY", 1);
      intent.putExtra("IMAGE_LOCAL_URI_TAG", captureUri.toString());
      intent.putExtra("extraData", pickParams);
      manager.getActivity().startActivity(intent);
    } catch (Exception e) {
      sendPhotoResult(webPageView, false, "");
    }
  }

  public void uploadPicture(WebPageView webPageView, Message msg) {
    try {
      if (msg.obj == null || !(msg.obj instanceof Uri) || TextUtils.isEmpty(pickParams)) {
        return;
      }
      Uri targetUri = (Uri) msg.obj;
      Fresco.getImagePipeline().evictFromMemoryCache(targetUri);
      String picPath = targetUri.toString().replace("file://", "");
      JsonObject paramsObject = new JsonParser().parse(pickParams).getAsJsonObject();
      HashMap<String, Object> params = new HashMap<>();
      // The module comes from the type field of the pending request; a missing type throws, and
      // the page gets success 0.
      params.put("module", paramsObject.get("type").getAsString());
      params.put("uid", UserPrefs.getUserId());
      params.put("desc", "h5 upload picture");
      manager.showDefaultLoadingDialog();
      Uploader.create(manager.getActivity(), Uploader.UploadType.IMAGE, picPath, params, ShareBridgeController.this);
    } catch (Exception e) {
      // 失败后通知h5
      sendPhotoResult(webPageView, false, "");
    }
  }

  /**
   * 检查后获取授权
   *
   * @param webPageView
   * @param param
   */
  private void requestPermissions(WebPageView webPageView, String param) {
    // Stores the request before any prompt so the later photo steps can find it. Camera is
    // requested first with code 679 and storage next with code 680, one per call, and capture
    // starts only when both are granted.
    pickParams = param;
    if (ContextCompat.checkSelfPermission(manager.getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(manager.getActivity(), new String[]{Manifest.permission.CAMERA}, 679);
    } else if (ContextCompat.checkSelfPermission(manager.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(manager.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 680);
    } else {
      takePhoto(webPageView);
    }
  }

  /**
   * 拍照
   *
   * @param webPageView
   */
  public void takePhoto(WebPageView webPageView) {
    try {
      Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();

      Uri captureUri;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        File fileRoot = new File(externalDir, "uplive");
        if (!fileRoot.exists()) {
          fileRoot.mkdirs();
        }
        captureUri = FileProvider.getUriForFile(manager.getActivity(), "com.ixdevex.uplive.morroco.fileprovider", new File(fileRoot, "takephoto.jpg"));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      } else {
        String path = externalDir + File.separator + "takephoto.jpg";
        captureUri = Uri.fromFile(new File(path));
      }

      // The camera writes to captureUri. Request code 678 is sent through the fragment, so the
      // result arrives in the fragment's onActivityResult.
      intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
      manager.fragment.startActivityForResult(intent, 678);
    } catch (Exception e) {
      Logger.logError(e);
      // 失败后通知h5
      sendPhotoResult(webPageView, false, "");
    }
  }

  /**
   * 通知h5发送结果
   *
   * @param webPageView
   * @param isSuccess
   * @param photoPathUrl
   */
  public void sendPhotoResult(WebPageView webPageView, boolean isSuccess, String photoPathUrl) {
    try {
      // Without a pending request there is no callback to answer, so nothing is sent.
      if (TextUtils.isEmpty(pickParams)) {
        return;
      }
      // An empty URL always reports failure, even when isSuccess was true.
      if (TextUtils.isEmpty(photoPathUrl)) {
        isSuccess = false;
      }
      JsonObject paramsObject = new JsonParser().parse(pickParams).getAsJsonObject();
      String callback = paramsObject.get("jsCallback").getAsString();
      JsonObject params = new JsonObject();
      params.addProperty("success", isSuccess ? 1 : 0);
      if (isSuccess) {
        params.addProperty("url", photoPathUrl);
      }
      // 通知结果
      webPageView.callJsWithJson(callback, params);
      // The request is cleared after each reply and also on error, so only the first result for a
      // request reaches the page.
      pickParams = null;
    } catch (Exception e) {
      pickParams = null;
      Logger.logError(e);
    }
  }

  /**
   * 图片上传结果.
   *
   * @param status
   * @param type
   * @param result
   */
  @Override
  public void onResult(String status, Uploader.UploadType type, JsonWrapper result) {
    // The loading dialog opened by uploadPicture is closed first. A result with data.url posts
    // message 80006 carrying the URL; a null result or a missing field posts 80007.
    manager.dismissLoadingDialog();
    try {
      if (result != null) {
        String url = result.getJsonWrapper("data").getString("url");
        sendObjectMessage(80006, url);
      } else {
        sendEmptyMessage(80007);
      }
    } catch (Exception e) {
      sendEmptyMessage(80007);
    }
  }

  /**
   * Returns null for null, empty or blank names. Otherwise the name's index in shareNames picks
   * the channel at the same index: "wechat_circle" is index 3 and gives WEIXIN_CIRCLE, and "tw"
   * gives TWITTER. Matching is case-sensitive, and an unmatched name gives null.
   */
  private PP_SHARE_CHANNEL toShareChannel(String shareByName) {
    if (TextUtils.isEmpty(shareByName) || TextUtils.isEmpty(shareByName.trim())) {
      return null;
    }

    if (shareNames == null || shareNames.length == 0) {
      shareNames = new String[]{"qq", "qzone", "wechat_friends", "wechat_circle",
          "sina", "fb", "tw"};
    }

    for (int i = 0; i < shareNames.length; i++) {
      String sn = shareNames[i];
      if (sn.equals(shareByName)) {
        if (shareChannels == null || shareChannels.length == 0) {
          shareChannels = new PP_SHARE_CHANNEL[]{PP_SHARE_CHANNEL.QQ, PP_SHARE_CHANNEL.QZONE, PP_SHARE_CHANNEL.WEIXIN, PP_SHARE_CHANNEL.WEIXIN_CIRCLE,
              PP_SHARE_CHANNEL.SINA, PP_SHARE_CHANNEL.FACEBOOK, PP_SHARE_CHANNEL.TWITTER};
        }

        return shareChannels[i];
      }
    }

    return null;
  }

  /**
   * A null platform object fails through onError. An empty title or desc falls back to the app
   * name, while url and imageUrl are used as given; a missing key among the four throws to the
   * caller.
   */
  private void shareViaChannel(PP_SHARE_CHANNEL channel, JsonObject channelContent, ShareListener listener) {
    if (channelContent == null || TextUtils.isEmpty(channelContent.toString())) {
      listener.onError(channel, new Throwable("not support"));
    } else {
      String title = TextUtils.isEmpty(channelContent.get("title").getAsString()) ? manager.getString(R.string.app_name) : channelContent.get("title").getAsString();
      String desc = TextUtils.isEmpty(channelContent.get("desc").getAsString()) ? manager.getString(R.string.app_name) : channelContent.get("desc").getAsString();
      String url = channelContent.get("url").getAsString();
      String imageUrl = channelContent.get("imageUrl").getAsString();
      ShareLiveHelper.shareContent(manager, channel, title, desc, url, imageUrl, "", listener);
    }
  }

  /**
   * 刷新钻石
   *
   * @param webPageView
   * @param param
   */
  public void fetchProfile(final WebPageView webPageView, String param) {
    // Acknowledges, then refreshes the current user's profile with no error callback and no reply
    // to the page. Basic profile data is saved only on a success code, and the diamond balances
    // only when the returned uid is the current user.
    try {
      JsonObject jsonObject = new JsonParser().parse(param).getAsJsonObject();
      final String receive = jsonObject.get("receive").getAsString();
      if (!TextUtils.isEmpty(receive)) {
        webPageView.callJs(receive);
      }
      new UserRelationApi(manager.getActivity()).getProfile(ProfileGet.Request.newBuilder().setVuid(UserPrefs.getUserId()).build(), new RequestCallbacks.SuccessCallback<ProfileModel>() {
        @Override
        public void onSuccess(ProfileModel profileModel) {
          if (profileModel != null && profileModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
            UserPrefs.saveProfileBasic(profileModel);
            if (profileModel.getUidLong() == UserPrefs.getUserId() && profileModel.getModel() != null) {
              UserPrefs.setDiamond(profileModel.getModel().getDiamond());
              UserPrefs.setOutDiamond(profileModel.getModel().getOutDiamond());
            }
          }
        }
      }, null);
    } catch (Exception e) {
      Logger.logError(e);
    }
  }

  /**
   * Stores jsCallback first. A guest sees the bind-account dialog and a logged-in user is answered
   * at once; any other user gets no reply until sendLoginResult is called again.
   */
  void requestLogin(WebPageView webPageView, String param) {
    try {
      JsonObject jsonObject = new JsonParser().parse(param).getAsJsonObject();
      final String receive = jsonObject.get("receive").getAsString();
      if (!TextUtils.isEmpty(receive)) {
        webPageView.callJs(receive);
      }
      loginCallback = jsonObject.get("jsCallback").getAsString();

      if (UserPrefs.isGuestMode()) {
        AccountDialogHelper.showBindAccountDialog(manager);
      } else if (UserPrefs.isLoggedIn()) {
        sendLoginResult(webPageView);
      }
    } catch (Exception e) {
      Logger.logError(e);
    }
  }

  /**
   * Only ever reports success 1; it stays silent when no callback is stored or the user is not
   * logged in.
   */
  void sendLoginResult(WebPageView webPageView) {
    if (!TextUtils.isEmpty(loginCallback) && UserPrefs.isLoggedIn()) {
      JsonObject params = new JsonObject();
      params.addProperty("success", 1);
      webPageView.callJsWithJson(loginCallback, params);
    }
  }

  /**
   * 发送消息.
   *
   * @param webPageView
   * @param param
   */
  public void sendPicToRooms(WebPageView webPageView, String param) {
    // Runs the generic call handler on the same params first. The parsing below has no try block,
    // so a missing rids, c, pUrl or lUrl field throws to the caller after that handler has run.
    JsCallHandler jsCallHandler = new JsCallHandler();
    jsCallHandler.handle(webPageView, param);
    JsonObject paramsObject = new JsonParser().parse(param).getAsJsonObject();
    JsonArray ridsArray = paramsObject.get("rids").getAsJsonArray();
    String content = paramsObject.get("c").getAsString();
    String pUrl = paramsObject.get("pUrl").getAsString();
    String lUrl = paramsObject.get("lUrl").getAsString();
    JsonObject bizBody = new JsonObject();
    bizBody.addProperty("url", lUrl);
    // One message is built, carrying lUrl inside a JSON body, pUrl as its URL and c as its text.
    // It is then sent to every id in rids in array order; an empty array sends nothing, and a
    // non-numeric id throws partway through.
    IMMsgContent.MsgGotoPic pic = IMMsgContent.MsgGotoPic.newBuilder().setBizBody(bizBody.toString()).setUrl(pUrl).setContent(content).setGotoType(0x3).build();
    for (JsonElement rid : ridsArray) {
      long ridValue = rid.getAsLong();
      ChatMessageSender.sendMessageAndPost(manager.getActivity().getApplicationContext(), pic, 3, ridValue, 0);
    }
  }
}
