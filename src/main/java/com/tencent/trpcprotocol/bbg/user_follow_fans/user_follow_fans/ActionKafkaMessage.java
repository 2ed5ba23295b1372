/*
 * Immutable protobuf message that carries a follow or unfollow action between two user ids, with a
 * timestamp, a retry counter and any unrecognised fields kept as raw bytes. Instances come from
 * the public constructors or from Builder, whose build() passes the values and the collected
 * unknown bytes to the full constructor; newBuilder() copies everything back for edits.
 * ProtoAdapter_ActionKafkaMessage, exposed as ADAPTER, writes each non-null field under its tag
 * and then appends the unknown bytes. On the way back it reads tags into a Builder. Every field is
 * nullable: a null field is left out on encode, and an absent tag decodes to null, not to its
 * DEFAULT_ value.
 */
package com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ActionKafkaMessage extends Message<ActionKafkaMessage, ActionKafkaMessage.Builder> {
  public static final ProtoAdapter<ActionKafkaMessage> ADAPTER = new ProtoAdapter_ActionKafkaMessage();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are only declared here; neither constructor nor Builder puts them in
   * place of null.
   */
  public static final Long DEFAULT_UID = 0L;

  public static final Long DEFAULT_BE_FOLLOWED_UID = 0L;

  public static final ActionType DEFAULT_ACTION = ActionType.FOLLOW;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final Integer DEFAULT_RETRY_COUNT = 0;

  /**
   * Unsigned 64-bit on the wire but held in a signed Long, so wire values above Long.MAX_VALUE
   * show up negative in Java.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long be_followed_uid;

  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.user_follow_fans.user_follow_fans.ActionType#ADAPTER"
  )
  public final ActionType action;

  /**
   * Signed varint; under the protobuf encoding a negative value takes ten bytes.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long timestamp;

  /**
   * INT32 also sign-extends negatives to ten bytes, so -1 encodes larger than 127.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer retry_count;

  /**
   * Same as the full constructor with no unknown fields.
   */
  public ActionKafkaMessage(Long uid, Long be_followed_uid, ActionType action,
      Long timestamp, Integer retry_count) {
    this(uid, be_followed_uid, action, timestamp, retry_count, ByteString.EMPTY);
  }

  public ActionKafkaMessage(Long uid, Long be_followed_uid, ActionType action,
      Long timestamp, Integer retry_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.be_followed_uid = be_followed_uid;
    this.action = action;
    this.timestamp = timestamp;
    this.retry_count = retry_count;
  }

  /**
   * Copies every field and the unknown bytes, so calling build() on the untouched builder gives an
   * equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.be_followed_uid = be_followed_uid;
    builder.action = action;
    builder.timestamp = timestamp;
    builder.retry_count = retry_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same five fields but different
   * preserved extras are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ActionKafkaMessage)) return false;
    ActionKafkaMessage o = (ActionKafkaMessage) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(be_followed_uid, o.be_followed_uid)
        && Internal.equals(action, o.action)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(retry_count, o.retry_count);
  }

  /**
   * Cached in the inherited hashCode field and folded as result*37 + fieldHash in declaration
   * order, starting from the hash of the unknown bytes. A computed result of exactly 0 cannot be
   * told from "not yet computed", so it is recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (be_followed_uid != null ? be_followed_uid.hashCode() : 0);
      result = result * 37 + (action != null ? action.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (retry_count != null ? retry_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field adds a ", name=value" piece, and replace(0, 2, ...) swaps the first leading
   * ", " for the class prefix. With every field null the buffer is empty, replace clamps its end
   * to length 0, and the result is "ActionKafkaMessage{}". Unknown fields are not printed.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (be_followed_uid != null) builder.append(", be_followed_uid=").append(be_followed_uid);
    if (action != null) builder.append(", action=").append(action);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (retry_count != null) builder.append(", retry_count=").append(retry_count);
    return builder.replace(0, 2, "ActionKafkaMessage{").append('}').toString();
  }

  /**
   * Fields can be set directly or through the chainable setters, and nothing is validated.
   */
  public static final class Builder extends Message.Builder<ActionKafkaMessage, Builder> {
    public Long uid;

    public Long be_followed_uid;

    public ActionType action;

    public Long timestamp;

    public Integer retry_count;

    public Builder() {
    }

    public Builder uid(Long uid) {
      this.uid = uid;
      return this;
    }

    public Builder be_followed_uid(Long be_followed_uid) {
      this.be_followed_uid = be_followed_uid;
      return this;
    }

    public Builder action(ActionType action) {
      this.action = action;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder retry_count(Integer retry_count) {
      this.retry_count = retry_count;
      return this;
    }

    /**
     * Makes a new message on each call; unset fields stay null.
     */
    @Override
    public ActionKafkaMessage build() {
      return new ActionKafkaMessage(uid, be_followed_uid, action, timestamp, retry_count, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED tells the library that this message is framed by a length prefix when it is
   * nested in another message.
   */
  public static final class ProtoAdapter_ActionKafkaMessage extends ProtoAdapter<ActionKafkaMessage> {
    public ProtoAdapter_ActionKafkaMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, ActionKafkaMessage.class);
    }

    /**
     * Has to agree byte for byte with encode. For example, uid = 300 alone takes one key byte (tag
     * 1, varint) plus two varint bytes, so 3, plus the length of any unknown bytes.
     */
    @Override
    public int encodedSize(ActionKafkaMessage value) {
      int size = 0;
      size += value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0;
      size += value.be_followed_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.be_followed_uid) : 0;
      size += value.action != null ? ActionType.ADAPTER.encodedSizeWithTag(3, value.action) : 0;
      size += value.timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.timestamp) : 0;
      size += value.retry_count != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.retry_count) : 0;
      size += value.unknownFields().size();
      return size;
    }

    /**
     * Writes the fields in tag order 1 to 5, then the preserved unknown bytes as they are, so
     * unrecognised data survives a decode and encode round trip.
     */
    @Override
    public void encode(ProtoWriter writer, ActionKafkaMessage value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
      if (value.be_followed_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.be_followed_uid);
      if (value.action != null) ActionType.ADAPTER.encodeWithTag(writer, 3, value.action);
      if (value.timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp);
      if (value.retry_count != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.retry_count);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The token from beginMessage has to be handed to endMessage, and nextTag returns -1 at the
     * end of this message. A repeated tag overwrites the earlier value, so the last one wins.
     */
    @Override
    public ActionKafkaMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.be_followed_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: {
            try {
              // An action number with no ActionType constant, for example 2, makes the adapter
              // throw. The number is then kept as an unknown varint under tag 3 instead of failing
              // the decode, and action stays null.
              builder.action(ActionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.timestamp(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.retry_count(ProtoAdapter.INT32.decode(reader)); break;
          // Tags other than 1 to 5 are read raw with their own wire encoding and kept, so encode
          // writes them back.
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

    /**
     * Drops only the unknown fields; no declared field is redacted, so all five values pass
     * through unchanged.
     */
    @Override
    public ActionKafkaMessage redact(ActionKafkaMessage value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
