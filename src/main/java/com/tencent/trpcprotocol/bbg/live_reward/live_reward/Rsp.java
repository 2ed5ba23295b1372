/*
 * Holds a reply made of a request ID string and a nested Err, and converts it to and from protobuf
 * bytes with the Wire library. Builder collects field values, and build() freezes them into an
 * immutable message. ProtoAdapter_Rsp decodes into a Builder field by field, and encodes tag 1,
 * then tag 2, then any unknown fields kept from decoding, so fields this code does not define
 * survive a round trip. A null field means absent; it is neither written nor printed.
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

public final class Rsp extends Message<Rsp, Rsp.Builder> {
  /**
   * Passed to Message in every constructor call; this is the adapter that Message-level encoding
   * and redaction use for Rsp.
   */
  public static final ProtoAdapter<Rsp> ADAPTER = new ProtoAdapter_Rsp();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by this code: an absent RequestId stays null, while an explicitly set empty string
   * is still encoded, as a key byte plus a zero length.
   */
  public static final String DEFAULT_REQUESTID = "";

  /**
   * 请求ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String RequestId;

  /**
   * 错误
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.Err#ADAPTER"
  )
  public final Err Error;

  public Rsp(String RequestId, Err Error) {
    this(RequestId, Error, ByteString.EMPTY);
  }

  public Rsp(String RequestId, Err Error, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.RequestId = RequestId;
    this.Error = Error;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.RequestId = RequestId;
    builder.Error = Error;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Rsp)) return false;
    Rsp o = (Rsp) other;
    // Unknown fields count toward equality, so two replies with equal RequestId and Error but
    // different preserved unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(RequestId, o.RequestId)
        && Internal.equals(Error, o.Error);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, where 0 means not yet computed, so a hash that really is
    // 0 is recomputed on each call. Example: RequestId "a" and no Error gives ((u*37)+97)*37, with
    // u the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (RequestId != null ? RequestId.hashCode() : 0);
      result = result * 37 + (Error != null ? Error.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (RequestId != null) builder.append(", RequestId=").append(RequestId);
    if (Error != null) builder.append(", Error=").append(Error);
    // Each present field adds a leading ", ", and replace swaps the first two characters for
    // "Rsp{". RequestId "r1" alone gives Rsp{RequestId=r1}, and with no fields the empty buffer
    // becomes Rsp{}.
    return builder.replace(0, 2, "Rsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Rsp, Builder> {
    public String RequestId;

    public Err Error;

    public Builder() {
    }

    /**
     * 请求ID
     */
    public Builder RequestId(String RequestId) {
      this.RequestId = RequestId;
      return this;
    }

    /**
     * 错误
     */
    public Builder Error(Err Error) {
      this.Error = Error;
      return this;
    }

    @Override
    public Rsp build() {
      return new Rsp(RequestId, Error, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Rsp extends ProtoAdapter<Rsp> {
    public ProtoAdapter_Rsp() {
      super(FieldEncoding.LENGTH_DELIMITED, Rsp.class);
    }

    @Override
    public int encodedSize(Rsp value) {
      return (value.RequestId != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.RequestId) : 0)
          + (value.Error != null ? Err.ADAPTER.encodedSizeWithTag(2, value.Error) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Rsp value) throws IOException {
      if (value.RequestId != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.RequestId);
      if (value.Error != null) Err.ADAPTER.encodeWithTag(writer, 2, value.Error);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Rsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. A tag seen twice overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.RequestId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Error(Err.ADAPTER.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and kept on the
          // builder, so encode can write them back.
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
    public Rsp redact(Rsp value) {
      Builder builder = value.newBuilder();
      // Only the nested Error is redacted and unknown fields are dropped; RequestId is kept as is.
      if (builder.Error != null) builder.Error = Err.ADAPTER.redact(builder.Error);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
