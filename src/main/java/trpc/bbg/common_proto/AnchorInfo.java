/*
 * Holds a protobuf message built with Wire that has four optional fields at tags 1 to 4: two
 * strings, and two values read and written by the UserSex and LegalizeLevel adapters. Null marks
 * an absent field everywhere in the code. Instances come from the constructors, from Builder
 * (newBuilder copies a message into one), or from the nested adapter's decode, which fills a
 * Builder tag by tag. Bytes for tags the adapter does not recognise are kept as unknown fields.
 * Because of that, encode writes them back out, and equals and hashCode take them into account.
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

public final class AnchorInfo extends Message<AnchorInfo, AnchorInfo.Builder> {
  /**
   * The constructor passes this single adapter to super, so every instance encodes and decodes
   * through it.
   */
  public static final ProtoAdapter<AnchorInfo> ADAPTER = new ProtoAdapter_AnchorInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NICK_NAME = "";

  public static final String DEFAULT_AVATAR_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nick_name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatar_url;

  @WireField(
      tag = 3,
      adapter = "trpc.bbg.common_proto.UserSex#ADAPTER"
  )
  public final UserSex user_sex;

  @WireField(
      tag = 4,
      adapter = "trpc.bbg.common_proto.LegalizeLevel#ADAPTER"
  )
  public final LegalizeLevel legalize_info;

  public AnchorInfo(String nick_name, String avatar_url, UserSex user_sex, LegalizeLevel legalize_info) {
    // Messages built from the four fields alone carry no unknown bytes, so encodedSize adds 0 for
    // them.
    this(nick_name, avatar_url, user_sex, legalize_info, ByteString.EMPTY);
  }

  public AnchorInfo(String nick_name, String avatar_url, UserSex user_sex, LegalizeLevel legalize_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.nick_name = nick_name;
    this.avatar_url = avatar_url;
    this.user_sex = user_sex;
    this.legalize_info = legalize_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Known fields and unknown bytes are both copied, so newBuilder().build() gives a message
    // equal to this one.
    builder.nick_name = nick_name;
    builder.avatar_url = avatar_url;
    builder.user_sex = user_sex;
    builder.legalize_info = legalize_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnchorInfo)) return false;
    AnchorInfo o = (AnchorInfo) other;
    // Unknown bytes count toward equality. Two messages with the same four fields but different
    // unread tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(nick_name, o.nick_name)
        && Internal.equals(avatar_url, o.avatar_url)
        && Internal.equals(user_sex, o.user_sex)
        && Internal.equals(legalize_info, o.legalize_info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field. A value of 0 means it has not been computed yet,
    // so a hash that really comes out as 0 is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown-field hash u and field hashes a, b, c, d, the result is
      // (((u*37+a)*37+b)*37+c)*37+d in wrapping int arithmetic. A null field adds 0.
      result = result * 37 + (nick_name != null ? nick_name.hashCode() : 0);
      result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
      result = result * 37 + (user_sex != null ? user_sex.hashCode() : 0);
      result = result * 37 + (legalize_info != null ? legalize_info.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (nick_name != null) builder.append(", nick_name=").append(nick_name);
    if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
    if (user_sex != null) builder.append(", user_sex=").append(user_sex);
    if (legalize_info != null) builder.append(", legalize_info=").append(legalize_info);
    // Every part starts with ", ", and replace swaps the first two characters for the prefix. For
    // example, only nick_name="a" gives "AnchorInfo{nick_name=a}". When all fields are null the
    // builder is empty, replace clamps its end to 0, and the result is "AnchorInfo{}".
    return builder.replace(0, 2, "AnchorInfo{").append('}').toString();
  }

  /**
   * The fields are public and mutable, and the setters return the builder so calls can be chained.
   * Nothing is checked until build.
   */
  public static final class Builder extends Message.Builder<AnchorInfo, Builder> {
    public String nick_name;

    public String avatar_url;

    public UserSex user_sex;

    public LegalizeLevel legalize_info;

    public Builder() {
    }

    public Builder nick_name(String nick_name) {
      this.nick_name = nick_name;
      return this;
    }

    public Builder avatar_url(String avatar_url) {
      this.avatar_url = avatar_url;
      return this;
    }

    public Builder user_sex(UserSex user_sex) {
      this.user_sex = user_sex;
      return this;
    }

    public Builder legalize_info(LegalizeLevel legalize_info) {
      this.legalize_info = legalize_info;
      return this;
    }

    @Override
    public AnchorInfo build() {
      // Unknown fields collected by addUnknownField during decode, or copied in by newBuilder,
      // become part of the new message.
      return new AnchorInfo(nick_name, avatar_url, user_sex, legalize_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AnchorInfo extends ProtoAdapter<AnchorInfo> {
    public ProtoAdapter_AnchorInfo() {
      // LENGTH_DELIMITED is the wire type this message uses when it is nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, AnchorInfo.class);
    }

    @Override
    public int encodedSize(AnchorInfo value) {
      // This must count exactly the bytes encode writes: the same null checks, the same tags, and
      // the raw unknown bytes. Wire uses it as the length prefix when this message is nested.
      return (value.nick_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.nick_name) : 0)
          + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.avatar_url) : 0)
          + (value.user_sex != null ? UserSex.ADAPTER.encodedSizeWithTag(3, value.user_sex) : 0)
          + (value.legalize_info != null ? LegalizeLevel.ADAPTER.encodedSizeWithTag(4, value.legalize_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnchorInfo value) throws IOException {
      if (value.nick_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nick_name);
      if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.avatar_url);
      if (value.user_sex != null) UserSex.ADAPTER.encodeWithTag(writer, 3, value.user_sex);
      if (value.legalize_info != null) LegalizeLevel.ADAPTER.encodeWithTag(writer, 4, value.legalize_info);
      // Unknown bytes are written verbatim after the known fields, so tags this adapter does not
      // recognise survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnchorInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned by beginMessage has to be passed back to endMessage once the loop has
      // consumed every tag of this message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. If a tag repeats, the later value replaces
      // the earlier one, because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.nick_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.user_sex(UserSex.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no UserSex constant is not dropped. It is kept as a varint
              // unknown field under tag 3, so encode writes it back unchanged.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.legalize_info(LegalizeLevel.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read as raw data of its wire type and kept, so the reader
            // stays aligned with the next tag.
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
    public AnchorInfo redact(AnchorInfo value) {
      Builder builder = value.newBuilder();
      // The nested value is redacted through its own adapter. The two strings and user_sex are
      // copied unchanged.
      if (builder.legalize_info != null) builder.legalize_info = LegalizeLevel.ADAPTER.redact(builder.legalize_info);
      // Unknown bytes are removed from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
