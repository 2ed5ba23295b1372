/*
 * Carries one optional unsigned 64-bit uid at tag 1 for the DelPlayHistory method, converted to
 * and from protobuf bytes by ADAPTER. A message never changes; newBuilder() copies uid and unknown
 * fields into a Builder, and build() makes a new message. A null uid is not written. Unrecognised
 * tags are kept as unknown fields through decode and encode.
 */
package com.tencent.trpcprotocol.bbg.user_recent_play_write.user_recent_play_write;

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
 * Request: clear a user's game history.
 */
public final class DelPlayHistoryReq extends Message<DelPlayHistoryReq, DelPlayHistoryReq.Builder> {
  public static final ProtoAdapter<DelPlayHistoryReq> ADAPTER = new ProtoAdapter_DelPlayHistoryReq();

  public static final String PB_PACKAGE_NAME = "trpc.bbg.user_recent_play_write";

  public static final String PB_SERVICE_NAME = "UserRecentPlayWrite";

  public static final String PB_METHOD_NAME = "DelPlayHistory";

  private static final long serialVersionUID = 0L;

  /**
   * build() never substitutes this: an unset uid stays null and is omitted from the bytes.
   */
  public static final Long DEFAULT_UID = 0L;

  /**
   * Sent as a varint; Java's Long is signed, so a uid above 2^63 - 1 shows up here as a negative
   * number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  public DelPlayHistoryReq(Long uid) {
    this(uid, ByteString.EMPTY);
  }

  public DelPlayHistoryReq(Long uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelPlayHistoryReq)) return false;
    DelPlayHistoryReq o = (DelPlayHistoryReq) other;
    // Unknown bytes must match as well as uid.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    // Cached in the base class; 0 means not computed, so a hash that is really 0 is recomputed
    // each time.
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
    // The first ", " becomes the prefix: uid 7 gives DelPlayHistoryReq{uid=7}, and no uid gives
    // DelPlayHistoryReq{}.
    return builder.replace(0, 2, "DelPlayHistoryReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DelPlayHistoryReq, Builder> {
    public Long uid;

    public Builder() {
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public DelPlayHistoryReq build() {
      return new DelPlayHistoryReq(uid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DelPlayHistoryReq extends ProtoAdapter<DelPlayHistoryReq> {
    ProtoAdapter_DelPlayHistoryReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DelPlayHistoryReq.class);
    }

    @Override
    public int encodedSize(DelPlayHistoryReq value) {
      // Must match encode: uid 300 takes a one-byte tag plus a two-byte varint, 3 bytes in all; a
      // negative Long takes a ten-byte varint.
      return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelPlayHistoryReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelPlayHistoryReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes end; endMessage closes the span begun by
      // beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Read unknown tags by their wire type and keep them so re-encoding writes them back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DelPlayHistoryReq redact(DelPlayHistoryReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
