/*
 * Defines a Wire protobuf message with a single optional string, msg, carried on tag 2, plus its
 * Builder and adapter. Builder gathers msg and unrecognised fields, and build makes the final
 * message. newBuilder copies both back out, so an untouched builder rebuilds an equal message. The
 * adapter's decode feeds a Builder, while encode and encodedSize emit msg and then the stored
 * unknown bytes in the same order and size.
 */
package com.tencent.trpcprotocol.bbg.bbg_im_proxy.bbg_im_proxy;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class IMAccountImportRsp extends Message<IMAccountImportRsp, IMAccountImportRsp.Builder> {
  public static final ProtoAdapter<IMAccountImportRsp> ADAPTER = new ProtoAdapter_IMAccountImportRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Only a reference value: a message built without msg holds null, which is omitted on the wire,
   * whereas a set msg is always written with its tag.
   */
  public static final String DEFAULT_MSG = "";

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  public IMAccountImportRsp(String msg) {
    this(msg, ByteString.EMPTY);
  }

  public IMAccountImportRsp(String msg, ByteString unknownFields) {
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
    if (!(other instanceof IMAccountImportRsp)) return false;
    IMAccountImportRsp o = (IMAccountImportRsp) other;
    // Unknown bytes take part in equality, so two responses with the same msg but different
    // unrecognised fields are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Uses the same multiply-by-37 mix as the other messages; a null msg contributes 0.
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg != null) builder.append(", msg=").append(msg);
    return builder.replace(0, 2, "IMAccountImportRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMAccountImportRsp, Builder> {
    public String msg;

    public Builder() {
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public IMAccountImportRsp build() {
      return new IMAccountImportRsp(msg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_IMAccountImportRsp extends ProtoAdapter<IMAccountImportRsp> {
    public ProtoAdapter_IMAccountImportRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, IMAccountImportRsp.class);
    }

    @Override
    public int encodedSize(IMAccountImportRsp value) {
      // For msg "ok": 1 tag byte, 1 length byte and 2 UTF-8 bytes give 4, and the unknown-field
      // byte count is added to that.
      return (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMAccountImportRsp value) throws IOException {
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMAccountImportRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 2 is the only known field; everything else, including tag 1, falls to the default
          // branch and is kept as unknown data.
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope opened by beginMessage using the matching token, so the reader
      // resumes after this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMAccountImportRsp redact(IMAccountImportRsp value) {
      // Redaction strips unknown fields only; msg survives unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
