/*
 * Holds an id string and a logo string as an immutable Wire protocol-buffer message, together with
 * any unrecognized wire fields. Instances come from the constructors or the nested Builder, and
 * the static ADAPTER turns them to and from bytes. Either field may be null, meaning it was not
 * set. encodedSize and encode both skip null fields, so the computed size matches the bytes
 * written.
 */
package com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AssetsInfo extends Message<AssetsInfo, AssetsInfo.Builder> {
  /**
   * Single shared adapter handed to Message by every instance. The wire logic itself is in
   * ProtoAdapter_AssetsInfo below.
   */
  public static final ProtoAdapter<AssetsInfo> ADAPTER = new ProtoAdapter_AssetsInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Empty-string default for id. An id that was never set stays null in the message rather than
   * taking this value.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_LOGO = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String logo;

  public AssetsInfo(String id, String logo) {
    this(id, logo, ByteString.EMPTY);
  }

  public AssetsInfo(String id, String logo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.logo = logo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.logo = logo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssetsInfo)) return false;
    AssetsInfo o = (AssetsInfo) other;
    // Unknown fields count toward equality, so messages that differ only in unrecognized data are
    // unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(logo, o.logo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
    // step multiplies by 37 before adding the next field's hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (logo != null ? logo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (logo != null) builder.append(", logo=").append(logo);
    // Drops the leading ", " of the first appended field. id="7" with logo null gives
    // AssetsInfo{id=7}, and with both null the empty builder becomes AssetsInfo{}.
    return builder.replace(0, 2, "AssetsInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AssetsInfo, Builder> {
    public String id;

    public String logo;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder logo(String logo) {
      this.logo = logo;
      return this;
    }

    @Override
    public AssetsInfo build() {
      return new AssetsInfo(id, logo, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AssetsInfo extends ProtoAdapter<AssetsInfo> {
    public ProtoAdapter_AssetsInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, AssetsInfo.class);
    }

    @Override
    public int encodedSize(AssetsInfo value) {
      // Adds the tagged size of each non-null field and the saved unknown bytes. It must skip the
      // same fields that encode skips.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.logo != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.logo) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AssetsInfo value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.logo != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.logo);
      // Unknown bytes go last, unchanged, after tags 1 and 2.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AssetsInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1. If tag 1 or 2 repeats, the setter overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.logo(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Unrecognized tags are decoded by their wire encoding and kept, so they survive a
            // re-encode.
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
    public AssetsInfo redact(AssetsInfo value) {
      Builder builder = value.newBuilder();
      // Neither field is marked for redaction, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
