/*
 * Carries three temporary credential strings (a secret id, a secret key and a session token) as an
 * immutable protobuf message. A Wire adapter sizes, writes and reads the message, and a Builder is
 * used by both decode and newBuilder. CredentialResult embeds this message under tag 1 and reaches
 * its adapter through the ADAPTER field, which CredentialResult's WireField annotation names as a
 * string.
 */
package com.tencent.trpcprotocol.bbg.cos_sign.cos_sign;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Credentials extends Message<Credentials, Credentials.Builder> {
  /**
   * CredentialResult calls this adapter directly and also names it in an annotation string, so
   * renaming it breaks that message's encoding as well as its reflection lookup.
   */
  public static final ProtoAdapter<Credentials> ADAPTER = new ProtoAdapter_Credentials();

  private static final long serialVersionUID = 0L;

  /**
   * These are empty-string zero values. A field absent on decode stays null instead.
   */
  public static final String DEFAULT_TMP_SECRET_ID = "";

  public static final String DEFAULT_TMP_SECRET_KEY = "";

  public static final String DEFAULT_SESSION_TOKEN = "";

  /**
   * COS SecretId
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tmp_secret_id;

  /**
   * COS SecretKey
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tmp_secret_key;

  /**
   * COS Session Token
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_token;

  /**
   * Builds credentials with no preserved unknown fields, by delegating with ByteString.EMPTY.
   */
  public Credentials(String tmp_secret_id, String tmp_secret_key, String session_token) {
    this(tmp_secret_id, tmp_secret_key, session_token, ByteString.EMPTY);
  }

  public Credentials(String tmp_secret_id, String tmp_secret_key, String session_token,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tmp_secret_id = tmp_secret_id;
    this.tmp_secret_key = tmp_secret_key;
    this.session_token = session_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tmp_secret_id = tmp_secret_id;
    builder.tmp_secret_key = tmp_secret_key;
    builder.session_token = session_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Credentials)) return false;
    Credentials o = (Credentials) other;
    // Preserved unknown bytes count toward equality along with the three strings, and nulls
    // compare equal to each other.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tmp_secret_id, o.tmp_secret_id)
        && Internal.equals(tmp_secret_key, o.tmp_secret_key)
        && Internal.equals(session_token, o.session_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not yet computed. Because the
    // fields are final the cache cannot go stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tmp_secret_id != null ? tmp_secret_id.hashCode() : 0);
      result = result * 37 + (tmp_secret_key != null ? tmp_secret_key.hashCode() : 0);
      result = result * 37 + (session_token != null ? session_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed, each with a leading separator that the replace call below
    // swaps for the prefix. For example, only tmp_secret_id "a" gives
    // "Credentials{tmp_secret_id=a}".
    if (tmp_secret_id != null) builder.append(", tmp_secret_id=").append(tmp_secret_id);
    if (tmp_secret_key != null) builder.append(", tmp_secret_key=").append(tmp_secret_key);
    if (session_token != null) builder.append(", session_token=").append(session_token);
    return builder.replace(0, 2, "Credentials{").append('}').toString();
  }

  public static final class ProtoAdapter_Credentials extends ProtoAdapter<Credentials> {
    public ProtoAdapter_Credentials() {
      // LENGTH_DELIMITED lets CredentialResult write this message as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, Credentials.class);
    }

    @Override
    public int encodedSize(Credentials value) {
      int size = 0;
      // This must match encode byte for byte, because it becomes the length prefix when the
      // message is nested. For example, session_token "xyz" adds 5 bytes: a one-byte key, a
      // one-byte length and three characters.
      if (value.tmp_secret_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tmp_secret_id);
      if (value.tmp_secret_key != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tmp_secret_key);
      if (value.session_token != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.session_token);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Credentials value) throws IOException {
      // Fields are written in tag order, skipping nulls, and preserved unknown bytes follow at the
      // end.
      if (value.tmp_secret_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tmp_secret_id);
      if (value.tmp_secret_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tmp_secret_key);
      if (value.session_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.session_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Credentials decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage, which restores the outer
      // read limit after this nested message ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tmp_secret_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.tmp_secret_key(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.session_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read by their peeked wire type and kept so they are re-emitted on
            // encode. A repeated known tag keeps its last value.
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
    public Credentials redact(Credentials value) {
      // No field here is marked for redaction, so the three strings are carried over unchanged.
      // Only the unknown fields are removed, and this is what CredentialResult's redact receives
      // for its credentials.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * This is the mutable builder used by decode and newBuilder. Its setters return this, and null
   * leaves a field unset.
   */
  public static final class Builder extends Message.Builder<Credentials, Builder> {
    public String tmp_secret_id;

    public String tmp_secret_key;

    public String session_token;

    public Builder() {
    }

    public Builder tmp_secret_id(String tmp_secret_id) {
      this.tmp_secret_id = tmp_secret_id;
      return this;
    }

    public Builder tmp_secret_key(String tmp_secret_key) {
      this.tmp_secret_key = tmp_secret_key;
      return this;
    }

    public Builder session_token(String session_token) {
      this.session_token = session_token;
      return this;
    }

    @Override
    public Credentials build() {
      // The message is assembled from the current field values plus any unknown fields collected
      // on this builder.
      return new Credentials(tmp_secret_id, tmp_secret_key, session_token, super.buildUnknownFields());
    }
  }
}
