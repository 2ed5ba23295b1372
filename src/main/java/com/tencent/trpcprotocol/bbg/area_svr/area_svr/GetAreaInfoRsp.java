/*
 * A Wire protobuf message answering a version check with a repeated list of Province entries on
 * tag 1 and an optional unsigned 32-bit version on tag 2. The Builder holds a plain mutable list,
 * and decode appends one Province to it for each tag-1 record before building. ADAPTER writes the
 * provinces first, then version if set, then the preserved unknown fields, and encodedSize adds up
 * the same three parts. redact runs Province's own redact over every element in addition to
 * dropping unknown fields.
 */
package com.tencent.trpcprotocol.bbg.area_svr.area_svr;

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
 * Answer to GetAreaInfoReq.
 */
public final class GetAreaInfoRsp extends Message<GetAreaInfoRsp, GetAreaInfoRsp.Builder> {
  public static final ProtoAdapter<GetAreaInfoRsp> ADAPTER = new ProtoAdapter_GetAreaInfoRsp();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied: version stays null when tag 2 is absent, and null is skipped when
   * encoding.
   */
  public static final Integer DEFAULT_VERSION = 0;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.area_svr.area_svr.Province#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Province> area_info;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer version;

  public GetAreaInfoRsp(List<Province> area_info, Integer version) {
    this(area_info, version, ByteString.EMPTY);
  }

  public GetAreaInfoRsp(List<Province> area_info, Integer version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString call area_info's methods without a null check, so this field
    // must hold a list; Builder starts with an empty one for that reason.
    this.area_info = Internal.immutableCopyOf("area_info", area_info);
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.area_info = Internal.copyOf(area_info);
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAreaInfoRsp)) return false;
    GetAreaInfoRsp o = (GetAreaInfoRsp) other;
    // List equality is element by element in order, so the same provinces in a different order
    // make the responses unequal.
    return unknownFields().equals(o.unknownFields())
        && area_info.equals(o.area_info)
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + area_info.hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty province list is left out just like a null version, so with both absent the result
    // is "GetAreaInfoRsp{}".
    if (!area_info.isEmpty()) builder.append(", area_info=").append(area_info);
    if (version != null) builder.append(", version=").append(version);
    return builder.replace(0, 2, "GetAreaInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAreaInfoRsp, Builder> {
    public List<Province> area_info;

    public Integer version;

    public Builder() {
      // It starts as an empty mutable list so decode can add Provinces to builder.area_info
      // directly, without going through area_info().
      area_info = Internal.newMutableList();
    }

    public Builder area_info(List<Province> area_info) {
      // The elements are checked for null before the list is stored. The list itself is kept by
      // reference, so any change the caller makes to it before build() still shows up.
      Internal.checkElementsNotNull(area_info);
      this.area_info = area_info;
      return this;
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    @Override
    public GetAreaInfoRsp build() {
      return new GetAreaInfoRsp(area_info, version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAreaInfoRsp extends ProtoAdapter<GetAreaInfoRsp> {
    ProtoAdapter_GetAreaInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAreaInfoRsp.class);
    }

    @Override
    public int encodedSize(GetAreaInfoRsp value) {
      // Each Province is sized with its own tag and length prefix, and an empty list adds nothing.
      // This sum must equal what encode writes, because an enclosing message uses it as the length
      // prefix.
      return Province.ADAPTER.asRepeated().encodedSizeWithTag(1, value.area_info)
          + (value.version != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.version) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAreaInfoRsp value) throws IOException {
      Province.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.area_info);
      if (value.version != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAreaInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is one Province, appended in wire order; provinces interleaved with
          // tag 2 are all still kept.
          case 1: builder.area_info.add(Province.ADAPTER.decode(reader)); break;
          // A repeated tag 2 overwrites the earlier version, so the last one wins.
          case 2: builder.version(ProtoAdapter.UINT32.decode(reader)); break;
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
    public GetAreaInfoRsp redact(GetAreaInfoRsp value) {
      Builder builder = value.newBuilder();
      // Each element is replaced with its redacted form from Province.ADAPTER before unknown
      // fields are cleared, and version is kept.
      Internal.redactElements(builder.area_info, Province.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
