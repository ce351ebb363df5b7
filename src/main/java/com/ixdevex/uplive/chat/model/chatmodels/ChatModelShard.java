/*
 * Implements each stored-field accessor of ChatModel with a private field, so the ten empty
 * subclasses share identical fields. Accessors are plain get/set with no checks, and body is kept
 * and returned by reference. Numeric fields other than the boxed id read 0 until set, while id,
 * the strings and body start as null.
 */
package com.ixdevex.uplive.chat.model.chatmodels;

import com.ixdevex.uplive.chat.model.ChatModel;

/**
 * The stored fields of a one-to-one message, shared by the ten shards ChatModel0-9 (one table
 * each, chosen by ChatModelFactory.chatModelSlot). id holds the peer uid.
 */
public class ChatModelShard extends ChatModel {

    /**
     * Boxed, so it can be null, unlike every other numeric field here.
     */
    private Long id;
    private long rid;
    private long sid;
    private int mType;
    private int type;
    private int mFormat;
    private long receiveTime;
    private byte[] body;
    private int readFlag;
    private String msgid;
    private long sendTime;
    private long msgVersion;
    /**
     * Kept alongside msgVersion with no relation between the two enforced here.
     */
    private long subVersion;
    private int sendResult;
    /**
     * This class only stores and returns str1 to str10, l1 and l2; any meaning is assigned by
     * callers.
     */
    private String str1;
    private String str2;
    private String str3;
    private String str4;
    private String str5;
    private String str6;
    private String str7;
    private String str8;
    private String str9;
    private String str10;
    private long l1;
    private long l2;

    /**
     * Each accessor below overrides ChatModel, so code working with the ChatModel type reads and
     * writes these fields without knowing which shard it holds.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public long getRid() {
        return rid;
    }

    @Override
    public void setRid(long rid) {
        this.rid = rid;
    }

    @Override
    public long getSid() {
        return sid;
    }

    @Override
    public void setSid(long sid) {
        this.sid = sid;
    }

    @Override
    public int getMType() {
        return mType;
    }

    @Override
    public void setMType(int mType) {
        this.mType = mType;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getMFormat() {
        return mFormat;
    }

    @Override
    public void setMFormat(int mFormat) {
        this.mFormat = mFormat;
    }

    @Override
    public long getReceiveTime() {
        return receiveTime;
    }

    @Override
    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    /**
     * No copy is made: later changes to the passed array show up in this message, and getBody
     * hands out the same array.
     */
    @Override
    public void setBody(byte[] body) {
        this.body = body;
    }

    /**
     * A plain int with no range check; any value set is returned unchanged.
     */
    @Override
    public int getReadFlag() {
        return readFlag;
    }

    @Override
    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    /**
     * Null until set; nothing here enforces uniqueness across messages.
     */
    @Override
    public String getMsgid() {
        return msgid;
    }

    @Override
    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    @Override
    public long getSendTime() {
        return sendTime;
    }

    @Override
    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    @Override
    public long getMsgVersion() {
        return msgVersion;
    }

    @Override
    public void setMsgVersion(long msgVersion) {
        this.msgVersion = msgVersion;
    }

    @Override
    public long getSubVersion() {
        return subVersion;
    }

    @Override
    public void setSubVersion(long subVersion) {
        this.subVersion = subVersion;
    }

    @Override
    public int getSendResult() {
        return sendResult;
    }

    @Override
    public void setSendResult(int sendResult) {
        this.sendResult = sendResult;
    }

    @Override
    public String getStr1() {
        return str1;
    }

    @Override
    public void setStr1(String str1) {
        this.str1 = str1;
    }

    @Override
    public String getStr2() {
        return str2;
    }

    @Override
    public void setStr2(String str2) {
        this.str2 = str2;
    }

    @Override
    public String getStr3() {
        return str3;
    }

    @Override
    public void setStr3(String str3) {
        this.str3 = str3;
    }

    @Override
    public String getStr4() {
        return str4;
    }

    @Override
    public void setStr4(String str4) {
        this.str4 = str4;
    }

    @Override
    public String getStr5() {
        return str5;
    }

    @Override
    public void setStr5(String str5) {
        this.str5 = str5;
    }

    @Override
    public String getStr6() {
        return str6;
    }

    @Override
    public void setStr6(String str6) {
        this.str6 = str6;
    }

    @Override
    public String getStr7() {
        return str7;
    }

    @Override
    public void setStr7(String str7) {
        this.str7 = str7;
    }

    @Override
    public String getStr8() {
        return str8;
    }

    @Override
    public void setStr8(String str8) {
        this.str8 = str8;
    }

    @Override
    public String getStr9() {
        return str9;
    }

    @Override
    public void setStr9(String str9) {
        this.str9 = str9;
    }

    @Override
    public String getStr10() {
        return str10;
    }

    @Override
    public void setStr10(String str10) {
        this.str10 = str10;
    }

    /**
     * l1 and l2 default to 0, so an unset value cannot be told apart from a stored 0.
     */
    @Override
    public long getL1() {
        return l1;
    }

    @Override
    public void setL1(long l1) {
        this.l1 = l1;
    }

    @Override
    public long getL2() {
        return l2;
    }

    @Override
    public void setL2(long l2) {
        this.l2 = l2;
    }

}
