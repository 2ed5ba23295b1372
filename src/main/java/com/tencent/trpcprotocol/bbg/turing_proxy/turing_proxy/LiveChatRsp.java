/*
 * Holds one optional nested CheckResult under protobuf tag 1 as an immutable message, with Builder
 * for construction and copying and the static ADAPTER for wire conversion. ADAPTER.decode reads
 * tags into a Builder and keeps any unrecognised field as raw bytes, and build() freezes both into
 * a new message. encode writes result and then those kept bytes, so unknown fields survive a
 * decode-encode round trip. A null result means the field is absent.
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

public final class LiveChatRsp extends Message<LiveChatRsp, LiveChatRsp.Builder> {
  /**
   * The one shared adapter; both constructors pass it to Message, so every instance encodes
   * through it.
   */
  public static final ProtoAdapter<LiveChatRsp> ADAPTER = new ProtoAdapter_LiveChatRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy.CheckResult#ADAPTER"
  )
  public final CheckResult result;

  public LiveChatRsp(CheckResult result) {
    this(result, ByteString.EMPTY);
  }

  public LiveChatRsp(CheckResult result, ByteString unknownFields) {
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
    if (!(other instanceof LiveChatRsp)) return false;
    LiveChatRsp o = (LiveChatRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a hash
    // that really works out to 0 is recomputed on each call.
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
    // Every part begins with ", ", so replace(0, 2, ...) swaps that first prefix for the class
    // name: a set result gives "LiveChatRsp{result=...}", and with no parts StringBuilder clamps
    // the end index to the empty length, giving "LiveChatRsp{}".
    return builder.replace(0, 2, "LiveChatRsp{").append('}').toString();
  }

  /**
   * Mutable counterpart; newBuilder() copies result and the unknown fields into it, so calling
   * build() right after gives an equal message.
   */
  public static final class Builder extends Message.Builder<LiveChatRsp, Builder> {
    public CheckResult result;

    public Builder() {
    }

    public Builder result(CheckResult result) {
      this.result = result;
      return this;
    }

    @Override
    public LiveChatRsp build() {
      return new LiveChatRsp(result, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LiveChatRsp extends ProtoAdapter<LiveChatRsp> {
    public ProtoAdapter_LiveChatRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveChatRsp.class);
    }

    @Override
    public int encodedSize(LiveChatRsp value) {
      // Must match the bytes encode writes, because ProtoAdapter uses this size for the length
      // prefix when the message is nested; a null result adds nothing.
      return (value.result != null ? CheckResult.ADAPTER.encodedSizeWithTag(1, value.result) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveChatRsp value) throws IOException {
      if (value.result != null) CheckResult.ADAPTER.encodeWithTag(writer, 1, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveChatRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this message's scope to endMessage below; nextTag returns -1 once the
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the earlier value rather than merging into it.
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
    public LiveChatRsp redact(LiveChatRsp value) {
      Builder builder = value.newBuilder();
      // Redacts the nested result through its own adapter, then drops every unknown field.
      if (builder.result != null) builder.result = CheckResult.ADAPTER.redact(builder.result);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
