/*
 * Immutable Wire protobuf message with two optional strings: an ID card number at tag 1 and a name
 * at tag 2. It also carries three public string constants. Instances come from the constructors or
 * the nested Builder. The adapter's decode fills a Builder tag by tag and builds it when the
 * message ends, while encodedSize and encode visit the same two fields with matching null checks
 * so that size and bytes agree. Unrecognised tags survive decoding as unknown fields and are
 * written back after the known ones.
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

public final class MainlandIDCardAuthRequest extends Message<MainlandIDCardAuthRequest, MainlandIDCardAuthRequest.Builder> {
  public static final String PB_METHOD_NAME = "MainlandIDCardAuth";

  public static final String PB_PACKAGE_NAME = "trpc.creator_center.certification";

  public static final String PB_SERVICE_NAME = "FaceAuth";

  public static final ProtoAdapter<MainlandIDCardAuthRequest> ADAPTER = new ProtoAdapter_MainlandIDCardAuthRequest();

  /**
   * 身份证号码
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
  public final String certification_number;

  /**
   * 姓名
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
  public final String real_name;

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or decode; a missing field stays null and
   * is left out when encoding.
   */
  public static final String DEFAULT_CERTIFICATION_NUMBER = "";

  public static final String DEFAULT_REAL_NAME = "";

  public MainlandIDCardAuthRequest(String certification_number, String real_name) {
    // Shortcut for a message with no unknown fields, passing ByteString.EMPTY.
    this(certification_number, real_name, ByteString.EMPTY);
  }

  public MainlandIDCardAuthRequest(String certification_number, String real_name,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.certification_number = certification_number;
    this.real_name = real_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.certification_number = certification_number;
    builder.real_name = real_name;
    // Copying unknown fields lets build() on an untouched builder give back an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MainlandIDCardAuthRequest)) return false;
    MainlandIDCardAuthRequest o = (MainlandIDCardAuthRequest) other;
    // Unknown fields take part in equality; Internal.equals compares the two nullable strings.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(certification_number, o.certification_number)
        && Internal.equals(real_name, o.real_name);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed; each field's hash is
    // added after multiplying by 37, and a null string counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (certification_number != null ? certification_number.hashCode() : 0);
      result = result * 37 + (real_name != null ? real_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Fields are prefixed with ", " and replace(0, 2, ...) swaps the first prefix for the class
    // name: with only real_name set to A the result is "MainlandIDCardAuthRequest{real_name=A}",
    // and with neither set it is "MainlandIDCardAuthRequest{}".
    if (certification_number != null) builder.append(", certification_number=").append(certification_number);
    if (real_name != null) builder.append(", real_name=").append(real_name);
    return builder.replace(0, 2, "MainlandIDCardAuthRequest{").append('}').toString();
  }

  public static final class ProtoAdapter_MainlandIDCardAuthRequest extends ProtoAdapter<MainlandIDCardAuthRequest> {
    public ProtoAdapter_MainlandIDCardAuthRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, MainlandIDCardAuthRequest.class);
    }

    @Override
    public int encodedSize(MainlandIDCardAuthRequest value) {
      // Must match encode exactly: a null field adds 0 bytes, and the stored unknown bytes are
      // counted at their length.
      return (value.certification_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.certification_number) : 0)
          + (value.real_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.real_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MainlandIDCardAuthRequest value) throws IOException {
      if (value.certification_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.certification_number);
      if (value.real_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.real_name);
      // Unknown fields are written after both known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MainlandIDCardAuthRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage marks this message's bounds and endMessage closes them with the same token;
      // nextTag returns -1 at the end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites the earlier value, so the last occurrence
          // wins.
          case 1: builder.certification_number(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.real_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tag: its encoding is peeked, the raw value is read, and it is stored for
            // encode to write back.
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
    public MainlandIDCardAuthRequest redact(MainlandIDCardAuthRequest value) {
      // Only unknown fields are removed; both declared strings are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MainlandIDCardAuthRequest, Builder> {
    public String certification_number;

    public String real_name;

    public Builder() {
    }

    public Builder certification_number(String certification_number) {
      this.certification_number = certification_number;
      return this;
    }

    public Builder real_name(String real_name) {
      this.real_name = real_name;
      return this;
    }

    @Override
    public MainlandIDCardAuthRequest build() {
      // buildUnknownFields supplies the unknown bytes gathered by addUnknownField and
      // addUnknownFields.
      return new MainlandIDCardAuthRequest(certification_number, real_name, super.buildUnknownFields());
    }
  }
}
