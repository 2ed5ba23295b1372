/*
 * Holds one player's entry as an immutable protobuf message with five optional fields and any
 * unrecognized fields read off the wire. The five fields are a nested User, a seat number, an
 * owner flag, a PlayerStatus and a remaining time. Builder collects values, and build hands them
 * with the collected unknown bytes to the full constructor. ProtoAdapter_Player sizes and writes
 * each non-null field in tag order, then appends the unknown bytes; decode fills a Builder tag by
 * tag. A null field means the field is absent, and no default is filled in.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Player extends Message<Player, Player.Builder> {
  public static final ProtoAdapter<Player> ADAPTER = new ProtoAdapter_Player();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by build or decode here; a field missing from the input
   * stays null, so callers wanting 0, false or PLAYER_STATUS_NONE must substitute these
   * themselves.
   */
  public static final Integer DEFAULT_POS = 0;

  public static final Boolean DEFAULT_IS_OWNER = false;

  public static final PlayerStatus DEFAULT_STATUS = PlayerStatus.PLAYER_STATUS_NONE;

  public static final Integer DEFAULT_REMAIN_TIME = 0;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.User#ADAPTER"
  )
  public final User user;

  /**
   * Sent as an unsigned 32-bit varint, while remain_time uses signed INT32, where a negative value
   * always takes ten bytes on the wire.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pos;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_owner;

  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.PlayerStatus#ADAPTER"
  )
  public final PlayerStatus status;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer remain_time;

  public Player(User user, Integer pos, Boolean is_owner, PlayerStatus status,
      Integer remain_time) {
    this(user, pos, is_owner, status, remain_time, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of tags this class does not know, so they survive a decode and
   * re-encode; the shorter constructor passes ByteString.EMPTY.
   */
  public Player(User user, Integer pos, Boolean is_owner, PlayerStatus status, Integer remain_time,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user = user;
    this.pos = pos;
    this.is_owner = is_owner;
    this.status = status;
    this.remain_time = remain_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user = user;
    builder.pos = pos;
    builder.is_owner = is_owner;
    builder.status = status;
    builder.remain_time = remain_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Player)) return false;
    Player o = (Player) other;
    // Two Players are equal only if their unknown bytes match too, so messages with identical
    // known fields but different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user, o.user)
        && Internal.equals(pos, o.pos)
        && Internal.equals(is_owner, o.is_owner)
        && Internal.equals(status, o.status)
        && Internal.equals(remain_time, o.remain_time);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache held by Message, where 0 means not yet computed, so a hash that really
    // comes out 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (pos != null ? pos.hashCode() : 0);
      result = result * 37 + (is_owner != null ? is_owner.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (remain_time != null ? remain_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user != null) builder.append(", user=").append(user);
    if (pos != null) builder.append(", pos=").append(pos);
    if (is_owner != null) builder.append(", is_owner=").append(is_owner);
    if (status != null) builder.append(", status=").append(status);
    if (remain_time != null) builder.append(", remain_time=").append(remain_time);
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for "Player{"; with no fields set the buffer is empty and the result is
    // just "Player{}".
    return builder.replace(0, 2, "Player{").append('}').toString();
  }

  public static final class ProtoAdapter_Player extends ProtoAdapter<Player> {
    public ProtoAdapter_Player() {
      super(FieldEncoding.LENGTH_DELIMITED, Player.class);
    }

    @Override
    public int encodedSize(Player value) {
      // Adds the tag-plus-value size of each non-null field and the raw unknown byte count; for
      // example pos = 300 costs 3 bytes, one for tag 2 and two for the varint 300.
      return (value.user != null ? User.ADAPTER.encodedSizeWithTag(1, value.user) : 0)
          + (value.pos != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.pos) : 0)
          + (value.is_owner != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_owner) : 0)
          + (value.status != null ? PlayerStatus.ADAPTER.encodedSizeWithTag(4, value.status) : 0)
          + (value.remain_time != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.remain_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Player value) throws IOException {
      if (value.user != null) User.ADAPTER.encodeWithTag(writer, 1, value.user);
      if (value.pos != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.pos);
      if (value.is_owner != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_owner);
      if (value.status != null) PlayerStatus.ADAPTER.encodeWithTag(writer, 4, value.status);
      if (value.remain_time != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.remain_time);
      // Unknown fields are written after all known ones, so their position in the output can
      // differ from where they appeared in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Player decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message's length-delimited bytes, nextTag returns -1
      // at their end, and endMessage must be called with the same token to close it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user(User.ADAPTER.decode(reader)); break;
          case 2: builder.pos(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.is_owner(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: {
            try {
              builder.status(PlayerStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A status number with no PlayerStatus constant is kept as an unknown varint under
              // tag 4 rather than dropped, so encode writes it back while status stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.remain_time(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field.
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
    public Player redact(Player value) {
      // Returns a copy with the nested User redacted by its own adapter and all unknown fields
      // removed; pos, is_owner, status and remain_time pass through unchanged.
      Builder builder = value.newBuilder();
      if (builder.user != null) builder.user = User.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Player, Builder> {
    public User user;

    public Integer pos;

    public Boolean is_owner;

    public PlayerStatus status;

    public Integer remain_time;

    public Builder() {
    }

    public Builder user(User user) {
      this.user = user;
      return this;
    }

    public Builder pos(Integer pos) {
      this.pos = pos;
      return this;
    }

    public Builder is_owner(Boolean is_owner) {
      this.is_owner = is_owner;
      return this;
    }

    public Builder status(PlayerStatus status) {
      this.status = status;
      return this;
    }

    public Builder remain_time(Integer remain_time) {
      this.remain_time = remain_time;
      return this;
    }

    @Override
    public Player build() {
      return new Player(user, pos, is_owner, status, remain_time, super.buildUnknownFields());
    }
  }
}
