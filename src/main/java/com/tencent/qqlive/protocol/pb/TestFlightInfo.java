/*
 * Holds one immutable protobuf message with three scalar fields and a string-to-string map; it is
 * built through Builder and read or written by ADAPTER. Decoding fills a fresh Builder tag by tag
 * and then calls build(), whose constructor stores an unmodifiable copy of the map. newBuilder()
 * hands back a mutable copy, so edits to the builder never reach the original message.
 * Unrecognised tags become unknown fields: encode writes them back after the known ones, equals
 * and hashCode include them, and only redact drops them.
 */
package com.tencent.qqlive.protocol.pb;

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
 * A test-flight (trunk) upgrade offer: the version, its description, the package details and whether to show the dialog.
 */
public final class TestFlightInfo extends Message<TestFlightInfo, TestFlightInfo.Builder> {
  public static final ProtoAdapter<TestFlightInfo> ADAPTER = new ProtoAdapter_TestFlightInfo();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version_description;

  @WireField(
      tag = 3,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> package_info;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean should_show;

  public TestFlightInfo(String version, String version_description, Map<String, String> package_info, Boolean should_show) {
    this(version, version_description, package_info, should_show, ByteString.EMPTY);
  }

  public TestFlightInfo(String version, String version_description, Map<String, String> package_info, Boolean should_show, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version = version;
    this.version_description = version_description;
    this.package_info = Internal.immutableCopyOf("package_info", package_info);
    this.should_show = should_show;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.version_description = version_description;
    builder.package_info = Internal.copyOf("package_info", package_info);
    builder.should_show = should_show;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TestFlightInfo)) return false;
    TestFlightInfo o = (TestFlightInfo) other;
    // package_info is compared with no null check because the constructor always stores a copied
    // map. Unknown fields count too, so two messages with equal known fields but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version)
        && Internal.equals(version_description, o.version_description)
        && package_info.equals(o.package_info)
        && Internal.equals(should_show, o.should_show);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (version_description != null ? version_description.hashCode() : 0);
      result = result * 37 + package_info.hashCode();
      result = result * 37 + (should_show != null ? should_show.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    if (version_description != null) builder.append(", version_description=").append(version_description);
    if (!package_info.isEmpty()) builder.append(", package_info=").append(package_info);
    if (should_show != null) builder.append(", should_show=").append(should_show);
    // Every part starts with ", ", so replacing the first two characters with the class name
    // removes the leading separator. With only version "1.2" set, the text is
    // "TestFlightInfo{version=1.2}"; with nothing set, it is "TestFlightInfo{}".
    return builder.replace(0, 2, "TestFlightInfo{").append('}').toString();
  }

  public static final class ProtoAdapter_TestFlightInfo extends ProtoAdapter<TestFlightInfo> {
    /**
     * Each map entry is written as its own tag-3 record holding a string key and a string value.
     */
    private final ProtoAdapter<Map<String, String>> package_info = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    public ProtoAdapter_TestFlightInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, TestFlightInfo.class);
    }

    @Override
    public int encodedSize(TestFlightInfo value) {
      // This must total exactly what encode writes. Fields reach the adapters even when null; the
      // library sizes a null as 0 bytes and encode writes nothing for it, so the two methods stay
      // in step.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.version_description)
          + package_info.encodedSizeWithTag(3, value.package_info)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_show)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TestFlightInfo value) throws IOException {
      // Known fields are written in tag order, then the saved unknown bytes, so a decoded message
      // re-encodes with its unrecognised data intact.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version_description);
      package_info.encodeWithTag(writer, 3, value.package_info);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_show);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TestFlightInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage. nextTag returns -1 once
      // this message's bytes are used up, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.version_description(ProtoAdapter.STRING.decode(reader)); break;
          // Map entries arrive as separate tag-3 records and are merged into the builder's map one
          // by one; if a key repeats, the later value replaces the earlier one.
          case 3: builder.package_info.putAll(package_info.decode(reader)); break;
          case 4: builder.should_show(ProtoAdapter.BOOL.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire encoding and kept, so
          // they survive a decode followed by an encode.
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
    public TestFlightInfo redact(TestFlightInfo value) {
      // Only unknown fields are removed; no declared field is cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TestFlightInfo, Builder> {
    public String version;
    public String version_description;
    public Map<String, String> package_info;
    public Boolean should_show;

    public Builder() {
      // Starting with an empty mutable map lets decode putAll into it and keeps build() from ever
      // receiving a null map.
      package_info = Internal.newMutableMap();
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    public Builder version_description(String version_description) {
      this.version_description = version_description;
      return this;
    }

    public Builder package_info(Map<String, String> package_info) {
      // Null keys or values are rejected before the map is adopted. The map is held by reference
      // until build() copies it, so changes made to it before then still appear in the built
      // message.
      Internal.checkElementsNotNull(package_info);
      this.package_info = package_info;
      return this;
    }

    public Builder should_show(Boolean should_show) {
      this.should_show = should_show;
      return this;
    }

    @Override
    public TestFlightInfo build() {
      return new TestFlightInfo(version, version_description, package_info, should_show, super.buildUnknownFields());
    }
  }
}
