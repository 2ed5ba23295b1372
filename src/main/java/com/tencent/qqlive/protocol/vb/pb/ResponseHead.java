/*
 * Holds the protobuf header that comes back with a response and converts it to and from the wire
 * format through the Wire library. The nested adapter's decode fills a Builder tag by tag, and
 * build() then produces the immutable head. encode and encodedSize walk the same five tags in
 * order and skip null fields. Nested flag, user status and server report messages go through their
 * own ADAPTERs. Unrecognised tags are carried along as unknown fields, so they survive a decode
 * and re-encode.
 */
package com.tencent.qqlive.protocol.vb.pb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import okio.ByteString;

/**
 * PB 响应包头
 */
public final class ResponseHead extends Message<ResponseHead, ResponseHead.Builder> {
  /**
   * Created once at class load and handed to every instance through the constructor, so Message's
   * encoding and decoding of this type go through it.
   */
  public static final ProtoAdapter<ResponseHead> ADAPTER = new ProtoAdapter_ResponseHead();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer request_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer err_code;

  @WireField(
      tag = 3,
      adapter = "com.tencent.qqlive.protocol.vb.pb.FlagInfo#ADAPTER"
  )
  public final FlagInfo flag_info;

  @WireField(
      tag = 4,
      adapter = "com.tencent.qqlive.protocol.vb.pb.UserStatusInfo#ADAPTER"
  )
  public final UserStatusInfo user_status_info;

  @WireField(
      tag = 5,
      adapter = "com.tencent.qqlive.protocol.vb.pb.ServerReportInfo#ADAPTER"
  )
  public final ServerReportInfo server_report_info;

  public ResponseHead(Integer request_id, Integer err_code, FlagInfo flag_info, UserStatusInfo user_status_info, ServerReportInfo server_report_info) {
    this(request_id, err_code, flag_info, user_status_info, server_report_info, ByteString.EMPTY);
  }

  public ResponseHead(Integer request_id, Integer err_code, FlagInfo flag_info, UserStatusInfo user_status_info, ServerReportInfo server_report_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_id = request_id;
    this.err_code = err_code;
    this.flag_info = flag_info;
    this.user_status_info = user_status_info;
    this.server_report_info = server_report_info;
  }

  /**
   * Copies every field plus the unknown-field bytes, so newBuilder().build() yields a head equal
   * to this one; redact edits this copy and leaves the original untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_id = request_id;
    builder.err_code = err_code;
    builder.flag_info = flag_info;
    builder.user_status_info = user_status_info;
    builder.server_report_info = server_report_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ResponseHead)) return false;
    ResponseHead o = (ResponseHead) other;
    // Unknown fields are compared first, so two heads with identical known fields but different
    // unrecognised tags from the wire are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(request_id, o.request_id)
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(flag_info, o.flag_info)
        && Internal.equals(user_status_info, o.user_status_info)
        && Internal.equals(server_report_info, o.server_report_info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, and zero means not yet computed. A head whose
    // hash really is zero is recomputed on every call, which still gives the same value because
    // the fields are final.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (request_id != null ? request_id.hashCode() : 0);
      result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
      result = result * 37 + (flag_info != null ? flag_info.hashCode() : 0);
      result = result * 37 + (user_status_info != null ? user_status_info.hashCode() : 0);
      result = result * 37 + (server_report_info != null ? server_report_info.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (request_id != null) builder.append(", request_id=").append(request_id);
    if (err_code != null) builder.append(", err_code=").append(err_code);
    if (flag_info != null) builder.append(", flag_info=").append(flag_info);
    if (user_status_info != null) builder.append(", user_status_info=").append(user_status_info);
    if (server_report_info != null) builder.append(", server_report_info=").append(server_report_info);
    // Each present field was appended with a leading ", ", and replacing those first two
    // characters makes the prefix. For example, request_id=7 and err_code=0 give
    // ResponseHead{request_id=7, err_code=0}. With every field null the buffer is empty, replace
    // clamps to it, and the result is ResponseHead{}.
    return builder.replace(0, 2, "ResponseHead{").append('}').toString();
  }

  /**
   * Mutable staging area used by decode and newBuilder; fields are public and can be set directly
   * or through the chained setters, and any left null are not encoded.
   */
  public static final class Builder extends Message.Builder<ResponseHead, Builder> {
    public Integer request_id;

