/*
 * Immutable protobuf message holding a repeated list of BlackInfo entries under field tag 1, built
 * and serialized with the Wire library. The Builder collects entries in a mutable list, and
 * build() passes that list with any collected unknown bytes to the constructor, which keeps an
 * immutable copy. newBuilder() goes the other way and hands back a mutable copy. The adapter
 * writes each entry as its own tag-1 field and then appends the preserved unknown bytes. Decoding
 * reads tags until the message ends, appending tag-1 entries in wire order and keeping every other
 * tag as an unknown field.
 */
package com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist;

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

public final class QueryBizBlack4AppRsp extends Message<QueryBizBlack4AppRsp, QueryBizBlack4AppRsp.Builder> {
  public static final ProtoAdapter<QueryBizBlack4AppRsp> ADAPTER = new ProtoAdapter_QueryBizBlack4AppRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist.BlackInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BlackInfo> black_infos;

  public QueryBizBlack4AppRsp(List<BlackInfo> black_infos) {
    this(black_infos, ByteString.EMPTY);
  }

  public QueryBizBlack4AppRsp(List<BlackInfo> black_infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an immutable list, so later edits to the builder's or caller's list cannot
    // change this message once it is built.
    this.black_infos = Internal.immutableCopyOf("black_infos", black_infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy is used so that adding entries through the builder leaves this message's own
    // list untouched.
    builder.black_infos = Internal.copyOf("black_infos", black_infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryBizBlack4AppRsp)) return false;
    QueryBizBlack4AppRsp o = (QueryBizBlack4AppRsp) other;
    // Unknown fields take part in equality, so two messages with the same entries but different
    // preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && black_infos.equals(o.black_infos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cache as not yet filled, and the hash is h*37+L from the unknown-field hash h
    // and the list hash L. If that result is itself zero, it is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + black_infos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!black_infos.isEmpty()) builder.append(", black_infos=").append(black_infos);
    // Each present field adds a leading ", ", and replacing the first two characters swaps it for
    // the class name and brace. With an empty list, the empty builder gives just
    // QueryBizBlack4AppRsp{}.
    return builder.replace(0, 2, "QueryBizBlack4AppRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryBizBlack4AppRsp, Builder> {
    public List<BlackInfo> black_infos;

    public Builder() {
      black_infos = Internal.newMutableList();
    }

    public Builder black_infos(List<BlackInfo> black_infos) {
      // Rejects a list that contains null elements. The list is then kept by reference, so the
      // caller's later edits still show up until build() copies it.
      Internal.checkElementsNotNull(black_infos);
      this.black_infos = black_infos;
      return this;
    }

    @Override
    public QueryBizBlack4AppRsp build() {
      return new QueryBizBlack4AppRsp(black_infos, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryBizBlack4AppRsp extends ProtoAdapter<QueryBizBlack4AppRsp> {
    public ProtoAdapter_QueryBizBlack4AppRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryBizBlack4AppRsp.class);
    }

    @Override
    public int encodedSize(QueryBizBlack4AppRsp value) {
      // Must count exactly the bytes that encode writes: each entry's tag, length prefix and body,
      // plus the raw unknown bytes.
      return BlackInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.black_infos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryBizBlack4AppRsp value) throws IOException {
      BlackInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.black_infos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryBizBlack4AppRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence carries exactly one entry, so repeated occurrences are appended
          // in the order they appear on the wire.
          case 1: builder.black_infos.add(BlackInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // re-encoding writes it back unchanged.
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
    public QueryBizBlack4AppRsp redact(QueryBizBlack4AppRsp value) {
      Builder builder = value.newBuilder();
      // Replaces every entry with its redacted form, and the next step also drops all unknown
      // fields from the copy.
      Internal.redactElements(builder.black_infos, BlackInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
