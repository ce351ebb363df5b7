package com.ixdevex.uplive.proto;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PointExchangeConfigOuterClass {

	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistryLite registry) {
	}

	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistry registry) {
		registerAllExtensions(
				(com.google.protobuf.ExtensionRegistryLite) registry);
	}

	public interface PointExchangeConfigOrBuilder
			extends com.google.protobuf.MessageOrBuilder {

		int getConfigId();

		int getType();

		int getAmount();

		int getPoint();

		int getSortNo();

		boolean getCanReward();
	}

	public static final class PointExchangeConfig
			extends GeneratedMessageV3
			implements PointExchangeConfigOrBuilder {
		private static final long serialVersionUID = 0L;

		private static final PointExchangeConfig DEFAULT_INSTANCE;
		private static final Parser<PointExchangeConfig> PARSER;
		public static final int CONFIGID_FIELD_NUMBER = 1;
		public static final int TYPE_FIELD_NUMBER = 2;
		public static final int AMOUNT_FIELD_NUMBER = 3;
		public static final int POINT_FIELD_NUMBER = 4;
		public static final int SORTNO_FIELD_NUMBER = 5;
		public static final int CANREWARD_FIELD_NUMBER = 6;
		private int configId_;
		private int type_;
		private int amount_;
		private int point_;
		private int sortNo_;
		private boolean canReward_;
		private byte memoizedIsInitialized = -1;

		private PointExchangeConfig(
				GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		private PointExchangeConfig() {
			this.configId_ = 0;
			this.type_ = 0;
			this.amount_ = 0;
			this.point_ = 0;
			this.sortNo_ = 0;
			this.canReward_ = false;
		}

		public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		private PointExchangeConfig(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
			boolean done = false;

			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						case 8:
							this.configId_ = input.readInt32();
							break;
						case 16:
							this.type_ = input.readInt32();
							break;
						case 24:
							this.amount_ = input.readInt32();
							break;
						case 32:
							this.point_ = input.readInt32();
							break;
						case 40:
							this.sortNo_ = input.readInt32();
							break;
						case 48:
							this.canReward_ = input.readBool();
							break;
						default:
							if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				this.makeExtensionsImmutable();
			}

		}

		public static final Descriptors.Descriptor getDescriptor() {
			return PointExchangeConfigOuterClass.internal_static_PointExchangeConfig_descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return PointExchangeConfigOuterClass.internal_static_PointExchangeConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(PointExchangeConfig.class, Builder.class);
		}

		public int getConfigId() {
			return this.configId_;
		}

		public int getType() {
			return this.type_;
		}

		public int getAmount() {
			return this.amount_;
		}

		public int getPoint() {
			return this.point_;
		}

		public int getSortNo() {
			return this.sortNo_;
		}

		public boolean getCanReward() {
			return this.canReward_;
		}

		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			} else if (isInitialized == 0) {
				return false;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			if (this.configId_ != 0) {
				output.writeInt32(1, this.configId_);
			}

			if (this.type_ != 0) {
				output.writeInt32(2, this.type_);
			}

			if (this.amount_ != 0) {
				output.writeInt32(3, this.amount_);
			}

			if (this.point_ != 0) {
				output.writeInt32(4, this.point_);
			}

			if (this.sortNo_ != 0) {
				output.writeInt32(5, this.sortNo_);
			}

			if (this.canReward_) {
				output.writeBool(6, this.canReward_);
			}

			this.unknownFields.writeTo(output);
		}

		public int getSerializedSize() {
			int size = this.memoizedSize;
			if (size != -1) {
				return size;
			} else {
				size = 0;
				if (this.configId_ != 0) {
					size += CodedOutputStream.computeInt32Size(1, this.configId_);
				}

				if (this.type_ != 0) {
					size += CodedOutputStream.computeInt32Size(2, this.type_);
				}

				if (this.amount_ != 0) {
					size += CodedOutputStream.computeInt32Size(3, this.amount_);
				}

				if (this.point_ != 0) {
					size += CodedOutputStream.computeInt32Size(4, this.point_);
				}

				if (this.sortNo_ != 0) {
					size += CodedOutputStream.computeInt32Size(5, this.sortNo_);
				}

				if (this.canReward_) {
					size += CodedOutputStream.computeBoolSize(6, this.canReward_);
				}

				size += this.unknownFields.getSerializedSize();
				this.memoizedSize = size;
				return size;
			}
		}

		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			} else if (!(obj instanceof PointExchangeConfig)) {
				return super.equals(obj);
			} else {
				PointExchangeConfig other = (PointExchangeConfig) obj;
				boolean result = true;
				result = result && this.getConfigId() == other.getConfigId();
				result = result && this.getType() == other.getType();
				result = result && this.getAmount() == other.getAmount();
				result = result && this.getPoint() == other.getPoint();
				result = result && this.getSortNo() == other.getSortNo();
				result = result && this.getCanReward() == other.getCanReward();
				result = result && this.unknownFields.equals(other.unknownFields);
				return result;
			}
		}

		public int hashCode() {
			if (this.memoizedHashCode != 0) {
				return this.memoizedHashCode;
			} else {
				int hash = 41;
				hash = 19 * hash + getDescriptor().hashCode();
				hash = 37 * hash + 1;
				hash = 53 * hash + this.getConfigId();
				hash = 37 * hash + 2;
				hash = 53 * hash + this.getType();
				hash = 37 * hash + 3;
				hash = 53 * hash + this.getAmount();
				hash = 37 * hash + 4;
				hash = 53 * hash + this.getPoint();
				hash = 37 * hash + 5;
				hash = 53 * hash + this.getSortNo();
				hash = 37 * hash + 6;
				hash = 53 * hash + Internal.hashBoolean(this.getCanReward());
				hash = 29 * hash + this.unknownFields.hashCode();
				this.memoizedHashCode = hash;
				return hash;
			}
		}

		public static PointExchangeConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
			return (PointExchangeConfig) PARSER.parseFrom(data);
		}

		public static PointExchangeConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (PointExchangeConfig) PARSER.parseFrom(data, extensionRegistry);
		}

		public static PointExchangeConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return (PointExchangeConfig) PARSER.parseFrom(data);
		}

		public static PointExchangeConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (PointExchangeConfig) PARSER.parseFrom(data, extensionRegistry);
		}

		public static PointExchangeConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return (PointExchangeConfig) PARSER.parseFrom(data);
		}

		public static PointExchangeConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (PointExchangeConfig) PARSER.parseFrom(data, extensionRegistry);
		}

		public static PointExchangeConfig parseFrom(InputStream input) throws IOException {
			return (PointExchangeConfig) GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static PointExchangeConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return (PointExchangeConfig) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static PointExchangeConfig parseDelimitedFrom(InputStream input) throws IOException {
			return (PointExchangeConfig) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static PointExchangeConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return (PointExchangeConfig) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static PointExchangeConfig parseFrom(CodedInputStream input) throws IOException {
			return (PointExchangeConfig) GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static PointExchangeConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return (PointExchangeConfig) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(PointExchangeConfig prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
		}

		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public static PointExchangeConfig getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<PointExchangeConfig> parser() {
			return PARSER;
		}

		public Parser<PointExchangeConfig> getParserForType() {
			return PARSER;
		}

		public PointExchangeConfig getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		static {
			DEFAULT_INSTANCE = new PointExchangeConfig();
			PARSER = new AbstractParser<PointExchangeConfig>() {
				public PointExchangeConfig parsePartialFrom(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new PointExchangeConfig(input, extensionRegistry);
				}
			};
		}

		public static final class Builder
				extends GeneratedMessageV3.Builder<Builder>
				implements PointExchangeConfigOrBuilder {
			private int configId_;
			private int type_;
			private int amount_;
			private int point_;
			private int sortNo_;
			private boolean canReward_;

			public static final Descriptors.Descriptor getDescriptor() {
				return PointExchangeConfigOuterClass.internal_static_PointExchangeConfig_descriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return PointExchangeConfigOuterClass.internal_static_PointExchangeConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(PointExchangeConfig.class, Builder.class);
			}

			private Builder() {
				this.maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				this.maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (PointExchangeConfig.alwaysUseFieldBuilders) {
				}

			}

			public Builder clear() {
				super.clear();
				this.configId_ = 0;
				this.type_ = 0;
				this.amount_ = 0;
				this.point_ = 0;
				this.sortNo_ = 0;
				this.canReward_ = false;
				return this;
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return PointExchangeConfigOuterClass.internal_static_PointExchangeConfig_descriptor;
			}

			public PointExchangeConfig getDefaultInstanceForType() {
				return PointExchangeConfig.getDefaultInstance();
			}

			public PointExchangeConfig build() {
				PointExchangeConfig result = this.buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				} else {
					return result;
				}
			}

			public PointExchangeConfig buildPartial() {
				PointExchangeConfig result = new PointExchangeConfig(this);
				result.configId_ = this.configId_;
				result.type_ = this.type_;
				result.amount_ = this.amount_;
				result.point_ = this.point_;
				result.sortNo_ = this.sortNo_;
				result.canReward_ = this.canReward_;
				this.onBuilt();
				return result;
			}

			public Builder clone() {
				return (Builder) super.clone();
			}

			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder) super.setField(field, value);
			}

			public Builder clearField(Descriptors.FieldDescriptor field) {
				return (Builder) super.clearField(field);
			}

			public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
				return (Builder) super.clearOneof(oneof);
			}

			public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
				return (Builder) super.setRepeatedField(field, index, value);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder) super.addRepeatedField(field, value);
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof PointExchangeConfig) {
					return this.mergeFrom((PointExchangeConfig) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(PointExchangeConfig other) {
				if (other == PointExchangeConfig.getDefaultInstance()) {
					return this;
				} else {
					if (other.getConfigId() != 0) {
						this.setConfigId(other.getConfigId());
					}

					if (other.getType() != 0) {
						this.setType(other.getType());
					}

					if (other.getAmount() != 0) {
						this.setAmount(other.getAmount());
					}

					if (other.getPoint() != 0) {
						this.setPoint(other.getPoint());
					}

					if (other.getSortNo() != 0) {
						this.setSortNo(other.getSortNo());
					}

					if (other.getCanReward()) {
						this.setCanReward(other.getCanReward());
					}

					this.mergeUnknownFields(other.unknownFields);
					this.onChanged();
					return this;
				}
			}

			public final boolean isInitialized() {
				return true;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				PointExchangeConfig parsedMessage = null;

				try {
					parsedMessage = (PointExchangeConfig) PointExchangeConfig.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (PointExchangeConfig) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}

				}

				return this;
			}

			public int getConfigId() {
				return this.configId_;
			}

			public Builder setConfigId(int value) {
				this.configId_ = value;
				this.onChanged();
				return this;
			}

			public Builder clearConfigId() {
				this.configId_ = 0;
				this.onChanged();
				return this;
			}

			public int getType() {
				return this.type_;
			}

			public Builder setType(int value) {
				this.type_ = value;
				this.onChanged();
				return this;
			}

			public Builder clearType() {
				this.type_ = 0;
				this.onChanged();
				return this;
			}

			public int getAmount() {
				return this.amount_;
			}

			public Builder setAmount(int value) {
				this.amount_ = value;
				this.onChanged();
				return this;
			}

			public Builder clearAmount() {
				this.amount_ = 0;
				this.onChanged();
				return this;
			}

			public int getPoint() {
				return this.point_;
			}

			public Builder setPoint(int value) {
				this.point_ = value;
				this.onChanged();
				return this;
			}

			public Builder clearPoint() {
				this.point_ = 0;
				this.onChanged();
				return this;
			}

			public int getSortNo() {
				return this.sortNo_;
			}

			public Builder setSortNo(int value) {
				this.sortNo_ = value;
				this.onChanged();
				return this;
			}

			public Builder clearSortNo() {
				this.sortNo_ = 0;
				this.onChanged();
				return this;
			}

			public boolean getCanReward() {
				return this.canReward_;
			}

			public Builder setCanReward(boolean value) {
				this.canReward_ = value;
				this.onChanged();
				return this;
			}

			public Builder clearCanReward() {
				this.canReward_ = false;
				this.onChanged();
				return this;
			}

			public final Builder setUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
				return (Builder) super.setUnknownFieldsProto3(unknownFields);
			}

			public final Builder mergeUnknownFields(com.google.protobuf.UnknownFieldSet unknownFields) {
				return (Builder) super.mergeUnknownFields(unknownFields);
			}
		}
	}

	private static final Descriptors.Descriptor internal_static_PointExchangeConfig_descriptor;
	private static final GeneratedMessageV3.FieldAccessorTable internal_static_PointExchangeConfig_fieldAccessorTable;
	private static Descriptors.FileDescriptor descriptor;

	private PointExchangeConfigOuterClass() {
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		String[] descriptorData = new String[]{"\n\u0019PointExchangeConfig.proto\"w\n\u0013PointExchangeConfig\u0012\u0010\n\bconfigId\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004type\u0018\u0002 \u0001(\u0005\u0012\u000e\n\u0006amount\u0018\u0003 \u0001(\u0005\u0012\r\n\u0005point\u0018\u0004 \u0001(\u0005\u0012\u000e\n\u0006sortNo\u0018\u0005 \u0001(\u0005\u0012\u0011\n\tcanReward\u0018\u0006 \u0001(\bB\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"};
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				PointExchangeConfigOuterClass.descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
		internal_static_PointExchangeConfig_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
		internal_static_PointExchangeConfig_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_PointExchangeConfig_descriptor, new String[]{"ConfigId", "Type", "Amount", "Point", "SortNo", "CanReward"});
	}
}
