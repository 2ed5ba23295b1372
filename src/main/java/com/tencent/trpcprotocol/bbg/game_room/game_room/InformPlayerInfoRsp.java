/*
 * Immutable protobuf message with an ErrCode status under tag 1 and a free-text msg under tag 2,
 * plus the bytes of any tags it does not define. Instances come from the constructors or the
 * Builder, and newBuilder() turns one back into an editable Builder. The nested adapter is the
 * wire codec. encodedSize and encode emit only the non-null fields, followed by the stored unknown
 * bytes. decode fills a Builder tag by tag until the message ends. equals, hashCode and toString
 * treat a null field as absent.
 */
package com.tencent.trpcprotocol.bbg.game_room.game_room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;

import java.io.IOException;

import okio.ByteString;

/**
 * Response to InformPlayerInfo, holding a status code and a message text.
 */
public final class InformPlayerInfoRsp extends Message<InformPlayerInfoRsp, InformPlayerInfoRsp.Builder> {
  /**
   * One shared codec. Both constructors hand it to Message, so every instance encodes and decodes
   * through it.
   */
  public static final ProtoAdapter<InformPlayerInfoRsp> ADAPTER = new ProtoAdapter_InformPlayerInfoRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor build applies this. A reply without tag 1 has a null code, not SUCC, so
   * callers must check for null.
   */
  public static final ErrCode DEFAULT_CODE = ErrCode.SUCC;

  public static final String DEFAULT_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode#ADAPTER"
  )
  public final ErrCode code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  public InformPlayerInfoRsp(ErrCode code, String msg) {
    this(code, msg, ByteString.EMPTY);
  }

  /**
   * build() and decode both end here. unknownFields holds the data of unrecognised tags so that
   * encode can write it back out.
   */
  public InformPlayerInfoRsp(ErrCode code, String msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.msg = msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.msg = msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InformPlayerInfoRsp)) return false;
    InformPlayerInfoRsp o = (InformPlayerInfoRsp) other;
    // Unknown fields count: two replies with equal code and msg but different extra tags are not
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    // Reads the hash cached in Message, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(code);
    if (msg != null) builder.append(", msg=").append(msg);
    // replace turns the leading ", " of the first present field into the class name. With both
    // fields null the result is InformPlayerInfoRsp{}.
    return builder.replace(0, 2, "InformPlayerInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InformPlayerInfoRsp, Builder> {
    public ErrCode code;

    public String msg;

    public Builder() {
    }

    public Builder code(ErrCode code) {
      this.code = code;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public InformPlayerInfoRsp build() {
      return new InformPlayerInfoRsp(code, msg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_InformPlayerInfoRsp extends ProtoAdapter<InformPlayerInfoRsp> {
    public ProtoAdapter_InformPlayerInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, InformPlayerInfoRsp.class);
    }

    @Override
    public int encodedSize(InformPlayerInfoRsp value) {
      // Must match what encode writes. Example: code null and msg "ok" give 1 key byte + 1 length
      // byte + 2 text bytes = 4, plus the unknown bytes.
      return (value.code != null ? ErrCode.ADAPTER.encodedSizeWithTag(1, value.code) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InformPlayerInfoRsp value) throws IOException {
      if (value.code != null) ErrCode.ADAPTER.encodeWithTag(writer, 1, value.code);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InformPlayerInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage. It bounds this message, so nextTag
      // returns -1 at its end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.code(ErrCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no ErrCode constant leaves code unset and is kept as a varint
              // unknown field under tag 1, so re-encoding still sends it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read with the raw adapter for their wire type and kept, not
            // skipped.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public InformPlayerInfoRsp redact(InformPlayerInfoRsp value) {
      Builder builder = value.newBuilder();
      // code and msg carry over through newBuilder. Only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
