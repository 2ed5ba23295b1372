/*
 * Heartbeat request that carries one optional uint64 uid under tag 1, plus the package, service
 * and method names of its RPC. A Builder gathers the uid and any unknown fields, build() freezes
 * them, and newBuilder() reverses that. The public nested adapter, shared as ADAPTER, converts
 * instances to bytes and back. It writes uid only when it is non-null and keeps every other tag as
 * raw unknown data.
 */
package com.tencent.trpcprotocol.bbg.heart_beat_report;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 心跳上报：当前用户的 uid
 */
public final class HeartBeatReq extends Message<HeartBeatReq, HeartBeatReq.Builder> {
  /**
   * Name the RPC this request type belongs to; the method name is used exactly as given.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.heart_beat_report";

  /**
   * Read together with PB_PACKAGE_NAME and PB_METHOD_NAME. Nothing in this class uses these names
   * when encoding.
   */
  public static final String PB_SERVICE_NAME = "HeartBeatReport";

  public static final String PB_METHOD_NAME = "HeartBeat";

  public static final ProtoAdapter<HeartBeatReq> ADAPTER = new ProtoAdapter_HeartBeatReq();

  private static final long serialVersionUID = 0L;

  /**
   * Decode does not apply this default, so a request without tag 1 leaves uid null.
   */
  public static final Long DEFAULT_UID = 0L;

  /**
   * 用户 id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  public HeartBeatReq(Long uid) {
    this(uid, ByteString.EMPTY);
  }

  /**
   * Called by build() and decode with the unknown bytes gathered on the Builder.
   */
  public HeartBeatReq(Long uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    // Passing the unknown fields on means a rebuilt request encodes the same extra bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HeartBeatReq)) return false;
    HeartBeatReq o = (HeartBeatReq) other;
    // A null uid and a uid of 0 are not equal, even though both stand for the default.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    // Cached hash, where 0 means not yet computed, so a true hash of 0 is recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    // Overwrites the leading ", " of the first field. A null uid gives "HeartBeatReq{}".
    return builder.replace(0, 2, "HeartBeatReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HeartBeatReq, Builder> {
    /**
     * Null until set, and build() passes null straight through.
     */
    public Long uid;

    public Builder() {
    }

    /**
     * 用户 id
     */
    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public HeartBeatReq build() {
      return new HeartBeatReq(uid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_HeartBeatReq extends ProtoAdapter<HeartBeatReq> {
    public ProtoAdapter_HeartBeatReq() {
      super(FieldEncoding.LENGTH_DELIMITED, HeartBeatReq.class);
    }

    /**
     * A uid of 300 costs 3 bytes: one key byte plus a two-byte varint.
     */
    @Override
    public int encodedSize(HeartBeatReq value) {
      // A null uid adds nothing, but uid 0 costs two bytes.
      return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HeartBeatReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      // Unknown fields are appended after uid so they survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HeartBeatReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must go back to endMessage after the loop so the reader leaves this message's
      // bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A uint64 above Long.MAX_VALUE is seen as a negative Long. A repeated tag 1 keeps the
          // last value.
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are stored raw rather than dropped.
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
    public HeartBeatReq redact(HeartBeatReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; uid stays.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
