/*
 * Holds a Wire protobuf message with an optional string key under tag 1 and a repeated string list
 * under tag 2, which RequestHead carries as its repeated tag 11. The instance's list is an
 * immutable copy, while Builder works on a mutable list that decode appends to directly. encode
 * writes the key, then each list element as its own tag-2 record, then the unknown bytes; decode
 * rebuilds the list in input order.
 */
package com.tencent.qqlive.protocol.vb.pb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import java.util.List;
import okio.ByteString;

/**
 * 用户画像
 */
public final class PortraitInfo extends Message<PortraitInfo, PortraitInfo.Builder> {
  public static final ProtoAdapter<PortraitInfo> ADAPTER = new ProtoAdapter_PortraitInfo();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String key;

  /**
   * Never null on a built instance, because the constructor stores a copy and the Builder starts
   * with an empty list; an empty list means no tag-2 records.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> value_info;

  public PortraitInfo(String key, List<String> value_info) {
    this(key, value_info, ByteString.EMPTY);
  }

  public PortraitInfo(String key, List<String> value_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.key = key;
    // Copying into an immutable list means later changes to the caller's list do not alter this
    // message.
    this.value_info = Internal.immutableCopyOf("value_info", value_info);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.key = key;
    // The builder gets its own mutable copy, so editing it cannot reach this instance's list.
    builder.value_info = Internal.copyOf("value_info", value_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PortraitInfo)) return false;
    PortraitInfo o = (PortraitInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(key, o.key)
        && value_info.equals(o.value_info);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (key != null ? key.hashCode() : 0);
      // The list is hashed directly, without a null check; an empty list hashes to 1 under the
      // List contract.
      result = result * 37 + value_info.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (key != null) builder.append(", key=").append(key);
    // An empty list is left out of the text, the same way a null key is.
    if (!value_info.isEmpty()) builder.append(", value_info=").append(value_info);
    return builder.replace(0, 2, "PortraitInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PortraitInfo, Builder> {
    public String key;

    public List<String> value_info;

    public Builder() {
      // Starts with an empty mutable list so decode can add elements without calling the setter.
      value_info = Internal.newMutableList();
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder value_info(List<String> value_info) {
      // The list is stored by reference after the null check on its elements, so edits made to it
      // before build() still show up in the built message.
      Internal.checkElementsNotNull(value_info);
      this.value_info = value_info;
      return this;
    }

    @Override
    public PortraitInfo build() {
      return new PortraitInfo(key, value_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PortraitInfo extends ProtoAdapter<PortraitInfo> {
    public ProtoAdapter_PortraitInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PortraitInfo.class);
    }

    @Override
    public int encodedSize(PortraitInfo value) {
      int size = 0;
      if (value.key != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key);
      // Strings cannot be packed, so each element is a separate tag-2 record. For example, ["a",
      // "bc"] costs (1+1+1)+(1+1+2) = 7 bytes, and an empty list adds 0.
      size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.value_info);
      return size + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PortraitInfo value) throws IOException {
      if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.value_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PortraitInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 record appends one element, so order and duplicates are kept exactly as
          // they appear on the wire.
          case 2: builder.value_info.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public PortraitInfo redact(PortraitInfo value) {
      // The key and list carry over unchanged; only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
