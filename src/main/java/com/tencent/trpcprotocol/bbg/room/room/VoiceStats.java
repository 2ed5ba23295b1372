/*
 * Wire message with no declared fields, so every tag read from the wire is stored as an unknown
 * field. Encode writes those bytes back unchanged, encodedSize reports their length, and equals
 * and hashCode depend on them alone. A VoiceStats from the no-argument constructor carries nothing
 * and encodes to zero bytes.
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

import okio.ByteString;

public final class VoiceStats extends Message<VoiceStats, VoiceStats.Builder> {
  public static final ProtoAdapter<VoiceStats> ADAPTER = new ProtoAdapter_VoiceStats();

  private static final long serialVersionUID = 0L;

  public VoiceStats() {
    this(ByteString.EMPTY);
  }

  /**
   * The given bytes are the instance's only content. Pass ByteString.EMPTY for an empty value.
   */
  public VoiceStats(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VoiceStats)) return false;
    VoiceStats o = (VoiceStats) other;
    // Equality rests only on the retained unknown bytes.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Reads Message's cached hash field, where 0 means not yet computed. A value whose real hash
    // is 0 recomputes it on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so this always prints "VoiceStats{}", however many unknown bytes
    // are held.
    return builder.replace(0, 2, "VoiceStats{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VoiceStats, Builder> {
    public Builder() {
    }

    @Override
    public VoiceStats build() {
      return new VoiceStats(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VoiceStats extends ProtoAdapter<VoiceStats> {
    public ProtoAdapter_VoiceStats() {
      super(FieldEncoding.LENGTH_DELIMITED, VoiceStats.class);
    }

    @Override
    public int encodedSize(VoiceStats value) {
      // The encoded size equals the unknown byte count, so an empty value is 0 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VoiceStats value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VoiceStats decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no cases declared, every tag ends up here and is kept with its wire type.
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
    public VoiceStats redact(VoiceStats value) {
      // Removing the unknown fields leaves an empty value equal to new VoiceStats().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
