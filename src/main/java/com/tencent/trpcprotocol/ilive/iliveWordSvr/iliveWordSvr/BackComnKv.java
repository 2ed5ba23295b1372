/*
 * Immutable protobuf message holding four optional strings under tags 1 to 4. The nested Builder
 * collects values, and the adapter in ADAPTER turns the message into wire bytes and back. Decoding
 * fills a Builder tag by tag and then calls build(). Encoding writes the fields back in tag order.
 * An unset field is null, and unrecognised tags are kept as unknownFields, so they survive a
 * decode-then-encode round trip and also take part in equality and hashing.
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

public final class BackComnKv extends Message<BackComnKv, BackComnKv.Builder> {
  /**
   * Initialised before any instance can exist, since every constructor hands it to the superclass;
   * callers use it to encode or decode this type.
   */
  public static final ProtoAdapter<BackComnKv> ADAPTER = new ProtoAdapter_BackComnKv();

  private static final long serialVersionUID = 0L;

  /**
   * No DEFAULT_ constant is applied by the constructors, Builder or adapter, so a missing field
   * stays null and a caller wanting "" must substitute it.
   */
  public static final String DEFAULT_UID = "";

  public static final String DEFAULT_APP_ID = "";

  public static final String DEFAULT_PLATFORM_ID = "";

  public static final String DEFAULT_LIVE_SUB_STATUS = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String platform_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String live_sub_status;

  public BackComnKv(String uid, String app_id, String platform_id, String live_sub_status) {
    this(uid, app_id, platform_id, live_sub_status, ByteString.EMPTY);
  }

  public BackComnKv(String uid, String app_id, String platform_id, String live_sub_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.app_id = app_id;
    this.platform_id = platform_id;
    this.live_sub_status = live_sub_status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.app_id = app_id;
    builder.platform_id = platform_id;
    builder.live_sub_status = live_sub_status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BackComnKv)) return false;
    BackComnKv o = (BackComnKv) other;
    // Two messages with identical strings still differ if their unknown-field bytes differ;
    // Internal.equals lets a null field match only another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(platform_id, o.platform_id)
        && Internal.equals(live_sub_status, o.live_sub_status);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (platform_id != null ? platform_id.hashCode() : 0);
      result = result * 37 + (live_sub_status != null ? live_sub_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (platform_id != null) builder.append(", platform_id=").append(platform_id);
    if (live_sub_status != null) builder.append(", live_sub_status=").append(live_sub_status);
    // Each present field added a leading ", " and replacing the first two characters swaps it for
    // the prefix, so only app_id = "x" gives "BackComnKv{app_id=x}". With nothing set, the empty
    // buffer just receives the prefix: "BackComnKv{}".
    return builder.replace(0, 2, "BackComnKv{").append('}').toString();
  }

  /**
   * Mutable accumulator whose fields are public, so newBuilder and the decoder assign them
   * directly; each setter returns this for chaining.
   */
  public static final class Builder extends Message.Builder<BackComnKv, Builder> {
    public String uid;

    public String app_id;

    public String platform_id;

    public String live_sub_status;

    public Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder platform_id(String platform_id) {
      this.platform_id = platform_id;
      return this;
    }

    public Builder live_sub_status(String live_sub_status) {
      this.live_sub_status = live_sub_status;
      return this;
    }

    @Override
    public BackComnKv build() {
      // Also attaches any unknown fields the decoder added through addUnknownField.
      return new BackComnKv(uid, app_id, platform_id, live_sub_status, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BackComnKv extends ProtoAdapter<BackComnKv> {
    public ProtoAdapter_BackComnKv() {
      super(FieldEncoding.LENGTH_DELIMITED, BackComnKv.class);
    }

    @Override
    public int encodedSize(BackComnKv value) {
      // Must equal the exact byte count encode writes, because an enclosing message uses it as
      // this message's length prefix. A null field adds nothing, and a present string costs its
      // tag, a length varint and its UTF-8 bytes.
      return (value.uid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid) : 0)
          + (value.app_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_id) : 0)
          + (value.platform_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.platform_id) : 0)
          + (value.live_sub_status != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.live_sub_status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BackComnKv value) throws IOException {
      if (value.uid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      if (value.app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_id);
      if (value.platform_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.platform_id);
      if (value.live_sub_status != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.live_sub_status);
      // Unknown fields go out as their original raw bytes after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BackComnKv decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage bounds reading to this message and must be paired with endMessage below;
      // nextTag returns -1 once that bound is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value, so the last occurrence wins.
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.platform_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.live_sub_status(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read by its wire type and stored, so re-encoding reproduces it.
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
    public BackComnKv redact(BackComnKv value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so only unknown fields are dropped and all four strings
      // are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
