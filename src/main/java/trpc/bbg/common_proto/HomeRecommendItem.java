/*
 * Immutable protobuf message for one home-page recommendation entry, made of six optional nested
 * messages (tags 1 to 6) plus any unrecognised wire fields kept as raw bytes. The Builder gathers
 * field values and build() freezes them into a new instance, while newBuilder() goes the other way
 * so a copy can be edited. ProtoAdapter_HomeRecommendItem does the serialization: encodedSize and
 * encode visit the same non-null fields in tag order, decode fills a Builder tag by tag, and
 * redact redacts each nested message and drops unknown fields. Equality and hashing cover both the
 * six fields and the unknown bytes, but toString prints only the fields.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HomeRecommendItem extends Message<HomeRecommendItem, HomeRecommendItem.Builder> {
  /**
   * Passed to the base class by every constructor, so encoding an instance goes through the
   * adapter defined below.
   */
  public static final ProtoAdapter<HomeRecommendItem> ADAPTER = new ProtoAdapter_HomeRecommendItem();

  private static final long serialVersionUID = 0L;

  /**
   * Every field is nullable, and a null field is left out of the encoded bytes, toString and the
   * size sum. The tag here must match the case numbers in decode and the tags used in encode and
   * encodedSize.
   */
  @WireField(
      tag = 1,
      adapter = "trpc.bbg.common_proto.MarkInfo#ADAPTER"
  )
  public final MarkInfo mark_info;

  @WireField(
      tag = 2,
      adapter = "trpc.bbg.common_proto.GameInfo#ADAPTER"
  )
  public final GameInfo game_info;

  @WireField(
      tag = 3,
      adapter = "trpc.bbg.common_proto.AnchorInfo#ADAPTER"
  )
  public final AnchorInfo anchor_info;

  @WireField(
      tag = 4,
      adapter = "trpc.bbg.common_proto.Poster#ADAPTER"
  )
  public final Poster poster;

  @WireField(
      tag = 5,
      adapter = "trpc.bbg.common_proto.PlayersArea#ADAPTER"
  )
  public final PlayersArea players_area;

  @WireField(
      tag = 6,
      adapter = "trpc.bbg.common_proto.RoomInfo#ADAPTER"
  )
  public final RoomInfo room_info;

  /**
   * Shortcut for an item with no unknown fields.
   */
  public HomeRecommendItem(MarkInfo mark_info, GameInfo game_info, AnchorInfo anchor_info,
      Poster poster, PlayersArea players_area, RoomInfo room_info) {
    this(mark_info, game_info, anchor_info, poster, players_area, room_info, ByteString.EMPTY);
  }

  public HomeRecommendItem(MarkInfo mark_info, GameInfo game_info, AnchorInfo anchor_info,
      Poster poster, PlayersArea players_area, RoomInfo room_info, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown bytes that unknownFields() later returns.
    super(ADAPTER, unknownFields);
    this.mark_info = mark_info;
    this.game_info = game_info;
    this.anchor_info = anchor_info;
    this.poster = poster;
    this.players_area = players_area;
    this.room_info = room_info;
  }

  @Override
  public Builder newBuilder() {
    // Copies field references and unknown bytes, so building an unchanged builder yields an
    // instance equal to this one. redact starts from this copy.
    Builder builder = new Builder();
    builder.mark_info = mark_info;
    builder.game_info = game_info;
    builder.anchor_info = anchor_info;
    builder.poster = poster;
    builder.players_area = players_area;
    builder.room_info = room_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HomeRecommendItem)) return false;
    HomeRecommendItem o = (HomeRecommendItem) other;
    // Unknown bytes are compared first, so two items with the same known fields but different
    // unrecognised wire data are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mark_info, o.mark_info)
        && Internal.equals(game_info, o.game_info)
        && Internal.equals(anchor_info, o.anchor_info)
        && Internal.equals(poster, o.poster)
        && Internal.equals(players_area, o.players_area)
        && Internal.equals(room_info, o.room_info);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, and zero means not yet computed. A hash that
    // really works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mark_info != null ? mark_info.hashCode() : 0);
      result = result * 37 + (game_info != null ? game_info.hashCode() : 0);
      result = result * 37 + (anchor_info != null ? anchor_info.hashCode() : 0);
      result = result * 37 + (poster != null ? poster.hashCode() : 0);
      result = result * 37 + (players_area != null ? players_area.hashCode() : 0);
      result = result * 37 + (room_info != null ? room_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mark_info != null) builder.append(", mark_info=").append(mark_info);
    if (game_info != null) builder.append(", game_info=").append(game_info);
    if (anchor_info != null) builder.append(", anchor_info=").append(anchor_info);
    if (poster != null) builder.append(", poster=").append(poster);
    if (players_area != null) builder.append(", players_area=").append(players_area);
    if (room_info != null) builder.append(", room_info=").append(room_info);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) turns the first
    // separator into the class name. For example, with only poster set the result is
    // "HomeRecommendItem{poster=...}". With all fields null the buffer is empty, the end index is
    // clamped to 0, and the result is "HomeRecommendItem{}".
    return builder.replace(0, 2, "HomeRecommendItem{").append('}').toString();
  }

  /**
   * Mutable, unsynchronised holder whose public fields can be set directly, as redact does, or
   * through the chaining setters. build() checks nothing, so any combination, including all-null,
   * is accepted.
   */
  public static final class Builder extends Message.Builder<HomeRecommendItem, Builder> {
    public MarkInfo mark_info;

    public GameInfo game_info;

    public AnchorInfo anchor_info;

    public Poster poster;

    public PlayersArea players_area;

    public RoomInfo room_info;

    public Builder() {
    }

    public Builder mark_info(MarkInfo mark_info) {
      this.mark_info = mark_info;
      return this;
    }

    public Builder game_info(GameInfo game_info) {
      this.game_info = game_info;
      return this;
    }

    public Builder anchor_info(AnchorInfo anchor_info) {
      this.anchor_info = anchor_info;
      return this;
    }

    public Builder poster(Poster poster) {
      this.poster = poster;
      return this;
    }

    public Builder players_area(PlayersArea players_area) {
      this.players_area = players_area;
      return this;
    }

    public Builder room_info(RoomInfo room_info) {
      this.room_info = room_info;
      return this;
    }

    @Override
    public HomeRecommendItem build() {
      // buildUnknownFields() supplies the bytes gathered through addUnknownFields or
      // addUnknownField.
      return new HomeRecommendItem(mark_info, game_info, anchor_info, poster, players_area, room_info, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_HomeRecommendItem extends ProtoAdapter<HomeRecommendItem> {
    public ProtoAdapter_HomeRecommendItem() {
      // An embedded message is written as a length followed by its bytes, hence LENGTH_DELIMITED.
      super(FieldEncoding.LENGTH_DELIMITED, HomeRecommendItem.class);
    }

    @Override
    public int encodedSize(HomeRecommendItem value) {
      // Must agree byte-for-byte with encode, using the same null checks and tags plus the raw
      // unknown bytes. Each nested entry costs a tag key, a length varint and its body. For
      // example, a 10-byte poster under tag 4 adds 1 + 1 + 10 = 12.
      return (value.mark_info != null ? MarkInfo.ADAPTER.encodedSizeWithTag(1, value.mark_info) : 0)
          + (value.game_info != null ? GameInfo.ADAPTER.encodedSizeWithTag(2, value.game_info) : 0)
          + (value.anchor_info != null ? AnchorInfo.ADAPTER.encodedSizeWithTag(3, value.anchor_info) : 0)
          + (value.poster != null ? Poster.ADAPTER.encodedSizeWithTag(4, value.poster) : 0)
          + (value.players_area != null ? PlayersArea.ADAPTER.encodedSizeWithTag(5, value.players_area) : 0)
          + (value.room_info != null ? RoomInfo.ADAPTER.encodedSizeWithTag(6, value.room_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HomeRecommendItem value) throws IOException {
      if (value.mark_info != null) MarkInfo.ADAPTER.encodeWithTag(writer, 1, value.mark_info);
      if (value.game_info != null) GameInfo.ADAPTER.encodeWithTag(writer, 2, value.game_info);
      if (value.anchor_info != null) AnchorInfo.ADAPTER.encodeWithTag(writer, 3, value.anchor_info);
      if (value.poster != null) Poster.ADAPTER.encodeWithTag(writer, 4, value.poster);
      if (value.players_area != null) PlayersArea.ADAPTER.encodeWithTag(writer, 5, value.players_area);
      if (value.room_info != null) RoomInfo.ADAPTER.encodeWithTag(writer, 6, value.room_info);
      // Unknown fields are written after the known ones exactly as they were read, so they survive
      // a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HomeRecommendItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 once they
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice replaces the earlier value instead of merging the two nested
          // messages.
          case 1: builder.mark_info(MarkInfo.ADAPTER.decode(reader)); break;
          case 2: builder.game_info(GameInfo.ADAPTER.decode(reader)); break;
          case 3: builder.anchor_info(AnchorInfo.ADAPTER.decode(reader)); break;
          case 4: builder.poster(Poster.ADAPTER.decode(reader)); break;
          case 5: builder.players_area(PlayersArea.ADAPTER.decode(reader)); break;
          case 6: builder.room_info(RoomInfo.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored on the
            // builder, so it is re-encoded later.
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
    public HomeRecommendItem redact(HomeRecommendItem value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters, and null ones stay null.
      if (builder.mark_info != null) builder.mark_info = MarkInfo.ADAPTER.redact(builder.mark_info);
      if (builder.game_info != null) builder.game_info = GameInfo.ADAPTER.redact(builder.game_info);
      if (builder.anchor_info != null) builder.anchor_info = AnchorInfo.ADAPTER.redact(builder.anchor_info);
      if (builder.poster != null) builder.poster = Poster.ADAPTER.redact(builder.poster);
      if (builder.players_area != null) builder.players_area = PlayersArea.ADAPTER.redact(builder.players_area);
      if (builder.room_info != null) builder.room_info = RoomInfo.ADAPTER.redact(builder.room_info);
      // The redacted copy never carries unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
