/*
 * Defines the response to a registration rate-limit check. It holds an optional boolean limit flag
 * at tag 1, an optional message string at tag 2, and any unknown fields. Instances are immutable:
 * the Builder gathers values, and newBuilder copies them back out for edits. The nested adapter
 * writes each known field only when it is non-null, then appends the unknown-field bytes; decode
 * reverses that and routes unrecognized tags into unknown fields. equals and hashCode cover both
 * known fields and the unknown bytes, while toString covers only the known fields.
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

/**
 * 限流检查回包
 */
public final class RegisterLimitRsp extends Message<RegisterLimitRsp, RegisterLimitRsp.Builder> {
  /**
   * Neither this nor DEFAULT_LIMIT is filled in by build or decode, so a field that is absent
   * stays null rather than taking the default.
   */
  public static final String DEFAULT_MSG = "";

  public static final ProtoAdapter<RegisterLimitRsp> ADAPTER = new ProtoAdapter_RegisterLimitRsp();

  public static final Boolean DEFAULT_LIMIT = false;

  private static final long serialVersionUID = 0L;

  /**
   * true:限流，无法注册，false:不限流，允许注册
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean limit;

  /**
   * 限流后的描述信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  public RegisterLimitRsp(Boolean limit, String msg) {
    this(limit, msg, ByteString.EMPTY);
  }

  public RegisterLimitRsp(Boolean limit, String msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.limit = limit;
    this.msg = msg;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.limit = limit;
    builder.msg = msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RegisterLimitRsp)) return false;
    RegisterLimitRsp o = (RegisterLimitRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(limit, o.limit)
        && Internal.equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed. A hash that
    // really comes out as 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (limit != null) builder.append(", limit=").append(limit);
    if (msg != null) builder.append(", msg=").append(msg);
    // Each present field appends a leading ", ", and replace(0, 2, ...) swaps the first one for
    // the class prefix. For example, limit=true and msg=x give RegisterLimitRsp{limit=true,
    // msg=x}.
    return builder.replace(0, 2, "RegisterLimitRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RegisterLimitRsp, Builder> {
    public Boolean limit;

    public String msg;

    public Builder() {
    }

    public Builder limit(Boolean limit) {
      this.limit = limit;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public RegisterLimitRsp build() {
      return new RegisterLimitRsp(limit, msg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RegisterLimitRsp extends ProtoAdapter<RegisterLimitRsp> {
    public ProtoAdapter_RegisterLimitRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, RegisterLimitRsp.class);
    }

    @Override
    public int encodedSize(RegisterLimitRsp value) {
      // Must match the bytes that encode writes. limit=true costs 2 (one key byte, one varint
      // byte) and msg="ab" costs 4 (key, length, two content bytes), giving 6 plus the
      // unknown-field length.
      return (value.limit != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.limit) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RegisterLimitRsp value) throws IOException {
      if (value.limit != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.limit);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      // Unknown fields go last, after the known tags, so tags this class does not declare survive
      // a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RegisterLimitRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the builder setter again and overwrites the earlier value, so the
          // last occurrence wins.
          case 1: builder.limit(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RegisterLimitRsp redact(RegisterLimitRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
