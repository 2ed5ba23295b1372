/*
 * Asks for share content by game id, game mode and scene number, encoded as protobuf through Wire,
 * with constants naming the remote method. Values reach a Builder either from caller code or from
 * decode, which reads tags 1 to 3 and sets the matching fields. build then produces the immutable
 * message. encodedSize and encode each skip null fields and must stay in step field for field.
 * Unknown tags are kept through decode and encode, and redact does nothing beyond dropping them.
 */
package com.tencent.trpcprotocol.bbg.game_lib.game_lib;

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
 * Request for the GameLib GetShareContent method (ShareHelper.GetShareContentRequest): the share
 * text and picture of a game mode in a share scene.
 */
public final class GetShareContentReq extends Message<GetShareContentReq, GetShareContentReq.Builder> {
  /**
   * These three names identify the remote call. Nothing in this class reads them.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_lib";

  public static final String PB_SERVICE_NAME = "GameLib";

  public static final String PB_METHOD_NAME = "GetShareContent";

  /**
   * One adapter is shared by every instance. The constructors hand it to Message, which encodes
   * through it.
   */
  public static final ProtoAdapter<GetShareContentReq> ADAPTER = new ProtoAdapter_GetShareContentReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are for callers. decode leaves an absent field null instead of using them.
   */
  public static final String DEFAULT_GAME_ID = "";

  public static final Integer DEFAULT_GAME_MODE = 0;

  public static final Integer DEFAULT_SCENE_ID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  /**
   * INT32 is a signed varint, so a negative game_mode takes ten bytes on the wire.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer game_mode;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer scene_id;

  /**
   * This convenience constructor is for messages with no unknown fields.
   */
  public GetShareContentReq(String game_id, Integer game_mode, Integer scene_id) {
    this(game_id, game_mode, scene_id, ByteString.EMPTY);
  }

  public GetShareContentReq(String game_id, Integer game_mode, Integer scene_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.game_mode = game_mode;
    this.scene_id = scene_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.game_mode = game_mode;
    builder.scene_id = scene_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetShareContentReq)) return false;
    GetShareContentReq o = (GetShareContentReq) other;
    // Unknown fields count toward equality, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(game_mode, o.game_mode)
        && Internal.equals(scene_id, o.scene_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached, and 0 means not yet computed. A null field adds 0. With game_id null,
    // game_mode 2 and scene_id 3 the result is ((u*37 + 0)*37 + 2)*37 + 3, where u is the
    // unknown-fields hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (game_mode != null ? game_mode.hashCode() : 0);
      result = result * 37 + (scene_id != null ? scene_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (game_mode != null) builder.append(", game_mode=").append(game_mode);
    if (scene_id != null) builder.append(", scene_id=").append(scene_id);
    // The leading ", " of the first part is replaced by the opening. For example, game_mode 2
    // alone gives GetShareContentReq{game_mode=2}, and with nothing set the result is
    // GetShareContentReq{}.
    return builder.replace(0, 2, "GetShareContentReq{").append('}').toString();
  }

  public static final class ProtoAdapter_GetShareContentReq extends ProtoAdapter<GetShareContentReq> {
    public ProtoAdapter_GetShareContentReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetShareContentReq.class);
    }

    @Override
    public int encodedSize(GetShareContentReq value) {
      // Each present field counts its tag plus its value, and null fields count 0. The total must
      // equal exactly what encode writes.
      return (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.game_mode != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.game_mode) : 0)
          + (value.scene_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.scene_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetShareContentReq value) throws IOException {
      // Fields are written in ascending tag order with nulls skipped. Unknown fields go last as
      // raw bytes, so they survive a decode and re-encode.
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      if (value.game_mode != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.game_mode);
      if (value.scene_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.scene_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetShareContentReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage after nextTag returns -1 at the end
      // of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag is repeated, the setter lets the later value overwrite the earlier one.
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.game_mode(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.scene_id(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept as an
            // unknown field.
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
    public GetShareContentReq redact(GetShareContentReq value) {
      // No field is marked for redaction, so redacting only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * No field is required, so build accepts any mix of null and set values.
   */
  public static final class Builder extends Message.Builder<GetShareContentReq, Builder> {
    public String game_id;

    public Integer game_mode;

    public Integer scene_id;

    public Builder() {
    }

    /**
     * Each setter returns this for chaining, and null clears the field so that encode omits it.
     */
    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder game_mode(Integer game_mode) {
      this.game_mode = game_mode;
      return this;
    }

    public Builder scene_id(Integer scene_id) {
      this.scene_id = scene_id;
      return this;
    }

    @Override
    public GetShareContentReq build() {
      return new GetShareContentReq(game_id, game_mode, scene_id, super.buildUnknownFields());
    }
  }
}
