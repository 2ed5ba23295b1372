/*
 * Defines the immutable request message that holds a vuid and a game id, with its Wire builder,
 * its binary codec, and string constants naming a package, service and method. Decoding walks tags
 * into a Builder, and build() creates the message along with any unrecognised bytes. Encoding
 * writes each non-null field by tag, followed by those bytes. newBuilder copies a message back
 * into a Builder, which redact relies on.
 */
package com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ThirdGameAuthReq extends Message<ThirdGameAuthReq, ThirdGameAuthReq.Builder> {
  /**
   * These package, service and method name strings are kept with this request type; nothing in
   * this file reads them.
   */
  public static final String PB_METHOD_NAME = "ThirdGameAuthorize";

  public static final String PB_SERVICE_NAME = "ThirdGameLicence";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.third_game_licence";

  public static final ProtoAdapter<ThirdGameAuthReq> ADAPTER = new ProtoAdapter_ThirdGameAuthReq();

  private static final long serialVersionUID = 0L;

  /**
   * A vuid absent from the wire decodes to null, not to this 0.
   */
  public static final Long DEFAULT_VUID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  /**
   * 用户虚拟uid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  /**
   * 第三方游戏 ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  public ThirdGameAuthReq(Long vuid, String game_id) {
    this(vuid, game_id, ByteString.EMPTY);
  }

  public ThirdGameAuthReq(Long vuid, String game_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    this.game_id = game_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.game_id = game_id;
    // The unknown bytes are copied too, so calling build() on an unchanged builder returns a
    // message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ThirdGameAuthReq)) return false;
    ThirdGameAuthReq o = (ThirdGameAuthReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(game_id, o.game_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited field with 0 meaning not computed. Unknown bytes, vuid
    // and game_id are mixed in that order by multiplying by 37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    // Dropping the first two characters removes the leading ", " of the first present field, so a
    // message with only vuid 7 prints ThirdGameAuthReq{vuid=7}, and one with no fields prints
    // ThirdGameAuthReq{}.
    return builder.replace(0, 2, "ThirdGameAuthReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ThirdGameAuthReq, Builder> {
    /**
     * 用户虚拟uid
     */
    public Long vuid;

    /**
     * 第三方游戏 ID
     */
    public String game_id;

    public Builder() {
    }

    /**
     * 用户虚拟uid
     */
    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    /**
     * 第三方游戏 ID
     */
    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    @Override
    public ThirdGameAuthReq build() {
      return new ThirdGameAuthReq(vuid, game_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ThirdGameAuthReq extends ProtoAdapter<ThirdGameAuthReq> {
    public ProtoAdapter_ThirdGameAuthReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ThirdGameAuthReq.class);
    }

    @Override
    public int encodedSize(ThirdGameAuthReq value) {
      // Only null is skipped. A vuid of 300 needs a two-byte varint plus one tag byte, 3 bytes,
      // and a vuid of 0 is still written, 2 bytes.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ThirdGameAuthReq value) throws IOException {
      // A negative Long is written as its unsigned 64-bit bit pattern, which takes a ten-byte
      // varint.
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ThirdGameAuthReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      final long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the message end. A repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are read raw by their wire type and kept, so re-encoding
            // preserves them after the known fields.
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
    public ThirdGameAuthReq redact(ThirdGameAuthReq value) {
      // Only unknown fields are cleared; vuid and game_id are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
