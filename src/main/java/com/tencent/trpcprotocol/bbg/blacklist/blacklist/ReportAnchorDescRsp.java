/*
 * Holds the reply that lists the descriptions of the ways an anchor can be reported, as a protobuf
 * message made with the Wire library. The message keeps an immutable list of ReportAnchorDesc
 * under field tag 1. Any tags it does not know are kept as unknown fields. The Builder collects a
 * mutable list, and build() freezes that list into a new message. The nested adapter turns
 * messages into wire bytes and back, and decode fills a Builder one element at a time.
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

/**
 * 获取主播可举报描述返回
 */
public final class ReportAnchorDescRsp extends Message<ReportAnchorDescRsp, ReportAnchorDescRsp.Builder> {
  public static final ProtoAdapter<ReportAnchorDescRsp> ADAPTER = new ProtoAdapter_ReportAnchorDescRsp();

  private static final long serialVersionUID = 0L;

  /**
   * 举报类型描述 list
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportAnchorDesc#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ReportAnchorDesc> desc_list;

  public ReportAnchorDescRsp(List<ReportAnchorDesc> desc_list) {
    this(desc_list, ByteString.EMPTY);
  }

  public ReportAnchorDescRsp(List<ReportAnchorDesc> desc_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an immutable list, so later changes to the caller's or builder's
    // list cannot alter this message.
    this.desc_list = Internal.immutableCopyOf("desc_list", desc_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so editing it never touches this message's immutable
    // list.
    builder.desc_list = Internal.copyOf("desc_list", desc_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportAnchorDescRsp)) return false;
    ReportAnchorDescRsp o = (ReportAnchorDescRsp) other;
    return unknownFields().equals(o.unknownFields())
        && desc_list.equals(o.desc_list);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message is a lazy cache in which 0 means not yet computed.
    // A result that really is 0 is therefore recomputed on every call, which is harmless. The
    // formula is hash(unknownFields) * 37 + hash(desc_list).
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
    if (!desc_list.isEmpty()) builder.append(", desc_list=").append(desc_list);
    // The code appends each field with a leading ", ", then replaces the first two characters with
    // the class prefix. For an empty list the builder is empty, replace clamps its range, and the
    // result is "ReportAnchorDescRsp{}".
    return builder.replace(0, 2, "ReportAnchorDescRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportAnchorDescRsp, Builder> {
    public List<ReportAnchorDesc> desc_list;

    public Builder() {
      desc_list = Internal.newMutableList();
    }

    /**
     * 举报类型描述 list
     */
    public Builder desc_list(List<ReportAnchorDesc> desc_list) {
      // This checks the elements for nulls, then stores the caller's list itself rather than a
      // copy; build() makes the immutable copy.
      Internal.checkElementsNotNull(desc_list);
      this.desc_list = desc_list;
      return this;
    }

    @Override
    public ReportAnchorDescRsp build() {
      return new ReportAnchorDescRsp(desc_list, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReportAnchorDescRsp extends ProtoAdapter<ReportAnchorDescRsp> {
    public ProtoAdapter_ReportAnchorDescRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportAnchorDescRsp.class);
    }

    @Override
    public int encodedSize(ReportAnchorDescRsp value) {
      // Must match exactly the bytes that encode writes: every list element framed with tag 1,
      // plus the raw unknown-field bytes.
      return ReportAnchorDesc.ADAPTER.asRepeated().encodedSizeWithTag(1, value.desc_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportAnchorDescRsp value) throws IOException {
      ReportAnchorDesc.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.desc_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportAnchorDescRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one element, so repeated entries pile up in wire
          // order instead of replacing each other.
          case 1: builder.desc_list.add(ReportAnchorDesc.ADAPTER.decode(reader)); break;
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
    public ReportAnchorDescRsp redact(ReportAnchorDescRsp value) {
      Builder builder = value.newBuilder();
      // Each element is redacted with its own adapter, and unknown fields are dropped, so no
      // unparsed data survives.
      Internal.redactElements(builder.desc_list, ReportAnchorDesc.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
