package com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class FreeLove extends
    GeneratedMessageLite<
        FreeLove, FreeLove.Builder> implements
    FreeLoveOrBuilder {
  private FreeLove() {
  }
  public static final int LOVE_TYPE_FIELD_NUMBER = 1;
  private int loveType_;
  @Override
  public int getLoveType() {
    return loveType_;
  }
  private void setLoveType(int value) {
    loveType_ = value;
  }
  private void clearLoveType() {
    loveType_ = 0;
  }

  public static final int LOVE_NUM_FIELD_NUMBER = 2;
  private int loveNum_;
  @Override
  public int getLoveNum() {
    return loveNum_;
  }
  private void setLoveNum(int value) {
    loveNum_ = value;
  }
  private void clearLoveNum() {
    loveNum_ = 0;
  }

  public static FreeLove parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FreeLove parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FreeLove parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FreeLove parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FreeLove prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FreeLove, Builder> implements
      FreeLoveOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getLoveType() {
      return instance.getLoveType();
    }
    public Builder setLoveType(int value) {
      copyOnWrite();
      instance.setLoveType(value);
      return this;
    }
    public Builder clearLoveType() {
      copyOnWrite();
      instance.clearLoveType();
      return this;
    }

    @Override
    public int getLoveNum() {
      return instance.getLoveNum();
    }
    public Builder setLoveNum(int value) {
      copyOnWrite();
      instance.setLoveNum(value);
      return this;
    }
    public Builder clearLoveNum() {
      copyOnWrite();
      instance.clearLoveNum();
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
        return new FreeLove();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
        "loveType_",
        "loveNum_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FreeLove> parser = PARSER;
        if (parser == null) {
          synchronized (FreeLove.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FreeLove>(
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

  private static final FreeLove DEFAULT_INSTANCE;
  static {
    FreeLove defaultInstance = new FreeLove();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      FreeLove.class, defaultInstance);
  }

  public static FreeLove getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FreeLove> PARSER;

  public static com.google.protobuf.Parser<FreeLove> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
