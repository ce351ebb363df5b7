/*
 * Turns chat messages that carry a goto type and a JSON body into screen navigation.
 * dispatchMessage pulls the type and body out of each supported message kind and hands them to
 * dispatchGoto. dispatchGoto parses the body once and switches on the type to open a live room,
 * profile, web page, grade, pack, video, topic or chat screen. The chat paths (openUserInfo,
 * openGroup, and confirmGroupInvite, which ends in openGroup) first look in the local DAO session.
 * If nothing is found there, they fall back to a network request behind a loading dialog, and
 * finish the host activity once the chat screen starts.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.profile.ui.GradeActivity;
import com.ixdevex.uplive.profile.ui.MyPackActivity;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.proto.ImGroupConfirm;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.video.topic.TopicActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.GeneratedMessageV3;

import java.util.ArrayList;
import java.util.List;

public class GotoHandler {

    /**
     * Parsing and the switch sit in separate try blocks. A body that is not a JSON object leaves
     * object null, so the JSON-based cases skip while types 5 to 8, 12 and 13 still run. A missing
     * key makes JsonObject.get return null and the next call throws; that, like any
     * NumberFormatException, is logged by the outer catch and the jump is dropped.
     */
    private static void dispatchGoto(final BasePage basePage,
                                     final int gotoType,
                                     final String bizBody) {
        HostActivity activity = basePage.getActivity();
        JsonObject object = null;
        try {
            Logger.debug("Jump to: " + bizBody);
            object = new JsonParser().parse(bizBody).getAsJsonObject();
        } catch (Exception e) {
            Logger.error(e);
        }

        try {
            switch (gotoType) {
                // The live room opens only when both uid and roomId are non-empty.
                case 1:
                    if (object != null) {
                        String uid = object.get("uid").getAsString();
                        String rid = object.get("roomId").getAsString();
                        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(rid)) {
                            LiveWatchActivity.launch(activity, rid, uid);
                        }
                    }
                    break;
                case 2:
                    if (object != null) {
                        String uid = object.get("uid").getAsString();
                        // The uid is read as a string and parsed as a decimal long, e.g. "123"
                        // opens profile 123.
                        if (!TextUtils.isEmpty(uid)) {
                            IntentNavigator.startProfile(activity, Long.parseLong(uid));
                        }
                    }
                    break;
                // Types 3 and 4 are handled identically: both open url in a web view.
                case 3:
                case 4:
                    if (object != null) {
                        String url = object.get("url").getAsString();
                        if (!TextUtils.isEmpty(url)) {
                            IntentNavigator.openWebView(activity, url);
                        }
                    }
                    break;
                case 5:
                    IntentNavigator.startActivityClearTask(activity, GradeActivity.class);
                    break;
                case 6:
                    IntentNavigator.startActivityClearTask(activity, VipGradeActivity.class);
                    break;
                // Types 7 and 8 open the same pack screen and differ only in the expired flag:
                // false for 7, true for 8.
                case 7:
                    Bundle activeBundle = new Bundle();
                    activeBundle.putBoolean("expired", false);
                    IntentNavigator.startActivityWithBundle(activity, MyPackActivity.class, activeBundle);
                    break;
                case 8:
                    Bundle expiredBundle = new Bundle();
                    expiredBundle.putBoolean("expired", true);
                    IntentNavigator.startActivityWithBundle(activity, MyPackActivity.class, expiredBundle);
                    break;
                // Type 10 opens a one-to-one chat; see openUserInfo for the cache-then-network
                // lookup.
                case 10:
                    if (object != null) {
                        openUserInfo(basePage, object.get("uid").getAsString());
                    }
                    break;
                case 11:
                    if (object != null) {
                        // The analytics event is recorded before the invite request is sent, so it
                        // is counted even when the confirmation later fails.
                        AnalyticsTracker.onEventByCountry(basePage.getActivity(), "im_group_invited_click");
                        confirmGroupInvite(basePage, object.get("gid").getAsString(), object.get("inviter").getAsString());
                    }
                    break;
                case 12:
                    // Unlike the other cases, this reads bizBody with Gson directly, so it does
                    // not depend on the JsonObject parse above.
                    if (!TextUtils.isEmpty(bizBody)) {
                        FeedInfoModel m = new Gson().fromJson(bizBody, FeedInfoModel.class);
                        if (m != null) {
                            m.setRid(m.getDynamicId());
                            IntentNavigator.startVideoDetail(activity, m, true);
                        }
                    }
                    break;
                case 13:
                    IntentNavigator.startActivityClearTask(activity, FerrariActivity.class);
                    break;
                case 14:
                    // topicId must be present and positive. Only the id is set on the DynamicTopic
                    // passed to TopicActivity, e.g. {"topicId":42} opens topic 42, while 0 or a
                    // negative id does nothing.
                    if (!TextUtils.isEmpty(bizBody) && object != null && object.has("topicId")) {
                        long topicId = object.get("topicId").getAsLong();
                        if (topicId > 0L) {
                            DynamicTopicOuterClass.DynamicTopic topic = DynamicTopicOuterClass.DynamicTopic.newBuilder().setTopicId(topicId).build();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("topic", topic);
                            IntentNavigator.startActivityWithBundle(activity, TopicActivity.class, bundle);
                        }
                    }
                    break;
                // Unlisted types, including 9, do nothing.
                default:
                    break;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Looks up the user by numeric uid in the local DAO; a hit opens the chat at once and finishes
     * the activity. Otherwise it shows a loading dialog and requests that single uid. The dialog
     * is dismissed on both success and error, and the chat opens only if the response holds at
     * least one user, taking the first. An empty uid returns without doing anything.
     */
    private static void openUserInfo(final BasePage basePage, final String uid) {
        if (!TextUtils.isEmpty(uid)) {
            HostActivity activity = basePage.getActivity();
            // A non-numeric uid throws here; when called from dispatchGoto, the exception is
            // logged by its catch.
            long info = Long.parseLong(uid);
            UserInfo userInfo = DaoManager2.getDaoSession(activity).getUserInfoDao().load(info);
            if (userInfo != null) {
                IntentNavigator.startUserChat(basePage.getActivity(), userInfo);
                basePage.getActivity().finish();
            } else {
                basePage.showDefaultLoadingDialog();
                UserInfoApiClient userInfoApi = new UserInfoApiClient(activity);
                BatchUserinfoGet.Request request = BatchUserinfoGet.Request.newBuilder().addUids(info).build();
                userInfoApi.fetchUserInfos(request, new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((UserInfoResponse) o);
                    }

                    public void handleResponse(UserInfoResponse response) {
                        basePage.dismissLoadingDialog();
                        if (response != null) {
                            List<UserInfo> list = response.getUserInfoList();
                            if (list.size() > 0) {
                                IntentNavigator.startUserChat(basePage.getActivity(), list.get(0));
                                basePage.getActivity().finish();
                            }
                        }
                    }
                }, new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object o) {
                        basePage.dismissLoadingDialog();
                        basePage.showToastById(R.string.tip_other_error);
                    }
                });
            }
        }

    }

    /**
     * Confirms on the server an invite from inviter to group gid; both ids are parsed as longs. On
     * SC_SUCCESS it opens the group chat, then sets the group status to 0 in IMReceiveManager. Any
     * other code is shown through GroupErrorHelper, and a failed request shows a generic error
     * toast. An empty gid does nothing.
     */
    private static void confirmGroupInvite(final BasePage basePage, final String gid, final String inviter) {
        if (!TextUtils.isEmpty(gid)) {
            HostActivity activity = basePage.getActivity();
            final long gidLong = Long.parseLong(gid);
            long inviterLong = Long.parseLong(inviter);
            basePage.showDefaultLoadingDialog();
            GroupApiClient groupApi = new GroupApiClient(activity);
            ImGroupConfirm.Request request = ImGroupConfirm.Request.newBuilder().setGid(gidLong).setInviter(inviterLong).build();
            groupApi.confirmGroup(request, new RequestCallbacks.SuccessCallback() {
                @Override
                public void onSuccess(Object o) {
                    handleCode((ResultResponse.Code) o);
                }

                public void handleCode(ResultResponse.Code code) {
                    basePage.dismissLoadingDialog();
                    if (code == ResultResponse.Code.SC_SUCCESS) {
                        openGroup(basePage, gidLong);
                        // This runs right after openGroup returns, which may be before openGroup's
                        // own network fetch has finished.
                        IMReceiveManager.getInstance(basePage.getActivity()).updateGroupStatus(gidLong, 0);
                    } else {
                        GroupErrorHelper.showGroupError(basePage, code);
                    }

                }
            }, new RequestCallbacks.ErrorCallback() {
                @Override
                public void onError(Object o) {
                    basePage.dismissLoadingDialog();
                    basePage.showToastById(R.string.tip_other_error);
                }
            });
        }

    }

    /**
     * Opens a group chat by id, using the cached GroupInfo when present. Otherwise it fetches a
     * one-element id list and opens the first group returned. A null or empty result only
     * dismisses the dialog; the host activity is finished only when the chat starts.
     */
    public static void openGroup(final BasePage basePage, final long gid) {
        HostActivity activity = basePage.getActivity();
        GroupInfo group = DaoManager2.getDaoSession(activity).getGroupInfoDao().load(gid);
        if (group != null) {
            IntentNavigator.startGroupChat(basePage.getActivity(), group);
            basePage.getActivity().finish();
        } else {
            basePage.showDefaultLoadingDialog();
            GroupApi groupApi = new GroupApiClient(activity);
            List<Long> gids = new ArrayList<>();
            gids.add(gid);
            groupApi.fetchGroupInfo(gids, new RequestCallbacks.SuccessCallback() {
                @Override
                public void onSuccess(Object o) {
                    handleGroups((List) o);
                }

                public void handleGroups(List<GroupInfo> data) {
                    basePage.dismissLoadingDialog();
                    if (data != null && data.size() > 0) {
                        IntentNavigator.startGroupChat(basePage.getActivity(), data.get(0));
                        basePage.getActivity().finish();
                    }

                }
            }, new RequestCallbacks.ErrorCallback() {
                @Override
                public void onError(Object o) {
                    basePage.dismissLoadingDialog();
                    basePage.showToastById(R.string.tip_other_error);
                }
            });
        }

    }

    /**
     * Six goto-capable message kinds are forwarded, each through its own gotoType and bizBody
     * getters. Other kinds, and a model whose message is null, are ignored.
     */
    public static void dispatchMessage(BasePage basePage, BaseChatModel model) {
        GeneratedMessageV3 bodyMsg = model.getMessage();
        if (bodyMsg != null) {
            if (bodyMsg instanceof IMMsgContent.MsgGotoText) {
                IMMsgContent.MsgGotoText content = (IMMsgContent.MsgGotoText) bodyMsg;
                dispatchGoto(basePage, content.getGotoType(), content.getBizBody());
            } else if (bodyMsg instanceof IMMsgContent.MsgGotoPic) {
                IMMsgContent.MsgGotoPic content = (IMMsgContent.MsgGotoPic) bodyMsg;
                dispatchGoto(basePage, content.getGotoType(), content.getBizBody());
            } else if (bodyMsg instanceof IMMsgContent.MsgBubble) {
                IMMsgContent.MsgBubble content = (IMMsgContent.MsgBubble) bodyMsg;
                dispatchGoto(basePage, content.getGotoType(), content.getBizBody());
            } else if (bodyMsg instanceof IMMsgContent.MsgFeedVideo) {
                IMMsgContent.MsgFeedVideo content = (IMMsgContent.MsgFeedVideo) bodyMsg;
                dispatchGoto(basePage, content.getGotoType(), content.getBizBody());
            } else if (bodyMsg instanceof IMMsgContent.MsgFeedTopic) {
                IMMsgContent.MsgFeedTopic content = (IMMsgContent.MsgFeedTopic) bodyMsg;
                dispatchGoto(basePage, content.getGotoType(), content.getBizBody());
            } else if (bodyMsg instanceof IMMsgContent.MsgGiftReward) {
                IMMsgContent.MsgGiftReward content = (IMMsgContent.MsgGiftReward) bodyMsg;
                dispatchGoto(basePage, content.getGotoType(), content.getBizBody());
            } else if (bodyMsg instanceof IMMsgContent.MsgGift) {
                if (model.getL1() == 0L
                        && model.getTag() != null
                        && model.getTag() instanceof GiftResource
                        && !((GiftResource) model.getTag()).isLoaded()) {
                    basePage.showToastById(R.string.tip_sending_animation);
                }
            }
        }
    }
}
