/*
 * Immutable protobuf message with one optional string field, bg_pic, carried under tag 2 through
 * the Wire runtime. Instances come from the constructors or Builder, and newBuilder copies bg_pic
 * and any unknown fields back into a Builder so an edited copy can be built. ADAPTER handles
 * sizing, encoding and decoding. decode puts tag 2 into the builder and keeps every other tag as
 * an unknown field, which encode writes back after bg_pic, so unrecognized data survives a round
 * trip. redact returns a copy without unknown fields.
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

public final class RoomInfo extends Message<RoomInfo, RoomInfo.Builder> {
  /**
   * Shared adapter handed to the superclass by every constructor, so all instances encode through
   * ProtoAdapter_RoomInfo.
   */
  public static final ProtoAdapter<RoomInfo> ADAPTER = new ProtoAdapter_RoomInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BG_PIC = "";

  /**
   * Null means the field is absent: encodedSize, encode, hashCode and toString all skip or zero
   * it.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bg_pic;

  public RoomInfo(String bg_pic) {
    // Messages built here carry no unknown fields, using ByteString.EMPTY rather than null.
    this(bg_pic, ByteString.EMPTY);
  }

  public RoomInfo(String bg_pic, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bg_pic = bg_pic;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bg_pic = bg_pic;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomInfo)) return false;
    RoomInfo o = (RoomInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bg_pic, o.bg_pic);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message where 0 means not yet computed; the fields are
    // final, so a stored value stays valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With no unknown fields and bg_pic null, the result is the empty ByteString's hash times 37
      // plus 0.
      result = result * 37 + (bg_pic != null ? bg_pic.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bg_pic != null) builder.append(", bg_pic=").append(bg_pic);
    // Each present field is appended with a leading ", ", and replace swaps that first separator
    // for the prefix: bg_pic "a" gives ", bg_pic=a" and then "RoomInfo{bg_pic=a}". With bg_pic
    // null the builder is empty, replace clamps its end to length 0, and the result is
    // "RoomInfo{}".
    return builder.replace(0, 2, "RoomInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomInfo, Builder> {
    public String bg_pic;

    public RoomInfo.Builder bg_pic(String bg_pic) {
      this.bg_pic = bg_pic;
      return this;
    }

    @Override
    public RoomInfo build() {
      // buildUnknownFields collects whatever addUnknownField or addUnknownFields stored, for
      // example the tags skipped by decode.
      return new RoomInfo(bg_pic, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoomInfo extends ProtoAdapter<RoomInfo> {
    public ProtoAdapter_RoomInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomInfo.class);
    }

    @Override
    public int encodedSize(RoomInfo value) {
      // Must equal the byte count encode writes: the tag, length prefix and UTF-8 bytes of bg_pic,
      // plus the raw unknown-field bytes.
      return (value.bg_pic != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.bg_pic) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomInfo value) throws IOException {
      if (value.bg_pic != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bg_pic);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token brackets this message's bytes, nextTag returns -1 at its end, and endMessage
      // must get the same token back.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 2 appears more than once, each value overwrites the last, so the final one
          // wins.
          case 2: builder.bg_pic(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are still read in full with the adapter for their wire encoding, so the
            // reader moves past them, and the values are kept for re-encoding.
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
    public RoomInfo redact(RoomInfo value) {
      // bg_pic is kept as is, and only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
