package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class LiveTime extends
    GeneratedMessageLite<
        LiveTime, LiveTime.Builder> implements
    LiveTimeOrBuilder {
  private LiveTime() {
  }
  public static final int TIME_LONG_FIELD_NUMBER = 1;
  private long timeLong_;
  @Override
  public long getTimeLong() {
    return timeLong_;
  }
  private void setTimeLong(long value) {
    timeLong_ = value;
  }
  private void clearTimeLong() {
    timeLong_ = 0L;
  }

  public static LiveTime parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LiveTime parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LiveTime parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LiveTime parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LiveTime prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LiveTime, Builder> implements
      LiveTimeOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public long getTimeLong() {
      return instance.getTimeLong();
    }
    public Builder setTimeLong(long value) {
      copyOnWrite();
      instance.setTimeLong(value);
      return this;
    }
    public Builder clearTimeLong() {
      copyOnWrite();
      instance.clearTimeLong();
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
        return new LiveTime();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
        "timeLong_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LiveTime> parser = PARSER;
        if (parser == null) {
          synchronized (LiveTime.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LiveTime>(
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

  private static final LiveTime DEFAULT_INSTANCE;
  static {
    LiveTime defaultInstance = new LiveTime();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LiveTime.class, defaultInstance);
  }

  public static LiveTime getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LiveTime> PARSER;

  public static com.google.protobuf.Parser<LiveTime> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
