/*
 * Holds the reply to the IsFirstPlay call: a map from string keys to booleans, plus unrecognised
 * wire fields, converted to and from protobuf bytes with Wire. The map is copied into an immutable
 * map on construction, and edits go through newBuilder() and build(). Its adapter writes one
 * length-delimited tag-1 entry per key. On decoding, it merges each entry into the Builder's map,
 * so a repeated key ends with the last value read.
 */
package com.tencent.trpcprotocol.bbg.game_first_play.game_first_play;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

public final class IsFirstPlayRsp extends Message<IsFirstPlayRsp, IsFirstPlayRsp.Builder> {
  public static final ProtoAdapter<IsFirstPlayRsp> ADAPTER = new ProtoAdapter_IsFirstPlayRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Values use the bool adapter, so each value is a varint of 0 or 1.
   */
  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Map<String, Boolean> first_play_map;

  public IsFirstPlayRsp(Map<String, Boolean> first_play_map) {
    this(first_play_map, ByteString.EMPTY);
  }

  public IsFirstPlayRsp(Map<String, Boolean> first_play_map, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an immutable map; a null map is rejected.
    this.first_play_map = Internal.immutableCopyOf("first_play_map", first_play_map);
  }

  @java.lang.Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.first_play_map = Internal.copyOf("first_play_map", first_play_map);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @java.lang.Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IsFirstPlayRsp)) return false;
    IsFirstPlayRsp o = (IsFirstPlayRsp) other;
    // Maps compare by their entries regardless of order, and unknown fields must match too.
    return unknownFields().equals(o.unknownFields())
        && first_play_map.equals(o.first_play_map);
  }

  @java.lang.Override
  public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    result = unknownFields().hashCode();
    // Adds the map's hash to the unknown-field hash; the result is cached and recomputed only
    // while the stored value is 0.
    result = result * 37 + first_play_map.hashCode();
    hashCode = result;
    return result;
  }

  @java.lang.Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!first_play_map.isEmpty()) builder.append(", first_play_map=").append(first_play_map);
    // An entry g1 to true gives IsFirstPlayRsp{first_play_map={g1=true}}, and an empty map gives
    // IsFirstPlayRsp{}.
    return builder.replace(0, 2, "IsFirstPlayRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IsFirstPlayRsp, Builder> {
    public Map<String, Boolean> first_play_map;

    public Builder() {
      first_play_map = Internal.newMutableMap();
    }

    /**
     * Rejects null keys and values, but keeps the given map itself until build() copies it.
     */
    public Builder first_play_map(Map<String, Boolean> first_play_map) {
      Internal.checkElementsNotNull(first_play_map);
      this.first_play_map = first_play_map;
      return this;
    }

    @Override
    public IsFirstPlayRsp build() {
      return new IsFirstPlayRsp(first_play_map, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_IsFirstPlayRsp extends ProtoAdapter<IsFirstPlayRsp> {
    /**
     * Built once per adapter; each map entry is handled as a nested message with the string key at
     * tag 1 and the boolean at tag 2.
     */
    private final ProtoAdapter<Map<String, Boolean>> first_play_map = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BOOL);

    public ProtoAdapter_IsFirstPlayRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, IsFirstPlayRsp.class);
    }

    @Override
    public int encodedSize(IsFirstPlayRsp value) {
      // Kept in step with encode: the map adapter's size covers every entry with its tag and
      // length prefix, and unknown bytes are added as they are.
      return first_play_map.encodedSizeWithTag(1, value.first_play_map)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IsFirstPlayRsp value) throws IOException {
      first_play_map.encodeWithTag(writer, 1, value.first_play_map);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IsFirstPlayRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // One entry per record; putAll adds it to the builder's map, replacing any earlier value
          // for the same key.
          case 1: builder.first_play_map.putAll(first_play_map.decode(reader)); break;
          default: {
            // Other tags are kept as unknown fields, so they are written back on encode.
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
    public IsFirstPlayRsp redact(IsFirstPlayRsp value) {
      // Only unknown fields are removed; the map is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
