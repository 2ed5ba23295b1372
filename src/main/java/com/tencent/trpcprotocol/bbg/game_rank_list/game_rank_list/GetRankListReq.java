/*
 * Carries a game_id and a rank_list_id selecting one leaderboard, as an immutable Wire message
 * that encodes and decodes protobuf bytes. Both string fields are optional: a null field is left
 * out of the size, the bytes and toString, and counts as 0 in the hash. Edits go through
 * newBuilder() and build(); the nested adapter, exposed as ADAPTER, decodes into a Builder tag by
 * tag, keeps tags other than 1 and 2 as unknown fields, and writes them back after the known
 * fields.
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

import okio.ByteString;

/**
 * 获取排行榜数据
 */
public final class GetRankListReq extends Message<GetRankListReq, GetRankListReq.Builder> {
  public static final ProtoAdapter<GetRankListReq> ADAPTER = new ProtoAdapter_GetRankListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Name strings kept beside the message, not fields of it; encode writes only the two tagged
   * fields and the unknown bytes.
   */
  public static final String PB_METHOD_NAME = "GetRankList";

  public static final String PB_SERVICE_NAME = "GameRankList";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_rank_list";

  /**
   * These defaults are not applied anywhere in this class, so an unset id stays null rather than
   * taking this value.
   */
  public static final String DEFAULT_GAME_ID = "";

  public static final String DEFAULT_RANK_LIST_ID = "";

  /**
   * 要查询的排行榜的game id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  /**
   * 要查询的排行榜的id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rank_list_id;

  public GetRankListReq(String game_id, String rank_list_id) {
    this(game_id, rank_list_id, ByteString.EMPTY);
  }

  public GetRankListReq(String game_id, String rank_list_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.rank_list_id = rank_list_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.rank_list_id = rank_list_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRankListReq)) return false;
    GetRankListReq o = (GetRankListReq) other;
    // Two requests are equal only when both ids and the unknown bytes match; Internal.equals is
    // used since either id may be null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(rank_list_id, o.rank_list_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Field order matters: each step multiplies by 37 before adding, so swapping the game_id and
      // rank_list_id values yields a different hash in general.
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (rank_list_id != null ? rank_list_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (rank_list_id != null) builder.append(", rank_list_id=").append(rank_list_id);
    // With only rank_list_id set to x, the text ", rank_list_id=x" has its leading ", " replaced,
    // giving GetRankListReq{rank_list_id=x}.
    return builder.replace(0, 2, "GetRankListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRankListReq, Builder> {
    public String game_id;

    public String rank_list_id;

    public Builder() {
    }

    /**
     * 要查询的排行榜的game id
     */
    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    /**
     * 要查询的排行榜的id
     */
    public Builder rank_list_id(String rank_list_id) {
      this.rank_list_id = rank_list_id;
      return this;
    }

    @Override
    public GetRankListReq build() {
      return new GetRankListReq(game_id, rank_list_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetRankListReq extends ProtoAdapter<GetRankListReq> {
    public ProtoAdapter_GetRankListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRankListReq.class);
    }

    @Override
    public int encodedSize(GetRankListReq value) {
      // Sum of what encode writes: game_id "g1" and rank_list_id "r7" each take a key byte, a
      // length byte and two text bytes, so 8 bytes before unknown fields.
      return (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.rank_list_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.rank_list_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRankListReq value) throws IOException {
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      // Fields are written in tag order, then unknown fields; decode accepts them in any order.
      if (value.rank_list_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rank_list_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRankListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end with -1; a repeated tag overwrites that id, the last
      // one read winning.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.rank_list_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetRankListReq redact(GetRankListReq value) {
      Builder builder = value.newBuilder();
      // Neither id is marked for redaction, so the redacted copy differs only by dropping unknown
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
