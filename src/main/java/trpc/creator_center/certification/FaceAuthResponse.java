/*
 * Defines an immutable protobuf message with four optional scalar fields, two integer codes each
 * paired with a text message, along with a Builder and a wire adapter. Instances always come out
 * of the Builder, filled either by caller code or by the adapter's decode loop. The adapter's
 * encodedSize and encode both skip null fields and append retained unknown bytes last, so the two
 * must change together.
 */
package trpc.creator_center.certification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FaceAuthResponse extends Message<FaceAuthResponse, FaceAuthResponse.Builder> {
  public static final ProtoAdapter<FaceAuthResponse> ADAPTER = new ProtoAdapter_FaceAuthResponse();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere here, and an unset field stays null. Callers comparing
   * auth_result or err_code to 0 must handle null first.
   */
  public static final Integer DEFAULT_AUTH_RESULT = 0;

  public static final String DEFAULT_AUTH_MSG = "";

  public static final Integer DEFAULT_ERR_CODE = 0;

  public static final String DEFAULT_ERR_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer auth_result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_msg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer err_code;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  /**
   * Used when there are no unknown fields to carry. Decode goes through the builder and the second
   * constructor instead.
   */
  public FaceAuthResponse(Integer auth_result, String auth_msg, Integer err_code, String err_msg) {
    this(auth_result, auth_msg, err_code, err_msg, ByteString.EMPTY);
  }

  public FaceAuthResponse(Integer auth_result, String auth_msg, Integer err_code, String err_msg,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.auth_result = auth_result;
    this.auth_msg = auth_msg;
    this.err_code = err_code;
    this.err_msg = err_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.auth_result = auth_result;
    builder.auth_msg = auth_msg;
    builder.err_code = err_code;
    builder.err_msg = err_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FaceAuthResponse)) return false;
    FaceAuthResponse o = (FaceAuthResponse) other;
    // Unknown fields take part in equality. A decoded message carrying an extra tag is not equal
    // to one built with the same four values.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(auth_result, o.auth_result)
        && Internal.equals(auth_msg, o.auth_msg)
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(err_msg, o.err_msg);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 marking it as not yet computed,
    // so a true hash of 0 is recomputed on every call. Null fields add 0 after the multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (auth_result != null ? auth_result.hashCode() : 0);
      result = result * 37 + (auth_msg != null ? auth_msg.hashCode() : 0);
      result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (auth_result != null) builder.append(", auth_result=").append(auth_result);
    if (auth_msg != null) builder.append(", auth_msg=").append(auth_msg);
    if (err_code != null) builder.append(", err_code=").append(err_code);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    // Each part starts with a comma and space, which replace(0, 2, ...) swaps for the prefix.
    // err_code=5 alone prints as FaceAuthResponse{err_code=5}, and nothing set gives
    // FaceAuthResponse{}.
    return builder.replace(0, 2, "FaceAuthResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FaceAuthResponse, Builder> {
    public Integer auth_result;

    public String auth_msg;

    public Integer err_code;

    public String err_msg;

    public Builder() {
    }

    public Builder auth_result(Integer auth_result) {
      this.auth_result = auth_result;
      return this;
    }

    public Builder auth_msg(String auth_msg) {
      this.auth_msg = auth_msg;
      return this;
    }

    public Builder err_code(Integer err_code) {
      this.err_code = err_code;
      return this;
    }

    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    @Override
    public FaceAuthResponse build() {
      return new FaceAuthResponse(auth_result, auth_msg, err_code, err_msg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FaceAuthResponse extends ProtoAdapter<FaceAuthResponse> {
    public ProtoAdapter_FaceAuthResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, FaceAuthResponse.class);
    }

    @Override
    public int encodedSize(FaceAuthResponse value) {
      // Sum of each set field's tagged size plus the raw unknown bytes. It must mirror encode, or
      // the length prefix written for an enclosing message would be wrong.
      return (value.auth_result != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.auth_result) : 0)
          + (value.auth_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.auth_msg) : 0)
          + (value.err_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.err_code) : 0)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.err_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FaceAuthResponse value) throws IOException {
      if (value.auth_result != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.auth_result);
      if (value.auth_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auth_msg);
      if (value.err_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.err_code);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.err_msg);
      // Unknown fields are written last, preserving tags this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FaceAuthResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of the span opened by beginMessage. A repeated
      // tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.auth_result(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.auth_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 to 4 is decoded raw and kept as an unknown field.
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
    public FaceAuthResponse redact(FaceAuthResponse value) {
      // All four fields pass through unchanged, and redaction here only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
