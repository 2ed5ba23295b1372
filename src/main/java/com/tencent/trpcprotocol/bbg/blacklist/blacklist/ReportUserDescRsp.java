/*
 * Carries a list of ReportUserDesc entries and converts it to and from protobuf bytes with Wire.
 * The list is a repeated field: encoding writes each entry as its own tag-1 record, and decoding
 * appends one entry per tag-1 record, so order is kept. The builder starts with an empty mutable
 * list that decode fills directly, and build() hands that list to the constructor.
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
import java.util.List;

import okio.ByteString;

public final class ReportUserDescRsp extends Message<ReportUserDescRsp, ReportUserDescRsp.Builder> {
  public static final ProtoAdapter<ReportUserDescRsp> ADAPTER = new ProtoAdapter_ReportUserDescRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserDesc#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ReportUserDesc> desc_list;

  public ReportUserDescRsp(List<ReportUserDesc> desc_list) {
    this(desc_list, ByteString.EMPTY);
  }

  public ReportUserDescRsp(List<ReportUserDesc> desc_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.desc_list = Internal.immutableCopyOf("desc_list", desc_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.desc_list = Internal.copyOf("desc_list", desc_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportUserDescRsp)) return false;
    ReportUserDescRsp o = (ReportUserDescRsp) other;
    // List equality depends on order, so two responses holding the same entries in a different
    // order are unequal and usually hash differently.
    return unknownFields().equals(o.unknownFields())
        && desc_list.equals(o.desc_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + desc_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is omitted, so an empty response prints "ReportUserDescRsp{}".
    if (!desc_list.isEmpty()) builder.append(", desc_list=").append(desc_list);
    return builder.replace(0, 2, "ReportUserDescRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportUserDescRsp, Builder> {
    public List<ReportUserDesc> desc_list;

    public Builder() {
      // The list starts empty and mutable because decode appends entries to it directly.
      desc_list = Internal.newMutableList();
    }

    public Builder desc_list(List<ReportUserDesc> desc_list) {
      // After the element check, the caller's own list is stored rather than a new one. Any
      // changes the caller makes to it before build() are therefore seen by build().
      Internal.checkElementsNotNull(desc_list);
      this.desc_list = desc_list;
      return this;
    }

    @Override
    public ReportUserDescRsp build() {
      return new ReportUserDescRsp(desc_list, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReportUserDescRsp extends ProtoAdapter<ReportUserDescRsp> {
    public ProtoAdapter_ReportUserDescRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportUserDescRsp.class);
    }

    @Override
    public int encodedSize(ReportUserDescRsp value) {
      // The repeated adapter sizes each entry with its own tag and length prefix, so an empty list
      // adds zero bytes.
      return ReportUserDesc.ADAPTER.asRepeated().encodedSizeWithTag(1, value.desc_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportUserDescRsp value) throws IOException {
      ReportUserDesc.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.desc_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportUserDescRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is decoded as a full ReportUserDesc and appended, so entries keep
          // the order in which they appear in the bytes.
          case 1: builder.desc_list.add(ReportUserDesc.ADAPTER.decode(reader)); break;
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
    public ReportUserDescRsp redact(ReportUserDescRsp value) {
      Builder builder = value.newBuilder();
      // Each entry is redacted with ReportUserDesc's adapter, which strips its unknown fields,
      // before the response's own unknown fields are cleared.
      Internal.redactElements(builder.desc_list, ReportUserDesc.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
