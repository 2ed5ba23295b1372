/*
 * Defines an immutable Wire protobuf message that pairs an unsigned integer and a string with an
 * opaque byte payload. Instances are made through the nested Builder or the constructors. The
 * nested adapter encodes tags 1 to 3 in order, skipping nulls, and decodes them back through a
 * Builder. Unknown tags are kept as raw bytes, re-emitted on encode, and counted in equals and
 * hashCode.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GiftDesc extends Message<GiftDesc, GiftDesc.Builder> {
  public static final ProtoAdapter<GiftDesc> ADAPTER = new ProtoAdapter_GiftDesc();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_DESC = "";

  public static final ByteString DEFAULT_EXT_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  /**
   * Carried as length-delimited bytes; nothing shown here interprets their contents.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString ext_data;

  public GiftDesc(Integer type, String desc, ByteString ext_data) {
    this(type, desc, ext_data, ByteString.EMPTY);
  }

  /**
   * Fields may be null to mark them absent. unknownFields holds the raw bytes of tags this class
   * does not recognize.
   */
  public GiftDesc(Integer type, String desc, ByteString ext_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.desc = desc;
    this.ext_data = ext_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.desc = desc;
    builder.ext_data = ext_data;
    // Keeps unrecognized bytes, so newBuilder().build() yields an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GiftDesc)) return false;
    GiftDesc o = (GiftDesc) other;
    // Unknown bytes take part in equality, so two decoded messages that differ only in
    // unrecognized tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(desc, o.desc)
        && Internal.equals(ext_data, o.ext_data);
  }

  @Override
  public int hashCode() {
    // Zero in the inherited cache means not yet computed; a true hash of zero is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (ext_data != null ? ext_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (desc != null) builder.append(", desc=").append(desc);
    if (ext_data != null) builder.append(", ext_data=").append(ext_data);
    // With type=2 and desc="x" set, ", type=2, desc=x" becomes "GiftDesc{type=2, desc=x}".
    // ext_data prints through ByteString's own toString.
    return builder.replace(0, 2, "GiftDesc{").append('}').toString();
  }

  public static final class ProtoAdapter_GiftDesc extends ProtoAdapter<GiftDesc> {
    public ProtoAdapter_GiftDesc() {
      super(FieldEncoding.LENGTH_DELIMITED, GiftDesc.class);
    }

    @Override
    public int encodedSize(GiftDesc value) {
      int size = 0;
      if (value.type != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type);
      if (value.desc != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc);
      // A 3-byte ext_data costs one key byte, one length byte and three payload bytes, five in
      // all.
      if (value.ext_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.ext_data);
      // Must stay in step with encode, which appends these unknown bytes unchanged.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GiftDesc value) throws IOException {
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
      if (value.ext_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.ext_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GiftDesc decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1. A tag seen twice keeps only its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ext_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and stored with that tag,
          // so it is written back on encode.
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
    public GiftDesc redact(GiftDesc value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GiftDesc, Builder> {
    public Integer type;

    public String desc;

    public ByteString ext_data;

    public Builder() {
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder ext_data(ByteString ext_data) {
      this.ext_data = ext_data;
      return this;
    }

    @Override
    public GiftDesc build() {
      // buildUnknownFields returns what addUnknownField collected during decode, or what
      // newBuilder copied in.
      return new GiftDesc(type, desc, ext_data, super.buildUnknownFields());
    }
  }
}
