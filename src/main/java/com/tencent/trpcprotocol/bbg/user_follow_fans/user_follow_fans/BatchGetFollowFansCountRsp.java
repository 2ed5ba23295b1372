/*
 * Protobuf response message on the Wire runtime holding a map from uint64 keys to FollowFansCount
 * messages under tag 1. The message stores the map produced by Internal.immutableCopyOf, while the
 * Builder starts from Internal.newMutableMap, which decode fills entry by entry. The nested
 * ADAPTER owns a map adapter built from the UINT64 adapter and FollowFansCount.ADAPTER, and uses
 * it to size, write and read the map. Unrecognised tags are kept as unknown fields, so they
 * survive a round trip.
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
import java.util.Map;

import okio.ByteString;

/**
 * 批量获取用户关注数和粉丝数响应
 */
public final class BatchGetFollowFansCountRsp extends Message<BatchGetFollowFansCountRsp, BatchGetFollowFansCountRsp.Builder> {
  public static final ProtoAdapter<BatchGetFollowFansCountRsp> ADAPTER = new ProtoAdapter_BatchGetFollowFansCountRsp();

  private static final long serialVersionUID = 0L;

  /**
   * key为用户id,value为关注数和粉丝数
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.FollowFansCount#ADAPTER",
      keyAdapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Map<Long, FollowFansCount> follow_fans_counts;

  public BatchGetFollowFansCountRsp(Map<Long, FollowFansCount> follow_fans_counts) {
    this(follow_fans_counts, ByteString.EMPTY);
  }

  public BatchGetFollowFansCountRsp(Map<Long, FollowFansCount> follow_fans_counts,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.follow_fans_counts = Internal.immutableCopyOf("follow_fans_counts", follow_fans_counts);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.follow_fans_counts = Internal.copyOf("follow_fans_counts", follow_fans_counts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetFollowFansCountRsp)) return false;
    BatchGetFollowFansCountRsp o = (BatchGetFollowFansCountRsp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && follow_fans_counts.equals(o.follow_fans_counts);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Map hashCode depends only on the entries and not on their order, so two messages with the
      // same counts hash alike whatever order they were decoded in.
      result = result * 37 + follow_fans_counts.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty map is left out, giving "BatchGetFollowFansCountRsp{}".
    if (!follow_fans_counts.isEmpty()) builder.append(", follow_fans_counts=").append(follow_fans_counts);
    return builder.replace(0, 2, "BatchGetFollowFansCountRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetFollowFansCountRsp, Builder> {
    public Map<Long, FollowFansCount> follow_fans_counts;

    public Builder() {
      follow_fans_counts = Internal.newMutableMap();
    }

    /**
     * key为用户id,value为关注数和粉丝数
     */
    public Builder follow_fans_counts(Map<Long, FollowFansCount> follow_fans_counts) {
      // The given map itself is stored, so later edits to it by the caller show up in the builder
      // until build runs.
      Internal.checkElementsNotNull(follow_fans_counts);
      this.follow_fans_counts = follow_fans_counts;
      return this;
    }

    @Override
    public BatchGetFollowFansCountRsp build() {
      return new BatchGetFollowFansCountRsp(follow_fans_counts, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BatchGetFollowFansCountRsp extends ProtoAdapter<BatchGetFollowFansCountRsp> {
    /**
     * Created once per adapter and shared by encodedSize, encode and decode; it writes each
     * key/value pair as its own tag-1 entry in the standard protobuf map layout.
     */
    private final ProtoAdapter<Map<Long, FollowFansCount>> follow_fans_counts = ProtoAdapter.newMapAdapter(ProtoAdapter.UINT64, FollowFansCount.ADAPTER);

    public ProtoAdapter_BatchGetFollowFansCountRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetFollowFansCountRsp.class);
    }

    @Override
    public int encodedSize(BatchGetFollowFansCountRsp value) {
      return follow_fans_counts.encodedSizeWithTag(1, value.follow_fans_counts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetFollowFansCountRsp value) throws IOException {
      follow_fans_counts.encodeWithTag(writer, 1, value.follow_fans_counts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetFollowFansCountRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 field holds one entry, so decode returns a one-entry map that putAll merges
          // in; if a key appears twice, the later entry replaces the earlier one.
          case 1: builder.follow_fans_counts.putAll(follow_fans_counts.decode(reader)); break;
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
    public BatchGetFollowFansCountRsp redact(BatchGetFollowFansCountRsp value) {
      Builder builder = value.newBuilder();
      // Unlike the request messages, redaction here also reaches into the values: each
      // FollowFansCount is passed through its own adapter's redact before the unknown fields are
      // cleared.
      Internal.redactElements(builder.follow_fans_counts, FollowFansCount.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
