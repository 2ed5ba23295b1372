/*
 * Defines the response to the report call as an immutable Wire message. It carries an optional
 * result code (an ErrCode enum, tag 1) and an optional text message (tag 2), plus unknown fields
 * kept as raw bytes. ADAPTER encodes and decodes it, and on decode it keeps code numbers the enum
 * does not list instead of failing. The Builder, equals, hashCode and toString all cover both
 * fields and the unknown bytes.
 */
package com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info;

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

public final class ReportRsp extends Message<ReportRsp, ReportRsp.Builder> {
  public static final ProtoAdapter<ReportRsp> ADAPTER = new ProtoAdapter_ReportRsp();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, build and decode never apply these defaults. A field that was never set or
   * never sent stays null rather than becoming SUCC or "".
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

  public ReportRsp(ErrCode code, String msg) {
    this(code, msg, ByteString.EMPTY);
  }

  public ReportRsp(ErrCode code, String msg, ByteString unknownFields) {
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
    if (!(other instanceof ReportRsp)) return false;
    ReportRsp o = (ReportRsp) other;
    // Unknown bytes take part in equality, so two responses with the same code and msg but
    // different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in declaration order with a multiplier of 37, a null field adds 0, and
      // int overflow simply wraps.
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
    // With both fields set, ", code=X, msg=hi" becomes "ReportRsp{code=X, msg=hi}"; with neither
    // set the result is "ReportRsp{}".
    return builder.replace(0, 2, "ReportRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportRsp, Builder> {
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
    public ReportRsp build() {
      return new ReportRsp(code, msg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReportRsp extends ProtoAdapter<ReportRsp> {
    public ProtoAdapter_ReportRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportRsp.class);
    }

    @Override
    public int encodedSize(ReportRsp value) {
      // A null field adds nothing, matching encode, which skips nulls. The total must equal the
      // number of bytes encode writes.
      return (value.code != null ? ErrCode.ADAPTER.encodedSizeWithTag(1, value.code) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportRsp value) throws IOException {
      if (value.code != null) ErrCode.ADAPTER.encodeWithTag(writer, 1, value.code);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      // Unknown fields are appended after the known ones, even if they arrived before or between
      // known tags on decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A code number that ErrCode does not list, such as 9999, throws
              // EnumConstantNotFoundException. The number is then kept as an unknown varint under
              // tag 1 and code stays null, so re-encoding still writes 9999.
              builder.code(ErrCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read by the raw adapter for its wire type and stored as an unknown
            // field.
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
    public ReportRsp redact(ReportRsp value) {
      // Redaction keeps code and msg as they are and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
