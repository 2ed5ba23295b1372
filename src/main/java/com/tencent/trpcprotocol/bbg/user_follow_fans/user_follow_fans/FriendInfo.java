/*
 * An immutable record holding a uint64 vuid, a signed 64-bit time and a FollowStatus, each
 * optional and null when absent. Instances come from the Builder, filled either by callers or by
 * the adapter's decode, which sets tags 1–3 and stores any other tag as unknown bytes. Encode
 * writes the non-null fields in tag order and then those bytes. equals, hashCode and toString all
 * treat a null field as absent.
 */
package com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FriendInfo extends Message<FriendInfo, FriendInfo.Builder> {
  public static final ProtoAdapter<FriendInfo> ADAPTER = new ProtoAdapter_FriendInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Zero values for the three fields. build does not apply them, so an unset field stays null and
   * callers that need a value must fall back to these.
   */
  public static final Long DEFAULT_VUID = 0L;

  public static final Long DEFAULT_TIME = 0L;

  public static final FollowStatus DEFAULT_STATUS = FollowStatus.DEFAULT;

  /**
   * UINT64 keeps all 64 bits, so a value above Long.MAX_VALUE shows up here as a negative Long.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long time;

  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.FollowStatus#ADAPTER"
  )
  public final FollowStatus status;

  public FriendInfo(Long vuid, Long time, FollowStatus status) {
    this(vuid, time, status, ByteString.EMPTY);
  }

  public FriendInfo(Long vuid, Long time, FollowStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    this.time = time;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.time = time;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FriendInfo)) return false;
    FriendInfo o = (FriendInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(time, o.time)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass's cached slot, with 0 meaning not yet computed; a hash that
    // really is 0 is simply recomputed on each call. Each step multiplies by 37 and adds the next
    // field, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (time != null ? time.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (time != null) builder.append(", time=").append(time);
    if (status != null) builder.append(", status=").append(status);
    // Each field is appended with a leading ", ", so replacing the first two characters trims the
    // first separator. For example, vuid=5 and status=HAS_FOLLOW give ", vuid=5,
    // status=HAS_FOLLOW", which becomes "FriendInfo{vuid=5, status=HAS_FOLLOW}". With all fields
    // null the builder is empty and the result is "FriendInfo{}".
    StringBuilder replace = builder.replace(0, 2, "FriendInfo{");
    replace.append('}');
    return replace.toString();
  }

  public static final class ProtoAdapter_FriendInfo extends ProtoAdapter<FriendInfo> {
    public ProtoAdapter_FriendInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, FriendInfo.class);
    }

    @Override
    public int encodedSize(FriendInfo value) {
      int size = 0;
      // Has to agree with encode field by field, since an enclosing message writes this size as
      // the length prefix before the bytes.
      size += value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0;
      size += value.time != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.time) : 0;
      size += value.status != null ? FollowStatus.ADAPTER.encodedSizeWithTag(3, value.status) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, FriendInfo value) throws IOException {
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      if (value.time != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time);
      if (value.status != null) FollowStatus.ADAPTER.encodeWithTag(writer, 3, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FriendInfo decode(ProtoReader reader) throws IOException {
      FriendInfo.Builder builder = new FriendInfo.Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value in the builder, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.vuid(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 2: {
            builder.time(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 3: {
            try {
              builder.status(FollowStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A status number outside FollowStatus, say 7, leaves status unset and keeps tag 3
              // with value 7 as unknown varint bytes. Re-encoding still carries it, written after
              // the known fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags this class does not declare are read raw with their own wire type and kept, so
            // they survive a round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FriendInfo redact(FriendInfo value) {
      FriendInfo.Builder builder = value.newBuilder();
      // No field here is marked redacted, so only the unknown bytes are dropped; vuid, time and
      // status stay.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FriendInfo, Builder> {
    /**
     * Public and mutable. newBuilder copies a message's values in, so a changed copy can be built
     * without touching the original.
     */
    public Long vuid;

    public Long time;

    public FollowStatus status;

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    public Builder time(Long time) {
      this.time = time;
      return this;
    }

    public Builder status(FollowStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public FriendInfo build() {
      return new FriendInfo(vuid, time, status, super.buildUnknownFields());
    }
  }
}
