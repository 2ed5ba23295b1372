/*
 * Represents a reply message with no declared fields, whose whole content is the unknown-field
 * bytes it was built or decoded with. ADAPTER decodes every incoming tag into the Builder as an
 * unknown field and writes those bytes back verbatim on encode. Two instances are equal exactly
 * when their saved bytes match. Redacting an instance yields an empty one.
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
 * Answer to InviteBecomePlayerReq.
 */
public final class InviteBecomePlayerRsp extends Message<InviteBecomePlayerRsp, InviteBecomePlayerRsp.Builder> {
  public static final ProtoAdapter<InviteBecomePlayerRsp> ADAPTER = new ProtoAdapter_InviteBecomePlayerRsp();

  private static final long serialVersionUID = 0L;

  public InviteBecomePlayerRsp() {
    this(ByteString.EMPTY);
  }

  public InviteBecomePlayerRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the saved unknown bytes into the builder so that a message rebuilt from it keeps
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InviteBecomePlayerRsp)) return false;
    return unknownFields().equals(((InviteBecomePlayerRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero standing for "not computed
    // yet". A real hash of zero is therefore recomputed on every call, which gives the same
    // answer.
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
    // The empty builder has nothing to strip, so replace only inserts the prefix and the result is
    // InviteBecomePlayerRsp{}.
    return builder.replace(0, 2, "InviteBecomePlayerRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InviteBecomePlayerRsp, Builder> {
    public Builder() {
    }

    @Override
    public InviteBecomePlayerRsp build() {
      return new InviteBecomePlayerRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InviteBecomePlayerRsp extends ProtoAdapter<InviteBecomePlayerRsp> {
    ProtoAdapter_InviteBecomePlayerRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, InviteBecomePlayerRsp.class);
    }

    @Override
    public int encodedSize(InviteBecomePlayerRsp value) {
      // The size is just the unknown-byte count. It must match what encode writes, because an
      // enclosing length-delimited field is prefixed with this number.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InviteBecomePlayerRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InviteBecomePlayerRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // peekFieldEncoding reads the wire type of the current tag, so the matching raw
            // adapter consumes exactly that field's bytes before they are stored.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope opened by beginMessage and needs the token returned there.
      // Calling it before the loop has reached -1 would leave the reader mid-message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public InviteBecomePlayerRsp redact(InviteBecomePlayerRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
