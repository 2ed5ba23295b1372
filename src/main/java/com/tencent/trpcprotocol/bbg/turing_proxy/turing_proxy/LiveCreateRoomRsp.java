/*
 * Holds one optional CheckResult as an immutable protobuf message and converts it to and from wire
 * bytes with the Wire runtime. To change a value, call newBuilder: it copies the field and any
 * unknown-field bytes into a mutable Builder, and build makes a fresh instance from them. The
 * nested adapter writes the result under tag 1 and then the preserved unknown bytes. It decodes by
 * collecting tags into a Builder, and it redacts by dropping unknown bytes and redacting the
 * nested result.
 */
package com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LiveCreateRoomRsp extends Message<LiveCreateRoomRsp, LiveCreateRoomRsp.Builder> {
  public static final ProtoAdapter<LiveCreateRoomRsp> ADAPTER = new ProtoAdapter_LiveCreateRoomRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 is a nested message written length-delimited; null means absent, and nothing is encoded
   * for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy.CheckResult#ADAPTER"
  )
  public final CheckResult result;

  public LiveCreateRoomRsp(CheckResult result) {
    this(result, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this schema does not know, so a decode followed by
   * an encode keeps them.
   */
  public LiveCreateRoomRsp(CheckResult result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveCreateRoomRsp)) return false;
    LiveCreateRoomRsp o = (LiveCreateRoomRsp) other;
    // Unknown bytes take part in the comparison, so two responses with equal results but different
    // unknown fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result, o.result);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the value, with 0 meaning not yet computed; a hash that
    // really comes out 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    // Each present field is appended after a leading ", "; replace swaps those two characters for
    // the class prefix, and with no field set the empty buffer becomes LiveCreateRoomRsp{}.
    return builder.replace(0, 2, "LiveCreateRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LiveCreateRoomRsp, Builder> {
    public CheckResult result;

    public Builder result(CheckResult result) {
      this.result = result;
      return this;
    }

    @Override
    public LiveCreateRoomRsp build() {
      return new LiveCreateRoomRsp(result, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LiveCreateRoomRsp extends ProtoAdapter<LiveCreateRoomRsp> {
    public ProtoAdapter_LiveCreateRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveCreateRoomRsp.class);
    }

    @Override
    public int encodedSize(LiveCreateRoomRsp value) {
      // This must agree with what encode writes: a result whose body is 4 bytes costs 1 key byte,
      // 1 length byte and the 4 body bytes, so 6 plus the unknown bytes.
      return (value.result != null ? CheckResult.ADAPTER.encodedSizeWithTag(1, value.result) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveCreateRoomRsp value) throws IOException {
      if (value.result != null) CheckResult.ADAPTER.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveCreateRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage, and endMessage must
      // then get the same token; a repeated tag 1 replaces the earlier result.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(CheckResult.ADAPTER.decode(reader)); break;
          default: {
            // Tags this schema does not know are read with the raw adapter for their wire type and
            // kept, not dropped.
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
    public LiveCreateRoomRsp redact(LiveCreateRoomRsp value) {
      Builder builder = value.newBuilder();
      // Only known fields survive redaction, and the nested result is redacted by its own adapter.
      if (builder.result != null) builder.result = CheckResult.ADAPTER.redact(builder.result);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
