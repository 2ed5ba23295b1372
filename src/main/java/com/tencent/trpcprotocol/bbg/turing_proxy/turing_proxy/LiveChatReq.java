/*
 * Carries one chat text and two unsigned 64-bit numbers as an immutable protobuf request message,
 * with the numbers under tags 1 and 2 and the text under tag 3. Values go in through Builder or
 * the constructors and come out through ADAPTER, which sizes, encodes and decodes the three fields
 * and carries any unknown tags along. The PB_ string constants hold package, service and method
 * names alongside the message.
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

public final class LiveChatReq extends Message<LiveChatReq, LiveChatReq.Builder> {
  public static final ProtoAdapter<LiveChatReq> ADAPTER = new ProtoAdapter_LiveChatReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_PACKAGE_NAME = "trpc.bbg.turing_proxy";

  public static final String PB_SERVICE_NAME = "TuringProxy";

  public static final String PB_METHOD_NAME = "LiveChat";

  public static final Long DEFAULT_ROOM_OWNER_VUID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_TEXT = "";

  /**
   * 主播
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_owner_vuid;

  /**
   * 房间号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * 输入文本
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  /**
   * Unknown fields start empty here; the four-argument form keeps the bytes of tags other than
   * 1–3.
   */
  public LiveChatReq(Long room_owner_vuid, Long room_id, String text) {
    this(room_owner_vuid, room_id, text, ByteString.EMPTY);
  }

  public LiveChatReq(Long room_owner_vuid, Long room_id, String text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_owner_vuid = room_owner_vuid;
    this.room_id = room_id;
    this.text = text;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_owner_vuid = room_owner_vuid;
    builder.room_id = room_id;
    builder.text = text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveChatReq)) return false;
    LiveChatReq o = (LiveChatReq) other;
    // The Long fields are compared with equals, so two requests whose IDs are equal values in
    // separate Long objects are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_owner_vuid, o.room_owner_vuid)
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(text, o.text);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and because every field is final the cached value
    // never goes stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_owner_vuid != null ? room_owner_vuid.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_owner_vuid != null) builder.append(", room_owner_vuid=").append(room_owner_vuid);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (text != null) builder.append(", text=").append(text);
    // The text is printed in full without quotes or escaping, e.g. "LiveChatReq{room_id=7,
    // text=hi}" when the owner is null.
    return builder.replace(0, 2, "LiveChatReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LiveChatReq, Builder> {
    public Long room_owner_vuid;

    public Long room_id;

    public String text;

    public Builder() {
    }

    public Builder room_owner_vuid(Long room_owner_vuid) {
      this.room_owner_vuid = room_owner_vuid;
      return this;
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public LiveChatReq build() {
      // Fields that were never set stay null and are then left out when encoding, rather than
      // written as 0 or an empty string.
      return new LiveChatReq(room_owner_vuid, room_id, text, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LiveChatReq extends ProtoAdapter<LiveChatReq> {
    public ProtoAdapter_LiveChatReq() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveChatReq.class);
    }

    @Override
    public int encodedSize(LiveChatReq value) {
      // room_id 300 costs 1 key byte plus a 2-byte varint, 3 bytes in all; a negative Long is
      // treated as unsigned and takes 10 varint bytes.
      return (value.room_owner_vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_owner_vuid) : 0)
          + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.room_id) : 0)
          + (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.text) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveChatReq value) throws IOException {
      if (value.room_owner_vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_owner_vuid);
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.room_id);
      if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text);
      // Unknown bytes are written last, so any fields decoded from unknown tags always follow text
      // in the output.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveChatReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after the loop, and between
      // the two calls nextTag yields only this message's tags.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT64 values live in a signed Long, so a wire value of 2^63 or more decodes as a
          // negative number; encode writes the same 64 bits back, so the round trip is exact.
          case 1: builder.room_owner_vuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown values are read according to their wire type and stored with their tag so
            // that encode can emit them again.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LiveChatReq redact(LiveChatReq value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so the text and both numbers are kept and only the unknown
      // fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
