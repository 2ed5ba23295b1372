/*
 * Holds the arguments of a paged viewer query: a room id, an offset and a count, all optional,
 * plus constants naming the service, package and method. The adapter writes only the fields that
 * are set, in tag order, followed by any unknown fields kept from an earlier decode. Decode reads
 * them back through the Builder setters and finishes with build. The message is immutable, and
 * newBuilder is the way to derive a changed copy.
 */
package com.tencent.trpcprotocol.bbg.room_viewer.room_viewer;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetViewersRequest extends Message<GetViewersRequest, GetViewersRequest.Builder> {
  public static final ProtoAdapter<GetViewersRequest> ADAPTER = new ProtoAdapter_GetViewersRequest();

  /**
   * Nothing in this class reads the three PB_ names; encoding and decoding ignore them.
   */
  public static final String PB_SERVICE_NAME = "RoomViewer";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.room_viewer";

  public static final String PB_METHOD_NAME = "GetViewers";

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are not substituted anywhere here: an unset field stays null and is
   * skipped on the wire, so a reader sees it as absent rather than 0.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_COUNT = 0;

  /**
   * 房间id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * 偏移量
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer offset;

  /**
   * 长度
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer count;

  public GetViewersRequest(Long room_id, Integer offset, Integer count) {
    this(room_id, offset, count, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, including null, and no range check is made on offset or count.
   */
  public GetViewersRequest(Long room_id, Integer offset, Integer count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.offset = offset;
    this.count = count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.offset = offset;
    builder.count = count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetViewersRequest)) return false;
    GetViewersRequest o = (GetViewersRequest) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(offset, o.offset)
        && Internal.equals(count, o.count);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not yet computed; each step
    // multiplies by 37, so the order of the fields matters.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (offset != null) builder.append(", offset=").append(offset);
    if (count != null) builder.append(", count=").append(count);
    // The leading ", " of the first present field is cut by replace, so room_id 7 with the other
    // fields null prints "GetViewersRequest{room_id=7}".
    return builder.replace(0, 2, "GetViewersRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetViewersRequest, Builder> {
    public Long room_id;

    public Integer offset;

    public Integer count;

    /**
     * 房间id
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * 偏移量
     */
    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    /**
     * 长度
     */
    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    @Override
    public GetViewersRequest build() {
      return new GetViewersRequest(room_id, offset, count, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetViewersRequest extends ProtoAdapter<GetViewersRequest> {
    public ProtoAdapter_GetViewersRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetViewersRequest.class);
    }

    @Override
    public int encodedSize(GetViewersRequest value) {
      // Worked size: room_id 5, offset null and count 10 with no unknown fields give 2 (one tag
      // byte for field 1 plus one varint byte) + 0 + 2 (one tag byte for field 3 plus one byte) =
      // 4 bytes.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.offset != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.offset) : 0)
          + (value.count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetViewersRequest value) throws IOException {
      // Fields go out in tag order with the unknown fields last, which matches the byte count from
      // encodedSize.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.offset != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.offset);
      if (value.count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetViewersRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT64 and UINT32 map to Java Long and Integer holding the raw bit pattern, so a count
          // above Integer.MAX_VALUE reads back as a negative Integer; a repeated tag overwrites
          // the earlier value.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.offset(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.count(ProtoAdapter.UINT32.decode(reader)); break;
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
    public GetViewersRequest redact(GetViewersRequest value) {
      // Only the unknown fields are dropped; room_id, offset and count are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
