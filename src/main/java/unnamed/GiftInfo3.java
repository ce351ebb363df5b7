/*
 * Holds one catalogue gift's server fields together with panel state that callers change in place:
 * enabled and availability flags, per-scene visibility flags, a countdown and an experience
 * counter. setResources fills the big and small picture URLs from the resource list through the
 * parseResource hook. The countdown is used as follows: resetCountdown loads countdownTotal into
 * countdownSeconds, countDown lowers it by one per call but never below zero, and
 * isCountdownFinished or getProgress reads it. The copy constructor carries over both the server
 * fields and this display state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.ixdevex.uplive.proto.MallGiftList;

import java.util.List;

/**
 * One gift of the mall catalogue (MallGiftList.GiftInfo) with the display state the gift panels
 * keep on it: availability, the free-gift countdown and the experience-gift counter.
 */
public class GiftInfo3 {
    /**
     * Protected so subclasses can read and set it directly; other code goes through getGiftId and
     * setGiftId.
     */
    protected int giftId;
    private String name;
    private String intro;
    private int type;
    private int price;
    private int originalPrice;
    private int experience;
    private int experienceCount;
    private int canCombo;
    private int version;
    private int onLined;
    private String countryCode;
    private String language;
    private int needLoad;
    private int showType;
    private int vipGrade;
    private int timeLimit;
    private int canSendToAllUsers;
    private int produceType;
    private int playTimes;
    private int effectType;
    private int iconId;
    private String bigPicUrl;
    private String smallPicUrl;
    private String color;
    /**
     * The raw resource list as last given to setResources; the picture URLs are derived from it
     * once, not on each read.
     */
    private List<MallGiftList.GiftResourceInfo> resources;
    /**
     * Public, and read by both isEnable and isEnabled, so writing the field and calling setEnabled
     * have the same effect.
     */
    public boolean enabled = true;
    public boolean showTip;
    /**
     * These flags start true, so a gift built without setting them counts as available and shown
     * in every scene and bag mode until a setter clears them.
     */
    private boolean available = true;
    private boolean shownInLive = true;
    private boolean shownInPocket = true;
    private boolean shownInOtherScene = true;
    private boolean shownInOtherSceneBag = true;
    private boolean shownInBagMode = true;
    private boolean bagModeUsable = true;
    private boolean fightGift;
    private boolean guide;
    private boolean highPriority;
    private boolean preloadEnabled;
    private boolean simpleEffect;
    private boolean vip;
    /** Seconds left on a countdown gift (type 17) and the step between two ticks in ms. */
    private int countdownSeconds;
    /**
     * The full countdown length that resetCountdown restores and getProgress divides by; at zero
     * or below, getProgress reports 100.
     */
    private int countdownTotal;
    /**
     * Defaults to 1000, so a gift that never sets it reports a one-second tick.
     */
    private long countdownInterval = 1000;

    /**
     * Leaves every number at zero and every string null, except countdownInterval and the flags
     * given initial values above.
     */
    public GiftInfo3() {
    }

    /**
     * Fields not passed here keep their defaults; with countdownSeconds at zero,
     * isCountdownFinished is true until a countdown is set.
     */
    public GiftInfo3(int giftId, int type, int showType, int vipGrade, int price) {
        this.giftId = giftId;
        this.type = type;
        this.showType = showType;
        this.vipGrade = vipGrade;
        this.price = price;
    }

