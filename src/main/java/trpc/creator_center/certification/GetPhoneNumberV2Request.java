/*
 * A protobuf message with no declared fields, handled by the Wire runtime. The adapter's decode
 * turns every incoming tag into an unknown field, the builder carries those fields, and encode
 * writes them back byte for byte. Whatever bytes were received therefore survive a decode/encode
 * round trip.
 */
package trpc.creator_center.certification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetPhoneNumberV2Request extends Message<GetPhoneNumberV2Request, GetPhoneNumberV2Request.Builder> {
  public static final String PB_METHOD_NAME = "GetPhoneNumber";

  public static final String PB_PACKAGE_NAME = "trpc.creator_center.certification";

  public static final String PB_SERVICE_NAME = "FaceAuthV2";

  public static final ProtoAdapter<GetPhoneNumberV2Request> ADAPTER = new ProtoAdapter_GetPhoneNumberV2Request();

  private static final long serialVersionUID = 0L;

  /**
   * The no-argument form has no unknown fields, so the instance encodes to zero bytes.
   */
  public GetPhoneNumberV2Request() {
    this(ByteString.EMPTY);
  }

  public GetPhoneNumberV2Request(ByteString unknownFields) {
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
    // Type is checked before identity. With no declared fields, two instances are equal exactly
    // when their unknown-field bytes match.
    if (!(other instanceof GetPhoneNumberV2Request)) return false;
    if (this == other) return true;
    return unknownFields().equals(((GetPhoneNumberV2Request) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // replace(0, 2, ...) normally strips a leading ", " separator. Here the buffer is empty, so
    // the prefix is simply inserted and the result is always "GetPhoneNumberV2Request{}".
    return builder.replace(0, 2, "GetPhoneNumberV2Request{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPhoneNumberV2Request, Builder> {
    @Override
    public GetPhoneNumberV2Request build() {
      return new GetPhoneNumberV2Request(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetPhoneNumberV2Request extends ProtoAdapter<GetPhoneNumberV2Request> {
    public ProtoAdapter_GetPhoneNumberV2Request() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPhoneNumberV2Request.class);
    }

    @Override
    public int encodedSize(GetPhoneNumberV2Request value) {
      // The size is just the preserved unknown bytes, which is exactly what encode writes; the two
      // must stay in agreement.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPhoneNumberV2Request value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPhoneNumberV2Request decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Every tag falls to default because none are
      // declared, and each is kept as an unknown field so re-encoding reproduces it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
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
    public GetPhoneNumberV2Request redact(GetPhoneNumberV2Request value) {
      Builder builder = value.newBuilder();
      // Redaction drops the unknown fields, which leaves an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
