/*
 * Holds an immutable protobuf message made of an optional int32 and an optional string; it is
 * built through Builder and serialised by a private adapter. Neither field has a default: a null
 * field is written as nothing and decodes back to null. Decoding collects fields into a Builder,
 * keeps unrecognised tags as unknown fields, and calls build() to make the message. newBuilder()
 * copies everything back out, unknown fields included.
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
 * 实验分桶
 */
public final class BucketInfo extends Message<BucketInfo, BucketInfo.Builder> {
  public static final ProtoAdapter<BucketInfo> ADAPTER = new ProtoAdapter_BucketInfo();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer bucket_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String extra;

  public BucketInfo(Integer bucket_id, String extra) {
    this(bucket_id, extra, ByteString.EMPTY);
  }

  public BucketInfo(Integer bucket_id, String extra, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bucket_id = bucket_id;
    this.extra = extra;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bucket_id = bucket_id;
    builder.extra = extra;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BucketInfo)) return false;
    BucketInfo o = (BucketInfo) other;
    // Unknown fields take part, so the same bucket_id and extra with different unrecognised bytes
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bucket_id, o.bucket_id)
        && Internal.equals(extra, o.extra);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited field, where 0 stands for not yet
    // computed.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bucket_id != null ? bucket_id.hashCode() : 0);
      result = result * 37 + (extra != null ? extra.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bucket_id != null) builder.append(", bucket_id=").append(bucket_id);
    if (extra != null) builder.append(", extra=").append(extra);
    // With only bucket_id 5 set, the leading ", " of ", bucket_id=5" is replaced, giving
    // "BucketInfo{bucket_id=5}".
    return builder.replace(0, 2, "BucketInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BucketInfo, Builder> {
    public Integer bucket_id;

    public String extra;

    public Builder() {
    }

    public Builder bucket_id(Integer bucket_id) {
      this.bucket_id = bucket_id;
      return this;
    }

    public Builder extra(String extra) {
      this.extra = extra;
      return this;
    }

    @Override
    public BucketInfo build() {
      return new BucketInfo(bucket_id, extra, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BucketInfo extends ProtoAdapter<BucketInfo> {
    public ProtoAdapter_BucketInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, BucketInfo.class);
    }

    @Override
    public int encodedSize(BucketInfo value) {
      int size = 0;
      // Worked size: bucket_id 5 costs 2 bytes (key 0x08 plus one varint byte), and extra "ab"
      // costs 4 (key, length 2, two bytes), so the message is 6 bytes in all. A negative bucket_id
      // costs 11 bytes, because int32 negatives are sign-extended to a 10-byte varint.
      if (value.bucket_id != null) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.bucket_id);
      if (value.extra != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.extra);
      return size + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BucketInfo value) throws IOException {
      // This uses the same order and null checks as encodedSize. The two must change together, or
      // a nested BucketInfo gets a wrong length prefix.
      if (value.bucket_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.bucket_id);
      if (value.extra != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extra);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BucketInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are consumed. A repeated tag overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bucket_id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.extra(ProtoAdapter.STRING.decode(reader)); break;
          // Tags other than 1 and 2 are decoded raw and kept as unknown fields so encode writes
          // them back.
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
    public BucketInfo redact(BucketInfo value) {
      // Only unknown fields are dropped; bucket_id and extra stay.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
