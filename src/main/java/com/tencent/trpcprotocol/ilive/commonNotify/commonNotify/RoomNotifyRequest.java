/*
 * Immutable Wire message for a room notification: a room id, extension data, a message policy and
 * a program id, along with the service, package and method names it travels under. Instances come
 * from the constructors or the Builder. The nested adapter writes each non-null field under its
 * tag (1 to 4) and then appends any unknown fields read earlier, so they survive a round trip.
 * newBuilder copies every field back out, which is how redact and other edits make changed copies.
 */
package com.tencent.trpcprotocol.ilive.commonNotify.commonNotify;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * RoomNotify
 */
public final class RoomNotifyRequest extends Message<RoomNotifyRequest, RoomNotifyRequest.Builder> {
  public static final String PB_SERVICE_NAME = "common_notify";

  public static final String PB_PACKAGE_NAME = "trpc.ilive.common_notify";

  public static final String PB_METHOD_NAME = "RoomNotify";

  /**
   * This one adapter is passed to the superclass by every constructor, so all encoding of this
   * type goes through ProtoAdapter_RoomNotifyRequest.
   */
  public static final ProtoAdapter<RoomNotifyRequest> ADAPTER = new ProtoAdapter_RoomNotifyRequest();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final String DEFAULT_PROGRAM_ID = "";

  /**
   * 房间号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long room_id;

  /**
   * 扩展数据
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.ilive.commonNotify.commonNotify.ExtData#ADAPTER"
  )
  public final ExtData ext_data;

  /**
   * 通知策略
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.ilive.commonNotify.commonNotify.MsgPolicy#ADAPTER"
  )
  public final MsgPolicy policy;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String program_id;

  public RoomNotifyRequest(Long room_id, ExtData ext_data, MsgPolicy policy, String program_id) {
    // An empty unknown-field set means encode writes nothing after the four known fields.
    this(room_id, ext_data, policy, program_id, ByteString.EMPTY);
  }

  public RoomNotifyRequest(Long room_id, ExtData ext_data, MsgPolicy policy, String program_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.ext_data = ext_data;
    this.policy = policy;
    this.program_id = program_id;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.ext_data = ext_data;
    builder.policy = policy;
    builder.program_id = program_id;
    // Copying the unknown fields keeps tags this class does not know through a
    // newBuilder().build() round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomNotifyRequest)) return false;
    RoomNotifyRequest o = (RoomNotifyRequest) other;
    // Unknown fields take part in equality, so two messages with the same four fields but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(room_id, o.room_id)
        && Internal.equals(ext_data, o.ext_data)
        && Internal.equals(policy, o.policy)
        && Internal.equals(program_id, o.program_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; a message whose
    // real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0; with only room_id=5 set and unknown-field hash u, the result is
      // ((u*37+5)*37)*37*37.
      result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
      result = result * 37 + (ext_data != null ? ext_data.hashCode() : 0);
      result = result * 37 + (policy != null ? policy.hashCode() : 0);
      result = result * 37 + (program_id != null ? program_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (room_id != null) builder.append(", room_id=").append(room_id);
    if (ext_data != null) builder.append(", ext_data=").append(ext_data);
    if (policy != null) builder.append(", policy=").append(policy);
    if (program_id != null) builder.append(", program_id=").append(program_id);
    return builder.replace(0, 2, "RoomNotifyRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomNotifyRequest, Builder> {
    /**
     * Public and null when unset; build performs no checks, so any field may stay null.
     */
    public Long room_id;

    public ExtData ext_data;

    public MsgPolicy policy;

    public String program_id;

    public Builder() {
    }

    /**
     * 房间号
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * 扩展数据
     */
    public Builder ext_data(ExtData ext_data) {
      this.ext_data = ext_data;
      return this;
    }

    /**
     * 通知策略
     */
    public Builder policy(MsgPolicy policy) {
      this.policy = policy;
      return this;
    }

    public Builder program_id(String program_id) {
      this.program_id = program_id;
      return this;
    }

    @Override
    public RoomNotifyRequest build() {
      // Attaches the unknown fields collected by addUnknownField during decode or copied in by
      // newBuilder.
      return new RoomNotifyRequest(room_id, ext_data, policy, program_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RoomNotifyRequest extends ProtoAdapter<RoomNotifyRequest> {
    public ProtoAdapter_RoomNotifyRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomNotifyRequest.class);
    }

    @Override
    public int encodedSize(RoomNotifyRequest value) {
      // Must equal exactly the bytes encode writes, with the same null checks, so a change here
      // needs the matching change in encode.
      return (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) : 0)
          + (value.ext_data != null ? ExtData.ADAPTER.encodedSizeWithTag(2, value.ext_data) : 0)
          + (value.policy != null ? MsgPolicy.ADAPTER.encodedSizeWithTag(3, value.policy) : 0)
          + (value.program_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.program_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomNotifyRequest value) throws IOException {
      if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      if (value.ext_data != null) ExtData.ADAPTER.encodeWithTag(writer, 2, value.ext_data);
      if (value.policy != null) MsgPolicy.ADAPTER.encodeWithTag(writer, 3, value.policy);
      if (value.program_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.program_id);
      // Unknown fields always come after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomNotifyRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage, and nextTag returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value replaces the earlier one in the builder.
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.ext_data(ExtData.ADAPTER.decode(reader)); break;
          case 3: builder.policy(MsgPolicy.ADAPTER.decode(reader)); break;
          case 4: builder.program_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read raw according to its wire type and kept, so encode
            // writes it out again.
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
    public RoomNotifyRequest redact(RoomNotifyRequest value) {
      // room_id and program_id are kept unchanged, the nested messages are redacted by their own
      // adapters, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.ext_data != null) builder.ext_data = ExtData.ADAPTER.redact(builder.ext_data);
      if (builder.policy != null) builder.policy = MsgPolicy.ADAPTER.redact(builder.policy);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
