/*
 * Defines an immutable protobuf message of thirteen optional fields: seven UINT64 numbers held as
 * Long and six strings. It also keeps any unknown fields. Instances are made through the nested
 * Builder and are serialized and parsed by the nested adapter. Encoding writes each non-null field
 * with its tag in ascending order and then appends the unknown-field bytes unchanged. Decoding
 * reads tags until the message ends, sends known tags to a Builder and keeps the rest as unknown
 * fields. Null marks an absent field everywhere: size, encoding, toString, equality and hashing
 * all skip it or treat it as zero.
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

import okio.ByteString;

/**
 * Every field is final and set only in the constructor, so changes go through newBuilder and build
 * rather than mutating an instance.
 */
public final class ReportUserCallBackReq extends Message<ReportUserCallBackReq, ReportUserCallBackReq.Builder> {
   /**
    * The superclass receives this adapter in the constructor, and Wire uses it for encoding,
    * decoding, size and redaction of every instance.
    */
   public static final ProtoAdapter<ReportUserCallBackReq> ADAPTER = new ReportUserCallBackReq.ProtoAdapter_ReportUserCallBackReq();
   /**
    * Plain string constants exposed to callers. Changing them does not affect how this class
    * encodes, decodes or compares messages.
    */
   public static final String PB_METHOD_NAME = "ReportUserCallBack";
   public static final String PB_SERVICE_NAME = "Blacklist";
   public static final String PB_PACKAGE_NAME = "trpc.bbg.blacklist";
   /**
    * A fixed version number for Java serialization of the message object.
    */
   private static final long serialVersionUID = 0L;
   /**
    * Zero values for each field: 0 for numbers and the empty string for text. The constructors and
    * the decoder never substitute them, so a field missing from the input stays null rather than
    * taking these values.
    */
   public static final Long DEFAULT_BID = 0L;
   public static final Long DEFAULT_APPID = 0L;
   public static final String DEFAULT_USERID = "";
   public static final String DEFAULT_ACCOUNT = "";
   public static final Long DEFAULT_THIRDLOGIN = 0L;
   public static final Long DEFAULT_VERSION = 0L;
   public static final Long DEFAULT_CHECKSTATUS = 0L;
   public static final Long DEFAULT_STATUSCODE = 0L;
   public static final String DEFAULT_REPORTSTATUSCODE = "";
   public static final String DEFAULT_STATUSREASON = "";
   public static final String DEFAULT_USERINFOSTATUS = "";
   public static final Long DEFAULT_CHECKTIME = 0L;
   public static final String DEFAULT_EXT = "";
   /**
    * Each tag number here must match the one used in encodedSize, encode and decode. Changing one
    * without the others breaks compatibility with already encoded data. UINT64 values are carried
    * in a signed Long, so values of 2^63 and above read back as negative numbers.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long bid;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long appid;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String userid;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String account;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long thirdlogin;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long version;
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long checkstatus;
   @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long statuscode;
   @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String reportstatuscode;
   @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String statusreason;
   @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String userinfostatus;
   @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long checktime;
   @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String ext;

   /**
    * A convenience constructor for messages with no unknown fields. It delegates with
    * ByteString.EMPTY.
    */
   public ReportUserCallBackReq(Long bid, Long appid, String userid, String account, Long thirdlogin, Long version, Long checkstatus, Long statuscode, String reportstatuscode, String statusreason, String userinfostatus, Long checktime, String ext) {
      this(bid, appid, userid, account, thirdlogin, version, checkstatus, statuscode, reportstatuscode, statusreason, userinfostatus, checktime, ext, ByteString.EMPTY);
   }

   /**
    * Stores the arguments as given, with no defaults and no checks. The unknown-field bytes go to
    * the superclass, and encode later writes them back out unchanged.
    */
   public ReportUserCallBackReq(Long bid, Long appid, String userid, String account, Long thirdlogin, Long version, Long checkstatus, Long statuscode, String reportstatuscode, String statusreason, String userinfostatus, Long checktime, String ext, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.bid = bid;
      this.appid = appid;
      this.userid = userid;
      this.account = account;
      this.thirdlogin = thirdlogin;
      this.version = version;
      this.checkstatus = checkstatus;
      this.statuscode = statuscode;
      this.reportstatuscode = reportstatuscode;
      this.statusreason = statusreason;
      this.userinfostatus = userinfostatus;
      this.checktime = checktime;
      this.ext = ext;
   }