    public Integer err_code;

    public FlagInfo flag_info;

    public UserStatusInfo user_status_info;

    public ServerReportInfo server_report_info;

    public Builder() {
    }

    public Builder request_id(Integer request_id) {
      this.request_id = request_id;
      return this;
    }

    public Builder err_code(Integer err_code) {
      this.err_code = err_code;
      return this;
    }

    public Builder flag_info(FlagInfo flag_info) {
      this.flag_info = flag_info;
      return this;
    }

    public Builder user_status_info(UserStatusInfo user_status_info) {
      this.user_status_info = user_status_info;
      return this;
    }

    public Builder server_report_info(ServerReportInfo server_report_info) {
      this.server_report_info = server_report_info;
      return this;
    }

    @Override
    public ResponseHead build() {
      return new ResponseHead(request_id, err_code, flag_info, user_status_info, server_report_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ResponseHead extends ProtoAdapter<ResponseHead> {
    public ProtoAdapter_ResponseHead() {
      super(FieldEncoding.LENGTH_DELIMITED, ResponseHead.class);
    }

    @Override
    public int encodedSize(ResponseHead value) {
      int size = 0;
      // Each present field costs its tag byte plus its varint: request_id 7 takes 2 bytes, while a
      // negative err_code such as -1 is sign-extended to ten varint bytes and takes 11.
      if (value.request_id != null) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.request_id);
      if (value.err_code != null) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.err_code);
      if (value.flag_info != null) size += FlagInfo.ADAPTER.encodedSizeWithTag(3, value.flag_info);
      if (value.user_status_info != null) size += UserStatusInfo.ADAPTER.encodedSizeWithTag(4, value.user_status_info);
      if (value.server_report_info != null) size += ServerReportInfo.ADAPTER.encodedSizeWithTag(5, value.server_report_info);
      // Unknown fields are already raw encoded bytes, so their length is added as is; this total
      // has to match exactly what encode writes.
      return size + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ResponseHead value) throws IOException {
      if (value.request_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.request_id);
      if (value.err_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.err_code);
      if (value.flag_info != null) FlagInfo.ADAPTER.encodeWithTag(writer, 3, value.flag_info);
      if (value.user_status_info != null) UserStatusInfo.ADAPTER.encodeWithTag(writer, 4, value.user_status_info);
      if (value.server_report_info != null) ServerReportInfo.ADAPTER.encodeWithTag(writer, 5, value.server_report_info);
      // Unrecognised tags are written after the known ones, in the order they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ResponseHead decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage goes back to endMessage, and nextTag returns -1 once this
      // message's bytes are used up, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.request_id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
          // A second occurrence of tag 3, 4 or 5 replaces the earlier nested message rather than
          // merging with it, and a repeated scalar tag likewise keeps its last value.
          case 3: builder.flag_info(FlagInfo.ADAPTER.decode(reader)); break;
          case 4: builder.user_status_info(UserStatusInfo.ADAPTER.decode(reader)); break;
          case 5: builder.server_report_info(ServerReportInfo.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire type and kept as an unknown field,
            // so fields not declared here are not lost.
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
    public ResponseHead redact(ResponseHead value) {
      // Works on a copy, leaving the input unchanged. request_id and err_code pass through as they
      // are, nested messages are redacted by their own adapters, and all unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      if (builder.flag_info != null) builder.flag_info = FlagInfo.ADAPTER.redact(builder.flag_info);
      if (builder.user_status_info != null) builder.user_status_info = UserStatusInfo.ADAPTER.redact(builder.user_status_info);
      if (builder.server_report_info != null) builder.server_report_info = ServerReportInfo.ADAPTER.redact(builder.server_report_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
