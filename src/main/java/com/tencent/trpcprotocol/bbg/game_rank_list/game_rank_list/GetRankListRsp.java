/*
 * Holds a leaderboard reply: a repeated list of RankItem entries under tag 1 and an optional
 * RankItem for the current user under tag 2, as an immutable Wire message. The constructor stores
 * the list through Internal.immutableCopyOf, while the Builder works on a mutable list that decode
 * appends to, one entry per tag 1 record. Encoding, sizing and redaction apply RankItem.ADAPTER to
 * each entry and to the user item, and unknown tags ride along after both fields.
 */
package com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list;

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
 * 获取排行榜数据 响应
 */
public final class GetRankListRsp extends Message<GetRankListRsp, GetRankListRsp.Builder> {
  public static final ProtoAdapter<GetRankListRsp> ADAPTER = new ProtoAdapter_GetRankListRsp();

  private static final long serialVersionUID = 0L;

  /**
   * 排行榜列表 (可能为空)
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RankItem> rank_item_list;

  /**
   * 当前已登录的用户的数据 (可能为null)
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.RankItem#ADAPTER"
  )
  public final RankItem current_user_item;

  public GetRankListRsp(List<RankItem> rank_item_list, RankItem current_user_item) {
    this(rank_item_list, current_user_item, ByteString.EMPTY);
  }

  public GetRankListRsp(List<RankItem> rank_item_list, RankItem current_user_item,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString use this list without null checks, unlike current_user_item.
    this.rank_item_list = Internal.immutableCopyOf("rank_item_list", rank_item_list);
    this.current_user_item = current_user_item;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives its list through Internal.copyOf, not this message's field directly;
    // build() later passes it back through the constructor.
    builder.rank_item_list = Internal.copyOf("rank_item_list", rank_item_list);
    builder.current_user_item = current_user_item;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRankListRsp)) return false;
    GetRankListRsp o = (GetRankListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && rank_item_list.equals(o.rank_item_list)
        && Internal.equals(current_user_item, o.current_user_item);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list hash joins unconditionally; under the List hash contract an empty list
      // contributes 1, whereas a null current_user_item adds 0.
      result = result * 37 + rank_item_list.hashCode();
      result = result * 37 + (current_user_item != null ? current_user_item.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, so a reply with no entries and no user item prints
    // GetRankListRsp{}.
    if (!rank_item_list.isEmpty()) builder.append(", rank_item_list=").append(rank_item_list);
    if (current_user_item != null) builder.append(", current_user_item=").append(current_user_item);
    return builder.replace(0, 2, "GetRankListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRankListRsp, Builder> {
    public List<RankItem> rank_item_list;

    public RankItem current_user_item;

    public Builder() {
      // Starts non-null so decode can add entries straight to it without a setter call.
      rank_item_list = Internal.newMutableList();
    }

    /**
     * 排行榜列表 (可能为空)
     */
    public Builder rank_item_list(List<RankItem> rank_item_list) {
      // The caller's list is kept as given after the element check, so edits to it before build()
      // still reach the message.
      Internal.checkElementsNotNull(rank_item_list);
      this.rank_item_list = rank_item_list;
      return this;
    }

    /**
     * 当前已登录的用户的数据 (可能为null)
     */
    public Builder current_user_item(RankItem current_user_item) {
      this.current_user_item = current_user_item;
      return this;
    }

    @Override
    public GetRankListRsp build() {
      return new GetRankListRsp(rank_item_list, current_user_item, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetRankListRsp extends ProtoAdapter<GetRankListRsp> {
    public ProtoAdapter_GetRankListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRankListRsp.class);
    }

    @Override
    public int encodedSize(GetRankListRsp value) {
      // The repeated adapter sizes each entry with its own tag 1 key and length, so three entries
      // cost three keys; an empty list adds 0, the same as encode writing nothing for it.
      return RankItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rank_item_list)
          + (value.current_user_item != null ? RankItem.ADAPTER.encodedSizeWithTag(2, value.current_user_item) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRankListRsp value) throws IOException {
      RankItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rank_item_list);
      // current_user_item is optional and written only when present, after all list entries.
      if (value.current_user_item != null) RankItem.ADAPTER.encodeWithTag(writer, 2, value.current_user_item);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRankListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 record appends one RankItem, keeping the order read; a repeated tag 2
          // replaces the user item.
          case 1: builder.rank_item_list.add(RankItem.ADAPTER.decode(reader)); break;
          case 2: builder.current_user_item(RankItem.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by wire type and saved so they are written back
            // unchanged.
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
    public GetRankListRsp redact(GetRankListRsp value) {
      Builder builder = value.newBuilder();
      // Each entry in the builder's list and then the user item are redacted with RankItem.ADAPTER
      // before unknown fields are cleared and a new reply is built.
      Internal.redactElements(builder.rank_item_list, RankItem.ADAPTER);
      if (builder.current_user_item != null) builder.current_user_item = RankItem.ADAPTER.redact(builder.current_user_item);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
