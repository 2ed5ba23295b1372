/*
 * Defines an immutable protobuf request message with three optional string fields on the Wire
 * runtime: device_id, room_id and chat_id at tags 1 to 3. It also carries static service, method
 * and package name strings that take no part in encoding, equality or hashing. The nested Builder
 * collects values, and the nested adapter fills a Builder while decoding and reads the finished
 * message while encoding. Tags other than 1 to 3 are kept as unknown fields and written back
 * unchanged.
 */
package com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class StartTrtcPushReq extends Message<StartTrtcPushReq, StartTrtcPushReq.Builder> {
  public static final ProtoAdapter<StartTrtcPushReq> ADAPTER = new ProtoAdapter_StartTrtcPushReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_SERVICE_NAME = "CloudGamePushTrtc";

  public static final String PB_METHOD_NAME = "StartTrtcPush";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.cloud_game_push_trtc";

  /**
   * The decoder does not apply these defaults. A field missing from the input stays null, and a
   * null field is skipped when encoding and printing.
   */
  public static final String DEFAULT_DEVICE_ID = "";

  public static final String DEFAULT_ROOM_ID = "";

  public static final String DEFAULT_CHAT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String room_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String chat_id;

  public StartTrtcPushReq(String device_id, String room_id, String chat_id) {
    this(device_id, room_id, chat_id, ByteString.EMPTY);
  }

  public StartTrtcPushReq(String device_id, String room_id, String chat_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.device_id = device_id;
    this.room_id = room_id;
    this.chat_id = chat_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_id = device_id;
    builder.room_id = room_id;
    builder.chat_id = chat_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartTrtcPushReq)) return false;
    StartTrtcPushReq o = (StartTrtcPushReq) other;
    // Internal.equals compares null-safely, so a null field matches only another null. The unknown
    // fields must also match byte for byte.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(chat_id, o.chat_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding, so field order matters. Swapping the values of
      // room_id and chat_id normally gives a different hash.
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (chat_id != null ? chat_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (chat_id != null) builder.append(", chat_id=").append(chat_id);
    // For example, device_id="d1", room_id=null and chat_id="c" build ", device_id=d1, chat_id=c",
    // which becomes "StartTrtcPushReq{device_id=d1, chat_id=c}".
    return builder.replace(0, 2, "StartTrtcPushReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartTrtcPushReq, Builder> {
    public String device_id;

    public String room_id;

    public String chat_id;

    public Builder() {
    }

    /**
     * Setters return the same builder so calls can be chained. They neither copy nor check the
     * value, and passing null leaves that field null in the built message.
     */
    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    public Builder room_id(String room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder chat_id(String chat_id) {
      this.chat_id = chat_id;
      return this;
    }

    @Override
    public StartTrtcPushReq build() {
      // buildUnknownFields hands over whatever unknown fields were added, whether by newBuilder or
      // by the decoder.
      return new StartTrtcPushReq(device_id, room_id, chat_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_StartTrtcPushReq extends ProtoAdapter<StartTrtcPushReq> {
    public ProtoAdapter_StartTrtcPushReq() {
      super(FieldEncoding.LENGTH_DELIMITED, StartTrtcPushReq.class);
    }

    @Override
    public int encodedSize(StartTrtcPushReq value) {
      // With only device_id="abc" set, the size is 1 key byte + 1 length byte + 3 data bytes = 5,
      // plus the length of the unknown-field bytes.
      return (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id) : 0)
          + (value.room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id) : 0)
          + (value.chat_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.chat_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartTrtcPushReq value) throws IOException {
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id);
      if (value.room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
      if (value.chat_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.chat_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartTrtcPushReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back to endMessage after the loop, so the reader
      // leaves this message's bytes before build runs.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.device_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.room_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.chat_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Peeking the encoding picks the raw adapter that can read the value, so even an
            // unexpected tag is consumed fully and kept for re-encoding.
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
    public StartTrtcPushReq redact(StartTrtcPushReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
