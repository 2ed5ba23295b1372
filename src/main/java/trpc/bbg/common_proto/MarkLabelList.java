/*
 * Message type with no declared fields, so everything it receives is kept as raw unknown bytes and
 * written back unchanged. decode routes every tag to addUnknownField, encode writes those bytes
 * verbatim, and encodedSize is just their length. As a result, a decode/encode round trip
 * reproduces the input fields as they were.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class MarkLabelList extends Message<MarkLabelList, MarkLabelList.Builder> {
  public static final ProtoAdapter<MarkLabelList> ADAPTER = new ProtoAdapter_MarkLabelList();

  private static final long serialVersionUID = 0L;

  public MarkLabelList() {
    this(ByteString.EMPTY);
  }

  public MarkLabelList(ByteString unknownFields) {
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
    // Equality and the uncached hash depend only on the preserved bytes, so two instances are
    // equal exactly when their unknown fields match.
    return other instanceof MarkLabelList
        && unknownFields().equals(((MarkLabelList) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, and StringBuilder.replace clamps the end index to the length, so this
    // always yields "MarkLabelList{}".
    return builder.replace(0, 2, "MarkLabelList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MarkLabelList, Builder> {
    public Builder() {
    }

    @Override
    public MarkLabelList build() {
      return new MarkLabelList(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_MarkLabelList extends ProtoAdapter<MarkLabelList> {
    public ProtoAdapter_MarkLabelList() {
      super(FieldEncoding.LENGTH_DELIMITED, MarkLabelList.class);
    }

    @Override
    public int encodedSize(MarkLabelList value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MarkLabelList value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MarkLabelList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no case labels, every tag falls to default and is stored with the encoding the
        // reader reports.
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
    public MarkLabelList redact(MarkLabelList value) {
      // Redacting leaves an empty message, since unknown fields are its only content.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
