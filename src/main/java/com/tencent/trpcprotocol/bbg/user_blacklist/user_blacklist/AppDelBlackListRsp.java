/*
 * Represents a protobuf response that declares no fields. Every tag it decodes is kept as an
 * unknown field, and encoding writes those bytes back unchanged, so content from a richer schema
 * survives a decode and encode round trip. Instances come from the constructors, from
 * Builder.build(), or from the shared ADAPTER, which both encodes and decodes. redact returns a
 * copy with the retained bytes removed, which leaves an empty message.
 */
package com.tencent.trpcprotocol.bbg.user_blacklist.user_blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AppDelBlackListRsp extends Message<AppDelBlackListRsp, AppDelBlackListRsp.Builder> {
  public static final ProtoAdapter<AppDelBlackListRsp> ADAPTER = new ProtoAdapter_AppDelBlackListRsp();

  private static final long serialVersionUID = 0L;

  public AppDelBlackListRsp() {
    this(ByteString.EMPTY);
  }

  public AppDelBlackListRsp(ByteString unknownFields) {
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
    return other instanceof AppDelBlackListRsp
        && unknownFields().equals(((AppDelBlackListRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // super.hashCode is a per-instance cache in which zero means the hash has not been computed
    // yet. A hash that really is zero is therefore recomputed on every call, but the result stays
    // the same.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is still empty, so replace clamps its end index to zero and just inserts the
    // prefix. The method therefore always returns "AppDelBlackListRsp{}", whatever unknown bytes
    // the message holds.
    builder.replace(0, 2, "AppDelBlackListRsp{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<AppDelBlackListRsp, Builder> {
    @Override
    public AppDelBlackListRsp build() {
      return new AppDelBlackListRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AppDelBlackListRsp extends ProtoAdapter<AppDelBlackListRsp> {
    public ProtoAdapter_AppDelBlackListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AppDelBlackListRsp.class);
    }

    @Override
    public int encodedSize(AppDelBlackListRsp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppDelBlackListRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppDelBlackListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Because no tag is declared, each
      // field's wire type is peeked and its raw value is stored verbatim as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AppDelBlackListRsp redact(AppDelBlackListRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
