/*
 * Holds one optional nested Rsp message under tag 1 and converts it to and from the Protocol
 * Buffers wire format through the Wire library. Instances are immutable. newBuilder copies the
 * field and any unknown fields into a mutable Builder, and its build makes a fresh instance.
 * ADAPTER sizes, encodes, decodes and redacts the message, handing the nested value to
 * Rsp.ADAPTER, and unknown tags met during decode are kept and written back on encode.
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

public final class RewardCallBackRsp extends Message<RewardCallBackRsp, RewardCallBackRsp.Builder> {
  public static final ProtoAdapter<RewardCallBackRsp> ADAPTER = new ProtoAdapter_RewardCallBackRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.Rsp#ADAPTER"
  )
  public final Rsp Response;

  public RewardCallBackRsp(Rsp Response) {
    this(Response, ByteString.EMPTY);
  }

  public RewardCallBackRsp(Rsp Response, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.Response = Response;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.Response = Response;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RewardCallBackRsp)) return false;
    RewardCallBackRsp o = (RewardCallBackRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(Response, o.Response);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field acts as a cache where 0 means not yet computed, so a message
    // whose hash really is 0 is recomputed on every call; with Response null the result is the
    // unknown fields' hash times 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (Response != null ? Response.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (Response != null) builder.append(", Response=").append(Response);
    // Each present field is prefixed with ", ", and replacing the first two characters turns that
    // prefix into the opening brace; with Response null the buffer is empty, the replace simply
    // inserts, and the result is RewardCallBackRsp{}.
    return builder.replace(0, 2, "RewardCallBackRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RewardCallBackRsp, Builder> {
    public Rsp Response;

    public Builder() {
    }

    public Builder Response(Rsp Response) {
      this.Response = Response;
      return this;
    }

    @Override
    public RewardCallBackRsp build() {
      return new RewardCallBackRsp(Response, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RewardCallBackRsp extends ProtoAdapter<RewardCallBackRsp> {
    public ProtoAdapter_RewardCallBackRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, RewardCallBackRsp.class);
    }

    @Override
    public int encodedSize(RewardCallBackRsp value) {
      // Must agree byte for byte with encode: a null Response adds nothing and is not written,
      // while unknown fields are counted and copied as raw bytes.
      return (value.Response != null ? Rsp.ADAPTER.encodedSizeWithTag(1, value.Response) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RewardCallBackRsp value) throws IOException {
      if (value.Response != null) Rsp.ADAPTER.encodeWithTag(writer, 1, value.Response);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RewardCallBackRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; if tag 1 appears twice, the
      // later Rsp replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.Response(Rsp.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read in its raw wire form and kept, so decoding and re-encoding
            // preserves fields this class has no member for.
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
    public RewardCallBackRsp redact(RewardCallBackRsp value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested Rsp, then drops every unknown field from the copy.
      if (builder.Response != null) builder.Response = Rsp.ADAPTER.redact(builder.Response);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
