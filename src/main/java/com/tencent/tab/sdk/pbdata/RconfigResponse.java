/*
 * Holds a remote-config response as an immutable Wire protobuf message: a status, a version, a map
 * of string keys to RconfigItem entries and control data. Values arrive either through Builder,
 * whose build call hands them to the constructor, or through ProtoAdapter_RconfigResponse.decode,
 * which reads tags from bytes into a Builder. ADAPTER writes instances back to bytes, and
 * newBuilder copies an instance into a fresh Builder for editing. Unset fields are null, the map
 * is empty instead, and encode leaves out null fields.
 */
package com.tencent.tab.sdk.pbdata;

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

public final class RconfigResponse extends Message<RconfigResponse, RconfigResponse.Builder> {
  /**
   * Shared encoder and decoder for this message; the constructor passes it to the Message base, so
   * every encode and decode of an instance goes through it.
   */
  public static final ProtoAdapter<RconfigResponse> ADAPTER = new ProtoAdapter_RconfigResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor or by decode: a response without tag 1 keeps status null.
   */
  public static final ResponseStatus DEFAULT_STATUS = ResponseStatus.SUCCESS;

  public static final Long DEFAULT_VERSION = 0L;

  /**
   * response status
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.tab.sdk.pbdata.ResponseStatus#ADAPTER"
  )
  public final ResponseStatus status;

  /**
   * Tag 2 is unsigned 64-bit on the wire but held in a signed Long, so values above
   * 9223372036854775807 read back as negative numbers.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long version;

  /**
   * Tag 3 is a proto map; after construction it is never null and cannot be modified.
   */
  @WireField(
      tag = 3,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.tencent.tab.sdk.pbdata.RconfigItem#ADAPTER"
  )
  public final Map<String, RconfigItem> data;

  /**
   * rconfig control data
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.tab.sdk.pbdata.ControlData#ADAPTER"
  )
  public final ControlData control_data;

  public RconfigResponse(ResponseStatus status, Long version, Map<String, RconfigItem> data, ControlData control_data) {
    this(status, version, data, control_data, ByteString.EMPTY);
  }

  /**
   * Primary constructor; unknownFields holds the bytes of tags this class does not recognise, so
   * they survive a decode and re-encode.
   */
  public RconfigResponse(ResponseStatus status, Long version, Map<String, RconfigItem> data, ControlData control_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.version = version;
    // Copies into an unmodifiable map, so later changes to the caller's map, such as a Builder's,
    // cannot alter this message; a null map is rejected under the name data.
    this.data = Internal.immutableCopyOf("data", data);
    this.control_data = control_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.version = version;
    // Gives the builder its own mutable copy, since data is unmodifiable and the builder may be
    // edited.
    builder.data = Internal.copyOf("data", data);
    builder.control_data = control_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RconfigResponse)) return false;
    RconfigResponse o = (RconfigResponse) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(version, o.version)
        && data.equals(o.data)
        && Internal.equals(control_data, o.control_data);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field in the Message base, with 0 meaning not yet computed, so a message
    // whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + data.hashCode();
      result = result * 37 + (control_data != null ? control_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (version != null) builder.append(", version=").append(version);
    if (!data.isEmpty()) builder.append(", data=").append(data);
    if (control_data != null) builder.append(", control_data=").append(control_data);
    // Each part starts with ", ", so replacing the first two characters gives for example
    // RconfigResponse{status=SUCCESS, version=3}; with nothing set the buffer is empty and the
    // result is RconfigResponse{}.
    return builder.replace(0, 2, "RconfigResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RconfigResponse, Builder> {
    public ResponseStatus status;

    public Long version;

    public Map<String, RconfigItem> data;

    public ControlData control_data;

    public Builder() {
      // Starts with an empty mutable map so decode can putAll into it without a null check.
      data = Internal.newMutableMap();
    }

    /**
     * response status
     */
    public Builder status(ResponseStatus status) {
      this.status = status;
      return this;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Builder data(Map<String, RconfigItem> data) {
      // Throws if the map has a null key or value; the map is stored as given, not copied, until
      // build.
      Internal.checkElementsNotNull(data);
      this.data = data;
      return this;
    }

    /**
     * rconfig control data
     */
    public Builder control_data(ControlData control_data) {
      this.control_data = control_data;
      return this;
    }

    @Override
    public RconfigResponse build() {
      // buildUnknownFields gathers the bytes added through addUnknownField during decode.
      return new RconfigResponse(status, version, data, control_data, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RconfigResponse extends ProtoAdapter<RconfigResponse> {
    /**
     * Adapter for the tag-3 map: each entry is written as its own tag-3 record holding a string
     * key and an RconfigItem value.
     */
    private final ProtoAdapter<Map<String, RconfigItem>> data = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, RconfigItem.ADAPTER);

    public ProtoAdapter_RconfigResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, RconfigResponse.class);
    }

    @Override
    public int encodedSize(RconfigResponse value) {
      // Must count exactly the bytes encode writes, so its null checks mirror those in encode; a
      // null field costs 0 bytes.
      return (value.status != null ? ResponseStatus.ADAPTER.encodedSizeWithTag(1, value.status) : 0)
          + (value.version != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.version) : 0)
          + data.encodedSizeWithTag(3, value.data)
          + (value.control_data != null ? ControlData.ADAPTER.encodedSizeWithTag(4, value.control_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RconfigResponse value) throws IOException {
      if (value.status != null) ResponseStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      if (value.version != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.version);
      data.encodeWithTag(writer, 3, value.data);
      if (value.control_data != null) ControlData.ADAPTER.encodeWithTag(writer, 4, value.control_data);
      // Unrecognised fields are appended after the known ones, whatever order they arrived in.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RconfigResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; fields may come in any order, and a
      // repeated scalar tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A status number with no ResponseStatus constant, such as 7, is kept as an unknown
              // varint field so it is re-encoded rather than lost, and status stays null.
              builder.status(ResponseStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            builder.version(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          // Each tag-3 record carries one entry, so entries accumulate across records; a repeated
          // key keeps the value seen last.
          case 3: builder.data.putAll(data.decode(reader)); break;
          case 4: builder.control_data(ControlData.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read raw according to their wire type and kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using the token it returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RconfigResponse redact(RconfigResponse value) {
      Builder builder = value.newBuilder();
      // Redacts each RconfigItem value and the nested control data; status, version and map keys
      // pass through unchanged, and unknown fields are dropped because their content is unknown.
      Internal.redactElements(builder.data, RconfigItem.ADAPTER);
      if (builder.control_data != null) builder.control_data = ControlData.ADAPTER.redact(builder.control_data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
