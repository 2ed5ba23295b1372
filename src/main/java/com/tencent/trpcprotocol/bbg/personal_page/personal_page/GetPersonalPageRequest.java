/*
 * Models the request for a personal page as a protobuf message with one optional unsigned 64-bit
 * vuid. Its Wire adapter writes vuid under tag 1 when it is present and reads it back through the
 * Builder. Any other tags are stored as unknown bytes and written out after vuid. The layout, and
 * so the wire form, matches the friend-list request above, but the two are separate types that
 * never compare equal.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetPersonalPageRequest extends Message<GetPersonalPageRequest, GetPersonalPageRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetPersonalPageRequest> ADAPTER = new ProtoAdapter_GetPersonalPageRequest();

  /**
   * Only a constant for callers; a null vuid is stored as null and simply leaves tag 1 out of the
   * encoding.
   */
  public static final Long DEFAULT_VUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  public GetPersonalPageRequest(Long vuid) {
    this(vuid, ByteString.EMPTY);
  }

  /**
   * The base class keeps the unknown bytes that encode later appends verbatim.
   */
  public GetPersonalPageRequest(Long vuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPersonalPageRequest)) return false;
    GetPersonalPageRequest o = (GetPersonalPageRequest) other;
    // Internal.equals handles null, so two requests that both lack vuid and carry the same unknown
    // bytes are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: vuid=7 adds Long.hashCode(7) = 7 to the unknown-bytes hash times 37. A null vuid
      // adds 0.
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    // For vuid=5 the text ", vuid=5" becomes "GetPersonalPageRequest{vuid=5}"; without vuid the
    // output is "GetPersonalPageRequest{}".
    return builder.replace(0, 2, "GetPersonalPageRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPersonalPageRequest, Builder> {
    public Long vuid;

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    @Override
    public GetPersonalPageRequest build() {
      return new GetPersonalPageRequest(vuid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetPersonalPageRequest extends ProtoAdapter<GetPersonalPageRequest> {
    public ProtoAdapter_GetPersonalPageRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPersonalPageRequest.class);
    }

    @Override
    public int encodedSize(GetPersonalPageRequest value) {
      // A vuid of 0 still counts, as key plus one varint byte (2 bytes), because only null is
      // skipped.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPersonalPageRequest value) throws IOException {
      // A zero vuid is written out explicitly; only null leaves the field off the wire.
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPersonalPageRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
            builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw value is kept with its tag and wire type so encode can write it back
            // unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetPersonalPageRequest redact(GetPersonalPageRequest value) {
      Builder builder = value.newBuilder();
      // vuid is kept; only the unknown bytes are discarded.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
