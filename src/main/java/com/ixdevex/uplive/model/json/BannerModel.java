/*
 * Describes one banner entry and routes a tap on it: jumpByType reads jump and type and then does
 * one of four things. It opens a user profile, opens the jump address in the in-app web view,
 * shows an account-binding dialog, or hands the address to the system with an ACTION_VIEW intent.
 * canJumpCPGame guards the web-view path for guest users by inspecting the URL query. equals and
 * hashCode compare only type, jump, endTime, rank and images, treating null and empty strings
 * alike, so the active* fields never affect equality. Parcelable support writes and reads all
 * eight fields in one fixed order.
 */
package com.ixdevex.uplive.model.json;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.webview.WebViewModel;

import unnamed.AccountDialogHelper;
import unnamed.BasePage;
import unnamed.IntentNavigator;
import unnamed.Logger;
import unnamed.UserPrefs;

public class BannerModel extends ResponseBaseModel implements Parcelable {
    private String images;
    private int rank;
    private int endTime;
    private String jump; //区分type h5点击不同地址
    private int type; //0站内跳转 1跳转web详情H5 2.url跳转网页
    private int activeBeginTime;
    private int activeEndTime;
    private String activeLabel;

    public BannerModel() {

    }

    /**
     * Any exception is caught and logged, including a digits-only jump too long for a long or a
     * null model, so a bad banner never throws to the caller. An empty or null jump does nothing.
     */
    public static void jumpByType(BasePage page, BannerModel model) {
        try {
            String jump = model.getJump();
            if (!TextUtils.isEmpty(jump)) {
                if (model.getType() == 0) {
                    // A jump made only of ASCII digits, e.g. "10086", is taken as a user id and
                    // opens that profile. Anything else, including an id with a sign or spaces,
                    // goes to the URL branch.
                    if (jump.matches("[0-9]+")) {
                        IntentNavigator.startProfile(page.getActivity(), Long.parseLong(jump));
                    } else {
                        // In guest mode a URL whose query is flagged as a game link shows the
                        // bind-account dialog instead of loading the page.
                        if (!canJumpCPGame(jump)) {
                            AccountDialogHelper.showBindAccountDialog(page);
                        } else {
                            WebViewModel webViewModel = new WebViewModel();
                            webViewModel.setUrl(jump);
                            IntentNavigator.openWebViewModel(page.getActivity(), webViewModel);
                        }
                    }
                } else if (model.getType() == 1) {
                    // Types 1 and 2 take the same path, letting the system resolve an ACTION_VIEW
                    // intent for the parsed address. Any other type value falls through and
                    // nothing happens.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(jump));
                    page.getActivity().startActivity(intent);
                } else if (model.getType() == 2) {
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(jump));
                    page.getActivity().startActivity(intent);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    /**
     * Returns false only when the user is in guest mode and the raw query text contains
     * isgamecp=true. For example, query a=1&isgamecp=true gives false in guest mode, while the
     * same URL for a logged-in user gives true. Matching is a substring test on the query, not a
     * parameter parse.
     */
    private static boolean canJumpCPGame(String url) {
        boolean flag = true;
        if (UserPrefs.isGuestMode()) {
            Uri jumpUri = Uri.parse(url);
            if (!TextUtils.isEmpty(jumpUri.getQuery()) && jumpUri.getQuery().contains("isgamecp=true")) {
                flag = false;
            }
        }
        return flag;
    }

    public String getImages() {
        return images;
    }

    /**
     * Writes the images field that getImages returns, despite the singular method name.
     */
    public void setImage(String image) {
        this.images = image;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getActiveBeginTime() {
        return activeBeginTime;
    }

    public void setActiveBeginTime(int activeBeginTime) {
        this.activeBeginTime = activeBeginTime;
    }

    public String getActiveLabel() {
        return activeLabel;
    }

    public void setActiveLabel(String activeLabel) {
        this.activeLabel = activeLabel;
    }

    public int getActiveEndTime() {
        return activeEndTime;
    }

    public void setActiveEndTime(int activeEndTime) {
        this.activeEndTime = activeEndTime;
    }


    @Override
    public boolean equals(Object o) {
        // Null and empty jump or images count as equal to each other, mirroring hashCode, which
        // hashes both as 0.
        if (o != null) {
            BannerModel newBanner = (BannerModel) o;
            return newBanner.getType() == type && ((TextUtils.isEmpty(newBanner.getJump()) && TextUtils.isEmpty(jump)) || TextUtils.equals(newBanner.getJump(), jump))
                    && newBanner.getEndTime() == endTime
                    && newBanner.getRank() == rank
                    && ((TextUtils.isEmpty(newBanner.getImages()) && TextUtils.isEmpty(images)) || TextUtils.equals(newBanner.getImages(), images));
        } else {
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        // Mixes the same five fields as equals with the usual multiply-by-31 scheme. For example,
        // type 1, empty jump, endTime 5, rank 2 and empty images give 31, then 966, then 29948,
        // then 928388.
        int result = type;
        result = 31 * result + (TextUtils.isEmpty(jump) ? 0 : jump.hashCode());
        result = 31 * result + endTime;
        result = 31 * result + rank;
        result = 31 * result + (TextUtils.isEmpty(images) ? 0 : images.hashCode());
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly; a new field has to be added
        // at the same position in both.
        dest.writeString(this.images);
        dest.writeInt(this.rank);
        dest.writeInt(this.endTime);
        dest.writeString(this.jump);
        dest.writeInt(this.type);
        dest.writeInt(this.activeBeginTime);
        dest.writeInt(this.activeEndTime);
        dest.writeString(this.activeLabel);
    }

    /**
     * Reads back in the same order writeToParcel wrote, so the two methods change together.
     */
    protected BannerModel(Parcel in) {
        this.images = in.readString();
        this.rank = in.readInt();
        this.endTime = in.readInt();
        this.jump = in.readString();
        this.type = in.readInt();
        this.activeBeginTime = in.readInt();
        this.activeEndTime = in.readInt();
        this.activeLabel = in.readString();
    }

    /**
     * Creator required by Parcelable so the framework can rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<BannerModel> CREATOR = new Parcelable.Creator<BannerModel>() {
        @Override
        public BannerModel createFromParcel(Parcel source) {
            return new BannerModel(source);
        }

        @Override
        public BannerModel[] newArray(int size) {
            return new BannerModel[size];
        }
    };
}
