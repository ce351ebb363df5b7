/*
 * Response model that carries a MallTranslateAction request, a diamond count and a ProfileModel on
 * top of the fields of ResponseBaseModel. All three are plain fields with getters and setters and
 * no checks.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.MallTranslateAction;

public class TranslateResponseModel extends ResponseBaseModel {

    private long diamond;

    private MallTranslateAction.Request request;

    private ProfileModel profile;

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public MallTranslateAction.Request getRequest() {
        return request;
    }

    public void setRequest(MallTranslateAction.Request request) {
        this.request = request;
    }

    public ProfileModel getProfile() {
        return profile;
    }

    public void setProfile(ProfileModel profile) {
        this.profile = profile;
    }
}
