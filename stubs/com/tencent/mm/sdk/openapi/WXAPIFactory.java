// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served by Maven Central). No WeChat
// app takes part: a pay order is answered unpaid (paid only after a test's setPaidForTest(true)); a
// sign-in (SendAuth) is answered through the app's wxapi.WXEntryActivity with a one-time code that
// names the device's WeChat user ("wxuser-<ANDROID_ID>.<nonce>"), which WeChat's web API (the
// stand-in server's /sns/oauth2/access_token) turns into that user's openid and unionid.
// As WeChat does, the answer comes back through
// the app's wxapi.WXPayEntryActivity, whose handleIntent call hands a failed PayResp (errCode -1)
// to the handler it registers.
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final String TAG = "WXAPI";
    static final String EXTRA_RESP_TYPE = "wxapi_standin_resp_type";
    static final String EXTRA_ERR_CODE = "wxapi_standin_err_code";
    static final String EXTRA_ERR_STR = "wxapi_standin_err_str";
    static final String EXTRA_TRANSACTION = "wxapi_standin_transaction";
    static final String EXTRA_PREPAY_ID = "wxapi_standin_prepay_id";
    static final String EXTRA_EXT_DATA = "wxapi_standin_ext_data";
    static final String EXTRA_CODE = "wxapi_standin_code";
    static final String EXTRA_STATE = "wxapi_standin_state";

    private static volatile boolean paidForTest;

    private WXAPIFactory() {
    }

    /** Tests only: WeChat answers later pay orders as paid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context, appId);
    }

    private static final class StandInApi implements IWXAPI {
        private final Context context;
        private String appId;

        StandInApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        /**
         * Succeeds for any non-empty app id without any WeChat app taking part; the id is only
         * kept.
         */
        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return appId != null && !appId.isEmpty();
        }

        /**
         * Only intents that carry this stub's own extras are recognised, so an intent that does
         * not come from sendReq here returns false. onReq is never called, although WeChat can
         * deliver its own requests to that handler.
         */
        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra(EXTRA_RESP_TYPE)) {
                return false;
            }
            if (intent.getIntExtra(EXTRA_RESP_TYPE, 0) == SendAuth.Req.TYPE) {
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ERR_COMM);
                resp.code = intent.getStringExtra(EXTRA_CODE);
                resp.state = intent.getStringExtra(EXTRA_STATE);
                handler.onResp(resp);
                return true;
            }
            if (intent.getIntExtra(EXTRA_RESP_TYPE, 0) != PayReq.TYPE) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ERR_COMM);
            resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
            resp.extData = intent.getStringExtra(EXTRA_EXT_DATA);
            handler.onResp(resp);
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // The sign-in is answered at once as granted, with no consent screen, whereas WeChat
            // shows its authorization page and may answer with a cancel (ERR_USER_CANCEL) or a
            // denial instead of a code.
            if (req instanceof SendAuth.Req && req.checkArgs()) {
                ComponentName entry = findEntry(".wxapi.WXEntryActivity");
                if (entry == null) {
                    Log.w(TAG, "no WXEntryActivity to answer the sign-in");
                    return false;
                }
                String user = android.provider.Settings.Secure.getString(context.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
                Intent answer = new Intent().setComponent(entry);
                answer.putExtra(EXTRA_RESP_TYPE, SendAuth.Req.TYPE);
                answer.putExtra(EXTRA_ERR_CODE, BaseResp.ERR_OK);
                answer.putExtra(EXTRA_CODE, "wxuser-" + user + "." + Long.toHexString(System.nanoTime()));
                answer.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
                return answer(answer, entry);
            }
            if (!(req instanceof PayReq) || !req.checkArgs()) {
                Log.w(TAG, "sendReq: unsupported or incomplete request");
                return false;
            }
            PayReq pay = (PayReq) req;
            Log.i(TAG, "pay order " + pay.prepayId + (paidForTest ? " answered paid (test)" : " answered unpaid (no WeChat pay in the stand-in)"));
            ComponentName entry = findEntry(".wxapi.WXPayEntryActivity");
            if (entry == null) {
                Log.w(TAG, "no WXPayEntryActivity to answer the pay order");
                return false;
            }
            Intent answer = new Intent();
            answer.setComponent(entry);
            answer.putExtra(EXTRA_RESP_TYPE, PayReq.TYPE);
            answer.putExtra(EXTRA_ERR_CODE, paidForTest ? BaseResp.ERR_OK : BaseResp.ERR_COMM);
            answer.putExtra(EXTRA_ERR_STR, paidForTest ? "" : "WeChat pay is not available");
            answer.putExtra(EXTRA_TRANSACTION, pay.transaction);
            answer.putExtra(EXTRA_PREPAY_ID, pay.prepayId);
            answer.putExtra(EXTRA_EXT_DATA, pay.extData);
            return answer(answer, entry);
        }

        private boolean answer(Intent answer, ComponentName entry) {
            if (!(context instanceof android.app.Activity)) {
                answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(answer);
                return true;
            } catch (RuntimeException e) {
                Log.w(TAG, "cannot start " + entry.getClassName(), e);
                return false;
            }
        }

        /**
         * WeChat answers <package>.wxapi.WXPayEntryActivity (WXEntryActivity for a sign-in); when the
         * package name differs from the code's package, the app's activity declared under a wxapi package is used.
         */
        private ComponentName findEntry(String suffix) {
            String pkg = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            ComponentName named = new ComponentName(pkg, pkg + suffix);
            if (pm.resolveActivity(new Intent().setComponent(named), 0) != null) {
                return named;
            }
            try {
                PackageInfo info = pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
                if (info.activities != null) {
                    for (ActivityInfo a : info.activities) {
                        if (a.name.endsWith(suffix)) {
                            return new ComponentName(pkg, a.name);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            return null;
        }
    }
}