    /** Copy of another gift, so later changes to the panel's gift do not reach this one. */
    public GiftInfo3(GiftInfo3 other) {
        // Copies every field one by one, so a field added to the class must also be added here or
        // the copy gets its default value.
        this.giftId = other.giftId;
        this.name = other.name;
        this.intro = other.intro;
        this.type = other.type;
        this.price = other.price;
        this.originalPrice = other.originalPrice;
        this.experience = other.experience;
        this.experienceCount = other.experienceCount;
        this.canCombo = other.canCombo;
        this.version = other.version;
        this.onLined = other.onLined;
        this.countryCode = other.countryCode;
        this.language = other.language;
        this.needLoad = other.needLoad;
        this.showType = other.showType;
        this.vipGrade = other.vipGrade;
        this.timeLimit = other.timeLimit;
        this.canSendToAllUsers = other.canSendToAllUsers;
        this.produceType = other.produceType;
        this.playTimes = other.playTimes;
        this.effectType = other.effectType;
        this.iconId = other.iconId;
        this.bigPicUrl = other.bigPicUrl;
        this.smallPicUrl = other.smallPicUrl;
        this.color = other.color;
        // The resource list is shared by reference with the source gift, not duplicated.
        this.resources = other.resources;
        // Display state is copied too: the copy starts with the same flags and countdown position
        // but changes independently afterwards.
        this.enabled = other.enabled;
        this.showTip = other.showTip;
        this.available = other.available;
        this.shownInLive = other.shownInLive;
        this.shownInPocket = other.shownInPocket;
        this.shownInOtherScene = other.shownInOtherScene;
        this.shownInOtherSceneBag = other.shownInOtherSceneBag;
        this.shownInBagMode = other.shownInBagMode;
        this.bagModeUsable = other.bagModeUsable;
        this.fightGift = other.fightGift;
        this.guide = other.guide;
        this.highPriority = other.highPriority;
        this.preloadEnabled = other.preloadEnabled;
        this.simpleEffect = other.simpleEffect;
        this.vip = other.vip;
        this.countdownSeconds = other.countdownSeconds;
        this.countdownTotal = other.countdownTotal;
        this.countdownInterval = other.countdownInterval;
    }

    public boolean isEnable() {
        return enabled;
    }

    public boolean isContinuous() {
        // Only the value 1 means combo; 0 and every other value read as false.
        return canCombo == 1;
    }

    /** Stores the resources and reads each one's picture URLs. */
    public void setResources(List<MallGiftList.GiftResourceInfo> resources) {
        // The list is stored even when null.
        this.resources = resources;
        // A null list leaves bigPicUrl and smallPicUrl as they were rather than clearing them.
        if (resources != null) {
            for (MallGiftList.GiftResourceInfo resource : resources) {
                // Resources are read in list order, so when two share a type the later URL wins.
                parseResource(resource);
            }
        }
    }

    protected void parseResource(MallGiftList.GiftResourceInfo resource) {
        // Protected, so a subclass can override it to read more resource types and still reach the
        // picture parsing here.
        parseResourceInfo(resource);
    }

    /** Type 1 is the large picture, type 2 the small one. */
    protected void parseResourceInfo(MallGiftList.GiftResourceInfo resource) {
        switch (resource.getType()) {
            case 1:
                bigPicUrl = resource.getUrl();
                break;
            case 2:
                smallPicUrl = resource.getUrl();
                break;
            // Any other resource type is ignored here.
            default:
                break;
        }
    }

    /** The gift's colour ("#rrggbb"), white when none or unreadable. */
    public int getColor(Context context) {
        try {
            // A null or empty colour returns white without logging; only a string that
            // Color.parseColor rejects is logged.
            if (color != null && color.length() > 0) {
                return Color.parseColor(color);
            }
        } catch (IllegalArgumentException e) {
            Logger.logException(e);
        }
        return Color.WHITE;
    }

    public void resetCountdown() {
        // With countdownTotal 10, countdownSeconds becomes 10 and getProgress returns 0.
        countdownSeconds = countdownTotal;
    }

    public void countDown() {
        // Stops at zero, so extra calls after the end change nothing and this method never makes
        // the value negative.
        if (countdownSeconds > 0) {
            countdownSeconds--;
        }
    }

    public boolean isCountdownFinished() {
        // Also true for a gift whose countdown was never started, since countdownSeconds starts at
        // zero.
        return countdownSeconds <= 0;
    }

    /** Share of the countdown already run, 0 to 100. */
    public int getProgress() {
        // Avoids dividing by zero and treats a gift without a countdown as fully run.
        if (countdownTotal <= 0) {
            return 100;
        }
        // Integer division rounds down: a total of 10 with 4 left gives 6 * 100 / 10 = 60, and a
        // total of 3 with 2 left gives 100 / 3 = 33.
        return (countdownTotal - countdownSeconds) * 100 / countdownTotal;
    }

