/*
 * Represents a protobuf response with no declared fields. Whatever tags arrive are kept as raw
 * unknown bytes and written back as-is on encode, so the encoded size is just the length of those
 * bytes. The shared ADAPTER decodes through the Builder, and redact yields a copy without those
 * bytes.
 */
package com.tencent.trpcprotocol.bbg.user_blacklist.user_blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class DelBlackListRsp extends Message<DelBlackListRsp, DelBlackListRsp.Builder> {
  public static final ProtoAdapter<DelBlackListRsp> ADAPTER = new ProtoAdapter_DelBlackListRsp();

  private static final long serialVersionUID = 0L;

  public DelBlackListRsp() {
    this(ByteString.EMPTY);
  }

  public DelBlackListRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The instanceof check returns false for null. Two instances are equal exactly when their
    // retained unknown bytes are equal.
    return other instanceof DelBlackListRsp
        && unknownFields().equals(((DelBlackListRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      // The unknown bytes are the only state, so they alone determine the hash. As elsewhere, zero
      // in the cached field means it has not been computed yet.
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // replace on an empty StringBuilder clamps the end index to zero and just inserts the text.
    // The output is therefore always "DelBlackListRsp{}".
    builder.replace(0, 2, "DelBlackListRsp{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<DelBlackListRsp, Builder> {
    @Override
    public DelBlackListRsp build() {
      return new DelBlackListRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_DelBlackListRsp extends ProtoAdapter<DelBlackListRsp> {
    public ProtoAdapter_DelBlackListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DelBlackListRsp.class);
    }

    @Override
    public int encodedSize(DelBlackListRsp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelBlackListRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelBlackListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag is read until nextTag returns -1. Its wire type is peeked first, so the matching
      // raw adapter consumes exactly that field's bytes before it is stored.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DelBlackListRsp redact(DelBlackListRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
