/*
 * Defines a Wire protobuf message with eight fields: two strings, three nested messages, a
 * repeated DenyReasonEm enum list and two further integers. It also provides a Builder and an
 * adapter for the wire format. Decoding fills a fresh Builder tag by tag and ends in the
 * nine-argument constructor, which stores deny_reasons as an immutable list. Enum values on the
 * wire that have no DenyReasonEm constant are not added to the list. They are kept as unknown
 * fields under tag 5, so re-encoding still writes them. Null scalar or nested fields count as
 * absent, while deny_reasons is treated as an always-present list that may be empty.
 */
package trpc.creator_center.certification;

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

public final class UserInfoDenyV2Response extends Message<UserInfoDenyV2Response, UserInfoDenyV2Response.Builder> {
  public static final ProtoAdapter<UserInfoDenyV2Response> ADAPTER = new ProtoAdapter_UserInfoDenyV2Response();

  private static final long serialVersionUID = 0L;

  /**
   * A field that is left unset stays null, because the constructor assigns arguments directly and
   * never substitutes these defaults.
   */
  public static final String DEFAULT_PHONE = "";

  public static final Integer DEFAULT_CHILD = 0;

  public static final Integer DEFAULT_ERR_CODE = 0;

  public static final String DEFAULT_ERR_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  /**
   * Serialised through CertificationInfoV2.ADAPTER, which this adapter calls for size, encode,
   * decode and redact.
   */
  @WireField(
      tag = 2,
      adapter = "trpc.creator_center.certification.CertificationInfoV2#ADAPTER"
  )
  public final CertificationInfoV2 certification_info;

  @WireField(
      tag = 3,
      adapter = "trpc.creator_center.certification.GuardianV2#ADAPTER"
  )
  public final GuardianV2 guardian_info;

  @WireField(
      tag = 4,
      adapter = "trpc.creator_center.certification.ManualV2#ADAPTER"
  )
  public final ManualV2 manual_info;

  /**
   * equals, hashCode and toString call methods on this list without a null check, so it must be
   * non-null, and an empty list stands for "no entries".
   */
  @WireField(
      tag = 5,
      adapter = "trpc.creator_center.certification.DenyReasonEm#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DenyReasonEm> deny_reasons;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer child;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer err_code;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  public UserInfoDenyV2Response(String phone, CertificationInfoV2 certification_info,
      GuardianV2 guardian_info, ManualV2 manual_info, List<DenyReasonEm> deny_reasons,
      Integer child, Integer err_code, String err_msg) {
    // Builds a message that carries no unknown fields.
    this(phone, certification_info, guardian_info, manual_info, deny_reasons, child, err_code, err_msg, ByteString.EMPTY);
  }

