/*
 * Defines an immutable protobuf response message holding one optional string on the Wire runtime:
 * task_id at tag 1. The nested Builder gathers task_id and any unknown fields, and build freezes
 * them into a message. The nested adapter decodes bytes into a Builder and encodes a message back,
 * writing any other tag as unknown-field bytes after task_id.
 */
package com.tencent.trpcprotocol.bbg.cloud_game_push_trtc.cloud_game_push_trtc;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class StartTrtcPushRsp extends Message<StartTrtcPushRsp, StartTrtcPushRsp.Builder> {
  public static final ProtoAdapter<StartTrtcPushRsp> ADAPTER = new ProtoAdapter_StartTrtcPushRsp();

  private static final long serialVersionUID = 0L;

  /**
   * A task_id absent from the input stays null rather than taking this default.
   */
  public static final String DEFAULT_TASK_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String task_id;

  public StartTrtcPushRsp(String task_id) {
    this(task_id, ByteString.EMPTY);
  }

  public StartTrtcPushRsp(String task_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.task_id = task_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.task_id = task_id;
    // Carrying the unknown fields across means a rebuilt message encodes to the same bytes as this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartTrtcPushRsp)) return false;
    StartTrtcPushRsp o = (StartTrtcPushRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(task_id, o.task_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field. Reusing it works because task_id is
    // final and the unknown fields are fixed at construction.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (task_id != null) builder.append(", task_id=").append(task_id);
    // With task_id null the buffer is empty and the result is "StartTrtcPushRsp{}". With
    // task_id="t9" the result is "StartTrtcPushRsp{task_id=t9}".
    return builder.replace(0, 2, "StartTrtcPushRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartTrtcPushRsp, Builder> {
    public String task_id;

    public Builder() {
    }

    public Builder task_id(String task_id) {
      this.task_id = task_id;
      return this;
    }

    @Override
    public StartTrtcPushRsp build() {
      return new StartTrtcPushRsp(task_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_StartTrtcPushRsp extends ProtoAdapter<StartTrtcPushRsp> {
    public ProtoAdapter_StartTrtcPushRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, StartTrtcPushRsp.class);
    }

    @Override
    public int encodedSize(StartTrtcPushRsp value) {
      // A null task_id adds 0. task_id="t9" adds 1 key byte, 1 length byte and 2 data bytes, 4 in
      // all.
      return (value.task_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.task_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartTrtcPushRsp value) throws IOException {
      if (value.task_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.task_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartTrtcPushRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If tag 1 occurs more than once, each decode overwrites the previous one, so the last value
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.task_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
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
    public StartTrtcPushRsp redact(StartTrtcPushRsp value) {
      Builder builder = value.newBuilder();
      // Redaction drops only the unknown fields and leaves task_id as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
