/*
 * Defines an immutable protobuf message with an error code, a message string, an extra-info string
 * and a round id. Its nested adapter encodes and decodes it, and a Builder assembles it. Decoding
 * fills a fresh Builder tag by tag, then build() attaches any unknown bytes. An unrecognised
 * error-code number is kept as an unknown varint instead of failing the whole decode. Null fields
 * are left out of both the size count and the encoding.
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

/**
 * Answer to GetLaunchGameExtReq: the launch extras of the room's game round.
 */
public final class GetLaunchGameExtRsp extends Message<GetLaunchGameExtRsp, GetLaunchGameExtRsp.Builder> {
  public static final ProtoAdapter<GetLaunchGameExtRsp> ADAPTER = new ProtoAdapter_GetLaunchGameExtRsp();

  private static final long serialVersionUID = 0L;

  /**
   * None of the string defaults is substituted by the constructor or the decoder, so absent fields
   * remain null.
   */
  public static final String DEFAULT_MSG = "";

  public static final String DEFAULT_EXT_INFO = "";

  public static final String DEFAULT_ROUND_ID = "";

  /**
   * Decoded through ErrCode's adapter. If the number has no matching constant, code stays null and
   * the raw number is kept as an unknown field.
   */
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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ext_info;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String round_id;

  public GetLaunchGameExtRsp(ErrCode code, String msg, String ext_info, String round_id) {
    this(code, msg, ext_info, round_id, ByteString.EMPTY);
  }

  /**
   * Stores each value as given; null means the field is absent and will not be encoded.
   */
  public GetLaunchGameExtRsp(ErrCode code, String msg, String ext_info, String round_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.msg = msg;
    this.ext_info = ext_info;
    this.round_id = round_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown bytes, so build() on an unmodified builder gives an
    // equal message.
    Builder builder = new Builder();
    builder.code = code;
    builder.msg = msg;
    builder.ext_info = ext_info;
    builder.round_id = round_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLaunchGameExtRsp)) return false;
    GetLaunchGameExtRsp o = (GetLaunchGameExtRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(msg, o.msg)
        && Internal.equals(ext_info, o.ext_info)
        && Internal.equals(round_id, o.round_id);
  }

  @Override
  public int hashCode() {
    // Reads the cached hash inherited from Message. A value of 0 means not computed yet, so a real
    // hash of 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (ext_info != null ? ext_info.hashCode() : 0);
      result = result * 37 + (round_id != null ? round_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(code);
    if (msg != null) builder.append(", msg=").append(msg);
    if (ext_info != null) builder.append(", ext_info=").append(ext_info);
    if (round_id != null) builder.append(", round_id=").append(round_id);
    // The first ", " separator is replaced by the type name. For example, only msg="ok" yields
    // "GetLaunchGameExtRsp{msg=ok}", and no fields yields "GetLaunchGameExtRsp{}".
    return builder.replace(0, 2, "GetLaunchGameExtRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLaunchGameExtRsp, Builder> {
    public ErrCode code;

    public String msg;

    public String ext_info;

    public String round_id;

    public Builder() {
    }

    /**
     * Setters store values without checks and return the builder so calls can be chained.
     */
    public Builder code(ErrCode code) {
      this.code = code;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    public Builder ext_info(String ext_info) {
      this.ext_info = ext_info;
      return this;
    }

    public Builder round_id(String round_id) {
      this.round_id = round_id;
      return this;
    }

    @Override
    public GetLaunchGameExtRsp build() {
      // Includes the unknown bytes held by the builder, such as an unmatched error-code number
      // recorded during decode.
      return new GetLaunchGameExtRsp(code, msg, ext_info, round_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetLaunchGameExtRsp extends ProtoAdapter<GetLaunchGameExtRsp> {
    ProtoAdapter_GetLaunchGameExtRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLaunchGameExtRsp.class);
    }

    @Override
    public int encodedSize(GetLaunchGameExtRsp value) {
      // Must match encode() field for field. Example: only round_id="r1" gives 1 byte of key, 1
      // byte of length and 2 bytes of text, for 4 bytes. A non-null code is counted even when its
      // number is 0.
      return (value.code != null ? ErrCode.ADAPTER.encodedSizeWithTag(1, value.code) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + (value.ext_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ext_info) : 0)
          + (value.round_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.round_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLaunchGameExtRsp value) throws IOException {
      // Fields are written in tag order, followed by the unknown bytes, so unrecognised data is
      // re-emitted unchanged.
      if (value.code != null) ErrCode.ADAPTER.encodeWithTag(writer, 1, value.code);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      if (value.ext_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ext_info);
      if (value.round_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.round_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLaunchGameExtRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // An unknown error-code number makes the enum adapter throw. The catch stores the number
          // as an unknown tag-1 varint, so encoding the response again still writes the original
          // number.
          case 1: {
            try {
              builder.code(ErrCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ext_info(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.round_id(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag other than 1 to 4 is read raw by wire type and kept as unknown instead of
          // being discarded.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token returned by beginMessage() must come back here so the reader restores the
      // enclosing limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetLaunchGameExtRsp redact(GetLaunchGameExtRsp value) {
      // Only the unknown bytes are cleared; code, msg, ext_info and round_id stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
