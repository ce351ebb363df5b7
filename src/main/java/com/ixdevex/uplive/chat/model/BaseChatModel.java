/*
 * Base chat message model whose stored fields mostly exist only as getters returning 0 or null and
 * setters that discard their argument. A subclass that keeps those values has to override both
 * accessors. The class itself holds the source type, a protobuf message, the chat type, a cache
 * flag and a free-form tag. getUniqueKey and the thumbnail file name are built from the
 * overridable getters. saveThumbPicToSdCard decodes a picture message's thumbnail, writes it to
 * the cache and stores the returned path in tag.
 */
package com.ixdevex.uplive.chat.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.UPApplication;
import com.google.protobuf.GeneratedMessageV3;

import unnamed.ChatModelFactory;
import unnamed.ImageUtils3;
import unnamed.Logger;

public class BaseChatModel {
    public int msgFromType;
    public GeneratedMessageV3 message;
    public int chatType;   //消息来源 群聊还是单聊， 默认是单聊

    public String getUniqueKey() {
        // Joins source type, sender, version, message id and receive time with '|'; for example,
        // type 1, sid 7, version 3, msgid "a" and time 99 give "1|7|3|a|99". Unoverridden getters
        // contribute "0" or "null".
        return getMsgFromType() + "|" + getSid() + "|" + getMsgVersion() + "|" + getMsgid() + "|" + getReceiveTime();
    }

    public Long getId() {
        // Returns 0 here and setId drops its argument, so ChatModel's chat id stays 0 unless a
        // subclass overrides both.
        return 0l;
    }

    public void setId(Long id) {
    }


    public boolean isGroupNotice() {
        // Decided only from the message type by ChatModelFactory; with the base getMType the type
        // passed is 0.
        return ChatModelFactory.isGroupNoticeType(getMType());
    }

    /**
     * 设置群ID 或 用户对方ID
     */
    public void setChatWithId(long id) {

    }

