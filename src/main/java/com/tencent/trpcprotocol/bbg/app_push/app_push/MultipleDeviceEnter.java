/*
 * Defines an immutable protobuf message, built on the Wire runtime, that carries a room number, a
 * user id, previous and current app id strings, and two signed 64-bit values, pre_ts and ts.
 * Instances come from Builder or the constructors. ProtoAdapter_MultipleDeviceEnter writes tags 1
 * to 6 in order, followed by any preserved unknown bytes, and decodes a stream back into a Builder
 * one tag at a time. All six fields are optional: a null field is skipped on the wire and stays
 * null after decoding. Tags this class does not know are preserved as unknown fields.
 */
package com.tencent.trpcprotocol.bbg.app_push.app_push;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MultipleDeviceEnter extends Message<MultipleDeviceEnter, MultipleDeviceEnter.Builder> {
  public static final ProtoAdapter<MultipleDeviceEnter> ADAPTER = new ProtoAdapter_MultipleDeviceEnter();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by this class: an absent tag decodes to null, not to the value
   * listed here.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Long DEFAULT_UID = 0L;

  public static final String DEFAULT_PREVIOUS_APPID = "";

  public static final String DEFAULT_NOW_APPID = "";

  public static final Long DEFAULT_PRE_TS = 0L;

  public static final Long DEFAULT_TS = 0L;

  /**
   * 房间号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * 用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  /**
   * 原先appid
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String previous_appid;

  /**
   * 现在appid
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String now_appID;

  /**
   * pre_ts and ts use INT64, so a negative value is written as a ten-byte varint. By contrast,
   * room_id and uid use UINT64, which treats the Long's 64 bits as unsigned, so a negative Long
   * round-trips with the same bit pattern.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long pre_ts;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ts;

  public MultipleDeviceEnter(Long room_id, Long uid, String previous_appid, String now_appID,
      Long pre_ts, Long ts) {
    // Uses an empty unknown-field buffer, so a message built this way encodes only its known
    // fields.
    this(room_id, uid, previous_appid, now_appID, pre_ts, ts, ByteString.EMPTY);
  }

  public MultipleDeviceEnter(Long room_id, Long uid, String previous_appid, String now_appID,
      Long pre_ts, Long ts, ByteString unknownFields) {
    // Passing ADAPTER here is what ties encoding of this message to
    // ProtoAdapter_MultipleDeviceEnter.
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.uid = uid;
    this.previous_appid = previous_appid;
    this.now_appID = now_appID;
    this.pre_ts = pre_ts;
    this.ts = ts;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so build() on the returned Builder reproduces an
    // equal message until something is changed.
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.uid = uid;
    builder.previous_appid = previous_appid;
    builder.now_appID = now_appID;
    builder.pre_ts = pre_ts;
    builder.ts = ts;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MultipleDeviceEnter)) return false;
    MultipleDeviceEnter o = (MultipleDeviceEnter) other;
    // Unknown fields are compared first, and each nullable field is then compared with a
    // null-tolerant check, so two null fields count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(uid, o.uid)
        && Internal.equals(previous_appid, o.previous_appid)
        && Internal.equals(now_appID, o.now_appID)
        && Internal.equals(pre_ts, o.pre_ts)
        && Internal.equals(ts, o.ts);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed. It starts from
    // the unknown-field hash and, for each of the six fields in tag order, multiplies by 37 and
    // adds that field's hash (0 for null). Reordering these steps changes every hash value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (previous_appid != null ? previous_appid.hashCode() : 0);
      result = result * 37 + (now_appID != null ? now_appID.hashCode() : 0);
      result = result * 37 + (pre_ts != null ? pre_ts.hashCode() : 0);
      result = result * 37 + (ts != null ? ts.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields appear in the output. For example, uid=9 and ts=100 give
    // "MultipleDeviceEnter{uid=9, ts=100}", and a message with no fields set gives
    // "MultipleDeviceEnter{}".
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (uid != null) builder.append(", uid=").append(uid);
    if (previous_appid != null) builder.append(", previous_appid=").append(previous_appid);
    if (now_appID != null) builder.append(", now_appID=").append(now_appID);
    if (pre_ts != null) builder.append(", pre_ts=").append(pre_ts);
    if (ts != null) builder.append(", ts=").append(ts);
    return builder.replace(0, 2, "MultipleDeviceEnter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MultipleDeviceEnter, Builder> {
    public Long room_id;

    public Long uid;

    public String previous_appid;

    public String now_appID;

    public Long pre_ts;

    public Long ts;

    /**
     * Every field starts as null, so any field never set remains absent from the built message and
     * from its encoding.
     */
    public Builder() {
    }

    /**
     * 房间号
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * 用户id
     */
    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 原先appid
     */
    public Builder previous_appid(String previous_appid) {
      this.previous_appid = previous_appid;
      return this;
    }

    /**
     * 现在appid
     */
    public Builder now_appID(String now_appID) {
      this.now_appID = now_appID;
      return this;
    }

    public Builder pre_ts(Long pre_ts) {
      this.pre_ts = pre_ts;
      return this;
    }

    public Builder ts(Long ts) {
      this.ts = ts;
      return this;
    }

    @Override
    public MultipleDeviceEnter build() {
      // No field is required. A Builder with nothing set still builds a message, and that message
      // encodes to just its unknown bytes.
      return new MultipleDeviceEnter(room_id, uid, previous_appid, now_appID, pre_ts, ts, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_MultipleDeviceEnter extends ProtoAdapter<MultipleDeviceEnter> {
    public ProtoAdapter_MultipleDeviceEnter() {
      super(FieldEncoding.LENGTH_DELIMITED, MultipleDeviceEnter.class);
    }

    @Override
    public int encodedSize(MultipleDeviceEnter value) {
      // Must equal exactly what encode writes, because the writer relies on this size for the
      // length prefix when the message is nested. Each null field contributes 0 bytes.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uid) : 0)
          + (value.previous_appid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.previous_appid) : 0)
          + (value.now_appID != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.now_appID) : 0)
          + (value.pre_ts != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.pre_ts) : 0)
          + (value.ts != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.ts) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MultipleDeviceEnter value) throws IOException {
      // Fields are written in ascending tag order, and the preserved unknown bytes are appended at
      // the end.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uid);
      if (value.previous_appid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.previous_appid);
      if (value.now_appID != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.now_appID);
      if (value.pre_ts != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.pre_ts);
      if (value.ts != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.ts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MultipleDeviceEnter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage so reading stops exactly at
      // this message's end.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes run out. If a tag repeats, the later value
      // overwrites the earlier one through the Builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.previous_appid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.now_appID(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.pre_ts(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.ts(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Reads the unrecognised value according to its wire type, which keeps the reader
            // aligned, and stores it so re-encoding keeps it.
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
    public MultipleDeviceEnter redact(MultipleDeviceEnter value) {
      // Only the unknown fields are removed, because none of the six fields is marked for
      // redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
