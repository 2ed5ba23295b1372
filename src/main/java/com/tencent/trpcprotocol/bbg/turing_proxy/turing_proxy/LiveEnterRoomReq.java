/*
 * Carries the two identifiers of a request, the anchor vuid and the room id, as an immutable
 * protobuf message handled by the Wire runtime. Both are uint64 values held in nullable Long
 * fields, where null means the field is absent. The nested adapter computes the size, writes tags
 * 1 and 2 and then any preserved unknown bytes, and decodes by feeding each tag into a Builder.
 * newBuilder and Builder.build move state between the immutable message and its mutable Builder.
 * The PB_ constants hold method, service and package names as plain strings.
 */
package com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LiveEnterRoomReq extends Message<LiveEnterRoomReq, LiveEnterRoomReq.Builder> {
  public static final ProtoAdapter<LiveEnterRoomReq> ADAPTER = new ProtoAdapter_LiveEnterRoomReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_METHOD_NAME = "LiveEnterRoom";

  public static final String PB_SERVICE_NAME = "TuringProxy";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.turing_proxy";

  public static final Long DEFAULT_ROOM_OWNER_VUID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  /**
   * 主播vuid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_owner_vuid;

  /**
   * 房间ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  public LiveEnterRoomReq(Long room_owner_vuid, Long room_id) {
    this(room_owner_vuid, room_id, ByteString.EMPTY);
  }

  /**
   * Values are stored as given with no checks, so null, 0 and any unsigned value are all accepted;
   * unknownFields is raw bytes that encode writes back out.
   */
  public LiveEnterRoomReq(Long room_owner_vuid, Long room_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_owner_vuid = room_owner_vuid;
    this.room_id = room_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_owner_vuid = room_owner_vuid;
    builder.room_id = room_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveEnterRoomReq)) return false;
    LiveEnterRoomReq o = (LiveEnterRoomReq) other;
    // Compares the unknown bytes and both ids; a null id equals only another null id.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(room_owner_vuid, o.room_owner_vuid)
        && Internal.equals(room_id, o.room_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; each id is folded
    // in by multiplying the running value by 37 and adding the id's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_owner_vuid != null ? room_owner_vuid.hashCode() : 0);
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_owner_vuid != null) builder.append(", room_owner_vuid=").append(room_owner_vuid);
    if (room_id != null) builder.append(", room_id=").append(room_id);
    // Only non-null ids appear: with only room_id=7 set, the buffer ", room_id=7" becomes
    // LiveEnterRoomReq{room_id=7}.
    return builder.replace(0, 2, "LiveEnterRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LiveEnterRoomReq, Builder> {
    /**
     * Builder fields are public and unchecked; build passes them straight to the constructor, so
     * an id that was never set stays null.
     */
    public Long room_owner_vuid;

    public Long room_id;

    public Builder room_owner_vuid(Long room_owner_vuid) {
      this.room_owner_vuid = room_owner_vuid;
      return this;
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    @Override
    public LiveEnterRoomReq build() {
      return new LiveEnterRoomReq(room_owner_vuid, room_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LiveEnterRoomReq extends ProtoAdapter<LiveEnterRoomReq> {
    public ProtoAdapter_LiveEnterRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveEnterRoomReq.class);
    }

    @Override
    public int encodedSize(LiveEnterRoomReq value) {
      // Each set field costs a key byte plus its varint: room_owner_vuid=5 gives 1+1=2 and
      // room_id=300 gives 1+2=3, a total of 5 plus the unknown bytes. An explicit 0 is still
      // counted and written, because only null is skipped.
      return (value.room_owner_vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_owner_vuid) : 0)
          + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.room_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveEnterRoomReq value) throws IOException {
      // A uint64 is carried in a Java Long: values of 2^63 and above show up as negative Longs but
      // encode to the same 10-byte varint.
      if (value.room_owner_vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_owner_vuid);
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.room_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveEnterRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of the message opened by beginMessage; when a
      // tag repeats, the last value is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_owner_vuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag keeps its wire type and value as an unknown field, so it survives
            // re-encoding.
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
    public LiveEnterRoomReq redact(LiveEnterRoomReq value) {
      // Neither id is marked as redacted, so redaction keeps both ids and drops only the unknown
      // bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
