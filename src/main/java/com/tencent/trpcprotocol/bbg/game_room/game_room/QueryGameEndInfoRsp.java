/*
 * Carries the reply to a game-end query: an error code, a description and the nested game-end
 * data, using the same build, encode and decode cycle as the request. Decoding walks the tags into
 * a Builder. Encoding writes each non-null field in tag order and then the preserved unknown
 * bytes. An error number that matches no ErrCode constant is not dropped: it is stored as an
 * unknown field, so code reads null while the number still round-trips. Redaction recurses into
 * the nested game-end data.
 */
package com.tencent.trpcprotocol.bbg.game_room.game_room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;

import java.io.IOException;

import okio.ByteString;

public final class QueryGameEndInfoRsp extends Message<QueryGameEndInfoRsp, QueryGameEndInfoRsp.Builder> {
  public static final ProtoAdapter<QueryGameEndInfoRsp> ADAPTER = new ProtoAdapter_QueryGameEndInfoRsp();

  private static final long serialVersionUID = 0L;

  /**
   * This is a published default only and nothing here fills it in, so a reply decoded without tag
   * 1 has a null code, not SUCC.
   */
  public static final ErrCode DEFAULT_CODE = ErrCode.SUCC;

  public static final String DEFAULT_MSG = "";

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode#ADAPTER"
  )
  public final ErrCode code;

  /**
   * 返回描述信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  /**
   * 结束游戏相关数据
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.game_room.game_room.GameEndInfo#ADAPTER"
  )
  public final GameEndInfo game_end_info;

  public QueryGameEndInfoRsp(ErrCode code, String msg, GameEndInfo game_end_info) {
    this(code, msg, game_end_info, ByteString.EMPTY);
  }

  public QueryGameEndInfoRsp(ErrCode code, String msg, GameEndInfo game_end_info,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.msg = msg;
    this.game_end_info = game_end_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.msg = msg;
    builder.game_end_info = game_end_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryGameEndInfoRsp)) return false;
    QueryGameEndInfoRsp o = (QueryGameEndInfoRsp) other;
    // The comparison is null-safe and includes unknown fields, so two replies whose codes are both
    // null still differ if they carry different unrecognized error numbers.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(msg, o.msg)
        && Internal.equals(game_end_info, o.game_end_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited field, with zero meaning not yet computed.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (game_end_info != null ? game_end_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(code);
    if (msg != null) builder.append(", msg=").append(msg);
    if (game_end_info != null) builder.append(", game_end_info=").append(game_end_info);
    // Appends the nested message's own toString. With every field null the result is
    // QueryGameEndInfoRsp{}.
    return builder.replace(0, 2, "QueryGameEndInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryGameEndInfoRsp, Builder> {
    public ErrCode code;

    public String msg;

    public GameEndInfo game_end_info;

    public Builder() {
    }

    /**
     * 错误码
     */
    public Builder code(ErrCode code) {
      this.code = code;
      return this;
    }

    /**
     * 返回描述信息
     */
    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    /**
     * 结束游戏相关数据
     */
    public Builder game_end_info(GameEndInfo game_end_info) {
      this.game_end_info = game_end_info;
      return this;
    }

    @Override
    public QueryGameEndInfoRsp build() {
      return new QueryGameEndInfoRsp(code, msg, game_end_info, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryGameEndInfoRsp extends ProtoAdapter<QueryGameEndInfoRsp> {
    public ProtoAdapter_QueryGameEndInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryGameEndInfoRsp.class);
    }

    @Override
    public int encodedSize(QueryGameEndInfoRsp value) {
      int size = 0;
      size += value.code != null ? ErrCode.ADAPTER.encodedSizeWithTag(1, value.code) : 0;
      size += value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0;
      // For the nested message, encodedSizeWithTag counts the tag, the length prefix and the
      // nested content.
      size += value.game_end_info != null ? GameEndInfo.ADAPTER.encodedSizeWithTag(3, value.game_end_info) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, QueryGameEndInfoRsp value) throws IOException {
      if (value.code != null) ErrCode.ADAPTER.encodeWithTag(writer, 1, value.code);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      if (value.game_end_info != null) GameEndInfo.ADAPTER.encodeWithTag(writer, 3, value.game_end_info);
      // Unknown bytes go last, so a kept unrecognized error number is written after msg and
      // game_end_info rather than in its tag position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryGameEndInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 carries a number with no ErrCode constant, decode throws
          // EnumConstantNotFoundException. The catch then stores that number as a varint unknown
          // field under tag 1, so code stays null and encode writes the number back out unchanged.
          case 1: {
            try {
              builder.code(ErrCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          // The nested message is decoded by its own adapter. Because the setter overwrites, a
          // repeated tag 3 keeps only the last value.
          case 3: builder.game_end_info(GameEndInfo.ADAPTER.decode(reader)); break;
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
    public QueryGameEndInfoRsp redact(QueryGameEndInfoRsp value) {
      Builder builder = value.newBuilder();
      // The nested data is redacted through its own adapter before the unknown fields are cleared,
      // so redaction reaches into game_end_info; a null value stays null.
      if (builder.game_end_info != null) builder.game_end_info = GameEndInfo.ADAPTER.redact(builder.game_end_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
