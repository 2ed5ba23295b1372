/*
 * A protobuf message that wraps one string-to-string map and serves as the value type of
 * CSSStruct's style sheet. The Builder collects entries in a mutable map, and build hands them to
 * the constructor, which stores them via Internal.immutableCopyOf. The adapter writes the map as
 * entries under tag 1, followed by any unknown fields.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

public final class CommonStyleMap extends Message<CommonStyleMap, CommonStyleMap.Builder> {
  public static final ProtoAdapter<CommonStyleMap> ADAPTER = new ProtoAdapter_CommonStyleMap();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> style_map;

  public CommonStyleMap(Map<String, String> style_map) {
    this(style_map, ByteString.EMPTY);
  }

  public CommonStyleMap(Map<String, String> style_map, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.style_map = Internal.immutableCopyOf("style_map", style_map);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.style_map = Internal.copyOf("style_map", style_map);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommonStyleMap)) return false;
    CommonStyleMap o = (CommonStyleMap) other;
    // Equal only when both the entries and the unknown-field bytes match; Map.equals ignores entry
    // order.
    return unknownFields().equals(o.unknownFields())
        && style_map.equals(o.style_map);
  }

  @Override
  public int hashCode() {
    // Caches the result in super.hashCode, with 0 meaning not computed. It folds in the unknown
    // fields first and then the map, with factor 37.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + style_map.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty map gives "CommonStyleMap{}", because replace on an empty builder removes nothing
    // and only inserts the prefix.
    if (!style_map.isEmpty()) builder.append(", style_map=").append(style_map);
    return builder.replace(0, 2, "CommonStyleMap{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CommonStyleMap, Builder> {
    public Map<String, String> style_map;

    /**
     * The map must be mutable because decode merges into it with putAll.
     */
    public Builder() {
      style_map = Internal.newMutableMap();
    }

    /**
     * Stores the caller's map object after Internal.checkElementsNotNull, so a builder used after
     * this call shares that map with the caller.
     */
    public Builder style_map(Map<String, String> style_map) {
      Internal.checkElementsNotNull(style_map);
      this.style_map = style_map;
      return this;
    }

    @Override
    public CommonStyleMap build() {
      return new CommonStyleMap(style_map, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CommonStyleMap extends ProtoAdapter<CommonStyleMap> {
    private final ProtoAdapter<Map<String, String>> style_map = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    public ProtoAdapter_CommonStyleMap() {
      super(FieldEncoding.LENGTH_DELIMITED, CommonStyleMap.class);
    }

    @Override
    public int encodedSize(CommonStyleMap value) {
      // The size is the map entries under tag 1 plus the raw unknown bytes, which matches what
      // encode writes.
      return style_map.encodedSizeWithTag(1, value.style_map)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommonStyleMap value) throws IOException {
      style_map.encodeWithTag(writer, 1, value.style_map);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommonStyleMap decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is merged into the builder's map with putAll, so a repeated key ends
          // with its last value.
          case 1: builder.style_map.putAll(style_map.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CommonStyleMap redact(CommonStyleMap value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
