/*
 * Carries one optional int32 gift_entry_state as a reply message, created through the constructors
 * or the nested Builder. The nested adapter converts it to and from bytes under tag 1. Decode
 * fills a new Builder, keeps any unrecognised tags as unknownFields and builds the message when
 * the reader reports the end. Encode writes tag 1 only when the state is non-null, then appends
 * the unknown bytes. equals and the cached hashCode include those unknown bytes along with the
 * state.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QueryGiftEntryRsp extends Message<QueryGiftEntryRsp, QueryGiftEntryRsp.Builder> {
  public static final ProtoAdapter<QueryGiftEntryRsp> ADAPTER = new ProtoAdapter_QueryGiftEntryRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Never filled in automatically, so null and 0 differ on the wire: a null state writes nothing,
   * while 0 writes two bytes (tag and value).
   */
  public static final Integer DEFAULT_GIFT_ENTRY_STATE = 0;

  /**
   * INT32 values go out as varints and negatives are sign-extended, so a state of -1 costs 11
   * bytes with its tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer gift_entry_state;

  public QueryGiftEntryRsp(Integer gift_entry_state) {
    this(gift_entry_state, ByteString.EMPTY);
  }

  /**
   * The one-argument constructor passes ByteString.EMPTY, so only decode or an explicit value
   * brings unknown tags in.
   */
  public QueryGiftEntryRsp(Integer gift_entry_state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gift_entry_state = gift_entry_state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gift_entry_state = gift_entry_state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryGiftEntryRsp)) return false;
    QueryGiftEntryRsp o = (QueryGiftEntryRsp) other;
    // Unknown bytes take part in equality, so the same state decoded with an extra tag does not
    // equal a hand-built reply.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(gift_entry_state, o.gift_entry_state);
  }

  @Override
  public int hashCode() {
    // The inherited cache uses 0 for not yet computed; the fields are final, so recomputing always
    // gives the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (gift_entry_state != null ? gift_entry_state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (gift_entry_state != null) builder.append(", gift_entry_state=").append(gift_entry_state);
    // A null state leaves the buffer empty, the clamped replace then yields "QueryGiftEntryRsp{}",
    // and otherwise the leading ", " becomes the class prefix.
    return builder.replace(0, 2, "QueryGiftEntryRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryGiftEntryRsp, Builder> {
    public Integer gift_entry_state;

    public Builder() {
    }

    public Builder gift_entry_state(Integer gift_entry_state) {
      this.gift_entry_state = gift_entry_state;
      return this;
    }

    @Override
    public QueryGiftEntryRsp build() {
      return new QueryGiftEntryRsp(gift_entry_state, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryGiftEntryRsp extends ProtoAdapter<QueryGiftEntryRsp> {
    public ProtoAdapter_QueryGiftEntryRsp() {
      // LENGTH_DELIMITED because the reply, when nested in another message, is written as
      // length-prefixed bytes.
      super(FieldEncoding.LENGTH_DELIMITED, QueryGiftEntryRsp.class);
    }

    @Override
    public int encodedSize(QueryGiftEntryRsp value) {
      // This must match encode exactly, since a length prefix is taken from it; a state of 1 gives
      // 2 bytes plus the size of any unknown bytes.
      return (value.gift_entry_state != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.gift_entry_state) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryGiftEntryRsp value) throws IOException {
      if (value.gift_entry_state != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.gift_entry_state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryGiftEntryRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A repeated tag 1 overwrites the previous value, so the last one wins.
            builder.gift_entry_state(ProtoAdapter.INT32.decode(reader)); break;
          }
          default: {
            // An unknown tag is read with the raw adapter for its wire type and stored, so it
            // survives a decode and re-encode round trip.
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
    public QueryGiftEntryRsp redact(QueryGiftEntryRsp value) {
      // Redaction clears only the unknown fields and keeps gift_entry_state.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
