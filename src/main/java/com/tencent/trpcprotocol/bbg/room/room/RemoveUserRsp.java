/*
 * Response message for removing a user; it declares no fields, so its whole content is the unknown
 * fields read off the wire, kept so that decoding and re-encoding returns the same bytes. ADAPTER
 * does the byte conversion, and the Builder only carries those retained bytes into build.
 */
package com.tencent.trpcprotocol.bbg.room.room;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 移除用户应答
 */
public final class RemoveUserRsp extends Message<RemoveUserRsp, RemoveUserRsp.Builder> {
  public static final ProtoAdapter<RemoveUserRsp> ADAPTER = new ProtoAdapter_RemoveUserRsp();

  private static final long serialVersionUID = 0L;

  public RemoveUserRsp() {
    this(ByteString.EMPTY);
  }

  public RemoveUserRsp(ByteString unknownFields) {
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
    return other instanceof RemoveUserRsp
        && unknownFields().equals(((RemoveUserRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field; when the computed hash is 0 it looks
    // uncomputed and is simply recalculated on the next call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // No fields are ever appended, so replace acts on an empty builder and the text is always
    // "RemoveUserRsp{}".
    return builder.replace(0, 2, "RemoveUserRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RemoveUserRsp, Builder> {
    @Override
    public RemoveUserRsp build() {
      return new RemoveUserRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RemoveUserRsp extends ProtoAdapter<RemoveUserRsp> {
    public ProtoAdapter_RemoveUserRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, RemoveUserRsp.class);
    }

    @Override
    public int encodedSize(RemoveUserRsp value) {
      // Must match encode, which writes nothing but the retained unknown bytes; an instance with
      // none encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RemoveUserRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RemoveUserRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // Every tag is unknown here: its encoding is peeked, the raw value read, and it is stored
        // so encode can write it back unchanged.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RemoveUserRsp redact(RemoveUserRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
