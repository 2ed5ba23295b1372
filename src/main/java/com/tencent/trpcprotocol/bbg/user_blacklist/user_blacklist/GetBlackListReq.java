/*
 * Holds a paged block-list query as an immutable Wire protobuf message: the acting user's id plus
 * an offset and a count. A message is created through the Builder or the constructors. ADAPTER
 * sizes and encodes the set fields in tag order 1 to 3 and appends any unknown bytes, and decode
 * reads the tags back into a Builder. Three string constants name the package, service and method
 * that this request type goes with.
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

public final class GetBlackListReq extends Message<GetBlackListReq, GetBlackListReq.Builder> {
  /**
   * These names are plain constants and do not form part of the encoded message bytes.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.user_blacklist";

  public static final String PB_SERVICE_NAME = "UserBlacklist";

  public static final String PB_METHOD_NAME = "GetBlackList";

  /**
   * 操作人vuid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  /**
   * 拉取的偏移量
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer offset;

  /**
   * 拉取的条数
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer length;

  public GetBlackListReq(Long vuid, Integer offset, Integer length) {
    // With ByteString.EMPTY, the message carries no unknown bytes and encodes only the fields that
    // are set.
    this(vuid, offset, length, ByteString.EMPTY);
  }

  public GetBlackListReq(Long vuid, Integer offset, Integer length, ByteString unknownFields) {
    // All fields are boxed scalars, so nothing is copied, and null marks a field as unset.
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    this.offset = offset;
    this.length = length;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.offset = offset;
    builder.length = length;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBlackListReq)) return false;
    GetBlackListReq o = (GetBlackListReq) other;
    // Unknown bytes count toward equality, along with all three known fields, and null equals only
    // null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(offset, o.offset)
        && Internal.equals(length, o.length);
  }

  @Override
  public int hashCode() {
    // The hash starts from the unknown bytes' hash, and each field folds in as result * 37 +
    // fieldHash, with null counting as 0; the result is cached in the inherited field unless it
    // comes out as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (length != null ? length.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (offset != null) builder.append(", offset=").append(offset);
    if (length != null) builder.append(", length=").append(length);
    // Fields that are set are joined and the leading ", " is swapped for the prefix; offset=0 and
    // length=20 give "GetBlackListReq{offset=0, length=20}".
    return builder.replace(0, 2, "GetBlackListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBlackListReq, Builder> {
    public Long vuid;

    public Integer offset;

    public Integer length;

    /**
     * A fresh builder has every field null, so building it at once yields a message that encodes
     * to zero bytes.
     */
    public Builder() {
    }

    /**
     * 操作人vuid
     */
    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    /**
     * 拉取的偏移量
     */
    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    /**
     * 拉取的条数
     */
    public Builder length(Integer length) {
      this.length = length;
      return this;
    }

    @Override
    public GetBlackListReq build() {
      return new GetBlackListReq(vuid, offset, length, super.buildUnknownFields());
    }
  }

  public static final ProtoAdapter<GetBlackListReq> ADAPTER = new ProtoAdapter_GetBlackListReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_VUID = 0L;

  /**
   * The decoder does not apply these defaults; a field missing on the wire stays null.
   */
  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_LENGTH = 0;

  public static final class ProtoAdapter_GetBlackListReq extends ProtoAdapter<GetBlackListReq> {
    public ProtoAdapter_GetBlackListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBlackListReq.class);
    }

    @Override
    public int encodedSize(GetBlackListReq value) {
      // UINT64 and UINT32 write varints of the value read as unsigned, so a vuid of -1L counts as
      // the largest 64-bit value and takes 10 bytes plus a 1-byte tag.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + (value.offset != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.offset) : 0)
          + (value.length != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.length) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBlackListReq value) throws IOException {
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      if (value.offset != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.offset);
      if (value.length != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.length);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBlackListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.vuid(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 2: {
            // A UINT32 value above Integer.MAX_VALUE on the wire comes back as a negative Integer.
            builder.offset(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 3: {
            builder.length(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          default: {
            // An unrecognised tag is stored with its raw wire encoding, and encode writes it back
            // after the known fields.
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
    public GetBlackListReq redact(GetBlackListReq value) {
      Builder builder = value.newBuilder();
      // No field here is redacted, so redaction only removes the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
