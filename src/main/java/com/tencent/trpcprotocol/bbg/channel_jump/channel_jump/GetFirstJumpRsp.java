/*
 * Carries the GetFirstJump answer: a jump kind, a schema string and a nested JumpDialog. Any of
 * the three is null when the sender left it out. Builder gathers the fields, and build() freezes
 * them, together with any unknown fields, into an immutable message. ADAPTER converts messages to
 * bytes and back, writing tags 1 to 3 only for non-null fields. newBuilder copies a message back
 * into a builder, and redact uses that copy to clear unknown fields and redact the nested dialog.
 */
package com.tencent.trpcprotocol.bbg.channel_jump.channel_jump;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetFirstJumpRsp extends Message<GetFirstJumpRsp, GetFirstJumpRsp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetFirstJumpRsp> ADAPTER = new ProtoAdapter_GetFirstJumpRsp();

  /**
   * Neither build nor decode applies this value: an absent type stays null, so callers that want
   * the proto default read this constant themselves.
   */
  public static final JumpType DEFAULT_TYPE = JumpType.JT_DEFAULT;

  public static final String DEFAULT_SCHEMA = "";

  /**
   * 落地页跳转的内容选择
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.channel_jump.channel_jump.JumpType#ADAPTER"
  )
  public final JumpType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String schema;

  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.channel_jump.channel_jump.JumpDialog#ADAPTER"
  )
  public final JumpDialog dialog;

  public GetFirstJumpRsp(JumpType type, String schema, JumpDialog dialog) {
    this(type, schema, dialog, ByteString.EMPTY);
  }

  public GetFirstJumpRsp(JumpType type, String schema, JumpDialog dialog, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.schema = schema;
    this.dialog = dialog;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.schema = schema;
    builder.dialog = dialog;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFirstJumpRsp)) return false;
    GetFirstJumpRsp o = (GetFirstJumpRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(schema, o.schema)
        && Internal.equals(dialog, o.dialog);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field, but a computed hash of 0 is never treated as
    // cached and is recomputed on each call. Fields are folded in with multiplier 37, so with all
    // three fields null the result is unknownFields().hashCode() times 37 cubed (50653).
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (schema != null ? schema.hashCode() : 0);
      result = result * 37 + (dialog != null ? dialog.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends a leading comma, and replace then overwrites the first two
    // characters. For example, type=JT_H5 alone gives GetFirstJumpRsp{type=JT_H5}; with no fields
    // the empty buffer just gets the prefix.
    if (type != null) builder.append(", type=").append(type);
    if (schema != null) builder.append(", schema=").append(schema);
    if (dialog != null) builder.append(", dialog=").append(dialog);
    builder.replace(0, 2, "GetFirstJumpRsp{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<GetFirstJumpRsp, Builder> {
    public JumpType type;

    public String schema;

    public JumpDialog dialog;

    public Builder() {
    }

    /**
     * 落地页跳转的内容选择
     */
    public Builder type(JumpType type) {
      this.type = type;
      return this;
    }

    public Builder schema(String schema) {
      this.schema = schema;
      return this;
    }

    public Builder dialog(JumpDialog dialog) {
      this.dialog = dialog;
      return this;
    }

    @Override
    public GetFirstJumpRsp build() {
      return new GetFirstJumpRsp(type, schema, dialog, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetFirstJumpRsp extends ProtoAdapter<GetFirstJumpRsp> {
    public ProtoAdapter_GetFirstJumpRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFirstJumpRsp.class);
    }

    @Override
    public int encodedSize(GetFirstJumpRsp value) {
      // Mirrors encode field for field and skips the same nulls, so a length prefix written from
      // this size matches the bytes that follow.
      return (value.type != null ? JumpType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
          + (value.schema != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.schema) : 0)
          + (value.dialog != null ? JumpDialog.ADAPTER.encodedSizeWithTag(3, value.dialog) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFirstJumpRsp value) throws IOException {
      if (value.type != null) JumpType.ADAPTER.encodeWithTag(writer, 1, value.type);
      if (value.schema != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.schema);
      if (value.dialog != null) JumpDialog.ADAPTER.encodeWithTag(writer, 3, value.dialog);
      // Unknown fields go after the known ones, so fields read under a newer schema are passed on
      // unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFirstJumpRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up; fields that never appeared stay
      // null in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(JumpType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A type number that JumpType lacks, such as 9, is kept as an unknown varint under
              // tag 1 instead of failing the decode. type stays null, but the number is written
              // back on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.schema(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.dialog(JumpDialog.ADAPTER.decode(reader)); break;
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
    public GetFirstJumpRsp redact(GetFirstJumpRsp value) {
      Builder builder = value.newBuilder();
      // The nested dialog is redacted through its own adapter, which also clears its unknown
      // fields; type and schema are kept as they are.
      if (builder.dialog != null) builder.dialog = JumpDialog.ADAPTER.redact(builder.dialog);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
