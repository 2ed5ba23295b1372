/*
 * Holds an immutable Wire protobuf message with a repeated list of Seat entries under tag 1 and an
 * optional title string under tag 2, plus any unrecognized field bytes. Instances are made through
 * the mutable Builder: build() passes its seats, title and collected unknown fields to the full
 * constructor, and newBuilder() goes the other way so a message can be edited. The nested adapter
 * moves messages to and from protobuf bytes. decode fills a fresh Builder tag by tag. encodedSize
 * and encode walk the same fields in the same order, so the computed size matches the bytes
 * written.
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
import java.util.List;

import okio.ByteString;

/**
 * 玩家信息展示区
 */
public final class PlayersArea extends Message<PlayersArea, PlayersArea.Builder> {
  public static final ProtoAdapter<PlayersArea> ADAPTER = new ProtoAdapter_PlayersArea();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TITLE = "";

  /**
   * 座位信息
   */
  @WireField(
      tag = 1,
      adapter = "trpc.bbg.common_proto.Seat#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Seat> seats;

  /**
   * 标题
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  public PlayersArea(List<Seat> seats, String title) {
    this(seats, title, ByteString.EMPTY);
  }

  public PlayersArea(List<Seat> seats, String title, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The field name is passed so a reported error can name seats. The result lands in a final
    // field, and the cached hashCode below depends on it not changing later.
    this.seats = Internal.immutableCopyOf("seats", seats);
    this.title = title;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Internal.copyOf gives the builder a mutable list to add to, separate from the message's own
    // list.
    builder.seats = Internal.copyOf("seats", seats);
    builder.title = title;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PlayersArea)) return false;
    PlayersArea o = (PlayersArea) other;
    // Unknown fields count toward equality: two messages with the same seats and title but
    // different unrecognized bytes are not equal. A null title matches only another null title.
    return unknownFields().equals(o.unknownFields())
        && seats.equals(o.seats)
        && Internal.equals(title, o.title);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
    // whose hash really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so field order matters. With an
      // unknown-fields hash of 1 and a seats hash of 2, the running value is 1*37+2 = 39 before
      // the title is mixed in.
      result = result * 37 + seats.hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!seats.isEmpty()) builder.append(", seats=").append(seats);
    if (title != null) builder.append(", title=").append(title);
    // Every part starts with ", ", so swapping the first two characters for the class name removes
    // the leading separator. A title of A with no seats gives "PlayersArea{title=A}". With nothing
    // set, the empty buffer becomes "PlayersArea{}".
    return builder.replace(0, 2, "PlayersArea{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PlayersArea, Builder> {
    public List<Seat> seats;

    public String title;

    public Builder() {
      // Starts with an empty mutable list so decode can append seats straight onto it.
      seats = Internal.newMutableList();
    }

    /**
     * 座位信息
     */
    public Builder seats(List<Seat> seats) {
      Internal.checkElementsNotNull(seats);
      // The caller's list is kept by reference until build(), so later edits the caller makes to
      // that same list still show up in the built message.
      this.seats = seats;
      return this;
    }

    /**
     * 标题
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    @Override
    public PlayersArea build() {
      return new PlayersArea(seats, title, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_PlayersArea extends ProtoAdapter<PlayersArea> {
    public ProtoAdapter_PlayersArea() {
      super(FieldEncoding.LENGTH_DELIMITED, PlayersArea.class);
    }

    @Override
    public int encodedSize(PlayersArea value) {
      int size = 0;
      // The repeated adapter adds one tagged, length-prefixed entry per Seat. An empty list adds 0
      // bytes, and nothing for tag 1 appears in the output.
      size += Seat.ADAPTER.asRepeated().encodedSizeWithTag(1, value.seats);
      size += value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PlayersArea value) throws IOException {
      Seat.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.seats);
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PlayersArea decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is one Seat, appended in the order read. This adds to the builder's
          // list directly instead of going through seats().
          case 1: builder.seats.add(Seat.ADAPTER.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          // Tags this class doesn't know are read with the adapter for their wire encoding and
          // kept as unknown fields. Re-encoding passes them on, but encode writes them after the
          // known fields.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested message opened by beginMessage, using its token, so the reader resumes
      // at the enclosing level.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PlayersArea redact(PlayersArea value) {
      Builder builder = value.newBuilder();
      // Each seat is redacted with Seat's adapter and unknown fields are dropped. The title is
      // carried over unchanged.
      Internal.redactElements(builder.seats, Seat.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
