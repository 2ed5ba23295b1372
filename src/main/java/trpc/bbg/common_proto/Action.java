/*
 * Models a protobuf message with one optional string, url at tag 1, and carries any unrecognized
 * fields as raw bytes. ProtoAdapter_Action decodes the wire form through a Builder into an
 * immutable Action. It encodes an Action by writing url when it is non-null, followed by the
 * retained unknown bytes. newBuilder copies both url and the unknown fields, so a modified copy
 * keeps data it did not understand.
 */
package trpc.bbg.common_proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Action extends Message<Action, Action.Builder> {
  public static final ProtoAdapter<Action> ADAPTER = new ProtoAdapter_Action();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  /**
   * A null url means the field was absent, so it is skipped by encoding, size and toString, and
   * equals treats two nulls as equal.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  public Action(String url) {
    this(url, ByteString.EMPTY);
  }

  public Action(String url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Action)) return false;
    Action o = (Action) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Combines the unknown-field hash with url's hash using the multiplier 37, and a null url
      // contributes 0.
      result = result * 37 + (url != null ? url.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For url "x" the buffer holds ", url=x", and replacing its first two characters gives
    // Action{url=x}; a null url yields Action{}.
    if (url != null) builder.append(", url=").append(url);
    return builder.replace(0, 2, "Action{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Action, Builder> {
    public String url;

    public Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public Action build() {
      return new Action(url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Action extends ProtoAdapter<Action> {
    public ProtoAdapter_Action() {
      super(FieldEncoding.LENGTH_DELIMITED, Action.class);
    }

    @Override
    public int encodedSize(Action value) {
      // The size must agree byte for byte with encode, and encodedSizeWithTag counts the tag-1
      // header and the length prefix.
      return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Action value) throws IOException {
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      // Unknown fields are written after url, so the re-encoded output can order fields
      // differently from the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Action decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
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
    public Action redact(Action value) {
      Builder builder = value.newBuilder();
      // url is kept and only the unrecognized fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
