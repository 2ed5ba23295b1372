/*
 * Immutable protobuf message with three optional fields, built on the Wire runtime: an int32 at
 * tag 1 and strings at tags 2 and 3. Instances come from the constructors or the nested Builder,
 * and ProtoAdapter_SearchConfig turns them to and from wire bytes. A null field is left out of the
 * encoded size, the encoding and toString. Tags the decoder does not recognise are kept as unknown
 * fields, so they survive a decode-then-encode round trip. equals and hashCode compare the three
 * fields plus those unknown bytes.
 */
package com.tencent.qqlive.modules.vb.pbdata;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SearchConfig extends Message<SearchConfig, SearchConfig.Builder> {
  /**
   * Every constructor passes this adapter to the Message superclass. It is declared first, so
   * static initialisation sets it before any instance exists.
   */
  public static final ProtoAdapter<SearchConfig> ADAPTER = new ProtoAdapter_SearchConfig();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the decoder apply these defaults. An absent field stays null, and
   * these constants exist only for callers to fall back on.
   */
  public static final Integer DEFAULT_SEARCH_TYPE = 0;

  public static final String DEFAULT_SEARCH_BAR_COLOR = "";

  public static final String DEFAULT_SEARCH_DATA_KEY = "";

  /**
   * 搜索样式类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer search_type;

  /**
   * 搜索栏颜色
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String search_bar_color;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String search_data_key;

  /**
   * Delegates to the full constructor with an empty ByteString, so the message carries no unknown
   * fields.
   */
  public SearchConfig(Integer search_type, String search_bar_color, String search_data_key) {
    this(search_type, search_bar_color, search_data_key, ByteString.EMPTY);
  }

  public SearchConfig(Integer search_type, String search_bar_color, String search_data_key,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.search_type = search_type;
    this.search_bar_color = search_bar_color;
    this.search_data_key = search_data_key;
  }

  @Override
  public Builder newBuilder() {
    // Copies the three fields and the preserved unknown bytes, so calling build() on the result
    // gives a message equal to this one.
    Builder builder = new Builder();
    builder.search_type = search_type;
    builder.search_bar_color = search_bar_color;
    builder.search_data_key = search_data_key;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchConfig)) return false;
    SearchConfig o = (SearchConfig) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(search_type, o.search_type)
        && Internal.equals(search_bar_color, o.search_bar_color)
        && Internal.equals(search_data_key, o.search_data_key);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and 0 means it has not been
    // computed yet. A message whose hash really is 0 is therefore recomputed on every call. Each
    // field is mixed in with multiplier 37, starting from the hash of the unknown fields.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (search_type != null ? search_type.hashCode() : 0);
      result = result * 37 + (search_bar_color != null ? search_bar_color.hashCode() : 0);
      result = result * 37 + (search_data_key != null ? search_data_key.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (search_type != null) builder.append(", search_type=").append(search_type);
    if (search_bar_color != null) builder.append(", search_bar_color=").append(search_bar_color);
    if (search_data_key != null) builder.append(", search_data_key=").append(search_data_key);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for
    // the class name. For example, with only search_type=5 set the result is
    // "SearchConfig{search_type=5}". If every field is null the builder is empty, so replace just
    // inserts the name and gives "SearchConfig{}".
    return builder.replace(0, 2, "SearchConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchConfig, Builder> {
    public Integer search_type;

    public String search_bar_color;

    public String search_data_key;

    public Builder() {
    }

    /**
     * 搜索样式类型
     */
    public Builder search_type(Integer search_type) {
      this.search_type = search_type;
      return this;
    }

    /**
     * 搜索栏颜色
     */
    public Builder search_bar_color(String search_bar_color) {
      this.search_bar_color = search_bar_color;
      return this;
    }

    public Builder search_data_key(String search_data_key) {
      this.search_data_key = search_data_key;
      return this;
    }

    @Override
    public SearchConfig build() {
      // buildUnknownFields returns whatever was added through addUnknownField during decoding or
      // copied in by newBuilder.
      return new SearchConfig(search_type, search_bar_color, search_data_key, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SearchConfig extends ProtoAdapter<SearchConfig> {
    public ProtoAdapter_SearchConfig() {
      // LENGTH_DELIMITED because this message is written as a byte string when nested inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, SearchConfig.class);
    }

    @Override
    public int encodedSize(SearchConfig value) {
      // This size must match exactly what encode writes: tag plus value for each non-null field,
      // plus the raw unknown bytes.
      return (value.search_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.search_type) : 0)
          + (value.search_bar_color != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.search_bar_color) : 0)
          + (value.search_data_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.search_data_key) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchConfig value) throws IOException {
      if (value.search_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.search_type);
      if (value.search_bar_color != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.search_bar_color);
      if (value.search_data_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.search_data_key);
      // Unknown fields are appended after the known ones, exactly as the bytes kept from decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag returns -1 at
      // the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears more than once overwrites the earlier value, so the last occurrence
          // wins.
          case 1: builder.search_type(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.search_bar_color(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.search_data_key(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read using its own wire type and kept rather than dropped.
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
    public SearchConfig redact(SearchConfig value) {
      // Redaction here only strips unknown fields. None of the three declared fields is marked
      // redacted, so all of them are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
