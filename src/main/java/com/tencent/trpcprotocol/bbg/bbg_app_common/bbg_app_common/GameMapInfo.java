/*
 * A Wire protobuf message with four optional fields, three strings and a boolean on tags 1 to 4,
 * built as the usual immutable message, Builder and ADAPTER. Any field may be null, and null is
 * the only value left out. encodedSize, encode and toString each test for null field by field in
 * tag order, so all three must change together when a field is added. Decode fills a Builder tag
 * by tag and keeps unknown tags as raw fields. It builds the message once the reader reaches the
 * end of the message's bytes.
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

/**
 * A map of a game mode: its id, name and picture, and whether it is the mode's default map.
 */
public final class GameMapInfo extends Message<GameMapInfo, GameMapInfo.Builder> {
  public static final ProtoAdapter<GameMapInfo> ADAPTER = new ProtoAdapter_GameMapInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the builder or the decoder: a missing field stays
   * null, so a message with id null and one with id "" are not equal.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PIC = "";

  /**
   * is_default works the same way: false set explicitly is written to the wire at a cost of two
   * bytes (a tag byte plus the value), while null writes nothing.
   */
  public static final Boolean DEFAULT_IS_DEFAULT = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pic;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_default;

  /**
   * This constructor starts with no unknown fields, and all four values are stored as given, null
   * included.
   */
  public GameMapInfo(String id, String name, String pic, Boolean is_default) {
    this(id, name, pic, is_default, ByteString.EMPTY);
  }

  public GameMapInfo(String id, String name, String pic, Boolean is_default, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.pic = pic;
    this.is_default = is_default;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.pic = pic;
    builder.is_default = is_default;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GameMapInfo)) return false;
    GameMapInfo o = (GameMapInfo) other;
    // Unknown fields are compared first, then each field with Internal.equals, which treats two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(pic, o.pic)
        && Internal.equals(is_default, o.is_default);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each field folds in as result * 37 plus its hash, with 0 for null. The total is cached in
      // the base class's hashCode field, and a total of 0 is worked out again on every call.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (pic != null ? pic.hashCode() : 0);
      result = result * 37 + (is_default != null ? is_default.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (pic != null) builder.append(", pic=").append(pic);
    if (is_default != null) builder.append(", is_default=").append(is_default);
    // With id "m1" and is_default true the builder holds ", id=m1, is_default=true", and replace
    // drops the first ", " to give "GameMapInfo{id=m1, is_default=true}". Strings are appended
    // without quotes.
    return builder.replace(0, 2, "GameMapInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameMapInfo, Builder> {
    public String id;

    public String name;

    public String pic;

    public Boolean is_default;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder pic(String pic) {
      this.pic = pic;
      return this;
    }

    public Builder is_default(Boolean is_default) {
      this.is_default = is_default;
      return this;
    }

    @Override
    public GameMapInfo build() {
      return new GameMapInfo(id, name, pic, is_default, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GameMapInfo extends ProtoAdapter<GameMapInfo> {
    ProtoAdapter_GameMapInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GameMapInfo.class);
    }

    @Override
    public int encodedSize(GameMapInfo value) {
      // This must match encode byte for byte. A set string costs a one-byte tag, its length varint
      // and its UTF-8 bytes, so pic "ab" adds 4, and even "" adds 2.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.pic != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.pic) : 0)
          + (value.is_default != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_default) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameMapInfo value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.pic != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pic);
      if (value.is_default != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_default);
      // Unknown fields always go last, after the known fields in tag order, whatever order they
      // had on input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameMapInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag calls the same setter again, so the last occurrence of each field wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pic(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.is_default(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tags beyond 4 are decoded with the raw adapter for their wire type and stored, so
            // that a later encode writes them back unchanged.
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
    public GameMapInfo redact(GameMapInfo value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared; id, name, pic and is_default are copied across by
      // newBuilder and kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
