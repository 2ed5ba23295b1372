/*
 * An immutable protobuf request message carrying two user ids, two repeated string lists, an
 * integer scene and a ReportUserType. Instances are usually made through Builder, whose build()
 * passes the collected fields to the full constructor, where the lists are wrapped as immutable
 * lists. ProtoAdapter_ReportUserReq, held in ADAPTER, writes only non-null scalars, the list
 * elements and any preserved unknown bytes. On decode it fills a fresh Builder tag by tag, and
 * anything it cannot map is kept as an unknown field, so re-encoding does not lose it. hashCode is
 * computed lazily and cached in the inherited hashCode field.
 */
package com.tencent.trpcprotocol.bbg.blacklist.blacklist;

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

public final class ReportUserReq extends Message<ReportUserReq, ReportUserReq.Builder> {
  public static final String PB_SERVICE_NAME = "Blacklist";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.blacklist";

  public static final String PB_METHOD_NAME = "ReportUser";

  /**
   * The constructor passes this adapter to super, so every instance shares the one adapter created
   * during class initialisation.
   */
  public static final ProtoAdapter<ReportUserReq> ADAPTER = new ProtoAdapter_ReportUserReq();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructor or by decode, so an absent field
   * stays null rather than taking these values.
   */
  public static final Long DEFAULT_REPORTER_UID = 0L;

  public static final Long DEFAULT_REPORTEE_UID = 0L;

  public static final Integer DEFAULT_SCENE = 0;

  public static final ReportUserType DEFAULT_REPORT_USER_TYPE = ReportUserType.REPORT_USER_TYPE_NONE;

  /**
   * UINT64 maps to a signed Java Long, so unsigned ids above Long.MAX_VALUE read back as negative
   * numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long reporter_uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long reportee_uid;

  /**
   * equals, hashCode and toString call methods on this list without a null check, so it must be
   * non-null; the constructor stores the result of Internal.immutableCopyOf instead of the
   * caller's list.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> picture_urls;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> texts;

  /**
   * Under standard protobuf varint rules, a negative int32 costs ten bytes on the wire, while
   * small positive values take one.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer scene;

  /**
   * A wire number that ReportUserType does not know never lands here; decode keeps it as an
   * unknown field and leaves this null.
   */
  @WireField(
      tag = 6,
      adapter = "com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserType#ADAPTER"
  )
  public final ReportUserType report_user_type;

  /**
   * Starts with no unknown fields, which suits messages built in memory rather than decoded.
   */
  public ReportUserReq(Long reporter_uid, Long reportee_uid, List<String> picture_urls,
      List<String> texts, Integer scene, ReportUserType report_user_type) {
    this(reporter_uid, reportee_uid, picture_urls, texts, scene, report_user_type, ByteString.EMPTY);
  }

  public ReportUserReq(Long reporter_uid, Long reportee_uid, List<String> picture_urls,
      List<String> texts, Integer scene, ReportUserType report_user_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reporter_uid = reporter_uid;
    this.reportee_uid = reportee_uid;
    this.picture_urls = Internal.immutableCopyOf("picture_urls", picture_urls);
    this.texts = Internal.immutableCopyOf("texts", texts);
    this.scene = scene;
    this.report_user_type = report_user_type;
  }

