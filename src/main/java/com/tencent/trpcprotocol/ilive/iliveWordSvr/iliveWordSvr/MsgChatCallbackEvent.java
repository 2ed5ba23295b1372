/*
 * Defines an immutable protobuf message for a chat callback event and the Wire adapter that
 * converts it to and from the wire format. Callers build instances through the nested Builder, or
 * get them from ADAPTER.decode, which fills a Builder tag by tag. Any field may be null; a null
 * field is skipped when sizing and encoding. Tags the decoder does not recognise, and enum numbers
 * with no matching constant, are kept as unknown fields. Those fields are written back out after
 * the known ones, so the message round-trips without losing data.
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

/**
 * Every field is final, so an instance never changes after construction; the lazily cached hash
 * relies on this.
 */
public final class MsgChatCallbackEvent extends Message<MsgChatCallbackEvent, MsgChatCallbackEvent.Builder> {
  /**
   * One shared adapter instance; each constructor passes it to the superclass, and encoding and
   * decoding of this type go through it.
   */
  public static final ProtoAdapter<MsgChatCallbackEvent> ADAPTER = new ProtoAdapter_MsgChatCallbackEvent();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Long DEFAULT_CLIENT_TYPE = 0L;

  public static final Long DEFAULT_CALLBACK_TS = 0L;

  public static final Long DEFAULT_SOURCE_PLATFORM = 0L;

  public static final CallbackType DEFAULT_CALLBACK_TYPE = CallbackType.DeleteByWord;

  public static final String DEFAULT_MSG_ID = "";

  public static final Long DEFAULT_SENDER_UID = 0L;

  public static final String DEFAULT_PROGRAM_ID = "";

  public static final Long DEFAULT_SEND_TS = 0L;

  public static final MsgCheckType DEFAULT_CHECK_TYPE = MsgCheckType.DEFAULT_CHECK_TYPE;

