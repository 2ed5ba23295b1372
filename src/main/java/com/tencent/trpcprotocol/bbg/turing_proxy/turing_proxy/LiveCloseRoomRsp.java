/*
 * Immutable response message carrying one optional nested CheckResult at tag 1, converted to and
 * from protobuf bytes by the static ADAPTER and assembled through Builder. decode gathers the
 * field and any unknown tags into a Builder before build() creates the message. encode emits
 * result first and then the preserved unknown bytes, so fields this class does not define pass
 * through unchanged.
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

public final class LiveCloseRoomRsp extends Message<LiveCloseRoomRsp, LiveCloseRoomRsp.Builder> {
  public static final ProtoAdapter<LiveCloseRoomRsp> ADAPTER = new ProtoAdapter_LiveCloseRoomRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy.CheckResult#ADAPTER"
  )
  public final CheckResult result;

  /**
   * Starts with empty unknown fields; decode goes through the Builder and the two-argument
   * constructor to keep any it read.
   */
  public LiveCloseRoomRsp(CheckResult result) {
    this(result, ByteString.EMPTY);
  }

  public LiveCloseRoomRsp(CheckResult result, ByteString unknownFields) {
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
    if (!(other instanceof LiveCloseRoomRsp)) return false;
    LiveCloseRoomRsp o = (LiveCloseRoomRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result);
  }

  @Override
  public int hashCode() {
    // Reads the hash cached in the inherited hashCode field; 0 counts as "not computed", so a true
    // hash of 0 is recomputed every time.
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
    // Each non-null part starts with ", ", which replace(0, 2, ...) swaps for the class name: a
    // set result gives "LiveCloseRoomRsp{result=...}", and when nothing is set the clamped replace
    // gives "LiveCloseRoomRsp{}".
    return builder.replace(0, 2, "LiveCloseRoomRsp{").append('}').toString();
  }

  /**
   * Holds result and unknown fields mutably until build() freezes them; newBuilder() fills it from
   * an existing message.
   */
  public static final class Builder extends Message.Builder<LiveCloseRoomRsp, Builder> {
    public CheckResult result;

    public Builder() {
    }

    public Builder result(CheckResult result) {
      this.result = result;
      return this;
    }

    @Override
    public LiveCloseRoomRsp build() {
      return new LiveCloseRoomRsp(result, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LiveCloseRoomRsp extends ProtoAdapter<LiveCloseRoomRsp> {
    public ProtoAdapter_LiveCloseRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveCloseRoomRsp.class);
    }

    @Override
    public int encodedSize(LiveCloseRoomRsp value) {
      // Has to equal what encode writes, because the length prefix for a nested copy of this
      // message is taken from it; a null result contributes 0 bytes.
      return (value.result != null ? CheckResult.ADAPTER.encodedSizeWithTag(1, value.result) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveCloseRoomRsp value) throws IOException {
      if (value.result != null) CheckResult.ADAPTER.encodeWithTag(writer, 1, value.result);
      // Unknown fields are appended after the known one as the exact bytes read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveCloseRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end of this message with -1; endMessage then needs the
      // same token beginMessage returned.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 occurs more than once, the last occurrence wins.
          case 1: builder.result(CheckResult.ADAPTER.decode(reader)); break;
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
    public LiveCloseRoomRsp redact(LiveCloseRoomRsp value) {
      Builder builder = value.newBuilder();
      // Redaction descends into the nested result and then discards all unknown fields.
      if (builder.result != null) builder.result = CheckResult.ADAPTER.redact(builder.result);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
