/*
 * Defines a five-field message as an immutable Wire protobuf type that holds every field as a
 * nullable boxed value. The nested Builder collects field values and unknown fields, and build()
 * passes them to the full constructor; newBuilder() goes the other way to copy a message.
 * ProtoAdapter_ReturnRoom, exposed as ADAPTER, writes the non-null fields in tag order followed by
 * the kept unknown bytes. Its decode method reads fields in any order into a Builder and then
 * builds. encodedSize and encode must count and write exactly the same bytes.
 */
package com.tencent.trpcprotocol.bbg.app_push.app_push;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 重连
 */
public final class ReturnRoom extends Message<ReturnRoom, ReturnRoom.Builder> {
  /**
   * Set during static initialization before any instance exists, because every constructor hands
   * it to the Message superclass.
   */
  public static final ProtoAdapter<ReturnRoom> ADAPTER = new ProtoAdapter_ReturnRoom();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only published here: a field missing from decoded input stays null in the
   * message rather than taking its DEFAULT_ value.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  public static final String DEFAULT_ROUND_ID = "";

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_NICK = "";

  /**
   * 房间号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * 游戏id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  /**
   * 回合id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  /**
   * 用户uid
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  /**
   * 用户nick
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nick;

  public ReturnRoom(Long room_id, String game_id, String round_id, Long uid, String nick) {
    // Starts with no unknown fields, so the message compares equal only to others that also carry
    // none.
    this(room_id, game_id, round_id, uid, nick, ByteString.EMPTY);
  }

  public ReturnRoom(Long room_id, String game_id, String round_id, Long uid, String nick,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes that equals, hashCode and
    // encoding later read.
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.game_id = game_id;
    this.round_id = round_id;
    this.uid = uid;
    this.nick = nick;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so building the returned builder unchanged gives
    // a message equal to this one.
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.game_id = game_id;
    builder.round_id = round_id;
    builder.uid = uid;
    builder.nick = nick;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReturnRoom)) return false;
    ReturnRoom o = (ReturnRoom) other;
    // Unknown fields take part, so messages with identical known fields but different unrecognised
    // wire bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(uid, o.uid)
        && Internal.equals(nick, o.nick);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null; with only
      // room_id = 1 set, that field adds 1 × 37^4 = 1874161 to the unknown-field hash times 37^5.
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (nick != null ? nick.hashCode() : 0);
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
    if (uid != null) builder.append(", uid=").append(uid);
    if (nick != null) builder.append(", nick=").append(nick);
    // Swapping the first two characters replaces the leading ", " with the class prefix, so
    // room_id = 5 alone gives "ReturnRoom{room_id=5}"; with nothing set the end index is clamped
    // to the empty buffer, giving "ReturnRoom{}".
    return builder.replace(0, 2, "ReturnRoom{").append('}').toString();
  }

  /**
   * Mutable and unchecked: any field may stay null, and each setter returns the same builder for
   * chaining.
   */
  public static final class Builder extends Message.Builder<ReturnRoom, Builder> {
    public Long room_id;

    public String game_id;

    public String round_id;

    public Long uid;

    public String nick;

    public Builder() {
    }

    /**
     * 房间号
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * 游戏id
     */
    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    /**
     * 回合id
     */
    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    /**
     * 用户uid
     */
    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 用户nick
     */
    public Builder nick(String nick) {
      this.nick = nick;
      return this;
    }

    @Override
    public ReturnRoom build() {
      return new ReturnRoom(room_id, game_id, round_id, uid, nick, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReturnRoom extends ProtoAdapter<ReturnRoom> {
    public ProtoAdapter_ReturnRoom() {
      // LENGTH_DELIMITED means that when nested in another message this one is written behind a
      // byte-length prefix taken from encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, ReturnRoom.class);
    }

    @Override
    public int encodedSize(ReturnRoom value) {
      // Must match encode byte for byte: room_id = 1 costs one tag byte plus one varint byte, 2 in
      // all, while a negative Long in a UINT64 field counts as unsigned and needs a 10-byte
      // varint.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id) : 0)
          + (value.round_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.round_id) : 0)
          + (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.uid) : 0)
          + (value.nick != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.nick) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReturnRoom value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
      if (value.round_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.round_id);
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.uid);
      if (value.nick != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nick);
      // Unknown fields are written last, so a decode-then-encode round trip keeps them but may
      // move them after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReturnRoom decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed back to endMessage, which closes the bounded read of this
      // message.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a repeated tag simply overwrites
      // the earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.nick(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by their wire type and kept on the builder, so they
            // survive re-encoding.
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
    public ReturnRoom redact(ReturnRoom value) {
      // No field is marked redacted, so all five values are kept and only unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
