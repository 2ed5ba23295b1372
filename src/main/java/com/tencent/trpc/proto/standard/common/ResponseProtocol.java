/*
 * Holds a response header as an immutable protobuf message and converts it to and from wire bytes
 * through the Wire library. Callers fill a mutable Builder, either new or from newBuilder on an
 * existing message, and then call build. build passes every field and any preserved unknown-field
 * bytes into the constructor, which turns trans_info into an immutable copy. The shared ADAPTER
 * drives the wire format: encodedSize and encode walk the same fields in ascending tag order, and
 * decode reads tags into a fresh Builder and finishes with build. A null scalar field means unset
 * and is never written.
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
* Trpc 响应协议头
*/
public final class ResponseProtocol extends Message<ResponseProtocol, ResponseProtocol.Builder> {
  /**
   * Single shared codec for this message; the base Message class uses it for encode and
   * toString-independent serialization, so it must be initialized before any instance is built.
   */
  public static final ProtoAdapter<ResponseProtocol> ADAPTER = new ProtoAdapter_ResponseProtocol();

  /**
   * A fixed value, so Java serialization does not derive one from the shape of the class.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are proto3-style zero values; fields left null are not written at all,
   * so a reader sees them as these defaults.
   */
  public static final Integer DEFAULT_VERSION = 0;

  public static final Integer DEFAULT_CALL_TYPE = 0;

  public static final Integer DEFAULT_REQUEST_ID = 0;

  public static final Integer DEFAULT_RET = 0;

  public static final Integer DEFAULT_FUNC_RET = 0;

  /**
   * The error_msg default is an empty ByteString rather than a String because the field is carried
   * as raw bytes.
   */
  public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

  public static final Integer DEFAULT_MESSAGE_TYPE = 0;

  public static final Integer DEFAULT_CONTENT_TYPE = 0;

  public static final Integer DEFAULT_CONTENT_ENCODING = 0;

