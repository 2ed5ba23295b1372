/*
 * Holds one recharge grade as an immutable Wire protobuf message: a sequence number, ID, name,
 * coin count, default and IAP prices, and the coin's logo, type and name. Values enter either
 * through the Builder, whose build() passes them to the full constructor, or through
 * ProtoAdapter_GameCoinGrade.decode, which fills a Builder tag by tag. The adapter's encodedSize
 * and encode walk the same nine tags in the same order and skip null fields, so the two must be
 * changed together. Tags the decoder does not know are kept as unknown fields and written back
 * after the known ones on encode.
 */
package com.tencent.trpcprotocol.bbg.recharge.recharge;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GameCoinGrade extends Message<GameCoinGrade, GameCoinGrade.Builder> {
  /**
   * The single adapter that the constructor hands to every instance; Wire uses it to encode,
   * decode and redact this type.
   */
  public static final ProtoAdapter<GameCoinGrade> ADAPTER = new ProtoAdapter_GameCoinGrade();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GRADE_SEQUENCE = 0;

  public static final String DEFAULT_GRADE_ID = "";

  public static final String DEFAULT_GRADE_NAME = "";

  public static final Long DEFAULT_GRADE_COIN_NUM = 0L;

  public static final Long DEFAULT_GRADE_DEFAULT_PRICE = 0L;

  public static final Long DEFAULT_GRADE_IAP_PRICE = 0L;

  public static final String DEFAULT_COIN_LOGO = "";

  public static final Integer DEFAULT_COIN_ENUM = 0;

  public static final String DEFAULT_COIN_NAME = "";

  /**
   * 档次序号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer grade_sequence;

  /**
   * 档次ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String grade_id;

  /**
   * 档次名称
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String grade_name;

  /**
   * 档次兑换币数
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long grade_coin_num;

  /**
   * 档次默认价格
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long grade_default_price;

  /**
   * 档次IAP价格
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long grade_iap_price;

  /**
   * 货币logo
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coin_logo;

  /**
   * 货币类型
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer coin_enum;

  /**
   * 货币名
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coin_name;

  public GameCoinGrade(Integer grade_sequence, String grade_id, String grade_name,
      Long grade_coin_num, Long grade_default_price, Long grade_iap_price, String coin_logo,
      Integer coin_enum, String coin_name) {
    // A message created in code has no unrecognised wire bytes, so the empty ByteString is passed
    // as its unknown fields.
    this(grade_sequence, grade_id, grade_name, grade_coin_num, grade_default_price, grade_iap_price, coin_logo, coin_enum, coin_name, ByteString.EMPTY);
  }

  public GameCoinGrade(Integer grade_sequence, String grade_id, String grade_name,
      Long grade_coin_num, Long grade_default_price, Long grade_iap_price, String coin_logo,
      Integer coin_enum, String coin_name, ByteString unknownFields) {
    // Nulls are stored as given: a null field is left out when encoding and from toString, and two
    // nulls compare equal.
    super(ADAPTER, unknownFields);
    this.grade_sequence = grade_sequence;
    this.grade_id = grade_id;
    this.grade_name = grade_name;
    this.grade_coin_num = grade_coin_num;
    this.grade_default_price = grade_default_price;
    this.grade_iap_price = grade_iap_price;
    this.coin_logo = coin_logo;
    this.coin_enum = coin_enum;
    this.coin_name = coin_name;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so building the returned Builder unchanged yields
    // a message equal to this one.
    Builder builder = new Builder();
    builder.grade_sequence = grade_sequence;
    builder.grade_id = grade_id;
    builder.grade_name = grade_name;
    builder.grade_coin_num = grade_coin_num;
    builder.grade_default_price = grade_default_price;
    builder.grade_iap_price = grade_iap_price;
    builder.coin_logo = coin_logo;
    builder.coin_enum = coin_enum;
    builder.coin_name = coin_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GameCoinGrade)) return false;
    GameCoinGrade o = (GameCoinGrade) other;
    // Unknown fields take part in equality, so two grades with identical known fields but
    // different unrecognised wire bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(grade_sequence, o.grade_sequence)
        && Internal.equals(grade_id, o.grade_id)
        && Internal.equals(grade_name, o.grade_name)
        && Internal.equals(grade_coin_num, o.grade_coin_num)
        && Internal.equals(grade_default_price, o.grade_default_price)
        && Internal.equals(grade_iap_price, o.grade_iap_price)
        && Internal.equals(coin_logo, o.coin_logo)
        && Internal.equals(coin_enum, o.coin_enum)
        && Internal.equals(coin_name, o.coin_name);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and 0 means not yet computed,
    // so a message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Each field is folded in as result * 37 + its hash, with 0 for null, so the order of these
      // steps fixes the value and must cover the same fields that equals compares.
      result = unknownFields().hashCode();
      result = result * 37 + (grade_sequence != null ? grade_sequence.hashCode() : 0);
      result = result * 37 + (grade_id != null ? grade_id.hashCode() : 0);
      result = result * 37 + (grade_name != null ? grade_name.hashCode() : 0);
      result = result * 37 + (grade_coin_num != null ? grade_coin_num.hashCode() : 0);
      result = result * 37 + (grade_default_price != null ? grade_default_price.hashCode() : 0);
      result = result * 37 + (grade_iap_price != null ? grade_iap_price.hashCode() : 0);
      result = result * 37 + (coin_logo != null ? coin_logo.hashCode() : 0);
      result = result * 37 + (coin_enum != null ? coin_enum.hashCode() : 0);
      result = result * 37 + (coin_name != null ? coin_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " and null fields are skipped.
    StringBuilder builder = new StringBuilder();
    if (grade_sequence != null) builder.append(", grade_sequence=").append(grade_sequence);
    if (grade_id != null) builder.append(", grade_id=").append(grade_id);
    if (grade_name != null) builder.append(", grade_name=").append(grade_name);
    if (grade_coin_num != null) builder.append(", grade_coin_num=").append(grade_coin_num);
    if (grade_default_price != null) builder.append(", grade_default_price=").append(grade_default_price);
    if (grade_iap_price != null) builder.append(", grade_iap_price=").append(grade_iap_price);
    if (coin_logo != null) builder.append(", coin_logo=").append(coin_logo);
    if (coin_enum != null) builder.append(", coin_enum=").append(coin_enum);
    if (coin_name != null) builder.append(", coin_name=").append(coin_name);
    // replace(0, 2, ...) swaps the first ", " for the class name and brace, e.g. only grade_id
    // "g1" set gives "GameCoinGrade{grade_id=g1}"; when every field is null the builder is empty,
    // replace clamps its end to the length, and the result is "GameCoinGrade{}".
    return builder.replace(0, 2, "GameCoinGrade{").append('}').toString();
  }

  /**
   * Mutable holder used both by callers and by decode; its fields start null and each setter
   * returns this for chaining.
   */
  public static final class Builder extends Message.Builder<GameCoinGrade, Builder> {
    public Integer grade_sequence;

    public String grade_id;

    public String grade_name;

    public Long grade_coin_num;

    public Long grade_default_price;

    public Long grade_iap_price;

    public String coin_logo;

    public Integer coin_enum;

    public String coin_name;

    public Builder() {
    }

    /**
     * 档次序号
     */
    public Builder grade_sequence(Integer grade_sequence) {
      this.grade_sequence = grade_sequence;
      return this;
    }

    /**
     * 档次ID
     */
    public Builder grade_id(String grade_id) {
      this.grade_id = grade_id;
      return this;
    }

    /**
     * 档次名称
     */
    public Builder grade_name(String grade_name) {
      this.grade_name = grade_name;
      return this;
    }

    /**
     * 档次兑换币数
     */
    public Builder grade_coin_num(Long grade_coin_num) {
      this.grade_coin_num = grade_coin_num;
      return this;
    }

    /**
     * 档次默认价格
     */
    public Builder grade_default_price(Long grade_default_price) {
      this.grade_default_price = grade_default_price;
      return this;
    }

    /**
     * 档次IAP价格
     */
    public Builder grade_iap_price(Long grade_iap_price) {
      this.grade_iap_price = grade_iap_price;
      return this;
    }

    /**
     * 货币logo
     */
    public Builder coin_logo(String coin_logo) {
      this.coin_logo = coin_logo;
      return this;
    }

    /**
     * 货币类型
     */
    public Builder coin_enum(Integer coin_enum) {
      this.coin_enum = coin_enum;
      return this;
    }

    /**
     * 货币名
     */
    public Builder coin_name(String coin_name) {
      this.coin_name = coin_name;
      return this;
    }

    @Override
    public GameCoinGrade build() {
      // No field is checked or defaulted here, so unset fields stay null in the message; unknown
      // fields gathered through addUnknownField or addUnknownFields are attached.
      return new GameCoinGrade(grade_sequence, grade_id, grade_name, grade_coin_num, grade_default_price, grade_iap_price, coin_logo, coin_enum, coin_name, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GameCoinGrade extends ProtoAdapter<GameCoinGrade> {
    public ProtoAdapter_GameCoinGrade() {
      // LENGTH_DELIMITED because an embedded message of this type is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GameCoinGrade.class);
    }

    @Override
    public int encodedSize(GameCoinGrade value) {
      // Sums the tag-plus-value size of each non-null field, then the raw unknown bytes, and must
      // equal what encode writes. Example: grade_sequence 1 costs 1 tag byte and 1 varint byte, 2
      // in all; grade_id "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all. A value
      // of 0 is still counted because only null is skipped.
      return (value.grade_sequence != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.grade_sequence) : 0)
          + (value.grade_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.grade_id) : 0)
          + (value.grade_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.grade_name) : 0)
          + (value.grade_coin_num != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.grade_coin_num) : 0)
          + (value.grade_default_price != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.grade_default_price) : 0)
          + (value.grade_iap_price != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.grade_iap_price) : 0)
          + (value.coin_logo != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.coin_logo) : 0)
          + (value.coin_enum != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.coin_enum) : 0)
          + (value.coin_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.coin_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GameCoinGrade value) throws IOException {
      // Fields are written in tag order 1 to 9, and zero or empty values are written too because
      // only null is tested, so a zero coin count is sent explicitly.
      if (value.grade_sequence != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.grade_sequence);
      if (value.grade_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.grade_id);
      if (value.grade_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.grade_name);
      if (value.grade_coin_num != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.grade_coin_num);
      if (value.grade_default_price != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.grade_default_price);
      if (value.grade_iap_price != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.grade_iap_price);
      if (value.coin_logo != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.coin_logo);
      if (value.coin_enum != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.coin_enum);
      if (value.coin_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.coin_name);
      // Unknown fields are appended as raw bytes after the known ones, so tags this class does not
      // define survive a decode followed by a re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GameCoinGrade decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be handed to endMessage after the loop; nextTag returns -1
      // once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each setter call overwrites the earlier value, so the
          // last occurrence wins.
          case 1: builder.grade_sequence(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.grade_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.grade_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.grade_coin_num(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.grade_default_price(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.grade_iap_price(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.coin_logo(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.coin_enum(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.coin_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // encode can write it back.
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
    public GameCoinGrade redact(GameCoinGrade value) {
      Builder builder = value.newBuilder();
      // None of the nine fields is marked as redacted, so redaction keeps them all and only drops
      // the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
