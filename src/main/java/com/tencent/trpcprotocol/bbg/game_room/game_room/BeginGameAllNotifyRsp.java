/*
 * Holds an immutable response message with an ErrCode result, a text message, round, game and room
 * identifiers, a package name and an entrance number, and converts it to and from protobuf bytes
 * with the Wire library. A Builder collects values and unknown fields and build() passes them to
 * the full constructor; newBuilder() goes the other way so a response can be copied and altered.
 * The nested adapter sizes and encodes present fields in tag order, then appends retained unknown
 * bytes, and its decode fills a Builder tag by tag. An ErrCode number the enum does not define is
 * kept as an unknown field instead of failing the decode.
 */
package com.tencent.trpcprotocol.bbg.game_room.game_room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;

import java.io.IOException;

import okio.ByteString;

public final class BeginGameAllNotifyRsp extends Message<BeginGameAllNotifyRsp, BeginGameAllNotifyRsp.Builder> {
  public static final ProtoAdapter<BeginGameAllNotifyRsp> ADAPTER = new ProtoAdapter_BeginGameAllNotifyRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Default for code is SUCC, but nothing here applies it: a response built or decoded without tag
   * 1 has code null.
   */
  public static final ErrCode DEFAULT_CODE = ErrCode.SUCC;

  public static final String DEFAULT_MSG = "";

  public static final String DEFAULT_ROUND_ID = "";

  public static final String DEFAULT_GAME_ID = "";

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_GAME_PKG_NAME = "";

  public static final Integer DEFAULT_ENTRANCE_ID = 0;

  /**
   * Written through the ErrCode adapter as a varint of the constant's number; decode handles
   * numbers the enum lacks.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode#ADAPTER"
  )
  public final ErrCode code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  /**
   * Unsigned 64-bit on the wire inside a signed Long, so ids past Long.MAX_VALUE show up negative
   * in Java.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_pkg_name;

  /**
   * Signed 32-bit varint; a negative value takes ten bytes on the wire because protobuf
   * sign-extends int32 to 64 bits.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer entrance_id;

  public BeginGameAllNotifyRsp(ErrCode code, String msg, String round_id, String game_id,
      Long room_id, String game_pkg_name, Integer entrance_id) {
    this(code, msg, round_id, game_id, room_id, game_pkg_name, entrance_id, ByteString.EMPTY);
  }

  public BeginGameAllNotifyRsp(ErrCode code, String msg, String round_id, String game_id,
      Long room_id, String game_pkg_name, Integer entrance_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.msg = msg;
    this.round_id = round_id;
    this.game_id = game_id;
    this.room_id = room_id;
    this.game_pkg_name = game_pkg_name;
    this.entrance_id = entrance_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.msg = msg;
    builder.round_id = round_id;
    builder.game_id = game_id;
    builder.room_id = room_id;
    builder.game_pkg_name = game_pkg_name;
    builder.entrance_id = entrance_id;
    // Copies unknown fields as well, so newBuilder().build() equals the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BeginGameAllNotifyRsp)) return false;
    BeginGameAllNotifyRsp o = (BeginGameAllNotifyRsp) other;
    // All seven fields and the unknown bytes must match, so a decoded response that kept
    // unrecognised tags is not equal to a hand-built one with the same field values.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(msg, o.msg)
        && Internal.equals(round_id, o.round_id)
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(game_pkg_name, o.game_pkg_name)
        && Internal.equals(entrance_id, o.entrance_id);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    // A zero cache means not computed yet; each field folds in as result*37 plus its hash, or 0
    // for null, in declaration order, so reordering these lines changes the hash value.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (game_pkg_name != null ? game_pkg_name.hashCode() : 0);
      result = result * 37 + (entrance_id != null ? entrance_id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(code);
    if (msg != null) builder.append(", msg=").append(msg);
    if (round_id != null) builder.append(", round_id=").append(round_id);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (game_pkg_name != null) builder.append(", game_pkg_name=").append(game_pkg_name);
    if (entrance_id != null) builder.append(", entrance_id=").append(entrance_id);
    // Only non-null fields appear; the leading ", " of the first is replaced by the class name,
    // and an all-null response prints BeginGameAllNotifyRsp{}.
    return builder.replace(0, 2, "BeginGameAllNotifyRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BeginGameAllNotifyRsp, Builder> {
    public ErrCode code;

    public String msg;

    public String round_id;

    public String game_id;

    public Long room_id;

    public String game_pkg_name;

    public Integer entrance_id;

    public Builder() {
    }

    public Builder code(ErrCode code) {
      this.code = code;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder game_pkg_name(String game_pkg_name) {
      this.game_pkg_name = game_pkg_name;
      return this;
    }

    public Builder entrance_id(Integer entrance_id) {
      this.entrance_id = entrance_id;
      return this;
    }

    @Override
    public BeginGameAllNotifyRsp build() {
      // No field is checked, so a response with code null or any other field null is accepted.
      return new BeginGameAllNotifyRsp(code, msg, round_id, game_id, room_id, game_pkg_name, entrance_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BeginGameAllNotifyRsp extends ProtoAdapter<BeginGameAllNotifyRsp> {
    public ProtoAdapter_BeginGameAllNotifyRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BeginGameAllNotifyRsp.class);
    }

    @Override
    public int encodedSize(BeginGameAllNotifyRsp value) {
      // Each term mirrors the matching line in encode; Wire uses this value as the length prefix
      // when the message is nested in another, so a mismatch corrupts the outer bytes.
      return (value.code != null ? ErrCode.ADAPTER.encodedSizeWithTag(1, value.code) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + (value.round_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.round_id) : 0)
          + (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.game_id) : 0)
          + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.room_id) : 0)
          + (value.game_pkg_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.game_pkg_name) : 0)
          + (value.entrance_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.entrance_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BeginGameAllNotifyRsp value) throws IOException {
      if (value.code != null) ErrCode.ADAPTER.encodeWithTag(writer, 1, value.code);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      if (value.round_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.round_id);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.game_id);
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.room_id);
      if (value.game_pkg_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.game_pkg_name);
      if (value.entrance_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.entrance_id);
      // Retained unknown fields, including an unrecognised ErrCode number captured by decode, are
      // written last.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BeginGameAllNotifyRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The try wraps a single tag, so an undefined enum number affects only that field and
        // decoding carries on with the next tag.
        try {
          switch (tag) {
            case 1: builder.code(ErrCode.ADAPTER.decode(reader)); break;
            case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
            case 6: builder.game_pkg_name(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.entrance_id(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              // Tags this class does not declare are read raw by their wire type and kept for
              // re-encoding.
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          // The ErrCode adapter has already consumed the varint and reports its number; storing it
          // as an unknown VARINT field under the same tag keeps it, while code stays null or keeps
          // an earlier value. Example: tag 1 carrying a number missing from ErrCode leaves code
          // unset, and encode writes that tag 1 varint back after the known fields.
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
      }
      // Closes the nested message with the token beginMessage returned; nextTag gave -1 at its
      // end.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BeginGameAllNotifyRsp redact(BeginGameAllNotifyRsp value) {
      Builder builder = value.newBuilder();
      // Redaction removes only unknown fields; msg and all identifiers are left in place.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
