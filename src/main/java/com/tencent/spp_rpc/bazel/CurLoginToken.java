/*
 * Defines an immutable protobuf message of eight optional token fields, tagged 1 to 8, for the
 * Wire runtime. Messages are made through Builder, and ADAPTER converts between a message and its
 * wire bytes. encodedSize and encode handle each non-null field with its tag, and decode rebuilds
 * the message through a Builder. Tags or enum numbers that decode does not know are kept as
 * unknown fields, so re-encoding writes them back.
 */
package com.tencent.spp_rpc.bazel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class CurLoginToken extends Message<CurLoginToken, CurLoginToken.Builder> {
  /**
   * A single adapter is shared by every instance. The constructor hands it to Message, and
   * ProtoAdapter_CurLoginToken below supplies its size, encode and decode logic.
   */
  public static final ProtoAdapter<CurLoginToken> ADAPTER = new ProtoAdapter_CurLoginToken();

  private static final long serialVersionUID = 0L;

  /**
   * Every field is nullable, and null means absent: encode skips it, encodedSize counts nothing
   * for it and toString leaves it out.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token_appid;

  /**
   * Encoded through TokenKeyType.ADAPTER. On decode, a number TokenKeyType does not define leaves
   * this null and is kept among the unknown fields instead.
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.spp_rpc.bazel.TokenKeyType#ADAPTER"
  )
  public final TokenKeyType token_key_type;

  /**
   * INT64 fields are boxed Longs, so an absent value can be told apart from zero.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long token_uin;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tokenid;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token_value;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String refresh_value;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token_code;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long token_expire_time;

  public CurLoginToken(String token_appid, TokenKeyType token_key_type, Long token_uin, String tokenid, String token_value, String refresh_value, String token_code, Long token_expire_time) {
    // A message made without unknown fields gets ByteString.EMPTY.
    this(token_appid, token_key_type, token_uin, tokenid, token_value, refresh_value, token_code, token_expire_time, ByteString.EMPTY);
  }

  public CurLoginToken(String token_appid, TokenKeyType token_key_type, Long token_uin, String tokenid, String token_value, String refresh_value, String token_code, Long token_expire_time, ByteString unknownFields) {
    // Fields are assigned once here and never changed, which is what lets hashCode cache its
    // result.
    super(ADAPTER, unknownFields);
    this.token_appid = token_appid;
    this.token_key_type = token_key_type;
    this.token_uin = token_uin;
    this.tokenid = tokenid;
    this.token_value = token_value;
    this.refresh_value = refresh_value;
    this.token_code = token_code;
    this.token_expire_time = token_expire_time;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so build() on an untouched builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.token_appid = token_appid;
    builder.token_key_type = token_key_type;
    builder.token_uin = token_uin;
    builder.tokenid = tokenid;
    builder.token_value = token_value;
    builder.refresh_value = refresh_value;
    builder.token_code = token_code;
    builder.token_expire_time = token_expire_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CurLoginToken)) return false;
    CurLoginToken o = (CurLoginToken) other;
    // Unknown fields are compared too, so two messages with equal known fields but different
    // unknown bytes are not equal. Fields use Wire's null-aware comparison.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(token_appid, o.token_appid)
        && Internal.equals(token_key_type, o.token_key_type)
        && Internal.equals(token_uin, o.token_uin)
        && Internal.equals(tokenid, o.tokenid)
        && Internal.equals(token_value, o.token_value)
        && Internal.equals(refresh_value, o.refresh_value)
        && Internal.equals(token_code, o.token_code)
        && Internal.equals(token_expire_time, o.token_expire_time);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, where 0 means not yet computed. A message
    // whose hash truly works out to 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with null counting as 0. If the
      // unknown fields hash to h and every field is null, the result is h times 37 to the eighth
      // power.
      result = result * 37 + (token_appid != null ? token_appid.hashCode() : 0);
      result = result * 37 + (token_key_type != null ? token_key_type.hashCode() : 0);
      result = result * 37 + (token_uin != null ? token_uin.hashCode() : 0);
      result = result * 37 + (tokenid != null ? tokenid.hashCode() : 0);
      result = result * 37 + (token_value != null ? token_value.hashCode() : 0);
      result = result * 37 + (refresh_value != null ? refresh_value.hashCode() : 0);
      result = result * 37 + (token_code != null ? token_code.hashCode() : 0);
      result = result * 37 + (token_expire_time != null ? token_expire_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds ", name=value"; for example, only tokenid "a" gives ", tokenid=a".
    if (token_appid != null) builder.append(", token_appid=").append(token_appid);
    if (token_key_type != null) builder.append(", token_key_type=").append(token_key_type);
    if (token_uin != null) builder.append(", token_uin=").append(token_uin);
    if (tokenid != null) builder.append(", tokenid=").append(tokenid);
    if (token_value != null) builder.append(", token_value=").append(token_value);
    if (refresh_value != null) builder.append(", refresh_value=").append(refresh_value);
    if (token_code != null) builder.append(", token_code=").append(token_code);
    if (token_expire_time != null) builder.append(", token_expire_time=").append(token_expire_time);
    // The leading ", " is replaced by the prefix, giving "CurLoginToken{tokenid=a}". With no field
    // set the builder is empty, replace clamps its end to 0, and the result is "CurLoginToken{}".
    return builder.replace(0, 2, "CurLoginToken{").append('}').toString();
  }

  /**
   * Mutable counterpart used to create or change messages; its fields are public and each setter
   * returns the builder for chaining. Nothing is checked, so building with every field null is
   * allowed.
   */
  public static final class Builder extends Message.Builder<CurLoginToken, Builder> {
    public String token_appid;

    public TokenKeyType token_key_type;

    public Long token_uin;

    public String tokenid;

    public String token_value;

    public String refresh_value;

    public String token_code;

    public Long token_expire_time;

    public Builder() {
    }

    public Builder token_appid(String token_appid) {
      this.token_appid = token_appid;
      return this;
    }

    public Builder token_key_type(TokenKeyType token_key_type) {
      this.token_key_type = token_key_type;
      return this;
    }

    public Builder token_uin(Long token_uin) {
      this.token_uin = token_uin;
      return this;
    }

    public Builder tokenid(String tokenid) {
      this.tokenid = tokenid;
      return this;
    }

    public Builder token_value(String token_value) {
      this.token_value = token_value;
      return this;
    }

    public Builder refresh_value(String refresh_value) {
      this.refresh_value = refresh_value;
      return this;
    }

    public Builder token_code(String token_code) {
      this.token_code = token_code;
      return this;
    }

    public Builder token_expire_time(Long token_expire_time) {
      this.token_expire_time = token_expire_time;
      return this;
    }

    @Override
    public CurLoginToken build() {
      // Unknown fields gathered through addUnknownFields or during decode are attached to the new
      // message.
      return new CurLoginToken(token_appid, token_key_type, token_uin, tokenid, token_value, refresh_value, token_code, token_expire_time, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CurLoginToken extends ProtoAdapter<CurLoginToken> {
    public ProtoAdapter_CurLoginToken() {
      // The message uses length-delimited encoding when nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, CurLoginToken.class);
    }

    @Override
    public int encodedSize(CurLoginToken value) {
      // Must agree byte for byte with encode: the same fields under the same null checks, plus the
      // raw unknown-field bytes.
      return (value.token_appid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.token_appid) : 0)
          + (value.token_key_type != null ? TokenKeyType.ADAPTER.encodedSizeWithTag(2, value.token_key_type) : 0)
          + (value.token_uin != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.token_uin) : 0)
          + (value.tokenid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.tokenid) : 0)
          + (value.token_value != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.token_value) : 0)
          + (value.refresh_value != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.refresh_value) : 0)
          + (value.token_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.token_code) : 0)
          + (value.token_expire_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.token_expire_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CurLoginToken value) throws IOException {
      // Fields are written in tag order, with the unknown bytes last and unchanged.
      if (value.token_appid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token_appid);
      if (value.token_key_type != null) TokenKeyType.ADAPTER.encodeWithTag(writer, 2, value.token_key_type);
      if (value.token_uin != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.token_uin);
      if (value.tokenid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tokenid);
      if (value.token_value != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.token_value);
      if (value.refresh_value != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.refresh_value);
      if (value.token_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.token_code);
      if (value.token_expire_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.token_expire_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CurLoginToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must receive to close this message, and
      // nextTag returns -1 at its end.
      long token = reader.beginMessage();
      // A tag that appears more than once keeps its last value, since each setter simply
      // overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.token_appid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.token_key_type(TokenKeyType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.token_uin(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.tokenid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.token_value(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.refresh_value(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.token_code(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.token_expire_time(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept, so it
            // survives a later encode.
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
    public CurLoginToken redact(CurLoginToken value) {
      // Only unknown fields are removed; every known field, including the token values, is copied
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
