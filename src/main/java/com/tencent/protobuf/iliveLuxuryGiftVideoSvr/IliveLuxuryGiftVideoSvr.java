package com.tencent.protobuf.iliveLuxuryGiftVideoSvr;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class IliveLuxuryGiftVideoSvr {
   private IliveLuxuryGiftVideoSvr() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static final class AllVideoConfigs extends GeneratedMessageLite<IliveLuxuryGiftVideoSvr.AllVideoConfigs, IliveLuxuryGiftVideoSvr.AllVideoConfigs.Builder> implements IliveLuxuryGiftVideoSvr.AllVideoConfigsOrBuilder {
      public static final int VIDEO_CONFIGS_FIELD_NUMBER = 1;
      private static final IliveLuxuryGiftVideoSvr.AllVideoConfigs DEFAULT_INSTANCE;
      private static volatile Parser<IliveLuxuryGiftVideoSvr.AllVideoConfigs> PARSER;
      private Internal.ProtobufList<IliveLuxuryGiftVideoSvr.VideoConfig> videoConfigs_;

      private AllVideoConfigs() {
         this.videoConfigs_ = emptyProtobufList();
      }

      public List<IliveLuxuryGiftVideoSvr.VideoConfig> getVideoConfigsList() {
         return this.videoConfigs_;
      }

      public List<? extends IliveLuxuryGiftVideoSvr.VideoConfigOrBuilder> getVideoConfigsOrBuilderList() {
         return this.videoConfigs_;
      }

      public int getVideoConfigsCount() {
         return this.videoConfigs_.size();
      }

      public IliveLuxuryGiftVideoSvr.VideoConfig getVideoConfigs(int index) {
         return this.videoConfigs_.get(index);
      }

      public IliveLuxuryGiftVideoSvr.VideoConfigOrBuilder getVideoConfigsOrBuilder(int index) {
         return this.videoConfigs_.get(index);
      }

      private void ensureVideoConfigsIsMutable() {
         if (!this.videoConfigs_.isModifiable()) {
            this.videoConfigs_ = GeneratedMessageLite.mutableCopy(this.videoConfigs_);
         }

      }

      private void setVideoConfigs(int index, IliveLuxuryGiftVideoSvr.VideoConfig value) {
         value.getClass();
         this.ensureVideoConfigsIsMutable();
         this.videoConfigs_.set(index, value);
      }

      private void addVideoConfigs(IliveLuxuryGiftVideoSvr.VideoConfig value) {
         value.getClass();
         this.ensureVideoConfigsIsMutable();
         this.videoConfigs_.add(value);
      }

      private void addVideoConfigs(int index, IliveLuxuryGiftVideoSvr.VideoConfig value) {
         value.getClass();
         this.ensureVideoConfigsIsMutable();
         this.videoConfigs_.add(index, value);
      }

      private void addAllVideoConfigs(Iterable<? extends IliveLuxuryGiftVideoSvr.VideoConfig> values) {
         this.ensureVideoConfigsIsMutable();
         AbstractMessageLite.addAll(values, this.videoConfigs_);
      }

      private void clearVideoConfigs() {
         this.videoConfigs_ = emptyProtobufList();
      }

      private void removeVideoConfigs(int index) {
         this.ensureVideoConfigsIsMutable();
         this.videoConfigs_.remove(index);
      }

      public static IliveLuxuryGiftVideoSvr.AllVideoConfigs parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.AllVideoConfigs parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.AllVideoConfigs parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.AllVideoConfigs parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.AllVideoConfigs parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.AllVideoConfigs parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.AllVideoConfigs parseFrom(InputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.AllVideoConfigs parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.AllVideoConfigs parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.AllVideoConfigs parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.AllVideoConfigs parseFrom(CodedInputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.AllVideoConfigs parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.AllVideoConfigs.Builder newBuilder() {
         return (IliveLuxuryGiftVideoSvr.AllVideoConfigs.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static IliveLuxuryGiftVideoSvr.AllVideoConfigs.Builder newBuilder(IliveLuxuryGiftVideoSvr.AllVideoConfigs prototype) {
         return (IliveLuxuryGiftVideoSvr.AllVideoConfigs.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new IliveLuxuryGiftVideoSvr.AllVideoConfigs();
         case NEW_BUILDER:
            return new IliveLuxuryGiftVideoSvr.AllVideoConfigs.Builder();
         case BUILD_MESSAGE_INFO:
            // Field names and encoded field layout for the lite runtime
            Object[] objects = new Object[]{"videoConfigs_", IliveLuxuryGiftVideoSvr.VideoConfig.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<IliveLuxuryGiftVideoSvr.AllVideoConfigs> parser = PARSER;
            if (parser == null) {
               synchronized(IliveLuxuryGiftVideoSvr.AllVideoConfigs.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static IliveLuxuryGiftVideoSvr.AllVideoConfigs getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<IliveLuxuryGiftVideoSvr.AllVideoConfigs> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         DEFAULT_INSTANCE = new IliveLuxuryGiftVideoSvr.AllVideoConfigs();
         GeneratedMessageLite.registerDefaultInstance(IliveLuxuryGiftVideoSvr.AllVideoConfigs.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<IliveLuxuryGiftVideoSvr.AllVideoConfigs, IliveLuxuryGiftVideoSvr.AllVideoConfigs.Builder> implements IliveLuxuryGiftVideoSvr.AllVideoConfigsOrBuilder {
         private Builder() {
            super(IliveLuxuryGiftVideoSvr.AllVideoConfigs.DEFAULT_INSTANCE);
         }

         public List<IliveLuxuryGiftVideoSvr.VideoConfig> getVideoConfigsList() {
            return Collections.unmodifiableList(((IliveLuxuryGiftVideoSvr.AllVideoConfigs)this.instance).getVideoConfigsList());
         }

         public int getVideoConfigsCount() {
            return this.instance.getVideoConfigsCount();
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig getVideoConfigs(int index) {
            return this.instance.getVideoConfigs(index);
         }

         public IliveLuxuryGiftVideoSvr.AllVideoConfigs.Builder setVideoConfigs(int index, IliveLuxuryGiftVideoSvr.VideoConfig value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.AllVideoConfigs)this.instance).setVideoConfigs(index, value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.AllVideoConfigs.Builder setVideoConfigs(int index, IliveLuxuryGiftVideoSvr.VideoConfig.Builder builderForValue) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.AllVideoConfigs)this.instance).setVideoConfigs(index, builderForValue.build());
            return this;
         }

         public IliveLuxuryGiftVideoSvr.AllVideoConfigs.Builder addVideoConfigs(IliveLuxuryGiftVideoSvr.VideoConfig value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.AllVideoConfigs)this.instance).addVideoConfigs(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.AllVideoConfigs.Builder addVideoConfigs(int index, IliveLuxuryGiftVideoSvr.VideoConfig value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.AllVideoConfigs)this.instance).addVideoConfigs(index, value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.AllVideoConfigs.Builder addVideoConfigs(IliveLuxuryGiftVideoSvr.VideoConfig.Builder builderForValue) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.AllVideoConfigs)this.instance).addVideoConfigs(builderForValue.build());
            return this;
         }

         public IliveLuxuryGiftVideoSvr.AllVideoConfigs.Builder addVideoConfigs(int index, IliveLuxuryGiftVideoSvr.VideoConfig.Builder builderForValue) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.AllVideoConfigs)this.instance).addVideoConfigs(index, builderForValue.build());
            return this;
         }

         public IliveLuxuryGiftVideoSvr.AllVideoConfigs.Builder addAllVideoConfigs(Iterable<? extends IliveLuxuryGiftVideoSvr.VideoConfig> values) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.AllVideoConfigs)this.instance).addAllVideoConfigs(values);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.AllVideoConfigs.Builder clearVideoConfigs() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.AllVideoConfigs)this.instance).clearVideoConfigs();
            return this;
         }

         public IliveLuxuryGiftVideoSvr.AllVideoConfigs.Builder removeVideoConfigs(int index) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.AllVideoConfigs)this.instance).removeVideoConfigs(index);
            return this;
         }
      }
   }

   public interface AllVideoConfigsOrBuilder extends MessageLiteOrBuilder {
      List<IliveLuxuryGiftVideoSvr.VideoConfig> getVideoConfigsList();

      IliveLuxuryGiftVideoSvr.VideoConfig getVideoConfigs(int index);

      int getVideoConfigsCount();
   }

   public static final class VideoConfig extends GeneratedMessageLite<IliveLuxuryGiftVideoSvr.VideoConfig, IliveLuxuryGiftVideoSvr.VideoConfig.Builder> implements IliveLuxuryGiftVideoSvr.VideoConfigOrBuilder {
      public static final int ID_FIELD_NUMBER = 1;
      public static final int LGE_ID_FIELD_NUMBER = 2;
      public static final int DESC_FIELD_NUMBER = 3;
      public static final int SOURCE_URLS_FIELD_NUMBER = 4;
      public static final int ALL_USER_FIELD_NUMBER = 5;
      public static final int UIDS_FIELD_NUMBER = 6;
      public static final int GREY_FIELD_NUMBER = 7;
      public static final int VIBRATE_FIELD_NUMBER = 8;
      public static final int VIBRATE_RANGE_FIELD_NUMBER = 9;
      public static final int CATEGORY_FIELD_NUMBER = 10;
      private static final IliveLuxuryGiftVideoSvr.VideoConfig DEFAULT_INSTANCE;
      private static volatile Parser<IliveLuxuryGiftVideoSvr.VideoConfig> PARSER;
      private int bitField0_;
      private int id_;
      private String lgeId_;
      private String desc_;
      private Internal.ProtobufList<IliveLuxuryGiftVideoSvr.VideoUrl> sourceUrls_;
      private int allUser_;
      private Internal.LongList uids_;
      private Internal.IntList grey_;
      private int vibrate_;
      private int vibrateRange_;
      private int category_;

      private VideoConfig() {
         this.lgeId_ = "";
         this.desc_ = "";
         this.sourceUrls_ = emptyProtobufList();
         this.uids_ = emptyLongList();
         this.grey_ = emptyIntList();
      }

      public boolean hasId() {
         return (this.bitField0_ & 1) != 0;
      }

      public int getId() {
         return this.id_;
      }

      private void setId(int value) {
         this.bitField0_ |= 1;
         this.id_ = value;
      }

      private void clearId() {
         this.bitField0_ &= -2;
         this.id_ = 0;
      }

      public boolean hasLgeId() {
         return (this.bitField0_ & 2) != 0;
      }

      public String getLgeId() {
         return this.lgeId_;
      }

      public ByteString getLgeIdBytes() {
         return ByteString.copyFromUtf8(this.lgeId_);
      }

      private void setLgeId(String value) {
         value.getClass();
         this.bitField0_ |= 2;
         this.lgeId_ = value;
      }

      private void clearLgeId() {
         this.bitField0_ &= -3;
         this.lgeId_ = getDefaultInstance().getLgeId();
      }

      private void setLgeIdBytes(ByteString value) {
         this.lgeId_ = value.toStringUtf8();
         this.bitField0_ |= 2;
      }

      public boolean hasDesc() {
         return (this.bitField0_ & 4) != 0;
      }

      public String getDesc() {
         return this.desc_;
      }

      public ByteString getDescBytes() {
         return ByteString.copyFromUtf8(this.desc_);
      }

      private void setDesc(String value) {
         value.getClass();
         this.bitField0_ |= 4;
         this.desc_ = value;
      }

      private void clearDesc() {
         this.bitField0_ &= -5;
         this.desc_ = getDefaultInstance().getDesc();
      }

      private void setDescBytes(ByteString value) {
         this.desc_ = value.toStringUtf8();
         this.bitField0_ |= 4;
      }

      public List<IliveLuxuryGiftVideoSvr.VideoUrl> getSourceUrlsList() {
         return this.sourceUrls_;
      }

      public List<? extends IliveLuxuryGiftVideoSvr.VideoUrlOrBuilder> getSourceUrlsOrBuilderList() {
         return this.sourceUrls_;
      }

      public int getSourceUrlsCount() {
         return this.sourceUrls_.size();
      }

      public IliveLuxuryGiftVideoSvr.VideoUrl getSourceUrls(int index) {
         return this.sourceUrls_.get(index);
      }

      public IliveLuxuryGiftVideoSvr.VideoUrlOrBuilder getSourceUrlsOrBuilder(int index) {
         return this.sourceUrls_.get(index);
      }

      private void ensureSourceUrlsIsMutable() {
         if (!this.sourceUrls_.isModifiable()) {
            this.sourceUrls_ = GeneratedMessageLite.mutableCopy(this.sourceUrls_);
         }

      }

      private void setSourceUrls(int index, IliveLuxuryGiftVideoSvr.VideoUrl value) {
         value.getClass();
         this.ensureSourceUrlsIsMutable();
         this.sourceUrls_.set(index, value);
      }

      private void addSourceUrls(IliveLuxuryGiftVideoSvr.VideoUrl value) {
         value.getClass();
         this.ensureSourceUrlsIsMutable();
         this.sourceUrls_.add(value);
      }

      private void addSourceUrls(int index, IliveLuxuryGiftVideoSvr.VideoUrl value) {
         value.getClass();
         this.ensureSourceUrlsIsMutable();
         this.sourceUrls_.add(index, value);
      }

      private void addAllSourceUrls(Iterable<? extends IliveLuxuryGiftVideoSvr.VideoUrl> values) {
         this.ensureSourceUrlsIsMutable();
         AbstractMessageLite.addAll(values, this.sourceUrls_);
      }

      private void clearSourceUrls() {
         this.sourceUrls_ = emptyProtobufList();
      }

      private void removeSourceUrls(int index) {
         this.ensureSourceUrlsIsMutable();
         this.sourceUrls_.remove(index);
      }

      public boolean hasAllUser() {
         return (this.bitField0_ & 8) != 0;
      }

      public int getAllUser() {
         return this.allUser_;
      }

      private void setAllUser(int value) {
         this.bitField0_ |= 8;
         this.allUser_ = value;
      }

      private void clearAllUser() {
         this.bitField0_ &= -9;
         this.allUser_ = 0;
      }

      public List<Long> getUidsList() {
         return this.uids_;
      }

      public int getUidsCount() {
         return this.uids_.size();
      }

      public long getUids(int index) {
         return this.uids_.getLong(index);
      }

      private void ensureUidsIsMutable() {
         if (!this.uids_.isModifiable()) {
            this.uids_ = GeneratedMessageLite.mutableCopy(this.uids_);
         }

      }

      private void setUids(int index, long value) {
         this.ensureUidsIsMutable();
         this.uids_.setLong(index, value);
      }

      private void addUids(long value) {
         this.ensureUidsIsMutable();
         this.uids_.addLong(value);
      }

      private void addAllUids(Iterable<? extends Long> values) {
         this.ensureUidsIsMutable();
         AbstractMessageLite.addAll(values, this.uids_);
      }

      private void clearUids() {
         this.uids_ = emptyLongList();
      }

      public List<Integer> getGreyList() {
         return this.grey_;
      }

      public int getGreyCount() {
         return this.grey_.size();
      }

      public int getGrey(int index) {
         return this.grey_.getInt(index);
      }

      private void ensureGreyIsMutable() {
         if (!this.grey_.isModifiable()) {
            this.grey_ = GeneratedMessageLite.mutableCopy(this.grey_);
         }

      }

      private void setGrey(int index, int value) {
         this.ensureGreyIsMutable();
         this.grey_.setInt(index, value);
      }

      private void addGrey(int value) {
         this.ensureGreyIsMutable();
         this.grey_.addInt(value);
      }

      private void addAllGrey(Iterable<? extends Integer> values) {
         this.ensureGreyIsMutable();
         AbstractMessageLite.addAll(values, this.grey_);
      }

      private void clearGrey() {
         this.grey_ = emptyIntList();
      }

      public boolean hasVibrate() {
         return (this.bitField0_ & 16) != 0;
      }

      public int getVibrate() {
         return this.vibrate_;
      }

      private void setVibrate(int value) {
         this.bitField0_ |= 16;
         this.vibrate_ = value;
      }

      private void clearVibrate() {
         this.bitField0_ &= -17;
         this.vibrate_ = 0;
      }

      public boolean hasVibrateRange() {
         return (this.bitField0_ & 32) != 0;
      }

      public int getVibrateRange() {
         return this.vibrateRange_;
      }

      private void setVibrateRange(int value) {
         this.bitField0_ |= 32;
         this.vibrateRange_ = value;
      }

      private void clearVibrateRange() {
         this.bitField0_ &= -33;
         this.vibrateRange_ = 0;
      }

      public boolean hasCategory() {
         return (this.bitField0_ & 64) != 0;
      }

      public int getCategory() {
         return this.category_;
      }

      private void setCategory(int value) {
         this.bitField0_ |= 64;
         this.category_ = value;
      }

      private void clearCategory() {
         this.bitField0_ &= -65;
         this.category_ = 0;
      }

      public static IliveLuxuryGiftVideoSvr.VideoConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.VideoConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.VideoConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.VideoConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoConfig parseFrom(InputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.VideoConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoConfig parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.VideoConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoConfig parseFrom(CodedInputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.VideoConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoConfig.Builder newBuilder() {
         return (IliveLuxuryGiftVideoSvr.VideoConfig.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static IliveLuxuryGiftVideoSvr.VideoConfig.Builder newBuilder(IliveLuxuryGiftVideoSvr.VideoConfig prototype) {
         return (IliveLuxuryGiftVideoSvr.VideoConfig.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new IliveLuxuryGiftVideoSvr.VideoConfig();
         case NEW_BUILDER:
            return new IliveLuxuryGiftVideoSvr.VideoConfig.Builder();
         case BUILD_MESSAGE_INFO:
            // Field names and encoded field layout for the lite runtime
            Object[] objects = new Object[]{"bitField0_", "id_", "lgeId_", "desc_", "sourceUrls_", IliveLuxuryGiftVideoSvr.VideoUrl.class, "allUser_", "uids_", "grey_", "vibrate_", "vibrateRange_", "category_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0003\u0000\u0001\u100b\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u001b\u0005\u100b\u0003\u0006\u0015\u0007\u001d\b\u100b\u0004\t\u100b\u0005\n\u100b\u0006", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<IliveLuxuryGiftVideoSvr.VideoConfig> parser = PARSER;
            if (parser == null) {
               synchronized(IliveLuxuryGiftVideoSvr.VideoConfig.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static IliveLuxuryGiftVideoSvr.VideoConfig getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<IliveLuxuryGiftVideoSvr.VideoConfig> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         DEFAULT_INSTANCE = new IliveLuxuryGiftVideoSvr.VideoConfig();
         GeneratedMessageLite.registerDefaultInstance(IliveLuxuryGiftVideoSvr.VideoConfig.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<IliveLuxuryGiftVideoSvr.VideoConfig, IliveLuxuryGiftVideoSvr.VideoConfig.Builder> implements IliveLuxuryGiftVideoSvr.VideoConfigOrBuilder {
         private Builder() {
            super(IliveLuxuryGiftVideoSvr.VideoConfig.DEFAULT_INSTANCE);
         }

         public boolean hasId() {
            return this.instance.hasId();
         }

         public int getId() {
            return this.instance.getId();
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder setId(int value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).setId(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder clearId() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).clearId();
            return this;
         }

         public boolean hasLgeId() {
            return this.instance.hasLgeId();
         }

         public String getLgeId() {
            return this.instance.getLgeId();
         }

         public ByteString getLgeIdBytes() {
            return this.instance.getLgeIdBytes();
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder setLgeId(String value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).setLgeId(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder clearLgeId() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).clearLgeId();
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder setLgeIdBytes(ByteString value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).setLgeIdBytes(value);
            return this;
         }

         public boolean hasDesc() {
            return this.instance.hasDesc();
         }

         public String getDesc() {
            return this.instance.getDesc();
         }

         public ByteString getDescBytes() {
            return this.instance.getDescBytes();
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder setDesc(String value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).setDesc(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder clearDesc() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).clearDesc();
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder setDescBytes(ByteString value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).setDescBytes(value);
            return this;
         }

         public List<IliveLuxuryGiftVideoSvr.VideoUrl> getSourceUrlsList() {
            return Collections.unmodifiableList(((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).getSourceUrlsList());
         }

         public int getSourceUrlsCount() {
            return this.instance.getSourceUrlsCount();
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl getSourceUrls(int index) {
            return this.instance.getSourceUrls(index);
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder setSourceUrls(int index, IliveLuxuryGiftVideoSvr.VideoUrl value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).setSourceUrls(index, value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder setSourceUrls(int index, IliveLuxuryGiftVideoSvr.VideoUrl.Builder builderForValue) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).setSourceUrls(index, builderForValue.build());
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder addSourceUrls(IliveLuxuryGiftVideoSvr.VideoUrl value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).addSourceUrls(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder addSourceUrls(int index, IliveLuxuryGiftVideoSvr.VideoUrl value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).addSourceUrls(index, value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder addSourceUrls(IliveLuxuryGiftVideoSvr.VideoUrl.Builder builderForValue) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).addSourceUrls(builderForValue.build());
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder addSourceUrls(int index, IliveLuxuryGiftVideoSvr.VideoUrl.Builder builderForValue) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).addSourceUrls(index, builderForValue.build());
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder addAllSourceUrls(Iterable<? extends IliveLuxuryGiftVideoSvr.VideoUrl> values) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).addAllSourceUrls(values);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder clearSourceUrls() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).clearSourceUrls();
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder removeSourceUrls(int index) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).removeSourceUrls(index);
            return this;
         }

         public boolean hasAllUser() {
            return this.instance.hasAllUser();
         }

         public int getAllUser() {
            return this.instance.getAllUser();
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder setAllUser(int value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).setAllUser(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder clearAllUser() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).clearAllUser();
            return this;
         }

         public List<Long> getUidsList() {
            return Collections.unmodifiableList(((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).getUidsList());
         }

         public int getUidsCount() {
            return this.instance.getUidsCount();
         }

         public long getUids(int index) {
            return this.instance.getUids(index);
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder setUids(int index, long value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).setUids(index, value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder addUids(long value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).addUids(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder addAllUids(Iterable<? extends Long> values) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).addAllUids(values);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder clearUids() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).clearUids();
            return this;
         }

         public List<Integer> getGreyList() {
            return Collections.unmodifiableList(((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).getGreyList());
         }

         public int getGreyCount() {
            return this.instance.getGreyCount();
         }

         public int getGrey(int index) {
            return this.instance.getGrey(index);
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder setGrey(int index, int value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).setGrey(index, value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder addGrey(int value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).addGrey(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder addAllGrey(Iterable<? extends Integer> values) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).addAllGrey(values);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder clearGrey() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).clearGrey();
            return this;
         }

         public boolean hasVibrate() {
            return this.instance.hasVibrate();
         }

         public int getVibrate() {
            return this.instance.getVibrate();
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder setVibrate(int value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).setVibrate(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder clearVibrate() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).clearVibrate();
            return this;
         }

         public boolean hasVibrateRange() {
            return this.instance.hasVibrateRange();
         }

         public int getVibrateRange() {
            return this.instance.getVibrateRange();
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder setVibrateRange(int value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).setVibrateRange(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder clearVibrateRange() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).clearVibrateRange();
            return this;
         }

         public boolean hasCategory() {
            return this.instance.hasCategory();
         }

         public int getCategory() {
            return this.instance.getCategory();
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder setCategory(int value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).setCategory(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoConfig.Builder clearCategory() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoConfig)this.instance).clearCategory();
            return this;
         }
      }
   }

   public interface VideoConfigOrBuilder extends MessageLiteOrBuilder {
      boolean hasId();

      int getId();

      boolean hasLgeId();

      String getLgeId();

      ByteString getLgeIdBytes();

      boolean hasDesc();

      String getDesc();

      ByteString getDescBytes();

      List<IliveLuxuryGiftVideoSvr.VideoUrl> getSourceUrlsList();

      IliveLuxuryGiftVideoSvr.VideoUrl getSourceUrls(int index);

      int getSourceUrlsCount();

      boolean hasAllUser();

      int getAllUser();

      List<Long> getUidsList();

      int getUidsCount();

      long getUids(int index);

      List<Integer> getGreyList();

      int getGreyCount();

      int getGrey(int index);

      boolean hasVibrate();

      int getVibrate();

      boolean hasVibrateRange();

      int getVibrateRange();

      boolean hasCategory();

      int getCategory();
   }

   public static final class VideoUrl extends GeneratedMessageLite<IliveLuxuryGiftVideoSvr.VideoUrl, IliveLuxuryGiftVideoSvr.VideoUrl.Builder> implements IliveLuxuryGiftVideoSvr.VideoUrlOrBuilder {
      public static final int LEVEL_FIELD_NUMBER = 1;
      public static final int URL_FIELD_NUMBER = 2;
      public static final int HASH_FIELD_NUMBER = 3;
      public static final int LGE_ID_FIELD_NUMBER = 4;
      public static final int IS_GREY_FIELD_NUMBER = 5;
      public static final int VIBRATE_FIELD_NUMBER = 6;
      public static final int VIBRATE_RANGE_FIELD_NUMBER = 7;
      public static final int CLIENT_TYPE_FIELD_NUMBER = 8;
      private static final IliveLuxuryGiftVideoSvr.VideoUrl DEFAULT_INSTANCE;
      private static volatile Parser<IliveLuxuryGiftVideoSvr.VideoUrl> PARSER;
      private int bitField0_;
      private int level_;
      private String url_;
      private String hash_;
      private String lgeId_;
      private int isGrey_;
      private int vibrate_;
      private int vibrateRange_;
      private int clientType_;

      private VideoUrl() {
         this.url_ = "";
         this.hash_ = "";
         this.lgeId_ = "";
      }

      public boolean hasLevel() {
         return (this.bitField0_ & 1) != 0;
      }

      public int getLevel() {
         return this.level_;
      }

      private void setLevel(int value) {
         this.bitField0_ |= 1;
         this.level_ = value;
      }

      private void clearLevel() {
         this.bitField0_ &= -2;
         this.level_ = 0;
      }

      public boolean hasUrl() {
         return (this.bitField0_ & 2) != 0;
      }

      public String getUrl() {
         return this.url_;
      }

      public ByteString getUrlBytes() {
         return ByteString.copyFromUtf8(this.url_);
      }

      private void setUrl(String value) {
         value.getClass();
         this.bitField0_ |= 2;
         this.url_ = value;
      }

      private void clearUrl() {
         this.bitField0_ &= -3;
         this.url_ = getDefaultInstance().getUrl();
      }

      private void setUrlBytes(ByteString value) {
         this.url_ = value.toStringUtf8();
         this.bitField0_ |= 2;
      }

      public boolean hasHash() {
         return (this.bitField0_ & 4) != 0;
      }

      public String getHash() {
         return this.hash_;
      }

      public ByteString getHashBytes() {
         return ByteString.copyFromUtf8(this.hash_);
      }

      private void setHash(String value) {
         value.getClass();
         this.bitField0_ |= 4;
         this.hash_ = value;
      }

      private void clearHash() {
         this.bitField0_ &= -5;
         this.hash_ = getDefaultInstance().getHash();
      }

      private void setHashBytes(ByteString value) {
         this.hash_ = value.toStringUtf8();
         this.bitField0_ |= 4;
      }

      public boolean hasLgeId() {
         return (this.bitField0_ & 8) != 0;
      }

      public String getLgeId() {
         return this.lgeId_;
      }

      public ByteString getLgeIdBytes() {
         return ByteString.copyFromUtf8(this.lgeId_);
      }

      private void setLgeId(String value) {
         value.getClass();
         this.bitField0_ |= 8;
         this.lgeId_ = value;
      }

      private void clearLgeId() {
         this.bitField0_ &= -9;
         this.lgeId_ = getDefaultInstance().getLgeId();
      }

      private void setLgeIdBytes(ByteString value) {
         this.lgeId_ = value.toStringUtf8();
         this.bitField0_ |= 8;
      }

      public boolean hasIsGrey() {
         return (this.bitField0_ & 16) != 0;
      }

      public int getIsGrey() {
         return this.isGrey_;
      }

      private void setIsGrey(int value) {
         this.bitField0_ |= 16;
         this.isGrey_ = value;
      }

      private void clearIsGrey() {
         this.bitField0_ &= -17;
         this.isGrey_ = 0;
      }

      public boolean hasVibrate() {
         return (this.bitField0_ & 32) != 0;
      }

      public int getVibrate() {
         return this.vibrate_;
      }

      private void setVibrate(int value) {
         this.bitField0_ |= 32;
         this.vibrate_ = value;
      }

      private void clearVibrate() {
         this.bitField0_ &= -33;
         this.vibrate_ = 0;
      }

      public boolean hasVibrateRange() {
         return (this.bitField0_ & 64) != 0;
      }

      public int getVibrateRange() {
         return this.vibrateRange_;
      }

      private void setVibrateRange(int value) {
         this.bitField0_ |= 64;
         this.vibrateRange_ = value;
      }

      private void clearVibrateRange() {
         this.bitField0_ &= -65;
         this.vibrateRange_ = 0;
      }

      public boolean hasClientType() {
         return (this.bitField0_ & 128) != 0;
      }

      public int getClientType() {
         return this.clientType_;
      }

      private void setClientType(int value) {
         this.bitField0_ |= 128;
         this.clientType_ = value;
      }

      private void clearClientType() {
         this.bitField0_ &= -129;
         this.clientType_ = 0;
      }

      public static IliveLuxuryGiftVideoSvr.VideoUrl parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.VideoUrl parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoUrl parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.VideoUrl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoUrl parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.VideoUrl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoUrl parseFrom(InputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.VideoUrl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoUrl parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.VideoUrl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoUrl parseFrom(CodedInputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.VideoUrl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoUrl.Builder newBuilder() {
         return (IliveLuxuryGiftVideoSvr.VideoUrl.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static IliveLuxuryGiftVideoSvr.VideoUrl.Builder newBuilder(IliveLuxuryGiftVideoSvr.VideoUrl prototype) {
         return (IliveLuxuryGiftVideoSvr.VideoUrl.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new IliveLuxuryGiftVideoSvr.VideoUrl();
         case NEW_BUILDER:
            return new IliveLuxuryGiftVideoSvr.VideoUrl.Builder();
         case BUILD_MESSAGE_INFO:
            // Field names and encoded field layout for the lite runtime
            Object[] objects = new Object[]{"bitField0_", "level_", "url_", "hash_", "lgeId_", "isGrey_", "vibrate_", "vibrateRange_", "clientType_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u100b\u0006\b\u100b\u0007", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<IliveLuxuryGiftVideoSvr.VideoUrl> parser = PARSER;
            if (parser == null) {
               synchronized(IliveLuxuryGiftVideoSvr.VideoUrl.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static IliveLuxuryGiftVideoSvr.VideoUrl getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<IliveLuxuryGiftVideoSvr.VideoUrl> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         DEFAULT_INSTANCE = new IliveLuxuryGiftVideoSvr.VideoUrl();
         GeneratedMessageLite.registerDefaultInstance(IliveLuxuryGiftVideoSvr.VideoUrl.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<IliveLuxuryGiftVideoSvr.VideoUrl, IliveLuxuryGiftVideoSvr.VideoUrl.Builder> implements IliveLuxuryGiftVideoSvr.VideoUrlOrBuilder {
         private Builder() {
            super(IliveLuxuryGiftVideoSvr.VideoUrl.DEFAULT_INSTANCE);
         }

         public boolean hasLevel() {
            return this.instance.hasLevel();
         }

         public int getLevel() {
            return this.instance.getLevel();
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder setLevel(int value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).setLevel(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder clearLevel() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).clearLevel();
            return this;
         }

         public boolean hasUrl() {
            return this.instance.hasUrl();
         }

         public String getUrl() {
            return this.instance.getUrl();
         }

         public ByteString getUrlBytes() {
            return this.instance.getUrlBytes();
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder setUrl(String value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).setUrl(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder clearUrl() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).clearUrl();
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder setUrlBytes(ByteString value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).setUrlBytes(value);
            return this;
         }

         public boolean hasHash() {
            return this.instance.hasHash();
         }

         public String getHash() {
            return this.instance.getHash();
         }

         public ByteString getHashBytes() {
            return this.instance.getHashBytes();
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder setHash(String value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).setHash(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder clearHash() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).clearHash();
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder setHashBytes(ByteString value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).setHashBytes(value);
            return this;
         }

         public boolean hasLgeId() {
            return this.instance.hasLgeId();
         }

         public String getLgeId() {
            return this.instance.getLgeId();
         }

         public ByteString getLgeIdBytes() {
            return this.instance.getLgeIdBytes();
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder setLgeId(String value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).setLgeId(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder clearLgeId() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).clearLgeId();
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder setLgeIdBytes(ByteString value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).setLgeIdBytes(value);
            return this;
         }

         public boolean hasIsGrey() {
            return this.instance.hasIsGrey();
         }

         public int getIsGrey() {
            return this.instance.getIsGrey();
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder setIsGrey(int value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).setIsGrey(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder clearIsGrey() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).clearIsGrey();
            return this;
         }

         public boolean hasVibrate() {
            return this.instance.hasVibrate();
         }

         public int getVibrate() {
            return this.instance.getVibrate();
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder setVibrate(int value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).setVibrate(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder clearVibrate() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).clearVibrate();
            return this;
         }

         public boolean hasVibrateRange() {
            return this.instance.hasVibrateRange();
         }

         public int getVibrateRange() {
            return this.instance.getVibrateRange();
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder setVibrateRange(int value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).setVibrateRange(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder clearVibrateRange() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).clearVibrateRange();
            return this;
         }

         public boolean hasClientType() {
            return this.instance.hasClientType();
         }

         public int getClientType() {
            return this.instance.getClientType();
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder setClientType(int value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).setClientType(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl.Builder clearClientType() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoUrl)this.instance).clearClientType();
            return this;
         }
      }
   }

   public interface VideoUrlOrBuilder extends MessageLiteOrBuilder {
      boolean hasLevel();

      int getLevel();

      boolean hasUrl();

      String getUrl();

      ByteString getUrlBytes();

      boolean hasHash();

      String getHash();

      ByteString getHashBytes();

      boolean hasLgeId();

      String getLgeId();

      ByteString getLgeIdBytes();

      boolean hasIsGrey();

      int getIsGrey();

      boolean hasVibrate();

      int getVibrate();

      boolean hasVibrateRange();

      int getVibrateRange();

      boolean hasClientType();

      int getClientType();
   }

   public static final class VideoReq extends GeneratedMessageLite<IliveLuxuryGiftVideoSvr.VideoReq, IliveLuxuryGiftVideoSvr.VideoReq.Builder> implements IliveLuxuryGiftVideoSvr.VideoReqOrBuilder {
      public static final int LGE_ID_FIELD_NUMBER = 1;
      public static final int LEVEL_FIELD_NUMBER = 2;
      private static final IliveLuxuryGiftVideoSvr.VideoReq DEFAULT_INSTANCE;
      private static volatile Parser<IliveLuxuryGiftVideoSvr.VideoReq> PARSER;
      private int bitField0_;
      private String lgeId_;
      private int level_;

      private VideoReq() {
         this.lgeId_ = "";
      }

      public boolean hasLgeId() {
         return (this.bitField0_ & 1) != 0;
      }

      public String getLgeId() {
         return this.lgeId_;
      }

      public ByteString getLgeIdBytes() {
         return ByteString.copyFromUtf8(this.lgeId_);
      }

      private void setLgeId(String value) {
         value.getClass();
         this.bitField0_ |= 1;
         this.lgeId_ = value;
      }

      private void clearLgeId() {
         this.bitField0_ &= -2;
         this.lgeId_ = getDefaultInstance().getLgeId();
      }

      private void setLgeIdBytes(ByteString value) {
         this.lgeId_ = value.toStringUtf8();
         this.bitField0_ |= 1;
      }

      public boolean hasLevel() {
         return (this.bitField0_ & 2) != 0;
      }

      public int getLevel() {
         return this.level_;
      }

      private void setLevel(int value) {
         this.bitField0_ |= 2;
         this.level_ = value;
      }

      private void clearLevel() {
         this.bitField0_ &= -3;
         this.level_ = 0;
      }

      public static IliveLuxuryGiftVideoSvr.VideoReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.VideoReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.VideoReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.VideoReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoReq parseFrom(InputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.VideoReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoReq parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.VideoReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoReq parseFrom(CodedInputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.VideoReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.VideoReq.Builder newBuilder() {
         return (IliveLuxuryGiftVideoSvr.VideoReq.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static IliveLuxuryGiftVideoSvr.VideoReq.Builder newBuilder(IliveLuxuryGiftVideoSvr.VideoReq prototype) {
         return (IliveLuxuryGiftVideoSvr.VideoReq.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new IliveLuxuryGiftVideoSvr.VideoReq();
         case NEW_BUILDER:
            return new IliveLuxuryGiftVideoSvr.VideoReq.Builder();
         case BUILD_MESSAGE_INFO:
            // Field names and encoded field layout for the lite runtime
            Object[] objects = new Object[]{"bitField0_", "lgeId_", "level_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100b\u0001", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<IliveLuxuryGiftVideoSvr.VideoReq> parser = PARSER;
            if (parser == null) {
               synchronized(IliveLuxuryGiftVideoSvr.VideoReq.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static IliveLuxuryGiftVideoSvr.VideoReq getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<IliveLuxuryGiftVideoSvr.VideoReq> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         DEFAULT_INSTANCE = new IliveLuxuryGiftVideoSvr.VideoReq();
         GeneratedMessageLite.registerDefaultInstance(IliveLuxuryGiftVideoSvr.VideoReq.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<IliveLuxuryGiftVideoSvr.VideoReq, IliveLuxuryGiftVideoSvr.VideoReq.Builder> implements IliveLuxuryGiftVideoSvr.VideoReqOrBuilder {
         private Builder() {
            super(IliveLuxuryGiftVideoSvr.VideoReq.DEFAULT_INSTANCE);
         }

         public boolean hasLgeId() {
            return this.instance.hasLgeId();
         }

         public String getLgeId() {
            return this.instance.getLgeId();
         }

         public ByteString getLgeIdBytes() {
            return this.instance.getLgeIdBytes();
         }

         public IliveLuxuryGiftVideoSvr.VideoReq.Builder setLgeId(String value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoReq)this.instance).setLgeId(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoReq.Builder clearLgeId() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoReq)this.instance).clearLgeId();
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoReq.Builder setLgeIdBytes(ByteString value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoReq)this.instance).setLgeIdBytes(value);
            return this;
         }

         public boolean hasLevel() {
            return this.instance.hasLevel();
         }

         public int getLevel() {
            return this.instance.getLevel();
         }

         public IliveLuxuryGiftVideoSvr.VideoReq.Builder setLevel(int value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoReq)this.instance).setLevel(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.VideoReq.Builder clearLevel() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.VideoReq)this.instance).clearLevel();
            return this;
         }
      }
   }

   public interface VideoReqOrBuilder extends MessageLiteOrBuilder {
      boolean hasLgeId();

      String getLgeId();

      ByteString getLgeIdBytes();

      boolean hasLevel();

      int getLevel();
   }

   public static final class BatchGetLuxuryGiftVideoConfigReq extends GeneratedMessageLite<IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq, IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.Builder> implements IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReqOrBuilder {
      public static final int VIDEO_REQ_FIELD_NUMBER = 1;
      private static final IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq DEFAULT_INSTANCE;
      private static volatile Parser<IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq> PARSER;
      private Internal.ProtobufList<IliveLuxuryGiftVideoSvr.VideoReq> videoReq_;

      private BatchGetLuxuryGiftVideoConfigReq() {
         this.videoReq_ = emptyProtobufList();
      }

      public List<IliveLuxuryGiftVideoSvr.VideoReq> getVideoReqList() {
         return this.videoReq_;
      }

      public List<? extends IliveLuxuryGiftVideoSvr.VideoReqOrBuilder> getVideoReqOrBuilderList() {
         return this.videoReq_;
      }

      public int getVideoReqCount() {
         return this.videoReq_.size();
      }

      public IliveLuxuryGiftVideoSvr.VideoReq getVideoReq(int index) {
         return this.videoReq_.get(index);
      }

      public IliveLuxuryGiftVideoSvr.VideoReqOrBuilder getVideoReqOrBuilder(int index) {
         return this.videoReq_.get(index);
      }

      private void ensureVideoReqIsMutable() {
         if (!this.videoReq_.isModifiable()) {
            this.videoReq_ = GeneratedMessageLite.mutableCopy(this.videoReq_);
         }

      }

      private void setVideoReq(int index, IliveLuxuryGiftVideoSvr.VideoReq value) {
         value.getClass();
         this.ensureVideoReqIsMutable();
         this.videoReq_.set(index, value);
      }

      private void addVideoReq(IliveLuxuryGiftVideoSvr.VideoReq value) {
         value.getClass();
         this.ensureVideoReqIsMutable();
         this.videoReq_.add(value);
      }

      private void addVideoReq(int index, IliveLuxuryGiftVideoSvr.VideoReq value) {
         value.getClass();
         this.ensureVideoReqIsMutable();
         this.videoReq_.add(index, value);
      }

      private void addAllVideoReq(Iterable<? extends IliveLuxuryGiftVideoSvr.VideoReq> values) {
         this.ensureVideoReqIsMutable();
         AbstractMessageLite.addAll(values, this.videoReq_);
      }

      private void clearVideoReq() {
         this.videoReq_ = emptyProtobufList();
      }

      private void removeVideoReq(int index) {
         this.ensureVideoReqIsMutable();
         this.videoReq_.remove(index);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq parseFrom(InputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq parseFrom(CodedInputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.Builder newBuilder() {
         return (IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.Builder newBuilder(IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq prototype) {
         return (IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq();
         case NEW_BUILDER:
            return new IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.Builder();
         case BUILD_MESSAGE_INFO:
            // Field names and encoded field layout for the lite runtime
            Object[] objects = new Object[]{"videoReq_", IliveLuxuryGiftVideoSvr.VideoReq.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq> parser = PARSER;
            if (parser == null) {
               synchronized(IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         DEFAULT_INSTANCE = new IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq();
         GeneratedMessageLite.registerDefaultInstance(IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq, IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.Builder> implements IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReqOrBuilder {
         private Builder() {
            super(IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.DEFAULT_INSTANCE);
         }

         public List<IliveLuxuryGiftVideoSvr.VideoReq> getVideoReqList() {
            return Collections.unmodifiableList(((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq)this.instance).getVideoReqList());
         }

         public int getVideoReqCount() {
            return this.instance.getVideoReqCount();
         }

         public IliveLuxuryGiftVideoSvr.VideoReq getVideoReq(int index) {
            return this.instance.getVideoReq(index);
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.Builder setVideoReq(int index, IliveLuxuryGiftVideoSvr.VideoReq value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq)this.instance).setVideoReq(index, value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.Builder setVideoReq(int index, IliveLuxuryGiftVideoSvr.VideoReq.Builder builderForValue) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq)this.instance).setVideoReq(index, builderForValue.build());
            return this;
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.Builder addVideoReq(IliveLuxuryGiftVideoSvr.VideoReq value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq)this.instance).addVideoReq(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.Builder addVideoReq(int index, IliveLuxuryGiftVideoSvr.VideoReq value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq)this.instance).addVideoReq(index, value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.Builder addVideoReq(IliveLuxuryGiftVideoSvr.VideoReq.Builder builderForValue) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq)this.instance).addVideoReq(builderForValue.build());
            return this;
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.Builder addVideoReq(int index, IliveLuxuryGiftVideoSvr.VideoReq.Builder builderForValue) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq)this.instance).addVideoReq(index, builderForValue.build());
            return this;
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.Builder addAllVideoReq(Iterable<? extends IliveLuxuryGiftVideoSvr.VideoReq> values) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq)this.instance).addAllVideoReq(values);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.Builder clearVideoReq() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq)this.instance).clearVideoReq();
            return this;
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq.Builder removeVideoReq(int index) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigReq)this.instance).removeVideoReq(index);
            return this;
         }
      }
   }

   public interface BatchGetLuxuryGiftVideoConfigReqOrBuilder extends MessageLiteOrBuilder {
      List<IliveLuxuryGiftVideoSvr.VideoReq> getVideoReqList();

      IliveLuxuryGiftVideoSvr.VideoReq getVideoReq(int index);

      int getVideoReqCount();
   }

   public static final class BatchGetLuxuryGiftVideoConfigRsp extends GeneratedMessageLite<IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp, IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.Builder> implements IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRspOrBuilder {
      public static final int VIDEO_URL_FIELD_NUMBER = 1;
      private static final IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp DEFAULT_INSTANCE;
      private static volatile Parser<IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp> PARSER;
      private Internal.ProtobufList<IliveLuxuryGiftVideoSvr.VideoUrl> videoUrl_;

      private BatchGetLuxuryGiftVideoConfigRsp() {
         this.videoUrl_ = emptyProtobufList();
      }

      public List<IliveLuxuryGiftVideoSvr.VideoUrl> getVideoUrlList() {
         return this.videoUrl_;
      }

      public List<? extends IliveLuxuryGiftVideoSvr.VideoUrlOrBuilder> getVideoUrlOrBuilderList() {
         return this.videoUrl_;
      }

      public int getVideoUrlCount() {
         return this.videoUrl_.size();
      }

      public IliveLuxuryGiftVideoSvr.VideoUrl getVideoUrl(int index) {
         return this.videoUrl_.get(index);
      }

      public IliveLuxuryGiftVideoSvr.VideoUrlOrBuilder getVideoUrlOrBuilder(int index) {
         return this.videoUrl_.get(index);
      }

      private void ensureVideoUrlIsMutable() {
         if (!this.videoUrl_.isModifiable()) {
            this.videoUrl_ = GeneratedMessageLite.mutableCopy(this.videoUrl_);
         }

      }

      private void setVideoUrl(int index, IliveLuxuryGiftVideoSvr.VideoUrl value) {
         value.getClass();
         this.ensureVideoUrlIsMutable();
         this.videoUrl_.set(index, value);
      }

      private void addVideoUrl(IliveLuxuryGiftVideoSvr.VideoUrl value) {
         value.getClass();
         this.ensureVideoUrlIsMutable();
         this.videoUrl_.add(value);
      }

      private void addVideoUrl(int index, IliveLuxuryGiftVideoSvr.VideoUrl value) {
         value.getClass();
         this.ensureVideoUrlIsMutable();
         this.videoUrl_.add(index, value);
      }

      private void addAllVideoUrl(Iterable<? extends IliveLuxuryGiftVideoSvr.VideoUrl> values) {
         this.ensureVideoUrlIsMutable();
         AbstractMessageLite.addAll(values, this.videoUrl_);
      }

      private void clearVideoUrl() {
         this.videoUrl_ = emptyProtobufList();
      }

      private void removeVideoUrl(int index) {
         this.ensureVideoUrlIsMutable();
         this.videoUrl_.remove(index);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp parseFrom(InputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp parseFrom(CodedInputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.Builder newBuilder() {
         return (IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.Builder newBuilder(IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp prototype) {
         return (IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp();
         case NEW_BUILDER:
            return new IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.Builder();
         case BUILD_MESSAGE_INFO:
            // Field names and encoded field layout for the lite runtime
            Object[] objects = new Object[]{"videoUrl_", IliveLuxuryGiftVideoSvr.VideoUrl.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp> parser = PARSER;
            if (parser == null) {
               synchronized(IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         DEFAULT_INSTANCE = new IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp();
         GeneratedMessageLite.registerDefaultInstance(IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp, IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.Builder> implements IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRspOrBuilder {
         private Builder() {
            super(IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.DEFAULT_INSTANCE);
         }

         public List<IliveLuxuryGiftVideoSvr.VideoUrl> getVideoUrlList() {
            return Collections.unmodifiableList(((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp)this.instance).getVideoUrlList());
         }

         public int getVideoUrlCount() {
            return this.instance.getVideoUrlCount();
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl getVideoUrl(int index) {
            return this.instance.getVideoUrl(index);
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.Builder setVideoUrl(int index, IliveLuxuryGiftVideoSvr.VideoUrl value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp)this.instance).setVideoUrl(index, value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.Builder setVideoUrl(int index, IliveLuxuryGiftVideoSvr.VideoUrl.Builder builderForValue) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp)this.instance).setVideoUrl(index, builderForValue.build());
            return this;
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.Builder addVideoUrl(IliveLuxuryGiftVideoSvr.VideoUrl value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp)this.instance).addVideoUrl(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.Builder addVideoUrl(int index, IliveLuxuryGiftVideoSvr.VideoUrl value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp)this.instance).addVideoUrl(index, value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.Builder addVideoUrl(IliveLuxuryGiftVideoSvr.VideoUrl.Builder builderForValue) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp)this.instance).addVideoUrl(builderForValue.build());
            return this;
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.Builder addVideoUrl(int index, IliveLuxuryGiftVideoSvr.VideoUrl.Builder builderForValue) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp)this.instance).addVideoUrl(index, builderForValue.build());
            return this;
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.Builder addAllVideoUrl(Iterable<? extends IliveLuxuryGiftVideoSvr.VideoUrl> values) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp)this.instance).addAllVideoUrl(values);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.Builder clearVideoUrl() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp)this.instance).clearVideoUrl();
            return this;
         }

         public IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp.Builder removeVideoUrl(int index) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.BatchGetLuxuryGiftVideoConfigRsp)this.instance).removeVideoUrl(index);
            return this;
         }
      }
   }

   public interface BatchGetLuxuryGiftVideoConfigRspOrBuilder extends MessageLiteOrBuilder {
      List<IliveLuxuryGiftVideoSvr.VideoUrl> getVideoUrlList();

      IliveLuxuryGiftVideoSvr.VideoUrl getVideoUrl(int index);

      int getVideoUrlCount();
   }

   public static final class GetLuxuryGiftVideoConfigByCategoryReq extends GeneratedMessageLite<IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq, IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq.Builder> implements IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReqOrBuilder {
      public static final int CATEGORY_FIELD_NUMBER = 1;
      public static final int LEVEL_FIELD_NUMBER = 2;
      private static final IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq DEFAULT_INSTANCE;
      private static volatile Parser<IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq> PARSER;
      private int bitField0_;
      private int category_;
      private int level_;

      private GetLuxuryGiftVideoConfigByCategoryReq() {
      }

      public boolean hasCategory() {
         return (this.bitField0_ & 1) != 0;
      }

      public int getCategory() {
         return this.category_;
      }

      private void setCategory(int value) {
         this.bitField0_ |= 1;
         this.category_ = value;
      }

      private void clearCategory() {
         this.bitField0_ &= -2;
         this.category_ = 0;
      }

      public boolean hasLevel() {
         return (this.bitField0_ & 2) != 0;
      }

      public int getLevel() {
         return this.level_;
      }

      private void setLevel(int value) {
         this.bitField0_ |= 2;
         this.level_ = value;
      }

      private void clearLevel() {
         this.bitField0_ &= -3;
         this.level_ = 0;
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq parseFrom(InputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq parseFrom(CodedInputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq.Builder newBuilder() {
         return (IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq.Builder newBuilder(IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq prototype) {
         return (IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq();
         case NEW_BUILDER:
            return new IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq.Builder();
         case BUILD_MESSAGE_INFO:
            // Field names and encoded field layout for the lite runtime
            Object[] objects = new Object[]{"bitField0_", "category_", "level_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq> parser = PARSER;
            if (parser == null) {
               synchronized(IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         DEFAULT_INSTANCE = new IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq();
         GeneratedMessageLite.registerDefaultInstance(IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq, IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq.Builder> implements IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReqOrBuilder {
         private Builder() {
            super(IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq.DEFAULT_INSTANCE);
         }

         public boolean hasCategory() {
            return this.instance.hasCategory();
         }

         public int getCategory() {
            return this.instance.getCategory();
         }

         public IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq.Builder setCategory(int value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq)this.instance).setCategory(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq.Builder clearCategory() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq)this.instance).clearCategory();
            return this;
         }

         public boolean hasLevel() {
            return this.instance.hasLevel();
         }

         public int getLevel() {
            return this.instance.getLevel();
         }

         public IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq.Builder setLevel(int value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq)this.instance).setLevel(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq.Builder clearLevel() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryReq)this.instance).clearLevel();
            return this;
         }
      }
   }

   public interface GetLuxuryGiftVideoConfigByCategoryReqOrBuilder extends MessageLiteOrBuilder {
      boolean hasCategory();

      int getCategory();

      boolean hasLevel();

      int getLevel();
   }

   public static final class GetLuxuryGiftVideoConfigByCategoryRsp extends GeneratedMessageLite<IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp, IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.Builder> implements IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRspOrBuilder {
      public static final int VIDEO_URL_FIELD_NUMBER = 1;
      private static final IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp DEFAULT_INSTANCE;
      private static volatile Parser<IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp> PARSER;
      private Internal.ProtobufList<IliveLuxuryGiftVideoSvr.VideoUrl> videoUrl_;

      private GetLuxuryGiftVideoConfigByCategoryRsp() {
         this.videoUrl_ = emptyProtobufList();
      }

      public List<IliveLuxuryGiftVideoSvr.VideoUrl> getVideoUrlList() {
         return this.videoUrl_;
      }

      public List<? extends IliveLuxuryGiftVideoSvr.VideoUrlOrBuilder> getVideoUrlOrBuilderList() {
         return this.videoUrl_;
      }

      public int getVideoUrlCount() {
         return this.videoUrl_.size();
      }

      public IliveLuxuryGiftVideoSvr.VideoUrl getVideoUrl(int index) {
         return this.videoUrl_.get(index);
      }

      public IliveLuxuryGiftVideoSvr.VideoUrlOrBuilder getVideoUrlOrBuilder(int index) {
         return this.videoUrl_.get(index);
      }

      private void ensureVideoUrlIsMutable() {
         if (!this.videoUrl_.isModifiable()) {
            this.videoUrl_ = GeneratedMessageLite.mutableCopy(this.videoUrl_);
         }

      }

      private void setVideoUrl(int index, IliveLuxuryGiftVideoSvr.VideoUrl value) {
         value.getClass();
         this.ensureVideoUrlIsMutable();
         this.videoUrl_.set(index, value);
      }

      private void addVideoUrl(IliveLuxuryGiftVideoSvr.VideoUrl value) {
         value.getClass();
         this.ensureVideoUrlIsMutable();
         this.videoUrl_.add(value);
      }

      private void addVideoUrl(int index, IliveLuxuryGiftVideoSvr.VideoUrl value) {
         value.getClass();
         this.ensureVideoUrlIsMutable();
         this.videoUrl_.add(index, value);
      }

      private void addAllVideoUrl(Iterable<? extends IliveLuxuryGiftVideoSvr.VideoUrl> values) {
         this.ensureVideoUrlIsMutable();
         AbstractMessageLite.addAll(values, this.videoUrl_);
      }

      private void clearVideoUrl() {
         this.videoUrl_ = emptyProtobufList();
      }

      private void removeVideoUrl(int index) {
         this.ensureVideoUrlIsMutable();
         this.videoUrl_.remove(index);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp parseFrom(InputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp parseDelimitedFrom(InputStream input) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp parseFrom(CodedInputStream input) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.Builder newBuilder() {
         return (IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.Builder newBuilder(IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp prototype) {
         return (IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp();
         case NEW_BUILDER:
            return new IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.Builder();
         case BUILD_MESSAGE_INFO:
            // Field names and encoded field layout for the lite runtime
            Object[] objects = new Object[]{"videoUrl_", IliveLuxuryGiftVideoSvr.VideoUrl.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp> parser = PARSER;
            if (parser == null) {
               synchronized(IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      static {
         DEFAULT_INSTANCE = new IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp();
         GeneratedMessageLite.registerDefaultInstance(IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp, IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.Builder> implements IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRspOrBuilder {
         private Builder() {
            super(IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.DEFAULT_INSTANCE);
         }

         public List<IliveLuxuryGiftVideoSvr.VideoUrl> getVideoUrlList() {
            return Collections.unmodifiableList(((IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp)this.instance).getVideoUrlList());
         }

         public int getVideoUrlCount() {
            return this.instance.getVideoUrlCount();
         }

         public IliveLuxuryGiftVideoSvr.VideoUrl getVideoUrl(int index) {
            return this.instance.getVideoUrl(index);
         }

         public IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.Builder setVideoUrl(int index, IliveLuxuryGiftVideoSvr.VideoUrl value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp)this.instance).setVideoUrl(index, value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.Builder setVideoUrl(int index, IliveLuxuryGiftVideoSvr.VideoUrl.Builder builderForValue) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp)this.instance).setVideoUrl(index, builderForValue.build());
            return this;
         }

         public IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.Builder addVideoUrl(IliveLuxuryGiftVideoSvr.VideoUrl value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp)this.instance).addVideoUrl(value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.Builder addVideoUrl(int index, IliveLuxuryGiftVideoSvr.VideoUrl value) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp)this.instance).addVideoUrl(index, value);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.Builder addVideoUrl(IliveLuxuryGiftVideoSvr.VideoUrl.Builder builderForValue) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp)this.instance).addVideoUrl(builderForValue.build());
            return this;
         }

         public IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.Builder addVideoUrl(int index, IliveLuxuryGiftVideoSvr.VideoUrl.Builder builderForValue) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp)this.instance).addVideoUrl(index, builderForValue.build());
            return this;
         }

         public IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.Builder addAllVideoUrl(Iterable<? extends IliveLuxuryGiftVideoSvr.VideoUrl> values) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp)this.instance).addAllVideoUrl(values);
            return this;
         }

         public IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.Builder clearVideoUrl() {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp)this.instance).clearVideoUrl();
            return this;
         }

         public IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp.Builder removeVideoUrl(int index) {
            this.copyOnWrite();
            ((IliveLuxuryGiftVideoSvr.GetLuxuryGiftVideoConfigByCategoryRsp)this.instance).removeVideoUrl(index);
            return this;
         }
      }
   }

   public interface GetLuxuryGiftVideoConfigByCategoryRspOrBuilder extends MessageLiteOrBuilder {
      List<IliveLuxuryGiftVideoSvr.VideoUrl> getVideoUrlList();

      IliveLuxuryGiftVideoSvr.VideoUrl getVideoUrl(int index);

      int getVideoUrlCount();
   }

   public static enum BIG_CMD implements Internal.EnumLite {
      ILIVE_LUXURY_GIFT_VIDEO_SVR(30224);

      public static final int ILIVE_LUXURY_GIFT_VIDEO_SVR_VALUE = 30224;
      private static final Internal.EnumLiteMap<IliveLuxuryGiftVideoSvr.BIG_CMD> internalValueMap = new Internal.EnumLiteMap<IliveLuxuryGiftVideoSvr.BIG_CMD>() {
         public IliveLuxuryGiftVideoSvr.BIG_CMD findValueByNumber(int number) {
            return IliveLuxuryGiftVideoSvr.BIG_CMD.forNumber(number);
         }
      };
      private final int value;

      public final int getNumber() {
         return this.value;
      }

      @Deprecated
      public static IliveLuxuryGiftVideoSvr.BIG_CMD valueOf(int value) {
         return forNumber(value);
      }

      public static IliveLuxuryGiftVideoSvr.BIG_CMD forNumber(int value) {
         switch(value) {
         case 30224:
            return ILIVE_LUXURY_GIFT_VIDEO_SVR;
         default:
            return null;
         }
      }

      public static Internal.EnumLiteMap<IliveLuxuryGiftVideoSvr.BIG_CMD> internalGetValueMap() {
         return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
         return IliveLuxuryGiftVideoSvr.BIG_CMD.BIG_CMDVerifier.INSTANCE;
      }

      private BIG_CMD(int value) {
         this.value = value;
      }

      public static final class BIG_CMDVerifier implements Internal.EnumVerifier {
         public static final Internal.EnumVerifier INSTANCE = new IliveLuxuryGiftVideoSvr.BIG_CMD.BIG_CMDVerifier();

         private BIG_CMDVerifier() {
         }

         public boolean isInRange(int number) {
            return IliveLuxuryGiftVideoSvr.BIG_CMD.forNumber(number) != null;
         }
      }
   }

   public static enum SUB_CMD implements Internal.EnumLite {
      BATCH_GET_LUXURY_GIFT_VIDEO_CONFIG(1),
      GET_LUXURY_GIFT_VIDEO_CONFIG_BY_CATEGORY(2);

      public static final int BATCH_GET_LUXURY_GIFT_VIDEO_CONFIG_VALUE = 1;
      public static final int GET_LUXURY_GIFT_VIDEO_CONFIG_BY_CATEGORY_VALUE = 2;
      private static final Internal.EnumLiteMap<IliveLuxuryGiftVideoSvr.SUB_CMD> internalValueMap = new Internal.EnumLiteMap<IliveLuxuryGiftVideoSvr.SUB_CMD>() {
         public IliveLuxuryGiftVideoSvr.SUB_CMD findValueByNumber(int number) {
            return IliveLuxuryGiftVideoSvr.SUB_CMD.forNumber(number);
         }
      };
      private final int value;

      public final int getNumber() {
         return this.value;
      }

      @Deprecated
      public static IliveLuxuryGiftVideoSvr.SUB_CMD valueOf(int value) {
         return forNumber(value);
      }

      public static IliveLuxuryGiftVideoSvr.SUB_CMD forNumber(int value) {
         switch(value) {
         case 1:
            return BATCH_GET_LUXURY_GIFT_VIDEO_CONFIG;
         case 2:
            return GET_LUXURY_GIFT_VIDEO_CONFIG_BY_CATEGORY;
         default:
            return null;
         }
      }

      public static Internal.EnumLiteMap<IliveLuxuryGiftVideoSvr.SUB_CMD> internalGetValueMap() {
         return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
         return IliveLuxuryGiftVideoSvr.SUB_CMD.SUB_CMDVerifier.INSTANCE;
      }

      private SUB_CMD(int value) {
         this.value = value;
      }

      public static final class SUB_CMDVerifier implements Internal.EnumVerifier {
         public static final Internal.EnumVerifier INSTANCE = new IliveLuxuryGiftVideoSvr.SUB_CMD.SUB_CMDVerifier();

         private SUB_CMDVerifier() {
         }

         public boolean isInRange(int number) {
            return IliveLuxuryGiftVideoSvr.SUB_CMD.forNumber(number) != null;
         }
      }
   }

   public static enum VIDEO_LEVEL implements Internal.EnumLite {
      VIDEO_LEVEL_HIGH(1),
      VIDEO_LEVEL_MEDIUM(2),
      VIDEO_LEVEL_LOW(3);

      public static final int VIDEO_LEVEL_HIGH_VALUE = 1;
      public static final int VIDEO_LEVEL_MEDIUM_VALUE = 2;
      public static final int VIDEO_LEVEL_LOW_VALUE = 3;
      private static final Internal.EnumLiteMap<IliveLuxuryGiftVideoSvr.VIDEO_LEVEL> internalValueMap = new Internal.EnumLiteMap<IliveLuxuryGiftVideoSvr.VIDEO_LEVEL>() {
         public IliveLuxuryGiftVideoSvr.VIDEO_LEVEL findValueByNumber(int number) {
            return IliveLuxuryGiftVideoSvr.VIDEO_LEVEL.forNumber(number);
         }
      };
      private final int value;

      public final int getNumber() {
         return this.value;
      }

      @Deprecated
      public static IliveLuxuryGiftVideoSvr.VIDEO_LEVEL valueOf(int value) {
         return forNumber(value);
      }

      public static IliveLuxuryGiftVideoSvr.VIDEO_LEVEL forNumber(int value) {
         switch(value) {
         case 1:
            return VIDEO_LEVEL_HIGH;
         case 2:
            return VIDEO_LEVEL_MEDIUM;
         case 3:
            return VIDEO_LEVEL_LOW;
         default:
            return null;
         }
      }

      public static Internal.EnumLiteMap<IliveLuxuryGiftVideoSvr.VIDEO_LEVEL> internalGetValueMap() {
         return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
         return IliveLuxuryGiftVideoSvr.VIDEO_LEVEL.VIDEO_LEVELVerifier.INSTANCE;
      }

      private VIDEO_LEVEL(int value) {
         this.value = value;
      }

      public static final class VIDEO_LEVELVerifier implements Internal.EnumVerifier {
         public static final Internal.EnumVerifier INSTANCE = new IliveLuxuryGiftVideoSvr.VIDEO_LEVEL.VIDEO_LEVELVerifier();

         private VIDEO_LEVELVerifier() {
         }

         public boolean isInRange(int number) {
            return IliveLuxuryGiftVideoSvr.VIDEO_LEVEL.forNumber(number) != null;
         }
      }
   }
}