  /**
   * The lists are copied into mutable lists, so edits made through the builder cannot reach this
   * immutable message. Unknown fields are carried over so a rebuilt message still re-encodes them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reporter_uid = reporter_uid;
    builder.reportee_uid = reportee_uid;
    builder.picture_urls = Internal.copyOf("picture_urls", picture_urls);
    builder.texts = Internal.copyOf("texts", texts);
    builder.scene = scene;
    builder.report_user_type = report_user_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are part of equality, so two messages with the same known values but different
   * preserved bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportUserReq)) return false;
    ReportUserReq o = (ReportUserReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reporter_uid, o.reporter_uid)
        && Internal.equals(reportee_uid, o.reportee_uid)
        && picture_urls.equals(o.picture_urls)
        && texts.equals(o.texts)
        && Internal.equals(scene, o.scene)
        && Internal.equals(report_user_type, o.report_user_type);
  }

  /**
   * A stored value of 0 means not yet computed, so a message whose hash really is 0 recomputes it
   * on every call. Each field folds in with a multiplier of 37, and null adds 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (reporter_uid != null ? reporter_uid.hashCode() : 0);
      result = result * 37 + (reportee_uid != null ? reportee_uid.hashCode() : 0);
      result = result * 37 + picture_urls.hashCode();
      result = result * 37 + texts.hashCode();
      result = result * 37 + (scene != null ? scene.hashCode() : 0);
      result = result * 37 + (report_user_type != null ? report_user_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Every present part is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for
   * the class name. With only scene=5, ", scene=5" becomes "ReportUserReq{scene=5}". With nothing
   * set, replace on the empty buffer yields "ReportUserReq{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reporter_uid != null) builder.append(", reporter_uid=").append(reporter_uid);
    if (reportee_uid != null) builder.append(", reportee_uid=").append(reportee_uid);
    if (!picture_urls.isEmpty()) builder.append(", picture_urls=").append(picture_urls);
    if (!texts.isEmpty()) builder.append(", texts=").append(texts);
    if (scene != null) builder.append(", scene=").append(scene);
    if (report_user_type != null) builder.append(", report_user_type=").append(report_user_type);
    return builder.replace(0, 2, "ReportUserReq{").append('}').toString();
  }

  /**
   * A mutable staging area with public fields. decode writes into it directly, and it is not
   * itself a message.
   */
  public static final class Builder extends Message.Builder<ReportUserReq, Builder> {
    public Long reporter_uid;

    public Long reportee_uid;

    public List<String> picture_urls;

    public List<String> texts;

    public Integer scene;

    public ReportUserType report_user_type;

    /**
     * The lists start empty and mutable so that decode can append repeated elements without a null
     * check.
     */
    public Builder() {
      picture_urls = Internal.newMutableList();
      texts = Internal.newMutableList();
    }

    public Builder reporter_uid(Long reporter_uid) {
      this.reporter_uid = reporter_uid;
      return this;
    }

    public Builder reportee_uid(Long reportee_uid) {
      this.reportee_uid = reportee_uid;
      return this;
    }

    /**
     * Null elements are rejected here, but the list itself is stored by reference. Changes the
     * caller makes afterwards still show up in the next build(), which is when the list is finally
     * copied.
     */
    public Builder picture_urls(List<String> picture_urls) {
      Internal.checkElementsNotNull(picture_urls);
      this.picture_urls = picture_urls;
      return this;
    }

    public Builder texts(List<String> texts) {
      Internal.checkElementsNotNull(texts);
      this.texts = texts;
      return this;
    }

    public Builder scene(Integer scene) {
      this.scene = scene;
      return this;
    }

    public Builder report_user_type(ReportUserType report_user_type) {
      this.report_user_type = report_user_type;
      return this;
    }

    @Override
    public ReportUserReq build() {
      return new ReportUserReq(reporter_uid, reportee_uid, picture_urls, texts, scene, report_user_type, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ReportUserReq extends ProtoAdapter<ReportUserReq> {
    public ProtoAdapter_ReportUserReq() {
      // LENGTH_DELIMITED lets this message be embedded in another one as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, ReportUserReq.class);
    }

    @Override
    public int encodedSize(ReportUserReq value) {
      return (value.reporter_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.reporter_uid) : 0)
          + (value.reportee_uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.reportee_uid) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.picture_urls)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.texts)
          + (value.scene != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.scene) : 0)
          + (value.report_user_type != null ? ReportUserType.ADAPTER.encodedSizeWithTag(6, value.report_user_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportUserReq value) throws IOException {
      if (value.reporter_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.reporter_uid);
      if (value.reportee_uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.reportee_uid);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.picture_urls);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.texts);
      if (value.scene != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.scene);
      if (value.report_user_type != null) ReportUserType.ADAPTER.encodeWithTag(writer, 6, value.report_user_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportUserReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned by beginMessage must be handed to endMessage, which bounds this message
      // inside a length-delimited outer stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reporter_uid(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.reportee_uid(ProtoAdapter.UINT64.decode(reader)); break;
          // Each occurrence of a repeated tag appends one element. Scalar tags that occur twice
          // simply overwrite, so the last value wins.
          case 3: builder.picture_urls.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.texts.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.scene(ProtoAdapter.INT32.decode(reader)); break;
          case 6: {
            try {
              builder.report_user_type(ReportUserType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognised tags are decoded raw with their own wire encoding and kept, instead of
            // failing the read.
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
    public ReportUserReq redact(ReportUserReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
