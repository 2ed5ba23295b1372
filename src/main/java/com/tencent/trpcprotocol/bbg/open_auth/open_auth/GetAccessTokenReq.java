/*
 * Defines an immutable Wire protobuf message with four optional string fields (gameid, grant_type,
 * timestamp, gsig), a mutable Builder to assemble it, and a ProtoAdapter to convert it to and from
 * bytes. Callers set fields on a Builder and call build(), or call a constructor directly. The
 * adapter's encode writes each non-null field under its tag and then appends the stored unknown
 * bytes. Its decode feeds tags back into a fresh Builder, so fields this class does not know
 * survive a decode and encode round trip. The PB_ constants attach package, service and method
 * name strings to this type.
 */
package com.tencent.trpcprotocol.bbg.open_auth.open_auth;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetAccessTokenReq extends Message<GetAccessTokenReq, GetAccessTokenReq.Builder> {
  /**
   * Every constructor passes this adapter to super, so it is the codec that Message uses when the
   * instance is encoded.
   */
  public static final ProtoAdapter<GetAccessTokenReq> ADAPTER = new ProtoAdapter_GetAccessTokenReq();

  private static final long serialVersionUID = 0L;

  public static final String PB_METHOD_NAME = "GetAccessToken";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.open_auth";

  public static final String PB_SERVICE_NAME = "OpenAuth";

  /**
   * None of the DEFAULT_ constants are applied by this class: an unset field stays null and is
   * left out of the encoding.
   */
  public static final String DEFAULT_GAMEID = "";

  public static final String DEFAULT_GRANT_TYPE = "";

  public static final String DEFAULT_TIMESTAMP = "";

  public static final String DEFAULT_GSIG = "";

  /**
   * Tags 1 to 4 are also hard-coded in encodedSize, encode and decode below, so a change here must
   * be made in all three places.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gameid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String grant_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timestamp;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gsig;

  public GetAccessTokenReq(String gameid, String grant_type, String timestamp, String gsig) {
    // Starts with no unknown fields, which is what a message built in code rather than decoded
    // normally has.
    this(gameid, grant_type, timestamp, gsig, ByteString.EMPTY);
  }

  public GetAccessTokenReq(String gameid, String grant_type, String timestamp, String gsig,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gameid = gameid;
    this.grant_type = grant_type;
    this.timestamp = timestamp;
    this.gsig = gsig;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gameid = gameid;
    builder.grant_type = grant_type;
    builder.timestamp = timestamp;
    builder.gsig = gsig;
    // Carrying the unknown bytes over means that building the copy unchanged gives a message equal
    // to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAccessTokenReq)) return false;
    GetAccessTokenReq o = (GetAccessTokenReq) other;
    // Unknown bytes take part in equality, so two messages with the same known fields differ if
    // one of them decoded extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(gameid, o.gameid)
        && Internal.equals(grant_type, o.grant_type)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(gsig, o.gsig);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A hash
    // that really is 0 is recomputed on each call, which gives the same value because every field
    // is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (gameid != null ? gameid.hashCode() : 0);
      result = result * 37 + (grant_type != null ? grant_type.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (gsig != null ? gsig.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (gameid != null) builder.append(", gameid=").append(gameid);
    if (grant_type != null) builder.append(", grant_type=").append(grant_type);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (gsig != null) builder.append(", gsig=").append(gsig);
    // Each part starts with ", ", so replacing the first two characters turns ", gameid=g1" into
    // "GetAccessTokenReq{gameid=g1}". With all fields null the buffer is empty, replace clamps its
    // end index, and the result is "GetAccessTokenReq{}".
    return builder.replace(0, 2, "GetAccessTokenReq{").append('}').toString();
  }

  /**
   * Setters accept null and return this for chaining. A null left in place means that field is
   * omitted when the message is encoded.
   */
  public static final class Builder extends Message.Builder<GetAccessTokenReq, Builder> {
    public String gameid;

    public String grant_type;

    public String timestamp;

    public String gsig;

    public Builder() {
    }

    public Builder gameid(String gameid) {
      this.gameid = gameid;
      return this;
    }

    public Builder grant_type(String grant_type) {
      this.grant_type = grant_type;
      return this;
    }

    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder gsig(String gsig) {
      this.gsig = gsig;
      return this;
    }

    @Override
    public GetAccessTokenReq build() {
      // buildUnknownFields hands over the bytes gathered by addUnknownField during decode or
      // copied in by newBuilder.
      return new GetAccessTokenReq(gameid, grant_type, timestamp, gsig, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetAccessTokenReq extends ProtoAdapter<GetAccessTokenReq> {
    public ProtoAdapter_GetAccessTokenReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAccessTokenReq.class);
    }

    @Override
    public int encodedSize(GetAccessTokenReq value) {
      // This must match encode byte for byte. A null field adds nothing, and a string costs a tag
      // byte, a varint length and its UTF-8 bytes, so gameid "abc" adds 1 + 1 + 3 = 5.
      return (value.gameid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.gameid) : 0)
          + (value.grant_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.grant_type) : 0)
          + (value.timestamp != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.timestamp) : 0)
          + (value.gsig != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.gsig) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAccessTokenReq value) throws IOException {
      // Only null is skipped. An empty string is still written, as its tag followed by a zero
      // length.
      if (value.gameid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gameid);
      if (value.grant_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.grant_type);
      if (value.timestamp != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.timestamp);
      if (value.gsig != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.gsig);
      // Unknown bytes always follow the known fields, wherever they appeared in the decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAccessTokenReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token has to be handed back to endMessage so the reader can return to the enclosing
      // message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag occurs twice, the setter
      // overwrites the earlier value, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.gameid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.grant_type(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.timestamp(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.gsig(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so that
            // encode writes it back out.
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
    public GetAccessTokenReq redact(GetAccessTokenReq value) {
      // No field is marked redacted, so redaction only drops the unknown bytes and keeps every
      // known value, gsig included.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
