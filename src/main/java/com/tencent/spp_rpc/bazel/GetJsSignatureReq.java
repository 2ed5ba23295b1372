/*
 * Represents the request message for the RpcLogin GetJsSignature call and converts it to and from
 * protobuf bytes through the Wire library. The message carries four optional strings. Instances
 * are immutable: to change one, call newBuilder, which copies every field and any unknown-field
 * bytes into a mutable Builder, then call build to get a new message. The nested adapter,
 * published as ADAPTER, computes the encoded size, encodes, decodes by filling a Builder, and
 * redacts. Tags this class does not model are kept as unknown fields, so a decode followed by an
 * encode carries them through.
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

import okio.ByteString;

public final class GetJsSignatureReq extends Message<GetJsSignatureReq, GetJsSignatureReq.Builder> {
  /**
   * Name the protobuf package, service and method this request belongs to, as plain string
   * constants.
   */
  public static final String PB_PACKAGE_NAME = "com.tencent.spp_rpc.bazel";

  public static final String PB_SERVICE_NAME = "RpcLogin";

  public static final String PB_METHOD_NAME = "GetJsSignature";

  /**
   * A single adapter instance; each message passes it to its superclass constructor, and callers
   * use it to encode and decode.
   */
  public static final ProtoAdapter<GetJsSignatureReq> ADAPTER = new ProtoAdapter_GetJsSignatureReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_OTYPE = "";

  public static final String DEFAULT_APPID = "";

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_CALLBACK_FUNC = "";

  /**
   * Every field is optional. It is null when the builder never set it or the tag was missing from
   * decoded bytes. A null field is skipped by encode, encodedSize, toString, equals and hashCode.
   * Tag numbers here must match the adapter's encode calls and decode switch.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String otype;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String callback_func;

  public GetJsSignatureReq(String otype, String appid, String url, String callback_func) {
    this(otype, appid, url, callback_func, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not model; the four-argument
   * constructor passes an empty ByteString instead.
   */
  public GetJsSignatureReq(String otype, String appid, String url, String callback_func,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.otype = otype;
    this.appid = appid;
    this.url = url;
    this.callback_func = callback_func;
  }

  /**
   * Copies the unknown bytes too, so calling build on an unmodified builder gives a message equal
   * to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.otype = otype;
    builder.appid = appid;
    builder.url = url;
    builder.callback_func = callback_func;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown-field bytes take part in equality, so two requests with the same strings but different
   * unmodelled tags compare unequal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetJsSignatureReq)) return false;
    GetJsSignatureReq o = (GetJsSignatureReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(otype, o.otype)
        && Internal.equals(appid, o.appid)
        && Internal.equals(url, o.url)
        && Internal.equals(callback_func, o.callback_func);
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
   * message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
   * adds the next field's hash, with null counting as 0, so field order affects the result.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (otype != null ? otype.hashCode() : 0);
      result = result * 37 + (appid != null ? appid.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (callback_func != null ? callback_func.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name. With only url "u" set, ", url=u" becomes
    // "GetJsSignatureReq{url=u}". With no field set the buffer is empty, replace clamps its end to
    // 0, and the result is "GetJsSignatureReq{}".
    StringBuilder builder = new StringBuilder();
    if (otype != null) builder.append(", otype=").append(otype);
    if (appid != null) builder.append(", appid=").append(appid);
    if (url != null) builder.append(", url=").append(url);
    if (callback_func != null) builder.append(", callback_func=").append(callback_func);
    return builder.replace(0, 2, "GetJsSignatureReq{").append('}').toString();
  }

  /**
   * A mutable holder with public fields and chaining setters; build does no validation, so any mix
   * of null fields is accepted.
   */
  public static final class Builder extends Message.Builder<GetJsSignatureReq, Builder> {
    public String otype;

    public String appid;

    public String url;

    public String callback_func;

    public Builder() {
    }

    public Builder otype(String otype) {
      this.otype = otype;
      return this;
    }

    public Builder appid(String appid) {
      this.appid = appid;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder callback_func(String callback_func) {
      this.callback_func = callback_func;
      return this;
    }

    @Override
    public GetJsSignatureReq build() {
      // buildUnknownFields gathers the bytes added through addUnknownFields in newBuilder or
      // addUnknownField during decode.
      return new GetJsSignatureReq(otype, appid, url, callback_func, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetJsSignatureReq extends ProtoAdapter<GetJsSignatureReq> {
    public ProtoAdapter_GetJsSignatureReq() {
      // LENGTH_DELIMITED is the wire type this message uses when it is nested as a field inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, GetJsSignatureReq.class);
    }

    @Override
    public int encodedSize(GetJsSignatureReq value) {
      // Must agree byte for byte with encode: the same null checks, the same tags, plus the raw
      // unknown bytes. Otherwise a length prefix written from this size would not match the body.
      return (value.otype != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.otype) : 0)
          + (value.appid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.appid) : 0)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.url) : 0)
          + (value.callback_func != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.callback_func) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetJsSignatureReq value) throws IOException {
      if (value.otype != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.otype);
      if (value.appid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appid);
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
      if (value.callback_func != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.callback_func);
      // Unknown bytes go after all known fields, so a decoded message re-encodes with its
      // unmodelled tags moved to the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetJsSignatureReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, and nextTag returns -1 once this message's
      // bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter replaces the field, so if a tag appears twice the last occurrence wins.
          case 1: builder.otype(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.appid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.callback_func(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw according to its wire encoding and stored on the
            // builder rather than dropped.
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
    public GetJsSignatureReq redact(GetJsSignatureReq value) {
      // Only the unknown fields are cleared; the four strings are kept as they are, since no
      // WireField annotation here marks a field as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
