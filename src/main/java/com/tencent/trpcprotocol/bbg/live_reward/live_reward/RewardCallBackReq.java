/*
 * Holds one immutable protobuf request for the RPC method named by PB_METHOD_NAME, carrying order
 * and payment strings, a float amount and a repeated list of Product messages. Callers fill a
 * Builder and call build(), which runs the main constructor. newBuilder() turns a message back
 * into a Builder. ProtoAdapter_RewardCallBackReq writes messages to the protobuf wire format and
 * reads them back, using tags 1 to 12, 14 to 16 and 18. Tags it does not know are kept as
 * unknownFields and written out again, so a decode then encode round trip keeps them.
 */
package com.tencent.trpcprotocol.bbg.live_reward.live_reward;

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

public final class RewardCallBackReq extends Message<RewardCallBackReq, RewardCallBackReq.Builder> {
  /**
   * The PB_* constants name the method, service and package this request belongs to; nothing in
   * this class reads them, and they play no part in encoding.
   */
  public static final String PB_METHOD_NAME = "RewardCallBack";

  public static final String PB_SERVICE_NAME = "LiveReward";

  public static final String PB_PACKAGE_NAME = "trpc.bbg.live_reward";

  /**
   * This single adapter instance is given to super() by every constructor, so all instances
   * serialize through it.
   */
  public static final ProtoAdapter<RewardCallBackReq> ADAPTER = new ProtoAdapter_RewardCallBackReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_* values are never applied by this class: a field left unset stays null, is left
   * out by encode and is skipped by toString.
   */
  public static final String DEFAULT_EXTENDFIELDDATA = "";

  public static final String DEFAULT_METADATA = "";

  public static final String DEFAULT_CURRENCYTYPE = "";

  public static final String DEFAULT_PURCHASERMIDASAPPID = "";

  /**
   * CurrencyAmount is a boxed Float, so an absent amount (null) stays distinct from this 0.0F
   * default.
   */
  public static final Float DEFAULT_CURRENCYAMOUNT = 0.0F;

  public static final String DEFAULT_CURRENCYUNIT = "";

  public static final String DEFAULT_CLIENTPLATFORM = "";

  public static final String DEFAULT_PAYCHANNEL = "";

  public static final String DEFAULT_MIDASAPPID = "";

  public static final String DEFAULT_GOODSTOKEN = "";

  public static final String DEFAULT_ORDERID = "";

  public static final String DEFAULT_CMDCODE = "";

  public static final String DEFAULT_OPENID = "";

  public static final String DEFAULT_LOGINTYPE = "";

  public static final String DEFAULT_ACTION = "";

