/*
 * Holds a login request message with a context string, a user_id string and two nested messages,
 * auth_info and device, at tags 1 to 4. It converts the message to and from protobuf wire format
 * through the nested adapter. The adapter hands the nested fields to AuthInfo.ADAPTER and
 * Device.ADAPTER for sizing, encoding, decoding and redaction, so changes to those types flow into
 * this one. The Builder collects values while decoding or editing, and build() makes a message
 * with final fields. newBuilder() turns an existing message back into a Builder.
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

public final class JudgeLoginReq extends Message<JudgeLoginReq, JudgeLoginReq.Builder> {
  /**
   * These three constants name the protobuf package, service and RPC method for this request, and
   * nothing in this class reads them.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.game_hope";

  public static final String PB_SERVICE_NAME = "GameHope";

  public static final String PB_METHOD_NAME = "JudgeLogin";

  public static final ProtoAdapter<JudgeLoginReq> ADAPTER = new ProtoAdapter_JudgeLoginReq();

  private static final long serialVersionUID = 0L;

  /**
   * Absent fields decode to null; no code in this class replaces them with these defaults.
   */
  public static final String DEFAULT_CONTEXT = "";

  public static final String DEFAULT_USER_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String context;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.game_hope.game_hope.AuthInfo#ADAPTER"
  )
  public final AuthInfo auth_info;

  @WireField(
      tag = 4,
      adapter = "com.tencent.trpcprotocol.bbg.game_hope.game_hope.Device#ADAPTER"
  )
  public final Device device;

  /**
   * A message built this way carries no unknown fields.
   */
  public JudgeLoginReq(String context, String user_id, AuthInfo auth_info, Device device) {
    this(context, user_id, auth_info, device, ByteString.EMPTY);
  }

  public JudgeLoginReq(String context, String user_id, AuthInfo auth_info, Device device,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.context = context;
    this.user_id = user_id;
    this.auth_info = auth_info;
    this.device = device;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.context = context;
    builder.user_id = user_id;
    builder.auth_info = auth_info;
    builder.device = device;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof JudgeLoginReq)) return false;
    JudgeLoginReq o = (JudgeLoginReq) other;
    // Nested messages compare through their own equals. unknownFields is compared as well, so two
    // requests with the same known fields but different unknown bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(context, o.context)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(auth_info, o.auth_info)
        && Internal.equals(device, o.device);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, which works because all fields are
    // final. A 0 means not yet computed, so a true hash of 0 is recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (context != null ? context.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (auth_info != null ? auth_info.hashCode() : 0);
      result = result * 37 + (device != null ? device.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (context != null) builder.append(", context=").append(context);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (auth_info != null) builder.append(", auth_info=").append(auth_info);
    if (device != null) builder.append(", device=").append(device);
    // Nested messages appear through their own toString. With all four fields null, the result is
    // JudgeLoginReq{}.
    return builder.replace(0, 2, "JudgeLoginReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<JudgeLoginReq, Builder> {
    public String context;

    public String user_id;

    public AuthInfo auth_info;

    public Device device;

    public Builder() {
    }

    public Builder context(String context) {
      this.context = context;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder auth_info(AuthInfo auth_info) {
      this.auth_info = auth_info;
      return this;
    }

    public Builder device(Device device) {
      this.device = device;
      return this;
    }

    @Override
    public JudgeLoginReq build() {
      return new JudgeLoginReq(context, user_id, auth_info, device, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_JudgeLoginReq extends ProtoAdapter<JudgeLoginReq> {
    public ProtoAdapter_JudgeLoginReq() {
      super(FieldEncoding.LENGTH_DELIMITED, JudgeLoginReq.class);
    }

    @Override
    public int encodedSize(JudgeLoginReq value) {
      // Each nested message counts as its key byte, a length varint and its own encoded size. For
      // context "abc", user_id "u1" and both nested fields null, the total is 5 + 4 = 9 bytes,
      // which must match what encode writes.
      return (value.context != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.context) : 0)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
          + (value.auth_info != null ? AuthInfo.ADAPTER.encodedSizeWithTag(3, value.auth_info) : 0)
          + (value.device != null ? Device.ADAPTER.encodedSizeWithTag(4, value.device) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, JudgeLoginReq value) throws IOException {
      // Fields are written in tag order and null fields are skipped. Each nested message goes out
      // length-delimited under its own tag.
      if (value.context != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.context);
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      if (value.auth_info != null) AuthInfo.ADAPTER.encodeWithTag(writer, 3, value.auth_info);
      if (value.device != null) Device.ADAPTER.encodeWithTag(writer, 4, value.device);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public JudgeLoginReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each case overwrites through a setter, so a second tag 3 or 4 replaces the earlier nested
      // message instead of merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.context(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.auth_info(AuthInfo.ADAPTER.decode(reader)); break;
          case 4: builder.device(Device.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire encoding and kept, so encode can write them
            // back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from the matching beginMessage, which keeps the reader's
      // nesting balanced when this message is decoded inside another.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public JudgeLoginReq redact(JudgeLoginReq value) {
      Builder builder = value.newBuilder();
      // Nested messages are passed through their own adapters' redact before unknown fields are
      // cleared. context and user_id are kept as they are.
      if (builder.auth_info != null) builder.auth_info = AuthInfo.ADAPTER.redact(builder.auth_info);
      if (builder.device != null) builder.device = Device.ADAPTER.redact(builder.device);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
