/*
 * Carries the qq_appid and qq_openid strings as an immutable protobuf message under tags 1 and 2,
 * using the Wire library. A Builder collects values and build() hands them, with any unknown
 * fields, to the full constructor. newBuilder() copies a message back out for editing.
 * ProtoAdapter_QQLogin sizes, writes and reads the two tags and passes any other tag through as
 * unknown-field bytes, so data from a newer schema is not lost when a message is decoded and
 * re-encoded.
 */
package com.tencent.trpcprotocol.bbg.open_account.open_account;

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
 * QQ登录
 */
public final class QQLogin extends Message<QQLogin, QQLogin.Builder> {
  /**
   * The shared adapter is given to the superclass, which encodes the message through it.
   */
  public static final ProtoAdapter<QQLogin> ADAPTER = new ProtoAdapter_QQLogin();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_QQ_APPID = "";

  public static final String DEFAULT_QQ_OPENID = "";

  /**
   * appid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String qq_appid;

  /**
   * openid
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String qq_openid;

  public QQLogin(String qq_appid, String qq_openid) {
    this(qq_appid, qq_openid, ByteString.EMPTY);
  }

  /**
   * Unknown fields passed here are appended after tags 1 and 2 whenever this message is encoded.
   */
  public QQLogin(String qq_appid, String qq_openid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.qq_appid = qq_appid;
    this.qq_openid = qq_openid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.qq_appid = qq_appid;
    builder.qq_openid = qq_openid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QQLogin)) return false;
    QQLogin o = (QQLogin) other;
    // Unrecognized bytes count toward equality, so a decoded message carrying an extra tag differs
    // from one built locally with the same ids.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(qq_appid, o.qq_appid)
        && Internal.equals(qq_openid, o.qq_openid);
  }

  @Override
  public int hashCode() {
    // The hash is computed lazily and stored in the inherited hashCode field. A computed value of
    // 0 cannot be told apart from "not cached", so it is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (qq_appid != null ? qq_appid.hashCode() : 0);
      result = result * 37 + (qq_openid != null ? qq_openid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (qq_appid != null) builder.append(", qq_appid=").append(qq_appid);
    if (qq_openid != null) builder.append(", qq_openid=").append(qq_openid);
    // Only non-null fields are printed: qq_openid="x" alone yields "QQLogin{qq_openid=x}", because
    // the first ", " is replaced by the prefix.
    return builder.replace(0, 2, "QQLogin{").append('}').toString();
  }

  public static final class ProtoAdapter_QQLogin extends ProtoAdapter<QQLogin> {
    public ProtoAdapter_QQLogin() {
      super(FieldEncoding.LENGTH_DELIMITED, QQLogin.class);
    }

    @Override
    public int encodedSize(QQLogin value) {
      // Absent fields cost nothing. A qq_appid of 10 ASCII characters costs 1 key byte plus 1
      // length byte plus 10 bytes, which is 12. A string over 127 bytes needs a two-byte length.
      return (value.qq_appid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.qq_appid) : 0)
          + (value.qq_openid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.qq_openid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QQLogin value) throws IOException {
      // Null fields are skipped entirely, so a decoder leaves them null rather than setting an
      // empty string.
      if (value.qq_appid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.qq_appid);
      if (value.qq_openid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.qq_openid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QQLogin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.qq_appid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.qq_openid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The field encoding is peeked before reading so the correct raw adapter consumes
            // exactly this field's bytes.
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
    public QQLogin redact(QQLogin value) {
      // Only the unknown fields are removed. The appid and openid are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<QQLogin, Builder> {
    public String qq_appid;

    public String qq_openid;

    public Builder() {
    }

    public Builder qq_appid(String qq_appid) {
      this.qq_appid = qq_appid;
      return this;
    }

    public Builder qq_openid(String qq_openid) {
      this.qq_openid = qq_openid;
      return this;
    }

    @Override
    public QQLogin build() {
      // buildUnknownFields() packs whatever addUnknownField or addUnknownFields collected into the
      // bytes the message keeps.
      return new QQLogin(qq_appid, qq_openid, super.buildUnknownFields());
    }
  }
}
