/*
 * Holds one check outcome as an immutable protobuf message: a string ID under tag 1 and an
 * optional nested HitAdvice under tag 2. Instances come from the constructors, from Builder.build,
 * or from ADAPTER.decode, and newBuilder copies one back into a mutable Builder for edits. ADAPTER
 * writes the present fields in tag order and then the preserved unknown-field bytes, and it hands
 * the nested advice to HitAdvice.ADAPTER when sizing, encoding, decoding and redacting.
 */
package com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CheckResult extends Message<CheckResult, CheckResult.Builder> {
  public static final ProtoAdapter<CheckResult> ADAPTER = new ProtoAdapter_CheckResult();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MSG_ID = "";

  /**
   * 消息ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_id;

  /**
   * 风控建议信息
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.turing_proxy.turing_proxy.HitAdvice#ADAPTER"
  )
  public final HitAdvice beat;

  public CheckResult(String msg_id, HitAdvice beat) {
    this(msg_id, beat, ByteString.EMPTY);
  }

  /**
   * Unknown-field bytes passed here are kept, and encode writes them back after the known fields,
   * so tags outside 1–2 survive a decode and re-encode.
   */
  public CheckResult(String msg_id, HitAdvice beat, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_id = msg_id;
    this.beat = beat;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg_id = msg_id;
    builder.beat = beat;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckResult)) return false;
    CheckResult o = (CheckResult) other;
    // Unknown fields take part in equality, so two results with the same ID and advice but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msg_id, o.msg_id)
        && Internal.equals(beat, o.beat);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a result
    // whose hash really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
      result = result * 37 + (beat != null ? beat.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg_id != null) builder.append(", msg_id=").append(msg_id);
    if (beat != null) builder.append(", beat=").append(beat);
    // Each present field adds a leading ", " and replace swaps the first two characters for the
    // prefix, e.g. msg_id "a" gives "CheckResult{msg_id=a}"; with no fields set, the empty buffer
    // becomes "CheckResult{}".
    return builder.replace(0, 2, "CheckResult{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckResult, Builder> {
    public String msg_id;

    public HitAdvice beat;

    public Builder() {
    }

    public Builder msg_id(String msg_id) {
      this.msg_id = msg_id;
      return this;
    }

    public Builder beat(HitAdvice beat) {
      this.beat = beat;
      return this;
    }

    @Override
    public CheckResult build() {
      return new CheckResult(msg_id, beat, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CheckResult extends ProtoAdapter<CheckResult> {
    public ProtoAdapter_CheckResult() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckResult.class);
    }

    @Override
    public int encodedSize(CheckResult value) {
      // Must match the bytes encode writes: msg_id "abc" costs 1 key byte, 1 length byte and 3
      // UTF-8 bytes, 5 in all, and a null field costs nothing.
      return (value.msg_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.msg_id) : 0)
          + (value.beat != null ? HitAdvice.ADAPTER.encodedSizeWithTag(2, value.beat) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckResult value) throws IOException {
      if (value.msg_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.msg_id);
      if (value.beat != null) HitAdvice.ADAPTER.encodeWithTag(writer, 2, value.beat);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value, and for tag 2 the nested advice is
          // replaced rather than merged.
          case 1: builder.msg_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.beat(HitAdvice.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage once nextTag has returned -1 because this
      // message's bytes are used up.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CheckResult redact(CheckResult value) {
      Builder builder = value.newBuilder();
      // The nested advice is redacted too, so its unknown fields are dropped along with this
      // message's own.
      if (builder.beat != null) builder.beat = HitAdvice.ADAPTER.redact(builder.beat);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
