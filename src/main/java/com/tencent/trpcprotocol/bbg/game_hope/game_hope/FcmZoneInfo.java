/*
 * Holds the immutable nested message stored in Device.fcm_zone_info: three optional INT32 fields
 * and one string, each null when absent, plus any unrecognized fields as raw bytes. A Builder
 * collects values and build() freezes them, while newBuilder() copies them back for edits.
 * ProtoAdapter_FcmZoneInfo, exposed as ADAPTER, is what Device's adapter calls to size, write,
 * read and redact this message, so its tags 1 to 4 fix the nested wire layout.
 */
package com.tencent.trpcprotocol.bbg.game_hope.game_hope;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FcmZoneInfo extends Message<FcmZoneInfo, FcmZoneInfo.Builder> {
  public static final ProtoAdapter<FcmZoneInfo> ADAPTER = new ProtoAdapter_FcmZoneInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These constants are not applied here. Unset fields remain null and are left out of the
   * encoding rather than written as 0 or an empty string.
   */
  public static final Integer DEFAULT_AREA = 0;

  public static final Integer DEFAULT_PLATID = 0;

  public static final Integer DEFAULT_PARTITION = 0;

  public static final String DEFAULT_CHARACTERID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer area;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer platid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer partition;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String characterid;

  public FcmZoneInfo(Integer area, Integer platid, Integer partition, String characterid) {
    this(area, platid, partition, characterid, ByteString.EMPTY);
  }

  /**
   * Stores the given references as they are. Null arguments are allowed and mean the field is
   * absent.
   */
  public FcmZoneInfo(Integer area, Integer platid, Integer partition, String characterid,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.area = area;
    this.platid = platid;
    this.partition = partition;
    this.characterid = characterid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.area = area;
    builder.platid = platid;
    builder.partition = partition;
    builder.characterid = characterid;
    // Keeps the unknown fields across a copy, so re-encoding an edited message still writes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FcmZoneInfo)) return false;
    FcmZoneInfo o = (FcmZoneInfo) other;
    // Unknown bytes count toward equality along with the four named fields, each compared with
    // null treated as a value.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(area, o.area)
        && Internal.equals(platid, o.platid)
        && Internal.equals(partition, o.partition)
        && Internal.equals(characterid, o.characterid);
  }

  @Override
  public int hashCode() {
    // Cached in the Message base, with 0 meaning not yet computed. The result folds in the unknown
    // fields, then area, platid, partition and characterid, multiplying by 37 before each and
    // counting null as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (area != null ? area.hashCode() : 0);
      result = result * 37 + (platid != null ? platid.hashCode() : 0);
      result = result * 37 + (partition != null ? partition.hashCode() : 0);
      result = result * 37 + (characterid != null ? characterid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (area != null) builder.append(", area=").append(area);
    if (platid != null) builder.append(", platid=").append(platid);
    if (partition != null) builder.append(", partition=").append(partition);
    if (characterid != null) builder.append(", characterid=").append(characterid);
    // Drops the leading ", " of the first present field. For example, area=1 with characterid "x"
    // gives "FcmZoneInfo{area=1, characterid=x}", and no fields give "FcmZoneInfo{}".
    return builder.replace(0, 2, "FcmZoneInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FcmZoneInfo, Builder> {
    public Integer area;

    public Integer platid;

    public Integer partition;

    public String characterid;

    public Builder() {
    }

    public Builder area(Integer area) {
      this.area = area;
      return this;
    }

    public Builder platid(Integer platid) {
      this.platid = platid;
      return this;
    }

    public Builder partition(Integer partition) {
      this.partition = partition;
      return this;
    }

    public Builder characterid(String characterid) {
      this.characterid = characterid;
      return this;
    }

    @Override
    public FcmZoneInfo build() {
      return new FcmZoneInfo(area, platid, partition, characterid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FcmZoneInfo extends ProtoAdapter<FcmZoneInfo> {
    public ProtoAdapter_FcmZoneInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, FcmZoneInfo.class);
    }

    @Override
    public int encodedSize(FcmZoneInfo value) {
      // Must match what encode writes. Area 5 costs 2 bytes (tag plus one-byte varint), while area
      // 300 costs 3 because 300 needs two varint bytes. An empty, non-null characterid still costs
      // 2 bytes, for the tag and a zero length.
      return (value.area != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.area) : 0)
          + (value.platid != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.platid) : 0)
          + (value.partition != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.partition) : 0)
          + (value.characterid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.characterid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FcmZoneInfo value) throws IOException {
      if (value.area != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.area);
      if (value.platid != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.platid);
      if (value.partition != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.partition);
      if (value.characterid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.characterid);
      // The unknown bytes follow the named fields unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FcmZoneInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1 at the bound set by beginMessage. A repeated tag
      // overwrites the earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.area(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.platid(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.partition(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.characterid(ProtoAdapter.STRING.decode(reader)); break;
          // Tags outside 1 to 4 are decoded by wire type and kept, so encode writes them back.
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
    public FcmZoneInfo redact(FcmZoneInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
