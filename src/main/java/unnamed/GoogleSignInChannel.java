/*
 * Runs Google sign-in for the host activity through one shared GoogleSignInChannel and turns the
 * result into ThirdPartyUserInfo. setAppId must first receive a non-empty id, because signIn
 * refuses to start without it and uses it to request both an ID token and a server auth code.
 * signIn stores the listener, builds a GoogleApiClient for the sign-in API and starts the sign-in
 * activity with the channel's request code. The host must forward results to onActivityResult,
 * which reports to the stored listener and then tears the client down. No share content is
 * offered.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInChannel extends ShareHandler {
    private static GoogleSignInChannel instance;

    /**
     * Built anew by each signIn and released in onActivityResult, so it is null between sign-ins.
     */
    private GoogleApiClient googleApiClient;
    /**
     * The listener of the sign-in in progress; onActivityResult reports to it once and then clears
     * it.
     */
    private ThirdPartyLoginListener loginCallback;

    /**
     * Static, so it is shared by the single instance and must be set before signIn.
     */
    private static String appId;

    /**
     * Passed to startActivityForResult and matched in onActivityResult, so no other request of
     * the host activity may use 777.
     */
    private int requestCode=777;

    /**
     * Created on the first call; every later call returns the same instance, typed as
     * ShareHandler.
     */
    public static ShareHandler getInstance() {
        if (instance == null) {
            synchronized (GoogleSignInChannel.class) {
                instance = new GoogleSignInChannel();
            }
        }
        return instance;
    }

    private GoogleSignInChannel() {

    }



    /**
     * Stores the id even when it is empty and returns whether it is usable; a null or empty id
     * makes later signIn calls report an error.
     */
    public static boolean setAppId(String appId)
    {
        GoogleSignInChannel.appId = appId;
        return !TextUtils.isEmpty(appId);
    }


    /**
     * True only when Play services report SUCCESS for this activity.
     */
    @Override
    public boolean isAppInstalled(Activity activity) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) ==
                ConnectionResult.SUCCESS;
    }


    @Override
    public ShareContent createShareContent(Activity activity) {
        return null;
    }


    /**
     * login and getUserInfo run the same sign-in, since the result already fills in the name and
     * avatar.
     */
    @Override
    public void login(Activity activity, ThirdPartyLoginListener listener) {
        signIn(activity, listener);
    }

    @Override
    public void getUserInfo(Activity activity, ThirdPartyLoginListener listener) {
        signIn(activity, listener);
    }

    @Override
    public void logout2(Activity activity) {

    }




    /**
     * Every result for this code is reported, then a connected client is signed out and the client
     * and listener are released. The next sign-in therefore starts from scratch.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            GoogleSignInAccount acct = null;
            // A null result, a failed status or a missing account all leave acct null, which leads
            // to onError below.
            if(result==null||!result.isSuccess()||result.getSignInAccount()==null)
            {
                Logger.log("LoginResult.result=","");
            }
            else
            {
                acct = result.getSignInAccount();
                Logger.log("LoginResult.result=",result+",succ="+result.isSuccess()+",status="+result.getStatus());
                Logger.log("LoginResult.id=",result.getSignInAccount().getId());
                Logger.log("LoginResult.name=",result.getSignInAccount().getDisplayName());
                Logger.log("LoginResult.avatar=",String.valueOf(result.getSignInAccount().getPhotoUrl()));
                Logger.log("LoginResult.email=",result.getSignInAccount().getEmail());
            }

            if (loginCallback != null) {
                if(acct!=null)
                {
                    ThirdPartyUserInfo userInfo = new ThirdPartyUserInfo();
                    userInfo.setThirdId(acct.getId());
                    userInfo.setThirdToken(acct.getIdToken());
                    // thirdToken carries the ID token, and the extension field carries the server
                    // auth code requested with appId in signIn.
                    userInfo.setExtension(acct.getServerAuthCode());
                    userInfo.setName(acct.getDisplayName());
                    userInfo.setAvatar((acct.getPhotoUrl()==null?null:acct.getPhotoUrl().toString()));
                    userInfo.setGender(1);
                    loginCallback.onSuccess(PP_SHARE_CHANNEL.GOOGLE_PLUS, userInfo);
                }
                else
                {
                    // The error text is the status string, or "unknown" when the result or its
                    // status is null.
                    loginCallback.onError(PP_SHARE_CHANNEL.GOOGLE_PLUS,
                            new Throwable(result==null?"unknown":result.getStatus()==null?"unknown":result.getStatus().toString()));
                }
            }
            if (googleApiClient != null && googleApiClient.isConnected())
                Auth.GoogleSignInApi.signOut(googleApiClient);
            // stopAutoManage is called only for a FragmentActivity, matching the auto-managed
            // client that signIn builds in that case.
            if (googleApiClient != null && activity != null && activity instanceof android.support.v4.app.FragmentActivity)
                googleApiClient.stopAutoManage((android.support.v4.app.FragmentActivity) activity);
            googleApiClient = null;
            loginCallback = null;
        }
    }

    @Override
    public boolean isChannelSupported(int requestCode) {
        return requestCode == this.requestCode;
    }

    /**
     * A null activity or an empty appId is reported through the listener before loginCallback is
     * touched, so a sign-in already pending keeps its listener.
     */
    private void signIn(Activity activity, final ThirdPartyLoginListener listener)
    {
        try
        {
            if(activity==null)
            {
                Logger.log("PPThird.Google","Activity cannot be null");
                if (listener != null) listener.onError(PP_SHARE_CHANNEL.GOOGLE_PLUS,new Exception("Activity cannot be null"));
                return;
            }
            if(TextUtils.isEmpty(appId))
            {
                Logger.log("PPThird.Google","AppId cannot be null");
                if (listener != null) listener.onError(PP_SHARE_CHANNEL.GOOGLE_PLUS,new Exception("AppId cannot be null"));
                return;
            }
            // Stored before the client is built, so onActivityResult can report to it; the
            // connection-failure callback below uses the parameter instead.
            loginCallback = listener;
            // appId serves as the server client id for both the ID token and the server auth code,
            // and requestProfile adds the name and photo to the account.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(appId)
                    .requestServerAuthCode(appId)
                    .requestProfile()
                    .build();

            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
            // Only a FragmentActivity gets an auto-managed client, whose connection failures go to
            // the listener. Other activities get a plain client.
            if(activity instanceof android.support.v4.app.FragmentActivity)
            {
                builder.enableAutoManage((android.support.v4.app.FragmentActivity) activity, new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                        Logger.log("PPThird.Google","onConnectionFailed");
                        if(listener!=null)
                            listener.onError(PP_SHARE_CHANNEL.GOOGLE_PLUS,
                                    new Throwable(connectionResult==null?"unknown":connectionResult.getErrorMessage()));
                    }
                });
            }
            googleApiClient = builder
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();

            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
            // The result returns through the host's onActivityResult under requestCode, and the
            // host must forward it to this channel.
            activity.startActivityForResult(signInIntent,requestCode);
        }
        catch (Exception e)
        {
            // Exceptions while building the client or starting the activity are passed to the
            // listener as they are.
            Logger.log("PPThird.Google",e.getMessage());
            if (listener != null) listener.onError(PP_SHARE_CHANNEL.GOOGLE_PLUS,e);
        }
    }

}
