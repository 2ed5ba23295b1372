/*
 * Holds a reply with a signed 32-bit result code, a string token and a string of URL parameters,
 * and converts it to and from protobuf bytes under tags 1, 2 and 3. Every field may be null: the
 * adapter's size and encode steps skip null fields, and decode leaves a field null when its tag is
 * absent. A Builder gathers the values, and build passes them to the constructor together with any
 * unknown bytes. newBuilder copies them back out. equals and hashCode cover all three fields plus
 * the unknown bytes, which are kept so unrecognized tags survive a round trip.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRechargeURLRsp extends Message<GetRechargeURLRsp, GetRechargeURLRsp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetRechargeURLRsp> ADAPTER = new ProtoAdapter_GetRechargeURLRsp();

  public static final Integer DEFAULT_RET = 0;

  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_URL_PARAMS = "";

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ret;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  /**
   * URL 参数
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url_params;

  public GetRechargeURLRsp(Integer ret, String token, String url_params) {
    this(ret, token, url_params, ByteString.EMPTY);
  }

  public GetRechargeURLRsp(Integer ret, String token, String url_params, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    this.token = token;
    this.url_params = url_params;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret = ret;
    builder.token = token;
    builder.url_params = url_params;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRechargeURLRsp)) return false;
    GetRechargeURLRsp o = (GetRechargeURLRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret, o.ret)
        && Internal.equals(token, o.token)
        && Internal.equals(url_params, o.url_params);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in by multiplying by 37. With unknown-bytes hash h and only ret 1 set,
      // the result is ((h*37+1)*37+0)*37+0, since a null field adds 0.
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (url_params != null ? url_params.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ret != null) builder.append(", ret=").append(ret);
    if (token != null) builder.append(", token=").append(token);
    if (url_params != null) builder.append(", url_params=").append(url_params);
    // The leading ", " of the first present field is overwritten by the prefix, so with only ret 0
    // set the text is GetRechargeURLRsp{ret=0}.
    return builder.replace(0, 2, "GetRechargeURLRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_GetRechargeURLRsp extends ProtoAdapter<GetRechargeURLRsp> {
    public ProtoAdapter_GetRechargeURLRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRechargeURLRsp.class);
    }

    @Override
    public int encodedSize(GetRechargeURLRsp value) {
      // A set field counts even when it equals its default, so ret 0 still costs 2 bytes: 1 tag
      // byte and 1 value byte. Only null adds nothing.
      return (value.ret != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret) : 0)
          + (value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.token) : 0)
          + (value.url_params != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.url_params) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRechargeURLRsp value) throws IOException {
      if (value.ret != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret);
      if (value.token != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token);
      if (value.url_params != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url_params);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRechargeURLRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's position marker for the nested message, not the token
      // field. It must be passed back to endMessage.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ret(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          // When a tag repeats, the later value replaces the earlier one through the setter.
          case 3: builder.url_params(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetRechargeURLRsp redact(GetRechargeURLRsp value) {
      // No field is marked for redaction, so ret, token and url_params are kept, and only the
      // unknown bytes are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetRechargeURLRsp, Builder> {
    public Integer ret;

    public String token;

    public String url_params;

    public Builder() {
    }

    /**
     * 错误码
     */
    public Builder ret(Integer ret) {
      this.ret = ret;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * URL 参数
     */
    public Builder url_params(String url_params) {
      this.url_params = url_params;
      return this;
    }

    @Override
    public GetRechargeURLRsp build() {
      // build does no checks, so any field left unset becomes null in the message, and readers
      // must handle that.
      return new GetRechargeURLRsp(ret, token, url_params, super.buildUnknownFields());
    }
  }
}
