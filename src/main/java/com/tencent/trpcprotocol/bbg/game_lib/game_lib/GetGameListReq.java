/*
 * Carries a paging request made of a starting offset and a page size, together with constants that
 * name the remote method it targets. The Builder collects the two optional values. The adapter
 * writes them as unsigned varints under tags 1 and 2 and reads them back the same way, and unknown
 * tags are kept through decode and encode. Neither field is required, and a null one is left off
 * the wire entirely.
 */
package com.tencent.trpcprotocol.bbg.game_lib.game_lib;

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
 * Request: a page of the game list from offset_id.
 */
public final class GetGameListReq extends Message<GetGameListReq, GetGameListReq.Builder> {
  public static final ProtoAdapter<GetGameListReq> ADAPTER = new ProtoAdapter_GetGameListReq();

  /**
   * The package, service and method names together identify the call this request belongs to.
   * Nothing in this class reads them.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_lib";

  public static final String PB_SERVICE_NAME = "GameLib";

  public static final String PB_METHOD_NAME = "GetGameList";

  private static final long serialVersionUID = 0L;

  /**
   * These zero defaults are for callers. decode leaves an absent field null rather than filling
   * them in.
   */
  public static final Long DEFAULT_OFFSET_ID = 0L;

  public static final Integer DEFAULT_LIMIT = 0;

  /**
   * Java's Long is signed, so a uint64 above 2^63-1 is held as a negative Long. Use
   * Long.compareUnsigned if offsets can be that large.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long offset_id;

  /**
   * In the same way, a uint32 above 2^31-1 shows up as a negative Integer.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer limit;

  public GetGameListReq(Long offset_id, Integer limit) {
    this(offset_id, limit, ByteString.EMPTY);
  }

  public GetGameListReq(Long offset_id, Integer limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.offset_id = offset_id;
    this.limit = limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.offset_id = offset_id;
    builder.limit = limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGameListReq)) return false;
    GetGameListReq o = (GetGameListReq) other;
    // Unknown fields count toward equality, so two otherwise identical requests differ if one
    // carried extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(offset_id, o.offset_id)
        && Internal.equals(limit, o.limit);
  }

  @Override
  public int hashCode() {
    // The hash is cached, and 0 means not yet computed. Long and Integer hash small non-negative
    // values to themselves. So with offset_id 10 and limit 20 the result is (u*37 + 10)*37 + 20,
    // where u is the unknown-fields hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (offset_id != null ? offset_id.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (offset_id != null) builder.append(", offset_id=").append(offset_id);
    if (limit != null) builder.append(", limit=").append(limit);
    // Only non-null fields are shown, for example GetGameListReq{offset_id=10, limit=20}. With
    // both fields null the result is GetGameListReq{}.
    return builder.replace(0, 2, "GetGameListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGameListReq, Builder> {
    public Long offset_id;

    public Integer limit;

    public Builder() {
    }

    public Builder offset_id(Long offset_id) {
      this.offset_id = offset_id;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public GetGameListReq build() {
      return new GetGameListReq(offset_id, limit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGameListReq extends ProtoAdapter<GetGameListReq> {
    ProtoAdapter_GetGameListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGameListReq.class);
    }

    @Override
    public int encodedSize(GetGameListReq value) {
      // A null field counts 0 here, matching encode, which skips it. The two methods must stay in
      // step.
      return (value.offset_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.offset_id) : 0)
          + (value.limit != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.limit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGameListReq value) throws IOException {
      if (value.offset_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.offset_id);
      if (value.limit != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGameListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag is repeated, the later value overwrites the earlier one.
          case 1: builder.offset_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is kept as an unknown field, so encode writes it back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetGameListReq redact(GetGameListReq value) {
      // No field is marked for redaction, so redacting only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
