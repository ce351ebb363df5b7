/*
 * Turns a push action into an Android Intent. type selects the destination and param1/param2 carry
 * its arguments, which getIntent parses. Room, profile and web destinations come back as a ready
 * Intent for the caller. The backpack destination is launched inside getIntent itself and yields
 * null.
 */
package com.ixdevex.uplive.model.json;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.profile.ui.MyPackActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import unnamed.IntentNavigator;
import unnamed.Logger;
import unnamed.UserPrefs;

public class PushBehaviourModel {
    private int type;//跳转类型 1:直播间,2:个人信息,3:h5链接,4:我的背包
    private String param1;
    private String param2;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    /**
     * Returns null for an unknown type, for type 4, for a type 3 link that fails its checks, and
     * whenever parsing throws, since the exception is only logged.
     */
    public Intent getIntent(Context context) {
        Intent intent = null;
        try {
            switch (type) {
                case 1://跳转直播间
                    // param1 is parsed as the room id and param2 as the uid. A null or non-numeric
                    // value throws NumberFormatException, so the method returns null.
                    Intent liveIntent = new Intent(context, LiveWatchActivity.class);
                    LiveListModel roomInfo = new LiveListModel();
                    roomInfo.setRoomId(Long.parseLong(param1));
                    roomInfo.setUid(Long.parseLong(param2));
                    liveIntent.putExtra("roominfo", roomInfo);
                    intent = liveIntent;
                    break;
                case 2://跳转个人信息
                    Intent profileIntent = new Intent(context, ProfileActivity.class);
                    // param1 must be a numeric uid; the from extra is fixed at 0.
                    profileIntent.putExtra("uid", Long.parseLong(param1));
                    profileIntent.putExtra("from", 0);
                    intent = profileIntent;
                    break;
                case 3://跳转h5链接
                    // Only links starting with http open, a test that also admits https, and only
                    // while UserPrefs allows the web view; otherwise intent stays null.
                    if (!TextUtils.isEmpty(param1) && param1.startsWith("http") && UserPrefs.isAllowOpenWebView()) {
                        intent = new Intent(context, ComWebViewActivity.class);
                        WebViewModel webViewModel = new WebViewModel();
                        webViewModel.setUrl(param1);
                        intent.putExtra("webView", webViewModel);
                    }
                    break;
                case 4://跳转我的背包
                    // Starts the backpack screen right away with expired set to false, rather than
                    // returning an Intent.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("expired", false);
                    IntentNavigator.startActivityWithBundle(context, MyPackActivity.class, bundle);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return intent;
    }
}
