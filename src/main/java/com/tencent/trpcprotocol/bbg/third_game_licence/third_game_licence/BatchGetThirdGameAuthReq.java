/*
 * Defines the request for a batch third-game authorization check: a list of unsigned 64-bit vuids
 * (tag 1) and a game_id string (tag 2). Callers fill a Builder, and build() makes an immutable
 * message. The nested adapter, shared through ADAPTER, turns the message to and from protobuf
 * bytes. Tags it does not recognise are kept as unknown fields, written back on encode and dropped
 * by redact. The three PB_ constants name the method, service and package this request belongs to.
 */
package com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence;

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

public final class BatchGetThirdGameAuthReq extends Message<BatchGetThirdGameAuthReq, BatchGetThirdGameAuthReq.Builder> {
  public static final String PB_METHOD_NAME = "BatchGetThirdGameAuth";

  public static final String PB_SERVICE_NAME = "ThirdGameLicence";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.third_game_licence";

  /**
   * The one adapter instance every message of this type passes to its super constructor and uses
   * for encoding.
   */
  public static final ProtoAdapter<BatchGetThirdGameAuthReq> ADAPTER = new ProtoAdapter_BatchGetThirdGameAuthReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GAME_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> vuids;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String game_id;

  public BatchGetThirdGameAuthReq(List<Long> vuids, String game_id) {
    this(vuids, game_id, ByteString.EMPTY);
  }

  public BatchGetThirdGameAuthReq(List<Long> vuids, String game_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps its own unmodifiable list, so later edits to the caller's list do not show
    // up here.
    this.vuids = Internal.immutableCopyOf("vuids", vuids);
    this.game_id = game_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so appending to builder.vuids never changes this already
    // built message.
    builder.vuids = Internal.copyOf("vuids", vuids);
    builder.game_id = game_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetThirdGameAuthReq)) return false;
    BatchGetThirdGameAuthReq o = (BatchGetThirdGameAuthReq) other;
    return unknownFields().equals(o.unknownFields())
        && vuids.equals(o.vuids)
        && Internal.equals(game_id, o.game_id);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field; 0 means not yet computed, so a hash that
    // truly works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + vuids.hashCode();
      result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!vuids.isEmpty()) builder.append(", vuids=").append(vuids);
    if (game_id != null) builder.append(", game_id=").append(game_id);
    // Each part starts with ", ", and the first two characters are swapped for the prefix. For
    // example vuids [1, 2] and game_id "g" give "BatchGetThirdGameAuthReq{vuids=[1, 2],
    // game_id=g}", and an empty message gives "BatchGetThirdGameAuthReq{}".
    return builder.replace(0, 2, "BatchGetThirdGameAuthReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetThirdGameAuthReq, Builder> {
    public List<Long> vuids;

    public String game_id;

    public Builder() {
      vuids = Internal.newMutableList();
    }

    /**
     * check auth by vuid list
     */
    public Builder vuids(List<Long> vuids) {
      // The list is kept by reference rather than copied, so the caller's later edits still reach
      // build(), which makes the copy.
      Internal.checkElementsNotNull(vuids);
      this.vuids = vuids;
      return this;
    }

    /**
     * third_game's id
     */
    public Builder game_id(String game_id) {
      this.game_id = game_id;
      return this;
    }

    @Override
    public BatchGetThirdGameAuthReq build() {
      return new BatchGetThirdGameAuthReq(vuids, game_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BatchGetThirdGameAuthReq extends ProtoAdapter<BatchGetThirdGameAuthReq> {
    public ProtoAdapter_BatchGetThirdGameAuthReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetThirdGameAuthReq.class);
    }

    @Override
    public int encodedSize(BatchGetThirdGameAuthReq value) {
      // Must add up exactly the bytes that encode writes: the list part, game_id only when it is
      // non-null, and the raw unknown-field bytes.
      return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.vuids)
          + (value.game_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.game_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetThirdGameAuthReq value) throws IOException {
      // Writes each vuid as its own tag-1 field, so an empty list writes nothing.
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.vuids);
      if (value.game_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.game_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetThirdGameAuthReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one vuid, so repeated records pile up in the order they were
          // read.
          case 1: builder.vuids.add(ProtoAdapter.UINT64.decode(reader)); break;
          // If tag 2 appears more than once, the last value wins.
          case 2: builder.game_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read by their wire type and kept as they are, so a round trip
            // through this class does not lose them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be given the token from beginMessage so the reader closes this message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BatchGetThirdGameAuthReq redact(BatchGetThirdGameAuthReq value) {
      Builder builder = value.newBuilder();
      // Redaction removes only the unknown fields; vuids and game_id are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
