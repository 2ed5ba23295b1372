/*
 * Immutable Wire protobuf message holding an optional int32 result code at tag 1 and its text at
 * tag 2. Values are set through the constructors or the nested Builder. The adapter's decode reads
 * tags into a Builder and builds it at the end of the message, while encodedSize and encode cover
 * the same two fields with matching null checks. Tags outside the schema are kept as unknown
 * fields and re-emitted after the known ones.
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

public final class MainlandIDCardAuthResponse extends Message<MainlandIDCardAuthResponse, MainlandIDCardAuthResponse.Builder> {
  public static final ProtoAdapter<MainlandIDCardAuthResponse> ADAPTER = new ProtoAdapter_MainlandIDCardAuthResponse();

  /**
   * 结果码
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
  public final Integer code;

  /**
   * 结果码对应消息
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
  public final String msg;

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here substitutes these defaults: an absent code or msg stays null and encode omits it.
   */
  public static final Integer DEFAULT_CODE = 0;

  public static final String DEFAULT_MSG = "";

  public MainlandIDCardAuthResponse(Integer code, String msg) {
    // Convenience constructor that passes ByteString.EMPTY for the unknown fields.
    this(code, msg, ByteString.EMPTY);
  }

  public MainlandIDCardAuthResponse(Integer code, String msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.msg = msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.msg = msg;
    // Unknown fields travel to the builder, so build() without changes yields an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MainlandIDCardAuthResponse)) return false;
    MainlandIDCardAuthResponse o = (MainlandIDCardAuthResponse) other;
    // Equality includes unknown fields as well as code and msg, both compared null-safely through
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    // Hash cached in the inherited field, with 0 as the not-yet-computed marker; code and msg are
    // folded in with a multiplier of 37, a null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The first ", " is replaced by the class name: code 0 and msg ok give
    // "MainlandIDCardAuthResponse{code=0, msg=ok}".
    if (code != null) builder.append(", code=").append(code);
    if (msg != null) builder.append(", msg=").append(msg);
    return builder.replace(0, 2, "MainlandIDCardAuthResponse{").append('}').toString();
  }

  public static final class ProtoAdapter_MainlandIDCardAuthResponse extends ProtoAdapter<MainlandIDCardAuthResponse> {
    public ProtoAdapter_MainlandIDCardAuthResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, MainlandIDCardAuthResponse.class);
    }

    @Override
    public int encodedSize(MainlandIDCardAuthResponse value) {
      // Kept in step with encode: a null field adds nothing, and the unknown bytes are counted at
      // their stored length.
      return (value.code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.code) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MainlandIDCardAuthResponse value) throws IOException {
      if (value.code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.code);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MainlandIDCardAuthResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of the bounds opened by beginMessage; a
      // repeated tag overwrites, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by their peeked encoding and kept for re-encoding.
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
    public MainlandIDCardAuthResponse redact(MainlandIDCardAuthResponse value) {
      // Redaction keeps code and msg and drops only unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MainlandIDCardAuthResponse, Builder> {
    public Integer code;

    public String msg;

    public Builder() {
    }

    public Builder code(Integer code) {
      this.code = code;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public MainlandIDCardAuthResponse build() {
      // The unknown bytes gathered while decoding are passed to the constructor alongside code and
      // msg.
      return new MainlandIDCardAuthResponse(code, msg, super.buildUnknownFields());
    }
  }
}
