/*
 * Carries the request for the balance lookup: a repeated list of Account entries and nothing else,
 * encoded and decoded by ADAPTER with the Wire library. The message is immutable. newBuilder()
 * copies the list into a mutable Builder, and build() turns it back into a message. decode appends
 * one Account per tag-1 field and stores unrecognised tags as unknown fields, which encode writes
 * after the accounts so they survive a round trip.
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

public final class MGetBalanceReq extends Message<MGetBalanceReq, MGetBalanceReq.Builder> {
  public static final ProtoAdapter<MGetBalanceReq> ADAPTER = new ProtoAdapter_MGetBalanceReq();

  private static final long serialVersionUID = 0L;

  /**
   * 用户列表
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.Account#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Account> accounts;

  public MGetBalanceReq(List<Account> accounts) {
    this(accounts, ByteString.EMPTY);
  }

  public MGetBalanceReq(List<Account> accounts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is turned into a read-only copy, so the message cannot be changed through the
    // caller's list.
    this.accounts = Internal.immutableCopyOf("accounts", accounts);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a separate mutable copy, so adding accounts there leaves this request
    // untouched.
    builder.accounts = Internal.copyOf("accounts", accounts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MGetBalanceReq)) return false;
    MGetBalanceReq o = (MGetBalanceReq) other;
    // Unknown bytes take part in equality alongside the account list.
    return unknownFields().equals(o.unknownFields())
        && accounts.equals(o.accounts);
  }

  @Override
  public int hashCode() {
    // The cached value 0 means not computed yet. The result is the unknown-fields hash times 37
    // plus the list hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + accounts.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!accounts.isEmpty()) builder.append(", accounts=").append(accounts);
    // With accounts present the text reads MGetBalanceReq{accounts=[...]}. With an empty list,
    // replace on the empty builder yields MGetBalanceReq{}.
    return builder.replace(0, 2, "MGetBalanceReq{").append('}').toString();
  }

  public static final class ProtoAdapter_MGetBalanceReq extends ProtoAdapter<MGetBalanceReq> {
    public ProtoAdapter_MGetBalanceReq() {
      super(FieldEncoding.LENGTH_DELIMITED, MGetBalanceReq.class);
    }

    @Override
    public int encodedSize(MGetBalanceReq value) {
      // An empty account list contributes zero bytes, so an empty request encodes only its unknown
      // fields.
      return Account.ADAPTER.asRepeated().encodedSizeWithTag(1, value.accounts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MGetBalanceReq value) throws IOException {
      Account.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.accounts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MGetBalanceReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, and nextTag returns -1 when this message's
      // bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Accounts accumulate in the order their tag-1 fields appear on the wire.
          case 1: builder.accounts.add(Account.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read by their wire encoding and kept, not discarded.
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
    public MGetBalanceReq redact(MGetBalanceReq value) {
      Builder builder = value.newBuilder();
      // Each account goes through Account.ADAPTER's redaction, and the unknown fields are cleared.
      Internal.redactElements(builder.accounts, Account.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MGetBalanceReq, Builder> {
    public List<Account> accounts;

    public Builder() {
      accounts = Internal.newMutableList();
    }

    /**
     * 用户列表
     */
    public Builder accounts(List<Account> accounts) {
      // Null entries are rejected. The list is then held by reference until build() copies it.
      Internal.checkElementsNotNull(accounts);
      this.accounts = accounts;
      return this;
    }

    @Override
    public MGetBalanceReq build() {
      return new MGetBalanceReq(accounts, super.buildUnknownFields());
    }
  }

  /**
   * These three constants name the service, proto package and method this request belongs to.
   */
  public static final String PB_SERVICE_NAME = "LiveReward";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.live_reward";

  public static final String PB_METHOD_NAME = "MGetBalance";
}
