/*
 * Defines an immutable protocol-buffers message with fourteen optional fields: one uint64, one
 * int64, ten strings and two nested messages. It comes with a mutable Builder and a ProtoAdapter
 * that converts it to and from the wire format using the Wire library. Values are collected in the
 * Builder and frozen into a message by build(), and newBuilder() copies them back out for editing.
 * The adapter's encodedSize and encode walk the same fields in tag order, skip nulls and append
 * unknown fields unchanged, while decode fills a Builder and keeps unrecognized tags so they
 * survive a round trip.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class OvbAttaReportInfo extends Message<OvbAttaReportInfo, OvbAttaReportInfo.Builder> {
  public static final ProtoAdapter<OvbAttaReportInfo> ADAPTER = new ProtoAdapter_OvbAttaReportInfo();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructors or the Builder. An unset field
   * stays null, so callers that want a default must substitute it themselves.
   */
  public static final Long DEFAULT_UIN = 0L;

  public static final String DEFAULT_MAIN_LOGIN = "";

  public static final String DEFAULT_CLIENT_IP = "";

  public static final String DEFAULT_SDK_VERSION = "";

  public static final String DEFAULT_TRACE_ID = "";

  public static final String DEFAULT_BIZ_APP_KEY = "";

  public static final String DEFAULT_ENV = "";

  public static final String DEFAULT_CLIENT_MID_KV = "";

  public static final String DEFAULT_CLIENT_COMN_INFO = "";

  public static final String DEFAULT_CLIENT_PRVT_INFO = "";

  public static final String DEFAULT_MID_APP_KEY = "";

  public static final Long DEFAULT_BARRAGE_SEND_TS = 0L;

  /**
   * Declared as UINT64 but held in a signed Long, so values above Long.MAX_VALUE come back
   * negative in Java while keeping the same 64 bits on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uin;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String main_login;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_ip;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sdk_version;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trace_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String biz_app_key;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String env;

  /**
   * A nested message encoded as its own length-delimited block under tag 8. It is the only kind of
   * field, besides tag 9, that redact passes through to another adapter.
   */
  @WireField(
      tag = 8,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.BackComnKv#ADAPTER"
  )
  public final BackComnKv back_comn_kv;

  @WireField(
      tag = 9,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.BackServKv#ADAPTER"
  )
  public final BackServKv back_serv_kv;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_mid_kv;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_comn_info;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_prvt_info;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mid_app_key;

  /**
   * Signed INT64 uses plain varint encoding, so any negative timestamp costs the maximum ten bytes
   * plus the tag.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long barrage_send_ts;

  /**
   * Convenience form for building from code: it supplies ByteString.EMPTY, so the message starts
   * with no unknown fields.
   */
  public OvbAttaReportInfo(Long uin, String main_login, String client_ip, String sdk_version,
      String trace_id, String biz_app_key, String env, BackComnKv back_comn_kv,
      BackServKv back_serv_kv, String client_mid_kv, String client_comn_info,
      String client_prvt_info, String mid_app_key, Long barrage_send_ts) {
    this(uin, main_login, client_ip, sdk_version, trace_id, biz_app_key, env, back_comn_kv, back_serv_kv, client_mid_kv, client_comn_info, client_prvt_info, mid_app_key, barrage_send_ts, ByteString.EMPTY);
  }

  public OvbAttaReportInfo(Long uin, String main_login, String client_ip, String sdk_version,
      String trace_id, String biz_app_key, String env, BackComnKv back_comn_kv,
      BackServKv back_serv_kv, String client_mid_kv, String client_comn_info,
      String client_prvt_info, String mid_app_key, Long barrage_send_ts, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes. Each field below is then
    // stored exactly as passed, with null meaning "absent".
    super(ADAPTER, unknownFields);
    this.uin = uin;
    this.main_login = main_login;
    this.client_ip = client_ip;
    this.sdk_version = sdk_version;
    this.trace_id = trace_id;
    this.biz_app_key = biz_app_key;
    this.env = env;
    this.back_comn_kv = back_comn_kv;
    this.back_serv_kv = back_serv_kv;
    this.client_mid_kv = client_mid_kv;
    this.client_comn_info = client_comn_info;
    this.client_prvt_info = client_prvt_info;
    this.mid_app_key = mid_app_key;
    this.barrage_send_ts = barrage_send_ts;
  }

  /**
   * Copies every field reference and the unknown fields into a fresh Builder, so build() on an
   * unchanged Builder yields a message equal to this one. The nested messages are shared rather
   * than copied.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uin = uin;
    builder.main_login = main_login;
    builder.client_ip = client_ip;
    builder.sdk_version = sdk_version;
    builder.trace_id = trace_id;
    builder.biz_app_key = biz_app_key;
    builder.env = env;
    builder.back_comn_kv = back_comn_kv;
    builder.back_serv_kv = back_serv_kv;
    builder.client_mid_kv = client_mid_kv;
    builder.client_comn_info = client_comn_info;
    builder.client_prvt_info = client_prvt_info;
    builder.mid_app_key = mid_app_key;
    builder.barrage_send_ts = barrage_send_ts;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields are compared first. Two messages with identical known fields but different
    // unrecognized tags are therefore unequal, and hashCode must mix in the same unknown fields to
    // stay consistent.
    if (other == this) return true;
    if (!(other instanceof OvbAttaReportInfo)) return false;
    OvbAttaReportInfo o = (OvbAttaReportInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uin, o.uin)
        && Internal.equals(main_login, o.main_login)
        && Internal.equals(client_ip, o.client_ip)
        && Internal.equals(sdk_version, o.sdk_version)
        && Internal.equals(trace_id, o.trace_id)
        && Internal.equals(biz_app_key, o.biz_app_key)
        && Internal.equals(env, o.env)
        && Internal.equals(back_comn_kv, o.back_comn_kv)
        && Internal.equals(back_serv_kv, o.back_serv_kv)
        && Internal.equals(client_mid_kv, o.client_mid_kv)
        && Internal.equals(client_comn_info, o.client_comn_info)
        && Internal.equals(client_prvt_info, o.client_prvt_info)
        && Internal.equals(mid_app_key, o.mid_app_key)
        && Internal.equals(barrage_send_ts, o.barrage_send_ts);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means "not yet computed". Each
    // step is result*37 + fieldHash, with null fields counting as 0; a message whose real hash is
    // 0 is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uin != null ? uin.hashCode() : 0);
      result = result * 37 + (main_login != null ? main_login.hashCode() : 0);
      result = result * 37 + (client_ip != null ? client_ip.hashCode() : 0);
      result = result * 37 + (sdk_version != null ? sdk_version.hashCode() : 0);
      result = result * 37 + (trace_id != null ? trace_id.hashCode() : 0);
      result = result * 37 + (biz_app_key != null ? biz_app_key.hashCode() : 0);
      result = result * 37 + (env != null ? env.hashCode() : 0);
      result = result * 37 + (back_comn_kv != null ? back_comn_kv.hashCode() : 0);
      result = result * 37 + (back_serv_kv != null ? back_serv_kv.hashCode() : 0);
      result = result * 37 + (client_mid_kv != null ? client_mid_kv.hashCode() : 0);
      result = result * 37 + (client_comn_info != null ? client_comn_info.hashCode() : 0);
      result = result * 37 + (client_prvt_info != null ? client_prvt_info.hashCode() : 0);
      result = result * 37 + (mid_app_key != null ? mid_app_key.hashCode() : 0);
      result = result * 37 + (barrage_send_ts != null ? barrage_send_ts.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds a ", name=value" piece, and nulls are skipped. String values are
    // appended raw, without quotes or escaping.
    StringBuilder builder = new StringBuilder();
    if (uin != null) builder.append(", uin=").append(uin);
    if (main_login != null) builder.append(", main_login=").append(main_login);
    if (client_ip != null) builder.append(", client_ip=").append(client_ip);
    if (sdk_version != null) builder.append(", sdk_version=").append(sdk_version);
    if (trace_id != null) builder.append(", trace_id=").append(trace_id);
    if (biz_app_key != null) builder.append(", biz_app_key=").append(biz_app_key);
    if (env != null) builder.append(", env=").append(env);
    if (back_comn_kv != null) builder.append(", back_comn_kv=").append(back_comn_kv);
    if (back_serv_kv != null) builder.append(", back_serv_kv=").append(back_serv_kv);
    if (client_mid_kv != null) builder.append(", client_mid_kv=").append(client_mid_kv);
    if (client_comn_info != null) builder.append(", client_comn_info=").append(client_comn_info);
    if (client_prvt_info != null) builder.append(", client_prvt_info=").append(client_prvt_info);
    if (mid_app_key != null) builder.append(", mid_app_key=").append(mid_app_key);
    if (barrage_send_ts != null) builder.append(", barrage_send_ts=").append(barrage_send_ts);
    // Replaces the leading ", " with the class name and brace. For example, uin=5 alone gives ",
    // uin=5", which becomes "OvbAttaReportInfo{uin=5}". With no fields set, the buffer is empty
    // and the clamped replace still yields "OvbAttaReportInfo{}".
    return builder.replace(0, 2, "OvbAttaReportInfo{").append('}').toString();
  }

  /**
   * A mutable staging area whose public fields mirror the message one-to-one. Nothing is validated
   * here or in build(), and build() can be called repeatedly to produce independent messages.
   */
  public static final class Builder extends Message.Builder<OvbAttaReportInfo, Builder> {
    public Long uin;

    public String main_login;

    public String client_ip;

    public String sdk_version;

    public String trace_id;

    public String biz_app_key;

    public String env;

    public BackComnKv back_comn_kv;

    public BackServKv back_serv_kv;

    public String client_mid_kv;

    public String client_comn_info;

    public String client_prvt_info;

    public String mid_app_key;

    public Long barrage_send_ts;

    /**
     * All fields start as null, so a message built straight away encodes to zero bytes apart from
     * any unknown fields added later.
     */
    public Builder() {
    }

    /**
     * Every setter just overwrites the field and returns this for chaining. Passing null clears
     * the field, so it is omitted from the encoding.
     */
    public Builder uin(Long uin) {
      this.uin = uin;
      return this;
    }

    public Builder main_login(String main_login) {
      this.main_login = main_login;
      return this;
    }

    public Builder client_ip(String client_ip) {
      this.client_ip = client_ip;
      return this;
    }

    public Builder sdk_version(String sdk_version) {
      this.sdk_version = sdk_version;
      return this;
    }

    public Builder trace_id(String trace_id) {
      this.trace_id = trace_id;
      return this;
    }

    public Builder biz_app_key(String biz_app_key) {
      this.biz_app_key = biz_app_key;
      return this;
    }

    public Builder env(String env) {
      this.env = env;
      return this;
    }

    public Builder back_comn_kv(BackComnKv back_comn_kv) {
      this.back_comn_kv = back_comn_kv;
      return this;
    }

    public Builder back_serv_kv(BackServKv back_serv_kv) {
      this.back_serv_kv = back_serv_kv;
      return this;
    }

    public Builder client_mid_kv(String client_mid_kv) {
      this.client_mid_kv = client_mid_kv;
      return this;
    }

    public Builder client_comn_info(String client_comn_info) {
      this.client_comn_info = client_comn_info;
      return this;
    }

    public Builder client_prvt_info(String client_prvt_info) {
      this.client_prvt_info = client_prvt_info;
      return this;
    }

    public Builder mid_app_key(String mid_app_key) {
      this.mid_app_key = mid_app_key;
      return this;
    }

    public Builder barrage_send_ts(Long barrage_send_ts) {
      this.barrage_send_ts = barrage_send_ts;
      return this;
    }

    @Override
    public OvbAttaReportInfo build() {
      // buildUnknownFields gathers whatever unknown fields were copied in by newBuilder or added
      // by decode, and attaches them to the new message.
      return new OvbAttaReportInfo(uin, main_login, client_ip, sdk_version, trace_id, biz_app_key, env, back_comn_kv, back_serv_kv, client_mid_kv, client_comn_info, client_prvt_info, mid_app_key, barrage_send_ts, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED is the encoding a message uses when it is embedded as a field of another
   * message.
   */
  public static final class ProtoAdapter_OvbAttaReportInfo extends ProtoAdapter<OvbAttaReportInfo> {
    public ProtoAdapter_OvbAttaReportInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, OvbAttaReportInfo.class);
    }

    @Override
    public int encodedSize(OvbAttaReportInfo value) {
      // This size must match exactly the bytes encode writes, because an enclosing message writes
      // it as the length prefix. A field added to encode but not here would corrupt every parent
      // message. The unknown-field bytes are counted as they are, since they already include their
      // own tags.
      return (value.uin != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uin) : 0)
          + (value.main_login != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.main_login) : 0)
          + (value.client_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.client_ip) : 0)
          + (value.sdk_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sdk_version) : 0)
          + (value.trace_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.trace_id) : 0)
          + (value.biz_app_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.biz_app_key) : 0)
          + (value.env != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.env) : 0)
          + (value.back_comn_kv != null ? BackComnKv.ADAPTER.encodedSizeWithTag(8, value.back_comn_kv) : 0)
          + (value.back_serv_kv != null ? BackServKv.ADAPTER.encodedSizeWithTag(9, value.back_serv_kv) : 0)
          + (value.client_mid_kv != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.client_mid_kv) : 0)
          + (value.client_comn_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.client_comn_info) : 0)
          + (value.client_prvt_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.client_prvt_info) : 0)
          + (value.mid_app_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.mid_app_key) : 0)
          + (value.barrage_send_ts != null ? ProtoAdapter.INT64.encodedSizeWithTag(14, value.barrage_send_ts) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OvbAttaReportInfo value) throws IOException {
      // Fields are written in ascending tag order and only when non-null. An empty string is not
      // null, so "" is still written as a tag with zero length, unlike an unset field.
      if (value.uin != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uin);
      if (value.main_login != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.main_login);
      if (value.client_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.client_ip);
      if (value.sdk_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sdk_version);
      if (value.trace_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.trace_id);
      if (value.biz_app_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.biz_app_key);
      if (value.env != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.env);
      if (value.back_comn_kv != null) BackComnKv.ADAPTER.encodeWithTag(writer, 8, value.back_comn_kv);
      if (value.back_serv_kv != null) BackServKv.ADAPTER.encodeWithTag(writer, 9, value.back_serv_kv);
      if (value.client_mid_kv != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.client_mid_kv);
      if (value.client_comn_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.client_comn_info);
      if (value.client_prvt_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.client_prvt_info);
      if (value.mid_app_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.mid_app_key);
      if (value.barrage_send_ts != null) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.barrage_send_ts);
      // The unknown fields go last, after all known tags, in exactly the bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OvbAttaReportInfo decode(ProtoReader reader) throws IOException {
      // The token from beginMessage marks the bounds of this message, and nextTag returns -1 once
      // those bounds are reached. If a tag appears twice, its setter runs twice and the later
      // value replaces the earlier, including for the nested messages under tags 8 and 9.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uin(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.main_login(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.client_ip(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sdk_version(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.trace_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.biz_app_key(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.env(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.back_comn_kv(BackComnKv.ADAPTER.decode(reader)); break;
          case 9: builder.back_serv_kv(BackServKv.ADAPTER.decode(reader)); break;
          case 10: builder.client_mid_kv(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.client_comn_info(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.client_prvt_info(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.mid_app_key(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.barrage_send_ts(ProtoAdapter.INT64.decode(reader)); break;
          // For a tag this class does not know, the field's wire encoding is peeked so the raw
          // value can be consumed and kept. Those bytes are then re-emitted by encode rather than
          // silently dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the same token that beginMessage returned, to close this message's bounds
      // before returning to an enclosing reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public OvbAttaReportInfo redact(OvbAttaReportInfo value) {
      // The scalar and string fields are kept as they are. Only the two nested messages are sent
      // through their own adapters' redact, and unknown fields are cleared, so nothing
      // unrecognized leaks into the redacted copy.
      Builder builder = value.newBuilder();
      if (builder.back_comn_kv != null) builder.back_comn_kv = BackComnKv.ADAPTER.redact(builder.back_comn_kv);
      if (builder.back_serv_kv != null) builder.back_serv_kv = BackServKv.ADAPTER.redact(builder.back_serv_kv);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
