/*
 * Holds a three-field reply (an int code, a message string and a data string) and converts it to
 * and from protobuf bytes with Wire. Instances are immutable, so changes go through newBuilder().
 * It copies the fields and any unknown fields into a mutable Builder, whose build() makes a new
 * instance. The nested adapter, reachable as ADAPTER, sizes, writes and reads the message. It
 * keeps fields with unrecognised tags as unknown fields, so a decode followed by an encode carries
 * them through.
 */
package com.tencent.trpcprotocol.bbg.blacklist.blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReportUserCallBackRsp extends Message<ReportUserCallBackRsp, ReportUserCallBackRsp.Builder> {
  public static final ProtoAdapter<ReportUserCallBackRsp> ADAPTER = new ProtoAdapter_ReportUserCallBackRsp();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere in this class: a field left null stays null after
   * build() and after decode, and is simply left out of the encoded bytes.
   */
  public static final Integer DEFAULT_ERRCODE = 0;

  public static final String DEFAULT_ERRMSG = "";

  public static final String DEFAULT_DATA = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer errCode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String errMsg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String data;

  public ReportUserCallBackRsp(Integer errCode, String errMsg, String data) {
    this(errCode, errMsg, data, ByteString.EMPTY);
  }

  public ReportUserCallBackRsp(Integer errCode, String errMsg, String data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.errCode = errCode;
    this.errMsg = errMsg;
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.errCode = errCode;
    builder.errMsg = errMsg;
    builder.data = data;
    // Carries the unknown fields forward, so a copy made through the builder re-encodes to the
    // same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportUserCallBackRsp)) return false;
    ReportUserCallBackRsp o = (ReportUserCallBackRsp) other;
    // Fields are compared with a null-safe check, so two messages that both leave errMsg null are
    // equal, but a null errMsg does not equal an empty one.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(errCode, o.errCode)
        && Internal.equals(errMsg, o.errMsg)
        && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed; a
    // message whose hash really comes out as zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (errCode != null ? errCode.hashCode() : 0);
      result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (errCode != null) builder.append(", errCode=").append(errCode);
    if (errMsg != null) builder.append(", errMsg=").append(errMsg);
    if (data != null) builder.append(", data=").append(data);
    // Each present field adds a ", name=value" piece, and the first two characters are then
    // replaced by the class prefix. For errCode 5 and data "x", the text ", errCode=5, data=x"
    // becomes "ReportUserCallBackRsp{errCode=5, data=x}". With no fields set it is just
    // "ReportUserCallBackRsp{}".
    return builder.replace(0, 2, "ReportUserCallBackRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportUserCallBackRsp, Builder> {
    public Integer errCode;

    public String errMsg;

    public String data;

    public Builder() {
    }

    public Builder errCode(Integer errCode) {
      this.errCode = errCode;
      return this;
    }

    public Builder errMsg(String errMsg) {
      this.errMsg = errMsg;
      return this;
    }

    public Builder data(String data) {
      this.data = data;
      return this;
    }

    @Override
    public ReportUserCallBackRsp build() {
      return new ReportUserCallBackRsp(errCode, errMsg, data, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReportUserCallBackRsp extends ProtoAdapter<ReportUserCallBackRsp> {
    public ProtoAdapter_ReportUserCallBackRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportUserCallBackRsp.class);
    }

    @Override
    public int encodedSize(ReportUserCallBackRsp value) {
      // Null fields add no bytes. For errCode 5 and errMsg "ok", tag 1 costs one key byte plus one
      // varint byte, and tag 2 costs one key byte, one length byte and two bytes of text. That
      // gives 6 bytes, plus the unknown-field bytes.
      return (value.errCode != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.errCode) : 0)
          + (value.errMsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg) : 0)
          + (value.data != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportUserCallBackRsp value) throws IOException {
      if (value.errCode != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.errCode);
      if (value.errMsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
      if (value.data != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.data);
      // Unknown fields are written after the known ones, as raw bytes that already hold their own
      // tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportUserCallBackRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.errCode(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.errMsg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.data(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read with the wire type it was sent with and stored as an unknown
          // field rather than dropped.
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
    public ReportUserCallBackRsp redact(ReportUserCallBackRsp value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; all three known fields are kept because none of them
      // is marked as redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
