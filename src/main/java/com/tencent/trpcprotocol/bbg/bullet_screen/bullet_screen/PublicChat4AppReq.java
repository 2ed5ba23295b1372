/*
 * Immutable protobuf message carrying a chat request: a room id, a nested MsgContent, a program id
 * string, a client type and two numeric type codes. Instances come from the nested Builder or from
 * ADAPTER.decode, and ADAPTER.encode writes the same six tags back out, with unrecognized tags
 * carried along in unknownFields. newBuilder copies every field into a fresh Builder, so an edit
 * is copy, set, build. Beyond the lazily cached hash, an instance holds no mutable state.
 */
package com.tencent.trpcprotocol.bbg.bullet_screen.bullet_screen;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.MsgContent;

import java.io.IOException;

import okio.ByteString;

public final class PublicChat4AppReq extends Message<PublicChat4AppReq, PublicChat4AppReq.Builder> {
  /**
   * Single shared codec that the Message superclass uses for encoding; its tags must agree with
   * the WireField annotations below.
   */
  public static final ProtoAdapter<PublicChat4AppReq> ADAPTER = new ProtoAdapter_PublicChat4AppReq();

  private static final long serialVersionUID = 0L;

  /**
   * Zero and empty defaults for the scalar fields; neither build() nor decode() substitutes them,
   * so an unset field stays null.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Long DEFAULT_CLIENT_TYPE = 0L;

  public static final Integer DEFAULT_MSG_TYPE = 0;

  public static final String DEFAULT_PROGRAM_ID = "";

  public static final Integer DEFAULT_BULLET_TYPE = 0;

  /**
   * UINT64 is held in a signed Long, so wire values above Long.MAX_VALUE read back as negative;
   * client_type behaves the same, and the UINT32 fields use Integer likewise.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * Nested message, null when tag 2 is absent; the only field redact() descends into.
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.MsgContent#ADAPTER"
  )
  public final MsgContent msg_content;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String program_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long client_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer bullet_type;

  public PublicChat4AppReq(Long room_id, MsgContent msg_content, String program_id,
      Long client_type, Integer msg_type, Integer bullet_type) {
    // Starts with no unknown fields, as for a message built in code rather than decoded.
    this(room_id, msg_content, program_id, client_type, msg_type, bullet_type, ByteString.EMPTY);
  }

  public PublicChat4AppReq(Long room_id, MsgContent msg_content, String program_id,
      Long client_type, Integer msg_type, Integer bullet_type, ByteString unknownFields) {
    // Passing ADAPTER lets the inherited encoding and serialization methods find this codec.
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.msg_content = msg_content;
    this.program_id = program_id;
    this.client_type = client_type;
    this.msg_type = msg_type;
    this.bullet_type = bullet_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.msg_content = msg_content;
    builder.program_id = program_id;
    builder.client_type = client_type;
    builder.msg_type = msg_type;
    builder.bullet_type = bullet_type;
    // Copying unknownFields keeps tags this class does not know when a decoded message is edited
    // and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublicChat4AppReq)) return false;
    PublicChat4AppReq o = (PublicChat4AppReq) other;
    // Unknown fields take part, so two messages with identical known fields but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(msg_content, o.msg_content)
        && Internal.equals(program_id, o.program_id)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(msg_type, o.msg_type)
        && Internal.equals(bullet_type, o.bullet_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (msg_content != null ? msg_content.hashCode() : 0);
      result = result * 37 + (program_id != null ? program_id.hashCode() : 0);
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
      result = result * 37 + (bullet_type != null ? bullet_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (msg_content != null) builder.append(", msg_content=").append(msg_content);
    if (program_id != null) builder.append(", program_id=").append(program_id);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (msg_type != null) builder.append(", msg_type=").append(msg_type);
    if (bullet_type != null) builder.append(", bullet_type=").append(bullet_type);
    // Each set field adds a leading ", " and replacing the first two characters turns ",
    // room_id=5" into "PublicChat4AppReq{room_id=5}"; with nothing set, replace clamps its end to
    // length 0 and the result is "PublicChat4AppReq{}".
    return builder.replace(0, 2, "PublicChat4AppReq{").append('}').toString();
  }

  /**
   * Mutable builder with public fields and no validation, so any field may still be null when
   * build() runs.
   */
  public static final class Builder extends Message.Builder<PublicChat4AppReq, Builder> {
    public Long room_id;

    public MsgContent msg_content;

    public String program_id;

    public Long client_type;

    public Integer msg_type;

    public Integer bullet_type;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder msg_content(MsgContent msg_content) {
      this.msg_content = msg_content;
      return this;
    }

    public Builder program_id(String program_id) {
      this.program_id = program_id;
      return this;
    }

    public Builder client_type(Long client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder msg_type(Integer msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    public Builder bullet_type(Integer bullet_type) {
      this.bullet_type = bullet_type;
      return this;
    }

    @Override
    public PublicChat4AppReq build() {
      // buildUnknownFields supplies the tags gathered through addUnknownField or addUnknownFields.
      return new PublicChat4AppReq(room_id, msg_content, program_id, client_type, msg_type, bullet_type, super.buildUnknownFields());
    }
  }

  /**
   * Wire codec for the request; as a length-delimited type, a nested copy is prefixed with the
   * size from encodedSize.
   */
  public static final class ProtoAdapter_PublicChat4AppReq extends ProtoAdapter<PublicChat4AppReq> {
    public ProtoAdapter_PublicChat4AppReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PublicChat4AppReq.class);
    }

    @Override
    public int encodedSize(PublicChat4AppReq value) {
      // Must equal the bytes encode writes: each non-null field adds its tag plus value size and
      // each null field adds nothing, mirroring the skips in encode.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.msg_content != null ? MsgContent.ADAPTER.encodedSizeWithTag(2, value.msg_content) : 0)
          + (value.program_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.program_id) : 0)
          + (value.client_type != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.client_type) : 0)
          + (value.msg_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.msg_type) : 0)
          + (value.bullet_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.bullet_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PublicChat4AppReq value) throws IOException {
      // Known fields go out in tag order 1 to 6, then the retained unknown bytes are appended
      // unchanged.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.msg_content != null) MsgContent.ADAPTER.encodeWithTag(writer, 2, value.msg_content);
      if (value.program_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.program_id);
      if (value.client_type != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.client_type);
      if (value.msg_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.msg_type);
      if (value.bullet_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.bullet_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PublicChat4AppReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage below, which closes this message's scope in the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a tag seen twice overwrites the earlier
      // value, and msg_content is replaced rather than merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.msg_content(MsgContent.ADAPTER.decode(reader)); break;
          case 3: builder.program_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.client_type(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.msg_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.bullet_type(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognized tags are read with the raw adapter for their wire type and stored, so
          // re-encoding reproduces them.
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
    public PublicChat4AppReq redact(PublicChat4AppReq value) {
      // Scalar fields are copied unchanged, the nested content is redacted by its own adapter, and
      // unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.msg_content != null) builder.msg_content = MsgContent.ADAPTER.redact(builder.msg_content);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final String PB_METHOD_NAME = "PublicChat4App";

  public static final String PB_SERVICE_NAME = "BulletScreen";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.bullet_screen";
}
