/*
 * A protobuf response message with no declared fields. Any bytes received are kept as unknown
 * fields, and encodedSize, encode, equals and hashCode all work only from them. ADAPTER decodes
 * into a Builder, whose build() wraps those bytes in a new TestRsp.
 */
package com.tencent.trpcprotocol.bbg.blacklist.blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class TestRsp extends Message<TestRsp, TestRsp.Builder> {
  public static final ProtoAdapter<TestRsp> ADAPTER = new ProtoAdapter_TestRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Creates a response with no unknown bytes, which encodes to nothing.
   */
  public TestRsp() {
    this(ByteString.EMPTY);
  }

  public TestRsp(ByteString unknownFields) {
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
    return other instanceof TestRsp
        && unknownFields().equals(((TestRsp) other).unknownFields());
  }

  /**
   * The hash is the hash of the unknown bytes, so it agrees with equals, which compares only those
   * bytes.
   */
  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer starts empty, so the output is always "TestRsp{}".
    return builder.replace(0, 2, "TestRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TestRsp, Builder> {
    public Builder() {
    }

    @Override
    public TestRsp build() {
      return new TestRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TestRsp extends ProtoAdapter<TestRsp> {
    public ProtoAdapter_TestRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, TestRsp.class);
    }

    @Override
    public int encodedSize(TestRsp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TestRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TestRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public TestRsp redact(TestRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
