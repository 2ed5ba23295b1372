package com.tencent.protobuf.mediaHb4opensdk;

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

public final class MediaHb4Opensdk
{
  private MediaHb4Opensdk()
  {
  }
  
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}
  
  public static final class MediaHeartBeatByPass
    extends GeneratedMessageLite<MediaHeartBeatByPass, MediaHeartBeatByPass.Builder>
    implements MediaHb4Opensdk.MediaHeartBeatByPassOrBuilder
  {
    public static final int ANCHOR_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 2;
    private static final MediaHeartBeatByPass DEFAULT_INSTANCE;
    private static volatile Parser<MediaHeartBeatByPass> PARSER;
    private long anchor_ = 0L;
    private int bitField0_;
    private MediaHb4Opensdk.SendHBReq data_;
    
    static
    {
      MediaHeartBeatByPass defaultInstance = new MediaHeartBeatByPass();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(MediaHeartBeatByPass.class, defaultInstance);
    }
    
    private MediaHeartBeatByPass()
    {
    }
    
    public static MediaHeartBeatByPass getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }
    
    public static Parser<MediaHeartBeatByPass> parser()
    {
      return DEFAULT_INSTANCE.getParserForType();
    }
    
    public long getAnchor()
    {
      return anchor_;
    }
    
    private void setAnchor(long value)
    {
      bitField0_ |= 0x1;
      anchor_ = value;
    }
    
    private void clearAnchor()
    {
      bitField0_ &= ~0x1;
      anchor_ = 0L;
    }
    
    public MediaHb4Opensdk.SendHBReq getData()
    {
      Object data = data_;
      if (data == null) {
        data = MediaHb4Opensdk.SendHBReq.getDefaultInstance();
      }
      return (MediaHb4Opensdk.SendHBReq)data;
    }
    
    private void setData(MediaHb4Opensdk.SendHBReq value)
    {
      value.getClass();
      data_ = value;
      bitField0_ |= 0x2;
    }
    
    private void mergeData(MediaHb4Opensdk.SendHBReq value)
    {
      value.getClass();
      MediaHb4Opensdk.SendHBReq current = data_;
      if (current != null && current != MediaHb4Opensdk.SendHBReq.getDefaultInstance()) {
        data_ = MediaHb4Opensdk.SendHBReq.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
      bitField0_ |= 0x2;
    }
    
    private void clearData()
    {
      data_ = null;
      bitField0_ &= ~0x2;
    }
    
    public boolean hasAnchor()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x1) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasData()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x2) == 0) {
        present = false;
      }
      return present;
    }
    
    public static MediaHeartBeatByPass parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static MediaHeartBeatByPass parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static MediaHeartBeatByPass parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static MediaHeartBeatByPass parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static MediaHeartBeatByPass parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static MediaHeartBeatByPass parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static MediaHeartBeatByPass parseFrom(InputStream input) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static MediaHeartBeatByPass parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static MediaHeartBeatByPass parseDelimitedFrom(InputStream input) throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static MediaHeartBeatByPass parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static MediaHeartBeatByPass parseFrom(CodedInputStream input) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static MediaHeartBeatByPass parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static MediaHeartBeatByPass.Builder newBuilder()
    {
      return (MediaHeartBeatByPass.Builder)DEFAULT_INSTANCE.createBuilder();
    }
    
    public static MediaHeartBeatByPass.Builder newBuilder(MediaHeartBeatByPass prototype)
    {
      return (MediaHeartBeatByPass.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
      switch (method)
      {
      case NEW_MUTABLE_INSTANCE: 
        return new MediaHeartBeatByPass();
      case NEW_BUILDER: 
        return new Builder();
      case BUILD_MESSAGE_INFO: 
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1003\0\u0002\u1009\u0001", new Object[] { "bitField0_", "anchor_", "data_" });
      case GET_DEFAULT_INSTANCE: 
        return DEFAULT_INSTANCE;
      case GET_PARSER: 
        Parser<MediaHeartBeatByPass> parser = PARSER;
        if (parser == null) {
          synchronized (MediaHeartBeatByPass.class)
          {
            parser = PARSER;
            if (parser == null)
            {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MediaHeartBeatByPass>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED: 
        return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED: 
        return null;
      default: 
        throw new UnsupportedOperationException();
      }
    }
    
    public static final class Builder
      extends GeneratedMessageLite.Builder<MediaHb4Opensdk.MediaHeartBeatByPass, Builder>
      implements MediaHb4Opensdk.MediaHeartBeatByPassOrBuilder
    {
      private Builder()
      {
        super(MediaHb4Opensdk.MediaHeartBeatByPass.DEFAULT_INSTANCE);
      }
      
      public MediaHb4Opensdk.MediaHeartBeatByPass.Builder clearAnchor()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaHeartBeatByPass)instance).clearAnchor();
        return this;
      }
      
      public MediaHb4Opensdk.MediaHeartBeatByPass.Builder clearData()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaHeartBeatByPass)instance).clearData();
        return this;
      }
      
      public long getAnchor()
      {
        return instance.getAnchor();
      }
      
      public MediaHb4Opensdk.SendHBReq getData()
      {
        return instance.getData();
      }
      
      public boolean hasAnchor()
      {
        return instance.hasAnchor();
      }
      
      public boolean hasData()
      {
        return instance.hasData();
      }
      
      public MediaHb4Opensdk.MediaHeartBeatByPass.Builder mergeData(MediaHb4Opensdk.SendHBReq value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaHeartBeatByPass)instance).mergeData(value);
        return this;
      }
      
      public MediaHb4Opensdk.MediaHeartBeatByPass.Builder setAnchor(long value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaHeartBeatByPass)instance).setAnchor(value);
        return this;
      }
      
      public MediaHb4Opensdk.MediaHeartBeatByPass.Builder setData(MediaHb4Opensdk.SendHBReq.Builder builderForValue)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaHeartBeatByPass)instance).setData((MediaHb4Opensdk.SendHBReq)builderForValue.build());
        return this;
      }
      
      public MediaHb4Opensdk.MediaHeartBeatByPass.Builder setData(MediaHb4Opensdk.SendHBReq value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaHeartBeatByPass)instance).setData(value);
        return this;
      }
    }
  }
  
  public static abstract interface MediaHeartBeatByPassOrBuilder
    extends MessageLiteOrBuilder
  {
    public abstract long getAnchor();
    
    public abstract MediaHb4Opensdk.SendHBReq getData();
    
    public abstract boolean hasAnchor();
    
    public abstract boolean hasData();
  }
  
  public static final class SendHBCompatibleRsp
    extends GeneratedMessageLite<SendHBCompatibleRsp, SendHBCompatibleRsp.Builder>
    implements MediaHb4Opensdk.SendHBCompatibleRspOrBuilder
  {
    public static final int HB_INTERVAL_FIELD_NUMBER = 2;
    public static final int RESULT_FIELD_NUMBER = 1;
    private static final SendHBCompatibleRsp DEFAULT_INSTANCE;
    private static volatile Parser<SendHBCompatibleRsp> PARSER;
    private int bitField0_;
    private int hbInterval_ = 1;
    private int result_ = 0;
    
    static
    {
      SendHBCompatibleRsp defaultInstance = new SendHBCompatibleRsp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(SendHBCompatibleRsp.class, defaultInstance);
    }
    
    private SendHBCompatibleRsp()
    {
    }
    
    public static SendHBCompatibleRsp getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }
    
    public static Parser<SendHBCompatibleRsp> parser()
    {
      return DEFAULT_INSTANCE.getParserForType();
    }
    
    public int getHbInterval()
    {
      return hbInterval_;
    }
    
    private void setHbInterval(int value)
    {
      bitField0_ |= 0x2;
      hbInterval_ = value;
    }
    
    private void clearHbInterval()
    {
      bitField0_ &= ~0x2;
      hbInterval_ = 1;
    }
    
    public int getResult()
    {
      return result_;
    }
    
    private void setResult(int value)
    {
      bitField0_ |= 0x1;
      result_ = value;
    }
    
    private void clearResult()
    {
      bitField0_ &= ~0x1;
      result_ = 0;
    }
    
    public boolean hasHbInterval()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x2) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasResult()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x1) == 0) {
        present = false;
      }
      return present;
    }
    
    public static SendHBCompatibleRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static SendHBCompatibleRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static SendHBCompatibleRsp parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static SendHBCompatibleRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static SendHBCompatibleRsp parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static SendHBCompatibleRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static SendHBCompatibleRsp parseFrom(InputStream input) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static SendHBCompatibleRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static SendHBCompatibleRsp parseDelimitedFrom(InputStream input) throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static SendHBCompatibleRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static SendHBCompatibleRsp parseFrom(CodedInputStream input) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static SendHBCompatibleRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static SendHBCompatibleRsp.Builder newBuilder()
    {
      return (SendHBCompatibleRsp.Builder)DEFAULT_INSTANCE.createBuilder();
    }
    
    public static SendHBCompatibleRsp.Builder newBuilder(SendHBCompatibleRsp prototype)
    {
      return (SendHBCompatibleRsp.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
      switch (method)
      {
      case NEW_MUTABLE_INSTANCE: 
        return new SendHBCompatibleRsp();
      case NEW_BUILDER: 
        return new SendHBCompatibleRsp.Builder();
      case BUILD_MESSAGE_INFO: 
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100b\0\u0002\u100b\u0001", new Object[] { "bitField0_", "result_", "hbInterval_" });
      case GET_DEFAULT_INSTANCE: 
        return DEFAULT_INSTANCE;
      case GET_PARSER: 
        Parser<SendHBCompatibleRsp> parser = PARSER;
        if (parser == null) {
          synchronized (SendHBCompatibleRsp.class)
          {
            parser = PARSER;
            if (parser == null)
            {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SendHBCompatibleRsp>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED: 
        return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED: 
        return null;
      default: 
        throw new UnsupportedOperationException();
      }
    }
    
    public static final class Builder
      extends GeneratedMessageLite.Builder<MediaHb4Opensdk.SendHBCompatibleRsp, Builder>
      implements MediaHb4Opensdk.SendHBCompatibleRspOrBuilder
    {
      private Builder()
      {
        super(MediaHb4Opensdk.SendHBCompatibleRsp.DEFAULT_INSTANCE);
      }
      
      public MediaHb4Opensdk.SendHBCompatibleRsp.Builder clearHbInterval()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBCompatibleRsp)instance).clearHbInterval();
        return this;
      }
      
      public MediaHb4Opensdk.SendHBCompatibleRsp.Builder clearResult()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBCompatibleRsp)instance).clearResult();
        return this;
      }
      
      public int getHbInterval()
      {
        return instance.getHbInterval();
      }
      
      public int getResult()
      {
        return instance.getResult();
      }
      
      public boolean hasHbInterval()
      {
        return instance.hasHbInterval();
      }
      
      public boolean hasResult()
      {
        return instance.hasResult();
      }
      
      public MediaHb4Opensdk.SendHBCompatibleRsp.Builder setHbInterval(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBCompatibleRsp)instance).setHbInterval(value);
        return this;
      }
      
      public MediaHb4Opensdk.SendHBCompatibleRsp.Builder setResult(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBCompatibleRsp)instance).setResult(value);
        return this;
      }
    }
  }
  
  public static abstract interface SendHBCompatibleRspOrBuilder
    extends MessageLiteOrBuilder
  {
    public abstract int getHbInterval();
    
    public abstract int getResult();
    
    public abstract boolean hasHbInterval();
    
    public abstract boolean hasResult();
  }
  
  public static final class SendHBCompatibleReq
    extends GeneratedMessageLite<SendHBCompatibleReq, SendHBCompatibleReq.Builder>
    implements MediaHb4Opensdk.SendHBCompatibleReqOrBuilder
  {
    public static final int LIVE_TYPE_FIELD_NUMBER = 1;
    public static final int MASTER_UIN_FIELD_NUMBER = 5;
    private static final SendHBCompatibleReq DEFAULT_INSTANCE;
    private static volatile Parser<SendHBCompatibleReq> PARSER;
    public static final int ROOMID_FIELD_NUMBER = 3;
    public static final int SDK_TYPE_FIELD_NUMBER = 4;
    public static final int VINFO_FIELD_NUMBER = 2;
    private int bitField0_;
    private int liveType_ = 0;
    private long masterUin_ = 0L;
    private int roomid_ = 0;
    private int sdkType_ = 0;
    private MediaHb4Opensdk.MediaInfo vinfo_;
    
    static
    {
      SendHBCompatibleReq defaultInstance = new SendHBCompatibleReq();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(SendHBCompatibleReq.class, defaultInstance);
    }
    
    private SendHBCompatibleReq()
    {
    }
    
    public static SendHBCompatibleReq getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }
    
    public static Parser<SendHBCompatibleReq> parser()
    {
      return DEFAULT_INSTANCE.getParserForType();
    }
    
    public int getLiveType()
    {
      return liveType_;
    }
    
    private void setLiveType(int value)
    {
      bitField0_ |= 0x1;
      liveType_ = value;
    }
    
    private void clearLiveType()
    {
      bitField0_ &= ~0x1;
      liveType_ = 0;
    }
    
    public long getMasterUin()
    {
      return masterUin_;
    }
    
    private void setMasterUin(long value)
    {
      bitField0_ |= 0x10;
      masterUin_ = value;
    }
    
    private void clearMasterUin()
    {
      bitField0_ &= ~0x10;
      masterUin_ = 0L;
    }
    
    public int getRoomid()
    {
      return roomid_;
    }
    
    private void setRoomid(int value)
    {
      bitField0_ |= 0x4;
      roomid_ = value;
    }
    
    private void clearRoomid()
    {
      bitField0_ &= ~0x4;
      roomid_ = 0;
    }
    
    public int getSdkType()
    {
      return sdkType_;
    }
    
    private void setSdkType(int value)
    {
      bitField0_ |= 0x8;
      sdkType_ = value;
    }
    
    private void clearSdkType()
    {
      bitField0_ &= ~0x8;
      sdkType_ = 0;
    }
    
    public MediaHb4Opensdk.MediaInfo getVinfo()
    {
      Object vinfo = vinfo_;
      if (vinfo == null) {
        vinfo = MediaHb4Opensdk.MediaInfo.getDefaultInstance();
      }
      return (MediaHb4Opensdk.MediaInfo)vinfo;
    }
    
    private void setVinfo(MediaHb4Opensdk.MediaInfo value)
    {
      value.getClass();
      vinfo_ = value;
      bitField0_ |= 0x2;
    }
    
    private void mergeVinfo(MediaHb4Opensdk.MediaInfo value)
    {
      value.getClass();
      MediaHb4Opensdk.MediaInfo current = vinfo_;
      if (current != null && current != MediaHb4Opensdk.MediaInfo.getDefaultInstance()) {
        vinfo_ = MediaHb4Opensdk.MediaInfo.newBuilder(vinfo_).mergeFrom(value).buildPartial();
      } else {
        vinfo_ = value;
      }
      bitField0_ |= 0x2;
    }
    
    private void clearVinfo()
    {
      vinfo_ = null;
      bitField0_ &= ~0x2;
    }
    
    public boolean hasLiveType()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x1) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasMasterUin()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x10) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasRoomid()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x4) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasSdkType()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x8) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasVinfo()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x2) == 0) {
        present = false;
      }
      return present;
    }
    
    public static SendHBCompatibleReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static SendHBCompatibleReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static SendHBCompatibleReq parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static SendHBCompatibleReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static SendHBCompatibleReq parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static SendHBCompatibleReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static SendHBCompatibleReq parseFrom(InputStream input) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static SendHBCompatibleReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static SendHBCompatibleReq parseDelimitedFrom(InputStream input) throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static SendHBCompatibleReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static SendHBCompatibleReq parseFrom(CodedInputStream input) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static SendHBCompatibleReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static SendHBCompatibleReq.Builder newBuilder()
    {
      return (SendHBCompatibleReq.Builder)DEFAULT_INSTANCE.createBuilder();
    }
    
    public static SendHBCompatibleReq.Builder newBuilder(SendHBCompatibleReq prototype)
    {
      return (SendHBCompatibleReq.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
      switch (method)
      {
      case NEW_MUTABLE_INSTANCE: 
        return new SendHBCompatibleReq();
      case NEW_BUILDER: 
        return new SendHBCompatibleReq.Builder();
      case BUILD_MESSAGE_INFO: 
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u100b\0\u0002\u1009\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u1003\u0004", new Object[] { "bitField0_", "liveType_", "vinfo_", "roomid_", "sdkType_", "masterUin_" });
      case GET_DEFAULT_INSTANCE: 
        return DEFAULT_INSTANCE;
      case GET_PARSER: 
        Parser<SendHBCompatibleReq> parser = PARSER;
        if (parser == null) {
          synchronized (SendHBCompatibleReq.class)
          {
            parser = PARSER;
            if (parser == null)
            {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SendHBCompatibleReq>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED: 
        return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED: 
        return null;
      default: 
        throw new UnsupportedOperationException();
      }
    }
    
    public static final class Builder
      extends GeneratedMessageLite.Builder<MediaHb4Opensdk.SendHBCompatibleReq, Builder>
      implements MediaHb4Opensdk.SendHBCompatibleReqOrBuilder
    {
      private Builder()
      {
        super(MediaHb4Opensdk.SendHBCompatibleReq.DEFAULT_INSTANCE);
      }
      
      public MediaHb4Opensdk.SendHBCompatibleReq.Builder clearLiveType()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBCompatibleReq)instance).clearLiveType();
        return this;
      }
      
      public MediaHb4Opensdk.SendHBCompatibleReq.Builder clearMasterUin()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBCompatibleReq)instance).clearMasterUin();
        return this;
      }
      
      public MediaHb4Opensdk.SendHBCompatibleReq.Builder clearRoomid()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBCompatibleReq)instance).clearRoomid();
        return this;
      }
      
      public MediaHb4Opensdk.SendHBCompatibleReq.Builder clearSdkType()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBCompatibleReq)instance).clearSdkType();
        return this;
      }
      
      public MediaHb4Opensdk.SendHBCompatibleReq.Builder clearVinfo()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBCompatibleReq)instance).clearVinfo();
        return this;
      }
      
      public int getLiveType()
      {
        return instance.getLiveType();
      }
      
      public long getMasterUin()
      {
        return instance.getMasterUin();
      }
      
      public int getRoomid()
      {
        return instance.getRoomid();
      }
      
      public int getSdkType()
      {
        return instance.getSdkType();
      }
      
      public MediaHb4Opensdk.MediaInfo getVinfo()
      {
        return instance.getVinfo();
      }
      
      public boolean hasLiveType()
      {
        return instance.hasLiveType();
      }
      
      public boolean hasMasterUin()
      {
        return instance.hasMasterUin();
      }
      
      public boolean hasRoomid()
      {
        return instance.hasRoomid();
      }
      
      public boolean hasSdkType()
      {
        return instance.hasSdkType();
      }
      
      public boolean hasVinfo()
      {
        return instance.hasVinfo();
      }
      
      public MediaHb4Opensdk.SendHBCompatibleReq.Builder mergeVinfo(MediaHb4Opensdk.MediaInfo value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBCompatibleReq)instance).mergeVinfo(value);
        return this;
      }
      
      public MediaHb4Opensdk.SendHBCompatibleReq.Builder setLiveType(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBCompatibleReq)instance).setLiveType(value);
        return this;
      }
      
      public MediaHb4Opensdk.SendHBCompatibleReq.Builder setMasterUin(long value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBCompatibleReq)instance).setMasterUin(value);
        return this;
      }
      
      public MediaHb4Opensdk.SendHBCompatibleReq.Builder setRoomid(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBCompatibleReq)instance).setRoomid(value);
        return this;
      }
      
      public MediaHb4Opensdk.SendHBCompatibleReq.Builder setSdkType(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBCompatibleReq)instance).setSdkType(value);
        return this;
      }
      
      public MediaHb4Opensdk.SendHBCompatibleReq.Builder setVinfo(MediaHb4Opensdk.MediaInfo.Builder builderForValue)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBCompatibleReq)instance).setVinfo((MediaHb4Opensdk.MediaInfo)builderForValue.build());
        return this;
      }
      
      public MediaHb4Opensdk.SendHBCompatibleReq.Builder setVinfo(MediaHb4Opensdk.MediaInfo value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBCompatibleReq)instance).setVinfo(value);
        return this;
      }
    }
  }
  
  public static abstract interface SendHBCompatibleReqOrBuilder
    extends MessageLiteOrBuilder
  {
    public abstract int getLiveType();
    
    public abstract long getMasterUin();
    
    public abstract int getRoomid();
    
    public abstract int getSdkType();
    
    public abstract MediaHb4Opensdk.MediaInfo getVinfo();
    
    public abstract boolean hasLiveType();
    
    public abstract boolean hasMasterUin();
    
    public abstract boolean hasRoomid();
    
    public abstract boolean hasSdkType();
    
    public abstract boolean hasVinfo();
  }
  
  public static final class SendHBRsp
    extends GeneratedMessageLite<SendHBRsp, SendHBRsp.Builder>
    implements MediaHb4Opensdk.SendHBRspOrBuilder
  {
    public static final int HB_INTERVAL_FIELD_NUMBER = 2;
    public static final int RESULT_FIELD_NUMBER = 1;
    private static final SendHBRsp DEFAULT_INSTANCE;
    private static volatile Parser<SendHBRsp> PARSER;
    private int bitField0_;
    private int hbInterval_ = 1;
    private byte memoizedIsInitialized = 2;
    private int result_ = 0;
    
    static
    {
      SendHBRsp defaultInstance = new SendHBRsp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(SendHBRsp.class, defaultInstance);
    }
    
    private SendHBRsp()
    {
    }
    
    public static SendHBRsp getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }
    
    public static Parser<SendHBRsp> parser()
    {
      return DEFAULT_INSTANCE.getParserForType();
    }
    
    public int getHbInterval()
    {
      return hbInterval_;
    }
    
    private void setHbInterval(int value)
    {
      bitField0_ |= 0x2;
      hbInterval_ = value;
    }
    
    private void clearHbInterval()
    {
      bitField0_ &= ~0x2;
      hbInterval_ = 1;
    }
    
    public int getResult()
    {
      return result_;
    }
    
    private void setResult(int value)
    {
      bitField0_ |= 0x1;
      result_ = value;
    }
    
    private void clearResult()
    {
      bitField0_ &= ~0x1;
      result_ = 0;
    }
    
    public boolean hasHbInterval()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x2) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasResult()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x1) == 0) {
        present = false;
      }
      return present;
    }
    
    public static SendHBRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static SendHBRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static SendHBRsp parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static SendHBRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static SendHBRsp parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static SendHBRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static SendHBRsp parseFrom(InputStream input) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static SendHBRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static SendHBRsp parseDelimitedFrom(InputStream input) throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static SendHBRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static SendHBRsp parseFrom(CodedInputStream input) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static SendHBRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static SendHBRsp.Builder newBuilder()
    {
      return (SendHBRsp.Builder)DEFAULT_INSTANCE.createBuilder();
    }
    
    public static SendHBRsp.Builder newBuilder(SendHBRsp prototype)
    {
      return (SendHBRsp.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
      switch (method)
      {
      case NEW_MUTABLE_INSTANCE: 
        return new SendHBRsp();
      case NEW_BUILDER: 
        return new Builder();
      case BUILD_MESSAGE_INFO: 
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u150b\0\u0002\u100b\u0001", new Object[] { "bitField0_", "result_", "hbInterval_" });
      case GET_DEFAULT_INSTANCE: 
        return DEFAULT_INSTANCE;
      case GET_PARSER: 
        Parser<SendHBRsp> parser = PARSER;
        if (parser == null) {
          synchronized (SendHBRsp.class)
          {
            parser = PARSER;
            if (parser == null)
            {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SendHBRsp>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED: 
        return Byte.valueOf(memoizedIsInitialized);
      case SET_MEMOIZED_IS_INITIALIZED: 
        memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
        return null;
      default: 
        throw new UnsupportedOperationException();
      }
    }
    
    public static final class Builder
      extends GeneratedMessageLite.Builder<MediaHb4Opensdk.SendHBRsp, Builder>
      implements MediaHb4Opensdk.SendHBRspOrBuilder
    {
      private Builder()
      {
        super(MediaHb4Opensdk.SendHBRsp.DEFAULT_INSTANCE);
      }
      
      public MediaHb4Opensdk.SendHBRsp.Builder clearHbInterval()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBRsp)instance).clearHbInterval();
        return this;
      }
      
      public MediaHb4Opensdk.SendHBRsp.Builder clearResult()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBRsp)instance).clearResult();
        return this;
      }
      
      public int getHbInterval()
      {
        return instance.getHbInterval();
      }
      
      public int getResult()
      {
        return instance.getResult();
      }
      
      public boolean hasHbInterval()
      {
        return instance.hasHbInterval();
      }
      
      public boolean hasResult()
      {
        return instance.hasResult();
      }
      
      public MediaHb4Opensdk.SendHBRsp.Builder setHbInterval(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBRsp)instance).setHbInterval(value);
        return this;
      }
      
      public MediaHb4Opensdk.SendHBRsp.Builder setResult(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBRsp)instance).setResult(value);
        return this;
      }
    }
  }
  
  public static abstract interface SendHBRspOrBuilder
    extends MessageLiteOrBuilder
  {
    public abstract int getHbInterval();
    
    public abstract int getResult();
    
    public abstract boolean hasHbInterval();
    
    public abstract boolean hasResult();
  }
  
  public static final class SendHBReq
    extends GeneratedMessageLite<SendHBReq, SendHBReq.Builder>
    implements MediaHb4Opensdk.SendHBReqOrBuilder
  {
    public static final int CLIENT_TYPE_FIELD_NUMBER = 1;
    public static final int LIVE_TYPE_FIELD_NUMBER = 2;
    public static final int MASTER_UIN_FIELD_NUMBER = 6;
    public static final int MODE_FIELD_NUMBER = 7;
    public static final int NETWORK_STATE_FIELD_NUMBER = 8;
    private static final SendHBReq DEFAULT_INSTANCE;
    private static volatile Parser<SendHBReq> PARSER;
    public static final int ROOMID_FIELD_NUMBER = 4;
    public static final int SDK_TYPE_FIELD_NUMBER = 5;
    public static final int VINFO_FIELD_NUMBER = 3;
    private int bitField0_;
    private int clientType_;
    private int liveType_;
    private long masterUin_;
    private long mode_;
    private int networkState_ = 1;
    private int roomid_;
    private int sdkType_;
    private ByteString vinfo_ = ByteString.EMPTY;
    
    static
    {
      SendHBReq defaultInstance = new SendHBReq();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(SendHBReq.class, defaultInstance);
    }
    
    private SendHBReq()
    {
    }
    
    public static SendHBReq getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }
    
    public static Parser<SendHBReq> parser()
    {
      return DEFAULT_INSTANCE.getParserForType();
    }
    
    public int getClientType()
    {
      return clientType_;
    }
    
    private void setClientType(int value)
    {
      bitField0_ |= 0x1;
      clientType_ = value;
    }
    
    private void clearClientType()
    {
      bitField0_ &= ~0x1;
      clientType_ = 0;
    }
    
    public int getLiveType()
    {
      return liveType_;
    }
    
    private void setLiveType(int value)
    {
      bitField0_ |= 0x2;
      liveType_ = value;
    }
    
    private void clearLiveType()
    {
      bitField0_ &= ~0x2;
      liveType_ = 0;
    }
    
    public long getMasterUin()
    {
      return masterUin_;
    }
    
    private void setMasterUin(long value)
    {
      bitField0_ |= 0x20;
      masterUin_ = value;
    }
    
    private void clearMasterUin()
    {
      bitField0_ &= ~0x20;
      masterUin_ = 0L;
    }
    
    public long getMode()
    {
      return mode_;
    }
    
    private void setMode(long value)
    {
      bitField0_ |= 0x40;
      mode_ = value;
    }
    
    private void clearMode()
    {
      bitField0_ &= ~0x40;
      mode_ = 0L;
    }
    
    public MediaHb4Opensdk.ENETWORK_STATE getNetworkState()
    {
      MediaHb4Opensdk.ENETWORK_STATE parsedState = MediaHb4Opensdk.ENETWORK_STATE.forNumber(networkState_);
      MediaHb4Opensdk.ENETWORK_STATE state = parsedState;
      if (parsedState == null) {
        state = MediaHb4Opensdk.ENETWORK_STATE.NETWORK_STATE_STRONG;
      }
      return state;
    }
    
    private void setNetworkState(MediaHb4Opensdk.ENETWORK_STATE value)
    {
      networkState_ = value.getNumber();
      bitField0_ |= 0x80;
    }
    
    private void clearNetworkState()
    {
      bitField0_ &= ~0x80;
      networkState_ = 1;
    }
    
    public int getRoomid()
    {
      return roomid_;
    }
    
    private void setRoomid(int value)
    {
      bitField0_ |= 0x8;
      roomid_ = value;
    }
    
    private void clearRoomid()
    {
      bitField0_ &= ~0x8;
      roomid_ = 0;
    }
    
    public int getSdkType()
    {
      return sdkType_;
    }
    
    private void setSdkType(int value)
    {
      bitField0_ |= 0x10;
      sdkType_ = value;
    }
    
    private void clearSdkType()
    {
      bitField0_ &= ~0x10;
      sdkType_ = 0;
    }
    
    public ByteString getVinfo()
    {
      return vinfo_;
    }
    
    private void setVinfo(ByteString value)
    {
      value.getClass();
      bitField0_ |= 0x4;
      vinfo_ = value;
    }
    
    private void clearVinfo()
    {
      bitField0_ &= ~0x4;
      vinfo_ = getDefaultInstance().getVinfo();
    }
    
    public boolean hasClientType()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x1) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasLiveType()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x2) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasMasterUin()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x20) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasMode()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x40) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasNetworkState()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x80) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasRoomid()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x8) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasSdkType()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x10) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasVinfo()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x4) == 0) {
        present = false;
      }
      return present;
    }
    
    public static SendHBReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static SendHBReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static SendHBReq parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static SendHBReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static SendHBReq parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static SendHBReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static SendHBReq parseFrom(InputStream input) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static SendHBReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static SendHBReq parseDelimitedFrom(InputStream input) throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static SendHBReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static SendHBReq parseFrom(CodedInputStream input) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static SendHBReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static SendHBReq.Builder newBuilder()
    {
      return (SendHBReq.Builder)DEFAULT_INSTANCE.createBuilder();
    }
    
    public static SendHBReq.Builder newBuilder(SendHBReq prototype)
    {
      return (SendHBReq.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
      switch (method)
      {
      case NEW_MUTABLE_INSTANCE: 
        return new SendHBReq();
      case NEW_BUILDER: 
        return new Builder();
      case BUILD_MESSAGE_INFO: 
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u100b\0\u0002\u100b\u0001\u0003\u100a\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u1003\u0005\u0007\u1003\u0006\b\u100c\u0007", new Object[] { "bitField0_", "clientType_", "liveType_", "vinfo_", "roomid_", "sdkType_", "masterUin_", "mode_", "networkState_", MediaHb4Opensdk.ENETWORK_STATE.internalGetVerifier() });
      case GET_DEFAULT_INSTANCE: 
        return DEFAULT_INSTANCE;
      case GET_PARSER: 
        Parser<SendHBReq> parser = PARSER;
        if (parser == null) {
          synchronized (SendHBReq.class)
          {
            parser = PARSER;
            if (parser == null)
            {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SendHBReq>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED: 
        return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED: 
        return null;
      default: 
        throw new UnsupportedOperationException();
      }
    }
    
    public static final class Builder
      extends GeneratedMessageLite.Builder<MediaHb4Opensdk.SendHBReq, Builder>
      implements MediaHb4Opensdk.SendHBReqOrBuilder
    {
      private Builder()
      {
        super(MediaHb4Opensdk.SendHBReq.DEFAULT_INSTANCE);
      }
      
      public MediaHb4Opensdk.SendHBReq.Builder clearClientType()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBReq)instance).clearClientType();
        return this;
      }
      
      public MediaHb4Opensdk.SendHBReq.Builder clearLiveType()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBReq)instance).clearLiveType();
        return this;
      }
      
      public MediaHb4Opensdk.SendHBReq.Builder clearMasterUin()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBReq)instance).clearMasterUin();
        return this;
      }
      
      public MediaHb4Opensdk.SendHBReq.Builder clearMode()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBReq)instance).clearMode();
        return this;
      }
      
      public MediaHb4Opensdk.SendHBReq.Builder clearNetworkState()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBReq)instance).clearNetworkState();
        return this;
      }
      
      public MediaHb4Opensdk.SendHBReq.Builder clearRoomid()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBReq)instance).clearRoomid();
        return this;
      }
      
      public MediaHb4Opensdk.SendHBReq.Builder clearSdkType()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBReq)instance).clearSdkType();
        return this;
      }
      
      public MediaHb4Opensdk.SendHBReq.Builder clearVinfo()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBReq)instance).clearVinfo();
        return this;
      }
      
      public int getClientType()
      {
        return instance.getClientType();
      }
      
      public int getLiveType()
      {
        return instance.getLiveType();
      }
      
      public long getMasterUin()
      {
        return instance.getMasterUin();
      }
      
      public long getMode()
      {
        return instance.getMode();
      }
      
      public MediaHb4Opensdk.ENETWORK_STATE getNetworkState()
      {
        return instance.getNetworkState();
      }
      
      public int getRoomid()
      {
        return instance.getRoomid();
      }
      
      public int getSdkType()
      {
        return instance.getSdkType();
      }
      
      public ByteString getVinfo()
      {
        return instance.getVinfo();
      }
      
      public boolean hasClientType()
      {
        return instance.hasClientType();
      }
      
      public boolean hasLiveType()
      {
        return instance.hasLiveType();
      }
      
      public boolean hasMasterUin()
      {
        return instance.hasMasterUin();
      }
      
      public boolean hasMode()
      {
        return instance.hasMode();
      }
      
      public boolean hasNetworkState()
      {
        return instance.hasNetworkState();
      }
      
      public boolean hasRoomid()
      {
        return instance.hasRoomid();
      }
      
      public boolean hasSdkType()
      {
        return instance.hasSdkType();
      }
      
      public boolean hasVinfo()
      {
        return instance.hasVinfo();
      }
      
      public MediaHb4Opensdk.SendHBReq.Builder setClientType(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBReq)instance).setClientType(value);
        return this;
      }
      
      public MediaHb4Opensdk.SendHBReq.Builder setLiveType(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBReq)instance).setLiveType(value);
        return this;
      }
      
      public MediaHb4Opensdk.SendHBReq.Builder setMasterUin(long value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBReq)instance).setMasterUin(value);
        return this;
      }
      
      public MediaHb4Opensdk.SendHBReq.Builder setMode(long value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBReq)instance).setMode(value);
        return this;
      }
      
      public MediaHb4Opensdk.SendHBReq.Builder setNetworkState(MediaHb4Opensdk.ENETWORK_STATE value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBReq)instance).setNetworkState(value);
        return this;
      }
      
      public MediaHb4Opensdk.SendHBReq.Builder setRoomid(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBReq)instance).setRoomid(value);
        return this;
      }
      
      public MediaHb4Opensdk.SendHBReq.Builder setSdkType(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBReq)instance).setSdkType(value);
        return this;
      }
      
      public MediaHb4Opensdk.SendHBReq.Builder setVinfo(ByteString value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.SendHBReq)instance).setVinfo(value);
        return this;
      }
    }
  }
  
  public static abstract interface SendHBReqOrBuilder
    extends MessageLiteOrBuilder
  {
    public abstract int getClientType();
    
    public abstract int getLiveType();
    
    public abstract long getMasterUin();
    
    public abstract long getMode();
    
    public abstract MediaHb4Opensdk.ENETWORK_STATE getNetworkState();
    
    public abstract int getRoomid();
    
    public abstract int getSdkType();
    
    public abstract ByteString getVinfo();
    
    public abstract boolean hasClientType();
    
    public abstract boolean hasLiveType();
    
    public abstract boolean hasMasterUin();
    
    public abstract boolean hasMode();
    
    public abstract boolean hasNetworkState();
    
    public abstract boolean hasRoomid();
    
    public abstract boolean hasSdkType();
    
    public abstract boolean hasVinfo();
  }
  
  public static final class MediaInfo
    extends GeneratedMessageLite<MediaInfo, MediaInfo.Builder>
    implements MediaHb4Opensdk.MediaInfoOrBuilder
  {
    public static final int AUDIO_CAP_FPS_FIELD_NUMBER = 3;
    public static final int AUDIO_SEND_FPS_FIELD_NUMBER = 4;
    public static final int CPU_RATE_DEVICE_FIELD_NUMBER = 8;
    public static final int CPU_RATE_FIELD_NUMBER = 7;
    public static final int INTERFACE_IP_FIELD_NUMBER = 5;
    public static final int LOST_RATE_FIELD_NUMBER = 6;
    private static final MediaInfo DEFAULT_INSTANCE;
    private static volatile Parser<MediaInfo> PARSER;
    public static final int VIDEO_CAP_FPS_FIELD_NUMBER = 1;
    public static final int VIDEO_INFO_FIELD_NUMBER = 9;
    public static final int VIDEO_SEND_FPS_FIELD_NUMBER = 2;
    private int audioCapFps_ = 0;
    private int audioSendFps_ = 0;
    private int bitField0_;
    private int cpuRateDevice_ = 0;
    private int cpuRate_ = 0;
    private String interfaceIp_ = "";
    private int lostRate_ = 0;
    private int videoCapFps_ = 0;
    private String videoInfo_ = "";
    private int videoSendFps_ = 0;
    
    static
    {
      MediaInfo defaultInstance = new MediaInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(MediaInfo.class, defaultInstance);
    }
    
    private MediaInfo()
    {
    }
    
    public static MediaInfo getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }
    
    public static Parser<MediaInfo> parser()
    {
      return DEFAULT_INSTANCE.getParserForType();
    }
    
    public int getAudioCapFps()
    {
      return audioCapFps_;
    }
    
    private void setAudioCapFps(int value)
    {
      bitField0_ |= 0x4;
      audioCapFps_ = value;
    }
    
    private void clearAudioCapFps()
    {
      bitField0_ &= ~0x4;
      audioCapFps_ = 0;
    }
    
    public int getAudioSendFps()
    {
      return audioSendFps_;
    }
    
    private void setAudioSendFps(int value)
    {
      bitField0_ |= 0x8;
      audioSendFps_ = value;
    }
    
    private void clearAudioSendFps()
    {
      bitField0_ &= ~0x8;
      audioSendFps_ = 0;
    }
    
    public int getCpuRate()
    {
      return cpuRate_;
    }
    
    private void setCpuRate(int value)
    {
      bitField0_ |= 0x40;
      cpuRate_ = value;
    }
    
    private void clearCpuRate()
    {
      bitField0_ &= ~0x40;
      cpuRate_ = 0;
    }
    
    public int getCpuRateDevice()
    {
      return cpuRateDevice_;
    }
    
    private void setCpuRateDevice(int value)
    {
      bitField0_ |= 0x80;
      cpuRateDevice_ = value;
    }
    
    private void clearCpuRateDevice()
    {
      bitField0_ &= ~0x80;
      cpuRateDevice_ = 0;
    }
    
    public String getInterfaceIp()
    {
      return interfaceIp_;
    }
    
    public ByteString getInterfaceIpBytes()
    {
      return ByteString.copyFromUtf8(interfaceIp_);
    }
    
    private void setInterfaceIp(String value)
    {
      value.getClass();
      bitField0_ |= 0x10;
      interfaceIp_ = value;
    }
    
    private void clearInterfaceIp()
    {
      bitField0_ &= ~0x10;
      interfaceIp_ = getDefaultInstance().getInterfaceIp();
    }
    
    private void setInterfaceIpBytes(ByteString value)
    {
      interfaceIp_ = value.toStringUtf8();
      bitField0_ |= 0x10;
    }
    
    public int getLostRate()
    {
      return lostRate_;
    }
    
    private void setLostRate(int value)
    {
      bitField0_ |= 0x20;
      lostRate_ = value;
    }
    
    private void clearLostRate()
    {
      bitField0_ &= ~0x20;
      lostRate_ = 0;
    }
    
    public int getVideoCapFps()
    {
      return videoCapFps_;
    }
    
    private void setVideoCapFps(int value)
    {
      bitField0_ |= 0x1;
      videoCapFps_ = value;
    }
    
    private void clearVideoCapFps()
    {
      bitField0_ &= ~0x1;
      videoCapFps_ = 0;
    }
    
    public String getVideoInfo()
    {
      return videoInfo_;
    }
    
    public ByteString getVideoInfoBytes()
    {
      return ByteString.copyFromUtf8(videoInfo_);
    }
    
    private void setVideoInfo(String value)
    {
      value.getClass();
      bitField0_ |= 0x100;
      videoInfo_ = value;
    }
    
    private void clearVideoInfo()
    {
      bitField0_ &= ~0x100;
      videoInfo_ = getDefaultInstance().getVideoInfo();
    }
    
    private void setVideoInfoBytes(ByteString value)
    {
      videoInfo_ = value.toStringUtf8();
      bitField0_ |= 0x100;
    }
    
    public int getVideoSendFps()
    {
      return videoSendFps_;
    }
    
    private void setVideoSendFps(int value)
    {
      bitField0_ |= 0x2;
      videoSendFps_ = value;
    }
    
    private void clearVideoSendFps()
    {
      bitField0_ &= ~0x2;
      videoSendFps_ = 0;
    }
    
    public boolean hasAudioCapFps()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x4) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasAudioSendFps()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x8) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasCpuRate()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x40) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasCpuRateDevice()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x80) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasInterfaceIp()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x10) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasLostRate()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x20) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasVideoCapFps()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x1) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasVideoInfo()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x100) == 0) {
        present = false;
      }
      return present;
    }
    
    public boolean hasVideoSendFps()
    {
      int bits = bitField0_;
      boolean present = true;
      if ((bits & 0x2) == 0) {
        present = false;
      }
      return present;
    }
    
    public static MediaInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static MediaInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static MediaInfo parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static MediaInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static MediaInfo parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static MediaInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static MediaInfo parseFrom(InputStream input) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static MediaInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static MediaInfo parseDelimitedFrom(InputStream input) throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    
    public static MediaInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static MediaInfo parseFrom(CodedInputStream input) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    
    public static MediaInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static MediaInfo.Builder newBuilder()
    {
      return (MediaInfo.Builder)DEFAULT_INSTANCE.createBuilder();
    }
    
    public static MediaInfo.Builder newBuilder(MediaInfo prototype)
    {
      return (MediaInfo.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
      switch (method)
      {
      case NEW_MUTABLE_INSTANCE: 
        return new MediaInfo();
      case NEW_BUILDER: 
        return new Builder();
      case BUILD_MESSAGE_INFO: 
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\0\0\u0001\u100b\0\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u1008\u0004\u0006\u100b\u0005\u0007\u100b\u0006\b\u100b\u0007\t\u1008\b", new Object[] { "bitField0_", "videoCapFps_", "videoSendFps_", "audioCapFps_", "audioSendFps_", "interfaceIp_", "lostRate_", "cpuRate_", "cpuRateDevice_", "videoInfo_" });
      case GET_DEFAULT_INSTANCE: 
        return DEFAULT_INSTANCE;
      case GET_PARSER: 
        Parser<MediaInfo> parser = PARSER;
        if (parser == null) {
          synchronized (MediaInfo.class)
          {
            parser = PARSER;
            if (parser == null)
            {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MediaInfo>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED: 
        return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED: 
        return null;
      default: 
        throw new UnsupportedOperationException();
      }
    }
    
    public static final class Builder
      extends GeneratedMessageLite.Builder<MediaHb4Opensdk.MediaInfo, Builder>
      implements MediaHb4Opensdk.MediaInfoOrBuilder
    {
      private Builder()
      {
        super(MediaHb4Opensdk.MediaInfo.DEFAULT_INSTANCE);
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder clearAudioCapFps()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).clearAudioCapFps();
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder clearAudioSendFps()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).clearAudioSendFps();
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder clearCpuRate()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).clearCpuRate();
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder clearCpuRateDevice()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).clearCpuRateDevice();
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder clearInterfaceIp()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).clearInterfaceIp();
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder clearLostRate()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).clearLostRate();
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder clearVideoCapFps()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).clearVideoCapFps();
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder clearVideoInfo()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).clearVideoInfo();
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder clearVideoSendFps()
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).clearVideoSendFps();
        return this;
      }
      
      public int getAudioCapFps()
      {
        return instance.getAudioCapFps();
      }
      
      public int getAudioSendFps()
      {
        return instance.getAudioSendFps();
      }
      
      public int getCpuRate()
      {
        return instance.getCpuRate();
      }
      
      public int getCpuRateDevice()
      {
        return instance.getCpuRateDevice();
      }
      
      public String getInterfaceIp()
      {
        return instance.getInterfaceIp();
      }
      
      public ByteString getInterfaceIpBytes()
      {
        return instance.getInterfaceIpBytes();
      }
      
      public int getLostRate()
      {
        return instance.getLostRate();
      }
      
      public int getVideoCapFps()
      {
        return instance.getVideoCapFps();
      }
      
      public String getVideoInfo()
      {
        return instance.getVideoInfo();
      }
      
      public ByteString getVideoInfoBytes()
      {
        return instance.getVideoInfoBytes();
      }
      
      public int getVideoSendFps()
      {
        return instance.getVideoSendFps();
      }
      
      public boolean hasAudioCapFps()
      {
        return instance.hasAudioCapFps();
      }
      
      public boolean hasAudioSendFps()
      {
        return instance.hasAudioSendFps();
      }
      
      public boolean hasCpuRate()
      {
        return instance.hasCpuRate();
      }
      
      public boolean hasCpuRateDevice()
      {
        return instance.hasCpuRateDevice();
      }
      
      public boolean hasInterfaceIp()
      {
        return instance.hasInterfaceIp();
      }
      
      public boolean hasLostRate()
      {
        return instance.hasLostRate();
      }
      
      public boolean hasVideoCapFps()
      {
        return instance.hasVideoCapFps();
      }
      
      public boolean hasVideoInfo()
      {
        return instance.hasVideoInfo();
      }
      
      public boolean hasVideoSendFps()
      {
        return instance.hasVideoSendFps();
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder setAudioCapFps(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).setAudioCapFps(value);
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder setAudioSendFps(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).setAudioSendFps(value);
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder setCpuRate(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).setCpuRate(value);
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder setCpuRateDevice(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).setCpuRateDevice(value);
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder setInterfaceIp(String value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).setInterfaceIp(value);
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder setInterfaceIpBytes(ByteString value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).setInterfaceIpBytes(value);
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder setLostRate(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).setLostRate(value);
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder setVideoCapFps(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).setVideoCapFps(value);
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder setVideoInfo(String value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).setVideoInfo(value);
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder setVideoInfoBytes(ByteString value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).setVideoInfoBytes(value);
        return this;
      }
      
      public MediaHb4Opensdk.MediaInfo.Builder setVideoSendFps(int value)
      {
        copyOnWrite();
        ((MediaHb4Opensdk.MediaInfo)instance).setVideoSendFps(value);
        return this;
      }
    }
  }
  
  public static abstract interface MediaInfoOrBuilder
    extends MessageLiteOrBuilder
  {
    public abstract int getAudioCapFps();
    
    public abstract int getAudioSendFps();
    
    public abstract int getCpuRate();
    
    public abstract int getCpuRateDevice();
    
    public abstract String getInterfaceIp();
    
    public abstract ByteString getInterfaceIpBytes();
    
    public abstract int getLostRate();
    
    public abstract int getVideoCapFps();
    
    public abstract String getVideoInfo();
    
    public abstract ByteString getVideoInfoBytes();
    
    public abstract int getVideoSendFps();
    
    public abstract boolean hasAudioCapFps();
    
    public abstract boolean hasAudioSendFps();
    
    public abstract boolean hasCpuRate();
    
    public abstract boolean hasCpuRateDevice();
    
    public abstract boolean hasInterfaceIp();
    
    public abstract boolean hasLostRate();
    
    public abstract boolean hasVideoCapFps();
    
    public abstract boolean hasVideoInfo();
    
    public abstract boolean hasVideoSendFps();
  }
  
  public static enum BIG_CMD
    implements Internal.EnumLite
  {
    MEDIA_HB4OPENSDK(20482);
    
    public static final int MEDIA_HB4OPENSDK_VALUE = 20482;
    private static final Internal.EnumLiteMap<BIG_CMD> internalValueMap = new Internal.EnumLiteMap<BIG_CMD>()
    {
      public MediaHb4Opensdk.BIG_CMD findValueByNumber(int number)
      {
        return MediaHb4Opensdk.BIG_CMD.forNumber(number);
      }
    };
    private final int value;
    
    private BIG_CMD(int value)
    {
      this.value = value;
    }
    
    @Deprecated
    public static BIG_CMD valueOf(int value)
    {
      return forNumber(value);
    }
    
    public static BIG_CMD forNumber(int value)
    {
      if (value != 20482) {
        return null;
      }
      return MEDIA_HB4OPENSDK;
    }
    
    public static Internal.EnumLiteMap<BIG_CMD> internalGetValueMap()
    {
      return internalValueMap;
    }
    
    public static Internal.EnumVerifier internalGetVerifier()
    {
      return BIG_CMDVerifier.INSTANCE;
    }
    
    public final int getNumber()
    {
      return value;
    }
    
    public static final class BIG_CMDVerifier
      implements Internal.EnumVerifier
    {
      public static final Internal.EnumVerifier INSTANCE = new BIG_CMDVerifier();
      
      private BIG_CMDVerifier()
      {
      }
      
      public boolean isInRange(int number)
      {
        boolean inRange;
        if (MediaHb4Opensdk.BIG_CMD.forNumber(number) != null) {
          inRange = true;
        } else {
          inRange = false;
        }
        return inRange;
      }
    }
  }
  
  public static enum SUB_CMD
    implements Internal.EnumLite
  {
    SendHB(1),
    SendHBCompatible(3);
    
    public static final int SendHBCompatible_VALUE = 3;
    public static final int SendHB_VALUE = 1;
    private static final Internal.EnumLiteMap<SUB_CMD> internalValueMap = new Internal.EnumLiteMap<SUB_CMD>()
    {
      public MediaHb4Opensdk.SUB_CMD findValueByNumber(int number)
      {
        return MediaHb4Opensdk.SUB_CMD.forNumber(number);
      }
    };
    private final int value;
    
    private SUB_CMD(int value)
    {
      this.value = value;
    }
    
    @Deprecated
    public static SUB_CMD valueOf(int value)
    {
      return forNumber(value);
    }
    
    public static SUB_CMD forNumber(int value)
    {
      if (value != 1)
      {
        if (value != 3) {
          return null;
        }
        return SendHBCompatible;
      }
      return SendHB;
    }
    
    public static Internal.EnumLiteMap<SUB_CMD> internalGetValueMap()
    {
      return internalValueMap;
    }
    
    public static Internal.EnumVerifier internalGetVerifier()
    {
      return SUB_CMDVerifier.INSTANCE;
    }
    
    public final int getNumber()
    {
      return value;
    }
    
    public static final class SUB_CMDVerifier
      implements Internal.EnumVerifier
    {
      public static final Internal.EnumVerifier INSTANCE = new SUB_CMDVerifier();
      
      private SUB_CMDVerifier()
      {
      }
      
      public boolean isInRange(int number)
      {
        boolean inRange;
        if (MediaHb4Opensdk.SUB_CMD.forNumber(number) != null) {
          inRange = true;
        } else {
          inRange = false;
        }
        return inRange;
      }
    }
  }
  
  public static enum ENETWORK_STATE
    implements Internal.EnumLite
  {
    NETWORK_STATE_STRONG(1),
    NETWORK_STATE_WEAK(2),
    NETWORK_STATE_OFF(3);
    
    public static final int NETWORK_STATE_OFF_VALUE = 3;
    public static final int NETWORK_STATE_STRONG_VALUE = 1;
    public static final int NETWORK_STATE_WEAK_VALUE = 2;
    private static final Internal.EnumLiteMap<ENETWORK_STATE> internalValueMap = new Internal.EnumLiteMap<ENETWORK_STATE>()
    {
      public MediaHb4Opensdk.ENETWORK_STATE findValueByNumber(int number)
      {
        return MediaHb4Opensdk.ENETWORK_STATE.forNumber(number);
      }
    };
    private final int value;
    
    private ENETWORK_STATE(int value)
    {
      this.value = value;
    }
    
    @Deprecated
    public static ENETWORK_STATE valueOf(int value)
    {
      return forNumber(value);
    }
    
    public static ENETWORK_STATE forNumber(int value)
    {
      if (value != 1)
      {
        if (value != 2)
        {
          if (value != 3) {
            return null;
          }
          return NETWORK_STATE_OFF;
        }
        return NETWORK_STATE_WEAK;
      }
      return NETWORK_STATE_STRONG;
    }
    
    public static Internal.EnumLiteMap<ENETWORK_STATE> internalGetValueMap()
    {
      return internalValueMap;
    }
    
    public static Internal.EnumVerifier internalGetVerifier()
    {
      return ENETWORK_STATEVerifier.INSTANCE;
    }
    
    public final int getNumber()
    {
      return value;
    }
    
    public static final class ENETWORK_STATEVerifier
      implements Internal.EnumVerifier
    {
      public static final Internal.EnumVerifier INSTANCE = new ENETWORK_STATEVerifier();
      
      private ENETWORK_STATEVerifier()
      {
      }
      
      public boolean isInRange(int number)
      {
        boolean inRange;
        if (MediaHb4Opensdk.ENETWORK_STATE.forNumber(number) != null) {
          inRange = true;
        } else {
          inRange = false;
        }
        return inRange;
      }
    }
  }
}
