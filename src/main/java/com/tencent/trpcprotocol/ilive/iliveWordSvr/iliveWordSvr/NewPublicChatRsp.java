/*
 * Defines the wire message for a public-chat response with six optional fields: result codes,
 * text, a chat id, a message id and a beat type. Values are built through the nested Builder or
 * decoded by the nested adapter. The adapter writes present fields in tag order and decodes them
 * back into a Builder. Tags it does not know are kept as raw unknown fields, so re-encoding a
 * decoded value reproduces them. Instances are immutable and cache their hash after the first
 * call.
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

public final class NewPublicChatRsp extends Message<NewPublicChatRsp, NewPublicChatRsp.Builder> {
  /**
   * Shared codec that encodes, decodes, sizes and redacts this type; the superclass constructor
   * receives it.
   */
  public static final ProtoAdapter<NewPublicChatRsp> ADAPTER = new ProtoAdapter_NewPublicChatRsp();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere in this class; a field that is missing from the wire
   * stays null rather than taking the default.
   */
  public static final Integer DEFAULT_RET = 0;

  public static final String DEFAULT_MSG = "";

  public static final String DEFAULT_CHAT_ID = "";

  public static final Integer DEFAULT_NEW_RET = 0;

  public static final String DEFAULT_MSG_ID = "";

  public static final Integer DEFAULT_BEAT_TYPE = 0;

  /**
   * Each field is nullable, and null means absent: size, encode, equals and toString all skip null
   * fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ret;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String chat_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer new_ret;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer beat_type;

  public NewPublicChatRsp(Integer ret, String msg, String chat_id, Integer new_ret, String msg_id,
      Integer beat_type) {
    // With no unknown fields given, the value starts with an empty unknown-field set.
    this(ret, msg, chat_id, new_ret, msg_id, beat_type, ByteString.EMPTY);
  }

  public NewPublicChatRsp(Integer ret, String msg, String chat_id, Integer new_ret, String msg_id,
      Integer beat_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ret = ret;
    this.msg = msg;
    this.chat_id = chat_id;
    this.new_ret = new_ret;
    this.msg_id = msg_id;
    this.beat_type = beat_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ret = ret;
    builder.msg = msg;
    builder.chat_id = chat_id;
    builder.new_ret = new_ret;
    builder.msg_id = msg_id;
    builder.beat_type = beat_type;
    // Copies the unknown fields as well, so a rebuilt value encodes the same bytes as the
    // original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewPublicChatRsp)) return false;
    NewPublicChatRsp o = (NewPublicChatRsp) other;
    // Unknown fields take part in equality, so two values with equal known fields but different
    // extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ret, o.ret)
        && Internal.equals(msg, o.msg)
        && Internal.equals(chat_id, o.chat_id)
        && Internal.equals(new_ret, o.new_ret)
        && Internal.equals(msg_id, o.msg_id)
        && Internal.equals(beat_type, o.beat_type);
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed; a hash that really comes out as 0 is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (chat_id != null ? chat_id.hashCode() : 0);
      result = result * 37 + (new_ret != null ? new_ret.hashCode() : 0);
      result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
      result = result * 37 + (beat_type != null ? beat_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ret != null) builder.append(", ret=").append(ret);
    if (msg != null) builder.append(", msg=").append(msg);
    if (chat_id != null) builder.append(", chat_id=").append(chat_id);
    if (new_ret != null) builder.append(", new_ret=").append(new_ret);
    if (msg_id != null) builder.append(", msg_id=").append(msg_id);
    if (beat_type != null) builder.append(", beat_type=").append(beat_type);
    // Each field adds a leading ", ", and the replace swaps the first two characters for the class
    // prefix. For example, with only ret=0 set, ", ret=0" becomes "NewPublicChatRsp{ret=0}". With
    // every field null, the end index is clamped to the empty length, giving "NewPublicChatRsp{}".
    return builder.replace(0, 2, "NewPublicChatRsp{").append('}').toString();
  }

  /**
   * Mutable, with public fields; setters return the builder for chaining, and build() can be
   * called any number of times.
   */
  public static final class Builder extends Message.Builder<NewPublicChatRsp, Builder> {
    public Integer ret;

    public String msg;

    public String chat_id;

    public Integer new_ret;

    public String msg_id;

    public Integer beat_type;

    public Builder() {
    }

    public Builder ret(Integer ret) {
      this.ret = ret;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    public Builder chat_id(String chat_id) {
      this.chat_id = chat_id;
      return this;
    }

    public Builder new_ret(Integer new_ret) {
      this.new_ret = new_ret;
      return this;
    }

    public Builder msg_id(String msg_id) {
      this.msg_id = msg_id;
      return this;
    }

    public Builder beat_type(Integer beat_type) {
      this.beat_type = beat_type;
      return this;
    }

    @Override
    public NewPublicChatRsp build() {
      // Unknown fields added through addUnknownField during decoding are carried into the new
      // value here.
      return new NewPublicChatRsp(ret, msg, chat_id, new_ret, msg_id, beat_type, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_NewPublicChatRsp extends ProtoAdapter<NewPublicChatRsp> {
    public ProtoAdapter_NewPublicChatRsp() {
      // Length-delimited, because an embedded message of this type is written as a length-prefixed
      // byte block.
      super(FieldEncoding.LENGTH_DELIMITED, NewPublicChatRsp.class);
    }

    @Override
    public int encodedSize(NewPublicChatRsp value) {
      // The size must match what encode writes: the tag-plus-value size of each non-null field
      // plus the raw byte length of the unknown fields.
      return (value.ret != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + (value.chat_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.chat_id) : 0)
          + (value.new_ret != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.new_ret) : 0)
          + (value.msg_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg_id) : 0)
          + (value.beat_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.beat_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewPublicChatRsp value) throws IOException {
      if (value.ret != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      if (value.chat_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.chat_id);
      if (value.new_ret != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.new_ret);
      if (value.msg_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg_id);
      if (value.beat_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.beat_type);
      // Unknown fields are written after all known tags, as their stored raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewPublicChatRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. If a tag repeats, the setter
      // overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ret(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.chat_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.new_ret(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.msg_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.beat_type(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored, so it
            // is not lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage; the token must be the one that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public NewPublicChatRsp redact(NewPublicChatRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
