/*
 * Holds one description entry, a ReportUserType value and a text description, encoded to and from
 * protobuf bytes with Wire. The immutable instance is copied into a Builder for changes, and the
 * nested adapter does the sizing, writing and reading. On read, an enum number that ReportUserType
 * does not recognise is kept as an unknown field instead of failing the decode.
 */
package com.tencent.trpcprotocol.bbg.blacklist.blacklist;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ReportUserDesc extends Message<ReportUserDesc, ReportUserDesc.Builder> {
  public static final ProtoAdapter<ReportUserDesc> ADAPTER = new ProtoAdapter_ReportUserDesc();

  private static final long serialVersionUID = 0L;

  /**
   * Like DEFAULT_DESC, this default is not used by the builder or the adapter, so an absent type
   * stays null.
   */
  public static final ReportUserType DEFAULT_REPORT_USER_TYPE = ReportUserType.REPORT_USER_TYPE_NONE;

  public static final String DEFAULT_DESC = "";

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserType#ADAPTER"
  )
  public final ReportUserType report_user_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  public ReportUserDesc(ReportUserType report_user_type, String desc) {
    this(report_user_type, desc, ByteString.EMPTY);
  }

  public ReportUserDesc(ReportUserType report_user_type, String desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.report_user_type = report_user_type;
    this.desc = desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.report_user_type = report_user_type;
    builder.desc = desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportUserDesc)) return false;
    ReportUserDesc o = (ReportUserDesc) other;
    // The unknown fields must match as well as the two known fields. So an entry that kept an
    // unrecognised type number differs from one that did not, even when both have a null
    // report_user_type.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(report_user_type, o.report_user_type)
        && Internal.equals(desc, o.desc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (report_user_type != null ? report_user_type.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (report_user_type != null) builder.append(", report_user_type=").append(report_user_type);
    if (desc != null) builder.append(", desc=").append(desc);
    // With both fields null this yields "ReportUserDesc{}".
    return builder.replace(0, 2, "ReportUserDesc{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportUserDesc, Builder> {
    public ReportUserType report_user_type;

    public String desc;

    public Builder() {
    }

    public Builder report_user_type(ReportUserType report_user_type) {
      this.report_user_type = report_user_type;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    @Override
    public ReportUserDesc build() {
      return new ReportUserDesc(report_user_type, desc, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReportUserDesc extends ProtoAdapter<ReportUserDesc> {
    public ProtoAdapter_ReportUserDesc() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportUserDesc.class);
    }

    @Override
    public int encodedSize(ReportUserDesc value) {
      // The enum and the string are each sized through their own adapter with their tag, and a
      // null field costs nothing. The enum is written as its number in a varint, so a type whose
      // number is below 128 takes one key byte and one value byte.
      return (value.report_user_type != null ? ReportUserType.ADAPTER.encodedSizeWithTag(1, value.report_user_type) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportUserDesc value) throws IOException {
      if (value.report_user_type != null) ReportUserType.ADAPTER.encodeWithTag(writer, 1, value.report_user_type);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportUserDesc decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag() returns -1, which marks the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When the number read for tag 1 matches no ReportUserType constant, the adapter throws
          // EnumConstantNotFoundException. The catch stores that raw number as an unknown varint
          // under tag 1. report_user_type keeps its earlier value (null if none), and re-encoding
          // still writes the number.
          case 1: {
            try {
              builder.report_user_type(ReportUserType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReportUserDesc redact(ReportUserDesc value) {
      Builder builder = value.newBuilder();
      // Redacting removes the unknown fields, which also drops any unrecognised type number saved
      // during decode.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
