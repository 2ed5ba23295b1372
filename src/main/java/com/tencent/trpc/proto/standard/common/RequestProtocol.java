/*
 * Holds a request header as a Wire protobuf message with eleven tagged fields, plus a nested
 * adapter that sizes, writes, reads and redacts it. Instances come from the constructor or
 * Builder.build. newBuilder turns an instance back into a builder with the same values, so a
 * changed copy is built instead of the message being edited. decode fills a fresh Builder tag by
 * tag and then builds. encode writes each present field in tag order followed by any unknown
 * bytes, and encodedSize must add up exactly the same pieces.
 */
package com.tencent.trpc.proto.standard.common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

/**
 * Immutable protobuf request header. A null field means "absent": encode skips it and nothing
 * replaces it with its DEFAULT_ constant, so readers must handle null themselves.
 */
public final class RequestProtocol extends Message<RequestProtocol, RequestProtocol.Builder> {

  /**
   * A fixed serialization version means the serialized form does not depend on a computed class
   * hash.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Created during class initialization, before any instance exists, because every constructor
   * passes it to the Message superclass.
   */
  public static final ProtoAdapter<RequestProtocol> ADAPTER = new ProtoAdapter_RequestProtocol();

  /**
   * A reader that wants zero for an absent version has to write it out, for example version !=
   * null ? version : DEFAULT_VERSION.
   */
  public static final Integer DEFAULT_VERSION = 0;

  public static final Integer DEFAULT_CALL_TYPE = 0;

  public static final Integer DEFAULT_REQUEST_ID = 0;

  public static final Integer DEFAULT_TIMEOUT = 0;

  /**
   * An empty ByteString is the default for the three bytes fields caller, callee and func.
   */
  public static final ByteString DEFAULT_CALLER = ByteString.EMPTY;

  public static final ByteString DEFAULT_CALLEE = ByteString.EMPTY;

  public static final ByteString DEFAULT_FUNC = ByteString.EMPTY;

  public static final Integer DEFAULT_MESSAGE_TYPE = 0;

  public static final Integer DEFAULT_CONTENT_TYPE = 0;

  public static final Integer DEFAULT_CONTENT_ENCODING = 0;

