/*
 * Immutable protobuf response holding one optional string under tag 1, following the same flow as
 * the request: decode fills a Builder, build creates the message, and encode writes msg_id
 * followed by any retained unknown bytes. As there, the only mutable state is the lazily cached
 * hash.
 */
package com.tencent.trpcprotocol.bbg.bullet_screen.bullet_screen;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PublicChat4AppRsp extends Message<PublicChat4AppRsp, PublicChat4AppRsp.Builder> {
  public static final ProtoAdapter<PublicChat4AppRsp> ADAPTER = new ProtoAdapter_PublicChat4AppRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Empty-string default; an absent tag 1 still decodes to null, not to this value.
   */
  public static final String DEFAULT_MSG_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_id;

  public PublicChat4AppRsp(String msg_id) {
    this(msg_id, ByteString.EMPTY);
  }

  /**
   * Keeps the supplied unknown bytes, which encode writes out and equals and hashCode also
   * include.
   */
  public PublicChat4AppRsp(String msg_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_id = msg_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg_id = msg_id;
    // Carrying unknownFields over means an edited copy still re-encodes tags this class does not
    // know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublicChat4AppRsp)) return false;
    PublicChat4AppRsp o = (PublicChat4AppRsp) other;
    // Unknown fields are compared too, so equal msg_id values alone do not make two responses
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msg_id, o.msg_id);
  }

  @Override
  public int hashCode() {
    // Cached lazily in the inherited hashCode field; a genuine hash of 0 is recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg_id != null) builder.append(", msg_id=").append(msg_id);
    // With msg_id "a1" this yields "PublicChat4AppRsp{msg_id=a1}"; with msg_id null the builder is
    // empty and the result is "PublicChat4AppRsp{}".
    return builder.replace(0, 2, "PublicChat4AppRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PublicChat4AppRsp, Builder> {
    public String msg_id;

    public Builder() {
    }

    public Builder msg_id(String msg_id) {
      this.msg_id = msg_id;
      return this;
    }

    @Override
    public PublicChat4AppRsp build() {
      return new PublicChat4AppRsp(msg_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_PublicChat4AppRsp extends ProtoAdapter<PublicChat4AppRsp> {
    public ProtoAdapter_PublicChat4AppRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PublicChat4AppRsp.class);
    }

    @Override
    public int encodedSize(PublicChat4AppRsp value) {
      // Must match encode: tag 1 plus the length-prefixed UTF-8 bytes of msg_id when set, plus the
      // unknown bytes.
      return (value.msg_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.msg_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PublicChat4AppRsp value) throws IOException {
      if (value.msg_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.msg_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PublicChat4AppRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a repeated tag 1 overwrites the earlier
      // string.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.msg_id(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and kept, so re-encoding
          // reproduces it.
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
    public PublicChat4AppRsp redact(PublicChat4AppRsp value) {
      // msg_id is kept as is; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
