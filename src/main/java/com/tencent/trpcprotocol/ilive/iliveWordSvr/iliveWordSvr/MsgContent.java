/*
 * Holds one chat message as an immutable protobuf value and converts it to and from the wire
 * format through the Wire library. Callers build it with the nested Builder or get one from
 * ADAPTER.decode, ADAPTER.encode writes it back, and newBuilder turns an instance into an editable
 * copy. The two list fields are unmodifiable copies, while from_user, chat_id and unicode stay
 * null when unset. Tags the decoder does not know, and enum numbers it cannot map, are kept as
 * unknown bytes, so a decode-then-encode round trip does not lose them.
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
import java.util.List;

import okio.ByteString;

public final class MsgContent extends Message<MsgContent, MsgContent.Builder> {
  /**
   * Single shared codec that every constructor hands to the superclass, so all serialization of an
   * instance goes through it.
   */
  public static final ProtoAdapter<MsgContent> ADAPTER = new ProtoAdapter_MsgContent();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are only exposed as constants; neither the constructors nor decode fill them in, so
   * an absent chat_id reads back as null, not 0.
   */
  public static final Long DEFAULT_CHAT_ID = Long.valueOf(0L);

  public static final ElemTextUnicode DEFAULT_UNICODE = ElemTextUnicode.UTF_16LE;

  /**
   * Repeated tag 1: each occurrence on the wire becomes one list entry, kept in arrival order.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.MsgElement#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MsgElement> msg_elements;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.ExtData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ExtData> ext_data;

  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.UserInfo#ADAPTER"
  )
  public final UserInfo from_user;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long chat_id;

  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.ElemTextUnicode#ADAPTER"
  )
  public final ElemTextUnicode unicode;

  public MsgContent(List<MsgElement> msg_elements, List<ExtData> ext_data, UserInfo from_user,
      Long chat_id, ElemTextUnicode unicode) {
    this(msg_elements, ext_data, from_user, chat_id, unicode, ByteString.EMPTY);
  }

  /**
   * Both lists are copied into unmodifiable lists here, so later changes to the caller's or
   * builder's lists never reach this instance.
   */
  public MsgContent(List<MsgElement> msg_elements, List<ExtData> ext_data, UserInfo from_user,
      Long chat_id, ElemTextUnicode unicode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_elements = Internal.immutableCopyOf("msg_elements", msg_elements);
    this.ext_data = Internal.immutableCopyOf("ext_data", ext_data);
    this.from_user = from_user;
    this.chat_id = chat_id;
    this.unicode = unicode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copies, so it can append without touching this message.
    builder.msg_elements = Internal.copyOf("msg_elements", msg_elements);
    builder.ext_data = Internal.copyOf("ext_data", ext_data);
    builder.from_user = from_user;
    builder.chat_id = chat_id;
    builder.unicode = unicode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MsgContent)) return false;
    MsgContent o = (MsgContent) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && this.msg_elements.equals(o.msg_elements)
        && this.ext_data.equals(o.ext_data)
        && Internal.equals(this.from_user, o.from_user)
        && Internal.equals(this.chat_id, o.chat_id)
        && Internal.equals(this.unicode, o.unicode);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; the
    // fields are final, so the cache cannot go stale. A message whose hash really is 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + msg_elements.hashCode();
      result = result * 37 + ext_data.hashCode();
      result = result * 37 + (from_user != null ? from_user.hashCode() : 0);
      result = result * 37 + (chat_id != null ? chat_id.hashCode() : 0);
      result = result * 37 + (unicode != null ? unicode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!msg_elements.isEmpty()) builder.append(", msg_elements=").append(msg_elements);
    if (!ext_data.isEmpty()) builder.append(", ext_data=").append(ext_data);
    if (from_user != null) builder.append(", from_user=").append(from_user);
    if (chat_id != null) builder.append(", chat_id=").append(chat_id);
    if (unicode != null) builder.append(", unicode=").append(unicode);
    // Each set field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the class name. For example, only chat_id=7 gives "MsgContent{chat_id=7}", and
    // with nothing set the empty buffer becomes "MsgContent{}".
    return builder.replace(0, 2, "MsgContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MsgContent, Builder> {
    public List<MsgElement> msg_elements;

    public List<ExtData> ext_data;

    public UserInfo from_user;

    public Long chat_id;

    public ElemTextUnicode unicode;

    public Builder() {
      // Lists start empty and mutable because decode appends to them directly rather than going
      // through the setters.
      msg_elements = Internal.newMutableList();
      ext_data = Internal.newMutableList();
    }

    public Builder msg_elements(List<MsgElement> msg_elements) {
      // Rejects null elements; the list is stored as given and only copied when build runs.
      Internal.checkElementsNotNull(msg_elements);
      this.msg_elements = msg_elements;
      return this;
    }

    public Builder ext_data(List<ExtData> ext_data) {
      Internal.checkElementsNotNull(ext_data);
      this.ext_data = ext_data;
      return this;
    }

    public Builder from_user(UserInfo from_user) {
      this.from_user = from_user;
      return this;
    }

    public Builder chat_id(Long chat_id) {
      this.chat_id = chat_id;
      return this;
    }

    public Builder unicode(ElemTextUnicode unicode) {
      this.unicode = unicode;
      return this;
    }

    @Override
    public MsgContent build() {
      return new MsgContent(msg_elements, ext_data, from_user, chat_id, unicode, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_MsgContent extends ProtoAdapter<MsgContent> {
    public ProtoAdapter_MsgContent() {
      super(FieldEncoding.LENGTH_DELIMITED, MsgContent.class);
    }

    @Override
    public int encodedSize(MsgContent value) {
      // Must add up exactly what encode writes, with the same fields, the same null checks and the
      // unknown bytes; a field added to one method has to be added to the other.
      return MsgElement.ADAPTER.asRepeated().encodedSizeWithTag(1, value.msg_elements)
          + ExtData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ext_data)
          + (value.from_user != null ? UserInfo.ADAPTER.encodedSizeWithTag(3, value.from_user) : 0)
          + (value.chat_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.chat_id) : 0)
          + (value.unicode != null ? ElemTextUnicode.ADAPTER.encodedSizeWithTag(5, value.unicode) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MsgContent value) throws IOException {
      // Fields are written in tag order with unknown fields last; null singular fields are left
      // off the wire entirely.
      MsgElement.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.msg_elements);
      ExtData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ext_data);
      if (value.from_user != null) {
        UserInfo.ADAPTER.encodeWithTag(writer, 3, value.from_user);
      }
      if (value.chat_id != null) {
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.chat_id);
      }
      if (value.unicode != null) {
        ElemTextUnicode.ADAPTER.encodeWithTag(writer, 5, value.unicode);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MsgContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's length-delimited bytes, so nextTag
      // returns -1 at its end rather than at the end of the outer stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.msg_elements.add(MsgElement.ADAPTER.decode(reader)); break;
          case 2: builder.ext_data.add(ExtData.ADAPTER.decode(reader)); break;
          case 3: builder.from_user(UserInfo.ADAPTER.decode(reader)); break;
          case 4: builder.chat_id(ProtoAdapter.INT64.decode(reader)); break;
          // An enum number with no ElemTextUnicode constant is not an error. It is stored as an
          // unknown VARINT field under tag 5, so unicode stays null but the number is still
          // written back on encode.
          case 5: {
            try {
              builder.unicode(ElemTextUnicode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw according to its own wire type and kept, so fields this
            // class does not declare survive re-encoding.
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
    public MsgContent redact(MsgContent value) {
      // Nested messages in both lists and from_user are redacted through their own adapters,
      // chat_id and unicode are copied unchanged, and all unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.msg_elements, MsgElement.ADAPTER);
      Internal.redactElements(builder.ext_data, ExtData.ADAPTER);
      if (builder.from_user != null) builder.from_user = UserInfo.ADAPTER.redact(builder.from_user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
