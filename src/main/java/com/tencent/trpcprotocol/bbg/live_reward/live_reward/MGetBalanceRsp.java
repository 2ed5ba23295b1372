/*
 * Carries the balance lookup result: a repeated list of UserBalance entries, converted to and from
 * protobuf wire format by ADAPTER. Messages are immutable. newBuilder() copies the list into a
 * mutable Builder, and build() copies it back into a new message. decode appends one UserBalance
 * per tag-1 field and keeps any other tag as an unknown field, and encode writes those bytes after
 * the balances so a decode followed by an encode preserves them.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class MGetBalanceRsp extends Message<MGetBalanceRsp, MGetBalanceRsp.Builder> {
  public static final ProtoAdapter<MGetBalanceRsp> ADAPTER = new ProtoAdapter_MGetBalanceRsp();

  private static final long serialVersionUID = 0L;

  /**
   * 用户余额列表
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.UserBalance#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserBalance> user_balances;

  public MGetBalanceRsp(List<UserBalance> user_balances) {
    this(user_balances, ByteString.EMPTY);
  }

  public MGetBalanceRsp(List<UserBalance> user_balances, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is a read-only copy, so later changes to the caller's list do not reach the
    // response.
    this.user_balances = Internal.immutableCopyOf("user_balances", user_balances);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives its own mutable copy, so edits there do not alter this response.
    builder.user_balances = Internal.copyOf("user_balances", user_balances);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MGetBalanceRsp)) return false;
    MGetBalanceRsp o = (MGetBalanceRsp) other;
    // Two responses are equal only when both the balance lists and the preserved unknown bytes
    // match.
    return unknownFields().equals(o.unknownFields())
        && user_balances.equals(o.user_balances);
  }

  @Override
  public int hashCode() {
    // A cached 0 triggers computation: the unknown-fields hash times 37 plus the list hash. A true
    // hash of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + user_balances.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!user_balances.isEmpty()) builder.append(", user_balances=").append(user_balances);
    // An empty balance list leaves the builder empty, and the replace still gives
    // MGetBalanceRsp{}.
    return builder.replace(0, 2, "MGetBalanceRsp{").append('}').toString();
  }

  public static final class ProtoAdapter_MGetBalanceRsp extends ProtoAdapter<MGetBalanceRsp> {
    public ProtoAdapter_MGetBalanceRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, MGetBalanceRsp.class);
    }

    @Override
    public int encodedSize(MGetBalanceRsp value) {
      // This must match encode: every balance under tag 1 plus the unknown bytes, with nothing
      // written for an empty list.
      return UserBalance.ADAPTER.asRepeated().encodedSizeWithTag(1, value.user_balances)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MGetBalanceRsp value) throws IOException {
      UserBalance.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.user_balances);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MGetBalanceRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessage after nextTag reports -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Balances are appended in wire order, one per tag-1 field.
          case 1: builder.user_balances.add(UserBalance.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by their wire encoding and stored for re-encoding.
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
    public MGetBalanceRsp redact(MGetBalanceRsp value) {
      Builder builder = value.newBuilder();
      // Redaction applies UserBalance.ADAPTER to each element and drops the unknown fields.
      Internal.redactElements(builder.user_balances, UserBalance.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MGetBalanceRsp, Builder> {
    public List<UserBalance> user_balances;

    public Builder() {
      // Starts empty and mutable so decode can append directly.
      user_balances = Internal.newMutableList();
    }

    /**
     * 用户余额列表
     */
    public Builder user_balances(List<UserBalance> user_balances) {
      // Null elements are rejected. The list itself is kept by reference until build() copies it.
      Internal.checkElementsNotNull(user_balances);
      this.user_balances = user_balances;
      return this;
    }

    @Override
    public MGetBalanceRsp build() {
      return new MGetBalanceRsp(user_balances, super.buildUnknownFields());
    }
  }
}
