/*
 * Holds the response to the game-info report: an ErrCode result and a text message, both optional,
 * with protobuf encoding and decoding through the Wire library. Builder and newBuilder convert
 * between mutable and immutable forms, and the nested adapter stored in ADAPTER sizes, writes and
 * reads the two tags. An enum number that ErrCode does not define is kept as an unknown field
 * instead of failing the decode.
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

public final class GameInfoReportRsp extends Message<GameInfoReportRsp, GameInfoReportRsp.Builder> {
  public static final ProtoAdapter<GameInfoReportRsp> ADAPTER = new ProtoAdapter_GameInfoReportRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied automatically: a decoded message without tag 1 has a null code, not SUCC.
   */
  public static final ErrCode DEFAULT_CODE = ErrCode.SUCC;

  public static final String DEFAULT_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode#ADAPTER"
  )
  public final ErrCode code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  public GameInfoReportRsp(ErrCode code, String msg) {
    this(code, msg, ByteString.EMPTY);
  }

  /**
   * Stores the values as given; unknownFields holds raw bytes for tags outside 1 and 2.
   */
  public GameInfoReportRsp(ErrCode code, String msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.msg = msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.msg = msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GameInfoReportRsp)) return false;
    GameInfoReportRsp o = (GameInfoReportRsp) other;
    // Unknown fields count toward equality, just as code and msg do.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      // Adds to the cached hash with the same multiply-by-37 chaining; null contributes 0.
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(code);
    if (msg != null) builder.append(", msg=").append(msg);
    // Drops the leading ", " of the first present field, giving for example
    // "GameInfoReportRsp{code=SUCC, msg=ok}", or "GameInfoReportRsp{}" when both are null.
    return builder.replace(0, 2, "GameInfoReportRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameInfoReportRsp, Builder> {
    public ErrCode code;

    public String msg;

    public Builder() {
    }

    public Builder code(ErrCode code) {
      this.code = code;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public GameInfoReportRsp build() {
      return new GameInfoReportRsp(code, msg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GameInfoReportRsp extends ProtoAdapter<GameInfoReportRsp> {
    public ProtoAdapter_GameInfoReportRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GameInfoReportRsp.class);
    }

    @Override
    public int encodedSize(GameInfoReportRsp value) {
      // The code's size comes from ErrCode's own adapter, which encodes the enum as its number.
      return (value.code != null ? ErrCode.ADAPTER.encodedSizeWithTag(1, value.code) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameInfoReportRsp value) throws IOException {
      // Writes only the non-null fields, then the unknown bytes, in the same order that
      // encodedSize counts them.
      if (value.code != null) ErrCode.ADAPTER.encodeWithTag(writer, 1, value.code);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameInfoReportRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // If the number on the wire has no ErrCode constant, the adapter throws; that number
              // is then stored as an unknown varint under tag 1, so re-encoding still emits it.
              // code stays null, or keeps a value decoded from an earlier tag 1.
              builder.code(ErrCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire encoding and kept as an unknown
            // field.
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
    public GameInfoReportRsp redact(GameInfoReportRsp value) {
      // Clears the unknown fields, including any unrecognised code number saved during decoding;
      // code and msg are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
