/*
 * Defines the immutable response message that holds a single msg string, with its Wire builder and
 * binary codec. Decoding fills a Builder from tags and keeps unrecognised bytes, and encoding
 * writes msg under tag 1 followed by those bytes.
 */
package com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ThirdGameAuthRsp extends Message<ThirdGameAuthRsp, ThirdGameAuthRsp.Builder> {
  public static final ProtoAdapter<ThirdGameAuthRsp> ADAPTER = new ProtoAdapter_ThirdGameAuthRsp();

  private static final long serialVersionUID = 0L;

  /**
   * A msg absent from the wire decodes to null, not to this empty string.
   */
  public static final String DEFAULT_MSG = "";

  /**
   * 回传信息
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  public ThirdGameAuthRsp(String msg) {
    this(msg, ByteString.EMPTY);
  }

  /**
   * build() passes the builder's collected unknown bytes here.
   */
  public ThirdGameAuthRsp(String msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg = msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg = msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ThirdGameAuthRsp)) return false;
    ThirdGameAuthRsp o = (ThirdGameAuthRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    // The cached hash uses 0 as "not computed", so a message whose real hash is 0 is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg != null) builder.append(", msg=").append(msg);
    // With msg null the buffer is empty and replace clamps its end, giving ThirdGameAuthRsp{}.
    return builder.replace(0, 2, "ThirdGameAuthRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ThirdGameAuthRsp, Builder> {
    /**
     * 回传信息
     */
    public String msg;

    public Builder() {
    }

    /**
     * 回传信息
     */
    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public ThirdGameAuthRsp build() {
      return new ThirdGameAuthRsp(msg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ThirdGameAuthRsp extends ProtoAdapter<ThirdGameAuthRsp> {
    public ProtoAdapter_ThirdGameAuthRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ThirdGameAuthRsp.class);
    }

    @Override
    public int encodedSize(ThirdGameAuthRsp value) {
      // For example, msg "ok" costs one tag byte, one length byte and two data bytes, 4 in all,
      // plus the unknown bytes.
      return (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ThirdGameAuthRsp value) throws IOException {
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.msg);
      // Unknown bytes are appended after msg, so a re-encoded message keeps them but may change
      // the tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ThirdGameAuthRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      final long token = reader.beginMessage();
      // nextTag returns -1 when this message ends, and a repeated tag 1 leaves the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire type and stored, so it survives re-encoding.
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
    public ThirdGameAuthRsp redact(ThirdGameAuthRsp value) {
      // Redaction here only drops unknown fields and keeps msg.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
