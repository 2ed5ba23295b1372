/*
 * Wire message holding three repeated number lists: unsigned 32-bit values under tags 1 and 2, and
 * unsigned 64-bit values under tag 3. Decoding appends each value to lists the Builder creates up
 * front. build() hands those lists to the constructor, which stores them through
 * Internal.immutableCopyOf. newBuilder hands them out again through Internal.copyOf. Unrecognised
 * tags are kept as unknown-field bytes and written back after the lists, and redact drops only
 * those bytes.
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
import java.util.List;

import okio.ByteString;

public final class MsgPolicy extends Message<MsgPolicy, MsgPolicy.Builder> {
  public static final ProtoAdapter<MsgPolicy> ADAPTER = new ProtoAdapter_MsgPolicy();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> client_types;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> shield_types;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> uids;

  public MsgPolicy(List<Integer> client_types, List<Integer> shield_types, List<Long> uids) {
    this(client_types, shield_types, uids, ByteString.EMPTY);
  }

  public MsgPolicy(List<Integer> client_types, List<Integer> shield_types, List<Long> uids,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_types = Internal.immutableCopyOf("client_types", client_types);
    this.shield_types = Internal.immutableCopyOf("shield_types", shield_types);
    this.uids = Internal.immutableCopyOf("uids", uids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_types = Internal.copyOf("client_types", client_types);
    builder.shield_types = Internal.copyOf("shield_types", shield_types);
    builder.uids = Internal.copyOf("uids", uids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MsgPolicy)) return false;
    MsgPolicy o = (MsgPolicy) other;
    // Lists compare element by element in order, so [1, 2] and [2, 1] differ; unknown fields count
    // as well. Unlike the scalar messages, there is no null guard on the lists.
    return unknownFields().equals(o.unknownFields())
        && client_types.equals(o.client_types)
        && shield_types.equals(o.shield_types)
        && uids.equals(o.uids);
  }

  @Override
  public int hashCode() {
    // Same lazy cache as the other messages, with 0 meaning not yet computed. List hashes depend
    // on both order and contents.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + client_types.hashCode();
      result = result * 37 + shield_types.hashCode();
      result = result * 37 + uids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out. With all three empty the result is MsgPolicy{}, because replace on
    // an empty builder only inserts the prefix.
    if (!client_types.isEmpty()) builder.append(", client_types=").append(client_types);
    if (!shield_types.isEmpty()) builder.append(", shield_types=").append(shield_types);
    if (!uids.isEmpty()) builder.append(", uids=").append(uids);
    return builder.replace(0, 2, "MsgPolicy{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MsgPolicy, Builder> {
    public List<Integer> client_types;

    public List<Integer> shield_types;

    public List<Long> uids;

    /**
     * The lists start empty and mutable, so decode can add to them directly without a null check.
     */
    public Builder() {
      client_types = Internal.newMutableList();
      shield_types = Internal.newMutableList();
      uids = Internal.newMutableList();
    }

    public Builder client_types(List<Integer> client_types) {
      // Rejects lists containing null elements before storing them. The list is kept by reference,
      // so changes the caller makes to it before build() are seen.
      Internal.checkElementsNotNull(client_types);
      this.client_types = client_types;
      return this;
    }

    public Builder shield_types(List<Integer> shield_types) {
      Internal.checkElementsNotNull(shield_types);
      this.shield_types = shield_types;
      return this;
    }

    public Builder uids(List<Long> uids) {
      Internal.checkElementsNotNull(uids);
      this.uids = uids;
      return this;
    }

    @Override
    public MsgPolicy build() {
      return new MsgPolicy(client_types, shield_types, uids, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_MsgPolicy extends ProtoAdapter<MsgPolicy> {
    public ProtoAdapter_MsgPolicy() {
      super(FieldEncoding.LENGTH_DELIMITED, MsgPolicy.class);
    }

    @Override
    public int encodedSize(MsgPolicy value) {
      // This must match encode byte for byte: the same adapters and tags for each list, plus the
      // raw unknown-field length.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.client_types)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.shield_types)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.uids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MsgPolicy value) throws IOException {
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.client_types);
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.shield_types);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.uids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MsgPolicy decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence appends one element, so repeated tags accumulate in arrival order; tag
          // 1 values 4 then 9 give client_types [4, 9]. uids are UINT64 in a Long, so values of
          // 2^63 and above appear negative.
          case 1: builder.client_types.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.shield_types.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.uids.add(ProtoAdapter.UINT64.decode(reader)); break;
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
    public MsgPolicy redact(MsgPolicy value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
