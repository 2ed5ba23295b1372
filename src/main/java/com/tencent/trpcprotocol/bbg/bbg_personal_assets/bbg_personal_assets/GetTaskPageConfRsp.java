/*
 * Carries a response with an optional page URL string at tag 1 and an optional show flag at tag 2,
 * and converts it to and from protobuf bytes through the Wire library. A null field means absent:
 * encode and encodedSize skip it, toString leaves it out, and decode leaves it null when its tag
 * never appears. Builder collects values, newBuilder copies a message's fields back into one, and
 * ADAPTER decodes through a Builder. Unknown tags are kept and written back after the known
 * fields.
 */
package com.tencent.trpcprotocol.bbg.bbg_personal_assets.bbg_personal_assets;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetTaskPageConfRsp extends Message<GetTaskPageConfRsp, GetTaskPageConfRsp.Builder> {
  public static final ProtoAdapter<GetTaskPageConfRsp> ADAPTER = new ProtoAdapter_GetTaskPageConfRsp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TASK_PAGE_URL = "";

  public static final Boolean DEFAULT_IS_SHOW = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String task_page_url;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_show;

  public GetTaskPageConfRsp(String task_page_url, Boolean is_show) {
    this(task_page_url, is_show, ByteString.EMPTY);
  }

  public GetTaskPageConfRsp(String task_page_url, Boolean is_show, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.task_page_url = task_page_url;
    this.is_show = is_show;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.task_page_url = task_page_url;
    builder.is_show = is_show;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTaskPageConfRsp)) return false;
    GetTaskPageConfRsp o = (GetTaskPageConfRsp) other;
    // All three parts must match, and hashCode combines the same three inputs so equal messages
    // hash alike.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(task_page_url, o.task_page_url)
        && Internal.equals(is_show, o.is_show);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed. For unknown-field hash
    // u, a null URL and is_show true, the result is (u * 37 + 0) * 37 + 1231, since a null field
    // adds 0 and Boolean.TRUE hashes to 1231.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (task_page_url != null ? task_page_url.hashCode() : 0);
      result = result * 37 + (is_show != null ? is_show.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are skipped and the leading ", " of the first printed field is replaced by the
    // class prefix, so a URL of "a" with is_show null prints GetTaskPageConfRsp{task_page_url=a}.
    if (task_page_url != null) builder.append(", task_page_url=").append(task_page_url);
    if (is_show != null) builder.append(", is_show=").append(is_show);
    return builder.replace(0, 2, "GetTaskPageConfRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetTaskPageConfRsp, Builder> {
    public String task_page_url;

    public Boolean is_show;

    public Builder task_page_url(String task_page_url) {
      this.task_page_url = task_page_url;
      return this;
    }

    public Builder is_show(Boolean is_show) {
      this.is_show = is_show;
      return this;
    }

    @Override
    public GetTaskPageConfRsp build() {
      return new GetTaskPageConfRsp(task_page_url, is_show, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetTaskPageConfRsp extends ProtoAdapter<GetTaskPageConfRsp> {
    public ProtoAdapter_GetTaskPageConfRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTaskPageConfRsp.class);
    }

    @Override
    public int encodedSize(GetTaskPageConfRsp value) {
      // Sums the same optional pieces encode writes: each non-null field with its tag, then the
      // unknown-field bytes. An is_show of false is still non-null, so it is counted here and
      // written by encode.
      return (value.task_page_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.task_page_url) : 0)
          + (value.is_show != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_show) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTaskPageConfRsp value) throws IOException {
      if (value.task_page_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.task_page_url);
      if (value.is_show != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_show);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetTaskPageConfRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag seen twice goes through the setter again, so the later value replaces the earlier
      // one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.task_page_url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.is_show(ProtoAdapter.BOOL.decode(reader)); break;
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
    public GetTaskPageConfRsp redact(GetTaskPageConfRsp value) {
      // Neither known field is redacted; only unknown fields are cleared, so the URL and flag come
      // through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