  /**
   * Every field's tag must match the peer's schema; tags 13 and 17 are not declared, so values
   * sent with them decode into unknownFields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ExtendFieldData;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String MetaData;

  /**
   * equals, hashCode, toString, encodedSize and encode all use ProductList without a null check,
   * so the rest of the class relies on it never being null.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.live_reward.live_reward.Product#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Product> ProductList;

  /**
   * 货币类型
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String CurrencyType;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String PurchaserMidasAppId;

  /**
   * FLOAT is a fixed 32-bit wire value: with tag 6 it always costs 1 key byte plus 4 value bytes,
   * 5 bytes in all.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float CurrencyAmount;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String CurrencyUnit;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ClientPlatform;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String PayChannel;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String MidasAppId;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String GoodsToken;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String OrderId;

  /**
   * Tag 14 follows OrderId's tag 12, so tag 13 has no field.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String CmdCode;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String OpenId;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String LoginType;

  /**
   * Tag 18 follows LoginType's tag 16, so tag 17 has no field.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String Action;

  public RewardCallBackReq(String ExtendFieldData, String MetaData, List<Product> ProductList,
      String CurrencyType, String PurchaserMidasAppId, Float CurrencyAmount, String CurrencyUnit,
      String ClientPlatform, String PayChannel, String MidasAppId, String GoodsToken,
      String OrderId, String CmdCode, String OpenId, String LoginType, String Action) {
    // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(ExtendFieldData, MetaData, ProductList, CurrencyType, PurchaserMidasAppId, CurrencyAmount, CurrencyUnit, ClientPlatform, PayChannel, MidasAppId, GoodsToken, OrderId, CmdCode, OpenId, LoginType, Action, ByteString.EMPTY);
  }

  public RewardCallBackReq(String ExtendFieldData, String MetaData, List<Product> ProductList,
      String CurrencyType, String PurchaserMidasAppId, Float CurrencyAmount, String CurrencyUnit,
      String ClientPlatform, String PayChannel, String MidasAppId, String GoodsToken,
      String OrderId, String CmdCode, String OpenId, String LoginType, String Action,
      ByteString unknownFields) {
    // super() must run first; it stores the adapter and unknownFields, which equals, hashCode and
    // encode later read back through unknownFields().
    super(ADAPTER, unknownFields);
    this.ExtendFieldData = ExtendFieldData;
    this.MetaData = MetaData;
    // The list passes through Internal.immutableCopyOf instead of being assigned directly as the
    // other fields are.
    this.ProductList = Internal.immutableCopyOf("ProductList", ProductList);
    this.CurrencyType = CurrencyType;
    this.PurchaserMidasAppId = PurchaserMidasAppId;
    this.CurrencyAmount = CurrencyAmount;
    this.CurrencyUnit = CurrencyUnit;
    this.ClientPlatform = ClientPlatform;
    this.PayChannel = PayChannel;
    this.MidasAppId = MidasAppId;
    this.GoodsToken = GoodsToken;
    this.OrderId = OrderId;
    this.CmdCode = CmdCode;
    this.OpenId = OpenId;
    this.LoginType = LoginType;
    this.Action = Action;
  }

  @Override
  public Builder newBuilder() {
    // String and Float values are immutable and shared as they are; only the list needs special
    // handling.
    Builder builder = new Builder();
    builder.ExtendFieldData = ExtendFieldData;
    builder.MetaData = MetaData;
    // The builder's list goes through Internal.copyOf rather than sharing this message's list,
    // because redact later changes builder.ProductList in place.
    builder.ProductList = Internal.copyOf("ProductList", ProductList);
    builder.CurrencyType = CurrencyType;
    builder.PurchaserMidasAppId = PurchaserMidasAppId;
    builder.CurrencyAmount = CurrencyAmount;
    builder.CurrencyUnit = CurrencyUnit;
    builder.ClientPlatform = ClientPlatform;
    builder.PayChannel = PayChannel;
    builder.MidasAppId = MidasAppId;
    builder.GoodsToken = GoodsToken;
    builder.OrderId = OrderId;
    builder.CmdCode = CmdCode;
    builder.OpenId = OpenId;
    builder.LoginType = LoginType;
    builder.Action = Action;
    // Carrying the unknown fields over means toBuilder-then-build keeps bytes this class could not
    // interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The same instance is equal at once; any other type, including null, is unequal.
    if (other == this) return true;
    if (!(other instanceof RewardCallBackReq)) return false;
    RewardCallBackReq o = (RewardCallBackReq) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unknown bytes are not equal. Internal.equals treats two nulls as equal, while ProductList
    // can use equals directly because it is never null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ExtendFieldData, o.ExtendFieldData)
        && Internal.equals(MetaData, o.MetaData)
        && ProductList.equals(o.ProductList)
        && Internal.equals(CurrencyType, o.CurrencyType)
        && Internal.equals(PurchaserMidasAppId, o.PurchaserMidasAppId)
        && Internal.equals(CurrencyAmount, o.CurrencyAmount)
        && Internal.equals(CurrencyUnit, o.CurrencyUnit)
        && Internal.equals(ClientPlatform, o.ClientPlatform)
        && Internal.equals(PayChannel, o.PayChannel)
        && Internal.equals(MidasAppId, o.MidasAppId)
        && Internal.equals(GoodsToken, o.GoodsToken)
        && Internal.equals(OrderId, o.OrderId)
        && Internal.equals(CmdCode, o.CmdCode)
        && Internal.equals(OpenId, o.OpenId)
        && Internal.equals(LoginType, o.LoginType)
        && Internal.equals(Action, o.Action);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field. 0 means not yet computed, so a message
    // whose hash really is 0 is recomputed on every call; caching is valid because no field can
    // change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding, so field order matters: swapping the values of
      // two fields usually changes the hash. A null field adds 0.
      result = result * 37 + (ExtendFieldData != null ? ExtendFieldData.hashCode() : 0);
      result = result * 37 + (MetaData != null ? MetaData.hashCode() : 0);
      result = result * 37 + ProductList.hashCode();
      result = result * 37 + (CurrencyType != null ? CurrencyType.hashCode() : 0);
      result = result * 37 + (PurchaserMidasAppId != null ? PurchaserMidasAppId.hashCode() : 0);
      result = result * 37 + (CurrencyAmount != null ? CurrencyAmount.hashCode() : 0);
      result = result * 37 + (CurrencyUnit != null ? CurrencyUnit.hashCode() : 0);
      result = result * 37 + (ClientPlatform != null ? ClientPlatform.hashCode() : 0);
      result = result * 37 + (PayChannel != null ? PayChannel.hashCode() : 0);
      result = result * 37 + (MidasAppId != null ? MidasAppId.hashCode() : 0);
      result = result * 37 + (GoodsToken != null ? GoodsToken.hashCode() : 0);
      result = result * 37 + (OrderId != null ? OrderId.hashCode() : 0);
      result = result * 37 + (CmdCode != null ? CmdCode.hashCode() : 0);
      result = result * 37 + (OpenId != null ? OpenId.hashCode() : 0);
      result = result * 37 + (LoginType != null ? LoginType.hashCode() : 0);
      result = result * 37 + (Action != null ? Action.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and null fields and an empty list are
    // left out.
    StringBuilder builder = new StringBuilder();
    if (ExtendFieldData != null) builder.append(", ExtendFieldData=").append(ExtendFieldData);
    if (MetaData != null) builder.append(", MetaData=").append(MetaData);
    if (!ProductList.isEmpty()) builder.append(", ProductList=").append(ProductList);
    if (CurrencyType != null) builder.append(", CurrencyType=").append(CurrencyType);
    if (PurchaserMidasAppId != null) builder.append(", PurchaserMidasAppId=").append(PurchaserMidasAppId);
    if (CurrencyAmount != null) builder.append(", CurrencyAmount=").append(CurrencyAmount);
    if (CurrencyUnit != null) builder.append(", CurrencyUnit=").append(CurrencyUnit);
    if (ClientPlatform != null) builder.append(", ClientPlatform=").append(ClientPlatform);
    if (PayChannel != null) builder.append(", PayChannel=").append(PayChannel);
    if (MidasAppId != null) builder.append(", MidasAppId=").append(MidasAppId);
    if (GoodsToken != null) builder.append(", GoodsToken=").append(GoodsToken);
    if (OrderId != null) builder.append(", OrderId=").append(OrderId);
    if (CmdCode != null) builder.append(", CmdCode=").append(CmdCode);
    if (OpenId != null) builder.append(", OpenId=").append(OpenId);
    if (LoginType != null) builder.append(", LoginType=").append(LoginType);
    if (Action != null) builder.append(", Action=").append(Action);
    // replace(0, 2, ...) swaps the first ", " for the class name and brace: with only OrderId "A"
    // set, ", OrderId=A" becomes "RewardCallBackReq{OrderId=A}". With nothing set the buffer is
    // empty, replace clamps the end to 0 and the result is "RewardCallBackReq{}".
    return builder.replace(0, 2, "RewardCallBackReq{").append('}').toString();
  }

  /**
   * The Builder is a mutable holder with public fields; every field starts null except
   * ProductList, and build() may be called with any of them unset.
   */
  public static final class Builder extends Message.Builder<RewardCallBackReq, Builder> {
    public String ExtendFieldData;

