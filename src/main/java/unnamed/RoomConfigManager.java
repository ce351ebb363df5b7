/*
 * Keeps the per-level room entry texts and chat interval limits in a lazily created singleton and
 * picks the entry that applies to a user level. Both lists are replaced whole by update or the
 * setters; lookups read them in stored order and fall back to generated or null results.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.model.db.RoomChatLimitByLevel;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;

import java.util.List;

import android.support.annotation.Nullable;
public class RoomConfigManager {

    private static RoomConfigManager instance = null;

    private List<RoomEnterTextByLevel> enterTexts;      //按用户等级配置的入场文本
    private List<RoomChatLimitByLevel> chatLimits;      //用户发言间隔等级之间的配置

    /**
     * 单例模式实现，用于管理聊天室相关的配置信息，如按等级的入场文本和用户发言间隔等级之间的配置。
     */
    public static RoomConfigManager getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (RoomConfigManager.class) {
                if (instance == null) {
                    instance = new RoomConfigManager();
                }
            }
        }
        return instance;
    }

    /***
     * 更新配置
     */
    public void update(List<RoomEnterTextByLevel> enterTextByLevels, List<RoomChatLimitByLevel> roomChatLimitByLevels) {
        enterTexts = enterTextByLevels;
        chatLimits = roomChatLimitByLevels;
    }

    public void setEnterTexts(List<RoomEnterTextByLevel> textByLevels) {
        enterTexts = textByLevels;
    }

    public void setChatLimits(List<RoomChatLimitByLevel> roomChatLimitByLevels) {
        chatLimits = roomChatLimitByLevels;
    }

    /***
     * 根据用户信息获取进入房间显示的文本内容
     */
    @Nullable
    public RoomEnterTextByLevel getEnterTextForUser(Constant.UserInfo userInfo, Context context) {
        int authStatus = userInfo.getUserGrade();
        if (!AppUtils.isListEmpty(enterTexts)) {
            // Returns the first entry whose level does not exceed the user grade, in list order;
            // e.g. levels [30, 10] with grade 15 skip 30 and return the 10 entry.
            for (int i = 0; i < enterTexts.size(); i++) {
                if (authStatus >= enterTexts.get(i).getLevel()) {
                    return enterTexts.get(i);
                }
            }

            boolean isNewUserFlag;
            isNewUserFlag = userInfo.getNewUserFlag() == 1;

            // Reached only when no entry matched; the level-20000 entry may itself be missing,
            // giving null.
            if (isNewUserFlag) {//如果是新用户,取出level是20000对应的那个
                return getDefaultEnterText();
            } else {
                return createDefaultEnterText(authStatus, context);
            }
        } else {
            // With no configured texts the new-user flag is not consulted.
            return createDefaultEnterText(authStatus, context);
        }
    }

    /***
     * 返回level为20000的默认入场文本内容
     */
    public RoomEnterTextByLevel getDefaultEnterText() {
        if (AppUtils.isListNotEmpty(enterTexts)) {
            for (RoomEnterTextByLevel one : enterTexts) {
                if (one.getLevel() == 20000) {
                    return one;
                }
            }
        }

        return null;
    }

    /***
     * 等级高于32时生成带动画的默认入场文本，否则返回null
     */
    public RoomEnterTextByLevel createDefaultEnterText(int authStatus, Context context) {
        // Example: grade 33 gets a generated text with animation 1, while grade 32 gets null.
        if (authStatus > 32) {
            RoomEnterTextByLevel textByLevel = new RoomEnterTextByLevel();
            textByLevel.setValue(context.getString(R.string.room_config_manager_text));
            textByLevel.setAnimation(1);
            return textByLevel;
        }
        return null;
    }

    /***
     * 根据用户等级获取发言间隔配置
     */
    @Nullable
    public RoomChatLimitByLevel getChatLimit(int level) {
        if (AppUtils.isListEmpty(chatLimits)) {
            return null;
        }

        // Counts entries with a lower level and uses that count as an index; e.g. levels [10, 20,
        // 30] with level 25 count 2 and return the 30 entry, level 10 counts 0 and returns the 10
        // entry, and level 35 counts 3 and returns null.
        int size = 0;
        for (int i = 0; i < chatLimits.size(); i++) {
            if (level > chatLimits.get(i).getLevel()) {
                size++;
            }
        }
        return size < chatLimits.size() ? chatLimits.get(size) : null;
    }
}
