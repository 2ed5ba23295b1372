/*
 * Defines an immutable protobuf message of four optional strings (tags 1 to 4) on the Wire
 * runtime. Instances come from the constructors or the nested Builder. The nested adapter writes
 * each non-null field with its tag and then replays any unrecognized bytes; when decoding, it
 * feeds each tag into a Builder. Unknown fields travel inside the message, so a decode then encode
 * round trip keeps tags this class does not know.
 */
package com.tencent.trpcprotocol.bbg.bbg_kafka_msg.bbg_kafka_msg;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LiveRewardOrder extends Message<LiveRewardOrder, LiveRewardOrder.Builder> {
  public static final ProtoAdapter<LiveRewardOrder> ADAPTER = new ProtoAdapter_LiveRewardOrder();

  private static final long serialVersionUID = 0L;

  /**
   * Default values exposed for callers; neither the constructors nor decode apply them, so a field
   * whose tag is absent stays null.
   */
  public static final String DEFAULT_ORDER_ID = "";

  public static final String DEFAULT_MIDAS_BILL_NO = "";

  public static final String DEFAULT_REQUEST_ID = "";

  public static final String DEFAULT_MIDAS_GOODS_TOKEN = "";

  /**
   * The tag numbers in these annotations fix the wire format, so changing one makes
   * already-encoded messages decode into the wrong field or into unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String midas_bill_no;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String request_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String midas_goods_token;

  public LiveRewardOrder(String order_id, String midas_bill_no, String request_id,
      String midas_goods_token) {
    // Passing ByteString.EMPTY means a message built by hand carries no unknown fields.
    this(order_id, midas_bill_no, request_id, midas_goods_token, ByteString.EMPTY);
  }

  public LiveRewardOrder(String order_id, String midas_bill_no, String request_id,
      String midas_goods_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order_id = order_id;
    this.midas_bill_no = midas_bill_no;
    this.request_id = request_id;
    this.midas_goods_token = midas_goods_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order_id = order_id;
    builder.midas_bill_no = midas_bill_no;
    builder.request_id = request_id;
    builder.midas_goods_token = midas_goods_token;
    // Copying unknown fields into the builder keeps tags this class does not recognize when a
    // message is rebuilt and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveRewardOrder)) return false;
    LiveRewardOrder o = (LiveRewardOrder) other;
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // unrecognized bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(order_id, o.order_id)
        && Internal.equals(midas_bill_no, o.midas_bill_no)
        && Internal.equals(request_id, o.request_id)
        && Internal.equals(midas_goods_token, o.midas_goods_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; each
    // field is folded in as result * 37 + its hash, with null adding 0. Because the fields are
    // final, recomputing when the real hash is 0 gives the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      result = result * 37 + (midas_bill_no != null ? midas_bill_no.hashCode() : 0);
      result = result * 37 + (request_id != null ? request_id.hashCode() : 0);
      result = result * 37 + (midas_goods_token != null ? midas_goods_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " and the first two characters are then replaced by
    // the class name and brace. For example, only order_id "a" gives
    // "LiveRewardOrder{order_id=a}", and all-null fields give "LiveRewardOrder{}".
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (midas_bill_no != null) builder.append(", midas_bill_no=").append(midas_bill_no);
    if (request_id != null) builder.append(", request_id=").append(request_id);
    if (midas_goods_token != null) builder.append(", midas_goods_token=").append(midas_goods_token);
    return builder.replace(0, 2, "LiveRewardOrder{").append('}').toString();
  }

  /**
   * The setters return this so calls can be chained, and build() takes the current values without
   * checks, so unset fields become null.
   */
  public static final class Builder extends Message.Builder<LiveRewardOrder, Builder> {
    public String order_id;

    public String midas_bill_no;

    public String request_id;

    public String midas_goods_token;

    public Builder() {
    }

    public Builder order_id(String order_id) {
      this.order_id = order_id;
      return this;
    }

    public Builder midas_bill_no(String midas_bill_no) {
      this.midas_bill_no = midas_bill_no;
      return this;
    }

    public Builder request_id(String request_id) {
      this.request_id = request_id;
      return this;
    }

    public Builder midas_goods_token(String midas_goods_token) {
      this.midas_goods_token = midas_goods_token;
      return this;
    }

    @Override
    public LiveRewardOrder build() {
      // buildUnknownFields gathers whatever was added through addUnknownField or addUnknownFields,
      // from decode or newBuilder.
      return new LiveRewardOrder(order_id, midas_bill_no, request_id, midas_goods_token, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LiveRewardOrder extends ProtoAdapter<LiveRewardOrder> {
    public ProtoAdapter_LiveRewardOrder() {
      // LENGTH_DELIMITED because the message is written as a length-prefixed byte run when it is
      // embedded in another message.
      super(FieldEncoding.LENGTH_DELIMITED, LiveRewardOrder.class);
    }

    @Override
    public int encodedSize(LiveRewardOrder value) {
      // The result must equal the bytes encode writes: a null field adds nothing, just as encode
      // skips it, and the unknown bytes add their raw size.
      return (value.order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id) : 0)
          + (value.midas_bill_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.midas_bill_no) : 0)
          + (value.request_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.request_id) : 0)
          + (value.midas_goods_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.midas_goods_token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveRewardOrder value) throws IOException {
      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // unchanged after them.
      if (value.order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id);
      if (value.midas_bill_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.midas_bill_no);
      if (value.request_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.request_id);
      if (value.midas_goods_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.midas_goods_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveRewardOrder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a tag seen twice overwrites the earlier
      // value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.order_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.midas_bill_no(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.request_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.midas_goods_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored on the
            // builder, so it survives a later re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here to close the same nested span.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LiveRewardOrder redact(LiveRewardOrder value) {
      // Redaction only strips unknown fields; all four strings are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
