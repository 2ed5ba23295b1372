/*
 * Models a protobuf request carrying one optional unsigned 64-bit vuid, with Wire's ProtoAdapter
 * to turn it into bytes and back. The adapter's decode fills a Builder tag by tag and calls
 * build(), which creates the immutable message. Tags other than 1 are kept as unknown fields, and
 * encode writes them back after vuid, so those bytes survive a round trip. equals, hashCode and
 * toString look only at vuid and those unknown bytes.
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

public final class GetFriendListReq extends Message<GetFriendListReq, GetFriendListReq.Builder> {
  /**
   * Public string constants naming the package, service and method; nothing in the encoding or
   * decoding below reads them.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.personal_page";

  public static final String PB_SERVICE_NAME = "PersonalPage";

  public static final String PB_METHOD_NAME = "GetFriendList";

  private static final long serialVersionUID = 0L;

  /**
   * Single shared adapter, which the constructor passes to the Message base class; each encode,
   * decode, size and redact call for this type goes through it.
   */
  public static final ProtoAdapter<GetFriendListReq> ADAPTER = new ProtoAdapter_GetFriendListReq();

  /**
   * Never filled in for a null vuid here; a null vuid just leaves tag 1 out of the encoding.
   */
  public static final Long DEFAULT_VUID = 0L;

  /**
   * Null means the field is absent. UINT64 writes the Long as unsigned, so a negative value
   * becomes a 10-byte varint rather than an error.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  public GetFriendListReq(Long vuid) {
    this(vuid, ByteString.EMPTY);
  }

  /**
   * The adapter's decode uses this form to keep unread tags; the one-argument form above passes
   * empty bytes.
   */
  public GetFriendListReq(Long vuid, ByteString unknownFields) {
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
    if (!(other instanceof GetFriendListReq)) return false;
    GetFriendListReq o = (GetFriendListReq) other;
    // Unknown bytes take part in equality, so two requests with the same vuid but different extra
    // tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result and 0 means not yet computed, so a hash that
    // happens to be 0 is worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    // The first two characters ", " are swapped for the prefix: vuid=42 gives
    // "GetFriendListReq{vuid=42}". With a null vuid the builder is empty, replace clamps its end
    // to 0, and the result is "GetFriendListReq{}".
    return builder.replace(0, 2, "GetFriendListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFriendListReq, Builder> {
    public Long vuid;

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    @Override
    public GetFriendListReq build() {
      // Builder fields are copied as they are, so calling build() twice yields two equal but
      // separate messages.
      return new GetFriendListReq(vuid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetFriendListReq extends ProtoAdapter<GetFriendListReq> {
    public ProtoAdapter_GetFriendListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFriendListReq.class);
    }

    @Override
    public int encodedSize(GetFriendListReq value) {
      // Example: vuid=300 costs one key byte for tag 1 plus a two-byte varint, so 3 bytes, plus
      // the length of any unknown bytes.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFriendListReq value) throws IOException {
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      // Unknown bytes go last and are already encoded, so they are copied raw and are not
      // re-tagged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFriendListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the current message, whose bounds beginMessage set and
      // endMessage checks.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If tag 1 appears more than once, each read overwrites the last, so the final value
            // wins.
            builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          }
          default: {
            // The wire type is peeked so the matching raw adapter can read exactly this field's
            // bytes and store them for re-encoding.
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
    public GetFriendListReq redact(GetFriendListReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are dropped; vuid is not marked redacted, so it is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
