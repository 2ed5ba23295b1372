/*
 * Holds the single game_id string of a rank-rule request and converts it to and from protobuf
 * bytes with the Wire runtime. Instances are immutable: newBuilder() copies the field and unknown
 * fields into a Builder, and build() makes a new message from them. The nested adapter, exposed as
 * ADAPTER and handed to the superclass, sizes, writes, reads and redacts instances; decode fills a
 * Builder tag by tag and builds once the message ends.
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
 * 获取排名规则
 */
public final class GetGameRankListRuleReq extends Message<GetGameRankListRuleReq, GetGameRankListRuleReq.Builder> {
  public static final ProtoAdapter<GetGameRankListRuleReq> ADAPTER = new ProtoAdapter_GetGameRankListRuleReq();

  private static final long serialVersionUID = 0L;

  /**
   * Static method, service and package name strings; they have no WireField annotation, so encode
   * never writes them.
   */
  public static final String PB_METHOD_NAME = "GetGameRankListRule";

  public static final String PB_SERVICE_NAME = "GameRankList";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_rank_list";

  public static final String DEFAULT_GAME_ID = "";

  /**
   * 要查询的排行榜的game id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  public GetGameRankListRuleReq(String game_id) {
    this(game_id, ByteString.EMPTY);
  }

  public GetGameRankListRuleReq(String game_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGameRankListRuleReq)) return false;
    GetGameRankListRuleReq o = (GetGameRankListRuleReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass cache; 0 means not yet computed, so a message whose real hash is
    // 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    // Each present field adds a leading ", " and the first two characters become the class prefix;
    // with game_id null the builder is empty, replace clamps to it, and the result is
    // GetGameRankListRuleReq{}.
    return builder.replace(0, 2, "GetGameRankListRuleReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGameRankListRuleReq, Builder> {
    public String game_id;

    public Builder() {
    }

    /**
     * 要查询的排行榜的game id
     */
    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    @Override
    public GetGameRankListRuleReq build() {
      return new GetGameRankListRuleReq(game_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetGameRankListRuleReq extends ProtoAdapter<GetGameRankListRuleReq> {
    public ProtoAdapter_GetGameRankListRuleReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGameRankListRuleReq.class);
    }

    @Override
    public int encodedSize(GetGameRankListRuleReq value) {
      // Must agree with encode, which skips the same null field; game_id "abc" costs one key byte
      // (field 1, length-delimited), one length byte and three bytes of text, 5 in all, plus the
      // unknown bytes.
      return (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGameRankListRuleReq value) throws IOException {
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGameRankListRuleReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 at this message's end; a repeated tag 1 overwrites game_id, so the last
      // value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read with the raw adapter for their wire type and kept, so they
            // survive a decode and re-encode round trip.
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
    public GetGameRankListRuleReq redact(GetGameRankListRuleReq value) {
      Builder builder = value.newBuilder();
      // game_id is not marked for redaction, so only unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
