package ilive_contribution_rank_read_svr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class IliveContributionRankReadSvr {
  private IliveContributionRankReadSvr() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public interface UserNormalVipInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    long getUserUin();
    long getConNum();
  }

  public static final class UserNormalVipInfo extends
      GeneratedMessageLite<
          UserNormalVipInfo, UserNormalVipInfo.Builder> implements
      UserNormalVipInfoOrBuilder {
    private UserNormalVipInfo() {
    }
    public static final int USER_UIN_FIELD_NUMBER = 1;
    private long userUin_;
    @Override
    public long getUserUin() {
      return userUin_;
    }
    private void setUserUin(long value) {
      userUin_ = value;
    }
    private void clearUserUin() {
      userUin_ = 0L;
    }

    public static final int CON_NUM_FIELD_NUMBER = 2;
    private long conNum_;
    @Override
    public long getConNum() {
      return conNum_;
    }
    private void setConNum(long value) {
      conNum_ = value;
    }
    private void clearConNum() {
      conNum_ = 0L;
    }

    public static UserNormalVipInfo parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserNormalVipInfo parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserNormalVipInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserNormalVipInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserNormalVipInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UserNormalVipInfo, Builder> implements
        UserNormalVipInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public long getUserUin() {
        return instance.getUserUin();
      }
      public Builder setUserUin(long value) {
        copyOnWrite();
        instance.setUserUin(value);
        return this;
      }
      public Builder clearUserUin() {
        copyOnWrite();
        instance.clearUserUin();
        return this;
      }

      @Override
      public long getConNum() {
        return instance.getConNum();
      }
      public Builder setConNum(long value) {
        copyOnWrite();
        instance.setConNum(value);
        return this;
      }
      public Builder clearConNum() {
        copyOnWrite();
        instance.clearConNum();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserNormalVipInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
          "userUin_",
          "conNum_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UserNormalVipInfo> parser = PARSER;
          if (parser == null) {
            synchronized (UserNormalVipInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UserNormalVipInfo>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final UserNormalVipInfo DEFAULT_INSTANCE;
    static {
      UserNormalVipInfo defaultInstance = new UserNormalVipInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        UserNormalVipInfo.class, defaultInstance);
    }

    public static UserNormalVipInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserNormalVipInfo> PARSER;

    public static com.google.protobuf.Parser<UserNormalVipInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryVIPRankNormalNewReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    long getAnchorUin();
    long getRoomId();
    long getSubroomId();
  }

  public static final class QueryVIPRankNormalNewReq extends
      GeneratedMessageLite<
          QueryVIPRankNormalNewReq, QueryVIPRankNormalNewReq.Builder> implements
      QueryVIPRankNormalNewReqOrBuilder {
    private QueryVIPRankNormalNewReq() {
    }
    public static final int ANCHOR_UIN_FIELD_NUMBER = 1;
    private long anchorUin_;
    @Override
    public long getAnchorUin() {
      return anchorUin_;
    }
    private void setAnchorUin(long value) {
      anchorUin_ = value;
    }
    private void clearAnchorUin() {
      anchorUin_ = 0L;
    }

    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private long roomId_;
    @Override
    public long getRoomId() {
      return roomId_;
    }
    private void setRoomId(long value) {
      roomId_ = value;
    }
    private void clearRoomId() {
      roomId_ = 0L;
    }

    public static final int SUBROOM_ID_FIELD_NUMBER = 3;
    private long subroomId_;
    @Override
    public long getSubroomId() {
      return subroomId_;
    }
    private void setSubroomId(long value) {
      subroomId_ = value;
    }
    private void clearSubroomId() {
      subroomId_ = 0L;
    }

    public static QueryVIPRankNormalNewReq parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryVIPRankNormalNewReq parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryVIPRankNormalNewReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryVIPRankNormalNewReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(QueryVIPRankNormalNewReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          QueryVIPRankNormalNewReq, Builder> implements
        QueryVIPRankNormalNewReqOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public long getAnchorUin() {
        return instance.getAnchorUin();
      }
      public Builder setAnchorUin(long value) {
        copyOnWrite();
        instance.setAnchorUin(value);
        return this;
      }
      public Builder clearAnchorUin() {
        copyOnWrite();
        instance.clearAnchorUin();
        return this;
      }

      @Override
      public long getRoomId() {
        return instance.getRoomId();
      }
      public Builder setRoomId(long value) {
        copyOnWrite();
        instance.setRoomId(value);
        return this;
      }
      public Builder clearRoomId() {
        copyOnWrite();
        instance.clearRoomId();
        return this;
      }

      @Override
      public long getSubroomId() {
        return instance.getSubroomId();
      }
      public Builder setSubroomId(long value) {
        copyOnWrite();
        instance.setSubroomId(value);
        return this;
      }
      public Builder clearSubroomId() {
        copyOnWrite();
        instance.clearSubroomId();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new QueryVIPRankNormalNewReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
          "anchorUin_",
          "roomId_",
          "subroomId_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0003";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<QueryVIPRankNormalNewReq> parser = PARSER;
          if (parser == null) {
            synchronized (QueryVIPRankNormalNewReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<QueryVIPRankNormalNewReq>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final QueryVIPRankNormalNewReq DEFAULT_INSTANCE;
    static {
      QueryVIPRankNormalNewReq defaultInstance = new QueryVIPRankNormalNewReq();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        QueryVIPRankNormalNewReq.class, defaultInstance);
    }

    public static QueryVIPRankNormalNewReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryVIPRankNormalNewReq> PARSER;

    public static com.google.protobuf.Parser<QueryVIPRankNormalNewReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface QueryVIPRankNormalNewRspOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    long getAnchorUin();
    java.util.List<UserNormalVipInfo> 
        getUserVipInfosList();
    UserNormalVipInfo getUserVipInfos(int index);
    int getUserVipInfosCount();
  }

  public static final class QueryVIPRankNormalNewRsp extends
      GeneratedMessageLite<
          QueryVIPRankNormalNewRsp, QueryVIPRankNormalNewRsp.Builder> implements
      QueryVIPRankNormalNewRspOrBuilder {
    private QueryVIPRankNormalNewRsp() {
      userVipInfos_ = emptyProtobufList();
    }
    public static final int ANCHOR_UIN_FIELD_NUMBER = 1;
    private long anchorUin_;
    @Override
    public long getAnchorUin() {
      return anchorUin_;
    }
    private void setAnchorUin(long value) {
      anchorUin_ = value;
    }
    private void clearAnchorUin() {
      anchorUin_ = 0L;
    }

    public static final int USER_VIP_INFOS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<UserNormalVipInfo> userVipInfos_;
    @Override
    public java.util.List<UserNormalVipInfo> getUserVipInfosList() {
      return userVipInfos_;
    }
    @Override
    public int getUserVipInfosCount() {
      return userVipInfos_.size();
    }
    @Override
    public UserNormalVipInfo getUserVipInfos(int index) {
      return userVipInfos_.get(index);
    }
    private void ensureUserVipInfosIsMutable() {
      Internal.ProtobufList<UserNormalVipInfo> tmp = userVipInfos_;
      if (!tmp.isModifiable()) {
        userVipInfos_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setUserVipInfos(
      int index, UserNormalVipInfo value) {
      value.getClass();
      ensureUserVipInfosIsMutable();
      userVipInfos_.set(index, value);
    }
    private void addUserVipInfos(UserNormalVipInfo value) {
      value.getClass();
      ensureUserVipInfosIsMutable();
      userVipInfos_.add(value);
    }
    private void addAllUserVipInfos(
      java.lang.Iterable<? extends UserNormalVipInfo> values) {
      ensureUserVipInfosIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
        values, userVipInfos_);
    }
    private void clearUserVipInfos() {
      userVipInfos_ = emptyProtobufList();
    }

    public static QueryVIPRankNormalNewRsp parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryVIPRankNormalNewRsp parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryVIPRankNormalNewRsp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryVIPRankNormalNewRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(QueryVIPRankNormalNewRsp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          QueryVIPRankNormalNewRsp, Builder> implements
        QueryVIPRankNormalNewRspOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public long getAnchorUin() {
        return instance.getAnchorUin();
      }
      public Builder setAnchorUin(long value) {
        copyOnWrite();
        instance.setAnchorUin(value);
        return this;
      }
      public Builder clearAnchorUin() {
        copyOnWrite();
        instance.clearAnchorUin();
        return this;
      }

      @Override
      public java.util.List<UserNormalVipInfo> getUserVipInfosList() {
        return java.util.Collections.unmodifiableList(
          instance.getUserVipInfosList());
      }
      @Override
      public int getUserVipInfosCount() {
        return instance.getUserVipInfosCount();
      }
      @Override
      public UserNormalVipInfo getUserVipInfos(int index) {
        return instance.getUserVipInfos(index);
      }
      public Builder setUserVipInfos(int index, UserNormalVipInfo value) {
        copyOnWrite();
        instance.setUserVipInfos(index, value);
        return this;
      }
      public Builder addUserVipInfos(UserNormalVipInfo value) {
        copyOnWrite();
        instance.addUserVipInfos(value);
        return this;
      }
      public Builder addAllUserVipInfos(java.lang.Iterable<? extends UserNormalVipInfo> values) {
        copyOnWrite();
        instance.addAllUserVipInfos(values);
        return this;
      }
      public Builder clearUserVipInfos() {
        copyOnWrite();
        instance.clearUserVipInfos();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new QueryVIPRankNormalNewRsp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
          "anchorUin_",
          "userVipInfos_",
          UserNormalVipInfo.class,
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0003\u0002\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<QueryVIPRankNormalNewRsp> parser = PARSER;
          if (parser == null) {
            synchronized (QueryVIPRankNormalNewRsp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<QueryVIPRankNormalNewRsp>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final QueryVIPRankNormalNewRsp DEFAULT_INSTANCE;
    static {
      QueryVIPRankNormalNewRsp defaultInstance = new QueryVIPRankNormalNewRsp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        QueryVIPRankNormalNewRsp.class, defaultInstance);
    }

    public static QueryVIPRankNormalNewRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryVIPRankNormalNewRsp> PARSER;

    public static com.google.protobuf.Parser<QueryVIPRankNormalNewRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BroadcastInfoVIPRankNoamalNewOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    java.util.List<UserNormalVipInfo> 
        getUserVipInfosList();
    UserNormalVipInfo getUserVipInfos(int index);
    int getUserVipInfosCount();
  }

  public static final class BroadcastInfoVIPRankNoamalNew extends
      GeneratedMessageLite<
          BroadcastInfoVIPRankNoamalNew, BroadcastInfoVIPRankNoamalNew.Builder> implements
      BroadcastInfoVIPRankNoamalNewOrBuilder {
    private BroadcastInfoVIPRankNoamalNew() {
      userVipInfos_ = emptyProtobufList();
    }
    public static final int USER_VIP_INFOS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<UserNormalVipInfo> userVipInfos_;
    @Override
    public java.util.List<UserNormalVipInfo> getUserVipInfosList() {
      return userVipInfos_;
    }
    @Override
    public int getUserVipInfosCount() {
      return userVipInfos_.size();
    }
    @Override
    public UserNormalVipInfo getUserVipInfos(int index) {
      return userVipInfos_.get(index);
    }
    private void ensureUserVipInfosIsMutable() {
      Internal.ProtobufList<UserNormalVipInfo> tmp = userVipInfos_;
      if (!tmp.isModifiable()) {
        userVipInfos_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setUserVipInfos(
      int index, UserNormalVipInfo value) {
      value.getClass();
      ensureUserVipInfosIsMutable();
      userVipInfos_.set(index, value);
    }
    private void addUserVipInfos(UserNormalVipInfo value) {
      value.getClass();
      ensureUserVipInfosIsMutable();
      userVipInfos_.add(value);
    }
    private void addAllUserVipInfos(
      java.lang.Iterable<? extends UserNormalVipInfo> values) {
      ensureUserVipInfosIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
        values, userVipInfos_);
    }
    private void clearUserVipInfos() {
      userVipInfos_ = emptyProtobufList();
    }

    public static BroadcastInfoVIPRankNoamalNew parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BroadcastInfoVIPRankNoamalNew parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BroadcastInfoVIPRankNoamalNew parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BroadcastInfoVIPRankNoamalNew parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BroadcastInfoVIPRankNoamalNew prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BroadcastInfoVIPRankNoamalNew, Builder> implements
        BroadcastInfoVIPRankNoamalNewOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public java.util.List<UserNormalVipInfo> getUserVipInfosList() {
        return java.util.Collections.unmodifiableList(
          instance.getUserVipInfosList());
      }
      @Override
      public int getUserVipInfosCount() {
        return instance.getUserVipInfosCount();
      }
      @Override
      public UserNormalVipInfo getUserVipInfos(int index) {
        return instance.getUserVipInfos(index);
      }
      public Builder setUserVipInfos(int index, UserNormalVipInfo value) {
        copyOnWrite();
        instance.setUserVipInfos(index, value);
        return this;
      }
      public Builder addUserVipInfos(UserNormalVipInfo value) {
        copyOnWrite();
        instance.addUserVipInfos(value);
        return this;
      }
      public Builder addAllUserVipInfos(java.lang.Iterable<? extends UserNormalVipInfo> values) {
        copyOnWrite();
        instance.addAllUserVipInfos(values);
        return this;
      }
      public Builder clearUserVipInfos() {
        copyOnWrite();
        instance.clearUserVipInfos();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BroadcastInfoVIPRankNoamalNew();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
          "userVipInfos_",
          UserNormalVipInfo.class,
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<BroadcastInfoVIPRankNoamalNew> parser = PARSER;
          if (parser == null) {
            synchronized (BroadcastInfoVIPRankNoamalNew.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<BroadcastInfoVIPRankNoamalNew>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final BroadcastInfoVIPRankNoamalNew DEFAULT_INSTANCE;
    static {
      BroadcastInfoVIPRankNoamalNew defaultInstance = new BroadcastInfoVIPRankNoamalNew();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        BroadcastInfoVIPRankNoamalNew.class, defaultInstance);
    }

    public static BroadcastInfoVIPRankNoamalNew getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BroadcastInfoVIPRankNoamalNew> PARSER;

    public static com.google.protobuf.Parser<BroadcastInfoVIPRankNoamalNew> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VIPRankProtoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    boolean hasQueryViprankNormalNewReq();
    QueryVIPRankNormalNewReq getQueryViprankNormalNewReq();
    boolean hasQueryViprankNormalNewRsp();
    QueryVIPRankNormalNewRsp getQueryViprankNormalNewRsp();
  }

  public static final class VIPRankProto extends
      GeneratedMessageLite<
          VIPRankProto, VIPRankProto.Builder> implements
      VIPRankProtoOrBuilder {
    private VIPRankProto() {
    }
    public static final int QUERY_VIPRANK_NORMAL_NEW_REQ_FIELD_NUMBER = 1;
    private QueryVIPRankNormalNewReq queryViprankNormalNewReq_;
    @Override
    public boolean hasQueryViprankNormalNewReq() {
      return queryViprankNormalNewReq_ != null;
    }
    @Override
    public QueryVIPRankNormalNewReq getQueryViprankNormalNewReq() {
      return queryViprankNormalNewReq_ == null ? QueryVIPRankNormalNewReq.getDefaultInstance() : queryViprankNormalNewReq_;
    }
    private void setQueryViprankNormalNewReq(QueryVIPRankNormalNewReq value) {
      value.getClass();
      queryViprankNormalNewReq_ = value;
    }
    private void clearQueryViprankNormalNewReq() {
      queryViprankNormalNewReq_ = null;
    }

    public static final int QUERY_VIPRANK_NORMAL_NEW_RSP_FIELD_NUMBER = 2;
    private QueryVIPRankNormalNewRsp queryViprankNormalNewRsp_;
    @Override
    public boolean hasQueryViprankNormalNewRsp() {
      return queryViprankNormalNewRsp_ != null;
    }
    @Override
    public QueryVIPRankNormalNewRsp getQueryViprankNormalNewRsp() {
      return queryViprankNormalNewRsp_ == null ? QueryVIPRankNormalNewRsp.getDefaultInstance() : queryViprankNormalNewRsp_;
    }
    private void setQueryViprankNormalNewRsp(QueryVIPRankNormalNewRsp value) {
      value.getClass();
      queryViprankNormalNewRsp_ = value;
    }
    private void clearQueryViprankNormalNewRsp() {
      queryViprankNormalNewRsp_ = null;
    }

    public static VIPRankProto parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VIPRankProto parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VIPRankProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static VIPRankProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VIPRankProto prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          VIPRankProto, Builder> implements
        VIPRankProtoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasQueryViprankNormalNewReq() {
        return instance.hasQueryViprankNormalNewReq();
      }
      @Override
      public QueryVIPRankNormalNewReq getQueryViprankNormalNewReq() {
        return instance.getQueryViprankNormalNewReq();
      }
      public Builder setQueryViprankNormalNewReq(QueryVIPRankNormalNewReq value) {
        copyOnWrite();
        instance.setQueryViprankNormalNewReq(value);
        return this;
      }
      public Builder setQueryViprankNormalNewReq(
        QueryVIPRankNormalNewReq.Builder builderForValue) {
        copyOnWrite();
        instance.setQueryViprankNormalNewReq(builderForValue.build());
        return this;
      }
      public Builder clearQueryViprankNormalNewReq() {
        copyOnWrite();
        instance.clearQueryViprankNormalNewReq();
        return this;
      }

      @Override
      public boolean hasQueryViprankNormalNewRsp() {
        return instance.hasQueryViprankNormalNewRsp();
      }
      @Override
      public QueryVIPRankNormalNewRsp getQueryViprankNormalNewRsp() {
        return instance.getQueryViprankNormalNewRsp();
      }
      public Builder setQueryViprankNormalNewRsp(QueryVIPRankNormalNewRsp value) {
        copyOnWrite();
        instance.setQueryViprankNormalNewRsp(value);
        return this;
      }
      public Builder setQueryViprankNormalNewRsp(
        QueryVIPRankNormalNewRsp.Builder builderForValue) {
        copyOnWrite();
        instance.setQueryViprankNormalNewRsp(builderForValue.build());
        return this;
      }
      public Builder clearQueryViprankNormalNewRsp() {
        copyOnWrite();
        instance.clearQueryViprankNormalNewRsp();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VIPRankProto();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
          "queryViprankNormalNewReq_",
          "queryViprankNormalNewRsp_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0009";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VIPRankProto> parser = PARSER;
          if (parser == null) {
            synchronized (VIPRankProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VIPRankProto>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final VIPRankProto DEFAULT_INSTANCE;
    static {
      VIPRankProto defaultInstance = new VIPRankProto();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        VIPRankProto.class, defaultInstance);
    }

    public static VIPRankProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VIPRankProto> PARSER;

    public static com.google.protobuf.Parser<VIPRankProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
