/*
 * Answers a game-positions request with a list of Position messages, a room status and a round
 * status, held as an immutable Wire message. The constructor keeps positions in immutable,
 * never-null form. newBuilder gives a Builder with its own list, which decode and redact can then
 * add to or edit. ADAPTER writes each position as its own tag-1 entry and the two statuses as tags
 * 2 and 3. It keeps unrecognized tags, and status numbers that match no enum constant, as unknown
 * fields.
 */
package com.tencent.trpcprotocol.bbg.round_lst.round_lst;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetGamePositionsRsp extends Message<GetGamePositionsRsp, GetGamePositionsRsp.Builder> {
  public static final ProtoAdapter<GetGamePositionsRsp> ADAPTER = new ProtoAdapter_GetGamePositionsRsp();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor, the Builder and decode never apply these defaults, so a missing status stays
   * null.
   */
  public static final RoomStatus DEFAULT_ROOM_STATUS = RoomStatus.ROOM_STATUS_NONE;

  public static final RoundStatus DEFAULT_ROUND_STATUS = RoundStatus.ROUND_STATUS_NONE;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.round_lst.round_lst.Position#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Position> positions;

  /**
   * 房间状态
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus#ADAPTER"
  )
  public final RoomStatus room_status;

  /**
   * Round 的动态状态
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.round_lst.round_lst.RoundStatus#ADAPTER"
  )
  public final RoundStatus round_status;

  public GetGamePositionsRsp(List<Position> positions, RoomStatus room_status,
      RoundStatus round_status) {
    this(positions, room_status, round_status, ByteString.EMPTY);
  }

  public GetGamePositionsRsp(List<Position> positions, RoomStatus room_status,
      RoundStatus round_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Because positions is always held in this immutable, non-null form, equals, hashCode and
    // toString use it directly without null checks, and an empty list is the "no positions" case.
    this.positions = Internal.immutableCopyOf("positions", positions);
    this.room_status = room_status;
    this.round_status = round_status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own list, so redact can change its elements without touching this
    // message.
    builder.positions = Internal.copyOf("positions", positions);
    builder.room_status = room_status;
    builder.round_status = round_status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGamePositionsRsp)) return false;
    GetGamePositionsRsp o = (GetGamePositionsRsp) other;
    // Positions compare element by element and in order, so the same positions in a different
    // order make two responses unequal.
    return unknownFields().equals(o.unknownFields())
        && positions.equals(o.positions)
        && Internal.equals(room_status, o.room_status)
        && Internal.equals(round_status, o.round_status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + positions.hashCode();
      result = result * 37 + (room_status != null ? room_status.hashCode() : 0);
      result = result * 37 + (round_status != null ? round_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, just like a null status: a response with only
    // room_status set prints only that status inside the braces.
    if (!positions.isEmpty()) builder.append(", positions=").append(positions);
    if (room_status != null) builder.append(", room_status=").append(room_status);
    if (round_status != null) builder.append(", round_status=").append(round_status);
    return builder.replace(0, 2, "GetGamePositionsRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGamePositionsRsp, Builder> {
    public List<Position> positions;

    public RoomStatus room_status;

    public RoundStatus round_status;

    public Builder() {
      // Starting with an empty mutable list lets decode append each tag-1 entry directly through
      // builder.positions.add.
      positions = Internal.newMutableList();
    }

    public Builder positions(List<Position> positions) {
      // Null elements are rejected here, but the given list itself is stored, so later changes to
      // it show up in the next build.
      Internal.checkElementsNotNull(positions);
      this.positions = positions;
      return this;
    }

    /**
     * 房间状态
     */
    public Builder room_status(RoomStatus room_status) {
      this.room_status = room_status;
      return this;
    }

    /**
     * Round 的动态状态
     */
    public Builder round_status(RoundStatus round_status) {
      this.round_status = round_status;
      return this;
    }

    @Override
    public GetGamePositionsRsp build() {
      return new GetGamePositionsRsp(positions, room_status, round_status, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetGamePositionsRsp extends ProtoAdapter<GetGamePositionsRsp> {
    public ProtoAdapter_GetGamePositionsRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGamePositionsRsp.class);
    }

    @Override
    public int encodedSize(GetGamePositionsRsp value) {
      // The repeated adapter sums one tagged, length-prefixed entry per element, so an empty list
      // adds 0 bytes; each status counts only when it is non-null.
      return Position.ADAPTER.asRepeated().encodedSizeWithTag(1, value.positions)
          + (value.room_status != null ? RoomStatus.ADAPTER.encodedSizeWithTag(2, value.room_status) : 0)
          + (value.round_status != null ? RoundStatus.ADAPTER.encodedSizeWithTag(3, value.round_status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGamePositionsRsp value) throws IOException {
      // Writes one tag-1 record for each position, in list order, before the statuses; with an
      // empty list nothing is written for field 1.
      Position.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.positions);
      if (value.room_status != null) RoomStatus.ADAPTER.encodeWithTag(writer, 2, value.room_status);
      if (value.round_status != null) RoundStatus.ADAPTER.encodeWithTag(writer, 3, value.round_status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGamePositionsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence holds one Position, and elements are appended in the order they
          // arrive, which rebuilds the list that encode wrote.
          case 1: builder.positions.add(Position.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.room_status(RoomStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A room_status number with no RoomStatus constant leaves room_status null and is
              // kept as unknown varint field 2, so encode writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.round_status(RoundStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling for round_status: an unmatched number is stored as unknown varint
              // field 3.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read in its own wire type and stored, so fields this class does not
            // declare survive decode and re-encode.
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
    public GetGamePositionsRsp redact(GetGamePositionsRsp value) {
      Builder builder = value.newBuilder();
      // Each position is replaced by Position.ADAPTER's redacted copy, and the unknown bytes are
      // dropped; the two statuses are kept.
      Internal.redactElements(builder.positions, Position.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
