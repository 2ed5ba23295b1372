/*
 * Defines an immutable protobuf message, built on the Wire runtime, that carries a room id, a
 * nested MsgContent, program and channel strings and two numeric codes, together with its Builder
 * and its binary adapter. Instances come either from the Builder or from ADAPTER.decode, which
 * fills a Builder tag by tag and then calls build. ADAPTER.encode and encodedSize walk the same
 * six fields in the same tag order and then append any unknown fields kept from decoding, so
 * unrecognised tags survive a decode-then-encode round trip. newBuilder copies an instance back
 * into a Builder, and redact uses that copy to derive a trimmed message.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReviewChatMsg extends Message<ReviewChatMsg, ReviewChatMsg.Builder> {
  /**
   * Set during class initialisation, so it already holds the adapter when any constructor passes
   * it to the superclass.
   */
  public static final ProtoAdapter<ReviewChatMsg> ADAPTER = new ProtoAdapter_ReviewChatMsg();

  private static final long serialVersionUID = 0L;

  /**
   * Absent fields stay null in an instance; neither decode nor the Builder fills in these zero or
   * empty defaults.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_PROGRAM_ID = "";

  public static final Long DEFAULT_CLIENT_TYPE = 0L;

  public static final Long DEFAULT_SOURCE_PLATFORM = 0L;

  public static final String DEFAULT_CHANNEL_ID = "";

  /**
   * Unsigned 64-bit on the wire but held in a signed Long, so values above Long.MAX_VALUE read
   * back as negative numbers.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long room_id;

  @WireField(
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.MsgContent#ADAPTER",
      tag = 2
  )
  public final MsgContent msg_content;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String program_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 4
  )
  public final Long client_type;

  /**
   * No field uses tag 5; a tag 5 met by decode goes to the default branch and is kept among the
   * unknown fields.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 6
  )
  public final Long source_platform;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String channel_id;

  public ReviewChatMsg(Long room_id, MsgContent msg_content, String program_id, Long client_type,
      Long source_platform, String channel_id) {
    this(room_id, msg_content, program_id, client_type, source_platform, channel_id, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given with no null checks; a null field means not set and is skipped
   * when encoding.
   */
  public ReviewChatMsg(Long room_id, MsgContent msg_content, String program_id, Long client_type,
      Long source_platform, String channel_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.msg_content = msg_content;
    this.program_id = program_id;
    this.client_type = client_type;
    this.source_platform = source_platform;
    this.channel_id = channel_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.msg_content = msg_content;
    builder.program_id = program_id;
    builder.client_type = client_type;
    builder.source_platform = source_platform;
    builder.channel_id = channel_id;
    // Carries the unknown-field bytes over, so a message rebuilt from this builder still
    // re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReviewChatMsg)) return false;
    ReviewChatMsg o = (ReviewChatMsg) other;
    // Unknown-field bytes take part in equality, so a decoded copy carrying an extra tag differs
    // from a built one with the same six fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(msg_content, o.msg_content)
        && Internal.equals(program_id, o.program_id)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(source_platform, o.source_platform)
        && Internal.equals(channel_id, o.channel_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed, so a
    // message whose hash works out to zero recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (msg_content != null ? msg_content.hashCode() : 0);
      result = result * 37 + (program_id != null ? program_id.hashCode() : 0);
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (source_platform != null ? source_platform.hashCode() : 0);
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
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
    if (source_platform != null) builder.append(", source_platform=").append(source_platform);
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    // Every appended part starts with ", ", so replacing the first two characters yields the
    // prefix; with all fields null the builder is empty and the result is ReviewChatMsg{}.
    return builder.replace(0, 2, "ReviewChatMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReviewChatMsg, Builder> {
    public Long room_id;

    public MsgContent msg_content;

    public String program_id;

    public Long client_type;

    public Long source_platform;

    public String channel_id;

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

    public Builder source_platform(Long source_platform) {
      this.source_platform = source_platform;
      return this;
    }

    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    @Override
    public ReviewChatMsg build() {
      // buildUnknownFields packs whatever addUnknownField or addUnknownFields collected into the
      // bytes the new message keeps.
      return new ReviewChatMsg(room_id, msg_content, program_id, client_type, source_platform, channel_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReviewChatMsg extends ProtoAdapter<ReviewChatMsg> {
    public ProtoAdapter_ReviewChatMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, ReviewChatMsg.class);
    }

    @Override
    public int encodedSize(ReviewChatMsg value) {
      int size = 0;
      if (value.room_id != null) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id);
      if (value.msg_content != null) size += MsgContent.ADAPTER.encodedSizeWithTag(2, value.msg_content);
      if (value.program_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.program_id);
      if (value.client_type != null) size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.client_type);
      if (value.source_platform != null) size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.source_platform);
      if (value.channel_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.channel_id);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ReviewChatMsg value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.msg_content != null) MsgContent.ADAPTER.encodeWithTag(writer, 2, value.msg_content);
      if (value.program_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.program_id);
      if (value.client_type != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.client_type);
      if (value.source_platform != null) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.source_platform);
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.channel_id);
      // Unknown fields are written after all known ones, so their original position among the
      // fields is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReviewChatMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this length-delimited message, so nextTag returns -1
      // at its end rather than at the end of the enclosing input.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins, including
          // for the nested message at tag 2.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.msg_content(MsgContent.ADAPTER.decode(reader)); break;
          case 3: builder.program_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.client_type(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.source_platform(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire type and stored, not dropped.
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
    public ReviewChatMsg redact(ReviewChatMsg value) {
      Builder builder = value.newBuilder();
      // Only the nested message goes through its own redact; the scalar fields are copied
      // unchanged, and unknown fields are dropped in the next step.
      if (builder.msg_content != null) builder.msg_content = MsgContent.ADAPTER.redact(builder.msg_content);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
