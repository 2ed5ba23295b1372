/*
 * Holds the request for the GameFirstBeginTime call: an optional unsigned id and a list of game id
 * strings, plus any unrecognised wire fields, and converts it to and from protobuf bytes through
 * the Wire library. Instances are immutable, so edits go through newBuilder(), which copies the
 * fields into a mutable Builder whose build() copies them back into a new message. The nested
 * adapter is the shared ADAPTER. Its decode fills a Builder tag by tag, and its encode and
 * encodedSize must handle the same fields the same way so the computed size matches the bytes
 * written.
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

public final class GameFirstBeginTimeReq extends Message<GameFirstBeginTimeReq, GameFirstBeginTimeReq.Builder> {
  /**
   * Shared codec handed to the Message base class in each constructor; all encoding and decoding
   * of this type goes through it.
   */
  public static final ProtoAdapter<GameFirstBeginTimeReq> ADAPTER = new ProtoAdapter_GameFirstBeginTimeReq();

  private static final long serialVersionUID = 0L;

  /**
   * Together with the method and package names below, this names the service this request belongs
   * to.
   */
  public static final String PB_SERVICE_NAME = "GameFirstPlay";

  public static final String PB_METHOD_NAME = "GameFirstBeginTime";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_first_play";

  public static final Long DEFAULT_VUID = 0L;

  /**
   * Wire writes this as an unsigned varint into a Java Long, so ids above Long.MAX_VALUE read back
   * negative. Null means the field was absent, and encoding then leaves it out.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> game_id;

  public GameFirstBeginTimeReq(Long vuid, List<String> game_id) {
    this(vuid, game_id, ByteString.EMPTY);
  }

  /**
   * The list is copied into an immutable list, so later changes to the caller's list or a
   * Builder's list do not reach this message; a null list is rejected.
   */
  public GameFirstBeginTimeReq(Long vuid, List<String> game_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    this.game_id = Internal.immutableCopyOf("game_id", game_id);
  }

  @java.lang.Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    // Copies the list so the builder can be edited without touching this immutable message.
    builder.game_id = Internal.copyOf("game_id", game_id);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @java.lang.Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GameFirstBeginTimeReq)) return false;
    GameFirstBeginTimeReq o = (GameFirstBeginTimeReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && game_id.equals(o.game_id);
  }

  @java.lang.Override
  public int hashCode() {
    // The result is cached in a Message field where 0 means not yet computed, so a message whose
    // real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result != 0) return result;
    result = unknownFields().hashCode();
    result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
    result = result * 37 + game_id.hashCode();
    hashCode = result;
    return result;
  }

  @java.lang.Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (!game_id.isEmpty()) builder.append(", game_id=").append(game_id);
    // Each present field adds a leading ", " and replace swaps the first two characters for the
    // class name. vuid 7 with game_id [a] gives GameFirstBeginTimeReq{vuid=7, game_id=[a]}, and an
    // empty message gives GameFirstBeginTimeReq{} because replace clips its end index to the empty
    // length.
    return builder.replace(0, 2, "GameFirstBeginTimeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameFirstBeginTimeReq, Builder> {
    public Long vuid;

    public List<String> game_id;

    public Builder() {
      game_id = Internal.newMutableList();
    }

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    /**
     * Rejects null elements but keeps the caller's list by reference, so the caller's later edits
     * show up until build() copies it.
     */
    public Builder game_id(List<String> game_id) {
      Internal.checkElementsNotNull(game_id);
      this.game_id = game_id;
      return this;
    }

    @Override
    public GameFirstBeginTimeReq build() {
      return new GameFirstBeginTimeReq(vuid, game_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GameFirstBeginTimeReq extends ProtoAdapter<GameFirstBeginTimeReq> {
    public ProtoAdapter_GameFirstBeginTimeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GameFirstBeginTimeReq.class);
    }

    @Override
    public int encodedSize(GameFirstBeginTimeReq value) {
      // Must mirror encode exactly: an absent vuid adds nothing, each game id adds its own tag,
      // length and bytes, and the kept unknown bytes are counted as they are.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.game_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameFirstBeginTimeReq value) throws IOException {
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      // Repeated strings are not packed, so each element is written as its own tag-2 record; an
      // empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.game_id);
      // Unknown fields go last, so fields this class does not know survive a decode-then-encode
      // round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameFirstBeginTimeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed back to endMessage so the reader knows where this message's bytes
      // end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins.
          case 1: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          // Each tag-2 record appends one string, so duplicates and wire order are kept.
          case 2: builder.game_id.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field rather than dropped.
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
    public GameFirstBeginTimeReq redact(GameFirstBeginTimeReq value) {
      // No field here is marked for redaction, so redacting only strips unknown fields and keeps
      // vuid and game_id.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