  /**
   * UINT64 values are held in a signed Java Long, so a wire value above Long.MAX_VALUE shows up
   * here as a negative number with the same 64 bits.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long client_type;

  /**
   * INT64 is a plain signed varint, so a negative timestamp takes the full ten bytes on the wire.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long callback_ts;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long source_platform;

  /**
   * Decoding leaves this field untouched, and records the raw number as an unknown field, when the
   * wire number matches no CallbackType constant.
   */
  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.CallbackType#ADAPTER"
  )
  public final CallbackType callback_type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long sender_uid;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String program_id;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long send_ts;

  @WireField(
      tag = 10,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.MsgCheckType#ADAPTER"
  )
  public final MsgCheckType check_type;

  /**
   * Convenience constructor for messages built in code; it starts with no unknown fields.
   */
  public MsgChatCallbackEvent(Long room_id, Long client_type, Long callback_ts,
      Long source_platform, CallbackType callback_type, String msg_id, Long sender_uid,
      String program_id, Long send_ts, MsgCheckType check_type) {
    this(room_id, client_type, callback_ts, source_platform, callback_type, msg_id, sender_uid, program_id, send_ts, check_type, ByteString.EMPTY);
  }

  public MsgChatCallbackEvent(Long room_id, Long client_type, Long callback_ts,
      Long source_platform, CallbackType callback_type, String msg_id, Long sender_uid,
      String program_id, Long send_ts, MsgCheckType check_type, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes; unknownFields() and the cached
    // hashCode field used below come from there.
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.client_type = client_type;
    this.callback_ts = callback_ts;
    this.source_platform = source_platform;
    this.callback_type = callback_type;
    this.msg_id = msg_id;
    this.sender_uid = sender_uid;
    this.program_id = program_id;
    this.send_ts = send_ts;
    this.check_type = check_type;
  }

  /**
   * Copies every field and the unknown fields, so build() on an unchanged copy yields an equal
   * message; redact depends on this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.client_type = client_type;
    builder.callback_ts = callback_ts;
    builder.source_platform = source_platform;
    builder.callback_type = callback_type;
    builder.msg_id = msg_id;
    builder.sender_uid = sender_uid;
    builder.program_id = program_id;
    builder.send_ts = send_ts;
    builder.check_type = check_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MsgChatCallbackEvent)) return false;
    MsgChatCallbackEvent o = (MsgChatCallbackEvent) other;
    // Unknown fields take part in equality, so two events with identical known fields but
    // different preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(callback_ts, o.callback_ts)
        && Internal.equals(source_platform, o.source_platform)
        && Internal.equals(callback_type, o.callback_type)
        && Internal.equals(msg_id, o.msg_id)
        && Internal.equals(sender_uid, o.sender_uid)
        && Internal.equals(program_id, o.program_id)
        && Internal.equals(send_ts, o.send_ts)
        && Internal.equals(check_type, o.check_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds in one field as result*37 + fieldHash, with null counting as 0; for
      // example, empty unknown fields (hash h) and room_id 5 give h*37 + 5 before client_type is
      // added.
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (callback_ts != null ? callback_ts.hashCode() : 0);
      result = result * 37 + (source_platform != null ? source_platform.hashCode() : 0);
      result = result * 37 + (callback_type != null ? callback_type.hashCode() : 0);
      result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
      result = result * 37 + (sender_uid != null ? sender_uid.hashCode() : 0);
      result = result * 37 + (program_id != null ? program_id.hashCode() : 0);
      result = result * 37 + (send_ts != null ? send_ts.hashCode() : 0);
      result = result * 37 + (check_type != null ? check_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " and null fields are left out entirely.
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (callback_ts != null) builder.append(", callback_ts=").append(callback_ts);
    if (source_platform != null) builder.append(", source_platform=").append(source_platform);
    if (callback_type != null) builder.append(", callback_type=").append(callback_type);
    if (msg_id != null) builder.append(", msg_id=").append(msg_id);
    if (sender_uid != null) builder.append(", sender_uid=").append(sender_uid);
    if (program_id != null) builder.append(", program_id=").append(program_id);
    if (send_ts != null) builder.append(", send_ts=").append(send_ts);
    if (check_type != null) builder.append(", check_type=").append(check_type);
    // replace(0, 2, ...) swaps the first ", " for the type name; if every field is null the
    // builder is empty, replace just inserts, and the result is "MsgChatCallbackEvent{}".
    return builder.replace(0, 2, "MsgChatCallbackEvent{").append('}').toString();
  }

  public static final class ProtoAdapter_MsgChatCallbackEvent extends ProtoAdapter<MsgChatCallbackEvent> {
    public ProtoAdapter_MsgChatCallbackEvent() {
      // LENGTH_DELIMITED is how this message is framed when it is nested as a field inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, MsgChatCallbackEvent.class);
    }

    @Override
    public int encodedSize(MsgChatCallbackEvent value) {
      // Must agree byte for byte with encode: each null field adds 0, and the unknown-field bytes
      // are counted at their raw size.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.client_type != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.client_type) : 0)
          + (value.callback_ts != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.callback_ts) : 0)
          + (value.source_platform != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.source_platform) : 0)
          + (value.callback_type != null ? CallbackType.ADAPTER.encodedSizeWithTag(5, value.callback_type) : 0)
          + (value.msg_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.msg_id) : 0)
          + (value.sender_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.sender_uid) : 0)
          + (value.program_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.program_id) : 0)
          + (value.send_ts != null ? ProtoAdapter.INT64.encodedSizeWithTag(9, value.send_ts) : 0)
          + (value.check_type != null ? MsgCheckType.ADAPTER.encodedSizeWithTag(10, value.check_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MsgChatCallbackEvent value) throws IOException {
      // Fields are written in tag order and only when non-null, so a field set to its zero value
      // is still written, while a null field is absent from the output.
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.client_type != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.client_type);
      if (value.callback_ts != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.callback_ts);
      if (value.source_platform != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.source_platform);
      if (value.callback_type != null) CallbackType.ADAPTER.encodeWithTag(writer, 5, value.callback_type);
      if (value.msg_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.msg_id);
      if (value.sender_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.sender_uid);
      if (value.program_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.program_id);
      if (value.send_ts != null) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.send_ts);
      if (value.check_type != null) MsgCheckType.ADAPTER.encodeWithTag(writer, 10, value.check_type);
      // Preserved unknown fields are appended after all known fields as raw bytes, already
      // carrying their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MsgChatCallbackEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage, which checks that the reader has
      // consumed exactly this message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up; a tag that repeats simply calls
      // its setter again, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.client_type(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.callback_ts(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.source_platform(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: {
            try {
              builder.callback_type(CallbackType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognised enum number is kept as a varint unknown field under the same tag,
              // so re-encoding reproduces it while callback_type keeps whatever it held before,
              // null if nothing earlier.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.msg_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.sender_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.program_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.send_ts(ProtoAdapter.INT64.decode(reader)); break;
          case 10: {
            try {
              builder.check_type(MsgCheckType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored verbatim, so
            // data this type has no field for still survives a decode and encode.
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
    public MsgChatCallbackEvent redact(MsgChatCallbackEvent value) {
      // No field here is marked redacted, so redacting only strips the unknown fields and keeps
      // every known value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object whose public fields can be set directly or through the chained setters;
   * decode fills one as it reads.
   */
  public static final class Builder extends Message.Builder<MsgChatCallbackEvent, Builder> {
    public Long room_id;

    public Long client_type;

    public Long callback_ts;

    public Long source_platform;

    public CallbackType callback_type;

    public String msg_id;

    public Long sender_uid;

    public String program_id;

    public Long send_ts;

    public MsgCheckType check_type;

    public Builder() {
    }

    /**
     * Each setter returns the builder for chaining; passing null clears the field so it is omitted
     * on encode.
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder client_type(Long client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder callback_ts(Long callback_ts) {
      this.callback_ts = callback_ts;
      return this;
    }

    public Builder source_platform(Long source_platform) {
      this.source_platform = source_platform;
      return this;
    }

    public Builder callback_type(CallbackType callback_type) {
      this.callback_type = callback_type;
      return this;
    }

    public Builder msg_id(String msg_id) {
      this.msg_id = msg_id;
      return this;
    }

    public Builder sender_uid(Long sender_uid) {
      this.sender_uid = sender_uid;
      return this;
    }

    public Builder program_id(String program_id) {
      this.program_id = program_id;
      return this;
    }

    public Builder send_ts(Long send_ts) {
      this.send_ts = send_ts;
      return this;
    }

    public Builder check_type(MsgCheckType check_type) {
      this.check_type = check_type;
      return this;
    }

    @Override
    public MsgChatCallbackEvent build() {
      // build performs no required-field check, so any combination of null fields produces a valid
      // message, together with whatever unknown fields were added to the builder.
      return new MsgChatCallbackEvent(room_id, client_type, callback_ts, source_platform, callback_type, msg_id, sender_uid, program_id, send_ts, check_type, super.buildUnknownFields());
    }
  }
}
