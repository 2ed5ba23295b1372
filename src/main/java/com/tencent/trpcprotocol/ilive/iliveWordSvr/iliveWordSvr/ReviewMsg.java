/*
 * ReviewMsg is an immutable protobuf message holding up to three optional nested messages under
 * tags 1, 2 and 3, each null when absent. Instances come from the Builder or from the nested
 * adapter's decode, which fills a Builder tag by tag and then calls build. encodedSize and encode
 * walk the same non-null fields in tag order. Tags the adapter does not know are kept as raw
 * unknown fields, so a decode followed by an encode carries them through.
 */
package com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr;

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
 * 回调检测消息体
 */
public final class ReviewMsg extends Message<ReviewMsg, ReviewMsg.Builder> {
  /**
   * SecurityCallbackReq uses this shared adapter for its tag 7, and every caller uses it to size,
   * write, read and redact this type.
   */
  public static final ProtoAdapter<ReviewMsg> ADAPTER = new ProtoAdapter_ReviewMsg();

  private static final long serialVersionUID = 0L;

  /**
   * 主体内容
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.ReviewChatMsg#ADAPTER"
  )
  public final ReviewChatMsg chatMsg;

  /**
   * 扩展信息
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.ReviewExtInfo#ADAPTER"
  )
  public final ReviewExtInfo extInfo;

  /**
   * 建议和理由
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.OvbAttaReportInfo#ADAPTER"
  )
  public final OvbAttaReportInfo reportInfo;

  /**
   * Passes ByteString.EMPTY so the message carries no extra bytes on encode.
   */
  public ReviewMsg(ReviewChatMsg chatMsg, ReviewExtInfo extInfo, OvbAttaReportInfo reportInfo) {
    this(chatMsg, extInfo, reportInfo, ByteString.EMPTY);
  }

  /**
   * Stores the three references as given, without null checks; every other method treats null as
   * "not set".
   */
  public ReviewMsg(ReviewChatMsg chatMsg, ReviewExtInfo extInfo, OvbAttaReportInfo reportInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.chatMsg = chatMsg;
    this.extInfo = extInfo;
    this.reportInfo = reportInfo;
  }

  @Override
  public Builder newBuilder() {
    // Seeds a fresh builder with this message's values and unknown fields; editing the builder
    // leaves this instance untouched because its fields are final.
    Builder builder = new Builder();
    builder.chatMsg = chatMsg;
    builder.extInfo = extInfo;
    builder.reportInfo = reportInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReviewMsg)) return false;
    ReviewMsg o = (ReviewMsg) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // leftover bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(chatMsg, o.chatMsg)
        && Internal.equals(extInfo, o.extInfo)
        && Internal.equals(reportInfo, o.reportInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field; a computed value of zero looks the same
    // as "not yet computed", so such a message is rehashed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (chatMsg != null ? chatMsg.hashCode() : 0);
      result = result * 37 + (extInfo != null ? extInfo.hashCode() : 0);
      result = result * 37 + (reportInfo != null ? reportInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (chatMsg != null) builder.append(", chatMsg=").append(chatMsg);
    if (extInfo != null) builder.append(", extInfo=").append(extInfo);
    if (reportInfo != null) builder.append(", reportInfo=").append(reportInfo);
    // Each present field adds a ", name=value" prefix, and the first two characters are then
    // swapped for the class name. With only extInfo set, ", extInfo=X" becomes
    // "ReviewMsg{extInfo=X}"; with nothing set, the empty buffer becomes "ReviewMsg{}".
    return builder.replace(0, 2, "ReviewMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReviewMsg, Builder> {
    public ReviewChatMsg chatMsg;

    public ReviewExtInfo extInfo;

    public OvbAttaReportInfo reportInfo;

    public Builder() {
    }

    /**
     * 主体内容
     */
    public Builder chatMsg(ReviewChatMsg chatMsg) {
      this.chatMsg = chatMsg;
      return this;
    }

    /**
     * 扩展信息
     */
    public Builder extInfo(ReviewExtInfo extInfo) {
      this.extInfo = extInfo;
      return this;
    }

    /**
     * 建议和理由
     */
    public Builder reportInfo(OvbAttaReportInfo reportInfo) {
      this.reportInfo = reportInfo;
      return this;
    }

    @Override
    public ReviewMsg build() {
      // buildUnknownFields gathers whatever addUnknownField or addUnknownFields collected, so
      // decode's unrecognised tags end up on the built message.
      return new ReviewMsg(chatMsg, extInfo, reportInfo, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReviewMsg extends ProtoAdapter<ReviewMsg> {
    public ProtoAdapter_ReviewMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, ReviewMsg.class);
    }

    @Override
    public int encodedSize(ReviewMsg value) {
      // This sum must equal exactly what encode writes, because a parent uses it as the length
      // prefix of this nested message. For example, with only chatMsg set it is chatMsg's tagged
      // size plus the unknown byte count.
      return (value.chatMsg != null ? ReviewChatMsg.ADAPTER.encodedSizeWithTag(1, value.chatMsg) : 0)
          + (value.extInfo != null ? ReviewExtInfo.ADAPTER.encodedSizeWithTag(2, value.extInfo) : 0)
          + (value.reportInfo != null ? OvbAttaReportInfo.ADAPTER.encodedSizeWithTag(3, value.reportInfo) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReviewMsg value) throws IOException {
      if (value.chatMsg != null) ReviewChatMsg.ADAPTER.encodeWithTag(writer, 1, value.chatMsg);
      if (value.extInfo != null) ReviewExtInfo.ADAPTER.encodeWithTag(writer, 2, value.extInfo);
      if (value.reportInfo != null) OvbAttaReportInfo.ADAPTER.encodeWithTag(writer, 3, value.reportInfo);
      // Unknown fields are written last, so after a round trip they follow tags 1 to 3 wherever
      // they first appeared.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReviewMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage; nextTag yields -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.chatMsg(ReviewChatMsg.ADAPTER.decode(reader)); break;
          case 2: builder.extInfo(ReviewExtInfo.ADAPTER.decode(reader)); break;
          case 3: builder.reportInfo(OvbAttaReportInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored
            // rather than skipped.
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
    public ReviewMsg redact(ReviewMsg value) {
      // Redaction recurses into each present nested message and drops all unknown fields.
      Builder builder = value.newBuilder();
      if (builder.chatMsg != null) builder.chatMsg = ReviewChatMsg.ADAPTER.redact(builder.chatMsg);
      if (builder.extInfo != null) builder.extInfo = ReviewExtInfo.ADAPTER.redact(builder.extInfo);
      if (builder.reportInfo != null) builder.reportInfo = OvbAttaReportInfo.ADAPTER.redact(builder.reportInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
