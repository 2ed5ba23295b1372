/*
 * Holds a protobuf request message with one optional string, context, at tag 1, and converts it to
 * and from wire format through the nested adapter. Its fields are final, so edits go through
 * newBuilder(), the Builder setters and build(). The adapter's decode fills a Builder tag by tag.
 * encode writes exactly the bytes that encodedSize counts, and redact drops unknown fields while
 * keeping context.
 */
package com.tencent.trpcprotocol.bbg.game_hope.game_hope;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class JudgeLoginByHeadReq extends Message<JudgeLoginByHeadReq, JudgeLoginByHeadReq.Builder> {
  /**
   * PB_PACKAGE_NAME, PB_SERVICE_NAME and PB_METHOD_NAME name the protobuf package, service and RPC
   * method this request belongs to, and nothing in this class reads them.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_hope";

  public static final String PB_SERVICE_NAME = "GameHope";

  public static final String PB_METHOD_NAME = "JudgeLoginByHead";

  public static final ProtoAdapter<JudgeLoginByHeadReq> ADAPTER = new ProtoAdapter_JudgeLoginByHeadReq();

  private static final long serialVersionUID = 0L;

  /**
   * decode leaves context null when tag 1 is absent, and no code in this class substitutes this
   * default.
   */
  public static final String DEFAULT_CONTEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String context;

  public JudgeLoginByHeadReq(String context) {
    // A message built this way carries no unknown fields, so it encodes only the context field.
    this(context, ByteString.EMPTY);
  }

  public JudgeLoginByHeadReq(String context, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.context = context;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.context = context;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof JudgeLoginByHeadReq)) return false;
    JudgeLoginByHeadReq o = (JudgeLoginByHeadReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(context, o.context);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, which stays valid because every field is
    // final. A cached 0 means not yet computed, so a hash that really is 0 is recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (context != null ? context.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (context != null) builder.append(", context=").append(context);
    // Each present field adds a leading ", " and replace swaps those two characters for the class
    // name, giving JudgeLoginByHeadReq{context=abc}. With context null the builder is empty and
    // the result is JudgeLoginByHeadReq{}.
    return builder.replace(0, 2, "JudgeLoginByHeadReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<JudgeLoginByHeadReq, Builder> {
    public String context;

    public Builder() {
    }

    public Builder context(String context) {
      this.context = context;
      return this;
    }

    @Override
    public JudgeLoginByHeadReq build() {
      return new JudgeLoginByHeadReq(context, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_JudgeLoginByHeadReq extends ProtoAdapter<JudgeLoginByHeadReq> {
    public ProtoAdapter_JudgeLoginByHeadReq() {
      super(FieldEncoding.LENGTH_DELIMITED, JudgeLoginByHeadReq.class);
    }

    @Override
    public int encodedSize(JudgeLoginByHeadReq value) {
      // For context "abc" this is 1 key byte + 1 length byte + 3 UTF-8 bytes = 5. It must count
      // exactly the bytes encode writes.
      return (value.context != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.context) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, JudgeLoginByHeadReq value) throws IOException {
      if (value.context != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.context);
      // Unknown fields kept by decode are written back after the known field, so a round trip
      // preserves them, though they may move to the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public JudgeLoginByHeadReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated tag 1 overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.context(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read according to its wire encoding and kept as an unknown field
            // rather than dropped.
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
    public JudgeLoginByHeadReq redact(JudgeLoginByHeadReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; context is copied through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
