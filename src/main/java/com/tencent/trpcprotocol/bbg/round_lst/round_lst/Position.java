/*
 * Holds one seat slot of a round as an immutable protobuf message, serialized with the Wire
 * library. It carries the slot number (uint32, tag 1), the slot's PositionStatus (enum, tag 2) and
 * an optional nested Player (tag 3). Callers set fields on a Builder and call build().
 * newBuilder() copies a message back into a Builder for editing. ADAPTER turns messages into bytes
 * and back, skipping any null field. Bytes under tags this class does not read are kept as unknown
 * fields and written back out on encode, so a decode-then-encode round trip keeps them.
 */
package com.tencent.trpcprotocol.bbg.round_lst.round_lst;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Position extends Message<Position, Position.Builder> {
  public static final ProtoAdapter<Position> ADAPTER = new ProtoAdapter_Position();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor build() apply this default: an unset pos stays null, and readers
   * must fall back to this value themselves.
   */
  public static final Integer DEFAULT_POS = 0;

  /**
   * The enum constant with wire number 0, offered as a fallback; it is not applied when status is
   * null.
   */
  public static final PositionStatus DEFAULT_STATUS = PositionStatus.POSITION_STATUS_NOBODY;

  /**
   * Encoded as a uint32 varint but held in a Java Integer, so wire values above Integer.MAX_VALUE
   * read back as negative ints.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pos;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.round_lst.round_lst.PositionStatus#ADAPTER"
  )
  public final PositionStatus status;

  /**
   * A nested message; redact() passes it through Player.ADAPTER.redact rather than copying it as
   * is.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.round_lst.round_lst.Player#ADAPTER"
  )
  public final Player player;

  public Position(Integer pos, PositionStatus status, Player player) {
    this(pos, status, player, ByteString.EMPTY);
  }

  /**
   * unknownFields are the raw bytes of unread tags; the base class keeps them and encode() appends
   * them after the known fields.
   */
  public Position(Integer pos, PositionStatus status, Player player, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pos = pos;
    this.status = status;
    this.player = player;
  }

  @Override
  public Builder newBuilder() {
    // Also copies unknownFields, so newBuilder().build() yields a message equal to this one.
    Builder builder = new Builder();
    builder.pos = pos;
    builder.status = status;
    builder.player = player;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Position)) return false;
    Position o = (Position) other;
    // Unknown fields count, so two messages with the same pos, status and player but different
    // unread bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pos, o.pos)
        && Internal.equals(status, o.status)
        && Internal.equals(player, o.player);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // hash that works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pos != null ? pos.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (player != null ? player.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pos != null) builder.append(", pos=").append(pos);
    if (status != null) builder.append(", status=").append(status);
    if (player != null) builder.append(", player=").append(player);
    // Each present field adds a ", name=value" piece, and the first two characters are swapped for
    // the class prefix; pos=3 alone gives ", pos=3", which becomes "Position{pos=3}". With every
    // field null the empty buffer becomes "Position{}".
    return builder.replace(0, 2, "Position{").append('}').toString();
  }

  /**
   * Mutable and unchecked: fields are public, each setter returns this for chaining, and nulls are
   * accepted.
   */
  public static final class Builder extends Message.Builder<Position, Builder> {
    public Integer pos;

    public PositionStatus status;

    public Player player;

    public Builder() {
    }

    public Builder pos(Integer pos) {
      this.pos = pos;
      return this;
    }

    public Builder status(PositionStatus status) {
      this.status = status;
      return this;
    }

    public Builder player(Player player) {
      this.player = player;
      return this;
    }

    @Override
    public Position build() {
      return new Position(pos, status, player, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Position extends ProtoAdapter<Position> {
    public ProtoAdapter_Position() {
      // LENGTH_DELIMITED because a Position is written inside another message as a length-prefixed
      // submessage.
      super(FieldEncoding.LENGTH_DELIMITED, Position.class);
    }

    @Override
    public int encodedSize(Position value) {
      // Must match what encode() writes byte for byte. For example, pos=3 alone costs a 1-byte tag
      // plus a 1-byte varint, so 2 bytes; null fields cost nothing.
      return (value.pos != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pos) : 0)
          + (value.status != null ? PositionStatus.ADAPTER.encodedSizeWithTag(2, value.status) : 0)
          + (value.player != null ? Player.ADAPTER.encodedSizeWithTag(3, value.player) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Position value) throws IOException {
      if (value.pos != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pos);
      if (value.status != null) PositionStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 3, value.player);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Position decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once the loop finishes, to close
      // this message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag repeats, the setter replaces the
      // earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pos(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: {
            try {
              builder.status(PositionStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is kept as an unknown varint under tag 2,
              // not thrown away, and status is left unset. A wire value of 5, for example, is
              // written back unchanged by encode().
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.player(Player.ADAPTER.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are read raw by their wire type and stored as unknown fields.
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
    public Position redact(Position value) {
      // Copies the message, redacts only the nested player and drops all unknown fields; pos and
      // status pass through unchanged.
      Builder builder = value.newBuilder();
      if (builder.player != null) builder.player = Player.ADAPTER.redact(builder.player);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