  public UserInfoDenyV2Response(String phone, CertificationInfoV2 certification_info,
      GuardianV2 guardian_info, ManualV2 manual_info, List<DenyReasonEm> deny_reasons,
      Integer child, Integer err_code, String err_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.phone = phone;
    this.certification_info = certification_info;
    this.guardian_info = guardian_info;
    this.manual_info = manual_info;
    // Stored through Internal.immutableCopyOf, so later changes to the caller's or the builder's
    // list do not alter the message.
    this.deny_reasons = Internal.immutableCopyOf("deny_reasons", deny_reasons);
    this.child = child;
    this.err_code = err_code;
    this.err_msg = err_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.phone = phone;
    builder.certification_info = certification_info;
    builder.guardian_info = guardian_info;
    builder.manual_info = manual_info;
    // The builder gets a mutable copy, so it can be appended to without touching the message's
    // immutable list.
    builder.deny_reasons = Internal.copyOf("deny_reasons", deny_reasons);
    builder.child = child;
    builder.err_code = err_code;
    builder.err_msg = err_msg;
    // Carries the unknown fields over as well, including any unrecognised deny_reasons values kept
    // under tag 5.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfoDenyV2Response)) return false;
    UserInfoDenyV2Response o = (UserInfoDenyV2Response) other;
    // Unknown fields are compared first. deny_reasons is compared with plain equals because it is
    // never null, and element order matters.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(phone, o.phone)
        && Internal.equals(certification_info, o.certification_info)
        && Internal.equals(guardian_info, o.guardian_info)
        && Internal.equals(manual_info, o.manual_info)
        && deny_reasons.equals(o.deny_reasons)
        && Internal.equals(child, o.child)
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(err_msg, o.err_msg);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not computed. An empty
    // deny_reasons adds 1 at its step, since an empty List hashes to 1 under the List contract.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (certification_info != null ? certification_info.hashCode() : 0);
      result = result * 37 + (guardian_info != null ? guardian_info.hashCode() : 0);
      result = result * 37 + (manual_info != null ? manual_info.hashCode() : 0);
      result = result * 37 + deny_reasons.hashCode();
      result = result * 37 + (child != null ? child.hashCode() : 0);
      result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (phone != null) builder.append(", phone=").append(phone);
    if (certification_info != null) builder.append(", certification_info=").append(certification_info);
    if (guardian_info != null) builder.append(", guardian_info=").append(guardian_info);
    if (manual_info != null) builder.append(", manual_info=").append(manual_info);
    // An empty list is left out of the text, the same way null fields are.
    if (!deny_reasons.isEmpty()) builder.append(", deny_reasons=").append(deny_reasons);
    if (child != null) builder.append(", child=").append(child);
    if (err_code != null) builder.append(", err_code=").append(err_code);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    return builder.replace(0, 2, "UserInfoDenyV2Response{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserInfoDenyV2Response, Builder> {
    public String phone;

    public CertificationInfoV2 certification_info;

    public GuardianV2 guardian_info;

    public ManualV2 manual_info;

    /**
     * Starts as an empty mutable list from the constructor below, and decode appends to it
     * directly with add.
     */
    public List<DenyReasonEm> deny_reasons;

    public Integer child;

    public Integer err_code;

    public String err_msg;

    /**
     * Gives decode and direct add() calls a list to append to, so build never receives a null
     * list.
     */
    public Builder() {
      deny_reasons = Internal.newMutableList();
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder certification_info(CertificationInfoV2 certification_info) {
      this.certification_info = certification_info;
      return this;
    }

    public Builder guardian_info(GuardianV2 guardian_info) {
      this.guardian_info = guardian_info;
      return this;
    }

    public Builder manual_info(ManualV2 manual_info) {
      this.manual_info = manual_info;
      return this;
    }

    /**
     * Replaces the whole list after checking that it contains no null element, and keeps the list
     * passed in rather than a copy.
     */
    public Builder deny_reasons(List<DenyReasonEm> deny_reasons) {
      Internal.checkElementsNotNull(deny_reasons);
      this.deny_reasons = deny_reasons;
      return this;
    }

    public Builder child(Integer child) {
      this.child = child;
      return this;
    }

    public Builder err_code(Integer err_code) {
      this.err_code = err_code;
      return this;
    }

    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    @Override
    public UserInfoDenyV2Response build() {
      // The constructor makes the immutable copy of deny_reasons, so the builder can keep being
      // used after build.
      return new UserInfoDenyV2Response(phone, certification_info, guardian_info, manual_info, deny_reasons, child, err_code, err_msg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserInfoDenyV2Response extends ProtoAdapter<UserInfoDenyV2Response> {
    public ProtoAdapter_UserInfoDenyV2Response() {
      // LENGTH_DELIMITED because the whole message is written as length-prefixed bytes when nested
      // inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, UserInfoDenyV2Response.class);
    }

    @Override
    public int encodedSize(UserInfoDenyV2Response value) {
      // Must match encode exactly. The repeated adapter contributes 0 for an empty list, so
      // deny_reasons needs no null check here.
      return (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone) : 0)
          + (value.certification_info != null ? CertificationInfoV2.ADAPTER.encodedSizeWithTag(2, value.certification_info) : 0)
          + (value.guardian_info != null ? GuardianV2.ADAPTER.encodedSizeWithTag(3, value.guardian_info) : 0)
          + (value.manual_info != null ? ManualV2.ADAPTER.encodedSizeWithTag(4, value.manual_info) : 0)
          + DenyReasonEm.ADAPTER.asRepeated().encodedSizeWithTag(5, value.deny_reasons)
          + (value.child != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.child) : 0)
          + (value.err_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.err_code) : 0)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.err_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfoDenyV2Response value) throws IOException {
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone);
      if (value.certification_info != null) CertificationInfoV2.ADAPTER.encodeWithTag(writer, 2, value.certification_info);
      if (value.guardian_info != null) GuardianV2.ADAPTER.encodeWithTag(writer, 3, value.guardian_info);
      if (value.manual_info != null) ManualV2.ADAPTER.encodeWithTag(writer, 4, value.manual_info);
      // Written with the repeated form of the enum adapter under tag 5, and nothing is written for
      // an empty list.
      DenyReasonEm.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.deny_reasons);
      if (value.child != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.child);
      if (value.err_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.err_code);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.err_msg);
      // Unknown fields, including unrecognised tag-5 enum values, are appended after every known
      // field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfoDenyV2Response decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          // The nested messages are decoded by their own adapters, and a repeated tag replaces the
          // earlier value rather than merging with it.
          case 2: builder.certification_info(CertificationInfoV2.ADAPTER.decode(reader)); break;
          case 3: builder.guardian_info(GuardianV2.ADAPTER.decode(reader)); break;
          case 4: builder.manual_info(ManualV2.ADAPTER.decode(reader)); break;
          // Each tag-5 occurrence appends one element, so the list keeps the wire order of the
          // recognised values.
          case 5: {
            try {
              builder.deny_reasons.add(DenyReasonEm.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A value with no DenyReasonEm constant is stored as an unknown VARINT under tag 5
              // instead of being added to the list. For example, a list of known, 99 and known
              // decodes to two elements plus unknown 99, and re-encoding then writes 99 after all
              // the other fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.child(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw according to its wire encoding and kept for
            // re-encoding.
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
    public UserInfoDenyV2Response redact(UserInfoDenyV2Response value) {
      // Redacts each present nested message through its own adapter and clears the unknown fields.
      // phone, deny_reasons, child, err_code and err_msg are kept unchanged.
      Builder builder = value.newBuilder();
      if (builder.certification_info != null) builder.certification_info = CertificationInfoV2.ADAPTER.redact(builder.certification_info);
      if (builder.guardian_info != null) builder.guardian_info = GuardianV2.ADAPTER.redact(builder.guardian_info);
      if (builder.manual_info != null) builder.manual_info = ManualV2.ADAPTER.redact(builder.manual_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
