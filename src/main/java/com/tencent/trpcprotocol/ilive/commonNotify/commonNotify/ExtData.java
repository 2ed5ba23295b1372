/*
 * Holds one protobuf message with five optional scalar fields as an immutable Wire value. Tag 1 is
 * unsigned 32-bit, tags 2, 4 and 5 are signed 32-bit, and tag 3 is raw bytes. A message is built
 * either from the Builder or by ProtoAdapter_ExtData.decode, which fills a Builder tag by tag.
 * encode and encodedSize walk the same fields in tag order and skip nulls. Tags the adapter does
 * not recognise are kept as unknown-field bytes, so a decode-then-encode round trip writes them
 * back after the known fields.
 */
package com.tencent.trpcprotocol.ilive.commonNotify.commonNotify;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ExtData extends Message<ExtData, ExtData.Builder> {
  public static final ProtoAdapter<ExtData> ADAPTER = new ProtoAdapter_ExtData();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are not applied anywhere in this class: a null field stays null and
   * is left out of the encoded bytes.
   */
  public static final Integer DEFAULT_CMD = 0;

  public static final Integer DEFAULT_TYPE = 0;

  public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

  public static final Integer DEFAULT_PRIO = 0;

  public static final Integer DEFAULT_VERSION = 0;

  /**
   * Declared UINT32 but held in a Java Integer, so wire values of 2^31 and above read back as
   * negative numbers; for example, 4294967295 becomes -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cmd;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString data;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer prio;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer version;

  public ExtData(Integer cmd, Integer type, ByteString data, Integer prio, Integer version) {
    this(cmd, type, data, prio, version, ByteString.EMPTY);
  }

  public ExtData(Integer cmd, Integer type, ByteString data, Integer prio, Integer version,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
    this.type = type;
    this.data = data;
    this.prio = prio;
    this.version = version;
  }

  /**
   * Copies every field and the unknown-field bytes, so calling build() on the untouched builder
   * gives an object equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cmd = cmd;
    builder.type = type;
    builder.data = data;
    builder.prio = prio;
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExtData)) return false;
    ExtData o = (ExtData) other;
    // Unknown fields take part in equality, so two messages with the same five fields but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd)
        && Internal.equals(type, o.type)
        && Internal.equals(data, o.data)
        && Internal.equals(prio, o.prio)
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. A hash
    // that really is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null. If the
      // unknown-field hash were 0 and only cmd were 5, the result would be 5*37^4 = 9370805.
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      result = result * 37 + (prio != null ? prio.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cmd != null) builder.append(", cmd=").append(cmd);
    if (type != null) builder.append(", type=").append(type);
    if (data != null) builder.append(", data=").append(data);
    if (prio != null) builder.append(", prio=").append(prio);
    if (version != null) builder.append(", version=").append(version);
    // Each present field is appended behind ", ", and replace(0, 2, ...) swaps the first separator
    // for the prefix, so only cmd=5 gives ExtData{cmd=5}. With every field null the builder is
    // empty, replace just inserts the prefix, and the result is ExtData{}.
    return builder.replace(0, 2, "ExtData{").append('}').toString();
  }

  /**
   * Setters return this for chaining. build() copies the current fields, plus any unknown fields
   * added through addUnknownField, into a new message. Fields left unset stay null.
   */
  public static final class Builder extends Message.Builder<ExtData, Builder> {
    public Integer cmd;

    public Integer type;

    public ByteString data;

    public Integer prio;

    public Integer version;

    public Builder() {
    }

    public Builder cmd(Integer cmd) {
      this.cmd = cmd;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder data(ByteString data) {
      this.data = data;
      return this;
    }

    public Builder prio(Integer prio) {
      this.prio = prio;
      return this;
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    @Override
    public ExtData build() {
      return new ExtData(cmd, type, data, prio, version, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ExtData extends ProtoAdapter<ExtData> {
    public ProtoAdapter_ExtData() {
      super(FieldEncoding.LENGTH_DELIMITED, ExtData.class);
    }

    @Override
    public int encodedSize(ExtData value) {
      // This must add up exactly the bytes encode writes: the same null checks, tags and adapters,
      // plus the raw unknown-field length. Otherwise the length prefix of an enclosing message
      // goes wrong.
      return (value.cmd != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.cmd) : 0)
          + (value.type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.type) : 0)
          + (value.data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.data) : 0)
          + (value.prio != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.prio) : 0)
          + (value.version != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.version) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExtData value) throws IOException {
      if (value.cmd != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.cmd);
      if (value.type != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type);
      if (value.data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.data);
      if (value.prio != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.prio);
      if (value.version != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.version);
      // Unknown fields are written last as raw bytes that already carry their own tags, so they
      // follow the known fields whatever their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExtData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value, so the last occurrence wins; for
          // example, cmd 3 then cmd 7 decodes as cmd 7.
          case 1: builder.cmd(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.data(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.prio(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.version(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored on the
            // builder, so it survives re-encoding instead of being dropped.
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
    public ExtData redact(ExtData value) {
      // Only unknown fields are cleared; all five known fields are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
