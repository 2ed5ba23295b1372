/*
 * Immutable Wire message holding an optional UINT64 vuid and an optional BOOL is_open, plus any
 * unknown fields met on the wire. A Boolean object is used, so is_open has three states: absent
 * (null), false and true. Only null is left out on encode; false is still written. The nested
 * ADAPTER writes tag 1, then tag 2, then the unknown bytes, and decode rebuilds the message
 * through a fresh Builder.
 */
package com.tencent.trpcprotocol.bbg.task_condition.task_condition;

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
 * Request: report whether the user allows push notifications.
 */
public final class RepOpenPushSwitchReq extends Message<RepOpenPushSwitchReq, RepOpenPushSwitchReq.Builder> {
  /**
   * Shared adapter passed to Message by the constructor, so encoding an instance goes through it.
   */
  public static final ProtoAdapter<RepOpenPushSwitchReq> ADAPTER = new ProtoAdapter_RepOpenPushSwitchReq();

  /**
   * Constants that nothing in this class reads. They give callers the package, service and method
   * names.
   */
  public static final String PB_PACKAGE_NAME = "trpc.bbg.task_condition";

  public static final String PB_SERVICE_NAME = "TaskCondition";

  public static final String PB_METHOD_NAME = "RepOpenPushSwitch";

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are not applied on decode. A missing vuid stays null, and a missing is_open stays
   * null rather than false.
   */
  public static final Long DEFAULT_VUID = 0L;

  public static final Boolean DEFAULT_IS_OPEN = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long vuid;

  /**
   * Null means the flag was not sent. An explicit false is encoded as tag 2 with a zero byte.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_open;

  public RepOpenPushSwitchReq(Long vuid, Boolean is_open) {
    this(vuid, is_open, ByteString.EMPTY);
  }

  /**
   * Keeps the unknown bytes so re-encoding reproduces them. The two-argument form passes
   * ByteString.EMPTY.
   */
  public RepOpenPushSwitchReq(Long vuid, Boolean is_open, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
    this.is_open = is_open;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.is_open = is_open;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RepOpenPushSwitchReq)) return false;
    RepOpenPushSwitchReq o = (RepOpenPushSwitchReq) other;
    // Unknown bytes must match as well, so requests with the same vuid and is_open can still be
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid)
        && Internal.equals(is_open, o.is_open);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's field, and 0 means not computed yet. It is rebuilt as
    // unknownFields hash, times 37 plus vuid, times 37 plus is_open, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      result = result * 37 + (is_open != null ? is_open.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    if (is_open != null) builder.append(", is_open=").append(is_open);
    // Example with vuid 42 and is_open true: the text becomes "RepOpenPushSwitchReq{vuid=42,
    // is_open=true}". With both null it is "RepOpenPushSwitchReq{}".
    return builder.replace(0, 2, "RepOpenPushSwitchReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RepOpenPushSwitchReq, Builder> {
    public Long vuid;

    public Boolean is_open;

    public Builder() {
    }

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    public Builder is_open(Boolean is_open) {
      this.is_open = is_open;
      return this;
    }

    @Override
    public RepOpenPushSwitchReq build() {
      return new RepOpenPushSwitchReq(vuid, is_open, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RepOpenPushSwitchReq extends ProtoAdapter<RepOpenPushSwitchReq> {
    ProtoAdapter_RepOpenPushSwitchReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RepOpenPushSwitchReq.class);
    }

    @Override
    public int encodedSize(RepOpenPushSwitchReq value) {
      // Must equal what encode writes. Example with vuid 42, is_open false and no unknown bytes:
      // tag 1 key (1) + varint 42 (1) = 2; tag 2 key (1) + bool byte (1) = 2; total 4.
      return (value.vuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid) : 0)
          + (value.is_open != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_open) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RepOpenPushSwitchReq value) throws IOException {
      // Null fields are skipped, but vuid 0 and is_open false are both written.
      if (value.vuid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
      if (value.is_open != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_open);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RepOpenPushSwitchReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. A repeated tag leaves the last value read in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.vuid(ProtoAdapter.UINT64.decode(reader)); break;
          // BOOL reads one varint into a Boolean.
          case 2: builder.is_open(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are stored with their wire type, so they are written back on
            // encode.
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
    public RepOpenPushSwitchReq redact(RepOpenPushSwitchReq value) {
      // vuid and is_open are kept; only the unknown bytes are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
