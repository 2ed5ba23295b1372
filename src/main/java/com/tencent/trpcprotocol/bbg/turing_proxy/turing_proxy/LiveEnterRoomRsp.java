/*
 * Wraps an optional CheckResult as an immutable protobuf message, read and written through the
 * Wire runtime. Edits go through newBuilder, which copies the result and the unknown-field bytes
 * into a Builder, and build makes a fresh instance from them. The nested adapter sizes, encodes,
 * decodes and redacts the single nested field, tag 1, and keeps tags it does not recognise as raw
 * bytes.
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

public final class LiveEnterRoomRsp extends Message<LiveEnterRoomRsp, LiveEnterRoomRsp.Builder> {
  public static final ProtoAdapter<LiveEnterRoomRsp> ADAPTER = new ProtoAdapter_LiveEnterRoomRsp();

  private static final long serialVersionUID = 0L;

  /**
   * A length-delimited nested message; when it is null no bytes are written, and a decoded message
   * without tag 1 leaves it null.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy.CheckResult#ADAPTER"
  )
  public final CheckResult result;

  public LiveEnterRoomRsp(CheckResult result) {
    this(result, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes are kept verbatim and re-emitted after the known field whenever the
   * message is encoded.
   */
  public LiveEnterRoomRsp(CheckResult result, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    // The new Builder refers to the same CheckResult object and starts with this message's unknown
    // bytes, so build without changes gives an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveEnterRoomRsp)) return false;
    LiveEnterRoomRsp o = (LiveEnterRoomRsp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result, o.result);
  }

  @Override
  public int hashCode() {
    // Lazily stored in the inherited hashCode field; 0 marks it as not computed, and the hash is
    // the unknown bytes' hash times 37 plus the result's hash.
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
    // With the result null the buffer is empty, and replace(0, 2, ...) still works because the end
    // index is clamped to the length, giving LiveEnterRoomRsp{}.
    return builder.replace(0, 2, "LiveEnterRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LiveEnterRoomRsp, Builder> {
    public CheckResult result;

    public Builder result(CheckResult result) {
      this.result = result;
      return this;
    }

    @Override
    public LiveEnterRoomRsp build() {
      return new LiveEnterRoomRsp(result, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LiveEnterRoomRsp extends ProtoAdapter<LiveEnterRoomRsp> {
    public ProtoAdapter_LiveEnterRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveEnterRoomRsp.class);
    }

    @Override
    public int encodedSize(LiveEnterRoomRsp value) {
      // Mirrors encode: the tagged nested size (key, length varint and body) if present, plus the
      // unknown bytes.
      return (value.result != null ? CheckResult.ADAPTER.encodedSizeWithTag(1, value.result) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveEnterRoomRsp value) throws IOException {
      if (value.result != null) CheckResult.ADAPTER.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveEnterRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops over the tags inside the bounds set by beginMessage; the token must be handed back
      // to endMessage once nextTag gives -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(CheckResult.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The value is decoded as its raw wire type, so an unrecognised tag is preserved and
            // not lost.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LiveEnterRoomRsp redact(LiveEnterRoomRsp value) {
      Builder builder = value.newBuilder();
      // Strips the unknown bytes and delegates redaction of the nested result to CheckResult's
      // adapter.
      if (builder.result != null) builder.result = CheckResult.ADAPTER.redact(builder.result);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
