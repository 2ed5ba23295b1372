/*
 * Holds a protobuf message that pairs a nested ChannelInsertInfo with four optional strings (two
 * titles, a report key and report params) and converts it to and from the wire format with Wire.
 * It uses the same shape as ChannelInsertInfo: immutable instances, a Builder reached through
 * newBuilder and build, and a nested adapter that writes non-null fields in tag order and then the
 * unknown bytes. The nested message goes through ChannelInsertInfo.ADAPTER for sizing, encoding,
 * decoding and redaction, so any change to that class's fields also changes this message's encoded
 * form and its equality.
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

public final class ChannelInsertItem extends Message<ChannelInsertItem, ChannelInsertItem.Builder> {
  /**
   * The base constructor takes this shared adapter, and Message uses it to serialise instances of
   * this class.
   */
  public static final ProtoAdapter<ChannelInsertItem> ADAPTER = new ProtoAdapter_ChannelInsertItem();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied to the fields: an unset string stays null and is left out of
   * the encoding.
   */
  public static final String DEFAULT_NORMAL_TITLE = "";

  public static final String DEFAULT_SELECTED_TITLE = "";

  public static final String DEFAULT_REPORT_KEY = "";

  public static final String DEFAULT_REPORT_PARAMS = "";

  /**
   * Written as a length-delimited embedded message under tag 1, using ChannelInsertInfo's own
   * adapter.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.qqlive.modules.vb.pbdata.ChannelInsertInfo#ADAPTER"
  )
  public final ChannelInsertInfo info;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String normal_title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String selected_title;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String report_key;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String report_params;

  public ChannelInsertItem(ChannelInsertInfo info, String normal_title, String selected_title,
      String report_key, String report_params) {
    // Starts with no unknown fields, so only the five known fields are encoded.
    this(info, normal_title, selected_title, report_key, report_params, ByteString.EMPTY);
  }

  public ChannelInsertItem(ChannelInsertInfo info, String normal_title, String selected_title,
      String report_key, String report_params, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.info = info;
    this.normal_title = normal_title;
    this.selected_title = selected_title;
    this.report_key = report_key;
    this.report_params = report_params;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.info = info;
    builder.normal_title = normal_title;
    builder.selected_title = selected_title;
    builder.report_key = report_key;
    builder.report_params = report_params;
    // Copies the info reference and the unknown fields, so the rebuilt message still writes out
    // any tags this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ChannelInsertItem)) {
      return false;
    }
    ChannelInsertItem o = (ChannelInsertItem) other;
    // Comparing info calls its equals, which also compares its own unknown fields, so differences
    // in unrecognised bytes at either level make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(info, o.info)
        && Internal.equals(normal_title, o.normal_title)
        && Internal.equals(selected_title, o.selected_title)
        && Internal.equals(report_key, o.report_key)
        && Internal.equals(report_params, o.report_params);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed; info adds its own
    // cached hash, so nesting costs nothing after the first call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (info != null ? info.hashCode() : 0);
      result = result * 37 + (normal_title != null ? normal_title.hashCode() : 0);
      result = result * 37 + (selected_title != null ? selected_title.hashCode() : 0);
      result = result * 37 + (report_key != null ? report_key.hashCode() : 0);
      result = result * 37 + (report_params != null ? report_params.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Info is printed through its own toString, giving a nested form such as
    // "info=ChannelInsertInfo{position=5}".
    if (info != null) builder.append(", info=").append(info);
    if (normal_title != null) builder.append(", normal_title=").append(normal_title);
    if (selected_title != null) builder.append(", selected_title=").append(selected_title);
    if (report_key != null) builder.append(", report_key=").append(report_key);
    if (report_params != null) builder.append(", report_params=").append(report_params);
    // Drops the leading ", " of the first present field and wraps the rest; with every field null
    // the result is "ChannelInsertItem{}".
    return builder.replace(0, 2, "ChannelInsertItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChannelInsertItem, Builder> {
    public ChannelInsertInfo info;

    public String normal_title;

    public String selected_title;

    public String report_key;

    public String report_params;

    public Builder() {
    }

    public Builder info(ChannelInsertInfo info) {
      this.info = info;
      return this;
    }

    public Builder normal_title(String normal_title) {
      this.normal_title = normal_title;
      return this;
    }

    public Builder selected_title(String selected_title) {
      this.selected_title = selected_title;
      return this;
    }

    public Builder report_key(String report_key) {
      this.report_key = report_key;
      return this;
    }

    public Builder report_params(String report_params) {
      this.report_params = report_params;
      return this;
    }

    @Override
    public ChannelInsertItem build() {
      return new ChannelInsertItem(info, normal_title, selected_title, report_key, report_params, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ChannelInsertItem extends ProtoAdapter<ChannelInsertItem> {
    public ProtoAdapter_ChannelInsertItem() {
      super(FieldEncoding.LENGTH_DELIMITED, ChannelInsertItem.class);
    }

    @Override
    public int encodedSize(ChannelInsertItem value) {
      // The info term counts its key, its length prefix and the nested body: info with only
      // position 5 has a 2-byte body, so 1 key byte + 1 length byte + 2 = 4.
      return (value.info != null ? ChannelInsertInfo.ADAPTER.encodedSizeWithTag(1, value.info) : 0)
          + (value.normal_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.normal_title) : 0)
          + (value.selected_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.selected_title) : 0)
          + (value.report_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.report_key) : 0)
          + (value.report_params != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.report_params) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChannelInsertItem value) throws IOException {
      if (value.info != null) ChannelInsertInfo.ADAPTER.encodeWithTag(writer, 1, value.info);
      if (value.normal_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.normal_title);
      if (value.selected_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.selected_title);
      if (value.report_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.report_key);
      if (value.report_params != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.report_params);
      // Unknown bytes go last, already in encoded form, so their original order among the known
      // fields is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChannelInsertItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is checked by endMessage once nextTag returns -1, which marks
      // the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier info instead of merging with it, because the
          // setter overwrites; the same holds for repeated string tags, where the last one wins.
          case 1: builder.info(ChannelInsertInfo.ADAPTER.decode(reader)); break;
          case 2: builder.normal_title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.selected_title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.report_key(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.report_params(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by their wire encoding and kept on the Builder, so
            // re-encoding writes them back.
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
    public ChannelInsertItem redact(ChannelInsertItem value) {
      Builder builder = value.newBuilder();
      // Recurses into info so its unknown fields are stripped as well; a null info stays null, and
      // the four strings are kept unchanged.
      if (builder.info != null) builder.info = ChannelInsertInfo.ADAPTER.redact(builder.info);
      // Clears this level's unknown fields after the nested redaction, so neither level keeps
      // unrecognised bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
