/*
 * Describes one seat, with a nullable flag for whether a co-host occupies it and a nullable nested
 * AnchorInfo holding that co-host's details. It also converts the seat to and from protobuf wire
 * bytes. The two fields are independent: neither build() nor decode checks that player is set when
 * have_player is true. The adapter nests player as a length-delimited submessage through
 * AnchorInfo.ADAPTER, and redaction recurses into it.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Seat extends Message<Seat, Seat.Builder> {
  public static final ProtoAdapter<Seat> ADAPTER = new ProtoAdapter_Seat();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_HAVE_PLAYER = false;

  /**
   * 是否有连麦者
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean have_player;

  /**
   * 连麦者信息
   */
  @WireField(
      tag = 2,
      adapter = "trpc.bbg.common_proto.AnchorInfo#ADAPTER"
  )
  public final AnchorInfo player;

  public Seat(Boolean have_player, AnchorInfo player) {
    this(have_player, player, ByteString.EMPTY);
  }

  public Seat(Boolean have_player, AnchorInfo player, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.have_player = have_player;
    this.player = player;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.have_player = have_player;
    builder.player = player;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Seat)) return false;
    Seat o = (Seat) other;
    // Comparing player defers to AnchorInfo's equals, so the check reaches down into the nested
    // message. Unknown fields are compared only at this level.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(have_player, o.have_player)
        && Internal.equals(player, o.player);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the Message base, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (have_player != null ? have_player.hashCode() : 0);
      result = result * 37 + (player != null ? player.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (have_player != null) builder.append(", have_player=").append(have_player);
    if (player != null) builder.append(", player=").append(player);
    // With neither field set the result is "Seat{}". A false flag is still printed, because only
    // null is skipped.
    return builder.replace(0, 2, "Seat{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Seat, Builder> {
    public Boolean have_player;

    public AnchorInfo player;

    public Builder() {
    }

    /**
     * 是否有连麦者
     */
    public Builder have_player(Boolean have_player) {
      this.have_player = have_player;
      return this;
    }

    /**
     * 连麦者信息
     */
    public Builder player(AnchorInfo player) {
      this.player = player;
      return this;
    }

    @Override
    public Seat build() {
      return new Seat(have_player, player, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Seat extends ProtoAdapter<Seat> {
    public ProtoAdapter_Seat() {
      super(FieldEncoding.LENGTH_DELIMITED, Seat.class);
    }

    @Override
    public int encodedSize(Seat value) {
      // As a worked size, have_player = true alone takes one key byte and one value byte, so 2.
      // False also takes 2, since only null is omitted. A non-null player adds its key, length
      // prefix and body.
      return (value.have_player != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.have_player) : 0)
          + (value.player != null ? AnchorInfo.ADAPTER.encodedSizeWithTag(2, value.player) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Seat value) throws IOException {
      if (value.have_player != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.have_player);
      if (value.player != null) AnchorInfo.ADAPTER.encodeWithTag(writer, 2, value.player);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Seat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.have_player(ProtoAdapter.BOOL.decode(reader)); break;
          // A second tag 2 replaces the earlier player rather than merging the two.
          case 2: builder.player(AnchorInfo.ADAPTER.decode(reader)); break;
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
    public Seat redact(Seat value) {
      Builder builder = value.newBuilder();
      // The nested player is redacted through its own adapter, then this seat's unknown fields are
      // dropped. have_player is kept.
      if (builder.player != null) builder.player = AnchorInfo.ADAPTER.redact(builder.player);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
