/*
 * Holds one extension record as an immutable Wire message with three optional protobuf fields: an
 * id, a raw byte value and an appid. Instances come from Builder, and newBuilder copies a message
 * back into a Builder for edits. ProtoAdapter_ExtData writes the fields that are set, in tag order
 * 1 to 3, and reads them back. It keeps unrecognised tags as unknown fields, so they survive a
 * decode followed by a re-encode. equals and the cached hash cover those unknown bytes as well as
 * the three fields.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ExtData extends Message<ExtData, ExtData.Builder> {
  public static final ProtoAdapter<ExtData> ADAPTER = new ProtoAdapter_ExtData();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or by the decoder, so an absent
   * field stays null rather than taking these values.
   */
  public static final Integer DEFAULT_ID = 0;

  public static final ByteString DEFAULT_VALUE = ByteString.EMPTY;

  public static final Integer DEFAULT_APPID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString value;

  /**
   * 业务id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer appid;

  public ExtData(Integer id, ByteString value, Integer appid) {
    this(id, value, appid, ByteString.EMPTY);
  }

  public ExtData(Integer id, ByteString value, Integer appid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.value = value;
    this.appid = appid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.value = value;
    builder.appid = appid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExtData)) return false;
    ExtData o = (ExtData) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(value, o.value)
        && Internal.equals(appid, o.appid);
  }

  @Override
  public int hashCode() {
    // hashCode is a caching field inherited from Message, and zero means not yet computed. A hash
    // that really comes out as zero is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (appid != null ? appid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (value != null) builder.append(", value=").append(value);
    if (appid != null) builder.append(", appid=").append(appid);
    // Each present field is appended with a leading ", ", and replace swaps those first two
    // characters for the class name. With every field null the builder is empty, replace only
    // inserts, and the result is ExtData{}.
    return builder.replace(0, 2, "ExtData{").append('}').toString();
  }

  public static final class ProtoAdapter_ExtData extends ProtoAdapter<ExtData> {
    public ProtoAdapter_ExtData() {
      super(FieldEncoding.LENGTH_DELIMITED, ExtData.class);
    }

    @Override
    public int encodedSize(ExtData value) {
      // This size must stay in step with encode: both skip null fields and add the unknown bytes
      // unchanged. For example, id 5 costs two bytes, one for tag 1 and one for the varint. A
      // 3-byte value under tag 2 costs five bytes: tag, length and data.
      return (value.id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id) : 0)
          + (value.value != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.value) : 0)
          + (value.appid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.appid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExtData value) throws IOException {
      if (value.id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
      if (value.value != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.value);
      if (value.appid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.appid);
      // Unknown fields are written after the known ones, in the bytes they were decoded as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExtData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. A tag that appears
      // twice overwrites its earlier value, because the builder setters just assign.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.appid(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so a
            // message carrying extra fields re-encodes without losing them.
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
    public ExtData redact(ExtData value) {
      // No field is marked for redaction, so this only drops unknown fields and keeps id, value
      // and appid.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ExtData, Builder> {
    public Integer id;

    public ByteString value;

    public Integer appid;

    public Builder() {
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder value(ByteString value) {
      this.value = value;
      return this;
    }

    /**
     * 业务id
     */
    public Builder appid(Integer appid) {
      this.appid = appid;
      return this;
    }

    @Override
    public ExtData build() {
      // No field is required, so build never rejects input. buildUnknownFields gathers whatever
      // addUnknownField collected during decode.
      return new ExtData(id, value, appid, buildUnknownFields());
    }
  }
}
