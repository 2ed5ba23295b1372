/*
 * Immutable protobuf request message that carries a scene string in field 1 and a file base name
 * string in field 2, encoded and decoded with the Wire runtime. Callers assemble it through
 * Builder or the constructors. ADAPTER turns it into bytes and back. Tags it does not recognise
 * are kept as unknown fields, so they survive a decode-then-encode round trip. The PB_* constants
 * hold the package, service and method names as plain strings.
 */
package com.tencent.trpcprotocol.bbg.cos_sign.cos_sign;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CloudSignReq extends Message<CloudSignReq, CloudSignReq.Builder> {
  public static final String PB_PACKAGE_NAME = "trpc.bbg.cos_sign";

  public static final String PB_SERVICE_NAME = "CosSign";

  public static final String PB_METHOD_NAME = "CloudSign";

  /**
   * Single codec instance that each constructor passes to the superclass; size, encode, decode and
   * redact for this type all go through it.
   */
  public static final ProtoAdapter<CloudSignReq> ADAPTER = new ProtoAdapter_CloudSignReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SCENE = "";

  public static final String DEFAULT_FILE_BASENAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String scene;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String file_basename;

  /**
   * Convenience form for values built in code; it starts with no unknown fields.
   */
  public CloudSignReq(String scene, String file_basename) {
    this(scene, file_basename, ByteString.EMPTY);
  }

  public CloudSignReq(String scene, String file_basename, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.scene = scene;
    this.file_basename = file_basename;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.scene = scene;
    builder.file_basename = file_basename;
    // Carries unknown fields over, so a builder round trip keeps bytes that this class does not
    // model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CloudSignReq)) {
      return false;
    }
    CloudSignReq o = (CloudSignReq) other;
    // Unknown fields take part in equality, so two requests with the same scene and file_basename
    // but different unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(scene, o.scene)
        && Internal.equals(file_basename, o.file_basename);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // truly comes out as 0 is recomputed on every call. With scene "a" and a null file_basename
    // the result is (u*37 + 97)*37 + 0, where u is the unknown-fields hash.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (scene != null ? scene.hashCode() : 0);
      result = result * 37 + (file_basename != null ? file_basename.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (scene != null) {
      builder.append(", scene=");
      builder.append(scene);
    }
    if (file_basename != null) {
      builder.append(", file_basename=");
      builder.append(file_basename);
    }
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class prefix, giving "CloudSignReq{scene=a}". With both fields
    // null the buffer is empty, replace clamps to its length, and the result is "CloudSignReq{}".
    return builder.replace(0, 2, "CloudSignReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CloudSignReq, Builder> {
    public String scene;

    public String file_basename;

    public Builder scene(String scene) {
      this.scene = scene;
      return this;
    }

    public Builder file_basename(String file_basename) {
      this.file_basename = file_basename;
      return this;
    }

    @Override
    public CloudSignReq build() {
      return new CloudSignReq(scene, file_basename, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CloudSignReq extends ProtoAdapter<CloudSignReq> {
    public ProtoAdapter_CloudSignReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CloudSignReq.class);
    }

    @Override
    public int encodedSize(CloudSignReq value) {
      // Must agree byte for byte with encode. A null field adds nothing, and a short string costs
      // a one-byte key, a length varint and its UTF-8 bytes, so scene "ab" adds 4.
      return (value.scene != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.scene) : 0)
          + (value.file_basename != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.file_basename) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CloudSignReq value) throws IOException {
      if (value.scene != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.scene);
      }
      if (value.file_basename != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_basename);
      }
      // Unknown fields are written last, after the known tags, exactly as they were kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CloudSignReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if a tag repeats, the later value
      // overwrites the earlier one through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.scene(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.file_basename(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are decoded raw by their wire type and stored, so that re-encoding
          // reproduces them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage and must receive the token that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CloudSignReq redact(CloudSignReq value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; scene and file_basename are kept because neither
      // field is marked redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
