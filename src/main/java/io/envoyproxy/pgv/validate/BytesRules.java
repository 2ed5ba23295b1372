/*
 * Holds a set of rule values for byte fields as an immutable Wire protobuf message. A nested
 * adapter sizes, writes, reads and redacts it, and a mutable builder assembles it. Decode fills a
 * fresh builder tag by tag and then calls build, while newBuilder goes the other way by copying a
 * message's fields back into a builder. The ip, ipv4 and ipv6 fields act as a oneof: the builder
 * setters clear the other two, and the constructor rejects more than one being non-null. Unset
 * fields are null, and wire fields with unrecognized tags are kept as unknown fields and written
 * back out.
 */
package io.envoyproxy.pgv.validate;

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

public final class BytesRules extends Message<BytesRules, BytesRules.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * The single shared adapter that every instance passes to the Message superclass in the
   * constructor; encoding, decoding and redaction all go through it.
   */
  public static final ProtoAdapter<BytesRules> ADAPTER = new ProtoAdapter_BytesRules();

  /**
   * Nothing in this class copies these defaults into a field: an unset field stays null, so a
   * caller that wants the default must substitute it itself.
   */
  public static final ByteString DEFAULT_CONST_ = ByteString.EMPTY;

  public static final Long DEFAULT_LEN = 0L;

  public static final Long DEFAULT_MIN_LEN = 0L;

  public static final Long DEFAULT_MAX_LEN = 0L;

  public static final String DEFAULT_PATTERN = "";

  public static final ByteString DEFAULT_PREFIX = ByteString.EMPTY;

  public static final ByteString DEFAULT_SUFFIX = ByteString.EMPTY;

  public static final ByteString DEFAULT_CONTAINS = ByteString.EMPTY;

  public static final Boolean DEFAULT_IGNORE_EMPTY = false;

  public static final Boolean DEFAULT_IP = false;

  public static final Boolean DEFAULT_IPV4 = false;

  public static final Boolean DEFAULT_IPV6 = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString const_;

  /**
   * Declared second but carries tag 13, so encode writes it right after tag 1 rather than in tag
   * order; protobuf readers accept fields in any order. Like min_len and max_len, it is a UINT64
   * held in a signed Long, so wire values above 2^63-1 come back negative.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long len;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long min_len;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long max_len;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pattern;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString prefix;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString suffix;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString contains;

  /**
   * Repeated: each tag-8 occurrence on the wire adds one element, and the list is encoded as one
   * tagged entry per element.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
  )
  public final List<ByteString> in;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
  )
  public final List<ByteString> not_in;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ignore_empty;

  /**
   * First member of the ip/ipv4/ipv6 oneof; at most one of the three may be non-null in a built
   * message.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ip;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ipv4;

  /**
   * valid IPv6 address.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ipv6;

  public BytesRules(ByteString const_, Long len, Long min_len, Long max_len, String pattern,
      ByteString prefix, ByteString suffix, ByteString contains, List<ByteString> in,
      List<ByteString> not_in, Boolean ignore_empty, Boolean ip, Boolean ipv4, Boolean ipv6) {
    // Delegates with no unknown fields, so a message made this way re-encodes only its declared
    // fields.
    this(const_, len, min_len, max_len, pattern, prefix, suffix, contains, in, not_in, ignore_empty, ip, ipv4, ipv6, ByteString.EMPTY);
  }

  public BytesRules(ByteString const_, Long len, Long min_len, Long max_len, String pattern,
      ByteString prefix, ByteString suffix, ByteString contains, List<ByteString> in,
      List<ByteString> not_in, Boolean ignore_empty, Boolean ip, Boolean ipv4, Boolean ipv6,
      ByteString unknownFields) {
    // Registers the adapter and the preserved unknown bytes with Message before the oneof check,
    // which may still throw.
    super(ADAPTER, unknownFields);
    // ip, ipv4 and ipv6 form a oneof
    if (Internal.countNonNull(ip, ipv4, ipv6) > 1) {
      // Only null-ness counts, not the values: ip=true with ipv6=false gives a count of 2 and
      // throws, even though only one flag is true.
      throw new IllegalArgumentException("at most one of ip, ipv4, ipv6 may be non-null");
    }
    this.const_ = const_;
    this.len = len;
    this.min_len = min_len;
    this.max_len = max_len;
    this.pattern = pattern;
    this.prefix = prefix;
    this.suffix = suffix;
    this.contains = contains;
    // Stores the lists that the message exposes, in place of the caller's builder lists, so later
    // changes to a builder's list do not leak into a built message.
    this.in = Internal.immutableCopyOf("in", in);
    this.not_in = Internal.immutableCopyOf("not_in", not_in);
    this.ignore_empty = ignore_empty;
    this.ip = ip;
    this.ipv4 = ipv4;
    this.ipv6 = ipv6;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.const_ = const_;
    builder.len = len;
    builder.min_len = min_len;
    builder.max_len = max_len;
    builder.pattern = pattern;
    builder.prefix = prefix;
    builder.suffix = suffix;
    builder.contains = contains;
    // Builder lists are made mutable here so callers can add to them without touching this
    // message's own lists.
    builder.in = Internal.copyOf("in", in);
    builder.not_in = Internal.copyOf("not_in", not_in);
    builder.ignore_empty = ignore_empty;
    builder.ip = ip;
    builder.ipv4 = ipv4;
    builder.ipv6 = ipv6;
    // Carries the preserved unknown fields over, so a message rebuilt from this builder still
    // round-trips them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BytesRules)) return false;
    BytesRules o = (BytesRules) other;
    // Unknown fields take part in equality, so two messages with the same declared fields but
    // different unrecognized wire data are not equal. The in and not_in lists are dereferenced
    // here without null checks.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(const_, o.const_)
        && Internal.equals(len, o.len)
        && Internal.equals(min_len, o.min_len)
        && Internal.equals(max_len, o.max_len)
        && Internal.equals(pattern, o.pattern)
        && Internal.equals(prefix, o.prefix)
        && Internal.equals(suffix, o.suffix)
        && Internal.equals(contains, o.contains)
        && in.equals(o.in)
        && not_in.equals(o.not_in)
        && Internal.equals(ignore_empty, o.ignore_empty)
        && Internal.equals(ip, o.ip)
        && Internal.equals(ipv4, o.ipv4)
        && Internal.equals(ipv6, o.ipv6);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message; 0 means not yet computed. A message
    // whose hash really is 0 recomputes it on every call, which gives the same answer each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null. For example,
      // unknown-field hash h with const_ null and len=5 gives (h*37+0)*37+Long.hashCode(5) =
      // h*1369+5 after the first two steps.
      result = result * 37 + (const_ != null ? const_.hashCode() : 0);
      result = result * 37 + (len != null ? len.hashCode() : 0);
      result = result * 37 + (min_len != null ? min_len.hashCode() : 0);
      result = result * 37 + (max_len != null ? max_len.hashCode() : 0);
      result = result * 37 + (pattern != null ? pattern.hashCode() : 0);
      result = result * 37 + (prefix != null ? prefix.hashCode() : 0);
      result = result * 37 + (suffix != null ? suffix.hashCode() : 0);
      result = result * 37 + (contains != null ? contains.hashCode() : 0);
      result = result * 37 + in.hashCode();
      result = result * 37 + not_in.hashCode();
      result = result * 37 + (ignore_empty != null ? ignore_empty.hashCode() : 0);
      result = result * 37 + (ip != null ? ip.hashCode() : 0);
      result = result * 37 + (ipv4 != null ? ipv4.hashCode() : 0);
      result = result * 37 + (ipv6 != null ? ipv6.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry starts with ", " so entries can be joined without tracking which one comes
    // first; the leading separator is removed at the end.
    if (const_ != null) builder.append(", const=").append(const_);
    if (len != null) builder.append(", len=").append(len);
    if (min_len != null) builder.append(", min_len=").append(min_len);
    if (max_len != null) builder.append(", max_len=").append(max_len);
    if (pattern != null) builder.append(", pattern=").append(pattern);
    if (prefix != null) builder.append(", prefix=").append(prefix);
    if (suffix != null) builder.append(", suffix=").append(suffix);
    if (contains != null) builder.append(", contains=").append(contains);
    // Empty lists are skipped the same way null scalars are, since an empty repeated field writes
    // nothing on the wire.
    if (!in.isEmpty()) builder.append(", in=").append(in);
    if (!not_in.isEmpty()) builder.append(", not_in=").append(not_in);
    if (ignore_empty != null) builder.append(", ignore_empty=").append(ignore_empty);
    if (ip != null) builder.append(", ip=").append(ip);
    if (ipv4 != null) builder.append(", ipv4=").append(ipv4);
    if (ipv6 != null) builder.append(", ipv6=").append(ipv6);
    // Overwrites the first two characters, the leading ", ", with the class name. With only len=5
    // set, ", len=5" becomes "BytesRules{len=5}". With nothing set, the empty builder becomes
    // "BytesRules{}".
    return builder.replace(0, 2, "BytesRules{").append('}').toString();
  }

  public static final class ProtoAdapter_BytesRules extends ProtoAdapter<BytesRules> {
    public ProtoAdapter_BytesRules() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, BytesRules.class);
    }

    @Override
    public int encodedSize(BytesRules value) {
      // Must add up to exactly the bytes encode writes, field by field with the same null checks
      // and tags, because the writer uses this size for the length prefix. Adding a field to
      // encode without adding it here breaks that prefix.
      return (value.const_ != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.const_) : 0)
          + (value.len != null ? ProtoAdapter.UINT64.encodedSizeWithTag(13, value.len) : 0)
          + (value.min_len != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.min_len) : 0)
          + (value.max_len != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.max_len) : 0)
          + (value.pattern != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.pattern) : 0)
          + (value.prefix != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.prefix) : 0)
          + (value.suffix != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.suffix) : 0)
          + (value.contains != null ? ProtoAdapter.BYTES.encodedSizeWithTag(7, value.contains) : 0)
          + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(8, value.in)
          + ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(9, value.not_in)
          + (value.ignore_empty != null ? ProtoAdapter.BOOL.encodedSizeWithTag(14, value.ignore_empty) : 0)
          + (value.ip != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.ip) : 0)
          + (value.ipv4 != null ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.ipv4) : 0)
          + (value.ipv6 != null ? ProtoAdapter.BOOL.encodedSizeWithTag(12, value.ipv6) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BytesRules value) throws IOException {
      // Null fields are skipped entirely, so an unset field and a field set to its default encode
      // differently: a non-null empty const_ still writes tag 1 with length 0.
      if (value.const_ != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.const_);
      if (value.len != null) ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.len);
      if (value.min_len != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.min_len);
      if (value.max_len != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.max_len);
      if (value.pattern != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pattern);
      if (value.prefix != null) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.prefix);
      if (value.suffix != null) ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.suffix);
      if (value.contains != null) ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.contains);
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 8, value.in);
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 9, value.not_in);
      if (value.ignore_empty != null) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.ignore_empty);
      if (value.ip != null) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.ip);
      if (value.ipv4 != null) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.ipv4);
      if (value.ipv6 != null) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.ipv6);
      // Unknown fields are appended as raw bytes after the declared fields, which is why
      // encodedSize adds their size last.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BytesRules decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end. endMessage must receive it after the loop
      // so the reader resumes in the enclosing message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, not at the end of the whole stream.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar that appears more than once keeps the last value, because each setter
          // overwrites.
          case 1: builder.const_(ProtoAdapter.BYTES.decode(reader)); break;
          case 13: builder.len(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.min_len(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.max_len(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.pattern(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.prefix(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.suffix(ProtoAdapter.BYTES.decode(reader)); break;
          case 7: builder.contains(ProtoAdapter.BYTES.decode(reader)); break;
          // Appends directly to the builder's list, which the Builder constructor made non-null
          // and mutable.
          case 8: builder.in.add(ProtoAdapter.BYTES.decode(reader)); break;
          case 9: builder.not_in.add(ProtoAdapter.BYTES.decode(reader)); break;
          case 14: builder.ignore_empty(ProtoAdapter.BOOL.decode(reader)); break;
          // These go through the oneof setters, so if the wire carries both ip and ipv4, the later
          // one clears the earlier. build therefore does not throw on such input, and only the
          // last flag survives.
          case 10: builder.ip(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.ipv4(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.ipv6(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are read according to their wire type and stored, not dropped, so
            // re-encoding keeps them.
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
    public BytesRules redact(BytesRules value) {
      // Redaction here only drops unknown fields; every declared field is copied through
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BytesRules, Builder> {
    public ByteString const_;

    public Long len;

    public Long min_len;

    public Long max_len;

    public String pattern;

    public ByteString prefix;

    public ByteString suffix;

    public ByteString contains;

    /**
     * Declared fields are public and can be assigned directly, bypassing the oneof clearing done
     * by the ip, ipv4 and ipv6 setters; build still rejects more than one non-null.
     */
    public List<ByteString> in;

    public List<ByteString> not_in;

    public Boolean ignore_empty;

    public Boolean ip;

    public Boolean ipv4;

    public Boolean ipv6;

    public Builder() {
      in = Internal.newMutableList();
      not_in = Internal.newMutableList();
    }

    public Builder const_(ByteString const_) {
      this.const_ = const_;
      return this;
    }

    public Builder len(Long len) {
      this.len = len;
      return this;
    }

    public Builder min_len(Long min_len) {
      this.min_len = min_len;
      return this;
    }

    public Builder max_len(Long max_len) {
      this.max_len = max_len;
      return this;
    }

    public Builder pattern(String pattern) {
      this.pattern = pattern;
      return this;
    }

    public Builder prefix(ByteString prefix) {
      this.prefix = prefix;
      return this;
    }

    public Builder suffix(ByteString suffix) {
      this.suffix = suffix;
      return this;
    }

    public Builder contains(ByteString contains) {
      this.contains = contains;
      return this;
    }

    public Builder in(List<ByteString> in) {
      Internal.checkElementsNotNull(in);
      // Keeps the caller's list itself, so changes the caller makes to it before build are seen;
      // build takes the list as it is at that moment.
      this.in = in;
      return this;
    }

    public Builder not_in(List<ByteString> not_in) {
      Internal.checkElementsNotNull(not_in);
      this.not_in = not_in;
      return this;
    }

    public Builder ignore_empty(Boolean ignore_empty) {
      this.ignore_empty = ignore_empty;
      return this;
    }

    public Builder ip(Boolean ip) {
      // Setting any member of the oneof, even to null, clears the other two, so the last of these
      // three setters called decides the result.
      this.ip = ip;
      this.ipv4 = null;
      this.ipv6 = null;
      return this;
    }

    public Builder ipv4(Boolean ipv4) {
      this.ipv4 = ipv4;
      this.ip = null;
      this.ipv6 = null;
      return this;
    }

    public Builder ipv6(Boolean ipv6) {
      this.ipv6 = ipv6;
      this.ip = null;
      this.ipv4 = null;
      return this;
    }

    @Override
    public BytesRules build() {
      // Merges any unknown fields added through addUnknownField or newBuilder into the bytes the
      // message keeps. This is also where a oneof conflict created by direct field assignment
      // surfaces as IllegalArgumentException.
      return new BytesRules(const_, len, min_len, max_len, pattern, prefix, suffix, contains, in, not_in, ignore_empty, ip, ipv4, ipv6, super.buildUnknownFields());
    }
  }
}
