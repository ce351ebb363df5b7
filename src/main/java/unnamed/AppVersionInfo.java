/*
 * Holds a version record that extends ResponseBaseModel. It carries a version code, name, download
 * url, id, title, two description texts and a description url, plus two int flags, forceUpdate and
 * forceUpdateAnyway. Every field has a plain getter and setter with no checks, so nulls and any
 * int values are stored as given.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class AppVersionInfo extends ResponseBaseModel {
    String versionCode;
    String versionName;
    String url;
    String versionId;
    String versionTitle;
    String versionDescription;
    String description;
    String descriptionUrl;
    /**
     * forceUpdate is an int, not a boolean, and no meaning is given to its values here, so callers
     * decide which numbers count as forced.
     */
    int forceUpdate;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public int getForceUpdateAnyway() {
        return forceUpdateAnyway;
    }

    public void setForceUpdateAnyway(int forceUpdateAnyway) {
        this.forceUpdateAnyway = forceUpdateAnyway;
    }

    /**
     * forceUpdateAnyway is declared below its accessors; Java fields are visible across the whole
     * class, so this placement changes nothing.
     */
    int forceUpdateAnyway;

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public String getVersionTitle() {
        return versionTitle;
    }

    public void setVersionTitle(String versionTitle) {
        this.versionTitle = versionTitle;
    }

    public String getVersionDescription() {
        return versionDescription;
    }

    public void setVersionDescription(String versionDescription) {
        this.versionDescription = versionDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public void setDescriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }
}
