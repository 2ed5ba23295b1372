/*
 * Immutable protobuf response on the Wire runtime carrying a page of FriendInfo entries as
 * fans_infos, plus an is_finished flag and a uint32 offset. The nested Builder or the adapter's
 * decode loop gathers field values and build passes them to the constructor, which freezes the
 * list. encode and encodedSize share one tag order, 1 to 3, skip null scalars and append kept
 * unknown-field bytes, so unrecognized tags survive a round trip. newBuilder hands out a mutable
 * copy for edits, and redact redacts every entry and discards unknown fields.
 */
package com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans;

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

public final class GetRecentFansListRsp extends Message<GetRecentFansListRsp, GetRecentFansListRsp.Builder> {
  public static final ProtoAdapter<GetRecentFansListRsp> ADAPTER = new ProtoAdapter_GetRecentFansListRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for is_finished and offset; decode never applies them, so a field absent on the wire
   * stays null and a reader must substitute these itself.
   */
  public static final Boolean DEFAULT_IS_FINISHED = false;

  public static final Integer DEFAULT_OFFSET = 0;

  /**
   * 是否结束
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_finished;

  /**
   * Unsigned 32-bit on the wire but a signed Integer here, so a wire value above 2147483647 reads
   * back negative, e.g. 4294967295 becomes -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer offset;

  /**
   * Repeated field: each element is sent as its own tag-3 entry, in list order.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.FriendInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FriendInfo> fans_infos;

  public GetRecentFansListRsp(Boolean is_finished, Integer offset, List<FriendInfo> fans_infos) {
    // Form for messages created in code, which start with no unknown fields.
    this(is_finished, offset, fans_infos, ByteString.EMPTY);
  }

  public GetRecentFansListRsp(Boolean is_finished, Integer offset, List<FriendInfo> fans_infos,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_finished = is_finished;
    this.offset = offset;
    // Stores an unmodifiable copy, so later changes to the caller's or a builder's list never
    // reach this message or stale its cached hash.
    this.fans_infos = Internal.immutableCopyOf("fans_infos", fans_infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_finished = is_finished;
    builder.offset = offset;
    // A mutable copy, so edits to the builder's list leave this message unchanged.
    builder.fans_infos = Internal.copyOf("fans_infos", fans_infos);
    // Unknown fields are carried over so a rebuilt message re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRecentFansListRsp)) return false;
    GetRecentFansListRsp o = (GetRecentFansListRsp) other;
    // Unknown fields take part in equality, so equal known values with different unrecognized
    // bytes still compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(is_finished, o.is_finished)
        && Internal.equals(offset, o.offset)
        && fans_infos.equals(o.fans_infos);
  }

  @Override
  public int hashCode() {
    // A cache field from the Message base, 0 until computed; a result of exactly 0 is recomputed
    // on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next hash, null counting as 0; from unknown-fields
      // hash h, is_finished false (hash 1237) and offset 3 give (h*37+1237)*37+3 before the list
      // hash is mixed in.
      result = result * 37 + (is_finished != null ? is_finished.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + fans_infos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (is_finished != null) builder.append(", is_finished=").append(is_finished);
    if (offset != null) builder.append(", offset=").append(offset);
    if (!fans_infos.isEmpty()) builder.append(", fans_infos=").append(fans_infos);
    // Every part begins with ", " and the first two chars become the header: is_finished false,
    // offset null and an empty list give GetRecentFansListRsp{is_finished=false}.
    return builder.replace(0, 2, "GetRecentFansListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRecentFansListRsp, Builder> {
    public Boolean is_finished;

    public Integer offset;

    public List<FriendInfo> fans_infos;

    public Builder() {
      // Starts with an empty mutable list so decode can append entries to it directly.
      fans_infos = Internal.newMutableList();
    }

    /**
     * 是否结束
     */
    public Builder is_finished(Boolean is_finished) {
      this.is_finished = is_finished;
      return this;
    }

    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    public Builder fans_infos(List<FriendInfo> fans_infos) {
      // Rejects null elements; the list is kept by reference here and only copied at build time.
      Internal.checkElementsNotNull(fans_infos);
      this.fans_infos = fans_infos;
      return this;
    }

    @Override
    public GetRecentFansListRsp build() {
      // buildUnknownFields joins the bytes gathered by addUnknownField and addUnknownFields into
      // one ByteString.
      return new GetRecentFansListRsp(is_finished, offset, fans_infos, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetRecentFansListRsp extends ProtoAdapter<GetRecentFansListRsp> {
    public ProtoAdapter_GetRecentFansListRsp() {
      // LENGTH_DELIMITED because an embedded message is written as a length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetRecentFansListRsp.class);
    }

    @Override
    public int encodedSize(GetRecentFansListRsp value) {
      // Must equal the bytes encode writes, since it gives the length prefix when nested;
      // is_finished true takes 2 bytes (key and value), offset 3 another 2, plus each entry's
      // tagged, length-prefixed size.
      return (value.is_finished != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_finished) : 0)
          + (value.offset != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.offset) : 0)
          + FriendInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.fans_infos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecentFansListRsp value) throws IOException {
      if (value.is_finished != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_finished);
      if (value.offset != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.offset);
      // One tag-3 entry per element; an empty list writes nothing.
      FriendInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.fans_infos);
      // Unknown fields go last, as raw bytes that already hold their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecentFansListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's fields; the token lets the reader
      // return to the enclosing limit afterwards.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.is_finished(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.offset(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-3 occurrence appends one FriendInfo, keeping wire order.
          case 3: builder.fans_infos.add(FriendInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is read with the raw adapter for its wire type and stored, so it
            // is re-emitted on encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRecentFansListRsp redact(GetRecentFansListRsp value) {
      Builder builder = value.newBuilder();
      // Each FriendInfo goes through its own adapter's redaction; unknown fields are then dropped,
      // while is_finished and offset pass through unchanged.
      Internal.redactElements(builder.fans_infos, FriendInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
