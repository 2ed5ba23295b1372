package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItem}
 */
public  final class MetricsItem extends
    GeneratedMessageLite<
        MetricsItem, MetricsItem.Builder> implements
    // @@protoc_insertion_point(message_implements:com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItem)
    MetricsItemOrBuilder {
  private MetricsItem() {
    name_ = "";
    values_ = emptyProtobufList();
  }
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  /**
   * <pre>
   * 类型
   * </pre>
   *
   * <code>.trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsType type = 1;</code>
   * @return The enum numeric value on the wire for type.
   */
  @Override public int getTypeValue() {
    return type_;
  }
  /**
   * <pre>
   * 类型
   * </pre>
   *
   * <code>.trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsType type = 1;</code>
   * @return The type.
   */
  @Override public MetricsType getType() {
    MetricsType result = MetricsType.forNumber(type_);
    return result == null ? MetricsType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 类型
   * </pre>
   *
   * <code>.trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsType type = 1;</code>
   * @param value The enum numeric value on the wire for type to set.
   */
  private void setTypeValue(int value) {
      type_ = value;
  }
  /**
   * <pre>
   * 类型
   * </pre>
   *
   * <code>.trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsType type = 1;</code>
   * @param value The type to set.
   */
  private void setType(MetricsType value) {
    type_ = value.getNumber();

  }
  /**
   * <pre>
   * 类型
   * </pre>
   *
   * <code>.trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsType type = 1;</code>
   */
  private void clearType() {

    type_ = 0;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;
  /**
   * <pre>
   * 名称
   * </pre>
   *
   * <code>string name = 2;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   * 名称
   * </pre>
   *
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  @Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   * 名称
   * </pre>
   *
   * <code>string name = 2;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();
  
    name_ = value;
  }
  /**
   * <pre>
   * 名称
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * 名称
   * </pre>
   *
   * <code>string name = 2;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int TOTALNUM_FIELD_NUMBER = 3;
  private long totalNum_;
  /**
   * <pre>
   * 累计数据
   * </pre>
   *
   * <code>uint64 totalNum = 3;</code>
   * @return The totalNum.
   */
  @Override
  public long getTotalNum() {
    return totalNum_;
  }
  /**
   * <pre>
   * 累计数据
   * </pre>
   *
   * <code>uint64 totalNum = 3;</code>
   * @param value The totalNum to set.
   */
  private void setTotalNum(long value) {
    
    totalNum_ = value;
  }
  /**
   * <pre>
   * 累计数据
   * </pre>
   *
   * <code>uint64 totalNum = 3;</code>
   */
  private void clearTotalNum() {
    
    totalNum_ = 0L;
  }

  public static final int VALUES_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<SourceMap> values_;
  /**
   * <pre>
   *数据关联的Source combine
   * </pre>
   *
   * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
   */
  @Override
  public List<SourceMap> getValuesList() {
    return values_;
  }
  /**
   * <pre>
   *数据关联的Source combine
   * </pre>
   *
   * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
   */
  public List<? extends SourceMapOrBuilder>
      getValuesOrBuilderList() {
    return values_;
  }
  /**
   * <pre>
   *数据关联的Source combine
   * </pre>
   *
   * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
   */
  @Override
  public int getValuesCount() {
    return values_.size();
  }
  /**
   * <pre>
   *数据关联的Source combine
   * </pre>
   *
   * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
   */
  @Override
  public SourceMap getValues(int index) {
    return values_.get(index);
  }
  /**
   * <pre>
   *数据关联的Source combine
   * </pre>
   *
   * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
   */
  public SourceMapOrBuilder getValuesOrBuilder(
      int index) {
    return values_.get(index);
  }
  private void ensureValuesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<SourceMap> tmp = values_;
    if (!tmp.isModifiable()) {
      values_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   *数据关联的Source combine
   * </pre>
   *
   * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
   */
  private void setValues(
      int index, SourceMap value) {
    value.getClass();
  ensureValuesIsMutable();
    values_.set(index, value);
  }
  /**
   * <pre>
   *数据关联的Source combine
   * </pre>
   *
   * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
   */
  private void addValues(SourceMap value) {
    value.getClass();
  ensureValuesIsMutable();
    values_.add(value);
  }
  /**
   * <pre>
   *数据关联的Source combine
   * </pre>
   *
   * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
   */
  private void addValues(
      int index, SourceMap value) {
    value.getClass();
  ensureValuesIsMutable();
    values_.add(index, value);
  }
  /**
   * <pre>
   *数据关联的Source combine
   * </pre>
   *
   * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
   */
  private void addAllValues(
      Iterable<? extends SourceMap> values) {
    ensureValuesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, values_);
  }
  /**
   * <pre>
   *数据关联的Source combine
   * </pre>
   *
   * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
   */
  private void clearValues() {
    values_ = emptyProtobufList();
  }
  /**
   * <pre>
   *数据关联的Source combine
   * </pre>
   *
   * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
   */
  private void removeValues(int index) {
    ensureValuesIsMutable();
    values_.remove(index);
  }

  public static MetricsItem parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MetricsItem parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MetricsItem parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MetricsItem parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MetricsItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MetricsItem parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MetricsItem parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MetricsItem parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MetricsItem parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MetricsItem parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MetricsItem parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MetricsItem parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MetricsItem prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItem}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MetricsItem, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItem)
      MetricsItemOrBuilder {
    // Construct using com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItem.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>.trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
      return instance.getTypeValue();
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>.trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsType type = 1;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeValue(int value) {
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>.trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsType type = 1;</code>
     * @return The type.
     */
    @Override
    public MetricsType getType() {
      return instance.getType();
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>.trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsType type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     * @return This builder for chaining.
     */
    public Builder setType(MetricsType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>.trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsType type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <pre>
     * 名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * 名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * 名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * 名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * 名称
     * </pre>
     *
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 累计数据
     * </pre>
     *
     * <code>uint64 totalNum = 3;</code>
     * @return The totalNum.
     */
    @Override
    public long getTotalNum() {
      return instance.getTotalNum();
    }
    /**
     * <pre>
     * 累计数据
     * </pre>
     *
     * <code>uint64 totalNum = 3;</code>
     * @param value The totalNum to set.
     * @return This builder for chaining.
     */
    public Builder setTotalNum(long value) {
      copyOnWrite();
      instance.setTotalNum(value);
      return this;
    }
    /**
     * <pre>
     * 累计数据
     * </pre>
     *
     * <code>uint64 totalNum = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTotalNum() {
      copyOnWrite();
      instance.clearTotalNum();
      return this;
    }

    /**
     * <pre>
     *数据关联的Source combine
     * </pre>
     *
     * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
     */
    @Override
    public List<SourceMap> getValuesList() {
      return java.util.Collections.unmodifiableList(
          instance.getValuesList());
    }
    /**
     * <pre>
     *数据关联的Source combine
     * </pre>
     *
     * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
     */
    @Override
    public int getValuesCount() {
      return instance.getValuesCount();
    }/**
     * <pre>
     *数据关联的Source combine
     * </pre>
     *
     * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
     */
    @Override
    public SourceMap getValues(int index) {
      return instance.getValues(index);
    }
    /**
     * <pre>
     *数据关联的Source combine
     * </pre>
     *
     * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
     */
    public Builder setValues(
        int index, SourceMap value) {
      copyOnWrite();
      instance.setValues(index, value);
      return this;
    }
    /**
     * <pre>
     *数据关联的Source combine
     * </pre>
     *
     * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
     */
    public Builder setValues(
        int index, SourceMap.Builder builderForValue) {
      copyOnWrite();
      instance.setValues(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *数据关联的Source combine
     * </pre>
     *
     * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
     */
    public Builder addValues(SourceMap value) {
      copyOnWrite();
      instance.addValues(value);
      return this;
    }
    /**
     * <pre>
     *数据关联的Source combine
     * </pre>
     *
     * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
     */
    public Builder addValues(
        int index, SourceMap value) {
      copyOnWrite();
      instance.addValues(index, value);
      return this;
    }
    /**
     * <pre>
     *数据关联的Source combine
     * </pre>
     *
     * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
     */
    public Builder addValues(
        SourceMap.Builder builderForValue) {
      copyOnWrite();
      instance.addValues(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *数据关联的Source combine
     * </pre>
     *
     * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
     */
    public Builder addValues(
        int index, SourceMap.Builder builderForValue) {
      copyOnWrite();
      instance.addValues(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *数据关联的Source combine
     * </pre>
     *
     * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
     */
    public Builder addAllValues(
        Iterable<? extends SourceMap> values) {
      copyOnWrite();
      instance.addAllValues(values);
      return this;
    }
    /**
     * <pre>
     *数据关联的Source combine
     * </pre>
     *
     * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
     */
    public Builder clearValues() {
      copyOnWrite();
      instance.clearValues();
      return this;
    }
    /**
     * <pre>
     *数据关联的Source combine
     * </pre>
     *
     * <code>repeated .trpc.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.SourceMap values = 4;</code>
     */
    public Builder removeValues(int index) {
      copyOnWrite();
      instance.removeValues(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItem)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MetricsItem();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "type_",
            "name_",
            "totalNum_",
            "values_",
            SourceMap.class,
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\f\u0002Ȉ\u0003\u0003\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MetricsItem> parser = PARSER;
        if (parser == null) {
          synchronized (MetricsItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MetricsItem>(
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


  // @@protoc_insertion_point(class_scope:com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr.MetricsItem)
  private static final MetricsItem DEFAULT_INSTANCE;
  static {
    MetricsItem defaultInstance = new MetricsItem();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MetricsItem.class, defaultInstance);
  }

  public static MetricsItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MetricsItem> PARSER;

  public static com.google.protobuf.Parser<MetricsItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
