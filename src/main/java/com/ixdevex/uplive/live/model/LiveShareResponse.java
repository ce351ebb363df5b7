/*
 * Holds a share response, made of URLs, title, content and a per-channel list, and picks what to
 * share for the currently chosen channel. Callers set the channel with setShareChannel.
 * getShareUrl and getShareContent then use findChannelInfo to look up that channel in
 * shareChannels, and fall back to the plain fields when nothing matches. buildMsgBubble packs the
 * same data into an IM message proto, and toString produces a log dump. Only the plain string and
 * int fields go through a Parcel; the channel lists and the selected channel do not.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ShareType;
import com.google.protobuf.GeneratedMessageV3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.AppUtils;
import unnamed.ShareChannelInfo;
import unnamed.ShareLiveHelper;

public class LiveShareResponse extends ResponseBaseModel implements Parcelable {

    public String url;
    public String title;
    public String desc;
    public String content;
    public String facebookUrl;
    public String shortUrl;
    public int ifOpenShareTask;
    public int mFormat;
    public String bizBody;//imm  bizBody
    public List<ShareChannelInfo> shareChannels;
    public List<PP_SHARE_CHANNEL> channels;
    /**
     * The selected channel is null until setShareChannel runs. In a copy restored from a parcel it
     * is null, so no channel info matches and the fallback fields are used.
     */
    private PP_SHARE_CHANNEL shareChannel;
    public int gotoType;

    public LiveShareResponse() {
    }

    /**
     * Reads in the exact order writeToParcel writes: url, title, desc, content, facebookUrl,
     * ifOpenShareTask, shortUrl, mFormat, bizBody, gotoType. Note that shortUrl comes after the
     * int.
     */
    protected LiveShareResponse(Parcel in) {
        url = in.readString();
        title = in.readString();
        desc = in.readString();
        content = in.readString();
        facebookUrl = in.readString();
        ifOpenShareTask = in.readInt();
        shortUrl = in.readString();
        mFormat = in.readInt();
        bizBody = in.readString();
        gotoType = in.readInt();

    }

    public static final Creator<LiveShareResponse> CREATOR = new Creator<LiveShareResponse>() {
        @Override
        public LiveShareResponse createFromParcel(Parcel in) {
            return new LiveShareResponse(in);
        }

        @Override
        public LiveShareResponse[] newArray(int size) {
            return new LiveShareResponse[size];
        }
    };

    public int getGotoType() {
        return gotoType;
    }

    public void setGotoType(int gotoType) {
        this.gotoType = gotoType;
    }

    public GeneratedMessageV3 buildMsgBubble() {
        // Only the picture URL is turned from null or empty into "". bizBody, title and content
        // are passed as they are, and protobuf string setters throw NullPointerException on null.
        IMMsgContent.MsgBubble proto = IMMsgContent.MsgBubble.newBuilder()
                .setBizBody(bizBody)
                .setPicUrl(TextUtils.isEmpty(getUrl()) ? "" : getUrl())
                .setTitle(getTitle())
                .setContent(getContent())
                .setGotoType(gotoType)
                .build();
        return proto;
    }

    public String getShareContent() {
        // Only SINA uses channel-specific text, and a matching entry's content is returned even
        // when it is null. Every other channel, and SINA without a match, gets content.
        if (shareChannel == PP_SHARE_CHANNEL.SINA) {
            ShareChannelInfo channelInfo = findChannelInfo();
            if (channelInfo != null) {
                return channelInfo.getContent();
            }
        }
        return content;
    }

    public void setShareChannels(List<ShareChannelInfo> shareChannels) {
        this.shareChannels = shareChannels;
    }

    public void setShareChannel(PP_SHARE_CHANNEL channel) {
        this.shareChannel = channel;
    }

    public String getShareUrl() {
        // A non-empty channel URL wins. Otherwise FACEBOOK uses facebookUrl, LINE and WHATSAPP use
        // shortUrl, and anything else, including a null channel, uses url. For example, LINE with
        // no matching entry returns shortUrl.
        String targetUrl = getChannelUrl();
        if (TextUtils.isEmpty(targetUrl)) {
            if (PP_SHARE_CHANNEL.FACEBOOK == shareChannel) {
                targetUrl = getFacebookUrl();
            } else if (PP_SHARE_CHANNEL.LINE == shareChannel || PP_SHARE_CHANNEL.WHATSAPP == shareChannel) {
                targetUrl = getShortUrl();
            } else {
                targetUrl = getUrl();
            }
        }
        return targetUrl;
    }

    public ShareChannelInfo findChannelInfo() {
        ShareChannelInfo target = null;
        // Converts the selected channel to the proto channel type, then returns the first entry
        // with that channel. It returns null when the list is null or empty or has no match.
        ShareType.ShareChannel shareChannel1 = ShareLiveHelper.toShareChannel(shareChannel);
        if (AppUtils.isListNotEmpty(shareChannels)) {
            for (ShareChannelInfo channelInfo : shareChannels) {
                if (channelInfo.getChannel() == shareChannel1) {
                    target = channelInfo;
                    break;
                }
            }
        }
        return target;
    }

    private String getChannelUrl() {
        ShareChannelInfo info = findChannelInfo();
        return info != null ? info.getUrl() : null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null or empty fields print as empty strings, and the timestamp is the time of the call,
        // not of the response.
        builder.append("========================\n ")
                .append(getTimestamp())
                .append("\n url ").append(TextUtils.isEmpty(url) ? "" : url)
                .append("\n title ").append(TextUtils.isEmpty(title) ? "" : title)
                .append("\n facebookUrl ").append(TextUtils.isEmpty(facebookUrl) ? "" : facebookUrl)
                .append("\n content ").append(TextUtils.isEmpty(content) ? "" : content)
                .append("\n shortUrl ").append(TextUtils.isEmpty(shortUrl) ? "" : shortUrl)
                .append("\n")
                .append(describeChannels());
        return builder.toString();
    }

    public String getTimestamp() {
        // A new formatter is built on each call, and the pattern has three spaces between the date
        // and the time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        return dateFormat.format(new Date());
    }

    public String describeChannels() {
        StringBuilder builder = new StringBuilder();
        if (AppUtils.isListNotEmpty(shareChannels)) {
            for (ShareChannelInfo channelInfo : shareChannels) {
                // Adds one line per channel entry, and gives an empty string when the list is null
                // or empty.
                builder.append(channelInfo.toString())
                        .append("\n");
            }
        }
        return builder.toString();
    }

    public int getFormat() {
        return mFormat;
    }

    public void setFormat(int mFormat) {
        this.mFormat = mFormat;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public List<PP_SHARE_CHANNEL> getChannels() {
        return channels;
    }

    public void setChannels(List<PP_SHARE_CHANNEL> channels) {
        this.channels = channels;
    }

    public int getIfOpenShareTask() {
        return ifOpenShareTask;
    }

    public void setIfOpenShareTask(int ifOpenShareTask) {
        this.ifOpenShareTask = ifOpenShareTask;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getBizBody() {
        return bizBody;
    }

    public void setBizBody(String bizBody) {
        this.bizBody = bizBody;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, so a new field goes at the same position in
        // both.
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(content);
        dest.writeString(facebookUrl);
        dest.writeInt(ifOpenShareTask);
        dest.writeString(shortUrl);
        dest.writeInt(mFormat);
        dest.writeString(bizBody);
        dest.writeInt(gotoType);

    }


}
