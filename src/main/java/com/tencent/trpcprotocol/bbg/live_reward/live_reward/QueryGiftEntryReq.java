/*
 * Wraps one optional unsigned 64-bit anchor_uid as a request message, with three string constants
 * for method, package and service kept beside it. Instances come from the constructors or the
 * nested Builder. The nested adapter writes the id under tag 1 and reads it back through a fresh
 * Builder. Tags it does not recognise are kept in unknownFields during decode and written again
 * after tag 1 on encode. Equality and the cached hash cover anchor_uid together with those unknown
 * bytes.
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

public final class QueryGiftEntryReq extends Message<QueryGiftEntryReq, QueryGiftEntryReq.Builder> {
  /**
   * No method of this class reads these three strings, and they are not part of the encoded bytes.
   */
  public static final String PB_METHOD_NAME = "QueryGiftEntry";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.live_reward";

  public static final String PB_SERVICE_NAME = "LiveReward";

  public static final ProtoAdapter<QueryGiftEntryReq> ADAPTER = new ProtoAdapter_QueryGiftEntryReq();

  private static final long serialVersionUID = 0L;

  /**
   * build and the constructors never apply this default, so an unset anchor_uid stays null and is
   * omitted from the encoding.
   */
  public static final Long DEFAULT_ANCHOR_UID = 0L;

  /**
   * UINT64 travels in a signed Long with its 64 bits unchanged, so an id of 2^63 reads back as
   * Long.MIN_VALUE; callers have to treat the value as unsigned, for example with
   * Long.toUnsignedString.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long anchor_uid;

  public QueryGiftEntryReq(Long anchor_uid) {
    this(anchor_uid, ByteString.EMPTY);
  }

  public QueryGiftEntryReq(Long anchor_uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.anchor_uid = anchor_uid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.anchor_uid = anchor_uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryGiftEntryReq)) return false;
    QueryGiftEntryReq o = (QueryGiftEntryReq) other;
    // Unknown bytes count toward equality, so a decoded request with an extra tag is not equal to
    // a hand-built one that has the same id.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(anchor_uid, o.anchor_uid);
  }

  @Override
  public int hashCode() {
    // A value of 0 in the inherited cache field means not yet computed, so the hash is computed on
    // first use and then reused.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (anchor_uid != null ? anchor_uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (anchor_uid != null) builder.append(", anchor_uid=").append(anchor_uid);
    // With anchor_uid null the buffer is empty, replace clamps its end to 0, and the result is
    // "QueryGiftEntryReq{}"; otherwise the leading ", " is replaced by the class prefix.
    return builder.replace(0, 2, "QueryGiftEntryReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryGiftEntryReq, Builder> {
    public Long anchor_uid;

    public Builder() {
    }

    public Builder anchor_uid(Long anchor_uid) {
      this.anchor_uid = anchor_uid;
      return this;
    }

    @Override
    public QueryGiftEntryReq build() {
      return new QueryGiftEntryReq(anchor_uid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryGiftEntryReq extends ProtoAdapter<QueryGiftEntryReq> {
    public ProtoAdapter_QueryGiftEntryReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryGiftEntryReq.class);
    }

    @Override
    public int encodedSize(QueryGiftEntryReq value) {
      // Tag 1 takes one byte and the varint follows it: anchor_uid 300 adds 2 bytes for 3 in
      // total, and any value with the top bit set needs the full 10.
      return (value.anchor_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.anchor_uid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryGiftEntryReq value) throws IOException {
      if (value.anchor_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.anchor_uid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryGiftEntryReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If tag 1 appears twice, the later value overwrites the earlier one.
            builder.anchor_uid(ProtoAdapter.UINT64.decode(reader)); break;
          }
          default: {
            // An unrecognised tag is decoded with the raw adapter for its wire type and kept, so
            // re-encoding the message preserves it.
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
    public QueryGiftEntryReq redact(QueryGiftEntryReq value) {
      // Only the unknown fields are dropped; anchor_uid stays as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
