/*
 * Holds an immutable protobuf request with one string field, page_context, and keeps any other
 * tags as raw bytes. Decoding sets page_context from tag 1 and stores the other tags as unknown
 * fields; build() then pairs the value with those bytes. Encoding writes page_context only when it
 * is non-null, then the unknown bytes, and encodedSize mirrors that exactly. The string constants
 * name a method, package and service, and are not used in encoding or equality.
 */
package com.tencent.trpcprotocol.bbg.user_blacklist.user_blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetBlackListInfoReq extends Message<GetBlackListInfoReq, GetBlackListInfoReq.Builder> {
  public static final String PB_METHOD_NAME = "AppGetBlackListInfo";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.user_blacklist";

  public static final String PB_SERVICE_NAME = "UserBlacklist";

  public static final ProtoAdapter<GetBlackListInfoReq> ADAPTER = new ProtoAdapter_GetBlackListInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not apply this default, so a request decoded without tag 1 has a null
   * page_context, not an empty string.
   */
  public static final String DEFAULT_PAGE_CONTEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String page_context;

  public GetBlackListInfoReq(String page_context) {
    this(page_context, ByteString.EMPTY);
  }

  /**
   * Every instance is created through this constructor. The one-argument form passes an empty
   * ByteString, while build() passes the unknown bytes gathered during decoding.
   */
  public GetBlackListInfoReq(String page_context, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page_context = page_context;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.page_context = page_context;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBlackListInfoReq)) return false;
    GetBlackListInfoReq o = (GetBlackListInfoReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page_context, o.page_context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The unknown-bytes hash is multiplied by 37 and the page_context hash is added. A null
      // page_context adds zero, so it hashes differently from a non-null value.
      result = result * 37 + (page_context != null ? page_context.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (page_context != null) builder.append(", page_context=").append(page_context);
    // The leading ", " of the only field is replaced by the prefix, so page_context "p1" prints as
    // "GetBlackListInfoReq{page_context=p1}" and null prints as "GetBlackListInfoReq{}".
    return builder.replace(0, 2, "GetBlackListInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBlackListInfoReq, Builder> {
    public String page_context;

    public Builder() {
    }

    public Builder page_context(String page_context) {
      this.page_context = page_context;
      return this;
    }

    @Override
    public GetBlackListInfoReq build() {
      return new GetBlackListInfoReq(page_context, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetBlackListInfoReq extends ProtoAdapter<GetBlackListInfoReq> {
    public ProtoAdapter_GetBlackListInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBlackListInfoReq.class);
    }

    @Override
    public int encodedSize(GetBlackListInfoReq value) {
      // A STRING field costs a key byte, a varint length and the UTF-8 bytes. For example, "abc"
      // takes 1 + 1 + 3 = 5 bytes, plus the unknown bytes.
      return (value.page_context != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.page_context) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBlackListInfoReq value) throws IOException {
      if (value.page_context != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.page_context);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBlackListInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each read calls the setter again, so the last value
          // is kept.
          case 1: builder.page_context(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is kept with its peeked wire type, so encode can write it back later.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetBlackListInfoReq redact(GetBlackListInfoReq value) {
      Builder builder = value.newBuilder();
      // page_context is kept as it is, and only the retained unknown bytes are removed from the
      // copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
