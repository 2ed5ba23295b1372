/*
 * Protobuf request message on the Wire runtime holding a repeated uint64 list, vuids, under tag 1.
 * The message stores the list produced by Internal.immutableCopyOf. The Builder starts from
 * Internal.newMutableList, and decode appends to that list one element at a time before build
 * turns it into a message. The nested ADAPTER sizes, writes and reads the list, and keeps
 * unrecognised tags as unknown fields so they survive a round trip.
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
import java.util.List;

import okio.ByteString;

/**
 * 批量获取用户关注数和粉丝数请求
 */
public final class BatchGetFollowFansCountReq extends Message<BatchGetFollowFansCountReq, BatchGetFollowFansCountReq.Builder> {
  public static final ProtoAdapter<BatchGetFollowFansCountReq> ADAPTER = new ProtoAdapter_BatchGetFollowFansCountReq();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> vuids;

  public BatchGetFollowFansCountReq(List<Long> vuids) {
    this(vuids, ByteString.EMPTY);
  }

  public BatchGetFollowFansCountReq(List<Long> vuids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString call methods on vuids without null checks, so the message
    // relies on this field being non-null.
    this.vuids = Internal.immutableCopyOf("vuids", vuids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuids = Internal.copyOf("vuids", vuids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetFollowFansCountReq)) return false;
    BatchGetFollowFansCountReq o = (BatchGetFollowFansCountReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && vuids.equals(o.vuids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + vuids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a message with no ids prints "BatchGetFollowFansCountReq{}".
    if (!vuids.isEmpty()) builder.append(", vuids=").append(vuids);
    return builder.replace(0, 2, "BatchGetFollowFansCountReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetFollowFansCountReq, Builder> {
    public List<Long> vuids;

    public Builder() {
      vuids = Internal.newMutableList();
    }

    /**
     * The caller's list itself is stored in the builder, so later edits to it by the caller show
     * up in the builder until build runs.
     */
    public Builder vuids(List<Long> vuids) {
      Internal.checkElementsNotNull(vuids);
      this.vuids = vuids;
      return this;
    }

    @Override
    public BatchGetFollowFansCountReq build() {
      return new BatchGetFollowFansCountReq(vuids, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BatchGetFollowFansCountReq extends ProtoAdapter<BatchGetFollowFansCountReq> {
    public ProtoAdapter_BatchGetFollowFansCountReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetFollowFansCountReq.class);
    }

    @Override
    public int encodedSize(BatchGetFollowFansCountReq value) {
      // Each id is written as its own tag-1 field: vuids [1, 300] costs (1 + 1) + (1 + 2) = 5
      // bytes before the unknown fields, and an empty list costs nothing.
      return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.vuids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetFollowFansCountReq value) throws IOException {
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.vuids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetFollowFansCountReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence adds one id to the builder's list, so ids keep their wire order
          // and duplicates are kept.
          case 1: builder.vuids.add(ProtoAdapter.UINT64.decode(reader)); break;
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
    public BatchGetFollowFansCountReq redact(BatchGetFollowFansCountReq value) {
      // Only the unknown fields are dropped; the ids stay.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
