/*
 * Response model for the VIP grade: a grade number and a URL string, each with a getter and
 * setter.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The VIP grade of the current user.
 */
public class VipGradeInfo extends ResponseBaseModel {
    private int vipGrade;
    private String vipUrl;

    public int getVipGrade() {
        return vipGrade;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }
}
