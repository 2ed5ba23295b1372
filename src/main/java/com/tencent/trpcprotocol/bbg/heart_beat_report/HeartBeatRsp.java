/*
 * Immutable Wire protobuf message that holds an optional error message (tag 1), an optional
 * reporting strategy (tag 2) and any unrecognized fields read off the wire. The nested Builder
 * collects field values, and build() freezes them into a new instance. The nested adapter turns a
 * message into bytes and back: it reads through a builder and hands each nested field to the
 * ErrMsg or RepStrategy adapter. Unknown fields survive a decode and re-encode unchanged, but
 * redact strips them.
 */
package com.tencent.trpcprotocol.bbg.heart_beat_report;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HeartBeatRsp extends Message<HeartBeatRsp, HeartBeatRsp.Builder> {
  /**
   * Shared codec for this type; the superclass constructor receives it, so the inherited encoding
   * methods route through it.
   */
  public static final ProtoAdapter<HeartBeatRsp> ADAPTER = new ProtoAdapter_HeartBeatRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.heart_beat_report.ErrMsg#ADAPTER"
  )
  public final ErrMsg err_msg;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.heart_beat_report.RepStrategy#ADAPTER"
  )
  public final RepStrategy rep_strategy;

  /**
   * Convenience constructor with no unknown fields; either argument may be null, meaning the field
   * is absent and is not written.
   */
  public HeartBeatRsp(ErrMsg err_msg, RepStrategy rep_strategy) {
    this(err_msg, rep_strategy, ByteString.EMPTY);
  }

  public HeartBeatRsp(ErrMsg err_msg, RepStrategy rep_strategy, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.err_msg = err_msg;
    this.rep_strategy = rep_strategy;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.err_msg = err_msg;
    builder.rep_strategy = rep_strategy;
    // Carries the unknown fields over, so a round trip through the builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HeartBeatRsp)) return false;
    HeartBeatRsp o = (HeartBeatRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(err_msg, o.err_msg)
        && Internal.equals(rep_strategy, o.rep_strategy);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field; a computed value of 0 looks uncached, so
    // that case is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      result = result * 37 + (rep_strategy != null ? rep_strategy.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    if (rep_strategy != null) builder.append(", rep_strategy=").append(rep_strategy);
    // Each part starts with ", ", so replacing the first two characters with the class prefix
    // drops the leading separator; with both fields null the empty buffer becomes HeartBeatRsp{}.
    return builder.replace(0, 2, "HeartBeatRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HeartBeatRsp, Builder> {
    public ErrMsg err_msg;

    public RepStrategy rep_strategy;

    public Builder err_msg(ErrMsg err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    public Builder rep_strategy(RepStrategy rep_strategy) {
      this.rep_strategy = rep_strategy;
      return this;
    }

    @Override
    public HeartBeatRsp build() {
      return new HeartBeatRsp(err_msg, rep_strategy, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_HeartBeatRsp extends ProtoAdapter<HeartBeatRsp> {
    public ProtoAdapter_HeartBeatRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, HeartBeatRsp.class);
    }

    @Override
    public int encodedSize(HeartBeatRsp value) {
      // Must equal the byte count that encode writes, because the writer uses it as the length
      // prefix when this message is nested; an absent field adds 0 bytes.
      return (value.err_msg != null ? ErrMsg.ADAPTER.encodedSizeWithTag(1, value.err_msg) : 0)
          + (value.rep_strategy != null ? RepStrategy.ADAPTER.encodedSizeWithTag(2, value.rep_strategy) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HeartBeatRsp value) throws IOException {
      if (value.err_msg != null) ErrMsg.ADAPTER.encodeWithTag(writer, 1, value.err_msg);
      if (value.rep_strategy != null) RepStrategy.ADAPTER.encodeWithTag(writer, 2, value.rep_strategy);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HeartBeatRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag 1 or 2 overwrites
      // the earlier value rather than merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.err_msg(ErrMsg.ADAPTER.decode(reader)); break;
          case 2: builder.rep_strategy(RepStrategy.ADAPTER.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are read with the raw adapter for their wire type and kept
            // as unknown fields instead of being dropped.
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
    public HeartBeatRsp redact(HeartBeatRsp value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters, and unknown fields are then
      // discarded.
      if (builder.err_msg != null) builder.err_msg = ErrMsg.ADAPTER.redact(builder.err_msg);
      if (builder.rep_strategy != null) builder.rep_strategy = RepStrategy.ADAPTER.redact(builder.rep_strategy);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
