/*
 * Protobuf reply for a room-match call, carrying one optional text field, msg. Instances are
 * immutable and come from the Builder or from the nested adapter's decode. The adapter keeps
 * unknown tags as raw bytes, so equals compares them, hashCode hashes them and encode writes them
 * back.
 */
package com.tencent.trpcprotocol.bbg.game_match.game_match;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RoomMatchReply extends Message<RoomMatchReply, RoomMatchReply.Builder> {
  public static final ProtoAdapter<RoomMatchReply> ADAPTER = new ProtoAdapter_RoomMatchReply();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MSG = "";

  /**
   * A null msg means the field is absent. encode and encodedSize skip it, and decode leaves it
   * null when tag 1 is missing.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  public RoomMatchReply(String msg) {
    this(msg, ByteString.EMPTY);
  }

  public RoomMatchReply(String msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg = msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg = msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomMatchReply)) return false;
    RoomMatchReply o = (RoomMatchReply) other;
    // Unknown-field bytes must match as well as msg, and two null msgs count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    // Uses Message's cached hashCode, where 0 means not yet computed. The value is worked out on
    // the first call and reused after that.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg != null) builder.append(", msg=").append(msg);
    // The leading ", " of the msg entry is replaced by the class name. For example, msg "ok"
    // prints as RoomMatchReply{msg=ok}, and a null msg gives RoomMatchReply{}.
    return builder.replace(0, 2, "RoomMatchReply{").append('}').toString();
  }

  public static final class ProtoAdapter_RoomMatchReply extends ProtoAdapter<RoomMatchReply> {
    public ProtoAdapter_RoomMatchReply() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomMatchReply.class);
    }

    @Override
    public int encodedSize(RoomMatchReply value) {
      // For example, msg "ok" costs 1 key byte + 1 length byte + 2 UTF-8 bytes = 4, and a null msg
      // costs 0.
      return (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomMatchReply value) throws IOException {
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomMatchReply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags are read until nextTag returns -1. A repeated tag 1 overwrites the earlier text, and
      // other tags become unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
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
    public RoomMatchReply redact(RoomMatchReply value) {
      // Only unknown fields are dropped; msg is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RoomMatchReply, Builder> {
    public String msg;

    public Builder() {
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public RoomMatchReply build() {
      return new RoomMatchReply(msg, super.buildUnknownFields());
    }
  }
}
