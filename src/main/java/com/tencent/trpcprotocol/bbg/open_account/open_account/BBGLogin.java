/*
 * Defines BBGLogin, an immutable protobuf message built on the Wire runtime. It carries an int32
 * login_type and optional VuidLogin, QQLogin, WXLogin and HQua sub-messages under tags 1 to 5.
 * Instances come from the constructors or the nested Builder, and newBuilder copies a message back
 * into a Builder for edits. ProtoAdapter_BBGLogin handles the wire form: encodedSize and encode
 * walk the same non-null fields in tag order, decode fills a Builder tag by tag, and redact hands
 * each sub-message to its own adapter. Bytes under unrecognised tags are kept as unknown fields
 * and written back on encode.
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

public final class BBGLogin extends Message<BBGLogin, BBGLogin.Builder> {
  /**
   * One adapter is shared by every instance; the constructor hands it to Message, which uses it
   * whenever the message is encoded.
   */
  public static final ProtoAdapter<BBGLogin> ADAPTER = new ProtoAdapter_BBGLogin();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for login_type; decode never substitutes it, so a login_type missing from the
   * input stays null.
   */
  public static final Integer DEFAULT_LOGIN_TYPE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer login_type;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.open_account.open_account.VuidLogin#ADAPTER"
  )
  public final VuidLogin vuid_login;

  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.open_account.open_account.QQLogin#ADAPTER"
  )
  public final QQLogin qq_login;

  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.bbg.open_account.open_account.WXLogin#ADAPTER"
  )
  public final WXLogin wx_login;

  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.bbg.open_account.open_account.HQua#ADAPTER"
  )
  public final HQua hqua;

  public BBGLogin(Integer login_type, VuidLogin vuid_login, QQLogin qq_login, WXLogin wx_login,
      HQua hqua) {
    // A message built without wire input starts with no unknown fields.
    this(login_type, vuid_login, qq_login, wx_login, hqua, ByteString.EMPTY);
  }

  public BBGLogin(Integer login_type, VuidLogin vuid_login, QQLogin qq_login, WXLogin wx_login,
      HQua hqua, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.login_type = login_type;
    this.vuid_login = vuid_login;
    this.qq_login = qq_login;
    this.wx_login = wx_login;
    this.hqua = hqua;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.login_type = login_type;
    builder.vuid_login = vuid_login;
    builder.qq_login = qq_login;
    builder.wx_login = wx_login;
    builder.hqua = hqua;
    // Unknown fields are copied too, so a message rebuilt from this Builder still re-encodes bytes
    // it did not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BBGLogin)) return false;
    BBGLogin o = (BBGLogin) other;
    // Equality also requires matching unknown-field bytes; Internal.equals treats two nulls as
    // equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(login_type, o.login_type)
        && Internal.equals(vuid_login, o.vuid_login)
        && Internal.equals(qq_login, o.qq_login)
        && Internal.equals(wx_login, o.wx_login)
        && Internal.equals(hqua, o.hqua);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a message
    // whose real hash is 0 is recomputed on every call with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in with factor 37 and a null field counts as 0. With unknown-field hash h
      // and only login_type = 2 set, the result is (h*37+2)*37^4, with int overflow wrapping
      // silently.
      result = result * 37 + (login_type != null ? login_type.hashCode() : 0);
      result = result * 37 + (vuid_login != null ? vuid_login.hashCode() : 0);
      result = result * 37 + (qq_login != null ? qq_login.hashCode() : 0);
      result = result * 37 + (wx_login != null ? wx_login.hashCode() : 0);
      result = result * 37 + (hqua != null ? hqua.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (login_type != null) builder.append(", login_type=").append(login_type);
    if (vuid_login != null) builder.append(", vuid_login=").append(vuid_login);
    if (qq_login != null) builder.append(", qq_login=").append(qq_login);
    if (wx_login != null) builder.append(", wx_login=").append(wx_login);
    if (hqua != null) builder.append(", hqua=").append(hqua);
    // Every present field was appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class prefix. With all fields null the buffer is empty, end index 2 is
    // clamped, and the result is "BBGLogin{}".
    return builder.replace(0, 2, "BBGLogin{").append('}').toString();
  }

  /**
   * This is a mutable holder whose public fields can be set directly or through chained setters.
   * No field is checked, so build accepts all-null input.
   */
  public static final class Builder extends Message.Builder<BBGLogin, Builder> {
    public Integer login_type;

    public VuidLogin vuid_login;

    public QQLogin qq_login;

    public WXLogin wx_login;

    public HQua hqua;

    public Builder() {
    }

    public Builder login_type(Integer login_type) {
      this.login_type = login_type;
      return this;
    }

    public Builder vuid_login(VuidLogin vuid_login) {
      this.vuid_login = vuid_login;
      return this;
    }

    public Builder qq_login(QQLogin qq_login) {
      this.qq_login = qq_login;
      return this;
    }

    public Builder wx_login(WXLogin wx_login) {
      this.wx_login = wx_login;
      return this;
    }

    public Builder hqua(HQua hqua) {
      this.hqua = hqua;
      return this;
    }

    @Override
    public BBGLogin build() {
      // buildUnknownFields packs whatever was added through addUnknownField or addUnknownFields
      // into the ByteString the message keeps.
      return new BBGLogin(login_type, vuid_login, qq_login, wx_login, hqua, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BBGLogin extends ProtoAdapter<BBGLogin> {
    public ProtoAdapter_BBGLogin() {
      // LENGTH_DELIMITED because a BBGLogin nested in another message is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, BBGLogin.class);
    }

    @Override
    public int encodedSize(BBGLogin value) {
      // This must equal the byte count encode writes, because an enclosing message uses it as the
      // length prefix. For example, only login_type = 1 gives 2 bytes: one tag byte (field 1,
      // varint) and one value byte. A negative int32 takes 10 value bytes.
      return (value.login_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.login_type) : 0)
          + (value.vuid_login != null ? VuidLogin.ADAPTER.encodedSizeWithTag(2, value.vuid_login) : 0)
          + (value.qq_login != null ? QQLogin.ADAPTER.encodedSizeWithTag(3, value.qq_login) : 0)
          + (value.wx_login != null ? WXLogin.ADAPTER.encodedSizeWithTag(4, value.wx_login) : 0)
          + (value.hqua != null ? HQua.ADAPTER.encodedSizeWithTag(5, value.hqua) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BBGLogin value) throws IOException {
      if (value.login_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.login_type);
      if (value.vuid_login != null) VuidLogin.ADAPTER.encodeWithTag(writer, 2, value.vuid_login);
      if (value.qq_login != null) QQLogin.ADAPTER.encodeWithTag(writer, 3, value.qq_login);
      if (value.wx_login != null) WXLogin.ADAPTER.encodeWithTag(writer, 4, value.wx_login);
      if (value.hqua != null) HQua.ADAPTER.encodeWithTag(writer, 5, value.hqua);
      // Unknown fields always go after the known ones, so input that interleaved them is not
      // reproduced byte for byte.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BBGLogin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, so that nextTag stops at this message's end
      // when it sits inside a longer stream.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. A tag seen twice goes through the
      // Builder setter again, so the last occurrence wins, sub-messages included.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.login_type(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.vuid_login(VuidLogin.ADAPTER.decode(reader)); break;
          case 3: builder.qq_login(QQLogin.ADAPTER.decode(reader)); break;
          case 4: builder.wx_login(WXLogin.ADAPTER.decode(reader)); break;
          case 5: builder.hqua(HQua.ADAPTER.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and stored with that
          // type, so it survives a decode-then-encode round trip.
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
    public BBGLogin redact(BBGLogin value) {
      // Only the sub-messages are passed to their adapters for redaction; login_type is copied
      // unchanged.
      Builder builder = value.newBuilder();
      if (builder.vuid_login != null) builder.vuid_login = VuidLogin.ADAPTER.redact(builder.vuid_login);
      if (builder.qq_login != null) builder.qq_login = QQLogin.ADAPTER.redact(builder.qq_login);
      if (builder.wx_login != null) builder.wx_login = WXLogin.ADAPTER.redact(builder.wx_login);
      if (builder.hqua != null) builder.hqua = HQua.ADAPTER.redact(builder.hqua);
      // Unknown fields are dropped, since no adapter can tell which of their values would need
      // redacting.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
