/*
 * Represents a reply holding an int32 ret at tag 1 and a string msg at tag 2 as an immutable Wire
 * protobuf message, where either field may be null when absent. Decoding fills a Builder and
 * builds the message from it. Encoding writes the non-null fields, then any unknown-field bytes
 * kept from an earlier decode.
 */
package com.tencent.trpcprotocol.bbg.game_hope.game_hope;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReportExecuteRsp extends Message<ReportExecuteRsp, ReportExecuteRsp.Builder> {
  /**
   * Every constructor passes this adapter to the superclass, and encoding and decoding go through
   * it.
   */
  public static final ProtoAdapter<ReportExecuteRsp> ADAPTER = new ProtoAdapter_ReportExecuteRsp();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors store what they receive, so a missing ret or msg stays null rather than
   * taking these DEFAULT_ values.
   */
  public static final Integer DEFAULT_RET = 0;

  public static final String DEFAULT_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ret;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  public ReportExecuteRsp(Integer ret, String msg) {
    // Use this when there are no unknown fields to carry; it passes ByteString.EMPTY.
    this(ret, msg, ByteString.EMPTY);
  }

  public ReportExecuteRsp(Integer ret, String msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    this.msg = msg;
  }

  @Override
  public Builder newBuilder() {
    // Carries over both fields and the unknown bytes so the builder can rebuild an equal reply.
    Builder builder = new Builder();
    builder.ret = ret;
    builder.msg = msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportExecuteRsp)) return false;
    ReportExecuteRsp o = (ReportExecuteRsp) other;
    // Unknown fields must match as well as ret and msg, and Internal.equals counts two nulls as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret, o.ret)
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    // The cached hash is unknownFields hash times 37 plus ret's hash, all times 37 plus msg's
    // hash; a result of exactly 0 is indistinguishable from not computed, so it is recalculated
    // each time.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With ret 0 and msg "ok" the buffer ", ret=0, msg=ok" becomes "ReportExecuteRsp{ret=0,
    // msg=ok}"; with both fields null it becomes "ReportExecuteRsp{}".
    StringBuilder builder = new StringBuilder();
    if (ret != null) builder.append(", ret=").append(ret);
    if (msg != null) builder.append(", msg=").append(msg);
    return builder.replace(0, 2, "ReportExecuteRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportExecuteRsp, Builder> {
    public Integer ret;

    public String msg;

    public Builder ret(Integer ret) {
      this.ret = ret;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public ReportExecuteRsp build() {
      // Bundles the builder's unknown fields into bytes for the new reply.
      return new ReportExecuteRsp(ret, msg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReportExecuteRsp extends ProtoAdapter<ReportExecuteRsp> {
    public ProtoAdapter_ReportExecuteRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportExecuteRsp.class);
    }

    @Override
    public int encodedSize(ReportExecuteRsp value) {
      // Has to agree with encode, using the same null checks, or the length prefix for a nested
      // reply would be wrong.
      int size = 0;
      if (value.ret != null) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret);
      if (value.msg != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ReportExecuteRsp value) throws IOException {
      if (value.ret != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportExecuteRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Runs until nextTag returns -1; tags other than 1 and 2 fall through to the default branch
      // and are kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ret(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the range opened by beginMessage using the same token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReportExecuteRsp redact(ReportExecuteRsp value) {
      // Leaves ret and msg as they are and removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
