/*
 * Describes one item of a batch query as an immutable Wire protobuf message: a uid string (tag 1),
 * an AppPkgType (tag 2) and a bbgAppid string (tag 3). QueryBatchReq carries a list of these and
 * encodes each through ADAPTER. All three fields are optional: null means absent and nothing is
 * written for it. Decode leaves a field null when its tag is missing.
 */
package com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QueryData extends Message<QueryData, QueryData.Builder> {
  public static final ProtoAdapter<QueryData> ADAPTER = new ProtoAdapter_QueryData();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build or decode, so an unset field stays null instead of
   * taking the empty string or EN_APP_PKG_UNKOWN.
   */
  public static final String DEFAULT_UID = "";

  public static final AppPkgType DEFAULT_PKGTYPE = AppPkgType.EN_APP_PKG_UNKOWN;

  public static final String DEFAULT_BBGAPPID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.user_sys_info.user_sys_info.AppPkgType#ADAPTER"
  )
  public final AppPkgType pkgType;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bbgAppid;

  public QueryData(String uid, AppPkgType pkgType, String bbgAppid) {
    this(uid, pkgType, bbgAppid, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, null included. unknownFields keeps the bytes of tags this class
   * does not model so they can be written back out.
   */
  public QueryData(String uid, AppPkgType pkgType, String bbgAppid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.pkgType = pkgType;
    this.bbgAppid = bbgAppid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.pkgType = pkgType;
    builder.bbgAppid = bbgAppid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryData)) return false;
    QueryData o = (QueryData) other;
    // Internal.equals treats two nulls as equal, so two items with only uid set compare by uid and
    // their unknown fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(pkgType, o.pkgType)
        && Internal.equals(bbgAppid, o.bbgAppid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field adds into a running total scaled by 37. With every field null, the result is
      // just the hash of the unknown-field bytes.
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (pkgType != null ? pkgType.hashCode() : 0);
      result = result * 37 + (bbgAppid != null ? bbgAppid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (pkgType != null) builder.append(", pkgType=").append(pkgType);
    if (bbgAppid != null) builder.append(", bbgAppid=").append(bbgAppid);
    // With uid u1 and pkgType EN_APP_PKG_BETA, the text is QueryData{uid=u1,
    // pkgType=EN_APP_PKG_BETA}, and null fields are left out.
    return builder.replace(0, 2, "QueryData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryData, Builder> {
    public String uid;

    public AppPkgType pkgType;

    public String bbgAppid;

    /**
     * No defaults are set, so a fresh builder builds an item whose three fields are null.
     */
    public Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder pkgType(AppPkgType pkgType) {
      this.pkgType = pkgType;
      return this;
    }

    public Builder bbgAppid(String bbgAppid) {
      this.bbgAppid = bbgAppid;
      return this;
    }

    @Override
    public QueryData build() {
      return new QueryData(uid, pkgType, bbgAppid, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QueryData extends ProtoAdapter<QueryData> {
    public ProtoAdapter_QueryData() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryData.class);
    }

    @Override
    public int encodedSize(QueryData value) {
      // Each present field costs its tag plus its encoded value, and a null field adds 0,
      // mirroring the null checks in encode.
      return (value.uid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid) : 0)
          + (value.pkgType != null ? AppPkgType.ADAPTER.encodedSizeWithTag(2, value.pkgType) : 0)
          + (value.bbgAppid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.bbgAppid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryData value) throws IOException {
      if (value.uid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      if (value.pkgType != null) AppPkgType.ADAPTER.encodeWithTag(writer, 2, value.pkgType);
      if (value.bbgAppid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bbgAppid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // A pkgType number outside 0 to 5, such as 9, makes fromValue return null and the
              // adapter throw. The raw 9 is kept as a VARINT unknown field under tag 2, so pkgType
              // stays null (or an earlier value) while the number is still re-encoded.
              builder.pkgType(AppPkgType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.bbgAppid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and saved as an unknown
            // field, in the order it is met.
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
    public QueryData redact(QueryData value) {
      Builder builder = value.newBuilder();
      // None of the three fields is marked for redaction, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
