/*
 * Defines three immutable protobuf messages, Request, Response and GradeNotEnoughResponse, plus
 * the ContinueFlag enum, and builds their descriptors once in the outer class's static block. Each
 * message is filled in one of two ways: its private stream-reading constructor, which PARSER and
 * every static parseFrom overload reach, or its Builder, whose buildPartial copies the builder's
 * fields into a new instance. Serializing goes through getSerializedSize, which caches the total
 * size and, for Response, the byte lengths of the two packed lists, then through writeTo, which
 * reads those cached lengths. Fields holding their zero or empty default are neither written nor
 * merged. Tags the parser does not know are kept as unknown fields, written back out after the
 * known fields, and counted in equals and hashCode.
 */
package com.ixdevex.uplive.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static holder for the file descriptor and, per message type, a descriptor and a reflection
 * accessor table. The nested types read these static fields, so the static block below must finish
 * before any message's descriptor or reflection methods are used.
 */
public final class RoomAnchorCreate {
    /**
     * Descriptor of GradeNotEnoughResponse, taken from index 2 of the file's message types in the
     * static block.
     */
    private static final Descriptors.Descriptor internal_static_Room_AnchorCreate_GradeNotEnoughResponse_descriptor;
    /**
     * Reflection table for GradeNotEnoughResponse; it pairs the one property name CanLiveGrade
     * with getCanLiveGrade and setCanLiveGrade once ensureFieldAccessorsInitialized binds it.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
        internal_static_Room_AnchorCreate_GradeNotEnoughResponse_fieldAccessorTable;
    /**
     * Reflection table for Request, built from the Request descriptor and three property names.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Room_AnchorCreate_Request_fieldAccessorTable;
    /**
     * Descriptor of Request, taken from index 0 of the file's message types.
     */
    private static final Descriptors.Descriptor internal_static_Room_AnchorCreate_Request_descriptor;
    /**
     * Descriptor of Response, taken from index 1 of the file's message types.
     */
    private static final Descriptors.Descriptor internal_static_Room_AnchorCreate_Response_descriptor;
    /**
     * Reflection table for Response, covering its twenty-one fields by property name.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
        internal_static_Room_AnchorCreate_Response_fieldAccessorTable;

    static {
        // Serialized file descriptor of RoomAnchorCreate.proto
        String[] descriptorData = { "\n\026RoomAnchorCreate.proto\022\021Room.AnchorCreate\"h" +
            "\n\007Request\022\020\n\010liveType\030\001 \001(\005\0225\n\014continueFl" +
            "ag\030\002 \001(\0162\037.Room.AnchorCreate.ContinueFlag" +
            "\022\024\n\014dressingFlag\030\003 \001(\b\"\270\003\n\010Response\022\016\n\006r" +
            "oomId\030\001 \001(\003\022\n\n\002ip\030\002 \001(\t\022\014\n\004port\030\003 \001(\005\022\n\n" +
            "\002m1\030\004 \001(\014\022\017\n\007liveMsg\030\005 \001(\t\022\022\n\nmoneyTotal" +
            "\030\006 \001(\003\022\017\n\007peoples\030\007 \001(\003\022\021\n\tmultiLive\030\010 \001(" +
            "\005\022\023\n\013multiLiving\030\t \001(\005\022\022\n\nmultiLimit\030\n \001(" +
            "\005\022\024\n\014freeVipLevel\030\013 \001(\005\022\024\n\014multiLiveMsg\030" +
            "\014 \001(\t\022\034\n\024allowPrivateLiveFlag\030\r \001(\b\022\024\n\014al" +
            "lowPayFlag\030\016 \001(\b\022\036\n\026allowAudienceLimitFla" +
            "g\030\017 \001(\b\022\031\n\021audienceLimitList\030\020 \003(\003\022\017\n\007fee" +
            "List\030\021 \003(\003\022\026\n\016privateLiveMsg\030\022 \001(\t\022\026\n\016al" +
            "lowVoiceFlag\030\023 \001(\b\022\026\n\016awakenLiveType\030\024 \001" +
            "(\005\022\020\n\010keepTime\030\025 \001(\005\".\n\026GradeNotEnoughRes" +
            "ponse\022\024\n\014canLiveGrade\030\001 \001(\005*6\n\014ContinueF" +
            "lag\022\013\n\007DEFAULT\020\000\022\014\n\010CONTINUE\020\001\022\013\n\007RESTART" +
            "\020\002B-\n\030com.ixdevex.uplive.proto\242\002\020RoomAn" +
            "chorCreateb\006proto3" };
        // Callback that receives the FileDescriptor once it is built. It stores the root in the
        // static descriptor field so that getDescriptor works for the index lookups that follow,
        // and returns null so no extension registry is supplied.
        Descriptors.FileDescriptor.InternalDescriptorAssigner
            assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                    // This assignment must happen before the getDescriptor calls below, which
                    // would otherwise see null and fail on getMessageTypes.
                    descriptor = root;
                    return null;
                }
            };
        // Builds the FileDescriptor from the serialized data with an empty dependency array and
        // calls the assigner before returning, so descriptor is set by the next statement.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] { }, assigner);
        // Index 0 must match the position of Request among the file's message types; indices 1 and
        // 2 below follow the same rule for Response and GradeNotEnoughResponse.
        internal_static_Room_AnchorCreate_Request_descriptor =
            getDescriptor().getMessageTypes().get(0);
        // Property names must follow the descriptor's field order, since the Nth name is paired
        // with the Nth field and used to find methods such as getLiveType and setLiveType by name.
        internal_static_Room_AnchorCreate_Request_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_Room_AnchorCreate_Request_descriptor,
                new String[] { "LiveType", "ContinueFlag", "DressingFlag", });
        // Response descriptor from index 1; its accessor table below depends on it.
        internal_static_Room_AnchorCreate_Response_descriptor =
            getDescriptor().getMessageTypes().get(1);
        // Twenty-one names, one per Response field in field-number order from RoomId (field 1) to
        // KeepTime (field 21); a missing or misordered name would bind reflection to the wrong
        // accessor.
        internal_static_Room_AnchorCreate_Response_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_Room_AnchorCreate_Response_descriptor,
                new String[] { "RoomId", "Ip", "Port", "M1", "LiveMsg", "MoneyTotal", "Peoples", "MultiLive",
                    "MultiLiving", "MultiLimit", "FreeVipLevel", "MultiLiveMsg", "AllowPrivateLiveFlag",
                    "AllowPayFlag", "AllowAudienceLimitFlag", "AudienceLimitList", "FeeList", "PrivateLiveMsg",
                    "AllowVoiceFlag", "AwakenLiveType", "KeepTime", });
        // GradeNotEnoughResponse descriptor from index 2.
        internal_static_Room_AnchorCreate_GradeNotEnoughResponse_descriptor =
            getDescriptor().getMessageTypes().get(2);
        // A single property name, matching the one field of GradeNotEnoughResponse.
        internal_static_Room_AnchorCreate_GradeNotEnoughResponse_fieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(internal_static_Room_AnchorCreate_GradeNotEnoughResponse_descriptor,
                new String[] { "CanLiveGrade", });
    }

    /**
     * Declared without an initializer, so the value stored by the assigner during the static block
     * above is not overwritten when class initialization reaches this declaration.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Private so the outer class is never instantiated; it exists only for its static members and
     * nested types.
     */
    private RoomAnchorCreate() {
    }

    /**
     * Adds nothing to the registry: the body is empty.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Casts to the lite registry and delegates, so both overloads behave the same.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)
            registry);
    }

    /**
     * Returns the file descriptor set during the static block; every message and enum descriptor
     * here is looked up from it by index.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Maps wire numbers 0, 1 and 2 to DEFAULT, CONTINUE and RESTART. Any other number read from
     * the wire is kept as a raw int in Request and reported as UNRECOGNIZED, so it can still be
     * written back unchanged.
     */
    public enum ContinueFlag implements ProtocolMessageEnum {
        /**
         * <code>DEFAULT = 0;</code>
         */
        DEFAULT(0),
        /**
         * <code>CONTINUE = 1;</code>
         */
        CONTINUE(1),
        /**
         * <code>RESTART = 2;</code>
         */
        RESTART(2),
        /**
         * UNRECOGNIZED carries -1 as a placeholder, not a wire number; getNumber throws for it,
         * and the getters return it only when the stored number has no constant.
         */
        UNRECOGNIZED(-1),;

        /**
         * <code>DEFAULT = 0;</code>
         */
        public static final int DEFAULT_VALUE = 0;
        /**
         * <code>CONTINUE = 1;</code>
         */
        public static final int CONTINUE_VALUE = 1;
        /**
         * <code>RESTART = 2;</code>
         */
        public static final int RESTART_VALUE = 2;

        /**
         * Lookup used by the protobuf runtime to turn a number into a constant; it delegates to
         * forNumber, so unknown numbers give null.
         */
        private static final Internal.EnumLiteMap<ContinueFlag>
            internalValueMap =
            new Internal.EnumLiteMap<ContinueFlag>() {
                public ContinueFlag findValueByNumber(int number) {
                    return ContinueFlag.forNumber(number);
                }
            };
        /**
         * Cached copy of values() in declaration order, indexed by descriptor index in
         * valueOf(EnumValueDescriptor); values() itself returns a new array on each call.
         */
        private static final ContinueFlag[] VALUES = values();
        /**
         * Wire number of this constant; -1 for UNRECOGNIZED.
         */
        private final int value;

        ContinueFlag(int value) {
            this.value = value;
        }

