/*
 * A protobuf message built on the Wire runtime that carries an error code, an error message, a
 * ticket string and a ticket expiry time as four optional fields. A new message comes from the
 * constructors or from Builder.build, and newBuilder copies a message back into a Builder, unknown
 * fields included, so it can be changed and rebuilt. The nested adapter writes each non-null field
 * under its tag and then the kept unknown bytes. Decoding fills a Builder tag by tag and builds an
 * immutable result.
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

public final class GetTicketResponse extends Message<GetTicketResponse, GetTicketResponse.Builder> {
  public static final ProtoAdapter<GetTicketResponse> ADAPTER = new ProtoAdapter_GetTicketResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor build apply these defaults, so a field that was never set or
   * never decoded stays null.
   */
  public static final Integer DEFAULT_ERR_CODE = 0;

  public static final String DEFAULT_ERR_MSG = "";

  public static final String DEFAULT_TICKET = "";

  public static final Integer DEFAULT_TICKET_EXPIRE_TIME = 0;

  /**
   * The unsigned 32-bit wire value is held in a signed Java Integer.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer err_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ticket_expire_time;

  public GetTicketResponse(Integer err_code, String err_msg, String ticket,
      Integer ticket_expire_time) {
    this(err_code, err_msg, ticket, ticket_expire_time, ByteString.EMPTY);
  }

  /**
   * Unrecognised tags read during decoding arrive here, so re-encoding the message writes them out
   * again instead of dropping them.
   */
  public GetTicketResponse(Integer err_code, String err_msg, String ticket,
      Integer ticket_expire_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.err_code = err_code;
    this.err_msg = err_msg;
    this.ticket = ticket;
    this.ticket_expire_time = ticket_expire_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.err_code = err_code;
    builder.err_msg = err_msg;
    builder.ticket = ticket;
    builder.ticket_expire_time = ticket_expire_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTicketResponse)) return false;
    GetTicketResponse o = (GetTicketResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(err_msg, o.err_msg)
        && Internal.equals(ticket, o.ticket)
        && Internal.equals(ticket_expire_time, o.ticket_expire_time);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning "not yet computed", so a message
    // whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      result = result * 37 + (ticket != null ? ticket.hashCode() : 0);
      result = result * 37 + (ticket_expire_time != null ? ticket_expire_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (err_code != null) builder.append(", err_code=").append(err_code);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    if (ticket != null) builder.append(", ticket=").append(ticket);
    if (ticket_expire_time != null) builder.append(", ticket_expire_time=").append(ticket_expire_time);
    // Each appended field starts with ", ", and replacing the first two characters turns that
    // prefix into the header. For example, err_code=5 alone gives "GetTicketResponse{err_code=5}".
    // With every field null the buffer is empty, replace clamps to length 0, and the result is
    // "GetTicketResponse{}".
    return builder.replace(0, 2, "GetTicketResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetTicketResponse, Builder> {
    public Integer err_code;

    public String err_msg;

    public String ticket;

    public Integer ticket_expire_time;

    public Builder() {
    }

    public Builder err_code(Integer err_code) {
      this.err_code = err_code;
      return this;
    }

    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    public Builder ticket(String ticket) {
      this.ticket = ticket;
      return this;
    }

    public Builder ticket_expire_time(Integer ticket_expire_time) {
      this.ticket_expire_time = ticket_expire_time;
      return this;
    }

    @Override
    public GetTicketResponse build() {
      // buildUnknownFields returns whatever was added through addUnknownField or addUnknownFields,
      // which is how decode and newBuilder carry unrecognised tags across.
      return new GetTicketResponse(err_code, err_msg, ticket, ticket_expire_time, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetTicketResponse extends ProtoAdapter<GetTicketResponse> {
    public ProtoAdapter_GetTicketResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTicketResponse.class);
    }

    @Override
    public int encodedSize(GetTicketResponse value) {
      // This must match the bytes encode writes, because an enclosing message uses it as the
      // length prefix. A null field adds 0. For example, err_code=1 costs two bytes: one key byte
      // for tag 1 and one varint byte.
      return (value.err_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.err_code) : 0)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + (value.ticket != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ticket) : 0)
          + (value.ticket_expire_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.ticket_expire_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTicketResponse value) throws IOException {
      if (value.err_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.err_code);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      if (value.ticket != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ticket);
      if (value.ticket_expire_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.ticket_expire_time);
      // Unknown fields are written after the known ones, in their already-encoded form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetTicketResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed to endMessage so the reader can check the message's
      // bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // overwrites the earlier one in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.err_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ticket(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ticket_expire_time(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // The field's wire encoding is read first so its raw value can be skipped correctly
            // and stored for later re-encoding.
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
    public GetTicketResponse redact(GetTicketResponse value) {
      // Only the unknown fields are removed here. None of the four known fields is marked
      // redacted, so all of them are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
