/*
 * Carries the QueryRewardGifts result as an immutable Wire message: a repeated list of DayGroup
 * messages and an optional has_next flag. The Builder collects groups in a mutable list, and the
 * constructor takes an immutable copy, so a built message never shares a list that can change.
 * ProtoAdapter_QueryRewardGiftsRsp delegates each element to DayGroup.ADAPTER and writes or reads
 * one tag-1 record per group. It keeps unrecognized tags as unknown fields and writes them back
 * after the known ones.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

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

public final class QueryRewardGiftsRsp extends Message<QueryRewardGiftsRsp, QueryRewardGiftsRsp.Builder> {
  public static final ProtoAdapter<QueryRewardGiftsRsp> ADAPTER = new ProtoAdapter_QueryRewardGiftsRsp();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_HAS_NEXT = false;

  /**
   * This repeated field is never null after construction and is empty when no groups were sent.
   * That is why equals, hashCode and toString use it without null checks.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.DayGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DayGroup> day_groups;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_next;

  public QueryRewardGiftsRsp(List<DayGroup> day_groups, Boolean has_next) {
    this(day_groups, has_next, ByteString.EMPTY);
  }

  public QueryRewardGiftsRsp(List<DayGroup> day_groups, Boolean has_next, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies the list so that later changes to the builder's or caller's list cannot reach the
    // message. A null list is rejected here with an exception.
    this.day_groups = Internal.immutableCopyOf("day_groups", day_groups);
    this.has_next = has_next;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, since the message's list cannot be modified.
    builder.day_groups = Internal.copyOf("day_groups", day_groups);
    builder.has_next = has_next;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryRewardGiftsRsp)) return false;
    QueryRewardGiftsRsp o = (QueryRewardGiftsRsp) other;
    return unknownFields().equals(o.unknownFields())
        && day_groups.equals(o.day_groups)
        && Internal.equals(has_next, o.has_next);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + day_groups.hashCode();
      result = result * 37 + (has_next != null ? has_next.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!day_groups.isEmpty()) builder.append(", day_groups=").append(day_groups);
    if (has_next != null) builder.append(", has_next=").append(has_next);
    // An empty list with a null flag gives QueryRewardGiftsRsp{}. With has_next=true alone, the
    // result is QueryRewardGiftsRsp{has_next=true}.
    return builder.replace(0, 2, "QueryRewardGiftsRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryRewardGiftsRsp, Builder> {
    public List<DayGroup> day_groups;

    public Boolean has_next;

    public Builder() {
      // Starting with an empty mutable list lets decode append to day_groups directly.
      day_groups = Internal.newMutableList();
    }

    public Builder day_groups(List<DayGroup> day_groups) {
      // Rejects null entries. The list is stored as given, not copied, so the caller's later edits
      // show up until build() copies it.
      Internal.checkElementsNotNull(day_groups);
      this.day_groups = day_groups;
      return this;
    }

    public Builder has_next(Boolean has_next) {
      this.has_next = has_next;
      return this;
    }

    @Override
    public QueryRewardGiftsRsp build() {
      return new QueryRewardGiftsRsp(day_groups, has_next, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryRewardGiftsRsp extends ProtoAdapter<QueryRewardGiftsRsp> {
    public ProtoAdapter_QueryRewardGiftsRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryRewardGiftsRsp.class);
    }

    @Override
    public int encodedSize(QueryRewardGiftsRsp value) {
      // Each group costs a key byte, a length varint and its own encoded size, and an empty list
      // adds nothing. has_next adds two bytes when set. One 5-byte group with has_next=false
      // therefore totals 1 + 1 + 5 + 2 = 9 bytes.
      return DayGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.day_groups)
          + (value.has_next != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_next) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryRewardGiftsRsp value) throws IOException {
      DayGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.day_groups);
      if (value.has_next != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_next);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryRewardGiftsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is one group, appended in arrival order, so repeated occurrences
          // accumulate rather than overwrite.
          case 1: builder.day_groups.add(DayGroup.ADAPTER.decode(reader)); break;
          case 2: builder.has_next(ProtoAdapter.BOOL.decode(reader)); break;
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
    public QueryRewardGiftsRsp redact(QueryRewardGiftsRsp value) {
      Builder builder = value.newBuilder();
      // Each group is redacted through DayGroup's adapter, then the unknown fields are dropped.
      // has_next is kept.
      Internal.redactElements(builder.day_groups, DayGroup.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
