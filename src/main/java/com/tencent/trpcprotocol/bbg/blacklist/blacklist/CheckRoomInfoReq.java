/*
 * Request message for the CheckRoomInfo call of the Blacklist service, carrying a room id, a
 * machine string and optional wrapped text and flag settings for the room. Every field is
 * nullable, and a null field is left out by both encodedSize and encode. On the way in, decode
 * fills a Builder tag by tag, and build then creates the immutable message. Tags the adapter does
 * not know are kept as unknown fields, so they survive a decode–encode round trip. The redact
 * method rebuilds the message through newBuilder, passing the wrapped fields through their own
 * adapters.
 */
package com.tencent.trpcprotocol.bbg.blacklist.blacklist;

import com.google.bbg.protobuf.BoolValue;
import com.google.bbg.protobuf.StringValue;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CheckRoomInfoReq extends Message<CheckRoomInfoReq, CheckRoomInfoReq.Builder> {
  /**
   * These three constants name the service, method and package this request is addressed under;
   * they are not written into the encoded bytes.
   */
  public static final String PB_SERVICE_NAME = "Blacklist";

  public static final String PB_METHOD_NAME = "CheckRoomInfo";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.blacklist";

  public static final ProtoAdapter<CheckRoomInfoReq> ADAPTER = new ProtoAdapter_CheckRoomInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * These declared defaults are not applied by the constructors or the builder: an unset roomid or
   * machine stays null and is simply not encoded.
   */
  public static final Long DEFAULT_ROOMID = 0L;

  public static final String DEFAULT_MACHINE = "";

  /**
   * room_id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long roomid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String machine;

  /**
   * A null wrapper means the field is not sent at all; a present wrapper is encoded as a nested
   * message under tag 3 or 4.
   */
  @WireField(
      tag = 3,
      adapter = "com.google.bbg.protobuf.StringValue#ADAPTER"
  )
  public final StringValue name;

  @WireField(
      tag = 4,
      adapter = "com.google.bbg.protobuf.StringValue#ADAPTER"
  )
  public final StringValue cover;

  /**
   * Flags 5 to 9 are BoolValue wrappers, so each can be absent (null) as a third state besides
   * whatever a present wrapper holds.
   */
  @WireField(
      tag = 5,
      adapter = "com.google.bbg.protobuf.BoolValue#ADAPTER"
  )
  public final BoolValue is_public;

  @WireField(
      tag = 6,
      adapter = "com.google.bbg.protobuf.BoolValue#ADAPTER"
  )
  public final BoolValue is_live;

  /**
   * 主播是否能静音所有人
   */
  @WireField(
      tag = 7,
      adapter = "com.google.bbg.protobuf.BoolValue#ADAPTER"
  )
  public final BoolValue enable_mute_all;

  /**
   * 房间内禁言：false不禁言，true禁言；由管理员操作
   */
  @WireField(
      tag = 8,
      adapter = "com.google.bbg.protobuf.BoolValue#ADAPTER"
  )
  public final BoolValue disable_barrage;

  @WireField(
      tag = 9,
      adapter = "com.google.bbg.protobuf.BoolValue#ADAPTER"
  )
  public final BoolValue enable_auto_invite;

  public CheckRoomInfoReq(Long roomid, String machine, StringValue name, StringValue cover,
      BoolValue is_public, BoolValue is_live, BoolValue enable_mute_all, BoolValue disable_barrage,
      BoolValue enable_auto_invite) {
    // Convenience constructor for building a message by hand, with no unknown fields attached.
    this(roomid, machine, name, cover, is_public, is_live, enable_mute_all, disable_barrage, enable_auto_invite, ByteString.EMPTY);
  }

  public CheckRoomInfoReq(Long roomid, String machine, StringValue name, StringValue cover,
      BoolValue is_public, BoolValue is_live, BoolValue enable_mute_all, BoolValue disable_barrage,
      BoolValue enable_auto_invite, ByteString unknownFields) {
    // Passing ADAPTER to the superclass makes the inherited encode methods use
    // ProtoAdapter_CheckRoomInfoReq.
    super(ADAPTER, unknownFields);
    this.roomid = roomid;
    this.machine = machine;
    this.name = name;
    this.cover = cover;
    this.is_public = is_public;
    this.is_live = is_live;
    this.enable_mute_all = enable_mute_all;
    this.disable_barrage = disable_barrage;
    this.enable_auto_invite = enable_auto_invite;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown bytes, so calling build on the returned builder yields
    // an equal message; redact depends on this copy.
    Builder builder = new Builder();
    builder.roomid = roomid;
    builder.machine = machine;
    builder.name = name;
    builder.cover = cover;
    builder.is_public = is_public;
    builder.is_live = is_live;
    builder.enable_mute_all = enable_mute_all;
    builder.disable_barrage = disable_barrage;
    builder.enable_auto_invite = enable_auto_invite;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckRoomInfoReq)) return false;
    CheckRoomInfoReq o = (CheckRoomInfoReq) other;
    // Unknown fields take part in equality, so two requests with the same nine fields but
    // different retained tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomid, o.roomid)
        && Internal.equals(machine, o.machine)
        && Internal.equals(name, o.name)
        && Internal.equals(cover, o.cover)
        && Internal.equals(is_public, o.is_public)
        && Internal.equals(is_live, o.is_live)
        && Internal.equals(enable_mute_all, o.enable_mute_all)
        && Internal.equals(disable_barrage, o.disable_barrage)
        && Internal.equals(enable_auto_invite, o.enable_auto_invite);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed.
    // Starting from the hash of the unknown bytes, each field folds in as result*37 plus its own
    // hash, or plus 0 when null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomid != null ? roomid.hashCode() : 0);
      result = result * 37 + (machine != null ? machine.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (cover != null ? cover.hashCode() : 0);
      result = result * 37 + (is_public != null ? is_public.hashCode() : 0);
      result = result * 37 + (is_live != null ? is_live.hashCode() : 0);
      result = result * 37 + (enable_mute_all != null ? enable_mute_all.hashCode() : 0);
      result = result * 37 + (disable_barrage != null ? disable_barrage.hashCode() : 0);
      result = result * 37 + (enable_auto_invite != null ? enable_auto_invite.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends a leading ", ", and replace later swaps the first two characters
    // for the class name. For example, only roomid 5 gives CheckRoomInfoReq{roomid=5}, and no
    // fields give CheckRoomInfoReq{}.
    if (roomid != null) builder.append(", roomid=").append(roomid);
    if (machine != null) builder.append(", machine=").append(machine);
    if (name != null) builder.append(", name=").append(name);
    if (cover != null) builder.append(", cover=").append(cover);
    if (is_public != null) builder.append(", is_public=").append(is_public);
    if (is_live != null) builder.append(", is_live=").append(is_live);
    if (enable_mute_all != null) builder.append(", enable_mute_all=").append(enable_mute_all);
    if (disable_barrage != null) builder.append(", disable_barrage=").append(disable_barrage);
    if (enable_auto_invite != null) builder.append(", enable_auto_invite=").append(enable_auto_invite);
    return builder.replace(0, 2, "CheckRoomInfoReq{").append('}').toString();
  }

  /**
   * Mutable holder used by decode and newBuilder; the public fields and the chained setters set
   * the same values. Nothing is validated, so any field may still be null at build.
   */
  public static final class Builder extends Message.Builder<CheckRoomInfoReq, Builder> {
    public Long roomid;

    public String machine;

    public StringValue name;

    public StringValue cover;

    public BoolValue is_public;

    public BoolValue is_live;

    public BoolValue enable_mute_all;

    public BoolValue disable_barrage;

    public BoolValue enable_auto_invite;

    public Builder() {
    }

    /**
     * room_id
     */
    public Builder roomid(Long roomid) {
      this.roomid = roomid;
      return this;
    }

    public Builder machine(String machine) {
      this.machine = machine;
      return this;
    }

    public Builder name(StringValue name) {
      this.name = name;
      return this;
    }

    public Builder cover(StringValue cover) {
      this.cover = cover;
      return this;
    }

    public Builder is_public(BoolValue is_public) {
      this.is_public = is_public;
      return this;
    }

    public Builder is_live(BoolValue is_live) {
      this.is_live = is_live;
      return this;
    }

    /**
     * 主播是否能静音所有人
     */
    public Builder enable_mute_all(BoolValue enable_mute_all) {
      this.enable_mute_all = enable_mute_all;
      return this;
    }

    /**
     * 房间内禁言：false不禁言，true禁言；由管理员操作
     */
    public Builder disable_barrage(BoolValue disable_barrage) {
      this.disable_barrage = disable_barrage;
      return this;
    }

    public Builder enable_auto_invite(BoolValue enable_auto_invite) {
      this.enable_auto_invite = enable_auto_invite;
      return this;
    }

    @Override
    public CheckRoomInfoReq build() {
      // buildUnknownFields gathers the tags added through addUnknownField or addUnknownFields into
      // the bytes stored in the message.
      return new CheckRoomInfoReq(roomid, machine, name, cover, is_public, is_live, enable_mute_all, disable_barrage, enable_auto_invite, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CheckRoomInfoReq extends ProtoAdapter<CheckRoomInfoReq> {
    public ProtoAdapter_CheckRoomInfoReq() {
      // LENGTH_DELIMITED marks the request as a nested message when it is written inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, CheckRoomInfoReq.class);
    }

    @Override
    public int encodedSize(CheckRoomInfoReq value) {
      // Must match encode exactly: each non-null field adds its tag-plus-value size, and the
      // unknown bytes add their own length.
      return (value.roomid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.roomid) : 0)
          + (value.machine != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.machine) : 0)
          + (value.name != null ? StringValue.ADAPTER.encodedSizeWithTag(3, value.name) : 0)
          + (value.cover != null ? StringValue.ADAPTER.encodedSizeWithTag(4, value.cover) : 0)
          + (value.is_public != null ? BoolValue.ADAPTER.encodedSizeWithTag(5, value.is_public) : 0)
          + (value.is_live != null ? BoolValue.ADAPTER.encodedSizeWithTag(6, value.is_live) : 0)
          + (value.enable_mute_all != null ? BoolValue.ADAPTER.encodedSizeWithTag(7, value.enable_mute_all) : 0)
          + (value.disable_barrage != null ? BoolValue.ADAPTER.encodedSizeWithTag(8, value.disable_barrage) : 0)
          + (value.enable_auto_invite != null ? BoolValue.ADAPTER.encodedSizeWithTag(9, value.enable_auto_invite) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckRoomInfoReq value) throws IOException {
      // Known fields are written in tag order 1 to 9, then the unknown bytes are appended
      // unchanged, so unknown tags end up after the known ones in the output.
      if (value.roomid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.roomid);
      if (value.machine != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.machine);
      if (value.name != null) StringValue.ADAPTER.encodeWithTag(writer, 3, value.name);
      if (value.cover != null) StringValue.ADAPTER.encodeWithTag(writer, 4, value.cover);
      if (value.is_public != null) BoolValue.ADAPTER.encodeWithTag(writer, 5, value.is_public);
      if (value.is_live != null) BoolValue.ADAPTER.encodeWithTag(writer, 6, value.is_live);
      if (value.enable_mute_all != null) BoolValue.ADAPTER.encodeWithTag(writer, 7, value.enable_mute_all);
      if (value.disable_barrage != null) BoolValue.ADAPTER.encodeWithTag(writer, 8, value.disable_barrage);
      if (value.enable_auto_invite != null) BoolValue.ADAPTER.encodeWithTag(writer, 9, value.enable_auto_invite);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckRoomInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop, and nextTag returns -1 once this message's
      // bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so its last occurrence replaces any earlier
          // ones.
          case 1: builder.roomid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.machine(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(StringValue.ADAPTER.decode(reader)); break;
          case 4: builder.cover(StringValue.ADAPTER.decode(reader)); break;
          case 5: builder.is_public(BoolValue.ADAPTER.decode(reader)); break;
          case 6: builder.is_live(BoolValue.ADAPTER.decode(reader)); break;
          case 7: builder.enable_mute_all(BoolValue.ADAPTER.decode(reader)); break;
          case 8: builder.disable_barrage(BoolValue.ADAPTER.decode(reader)); break;
          case 9: builder.enable_auto_invite(BoolValue.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read according to its peeked wire encoding by the raw adapter
            // and then stored. The field is therefore kept and re-encoded by encode instead of
            // being dropped.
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
    public CheckRoomInfoReq redact(CheckRoomInfoReq value) {
      // roomid and machine are copied unchanged, while each present wrapper goes through its own
      // adapter's redact; unknown fields are dropped entirely.
      Builder builder = value.newBuilder();
      if (builder.name != null) builder.name = StringValue.ADAPTER.redact(builder.name);
      if (builder.cover != null) builder.cover = StringValue.ADAPTER.redact(builder.cover);
      if (builder.is_public != null) builder.is_public = BoolValue.ADAPTER.redact(builder.is_public);
      if (builder.is_live != null) builder.is_live = BoolValue.ADAPTER.redact(builder.is_live);
      if (builder.enable_mute_all != null) builder.enable_mute_all = BoolValue.ADAPTER.redact(builder.enable_mute_all);
      if (builder.disable_barrage != null) builder.disable_barrage = BoolValue.ADAPTER.redact(builder.disable_barrage);
      if (builder.enable_auto_invite != null) builder.enable_auto_invite = BoolValue.ADAPTER.redact(builder.enable_auto_invite);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