   /**
    * Copies every field and the unknown fields into a fresh Builder, so a changed copy can be
    * built without touching this instance. The adapter's redact relies on this copy.
    */
   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.bid = this.bid;
      builder.appid = this.appid;
      builder.userid = this.userid;
      builder.account = this.account;
      builder.thirdlogin = this.thirdlogin;
      builder.version = this.version;
      builder.checkstatus = this.checkstatus;
      builder.statuscode = this.statuscode;
      builder.reportstatuscode = this.reportstatuscode;
      builder.statusreason = this.statusreason;
      builder.userinfostatus = this.userinfostatus;
      builder.checktime = this.checktime;
      builder.ext = this.ext;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ReportUserCallBackReq)) {
         return false;
      } else {
         ReportUserCallBackReq o = (ReportUserCallBackReq)other;
         // Compares unknown fields first, then each field in tag order with Internal.equals, which
         // treats two nulls as equal. The first mismatch short-circuits to false. Two messages
         // whose declared fields match but whose unknown bytes differ are therefore not equal.
         return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.bid, o.bid) ? false : (!Internal.equals(this.appid, o.appid) ? false : (!Internal.equals(this.userid, o.userid) ? false : (!Internal.equals(this.account, o.account) ? false : (!Internal.equals(this.thirdlogin, o.thirdlogin) ? false : (!Internal.equals(this.version, o.version) ? false : (!Internal.equals(this.checkstatus, o.checkstatus) ? false : (!Internal.equals(this.statuscode, o.statuscode) ? false : (!Internal.equals(this.reportstatuscode, o.reportstatuscode) ? false : (!Internal.equals(this.statusreason, o.statusreason) ? false : (!Internal.equals(this.userinfostatus, o.userinfostatus) ? false : (!Internal.equals(this.checktime, o.checktime) ? false : Internal.equals(this.ext, o.ext)))))))))))));
      }
   }

   public int hashCode() {
      // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
      // message whose computed hash really is 0 is recomputed on every call.
      int result = this.hashCode;
      if (result == 0) {
         // Starts from the unknown-field hash and folds in each field in tag order as result*37 +
         // fieldHash, with null adding 0. Example: if the unknown fields hash to h and only bid=1
         // is set, the first step gives h*37+1, and each later null field multiplies the total by
         // 37 again.
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.bid != null ? this.bid.hashCode() : 0);
         result = result * 37 + (this.appid != null ? this.appid.hashCode() : 0);
         result = result * 37 + (this.userid != null ? this.userid.hashCode() : 0);
         result = result * 37 + (this.account != null ? this.account.hashCode() : 0);
         result = result * 37 + (this.thirdlogin != null ? this.thirdlogin.hashCode() : 0);
         result = result * 37 + (this.version != null ? this.version.hashCode() : 0);
         result = result * 37 + (this.checkstatus != null ? this.checkstatus.hashCode() : 0);
         result = result * 37 + (this.statuscode != null ? this.statuscode.hashCode() : 0);
         result = result * 37 + (this.reportstatuscode != null ? this.reportstatuscode.hashCode() : 0);
         result = result * 37 + (this.statusreason != null ? this.statusreason.hashCode() : 0);
         result = result * 37 + (this.userinfostatus != null ? this.userinfostatus.hashCode() : 0);
         result = result * 37 + (this.checktime != null ? this.checktime.hashCode() : 0);
         result = result * 37 + (this.ext != null ? this.ext.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Each present field is appended with a leading ", ", and null fields are left out entirely.
      // Unknown fields are never printed.
      if (this.bid != null) {
         builder.append(", bid=").append(this.bid);
      }

      if (this.appid != null) {
         builder.append(", appid=").append(this.appid);
      }

      if (this.userid != null) {
         builder.append(", userid=").append(this.userid);
      }

      if (this.account != null) {
         builder.append(", account=").append(this.account);
      }

      if (this.thirdlogin != null) {
         builder.append(", thirdlogin=").append(this.thirdlogin);
      }

      if (this.version != null) {
         builder.append(", version=").append(this.version);
      }

      if (this.checkstatus != null) {
         builder.append(", checkstatus=").append(this.checkstatus);
      }

      if (this.statuscode != null) {
         builder.append(", statuscode=").append(this.statuscode);
      }

      if (this.reportstatuscode != null) {
         builder.append(", reportstatuscode=").append(this.reportstatuscode);
      }

      if (this.statusreason != null) {
         builder.append(", statusreason=").append(this.statusreason);
      }

      if (this.userinfostatus != null) {
         builder.append(", userinfostatus=").append(this.userinfostatus);
      }

      if (this.checktime != null) {
         builder.append(", checktime=").append(this.checktime);
      }

      if (this.ext != null) {
         builder.append(", ext=").append(this.ext);
      }

      // replace(0, 2, ...) swaps the first ", " for the class name and an opening brace. Example:
      // with only bid=5 set, ", bid=5" becomes "ReportUserCallBackReq{bid=5}". With no field set,
      // the buffer is empty and replace just inserts the prefix, giving "ReportUserCallBackReq{}".
      return builder.replace(0, 2, "ReportUserCallBackReq{").append('}').toString();
   }

   public static final class ProtoAdapter_ReportUserCallBackReq extends ProtoAdapter<ReportUserCallBackReq> {
      public ProtoAdapter_ReportUserCallBackReq() {
         // LENGTH_DELIMITED is the wire type used when this message is nested in another one: its
         // bytes are written after a length prefix.
         super(FieldEncoding.LENGTH_DELIMITED, ReportUserCallBackReq.class);
      }

      public int encodedSize(ReportUserCallBackReq value) {
         // Must agree exactly with encode. It sums the tag-plus-value size of each non-null field
         // and the raw byte count of the unknown fields. Wire uses this total for length prefixes,
         // so a mismatch would misalign everything written after it.
         return (value.bid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.bid) : 0) + (value.appid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.appid) : 0) + (value.userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.userid) : 0) + (value.account != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.account) : 0) + (value.thirdlogin != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.thirdlogin) : 0) + (value.version != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.version) : 0) + (value.checkstatus != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.checkstatus) : 0) + (value.statuscode != null ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.statuscode) : 0) + (value.reportstatuscode != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.reportstatuscode) : 0) + (value.statusreason != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.statusreason) : 0) + (value.userinfostatus != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.userinfostatus) : 0) + (value.checktime != null ? ProtoAdapter.UINT64.encodedSizeWithTag(12, value.checktime) : 0) + (value.ext != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.ext) : 0) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, ReportUserCallBackReq value) throws IOException {
         // Fields are written in ascending tag order and only null is skipped. A non-null 0 or
         // empty string is still written, so an explicit zero and an absent field produce
         // different bytes.
         if (value.bid != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.bid);
         }

         if (value.appid != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.appid);
         }

         if (value.userid != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userid);
         }

         if (value.account != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account);
         }

         if (value.thirdlogin != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.thirdlogin);
         }

         if (value.version != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.version);
         }

         if (value.checkstatus != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.checkstatus);
         }

         if (value.statuscode != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.statuscode);
         }

         if (value.reportstatuscode != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.reportstatuscode);
         }

         if (value.statusreason != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.statusreason);
         }

         if (value.userinfostatus != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.userinfostatus);
         }

         if (value.checktime != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.checktime);
         }

         if (value.ext != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.ext);
         }

         // Unknown fields are appended as their original encoded bytes. This keeps fields this
         // schema does not declare through a decode and re-encode round trip.
         writer.writeBytes(value.unknownFields());
      }

      public ReportUserCallBackReq decode(ProtoReader reader) throws IOException {
         // Fields may arrive in any order and more than once. A repeated tag overwrites the
         // earlier value through the builder setter, so the last occurrence wins.
         ReportUserCallBackReq.Builder builder = new ReportUserCallBackReq.Builder();
         // The token from beginMessage must be passed to endMessage so the reader can check it
         // consumed exactly this message's bytes and can restore the enclosing limit.
         long token = reader.beginMessage();

         while(true) {
            while(true) {
               int tag;
               // nextTag returns -1 once this message's bytes are used up. That is the only path
               // out of the nested loops to endMessage and build.
               if ((tag = reader.nextTag()) != -1) {
                  switch(tag) {
                  case 1:
                     builder.bid(ProtoAdapter.UINT64.decode(reader));
                     break;
                  case 2:
                     builder.appid(ProtoAdapter.UINT64.decode(reader));
                     break;
                  case 3:
                     builder.userid(ProtoAdapter.STRING.decode(reader));
                     break;
                  case 4:
                     builder.account(ProtoAdapter.STRING.decode(reader));
                     break;
                  case 5:
                     builder.thirdlogin(ProtoAdapter.UINT64.decode(reader));
                     break;
                  case 6:
                     builder.version(ProtoAdapter.UINT64.decode(reader));
                     break;
                  case 7:
                     builder.checkstatus(ProtoAdapter.UINT64.decode(reader));
                     break;
                  case 8:
                     builder.statuscode(ProtoAdapter.UINT64.decode(reader));
                     break;
                  case 9:
                     builder.reportstatuscode(ProtoAdapter.STRING.decode(reader));
                     break;
                  case 10:
                     builder.statusreason(ProtoAdapter.STRING.decode(reader));
                     break;
                  case 11:
                     builder.userinfostatus(ProtoAdapter.STRING.decode(reader));
                     break;
                  case 12:
                     builder.checktime(ProtoAdapter.UINT64.decode(reader));
                     break;
                  case 13:
                     builder.ext(ProtoAdapter.STRING.decode(reader));
                     break;
                  default:
                     // An unrecognized tag is read according to its own wire type and stored with
                     // that encoding. The value is then re-emitted by encode instead of being
                     // dropped or stopping the parse.
                     FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                     Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                     builder.addUnknownField(tag, fieldEncoding, value);
                  }
                  continue;
               }

               reader.endMessage(token);
               return builder.build();
            }
         }
      }

      /**
       * Redaction here only strips unknown fields. All thirteen declared fields are copied
       * unchanged, because none of their annotations marks them as redacted.
       */
      public ReportUserCallBackReq redact(ReportUserCallBackReq value) {
         Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * A mutable holder with public fields. Each setter returns this for chaining and checks
    * nothing, so any field can be left null or set to any value before build.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<ReportUserCallBackReq, Builder> {
      public Long bid;
      public Long appid;
      public String userid;
      public String account;
      public Long thirdlogin;
      public Long version;
      public Long checkstatus;
      public Long statuscode;
      public String reportstatuscode;
      public String statusreason;
      public String userinfostatus;
      public Long checktime;
      public String ext;

      public Builder() {
      }

      public Builder bid(Long bid) {
         this.bid = bid;
         return this;
      }

      public Builder appid(Long appid) {
         this.appid = appid;
         return this;
      }

      public Builder userid(String userid) {
         this.userid = userid;
         return this;
      }

      public Builder account(String account) {
         this.account = account;
         return this;
      }

      public Builder thirdlogin(Long thirdlogin) {
         this.thirdlogin = thirdlogin;
         return this;
      }

      public Builder version(Long version) {
         this.version = version;
         return this;
      }

      public Builder checkstatus(Long checkstatus) {
         this.checkstatus = checkstatus;
         return this;
      }

      public Builder statuscode(Long statuscode) {
         this.statuscode = statuscode;
         return this;
      }

      public Builder reportstatuscode(String reportstatuscode) {
         this.reportstatuscode = reportstatuscode;
         return this;
      }

      public Builder statusreason(String statusreason) {
         this.statusreason = statusreason;
         return this;
      }

      public Builder userinfostatus(String userinfostatus) {
         this.userinfostatus = userinfostatus;
         return this;
      }

      public Builder checktime(Long checktime) {
         this.checktime = checktime;
         return this;
      }

      public Builder ext(String ext) {
         this.ext = ext;
         return this;
      }

      /**
       * Creates the immutable message from the current field values and from the unknown fields
       * added through the builder, which include those copied by newBuilder or added during
       * decode.
       */
      public ReportUserCallBackReq build() {
         return new ReportUserCallBackReq(this.bid, this.appid, this.userid, this.account, this.thirdlogin, this.version, this.checkstatus, this.statuscode, this.reportstatuscode, this.statusreason, this.userinfostatus, this.checktime, this.ext, super.buildUnknownFields());
      }
   }
}
