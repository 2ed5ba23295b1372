/*
 * Wraps one nested GameRankListRule, the reply to a rank-rule request, as an immutable Wire
 * message with a Builder for edits and a nested adapter for protobuf bytes. Sizing, writing,
 * reading and redacting of the nested value are handed to GameRankListRule.ADAPTER under tag 1,
 * while this class adds only the tag framing and the unknown fields it carried in. decode gathers
 * fields into a Builder and build() produces the finished reply.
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
 * 获取排名规则 响应
 */
public final class GetGameRankListRuleRsp extends Message<GetGameRankListRuleRsp, GetGameRankListRuleRsp.Builder> {
  public static final ProtoAdapter<GetGameRankListRuleRsp> ADAPTER = new ProtoAdapter_GetGameRankListRuleRsp();

  private static final long serialVersionUID = 0L;

  /**
   * 排名规则详情
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GameRankListRule#ADAPTER"
  )
  public final GameRankListRule rule;

  public GetGameRankListRuleRsp(GameRankListRule rule) {
    this(rule, ByteString.EMPTY);
  }

  public GetGameRankListRuleRsp(GameRankListRule rule, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rule = rule;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The nested message is handed to the builder by reference, not rebuilt.
    builder.rule = rule;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGameRankListRuleRsp)) return false;
    GetGameRankListRuleRsp o = (GetGameRankListRuleRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rule, o.rule);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The nested message's hash is folded in after the unknown-fields hash, times 37; a null
      // rule adds 0.
      result = result * 37 + (rule != null ? rule.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rule != null) builder.append(", rule=").append(rule);
    return builder.replace(0, 2, "GetGameRankListRuleRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGameRankListRuleRsp, Builder> {
    public GameRankListRule rule;

    public Builder() {
    }

    /**
     * 排名规则详情
     */
    public Builder rule(GameRankListRule rule) {
      this.rule = rule;
      return this;
    }

    @Override
    public GetGameRankListRuleRsp build() {
      return new GetGameRankListRuleRsp(rule, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetGameRankListRuleRsp extends ProtoAdapter<GetGameRankListRuleRsp> {
    public ProtoAdapter_GetGameRankListRuleRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGameRankListRuleRsp.class);
    }

    @Override
    public int encodedSize(GetGameRankListRuleRsp value) {
      // A null rule adds nothing, matching encode; when set, the nested adapter supplies the size
      // including the tag 1 key and length prefix.
      return (value.rule != null ? GameRankListRule.ADAPTER.encodedSizeWithTag(1, value.rule) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGameRankListRuleRsp value) throws IOException {
      if (value.rule != null) GameRankListRule.ADAPTER.encodeWithTag(writer, 1, value.rule);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGameRankListRuleRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 decodes a whole GameRankListRule from its length-delimited bytes; if the
          // tag repeats, the later value replaces the earlier one rather than being merged.
          case 1: builder.rule(GameRankListRule.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are kept under their own wire type so re-encoding writes them back
            // after the rule.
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
    public GetGameRankListRuleRsp redact(GetGameRankListRuleRsp value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested rule through its own adapter, then the unknown fields
      // are cleared; a null rule stays null.
      if (builder.rule != null) builder.rule = GameRankListRule.ADAPTER.redact(builder.rule);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
