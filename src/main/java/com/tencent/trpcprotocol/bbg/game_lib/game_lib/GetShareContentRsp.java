/*
 * Returns an error code, a text message and optional nested share data, serialised through Wire.
 * decode fills a Builder from tags 1 to 3. An error-code number it doesn't recognise is kept as an
 * unknown field instead of failing. build then creates the immutable message. encodedSize and
 * encode both skip null fields in the same tag order. redact rebuilds the message with the nested
 * data redacted through its own adapter and the unknown fields removed.
 */
package com.tencent.trpcprotocol.bbg.game_lib.game_lib;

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
 * Answer of the GameLib GetShareContent method: the share content of the requested scene.
 */
public final class GetShareContentRsp extends Message<GetShareContentRsp, GetShareContentRsp.Builder> {
  public static final ProtoAdapter<GetShareContentRsp> ADAPTER = new ProtoAdapter_GetShareContentRsp();

  /**
   * DEFAULT_CODE is for callers. The constructor and decode leave code null when tag 1 is absent
   * or unrecognised.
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
   * The nested message is encoded as its own length-delimited record under tag 3, and null means
   * absent.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.game_lib.game_lib.ShareContentData#ADAPTER"
  )
  public final ShareContentData data;

  public GetShareContentRsp(ErrCode code, String msg, ShareContentData data) {
    this(code, msg, data, ByteString.EMPTY);
  }

  public GetShareContentRsp(ErrCode code, String msg, ShareContentData data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.msg = msg;
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.msg = msg;
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetShareContentRsp)) return false;
    GetShareContentRsp o = (GetShareContentRsp) other;
    // Equality includes the nested data through its own equals, and it includes unknown fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(msg, o.msg)
        && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    // The hash is cached, and 0 means not yet computed. With hashes u, c, m and d for unknown
    // fields, code, msg and data, the result is ((u*37 + c)*37 + m)*37 + d, where a null field
    // counts 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields appear. A message with only msg "ok" prints as
    // GetShareContentRsp{msg=ok}, and an empty one prints as GetShareContentRsp{}.
    if (code != null) builder.append(", code=").append(code);
    if (msg != null) builder.append(", msg=").append(msg);
    if (data != null) builder.append(", data=").append(data);
    return builder.replace(0, 2, "GetShareContentRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_GetShareContentRsp extends ProtoAdapter<GetShareContentRsp> {
    public ProtoAdapter_GetShareContentRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetShareContentRsp.class);
    }

    @Override
    public int encodedSize(GetShareContentRsp value) {
      // Null fields count 0, and the total must equal exactly what encode writes. The nested
      // data's size comes from its own adapter, tag and length prefix included.
      return (value.code != null ? ErrCode.ADAPTER.encodedSizeWithTag(1, value.code) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + (value.data != null ? ShareContentData.ADAPTER.encodedSizeWithTag(3, value.data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetShareContentRsp value) throws IOException {
      // Fields are written in ascending tag order with nulls skipped, and unknown fields go last
      // as raw bytes.
      if (value.code != null) ErrCode.ADAPTER.encodeWithTag(writer, 1, value.code);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      if (value.data != null) ShareContentData.ADAPTER.encodeWithTag(writer, 3, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetShareContentRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A number with no ErrCode constant throws EnumConstantNotFoundException. The catch
            // stores the raw number as a tag-1 varint unknown field. code then keeps its previous
            // value, or null, and encode writes the number back unchanged.
            try {
              builder.code(ErrCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 3 replaces the earlier data through the setter rather than merging with
          // it.
          case 3: builder.data(ShareContentData.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept as an
            // unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must go back to endMessage after nextTag returns -1.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetShareContentRsp redact(GetShareContentRsp value) {
      Builder builder = value.newBuilder();
      // The null check is needed because data is optional. The redacted result replaces only the
      // builder's reference, so the original message keeps its data.
      if (builder.data != null) builder.data = ShareContentData.ADAPTER.redact(builder.data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * No field is required, and each build call creates a new message from the current field values.
   */
  public static final class Builder extends Message.Builder<GetShareContentRsp, Builder> {
    public ErrCode code;

    public String msg;

    public ShareContentData data;

    public Builder() {
    }

    /**
     * Each setter returns this for chaining, and null clears the field so that encode omits it.
     */
    public Builder code(ErrCode code) {
      this.code = code;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    public Builder data(ShareContentData data) {
      this.data = data;
      return this;
    }

    @Override
    public GetShareContentRsp build() {
      return new GetShareContentRsp(code, msg, data, super.buildUnknownFields());
    }
  }
}