    public String MetaData;

    public List<Product> ProductList;

    public String CurrencyType;

    public String PurchaserMidasAppId;

    public Float CurrencyAmount;

    public String CurrencyUnit;

    public String ClientPlatform;

    public String PayChannel;

    public String MidasAppId;

    public String GoodsToken;

    public String OrderId;

    public String CmdCode;

    public String OpenId;

    public String LoginType;

    public String Action;

    public Builder() {
      // Starting with an empty mutable list lets decode add products straight to
      // builder.ProductList without first checking for null.
      ProductList = Internal.newMutableList();
    }

    /**
     * Each setter returns this so calls can be chained; passing null clears the field, and encode
     * then leaves it out.
     */
    public Builder ExtendFieldData(String ExtendFieldData) {
      this.ExtendFieldData = ExtendFieldData;
      return this;
    }

    public Builder MetaData(String MetaData) {
      this.MetaData = MetaData;
      return this;
    }

    public Builder ProductList(List<Product> ProductList) {
      // Null elements are rejected here. The given list itself is stored, not copied, so changes
      // the caller makes to it before build() are seen by the builder.
      Internal.checkElementsNotNull(ProductList);
      this.ProductList = ProductList;
      return this;
    }

    /**
     * 货币类型
     */
    public Builder CurrencyType(String CurrencyType) {
      this.CurrencyType = CurrencyType;
      return this;
    }

