/*
 * Represents the request for the RpcLogin GetTicket call, holding a UserType enum value and an app
 * id string, and converts it to and from protobuf bytes with Wire. Instances are immutable and are
 * changed through newBuilder and Builder.build. The nested adapter in ADAPTER handles size,
 * encode, decode and redaction. The enum is decoded specially: a number UserType cannot map is
 * kept as an unknown varint field under tag 1 rather than lost, so re-encoding writes it back.
 */
package com.tencent.spp_rpc.bazel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetTicketRequest extends Message<GetTicketRequest, GetTicketRequest.Builder> {
  public static final String PB_PACKAGE_NAME = "com.tencent.spp_rpc.bazel";

  public static final String PB_SERVICE_NAME = "RpcLogin";

  public static final String PB_METHOD_NAME = "GetTicket";

  public static final ProtoAdapter<GetTicketRequest> ADAPTER = new ProtoAdapter_GetTicketRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Decode does not apply these defaults: a request without tag 1 decodes with user_type null, not
   * USER_TYPE_UNSPECIFIED.
   */
  public static final UserType DEFAULT_USER_TYPE = UserType.USER_TYPE_UNSPECIFIED;

  public static final String DEFAULT_APPID = "";

  /**
   * Encoded through UserType.ADAPTER on tag 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.spp_rpc.bazel.UserType#ADAPTER"
  )
  public final UserType user_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appId;

  public GetTicketRequest(UserType user_type, String appId) {
    this(user_type, appId, ByteString.EMPTY);
  }

  public GetTicketRequest(UserType user_type, String appId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_type = user_type;
    this.appId = appId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_type = user_type;
    builder.appId = appId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTicketRequest)) return false;
    GetTicketRequest o = (GetTicketRequest) other;
    // Unknown bytes count toward equality, so a request holding an unmapped enum number in its
    // unknown fields differs from one that is otherwise identical but lacks it.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_type, o.user_type)
        && Internal.equals(appId, o.appId);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 as "not computed", so a true hash of 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_type != null ? user_type.hashCode() : 0);
      result = result * 37 + (appId != null ? appId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_type != null) builder.append(", user_type=").append(user_type);
    if (appId != null) builder.append(", appId=").append(appId);
    // The first ", " is replaced by the class name; with neither field set the result is
    // "GetTicketRequest{}".
    return builder.replace(0, 2, "GetTicketRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetTicketRequest, Builder> {
    public UserType user_type;

    public String appId;

    public Builder() {
    }

    public Builder user_type(UserType user_type) {
      this.user_type = user_type;
      return this;
    }

    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    @Override
    public GetTicketRequest build() {
      return new GetTicketRequest(user_type, appId, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetTicketRequest extends ProtoAdapter<GetTicketRequest> {
    public ProtoAdapter_GetTicketRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTicketRequest.class);
    }

    @Override
    public int encodedSize(GetTicketRequest value) {
      // Must match encode's bytes exactly, since the sum serves as the length prefix when this
      // message is nested.
      return (value.user_type != null ? UserType.ADAPTER.encodedSizeWithTag(1, value.user_type) : 0)
          + (value.appId != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.appId) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTicketRequest value) throws IOException {
      if (value.user_type != null) UserType.ADAPTER.encodeWithTag(writer, 1, value.user_type);
      if (value.appId != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appId);
      // Unknown bytes come last, so an unmapped enum number kept from decode is written under tag
      // 1 after appId.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetTicketRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // When decode throws, user_type keeps its previous value: null unless an earlier tag
              // 1 set it. e.value is the raw number that was read, widened to long to match the
              // type the VARINT raw adapter produces for other unknown varints.
              builder.user_type(UserType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unknown enum values are kept as unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.appId(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetTicketRequest redact(GetTicketRequest value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields also removes an unmapped enum number stored there, so redacting
      // such a request leaves no trace of tag 1.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
