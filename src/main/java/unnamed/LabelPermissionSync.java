package unnamed;

import com.ixdevex.uplive.model.db.LabelConfigInfo;
import com.ixdevex.uplive.model.db.PermissionConfigInfo;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.LabelInfoOuterClass;
import com.ixdevex.uplive.proto.PermissionInfoOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the label and permission configs the server sends (name, icons, icon size) in the local
 * database, and copies a user's labels and permissions from a reply into a ProfileModel.
 */
public class LabelPermissionSync {

    public List<LabelConfigInfo> getAllLabelConfigs() {
        try {
            return DaoManager2.getDaoSessionAfterReset().getLabelConfigInfoDao().loadAll();
        } catch (Exception e) {
            Logger.logException(e);
            return new ArrayList<>();
        }
    }

    public List<PermissionConfigInfo> getAllPermissionConfigs() {
        try {
            return DaoManager2.getDaoSessionAfterReset().getPermissionConfigInfoDao().loadAll();
        } catch (Exception e) {
            Logger.logException(e);
            return new ArrayList<>();
        }
    }

    /**
     * Replaces the stored label configs with the labels of the reply.
     */
    public void saveLabelConfigs(List<ConfiginfoGet.LabelConfig> labels) {
        if (labels == null) {
            return;
        }
        List<LabelConfigInfo> configs = new ArrayList<>();
        for (ConfiginfoGet.LabelConfig label : labels) {
            configs.add(new LabelConfigInfo(label.getLabel(), label.getIcon(), label.getIconSize()));
        }
        try {
            DaoManager2.getDaoSessionAfterReset().getLabelConfigInfoDao().deleteAll();
            DaoManager2.getDaoSessionAfterReset().getLabelConfigInfoDao().insertOrReplaceInTx(configs);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Replaces the stored permission configs with those of the reply.
     */
    public void savePermissionConfigs(List<PermissionInfoOuterClass.PermissionInfo> permissions) {
        if (permissions == null) {
            return;
        }
        List<PermissionConfigInfo> configs = new ArrayList<>();
        for (PermissionInfoOuterClass.PermissionInfo info : permissions) {
            configs.add(new PermissionConfigInfo(info.getPermission(), info.getName(), info.getIcon(),
                    info.getDisableIcon(), info.getIconSize()));
        }
        try {
            DaoManager2.getDaoSessionAfterReset().getPermissionConfigInfoDao().deleteAll();
            DaoManager2.getDaoSessionAfterReset().getPermissionConfigInfoDao().insertOrReplaceInTx(configs);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Sets the user's labels on the profile (an empty list when there are none).
     */
    public static void setLabelInfos(ProfileModel profile, List<LabelInfoOuterClass.LabelInfo> labels) {
        List<LabelInfoModel> models = new ArrayList<>();
        if (labels != null) {
            for (LabelInfoOuterClass.LabelInfo label : labels) {
                LabelInfoModel model = new LabelInfoModel();
                model.setLabel(label.getLabel());
                models.add(model);
            }
        }
        profile.setLabelInfoModels(models);
    }

    /**
     * Adds the permissions to the profile, marked available or not, each with its stored config;
     * the available list replaces earlier entries, the unavailable one is appended.
     */
    public static void setPermissionInfos(ProfileModel profile, List<PermissionInfoOuterClass.PermissionInfo> permissions, boolean available) {
        List<PermissionInfoModel> models = new ArrayList<>();
        if (!available && profile.getPermissionInfoModels() != null) {
            models.addAll(profile.getPermissionInfoModels());
        }
        if (permissions != null) {
            List<PermissionConfigInfo> configs = new LabelPermissionSync().getAllPermissionConfigs();
            for (PermissionInfoOuterClass.PermissionInfo info : permissions) {
                PermissionConfigInfo config = null;
                for (PermissionConfigInfo candidate : configs) {
                    if (info.getPermission().equals(candidate.getPermission())) {
                        config = candidate;
                        break;
                    }
                }
                PermissionInfoModel model = new PermissionInfoModel(info.getPermission(), config, false);
                model.setAvailable(available);
                model.setKeepTime(info.getKeepTime());
                model.setLeftover(info.getLeftover());
                models.add(model);
            }
        }
        profile.setPermissionInfoModels(models);
    }
}