  /**
   * UINT32 values live in a signed Integer, so anything above 2147483647 reads as negative;
   * 4294967295 on the wire decodes as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer version;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer call_type;

  /**
   * On the wire, a request_id of 300 takes three bytes: one key byte for tag 3 and two varint
   * bytes, since each varint byte carries seven bits.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer request_id;

  /**
   * Absent and zero differ here: null writes nothing, while 0 writes a key byte and a one-byte
   * varint.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer timeout;

  /**
   * Written as tag 5, a varint length and the raw bytes, so a five-byte caller takes 1 + 1 + 5 = 7
   * bytes.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString caller;

  /**
   * Same layout as caller under tag 6. An empty ByteString still writes its key and a zero length,
   * two bytes in all, while null writes nothing.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString callee;

  /**
   * Held as bytes, not a string, so no character encoding is applied on encode or decode.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString func;

  /**
   * Tag 8 gives the key byte 0x40: the tag is shifted left three bits, and the varint wire type 0
   * fills the low bits.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer message_type;

  /**
   * A map has no null-means-absent case: an empty map stands for absent, and toString leaves it
   * out.
   */
  @WireField(
      tag = 9,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final Map<String, ByteString> trans_info;

  /**
   * Tags 10 and 11 still fit in one key byte, since keys up to tag 15 take a single byte.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer content_type;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer content_encoding;

  /**
   * Builds a message with no unknown fields, which then equals a decoded message that carried
   * none.
   */
  public RequestProtocol(Integer version, Integer call_type, Integer request_id, Integer timeout,
      ByteString caller, ByteString callee, ByteString func, Integer message_type,
      Map<String, ByteString> trans_info, Integer content_type, Integer content_encoding) {
    this(version, call_type, request_id, timeout, caller, callee, func, message_type, trans_info, content_type, content_encoding, ByteString.EMPTY);
  }

  /**
   * Every other constructor and Builder.build end here. unknownFields goes to the superclass, and
   * equals, hashCode, encode and newBuilder later read it back through unknownFields().
   */
  public RequestProtocol(Integer version, Integer call_type, Integer request_id, Integer timeout,
      ByteString caller, ByteString callee, ByteString func, Integer message_type,
      Map<String, ByteString> trans_info, Integer content_type, Integer content_encoding, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version = version;
    this.call_type = call_type;
    this.request_id = request_id;
    this.timeout = timeout;
    this.caller = caller;
    this.callee = callee;
    this.func = func;
    this.message_type = message_type;
    // equals, hashCode and toString use trans_info without a null check, so this field must never
    // be null.
    this.trans_info = Internal.immutableCopyOf("trans_info", trans_info);
    this.content_type = content_type;
    this.content_encoding = content_encoding;
  }

  /**
   * Puts each field back into a fresh builder. Changing that builder and calling build yields a
   * new message, and this one stays as it was because its fields are final.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.call_type = call_type;
    builder.request_id = request_id;
    builder.timeout = timeout;
    builder.caller = caller;
    builder.callee = callee;
    builder.func = func;
    builder.message_type = message_type;
    builder.trans_info = Internal.copyOf("trans_info", trans_info);
    builder.content_type = content_type;
    builder.content_encoding = content_encoding;
    // Unknown fields go into the builder as well, so a rebuilt message still carries them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unknown fields are not equal.
    if (!(other instanceof RequestProtocol)) return false;
    RequestProtocol o = (RequestProtocol)other;
    // Map equality for trans_info compares entries, so insertion order does not matter.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version)
        && Internal.equals(call_type, o.call_type)
        && Internal.equals(request_id, o.request_id)
        && Internal.equals(timeout, o.timeout)
        && Internal.equals(caller, o.caller)
        && Internal.equals(callee, o.callee)
        && Internal.equals(func, o.func)
        && Internal.equals(message_type, o.message_type)
        && trans_info.equals(o.trans_info)
        && Internal.equals(content_type, o.content_type)
        && Internal.equals(content_encoding, o.content_encoding);
  }

  @Override
  public int hashCode() {
    // The result is cached in hashCode, which is valid because every field is final. A real hash
    // of 0 cannot be told from "not computed yet" and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so moving a value from one field
      // to another normally changes the hash. A null field adds 0.
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (call_type != null ? call_type.hashCode() : 0);
      result = result * 37 + (request_id != null ? request_id.hashCode() : 0);
      result = result * 37 + (timeout != null ? timeout.hashCode() : 0);
      result = result * 37 + (caller != null ? caller.hashCode() : 0);
      result = result * 37 + (callee != null ? callee.hashCode() : 0);
      result = result * 37 + (func != null ? func.hashCode() : 0);
      result = result * 37 + (message_type != null ? message_type.hashCode() : 0);
      // Map hashCode sums the entry hashes, so trans_info contributes the same value whatever the
      // entry order.
      result = result * 37 + trans_info.hashCode();
      result = result * 37 + (content_type != null ? content_type.hashCode() : 0);
      result = result * 37 + (content_encoding != null ? content_encoding.hashCode() : 0);
      // This write is not synchronized; two threads may both compute the hash, but they store the
      // same number.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    if (call_type != null) builder.append(", call_type=").append(call_type);
    if (request_id != null) builder.append(", request_id=").append(request_id);
    if (timeout != null) builder.append(", timeout=").append(timeout);
    if (caller != null) builder.append(", caller=").append(caller);
    if (callee != null) builder.append(", callee=").append(callee);
    if (func != null) builder.append(", func=").append(func);
    if (message_type != null) builder.append(", message_type=").append(message_type);
    // trans_info is never null, so it is its emptiness, not null, that decides whether it appears.
    if (!trans_info.isEmpty()) builder.append(", trans_info=").append(trans_info);
    if (content_type != null) builder.append(", content_type=").append(content_type);
    if (content_encoding != null) builder.append(", content_encoding=").append(content_encoding);
    // Every part starts with ", ", so the first two characters are swapped for the prefix. With
    // only version=1 set, ", version=1" becomes "RequestProtocol{version=1}". With nothing set,
    // the result is "RequestProtocol{}".
    return builder.replace(0, 2, "RequestProtocol{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message. Fields can be assigned directly or through the chained
   * setters, and anything left null stays absent in what build returns.
   */
  public static final class Builder extends Message.Builder<RequestProtocol, Builder> {
    public Integer version;

    public Integer call_type;

    public Integer request_id;

    public Integer timeout;

    public ByteString caller;

    public ByteString callee;

    public ByteString func;

    public Integer message_type;

    public Map<String, ByteString> trans_info;

    public Integer content_type;

    public Integer content_encoding;

    public Builder() {
      // decode calls putAll on this map directly, so it must be non-null and mutable from the
      // start.
      trans_info = Internal.newMutableMap();
    }

    /**
     * Each setter only stores the value and returns this for chaining; passing null makes the
     * field absent again.
     */
    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    public Builder call_type(Integer call_type) {
      this.call_type = call_type;
      return this;
    }

    public Builder request_id(Integer request_id) {
      this.request_id = request_id;
      return this;
    }

    public Builder timeout(Integer timeout) {
      this.timeout = timeout;
      return this;
    }

    public Builder caller(ByteString caller) {
      this.caller = caller;
      return this;
    }

    public Builder callee(ByteString callee) {
      this.callee = callee;
      return this;
    }

    public Builder func(ByteString func) {
      this.func = func;
      return this;
    }

    public Builder message_type(Integer message_type) {
      this.message_type = message_type;
      return this;
    }

    public Builder trans_info(Map<String, ByteString> trans_info) {
      // The given map replaces the current one rather than merging into it, and it is the caller's
      // own map that is stored.
      Internal.checkElementsNotNull(trans_info);
      this.trans_info = trans_info;
      return this;
    }

    public Builder content_type(Integer content_type) {
      this.content_type = content_type;
      return this;
    }

    public Builder content_encoding(Integer content_encoding) {
      this.content_encoding = content_encoding;
      return this;
    }

    /**
     * Attaches any unknown fields collected through addUnknownField during decode.
     */
    @Override
    public RequestProtocol build() {
      return new RequestProtocol(version, call_type, request_id, timeout, caller, callee, func, message_type, trans_info, content_type, content_encoding, super.buildUnknownFields());
    }
  }

  /**
   * Knows the byte layout of RequestProtocol. encode and encodedSize must walk the fields the same
   * way, while decode accepts them in any order.
   */
  public static final class ProtoAdapter_RequestProtocol extends ProtoAdapter<RequestProtocol> {
    /**
     * Map adapter for tag 9: each entry is a nested record with a string key and a bytes value.
     */
    private final ProtoAdapter<Map<String, ByteString>> trans_info = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BYTES);

    public ProtoAdapter_RequestProtocol() {
      // LENGTH_DELIMITED because a RequestProtocol nested in another message is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, RequestProtocol.class);
    }

    /**
     * A message with only version=1 set takes 2 bytes: one key byte for tag 1 and a one-byte
     * varint. Unknown bytes add their own length as they stand.
     */
    @Override
    public int encodedSize(RequestProtocol value) {
      // This must agree field for field with encode, including the null checks and the unknown
      // bytes. Otherwise the size reserved for this message will not match what is written.
      return (value.version != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version) : 0)
          + (value.call_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.call_type) : 0)
          + (value.request_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.request_id) : 0)
          + (value.timeout != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.timeout) : 0)
          + (value.caller != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.caller) : 0)
          + (value.callee != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.callee) : 0)
          + (value.func != null ? ProtoAdapter.BYTES.encodedSizeWithTag(7, value.func) : 0)
          + (value.message_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.message_type) : 0)
          + this.trans_info.encodedSizeWithTag(9, value.trans_info)
          + (value.content_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.content_type) : 0)
          + (value.content_encoding != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.content_encoding) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestProtocol value) throws IOException {
      // Fields are written in tag order, and a null field writes neither key nor value.
      if (value.version != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version);
      if (value.call_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.call_type);
      if (value.request_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.request_id);
      if (value.timeout != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.timeout);
      if (value.caller != null) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.caller);
      if (value.callee != null) ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.callee);
      if (value.func != null) ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.func);
      if (value.message_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.message_type);
      // There is no null check here. Each map entry is written as its own tag-9 record, and an
      // empty map writes nothing.
      this.trans_info.encodeWithTag(writer, 9, value.trans_info);
      if (value.content_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.content_type);
      if (value.content_encoding != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.content_encoding);
      // Unknown fields are appended after the known ones, so fields this class does not know still
      // survive a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Starting from a fresh Builder means a field whose tag never appears stays null, and
     * trans_info starts empty.
     */
    @Override
    public RequestProtocol decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites the earlier value, so the last one read wins.
          case 1: builder.version(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.call_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.request_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.timeout(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.caller(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.callee(ProtoAdapter.BYTES.decode(reader)); break;
          case 7: builder.func(ProtoAdapter.BYTES.decode(reader)); break;
          case 8: builder.message_type(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-9 record holds one entry and is merged into what is already there. For a
          // duplicate key, the later entry wins.
          case 9: builder.trans_info.putAll(this.trans_info.decode(reader)); break;
          case 10: builder.content_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.content_encoding(ProtoAdapter.UINT32.decode(reader)); break;
          // Tags this class does not know are kept along with their wire encoding, so they can be
          // written back unchanged.
          default: {
            // peekFieldEncoding reports the wire type of the tag just read. That type picks the
            // raw adapter that can read the value without knowing what it means.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This must get the token from beginMessage above. Otherwise the reader cannot check or
      // restore its position.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RequestProtocol redact(RequestProtocol value) {
      // Only unknown fields are dropped. Every known field, including caller, callee and
      // trans_info, is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      // Building through the builder makes the redacted result a new message and leaves the input
      // untouched.
      return builder.build();
    }
  }
}
