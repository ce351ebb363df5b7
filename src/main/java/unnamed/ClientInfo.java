/*
 * Mutable holder for the signed-in user's identity, account flags, device details and build
 * information, with a plain getter and setter per field and no validation or cross-field checks.
 * Language starts as zh-CN, push starts enabled and the cache version starts at -1; every other
 * field stays null, zero or false until its setter runs. Nothing here is synchronized, so threads
 * that share one instance must coordinate their own access.
 */
package unnamed;

import java.util.List;

public class ClientInfo {
    private String userToken;//用户token
    /**
     * Zero until set; as a long it holds 64-bit IDs without truncation.
     */
    private long userId;//用户ID
    private String userName;//用户名
    /**
     * grade, officialAuth, qualityAuth and labelHighest are plain ints with no range check, and
     * each reads 0 until set.
     */
    private int grade; //用户等级
    private int officialAuth;// 官方认证
    private int qualityAuth;//优质用户
    /**
     * Stored and returned by reference, so changes made through the caller's list or through the
     * getter's result show up in this object.
     */
    private List<String> userLabels;
    private int labelHighest;//最高权限的等级
    private String deviceId;//设备唯一ID
    private String deviceModel;//设备类型
    private String osName;//系统名称
    private String channel;//渠道
    private String version;//版本
    private String build;//发布版本
    private String buildFlavor;//环境变量
    private String language = "zh-CN";//语言
    private boolean pushEnabled = true;//是否开启推送
    /**
     * Starts at -1 rather than 0, so a stored value of 0 stays distinct from the never-set state.
     */
    private int cacheVersion = -1;//配置表缓存
    private String ab;

    public String getLanguage() {
        return language;
    }

    /**
     * Accepts null, which replaces the zh-CN default; nothing here restores the default afterward.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public int getQualityAuth() {
        return qualityAuth;
    }

    public void setQualityAuth(int qualityAuth) {
        this.qualityAuth = qualityAuth;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getCacheVersion() {
        return cacheVersion;
    }

    /**
     * Any int is accepted, including negative values other than the initial -1.
     */
    public void setCacheVersion(int cacheVersion) {
        this.cacheVersion = cacheVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Returns the primitive flag, which is true unless setPushEnabled(false) was called.
     */
    public boolean getPushEnabled() {
        return pushEnabled;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public List<String> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<String> userLabels) {
        this.userLabels = userLabels;
    }

    public int getLabelHighest() {
        return labelHighest;
    }

    public void setLabelHighest(int labelHighest) {
        this.labelHighest = labelHighest;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getBuildFlavor() {
        return buildFlavor;
    }

    public void setBuildFlavor(String buildFlavor) {
        this.buildFlavor = buildFlavor;
    }

    public String getAb() {
        return ab;
    }

    public void setAb(String ab) {
        this.ab = ab;
    }

}
