/*
 * Immutable protobuf request with an optional game id string under tag 1 and an optional signed
 * 32-bit game mode under tag 2. A Builder collects the fields and build() produces the message.
 * The adapter's decode fills a Builder tag by tag, encode writes each non-null field and then the
 * retained unknown bytes, and encodedSize must report the same byte count that encode produces.
 * Tags other than 1 and 2 are preserved as unknown fields.
 */
package com.tencent.trpcprotocol.bbg.game_match.game_match;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SingleMatchRequest extends Message<SingleMatchRequest, SingleMatchRequest.Builder> {
  /**
   * These name strings are constants only; no method in this class reads them.
   */
  public static final String PB_SERVICE_NAME = "GameMatch";

  public static final String PB_METHOD_NAME = "SingleMatch";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_match";

  public static final ProtoAdapter<SingleMatchRequest> ADAPTER = new ProtoAdapter_SingleMatchRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never apply these defaults, so a field left unset stays null and is omitted
   * on encode.
   */
  public static final String DEFAULT_GAME_ID = "";

  public static final Integer DEFAULT_GAME_MODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer game_mode;

  public SingleMatchRequest(String game_id, Integer game_mode) {
    this(game_id, game_mode, ByteString.EMPTY);
  }

  public SingleMatchRequest(String game_id, Integer game_mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.game_id = game_id;
    this.game_mode = game_mode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.game_id = game_id;
    builder.game_mode = game_mode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SingleMatchRequest)) return false;
    SingleMatchRequest o = (SingleMatchRequest) other;
    // Equality also covers the unknown-field bytes, so two requests with the same game_id and
    // game_mode but different unknown data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(game_id, o.game_id)
        && Internal.equals(game_mode, o.game_mode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      result = result * 37 + (game_mode != null ? game_mode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (game_id != null) builder.append(", game_id=").append(game_id);
    if (game_mode != null) builder.append(", game_mode=").append(game_mode);
    // With only game_mode 3 set this yields "SingleMatchRequest{game_mode=3}", because the leading
    // ", " of whichever field comes first is overwritten.
    return builder.replace(0, 2, "SingleMatchRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SingleMatchRequest, Builder> {
    public String game_id;

    public Integer game_mode;

    public Builder() {
    }

    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    public Builder game_mode(Integer game_mode) {
      this.game_mode = game_mode;
      return this;
    }

    @Override
    public SingleMatchRequest build() {
      return new SingleMatchRequest(game_id, game_mode, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SingleMatchRequest extends ProtoAdapter<SingleMatchRequest> {
    public ProtoAdapter_SingleMatchRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SingleMatchRequest.class);
    }

    @Override
    public int encodedSize(SingleMatchRequest value) {
      // Only null is skipped. A game_id of "ab" with game_mode 3 gives 4 bytes (key, length 2 and
      // two characters) plus 2 bytes, 6 in total. An empty game_id still costs 2 bytes for its key
      // and zero length, and a negative game_mode takes 10 bytes because it is sign-extended to 64
      // bits.
      return (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.game_id) : 0)
          + (value.game_mode != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.game_mode) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SingleMatchRequest value) throws IOException {
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.game_id);
      if (value.game_mode != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.game_mode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SingleMatchRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later occurrence of the same tag replaces the earlier value in the builder.
          case 1: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.game_mode(ProtoAdapter.INT32.decode(reader)); break;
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
    public SingleMatchRequest redact(SingleMatchRequest value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared; game_id and game_mode are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
