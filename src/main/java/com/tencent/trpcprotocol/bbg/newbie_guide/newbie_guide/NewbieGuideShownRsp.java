/*
 * Empty reply message that declares no fields. Its whole content is the unknown-field bytes it was
 * decoded or built with. The Builder only collects those bytes, the adapter writes them back
 * unchanged, and decode treats every tag it reads as unknown. Two replies are therefore equal
 * exactly when their unknown bytes match.
 */
package com.tencent.trpcprotocol.bbg.newbie_guide.newbie_guide;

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

public final class NewbieGuideShownRsp extends Message<NewbieGuideShownRsp, NewbieGuideShownRsp.Builder> {
  public static final ProtoAdapter<NewbieGuideShownRsp> ADAPTER = new ProtoAdapter_NewbieGuideShownRsp();

  private static final long serialVersionUID = 0L;

  /**
   * The usual way to make a reply. It has no content at all and encodes to zero bytes.
   */
  public NewbieGuideShownRsp() {
    this(ByteString.EMPTY);
  }

  public NewbieGuideShownRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @java.lang.Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @java.lang.Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NewbieGuideShownRsp)) return false;
    NewbieGuideShownRsp o = (NewbieGuideShownRsp) other;
    return unknownFields().equals(o.unknownFields());
  }

  @java.lang.Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @java.lang.Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so replace on the empty builder clamps its end to 0 and just inserts
    // the name, giving NewbieGuideShownRsp{}.
    return builder.replace(0, 2, "NewbieGuideShownRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NewbieGuideShownRsp, Builder> {
    public Builder() {
    }

    @Override
    public NewbieGuideShownRsp build() {
      return new NewbieGuideShownRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_NewbieGuideShownRsp extends ProtoAdapter<NewbieGuideShownRsp> {
    public ProtoAdapter_NewbieGuideShownRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, NewbieGuideShownRsp.class);
    }

    @Override
    public int encodedSize(NewbieGuideShownRsp value) {
      // Zero for an instance made with the no-argument constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NewbieGuideShownRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NewbieGuideShownRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Only the default branch exists, so every tag read ends up in the unknown fields.
        switch (tag) {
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
    public NewbieGuideShownRsp redact(NewbieGuideShownRsp value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields empties the message completely, since it holds nothing else.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
