/*
 * Models a Wire protobuf message that declares no fields, so all it holds are the unknown-field
 * bytes gathered while decoding. The adapter's decode stores every tag it meets as an unknown
 * field, build() wraps those bytes in a new instance, and encode writes them back, so decoding and
 * then encoding reproduces the input bytes. Equality, hashing and redaction all work on those
 * bytes alone.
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
 * 请求环境
 */
public final class EnvInfo extends Message<EnvInfo, EnvInfo.Builder> {
  /**
   * Codec shared by every instance and handed to the superclass by the constructor; RequestHead
   * reads and writes its nested tag-15 field through it.
   */
  public static final ProtoAdapter<EnvInfo> ADAPTER = new ProtoAdapter_EnvInfo();

  private static final long serialVersionUID = 0L;

  public EnvInfo() {
    this(ByteString.EMPTY);
  }

  public EnvInfo(ByteString unknownFields) {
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
    if (other == this) return true;
    if (!(other instanceof EnvInfo)) return false;
    EnvInfo o = (EnvInfo) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    // A cached 0 means not yet computed; if the unknown bytes happen to hash to 0, the value is
    // recomputed on every call, which costs time but does not change the result.
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return "EnvInfo{}";
  }

  public static final class Builder extends Message.Builder<EnvInfo, Builder> {
    public Builder() {
    }

    @Override
    public EnvInfo build() {
      return new EnvInfo(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EnvInfo extends ProtoAdapter<EnvInfo> {
    public ProtoAdapter_EnvInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, EnvInfo.class);
    }

    @Override
    public int encodedSize(EnvInfo value) {
      int size = 0;
      // The size is exactly the unknown byte count, which is what encode writes; an enclosing
      // message uses this figure as its length prefix.
      return size + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EnvInfo value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EnvInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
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
    public EnvInfo redact(EnvInfo value) {
      Builder builder = value.newBuilder();
      // With the unknown bytes gone, every redacted instance equals a freshly built empty one.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
