/*
 * Models a Wire protobuf message with no declared fields: every tag read during decode is kept as
 * raw unknown-field bytes, and encode writes exactly those bytes back. Instances are immutable;
 * newBuilder() seeds a Builder with the bytes, and build() makes a new instance from it. Equality
 * and hashing depend only on those bytes, while toString always returns the same fixed text.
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
import okio.ByteString;

/**
 * 位置信息
 */
public final class LocationInfo extends Message<LocationInfo, LocationInfo.Builder> {
  /**
   * Codec shared by all instances and passed to the superclass by the constructor; RequestHead
   * reads and writes its tag-6 field through it.
   */
  public static final ProtoAdapter<LocationInfo> ADAPTER = new ProtoAdapter_LocationInfo();

  private static final long serialVersionUID = 0L;

  public LocationInfo() {
    this(ByteString.EMPTY);
  }

  public LocationInfo(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LocationInfo)) return false;
    LocationInfo o = (LocationInfo) other;
    // Two instances decoded from different bytes are unequal, even though toString prints the same
    // text for both.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return "LocationInfo{}";
  }

  public static final class Builder extends Message.Builder<LocationInfo, Builder> {
    public Builder() {
    }

    @Override
    public LocationInfo build() {
      return new LocationInfo(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LocationInfo extends ProtoAdapter<LocationInfo> {
    public ProtoAdapter_LocationInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, LocationInfo.class);
    }

    @Override
    public int encodedSize(LocationInfo value) {
      int size = 0;
      // The size is the unknown byte count alone, matching encode, so a nested copy gets a correct
      // length prefix.
      return size + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LocationInfo value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LocationInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here because no case is declared; each value is read by its wire type
          // and appended to the builder's unknown bytes.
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
    public LocationInfo redact(LocationInfo value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown bytes leaves nothing, so the redacted result equals new
      // LocationInfo().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
