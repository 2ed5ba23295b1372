/*
 * Holds the request for creating a room as an immutable protobuf message on the Wire runtime: the
 * caller's uid, room name, public and live flags, nested live and game info, cover string and room
 * type. Instances come from the constructors or from the Builder, and the nested adapter converts
 * them to and from protobuf bytes. Encoding writes each non-null field under its tag and then
 * appends any unknown bytes kept from an earlier decode. Decoding fills a Builder tag by tag, so
 * unrecognised tags and unrecognised room-type numbers survive a decode and re-encode round trip.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.LiveInfo;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomType;

import java.io.IOException;

import okio.ByteString;

public final class CreateRoomInnerReq extends Message<CreateRoomInnerReq, CreateRoomInnerReq.Builder> {
  /**
   * The three PB_ strings name the package, service and method that this request message belongs
   * to; nothing in this file reads them.
   */
  public static final String PB_METHOD_NAME = "CreateRoomInner";

  public static final String PB_SERVICE_NAME = "Room";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room";

  /**
   * Single adapter used for encoding, decoding and redaction; both constructor paths pass it to
   * the Message superclass.
   */
  public static final ProtoAdapter<CreateRoomInnerReq> ADAPTER = new ProtoAdapter_CreateRoomInnerReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are protobuf zero values; the constructors, Builder and adapter here
   * never substitute them, so an unset field stays null rather than taking its default.
   */
  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final Boolean DEFAULT_IS_PUBLIC = false;

  /**
   * Initialised from DEFAULT_IS_PUBLIC, so both are false, and changing DEFAULT_IS_PUBLIC changes
   * this one too.
   */
  public static final Boolean DEFAULT_IS_LIVE = DEFAULT_IS_PUBLIC;

  public static final String DEFAULT_COVER = "";

  public static final RoomType DEFAULT_TYPE = RoomType.ROOM_TYPE_NONE;

  /**
   * Each tag number here must match the tag used for the same field in encodedSize, encode and the
   * decode switch, or a field would be written under one number and read back as another or as
   * unknown.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_public;

  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.LiveInfo#ADAPTER"
  )
  public final LiveInfo live_info;

  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame#ADAPTER"
  )
  public final RoomGame game_info;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_live;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cover;

  @WireField(
      tag = 8,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomType#ADAPTER"
  )
  public final RoomType type;

  /**
   * Used for messages assembled by hand, which carry no unknown fields.
   */
  public CreateRoomInnerReq(Long uid, String name, Boolean is_public, LiveInfo live_info,
      RoomGame game_info, Boolean is_live, String cover, RoomType type) {
    this(uid, name, is_public, live_info, game_info, is_live, cover, type, ByteString.EMPTY);
  }

  /**
   * Stores the references as given with no validation, so any field may be null, which means the
   * field is absent on the wire.
   */
  public CreateRoomInnerReq(Long uid, String name, Boolean is_public, LiveInfo live_info,
      RoomGame game_info, Boolean is_live, String cover, RoomType type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.name = name;
    this.is_public = is_public;
    this.live_info = live_info;
    this.game_info = game_info;
    this.is_live = is_live;
    this.cover = cover;
    this.type = type;
  }

  /**
   * Copies every field and the preserved unknown bytes, so msg.newBuilder().build() equals msg.
   */
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.name = name;
    builder.is_public = is_public;
    builder.live_info = live_info;
    builder.game_info = game_info;
    builder.is_live = is_live;
    builder.cover = cover;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown field bytes take part in the comparison, so two requests with the same known fields
   * but different preserved unknown tags are unequal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateRoomInnerReq)) return false;
    CreateRoomInnerReq o = (CreateRoomInnerReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(name, o.name)
        && Internal.equals(is_public, o.is_public)
        && Internal.equals(live_info, o.live_info)
        && Internal.equals(game_info, o.game_info)
        && Internal.equals(is_live, o.is_live)
        && Internal.equals(cover, o.cover)
        && Internal.equals(type, o.type);
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed, which is
   * valid because every field is final; a hash that really comes out as 0 is simply recomputed on
   * each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (is_public != null ? is_public.hashCode() : 0);
      result = result * 37 + (live_info != null ? live_info.hashCode() : 0);
      result = result * 37 + (game_info != null ? game_info.hashCode() : 0);
      result = result * 37 + (is_live != null ? is_live.hashCode() : 0);
      result = result * 37 + (cover != null ? cover.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (name != null) builder.append(", name=").append(name);
    if (is_public != null) builder.append(", is_public=").append(is_public);
    if (live_info != null) builder.append(", live_info=").append(live_info);
    if (game_info != null) builder.append(", game_info=").append(game_info);
    if (is_live != null) builder.append(", is_live=").append(is_live);
    if (cover != null) builder.append(", cover=").append(cover);
    if (type != null) builder.append(", type=").append(type);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first separator
    // for the class name: with only uid=7 set, ", uid=7" becomes "CreateRoomInnerReq{uid=7}", and
    // with nothing set the empty buffer becomes "CreateRoomInnerReq{}".
    return builder.replace(0, 2, "CreateRoomInnerReq{").append('}').toString();
  }

  /**
   * Fields are public so the adapter's decode and redact can read and assign them directly; every
   * setter returns the builder for chaining, and build() accepts any field left null.
   */
  public static final class Builder extends Message.Builder<CreateRoomInnerReq, Builder> {
    public Long uid;

    public String name;

    public Boolean is_public;

    public LiveInfo live_info;

    public RoomGame game_info;

    public Boolean is_live;

    public String cover;

    public RoomType type;

    public Builder() {
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder is_public(Boolean is_public) {
      this.is_public = is_public;
      return this;
    }

    public Builder live_info(LiveInfo live_info) {
      this.live_info = live_info;
      return this;
    }

    public Builder game_info(RoomGame game_info) {
      this.game_info = game_info;
      return this;
    }

    public Builder is_live(Boolean is_live) {
      this.is_live = is_live;
      return this;
    }

    public Builder cover(String cover) {
      this.cover = cover;
      return this;
    }

    public Builder type(RoomType type) {
      this.type = type;
      return this;
    }

    @Override
    public CreateRoomInnerReq build() {
      // Attaches the unknown fields gathered through addUnknownField during decode, or copied over
      // by newBuilder.
      return new CreateRoomInnerReq(uid, name, is_public, live_info, game_info, is_live, cover, type, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CreateRoomInnerReq extends ProtoAdapter<CreateRoomInnerReq> {
    public ProtoAdapter_CreateRoomInnerReq() {
      // LENGTH_DELIMITED because, when nested inside another message, this one is written as a
      // length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, CreateRoomInnerReq.class);
    }

    @Override
    public int encodedSize(CreateRoomInnerReq value) {
      // The sum must equal the byte count that encode writes: each present field costs its tag
      // plus payload, and the unknown bytes are counted raw. For uid=5 and name="ab", uid takes 1
      // tag byte plus 1 varint byte and name takes 1 tag byte, 1 length byte and 2 characters,
      // giving 6.
      return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.is_public != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_public) : 0)
          + (value.live_info != null ? LiveInfo.ADAPTER.encodedSizeWithTag(4, value.live_info) : 0)
          + (value.game_info != null ? RoomGame.ADAPTER.encodedSizeWithTag(5, value.game_info) : 0)
          + (value.is_live != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_live) : 0)
          + (value.cover != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.cover) : 0)
          + (value.type != null ? RoomType.ADAPTER.encodedSizeWithTag(8, value.type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateRoomInnerReq value) throws IOException {
      // Present fields go out in tag order with nulls skipped, and the unknown bytes are written
      // last, so preserved unknown fields end up after all known ones.
      if (value.uid != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      }
      if (value.name != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      }
      if (value.is_public != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_public);
      }
      if (value.live_info != null) {
        LiveInfo.ADAPTER.encodeWithTag(writer, 4, value.live_info);
      }
      if (value.game_info != null) {
        RoomGame.ADAPTER.encodeWithTag(writer, 5, value.game_info);
      }
      if (value.is_live != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_live);
      }
      if (value.cover != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cover);
      }
      if (value.type != null) {
        RoomType.ADAPTER.encodeWithTag(writer, 8, value.type);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateRoomInnerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so the reader stops at this
      // message's boundary and restores the enclosing limit.
      long token = reader.beginMessage();
      // nextTag returns -1 once the end of this message is reached. A tag repeated in the input
      // overwrites the builder field, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.is_public(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.live_info(LiveInfo.ADAPTER.decode(reader)); break;
          case 5: builder.game_info(RoomGame.ADAPTER.decode(reader)); break;
          case 6: builder.is_live(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.cover(ProtoAdapter.STRING.decode(reader)); break;
          // A number outside RoomType makes the adapter throw; catching it stores the raw number
          // as an unknown varint under tag 8, so type stays null but re-encoding still writes the
          // original value.
          case 8: {
            try {
              builder.type(RoomType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any other tag is read with the generic adapter for its wire encoding and kept as an
          // unknown field rather than dropped.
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
    public CreateRoomInnerReq redact(CreateRoomInnerReq value) {
      Builder builder = value.newBuilder();
      if (builder.live_info != null) builder.live_info = LiveInfo.ADAPTER.redact(builder.live_info);
      if (builder.game_info != null) builder.game_info = RoomGame.ADAPTER.redact(builder.game_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
