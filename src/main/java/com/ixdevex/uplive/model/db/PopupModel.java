/*
 * Holds one popup entry: country, image list, jump URL, title, ordering and display ints, a
 * version and activity fields, plus a nullable Long id. Apart from the accessors, getImage picks
 * the first picture out of the comma-separated images string.
 */
package com.ixdevex.uplive.model.db;

public class PopupModel {

    private Long id;
    private String country;
    private String images;
    private String jumpUrl;
    /**
     * rank, showLocation, showTime and type are plain ints, and this class defines no codes or
     * units for them.
     */
    private int rank;
    private int showLocation;
    private int showTime;
    private String title;
    private int type;
    /**
     * A long with no comparison logic here.
     */
    private long version;
    private String activityId;
    private long activityNumber;
    private String activityNameTemplate;

    public PopupModel() {
    }

    /**
     * Takes all thirteen fields in declaration order. Reordering the parameters would silently
     * swap values of the same type, such as the ints or the Strings.
     */
    public PopupModel(Long id, String country, String images, String jumpUrl, int rank, int showLocation, int showTime, String title, int type, long version, String activityId, long activityNumber, String activityNameTemplate) {
        this.id = id;
        this.country = country;
        this.images = images;
        this.jumpUrl = jumpUrl;
        this.rank = rank;
        this.showLocation = showLocation;
        this.showTime = showTime;
        this.title = title;
        this.type = type;
        this.version = version;
        this.activityId = activityId;
        this.activityNumber = activityNumber;
        this.activityNameTemplate = activityNameTemplate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getShowLocation() {
        return showLocation;
    }

    public void setShowLocation(int showLocation) {
        this.showLocation = showLocation;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public long getActivityNumber() {
        return activityNumber;
    }

    public void setActivityNumber(long activityNumber) {
        this.activityNumber = activityNumber;
    }

    public String getActivityNameTemplate() {
        return activityNameTemplate;
    }

    public void setActivityNameTemplate(String activityNameTemplate) {
        this.activityNameTemplate = activityNameTemplate;
    }

    /**
     * images may list several pictures separated by commas; the first one is shown.
     */
    public String getImage() {
        // Null images gives null, not an empty string.
        if (images == null) {
            return null;
        }
        // Example: for "a.png, b.png" the comma is at index 5, so substring(0, 5) gives "a.png". A
        // value without a comma is returned whole. trim drops surrounding spaces in both cases. A
        // string that starts with a comma yields "".
        int comma = images.indexOf(',');
        return (comma < 0 ? images : images.substring(0, comma)).trim();
    }

}
