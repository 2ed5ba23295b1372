/*
 * Holds a reward ranking response as an immutable Wire protobuf message with four fields: a
 * repeated RewardRank list, a separate RewardRank, a Boolean flag and an int32 value. The nested
 * adapter converts it to and from protobuf bytes. Decode fills a Builder tag by tag, and build()
 * makes the message. Encode and encodedSize walk the same four fields in tag order, then append
 * any unknown fields kept from decoding. newBuilder() and Builder work the other way, so a message
 * is changed by copying it into a builder and building a new instance.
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

/**
 * 返回当前的付费排行榜
 */
public final class QueryRewardRankListRsp extends Message<QueryRewardRankListRsp, QueryRewardRankListRsp.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * A single adapter instance is passed to every message's super constructor, so encoding and
   * decoding any instance goes through ProtoAdapter_QueryRewardRankListRsp.
   */
  public static final ProtoAdapter<QueryRewardRankListRsp> ADAPTER = new ProtoAdapter_QueryRewardRankListRsp();

  /**
   * Proto default for tag 3. Decode does not fill it in, so an absent tag leaves is_in_rank null
   * rather than false.
   */
  public static final Boolean DEFAULT_IS_IN_RANK = false;

  /**
   * Proto default for tag 4. As with is_in_rank, an absent tag leaves rank_gap_point null rather
   * than 0.
   */
  public static final Integer DEFAULT_RANK_GAP_POINT = 0;

  /**
   * 排名列表
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.RewardRank#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RewardRank> reward_rank_list;

  /**
   * 自己的排名信息
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.RewardRank#ADAPTER"
  )
  public final RewardRank self_reward_rank;

  /**
   * 自己是否在榜
   * true: 在榜单  false: 不在榜单前n个
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_in_rank;

  /**
   * 距离上一名的差距
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer rank_gap_point;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with an empty
   * ByteString.
   */
  public QueryRewardRankListRsp(List<RewardRank> reward_rank_list, RewardRank self_reward_rank, Boolean is_in_rank, Integer rank_gap_point) {
    this(reward_rank_list, self_reward_rank, is_in_rank, rank_gap_point, ByteString.EMPTY);
  }

  public QueryRewardRankListRsp(List<RewardRank> reward_rank_list, RewardRank self_reward_rank, Boolean is_in_rank, Integer rank_gap_point, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored through Wire's immutable copy, while the other three fields may stay null
    // to mean their tag was absent.
    this.reward_rank_list = Internal.immutableCopyOf("reward_rank_list", reward_rank_list);
    this.self_reward_rank = self_reward_rank;
    this.is_in_rank = is_in_rank;
    this.rank_gap_point = rank_gap_point;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets the current values plus the unknown fields, so calling build() on it
    // unchanged yields a message equal to this one.
    builder.reward_rank_list = Internal.copyOf("reward_rank_list", reward_rank_list);
    builder.self_reward_rank = self_reward_rank;
    builder.is_in_rank = is_in_rank;
    builder.rank_gap_point = rank_gap_point;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryRewardRankListRsp)) return false;
    QueryRewardRankListRsp o = (QueryRewardRankListRsp) other;
    // Unknown fields count toward equality, so two messages with the same known values but
    // different preserved extra tags are not equal. Nullable fields go through Internal.equals,
    // while the list is dereferenced directly.
    return unknownFields().equals(o.unknownFields())
        && reward_rank_list.equals(o.reward_rank_list)
        && Internal.equals(self_reward_rank, o.self_reward_rank)
        && Internal.equals(is_in_rank, o.is_in_rank)
        && Internal.equals(rank_gap_point, o.rank_gap_point);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a message
    // whose hash really comes out as 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + reward_rank_list.hashCode();
      result = result * 37 + (self_reward_rank != null ? self_reward_rank.hashCode() : 0);
      result = result * 37 + (is_in_rank != null ? is_in_rank.hashCode() : 0);
      result = result * 37 + (rank_gap_point != null ? rank_gap_point.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class name. For example, only is_in_rank=true gives
    // "QueryRewardRankListRsp{is_in_rank=true}", and no fields gives "QueryRewardRankListRsp{}".
    if (!reward_rank_list.isEmpty()) builder.append(", reward_rank_list=").append(reward_rank_list);
    if (self_reward_rank != null) builder.append(", self_reward_rank=").append(self_reward_rank);
    if (is_in_rank != null) builder.append(", is_in_rank=").append(is_in_rank);
    if (rank_gap_point != null) builder.append(", rank_gap_point=").append(rank_gap_point);
    return builder.replace(0, 2, "QueryRewardRankListRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_QueryRewardRankListRsp extends ProtoAdapter<QueryRewardRankListRsp> {
    public ProtoAdapter_QueryRewardRankListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryRewardRankListRsp.class);
    }

    @Override
    public int encodedSize(QueryRewardRankListRsp value) {
      // This must agree with encode field for field, including the null checks, because the size
      // becomes the length prefix when this message is nested. For example, is_in_rank=true adds 2
      // bytes (1 key, 1 value) and rank_gap_point=300 adds 3 bytes (1 key, 2 varint).
      return RewardRank.ADAPTER.asRepeated().encodedSizeWithTag(1, value.reward_rank_list)
          + (value.self_reward_rank != null ? RewardRank.ADAPTER.encodedSizeWithTag(2, value.self_reward_rank) : 0)
          + (value.is_in_rank != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_in_rank) : 0)
          + (value.rank_gap_point != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.rank_gap_point) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryRewardRankListRsp value) throws IOException {
      // An empty list writes nothing, and each element is written as its own tag-1 record.
      RewardRank.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reward_rank_list);
      if (value.self_reward_rank != null) RewardRank.ADAPTER.encodeWithTag(writer, 2, value.self_reward_rank);
      if (value.is_in_rank != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_in_rank);
      if (value.rank_gap_point != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.rank_gap_point);
      // Unknown fields go last, after the known tags, so tags this class does not declare survive
      // a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryRewardRankListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. beginMessage and endMessage bracket
      // the read, so a nested message stops at its own length.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one entry, so entries keep wire order. A repeated tag 2, 3
          // or 4 instead overwrites the earlier value, so the last one wins.
          case 1: builder.reward_rank_list.add(RewardRank.ADAPTER.decode(reader)); break;
          case 2: builder.self_reward_rank(RewardRank.ADAPTER.decode(reader)); break;
          case 3: builder.is_in_rank(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.rank_gap_point(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw according to its wire type and kept, so encode can
            // write it back.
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
    public QueryRewardRankListRsp redact(QueryRewardRankListRsp value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into each nested RewardRank and drops unknown fields, but keeps the
      // Boolean and Integer fields as they are.
      Internal.redactElements(builder.reward_rank_list, RewardRank.ADAPTER);
      if (builder.self_reward_rank != null) builder.self_reward_rank = RewardRank.ADAPTER.redact(builder.self_reward_rank);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<QueryRewardRankListRsp, Builder> {
    public List<RewardRank> reward_rank_list;

    public RewardRank self_reward_rank;

    public Boolean is_in_rank;

    public Integer rank_gap_point;

    public Builder() {
      // The builder starts with an empty mutable list so decode can call add() on it without a
      // null check.
      reward_rank_list = Internal.newMutableList();
    }

    /**
     * 排名列表
     */
    public Builder reward_rank_list(List<RewardRank> reward_rank_list) {
      // Null elements are rejected up front. The list itself is kept as given, so changes to it
      // before build() show up in the built message.
      Internal.checkElementsNotNull(reward_rank_list);
      this.reward_rank_list = reward_rank_list;
      return this;
    }

    /**
     * 自己的排名信息
     */
    public Builder self_reward_rank(RewardRank self_reward_rank) {
      this.self_reward_rank = self_reward_rank;
      return this;
    }

    /**
     * 自己是否在榜
     * true: 在榜单  false: 不在榜单前n个
     */
    public Builder is_in_rank(Boolean is_in_rank) {
      this.is_in_rank = is_in_rank;
      return this;
    }

    /**
     * 距离上一名的差距
     */
    public Builder rank_gap_point(Integer rank_gap_point) {
      this.rank_gap_point = rank_gap_point;
      return this;
    }

    @Override
    public QueryRewardRankListRsp build() {
      // buildUnknownFields collects whatever was added through addUnknownField or addUnknownFields
      // during decode or newBuilder.
      return new QueryRewardRankListRsp(reward_rank_list, self_reward_rank, is_in_rank, rank_gap_point, super.buildUnknownFields());
    }
  }
}