    public Builder PurchaserMidasAppId(String PurchaserMidasAppId) {
      this.PurchaserMidasAppId = PurchaserMidasAppId;
      return this;
    }

    public Builder CurrencyAmount(Float CurrencyAmount) {
      this.CurrencyAmount = CurrencyAmount;
      return this;
    }

    public Builder CurrencyUnit(String CurrencyUnit) {
      this.CurrencyUnit = CurrencyUnit;
      return this;
    }

    public Builder ClientPlatform(String ClientPlatform) {
      this.ClientPlatform = ClientPlatform;
      return this;
    }

    public Builder PayChannel(String PayChannel) {
      this.PayChannel = PayChannel;
      return this;
    }

    public Builder MidasAppId(String MidasAppId) {
      this.MidasAppId = MidasAppId;
      return this;
    }

    public Builder GoodsToken(String GoodsToken) {
      this.GoodsToken = GoodsToken;
      return this;
    }

    public Builder OrderId(String OrderId) {
      this.OrderId = OrderId;
      return this;
    }

    public Builder CmdCode(String CmdCode) {
      this.CmdCode = CmdCode;
      return this;
    }

    public Builder OpenId(String OpenId) {
      this.OpenId = OpenId;
      return this;
    }

    public Builder LoginType(String LoginType) {
      this.LoginType = LoginType;
      return this;
    }

    public Builder Action(String Action) {
      this.Action = Action;
      return this;
    }

