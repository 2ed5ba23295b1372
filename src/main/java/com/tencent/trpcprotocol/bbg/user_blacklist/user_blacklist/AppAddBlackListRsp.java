/*
 * Wire protobuf message that declares no fields; whatever tags arrive are held as unknown-field
 * bytes and re-emitted as they are. Equality, hashing, sizing and encoding all look only at those
 * bytes, and the Builder just carries them into a new instance.
 */
package com.tencent.trpcprotocol.bbg.user_blacklist.user_blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AppAddBlackListRsp extends Message<AppAddBlackListRsp, AppAddBlackListRsp.Builder> {
  public static final ProtoAdapter<AppAddBlackListRsp> ADAPTER = new ProtoAdapter_AppAddBlackListRsp();

  private static final long serialVersionUID = 0L;

  public AppAddBlackListRsp() {
    this(ByteString.EMPTY);
  }

  public AppAddBlackListRsp(ByteString unknownFields) {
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
    return other instanceof AppAddBlackListRsp
        && unknownFields().equals(((AppAddBlackListRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Plain hash of the preserved bytes, computed fresh on every call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so replace works on an empty buffer and the text is always
    // "AppAddBlackListRsp{}".
    return builder.replace(0, 2, "AppAddBlackListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppAddBlackListRsp, Builder> {
    public Builder() {
    }

    @Override
    public AppAddBlackListRsp build() {
      return new AppAddBlackListRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AppAddBlackListRsp extends ProtoAdapter<AppAddBlackListRsp> {
    public ProtoAdapter_AppAddBlackListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AppAddBlackListRsp.class);
    }

    @Override
    public int encodedSize(AppAddBlackListRsp value) {
      // Equal to the preserved byte count, 0 for a freshly constructed response.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppAddBlackListRsp value) throws IOException {
      // Writes the preserved bytes back verbatim and nothing else.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppAddBlackListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known tags, each field goes through the default branch into the builder's unknown
      // store.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public AppAddBlackListRsp redact(AppAddBlackListRsp value) {
      // Redaction clears the preserved bytes, so the result encodes to nothing.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
