/*
 * Describes a home-page live banner as an immutable Wire message with tags 1 to 7: five nested
 * messages (poster, mark tag, game, anchor, room), a repeated list of DanMu entries and an
 * optional live flag. The nested Builder collects values from callers or from decode, and build
 * freezes them into a message; newBuilder goes the other way. The nested adapter sizes, writes and
 * reads the fields in tag order and hands each nested value to that type's own ADAPTER.
 * Unrecognised tags are kept as unknown bytes, and redact passes each present nested message
 * through its adapter's redact.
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
import java.util.List;

import okio.ByteString;

public final class HomeLiveBanner extends Message<HomeLiveBanner, HomeLiveBanner.Builder> {
  public static final ProtoAdapter<HomeLiveBanner> ADAPTER = new ProtoAdapter_HomeLiveBanner();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_IS_LIVE = false;

  @WireField(
      tag = 1,
      adapter = "trpc.bbg.common_proto.Poster#ADAPTER"
  )
  public final Poster poster;

  /**
   * The field is named tag but is just wire field 2, unrelated to the tag numbers the adapter loop
   * reads.
   */
  @WireField(
      tag = 2,
      adapter = "trpc.bbg.common_proto.MarkInfo#ADAPTER"
  )
  public final MarkInfo tag;

  @WireField(
      tag = 3,
      adapter = "trpc.bbg.common_proto.GameInfo#ADAPTER"
  )
  public final GameInfo game_info;

  @WireField(
      tag = 4,
      adapter = "trpc.bbg.common_proto.AnchorInfo#ADAPTER"
  )
  public final AnchorInfo anchor_info;

  /**
   * Each element is written as its own tag-5 entry, and an empty list writes nothing. equals,
   * hashCode and toString use this list without a null check, so it must not be null.
   */
  @WireField(
      tag = 5,
      adapter = "trpc.bbg.common_proto.DanMu#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DanMu> danmu_infos;

  @WireField(
      tag = 6,
      adapter = "trpc.bbg.common_proto.RoomInfo#ADAPTER"
  )
  public final RoomInfo room_info;

  /**
   * Has three states: null, which is left out of the encoding, true, or false; an explicitly set
   * false is still written.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_live;

  public HomeLiveBanner(Poster poster, MarkInfo tag, GameInfo game_info,
      AnchorInfo anchor_info, List<DanMu> danmu_infos, RoomInfo room_info, Boolean is_live) {
    this(poster, tag, game_info, anchor_info, danmu_infos, room_info, is_live, ByteString.EMPTY);
  }

  public HomeLiveBanner(Poster poster, MarkInfo tag, GameInfo game_info,
      AnchorInfo anchor_info, List<DanMu> danmu_infos, RoomInfo room_info, Boolean is_live,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.poster = poster;
    this.tag = tag;
    this.game_info = game_info;
    this.anchor_info = anchor_info;
    // Stores an immutable copy, so later changes to the caller's or the Builder's list do not
    // reach the message.
    this.danmu_infos = Internal.immutableCopyOf("danmu_infos", danmu_infos);
    this.room_info = room_info;
    this.is_live = is_live;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.poster = poster;
    builder.tag = tag;
    builder.game_info = game_info;
    builder.anchor_info = anchor_info;
    // The builder gets its own mutable list, so adding to or redacting builder.danmu_infos leaves
    // this message's list untouched.
    builder.danmu_infos = Internal.copyOf("danmu_infos", danmu_infos);
    builder.room_info = room_info;
    builder.is_live = is_live;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HomeLiveBanner)) return false;
    HomeLiveBanner o = (HomeLiveBanner) other;
    // List equality compares elements in order, so the same DanMu entries in a different order
    // make two banners unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(poster, o.poster)
        && Internal.equals(tag, o.tag)
        && Internal.equals(game_info, o.game_info)
        && Internal.equals(anchor_info, o.anchor_info)
        && danmu_infos.equals(o.danmu_infos)
        && Internal.equals(room_info, o.room_info)
        && Internal.equals(is_live, o.is_live);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (poster != null ? poster.hashCode() : 0);
      result = result * 37 + (tag != null ? tag.hashCode() : 0);
      result = result * 37 + (game_info != null ? game_info.hashCode() : 0);
      result = result * 37 + (anchor_info != null ? anchor_info.hashCode() : 0);
      // An empty list contributes 1, the java.util.List hash of an empty list, rather than the 0
      // added for a null single field.
      result = result * 37 + danmu_infos.hashCode();
      result = result * 37 + (room_info != null ? room_info.hashCode() : 0);
      result = result * 37 + (is_live != null ? is_live.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (poster != null) builder.append(", poster=").append(poster);
    if (tag != null) builder.append(", tag=").append(tag);
    if (game_info != null) builder.append(", game_info=").append(game_info);
    if (anchor_info != null) builder.append(", anchor_info=").append(anchor_info);
    // An empty list is left out of the text just like a null field, so a banner with only
    // is_live=true prints "HomeLiveBanner{is_live=true}".
    if (!danmu_infos.isEmpty()) builder.append(", danmu_infos=").append(danmu_infos);
    if (room_info != null) builder.append(", room_info=").append(room_info);
    if (is_live != null) builder.append(", is_live=").append(is_live);
    return builder.replace(0, 2, "HomeLiveBanner{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HomeLiveBanner, Builder> {
    public Poster poster;

    public MarkInfo tag;

    public GameInfo game_info;

    public AnchorInfo anchor_info;

    public List<DanMu> danmu_infos;

    public RoomInfo room_info;

    public Boolean is_live;

    public Builder() {
      // Starts with an empty mutable list so decode can append elements to it without a null
      // check.
      danmu_infos = Internal.newMutableList();
    }

    public Builder poster(Poster poster) {
      this.poster = poster;
      return this;
    }

    public Builder tag(MarkInfo tag) {
      this.tag = tag;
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

    public Builder danmu_infos(List<DanMu> danmu_infos) {
      // Rejects a list that contains a null element. The list is then kept by reference, so the
      // caller's later edits show up in the builder until build copies it.
      Internal.checkElementsNotNull(danmu_infos);
      this.danmu_infos = danmu_infos;
      return this;
    }

    public Builder room_info(RoomInfo room_info) {
      this.room_info = room_info;
      return this;
    }

    public Builder is_live(Boolean is_live) {
      this.is_live = is_live;
      return this;
    }

    @Override
    public HomeLiveBanner build() {
      return new HomeLiveBanner(poster, tag, game_info, anchor_info, danmu_infos, room_info, is_live, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_HomeLiveBanner extends ProtoAdapter<HomeLiveBanner> {
    public ProtoAdapter_HomeLiveBanner() {
      super(FieldEncoding.LENGTH_DELIMITED, HomeLiveBanner.class);
    }

    @Override
    public int encodedSize(HomeLiveBanner value) {
      // Each null single field adds 0, while the repeated adapter adds one tagged size per
      // element: two DanMu entries add two tag-5 entries, and an empty list adds 0.
      return (value.poster != null ? Poster.ADAPTER.encodedSizeWithTag(1, value.poster) : 0)
          + (value.tag != null ? MarkInfo.ADAPTER.encodedSizeWithTag(2, value.tag) : 0)
          + (value.game_info != null ? GameInfo.ADAPTER.encodedSizeWithTag(3, value.game_info) : 0)
          + (value.anchor_info != null ? AnchorInfo.ADAPTER.encodedSizeWithTag(4, value.anchor_info) : 0)
          + DanMu.ADAPTER.asRepeated().encodedSizeWithTag(5, value.danmu_infos)
          + (value.room_info != null ? RoomInfo.ADAPTER.encodedSizeWithTag(6, value.room_info) : 0)
          + (value.is_live != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_live) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HomeLiveBanner value) throws IOException {
      if (value.poster != null) {
        Poster.ADAPTER.encodeWithTag(writer, 1, value.poster);
      }
      if (value.tag != null) {
        MarkInfo.ADAPTER.encodeWithTag(writer, 2, value.tag);
      }
      if (value.game_info != null) {
        GameInfo.ADAPTER.encodeWithTag(writer, 3, value.game_info);
      }
      if (value.anchor_info != null) {
        AnchorInfo.ADAPTER.encodeWithTag(writer, 4, value.anchor_info);
      }
      // Needs no null guard because the list is always present; when it is empty, nothing is
      // written.
      DanMu.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.danmu_infos);
      if (value.room_info != null) {
        RoomInfo.ADAPTER.encodeWithTag(writer, 6, value.room_info);
      }
      if (value.is_live != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_live);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HomeLiveBanner decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Here tag is the wire tag number read from the input, not the MarkInfo field; case 2 is
      // what sets that field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.poster(Poster.ADAPTER.decode(reader)); break;
          case 2: builder.tag(MarkInfo.ADAPTER.decode(reader)); break;
          case 3: builder.game_info(GameInfo.ADAPTER.decode(reader)); break;
          case 4: builder.anchor_info(AnchorInfo.ADAPTER.decode(reader)); break;
          // Appends straight to the builder's list rather than calling the setter, so each tag-5
          // entry adds one element and input order is kept even when other tags come in between.
          case 5: builder.danmu_infos.add(DanMu.ADAPTER.decode(reader)); break;
          case 6: builder.room_info(RoomInfo.ADAPTER.decode(reader)); break;
          case 7: builder.is_live(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are read according to their wire type and kept, so encode writes
            // them back after tag 7.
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
    public HomeLiveBanner redact(HomeLiveBanner value) {
      Builder builder = value.newBuilder();
      // Each present nested message is replaced by its adapter's redacted copy; null ones stay
      // null, and is_live is kept as it is.
      if (builder.poster != null) builder.poster = Poster.ADAPTER.redact(builder.poster);
      if (builder.tag != null) builder.tag = MarkInfo.ADAPTER.redact(builder.tag);
      if (builder.game_info != null) builder.game_info = GameInfo.ADAPTER.redact(builder.game_info);
      if (builder.anchor_info != null) builder.anchor_info = AnchorInfo.ADAPTER.redact(builder.anchor_info);
      // Replaces elements in place in the builder's list, which newBuilder made separate from the
      // original message's list.
      Internal.redactElements(builder.danmu_infos, DanMu.ADAPTER);
      if (builder.room_info != null) builder.room_info = RoomInfo.ADAPTER.redact(builder.room_info);
      // Drops only this message's own unknown bytes; anything inside nested messages is left to
      // their adapters' redact.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