    @Override
    public RewardCallBackReq build() {
      // No field is required: build() checks nothing and passes the builder's unknown fields
      // collected so far.
      return new RewardCallBackReq(ExtendFieldData, MetaData, ProductList, CurrencyType, PurchaserMidasAppId, CurrencyAmount, CurrencyUnit, ClientPlatform, PayChannel, MidasAppId, GoodsToken, OrderId, CmdCode, OpenId, LoginType, Action, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RewardCallBackReq extends ProtoAdapter<RewardCallBackReq> {
    public ProtoAdapter_RewardCallBackReq() {
      // LENGTH_DELIMITED is the wire encoding used when this message is nested in another as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, RewardCallBackReq.class);
    }

    @Override
    public int encodedSize(RewardCallBackReq value) {
      // The size must match exactly what encode writes, so both use the same null checks and tags.
      // For example, OrderId "AB" costs 1 key byte (12<<3|2 = 98, under 128) plus 1 length byte
      // plus 2, 4 bytes. Action "AB" costs 5 bytes, because its key 18<<3|2 = 146 needs two varint
      // bytes.
      return (value.ExtendFieldData != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ExtendFieldData) : 0)
          + (value.MetaData != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.MetaData) : 0)
          + Product.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ProductList)
          + (value.CurrencyType != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.CurrencyType) : 0)
          + (value.PurchaserMidasAppId != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.PurchaserMidasAppId) : 0)
          + (value.CurrencyAmount != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.CurrencyAmount) : 0)
          + (value.CurrencyUnit != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.CurrencyUnit) : 0)
          + (value.ClientPlatform != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ClientPlatform) : 0)
          + (value.PayChannel != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.PayChannel) : 0)
          + (value.MidasAppId != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.MidasAppId) : 0)
          + (value.GoodsToken != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.GoodsToken) : 0)
          + (value.OrderId != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.OrderId) : 0)
          + (value.CmdCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.CmdCode) : 0)
          + (value.OpenId != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.OpenId) : 0)
          + (value.LoginType != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.LoginType) : 0)
          + (value.Action != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.Action) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RewardCallBackReq value) throws IOException {
      // Fields are written in ascending tag order, and a null field writes nothing.
      if (value.ExtendFieldData != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ExtendFieldData);
      }
      if (value.MetaData != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.MetaData);
      }
      // Each Product is written as its own tag-3 entry, in list order.
      Product.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ProductList);
      if (value.CurrencyType != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.CurrencyType);
      }
      if (value.PurchaserMidasAppId != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.PurchaserMidasAppId);
      }
      if (value.CurrencyAmount != null) {
        ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.CurrencyAmount);
      }
      if (value.CurrencyUnit != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.CurrencyUnit);
      }
      if (value.ClientPlatform != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ClientPlatform);
      }
      if (value.PayChannel != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.PayChannel);
      }
      if (value.MidasAppId != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.MidasAppId);
      }
      if (value.GoodsToken != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.GoodsToken);
      }
      if (value.OrderId != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.OrderId);
      }
      if (value.CmdCode != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.CmdCode);
      }
      if (value.OpenId != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.OpenId);
      }
      if (value.LoginType != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.LoginType);
      }
      if (value.Action != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.Action);
      }
      // Unknown fields go last as raw bytes that already contain their own tags, so they are
      // written without re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RewardCallBackReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to close this message's
      // bounds within the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For the single-value fields, a tag that appears twice keeps the value read last,
          // because each setter overwrites the previous one.
          case 1: builder.ExtendFieldData(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.MetaData(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 entry appends one product, so repeated entries build the list in the order
          // they arrive.
          case 3: builder.ProductList.add(Product.ADAPTER.decode(reader)); break;
          case 4: builder.CurrencyType(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.PurchaserMidasAppId(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.CurrencyAmount(ProtoAdapter.FLOAT.decode(reader)); break;
          case 7: builder.CurrencyUnit(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.ClientPlatform(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.PayChannel(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.MidasAppId(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.GoodsToken(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.OrderId(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.CmdCode(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.OpenId(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.LoginType(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.Action(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag, 13 and 17 included, is read raw by its own wire encoding and kept on
          // the builder so re-encoding writes it back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Building runs the constructor, which wraps the list of decoded products the same way a
      // hand-built message's list is wrapped.
      return builder.build();
    }

    @Override
    public RewardCallBackReq redact(RewardCallBackReq value) {
      // Redaction starts from a builder, so the original message is left unchanged. Only the
      // Product elements are redacted, through Product's own adapter, and every string field and
      // CurrencyAmount is kept as it is.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.ProductList, Product.ADAPTER);
      // Unknown fields are dropped, since their contents cannot be redacted field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
