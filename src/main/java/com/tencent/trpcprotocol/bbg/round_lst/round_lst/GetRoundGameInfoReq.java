/*
 * Defines the request message that carries a list of round ID strings, along with the Wire
 * plumbing to build, compare, print, encode and decode it. A Builder collects values, and build()
 * turns them and any unknown fields into the message; newBuilder() goes the other way for edits.
 * The nested adapter writes each list element as its own tag-1 record. It then appends the
 * unknown-field bytes, so fields this code doesn't know survive a decode and re-encode.
 */
package com.tencent.trpcprotocol.bbg.round_lst.round_lst;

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

public final class GetRoundGameInfoReq extends Message<GetRoundGameInfoReq, GetRoundGameInfoReq.Builder> {
  /**
   * String constants for the service, method and package names tied to this request.
   */
  public static final String PB_SERVICE_NAME = "RoundLst";

  public static final String PB_METHOD_NAME = "GetRoundGameInfo";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.round_lst";

  public static final ProtoAdapter<GetRoundGameInfoReq> ADAPTER = new ProtoAdapter_GetRoundGameInfoReq();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> roundid_list;

  public GetRoundGameInfoReq(List<String> roundid_list) {
    this(roundid_list, ByteString.EMPTY);
  }

  public GetRoundGameInfoReq(List<String> roundid_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roundid_list = Internal.immutableCopyOf("roundid_list", roundid_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a list from Internal.copyOf instead of the message's own field, plus the
    // current unknown fields, so edits start from this message's state.
    builder.roundid_list = Internal.copyOf("roundid_list", roundid_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRoundGameInfoReq)) return false;
    GetRoundGameInfoReq o = (GetRoundGameInfoReq) other;
    return unknownFields().equals(o.unknownFields())
        && roundid_list.equals(o.roundid_list);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash works out to 0 is recomputed on every call, which costs only time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + roundid_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!roundid_list.isEmpty()) builder.append(", roundid_list=").append(roundid_list);
    // The field appends a leading ", name=..." and replace(0, 2, ...) swaps that first ", " for
    // the class prefix. For ["a", "b"] this gives GetRoundGameInfoReq{roundid_list=[a, b]}. An
    // empty list gives GetRoundGameInfoReq{}, because StringBuilder.replace clamps the end to the
    // length.
    return builder.replace(0, 2, "GetRoundGameInfoReq{").append('}').toString();
  }

  public static final class ProtoAdapter_GetRoundGameInfoReq extends ProtoAdapter<GetRoundGameInfoReq> {
    public ProtoAdapter_GetRoundGameInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRoundGameInfoReq.class);
    }

    @Override
    public int encodedSize(GetRoundGameInfoReq value) {
      // Strings can't be packed, so each element costs its own key, length and bytes: ["ab", "c"]
      // is 1+1+2 plus 1+1+1, which is 7 bytes, before the raw unknown-field bytes are added.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.roundid_list) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRoundGameInfoReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.roundid_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoundGameInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message. Each tag-1 record appends one string, so
      // repeated records accumulate in wire order, and the loop is bracketed by beginMessage and
      // endMessage with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roundid_list.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetRoundGameInfoReq redact(GetRoundGameInfoReq value) {
      Builder builder = value.newBuilder();
      // Redaction drops only the unknown fields; the round IDs are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<GetRoundGameInfoReq, Builder> {
    public List<String> roundid_list;

    public Builder() {
      // Starts with a mutable list so decode can add() one string at a time.
      roundid_list = Internal.newMutableList();
    }

    /**
     * 房间ID
     */
    public Builder roundid_list(List<String> roundid_list) {
      // Keeps the caller's list itself after the element check, so changes made to that list
      // before build() are still picked up.
      Internal.checkElementsNotNull(roundid_list);
      this.roundid_list = roundid_list;
      return this;
    }

    @Override
    public GetRoundGameInfoReq build() {
      return new GetRoundGameInfoReq(roundid_list, super.buildUnknownFields());
    }
  }
}
