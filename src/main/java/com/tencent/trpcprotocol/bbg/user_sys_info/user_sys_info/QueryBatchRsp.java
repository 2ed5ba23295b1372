/*
 * Holds a batch query response as an immutable Wire protobuf message: an ErrCode under tag 1, a
 * text msg under tag 2 and a repeated list of UserData under tag 3. Builders assemble it, and
 * newBuilder turns it back into an editable builder. The nested adapter sizes, encodes, decodes
 * and redacts it. A null field is simply not written, and on decode a missing tag leaves its field
 * null.
 */
package com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class QueryBatchRsp extends Message<QueryBatchRsp, QueryBatchRsp.Builder> {
  public static final ProtoAdapter<QueryBatchRsp> ADAPTER = new ProtoAdapter_QueryBatchRsp();

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_CODE and DEFAULT_MSG are not applied by the builder or the decoder here, so an unset
   * code or msg stays null.
   */
  public static final ErrCode DEFAULT_CODE = ErrCode.SUCC;

  public static final String DEFAULT_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode#ADAPTER"
  )
  public final ErrCode code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg;

  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info.UserData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserData> datas;

  public QueryBatchRsp(ErrCode code, String msg, List<UserData> datas) {
    this(code, msg, datas, ByteString.EMPTY);
  }

  public QueryBatchRsp(ErrCode code, String msg, List<UserData> datas, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.code = code;
    this.msg = msg;
    // Only datas goes through Internal.immutableCopyOf. Code and msg are stored as given, null
    // included.
    this.datas = Internal.immutableCopyOf("datas", datas);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.code = code;
    builder.msg = msg;
    builder.datas = Internal.copyOf("datas", datas);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryBatchRsp)) return false;
    QueryBatchRsp o = (QueryBatchRsp) other;
    // Equality also compares unknown fields, so two responses with the same code, msg and datas
    // differ if one carries extra unrecognised tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(code, o.code)
        && Internal.equals(msg, o.msg)
        && datas.equals(o.datas);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field contributes 0, and each step multiplies by 37 before adding, so field order
      // affects the hash.
      result = result * 37 + (code != null ? code.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + datas.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (code != null) builder.append(", code=").append(code);
    if (msg != null) builder.append(", msg=").append(msg);
    if (!datas.isEmpty()) builder.append(", datas=").append(datas);
    // With only msg set to ok, the text is QueryBatchRsp{msg=ok}, because unset fields and an
    // empty list are skipped.
    return builder.replace(0, 2, "QueryBatchRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryBatchRsp, Builder> {
    public ErrCode code;

    public String msg;

    public List<UserData> datas;

    public Builder() {
      datas = Internal.newMutableList();
    }

    public Builder code(ErrCode code) {
      this.code = code;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    public Builder datas(List<UserData> datas) {
      // Null elements are rejected, but the caller's list is kept by reference until build.
      // Setting the public field directly bypasses the check.
      Internal.checkElementsNotNull(datas);
      this.datas = datas;
      return this;
    }

    @Override
    public QueryBatchRsp build() {
      return new QueryBatchRsp(code, msg, datas, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryBatchRsp extends ProtoAdapter<QueryBatchRsp> {
    public ProtoAdapter_QueryBatchRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryBatchRsp.class);
    }

    @Override
    public int encodedSize(QueryBatchRsp value) {
      // A null code or msg counts zero bytes, matching encode, which skips them. The two methods
      // must agree, or a length prefix written from this size would not match the bytes written.
      return (value.code != null ? ErrCode.ADAPTER.encodedSizeWithTag(1, value.code) : 0)
          + (value.msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg) : 0)
          + UserData.ADAPTER.asRepeated().encodedSizeWithTag(3, value.datas)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryBatchRsp value) throws IOException {
      if (value.code != null) ErrCode.ADAPTER.encodeWithTag(writer, 1, value.code);
      if (value.msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
      UserData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.datas);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryBatchRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An ErrCode number with no matching constant throws here. It is then stored as a
              // VARINT unknown field under tag 1, so code keeps its earlier value (null if none)
              // while the number survives re-encoding.
              builder.code(ErrCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.msg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record is one UserData, appended in the order it appears on the wire.
          case 3: builder.datas.add(UserData.ADAPTER.decode(reader)); break;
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
    public QueryBatchRsp redact(QueryBatchRsp value) {
      Builder builder = value.newBuilder();
      // Each UserData is redacted through its adapter and unknown fields are dropped, while code
      // and msg are copied unchanged.
      Internal.redactElements(builder.datas, UserData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
