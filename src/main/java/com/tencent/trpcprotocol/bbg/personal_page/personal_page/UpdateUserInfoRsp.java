/*
 * Protobuf response to the user-info update, pairing an UpdateResult enum (tag 1) with an optional
 * UserInfo (tag 2). It follows the same Builder and ADAPTER pattern as the request, keeping
 * unrecognised tags as raw bytes and writing them back on encode. Decoding tolerates enum numbers
 * this UpdateResult does not define by moving them into the unknown fields, so result can be null
 * even when the sender set it.
 */
package com.tencent.trpcprotocol.bbg.personal_page.personal_page;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateUserInfoRsp extends Message<UpdateUserInfoRsp, UpdateUserInfoRsp.Builder> {
  public static final ProtoAdapter<UpdateUserInfoRsp> ADAPTER = new ProtoAdapter_UpdateUserInfoRsp();

  private static final long serialVersionUID = 0L;

  public static final UpdateResult DEFAULT_RESULT = UpdateResult.DEFAULT;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.personal_page.personal_page.UpdateResult#ADAPTER"
  )
  public final UpdateResult result;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo#ADAPTER"
  )
  public final UserInfo user_info;

  public UpdateUserInfoRsp(UpdateResult result, UserInfo user_info) {
    this(result, user_info, ByteString.EMPTY);
  }

  public UpdateUserInfoRsp(UpdateResult result, UserInfo user_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.user_info = user_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.user_info = user_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateUserInfoRsp)) return false;
    UpdateUserInfoRsp o = (UpdateUserInfoRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(user_info, o.user_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The local variable is also named result, so the field has to be reached through
      // this.result here.
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    if (user_info != null) builder.append(", user_info=").append(user_info);
    // With neither field set the result is "UpdateUserInfoRsp{}", because replace clamps its end
    // index on an empty buffer.
    return builder.replace(0, 2, "UpdateUserInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateUserInfoRsp, Builder> {
    public UpdateResult result;

    public UserInfo user_info;

    public Builder() {
    }

    public Builder result(UpdateResult result) {
      this.result = result;
      return this;
    }

    public Builder user_info(UserInfo user_info) {
      this.user_info = user_info;
      return this;
    }

    @Override
    public UpdateUserInfoRsp build() {
      // Either field may be null; build does no validation.
      return new UpdateUserInfoRsp(result, user_info, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UpdateUserInfoRsp extends ProtoAdapter<UpdateUserInfoRsp> {
    public ProtoAdapter_UpdateUserInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateUserInfoRsp.class);
    }

    @Override
    public int encodedSize(UpdateUserInfoRsp value) {
      // Must count exactly the bytes that encode writes: the tagged size of each non-null field
      // plus the raw unknown-field bytes.
      return (value.result != null ? UpdateResult.ADAPTER.encodedSizeWithTag(1, value.result) : 0)
          + (value.user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(2, value.user_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateUserInfoRsp value) throws IOException {
      if (value.result != null) UpdateResult.ADAPTER.encodeWithTag(writer, 1, value.result);
      if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 2, value.user_info);
      // Raw bytes kept at decode time, including any unrecognised result enum number, are written
      // after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateUserInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            try {
              builder.result(UpdateResult.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.user_info(UserInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other unrecognised tags are read according to their own wire encoding and kept.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UpdateUserInfoRsp redact(UpdateUserInfoRsp value) {
      // Only user_info is passed to its adapter's redact; the result enum is copied as it is, and
      // all unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.user_info != null) builder.user_info = UserInfo.ADAPTER.redact(builder.user_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
