/*
 * Holds an immutable Wire protobuf message whose single field 1 maps int32 keys to
 * google.protobuf.Any values. The constructor stores an immutable copy of the given map.
 * newBuilder hands out a mutable copy, so edits made through the Builder never reach an existing
 * message. ProtoAdapter_ExtraData encodes the map as a map field and keeps tags it does not know
 * as unknown fields. On decode, entries from every field-1 record are merged into the builder's
 * map.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import google.protobuf.Any;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

public final class ExtraData extends Message<ExtraData, ExtraData.Builder> {
  public static final ProtoAdapter<ExtraData> ADAPTER = new ProtoAdapter_ExtraData();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "google.protobuf.Any#ADAPTER"
  )
  public final Map<Integer, Any> data;

  public ExtraData(Map<Integer, Any> data) {
    this(data, ByteString.EMPTY);
  }

  public ExtraData(Map<Integer, Any> data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The copy freezes the contents, so later changes to the map the caller passed in do not show
    // up in this message.
    this.data = Internal.immutableCopyOf("data", data);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.data = Internal.copyOf("data", data);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExtraData)) return false;
    ExtraData o = (ExtraData) other;
    return unknownFields().equals(o.unknownFields())
        && data.equals(o.data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + data.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty map is left out of the text entirely, giving "ExtraData{}".
    if (!data.isEmpty()) builder.append(", data=").append(data);
    return builder.replace(0, 2, "ExtraData{").append('}').toString();
  }

  public static final class ProtoAdapter_ExtraData extends ProtoAdapter<ExtraData> {
    /**
     * Map adapter in the standard protobuf map layout: each entry is its own field-1 record
     * holding an int32 key and an Any value.
     */
    private final ProtoAdapter<Map<Integer, Any>> data = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, Any.ADAPTER);

    public ProtoAdapter_ExtraData() {
      super(FieldEncoding.LENGTH_DELIMITED, ExtraData.class);
    }

    @Override
    public int encodedSize(ExtraData value) {
      return data.encodedSizeWithTag(1, value.data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExtraData value) throws IOException {
      data.encodeWithTag(writer, 1, value.data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExtraData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each field-1 record decodes to one entry, and putAll merges it into the builder's map.
          // If a key appears twice, the later value replaces the earlier one.
          case 1: builder.data.putAll(data.decode(reader)); break;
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
    public ExtraData redact(ExtraData value) {
      Builder builder = value.newBuilder();
      // Each Any value is replaced by its redacted form, and then the unknown fields are dropped.
      Internal.redactElements(builder.data, Any.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ExtraData, Builder> {
    public Map<Integer, Any> data;

    public Builder() {
      // The builder starts with an empty mutable map so decode can call putAll on it without a
      // null check.
      data = Internal.newMutableMap();
    }

    public Builder data(Map<Integer, Any> data) {
      Internal.checkElementsNotNull(data);
      // Stores the caller's map itself, not a copy, so changes the caller makes before build are
      // included; build then takes its own copy.
      this.data = data;
      return this;
    }

    @Override
    public ExtraData build() {
      return new ExtraData(data, super.buildUnknownFields());
    }
  }
}
