/*
 * Models a protobuf response as an immutable Wire message, carrying a game id, an open id, a
 * session key, a nested BBGLogin and a session-key-expired flag. Instances come from Builder,
 * either built directly or filled by the nested adapter's decode, which reads tags 1 to 5 and
 * keeps every other tag as unknown fields. The adapter's encodedSize and encode walk the same
 * fields in the same tag order, and both skip null fields, so an unset field is simply absent on
 * the wire. newBuilder copies every field back into a Builder, which redact uses to produce an
 * altered copy.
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

public final class QueryUserSessionRsp extends Message<QueryUserSessionRsp, QueryUserSessionRsp.Builder> {
  public static final ProtoAdapter<QueryUserSessionRsp> ADAPTER = new ProtoAdapter_QueryUserSessionRsp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GAMEID = "";

  public static final String DEFAULT_OPENID = "";

  public static final String DEFAULT_SESSION_KEY = "";

  /**
   * The constructors and decode never apply the DEFAULT_ constants, so a field missing from the
   * input stays null and callers who want the proto default must substitute it themselves.
   */
  public static final Boolean DEFAULT_SESSION_KEY_EXPIRED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gameid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String openid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_key;

  /**
   * Decoded through BBGLogin.ADAPTER as a nested message; if tag 4 repeats in the input, the later
   * value replaces the earlier one instead of merging, because the Builder setter only assigns.
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.bbg.open_account.open_account.BBGLogin#ADAPTER"
  )
  public final BBGLogin bbg_login;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean session_key_expired;

  public QueryUserSessionRsp(String gameid, String openid, String session_key, BBGLogin bbg_login,
      Boolean session_key_expired) {
    this(gameid, openid, session_key, bbg_login, session_key_expired, ByteString.EMPTY);
  }

  /**
   * Takes unknown fields so that bytes under tags this class does not know survive a
   * decode-then-encode round trip; the shorter constructor passes ByteString.EMPTY.
   */
  public QueryUserSessionRsp(String gameid, String openid, String session_key, BBGLogin bbg_login,
      Boolean session_key_expired, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gameid = gameid;
    this.openid = openid;
    this.session_key = session_key;
    this.bbg_login = bbg_login;
    this.session_key_expired = session_key_expired;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gameid = gameid;
    builder.openid = openid;
    builder.session_key = session_key;
    builder.bbg_login = bbg_login;
    builder.session_key_expired = session_key_expired;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryUserSessionRsp)) return false;
    QueryUserSessionRsp o = (QueryUserSessionRsp) other;
    // Unknown fields count toward equality, so two messages with identical known fields but
    // different preserved extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(gameid, o.gameid)
        && Internal.equals(openid, o.openid)
        && Internal.equals(session_key, o.session_key)
        && Internal.equals(bbg_login, o.bbg_login)
        && Internal.equals(session_key_expired, o.session_key_expired);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a mix
    // that happens to equal 0 is recomputed on each call. Each field folds in as result*37 +
    // fieldHash, and a null field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (gameid != null ? gameid.hashCode() : 0);
      result = result * 37 + (openid != null ? openid.hashCode() : 0);
      result = result * 37 + (session_key != null ? session_key.hashCode() : 0);
      result = result * 37 + (bbg_login != null ? bbg_login.hashCode() : 0);
      result = result * 37 + (session_key_expired != null ? session_key_expired.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (gameid != null) builder.append(", gameid=").append(gameid);
    if (openid != null) builder.append(", openid=").append(openid);
    if (session_key != null) builder.append(", session_key=").append(session_key);
    if (bbg_login != null) builder.append(", bbg_login=").append(bbg_login);
    if (session_key_expired != null) builder.append(", session_key_expired=").append(session_key_expired);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // with the class name removes that extra separator. For example, gameid "g1" alone gives ",
    // gameid=g1" and then "QueryUserSessionRsp{gameid=g1}". With no fields set, the buffer is
    // empty and the result is "QueryUserSessionRsp{}".
    return builder.replace(0, 2, "QueryUserSessionRsp{").append('}').toString();
  }

  /**
   * Mutable counterpart used by decode and newBuilder; its fields are public, its setters return
   * this for chaining, and nothing is validated, so build accepts any mix of nulls.
   */
  public static final class Builder extends Message.Builder<QueryUserSessionRsp, Builder> {
    public String gameid;

    public String openid;

    public String session_key;

    public BBGLogin bbg_login;

    public Boolean session_key_expired;

    public Builder() {
    }

    public Builder gameid(String gameid) {
      this.gameid = gameid;
      return this;
    }

    public Builder openid(String openid) {
      this.openid = openid;
      return this;
    }

    public Builder session_key(String session_key) {
      this.session_key = session_key;
      return this;
    }

    public Builder bbg_login(BBGLogin bbg_login) {
      this.bbg_login = bbg_login;
      return this;
    }

    public Builder session_key_expired(Boolean session_key_expired) {
      this.session_key_expired = session_key_expired;
      return this;
    }

    @Override
    public QueryUserSessionRsp build() {
      // buildUnknownFields collects whatever addUnknownField or addUnknownFields gathered, so
      // unrecognised tags read by decode carry into the new message.
      return new QueryUserSessionRsp(gameid, openid, session_key, bbg_login, session_key_expired, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryUserSessionRsp extends ProtoAdapter<QueryUserSessionRsp> {
    public ProtoAdapter_QueryUserSessionRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryUserSessionRsp.class);
    }

    @Override
    public int encodedSize(QueryUserSessionRsp value) {
      // Must total exactly the bytes encode writes, because the writer uses it as the length
      // prefix of this message when nested. For example, gameid "abc" costs 1 tag byte + 1 length
      // byte + 3 bytes = 5, and session_key_expired true costs 2.
      return (value.gameid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.gameid) : 0)
          + (value.openid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.openid) : 0)
          + (value.session_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.session_key) : 0)
          + (value.bbg_login != null ? BBGLogin.ADAPTER.encodedSizeWithTag(4, value.bbg_login) : 0)
          + (value.session_key_expired != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.session_key_expired) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryUserSessionRsp value) throws IOException {
      if (value.gameid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gameid);
      if (value.openid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.openid);
      if (value.session_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.session_key);
      if (value.bbg_login != null) BBGLogin.ADAPTER.encodeWithTag(writer, 4, value.bbg_login);
      if (value.session_key_expired != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.session_key_expired);
      // Unknown fields are written back raw after the known ones, so tags this class skipped pass
      // through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryUserSessionRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes bounded by beginMessage are used up, and
      // endMessage(token) then closes that scope.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.gameid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.openid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.session_key(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.bbg_login(BBGLogin.ADAPTER.decode(reader)); break;
          case 5: builder.session_key_expired(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any tag other than 1 to 5 is read with the raw adapter for its wire type and stored
            // instead of dropped.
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
    public QueryUserSessionRsp redact(QueryUserSessionRsp value) {
      Builder builder = value.newBuilder();
      // Only the nested BBGLogin goes through its own redact, and unknown fields are cleared; the
      // three strings and the flag are copied into the result unchanged.
      if (builder.bbg_login != null) builder.bbg_login = BBGLogin.ADAPTER.redact(builder.bbg_login);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
