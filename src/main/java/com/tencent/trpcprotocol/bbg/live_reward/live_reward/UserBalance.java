/*
 * Defines the UserBalance protobuf message for Wire, which holds a string at tag 1 and a signed
 * 64-bit number at tag 2. Instances are immutable and are made by a constructor or by the nested
 * Builder. ProtoAdapter_UserBalance sizes, encodes and decodes instances, and unrecognised tags
 * are kept as unknown fields so they survive a decode/encode round trip.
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

import okio.ByteString;

/**
 * 用户余额
 */
public final class UserBalance extends Message<UserBalance, UserBalance.Builder> {
  public static final ProtoAdapter<UserBalance> ADAPTER = new ProtoAdapter_UserBalance();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_OPENID = "";

  /**
   * Neither default is applied automatically: a field that was never set stays null and is left
   * out of the encoding.
   */
  public static final Long DEFAULT_BALANCE = 0L;

  /**
   * 用户openid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String openid;

  /**
   * 用户余额
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long balance;

  public UserBalance(String openid, Long balance) {
    this(openid, balance, ByteString.EMPTY);
  }

  /**
   * Use this constructor when re-creating a message that must keep the unknown bytes it was
   * decoded with; the two-argument form passes an empty ByteString.
   */
  public UserBalance(String openid, Long balance, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.openid = openid;
    this.balance = balance;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.openid = openid;
    builder.balance = balance;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserBalance)) return false;
    UserBalance o = (UserBalance) other;
    // Unknown fields count toward equality, so equal openid and balance values are not enough for
    // two messages to be equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(openid, o.openid)
        && Internal.equals(balance, o.balance);
  }

  @Override
  public int hashCode() {
    // A result of 0 is treated as "not yet cached", so a message whose real hash is 0 is
    // recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (openid != null ? openid.hashCode() : 0);
      result = result * 37 + (balance != null ? balance.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (openid != null) builder.append(", openid=").append(openid);
    if (balance != null) builder.append(", balance=").append(balance);
    // With openid "a" and balance 5 the buffer holds ", openid=a, balance=5", and dropping the
    // first two characters gives "UserBalance{openid=a, balance=5}".
    return builder.replace(0, 2, "UserBalance{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserBalance, Builder> {
    public String openid;

    public Long balance;

    public Builder() {
    }

    /**
     * 用户openid
     */
    public Builder openid(String openid) {
      this.openid = openid;
      return this;
    }

    /**
     * 用户余额
     */
    public Builder balance(Long balance) {
      this.balance = balance;
      return this;
    }

    @Override
    public UserBalance build() {
      return new UserBalance(openid, balance, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserBalance extends ProtoAdapter<UserBalance> {
    public ProtoAdapter_UserBalance() {
      super(FieldEncoding.LENGTH_DELIMITED, UserBalance.class);
    }

    @Override
    public int encodedSize(UserBalance value) {
      // Must equal the byte count encode writes. An unset field contributes nothing, while an
      // explicit 0 balance is still counted with its tag.
      return (value.openid != null ? STRING.encodedSizeWithTag(1, value.openid) : 0)
          + (value.balance != null ? INT64.encodedSizeWithTag(2, value.balance) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserBalance value) throws IOException {
      if (value.openid != null) STRING.encodeWithTag(writer, 1, value.openid);
      if (value.balance != null) INT64.encodeWithTag(writer, 2, value.balance);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserBalance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A field repeated in the input keeps its last value. Any tag other than 1 or 2 is read raw
      // and stored on the builder as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.openid(STRING.decode(reader)); break;
          case 2: builder.balance(INT64.decode(reader)); break;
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
    public UserBalance redact(UserBalance value) {
      // Redaction only drops unknown fields; no field of this message is marked for redaction, so
      // openid and balance are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
