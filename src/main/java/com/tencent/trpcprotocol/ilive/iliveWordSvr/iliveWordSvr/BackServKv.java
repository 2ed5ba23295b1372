/*
 * Immutable protobuf message with a single optional string, client_type, under tag 1. It is built
 * through the nested Builder and read or written by the adapter in ADAPTER. Unrecognised tags are
 * kept as unknownFields, so they are re-encoded later and count toward equals and hashCode.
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

public final class BackServKv extends Message<BackServKv, BackServKv.Builder> {
  public static final ProtoAdapter<BackServKv> ADAPTER = new ProtoAdapter_BackServKv();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere in this class, so an absent client_type stays null, not "".
   */
  public static final String DEFAULT_CLIENT_TYPE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_type;

  public BackServKv(String client_type) {
    this(client_type, ByteString.EMPTY);
  }

  public BackServKv(String client_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_type = client_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_type = client_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BackServKv)) return false;
    BackServKv o = (BackServKv) other;
    // Messages with the same client_type but different unknown-field bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_type, o.client_type);
  }

  @Override
  public int hashCode() {
    // A value of 0 in the inherited cache means not yet computed, so a genuine hash of 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_type != null) builder.append(", client_type=").append(client_type);
    // The first two characters are the ", " separator and get replaced by the prefix, so
    // client_type "a" gives "BackServKv{client_type=a}"; a null client_type gives "BackServKv{}".
    return builder.replace(0, 2, "BackServKv{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BackServKv, Builder> {
    public String client_type;

    public Builder() {
    }

    public Builder client_type(String client_type) {
      this.client_type = client_type;
      return this;
    }

    @Override
    public BackServKv build() {
      return new BackServKv(client_type, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BackServKv extends ProtoAdapter<BackServKv> {
    public ProtoAdapter_BackServKv() {
      super(FieldEncoding.LENGTH_DELIMITED, BackServKv.class);
    }

    @Override
    public int encodedSize(BackServKv value) {
      // Must match what encode writes exactly, since an enclosing message uses it as the length
      // prefix: the tagged string if present, plus the raw unknown bytes.
      return (value.client_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BackServKv value) throws IOException {
      if (value.client_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BackServKv decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message's bounds; a repeated tag 1 keeps
      // the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_type(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are decoded by their wire type and kept, so they reappear on re-encode.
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
    public BackServKv redact(BackServKv value) {
      // Only unknown fields are cleared; client_type is kept as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
