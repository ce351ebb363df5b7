/*
 * Builds, for one database handle, a data-access object for each stored entity type and ties them
 * together as a greenDAO session. The constructor copies a template config for each DAO class from
 * the supplied map and gives the copy an identity scope of the requested type. It then builds the
 * DAO on that copy with this session and registers the DAO under its entity class, so the base
 * session's generic methods can route to it. These three phases must run in that order: a DAO
 * reads its scope from its config when it is built, and registration needs the finished DAO.
 * clear() drops the cached entities in every scope, and the getters return the DAOs made at
 * construction.
 */
package com.ixdevex.uplive.gd;

import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.FriendApplyModel;
import com.ixdevex.uplive.chat.model.FriendChangeModel;
import com.ixdevex.uplive.chat.model.FriendListModel;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.MsgVersionModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.VipServiceUser;
import com.ixdevex.uplive.chat.model.VipUserInfo;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel0;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel1;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel2;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel3;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel4;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel5;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel6;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel7;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel8;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel9;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel0;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel1;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel10;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel11;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel12;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel13;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel14;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel15;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel16;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel17;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel18;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel19;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel2;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel20;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel21;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel22;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel23;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel24;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel25;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel26;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel27;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel28;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel29;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel3;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel4;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel5;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel6;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel7;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel8;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel9;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedMessageModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.model.db.AudioMixModel;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.model.db.CountryModel;
import com.ixdevex.uplive.model.db.ForbidenModel;
import com.ixdevex.uplive.model.db.LabelConfigInfo;
import com.ixdevex.uplive.model.db.LiveAgreement;
import com.ixdevex.uplive.model.db.LiveAttionRecord;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.LiveNumberModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.model.db.LiveSensitiveWord;
import com.ixdevex.uplive.model.db.LiveSpeakLimit;
import com.ixdevex.uplive.model.db.PermissionConfigInfo;
import com.ixdevex.uplive.model.db.PopupModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.db.RecordFileModel;
import com.ixdevex.uplive.model.db.RoomChatLimitByLevel;
import com.ixdevex.uplive.model.db.RoomConfigInfoModel;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.model.db.SendsiveUpdateTime;
import com.ixdevex.uplive.model.db.SystemAnnouncement;
import com.ixdevex.uplive.model.db.SystemPreloadModel;
import com.ixdevex.uplive.model.db.TargitLanguage;
import com.ixdevex.uplive.model.db.ThirdWhiteModel;
import com.ixdevex.uplive.model.db.VideoAttentionHint;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDao;
import unnamed.OrderInfo;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the state one caller works with: the database passed in, the session-owned configs and the
 * DAOs built on them. Two sessions made from the same config map each get their own caches. An
 * entity loaded through one session is therefore never the same Java object as the one another
 * session returns for that row.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned copies of the template configs, one per DAO. Each holds the identity scope its
     * DAO caches entities in. clear() reaches the scopes through these fields rather than through
     * the DAOs, so a new entity type needs a field here, a pair in the constructor and a line in
     * clear().
     */
    private final DaoConfig chatModel3DaoConfig;
    private final DaoConfig chatModel2DaoConfig;
    private final DaoConfig chatModel5DaoConfig;
    private final DaoConfig chatModel9DaoConfig;
    private final DaoConfig chatModel8DaoConfig;
    private final DaoConfig chatModel4DaoConfig;
    private final DaoConfig chatModel7DaoConfig;
    private final DaoConfig chatModel6DaoConfig;
    private final DaoConfig chatModel1DaoConfig;
    private final DaoConfig chatModel0DaoConfig;
    private final DaoConfig friendChangeModelDaoConfig;
    /**
     * The group chat entries are declared out of numeric order (13, 8, 29, 4 and so on). The
     * constructor, clear(), the DAO fields and the getters repeat the same order, so comparing
     * those lists side by side shows quickly when an entry is missing from one of them.
     */
    private final DaoConfig groupChatModel13DaoConfig;
    private final DaoConfig groupChatModel8DaoConfig;
    private final DaoConfig groupChatModel29DaoConfig;
    private final DaoConfig groupChatModel4DaoConfig;
    private final DaoConfig groupChatModel25DaoConfig;
    private final DaoConfig groupChatModel24DaoConfig;
    private final DaoConfig groupChatModel5DaoConfig;
    private final DaoConfig groupChatModel28DaoConfig;
    private final DaoConfig groupChatModel9DaoConfig;
    private final DaoConfig groupChatModel12DaoConfig;
    private final DaoConfig groupChatModel19DaoConfig;
    private final DaoConfig groupChatModel2DaoConfig;
    private final DaoConfig groupChatModel23DaoConfig;
    private final DaoConfig groupChatModel15DaoConfig;
    private final DaoConfig groupChatModel14DaoConfig;
    private final DaoConfig groupChatModel22DaoConfig;
    private final DaoConfig groupChatModel3DaoConfig;
    private final DaoConfig groupChatModel18DaoConfig;
    private final DaoConfig groupChatModel21DaoConfig;
    private final DaoConfig groupChatModel0DaoConfig;
    private final DaoConfig groupChatModel17DaoConfig;
    private final DaoConfig groupChatModel16DaoConfig;
    private final DaoConfig groupChatModel1DaoConfig;
    private final DaoConfig groupChatModel20DaoConfig;
    private final DaoConfig groupChatModel11DaoConfig;
    private final DaoConfig groupChatModel27DaoConfig;
    private final DaoConfig groupChatModel6DaoConfig;
    private final DaoConfig groupChatModel7DaoConfig;
    private final DaoConfig groupChatModel26DaoConfig;
    private final DaoConfig groupChatModel10DaoConfig;
    private final DaoConfig friendApplyModelDaoConfig;
    private final DaoConfig friendListModelDaoConfig;
    private final DaoConfig vipServiceUserDaoConfig;
    private final DaoConfig userInfoDaoConfig;
    private final DaoConfig groupInfoDaoConfig;
    private final DaoConfig msgVersionModelDaoConfig;
    private final DaoConfig vipUserInfoDaoConfig;
    private final DaoConfig chatListModelDaoConfig;
    private final DaoConfig feedMessageModelDaoConfig;
    private final DaoConfig feedPublishLocalModelDaoConfig;
    private final DaoConfig feedInfoModelDaoConfig;
    /**
     * Live-room and app-setting configs start here. They behave exactly like the chat ones and
     * differ only in the table and entity their template describes.
     */
    private final DaoConfig liveNumberModelDaoConfig;
    private final DaoConfig sendsiveUpdateTimeDaoConfig;
    private final DaoConfig bindMobileSwitchModelDaoConfig;
    private final DaoConfig permissionConfigInfoDaoConfig;
    private final DaoConfig labelConfigInfoDaoConfig;
    private final DaoConfig roomConfigInfoModelDaoConfig;
    private final DaoConfig countryModelDaoConfig;
    private final DaoConfig liveListModelDaoConfig;
    private final DaoConfig audioMixModelDaoConfig;
    private final DaoConfig popupModelDaoConfig;
    private final DaoConfig systemAnnouncementDaoConfig;
    private final DaoConfig roomEnterTextByLevelDaoConfig;
    private final DaoConfig liveAgreementDaoConfig;
    private final DaoConfig liveGameModelDaoConfig;
    private final DaoConfig targitLanguageDaoConfig;
    private final DaoConfig liveSensitiveWordDaoConfig;
    private final DaoConfig thirdWhiteModelDaoConfig;
    private final DaoConfig systemPreloadModelDaoConfig;
    private final DaoConfig recordFileModelDaoConfig;
    private final DaoConfig roomChatLimitByLevelDaoConfig;
    private final DaoConfig forbidenModelDaoConfig;
    private final DaoConfig videoAttentionHintDaoConfig;
    private final DaoConfig profileModelDaoConfig;
    private final DaoConfig liveAttionRecordDaoConfig;
    private final DaoConfig liveRedpacInfoDaoConfig;
    private final DaoConfig liveSpeakLimitDaoConfig;
    /**
     * Last config field. Like the others it is final, so clear() never meets a null config once
     * the constructor has returned.
     */
    private final DaoConfig orderInfoDaoConfig;

    /**
     * DAOs built on the copied configs. They are final and assigned once in the constructor, so
     * each getter returns the same instance for the life of the session and never returns null
     * once construction has finished.
     */
    private final ChatModel3Dao chatModel3Dao;
    private final ChatModel2Dao chatModel2Dao;
    private final ChatModel5Dao chatModel5Dao;
    private final ChatModel9Dao chatModel9Dao;
    private final ChatModel8Dao chatModel8Dao;
    private final ChatModel4Dao chatModel4Dao;
    private final ChatModel7Dao chatModel7Dao;
    private final ChatModel6Dao chatModel6Dao;
    private final ChatModel1Dao chatModel1Dao;
    private final ChatModel0Dao chatModel0Dao;
    private final FriendChangeModelDao friendChangeModelDao;
    /**
     * Group chat DAOs use the same order as their configs. Each one is bound to the config field
     * with the same number and to no other.
     */
    private final GroupChatModel13Dao groupChatModel13Dao;
    private final GroupChatModel8Dao groupChatModel8Dao;
    private final GroupChatModel29Dao groupChatModel29Dao;
    private final GroupChatModel4Dao groupChatModel4Dao;
    private final GroupChatModel25Dao groupChatModel25Dao;
    private final GroupChatModel24Dao groupChatModel24Dao;
    private final GroupChatModel5Dao groupChatModel5Dao;
    private final GroupChatModel28Dao groupChatModel28Dao;
    private final GroupChatModel9Dao groupChatModel9Dao;
    private final GroupChatModel12Dao groupChatModel12Dao;
    private final GroupChatModel19Dao groupChatModel19Dao;
    private final GroupChatModel2Dao groupChatModel2Dao;
    private final GroupChatModel23Dao groupChatModel23Dao;
    private final GroupChatModel15Dao groupChatModel15Dao;
    private final GroupChatModel14Dao groupChatModel14Dao;
    private final GroupChatModel22Dao groupChatModel22Dao;
    private final GroupChatModel3Dao groupChatModel3Dao;
    private final GroupChatModel18Dao groupChatModel18Dao;
    private final GroupChatModel21Dao groupChatModel21Dao;
    private final GroupChatModel0Dao groupChatModel0Dao;
    private final GroupChatModel17Dao groupChatModel17Dao;
    private final GroupChatModel16Dao groupChatModel16Dao;
    private final GroupChatModel1Dao groupChatModel1Dao;
    private final GroupChatModel20Dao groupChatModel20Dao;
    private final GroupChatModel11Dao groupChatModel11Dao;
    private final GroupChatModel27Dao groupChatModel27Dao;
    private final GroupChatModel6Dao groupChatModel6Dao;
    private final GroupChatModel7Dao groupChatModel7Dao;
    private final GroupChatModel26Dao groupChatModel26Dao;
    private final GroupChatModel10Dao groupChatModel10Dao;
    private final FriendApplyModelDao friendApplyModelDao;
    private final FriendListModelDao friendListModelDao;
    private final VipServiceUserDao vipServiceUserDao;
    private final UserInfoDao userInfoDao;
    private final GroupInfoDao groupInfoDao;
    private final MsgVersionModelDao msgVersionModelDao;
    private final VipUserInfoDao vipUserInfoDao;
    private final ChatListModelDao chatListModelDao;
    private final FeedMessageModelDao feedMessageModelDao;
    private final FeedPublishLocalModelDao feedPublishLocalModelDao;
    private final FeedInfoModelDao feedInfoModelDao;
    /**
     * Setting and live-room DAOs start here. None of them depends on another, so they can be used
     * in any order once the session exists.
     */
    private final LiveNumberModelDao liveNumberModelDao;
    private final SendsiveUpdateTimeDao sendsiveUpdateTimeDao;
    private final BindMobileSwitchModelDao bindMobileSwitchModelDao;
    private final PermissionConfigInfoDao permissionConfigInfoDao;
    private final LabelConfigInfoDao labelConfigInfoDao;
    private final RoomConfigInfoModelDao roomConfigInfoModelDao;
    private final CountryModelDao countryModelDao;
    private final LiveListModelDao liveListModelDao;
    private final AudioMixModelDao audioMixModelDao;
    private final PopupModelDao popupModelDao;
    private final SystemAnnouncementDao systemAnnouncementDao;
    private final RoomEnterTextByLevelDao roomEnterTextByLevelDao;
    private final LiveAgreementDao liveAgreementDao;
    private final LiveGameModelDao liveGameModelDao;
    private final TargitLanguageDao targitLanguageDao;
    private final LiveSensitiveWordDao liveSensitiveWordDao;
    private final ThirdWhiteModelDao thirdWhiteModelDao;
    private final SystemPreloadModelDao systemPreloadModelDao;
    private final RecordFileModelDao recordFileModelDao;
    private final RoomChatLimitByLevelDao roomChatLimitByLevelDao;
    private final ForbidenModelDao forbidenModelDao;
    private final VideoAttentionHintDao videoAttentionHintDao;
    private final ProfileModelDao profileModelDao;
    private final LiveAttionRecordDao liveAttionRecordDao;
    private final LiveRedpacInfoDao liveRedpacInfoDao;
    private final LiveSpeakLimitDao liveSpeakLimitDao;
    /**
     * Last DAO field. Its entity class is OrderInfo, which is registered like the others at the
     * end of the constructor.
     */
    private final OrderInfoDao orderInfoDao;

    /**
     * Expects the database, one identity scope type that applies to every DAO, and a map from DAO
     * class to template config. The map must hold an entry for every DAO class read below. A
     * missing key makes get return null, the following clone throws NullPointerException, and
     * construction fails with nothing usable returned.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session, which runs its transaction helpers such as
        // runInTx and its generic entity calls against it. Each DAO instead takes its database
        // from its own config.
        super(db);

        // Cloning leaves the map's template untouched, so sessions built from one map never share
        // a scope. initIdentityScope then sets an empty scope of the requested type on the copy,
        // or no scope at all for IdentityScopeType.None.
        chatModel3DaoConfig = daoConfigMap.get(ChatModel3Dao.class).clone();
        chatModel3DaoConfig.initIdentityScope(type);

        // With IdentityScopeType.Session, the scope built here depends on the key type: a numeric
        // key gets a long-indexed scope and any other key gets an object-indexed one. Loading row
        // 42 twice through the DAO then returns the same Java object instead of two copies.
        chatModel2DaoConfig = daoConfigMap.get(ChatModel2Dao.class).clone();
        chatModel2DaoConfig.initIdentityScope(type);

        // Repeats the clone-then-scope pair for the next DAO. Because the copy is a fresh object,
        // initIdentityScope here never changes the scope of a DAO built by an earlier session.
        chatModel5DaoConfig = daoConfigMap.get(ChatModel5Dao.class).clone();
        chatModel5DaoConfig.initIdentityScope(type);

        chatModel9DaoConfig = daoConfigMap.get(ChatModel9Dao.class).clone();
        chatModel9DaoConfig.initIdentityScope(type);

        chatModel8DaoConfig = daoConfigMap.get(ChatModel8Dao.class).clone();
        chatModel8DaoConfig.initIdentityScope(type);

        chatModel4DaoConfig = daoConfigMap.get(ChatModel4Dao.class).clone();
        chatModel4DaoConfig.initIdentityScope(type);

        chatModel7DaoConfig = daoConfigMap.get(ChatModel7Dao.class).clone();
        chatModel7DaoConfig.initIdentityScope(type);

        chatModel6DaoConfig = daoConfigMap.get(ChatModel6Dao.class).clone();
        chatModel6DaoConfig.initIdentityScope(type);

        chatModel1DaoConfig = daoConfigMap.get(ChatModel1Dao.class).clone();
        chatModel1DaoConfig.initIdentityScope(type);

        chatModel0DaoConfig = daoConfigMap.get(ChatModel0Dao.class).clone();
        chatModel0DaoConfig.initIdentityScope(type);

        // FriendChangeModelDao's template is looked up by DAO class, the same kind of key used for
        // every entry. The entity class is used only later, in registerDao.
        friendChangeModelDaoConfig = daoConfigMap.get(FriendChangeModelDao.class).clone();
        friendChangeModelDaoConfig.initIdentityScope(type);

        // Group chat pairs follow. The order among pairs has no effect, because no config depends
        // on another; only the order inside each pair matters.
        groupChatModel13DaoConfig = daoConfigMap.get(GroupChatModel13Dao.class).clone();
        groupChatModel13DaoConfig.initIdentityScope(type);

        groupChatModel8DaoConfig = daoConfigMap.get(GroupChatModel8Dao.class).clone();
        groupChatModel8DaoConfig.initIdentityScope(type);

        groupChatModel29DaoConfig = daoConfigMap.get(GroupChatModel29Dao.class).clone();
        groupChatModel29DaoConfig.initIdentityScope(type);

        groupChatModel4DaoConfig = daoConfigMap.get(GroupChatModel4Dao.class).clone();
        groupChatModel4DaoConfig.initIdentityScope(type);

        groupChatModel25DaoConfig = daoConfigMap.get(GroupChatModel25Dao.class).clone();
        groupChatModel25DaoConfig.initIdentityScope(type);

        groupChatModel24DaoConfig = daoConfigMap.get(GroupChatModel24Dao.class).clone();
        groupChatModel24DaoConfig.initIdentityScope(type);

        groupChatModel5DaoConfig = daoConfigMap.get(GroupChatModel5Dao.class).clone();
        groupChatModel5DaoConfig.initIdentityScope(type);

        groupChatModel28DaoConfig = daoConfigMap.get(GroupChatModel28Dao.class).clone();
        groupChatModel28DaoConfig.initIdentityScope(type);

        groupChatModel9DaoConfig = daoConfigMap.get(GroupChatModel9Dao.class).clone();
        groupChatModel9DaoConfig.initIdentityScope(type);

        groupChatModel12DaoConfig = daoConfigMap.get(GroupChatModel12Dao.class).clone();
        groupChatModel12DaoConfig.initIdentityScope(type);

        groupChatModel19DaoConfig = daoConfigMap.get(GroupChatModel19Dao.class).clone();
        groupChatModel19DaoConfig.initIdentityScope(type);

        groupChatModel2DaoConfig = daoConfigMap.get(GroupChatModel2Dao.class).clone();
        groupChatModel2DaoConfig.initIdentityScope(type);

        groupChatModel23DaoConfig = daoConfigMap.get(GroupChatModel23Dao.class).clone();
        groupChatModel23DaoConfig.initIdentityScope(type);

        groupChatModel15DaoConfig = daoConfigMap.get(GroupChatModel15Dao.class).clone();
        groupChatModel15DaoConfig.initIdentityScope(type);

        groupChatModel14DaoConfig = daoConfigMap.get(GroupChatModel14Dao.class).clone();
        groupChatModel14DaoConfig.initIdentityScope(type);

        groupChatModel22DaoConfig = daoConfigMap.get(GroupChatModel22Dao.class).clone();
        groupChatModel22DaoConfig.initIdentityScope(type);

        groupChatModel3DaoConfig = daoConfigMap.get(GroupChatModel3Dao.class).clone();
        groupChatModel3DaoConfig.initIdentityScope(type);

        groupChatModel18DaoConfig = daoConfigMap.get(GroupChatModel18Dao.class).clone();
        groupChatModel18DaoConfig.initIdentityScope(type);

        groupChatModel21DaoConfig = daoConfigMap.get(GroupChatModel21Dao.class).clone();
        groupChatModel21DaoConfig.initIdentityScope(type);

        groupChatModel0DaoConfig = daoConfigMap.get(GroupChatModel0Dao.class).clone();
        groupChatModel0DaoConfig.initIdentityScope(type);

        groupChatModel17DaoConfig = daoConfigMap.get(GroupChatModel17Dao.class).clone();
        groupChatModel17DaoConfig.initIdentityScope(type);

        groupChatModel16DaoConfig = daoConfigMap.get(GroupChatModel16Dao.class).clone();
        groupChatModel16DaoConfig.initIdentityScope(type);

        groupChatModel1DaoConfig = daoConfigMap.get(GroupChatModel1Dao.class).clone();
        groupChatModel1DaoConfig.initIdentityScope(type);

        groupChatModel20DaoConfig = daoConfigMap.get(GroupChatModel20Dao.class).clone();
        groupChatModel20DaoConfig.initIdentityScope(type);

        groupChatModel11DaoConfig = daoConfigMap.get(GroupChatModel11Dao.class).clone();
        groupChatModel11DaoConfig.initIdentityScope(type);

        groupChatModel27DaoConfig = daoConfigMap.get(GroupChatModel27Dao.class).clone();
        groupChatModel27DaoConfig.initIdentityScope(type);

        groupChatModel6DaoConfig = daoConfigMap.get(GroupChatModel6Dao.class).clone();
        groupChatModel6DaoConfig.initIdentityScope(type);

        groupChatModel7DaoConfig = daoConfigMap.get(GroupChatModel7Dao.class).clone();
        groupChatModel7DaoConfig.initIdentityScope(type);

        groupChatModel26DaoConfig = daoConfigMap.get(GroupChatModel26Dao.class).clone();
        groupChatModel26DaoConfig.initIdentityScope(type);

        groupChatModel10DaoConfig = daoConfigMap.get(GroupChatModel10Dao.class).clone();
        groupChatModel10DaoConfig.initIdentityScope(type);

        // Friend, user, group and chat-list configs are prepared the same way. A failure on any
        // one of them aborts the constructor, so a partly built session never reaches a caller.
        friendApplyModelDaoConfig = daoConfigMap.get(FriendApplyModelDao.class).clone();
        friendApplyModelDaoConfig.initIdentityScope(type);

        friendListModelDaoConfig = daoConfigMap.get(FriendListModelDao.class).clone();
        friendListModelDaoConfig.initIdentityScope(type);

        vipServiceUserDaoConfig = daoConfigMap.get(VipServiceUserDao.class).clone();
        vipServiceUserDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        groupInfoDaoConfig = daoConfigMap.get(GroupInfoDao.class).clone();
        groupInfoDaoConfig.initIdentityScope(type);

        msgVersionModelDaoConfig = daoConfigMap.get(MsgVersionModelDao.class).clone();
        msgVersionModelDaoConfig.initIdentityScope(type);

        vipUserInfoDaoConfig = daoConfigMap.get(VipUserInfoDao.class).clone();
        vipUserInfoDaoConfig.initIdentityScope(type);

        chatListModelDaoConfig = daoConfigMap.get(ChatListModelDao.class).clone();
        chatListModelDaoConfig.initIdentityScope(type);

        // Feed entities get their own configs and scopes. Detaching feed entities through their
        // DAO therefore does not touch cached chat entities.
        feedMessageModelDaoConfig = daoConfigMap.get(FeedMessageModelDao.class).clone();
        feedMessageModelDaoConfig.initIdentityScope(type);

        feedPublishLocalModelDaoConfig = daoConfigMap.get(FeedPublishLocalModelDao.class).clone();
        feedPublishLocalModelDaoConfig.initIdentityScope(type);

        feedInfoModelDaoConfig = daoConfigMap.get(FeedInfoModelDao.class).clone();
        feedInfoModelDaoConfig.initIdentityScope(type);

        // Settings and live-room configs follow. With IdentityScopeType.None none of these gets a
        // scope, and every load through their DAOs builds a fresh entity object.
        liveNumberModelDaoConfig = daoConfigMap.get(LiveNumberModelDao.class).clone();
        liveNumberModelDaoConfig.initIdentityScope(type);

        sendsiveUpdateTimeDaoConfig = daoConfigMap.get(SendsiveUpdateTimeDao.class).clone();
        sendsiveUpdateTimeDaoConfig.initIdentityScope(type);

        bindMobileSwitchModelDaoConfig = daoConfigMap.get(BindMobileSwitchModelDao.class).clone();
        bindMobileSwitchModelDaoConfig.initIdentityScope(type);

        permissionConfigInfoDaoConfig = daoConfigMap.get(PermissionConfigInfoDao.class).clone();
        permissionConfigInfoDaoConfig.initIdentityScope(type);

        labelConfigInfoDaoConfig = daoConfigMap.get(LabelConfigInfoDao.class).clone();
        labelConfigInfoDaoConfig.initIdentityScope(type);

        roomConfigInfoModelDaoConfig = daoConfigMap.get(RoomConfigInfoModelDao.class).clone();
        roomConfigInfoModelDaoConfig.initIdentityScope(type);

        countryModelDaoConfig = daoConfigMap.get(CountryModelDao.class).clone();
        countryModelDaoConfig.initIdentityScope(type);

        liveListModelDaoConfig = daoConfigMap.get(LiveListModelDao.class).clone();
        liveListModelDaoConfig.initIdentityScope(type);

        audioMixModelDaoConfig = daoConfigMap.get(AudioMixModelDao.class).clone();
        audioMixModelDaoConfig.initIdentityScope(type);

        popupModelDaoConfig = daoConfigMap.get(PopupModelDao.class).clone();
        popupModelDaoConfig.initIdentityScope(type);

        systemAnnouncementDaoConfig = daoConfigMap.get(SystemAnnouncementDao.class).clone();
        systemAnnouncementDaoConfig.initIdentityScope(type);

        roomEnterTextByLevelDaoConfig = daoConfigMap.get(RoomEnterTextByLevelDao.class).clone();
        roomEnterTextByLevelDaoConfig.initIdentityScope(type);

        liveAgreementDaoConfig = daoConfigMap.get(LiveAgreementDao.class).clone();
        liveAgreementDaoConfig.initIdentityScope(type);

        liveGameModelDaoConfig = daoConfigMap.get(LiveGameModelDao.class).clone();
        liveGameModelDaoConfig.initIdentityScope(type);

        targitLanguageDaoConfig = daoConfigMap.get(TargitLanguageDao.class).clone();
        targitLanguageDaoConfig.initIdentityScope(type);

        liveSensitiveWordDaoConfig = daoConfigMap.get(LiveSensitiveWordDao.class).clone();
        liveSensitiveWordDaoConfig.initIdentityScope(type);

        thirdWhiteModelDaoConfig = daoConfigMap.get(ThirdWhiteModelDao.class).clone();
        thirdWhiteModelDaoConfig.initIdentityScope(type);

        systemPreloadModelDaoConfig = daoConfigMap.get(SystemPreloadModelDao.class).clone();
        systemPreloadModelDaoConfig.initIdentityScope(type);

        recordFileModelDaoConfig = daoConfigMap.get(RecordFileModelDao.class).clone();
        recordFileModelDaoConfig.initIdentityScope(type);

        roomChatLimitByLevelDaoConfig = daoConfigMap.get(RoomChatLimitByLevelDao.class).clone();
        roomChatLimitByLevelDaoConfig.initIdentityScope(type);

        forbidenModelDaoConfig = daoConfigMap.get(ForbidenModelDao.class).clone();
        forbidenModelDaoConfig.initIdentityScope(type);

        videoAttentionHintDaoConfig = daoConfigMap.get(VideoAttentionHintDao.class).clone();
        videoAttentionHintDaoConfig.initIdentityScope(type);

        profileModelDaoConfig = daoConfigMap.get(ProfileModelDao.class).clone();
        profileModelDaoConfig.initIdentityScope(type);

        liveAttionRecordDaoConfig = daoConfigMap.get(LiveAttionRecordDao.class).clone();
        liveAttionRecordDaoConfig.initIdentityScope(type);

        liveRedpacInfoDaoConfig = daoConfigMap.get(LiveRedpacInfoDao.class).clone();
        liveRedpacInfoDaoConfig.initIdentityScope(type);

        liveSpeakLimitDaoConfig = daoConfigMap.get(LiveSpeakLimitDao.class).clone();
        liveSpeakLimitDaoConfig.initIdentityScope(type);

        // Last template read. Once this line returns, every config field is non-null and carries
        // its scope, which the DAO constructions below rely on.
        orderInfoDaoConfig = daoConfigMap.get(OrderInfoDao.class).clone();
        orderInfoDaoConfig.initIdentityScope(type);

        // Each DAO is built on its session-owned config and given this session. The DAO takes its
        // database and identity scope from the config when it is built, which is why every config
        // is finished first. A scope set on a config after its DAO exists would not reach that
        // DAO.
        chatModel3Dao = new ChatModel3Dao(chatModel3DaoConfig, this);
        chatModel2Dao = new ChatModel2Dao(chatModel2DaoConfig, this);
        chatModel5Dao = new ChatModel5Dao(chatModel5DaoConfig, this);
        chatModel9Dao = new ChatModel9Dao(chatModel9DaoConfig, this);
        chatModel8Dao = new ChatModel8Dao(chatModel8DaoConfig, this);
        chatModel4Dao = new ChatModel4Dao(chatModel4DaoConfig, this);
        chatModel7Dao = new ChatModel7Dao(chatModel7DaoConfig, this);
        chatModel6Dao = new ChatModel6Dao(chatModel6DaoConfig, this);
        chatModel1Dao = new ChatModel1Dao(chatModel1DaoConfig, this);
        chatModel0Dao = new ChatModel0Dao(chatModel0DaoConfig, this);
        friendChangeModelDao = new FriendChangeModelDao(friendChangeModelDaoConfig, this);
        // Group chat DAOs are built in the same order as their configs. Each takes the config with
        // its own number; swapping two of them would make a DAO work with another table's config.
        groupChatModel13Dao = new GroupChatModel13Dao(groupChatModel13DaoConfig, this);
        groupChatModel8Dao = new GroupChatModel8Dao(groupChatModel8DaoConfig, this);
        groupChatModel29Dao = new GroupChatModel29Dao(groupChatModel29DaoConfig, this);
        groupChatModel4Dao = new GroupChatModel4Dao(groupChatModel4DaoConfig, this);
        groupChatModel25Dao = new GroupChatModel25Dao(groupChatModel25DaoConfig, this);
        groupChatModel24Dao = new GroupChatModel24Dao(groupChatModel24DaoConfig, this);
        groupChatModel5Dao = new GroupChatModel5Dao(groupChatModel5DaoConfig, this);
        groupChatModel28Dao = new GroupChatModel28Dao(groupChatModel28DaoConfig, this);
        groupChatModel9Dao = new GroupChatModel9Dao(groupChatModel9DaoConfig, this);
        groupChatModel12Dao = new GroupChatModel12Dao(groupChatModel12DaoConfig, this);
        groupChatModel19Dao = new GroupChatModel19Dao(groupChatModel19DaoConfig, this);
        groupChatModel2Dao = new GroupChatModel2Dao(groupChatModel2DaoConfig, this);
        groupChatModel23Dao = new GroupChatModel23Dao(groupChatModel23DaoConfig, this);
        groupChatModel15Dao = new GroupChatModel15Dao(groupChatModel15DaoConfig, this);
        groupChatModel14Dao = new GroupChatModel14Dao(groupChatModel14DaoConfig, this);
        groupChatModel22Dao = new GroupChatModel22Dao(groupChatModel22DaoConfig, this);
        groupChatModel3Dao = new GroupChatModel3Dao(groupChatModel3DaoConfig, this);
        groupChatModel18Dao = new GroupChatModel18Dao(groupChatModel18DaoConfig, this);
        groupChatModel21Dao = new GroupChatModel21Dao(groupChatModel21DaoConfig, this);
        groupChatModel0Dao = new GroupChatModel0Dao(groupChatModel0DaoConfig, this);
        groupChatModel17Dao = new GroupChatModel17Dao(groupChatModel17DaoConfig, this);
        groupChatModel16Dao = new GroupChatModel16Dao(groupChatModel16DaoConfig, this);
        groupChatModel1Dao = new GroupChatModel1Dao(groupChatModel1DaoConfig, this);
        groupChatModel20Dao = new GroupChatModel20Dao(groupChatModel20DaoConfig, this);
        groupChatModel11Dao = new GroupChatModel11Dao(groupChatModel11DaoConfig, this);
        groupChatModel27Dao = new GroupChatModel27Dao(groupChatModel27DaoConfig, this);
        groupChatModel6Dao = new GroupChatModel6Dao(groupChatModel6DaoConfig, this);
        groupChatModel7Dao = new GroupChatModel7Dao(groupChatModel7DaoConfig, this);
        groupChatModel26Dao = new GroupChatModel26Dao(groupChatModel26DaoConfig, this);
        groupChatModel10Dao = new GroupChatModel10Dao(groupChatModel10DaoConfig, this);
        // Friend and user DAOs share this session's database with all the others. Their writes can
        // therefore be combined with chat writes in one session transaction.
        friendApplyModelDao = new FriendApplyModelDao(friendApplyModelDaoConfig, this);
        friendListModelDao = new FriendListModelDao(friendListModelDaoConfig, this);
        vipServiceUserDao = new VipServiceUserDao(vipServiceUserDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        groupInfoDao = new GroupInfoDao(groupInfoDaoConfig, this);
        msgVersionModelDao = new MsgVersionModelDao(msgVersionModelDaoConfig, this);
        vipUserInfoDao = new VipUserInfoDao(vipUserInfoDaoConfig, this);
        chatListModelDao = new ChatListModelDao(chatListModelDaoConfig, this);
        // Feed DAOs. Their configs carry the same scope type as every other DAO, because the
        // constructor receives one type for the whole session.
        feedMessageModelDao = new FeedMessageModelDao(feedMessageModelDaoConfig, this);
        feedPublishLocalModelDao = new FeedPublishLocalModelDao(feedPublishLocalModelDaoConfig, this);
        feedInfoModelDao = new FeedInfoModelDao(feedInfoModelDaoConfig, this);
        // Live-room and setting DAOs. Building them has no database effect: construction only
        // wires configs and the session together and runs no SQL.
        liveNumberModelDao = new LiveNumberModelDao(liveNumberModelDaoConfig, this);
        sendsiveUpdateTimeDao = new SendsiveUpdateTimeDao(sendsiveUpdateTimeDaoConfig, this);
        bindMobileSwitchModelDao = new BindMobileSwitchModelDao(bindMobileSwitchModelDaoConfig, this);
        permissionConfigInfoDao = new PermissionConfigInfoDao(permissionConfigInfoDaoConfig, this);
        labelConfigInfoDao = new LabelConfigInfoDao(labelConfigInfoDaoConfig, this);
        roomConfigInfoModelDao = new RoomConfigInfoModelDao(roomConfigInfoModelDaoConfig, this);
        countryModelDao = new CountryModelDao(countryModelDaoConfig, this);
        liveListModelDao = new LiveListModelDao(liveListModelDaoConfig, this);
        audioMixModelDao = new AudioMixModelDao(audioMixModelDaoConfig, this);
        popupModelDao = new PopupModelDao(popupModelDaoConfig, this);
        systemAnnouncementDao = new SystemAnnouncementDao(systemAnnouncementDaoConfig, this);
        roomEnterTextByLevelDao = new RoomEnterTextByLevelDao(roomEnterTextByLevelDaoConfig, this);
        liveAgreementDao = new LiveAgreementDao(liveAgreementDaoConfig, this);
        liveGameModelDao = new LiveGameModelDao(liveGameModelDaoConfig, this);
        targitLanguageDao = new TargitLanguageDao(targitLanguageDaoConfig, this);
        liveSensitiveWordDao = new LiveSensitiveWordDao(liveSensitiveWordDaoConfig, this);
        thirdWhiteModelDao = new ThirdWhiteModelDao(thirdWhiteModelDaoConfig, this);
        systemPreloadModelDao = new SystemPreloadModelDao(systemPreloadModelDaoConfig, this);
        recordFileModelDao = new RecordFileModelDao(recordFileModelDaoConfig, this);
        roomChatLimitByLevelDao = new RoomChatLimitByLevelDao(roomChatLimitByLevelDaoConfig, this);
        forbidenModelDao = new ForbidenModelDao(forbidenModelDaoConfig, this);
        videoAttentionHintDao = new VideoAttentionHintDao(videoAttentionHintDaoConfig, this);
        profileModelDao = new ProfileModelDao(profileModelDaoConfig, this);
        liveAttionRecordDao = new LiveAttionRecordDao(liveAttionRecordDaoConfig, this);
        liveRedpacInfoDao = new LiveRedpacInfoDao(liveRedpacInfoDaoConfig, this);
        liveSpeakLimitDao = new LiveSpeakLimitDao(liveSpeakLimitDaoConfig, this);
        // Last DAO built. All DAO fields are now set, so registration below can reference each of
        // them.
        orderInfoDao = new OrderInfoDao(orderInfoDaoConfig, this);

        // Registration maps each entity class to its DAO in the base session. Generic calls such
        // as insert(entity), update(entity), delete(entity) or load(Class, key) find their DAO
        // through this map. An unregistered entity class makes those calls throw a DaoException,
        // while its typed getter still works.
        registerDao(ChatModel3.class, chatModel3Dao);
        registerDao(ChatModel2.class, chatModel2Dao);
        registerDao(ChatModel5.class, chatModel5Dao);
        registerDao(ChatModel9.class, chatModel9Dao);
        registerDao(ChatModel8.class, chatModel8Dao);
        registerDao(ChatModel4.class, chatModel4Dao);
        registerDao(ChatModel7.class, chatModel7Dao);
        registerDao(ChatModel6.class, chatModel6Dao);
        registerDao(ChatModel1.class, chatModel1Dao);
        registerDao(ChatModel0.class, chatModel0Dao);
        registerDao(FriendChangeModel.class, friendChangeModelDao);
        // Each GroupChatModel class is keyed to the DAO with the same number. The base session
        // stores the pairs in a map, so registering one class twice would keep only the later DAO.
        registerDao(GroupChatModel13.class, groupChatModel13Dao);
        registerDao(GroupChatModel8.class, groupChatModel8Dao);
        registerDao(GroupChatModel29.class, groupChatModel29Dao);
        registerDao(GroupChatModel4.class, groupChatModel4Dao);
        registerDao(GroupChatModel25.class, groupChatModel25Dao);
        registerDao(GroupChatModel24.class, groupChatModel24Dao);
        registerDao(GroupChatModel5.class, groupChatModel5Dao);
        registerDao(GroupChatModel28.class, groupChatModel28Dao);
        registerDao(GroupChatModel9.class, groupChatModel9Dao);
        registerDao(GroupChatModel12.class, groupChatModel12Dao);
        registerDao(GroupChatModel19.class, groupChatModel19Dao);
        registerDao(GroupChatModel2.class, groupChatModel2Dao);
        registerDao(GroupChatModel23.class, groupChatModel23Dao);
        registerDao(GroupChatModel15.class, groupChatModel15Dao);
        registerDao(GroupChatModel14.class, groupChatModel14Dao);
        registerDao(GroupChatModel22.class, groupChatModel22Dao);
        registerDao(GroupChatModel3.class, groupChatModel3Dao);
        registerDao(GroupChatModel18.class, groupChatModel18Dao);
        registerDao(GroupChatModel21.class, groupChatModel21Dao);
        registerDao(GroupChatModel0.class, groupChatModel0Dao);
        registerDao(GroupChatModel17.class, groupChatModel17Dao);
        registerDao(GroupChatModel16.class, groupChatModel16Dao);
        registerDao(GroupChatModel1.class, groupChatModel1Dao);
        registerDao(GroupChatModel20.class, groupChatModel20Dao);
        registerDao(GroupChatModel11.class, groupChatModel11Dao);
        registerDao(GroupChatModel27.class, groupChatModel27Dao);
        registerDao(GroupChatModel6.class, groupChatModel6Dao);
        registerDao(GroupChatModel7.class, groupChatModel7Dao);
        registerDao(GroupChatModel26.class, groupChatModel26Dao);
        registerDao(GroupChatModel10.class, groupChatModel10Dao);
        // Friend, user and group entity types. Once they are registered, getDao(UserInfo.class) on
        // the base session returns the same object as getUserInfoDao().
        registerDao(FriendApplyModel.class, friendApplyModelDao);
        registerDao(FriendListModel.class, friendListModelDao);
        registerDao(VipServiceUser.class, vipServiceUserDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(GroupInfo.class, groupInfoDao);
        registerDao(MsgVersionModel.class, msgVersionModelDao);
        registerDao(VipUserInfo.class, vipUserInfoDao);
        registerDao(ChatListModel.class, chatListModelDao);
        // The three feed classes come from their own package but register exactly like the chat
        // ones.
        registerDao(FeedMessageModel.class, feedMessageModelDao);
        registerDao(FeedPublishLocalModel.class, feedPublishLocalModelDao);
        registerDao(FeedInfoModel.class, feedInfoModelDao);
        // Settings and live-room types follow, in the order their DAOs were built. The order has
        // no effect on lookup; only the pairing of class to DAO matters.
        registerDao(LiveNumberModel.class, liveNumberModelDao);
        registerDao(SendsiveUpdateTime.class, sendsiveUpdateTimeDao);
        registerDao(BindMobileSwitchModel.class, bindMobileSwitchModelDao);
        registerDao(PermissionConfigInfo.class, permissionConfigInfoDao);
        registerDao(LabelConfigInfo.class, labelConfigInfoDao);
        registerDao(RoomConfigInfoModel.class, roomConfigInfoModelDao);
        registerDao(CountryModel.class, countryModelDao);
        registerDao(LiveListModel.class, liveListModelDao);
        registerDao(AudioMixModel.class, audioMixModelDao);
        registerDao(PopupModel.class, popupModelDao);
        registerDao(SystemAnnouncement.class, systemAnnouncementDao);
        registerDao(RoomEnterTextByLevel.class, roomEnterTextByLevelDao);
        registerDao(LiveAgreement.class, liveAgreementDao);
        registerDao(LiveGameModel.class, liveGameModelDao);
        registerDao(TargitLanguage.class, targitLanguageDao);
        registerDao(LiveSensitiveWord.class, liveSensitiveWordDao);
        registerDao(ThirdWhiteModel.class, thirdWhiteModelDao);
        registerDao(SystemPreloadModel.class, systemPreloadModelDao);
        registerDao(RecordFileModel.class, recordFileModelDao);
        registerDao(RoomChatLimitByLevel.class, roomChatLimitByLevelDao);
        registerDao(ForbidenModel.class, forbidenModelDao);
        registerDao(VideoAttentionHint.class, videoAttentionHintDao);
        registerDao(ProfileModel.class, profileModelDao);
        registerDao(LiveAttionRecord.class, liveAttionRecordDao);
        registerDao(LiveRedpacInfo.class, liveRedpacInfoDao);
        registerDao(LiveSpeakLimit.class, liveSpeakLimitDao);
        // Last registration. From here on, the base session's getAllDaos covers every DAO held in
        // the fields above.
        registerDao(OrderInfo.class, orderInfoDao);
    }

    /**
     * Empties the identity scope of each session-owned config, which is the same scope object its
     * DAO holds. After clear(), loading a key reads the row again and yields a new object. Objects
     * fetched earlier stay with their holders but are no longer cached. Database rows are
     * untouched, and with IdentityScopeType.None each call does nothing because no scope exists.
     */
    public void clear() {
        chatModel3DaoConfig.clearIdentityScope();
        chatModel2DaoConfig.clearIdentityScope();
        chatModel5DaoConfig.clearIdentityScope();
        chatModel9DaoConfig.clearIdentityScope();
        chatModel8DaoConfig.clearIdentityScope();
        chatModel4DaoConfig.clearIdentityScope();
        chatModel7DaoConfig.clearIdentityScope();
        chatModel6DaoConfig.clearIdentityScope();
        chatModel1DaoConfig.clearIdentityScope();
        chatModel0DaoConfig.clearIdentityScope();
        friendChangeModelDaoConfig.clearIdentityScope();
        // Group chat caches are dropped along with the rest. To empty just one DAO's cache, call
        // that DAO's own detachAll, which leaves the others alone.
        groupChatModel13DaoConfig.clearIdentityScope();
        groupChatModel8DaoConfig.clearIdentityScope();
        groupChatModel29DaoConfig.clearIdentityScope();
        groupChatModel4DaoConfig.clearIdentityScope();
        groupChatModel25DaoConfig.clearIdentityScope();
        groupChatModel24DaoConfig.clearIdentityScope();
        groupChatModel5DaoConfig.clearIdentityScope();
        groupChatModel28DaoConfig.clearIdentityScope();
        groupChatModel9DaoConfig.clearIdentityScope();
        groupChatModel12DaoConfig.clearIdentityScope();
        groupChatModel19DaoConfig.clearIdentityScope();
        groupChatModel2DaoConfig.clearIdentityScope();
        groupChatModel23DaoConfig.clearIdentityScope();
        groupChatModel15DaoConfig.clearIdentityScope();
        groupChatModel14DaoConfig.clearIdentityScope();
        groupChatModel22DaoConfig.clearIdentityScope();
        groupChatModel3DaoConfig.clearIdentityScope();
        groupChatModel18DaoConfig.clearIdentityScope();
        groupChatModel21DaoConfig.clearIdentityScope();
        groupChatModel0DaoConfig.clearIdentityScope();
        groupChatModel17DaoConfig.clearIdentityScope();
        groupChatModel16DaoConfig.clearIdentityScope();
        groupChatModel1DaoConfig.clearIdentityScope();
        groupChatModel20DaoConfig.clearIdentityScope();
        groupChatModel11DaoConfig.clearIdentityScope();
        groupChatModel27DaoConfig.clearIdentityScope();
        groupChatModel6DaoConfig.clearIdentityScope();
        groupChatModel7DaoConfig.clearIdentityScope();
        groupChatModel26DaoConfig.clearIdentityScope();
        groupChatModel10DaoConfig.clearIdentityScope();
        friendApplyModelDaoConfig.clearIdentityScope();
        friendListModelDaoConfig.clearIdentityScope();
        vipServiceUserDaoConfig.clearIdentityScope();
        // Example: code that holds a UserInfo loaded before clear() and loads the same key
        // afterwards gets a second, separate instance. Changes made to the old instance show up in
        // later loads only once they have been written to the database.
        userInfoDaoConfig.clearIdentityScope();
        groupInfoDaoConfig.clearIdentityScope();
        msgVersionModelDaoConfig.clearIdentityScope();
        vipUserInfoDaoConfig.clearIdentityScope();
        chatListModelDaoConfig.clearIdentityScope();
        feedMessageModelDaoConfig.clearIdentityScope();
        feedPublishLocalModelDaoConfig.clearIdentityScope();
        feedInfoModelDaoConfig.clearIdentityScope();
        liveNumberModelDaoConfig.clearIdentityScope();
        sendsiveUpdateTimeDaoConfig.clearIdentityScope();
        bindMobileSwitchModelDaoConfig.clearIdentityScope();
        permissionConfigInfoDaoConfig.clearIdentityScope();
        labelConfigInfoDaoConfig.clearIdentityScope();
        roomConfigInfoModelDaoConfig.clearIdentityScope();
        countryModelDaoConfig.clearIdentityScope();
        liveListModelDaoConfig.clearIdentityScope();
        audioMixModelDaoConfig.clearIdentityScope();
        popupModelDaoConfig.clearIdentityScope();
        systemAnnouncementDaoConfig.clearIdentityScope();
        roomEnterTextByLevelDaoConfig.clearIdentityScope();
        liveAgreementDaoConfig.clearIdentityScope();
        liveGameModelDaoConfig.clearIdentityScope();
        targitLanguageDaoConfig.clearIdentityScope();
        liveSensitiveWordDaoConfig.clearIdentityScope();
        thirdWhiteModelDaoConfig.clearIdentityScope();
        systemPreloadModelDaoConfig.clearIdentityScope();
        recordFileModelDaoConfig.clearIdentityScope();
        roomChatLimitByLevelDaoConfig.clearIdentityScope();
        forbidenModelDaoConfig.clearIdentityScope();
        videoAttentionHintDaoConfig.clearIdentityScope();
        profileModelDaoConfig.clearIdentityScope();
        liveAttionRecordDaoConfig.clearIdentityScope();
        liveRedpacInfoDaoConfig.clearIdentityScope();
        liveSpeakLimitDaoConfig.clearIdentityScope();
        // Last scope cleared. A config added to the session needs a line here too; otherwise its
        // DAO keeps serving cached entities after clear().
        orderInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor with no lookup or lazy creation. Each call yields
     * the same instance, together with its cache of ChatModel3 entities.
     */
    public ChatModel3Dao getChatModel3Dao() {
        return chatModel3Dao;
    }

    public ChatModel2Dao getChatModel2Dao() {
        return chatModel2Dao;
    }

    public ChatModel5Dao getChatModel5Dao() {
        return chatModel5Dao;
    }

    public ChatModel9Dao getChatModel9Dao() {
        return chatModel9Dao;
    }

    public ChatModel8Dao getChatModel8Dao() {
        return chatModel8Dao;
    }

    public ChatModel4Dao getChatModel4Dao() {
        return chatModel4Dao;
    }

    public ChatModel7Dao getChatModel7Dao() {
        return chatModel7Dao;
    }

    public ChatModel6Dao getChatModel6Dao() {
        return chatModel6Dao;
    }

    public ChatModel1Dao getChatModel1Dao() {
        return chatModel1Dao;
    }

    /**
     * Like the other DAOs, this one works on the session's database. Its writes can join writes
     * from any other DAO inside one runInTx or callInTx call on the session.
     */
    public ChatModel0Dao getChatModel0Dao() {
        return chatModel0Dao;
    }

    public FriendChangeModelDao getFriendChangeModelDao() {
        return friendChangeModelDao;
    }

    /**
     * The numbered group chat getters follow field order, not number order, so find each one by
     * name rather than by position.
     */
    public GroupChatModel13Dao getGroupChatModel13Dao() {
        return groupChatModel13Dao;
    }

    public GroupChatModel8Dao getGroupChatModel8Dao() {
        return groupChatModel8Dao;
    }

    public GroupChatModel29Dao getGroupChatModel29Dao() {
        return groupChatModel29Dao;
    }

    public GroupChatModel4Dao getGroupChatModel4Dao() {
        return groupChatModel4Dao;
    }

    public GroupChatModel25Dao getGroupChatModel25Dao() {
        return groupChatModel25Dao;
    }

    public GroupChatModel24Dao getGroupChatModel24Dao() {
        return groupChatModel24Dao;
    }

    public GroupChatModel5Dao getGroupChatModel5Dao() {
        return groupChatModel5Dao;
    }

    public GroupChatModel28Dao getGroupChatModel28Dao() {
        return groupChatModel28Dao;
    }

    public GroupChatModel9Dao getGroupChatModel9Dao() {
        return groupChatModel9Dao;
    }

    public GroupChatModel12Dao getGroupChatModel12Dao() {
        return groupChatModel12Dao;
    }

    public GroupChatModel19Dao getGroupChatModel19Dao() {
        return groupChatModel19Dao;
    }

    public GroupChatModel2Dao getGroupChatModel2Dao() {
        return groupChatModel2Dao;
    }

    public GroupChatModel23Dao getGroupChatModel23Dao() {
        return groupChatModel23Dao;
    }

    public GroupChatModel15Dao getGroupChatModel15Dao() {
        return groupChatModel15Dao;
    }

    public GroupChatModel14Dao getGroupChatModel14Dao() {
        return groupChatModel14Dao;
    }

    public GroupChatModel22Dao getGroupChatModel22Dao() {
        return groupChatModel22Dao;
    }

    public GroupChatModel3Dao getGroupChatModel3Dao() {
        return groupChatModel3Dao;
    }

    public GroupChatModel18Dao getGroupChatModel18Dao() {
        return groupChatModel18Dao;
    }

    public GroupChatModel21Dao getGroupChatModel21Dao() {
        return groupChatModel21Dao;
    }

    /**
     * GroupChatModel0's cached entities live in the config scope that clear() empties. Objects
     * returned before a clear() are not returned again by a later load.
     */
    public GroupChatModel0Dao getGroupChatModel0Dao() {
        return groupChatModel0Dao;
    }

    public GroupChatModel17Dao getGroupChatModel17Dao() {
        return groupChatModel17Dao;
    }

    public GroupChatModel16Dao getGroupChatModel16Dao() {
        return groupChatModel16Dao;
    }

    public GroupChatModel1Dao getGroupChatModel1Dao() {
        return groupChatModel1Dao;
    }

    public GroupChatModel20Dao getGroupChatModel20Dao() {
        return groupChatModel20Dao;
    }

    public GroupChatModel11Dao getGroupChatModel11Dao() {
        return groupChatModel11Dao;
    }

    public GroupChatModel27Dao getGroupChatModel27Dao() {
        return groupChatModel27Dao;
    }

    public GroupChatModel6Dao getGroupChatModel6Dao() {
        return groupChatModel6Dao;
    }

    public GroupChatModel7Dao getGroupChatModel7Dao() {
        return groupChatModel7Dao;
    }

    public GroupChatModel26Dao getGroupChatModel26Dao() {
        return groupChatModel26Dao;
    }

    public GroupChatModel10Dao getGroupChatModel10Dao() {
        return groupChatModel10Dao;
    }

    /**
     * Under a Session scope, repeated loads of one key through this DAO yield one shared object
     * until clear() or a detach removes it from the cache. Edits made through one reference are
     * then visible through all of them.
     */
    public FriendApplyModelDao getFriendApplyModelDao() {
        return friendApplyModelDao;
    }

    public FriendListModelDao getFriendListModelDao() {
        return friendListModelDao;
    }

    public VipServiceUserDao getVipServiceUserDao() {
        return vipServiceUserDao;
    }

    /**
     * Returns the same object that the base session's getDao(UserInfo.class) finds, because both
     * refer to the instance registered in the constructor.
     */
    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public GroupInfoDao getGroupInfoDao() {
        return groupInfoDao;
    }

    public MsgVersionModelDao getMsgVersionModelDao() {
        return msgVersionModelDao;
    }

    public VipUserInfoDao getVipUserInfoDao() {
        return vipUserInfoDao;
    }

    /**
     * The chat-list DAO sits on the same database and session as the per-chat DAOs. List entries
     * and messages can therefore be updated together in one session transaction.
     */
    public ChatListModelDao getChatListModelDao() {
        return chatListModelDao;
    }

    /**
     * The feed message DAO's scope is separate from those of the other two feed DAOs. Detaching
     * entities here leaves cached feed info and publish entities in place.
     */
    public FeedMessageModelDao getFeedMessageModelDao() {
        return feedMessageModelDao;
    }

    public FeedPublishLocalModelDao getFeedPublishLocalModelDao() {
        return feedPublishLocalModelDao;
    }

    public FeedInfoModelDao getFeedInfoModelDao() {
        return feedInfoModelDao;
    }

    /**
     * Callers that hold this DAO across a clear() keep a working DAO, because clear() empties
     * caches but replaces no DAO.
     */
    public LiveNumberModelDao getLiveNumberModelDao() {
        return liveNumberModelDao;
    }

    public SendsiveUpdateTimeDao getSendsiveUpdateTimeDao() {
        return sendsiveUpdateTimeDao;
    }

    public BindMobileSwitchModelDao getBindMobileSwitchModelDao() {
        return bindMobileSwitchModelDao;
    }

    public PermissionConfigInfoDao getPermissionConfigInfoDao() {
        return permissionConfigInfoDao;
    }

    public LabelConfigInfoDao getLabelConfigInfoDao() {
        return labelConfigInfoDao;
    }

    public RoomConfigInfoModelDao getRoomConfigInfoModelDao() {
        return roomConfigInfoModelDao;
    }

    public CountryModelDao getCountryModelDao() {
        return countryModelDao;
    }

    public LiveListModelDao getLiveListModelDao() {
        return liveListModelDao;
    }

    public AudioMixModelDao getAudioMixModelDao() {
        return audioMixModelDao;
    }

    public PopupModelDao getPopupModelDao() {
        return popupModelDao;
    }

    /**
     * Announcements loaded here are cached only under a Session scope. With None, each query
     * returns new objects, so two results for the same row are not the same reference.
     */
    public SystemAnnouncementDao getSystemAnnouncementDao() {
        return systemAnnouncementDao;
    }

    public RoomEnterTextByLevelDao getRoomEnterTextByLevelDao() {
        return roomEnterTextByLevelDao;
    }

    public LiveAgreementDao getLiveAgreementDao() {
        return liveAgreementDao;
    }

    public LiveGameModelDao getLiveGameModelDao() {
        return liveGameModelDao;
    }

    public TargitLanguageDao getTargitLanguageDao() {
        return targitLanguageDao;
    }

    public LiveSensitiveWordDao getLiveSensitiveWordDao() {
        return liveSensitiveWordDao;
    }

    public ThirdWhiteModelDao getThirdWhiteModelDao() {
        return thirdWhiteModelDao;
    }

    public SystemPreloadModelDao getSystemPreloadModelDao() {
        return systemPreloadModelDao;
    }

    public RecordFileModelDao getRecordFileModelDao() {
        return recordFileModelDao;
    }

    public RoomChatLimitByLevelDao getRoomChatLimitByLevelDao() {
        return roomChatLimitByLevelDao;
    }

    public ForbidenModelDao getForbidenModelDao() {
        return forbidenModelDao;
    }

    public VideoAttentionHintDao getVideoAttentionHintDao() {
        return videoAttentionHintDao;
    }

    public ProfileModelDao getProfileModelDao() {
        return profileModelDao;
    }

    public LiveAttionRecordDao getLiveAttionRecordDao() {
        return liveAttionRecordDao;
    }

    public LiveRedpacInfoDao getLiveRedpacInfoDao() {
        return liveRedpacInfoDao;
    }

    public LiveSpeakLimitDao getLiveSpeakLimitDao() {
        return liveSpeakLimitDao;
    }

    /**
     * Last getter. Like every other one it returns a final field set in the constructor, so it
     * cannot fail or return null once the session exists.
     */
    public OrderInfoDao getOrderInfoDao() {
        return orderInfoDao;
    }

}
