/*
 * A protobuf message that pairs an optional CSS name with a style sheet mapping string keys to
 * CommonStyleMap messages. The message keeps its map through Internal.immutableCopyOf, while the
 * Builder holds a mutable map that decoding fills entry by entry. The adapter encodes the map
 * under tag 2 with a Wire map adapter built from a string key adapter and CommonStyleMap.ADAPTER.
 * Redaction reaches into each nested CommonStyleMap.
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

public final class CSSStruct extends Message<CSSStruct, CSSStruct.Builder> {
  public static final ProtoAdapter<CSSStruct> ADAPTER = new ProtoAdapter_CSSStruct();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CSS_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String css_name;

  @WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "trpc.bbg.common_proto.CommonStyleMap#ADAPTER"
  )
  public final Map<String, CommonStyleMap> style_sheet;

  public CSSStruct(String css_name, Map<String, CommonStyleMap> style_sheet) {
    this(css_name, style_sheet, ByteString.EMPTY);
  }

  public CSSStruct(String css_name, Map<String, CommonStyleMap> style_sheet, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.css_name = css_name;
    this.style_sheet = Internal.immutableCopyOf("style_sheet", style_sheet);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.css_name = css_name;
    builder.style_sheet = Internal.copyOf("style_sheet", style_sheet);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CSSStruct)) return false;
    CSSStruct o = (CSSStruct) other;
    // Map equality compares entries by key and by CommonStyleMap.equals, so unknown fields inside
    // nested values also count.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(css_name, o.css_name)
        && style_sheet.equals(o.style_sheet);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (css_name != null ? css_name.hashCode() : 0);
      result = result * 37 + style_sheet.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (css_name != null) builder.append(", css_name=").append(css_name);
    // An empty map is left out of the text, just as a null css_name is.
    if (!style_sheet.isEmpty()) builder.append(", style_sheet=").append(style_sheet);
    return builder.replace(0, 2, "CSSStruct{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CSSStruct, Builder> {
    public String css_name;

    public Map<String, CommonStyleMap> style_sheet;

    /**
     * Starts with an empty mutable map so decode can putAll into it without a null check.
     */
    public Builder() {
      style_sheet = Internal.newMutableMap();
    }

    public Builder css_name(String css_name) {
      this.css_name = css_name;
      return this;
    }

    /**
     * Runs Internal.checkElementsNotNull, then stores the caller's map object itself. Later putAll
     * calls on this builder therefore write into that same map.
     */
    public Builder style_sheet(Map<String, CommonStyleMap> style_sheet) {
      Internal.checkElementsNotNull(style_sheet);
      this.style_sheet = style_sheet;
      return this;
    }

    @Override
    public CSSStruct build() {
      return new CSSStruct(css_name, style_sheet, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CSSStruct extends ProtoAdapter<CSSStruct> {
    /**
     * A single map adapter reused for every message; it handles the key and value entries of field
     * 2.
     */
    private final ProtoAdapter<Map<String, CommonStyleMap>> style_sheet = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, CommonStyleMap.ADAPTER);

    public ProtoAdapter_CSSStruct() {
      super(FieldEncoding.LENGTH_DELIMITED, CSSStruct.class);
    }

    @Override
    public int encodedSize(CSSStruct value) {
      // Unlike css_name, the map is sized and written with no null check, because the constructor
      // always stores a map.
      return (value.css_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.css_name) : 0)
          + style_sheet.encodedSizeWithTag(2, value.style_sheet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CSSStruct value) throws IOException {
      if (value.css_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.css_name);
      style_sheet.encodeWithTag(writer, 2, value.style_sheet);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CSSStruct decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.css_name(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 record on the wire is decoded and merged with putAll, so entries accumulate
          // across records, and a key seen twice keeps the later value.
          case 2: builder.style_sheet.putAll(style_sheet.decode(reader)); break;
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
    public CSSStruct redact(CSSStruct value) {
      Builder builder = value.newBuilder();
      // Redacts each CommonStyleMap value with that type's own adapter, which strips the unknown
      // fields inside them, and then clears this message's unknown fields.
      Internal.redactElements(builder.style_sheet, CommonStyleMap.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
