/*
 * Immutable Wire protobuf message holding one repeated field of AssetsTab entries under tag 1,
 * plus any unrecognized fields kept as raw bytes. The nested adapter converts between the message
 * and bytes. decode fills a Builder one AssetsTab at a time and then calls build. encode writes
 * each tab with tag 1 and then the unknown bytes. newBuilder copies a message back into a Builder,
 * so any change goes through the Builder and ends in a new instance.
 */
package com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets;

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

public final class GetUserAssetsPageRsp extends Message<GetUserAssetsPageRsp, GetUserAssetsPageRsp.Builder> {
  /**
   * Shared codec, passed to Message by the constructors and used by callers to encode or decode
   * this type.
   */
  public static final ProtoAdapter<GetUserAssetsPageRsp> ADAPTER = new ProtoAdapter_GetUserAssetsPageRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.AssetsTab#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AssetsTab> assets_tabs;

  public GetUserAssetsPageRsp(List<AssetsTab> assets_tabs) {
    this(assets_tabs, ByteString.EMPTY);
  }

  public GetUserAssetsPageRsp(List<AssetsTab> assets_tabs, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.assets_tabs = Internal.immutableCopyOf("assets_tabs", assets_tabs);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.assets_tabs = Internal.copyOf("assets_tabs", assets_tabs);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserAssetsPageRsp)) return false;
    GetUserAssetsPageRsp o = (GetUserAssetsPageRsp) other;
    return unknownFields().equals(o.unknownFields())
        && assets_tabs.equals(o.assets_tabs);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on every call. For example, an unknown-field hash
    // u and a list hash a give u*37 + a.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + assets_tabs.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!assets_tabs.isEmpty()) builder.append(", assets_tabs=").append(assets_tabs);
    // Each present part is written with a leading ", ", and replace(0, 2, ...) swaps that first ",
    // " for the class prefix: ", assets_tabs=[t]" becomes "GetUserAssetsPageRsp{assets_tabs=[t]}".
    // With an empty list the builder is empty and the result is "GetUserAssetsPageRsp{}".
    return builder.replace(0, 2, "GetUserAssetsPageRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_GetUserAssetsPageRsp extends ProtoAdapter<GetUserAssetsPageRsp> {
    public ProtoAdapter_GetUserAssetsPageRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserAssetsPageRsp.class);
    }

    @Override
    public int encodedSize(GetUserAssetsPageRsp value) {
      // Must agree byte for byte with encode: the repeated tabs sized with tag 1, plus the raw
      // unknown bytes. An empty list adds 0.
      return AssetsTab.ADAPTER.asRepeated().encodedSizeWithTag(1, value.assets_tabs)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserAssetsPageRsp value) throws IOException {
      AssetsTab.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.assets_tabs);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserAssetsPageRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. Each tag-1 record
      // appends one AssetsTab, so the tabs keep their wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.assets_tabs.add(AssetsTab.ADAPTER.decode(reader)); break;
          // Unrecognized tags are read by their wire encoding and kept, so encode writes them back
          // after the known fields.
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
    public GetUserAssetsPageRsp redact(GetUserAssetsPageRsp value) {
      Builder builder = value.newBuilder();
      // Each tab goes through AssetsTab's own redaction, and then all unknown fields are dropped.
      Internal.redactElements(builder.assets_tabs, AssetsTab.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetUserAssetsPageRsp, Builder> {
    public List<AssetsTab> assets_tabs;

    public Builder() {
      assets_tabs = Internal.newMutableList();
    }

    /**
     * Stores the caller's list itself after checking that no element is null, so later changes to
     * that list show up in this Builder until build.
     */
    public Builder assets_tabs(List<AssetsTab> assets_tabs) {
      Internal.checkElementsNotNull(assets_tabs);
      this.assets_tabs = assets_tabs;
      return this;
    }

    @Override
    public GetUserAssetsPageRsp build() {
      return new GetUserAssetsPageRsp(assets_tabs, super.buildUnknownFields());
    }
  }
}
