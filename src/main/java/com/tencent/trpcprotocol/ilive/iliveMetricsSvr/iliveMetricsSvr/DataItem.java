package com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Generated message-lite class for `DataItem`.
 */
public final class DataItem extends GeneratedMessageLite<DataItem, DataItem.Builder> implements DataItemOrBuilder {

  public static final int TYPE_FIELD_NUMBER = 1;
  public static final int NAME_FIELD_NUMBER = 2;
  public static final int VALUE_FIELD_NUMBER = 3;
  public static final int ISSHOW_FIELD_NUMBER = 4;

  private int type_;
  private String name_ = "";
  private long value_;
  private boolean isShow_;

  private DataItem() {
  }

  /**
   * `type`.
   *
   * @return int
   */
  @Override
  public int getTypeValue() {
    return type_;
  }

  /**
   * `type`.
   *
   * @return MetricsType
   */
  @Override
  public MetricsType getType() {
    MetricsType result =
        MetricsType.forNumber(type_);
    return result == null ? MetricsType.UNRECOGNIZED : result;
  }

  private void setTypeValue(int value) {
    this.type_ = value;
  }

  private void setType(MetricsType value) {
    this.type_ = value.getNumber();
  }

  private void clearType() {
    this.type_ = 0;
  }

  /**
   * `name`.
   *
   * @return String
   */
  @Override
  public String getName() {
    return name_;
  }

  /**
   * `name`.
   *
   * @return ByteString
   */
  @Override
  public ByteString getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }

  private void setName(String value) {
    value.getClass();
    name_ = value;
  }

  private void clearName() {
    name_ = getDefaultInstance().getName();
  }

  private void setNameBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  /**
   * `value`.
   *
   * @return long
   */
  @Override
  public long getValue() {
    return value_;
  }

  private void setValue(long value) {
    value_ = value;
  }

  private void clearValue() {
    value_ = 0L;
  }

  /**
   * `is_show`.
   *
   * @return boolean
   */
  @Override
  public boolean getIsShow() {
    return isShow_;
  }

  private void setIsShow(boolean value) {
    isShow_ = value;
  }

  private void clearIsShow() {
    isShow_ = false;
  }

  public static DataItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DataItem parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataItem parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DataItem parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DataItem parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataItem parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DataItem parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataItem parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DataItem parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataItem parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DataItem parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DataItem prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@code DataItem}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DataItem, Builder> implements
      DataItemOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * `type`.
     *
     * @return int
     */
    @Override
    public int getTypeValue() {
      return instance.getTypeValue();
    }

    /**
     * `type`.
     *
     * @param value value.
     */
    public Builder setTypeValue(int value) {
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }

    /**
     * `type`.
     *
     * @return MetricsType
     */
    @Override
    public MetricsType getType() {
      return instance.getType();
    }

    /**
     * `type`.
     *
     * @param value value.
     */
    public Builder setType(MetricsType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }

    /**
     * `type`.
     *
     * @return Builder
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * `name`.
     *
     * @return String
     */
    @Override
    public String getName() {
      return instance.getName();
    }

    /**
     * `name`.
     *
     * @return ByteString
     */
    @Override
    public ByteString getNameBytes() {
      return instance.getNameBytes();
    }

    /**
     * `name`.
     *
     * @param value value.
     */
    public Builder setName(String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }

    /**
     * `name`.
     *
     * @return Builder
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }

    /**
     * `name`.
     *
     * @param value value.
     */
    public Builder setNameBytes(ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * `value`.
     *
     * @return long
     */
    @Override
    public long getValue() {
      return instance.getValue();
    }

    /**
     * `value`.
     *
     * @param value value.
     */
    public Builder setValue(long value) {
      copyOnWrite();
      instance.setValue(value);
      return this;
    }

    /**
     * `value`.
     *
     * @return Builder
     */
    public Builder clearValue() {
      copyOnWrite();
      instance.clearValue();
      return this;
    }

    /**
     * `is_show`.
     *
     * @return boolean
     */
    @Override
    public boolean getIsShow() {
      return instance.getIsShow();
    }

    /**
     * `is_show`.
     *
     * @param value value.
     */
    public Builder setIsShow(boolean value) {
      copyOnWrite();
      instance.setIsShow(value);
      return this;
    }

    /**
     * `is_show`.
     *
     * @return Builder
     */
    public Builder clearIsShow() {
      copyOnWrite();
      instance.clearIsShow();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DataItem();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "type_",
            "name_",
            "value_",
            "isShow_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002"
              + "\u0208\u0003\u0003\u0004\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DataItem> parser = PARSER;
        if (parser == null) {
          synchronized (DataItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DataItem>(DEFAULT_INSTANCE);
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
  private static final DataItem DEFAULT_INSTANCE;
  static {
    DataItem defaultInstance = new DataItem();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DataItem.class, defaultInstance);
  }

  public static DataItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DataItem> PARSER;

  public static Parser<DataItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