        /**
         * Deprecated alias that delegates to forNumber; the Request Builder's getContinueFlag
         * still calls it.
         */
        @Deprecated
        public static ContinueFlag valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null, not UNRECOGNIZED, for numbers other than 0, 1 and 2. Example: forNumber(7)
         * is null, and getContinueFlag then turns that null into UNRECOGNIZED.
         */
        public static ContinueFlag forNumber(int value) {
            switch (value) {
                case 0:
                    return DEFAULT;
                case 1:
                    return CONTINUE;
                case 2:
                    return RESTART;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ContinueFlag>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Maps a reflection value descriptor back to a constant, which depends on VALUES being in
         * the same order as the descriptor's values.
         */
        public static ContinueFlag valueOf(
            Descriptors.EnumValueDescriptor desc
        ) {
            // Rejects a value descriptor that belongs to a different enum type.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            // A descriptor index of -1 marks a value descriptor made for a number with no declared
            // constant.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * First enum type in the file descriptor; valueOf(EnumValueDescriptor) and the instance
         * descriptor methods compare against it.
         */
        public static Descriptors.EnumDescriptor
        getDescriptor() {
            return RoomAnchorCreate
                .getDescriptor()
                .getEnumTypes()
                .get(0);
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Uses ordinal() as the index into the descriptor's values, so the constants' declaration
         * order must match the descriptor's value order.
         */
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        /**
         * Throws for UNRECOGNIZED so the -1 placeholder is never written as a field value; the raw
         * unknown number is available through getContinueFlagValue on the message.
         */
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    /**
     * Read-only view shared by GradeNotEnoughResponse and its Builder, so code can accept either
     * one.
     */
    public interface GradeNotEnoughResponseOrBuilder
        extends MessageOrBuilder {

        /**
         * <code>int32 canLiveGrade = 1;</code>
         */
        int getCanLiveGrade();
    }

    /**
     * Read-only view shared by Request and its Builder; the enum field has both a raw int accessor
     * and a typed accessor.
     */
    public interface RequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:Room.AnchorCreate.Request)
        MessageOrBuilder {

        /**
         * <code>int32 liveType = 1;</code>
         */
        int getLiveType();

        /**
         * <code>.Room.AnchorCreate.ContinueFlag continueFlag = 2;</code>
         */
        int getContinueFlagValue();

        /**
         * <code>.Room.AnchorCreate.ContinueFlag continueFlag = 2;</code>
         */
        ContinueFlag getContinueFlag();

        /**
         * <code>bool dressingFlag = 3;</code>
         */
        boolean getDressingFlag();
    }

    /**
     * Protobuf type {@code Room.AnchorCreate.Response}
     */
    public interface ResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:Room.AnchorCreate.Response)
        MessageOrBuilder {

        /**
         * <code>int64 roomId = 1;</code>
         */
        long getRoomId();

        /**
         * <code>string ip = 2;</code>
         */
        String getIp();

        /**
         * <code>string ip = 2;</code>
         */
        ByteString
        getIpBytes();

        /**
         * <code>int32 port = 3;</code>
         */
        int getPort();

        /**
         * <code>bytes m1 = 4;</code>
         */
        ByteString getM1();

        /**
         * <code>string liveMsg = 5;</code>
         */
        String getLiveMsg();

        /**
         * <code>string liveMsg = 5;</code>
         */
        ByteString
        getLiveMsgBytes();

        /**
         * <code>int64 moneyTotal = 6;</code>
         */
        long getMoneyTotal();

        /**
         * <code>int64 peoples = 7;</code>
         */
        long getPeoples();

        /**
         * <code>int32 multiLive = 8;</code>
         */
        int getMultiLive();

        /**
         * <code>int32 multiLiving = 9;</code>
         */
        int getMultiLiving();

        /**
         * <code>int32 multiLimit = 10;</code>
         */
        int getMultiLimit();

        /**
         * <code>int32 freeVipLevel = 11;</code>
         */
        int getFreeVipLevel();

        /**
         * <code>string multiLiveMsg = 12;</code>
         */
        String getMultiLiveMsg();

        /**
         * <code>string multiLiveMsg = 12;</code>
         */
        ByteString
        getMultiLiveMsgBytes();

        /**
         * <code>bool allowPrivateLiveFlag = 13;</code>
         */
        boolean getAllowPrivateLiveFlag();

        /**
         * <code>bool allowPayFlag = 14;</code>
         */
        boolean getAllowPayFlag();

        /**
         * <code>bool allowAudienceLimitFlag = 15;</code>
         */
        boolean getAllowAudienceLimitFlag();

        /**
         * <code>repeated int64 audienceLimitList = 16;</code>
         */
        List<Long> getAudienceLimitListList();

        /**
         * <code>repeated int64 audienceLimitList = 16;</code>
         */
        int getAudienceLimitListCount();

        /**
         * <code>repeated int64 audienceLimitList = 16;</code>
         */
        long getAudienceLimitList(int index);

        /**
         * <code>repeated int64 feeList = 17;</code>
         */
        List<Long> getFeeListList();

        /**
         * <code>repeated int64 feeList = 17;</code>
         */
        int getFeeListCount();

        /**
         * <code>repeated int64 feeList = 17;</code>
         */
        long getFeeList(int index);

        /**
         * <code>string privateLiveMsg = 18;</code>
         */
        String getPrivateLiveMsg();

        /**
         * <code>string privateLiveMsg = 18;</code>
         */
        ByteString
        getPrivateLiveMsgBytes();

        /**
         * <code>bool allowVoiceFlag = 19;</code>
         */
        boolean getAllowVoiceFlag();

        /**
         * <code>int32 awakenLiveType = 20;</code>
         */
        int getAwakenLiveType();

        /**
         * <code>int32 keepTime = 21;</code>
         */
        int getKeepTime();
    }

    /**
     * Protobuf type {@code Room.AnchorCreate.Request}
     */
    public static final class Request extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:Room.AnchorCreate.Request)
        RequestOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Shared all-default Request from the static block below; toBuilder and mergeFrom compare
         * against it by identity to skip work.
         */
        private static final Request DEFAULT_INSTANCE;
        /**
         * Field numbers, used by hashCode; they also appear in the tags the parsing constructor
         * reads, since a tag is the field number shifted left by three plus the wire type.
         */
        public static final int LIVETYPE_FIELD_NUMBER = 1;
        public static final int CONTINUEFLAG_FIELD_NUMBER = 2;
        public static final int DRESSINGFLAG_FIELD_NUMBER = 3;
        /**
         * Parser behind every static parseFrom overload. parsePartialFrom runs the stream-reading
         * constructor; the base parser's parseFrom variants then check isInitialized, which
         * returns true for Request.
         */
        private static final Parser<Request>
            PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry
            ) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };

        static {
            // Created with the no-argument constructor, so every field holds its zero default.
            DEFAULT_INSTANCE = new Request();
        }

