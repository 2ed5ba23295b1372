/*
 * Describes the popup shown on the jump's landing page: a JumpDialogType and a picture string,
 * both nullable, plus any unknown fields. It uses the same Builder, newBuilder and ADAPTER round
 * trip as GetFirstJumpRsp, which nests it at tag 3. That response calls this adapter to size,
 * write, read and redact the dialog.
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

/**
 * 跳转目标落地页中弹窗信息
 */
public final class JumpDialog extends Message<JumpDialog, JumpDialog.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<JumpDialog> ADAPTER = new ProtoAdapter_JumpDialog();

  /**
   * Like DEFAULT_PIC, this is only a published default; the constructors and decode never fill it
   * in for an absent field.
   */
  public static final JumpDialogType DEFAULT_TYPE = JumpDialogType.JDT_DEFAULT;

  public static final String DEFAULT_PIC = "";

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.channel_jump.channel_jump.JumpDialogType#ADAPTER"
  )
  public final JumpDialogType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pic;

  public JumpDialog(JumpDialogType type, String pic) {
    this(type, pic, ByteString.EMPTY);
  }

  /**
   * build and decode call this form to carry retained unknown fields; the two-argument form passes
   * ByteString.EMPTY.
   */
  public JumpDialog(JumpDialogType type, String pic, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.pic = pic;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.pic = pic;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof JumpDialog)) return false;
    JumpDialog o = (JumpDialog) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(pic, o.pic);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field once a non-zero result is computed. For example, with
    // both fields null the hash is the unknown fields' hash times 37 squared.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (pic != null ? pic.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    // Only non-null fields are printed, so type JDT_PIC with a null pic gives
    // JumpDialog{type=JDT_PIC}.
    if (pic != null) builder.append(", pic=").append(pic);
    builder.replace(0, 2, "JumpDialog{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<JumpDialog, Builder> {
    public JumpDialogType type;

    public String pic;

    public Builder() {
    }

    public Builder type(JumpDialogType type) {
      this.type = type;
      return this;
    }

    public Builder pic(String pic) {
      this.pic = pic;
      return this;
    }

    @Override
    public JumpDialog build() {
      return new JumpDialog(type, pic, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_JumpDialog extends ProtoAdapter<JumpDialog> {
    public ProtoAdapter_JumpDialog() {
      super(FieldEncoding.LENGTH_DELIMITED, JumpDialog.class);
    }

    @Override
    public int encodedSize(JumpDialog value) {
      // Must agree with encode byte for byte, because GetFirstJumpRsp uses this size for the
      // length prefix of tag 3.
      return (value.type != null ? JumpDialogType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
          + (value.pic != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pic) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, JumpDialog value) throws IOException {
      if (value.type != null) JumpDialogType.ADAPTER.encodeWithTag(writer, 1, value.type);
      if (value.pic != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pic);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public JumpDialog decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order or repeat; a repeated tag overwrites the builder's earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(JumpDialogType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A type number that JumpDialogType lacks, such as 2, becomes an unknown varint on
              // tag 1 rather than a decode failure. type stays null, but the number is not lost.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.pic(ProtoAdapter.STRING.decode(reader)); break;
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
    public JumpDialog redact(JumpDialog value) {
      // Neither field is marked redacted, so redaction keeps type and pic and drops only the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
