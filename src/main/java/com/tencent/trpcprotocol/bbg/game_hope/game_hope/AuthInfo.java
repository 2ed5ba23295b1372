/*
 * Immutable protobuf message with one enum field (tag 1) and five string fields (tags 2 to 6),
 * built through the nested Builder and serialized by ProtoAdapter_AuthInfo. Decoding reads tags
 * into a Builder, keeps any unknown tag and any unlisted enum number as unknown fields, and calls
 * build once the message ends. Encoding writes only non-null fields in tag order, then replays the
 * stored unknown bytes, so a decode followed by an encode keeps data this class does not model.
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

public final class AuthInfo extends Message<AuthInfo, AuthInfo.Builder> {
  /**
   * One shared adapter instance; the constructor hands it to Message, so every instance serializes
   * through ProtoAdapter_AuthInfo.
   */
  public static final ProtoAdapter<AuthInfo> ADAPTER = new ProtoAdapter_AuthInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The adapter does not substitute these defaults for null fields; a null field stays null and is
   * left out of the encoding.
   */
  public static final AuthType DEFAULT_AUTH_USER_TYPE = AuthType.AUTH_TYPE_UNDEFINED;

  public static final String DEFAULT_AUTH_APPID = "";

  public static final String DEFAULT_AUTH_USER_ID = "";

  public static final String DEFAULT_AUTH_KEY = "";

  public static final String DEFAULT_AUTH_EXT = "";

  public static final String DEFAULT_ACCOUNT_ID = "";

  /**
   * A field is null when its tag was absent from decoded bytes or never set on the Builder; each
   * tag number must match the one used in encodedSize, encode and decode.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.game_hope.game_hope.AuthType#ADAPTER"
  )
  public final AuthType auth_user_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_appid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_user_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_key;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_ext;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_id;

  public AuthInfo(AuthType auth_user_type, String auth_appid, String auth_user_id, String auth_key,
      String auth_ext, String account_id) {
    // Passing ByteString.EMPTY means an instance built here encodes only its six modeled fields.
    this(auth_user_type, auth_appid, auth_user_id, auth_key, auth_ext, account_id, ByteString.EMPTY);
  }

  public AuthInfo(AuthType auth_user_type, String auth_appid, String auth_user_id, String auth_key,
      String auth_ext, String account_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.auth_user_type = auth_user_type;
    this.auth_appid = auth_appid;
    this.auth_user_id = auth_user_id;
    this.auth_key = auth_key;
    this.auth_ext = auth_ext;
    this.account_id = account_id;
  }

  /**
   * Copies every field and the unknown bytes, so calling build() on an unchanged builder gives a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.auth_user_type = auth_user_type;
    builder.auth_appid = auth_appid;
    builder.auth_user_id = auth_user_id;
    builder.auth_key = auth_key;
    builder.auth_ext = auth_ext;
    builder.account_id = account_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuthInfo)) return false;
    AuthInfo o = (AuthInfo) other;
    // Unknown fields are compared first, then each field through Internal.equals, which treats two
    // nulls as equal; an extra unknown tag alone makes two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(auth_user_type, o.auth_user_type)
        && Internal.equals(auth_appid, o.auth_appid)
        && Internal.equals(auth_user_id, o.auth_user_id)
        && Internal.equals(auth_key, o.auth_key)
        && Internal.equals(auth_ext, o.auth_ext)
        && Internal.equals(account_id, o.account_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means not yet computed, so the hash is cached after the first call, which works because
    // every field is final; a hash that really is zero is recomputed each time.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, with null counting
      // as 0; for example, an unknown-field hash u and a type hash h give u*37+h.
      result = result * 37 + (auth_user_type != null ? auth_user_type.hashCode() : 0);
      result = result * 37 + (auth_appid != null ? auth_appid.hashCode() : 0);
      result = result * 37 + (auth_user_id != null ? auth_user_id.hashCode() : 0);
      result = result * 37 + (auth_key != null ? auth_key.hashCode() : 0);
      result = result * 37 + (auth_ext != null ? auth_ext.hashCode() : 0);
      result = result * 37 + (account_id != null ? account_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (auth_user_type != null) builder.append(", auth_user_type=").append(auth_user_type);
    if (auth_appid != null) builder.append(", auth_appid=").append(auth_appid);
    if (auth_user_id != null) builder.append(", auth_user_id=").append(auth_user_id);
    if (auth_key != null) builder.append(", auth_key=").append(auth_key);
    if (auth_ext != null) builder.append(", auth_ext=").append(auth_ext);
    if (account_id != null) builder.append(", account_id=").append(account_id);
    // Every present field appends a leading ", ", and replacing the first two characters turns
    // that into "AuthInfo{"; with all fields null the buffer is empty, replace clamps the end to
    // 0, and the result is "AuthInfo{}".
    return builder.replace(0, 2, "AuthInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AuthInfo, Builder> {
    public AuthType auth_user_type;

    public String auth_appid;

    public String auth_user_id;

    public String auth_key;

    public String auth_ext;

    public String account_id;

    public Builder() {
    }

    /**
     * Setters do no checks, so passing null clears a field and a later call overwrites an earlier
     * one.
     */
    public Builder auth_user_type(AuthType auth_user_type) {
      this.auth_user_type = auth_user_type;
      return this;
    }

    public Builder auth_appid(String auth_appid) {
      this.auth_appid = auth_appid;
      return this;
    }

    public Builder auth_user_id(String auth_user_id) {
      this.auth_user_id = auth_user_id;
      return this;
    }

    public Builder auth_key(String auth_key) {
      this.auth_key = auth_key;
      return this;
    }

    public Builder auth_ext(String auth_ext) {
      this.auth_ext = auth_ext;
      return this;
    }

    public Builder account_id(String account_id) {
      this.account_id = account_id;
      return this;
    }

    @Override
    public AuthInfo build() {
      // No field is required, so an empty Builder yields an empty message; unknown fields come
      // from decode or from newBuilder.
      return new AuthInfo(auth_user_type, auth_appid, auth_user_id, auth_key, auth_ext, account_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AuthInfo extends ProtoAdapter<AuthInfo> {
    public ProtoAdapter_AuthInfo() {
      // Uses LENGTH_DELIMITED because a nested message is written as a length prefix followed by
      // its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AuthInfo.class);
    }

    @Override
    public int encodedSize(AuthInfo value) {
      // Sums tag-plus-value sizes for the non-null fields plus the raw unknown bytes; this must
      // mirror encode exactly, or a length prefix computed from it would not match the bytes
      // written.
      return (value.auth_user_type != null ? AuthType.ADAPTER.encodedSizeWithTag(1, value.auth_user_type) : 0)
          + (value.auth_appid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.auth_appid) : 0)
          + (value.auth_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.auth_user_id) : 0)
          + (value.auth_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.auth_key) : 0)
          + (value.auth_ext != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.auth_ext) : 0)
          + (value.account_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.account_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuthInfo value) throws IOException {
      if (value.auth_user_type != null) AuthType.ADAPTER.encodeWithTag(writer, 1, value.auth_user_type);
      if (value.auth_appid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auth_appid);
      if (value.auth_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth_user_id);
      if (value.auth_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.auth_key);
      if (value.auth_ext != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.auth_ext);
      if (value.account_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.account_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuthInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, and nextTag returns -1 once this message's
      // bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // When a tag appears twice, the later value wins, because each setter overwrites the
        // earlier one.
        switch (tag) {
          case 1: {
            try {
              builder.auth_user_type(AuthType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant, such as 3, is kept as a varint unknown field
              // under tag 1, so re-encoding writes it back instead of dropping it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.auth_appid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.auth_user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.auth_key(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.auth_ext(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.account_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored whole
            // for encode to replay.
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
    public AuthInfo redact(AuthInfo value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; no field here is marked redacted, so all six values
      // are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
