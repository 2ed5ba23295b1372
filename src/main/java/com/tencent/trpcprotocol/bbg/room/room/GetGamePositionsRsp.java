/*
 * Holds a response with an ordered list of Position messages, plus unrecognised fields as raw
 * bytes. The message keeps an immutable copy of the list, while the Builder works on a mutable
 * one: decoding appends to it directly, and build() copies it again. Encoding writes each element
 * as its own tag-1 record, and redaction redacts every element through Position's adapter.
 */
package com.tencent.trpcprotocol.bbg.room.room;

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

public final class GetGamePositionsRsp extends Message<GetGamePositionsRsp, GetGamePositionsRsp.Builder> {
  public static final ProtoAdapter<GetGamePositionsRsp> ADAPTER = new ProtoAdapter_GetGamePositionsRsp();

  private static final long serialVersionUID = 0L;

  /**
   * 位置列表
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.room.room.Position#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Position> positions;

  public GetGamePositionsRsp(List<Position> positions) {
    this(positions, ByteString.EMPTY);
  }

  public GetGamePositionsRsp(List<Position> positions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Takes an immutable copy, so later changes to the caller's or the builder's list do not reach
    // the message.
    this.positions = Internal.immutableCopyOf("positions", positions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so edits made through the builder leave this message
    // unchanged.
    builder.positions = Internal.copyOf("positions", positions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGamePositionsRsp)) return false;
    GetGamePositionsRsp o = (GetGamePositionsRsp) other;
    // List equality depends on order, so the same positions in a different order are not equal.
    return unknownFields().equals(o.unknownFields())
        && positions.equals(o.positions);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + positions.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!positions.isEmpty()) builder.append(", positions=").append(positions);
    return builder.replace(0, 2, "GetGamePositionsRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGamePositionsRsp, Builder> {
    public List<Position> positions;

    public Builder() {
      // Starts with an empty mutable list so decode can add elements straight to it. A response
      // built with nothing set has an empty list, never null.
      positions = Internal.newMutableList();
    }

    /**
     * 位置列表
     */
    public Builder positions(List<Position> positions) {
      // Rejects a list holding null elements. The list itself is stored as is, not copied, so the
      // caller's changes before build() show up in the built message.
      Internal.checkElementsNotNull(positions);
      this.positions = positions;
      return this;
    }

    @Override
    public GetGamePositionsRsp build() {
      return new GetGamePositionsRsp(positions, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetGamePositionsRsp extends ProtoAdapter<GetGamePositionsRsp> {
    public ProtoAdapter_GetGamePositionsRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGamePositionsRsp.class);
    }

    @Override
    public int encodedSize(GetGamePositionsRsp value) {
      // For each element this sums a key, a length prefix and the element's size. An empty list
      // adds 0 bytes.
      return Position.ADAPTER.asRepeated().encodedSizeWithTag(1, value.positions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGamePositionsRsp value) throws IOException {
      Position.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.positions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGamePositionsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one element, in the order read, so repeated records build up
          // the list.
          case 1: builder.positions.add(Position.ADAPTER.decode(reader)); break;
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
    public GetGamePositionsRsp redact(GetGamePositionsRsp value) {
      Builder builder = value.newBuilder();
      // Replaces each list element with Position's redacted form before the unknown bytes are
      // cleared.
      Internal.redactElements(builder.positions, Position.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