    public boolean isExperienceFinished() {
        // experienceCount starts at zero, so a gift is treated as used up until setExperienceCount
        // gives it a positive count.
        return experienceCount <= 0;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getExperienceCount() {
        return experienceCount;
    }

    public void setExperienceCount(int experienceCount) {
        // isExperienceFinished reads this value directly; nothing in this class lowers it.
        this.experienceCount = experienceCount;
    }

    public int getCanCombo() {
        return canCombo;
    }

    public void setCanCombo(int canCombo) {
        // isContinuous reads this; only 1 turns combo on.
        this.canCombo = canCombo;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getOnLined() {
        return onLined;
    }

    public void setOnLined(int onLined) {
        this.onLined = onLined;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getNeedLoad() {
        return needLoad;
    }

    public void setNeedLoad(int needLoad) {
        this.needLoad = needLoad;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public int getCanSendToAllUsers() {
        return canSendToAllUsers;
    }

    public void setCanSendToAllUsers(int canSendToAllUsers) {
        this.canSendToAllUsers = canSendToAllUsers;
    }

    public int getProduceType() {
        return produceType;
    }

    public void setProduceType(int produceType) {
        this.produceType = produceType;
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

    public int getEffectType() {
        return effectType;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getBigPicUrl() {
        return bigPicUrl;
    }

    public void setBigPicUrl(String bigPicUrl) {
        // Overwrites whatever setResources parsed, and a later setResources call can overwrite it
        // again.
        this.bigPicUrl = bigPicUrl;
    }

    public String getSmallPicUrl() {
        return smallPicUrl;
    }

    public void setSmallPicUrl(String smallPicUrl) {
        this.smallPicUrl = smallPicUrl;
    }

    public void setColor(String color) {
        // Parsed by getColor on each call, so an invalid value is logged every time the colour is
        // read.
        this.color = color;
    }

    public List<MallGiftList.GiftResourceInfo> getResources() {
        return resources;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        // Same field as the public enabled, read by isEnable and isEnabled.
        this.enabled = enabled;
    }

    public boolean isShowTip() {
        return showTip;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isShownInLive() {
        return shownInLive;
    }

    public void setShownInLive(boolean shownInLive) {
        this.shownInLive = shownInLive;
    }

    public boolean isShownInPocket() {
        return shownInPocket;
    }

    public void setShownInPocket(boolean shownInPocket) {
        this.shownInPocket = shownInPocket;
    }

    public boolean isShownInOtherScene() {
        return shownInOtherScene;
    }

    public void setShownInOtherScene(boolean shownInOtherScene) {
        this.shownInOtherScene = shownInOtherScene;
    }

    public boolean isShownInOtherSceneBag() {
        return shownInOtherSceneBag;
    }

    public void setShownInOtherSceneBag(boolean shownInOtherSceneBag) {
        this.shownInOtherSceneBag = shownInOtherSceneBag;
    }

    public boolean isShownInBagMode() {
        return shownInBagMode;
    }

    public void setShownInBagMode(boolean shownInBagMode) {
        this.shownInBagMode = shownInBagMode;
    }

    public boolean isBagModeUsable() {
        return bagModeUsable;
    }

    public void setBagModeUsable(boolean bagModeUsable) {
        this.bagModeUsable = bagModeUsable;
    }

    public boolean isFightGift() {
        return fightGift;
    }

    public void setFightGift(boolean fightGift) {
        this.fightGift = fightGift;
    }

    public boolean isGuide() {
        return guide;
    }

    public void setGuide(boolean guide) {
        this.guide = guide;
    }

    public boolean isHighPriority() {
        return highPriority;
    }

    public void setHighPriority(boolean highPriority) {
        this.highPriority = highPriority;
    }

    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    public void setPreloadEnabled(boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
    }

    public boolean isSimpleEffect() {
        return simpleEffect;
    }

    public void setSimpleEffect(boolean simpleEffect) {
        this.simpleEffect = simpleEffect;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public void setCountdownSeconds(int countdownSeconds) {
        // Not clamped: getProgress stays within 0 to 100 only while this is between 0 and
        // countdownTotal.
        this.countdownSeconds = countdownSeconds;
    }

    public int getCountdownTotal() {
        return countdownTotal;
    }

    public void setCountdownTotal(int countdownTotal) {
        // Does not touch countdownSeconds; call resetCountdown to start a fresh countdown at the
        // new total.
        this.countdownTotal = countdownTotal;
    }

    public long getCountdownInterval() {
        return countdownInterval;
    }

    public void setCountdownInterval(long countdownInterval) {
        // Only stored; nothing in this class schedules ticks with it.
        this.countdownInterval = countdownInterval;
    }
}
