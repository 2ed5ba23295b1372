/*
 * Carries one page of block-list entries, an end-of-paging flag and a paging marker as an
 * immutable protobuf message built on the Wire runtime. A message comes from the constructors,
 * from Builder.build(), or from ADAPTER.decode, which reads tagged fields into a Builder and then
 * builds it. ADAPTER.encode writes the fields back in tag order, followed by any unknown bytes
 * kept from decoding. newBuilder() copies a message into a Builder so an altered copy can be
 * built, and redact() uses that path to drop unknown bytes and redact each entry.
 */
package com.tencent.trpcprotocol.bbg.user_blacklist.user_blacklist;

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

/**
 * Unset optional fields stay null rather than taking their DEFAULT_ values, while black_users is
 * never null and is simply empty when no entries were set.
 */
public final class GetBlackListInfoRsp extends Message<GetBlackListInfoRsp, GetBlackListInfoRsp.Builder> {
  /**
   * 拉黑信息
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.user_blacklist.user_blacklist.BlackUser#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BlackUser> black_users;

  /**
   * 结束翻页
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean finish;

  /**
   * 翻页标记
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String page_context;

  public GetBlackListInfoRsp(List<BlackUser> black_users, Boolean finish, String page_context) {
    // Passing ByteString.EMPTY gives a message with no unknown fields, so it encodes only the
    // known tags.
    this(black_users, finish, page_context, ByteString.EMPTY);
  }

  public GetBlackListInfoRsp(List<BlackUser> black_users, Boolean finish, String page_context,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The entries are held in an immutable copy, so later changes to the caller's or builder's
    // list do not reach this message.
    this.black_users = Internal.immutableCopyOf("black_users", black_users);
    this.finish = finish;
    this.page_context = page_context;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable list, so appending to builder.black_users cannot alter this
    // message.
    builder.black_users = Internal.copyOf("black_users", black_users);
    builder.finish = finish;
    builder.page_context = page_context;
    // Unknown bytes are carried over so that a rebuilt message still writes out data it could not
    // interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBlackListInfoRsp)) return false;
    GetBlackListInfoRsp o = (GetBlackListInfoRsp) other;
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unknown data compare unequal.
    return unknownFields().equals(o.unknownFields())
        && black_users.equals(o.black_users)
        && Internal.equals(finish, o.finish)
        && Internal.equals(page_context, o.page_context);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; a message whose
    // real hash is 0 recomputes it on every call, which still gives the same answer because the
    // fields never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + black_users.hashCode();
      result = result * 37 + (finish != null ? finish.hashCode() : 0);
      result = result * 37 + (page_context != null ? page_context.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!black_users.isEmpty()) builder.append(", black_users=").append(black_users);
    if (finish != null) builder.append(", finish=").append(finish);
    if (page_context != null) builder.append(", page_context=").append(page_context);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first separator
    // for the class name: with only finish=true set, ", finish=true" becomes
    // "GetBlackListInfoRsp{finish=true}", and an empty buffer becomes "GetBlackListInfoRsp{}".
    return builder.replace(0, 2, "GetBlackListInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBlackListInfoRsp, Builder> {
    public List<BlackUser> black_users;

    public Boolean finish;

    public String page_context;

    public Builder() {
      // Starting with an empty mutable list lets decode append entries directly.
      black_users = Internal.newMutableList();
    }

    /**
     * 拉黑信息
     */
    public Builder black_users(List<BlackUser> black_users) {
      // The elements are checked for null, but the list itself is kept as given until build()
      // makes the immutable copy.
      Internal.checkElementsNotNull(black_users);
      this.black_users = black_users;
      return this;
    }

    /**
     * 结束翻页
     */
    public Builder finish(Boolean finish) {
      this.finish = finish;
      return this;
    }

    /**
     * 翻页标记
     */
    public Builder page_context(String page_context) {
      this.page_context = page_context;
      return this;
    }

    @Override
    public GetBlackListInfoRsp build() {
      return new GetBlackListInfoRsp(black_users, finish, page_context, super.buildUnknownFields());
    }
  }

  public static final ProtoAdapter<GetBlackListInfoRsp> ADAPTER = new ProtoAdapter_GetBlackListInfoRsp();

  private static final long serialVersionUID = 0L;

  /**
   * The decoder does not apply this value; a message read without tag 2 keeps finish as null.
   */
  public static final Boolean DEFAULT_FINISH = false;

  public static final String DEFAULT_PAGE_CONTEXT = "";

  public static final class ProtoAdapter_GetBlackListInfoRsp extends ProtoAdapter<GetBlackListInfoRsp> {
    public ProtoAdapter_GetBlackListInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBlackListInfoRsp.class);
    }

    @Override
    public int encodedSize(GetBlackListInfoRsp value) {
      // The size must equal exactly what encode writes, because it serves as the length prefix
      // when this message is nested; an absent optional field or an empty list adds 0 bytes.
      return BlackUser.ADAPTER.asRepeated().encodedSizeWithTag(1, value.black_users)
          + (value.finish != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.finish) : 0)
          + (value.page_context != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.page_context) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBlackListInfoRsp value) throws IOException {
      BlackUser.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.black_users);
      if (value.finish != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.finish);
      if (value.page_context != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.page_context);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBlackListInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, so fields may arrive in any order,
      // and a scalar tag seen twice keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each occurrence of tag 1 decodes one BlackUser and appends it, so the entries keep
            // their wire order.
            builder.black_users.add(BlackUser.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.finish(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 3: {
            builder.page_context(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // An unrecognised tag is read with its raw wire encoding and stored, so that encode
            // can write it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This call closes the scope opened by beginMessage and must be passed that same token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetBlackListInfoRsp redact(GetBlackListInfoRsp value) {
      Builder builder = value.newBuilder();
      // Each entry is replaced by its own redacted form through BlackUser.ADAPTER, and the unknown
      // bytes are dropped.
      Internal.redactElements(builder.black_users, BlackUser.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
