/*
 * Defines the immutable request message for the PersonalPage GetFansList call, carrying an
 * unsigned 64-bit vuid at tag 1 and a string page_context at tag 2. A caller fills the Builder or
 * a constructor, and ADAPTER measures, writes and reads the wire form, collecting unrecognised
 * tags as unknown fields that are written back after the known ones. The page_context string
 * travels unchanged in both directions. Equality, hashing and toString all treat a null field as
 * absent.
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

public final class GetFansListReq extends Message<GetFansListReq, GetFansListReq.Builder> {
  public static final String PB_METHOD_NAME = "GetFansList";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.personal_page";

  public static final String PB_SERVICE_NAME = "PersonalPage";

  public static final ProtoAdapter<GetFansListReq> ADAPTER = new ProtoAdapter_GetFansListReq();

  /**
   * Defaults are published as constants only; a field missing from the input stays null in the
   * decoded message.
   */
  public static final Long DEFAULT_VUID = 0L;

  public static final String DEFAULT_PAGE_CONTEXT = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String page_context;

  public GetFansListReq(Long vuid, String page_context) {
    this(vuid, page_context, ByteString.EMPTY);
  }

  public GetFansListReq(Long vuid, String page_context, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Nothing is checked here; a null vuid or page_context simply means that field is left out
    // when encoding.
    this.vuid = vuid;
    this.page_context = page_context;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.page_context = page_context;
    // The builder gets the current unknown fields too, so rebuilding it reproduces an equal
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFansListReq)) return false;
    GetFansListReq o = (GetFansListReq) other;
    // Fields are compared with Internal.equals, so a null page_context equals only another null,
    // not "".
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(page_context, o.page_context);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-field hash, then folds in vuid and page_context, each multiplied
      // in by 37.
      result = unknownFields().hashCode();
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (page_context != null ? page_context.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (page_context != null) builder.append(", page_context=").append(page_context);
    // For vuid 5 and page_context "abc" this gives "GetFansListReq{vuid=5, page_context=abc}".
    return builder.replace(0, 2, "GetFansListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFansListReq, Builder> {
    public Long vuid;

    public String page_context;

    public Builder() {
    }

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    public Builder page_context(String page_context) {
      this.page_context = page_context;
      return this;
    }

    @Override
    public GetFansListReq build() {
      // The built message takes the builder's current values, so later setter calls on the same
      // builder do not change it.
      return new GetFansListReq(vuid, page_context, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetFansListReq extends ProtoAdapter<GetFansListReq> {
    public ProtoAdapter_GetFansListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFansListReq.class);
    }

    @Override
    public int encodedSize(GetFansListReq value) {
      // For vuid 5 and page_context "abc": tag 1 plus a one-byte varint is 2 bytes, and tag 2 plus
      // a length byte plus 3 characters is 5 bytes, giving 7 plus any unknown bytes.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + (value.page_context != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_context) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFansListReq value) throws IOException {
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      // STRING writes the UTF-8 bytes after a length prefix, so an empty string is still written
      // as its tag and a zero length.
      if (value.page_context != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_context);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFansListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads field by field until nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          // A repeated tag 2 overwrites the earlier string; the last one read wins.
          case 2: builder.page_context(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type decides how many bytes to consume for an unknown tag, which keeps the
            // reader aligned on the next tag.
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
    public GetFansListReq redact(GetFansListReq value) {
      // Neither field is a nested message, so both are copied as they are and only the unknown
      // fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
