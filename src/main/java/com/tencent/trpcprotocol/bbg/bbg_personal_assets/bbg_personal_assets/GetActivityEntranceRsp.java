/*
 * Holds a response made of one repeated field of Entrance messages and converts it to and from
 * protobuf bytes through the Wire library. Instances come from the constructors or from
 * Builder.build, and newBuilder goes the other way, giving a builder that carries the same entries
 * and unknown fields. ADAPTER does the byte work: decode fills a Builder tag by tag, while encode
 * and encodedSize walk the same fields in the same order, so those two must stay in step.
 */
package com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets;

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

public final class GetActivityEntranceRsp extends Message<GetActivityEntranceRsp, GetActivityEntranceRsp.Builder> {
  public static final ProtoAdapter<GetActivityEntranceRsp> ADAPTER = new ProtoAdapter_GetActivityEntranceRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets.Entrance#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Entrance> entrances;

  public GetActivityEntranceRsp(List<Entrance> entrances) {
    this(entrances, ByteString.EMPTY);
  }

  public GetActivityEntranceRsp(List<Entrance> entrances, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored field is whatever Internal.immutableCopyOf returns for the given list, and
    // equals, hashCode, toString and the adapter all read that stored value.
    this.entrances = Internal.immutableCopyOf("entrances", entrances);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.entrances = Internal.copyOf("entrances", entrances);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetActivityEntranceRsp)) return false;
    GetActivityEntranceRsp o = (GetActivityEntranceRsp) other;
    return unknownFields().equals(o.unknownFields())
        && entrances.equals(o.entrances);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really comes out as 0 is recomputed on each call. For unknown-field hash
    // u and list hash e the value is u * 37 + e.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + entrances.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only a non-empty list is printed. The replace below swaps the leading ", " for the class
    // prefix; with nothing appended it just inserts the prefix into the empty builder, giving
    // GetActivityEntranceRsp{}.
    if (!entrances.isEmpty()) builder.append(", entrances=").append(entrances);
    return builder.replace(0, 2, "GetActivityEntranceRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetActivityEntranceRsp, Builder> {
    public List<Entrance> entrances;

    public Builder() {
      entrances = Internal.newMutableList();
    }

    /**
     * After Internal.checkElementsNotNull looks at the elements, the given list itself is kept, so
     * changes the caller makes to it before build still reach the built message.
     */
    public Builder entrances(List<Entrance> entrances) {
      Internal.checkElementsNotNull(entrances);
      this.entrances = entrances;
      return this;
    }

    @Override
    public GetActivityEntranceRsp build() {
      return new GetActivityEntranceRsp(entrances, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetActivityEntranceRsp extends ProtoAdapter<GetActivityEntranceRsp> {
    public ProtoAdapter_GetActivityEntranceRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetActivityEntranceRsp.class);
    }

    @Override
    public int encodedSize(GetActivityEntranceRsp value) {
      // Counts the tag-1 entries as the repeated Entrance adapter writes them, plus the raw
      // unknown-field bytes that encode appends after them; this must equal exactly what encode
      // writes.
      return Entrance.ADAPTER.asRepeated().encodedSizeWithTag(1, value.entrances)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetActivityEntranceRsp value) throws IOException {
      Entrance.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.entrances);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetActivityEntranceRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the span opened by beginMessage. Each tag-1 record adds
      // one Entrance, so entries keep wire order; any other tag is read with the raw adapter for
      // its wire encoding and kept as an unknown field so re-encoding still writes it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.entrances.add(Entrance.ADAPTER.decode(reader)); break;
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
    public GetActivityEntranceRsp redact(GetActivityEntranceRsp value) {
      Builder builder = value.newBuilder();
      // Each Entrance is redacted through its own adapter and the unknown fields are dropped.
      Internal.redactElements(builder.entrances, Entrance.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
