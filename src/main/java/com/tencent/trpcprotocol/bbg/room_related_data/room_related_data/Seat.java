/*
 * Protobuf message for one seat: an optional boolean (tag 1) and an optional nested Player (tag
 * 2), with its Wire adapter and Builder. The two fields are read, written and compared
 * independently, and nothing here keeps have_player consistent with whether player is set.
 * PlayersArea reads and writes each element of its seat list through this adapter, which in turn
 * hands the nested player to Player's adapter.
 */
package com.tencent.trpcprotocol.bbg.room_related_data.room_related_data;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Seat extends Message<Seat, Seat.Builder> {
  public static final ProtoAdapter<Seat> ADAPTER = new ProtoAdapter_Seat();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_HAVE_PLAYER = false;

  /**
   * 座位内是否有用户
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean have_player;

  /**
   * 座位内用户
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.Player#ADAPTER"
  )
  public final Player player;

  public Seat(Boolean have_player, Player player) {
    this(have_player, player, ByteString.EMPTY);
  }

  public Seat(Boolean have_player, Player player, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.have_player = have_player;
    this.player = player;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.have_player = have_player;
    // The nested Player is passed by reference, not copied.
    builder.player = player;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Seat)) return false;
    Seat o = (Seat) other;
    // Unknown fields take part in equality, so two seats with equal fields but different preserved
    // unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(have_player, o.have_player)
        && Internal.equals(player, o.player);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // With both fields null the result is the unknown-fields hash times 37 times 37, because each
    // null field contributes 0 after its multiply.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (have_player != null ? have_player.hashCode() : 0);
      result = result * 37 + (player != null ? player.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (have_player != null) builder.append(", have_player=").append(have_player);
    if (player != null) builder.append(", player=").append(player);
    return builder.replace(0, 2, "Seat{").append('}').toString();
  }

  public static final class ProtoAdapter_Seat extends ProtoAdapter<Seat> {
    public ProtoAdapter_Seat() {
      super(FieldEncoding.LENGTH_DELIMITED, Seat.class);
    }

    @Override
    public int encodedSize(Seat value) {
      // A set BOOL under tag 1 takes two bytes, one for the tag and one for the value; a null
      // field adds nothing, matching encode.
      return (value.have_player != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.have_player) : 0)
          + (value.player != null ? Player.ADAPTER.encodedSizeWithTag(2, value.player) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Seat value) throws IOException {
      // false is still written because only null is skipped, so have_player=false and an unset
      // have_player differ on the wire and after a round trip.
      if (value.have_player != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.have_player);
      if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 2, value.player);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Seat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.have_player(ProtoAdapter.BOOL.decode(reader)); break;
          // A second tag-2 record replaces the earlier player rather than being merged with it.
          case 2: builder.player(Player.ADAPTER.decode(reader)); break;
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
    public Seat redact(Seat value) {
      Builder builder = value.newBuilder();
      // Redacting the nested player drops its unknown fields too; have_player is kept unchanged.
      if (builder.player != null) builder.player = Player.ADAPTER.redact(builder.player);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Seat, Builder> {
    public Boolean have_player;

    public Player player;

    public Builder() {
    }

    /**
     * 座位内是否有用户
     */
    public Builder have_player(Boolean have_player) {
      this.have_player = have_player;
      return this;
    }

    /**
     * 座位内用户
     */
    public Builder player(Player player) {
      this.player = player;
      return this;
    }

    @Override
    public Seat build() {
      return new Seat(have_player, player, super.buildUnknownFields());
    }
  }
}
