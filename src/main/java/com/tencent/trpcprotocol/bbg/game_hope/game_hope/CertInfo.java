/*
 * Immutable protobuf message with three enum fields (tags 1, 2 and 4) and one string (tag 3),
 * built through Builder and turned to and from bytes by ProtoAdapter_CertInfo. Decode fills a
 * Builder tag by tag, build freezes it together with any unknown bytes, and encode writes the
 * non-null fields and then those bytes. Three of the four fields are enums, so three decode cases
 * guard against enum numbers that no constant lists.
 */
package com.tencent.trpcprotocol.bbg.game_hope.game_hope;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CertInfo extends Message<CertInfo, CertInfo.Builder> {
  public static final ProtoAdapter<CertInfo> ADAPTER = new ProtoAdapter_CertInfo();

  private static final long serialVersionUID = 0L;

  /**
   * This default is the FALSE constant rather than an unknown one, but like the others it is never
   * applied to a null field by the adapter.
   */
  public static final IsRealNameType DEFAULT_IS_REAL_NAME = IsRealNameType.IS_REAL_NAME_TYPE_FALSE;

  public static final AdultType DEFAULT_ADULT_TYPE = AdultType.ADULT_TYPE_UNKNOWN;

  public static final String DEFAULT_HOPE_TOKEN = "";

  public static final AuthStatus DEFAULT_AUTH_STATUS = AuthStatus.AUTH_STATUS_UNKNOWN;

  /**
   * Tag numbers are each field's wire identity and must agree across the annotation, encodedSize,
   * encode and decode; hope_token at tag 3 is the only string.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.game_hope.game_hope.IsRealNameType#ADAPTER"
  )
  public final IsRealNameType is_real_name;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.game_hope.game_hope.AdultType#ADAPTER"
  )
  public final AdultType adult_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String hope_token;

  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.bbg.game_hope.game_hope.AuthStatus#ADAPTER"
  )
  public final AuthStatus auth_status;

  public CertInfo(IsRealNameType is_real_name, AdultType adult_type, String hope_token,
      AuthStatus auth_status) {
    // With no unknown fields, an instance made directly encodes only its four modeled fields.
    this(is_real_name, adult_type, hope_token, auth_status, ByteString.EMPTY);
  }

  public CertInfo(IsRealNameType is_real_name, AdultType adult_type, String hope_token,
      AuthStatus auth_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_real_name = is_real_name;
    this.adult_type = adult_type;
    this.hope_token = hope_token;
    this.auth_status = auth_status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_real_name = is_real_name;
    builder.adult_type = adult_type;
    builder.hope_token = hope_token;
    builder.auth_status = auth_status;
    // Carrying the unknown bytes into the builder keeps them through a modify-and-rebuild cycle.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CertInfo)) return false;
    CertInfo o = (CertInfo) other;
    // Preserved unknown bytes take part in equality, so two messages with equal fields but
    // different preserved tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(is_real_name, o.is_real_name)
        && Internal.equals(adult_type, o.adult_type)
        && Internal.equals(hope_token, o.hope_token)
        && Internal.equals(auth_status, o.auth_status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is stored in the inherited hashCode field and recomputed only while that stored
    // value is 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (is_real_name != null ? is_real_name.hashCode() : 0);
      result = result * 37 + (adult_type != null ? adult_type.hashCode() : 0);
      result = result * 37 + (hope_token != null ? hope_token.hashCode() : 0);
      result = result * 37 + (auth_status != null ? auth_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (is_real_name != null) builder.append(", is_real_name=").append(is_real_name);
    if (adult_type != null) builder.append(", adult_type=").append(adult_type);
    if (hope_token != null) builder.append(", hope_token=").append(hope_token);
    if (auth_status != null) builder.append(", auth_status=").append(auth_status);
    // With only adult_type set, the buffer is ", adult_type=ADULT_TYPE_TRUE" and the result is
    // "CertInfo{adult_type=ADULT_TYPE_TRUE}".
    return builder.replace(0, 2, "CertInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CertInfo, Builder> {
    public IsRealNameType is_real_name;

    public AdultType adult_type;

    public String hope_token;

    public AuthStatus auth_status;

    public Builder() {
    }

    public Builder is_real_name(IsRealNameType is_real_name) {
      this.is_real_name = is_real_name;
      return this;
    }

    public Builder adult_type(AdultType adult_type) {
      this.adult_type = adult_type;
      return this;
    }

    public Builder hope_token(String hope_token) {
      this.hope_token = hope_token;
      return this;
    }

    public Builder auth_status(AuthStatus auth_status) {
      this.auth_status = auth_status;
      return this;
    }

    @Override
    public CertInfo build() {
      return new CertInfo(is_real_name, adult_type, hope_token, auth_status, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CertInfo extends ProtoAdapter<CertInfo> {
    public ProtoAdapter_CertInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CertInfo.class);
    }

    @Override
    public int encodedSize(CertInfo value) {
      // Enum sizes depend on the number: 0 to 127 fit in one varint byte, but AUTH_STATUS_FALSE
      // (-1) takes ten, so auth_status can add eleven bytes once its tag byte is counted.
      return (value.is_real_name != null ? IsRealNameType.ADAPTER.encodedSizeWithTag(1, value.is_real_name) : 0)
          + (value.adult_type != null ? AdultType.ADAPTER.encodedSizeWithTag(2, value.adult_type) : 0)
          + (value.hope_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.hope_token) : 0)
          + (value.auth_status != null ? AuthStatus.ADAPTER.encodedSizeWithTag(4, value.auth_status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CertInfo value) throws IOException {
      if (value.is_real_name != null) IsRealNameType.ADAPTER.encodeWithTag(writer, 1, value.is_real_name);
      if (value.adult_type != null) AdultType.ADAPTER.encodeWithTag(writer, 2, value.adult_type);
      if (value.hope_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hope_token);
      if (value.auth_status != null) AuthStatus.ADAPTER.encodeWithTag(writer, 4, value.auth_status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CertInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The try wraps only the enum read; when a number has no constant, the caught exception
          // carries it, and it is re-added as a varint unknown field under the same tag.
          case 1: {
            try {
              builder.is_real_name(IsRealNameType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.adult_type(AdultType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Strings need no guard; a zero-length string decodes to "" and is kept as set, not
          // treated as absent.
          case 3: builder.hope_token(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.auth_status(AuthStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unlisted tags, including any field added to the schema later, are decoded raw by
            // wire type and stored so that encode can replay them.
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
    public CertInfo redact(CertInfo value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields is the whole redaction; hope_token and the three enums pass
      // through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
