/*
 * Runs process-wide startup and session changes from one eagerly created singleton. init is called
 * with the Application and sets up crash reporting, analytics, locale, image caching, sharing,
 * push and the background service in a fixed order. It then starts an io-thread task that copies
 * the preload database and prunes old cache, and afterwards fetches domain-to-address lists on the
 * main thread. The user-agent string kept in AppConfig.dataDir is built at startup and rebuilt in
 * onLoginSuccess with the country appended. logout, clearUserSession and switchEnvironment tear
 * down IM, database sessions and user data shared through AppConfig and UserPrefs.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.ixdevex.pppush.PP_PUSH_TYPE;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.db.SystemPreloadModel;
import com.ixdevex.uplive.proto.SystemPreload;
import com.ixdevex.uplive.service.MainService;
import com.facebook.common.logging.FLog;
import com.google.gson.Gson;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AppBootstrap {
    /**
     * Created eagerly at class load, so getInstance never returns null and needs no locking.
     */
    private static AppBootstrap instance = new AppBootstrap();

    public static AppBootstrap getInstance() {
        return instance;
    }

    /**
     * Private, so the static field holds the only instance.
     */
    private AppBootstrap() {

    }

    /**
     * Must run once, before the other methods here, because it sets AppConfig.mContext, which
     * later steps and the other methods read. Steps wrapped in try blocks log their failure and
     * let startup continue; an exception from any other step propagates to the caller.
     */
    public void init(final Application application) {
        // Stores the application context rather than the Application or an activity, so the static
        // reference is not tied to any one screen.
        AppConfig.mContext = application.getApplicationContext();

        initDevOnly(application);

        // Crash reporting is set up before every other step, so crashes in those steps happen
        // after the reporter exists.
        CrashReport.initCrashReport(AppConfig.mContext, application.getString(R.string.bugly_app_id), false);
        CrashReport.setAppChannel(AppConfig.mContext, "morrocoV1BlondeGlobalGoogle");

        AnalyticsTracker.init(AppConfig.mContext);
        AppConfig.init(AppConfig.mContext);
        Logger.init("uplive", false);
        // Resolves the display locale from build mode, saved preference and device settings,
        // applies it to the context and records its tag in AppConfig.language.
        LocaleManager.applyLocaleConfig(AppConfig.mContext);
        AppConfig.imageSizeLarge = DeviceUtils.getImageSize(AppConfig.mContext);
        ComponentRegistry.init(AppConfig.mContext);
        DressingChecker.init(AppConfig.mContext, BuildFlavor.isDev());

        FeatureToggle.setEnabled(false);
        Intent i = new Intent(AppConfig.mContext, MainService.class);
        AppConfig.mContext.startService(i);


        // Sets FLog's minimum level to WARN before the image cache is initialised, so debug and
        // info messages from that logger are dropped.
        FLog.setMinimumLoggingLevel(FLog.WARN);
        ImageCacheManager.initialize(AppConfig.mContext);
        // If this throws, lastAccount keeps its earlier value and startup continues;
        // updateUserAgent below embeds whatever value it holds after "smd/".
        try {
            AppConfig.lastAccount = DeviceIdProvider.getDeviceId(AppConfig.mContext, "YOUR_SMD_ORG_ID", "google");
        } catch (Exception e) {
            Logger.logException(e);
        }

        // updateUserAgent reads filesDir as the segment after "Android/", so it must be set before
        // that call.
        AppConfig.filesDir = "google";

        //ua获取需要lastAccount
        updateUserAgent(false);


        // Turns off MobclickAgent's own capture of uncaught exceptions.
        MobclickAgent.setCatchUncaughtExceptions(false);

        // Debug mode is set before the platform inits below, following the dev build flavour.
        ShareManager.setDebugMode(BuildFlavor.isDev());
        ShareManager.initSina(application, application.getString(R.string.sina_sharing_platfrom_id));
        ShareManager.initChannel(application, application.getString(R.string.qq_share_platform_id));
        ShareManager.initWeixin(application.getString(R.string.weixin_share_platform_id), application.getString(R.string.weixin_share_platform_key));


        // 国外
        if (AppConfig.isGlobal) {
            // These platforms are set up only when AppConfig.isGlobal is true. initAdjust catches
            // its own exceptions; the share calls here do not.
            ShareManager.initFacebook(AppConfig.mContext);
            initAdjust(AppConfig.mContext);
            // 分享
            ShareManager.initGooglePlus(application.getString(R.string.google_plus_server_id));
            ShareManager.initTwitter(AppConfig.mContext, application.getString(R.string.twitter_apikey), application.getString(R.string.twitter_secret));

        }
        // Runs whether or not the build is global; the flavour checks are inside initGrowingIO.
        initGrowingIO(application);


        // Non-global builds name the GETUI push type explicitly; global builds call
        // PushHelper.init without a type. Both pass a new PushNotifier.
        if (!AppConfig.isGlobal) {
            PushHelper.initWithType(AppConfig.mContext, PP_PUSH_TYPE.GETUI, PushNotifier.create());
        } else {
            PushHelper.init(AppConfig.mContext, PushNotifier.create());
        }

        // Returns at once; the database copy, cache pruning and IP fetch finish after init has
        // returned.
        initDataAsync(AppConfig.mContext);


        // When a user token is saved and ModeManager reports mode 1, IM is connected here at
        // startup and needConnectIm is set, without going through onLoginSuccess.
        if (!TextUtils.isEmpty(UserPrefs.getUserToken()) && ModeManager.getInstance().getMode() == 1) {
            Logger.log("PPIM", "app_status_force_killed : im connect");
            AppConfig.needConnectIm = true;
            PpimManager.getInstance().connect(AppConfig.mContext, false);
        }

        // Sends gallery picker events to analytics through GalleryEventTracker.
        GalleryPickerHub.setListener(new GalleryEventTracker());
    }

    private void initDevOnly(Application application) {
        if (BuildFlavor.isDev()) {
        }


    }

    /**
     * Starts GrowingIO only for the Up flavour, and overrides the tracker host only for global or
     * dev builds. Any exception from the SDK is logged so that startup continues.
     */
    private void initGrowingIO(Application application) {
        try {
            if (BuildFlavor.isUp()) {
                Configuration configuration = new Configuration();
                configuration.useID().trackAllFragments()
                        .setChannel("google").setDebugMode(false);
                if (BuildFlavor.isGlobalBuild() || BuildFlavor.isDev()) {
                    configuration.setTrackerHost("apihk.growingio.com");
                }
                GrowingIO.startWithConfiguration(application, configuration);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * The callable runs on Schedulers.io() and the observer runs on the main thread, so
     * preloadSystemIps starts only after the database copy and cache pruning succeed. Any
     * exception thrown in the callable goes to onError, which logs it and skips the IP preload.
     */
    private void initDataAsync(final Context context) {
        Single.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                AssetPreloader preloader = new AssetPreloader();
                preloader.copyPreloadDatabase(context);
                cleanOldCache();
                // The value itself is ignored; something non-null must be returned, because an
                // RxJava 2 Single cannot emit null.
                return 0;
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Object value) {
                        preloadSystemIps(context);
                    }

                    @Override
                    public void onError(Throwable e) {

                        Logger.error(e.toString());
                    }
                });
    }

    /**
     * Deletes each top-level entry in AppConfig.cacheDir whose last change is more than 15 days
     * away from now. Directories are emptied with FileUtils.clearDirectory first, since
     * File.delete removes only empty directories. Any exception is logged and ends the pass.
     */
    private void cleanOldCache() {
        try {
            // 15 days is 1,296,000,000 ms.
            final long maxTime = TimeUnit.DAYS.toMillis(15);
            File dir = new File(AppConfig.cacheDir);
            if (dir.exists()) {
                String[] files = dir.list();

                // dir.list returns null on an I/O error or when cacheDir is not a directory; that
                // case and an empty directory delete nothing.
                if (files != null && files.length > 0) {
                    for (String file : dir.list()) {
                        File f = new File(dir, file);
                        // Example: an entry modified 20 days ago gives 1,728,000,000 >
                        // 1,296,000,000 and is removed. Because of Math.abs, timestamps more than
                        // 15 days in the future also count as old. An entry that vanished reports
                        // lastModified 0 and also counts.
                        if (Math.abs(System.currentTimeMillis() - f.lastModified()) > maxTime) {
                            FileUtils.clearDirectory(f);
                            f.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    /**
     * Sets up Adjust in the production environment with logging limited to ASSERT, using the
     * google app token resource. Exceptions are logged and startup continues.
     */
    private void initAdjust(Context context) {
        try {
            String appToken = context.getString(R.string.adjust_app_token_google);
            AdjustConfig config = new AdjustConfig(context, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION);
            config.setLogLevel(LogLevel.ASSERT);
            Adjust.onCreate(config);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Reads the one stored SystemPreloadModel row and sends its lastTime in the request, or 0 when
     * no row exists. The success callback fills UserPrefs.groupMap from the reply. Any exception
     * while building or sending the request is printed and the preload is skipped.
     */
    private void preloadSystemIps(final Context context) {
        try {
            SystemPreloadApi systemPreloadApi = new SystemDataLoader(context);

            // limit(1).unique() yields that single row, or null when the table is empty.
            final SystemPreloadModel preloadModel = DaoManager2.getDaoSessionAfterReset().getSystemPreloadModelDao().queryBuilder().limit(1).unique();
            SystemPreload.Request request = SystemPreload.Request.newBuilder().setLastTime(
                    preloadModel == null ? 0 : preloadModel.getLastTime()
            ).build();

            ApiCallbacks.SuccessCallback<SystemPreloadModel> callback = new ApiCallbacks.SuccessCallback<SystemPreloadModel>() {
                @Override
                public void onSuccess(SystemPreloadModel systemPreloadModel) {
                    parseIps(systemPreloadModel);
                }

                // Uses the IPs from the fresh response when it has any. Otherwise it parses the
                // JSON text of the row read before the request. Entries are put by domain, so a
                // later entry for the same domain replaces an earlier one, and keys not in the
                // list stay in groupMap.
                public void parseIps(SystemPreloadModel model) {
                    List<IpEntry> list = null;
                    if (model != null && AppUtils.isListNotEmpty(model.getIps())) {
                        list = model.getIps();
                    } else if (preloadModel != null) {
                        Gson gson = new Gson();
                        model = gson.fromJson(preloadModel.getText(), SystemPreloadModel.class);
                        if (model != null) {
                            list = model.getIps();
                        }
                    }
                    if (AppUtils.isListNotEmpty(list)) {
                        for (IpEntry entry : list) {
                            UserPrefs.groupMap.put(entry.getDomain(), entry.getAddresses());
                        }
                    }
                }
            };
            systemPreloadApi.requestSystemPreload(request, callback, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivityCreated(final Activity activity) {

    }


    /**
     * Builds a user-agent style string into AppConfig.dataDir from filesDir, fixed version and
     * build numbers, manufacturer-board-model with spaces removed, OS release, optional feature
     * label and lastAccount. Only login with a saved country appends " cc/" and the country; the
     * other two branches build the same string. Example: filesDir google, model "Acme-b1-X 2",
     * release 10 and no label give "Android/google version/2.7.2 build/10528 model/Acme-b1-X2
     * os/10  appkey/uplive smd/" followed by lastAccount.
     */
    public void updateUserAgent(boolean isLogin) {
        // The two hyphens keep this non-empty, so the model segment below is always written.
        String model = Build.MANUFACTURER + "-" + Build.BOARD + "-" + Build.MODEL;
        if (isLogin) {
            if (!TextUtils.isEmpty(UserPrefs.getCountry())) {
                AppConfig.dataDir = "Android/" + AppConfig.filesDir + " version/" + "2.7.2" + " build/" + 10528
                        + (TextUtils.isEmpty(model) ? "" : " model/" + model.replaceAll(" ", "")) + " os/" + Build.VERSION.RELEASE + " "
                        + (TextUtils.isEmpty(AppConfig.appLabel) ? "" : ("feature/" + AppConfig.appLabel)) + " appkey/" + "uplive" + " smd/" + AppConfig.lastAccount + " cc/" + UserPrefs.getCountry();
            } else {
                AppConfig.dataDir = "Android/" + AppConfig.filesDir + " version/" + "2.7.2" + " build/" + 10528 + (TextUtils.isEmpty(model) ? "" : " model" + "/" + model.replaceAll(" ", "")) + " os/" + Build.VERSION.RELEASE + " " + (TextUtils.isEmpty(AppConfig.appLabel) ? "" : ("feature/" + AppConfig.appLabel)) + " appkey/" + "uplive" + " smd/" + AppConfig.lastAccount;
            }
        } else {
            AppConfig.dataDir = "Android/" + AppConfig.filesDir + " version/" + "2.7.2" + " build/" + 10528 + (TextUtils.isEmpty(model) ? "" : " model" + "/" + model.replaceAll(" ", "")) + " os/" + Build.VERSION.RELEASE + " " + (TextUtils.isEmpty(AppConfig.appLabel) ? "" : ("feature/" + AppConfig.appLabel)) + " appkey/" + "uplive" + " smd/" + AppConfig.lastAccount;
        }
    }

    /**
     * Call after a successful login. It refreshes the user-agent with the country, opens the
     * database session, flags IM for connection, registers the push token, starts IM and fetches
     * VIP users. Any exception stops the remaining steps and is only logged, so
     * CrashReport.setUserId is skipped if an earlier step throws.
     */
    public void onLoginSuccess(Context context) {
        try {
            updateUserAgent(true);
            DaoManager2.getDaoSession(context);
            AppConfig.needConnectIm = true;
            PushNotifier.registerPushToken(context);
            PpimManager.getInstance().tryInit(context);
            UserInfoApiClient userInfoApiClient = new UserInfoApiClient(context);
            userInfoApiClient.fetchVipUsers(null, null);

            if (BuildFlavor.isUp()) {
                if(!TextUtils.isEmpty(UserPrefs.getUserIdString())) AnalyticsTracker.onAdjustUserInfoEvent(UserPrefs.getUserIdString());
            }
            if (BuildFlavor.isDev()&& BuildFlavor.isUp()) {
                String appkey = "Bearer " + "YOUR_AUTH_TOKEN";
                TrackingStub.trackEvent(context, appkey, "morroco" + UserPrefs.getUserId());
            }
            UserTrackingHelper.init();
            // Concatenating with an empty string turns the numeric id into text.
            CrashReport.setUserId(UserPrefs.getUserId() + "");
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * clearUserSession is public and can run alone; logout adds clearing the media list and user
     * tracking around it.
     */
    public void logout(Context context) {
        AppConfig.mediaList.clear();
        clearUserSession(context);
        UserTrackingHelper.clearUserTracking();
    }

    /**
     * IM is logged out before the DAO sessions and stored user data are cleared. Then
     * notifications are cancelled and AppConfig is left with clearGreeting and clearBlacklist true
     * and devMode false.
     */
    public void clearUserSession(Context context) {
        PpimManager.getInstance().logout();
        DaoManager2.clearDaoSessions();
        UserPrefs.setProfileModel((ProfileModel) null);
        UserPrefs.logout();
        NotificationBuilder.cancelAll(context);
        AppConfig.clearGreeting = true; //清除打招呼
        AppConfig.clearBlacklist = true; //清除黑名单
        AppConfig.devMode = false;
    }

    /**
     * Clears CacheManager, then empties the directory at AppConfig.baseDataDir.
     */
    public void clearCache(Context context) {
        CacheManager.clearCache();
        File filesDataDirFile = new File(AppConfig.baseDataDir);
        FileUtils.clearDirectory(filesDataDirFile);
    }

    /**
     * Ends the session the same way as clearUserSession before switching the API environment. It
     * then empties groupMap and the media list, so nothing fetched under the previous environment
     * stays in them.
     */
    public void switchEnvironment(Context context, APIConfigs.Environment environment) {
        PpimManager.getInstance().logout();
        DaoManager2.clearDaoSessions();
        UserPrefs.resetUserData();
        UserPrefs.logout();
        APIConfigs.environment = environment;
        APIConfigs.setEnvironment(APIConfigs.environment);
        UserPrefs.groupMap.clear();
        AppConfig.mediaList.clear();
        NotificationBuilder.cancelAll(context);
    }

}
