/*
 * Defines an empty protobuf response message on the Wire runtime. Its only state is the
 * unknown-field bytes passed to its constructor or gathered while decoding. Equality, hashing,
 * encoded size and encoding all depend on those bytes alone, and the Builder exists only to
 * collect them before build.
 */
package com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class StopTrtcPushRsp extends Message<StopTrtcPushRsp, StopTrtcPushRsp.Builder> {
  public static final ProtoAdapter<StopTrtcPushRsp> ADAPTER = new ProtoAdapter_StopTrtcPushRsp();

  private static final long serialVersionUID = 0L;

  /**
   * The no-argument constructor gives an instance with no unknown fields, which encodes to zero
   * bytes.
   */
  public StopTrtcPushRsp() {
    this(ByteString.EMPTY);
  }

  public StopTrtcPushRsp(ByteString unknownFields) {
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
    return other instanceof StopTrtcPushRsp
        && unknownFields().equals(((StopTrtcPushRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // The printout is fixed and never shows unknown fields, so two unequal instances can print the
    // same text.
    return "StopTrtcPushRsp{}";
  }

  public static final class Builder extends Message.Builder<StopTrtcPushRsp, Builder> {
    public Builder() {
    }

    @Override
    public StopTrtcPushRsp build() {
      return new StopTrtcPushRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_StopTrtcPushRsp extends ProtoAdapter<StopTrtcPushRsp> {
    public ProtoAdapter_StopTrtcPushRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, StopTrtcPushRsp.class);
    }

    @Override
    public int encodedSize(StopTrtcPushRsp value) {
      // The size is just the unknown-field byte count, which is 0 for an instance made with the
      // no-argument constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StopTrtcPushRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StopTrtcPushRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared fields, the switch has only this default branch. Each tag is read
          // with its peeked encoding and stored, so nothing in the input is dropped.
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
    public StopTrtcPushRsp redact(StopTrtcPushRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
