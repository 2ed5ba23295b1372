/*
 * Holds a request message with a nullable unsigned 64-bit uid, a nullable unsigned 64-bit room_id
 * and a nullable is_owner flag, plus any unrecognised fields. Build one with Builder, or copy and
 * edit an existing one through newBuilder(). ADAPTER encodes only non-null fields, in tag order 1,
 * 2, 3, and then appends the unknown bytes. On decode, unknown tags are collected back into the
 * builder, so a round trip keeps them.
 */
package com.tencent.trpcprotocol.bbg.room_data.room_data;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SetLastRoomReq extends Message<SetLastRoomReq, SetLastRoomReq.Builder> {
  public static final ProtoAdapter<SetLastRoomReq> ADAPTER = new ProtoAdapter_SetLastRoomReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_UID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  /**
   * A message whose is_owner is null is not equal to one where it is false; decoding leaves it
   * null when tag 3 is absent.
   */
  public static final Boolean DEFAULT_IS_OWNER = false;

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  /**
   * 房间id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * 是否为主持人
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_owner;

  public SetLastRoomReq(Long uid, Long room_id, Boolean is_owner) {
    this(uid, room_id, is_owner, ByteString.EMPTY);
  }

  /**
   * Both public constructors end here. The two-or-three-argument form passes ByteString.EMPTY, so
   * a message built by hand carries no unknown fields.
   */
  public SetLastRoomReq(Long uid, Long room_id, Boolean is_owner, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.room_id = room_id;
    this.is_owner = is_owner;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.room_id = room_id;
    builder.is_owner = is_owner;
    // The unknown fields are copied along with the known ones, so build() on the returned builder
    // reproduces an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetLastRoomReq)) return false;
    SetLastRoomReq o = (SetLastRoomReq) other;
    // Comparing the unknown bytes first is cheap when they are empty. A message with extra
    // unrecognised tags never equals one without them, even if uid, room_id and is_owner match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(is_owner, o.is_owner);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash folds the unknown bytes and then each field, multiplying by 37 each time; a null
      // field adds 0. The result is stored in the inherited cache unless it comes out as 0.
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (is_owner != null ? is_owner.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (is_owner != null) builder.append(", is_owner=").append(is_owner);
    // The first two chars are the ", " of whichever field was appended first. For example, uid=7
    // and is_owner=true give "SetLastRoomReq{uid=7, is_owner=true}".
    return builder.replace(0, 2, "SetLastRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetLastRoomReq, Builder> {
    public Long uid;

    public Long room_id;

    public Boolean is_owner;

    public Builder() {
    }

    /**
     * 用户id
     */
    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 房间id
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * 是否为主持人
     */
    public Builder is_owner(Boolean is_owner) {
      this.is_owner = is_owner;
      return this;
    }

    @Override
    public SetLastRoomReq build() {
      // Unset builder fields stay null in the message and are left out of encoding.
      return new SetLastRoomReq(uid, room_id, is_owner, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SetLastRoomReq extends ProtoAdapter<SetLastRoomReq> {
    public ProtoAdapter_SetLastRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SetLastRoomReq.class);
    }

    @Override
    public int encodedSize(SetLastRoomReq value) {
      // For example, uid=1 costs 2 bytes, room_id=128 needs a 2-byte varint and so costs 3, and
      // is_owner costs 2, giving 7. Because UINT64 reads the Java long as unsigned, ids above
      // Long.MAX_VALUE show up negative here and take 10 varint bytes.
      return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
          + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.room_id) : 0)
          + (value.is_owner != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_owner) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetLastRoomReq value) throws IOException {
      if (value.uid != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      }
      if (value.room_id != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.room_id);
      }
      if (value.is_owner != null) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_owner);
      }
      // Writing the unknown bytes after the known fields must match encodedSize, which adds their
      // size at the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetLastRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT64 decoding returns the raw 64 bits, so large unsigned ids arrive as negative Long
          // values.
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          // If tag 3 appears more than once, the last value wins.
          case 3: builder.is_owner(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown field keeps its tag and wire type so it can be re-emitted as it arrived.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SetLastRoomReq redact(SetLastRoomReq value) {
      Builder builder = value.newBuilder();
      // uid, room_id and is_owner survive; only the unrecognised fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
