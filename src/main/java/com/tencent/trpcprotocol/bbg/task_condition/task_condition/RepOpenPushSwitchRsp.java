/*
 * Wire message that declares no fields, so its only content is the unknown-field bytes it was
 * built or decoded with. Decode keeps every tag as unknown, encode writes those bytes back as they
 * are, and equals and hashCode compare only them. The no-argument constructor yields an empty
 * reply that encodes to zero bytes.
 */
package com.tencent.trpcprotocol.bbg.task_condition.task_condition;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import java.io.IOException;
import okio.ByteString;

/**
 * Answer to RepOpenPushSwitchReq.
 */
public final class RepOpenPushSwitchRsp extends Message<RepOpenPushSwitchRsp, RepOpenPushSwitchRsp.Builder> {
  public static final ProtoAdapter<RepOpenPushSwitchRsp> ADAPTER = new ProtoAdapter_RepOpenPushSwitchRsp();

  private static final long serialVersionUID = 0L;

  public RepOpenPushSwitchRsp() {
    this(ByteString.EMPTY);
  }

  /**
   * The given bytes become the reply's entire content. The no-argument form passes
   * ByteString.EMPTY.
   */
  public RepOpenPushSwitchRsp(ByteString unknownFields) {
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
    if (!(other instanceof RepOpenPushSwitchRsp)) return false;
    // Equality depends only on the unknown bytes, since no fields are declared.
    return unknownFields().equals(((RepOpenPushSwitchRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in Message's field, with 0 meaning not yet computed. The hash comes from the unknown
    // bytes alone.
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
    // Nothing is appended, so the result is always "RepOpenPushSwitchRsp{}", even when unknown
    // bytes exist.
    return builder.replace(0, 2, "RepOpenPushSwitchRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RepOpenPushSwitchRsp, Builder> {
    public Builder() {
    }

    @Override
    public RepOpenPushSwitchRsp build() {
      return new RepOpenPushSwitchRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RepOpenPushSwitchRsp extends ProtoAdapter<RepOpenPushSwitchRsp> {
    ProtoAdapter_RepOpenPushSwitchRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, RepOpenPushSwitchRsp.class);
    }

    @Override
    public int encodedSize(RepOpenPushSwitchRsp value) {
      // Equal to the number of retained unknown bytes, so an empty reply is 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RepOpenPushSwitchRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RepOpenPushSwitchRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands in this branch and is kept with its wire type, because the message has
          // no known fields.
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
    public RepOpenPushSwitchRsp redact(RepOpenPushSwitchRsp value) {
      // Clearing the unknown bytes leaves an empty reply, equal to new RepOpenPushSwitchRsp().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
