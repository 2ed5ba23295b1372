/*
 * Immutable Wire protobuf message pairing a uint64 vuid with two int32 counts, follow_count and
 * fans_count, plus its Builder and ProtoAdapter. A Builder collects the values from setters,
 * newBuilder or decode, and build freezes them together with any unknown fields into a new
 * instance. ADAPTER.encode writes only the non-null fields in tag order 1, 2, 3 and then appends
 * the preserved unknown bytes. encodedSize follows the same rule, so the two must change together.
 * Absent fields decode to null, not to the DEFAULT_ constants.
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

public final class FollowFansCount extends Message<FollowFansCount, FollowFansCount.Builder> {
  public static final ProtoAdapter<FollowFansCount> ADAPTER = new ProtoAdapter_FollowFansCount();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_VUID = 0L;

  /**
   * The count defaults are 0, but the class never fills them in itself, so callers that want 0 for
   * a missing count must apply them.
   */
  public static final Integer DEFAULT_FOLLOW_COUNT = 0;

  public static final Integer DEFAULT_FANS_COUNT = 0;

  @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer follow_count;

  @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer fans_count;

  public FollowFansCount(Long vuid, Integer follow_count, Integer fans_count) {
    this(vuid, follow_count, fans_count, ByteString.EMPTY);
  }

  /**
   * No range check is made, so counts may be negative and any field may be null.
   */
  public FollowFansCount(Long vuid, Integer follow_count, Integer fans_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    this.follow_count = follow_count;
    this.fans_count = fans_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.follow_count = follow_count;
    builder.fans_count = fans_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof FollowFansCount)) {
      return false;
    }
    FollowFansCount o = (FollowFansCount) other;
    // Compared field by field with null-tolerant equality, unknown fields first.
    return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(vuid, o.vuid)
            && Internal.equals(follow_count, o.follow_count)
            && Internal.equals(fans_count, o.fans_count);
  }

  @Override
  public int hashCode() {
    // Computed lazily and cached. Each step is result * 37 plus the field hash, with null counting
    // as 0. A computed value of 0 cannot be told apart from "not computed", so it is redone on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (follow_count != null ? follow_count.hashCode() : 0);
      result = result * 37 + (fans_count != null ? fans_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) {
      builder.append(", vuid=").append(vuid);
    }
    if (follow_count != null) {
      builder.append(", follow_count=").append(follow_count);
    }
    if (fans_count != null) {
      builder.append(", fans_count=").append(fans_count);
    }
    // Replacing the first two characters swaps the leading ", " of the first present field for the
    // prefix, so only fans_count=7 set gives FollowFansCount{fans_count=7}.
    return builder.replace(0, 2, "FollowFansCount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FollowFansCount, Builder> {
    public Long vuid;

    public Integer follow_count;

    public Integer fans_count;

    public Builder() {
    }

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    public Builder follow_count(Integer follow_count) {
      this.follow_count = follow_count;
      return this;
    }

    public Builder fans_count(Integer fans_count) {
      this.fans_count = fans_count;
      return this;
    }

    @Override
    public FollowFansCount build() {
      return new FollowFansCount(vuid, follow_count, fans_count, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FollowFansCount extends ProtoAdapter<FollowFansCount> {
    public ProtoAdapter_FollowFansCount() {
      super(FieldEncoding.LENGTH_DELIMITED, FollowFansCount.class);
    }

    @Override
    public int encodedSize(FollowFansCount value) {
      // For example, vuid=1, follow_count=2 and fans_count=3 give 2 + 2 + 2 = 6 bytes, one key
      // byte and one value byte each. A negative count costs 11 bytes because INT32 sign-extends
      // it to a 10-byte varint.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
              + (value.follow_count != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.follow_count) : 0)
              + (value.fans_count != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.fans_count) : 0)
              + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FollowFansCount value) throws IOException {
      if (value.vuid != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      }
      if (value.follow_count != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.follow_count);
      }
      if (value.fans_count != null) {
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.fans_count);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FollowFansCount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1, and if a tag repeats, the later value replaces the earlier
      // one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.follow_count(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.fans_count(ProtoAdapter.INT32.decode(reader)); break;
          // Unknown tags are decoded with the raw adapter for the peeked wire type and kept for
          // re-encoding.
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
    public FollowFansCount redact(FollowFansCount value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