    /**
     * 获取群ID或单用户对方ID
     */
    public long getChatWithId() {
        // Returns 0 here; ChatModel maps the chat id to getId and GroupChatModel maps it to
        // getGid.
        return 0l;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public int getChatType() {
        return chatType;
    }

    /**
     * 消息是否来自cache本地数据库
     */
    public boolean isCacheMessage = false;

    public void setCacheMessage(boolean cacheMessage) {
        isCacheMessage = cacheMessage;
    }

    public boolean isCacheMessage() {
        return isCacheMessage;
    }

    /**
     * 将图片消息的缩略图保存到本地缓存，并把路径存入tag
     */
    public void saveThumbPicToSdCard() {
        try {
            // Only message format 2 is handled; any other format leaves tag unchanged.
            if (2 == getMFormat()) {
                // The message must be a MsgPic; otherwise nothing is decoded or saved.
                if (getMessage() != null && getMessage() instanceof IMMsgContent.MsgPic) {
                    IMMsgContent.MsgPic msgPic = (IMMsgContent.MsgPic) getMessage();
                    // decodeByteArray returns null when the bytes are not a decodable image, which
                    // skips the save below.
                    Bitmap picture = BitmapFactory.decodeByteArray(msgPic.getThumbFile().toByteArray(), 0, msgPic.getThumbFile().toByteArray().length);
                    if (picture != null) {
                        String thumbPath = ImageUtils3.saveBitmapToCache(picture, getThumbPicPathName());
                        // tag now holds the path string returned by saveBitmapToCache.
                        setTag(thumbPath);
                        Logger.info("chatModel", "保存消息缩略图到本地 path" + thumbPath);
                        // The bitmap is recycled once saved, so it must not be used after this
                        // point.
                        picture.recycle();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from decoding or saving is logged and swallowed, and tag then keeps
            // its earlier value.
            Logger.error(e);
        }
    }

    public String getThumbPicPath() {
        // Builds the path from the cache directory plus the same name that saveThumbPicToSdCard
        // passes to saveBitmapToCache.
        return UPApplication.getContext().getCacheDir() + "/" + getThumbPicPathName();
    }

    /**
     * 本地图片命名 chatWithId sid msgid msgversion .png
     */
    private String getThumbPicPathName() {
        // The leading "" makes the ids concatenate as text instead of adding as longs; for
        // example, chat 12, sid 3, msgid "x" and version 4 give "123x4.png".
        return "" + getChatWithId() + getSid() + getMsgid() + getMsgVersion() + ".png";
    }

    public Object tag;  //附加消息

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return this.tag;
    }

    /**
     * 接收好友的ID
     */
    public long getRid() {
        return 0l;
    }

    public void setRid(long rid) {
    }

    /**
     * 发送者ID
     */
    public long getSid() {
        return 0l;
    }

    public void setSid(long sid) {
    }

    /**
     * 消息类型
     */
    public int getMType() {
        return 0;
    }

    public void setMType(int msgType) {

    }

    /**
     * stype 子类型
     */
    public int getType() {
        return 0;
    }

    public void setType(int stype) {

    }

    /**
     * 消息格式
     */
    public int getMFormat() {
        return 0;
    }

    public void setMFormat(int msgFormat) {
    }

    /**
     * 存储时间
     */
    public long getReceiveTime() {
        return 0l;
    }

    public void setReceiveTime(long receivetime) {
    }

    /**
     * 消息内容，用来存储比较大的字段对象
     */
    public byte[] getBody() {
        // Returns null here, so callers of getBody must handle a null array.
        return null;
    }

    public void setBody(byte[] metaData) {
    }

    /**
     * 阅读标记
     */
    public int getReadFlag() {
        return 0;
    }

    public void setReadFlag(int readFlag) {
    }

    /**
     * 唯一标识
     */
    public String getMsgid() {
        return null;
    }

    public void setMsgid(String msgid) {
    }

    /**
     * 发送时间
     */
    public long getSendTime() {
        return 0l;
    }

    public void setSendTime(long sendTime) {
    }

    /**
     * 保持与服务端的版本号一致
     */
    public long getMsgVersion() {
        return 0l;
    }

    public void setMsgVersion(long msgVersion) {
    }

    /**
     * 子版本号
     */
    public long getSubVersion() {
        return 0l;
    }

    public void setSubVersion(long subVersion) {
    }

    /**
     * 发送结果
     */
    public int getSendResult() {
        return 0;
    }

    public void setSendResult(int sendResult) {
    }

    /**
     * Str1 to Str10 and L1, L2 are generic slots; here the getters return null or 0 and the
     * setters discard the value.
     */
    public String getStr1() {
        return null;
    }

    public void setStr1(String mark) {
    }

    public String getStr2() {
        return null;
    }

    public void setStr2(String mark) {
    }

    public String getStr3() {
        return null;
    }

    public void setStr3(String mark) {
    }

    public String getStr4() {
        return null;
    }

    public void setStr4(String mark) {
    }

    public String getStr5() {
        return null;
    }

    public void setStr5(String mark) {
    }

    public String getStr6() {
        return null;
    }

    public void setStr6(String mark) {
    }

    public String getStr7() {
        return null;
    }

    public void setStr7(String mark) {
    }

    public String getStr8() {
        return null;
    }

    public void setStr8(String mark) {
    }

    public String getStr9() {
        return null;
    }

    public void setStr9(String mark) {
    }

    public String getStr10() {
        return null;
    }

    public void setStr10(String mark) {
    }

    public long getL1() {
        return 0l;
    }

    public void setL1(long mark) {
    }

    public long getL2() {
        return 0l;
    }

    public void setL2(long mark) {
    }

    /**
     * The stored message is what saveThumbPicToSdCard inspects for a picture thumbnail.
     */
    public GeneratedMessageV3 getMessage() {
        return message;
    }

    public void setMessage(GeneratedMessageV3 message) {
        this.message = message;
    }

    public int getMsgFromType() {
        return msgFromType;
    }

    public void setMsgFromType(int msgFromType) {
        this.msgFromType = msgFromType;
    }
}
