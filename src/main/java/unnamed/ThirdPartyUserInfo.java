/*
 * Plain holder for an account returned by a third-party login: id, token, extension text, two
 * avatar fields, name, an int gender and detail. Each field has a getter and a setter, with no
 * validation.
 */
package unnamed;

public class ThirdPartyUserInfo {
    private String thirdId;
    private String thirdToken;
    private String extension;
    private String avatar;
    private String avatarHd;
    private String name;
    /**
     * No mapping of gender numbers is defined here, and the field reads 0 until set.
     */
    private int gender;
    private String detail;

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public String getThirdToken() {
        return thirdToken;
    }

    public void setThirdToken(String thirdToken) {
        this.thirdToken = thirdToken;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarHd() {
        return avatarHd;
    }

    public void setAvatarHd(String avatarHd) {
        this.avatarHd = avatarHd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        // The label is fixed text, not the class name. String fields are quoted and detail is not,
        // so a null prints as null either inside quotes or bare. The token is included as is, so
        // logging the object writes the token out.
        return "PPThirdUserInfoModel{" +
                "thirdId='" + thirdId + '\'' +
                ", thirdToken='" + thirdToken + '\'' +
                ", extension='" + extension + '\'' +
                ", avatar='" + avatar + '\'' +
                ", avatarHD='" + avatarHd + '\'' +
                ", name='" + name + '\'' +
                ", gender=" + gender +
                ", detail=" + detail +
                '}';
    }
}
