/*
 * Immutable protobuf message carrying a repeated list of BlackInfo entries as field tag 1, built
 * and serialized with the Wire library. Entries gather in the Builder's mutable list, and build()
 * hands them, with any unknown bytes collected while decoding, to the constructor, which stores an
 * immutable copy. newBuilder() reverses this by giving back a mutable copy. The adapter writes
 * each entry as a separate tag-1 field followed by the preserved unknown bytes. Decoding appends
 * tag-1 entries in wire order and stores all other tags as unknown fields until the message ends.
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

public final class QueryBizBlack4BackendRsp extends Message<QueryBizBlack4BackendRsp, QueryBizBlack4BackendRsp.Builder> {
  public static final ProtoAdapter<QueryBizBlack4BackendRsp> ADAPTER = new ProtoAdapter_QueryBizBlack4BackendRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.biz_blacklist.biz_blacklist.BlackInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BlackInfo> black_infos;

  public QueryBizBlack4BackendRsp(List<BlackInfo> black_infos) {
    this(black_infos, ByteString.EMPTY);
  }

  public QueryBizBlack4BackendRsp(List<BlackInfo> black_infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Freezes an immutable copy, so neither the builder nor the caller can change the entries
    // after construction.
    this.black_infos = Internal.immutableCopyOf("black_infos", black_infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Uses a mutable copy, so entries added through the builder never reach this message's list.
    builder.black_infos = Internal.copyOf("black_infos", black_infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryBizBlack4BackendRsp)) return false;
    QueryBizBlack4BackendRsp o = (QueryBizBlack4BackendRsp) other;
    // Messages with equal entries but different preserved unknown bytes compare unequal, because
    // unknown fields are compared too.
    return unknownFields().equals(o.unknownFields())
        && black_infos.equals(o.black_infos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The cached value 0 means not yet computed; otherwise the result is unknownHash*37 +
    // listHash. A computed value of 0 is simply recomputed on each call.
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
    // Every appended field starts with ", ", which the replace turns into the class name and
    // brace. An empty list leaves the builder empty, so the output is QueryBizBlack4BackendRsp{}.
    return builder.replace(0, 2, "QueryBizBlack4BackendRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryBizBlack4BackendRsp, Builder> {
    public List<BlackInfo> black_infos;

    public Builder() {
      black_infos = Internal.newMutableList();
    }

    public Builder black_infos(List<BlackInfo> black_infos) {
      // Throws if any element is null. The list is stored by reference, not copied, so the
      // caller's later changes are visible until build().
      Internal.checkElementsNotNull(black_infos);
      this.black_infos = black_infos;
      return this;
    }

    @Override
    public QueryBizBlack4BackendRsp build() {
      return new QueryBizBlack4BackendRsp(black_infos, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryBizBlack4BackendRsp extends ProtoAdapter<QueryBizBlack4BackendRsp> {
    public ProtoAdapter_QueryBizBlack4BackendRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryBizBlack4BackendRsp.class);
    }

    @Override
    public int encodedSize(QueryBizBlack4BackendRsp value) {
      // Has to equal the number of bytes encode produces: the tag, length prefix and body of each
      // entry, plus the unknown bytes.
      return BlackInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.black_infos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryBizBlack4BackendRsp value) throws IOException {
      BlackInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.black_infos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryBizBlack4BackendRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated message field arrives as one tag-1 field per entry, so each occurrence
          // appends a single decoded entry.
          case 1: builder.black_infos.add(BlackInfo.ADAPTER.decode(reader)); break;
          default: {
            // The raw adapter for the peeked wire type reads an unrecognised field, which is kept
            // so that re-encoding writes it back.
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
    public QueryBizBlack4BackendRsp redact(QueryBizBlack4BackendRsp value) {
      Builder builder = value.newBuilder();
      // Each entry is swapped for its redacted form, and all unknown fields are dropped before the
      // copy is built.
      Internal.redactElements(builder.black_infos, BlackInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
