/*
 * Holds one optional nested ErrMsg at tag 1, converted to and from protobuf bytes by ADAPTER. The
 * inner bytes of the nested message are handled by ErrMsg.ADAPTER; this class only frames them
 * with tag 1. The message never changes once built: changes go through newBuilder() and build().
 * Unknown tags are kept across decode and encode.
 */
package com.tencent.trpcprotocol.bbg.user_recent_play_write.user_recent_play_write;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.heart_beat_report.ErrMsg;
import java.io.IOException;
import okio.ByteString;

/**
 * Answer to DelPlayHistoryReq.
 */
public final class DelPlayHistoryRsp extends Message<DelPlayHistoryRsp, DelPlayHistoryRsp.Builder> {
  public static final ProtoAdapter<DelPlayHistoryRsp> ADAPTER = new ProtoAdapter_DelPlayHistoryRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Null when no err_msg was set; nothing is written for it then.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.heart_beat_report.ErrMsg#ADAPTER"
  )
  public final ErrMsg err_msg;

  public DelPlayHistoryRsp(ErrMsg err_msg) {
    this(err_msg, ByteString.EMPTY);
  }

  public DelPlayHistoryRsp(ErrMsg err_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.err_msg = err_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.err_msg = err_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelPlayHistoryRsp)) return false;
    DelPlayHistoryRsp o = (DelPlayHistoryRsp) other;
    // Compared through ErrMsg's own equals, along with the unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(err_msg, o.err_msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The nested hash is folded in as unknownHash * 37 + errMsgHash; the total is cached in the
      // base class's hashCode, where 0 means not computed.
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // append uses ErrMsg's toString; the leading ", " is replaced with the prefix, and no err_msg
    // gives DelPlayHistoryRsp{}.
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    return builder.replace(0, 2, "DelPlayHistoryRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DelPlayHistoryRsp, Builder> {
    public ErrMsg err_msg;

    public Builder() {
    }

    public Builder err_msg(ErrMsg err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    @Override
    public DelPlayHistoryRsp build() {
      return new DelPlayHistoryRsp(err_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DelPlayHistoryRsp extends ProtoAdapter<DelPlayHistoryRsp> {
    ProtoAdapter_DelPlayHistoryRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DelPlayHistoryRsp.class);
    }

    @Override
    public int encodedSize(DelPlayHistoryRsp value) {
      // ErrMsg.ADAPTER computes the nested message's size with its tag key and length prefix, and
      // the unknown bytes are added; the total must match what encode writes.
      return (value.err_msg != null ? ErrMsg.ADAPTER.encodedSizeWithTag(1, value.err_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelPlayHistoryRsp value) throws IOException {
      if (value.err_msg != null) ErrMsg.ADAPTER.encodeWithTag(writer, 1, value.err_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelPlayHistoryRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // ErrMsg.ADAPTER decodes the nested message from within this message's reader.
          case 1: builder.err_msg(ErrMsg.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read raw by wire type and stored so encode can write them
            // back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DelPlayHistoryRsp redact(DelPlayHistoryRsp value) {
      Builder builder = value.newBuilder();
      // Redaction also passes err_msg through ErrMsg.ADAPTER.redact, so nested data follows that
      // type's rules before unknown fields here are cleared.
      if (builder.err_msg != null) builder.err_msg = ErrMsg.ADAPTER.redact(builder.err_msg);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