  /**
   * UINT32 values are held in a signed Integer, so a wire value above 2147483647 comes back
   * negative in Java, and callers must treat it as unsigned when comparing or printing it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer version;

  /**
   * Kept as a plain Integer rather than a TrpcCallType, so a number the enum does not know
   * survives decode; TrpcCallType.fromValue converts it and returns null for such a number, for
   * example 7.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer call_type;

  /**
   * Like the other UINT32 fields, this is left out of the output when null, and a reader then sees
   * DEFAULT_REQUEST_ID.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer request_id;

  /**
   * Signed INT32, so negative codes are legal here. Null (never set) and an explicit 0 differ:
   * encode still writes the 0 but skips the null.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ret;

  /**
   * Follows the same encoding rules as ret; nothing in this class relates the two codes to each
   * other.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer func_ret;

  /**
   * Kept as raw bytes with no charset applied; turning it into text is up to the caller.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString error_msg;

  /**
   * Stored as given, with no check against any enum.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer message_type;

  /**
   * Unlike the scalar fields, absence here is an empty map rather than null: encode writes no
   * entries for it and toString leaves it out.
   */
  @WireField(
      tag = 8,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final Map<String, ByteString> trans_info;

  /**
   * Tags 9 and 10 carry plain numbers, and nothing in this class maps them to named content types
   * or encodings.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer content_type;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer content_encoding;

  /**
   * Convenience constructor for callers with no unknown fields; it delegates with an empty
   * ByteString so unknownFields is never null.
   */
  public ResponseProtocol(Integer version, Integer call_type, Integer request_id, Integer ret,
      Integer func_ret, ByteString error_msg, Integer message_type, Map<String, ByteString> trans_info,
      Integer content_type, Integer content_encoding) {
    this(version, call_type, request_id, ret, func_ret, error_msg, message_type, trans_info, content_type, content_encoding, ByteString.EMPTY);
  }

  /**
   * Values are stored without range checks. unknownFields must already hold encoded tag/value
   * pairs, because encode copies them straight to the output.
   */
  public ResponseProtocol(Integer version, Integer call_type, Integer request_id, Integer ret,
      Integer func_ret, ByteString error_msg, Integer message_type, Map<String, ByteString> trans_info,
      Integer content_type, Integer content_encoding, ByteString unknownFields) {
    // The adapter and unknown fields go to the base class first; encode later writes those unknown
    // bytes back out verbatim.
    super(ADAPTER, unknownFields);
    this.version = version;
    this.call_type = call_type;
    this.request_id = request_id;
    this.ret = ret;
    this.func_ret = func_ret;
    this.error_msg = error_msg;
    this.message_type = message_type;
    // Stores an immutable copy, so later changes to the caller's or builder's map do not leak into
    // this message.
    this.trans_info = Internal.immutableCopyOf("trans_info", trans_info);
    this.content_type = content_type;
    this.content_encoding = content_encoding;
  }

  /**
   * Copies every field, including the unknown-field bytes, into a new Builder, so changing it and
   * building gives a new message and leaves this one as it was.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.call_type = call_type;
    builder.request_id = request_id;
    builder.ret = ret;
    builder.func_ret = func_ret;
    builder.error_msg = error_msg;
    builder.message_type = message_type;
    // The builder gets a mutable copy so edits to it leave this immutable message untouched.
    builder.trans_info = Internal.copyOf("trans_info", trans_info);
    builder.content_type = content_type;
    builder.content_encoding = content_encoding;
    // Without this step a rebuilt message would drop the tags that decode did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Internal.equals treats two null fields as equal, and trans_info is compared with Map.equals,
   * which ignores the order of entries.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // The instanceof test also rejects null, so equals(null) returns false.
    if (!(other instanceof ResponseProtocol)) return false;
    ResponseProtocol o = (ResponseProtocol) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unparsed tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version)
        && Internal.equals(call_type, o.call_type)
        && Internal.equals(request_id, o.request_id)
        && Internal.equals(ret, o.ret)
        && Internal.equals(func_ret, o.func_ret)
        && Internal.equals(error_msg, o.error_msg)
        && Internal.equals(message_type, o.message_type)
        && trans_info.equals(o.trans_info)
        && Internal.equals(content_type, o.content_type)
        && Internal.equals(content_encoding, o.content_encoding);
  }

  /**
   * Mixes the fields in the same order as equals, using multiplier 37 with 0 for each null field,
   * so equal messages always get equal hashes.
   */
  @Override
  public int hashCode() {
    // Caches the hash in the inherited field; 0 means not yet computed, so a message whose hash
    // really is 0 is recomputed on every call but still stays correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (call_type != null ? call_type.hashCode() : 0);
      result = result * 37 + (request_id != null ? request_id.hashCode() : 0);
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      result = result * 37 + (func_ret != null ? func_ret.hashCode() : 0);
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      result = result * 37 + (message_type != null ? message_type.hashCode() : 0);
      // No null guard is needed here for the same reason as in equals.
      result = result * 37 + trans_info.hashCode();
      result = result * 37 + (content_type != null ? content_type.hashCode() : 0);
      result = result * 37 + (content_encoding != null ? content_encoding.hashCode() : 0);
      // All fields are final, so once the value is stored it cannot go stale.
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
    if (ret != null) builder.append(", ret=").append(ret);
    if (func_ret != null) builder.append(", func_ret=").append(func_ret);
    // error_msg is printed in ByteString's own form, not decoded as text.
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    if (message_type != null) builder.append(", message_type=").append(message_type);
    // An empty map is treated like an unset field and left out of the text.
    if (!trans_info.isEmpty()) builder.append(", trans_info=").append(trans_info);
    if (content_type != null) builder.append(", content_type=").append(content_type);
    if (content_encoding != null) builder.append(", content_encoding=").append(content_encoding);
    // Each part starts with ", "; replacing the first two characters turns, e.g., ", ret=1" into
    // "ResponseProtocol{ret=1}". With every field unset this replaces the empty range and gives
    // "ResponseProtocol{}".
    return builder.replace(0, 2, "ResponseProtocol{").append('}').toString();
  }

  /**
   * Mutable collector for the fields. Each build call creates a new message, and because the
   * constructor copies trans_info, later edits to the builder never reach messages already built.
   */
  public static final class Builder extends Message.Builder<ResponseProtocol, Builder> {
    public Integer version;

    public Integer call_type;

    public Integer request_id;

    public Integer ret;

    public Integer func_ret;

    public ByteString error_msg;

    public Integer message_type;

    public Map<String, ByteString> trans_info;

    public Integer content_type;

    public Integer content_encoding;

    /**
     * trans_info starts as an empty mutable map so decode can putAll into it without a null check.
     */
    public Builder() {
      trans_info = Internal.newMutableMap();
    }

    /**
     * Each setter stores its value unchecked and returns this for chaining; passing null clears
     * the field so it is not written.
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

    public Builder ret(Integer ret) {
      this.ret = ret;
      return this;
    }

    public Builder func_ret(Integer func_ret) {
      this.func_ret = func_ret;
      return this;
    }

    public Builder error_msg(ByteString error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    public Builder message_type(Integer message_type) {
      this.message_type = message_type;
      return this;
    }

    /**
     * Rejects null keys or values before storing; the map is kept as given, not copied, until
     * build.
     */
    public Builder trans_info(Map<String, ByteString> trans_info) {
      Internal.checkElementsNotNull(trans_info);
      // The map is shared until build, so any edits the caller makes to it before build appear in
      // the built message.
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

    @Override
    public ResponseProtocol build() {
      // buildUnknownFields carries over any tags decode did not recognise, so they are preserved
      // when the message is re-encoded.
      return new ResponseProtocol(version, call_type, request_id, ret, func_ret, error_msg, message_type, trans_info, content_type, content_encoding, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ResponseProtocol extends ProtoAdapter<ResponseProtocol> {
    /**
     * Map entries are encoded as repeated key/value pairs under one tag, with string keys and byte
     * values.
     */
    private final ProtoAdapter<Map<String, ByteString>> trans_info = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BYTES);

    /**
     * LENGTH_DELIMITED means that when this message is a field of another message, it is written
     * as a length prefix followed by these bytes.
     */
    public ProtoAdapter_ResponseProtocol() {
      super(FieldEncoding.LENGTH_DELIMITED, ResponseProtocol.class);
    }

    /**
     * Example: a message with only version = 1 takes 2 bytes, a key byte of 8 for tag 1 plus a
     * one-byte varint. A message with only ret = -1 takes 11 bytes, the key plus a ten-byte
     * varint.
     */
    @Override
    public int encodedSize(ResponseProtocol value) {
      // Must stay in step with encode: the same null checks and tags, including the raw
      // unknown-field bytes, or length prefixes will not match the bytes written.
      return (value.version != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version) : 0)
          + (value.call_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.call_type) : 0)
          + (value.request_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.request_id) : 0)
          + (value.ret != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.ret) : 0)
          + (value.func_ret != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.func_ret) : 0)
          + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.error_msg) : 0)
          + (value.message_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.message_type) : 0)
          + trans_info.encodedSizeWithTag(8, value.trans_info)
          + (value.content_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.content_type) : 0)
          + (value.content_encoding != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.content_encoding) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in ascending tag order and appends unknown-field bytes last. If the input
     * had unknown tags in between known ones, decoding and re-encoding gives different bytes, but
     * the result decodes to the same field values.
     */
    @Override
    public void encode(ProtoWriter writer, ResponseProtocol value) throws IOException {
      if (value.version != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version);
      if (value.call_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.call_type);
      if (value.request_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.request_id);
      // ret and func_ret use INT32 while the other numbers use UINT32, so a negative code is
      // sign-extended to a ten-byte varint.
      if (value.ret != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ret);
      if (value.func_ret != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.func_ret);
      if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.error_msg);
      if (value.message_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.message_type);
      // The map adapter writes nothing for an empty map, so no null check is needed.
      trans_info.encodeWithTag(writer, 8, value.trans_info);
      if (value.content_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.content_type);
      if (value.content_encoding != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.content_encoding);
      // The unknown-field bytes already include their own tags and lengths, so they are copied
      // with no extra framing.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * A scalar tag seen twice keeps its last value, because each setter overwrites. An empty input
     * gives a message with every scalar null and an empty trans_info.
     */
    @Override
    public ResponseProtocol decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token records the enclosing bounds so that endMessage can restore them.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds set by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.call_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.request_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.ret(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.func_ret(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
          case 7: builder.message_type(ProtoAdapter.UINT32.decode(reader)); break;
          // One map entry can arrive per tag-8 field, so each decoded piece is merged in rather
          // than replacing the map; for duplicate keys the later entry wins.
          case 8: builder.trans_info.putAll(trans_info.decode(reader)); break;
          case 9: builder.content_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.content_encoding(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognised tags are read with their wire encoding and kept as unknown fields, so
          // newer peers' fields survive a decode and re-encode round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be called with the token from beginMessage to leave the reader positioned after this
      // message.
      reader.endMessage(token);
      // build sends the collected map through the constructor's immutable copy, so the decoded
      // message does not share the builder's map.
      return builder.build();
    }

    /**
     * No field here is marked redacted, so redaction only strips unknown fields and keeps every
     * known value, including error_msg and trans_info.
     */
    @Override
    public ResponseProtocol redact(ResponseProtocol value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
