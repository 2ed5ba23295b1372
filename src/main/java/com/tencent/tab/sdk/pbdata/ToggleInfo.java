/*
 * Immutable protobuf message carrying one toggle's config key, on/off status, gray policy data and
 * condition ID. The nested adapter decodes bytes tag by tag into a Builder and then calls build().
 * Its encode writes each non-null field with its tag and then replays any unknown-field bytes, so
 * unrecognized fields survive a decode/encode round trip. newBuilder copies a message back into a
 * Builder. equals, hashCode and toString treat null fields as absent.
 */
package com.tencent.tab.sdk.pbdata;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ToggleInfo extends Message<ToggleInfo, ToggleInfo.Builder> {
  /**
   * Single shared codec for this type; each constructor hands it to the base class.
   */
  public static final ProtoAdapter<ToggleInfo> ADAPTER = new ProtoAdapter_ToggleInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not filled in by the constructor or the decoder, so an absent field stays
   * null on the instance.
   */
  public static final String DEFAULT_KEY = "";

  public static final ToggleStatus DEFAULT_STATUS = ToggleStatus.TOGGLE_STATUS_UNSPECIFIED;

  public static final Integer DEFAULT_CONDITION_ID = 0;

  /**
   * 当前配置Key
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String key;

  /**
   * 开关状态
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.tab.sdk.pbdata.ToggleStatus#ADAPTER"
  )
  public final ToggleStatus status;

  /**
   * 灰度策略信息
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.tab.sdk.pbdata.GrayPolicyInfo#ADAPTER"
  )
  public final GrayPolicyInfo exp_data;

  /**
   * 条件ID
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer condition_id;

  public ToggleInfo(String key, ToggleStatus status, GrayPolicyInfo exp_data,
      Integer condition_id) {
    // Starts with no unknown fields, so the message holds only its four known fields.
    this(key, status, exp_data, condition_id, ByteString.EMPTY);
  }

  public ToggleInfo(String key, ToggleStatus status, GrayPolicyInfo exp_data,
      Integer condition_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.key = key;
    this.status = status;
    this.exp_data = exp_data;
    this.condition_id = condition_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.key = key;
    builder.status = status;
    builder.exp_data = exp_data;
    builder.condition_id = condition_id;
    // Copying the unknown fields over lets build() return a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ToggleInfo)) return false;
    ToggleInfo o = (ToggleInfo) other;
    // Unknown fields count toward equality, so messages with the same four fields but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(key, o.key)
        && Internal.equals(status, o.status)
        && Internal.equals(exp_data, o.exp_data)
        && Internal.equals(condition_id, o.condition_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (key != null ? key.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (exp_data != null ? exp_data.hashCode() : 0);
      result = result * 37 + (condition_id != null ? condition_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (key != null) builder.append(", key=").append(key);
    if (status != null) builder.append(", status=").append(status);
    if (exp_data != null) builder.append(", exp_data=").append(exp_data);
    if (condition_id != null) builder.append(", condition_id=").append(condition_id);
    // Each present field adds a leading ", ", and replacing the first two characters turns it into
    // "ToggleInfo{". With every field null the buffer is empty, replace clamps its end to length
    // 0, and the result is "ToggleInfo{}".
    return builder.replace(0, 2, "ToggleInfo{").append('}').toString();
  }

  /**
   * Mutable collector used by decode and newBuilder; nothing is checked, so any field may still be
   * null at build().
   */
  public static final class Builder extends Message.Builder<ToggleInfo, Builder> {
    public String key;

    public ToggleStatus status;

    public GrayPolicyInfo exp_data;

    public Integer condition_id;

    public Builder() {
    }

    /**
     * 当前配置Key
     */
    public Builder key(String key) {
      this.key = key;
      return this;
    }

    /**
     * 开关状态
     */
    public Builder status(ToggleStatus status) {
      this.status = status;
      return this;
    }

    /**
     * 灰度策略信息
     */
    public Builder exp_data(GrayPolicyInfo exp_data) {
      this.exp_data = exp_data;
      return this;
    }

    /**
     * 条件ID
     */
    public Builder condition_id(Integer condition_id) {
      this.condition_id = condition_id;
      return this;
    }

    @Override
    public ToggleInfo build() {
      // Includes unknown fields gathered through addUnknownField during decoding.
      return new ToggleInfo(key, status, exp_data, condition_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ToggleInfo extends ProtoAdapter<ToggleInfo> {
    public ProtoAdapter_ToggleInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ToggleInfo.class);
    }

    @Override
    public int encodedSize(ToggleInfo value) {
      // Must match what encode writes: each non-null field counts its tag plus payload, and the
      // raw unknown-field bytes are added last.
      return (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) : 0)
          + (value.status != null ? ToggleStatus.ADAPTER.encodedSizeWithTag(2, value.status) : 0)
          + (value.exp_data != null ? GrayPolicyInfo.ADAPTER.encodedSizeWithTag(3, value.exp_data) : 0)
          + (value.condition_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.condition_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ToggleInfo value) throws IOException {
      // Fields go out in tag order, and null ones are skipped.
      if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
      if (value.status != null) ToggleStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      if (value.exp_data != null) GrayPolicyInfo.ADAPTER.encodeWithTag(writer, 3, value.exp_data);
      if (value.condition_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.condition_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ToggleInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage bounds this message, so nextTag returns -1 at its end, and endMessage(token)
      // hands control back to the enclosing reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case only calls the setter, so a tag seen twice keeps its last value.
          case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // An enum number ToggleStatus does not list, such as 3, leaves status null and is kept
            // as an unknown varint under tag 2, so re-encoding still emits it.
            try {
              builder.status(ToggleStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.exp_data(GrayPolicyInfo.ADAPTER.decode(reader)); break;
          case 4: builder.condition_id(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Other tags are read with the raw adapter for their wire type and stored as unknown
            // fields.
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
    public ToggleInfo redact(ToggleInfo value) {
      // Keeps key, status and condition_id, redacts only the nested policy through its own
      // adapter, and drops every unknown field.
      Builder builder = value.newBuilder();
      if (builder.exp_data != null) builder.exp_data = GrayPolicyInfo.ADAPTER.redact(builder.exp_data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
