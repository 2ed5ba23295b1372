/*
 * Response to a game-info lookup: an error code, a message string and a map from string keys to
 * GameInfo, together with its Wire adapter and Builder. code and msg are optional and left out of
 * the encoding when null. The map is never null, though it may be empty, and it is written as one
 * tag-3 entry per key through a map adapter built from the string and GameInfo adapters. Decoding
 * fills a Builder, and unknown tags as well as unrecognised ErrCode numbers are kept as unknown
 * fields so they survive a re-encode.
 */
package com.tencent.trpcprotocol.bbg.game_lib.game_lib;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo;
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

public final class GetGameInfoRsp extends Message<GetGameInfoRsp, GetGameInfoRsp.Builder> {
  public static final ProtoAdapter<GetGameInfoRsp> ADAPTER = new ProtoAdapter_GetGameInfoRsp();

  /**
   * Decode leaves absent fields null rather than applying these defaults.
   */
  public static final ErrCode DEFAULT_CODE = ErrCode.SUCC;

  public static final String DEFAULT_MSG = "";

  private static final long serialVersionUID = 0L;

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

  /**
   * The key type comes from keyAdapter and the value type from adapter, and both must agree with
   * the map adapter built in ProtoAdapter_GetGameInfoRsp.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo#ADAPTER",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, GameInfo> game_infos;

  public GetGameInfoRsp(ErrCode code, String msg, Map<String, GameInfo> game_infos) {
    this(code, msg, game_infos, ByteString.EMPTY);
  }

  public GetGameInfoRsp(ErrCode code, String msg, Map<String, GameInfo> game_infos,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.msg = msg;
    this.game_infos = Internal.immutableCopyOf("game_infos", game_infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.msg = msg;
    builder.game_infos = Internal.copyOf("game_infos", game_infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGameInfoRsp)) return false;
    GetGameInfoRsp o = (GetGameInfoRsp) other;
    // Map equality ignores entry order, so two responses holding the same key/value pairs in
    // different insertion order are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(msg, o.msg)
        && game_infos.equals(o.game_infos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + game_infos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(code);
    if (msg != null) builder.append(", msg=").append(msg);
    // An empty map is omitted, while msg is printed even when it is the empty string, because only
    // null is skipped.
    if (!game_infos.isEmpty()) builder.append(", game_infos=").append(game_infos);
    return builder.replace(0, 2, "GetGameInfoRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_GetGameInfoRsp extends ProtoAdapter<GetGameInfoRsp> {
    /**
     * Built once per adapter instance and reused for sizing, encoding and decoding the map field.
     */
    private final ProtoAdapter<Map<String, GameInfo>> game_infos = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, GameInfo.ADAPTER);

    public ProtoAdapter_GetGameInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGameInfoRsp.class);
    }

    @Override
    public int encodedSize(GetGameInfoRsp value) {
      return (value.code != null ? ErrCode.ADAPTER.encodedSizeWithTag(1, value.code) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + game_infos.encodedSizeWithTag(3, value.game_infos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGameInfoRsp value) throws IOException {
      if (value.code != null) ErrCode.ADAPTER.encodeWithTag(writer, 1, value.code);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      game_infos.encodeWithTag(writer, 3, value.game_infos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGameInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // ErrCode decoding throws for a number that matches no constant. Catching it keeps
              // the raw number as a VARINT unknown field under tag 1, so code stays null but the
              // number is written back on encode.
              builder.code(ErrCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record decodes to a one-entry map that putAll merges in; if a key appears
          // twice, the later entry wins.
          case 3: builder.game_infos.putAll(game_infos.decode(reader)); break;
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
    public GetGameInfoRsp redact(GetGameInfoRsp value) {
      Builder builder = value.newBuilder();
      // Every GameInfo value in the map is redacted through GameInfo.ADAPTER. code and msg pass
      // through unchanged, and unknown fields are dropped.
      Internal.redactElements(builder.game_infos, GameInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetGameInfoRsp, Builder> {
    public ErrCode code;

    public String msg;

    public Map<String, GameInfo> game_infos;

    public Builder() {
      game_infos = Internal.newMutableMap();
    }

    public Builder code(ErrCode code) {
      this.code = code;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    public Builder game_infos(Map<String, GameInfo> game_infos) {
      // Replaces the whole map, so entries put into the previous map are discarded.
      Internal.checkElementsNotNull(game_infos);
      this.game_infos = game_infos;
      return this;
    }

    @Override
    public GetGameInfoRsp build() {
      return new GetGameInfoRsp(code, msg, game_infos, super.buildUnknownFields());
    }
  }
}
