/*
 * Holds an immutable protobuf message with two string fields, a rank list id and its description,
 * encoded and decoded by the ProtoAdapter_GameRankListNotify in ADAPTER. Changes go through
 * newBuilder, which copies both fields and the unknown bytes into a Builder, then build. The
 * adapter writes only non-null fields in tag order, followed by any unknown fields. decode gathers
 * tags into a Builder and keeps unrecognised ones, so they survive a round trip.
 */
package com.tencent.trpcprotocol.bbg.app_push.app_push;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GameRankListNotify extends Message<GameRankListNotify, GameRankListNotify.Builder> {
  public static final ProtoAdapter<GameRankListNotify> ADAPTER = new ProtoAdapter_GameRankListNotify();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or the Builder; null means unset and the field
   * is left out of the encoding.
   */
  public static final String DEFAULT_RANK_LIST_ID = "";

  public static final String DEFAULT_DESC = "";

  /**
   * 排行榜ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rank_list_id;

  /**
   * 该排行榜描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  public GameRankListNotify(String rank_list_id, String desc) {
    this(rank_list_id, desc, ByteString.EMPTY);
  }

  /**
   * All instances pass through this constructor; the superclass stores the adapter and the unknown
   * bytes that equals, hashCode and encode read.
   */
  public GameRankListNotify(String rank_list_id, String desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rank_list_id = rank_list_id;
    this.desc = desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rank_list_id = rank_list_id;
    builder.desc = desc;
    // Unknown bytes are copied too, so an instance rebuilt from newBuilder re-encodes to the same
    // bytes as the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GameRankListNotify)) return false;
    GameRankListNotify o = (GameRankListNotify) other;
    // Known fields are compared with null-safe Internal.equals, and differing unknown bytes alone
    // make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rank_list_id, o.rank_list_id)
        && Internal.equals(desc, o.desc);
  }

  @Override
  public int hashCode() {
    // Uses the inherited hashCode cache; 0 marks it as unset, so a computed hash of 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rank_list_id != null ? rank_list_id.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rank_list_id != null) builder.append(", rank_list_id=").append(rank_list_id);
    if (desc != null) builder.append(", desc=").append(desc);
    // With rank_list_id "r1" and desc null, the leading ", " is replaced and the output is
    // "GameRankListNotify{rank_list_id=r1}".
    return builder.replace(0, 2, "GameRankListNotify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GameRankListNotify, Builder> {
    public String rank_list_id;

    public String desc;

    public Builder() {
    }

    /**
     * 排行榜ID
     */
    public Builder rank_list_id(String rank_list_id) {
      this.rank_list_id = rank_list_id;
      return this;
    }

    /**
     * 该排行榜描述
     */
    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    @Override
    public GameRankListNotify build() {
      return new GameRankListNotify(rank_list_id, desc, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GameRankListNotify extends ProtoAdapter<GameRankListNotify> {
    public ProtoAdapter_GameRankListNotify() {
      // LENGTH_DELIMITED means an enclosing message would write this one with a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, GameRankListNotify.class);
    }

    @Override
    public int encodedSize(GameRankListNotify value) {
      // Must match encode byte for byte. With rank_list_id "r1" and desc "x": 1 key + 1 length + 2
      // chars = 4, plus 1 + 1 + 1 = 3, giving 7 bytes before unknown fields.
      return (value.rank_list_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.rank_list_id) : 0)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameRankListNotify value) throws IOException {
      if (value.rank_list_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rank_list_id);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameRankListNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with the same token; nextTag returns -1 when
      // this message's bytes run out.
      long token = reader.beginMessage();
      // A tag repeated in the input overwrites the earlier value, so the last occurrence is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.rank_list_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.desc(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are read in their raw wire form and added as unknown fields
            // instead of being skipped.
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
    public GameRankListNotify redact(GameRankListNotify value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are cleared; both string fields are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