        /**
         * Stored liveType; 0 is the default and is not serialized.
         */
        private int liveType_;
        /**
         * Kept as the raw wire number rather than a ContinueFlag, so a number with no constant
         * survives parsing and is written back unchanged.
         */
        private int continueFlag_;
        private boolean dressingFlag_;
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means true; no code here stores
         * 0.
         */
        private byte memoizedIsInitialized = -1;

        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            // The base constructor takes the builder's unknown fields; buildPartial then assigns
            // each declared field directly.
            super(builder);
        }

        /**
         * Sets the proto3 zero defaults; the parsing constructor starts here through this(), so
         * fields absent from the input keep these values.
         */
        private Request() {
            liveType_ = 0;
            continueFlag_ = 0;
            dressingFlag_ = false;
        }

        /**
         * Reads tags until the end of input. Each tag is the field number shifted left by three
         * plus the wire type: 8 is field 1 as a varint, 16 is field 2 and 24 is field 3. If a tag
         * repeats, the last value read wins.
         */
        private Request(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder
                unknownFields =
                UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input or at the current pushed limit,
                    // which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {

                            liveType_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            // readEnum returns the raw int without a range check, so a wire value
                            // of 7 is stored as 7 and later reads as UNRECOGNIZED through
                            // getContinueFlag.
                            int rawValue = input.readEnum();

                            continueFlag_ = rawValue;
                            break;
                        }
                        case 24: {

                            dressingFlag_ = input.readBool();
                            break;
                        }
                        // Any other tag goes into unknownFields, including a known field number
                        // sent with an unexpected wire type, such as tag 10 for field 1.
                        // parseUnknownFieldProto3 returns false on an end-group tag, which stops
                        // the loop.
                        default: {
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so callers such as Builder.mergeFrom can
                // still recover the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps a plain I/O failure in InvalidProtocolBufferException, again with the
                // partial message attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message has its unknown
                // fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the descriptor that the outer static block took from message index 0.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return RoomAnchorCreate.internal_static_Room_AnchorCreate_Request_descriptor;
        }

        /**
         * Reflection table used by the base class for access by field descriptor;
         * ensureFieldAccessorsInitialized binds the accessor methods by name on the first call.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RoomAnchorCreate.internal_static_Room_AnchorCreate_Request_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    Request.class, Builder.class);
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        /**
         * The ByteBuffer, ByteString and byte[] overloads go straight to PARSER and throw
         * InvalidProtocolBufferException on malformed input, such as a truncated varint or an
         * invalid tag.
         */
        public static Request parseFrom(
            ByteBuffer data
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(
            ByteString data
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(
            byte[] data
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The InputStream overloads go through parseWithIOException, so a failure of the stream
         * itself reaches the caller as an IOException rather than wrapped in a parse exception.
         */
        public static Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes as one message, so
         * several messages can follow each other in the same stream.
         */
        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from the CodedInputStream until the end of the stream or its current limit.
         */
        public static Request parseFrom(
            CodedInputStream input
        ) throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, which toBuilder turns into an empty Builder without
         * any merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every non-default field and all unknown fields of prototype into a fresh builder.
         */
        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code Room.AnchorCreate.Request}
         */
        public static final class Builder
            extends GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:Room.AnchorCreate.Request)
            RequestOrBuilder {
            /**
             * The builder's own copies of the fields; buildPartial copies them into a new Request,
             * so the builder stays usable afterwards.
             */
            private int liveType_;
            private int continueFlag_ = 0;
            private boolean dressingFlag_;

            // Construct using RoomAnchorCreate.Request.newBuilder()
            private Builder() {
                // The call does nothing, because the if block in maybeForceBuilderInitialization
                // is empty.
                maybeForceBuilderInitialization();
            }

            /**
             * Parent-aware constructor used by newBuilderForType(BuilderParent), so a parent
             * builder is notified of edits through onChanged.
             */
            private Builder(
                GeneratedMessageV3.BuilderParent parent
            ) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return RoomAnchorCreate.internal_static_Room_AnchorCreate_Request_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomAnchorCreate.internal_static_Room_AnchorCreate_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        Request.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (Request.alwaysUseFieldBuilders) {
                }
            }

            /**
             * super.clear() drops the unknown fields; the three declared fields are then reset to
             * their defaults.
             */
            @Override
            public Builder clear() {
                super.clear();
                liveType_ = 0;

                continueFlag_ = 0;

                dressingFlag_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RoomAnchorCreate.internal_static_Room_AnchorCreate_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            /**
             * Delegates to buildPartial and then checks isInitialized, which returns true for
             * Request, so the exception branch is not reached.
             */
            @Override
            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the three fields into a message created through the builder constructor;
             * onBuilt tells the base class that a message was produced from this builder.
             */
            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                result.liveType_ = liveType_;
                result.continueFlag_ = continueFlag_;
                result.dressingFlag_ = dressingFlag_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * This and the following reflective overrides only forward to the base class, which
             * routes each call through the field accessor table.
             */
            @Override
            public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value
            ) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                Descriptors.FieldDescriptor field
            ) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                Descriptors.OneofDescriptor oneof
            ) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value
            ) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value
            ) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge when other is a Request; any other Message is merged field by
             * field through reflection by the base class.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: a field is copied only when other holds a non-default value, so a
             * merge can never reset a field to zero. Example: a builder with liveType 5 merged
             * with other liveType 0 keeps 5, and with other liveType 3 it becomes 3.
             */
            public Builder mergeFrom(Request other) {
                // The shared default has no non-default fields and no unknown fields, so merging
                // it changes nothing and returns early.
                if (other == Request.getDefaultInstance()) {
                    return this;
                }
                if (other.getLiveType() != 0) {
                    setLiveType(other.getLiveType());
                }
                // Tests and copies the raw number, so an unrecognized value such as 7 is copied
                // too instead of being dropped.
                if (other.continueFlag_ != 0) {
                    setContinueFlagValue(other.getContinueFlagValue());
                }
                if (other.getDressingFlag() != false) {
                    setDressingFlag(other.getDressingFlag());
                }
                // Appends other's unknown fields to those already held rather than replacing them.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Returns true unconditionally, so build never fails for missing fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a message from the stream and merges it into this builder. If parsing fails,
             * the finally block still merges the partial message carried by the exception before
             * the error is rethrown, so the builder keeps every field read before the failure.
             */
            @Override
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
            ) throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the original IOException when the failure came
                    // from the stream rather than from malformed data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>int32 liveType = 1;</code>
             */
            @Override
            public int getLiveType() {
                return liveType_;
            }

            /**
             * <code>int32 liveType = 1;</code>
             */
            public Builder setLiveType(int value) {

                // No range check: any int is stored, and a negative value still encodes, costing
                // ten bytes as a varint.
                liveType_ = value;
                // onChanged notifies a parent builder, if one exists, that this builder's state
                // has changed.
                onChanged();
                return this;
            }

            /**
             * <code>int32 liveType = 1;</code>
             */
            public Builder clearLiveType() {

                liveType_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>.Room.AnchorCreate.ContinueFlag continueFlag = 2;</code>
             */
            @Override
            public int getContinueFlagValue() {
                return continueFlag_;
            }

            /**
             * <code>.Room.AnchorCreate.ContinueFlag continueFlag = 2;</code>
             */
            public Builder setContinueFlagValue(int value) {
                // Accepts any int, including numbers with no ContinueFlag constant;
                // getContinueFlag then reports UNRECOGNIZED while getContinueFlagValue returns the
                // number.
                continueFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.Room.AnchorCreate.ContinueFlag continueFlag = 2;</code>
             */
            @Override
            public ContinueFlag getContinueFlag() {
                // valueOf(int) returns null for unknown numbers, so the null is mapped to
                // UNRECOGNIZED rather than returned.
                ContinueFlag result = ContinueFlag.valueOf(continueFlag_);
                return result == null ? ContinueFlag.UNRECOGNIZED : result;
            }

            /**
             * <code>.Room.AnchorCreate.ContinueFlag continueFlag = 2;</code>
             */
            public Builder setContinueFlag(ContinueFlag value) {
                // A null constant is rejected; getNumber below also throws for UNRECOGNIZED, so
                // that placeholder cannot be stored through this setter.
                if (value == null) {
                    throw new NullPointerException();
                }

                continueFlag_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.Room.AnchorCreate.ContinueFlag continueFlag = 2;</code>
             */
            public Builder clearContinueFlag() {

                // 0 is the number of DEFAULT, so a cleared flag is omitted when the message is
                // written.
                continueFlag_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>bool dressingFlag = 3;</code>
             */
            @Override
            public boolean getDressingFlag() {
                return dressingFlag_;
            }

            /**
             * <code>bool dressingFlag = 3;</code>
             */
            public Builder setDressingFlag(boolean value) {

                // Storing false is the same as clearing: false is the default and is not written.
                dressingFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool dressingFlag = 3;</code>
             */
            public Builder clearDressingFlag() {

                dressingFlag_ = false;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields
            ) {
                // Replaces, rather than merges, the builder's unknown fields through the proto3
                // path of the base class.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields
            ) {
                // Merges the given unknown fields with those already held.
                return super.mergeUnknownFields(unknownFields);
            }

        }

        @Override
        public Request getDefaultInstanceForType() {
            // Returns the shared all-default Request.
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Unknown fields collected by the parsing constructor, or passed in from a builder;
            // writeTo emits them after the known fields.
            return unknownFields;
        }

        /**
         * Protobuf field {@code Room.AnchorCreate.Request.liveType}
         */
        @Override
        public int getLiveType() {
            return liveType_;
        }

        /**
         * Protobuf field {@code Room.AnchorCreate.Request.continueFlag}
         */
        @Override
        public int getContinueFlagValue() {
            // Raw stored number, which may be any int read from the wire, not just 0, 1 or 2.
            return continueFlag_;
        }

        /**
         * Protobuf field {@code Room.AnchorCreate.Request.continueFlag}
         */
        @Override
        public ContinueFlag getContinueFlag() {
            // Same null-to-UNRECOGNIZED mapping as the builder's getter.
            ContinueFlag result = ContinueFlag.valueOf(continueFlag_);
            return result == null ? ContinueFlag.UNRECOGNIZED : result;
        }

        /**
         * Protobuf field {@code Room.AnchorCreate.Request.dressingFlag}
         */
        @Override
        public boolean getDressingFlag() {
            return dressingFlag_;
        }

        /**
         * Memoized in a byte: the first call stores 1 and returns true, and later calls return the
         * cached value.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order, skipping any field equal to its default, then the
         * retained unknown fields. Example: liveType 5 alone gives the two bytes 08 05, and an
         * all-default message with no unknown fields writes nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            if (liveType_ != 0) {
                output.writeInt32(1, liveType_);
            }
            // Compares with the number of DEFAULT, 0, so unrecognized raw numbers are nonzero and
            // are written back as they were read.
            if (continueFlag_ != ContinueFlag.DEFAULT.getNumber()) {
                output.writeEnum(2, continueFlag_);
            }
            if (dressingFlag_ != false) {
                output.writeBool(3, dressingFlag_);
            }
            // Unknown fields go last, so a message written again after parsing keeps them but may
            // place them after fields they originally preceded.
            unknownFields.writeTo(output);
        }

        /**
         * Computes and caches the byte count that writeTo will produce; memoizedSize starts at -1,
         * and the cached value stays valid because the fields never change after construction.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Example: liveType 5 adds 1 tag byte plus 1 value byte, 2 in total; liveType -1 adds
            // 1 plus 10.
            if (liveType_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(1, liveType_);
            }
            if (continueFlag_ != ContinueFlag.DEFAULT.getNumber()) {
                size += CodedOutputStream
                    .computeEnumSize(2, continueFlag_);
            }
            if (dressingFlag_ != false) {
                size += CodedOutputStream
                    .computeBoolSize(3, dressingFlag_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field values and unknown fields; an object that is not a Request is handed to
         * the base class's equals.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            if (getLiveType()
                != other.getLiveType()) {
                return false;
            }
            // Compares raw numbers, so two messages with different unrecognized numbers are
            // unequal even though both read as UNRECOGNIZED.
            if (continueFlag_ != other.continueFlag_) {
                return false;
            }
            if (getDressingFlag()
                != other.getDressingFlag()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Cached in memoizedHashCode, where 0 stands for not yet computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from the descriptor's hash, then mixes each field's number (times 37) and
            // value (times 53), then the unknown fields (times 29). Each input except the
            // descriptor is also compared in equals, so equal messages give equal hashes.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + LIVETYPE_FIELD_NUMBER;
            hash = (53 * hash) + getLiveType();
            hash = (37 * hash) + CONTINUEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + continueFlag_;
            hash = (37 * hash) + DRESSINGFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                getDressingFlag());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            // Returns a fresh, empty builder through newBuilder.
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(
            BuilderParent parent
        ) {
            // Builder tied to parent, so its edits reach the parent through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        /**
         * The default instance gets an empty builder without a merge; any other instance is copied
         * through mergeFrom, which copies only its non-default fields and its unknown fields.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
        }

    }

    /**
     * Immutable message with twenty-one fields: 64-bit and 32-bit integers, four strings held
     * lazily as String or ByteString, the bytes field m1, boolean flags and two repeated int64
     * lists. Both lists are written in packed form but accepted packed or unpacked when parsed.
     */
    public static final class Response extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:Room.AnchorCreate.Response)
        ResponseOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Shared all-default Response; toBuilder and mergeFrom compare against it by identity.
         */
        private static final Response DEFAULT_INSTANCE;
        /**
         * Field numbers 1 to 21, used by hashCode. Each tag in the parsing constructor is the
         * number shifted left by three plus the wire type, e.g. roomId 1<<3|0 = 8, ip 2<<3|2 = 18
         * and keepTime 21<<3|0 = 168.
         */
        public static final int ROOMID_FIELD_NUMBER = 1;
        public static final int IP_FIELD_NUMBER = 2;
        public static final int PORT_FIELD_NUMBER = 3;
        public static final int M1_FIELD_NUMBER = 4;
        public static final int LIVEMSG_FIELD_NUMBER = 5;
        public static final int MONEYTOTAL_FIELD_NUMBER = 6;
        public static final int PEOPLES_FIELD_NUMBER = 7;
        public static final int MULTILIVE_FIELD_NUMBER = 8;
        public static final int MULTILIVING_FIELD_NUMBER = 9;
        public static final int MULTILIMIT_FIELD_NUMBER = 10;
        public static final int FREEVIPLEVEL_FIELD_NUMBER = 11;
        public static final int MULTILIVEMSG_FIELD_NUMBER = 12;
        public static final int ALLOWPRIVATELIVEFLAG_FIELD_NUMBER = 13;
        public static final int ALLOWPAYFLAG_FIELD_NUMBER = 14;
        public static final int ALLOWAUDIENCELIMITFLAG_FIELD_NUMBER = 15;
        public static final int AUDIENCELIMITLIST_FIELD_NUMBER = 16;
        public static final int FEELIST_FIELD_NUMBER = 17;
        public static final int PRIVATELIVEMSG_FIELD_NUMBER = 18;
        public static final int ALLOWVOICEFLAG_FIELD_NUMBER = 19;
        public static final int AWAKENLIVETYPE_FIELD_NUMBER = 20;
        public static final int KEEPTIME_FIELD_NUMBER = 21;
        /**
         * Parser behind every static parseFrom overload; it runs the stream-reading constructor
         * below.
         */
        private static final Parser<Response>
            PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(
                CodedInputStream input, ExtensionRegistryLite extensionRegistry
            ) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };

        static {
            // Created with the no-argument constructor, so every field holds its default.
            DEFAULT_INSTANCE = new Response();
        }

        private int bitField0_;
        /**
         * 64-bit value of field 1; 0 is not written.
         */
        private long roomId_;
        /**
         * Holds either a String or a ByteString. The getters convert on demand and store the
         * converted form back here, and volatile makes that stored reference visible to other
         * threads.
         */
        private volatile Object ip_;
        private int port_;
        /**
         * Raw bytes of field 4, stored as they are with no UTF-8 check.
         */
        private ByteString m1_;
        private volatile Object liveMsg_;
        private long moneyTotal_;
        private long peoples_;
        private int multiLive_;
        private int multiLiving_;
        private int multiLimit_;
        private int freeVipLevel_;
        private volatile Object multiLiveMsg_;
        private boolean allowPrivateLiveFlag_;
        private boolean allowPayFlag_;
        private boolean allowAudienceLimitFlag_;
        /**
         * After construction this is either the shared immutable empty list or an unmodifiable
         * wrapper, so getAudienceLimitListList can return it directly.
         */
        private List<Long> audienceLimitList_;
        /**
         * Same storage rule as audienceLimitList_: the immutable empty list or an unmodifiable
         * wrapper.
         */
        private List<Long> feeList_;
        private volatile Object privateLiveMsg_;
        private boolean allowVoiceFlag_;
        private int awakenLiveType_;
        private int keepTime_;
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            // The base constructor takes the builder's unknown fields; buildPartial assigns the
            // declared fields.
            super(builder);
        }

        /**
         * Zero, empty-string and empty-list defaults; the parsing constructor calls this first, so
         * fields absent from the input keep these values.
         */
        private Response() {
            roomId_ = 0L;
            ip_ = "";
            port_ = 0;
            m1_ = ByteString.EMPTY;
            liveMsg_ = "";
            moneyTotal_ = 0L;
            peoples_ = 0L;
            multiLive_ = 0;
            multiLiving_ = 0;
            multiLimit_ = 0;
            freeVipLevel_ = 0;
            multiLiveMsg_ = "";
            allowPrivateLiveFlag_ = false;
            allowPayFlag_ = false;
            allowAudienceLimitFlag_ = false;
            audienceLimitList_ = Collections.emptyList();
            feeList_ = Collections.emptyList();
            privateLiveMsg_ = "";
            allowVoiceFlag_ = false;
            awakenLiveType_ = 0;
            keepTime_ = 0;
        }

        /**
         * Reads tags until 0. For scalar, string and bytes fields the last value seen wins when a
         * tag repeats, while the two lists append every value they read.
         */
        private Response(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            this();
            // Local bits marking which lists this constructor has replaced with its own ArrayList:
            // 0x00008000 for audienceLimitList_ and 0x00010000 for feeList_. The finally block
            // freezes only the lists whose bit is set.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder
                unknownFields =
                UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {

                            roomId_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            // Tag 18 is field 2 with wire type 2 (length-delimited).
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                            // that are not valid UTF-8, so a parsed String is well-formed.
                            String s = input.readStringRequireUtf8();

                            ip_ = s;
                            break;
                        }
                        case 24: {

                            port_ = input.readInt32();
                            break;
                        }
                        case 34: {

                            // Tag 34 is field 4, length-delimited; unlike the string fields it is
                            // read as raw bytes without a UTF-8 check.
                            m1_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            // Tag 42 is field 5; the same UTF-8 requirement as ip applies.
                            String s = input.readStringRequireUtf8();

                            liveMsg_ = s;
                            break;
                        }
                        case 48: {

                            // Tag 48 is field 6 as a varint.
                            moneyTotal_ = input.readInt64();
                            break;
                        }
                        case 56: {

                            peoples_ = input.readInt64();
                            break;
                        }
                        case 64: {

                            multiLive_ = input.readInt32();
                            break;
                        }
                        case 72: {

                            multiLiving_ = input.readInt32();
                            break;
                        }
                        case 80: {

                            multiLimit_ = input.readInt32();
                            break;
                        }
                        case 88: {

                            freeVipLevel_ = input.readInt32();
                            break;
                        }
                        case 98: {
                            // Tag 98 is field 12; invalid UTF-8 fails the parse here too.
                            String s = input.readStringRequireUtf8();

                            multiLiveMsg_ = s;
                            break;
                        }
                        case 104: {

                            // Tag 104 is field 13; readBool treats any nonzero varint as true.
                            allowPrivateLiveFlag_ = input.readBool();
                            break;
                        }
                        case 112: {

                            allowPayFlag_ = input.readBool();
                            break;
                        }
                        case 120: {

                            allowAudienceLimitFlag_ = input.readBool();
                            break;
                        }
                        case 128: {
                            // Tag 128 is field 16 sent unpacked, with wire type 0 and one value
                            // per tag. The first such value replaces the shared empty list with a
                            // private ArrayList and sets the bit, so later values, packed or
                            // unpacked, reuse that list.
                            if ((mutable_bitField0_ & 0x00008000) != 0x00008000) {
                                audienceLimitList_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00008000;
                            }
                            audienceLimitList_.add(
                                input.readInt64());
                            break;
                        }
                        case 130: {
                            // Tag 130 is field 16 packed, with wire type 2: a byte length followed
                            // by back-to-back varints. pushLimit confines reading to those bytes;
                            // e.g. length 3 holding 01 AC 02 yields the values 1 and 300.
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            // A list is allocated only when the packed run is non-empty, so a
                            // zero-length run leaves the shared empty list in place.
                            if ((mutable_bitField0_ & 0x00008000) != 0x00008000 && input.getBytesUntilLimit() > 0) {
                                audienceLimitList_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00008000;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                audienceLimitList_.add(input.readInt64());
                            }
                            // popLimit restores the outer limit, so reading resumes just after the
                            // packed run.
                            input.popLimit(limit);
                            break;
                        }
                        case 136: {
                            // Tag 136 is field 17 unpacked; it uses its own bit, 0x00010000, the
                            // same way audienceLimitList uses 0x00008000.
                            if ((mutable_bitField0_ & 0x00010000) != 0x00010000) {
                                feeList_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00010000;
                            }
                            feeList_.add(
                                input.readInt64());
                            break;
                        }
                        case 138: {
                            // Tag 138 is field 17 packed; it is handled like tag 130, with its own
                            // length limit.
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if ((mutable_bitField0_ & 0x00010000) != 0x00010000 && input.getBytesUntilLimit() > 0) {
                                feeList_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00010000;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                feeList_.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 146: {
                            // Tag 146 is field 18, a UTF-8-checked string.
                            String s = input.readStringRequireUtf8();

                            privateLiveMsg_ = s;
                            break;
                        }
                        case 152: {

                            allowVoiceFlag_ = input.readBool();
                            break;
                        }
                        case 160: {

                            awakenLiveType_ = input.readInt32();
                            break;
                        }
                        case 168: {

                            // Tag 168 is field 21, the highest field number this message reads.
                            keepTime_ = input.readInt32();
                            break;
                        }
                        default: {
                            // Unknown tags are stored in unknownFields; an end-group tag returns
                            // false and ends the loop.
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message so a builder can merge what was read before the
                // error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps a plain I/O failure in InvalidProtocolBufferException, again with the
                // partial message attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Freezes only the lists this constructor allocated; a list left untouched is
                // still the immutable empty list. Because it runs even on failure, the partial
                // message attached to an exception also holds read-only lists.
                if ((mutable_bitField0_ & 0x00008000) == 0x00008000) {
                    audienceLimitList_ = Collections.unmodifiableList(audienceLimitList_);
                }
                if ((mutable_bitField0_ & 0x00010000) == 0x00010000) {
                    feeList_ = Collections.unmodifiableList(feeList_);
                }
                // Fixes the collected unknown fields on this message on every exit path.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the descriptor that the outer static block took from message index 1.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RoomAnchorCreate.internal_static_Room_AnchorCreate_Response_descriptor;
        }

        /**
         * Reflection table for Response, bound to its accessor methods by name on the first call.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RoomAnchorCreate.internal_static_Room_AnchorCreate_Response_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    Response.class, Builder.class);
        }

        /**
         * Returns the shared all-default Response.
         */
        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        /**
         * The ByteBuffer, ByteString and byte[] overloads go straight to PARSER and throw
         * InvalidProtocolBufferException on malformed data, including a string field that is not
         * valid UTF-8.
         */
        public static Response parseFrom(
            ByteBuffer data
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(
            ByteString data
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The InputStream overloads go through parseWithIOException, so a failure of the stream
         * itself reaches the caller as an IOException.
         */
        public static Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one Response, so
         * several messages can share one stream.
         */
        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from the CodedInputStream until the end of the stream or its current limit.
         */
        public static Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, which toBuilder turns into an empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype's non-default fields, both lists and its unknown fields into a fresh
         * builder.
         */
        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code Room.AnchorCreate.Response}
         */
        public static final class Builder
            extends GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:Room.AnchorCreate.Response)
            ResponseOrBuilder {
            /**
             * Builder-side bits: 0x00008000 set means audienceLimitList_ is a private mutable
             * ArrayList, and 0x00010000 means the same for feeList_. A clear bit means the list
             * may be shared or frozen and must be copied before any write.
             */
            private int bitField0_;
            private long roomId_;
            /**
             * String fields start as an empty String and may hold a ByteString after a setXBytes
             * or getXBytes call.
             */
            private Object ip_ = "";
            private int port_;
            /**
             * Starts as the empty ByteString; setM1 rejects null, so it is never null.
             */
            private ByteString m1_ = ByteString.EMPTY;
            private Object liveMsg_ = "";
            private long moneyTotal_;
            private long peoples_;
            private int multiLive_;
            private int multiLiving_;
            private int multiLimit_;
            private int freeVipLevel_;
            private Object multiLiveMsg_ = "";
            private boolean allowPrivateLiveFlag_;
            private boolean allowPayFlag_;
            private boolean allowAudienceLimitFlag_;
            /**
             * Starts as the shared immutable empty list; ensureAudienceLimitListIsMutable copies
             * it before the first write.
             */
            private List<Long> audienceLimitList_ = Collections.emptyList();
            /**
             * Starts as the shared immutable empty list; ensureFeeListIsMutable copies it before
             * the first write.
             */
            private List<Long> feeList_ = Collections.emptyList();
            private Object privateLiveMsg_ = "";
            private boolean allowVoiceFlag_;
            private int awakenLiveType_;
            private int keepTime_;

            // Construct using RoomAnchorCreate.Response.newBuilder()
            private Builder() {
                // The call does nothing, because the if block in maybeForceBuilderInitialization
                // is empty.
                maybeForceBuilderInitialization();
            }

            private Builder(
                GeneratedMessageV3.BuilderParent parent
            ) {
                // Parent-aware constructor, so edits reach a parent builder through onChanged.
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return RoomAnchorCreate.internal_static_Room_AnchorCreate_Response_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomAnchorCreate.internal_static_Room_AnchorCreate_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        Response.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (Response.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear() drops the unknown fields; each declared field is then reset to its
                // default.
                super.clear();
                roomId_ = 0L;

                ip_ = "";

                port_ = 0;

                m1_ = ByteString.EMPTY;

                liveMsg_ = "";

                moneyTotal_ = 0L;

                peoples_ = 0L;

                multiLive_ = 0;

                multiLiving_ = 0;

                multiLimit_ = 0;

                freeVipLevel_ = 0;

                multiLiveMsg_ = "";

                allowPrivateLiveFlag_ = false;

                allowPayFlag_ = false;

                allowAudienceLimitFlag_ = false;

                audienceLimitList_ = Collections.emptyList();
                // Clearing the bit matters: without it ensureAudienceLimitListIsMutable would skip
                // the copy, and add would then fail with UnsupportedOperationException on the
                // immutable empty list.
                bitField0_ = (bitField0_ & ~0x00008000);
                feeList_ = Collections.emptyList();
                // Same reason as above for feeList_.
                bitField0_ = (bitField0_ & ~0x00010000);
                privateLiveMsg_ = "";

                allowVoiceFlag_ = false;

                awakenLiveType_ = 0;

                keepTime_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RoomAnchorCreate.internal_static_Room_AnchorCreate_Response_descriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Response build() {
                // Delegates to buildPartial and then checks isInitialized, which returns true for
                // Response, so the exception branch is not reached.
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field into a new Response. Lists are handed over rather than copied: a
             * mutable list is first wrapped as unmodifiable and its bit cleared, so the builder
             * and the message share a read-only list, and any later builder edit makes its own
             * copy first.
             */
            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                int from_bitField0_ = bitField0_;
                result.roomId_ = roomId_;
                // String fields pass whichever form they hold, String or ByteString; the message's
                // getters convert lazily.
                result.ip_ = ip_;
                result.port_ = port_;
                result.m1_ = m1_;
                result.liveMsg_ = liveMsg_;
                result.moneyTotal_ = moneyTotal_;
                result.peoples_ = peoples_;
                result.multiLive_ = multiLive_;
                result.multiLiving_ = multiLiving_;
                result.multiLimit_ = multiLimit_;
                result.freeVipLevel_ = freeVipLevel_;
                result.multiLiveMsg_ = multiLiveMsg_;
                result.allowPrivateLiveFlag_ = allowPrivateLiveFlag_;
                result.allowPayFlag_ = allowPayFlag_;
                result.allowAudienceLimitFlag_ = allowAudienceLimitFlag_;
                // If the list is already not owned by this builder (the empty list or an adopted
                // frozen list), it is passed on as it is, since it cannot be modified.
                if ((bitField0_ & 0x00008000) == 0x00008000) {
                    audienceLimitList_ = Collections.unmodifiableList(audienceLimitList_);
                    bitField0_ = (bitField0_ & ~0x00008000);
                }
                result.audienceLimitList_ = audienceLimitList_;
                if ((bitField0_ & 0x00010000) == 0x00010000) {
                    feeList_ = Collections.unmodifiableList(feeList_);
                    bitField0_ = (bitField0_ & ~0x00010000);
                }
                result.feeList_ = feeList_;
                result.privateLiveMsg_ = privateLiveMsg_;
                result.allowVoiceFlag_ = allowVoiceFlag_;
                result.awakenLiveType_ = awakenLiveType_;
                result.keepTime_ = keepTime_;
                result.bitField0_ = 0;
                // Tells the base class a message was produced from this builder.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                Descriptors.FieldDescriptor field, Object value
            ) {
                // This and the following reflective overrides only forward to the base class,
                // which routes each call through the field accessor table.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                Descriptors.FieldDescriptor field
            ) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                Descriptors.OneofDescriptor oneof
            ) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value
            ) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value
            ) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Uses the typed merge when other is a Response; any other Message is merged
                // through reflection by the base class.
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars, strings and bytes are copied only when other's value is non-default, so a
             * merge cannot reset them; the two lists are appended rather than replaced. Example: a
             * builder with feeList [5] merged with other feeList [7, 8] ends with [5, 7, 8].
             */
            public Builder mergeFrom(Response other) {
                // The shared default has nothing to merge, so the method returns early.
                if (other == Response.getDefaultInstance()) {
                    return this;
                }
                if (other.getRoomId() != 0L) {
                    setRoomId(other.getRoomId());
                }
                if (!other.getIp().isEmpty()) {
                    // Copies the stored object, String or ByteString, directly instead of going
                    // through setIp, which avoids converting it.
                    ip_ = other.ip_;
                    onChanged();
                }
                if (other.getPort() != 0) {
                    setPort(other.getPort());
                }
                if (other.getM1() != ByteString.EMPTY) {
                    setM1(other.getM1());
                }
                if (!other.getLiveMsg().isEmpty()) {
                    liveMsg_ = other.liveMsg_;
                    onChanged();
                }
                if (other.getMoneyTotal() != 0L) {
                    setMoneyTotal(other.getMoneyTotal());
                }
                if (other.getPeoples() != 0L) {
                    setPeoples(other.getPeoples());
                }
                if (other.getMultiLive() != 0) {
                    setMultiLive(other.getMultiLive());
                }
                if (other.getMultiLiving() != 0) {
                    setMultiLiving(other.getMultiLiving());
                }
                if (other.getMultiLimit() != 0) {
                    setMultiLimit(other.getMultiLimit());
                }
                if (other.getFreeVipLevel() != 0) {
                    setFreeVipLevel(other.getFreeVipLevel());
                }
                if (!other.getMultiLiveMsg().isEmpty()) {
                    multiLiveMsg_ = other.multiLiveMsg_;
                    onChanged();
                }
                if (other.getAllowPrivateLiveFlag() != false) {
                    setAllowPrivateLiveFlag(other.getAllowPrivateLiveFlag());
                }
                if (other.getAllowPayFlag() != false) {
                    setAllowPayFlag(other.getAllowPayFlag());
                }
                if (other.getAllowAudienceLimitFlag() != false) {
                    setAllowAudienceLimitFlag(other.getAllowAudienceLimitFlag());
                }
                // When this builder's list is empty it adopts other's list and clears the bit to
                // mark it as not owned; a later add copies it first, so other is never modified.
                if (!other.audienceLimitList_.isEmpty()) {
                    if (audienceLimitList_.isEmpty()) {
                        audienceLimitList_ = other.audienceLimitList_;
                        bitField0_ = (bitField0_ & ~0x00008000);
                    } else {
                        // Otherwise the builder first takes ownership of its own list so addAll
                        // does not write into a shared or frozen one.
                        ensureAudienceLimitListIsMutable();
                        audienceLimitList_.addAll(other.audienceLimitList_);
                    }
                    onChanged();
                }
                // Same adopt-or-append rule for feeList_.
                if (!other.feeList_.isEmpty()) {
                    if (feeList_.isEmpty()) {
                        feeList_ = other.feeList_;
                        bitField0_ = (bitField0_ & ~0x00010000);
                    } else {
                        ensureFeeListIsMutable();
                        feeList_.addAll(other.feeList_);
                    }
                    onChanged();
                }
                if (!other.getPrivateLiveMsg().isEmpty()) {
                    privateLiveMsg_ = other.privateLiveMsg_;
                    onChanged();
                }
                if (other.getAllowVoiceFlag() != false) {
                    setAllowVoiceFlag(other.getAllowVoiceFlag());
                }
                if (other.getAwakenLiveType() != 0) {
                    setAwakenLiveType(other.getAwakenLiveType());
                }
                if (other.getKeepTime() != 0) {
                    setKeepTime(other.getKeepTime());
                }
                // Appends other's unknown fields to those already held.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Returns true unconditionally, so build never fails for missing fields.
                return true;
            }

            /**
             * Parses a Response from the stream and merges it. On failure the finally block still
             * merges the partial message carried by the exception before rethrowing, so the
             * builder keeps every field read before the error.
             */
            @Override
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
            ) throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the original IOException when the failure came
                    // from the stream rather than from malformed data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>int64 roomId = 1;</code>
             */
            @Override
            public long getRoomId() {
                return roomId_;
            }

            /**
             * <code>int64 roomId = 1;</code>
             */
            public Builder setRoomId(long value) {

                // No range check; any long is stored, and 0 means the field is not written.
                roomId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 roomId = 1;</code>
             */
            public Builder clearRoomId() {

                roomId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>string ip = 2;</code>
             */
            @Override
            public String getIp() {
                // A ByteString set through setIpBytes is decoded on first read and the String is
                // stored back into ip_, so the next call returns it directly.
                Object ref = ip_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    ip_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string ip = 2;</code>
             */
            public Builder setIp(
                String value
            ) {
                // Null is rejected so that ip_ holds a String or a ByteString, which the casts in
                // the getters rely on.
                if (value == null) {
                    throw new NullPointerException();
                }

                ip_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string ip = 2;</code>
             */
            public Builder clearIp() {

                // Takes the default instance's value, the empty string, so a cleared field is not
                // written.
                ip_ = getDefaultInstance().getIp();
                onChanged();
                return this;
            }

            /**
             * <code>string ip = 2;</code>
             */
            public Builder setIpBytes(
                ByteString value
            ) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects a ByteString that is not valid UTF-8 with IllegalArgumentException,
                // matching the parser's UTF-8 requirement for this field.
                checkByteStringIsUtf8(value);

                ip_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string ip = 2;</code>
             */
            @Override
            public ByteString
            getIpBytes() {
                // Encodes a stored String as UTF-8 and stores the ByteString back, so the next
                // call reuses it until getIp converts it back to a String.
                Object ref = ip_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    ip_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>int32 port = 3;</code>
             */
            @Override
            public int getPort() {
                return port_;
            }

            /**
             * <code>int32 port = 3;</code>
             */
            public Builder setPort(int value) {

                // No range check; any int is stored and encoded, and 0 is not written.
                port_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 port = 3;</code>
             */
            public Builder clearPort() {

                port_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>bytes m1 = 4;</code>
             */
            @Override
            public ByteString getM1() {
                return m1_;
            }

            /**
             * <code>bytes m1 = 4;</code>
             */
            public Builder setM1(ByteString value) {
                // Null is rejected, so m1_ always holds a ByteString that writeTo can test with
                // isEmpty.
                if (value == null) {
                    throw new NullPointerException();
                }

                m1_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes m1 = 4;</code>
             */
            public Builder clearM1() {

                // Takes the default instance's value, the empty ByteString.
                m1_ = getDefaultInstance().getM1();
                onChanged();
                return this;
            }

            /**
             * <code>string liveMsg = 5;</code>
             */
            @Override
            public String getLiveMsg() {
                // Same lazy ByteString-to-String conversion and caching as getIp.
                Object ref = liveMsg_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    liveMsg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string liveMsg = 5;</code>
             */
            public Builder setLiveMsg(
                String value
            ) {
                // Null is rejected, so liveMsg_ always holds a String or a ByteString.
                if (value == null) {
                    throw new NullPointerException();
                }

                liveMsg_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string liveMsg = 5;</code>
             */
            public Builder clearLiveMsg() {

                liveMsg_ = getDefaultInstance().getLiveMsg();
                onChanged();
                return this;
            }

            /**
             * <code>string liveMsg = 5;</code>
             */
            public Builder setLiveMsgBytes(
                ByteString value
            ) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8, so the field matches what the parser
                // would accept.
                checkByteStringIsUtf8(value);

                liveMsg_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string liveMsg = 5;</code>
             */
            @Override
            public ByteString
            getLiveMsgBytes() {
                // Same String-to-ByteString caching as getIpBytes.
                Object ref = liveMsg_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    liveMsg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>int64 moneyTotal = 6;</code>
             */
            @Override
            public long getMoneyTotal() {
                return moneyTotal_;
            }

            /**
             * <code>int64 moneyTotal = 6;</code>
             */
            public Builder setMoneyTotal(long value) {

                // Any long is accepted; 0 equals the default and is not written.
                moneyTotal_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 moneyTotal = 6;</code>
             */
            public Builder clearMoneyTotal() {

                moneyTotal_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int64 peoples = 7;</code>
             */
            @Override
            public long getPeoples() {
                return peoples_;
            }

            /**
             * <code>int64 peoples = 7;</code>
             */
            public Builder setPeoples(long value) {

                // Any long is accepted; negative values encode as ten-byte varints.
                peoples_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 peoples = 7;</code>
             */
            public Builder clearPeoples() {

                peoples_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int32 multiLive = 8;</code>
             */
            @Override
            public int getMultiLive() {
                return multiLive_;
            }

            /**
             * <code>int32 multiLive = 8;</code>
             */
            public Builder setMultiLive(int value) {

                // Any int is accepted; 0 equals the default and is not written.
                multiLive_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 multiLive = 8;</code>
             */
            public Builder clearMultiLive() {

                multiLive_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 multiLiving = 9;</code>
             */
            @Override
            public int getMultiLiving() {
                return multiLiving_;
            }

            /**
             * <code>int32 multiLiving = 9;</code>
             */
            public Builder setMultiLiving(int value) {

                multiLiving_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 multiLiving = 9;</code>
             */
            public Builder clearMultiLiving() {

                multiLiving_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 multiLimit = 10;</code>
             */
            @Override
            public int getMultiLimit() {
                return multiLimit_;
            }

            /**
             * <code>int32 multiLimit = 10;</code>
             */
            public Builder setMultiLimit(int value) {

                multiLimit_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 multiLimit = 10;</code>
             */
            public Builder clearMultiLimit() {

                multiLimit_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 freeVipLevel = 11;</code>
             */
            @Override
            public int getFreeVipLevel() {
                return freeVipLevel_;
            }

            /**
             * <code>int32 freeVipLevel = 11;</code>
             */
            public Builder setFreeVipLevel(int value) {

                freeVipLevel_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 freeVipLevel = 11;</code>
             */
            public Builder clearFreeVipLevel() {

                freeVipLevel_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string multiLiveMsg = 12;</code>
             */
            @Override
            public String getMultiLiveMsg() {
                // Same lazy ByteString-to-String conversion and caching as getIp.
                Object ref = multiLiveMsg_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    multiLiveMsg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string multiLiveMsg = 12;</code>
             */
            public Builder setMultiLiveMsg(
                String value
            ) {
                // Null is rejected, so multiLiveMsg_ always holds a String or a ByteString.
                if (value == null) {
                    throw new NullPointerException();
                }

                multiLiveMsg_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string multiLiveMsg = 12;</code>
             */
            public Builder clearMultiLiveMsg() {

                multiLiveMsg_ = getDefaultInstance().getMultiLiveMsg();
                onChanged();
                return this;
            }

            /**
             * <code>string multiLiveMsg = 12;</code>
             */
            public Builder setMultiLiveMsgBytes(
                ByteString value
            ) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8, so the field matches what the parser
                // would accept.
                checkByteStringIsUtf8(value);

                multiLiveMsg_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string multiLiveMsg = 12;</code>
             */
            @Override
            public ByteString
            getMultiLiveMsgBytes() {
                Object ref = multiLiveMsg_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    multiLiveMsg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>bool allowPrivateLiveFlag = 13;</code>
             */
            @Override
            public boolean getAllowPrivateLiveFlag() {
                return allowPrivateLiveFlag_;
            }

            /**
             * <code>bool allowPrivateLiveFlag = 13;</code>
             */
            public Builder setAllowPrivateLiveFlag(boolean value) {

                // Storing false is the same as clearing: false is the default and is not written.
                allowPrivateLiveFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool allowPrivateLiveFlag = 13;</code>
             */
            public Builder clearAllowPrivateLiveFlag() {

                allowPrivateLiveFlag_ = false;
                onChanged();
                return this;
            }

            /**
             * <code>bool allowPayFlag = 14;</code>
             */
            @Override
            public boolean getAllowPayFlag() {
                return allowPayFlag_;
            }

            /**
             * <code>bool allowPayFlag = 14;</code>
             */
            public Builder setAllowPayFlag(boolean value) {

                allowPayFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool allowPayFlag = 14;</code>
             */
            public Builder clearAllowPayFlag() {

                allowPayFlag_ = false;
                onChanged();
                return this;
            }

            /**
             * <code>bool allowAudienceLimitFlag = 15;</code>
             */
            @Override
            public boolean getAllowAudienceLimitFlag() {
                return allowAudienceLimitFlag_;
            }

            /**
             * <code>bool allowAudienceLimitFlag = 15;</code>
             */
            public Builder setAllowAudienceLimitFlag(boolean value) {

                allowAudienceLimitFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool allowAudienceLimitFlag = 15;</code>
             */
            public Builder clearAllowAudienceLimitFlag() {

                allowAudienceLimitFlag_ = false;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write guard. When the bit is clear the list may be the shared empty list, a
             * list frozen for a built message or a list adopted in mergeFrom, so it is copied into
             * a new ArrayList and the bit set; later calls see the bit and write in place.
             */
            private void ensureAudienceLimitListIsMutable() {
                if ((bitField0_ & 0x00008000) != 0x00008000) {
                    audienceLimitList_ = new ArrayList<Long>(audienceLimitList_);
                    bitField0_ |= 0x00008000;
                }
            }

            /**
             * <code>repeated int64 audienceLimitList = 16;</code>
             */
            @Override
            public List<Long>
            getAudienceLimitListList() {
                // Returns a read-only wrapper, so callers cannot add to or change the builder's
                // list through the returned value.
                return Collections.unmodifiableList(audienceLimitList_);
            }

            /**
             * <code>repeated int64 audienceLimitList = 16;</code>
             */
            @Override
            public int getAudienceLimitListCount() {
                return audienceLimitList_.size();
            }

            /**
             * <code>repeated int64 audienceLimitList = 16;</code>
             */
            @Override
            public long getAudienceLimitList(int index) {
                // get unboxes the stored Long; an index outside 0 to count-1 throws
                // IndexOutOfBoundsException.
                return audienceLimitList_.get(index);
            }

            /**
             * <code>repeated int64 audienceLimitList = 16;</code>
             */
            public Builder setAudienceLimitList(
                int index, long value
            ) {
                ensureAudienceLimitListIsMutable();
                // set replaces an existing element and does not grow the list, so index must
                // already be in range.
                audienceLimitList_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int64 audienceLimitList = 16;</code>
             */
            public Builder addAudienceLimitList(long value) {
                // Takes ownership of the list first, then appends one value; repeated values are
                // kept.
                ensureAudienceLimitListIsMutable();
                audienceLimitList_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int64 audienceLimitList = 16;</code>
             */
            public Builder addAllAudienceLimitList(
                Iterable<? extends Long> values
            ) {
                ensureAudienceLimitListIsMutable();
                // Copies each element of values into the list, which is owned by this builder
                // after the call above.
                AbstractMessageLite.Builder.addAll(
                    values, audienceLimitList_);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int64 audienceLimitList = 16;</code>
             */
            public Builder clearAudienceLimitList() {
                // Drops the list and clears the bit, so the next add starts from a fresh copy of
                // the empty list.
                audienceLimitList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00008000);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write guard as ensureAudienceLimitListIsMutable, using bit 0x00010000.
             */
            private void ensureFeeListIsMutable() {
                if ((bitField0_ & 0x00010000) != 0x00010000) {
                    feeList_ = new ArrayList<Long>(feeList_);
                    bitField0_ |= 0x00010000;
                }
            }

            /**
             * <code>repeated int64 feeList = 17;</code>
             */
            @Override
            public List<Long>
            getFeeListList() {
                // Returns a read-only wrapper around the builder's list.
                return Collections.unmodifiableList(feeList_);
            }

            /**
             * <code>repeated int64 feeList = 17;</code>
             */
            @Override
            public int getFeeListCount() {
                return feeList_.size();
            }

            /**
             * <code>repeated int64 feeList = 17;</code>
             */
            @Override
            public long getFeeList(int index) {
                return feeList_.get(index);
            }

            /**
             * <code>repeated int64 feeList = 17;</code>
             */
            public Builder setFeeList(
                int index, long value
            ) {
                ensureFeeListIsMutable();
                // Replaces an existing element only; an out-of-range index throws.
                feeList_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int64 feeList = 17;</code>
             */
            public Builder addFeeList(long value) {
                ensureFeeListIsMutable();
                // Takes ownership of the list first, then appends one value.
                feeList_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int64 feeList = 17;</code>
             */
            public Builder addAllFeeList(
                Iterable<? extends Long> values
            ) {
                ensureFeeListIsMutable();
                AbstractMessageLite.Builder.addAll(
                    values, feeList_);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int64 feeList = 17;</code>
             */
            public Builder clearFeeList() {
                // Drops the list and clears the bit, so the next add copies the empty list first.
                feeList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00010000);
                onChanged();
                return this;
            }

            /**
             * <code>string privateLiveMsg = 18;</code>
             */
            @Override
            public String getPrivateLiveMsg() {
                // Same lazy ByteString-to-String conversion and caching as getIp.
                Object ref = privateLiveMsg_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    privateLiveMsg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string privateLiveMsg = 18;</code>
             */
            public Builder setPrivateLiveMsg(
                String value
            ) {
                // Null is rejected, so privateLiveMsg_ always holds a String or a ByteString.
                if (value == null) {
                    throw new NullPointerException();
                }

                privateLiveMsg_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string privateLiveMsg = 18;</code>
             */
            public Builder clearPrivateLiveMsg() {

                privateLiveMsg_ = getDefaultInstance().getPrivateLiveMsg();
                onChanged();
                return this;
            }

            /**
             * <code>string privateLiveMsg = 18;</code>
             */
            public Builder setPrivateLiveMsgBytes(
                ByteString value
            ) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8, so the field matches what the parser
                // would accept.
                checkByteStringIsUtf8(value);

                privateLiveMsg_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string privateLiveMsg = 18;</code>
             */
            @Override
            public ByteString
            getPrivateLiveMsgBytes() {
                // Same String-to-ByteString caching as getIpBytes.
                Object ref = privateLiveMsg_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    privateLiveMsg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>bool allowVoiceFlag = 19;</code>
             */
            @Override
            public boolean getAllowVoiceFlag() {
                return allowVoiceFlag_;
            }

            /**
             * <code>bool allowVoiceFlag = 19;</code>
             */
            public Builder setAllowVoiceFlag(boolean value) {

                allowVoiceFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bool allowVoiceFlag = 19;</code>
             */
            public Builder clearAllowVoiceFlag() {

                allowVoiceFlag_ = false;
                onChanged();
                return this;
            }

            /**
             * <code>int32 awakenLiveType = 20;</code>
             */
            @Override
            public int getAwakenLiveType() {
                return awakenLiveType_;
            }

            /**
             * <code>int32 awakenLiveType = 20;</code>
             */
            public Builder setAwakenLiveType(int value) {

                // Any int is accepted; 0 equals the default and is not written.
                awakenLiveType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 awakenLiveType = 20;</code>
             */
            public Builder clearAwakenLiveType() {

                awakenLiveType_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 keepTime = 21;</code>
             */
            @Override
            public int getKeepTime() {
                return keepTime_;
            }

            /**
             * <code>int32 keepTime = 21;</code>
             */
            public Builder setKeepTime(int value) {

                // Any int is accepted; 0 equals the default and is not written.
                keepTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 keepTime = 21;</code>
             */
            public Builder clearKeepTime() {

                keepTime_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields
            ) {
                // Replaces, rather than merges, the builder's unknown fields through the proto3
                // path of the base class.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields
            ) {
                // Merges the given unknown fields with those already held.
                return super.mergeUnknownFields(unknownFields);
            }

        }

        @Override
        public Response getDefaultInstanceForType() {
            // Returns the shared all-default Response.
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Unknown fields kept from parsing or taken from a builder; writeTo emits them after
            // all known fields.
            return unknownFields;
        }

        /**
         * <code>int64 roomId = 1;</code>
         */
        @Override
        public long getRoomId() {
            return roomId_;
        }

        /**
         * <code>string ip = 2;</code>
         */
        @Override
        public String getIp() {
            // A ByteString stored here is decoded once and the String written back into the
            // volatile field. Two threads racing here may both decode, but both store equal
            // strings.
            Object ref = ip_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                ip_ = s;
                return s;
            }
        }

        /**
         * <code>string ip = 2;</code>
         */
        @Override
        public ByteString
        getIpBytes() {
            // Encodes a stored String once and writes the ByteString back. writeTo and
            // getSerializedSize both call this, and the field holds whichever form was last
            // requested, so calls that alternate with getIp convert each time.
            Object ref = ip_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
                ip_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>int32 port = 3;</code>
         */
        @Override
        public int getPort() {
            return port_;
        }

        /**
         * <code>bytes m1 = 4;</code>
         */
        @Override
        public ByteString getM1() {
            // Returns the stored bytes; the empty ByteString means the field is absent and is not
            // written.
            return m1_;
        }

        /**
         * <code>string liveMsg = 5;</code>
         */
        @Override
        public String getLiveMsg() {
            // Same lazy ByteString-to-String caching as getIp.
            Object ref = liveMsg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                liveMsg_ = s;
                return s;
            }
        }

        /**
         * <code>string liveMsg = 5;</code>
         */
        @Override
        public ByteString
        getLiveMsgBytes() {
            // Same String-to-ByteString caching as getIpBytes.
            Object ref = liveMsg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
                liveMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>int64 moneyTotal = 6;</code>
         */
        @Override
        public long getMoneyTotal() {
            return moneyTotal_;
        }

        /**
         * <code>int64 peoples = 7;</code>
         */
        @Override
        public long getPeoples() {
            return peoples_;
        }

        /**
         * <code>int32 multiLive = 8;</code>
         */
        @Override
        public int getMultiLive() {
            return multiLive_;
        }

        /**
         * <code>int32 multiLiving = 9;</code>
         */
        @Override
        public int getMultiLiving() {
            return multiLiving_;
        }

        /**
         * <code>int32 multiLimit = 10;</code>
         */
        @Override
        public int getMultiLimit() {
            return multiLimit_;
        }

        /**
         * <code>int32 freeVipLevel = 11;</code>
         */
        @Override
        public int getFreeVipLevel() {
            return freeVipLevel_;
        }

        /**
         * <code>string multiLiveMsg = 12;</code>
         */
        @Override
        public String getMultiLiveMsg() {
            // Same lazy ByteString-to-String caching as getIp.
            Object ref = multiLiveMsg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                multiLiveMsg_ = s;
                return s;
            }
        }

        /**
         * <code>string multiLiveMsg = 12;</code>
         */
        @Override
        public ByteString
        getMultiLiveMsgBytes() {
            // Same String-to-ByteString caching as getIpBytes.
            Object ref = multiLiveMsg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
                multiLiveMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>bool allowPrivateLiveFlag = 13;</code>
         */
        @Override
        public boolean getAllowPrivateLiveFlag() {
            return allowPrivateLiveFlag_;
        }

        /**
         * <code>bool allowPayFlag = 14;</code>
         */
        @Override
        public boolean getAllowPayFlag() {
            return allowPayFlag_;
        }

        /**
         * <code>bool allowAudienceLimitFlag = 15;</code>
         */
        @Override
        public boolean getAllowAudienceLimitFlag() {
            return allowAudienceLimitFlag_;
        }

        /**
         * <code>repeated int64 audienceLimitList = 16;</code>
         */
        @Override
        public List<Long>
        getAudienceLimitListList() {
            // Returns the stored list directly; it is unmodifiable, being either the empty list or
            // a list frozen by the parser or by buildPartial.
            return audienceLimitList_;
        }

        /**
         * <code>repeated int64 audienceLimitList = 16;</code>
         */
        @Override
        public int getAudienceLimitListCount() {
            return audienceLimitList_.size();
        }

        /**
         * <code>repeated int64 audienceLimitList = 16;</code>
         */
        @Override
        public long getAudienceLimitList(int index) {
            // Unboxes the element; an index outside the list throws IndexOutOfBoundsException.
            return audienceLimitList_.get(index);
        }

        /**
         * Byte length of the packed audienceLimitList payload, written by getSerializedSize and
         * read by writeTo for the length prefix; -1 until getSerializedSize has run.
         */
        private int audienceLimitListMemoizedSerializedSize = -1;

        /**
         * <code>repeated int64 feeList = 17;</code>
         */
        @Override
        public List<Long>
        getFeeListList() {
            // Returns the stored unmodifiable list directly.
            return feeList_;
        }

        /**
         * <code>repeated int64 feeList = 17;</code>
         */
        @Override
        public int getFeeListCount() {
            return feeList_.size();
        }

        /**
         * <code>repeated int64 feeList = 17;</code>
         */
        @Override
        public long getFeeList(int index) {
            return feeList_.get(index);
        }

        /**
         * Byte length of the packed feeList payload, written by getSerializedSize and read by
         * writeTo; -1 until getSerializedSize has run.
         */
        private int feeListMemoizedSerializedSize = -1;

        /**
         * <code>string privateLiveMsg = 18;</code>
         */
        @Override
        public String getPrivateLiveMsg() {
            // Same lazy ByteString-to-String caching as getIp.
            Object ref = privateLiveMsg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                privateLiveMsg_ = s;
                return s;
            }
        }

        /**
         * <code>string privateLiveMsg = 18;</code>
         */
        @Override
        public ByteString
        getPrivateLiveMsgBytes() {
            // Same String-to-ByteString caching as getIpBytes.
            Object ref = privateLiveMsg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
                privateLiveMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>bool allowVoiceFlag = 19;</code>
         */
        @Override
        public boolean getAllowVoiceFlag() {
            return allowVoiceFlag_;
        }

        /**
         * <code>int32 awakenLiveType = 20;</code>
         */
        @Override
        public int getAwakenLiveType() {
            return awakenLiveType_;
        }

        /**
         * <code>int32 keepTime = 21;</code>
         */
        @Override
        public int getKeepTime() {
            return keepTime_;
        }

        @Override
        public final boolean isInitialized() {
            // Memoized in a byte: the first call stores 1 and returns true, and later calls return
            // the cached value.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order, each only when it differs from its default, then
         * the retained unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            // Must run first: it fills audienceLimitListMemoizedSerializedSize and
            // feeListMemoizedSerializedSize, which the packed-list length prefixes below read;
            // without this call they could still be -1.
            getSerializedSize();
            if (roomId_ != 0L) {
                output.writeInt64(1, roomId_);
            }
            // Tests emptiness on the encoded bytes; that call also leaves the ByteString in ip_,
            // which writeString then writes.
            if (!getIpBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, ip_);
            }
            if (port_ != 0) {
                output.writeInt32(3, port_);
            }
            // Empty bytes are skipped, the same as empty strings.
            if (!m1_.isEmpty()) {
                output.writeBytes(4, m1_);
            }
            if (!getLiveMsgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, liveMsg_);
            }
            if (moneyTotal_ != 0L) {
                output.writeInt64(6, moneyTotal_);
            }
            if (peoples_ != 0L) {
                output.writeInt64(7, peoples_);
            }
            if (multiLive_ != 0) {
                output.writeInt32(8, multiLive_);
            }
            if (multiLiving_ != 0) {
                output.writeInt32(9, multiLiving_);
            }
            if (multiLimit_ != 0) {
                output.writeInt32(10, multiLimit_);
            }
            if (freeVipLevel_ != 0) {
                output.writeInt32(11, freeVipLevel_);
            }
            if (!getMultiLiveMsgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, multiLiveMsg_);
            }
            if (allowPrivateLiveFlag_ != false) {
                output.writeBool(13, allowPrivateLiveFlag_);
            }
            if (allowPayFlag_ != false) {
                output.writeBool(14, allowPayFlag_);
            }
            if (allowAudienceLimitFlag_ != false) {
                output.writeBool(15, allowAudienceLimitFlag_);
            }
            // A non-empty list is written as one tag, 130 (field 16, packed), one length prefix
            // and then the run of varints. Example: [1, 300] gives 82 01, then 03, then 01 AC 02.
            // An empty list writes nothing, since the loop below also runs zero times.
            if (getAudienceLimitListList().size() > 0) {
                output.writeUInt32NoTag(130);
                output.writeUInt32NoTag(audienceLimitListMemoizedSerializedSize);
            }
            for (int i = 0; i < audienceLimitList_.size(); i++) {
                output.writeInt64NoTag(audienceLimitList_.get(i));
            }
            // Same packed layout for feeList with tag 138, which encodes as 8A 01.
            if (getFeeListList().size() > 0) {
                output.writeUInt32NoTag(138);
                output.writeUInt32NoTag(feeListMemoizedSerializedSize);
            }
            for (int i = 0; i < feeList_.size(); i++) {
                output.writeInt64NoTag(feeList_.get(i));
            }
            if (!getPrivateLiveMsgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 18, privateLiveMsg_);
            }
            if (allowVoiceFlag_ != false) {
                output.writeBool(19, allowVoiceFlag_);
            }
            if (awakenLiveType_ != 0) {
                output.writeInt32(20, awakenLiveType_);
            }
            if (keepTime_ != 0) {
                output.writeInt32(21, keepTime_);
            }
            // Unknown fields go last, after every known field.
            unknownFields.writeTo(output);
        }

        /**
         * Computes and caches the byte count writeTo will produce, and on the way records each
         * packed list's payload length; memoizedSize starts at -1, and the cache stays valid
         * because the fields never change after construction.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (roomId_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(1, roomId_);
            }
            // computeStringSize accepts either stored form; the getIpBytes call in the condition
            // has already encoded it.
            if (!getIpBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, ip_);
            }
            if (port_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(3, port_);
            }
            // Bytes size is the tag byte, a varint length and the bytes themselves; e.g. three
            // bytes of m1 give 1 + 1 + 3 = 5.
            if (!m1_.isEmpty()) {
                size += CodedOutputStream
                    .computeBytesSize(4, m1_);
            }
            if (!getLiveMsgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, liveMsg_);
            }
            if (moneyTotal_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(6, moneyTotal_);
            }
            if (peoples_ != 0L) {
                size += CodedOutputStream
                    .computeInt64Size(7, peoples_);
            }
            if (multiLive_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(8, multiLive_);
            }
            if (multiLiving_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(9, multiLiving_);
            }
            if (multiLimit_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(10, multiLimit_);
            }
            if (freeVipLevel_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(11, freeVipLevel_);
            }
            if (!getMultiLiveMsgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(12, multiLiveMsg_);
            }
            if (allowPrivateLiveFlag_ != false) {
                size += CodedOutputStream
                    .computeBoolSize(13, allowPrivateLiveFlag_);
            }
            if (allowPayFlag_ != false) {
                size += CodedOutputStream
                    .computeBoolSize(14, allowPayFlag_);
            }
            if (allowAudienceLimitFlag_ != false) {
                size += CodedOutputStream
                    .computeBoolSize(15, allowAudienceLimitFlag_);
            }
            {
                // Packed payload size is the sum of each value's varint length. Example: [1, 300]
                // gives 1 + 2 = 3.
                int dataSize = 0;
                for (int i = 0; i < audienceLimitList_.size(); i++) {
                    dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(audienceLimitList_.get(i));
                }
                // Adds the payload, then, only for a non-empty list, 2 bytes for tag 130, which
                // needs two varint bytes, plus the length prefix. For [1, 300] that is 3 + 2 + 1 =
                // 6 bytes.
                size += dataSize;
                if (!getAudienceLimitListList().isEmpty()) {
                    size += 2;
                    size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
                }
                // Saved even when 0, for the length prefix in writeTo.
                audienceLimitListMemoizedSerializedSize = dataSize;
            }
            {
                // Same computation for feeList; its tag, 138, also takes two bytes.
                int dataSize = 0;
                for (int i = 0; i < feeList_.size(); i++) {
                    dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(feeList_.get(i));
                }
                size += dataSize;
                if (!getFeeListList().isEmpty()) {
                    size += 2;
                    size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
                }
                // Saved for the feeList length prefix in writeTo.
                feeListMemoizedSerializedSize = dataSize;
            }
            if (!getPrivateLiveMsgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(18, privateLiveMsg_);
            }
            if (allowVoiceFlag_ != false) {
                size += CodedOutputStream
                    .computeBoolSize(19, allowVoiceFlag_);
            }
            if (awakenLiveType_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(20, awakenLiveType_);
            }
            if (keepTime_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(21, keepTime_);
            }
            // Unknown fields are added last, matching the order writeTo uses.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Strings are compared as decoded Strings, so a value held as a String and one held as a
         * ByteString with the same text are equal. Lists are compared element by element and bytes
         * by content; an object that is not a Response goes to the base class.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            if (getRoomId()
                != other.getRoomId()) {
                return false;
            }
            if (!getIp()
                .equals(other.getIp())) {
                return false;
            }
            if (getPort()
                != other.getPort()) {
                return false;
            }
            if (!getM1()
                .equals(other.getM1())) {
                return false;
            }
            if (!getLiveMsg()
                .equals(other.getLiveMsg())) {
                return false;
            }
            if (getMoneyTotal()
                != other.getMoneyTotal()) {
                return false;
            }
            if (getPeoples()
                != other.getPeoples()) {
                return false;
            }
            if (getMultiLive()
                != other.getMultiLive()) {
                return false;
            }
            if (getMultiLiving()
                != other.getMultiLiving()) {
                return false;
            }
            if (getMultiLimit()
                != other.getMultiLimit()) {
                return false;
            }
            if (getFreeVipLevel()
                != other.getFreeVipLevel()) {
                return false;
            }
            if (!getMultiLiveMsg()
                .equals(other.getMultiLiveMsg())) {
                return false;
            }
            if (getAllowPrivateLiveFlag()
                != other.getAllowPrivateLiveFlag()) {
                return false;
            }
            if (getAllowPayFlag()
                != other.getAllowPayFlag()) {
                return false;
            }
            if (getAllowAudienceLimitFlag()
                != other.getAllowAudienceLimitFlag()) {
                return false;
            }
            // List equality is element-wise and order-sensitive, so [1, 2] and [2, 1] are unequal.
            if (!getAudienceLimitListList()
                .equals(other.getAudienceLimitListList())) {
                return false;
            }
            if (!getFeeListList()
                .equals(other.getFeeListList())) {
                return false;
            }
            if (!getPrivateLiveMsg()
                .equals(other.getPrivateLiveMsg())) {
                return false;
            }
            if (getAllowVoiceFlag()
                != other.getAllowVoiceFlag()) {
                return false;
            }
            if (getAwakenLiveType()
                != other.getAwakenLiveType()) {
                return false;
            }
            if (getKeepTime()
                != other.getKeepTime()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Same mixing scheme as Request: descriptor hash, then for each field its number times 37
         * and its value times 53, then unknown fields times 29. The two lists contribute only when
         * non-empty, and the result is cached in memoizedHashCode.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            // hashLong folds the 64-bit value into an int, in the same way as Long.hashCode.
            hash = (53 * hash) + Internal.hashLong(
                getRoomId());
            hash = (37 * hash) + IP_FIELD_NUMBER;
            hash = (53 * hash) + getIp().hashCode();
            hash = (37 * hash) + PORT_FIELD_NUMBER;
            hash = (53 * hash) + getPort();
            hash = (37 * hash) + M1_FIELD_NUMBER;
            hash = (53 * hash) + getM1().hashCode();
            hash = (37 * hash) + LIVEMSG_FIELD_NUMBER;
            hash = (53 * hash) + getLiveMsg().hashCode();
            hash = (37 * hash) + MONEYTOTAL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                getMoneyTotal());
            hash = (37 * hash) + PEOPLES_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                getPeoples());
            hash = (37 * hash) + MULTILIVE_FIELD_NUMBER;
            hash = (53 * hash) + getMultiLive();
            hash = (37 * hash) + MULTILIVING_FIELD_NUMBER;
            hash = (53 * hash) + getMultiLiving();
            hash = (37 * hash) + MULTILIMIT_FIELD_NUMBER;
            hash = (53 * hash) + getMultiLimit();
            hash = (37 * hash) + FREEVIPLEVEL_FIELD_NUMBER;
            hash = (53 * hash) + getFreeVipLevel();
            hash = (37 * hash) + MULTILIVEMSG_FIELD_NUMBER;
            hash = (53 * hash) + getMultiLiveMsg().hashCode();
            hash = (37 * hash) + ALLOWPRIVATELIVEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                getAllowPrivateLiveFlag());
            hash = (37 * hash) + ALLOWPAYFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                getAllowPayFlag());
            hash = (37 * hash) + ALLOWAUDIENCELIMITFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                getAllowAudienceLimitFlag());
            // An empty list adds nothing, so it hashes exactly as if the field were absent.
            if (getAudienceLimitListCount() > 0) {
                hash = (37 * hash) + AUDIENCELIMITLIST_FIELD_NUMBER;
                hash = (53 * hash) + getAudienceLimitListList().hashCode();
            }
            if (getFeeListCount() > 0) {
                hash = (37 * hash) + FEELIST_FIELD_NUMBER;
                hash = (53 * hash) + getFeeListList().hashCode();
            }
            hash = (37 * hash) + PRIVATELIVEMSG_FIELD_NUMBER;
            hash = (53 * hash) + getPrivateLiveMsg().hashCode();
            hash = (37 * hash) + ALLOWVOICEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                getAllowVoiceFlag());
            hash = (37 * hash) + AWAKENLIVETYPE_FIELD_NUMBER;
            hash = (53 * hash) + getAwakenLiveType();
            hash = (37 * hash) + KEEPTIME_FIELD_NUMBER;
            hash = (53 * hash) + getKeepTime();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            // Returns a fresh, empty builder through newBuilder.
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(
            BuilderParent parent
        ) {
            // Builder tied to parent, so its edits reach the parent through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder toBuilder() {
            // The default instance gets an empty builder without a merge; any other instance is
            // copied through mergeFrom, lists and unknown fields included.
            return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
        }

    }

    /**
     * Protobuf type {@code Room.AnchorCreate.GradeNotEnoughResponse}
     */
    public static final class GradeNotEnoughResponse extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:Room.AnchorCreate.GradeNotEnoughResponse)
        GradeNotEnoughResponseOrBuilder {

        /**
         * Field number 1; on the wire its tag is 8 (1 << 3, varint).
         */
        public static final int CANLIVEGRADE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Shared all-default instance; toBuilder and mergeFrom compare against it by identity.
         */
        private static final GradeNotEnoughResponse DEFAULT_INSTANCE;
        /**
         * Parser behind every static parseFrom overload; isInitialized returns true for this
         * message, so a complete parse is always accepted.
         */
        private static final Parser<GradeNotEnoughResponse>
            PARSER = new AbstractParser<GradeNotEnoughResponse>() {
            @Override
            public GradeNotEnoughResponse parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
            ) throws InvalidProtocolBufferException {
                return new GradeNotEnoughResponse(input, extensionRegistry);
            }
        };

        static {
            // Created with the no-argument constructor, so canLiveGrade is 0.
            DEFAULT_INSTANCE = new GradeNotEnoughResponse();
        }

        /**
         * Only declared field; 0 is not written, so an all-default message serializes to nothing
         * beyond its unknown fields.
         */
        private int canLiveGrade_;
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        // Use GradeNotEnoughResponse.newBuilder() to construct.
        private GradeNotEnoughResponse(GeneratedMessageV3.Builder<?> builder) {
            // The base constructor takes the builder's unknown fields; buildPartial sets
            // canLiveGrade.
            super(builder);
        }

        private GradeNotEnoughResponse() {
            canLiveGrade_ = 0;
        }

        /**
         * Reads tags until 0; tag 8 fills canLiveGrade, with the last occurrence winning, and
         * every other tag goes into unknown fields.
         */
        private GradeNotEnoughResponse(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder
                unknownFields =
                UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {

                            canLiveGrade_ = input.readInt32();
                            break;
                        }
                        default: {
                            // parseUnknownFieldProto3 returns false on an end-group tag, which
                            // ends the loop.
                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message so a builder can merge what was read before the
                // error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps a plain I/O failure in InvalidProtocolBufferException, again with the
                // partial message attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Fixes the unknown fields on this message on both success and failure.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the descriptor that the outer static block took from message index 2.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return RoomAnchorCreate.internal_static_Room_AnchorCreate_GradeNotEnoughResponse_descriptor;
        }

        /**
         * Reflection table for this message, bound to its accessor methods by name on the first
         * call.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RoomAnchorCreate.internal_static_Room_AnchorCreate_GradeNotEnoughResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    GradeNotEnoughResponse.class, Builder.class);
        }

        public static GradeNotEnoughResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GradeNotEnoughResponse> parser() {
            return PARSER;
        }

        /**
         * The ByteBuffer, ByteString and byte[] overloads go straight to PARSER and throw
         * InvalidProtocolBufferException on malformed data.
         */
        public static GradeNotEnoughResponse parseFrom(
            ByteBuffer data
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GradeNotEnoughResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GradeNotEnoughResponse parseFrom(
            ByteString data
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GradeNotEnoughResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GradeNotEnoughResponse parseFrom(
            byte[] data
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GradeNotEnoughResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
        ) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The InputStream overloads go through parseWithIOException, so a failure of the stream
         * itself reaches the caller as an IOException.
         */
        public static GradeNotEnoughResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static GradeNotEnoughResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message.
         */
        public static GradeNotEnoughResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        }

        public static GradeNotEnoughResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GradeNotEnoughResponse parseFrom(
            CodedInputStream input
        ) throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static GradeNotEnoughResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
        ) throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, which toBuilder turns into an empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies prototype's non-zero canLiveGrade and its unknown fields into a fresh builder.
         */
        public static Builder newBuilder(
            GradeNotEnoughResponse prototype
        ) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code Room.AnchorCreate.GradeNotEnoughResponse}
         */
        public static final class Builder
            extends GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:Room.AnchorCreate.GradeNotEnoughResponse)
            GradeNotEnoughResponseOrBuilder {
            /**
             * The builder's copy of canLiveGrade; buildPartial copies it into each new message.
             */
            private int canLiveGrade_;

            // Construct using RoomAnchorCreate.GradeNotEnoughResponse.newBuilder()
            private Builder() {
                // The call does nothing, because the if block in maybeForceBuilderInitialization
                // is empty.
                maybeForceBuilderInitialization();
            }

            private Builder(
                GeneratedMessageV3.BuilderParent parent
            ) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return RoomAnchorCreate.internal_static_Room_AnchorCreate_GradeNotEnoughResponse_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomAnchorCreate.internal_static_Room_AnchorCreate_GradeNotEnoughResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        GradeNotEnoughResponse.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GradeNotEnoughResponse.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // super.clear() drops the unknown fields before the field is reset.
                super.clear();
                canLiveGrade_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RoomAnchorCreate.internal_static_Room_AnchorCreate_GradeNotEnoughResponse_descriptor;
            }

            @Override
            public GradeNotEnoughResponse getDefaultInstanceForType() {
                return GradeNotEnoughResponse.getDefaultInstance();
            }

            @Override
            public GradeNotEnoughResponse build() {
                // Delegates to buildPartial; isInitialized returns true, so the exception branch
                // is not reached.
                GradeNotEnoughResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GradeNotEnoughResponse buildPartial() {
                // Copies the single field into a new message; onBuilt tells the base class a
                // message was produced.
                GradeNotEnoughResponse result = new GradeNotEnoughResponse(this);
                result.canLiveGrade_ = canLiveGrade_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                Descriptors.FieldDescriptor field, Object value
            ) {
                // This and the following reflective overrides only forward to the base class,
                // which routes each call through the field accessor table.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                Descriptors.FieldDescriptor field
            ) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                Descriptors.OneofDescriptor oneof
            ) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value
            ) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value
            ) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Uses the typed merge for a GradeNotEnoughResponse; any other Message is merged
                // through reflection by the base class.
                if (other instanceof GradeNotEnoughResponse) {
                    return mergeFrom((GradeNotEnoughResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies canLiveGrade only when other's value is non-zero. Example: a builder with 4
             * merged with other 0 keeps 4, and merged with other 6 becomes 6. Unknown fields are
             * appended.
             */
            public Builder mergeFrom(GradeNotEnoughResponse other) {
                if (other == GradeNotEnoughResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.getCanLiveGrade() != 0) {
                    setCanLiveGrade(other.getCanLiveGrade());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Returns true unconditionally, so build never fails for missing fields.
                return true;
            }

            /**
             * Parses a message from the stream and merges it; on failure the partial message
             * carried by the exception is still merged before the error is rethrown.
             */
            @Override
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry
            ) throws IOException {
                GradeNotEnoughResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GradeNotEnoughResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getCanLiveGrade() {
                return canLiveGrade_;
            }

            public Builder setCanLiveGrade(int value) {

                // No range check; any int is stored, and a negative value encodes as a ten-byte
                // varint.
                canLiveGrade_ = value;
                onChanged();
                return this;
            }

            public Builder clearCanLiveGrade() {

                // 0 is the default, so a cleared field is not written.
                canLiveGrade_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields
            ) {
                // Replaces, rather than merges, the builder's unknown fields through the proto3
                // path of the base class.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields
            ) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        @Override
        public GradeNotEnoughResponse getDefaultInstanceForType() {
            // Returns the shared all-default instance.
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * <code>int32 canLiveGrade = 1;</code>
         */
        @Override
        public int getCanLiveGrade() {
            return canLiveGrade_;
        }

        @Override
        public final boolean isInitialized() {
            // Memoized in a byte: the first call stores 1 and returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes canLiveGrade only when non-zero, then the unknown fields. Example: canLiveGrade 3
         * writes 08 03, and canLiveGrade 300 writes 08 AC 02.
         */
        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            if (canLiveGrade_ != 0) {
                output.writeInt32(1, canLiveGrade_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize, with -1 meaning not yet computed. Example: canLiveGrade 300
         * gives 1 tag byte plus 2 varint bytes, 3 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (canLiveGrade_ != 0) {
                size += CodedOutputStream
                    .computeInt32Size(1, canLiveGrade_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Equal when canLiveGrade and the unknown fields match; an object of another type goes to
         * the base class.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GradeNotEnoughResponse)) {
                return super.equals(obj);
            }
            GradeNotEnoughResponse other = (GradeNotEnoughResponse) obj;

            if (getCanLiveGrade()
                != other.getCanLiveGrade()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Descriptor hash, then field number times 37 and value times 53, then unknown fields
         * times 29; cached in memoizedHashCode, where 0 means not yet computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CANLIVEGRADE_FIELD_NUMBER;
            hash = (53 * hash) + getCanLiveGrade();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            // Returns a fresh, empty builder through newBuilder.
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(
            BuilderParent parent
        ) {
            // Builder tied to parent, so its edits reach the parent through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<GradeNotEnoughResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public Builder toBuilder() {
            // The default instance gets an empty builder without a merge; any other instance is
            // copied through mergeFrom.
            return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
        }

    }
}
