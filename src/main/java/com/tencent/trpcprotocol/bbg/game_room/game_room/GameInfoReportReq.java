/*
 * Holds a request message with six optional fields (room, game, round, device, event type, queue
 * time) and converts it to and from protobuf wire format through the Wire library. Messages are
 * immutable: a Builder collects values and build() creates the message, while newBuilder() copies
 * a message back into a Builder for changes. The nested adapter, stored in ADAPTER and handed to
 * the superclass by every constructor, sizes and writes each non-null field under its tag and
 * reads tags back into a Builder. Tags it does not recognise are kept as unknown fields, so they
 * survive a decode and re-encode.
 */
package com.tencent.trpcprotocol.bbg.game_room.game_room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GameInfoReportReq extends Message<GameInfoReportReq, GameInfoReportReq.Builder> {
  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_room";

  public static final String PB_SERVICE_NAME = "GameRoom";

  public static final String PB_METHOD_NAME = "GameInfoReport";

  /**
   * Single shared adapter; because each constructor passes it to Message, encoding or decoding any
   * instance goes through this object.
   */
  public static final ProtoAdapter<GameInfoReportReq> ADAPTER = new ProtoAdapter_GameInfoReportReq();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied here: an absent field stays null in the message, and
   * callers can substitute these zero values when they read it.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  public static final String DEFAULT_ROUND_ID = "";

  public static final String DEFAULT_DEVICE_ID = "";

  public static final Integer DEFAULT_EVENT_TYPE = 0;

  public static final Long DEFAULT_QUEUE_TIME = 0L;

  /**
   * 房间id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * Tag 2, written as a length-delimited UTF-8 string; null means absent and nothing is written
   * for it.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  /**
   * 设备id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  /**
   * 事件类型
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer event_type;

  /**
   * 排队时长
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long queue_time;

  public GameInfoReportReq(Long room_id, String game_id, String round_id, String device_id,
      Integer event_type, Long queue_time) {
    // Convenience form for messages with no unrecognised tags, using an empty ByteString.
    this(room_id, game_id, round_id, device_id, event_type, queue_time, ByteString.EMPTY);
  }

  public GameInfoReportReq(Long room_id, String game_id, String round_id, String device_id,
      Integer event_type, Long queue_time, ByteString unknownFields) {
    // Message keeps the adapter and the raw unknown-field bytes; the field values are stored as
    // given, with no null checks.
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.game_id = game_id;
    this.round_id = round_id;
    this.device_id = device_id;
    this.event_type = event_type;
    this.queue_time = queue_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.game_id = game_id;
    builder.round_id = round_id;
    builder.device_id = device_id;
    builder.event_type = event_type;
    builder.queue_time = queue_time;
    // Carrying the unknown fields over means a message rebuilt from this one still re-emits tags
    // this class does not define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GameInfoReportReq)) return false;
    GameInfoReportReq o = (GameInfoReportReq) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(event_type, o.event_type)
        && Internal.equals(queue_time, o.queue_time);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; this
    // relies on all fields being final. Each step multiplies the running value by 37 and adds the
    // next field's hash, with 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (event_type != null ? event_type.hashCode() : 0);
      result = result * 37 + (queue_time != null ? queue_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (event_type != null) builder.append(", event_type=").append(event_type);
    if (queue_time != null) builder.append(", queue_time=").append(queue_time);
    // Each present field adds a leading ", "; replacing the first two characters with the class
    // name fixes the prefix. With only room_id=5 the result is "GameInfoReportReq{room_id=5}";
    // with every field null the buffer is empty, replace clamps to its length, and the result is
    // "GameInfoReportReq{}".
    return builder.replace(0, 2, "GameInfoReportReq{").append('}').toString();
  }

  /**
   * Mutable collector with public fields and no validation; any field may be left null and build()
   * still succeeds.
   */
  public static final class Builder extends Message.Builder<GameInfoReportReq, Builder> {
    public Long room_id;

    public String game_id;

    public String round_id;

    public String device_id;

    public Integer event_type;

    public Long queue_time;

    public Builder() {
    }

    /**
     * 房间id
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    /**
     * 设备id
     */
    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    /**
     * 事件类型
     */
    public Builder event_type(Integer event_type) {
      this.event_type = event_type;
      return this;
    }

    /**
     * 排队时长
     */
    public Builder queue_time(Long queue_time) {
      this.queue_time = queue_time;
      return this;
    }

    @Override
    public GameInfoReportReq build() {
      // Joins the collected values with the unknown fields gathered through addUnknownField or
      // addUnknownFields.
      return new GameInfoReportReq(room_id, game_id, round_id, device_id, event_type, queue_time, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GameInfoReportReq extends ProtoAdapter<GameInfoReportReq> {
    public ProtoAdapter_GameInfoReportReq() {
      // LENGTH_DELIMITED means that, when nested in another message, this type is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GameInfoReportReq.class);
    }

    @Override
    public int encodedSize(GameInfoReportReq value) {
      // Must give exactly the byte count that encode writes: each non-null field's size including
      // its tag, plus the raw unknown bytes. Adding a field means updating this method, encode and
      // decode together.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id) : 0)
          + (value.round_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.round_id) : 0)
          + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.device_id) : 0)
          + (value.event_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.event_type) : 0)
          + (value.queue_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.queue_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameInfoReportReq value) throws IOException {
      // Tag 1 is UINT64 held in a Java Long, so values above Long.MAX_VALUE show up as negative
      // numbers on the Java side.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
      if (value.round_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.round_id);
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_id);
      if (value.event_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.event_type);
      if (value.queue_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.queue_time);
      // Unknown fields go out last, as raw bytes, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameInfoReportReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks this message's region; nextTag returns -1 when that
      // region ends, and endMessage closes it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value overwrites the earlier one in the
          // Builder, so the last occurrence wins.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.event_type(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.queue_time(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // For an unrecognised tag, the wire encoding is peeked and the matching raw adapter
            // reads the value, which is kept so it can be written again unchanged.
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
    public GameInfoReportReq redact(GameInfoReportReq value) {
      // Redaction removes only the unknown fields; no field is marked redacted, so every known
      // value is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
