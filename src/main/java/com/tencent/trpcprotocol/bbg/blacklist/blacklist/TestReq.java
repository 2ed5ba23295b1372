/*
 * A protobuf request message with no declared fields, tagged with constants that name a service, a
 * package and a method. Every tag read on the wire is kept as an unknown field, so encoding writes
 * back exactly those bytes and equality and hashing compare only them. Builder gathers the bytes,
 * and ADAPTER drives decode and encode.
 */
package com.tencent.trpcprotocol.bbg.blacklist.blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class TestReq extends Message<TestReq, TestReq.Builder> {
  /**
   * These three strings give the service, package and method names paired with this request.
   */
  public static final String PB_SERVICE_NAME = "Blacklist";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.blacklist";

  public static final String PB_METHOD_NAME = "Test";

  public static final ProtoAdapter<TestReq> ADAPTER = new ProtoAdapter_TestReq();

  private static final long serialVersionUID = 0L;

  public TestReq() {
    this(ByteString.EMPTY);
  }

  public TestReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * With no known fields, two requests are equal exactly when their preserved unknown bytes match.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof TestReq
        && unknownFields().equals(((TestReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // Nothing is ever appended, so the result is always "TestReq{}".
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "TestReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TestReq, Builder> {
    public Builder() {
    }

    @Override
    public TestReq build() {
      return new TestReq(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TestReq extends ProtoAdapter<TestReq> {
    public ProtoAdapter_TestReq() {
      super(FieldEncoding.LENGTH_DELIMITED, TestReq.class);
    }

    @Override
    public int encodedSize(TestReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TestReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TestReq decode(ProtoReader reader) throws IOException {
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
    public TestReq redact(TestReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
