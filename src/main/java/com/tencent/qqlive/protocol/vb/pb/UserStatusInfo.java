/*
 * Immutable protobuf message with three optional fields, each held as a nullable boxed value where
 * null means absent. A Builder gathers values and build() freezes them, while newBuilder() goes
 * the other way. The nested adapter writes and reads the wire form. Every path carries
 * unrecognized tags along as unknownFields, so a decode followed by an encode keeps them.
 */
package com.tencent.qqlive.protocol.vb.pb;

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
 * 用户状态
 */
public final class UserStatusInfo extends Message<UserStatusInfo, UserStatusInfo.Builder> {
  /**
   * Single adapter for this type, handed to every instance through the constructor's super call.
   */
  public static final ProtoAdapter<UserStatusInfo> ADAPTER = new ProtoAdapter_UserStatusInfo();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer dye_flag;

  /**
   * When the server took this status (the route stack passes on only a positive one)
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long timestamp;

  /**
   * Builds a message that carries no unknown fields.
   */
  public UserStatusInfo(String session_code, Integer dye_flag, Long timestamp) {
    this(session_code, dye_flag, timestamp, ByteString.EMPTY);
  }

  public UserStatusInfo(String session_code, Integer dye_flag, Long timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.session_code = session_code;
    this.dye_flag = dye_flag;
    this.timestamp = timestamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.session_code = session_code;
    builder.dye_flag = dye_flag;
    builder.timestamp = timestamp;
    // Copying the unknown fields too means an edited copy still re-encodes tags this class does
    // not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserStatusInfo)) return false;
    UserStatusInfo o = (UserStatusInfo) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(session_code, o.session_code)
        && Internal.equals(dye_flag, o.dye_flag)
        && Internal.equals(timestamp, o.timestamp);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, where 0 means not yet computed. A message whose
    // hash really works out to 0 is recomputed on each call, which still gives the same answer
    // because the fields are final.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (session_code != null ? session_code.hashCode() : 0);
      result = result * 37 + (dye_flag != null ? dye_flag.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (session_code != null) builder.append(", session_code=").append(session_code);
    if (dye_flag != null) builder.append(", dye_flag=").append(dye_flag);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    // Each present field was appended with a leading comma and space, and replace(0, 2, ...) swaps
    // the first such pair for the class name. For example, session_code a and dye_flag 1 give
    // UserStatusInfo{session_code=a, dye_flag=1}. With no field set the builder is empty and the
    // result is UserStatusInfo{}.
    return builder.replace(0, 2, "UserStatusInfo{").append('}').toString();
  }

  /**
   * Mutable staging area whose public fields may be set directly or through the chaining setters;
   * null leaves a field absent.
   */
  public static final class Builder extends Message.Builder<UserStatusInfo, Builder> {
    public String session_code;

    public Integer dye_flag;

    public Long timestamp;

    public Builder() {
    }

    public Builder session_code(String session_code) {
      this.session_code = session_code;
      return this;
    }

    public Builder dye_flag(Integer dye_flag) {
      this.dye_flag = dye_flag;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public UserStatusInfo build() {
      // Passes on whatever unknown fields were added, whether from newBuilder or from decode.
      return new UserStatusInfo(session_code, dye_flag, timestamp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserStatusInfo extends ProtoAdapter<UserStatusInfo> {
    public ProtoAdapter_UserStatusInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserStatusInfo.class);
    }

    @Override
    public int encodedSize(UserStatusInfo value) {
      int size = 0;
      if (value.session_code != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_code);
      if (value.dye_flag != null) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.dye_flag);
      if (value.timestamp != null) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.timestamp);
      // Must agree with what encode writes: null fields add nothing, and the raw unknown bytes are
      // counted as they stand.
      return size + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserStatusInfo value) throws IOException {
      if (value.session_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_code);
      if (value.dye_flag != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.dye_flag);
      if (value.timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timestamp);
      // Unknown fields are written last, after the known tags in tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserStatusInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage so the reader can check that
      // exactly this message's bytes were consumed.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. If a tag appears twice, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.session_code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.dye_flag(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.timestamp(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // A tag this class does not know is read with the raw adapter for its wire encoding
            // and kept, not dropped.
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
    public UserStatusInfo redact(UserStatusInfo value) {
      // Only the unknown fields are removed; all three known fields stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
