/*
 * An empty response message in Wire's protobuf model: it declares no fields, so everything read
 * from the wire lands in its unknown-field bytes. The adapter's decode collects each tag into the
 * Builder as an unknown field, and build wraps them in a new instance. Encode writes those bytes
 * back out unchanged, so a decode and encode round trip keeps whatever the peer sent. Equality and
 * hashing look only at those bytes.
 */
package com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class FollowRsp extends Message<FollowRsp, FollowRsp.Builder> {
  public static final ProtoAdapter<FollowRsp> ADAPTER = new ProtoAdapter_FollowRsp();

  private static final long serialVersionUID = 0L;

  public FollowRsp() {
    this(ByteString.EMPTY);
  }

  public FollowRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public FollowRsp.Builder newBuilder() {
    FollowRsp.Builder builder = new FollowRsp.Builder();
    // Copies the unknown bytes so that a message rebuilt from this builder keeps them; with no
    // declared fields they are its whole content.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof FollowRsp
        && unknownFields().equals(((FollowRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On the empty builder, replace clamps its end to the current length, so this just yields
    // "FollowRsp{}".
    StringBuilder replace = builder.replace(0, 2, "FollowRsp{");
    replace.append('}');
    return replace.toString();
  }

  public static final class ProtoAdapter_FollowRsp extends ProtoAdapter<FollowRsp> {
    public ProtoAdapter_FollowRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, FollowRsp.class);
    }

    @Override
    public int encodedSize(FollowRsp value) {
      // Must match encode exactly. Both count only the raw unknown bytes, so an empty message has
      // size 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FollowRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FollowRsp decode(ProtoReader reader) throws IOException {
      FollowRsp.Builder builder = new FollowRsp.Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds that beginMessage fixed; endMessage then
      // closes that message with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FollowRsp redact(FollowRsp value) {
      FollowRsp.Builder builder = value.newBuilder();
      // Dropping the unknown bytes leaves nothing, so the redacted form always equals new
      // FollowRsp().
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FollowRsp, FollowRsp.Builder> {
    @Override
    public FollowRsp build() {
      return new FollowRsp(super.buildUnknownFields());
    }
  }
}
