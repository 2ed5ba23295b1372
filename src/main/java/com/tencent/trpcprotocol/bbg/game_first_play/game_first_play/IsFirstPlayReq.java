/*
 * Holds the request for the IsFirstPlay call, which carries only a repeated list of game id
 * strings plus unrecognised wire fields, and converts it to and from protobuf bytes with Wire. The
 * message is immutable: its list is copied on construction, and changes go through newBuilder()
 * and build(). Decoding appends each tag-1 string to the Builder's list in wire order. Encoding
 * writes the list back in that order, with unknown fields after it.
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
import java.util.List;

import okio.ByteString;

public final class IsFirstPlayReq extends Message<IsFirstPlayReq, IsFirstPlayReq.Builder> {
  public static final ProtoAdapter<IsFirstPlayReq> ADAPTER = new ProtoAdapter_IsFirstPlayReq();

  private static final long serialVersionUID = 0L;

  /**
   * The service, method and package names tied to this request type.
   */
  public static final String PB_SERVICE_NAME = "GameFirstPlay";

  public static final String PB_METHOD_NAME = "IsFirstPlay";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_first_play";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> game_id;

  public IsFirstPlayReq(List<String> game_id) {
    this(game_id, ByteString.EMPTY);
  }

  public IsFirstPlayReq(List<String> game_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy of the list. A null list is rejected; an empty list is allowed and encodes
    // to no bytes apart from unknown fields.
    this.game_id = Internal.immutableCopyOf("game_id", game_id);
  }

  @java.lang.Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = Internal.copyOf("game_id", game_id);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @java.lang.Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IsFirstPlayReq)) return false;
    IsFirstPlayReq o = (IsFirstPlayReq) other;
    // Lists compare by element and order, so [a, b] and [b, a] are unequal; differing unknown
    // fields also make messages unequal.
    return unknownFields().equals(o.unknownFields())
        && game_id.equals(o.game_id);
  }

  @java.lang.Override
  public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    result = unknownFields().hashCode();
    result = result * 37 + game_id.hashCode();
    hashCode = result;
    return result;
  }

  @java.lang.Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!game_id.isEmpty()) builder.append(", game_id=").append(game_id);
    // With game_id [a, b] this yields IsFirstPlayReq{game_id=[a, b]}; with an empty list, replace
    // on the empty builder leaves IsFirstPlayReq{}.
    return builder.replace(0, 2, "IsFirstPlayReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IsFirstPlayReq, Builder> {
    public List<String> game_id;

    public Builder() {
      game_id = Internal.newMutableList();
    }

    public Builder game_id(List<String> game_id) {
      // Null elements are rejected here, but the list itself is stored as given and only copied
      // when build() runs.
      Internal.checkElementsNotNull(game_id);
      this.game_id = game_id;
      return this;
    }

    @Override
    public IsFirstPlayReq build() {
      return new IsFirstPlayReq(game_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_IsFirstPlayReq extends ProtoAdapter<IsFirstPlayReq> {
    public ProtoAdapter_IsFirstPlayReq() {
      super(FieldEncoding.LENGTH_DELIMITED, IsFirstPlayReq.class);
    }

    @Override
    public int encodedSize(IsFirstPlayReq value) {
      // Kept in step with encode: each string costs one tag byte, a varint length and its UTF-8
      // bytes, so the string "ab" costs 1 + 1 + 2 = 4 bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.game_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IsFirstPlayReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.game_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IsFirstPlayReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one element, so duplicates are kept.
          case 1: builder.game_id.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public IsFirstPlayReq redact(IsFirstPlayReq value) {
      // Redaction here only drops unknown fields; game_id is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
