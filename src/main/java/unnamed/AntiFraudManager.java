/*
 * Sets up a device-identification client once, obtains or generates a device ID, and uploads
 * collected device data as JSON to a configured server on background tasks. createDeviceId runs
 * applyOptions a single time; applyOptions builds the shared CloudConfig and UploadClient from
 * Options, and each upload after that requires initStatus to be 0. Each InfoUploader asks its
 * provider for data, which goes through getJsonInfo and assembleJsonData before UploadRequest
 * sends it. Server replies are parsed by parseDeviceId, saved through SmidManager and, for core
 * info, passed to the registered DeviceIdCallback. The callback field is read and written only
 * under the class lock.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ishumei.dfp.SMSDK;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AntiFraudManager
{
  private static final String TAG = "SmAntiFraud";
  public static final int STATE_DISABLED = 0;
  public static final int STATE_ENABLED = 1;
  public static final int FLAG_NONE = 0;
  public static final int FLAG_SET = 1;
  /**
   * Null until applyOptions runs; the handlers, tasks and uploaders below read these statics
   * without checking, so they must only run after successful initialization.
   */
  public static CloudConfig fingerprintClient;
  public static UploadClient httpClient;
  public static Options options;
  private static boolean initialized = false;
  /**
   * 1 means not initialized and 0 means ready; volatile so the unlocked fast-path check in
   * createDeviceId sees the value written under the lock.
   */
  private static volatile int initStatus = 1;
  private static DeviceIdCallback callback = null;
  /**
   * Saves the server-issued ID without notifying the callback; parseDeviceId yields "" for a
   * malformed reply, and that "" is passed to saveSmid as is.
   */
  static final UploadRequest.Callback baseInfoHandler = new UploadRequest.Callback<Object>(true, 2)
  {
    @Override
    public void onSuccess(String newSmid)
    {
      SmidManager.getInstance().saveSmid(parseDeviceId(newSmid));
    }
  };
  static final UploadRequest.Callback coreInfoHandler = new UploadRequest.Callback<Object>(false, 2)
  {
    @Override
    public void onSuccess(String newSmid)
    {
      Logger.debug("SmAntiFraud", "onSucc begin.");
      SmidManager.getInstance().saveSmid(parseDeviceId(newSmid));
      synchronized (AntiFraudManager.class)
      {
        // The reply is parsed a second time here, so the callback gets the same string that was
        // just saved, with code 0 for success.
        if (AntiFraudManager.callback != null)
          AntiFraudManager.callback.onDeviceIdResult(AntiFraudManager.parseDeviceId(newSmid), 0);
      }
    }

    @Override
    public boolean onError(String message, int code)
    {
      Logger.debug("SmAntiFraud", "onError begin");
      // Whether the callback hears about the failure depends entirely on the base Callback's
      // onError result.
      boolean flag = super.onError(message, code);
      synchronized (AntiFraudManager.class)
      {
        if (flag && AntiFraudManager.callback != null)
          AntiFraudManager.callback.onDeviceIdResult(message, code);
      }
      return flag;
    }
  };
  static final BackgroundTask updateTask = new BackgroundTask(true, 1)
  {
    @Override
    public void run()
    {
      try
      {
        // Cloud config is refreshed only when uploads are enabled; if update throws, the catch
        // below also skips the base-info upload.
        if (AntiFraudManager.options.isUploadEnabled())
          AntiFraudManager.fingerprintClient.update(AntiFraudManager.httpClient);
        AntiFraudManager.baseInfoUploader.uploadWithDefault();
        return;
      }
      catch (Exception e)
      {
        Logger.debug("SmAntiFraud", "cloudConfig update or upload base info failed: " + e);
      }
    }
  };
  static final InfoUploader coreInfoUploader = new InfoUploader(new InfoUploader.InfoProvider()
  {
    @Override
    public String provide()
    {
      // Bit 0 marks device info enabled in Options and bit 1 marks cloud settings enabled; for
      // example, both enabled gives 1|2 = 3 and only cloud settings gives 2, and the collector
      // receives this value.
      int flags = (AntiFraudManager.options.isDeviceInfoEnabled() ? 1 : 0) | (AntiFraudManager.fingerprintClient.getSettings().isEnabled() ? 2 : 0);
      return AntiFraudManager.assemble(AntiFraudManager.getJsonInfo(DeviceInfoCollector.getInstance(), flags), true);
    }
  }
  , true, 1, coreInfoHandler, "core info");
  static final InfoUploader baseInfoUploader = new InfoUploader(new InfoUploader.InfoProvider()
  {
    @Override
    public String provide()
    {
      int flags = (AntiFraudManager.options.isDeviceInfoEnabled() ? 1 : 0) | (AntiFraudManager.fingerprintClient.getSettings().isEnabled() ? 2 : 0);
      return AntiFraudManager.assemble(AntiFraudManager.getJsonInfo(BaseInfoCollector.getInstance(), flags), true);
    }
  }
  , true, 1, baseInfoHandler, "base info");
  /**
   * Finance uploads ignore the reply body, so a successful send never changes the stored ID.
   */
  static final UploadRequest.Callback financeInfoHandler = new UploadRequest.Callback<Object>(true, 2)
  {
    @Override
    public void onSuccess(String message)
    {
    }
  };
  static final InfoUploader financeInfoUploader = new InfoUploader(new InfoUploader.InfoProvider()
  {
    @Override
    public String provide()
    {
      // Flags 0 and isMust false mean an encryption failure or empty encoding makes
      // assembleJsonData return "", and that empty payload is what gets uploaded.
      return AntiFraudManager.assemble(AntiFraudManager.getJsonInfo(FinanceInfoCollector.getInstance(), 0), false);
    }
  }
  , true, 1, financeInfoHandler, "finance info");

  /**
   * Serializes the collector's map to a JSON string; any failure in collection or conversion
   * yields "" rather than an exception.
   */
  public static String getJsonInfo(DeviceInfoSource dsCore, int flags)
  {
    String jsonDeviceInfo = "";
    try
    {
      Map deviceMap = dsCore.collect(flags);
      JSONObject js = HashUtil.toJson(deviceMap);
      jsonDeviceInfo = js.toString();
      return jsonDeviceInfo;
    }
    catch (Exception e)
    {
      Logger.debug("SmAntiFraud", "getXXXJsonINfo failed: " + e);
    }
    return jsonDeviceInfo;
  }

  public static String createDeviceId(Options option)
    throws Exception
  {
    // Fast path skips the lock once initStatus is 0. Because initialized is set before
    // applyOptions runs, a throwing applyOptions is never retried: initStatus stays 1 and every
    // later call throws "init failed".
    if (initStatus != 0)
      synchronized (AntiFraudManager.class)
      {
        if (!initialized)
        {
          initialized = true;
          applyOptions(option);
          initStatus = 0;
        }
      }
    if (initStatus != 0)
      throw new IOException("init failed");
    Logger.info("SmAntiFraud", "get device id");
    TimeTracker scheduler = new TimeTracker();
    scheduler.mark();
    // A missing or empty stored ID is replaced by a locally generated one and saved before
    // anything is uploaded; a failed generation aborts with an exception.
    String smid = SmidManager.getInstance().getSmid();
    if ((smid == null) || (smid.isEmpty()))
    {
      smid = SmidManager.getInstance().generateSmid();
      if (StringUtil.isEmpty(smid))
        throw new Exception("smid generate failed.");
      SmidManager.getInstance().saveSmid(smid);
    }
    scheduler.mark();
    // When idType is not 1, core info is uploaded and the callback fires later from
    // coreInfoHandler; when it is 1, the callback is told right away with the current ID and code
    // 0.
    if (SMSDK.idType(smid) != 1)
      coreInfoUploader.uploadWithDefault();
    else
      synchronized (AntiFraudManager.class)
      {
        if (callback != null)
          callback.onDeviceIdResult(smid, 0);
      }
    // The update task starts on every call, not only the first one.
    updateTask.start();
    Logger.debug("SmAntiFraud", "unsafeCreate finish.");
    // The ID is read again instead of returning smid, so it reflects any save made since the check
    // above.
    return SmidManager.getInstance().getSmid();
  }

  public static void initialize(Context context, Options option)
  {
    AppConfig.mContext = context.getApplicationContext();
    // With no application context, nothing is initialized and no error is reported.
    if (AppConfig.mContext != null)
    {
      try
      {
        // An empty ID is only reported, not thrown, and exceptions from createDeviceId are
        // reported and logged, so this method never throws from createDeviceId.
        if (StringUtil.isEmpty(createDeviceId(option)))
          ErrorReporter.report(new Exception("create return smid empty"));
        return;
      }
      catch (Exception e)
      {
        ErrorReporter.report(e);
        Logger.printException(e);
      }
    }
  }

  /**
   * A static synchronized method locks on AntiFraudManager.class, the same monitor as the
   * synchronized blocks that read callback.
   */
  public static synchronized void setCallback(DeviceIdCallback cb)
  {
    callback = cb;
  }

  /**
   * The three getters pass force=false, which makes isSafe true, so the fingerprint is placed in
   * the JSON without encryption.
   */
  public static String getContactInfo()
  {
    return buildContactInfo(false);
  }

  public static String getCoreInfo()
  {
    return buildCoreInfo(false);
  }

  public static String getBaseInfo()
  {
    return buildBaseInfo(false);
  }

  public static boolean isAvailable()
  {
    return SmidManager.getInstance().isAvailable();
  }

  /**
   * options is assigned before the organization check, so a rejected Options object still stays in
   * the static field.
   */
  private static void applyOptions(Options op)
    throws Exception
  {
    if (op == null)
      throw new Exception("option null");
    options = op;
    if (StringUtil.isEmpty(options.getOrganization()))
      throw new Exception("organization empty");
    TaskManager.getInstance().init();
    ErrorReporter.setOrganization(options.getOrganization());
    ErrorReporter.setUrl(op.getLogUrl());
    fingerprintClient = new CloudConfig(options.getOrganization(), op.getSdkUrl());
    httpClient = new UploadClient();
    httpClient.init();
    // An https URL always forces connect mode 0; any other URL uses the mode from Options, which
    // defaults to 1.
    if (options.getUrl().startsWith("https://"))
      httpClient.setConnectMode(0);
    else
      httpClient.setConnectMode(options.getConnectMode());
    httpClient.setUrl(options.getUrl());
    // A null callback in Options leaves any callback set earlier through setCallback in place.
    if (options.getCallback() != null)
      callback = options.getCallback();
  }

  // Wraps the fingerprint (encrypted unless isSafe is set) into the request JSON; returns "" on failure.
  private static String assembleJsonData(String fingerprintStr, boolean isMust, boolean isSafe)
  {
    String organization = null;
    String encrypt = "";
    try
    {
      Logger.debug("SmAntiFraud", "assembleJsonData: " + fingerprintStr);
      try
      {
        // Despite its name, organization holds the fingerprint value to send: plain text when
        // encryption is off or isSafe is set, otherwise the SMSDK.encrypt result.
        if ((!options.isEncryptEnabled()) || (isSafe))
        {
          organization = fingerprintStr;
        }
        else
        {
          // A null key is replaced by "" before encrypting.
          if (options.getEncryptKey() != null)
            encrypt = options.getEncryptKey();
          organization = SMSDK.encrypt(options.getOrganization(), encrypt, fingerprintStr);
        }
      }
      catch (Exception e)
      {
        // With isMust false, the failure reaches the outer catch and the method returns ""; with
        // isMust true, organization stays null and the raw fingerprint is sent instead.
        if (!isMust)
          throw new IOException(e);
        Logger.warn("SmAntiFraud", "encrypt fp failed");
      }
      Map deviceMap = new HashMap();
      if ((!isMust) && (StringUtil.isEmpty(organization)))
        throw new IOException("encoded str empty");
      // An empty encoding falls back to the raw fingerprint string, which can itself be "" if
      // collection failed.
      if (StringUtil.isEmpty(organization))
      {
        deviceMap.put("fingerprint", fingerprintStr);
      }
      else
      {
        deviceMap.put("fingerprint", organization);
        // fpEncode depends only on whether a key is configured: 3 for a null or empty key, 5
        // otherwise. It is added whenever the chosen value is non-empty, including when the value
        // is plain text.
        if (TextUtils.isEmpty(options.getEncryptKey()))
          deviceMap.put("fpEncode", Integer.valueOf(3));
        else
          deviceMap.put("fpEncode", Integer.valueOf(5));
      }
      // sessionId is the current time in milliseconds as a decimal string.
      deviceMap.put("sessionId", String.valueOf(System.currentTimeMillis()));
      Map organizationMap = new HashMap();
      organizationMap.put("organization", options.getOrganization());
      organizationMap.put("data", deviceMap);
      organizationMap.put("channel", options.getChannel());
      // encrypt mirrors the Options flag (1 or 0), not whether this particular payload was
      // encrypted.
      organizationMap.put("encrypt", Integer.valueOf(options.isEncryptEnabled() ? 1 : 0));
      JSONObject js = HashUtil.toJson(organizationMap);
      String rootStr = js.toString();
      Logger.info("SmAntiFraud", "root str:" + rootStr);
      return rootStr;
    }
    catch (Exception e)
    {
      Logger.debug("SmAntiFraud", "assemble Json failed: " + e);
    }
    return "";
  }

  public static String getDeviceId()
  {
    return SmidManager.getInstance().getSmid();
  }

  /**
   * Builds the finance-data request locally with no upload; isMust false makes any encryption or
   * encoding failure yield "".
   */
  public static String buildContactInfo(boolean force)
  {
    String contact = "";
    try
    {
      String fingerprintStr = getJsonInfo(FinanceInfoCollector.getInstance(), 0);
      boolean isMust = false;
      // force=true selects the encryption path when encryption is enabled; force=false keeps the
      // fingerprint plain.
      boolean isSafe = !force;
      contact = assembleJsonData(fingerprintStr, isMust, isSafe);
      return contact;

    }
    catch (Exception e)
    {
      Logger.debug("SmAntiFraud", "getContact failed: " + e);
    }
    return contact;
  }

  /**
   * isMust true means an encryption failure still returns JSON carrying the raw fingerprint.
   */
  public static String buildCoreInfo(boolean force)
  {
    return assembleJsonData(getJsonInfo(DeviceInfoCollector.getInstance(), 0), true, !force);
  }

  public static String buildBaseInfo(boolean force)
  {
    return assembleJsonData(getJsonInfo(BaseInfoCollector.getInstance(), 0), true, !force);
  }

  /**
   * Expects a reply shaped like {"detail":{"sid":"..."}}. Invalid JSON, a missing detail object or
   * a missing sid returns "".
   */
  private static String parseDeviceId(String centerRes)
  {
    String smid = "";
    try
    {
      JSONObject object = new JSONObject(centerRes);
      JSONObject result = object.getJSONObject("detail");
      smid = result.getString("sid");
      if (smid == null)
        throw new IOException("device Id id null");
      return smid;
    }
    catch (Exception e)
    {
      Logger.debug("SmAntiFraud", "obtainDeviceId failed: " + e);
    }
    return "";
  }

  /**
   * Unlike handleDeviceIdResult, this skips saving when the parsed ID is empty and never calls the
   * callback.
   */
  public static void saveDeviceId(String centerRes)
  {
    String smid = parseDeviceId(centerRes);
    if (!TextUtils.isEmpty(smid))
      SmidManager.getInstance().saveSmid(smid);
  }

  /**
   * Saves the parsed ID even when it is "", then reports it to the callback with code 0.
   */
  public static void handleDeviceIdResult(String centerRes)
  {
    SmidManager.getInstance().saveSmid(parseDeviceId(centerRes));
    synchronized (AntiFraudManager.class)
    {
      if (callback != null)
        callback.onDeviceIdResult(parseDeviceId(centerRes), 0);

    }
  }

  /**
   * Used by the uploaders; isSafe is always false here, so payloads are encrypted whenever Options
   * enable encryption.
   */
  private static String assemble(String fingerprintStr, boolean isMust)
  {
    return assembleJsonData(fingerprintStr, isMust, false);
  }

  /**
   * Level 0 uploads with autoUpload false, level 1 uses the uploader's default (true for every
   * uploader here), and any other level returns "". The return value is the locally built JSON,
   * not the server reply, because the upload runs in the background.
   */
  public static String refreshContactInfo(int level)
  {
    try
    {
      if ((level != 0) && (1 != level))
        return "";
      if (level == 0)
        financeInfoUploader.upload();
      else
        financeInfoUploader.uploadWithDefault();
      return getContactInfo();
    }
    catch (Exception e)
    {
      ErrorReporter.report(e);
      Logger.debug("SmAntiFraud", "getContact failed: " + e);
    }
    return "";
  }

  /**
   * Same level handling as refreshContactInfo, but failures such as a missing initialization are
   * only logged and not reported.
   */
  public static String refreshBaseInfo(int level)
  {
    try
    {
      if ((level != 0) && (1 != level))
        return "";
      if (level == 0)
        baseInfoUploader.upload();
      else
        baseInfoUploader.uploadWithDefault();
      return getBaseInfo();
    }
    catch (Exception e)
    {
      Logger.debug("SmAntiFraud", "cloudConfig update or upload base info failed: " + e);
    }
    return "";
  }

  /**
   * In this class, code 0 means success; onError forwards the failure code given to the upload
   * callback.
   */
  public static abstract interface DeviceIdCallback
  {
    public abstract void onDeviceIdResult(String deviceId, int code);
  }

  /**
   * Wraps one kind of payload with its handler and task settings. payload is kept between runs, so
   * a null provider resends whatever was built last.
   */
  public static class InfoUploader
  {
    private String payload = null;
    private InfoUploader.InfoProvider infoProvider = null;
    boolean autoUpload = false;
    int priority = 0;
    String taskName = null;
    UploadRequest.Callback<?> uploadHandler = null;

    InfoUploader(InfoUploader.InfoProvider provider, boolean auto, int prio, UploadRequest.Callback<?> handler, String name)
    {
      this.infoProvider = provider;
      this.autoUpload = auto;
      this.priority = prio;
      this.uploadHandler = handler;
      this.taskName = name;
    }

    public void upload()
      throws Exception
    {
      upload(false);
    }

    public void upload(boolean autoUpload)
      throws Exception
    {
      // Throws until createDeviceId has completed applyOptions; the caller of upload sees this
      // exception.
      if (AntiFraudManager.initStatus != 0)
        throw new Exception("init failed");
      // When uploads are disabled the call does nothing and raises no error.
      if (AntiFraudManager.options.isUploadEnabled())
        try
        {
          new BackgroundTask(autoUpload, priority, false, 0L, false){
            @Override
            public void run()
            {
              try
              {
                // The payload field is shared, so overlapping tasks from the same uploader write
                // the same field.
                if (infoProvider != null)
                  payload = infoProvider.provide();
                // The payload is sent as UTF-8 bytes, and the reply goes to this uploader's
                // handler.
                new UploadRequest().setClient(AntiFraudManager.httpClient).send(payload.getBytes("utf-8"), null, uploadHandler);
                return;
              }
              catch (Exception e)
              {
                Logger.debug("SmAntiFraud", "upload " + taskName + " failed: " + e);
              }
            }
          }
          .start();
        }
        catch (Exception e)
        {
          Logger.debug("SmAntiFraud", taskName + " info upload failed: " + e);
        }
    }

    /**
     * Uses the autoUpload flag given at construction instead of false.
     */
    public void uploadWithDefault()
      throws Exception
    {
      upload(autoUpload);
    }

    public static abstract interface InfoProvider
    {
      public abstract String provide();
    }
  }

  /**
   * Configuration read by applyOptions and by every payload build. organization must be non-empty
   * before createDeviceId or initialization fails, and the URL's scheme decides the connect mode.
   */
  public static class Options
  {
    private boolean debugMode = false;
    private String organization = "";
    private String channel = "";
    /**
     * With the default empty key, encrypted payloads are marked with fpEncode 3.
     */
    private String encryptKey = "";
    private boolean uploadEnabled = true;
    private boolean encryptEnabled = true;
    private String url = Defaults.URL;
    private String sdkUrl = Defaults.SDK_URL;
    private String logUrl = Defaults.LOG_URL;
    private boolean deviceInfoEnabled = false;
    /**
     * Used only for non-https URLs; an https URL forces mode 0 whatever value is set here.
     */
    private int connectMode = 1;
    private AntiFraudManager.DeviceIdCallback callback = null;

    public AntiFraudManager.DeviceIdCallback getCallback()
    {
      return this.callback;
    }

    public String getEncryptKey()
    {
      return this.encryptKey;
    }

    public String getSdkUrl()
    {
      return this.sdkUrl;
    }

    public String getLogUrl()
    {
      return this.logUrl;
    }

    public boolean isDeviceInfoEnabled()
    {
      return this.deviceInfoEnabled;
    }

    public boolean isEncryptEnabled()
    {
      return this.encryptEnabled;
    }

    public int getConnectMode()
    {
      return this.connectMode;
    }

    public boolean isUploadEnabled()
    {
      return this.uploadEnabled;
    }

    public boolean isDebugMode()
    {
      return this.debugMode;
    }

    public String getOrganization()
    {
      return this.organization;
    }

    public void setCallback(AntiFraudManager.DeviceIdCallback callback)
    {
      this.callback = callback;
    }

    public String getChannel()
    {
      return this.channel;
    }

    public String getUrl()
    {
      return this.url;
    }

    public void setDeviceInfoEnabled(boolean deviceInfoEnabled)
    {
      this.deviceInfoEnabled = deviceInfoEnabled;
    }

    public void setEncryptEnabled(boolean encryptEnabled)
    {
      this.encryptEnabled = encryptEnabled;
    }

    public void setUploadEnabled(boolean uploadEnabled)
    {
      this.uploadEnabled = uploadEnabled;
    }

    public void setDebugMode(boolean debugMode)
    {
      this.debugMode = debugMode;
    }

    public void setEncryptKey(String encryptKey)
    {
      this.encryptKey = encryptKey;
    }

    public void setSdkUrl(String sdkUrl)
    {
      this.sdkUrl = sdkUrl;
    }

    public void setLogUrl(String logUrl)
    {
      this.logUrl = logUrl;
    }

    public void setOrganization(String organization)
    {
      this.organization = organization;
    }

    public void setConnectMode(int connectMode)
    {
      this.connectMode = connectMode;
    }

    public void setChannel(String channel)
    {
      this.channel = channel;
    }

    public void setUrl(String url)
    {
      this.url = url;
    }
  }
}
