package com.tencent.protobuf.iliveWordSvr;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class IliveWordSvr {
  private IliveWordSvr() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public interface UserInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    long getUid();
    String getNickName();
    com.google.protobuf.ByteString
        getNickNameBytes();
    String getLogo();
    com.google.protobuf.ByteString
        getLogoBytes();
    String getQunNick();
    com.google.protobuf.ByteString
        getQunNickBytes();
    String getBusinessUid();
    com.google.protobuf.ByteString
        getBusinessUidBytes();
  }

  public static final class UserInfo extends
      GeneratedMessageLite<
          UserInfo, UserInfo.Builder> implements
      UserInfoOrBuilder {
    private UserInfo() {
      nickName_ = "";
      logo_ = "";
      qunNick_ = "";
      businessUid_ = "";
    }
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    @Override
    public long getUid() {
      return uid_;
    }
    private void setUid(long value) {
      uid_ = value;
    }
    private void clearUid() {
      uid_ = 0L;
    }

    public static final int NICK_NAME_FIELD_NUMBER = 2;
    private String nickName_;
    @Override
    public String getNickName() {
      return nickName_;
    }
    @Override
    public com.google.protobuf.ByteString
        getNickNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nickName_);
    }
    private void setNickName(String value) {
      value.getClass();
      nickName_ = value;
    }
    private void clearNickName() {
      nickName_ = getDefaultInstance().getNickName();
    }
    private void setNickNameBytes(
      com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      nickName_ = value.toStringUtf8();
    }

    public static final int LOGO_FIELD_NUMBER = 3;
    private String logo_;
    @Override
    public String getLogo() {
      return logo_;
    }
    @Override
    public com.google.protobuf.ByteString
        getLogoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(logo_);
    }
    private void setLogo(String value) {
      value.getClass();
      logo_ = value;
    }
    private void clearLogo() {
      logo_ = getDefaultInstance().getLogo();
    }
    private void setLogoBytes(
      com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      logo_ = value.toStringUtf8();
    }

    public static final int QUN_NICK_FIELD_NUMBER = 4;
    private String qunNick_;
    @Override
    public String getQunNick() {
      return qunNick_;
    }
    @Override
    public com.google.protobuf.ByteString
        getQunNickBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(qunNick_);
    }
    private void setQunNick(String value) {
      value.getClass();
      qunNick_ = value;
    }
    private void clearQunNick() {
      qunNick_ = getDefaultInstance().getQunNick();
    }
    private void setQunNickBytes(
      com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      qunNick_ = value.toStringUtf8();
    }

    public static final int BUSINESS_UID_FIELD_NUMBER = 5;
    private String businessUid_;
    @Override
    public String getBusinessUid() {
      return businessUid_;
    }
    @Override
    public com.google.protobuf.ByteString
        getBusinessUidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(businessUid_);
    }
    private void setBusinessUid(String value) {
      value.getClass();
      businessUid_ = value;
    }
    private void clearBusinessUid() {
      businessUid_ = getDefaultInstance().getBusinessUid();
    }
    private void setBusinessUidBytes(
      com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      businessUid_ = value.toStringUtf8();
    }

    public static UserInfo parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserInfo parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          UserInfo, Builder> implements
        UserInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public long getUid() {
        return instance.getUid();
      }
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      @Override
      public String getNickName() {
        return instance.getNickName();
      }
      public Builder setNickName(String value) {
        copyOnWrite();
        instance.setNickName(value);
        return this;
      }
      public Builder clearNickName() {
        copyOnWrite();
        instance.clearNickName();
        return this;
      }
      @Override
      public com.google.protobuf.ByteString
          getNickNameBytes() {
        return instance.getNickNameBytes();
      }
      public Builder setNickNameBytes(
        com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNickNameBytes(value);
        return this;
      }

      @Override
      public String getLogo() {
        return instance.getLogo();
      }
      public Builder setLogo(String value) {
        copyOnWrite();
        instance.setLogo(value);
        return this;
      }
      public Builder clearLogo() {
        copyOnWrite();
        instance.clearLogo();
        return this;
      }
      @Override
      public com.google.protobuf.ByteString
          getLogoBytes() {
        return instance.getLogoBytes();
      }
      public Builder setLogoBytes(
        com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLogoBytes(value);
        return this;
      }

      @Override
      public String getQunNick() {
        return instance.getQunNick();
      }
      public Builder setQunNick(String value) {
        copyOnWrite();
        instance.setQunNick(value);
        return this;
      }
      public Builder clearQunNick() {
        copyOnWrite();
        instance.clearQunNick();
        return this;
      }
      @Override
      public com.google.protobuf.ByteString
          getQunNickBytes() {
        return instance.getQunNickBytes();
      }
      public Builder setQunNickBytes(
        com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setQunNickBytes(value);
        return this;
      }

      @Override
      public String getBusinessUid() {
        return instance.getBusinessUid();
      }
      public Builder setBusinessUid(String value) {
        copyOnWrite();
        instance.setBusinessUid(value);
        return this;
      }
      public Builder clearBusinessUid() {
        copyOnWrite();
        instance.clearBusinessUid();
        return this;
      }
      @Override
      public com.google.protobuf.ByteString
          getBusinessUidBytes() {
        return instance.getBusinessUidBytes();
      }
      public Builder setBusinessUidBytes(
        com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBusinessUidBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
          "uid_",
          "nickName_",
          "logo_",
          "qunNick_",
          "businessUid_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<UserInfo> parser = PARSER;
          if (parser == null) {
            synchronized (UserInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<UserInfo>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final UserInfo DEFAULT_INSTANCE;
    static {
      UserInfo defaultInstance = new UserInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        UserInfo.class, defaultInstance);
    }

    public static UserInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserInfo> PARSER;

    public static com.google.protobuf.Parser<UserInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TextElementOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    com.google.protobuf.ByteString getText();
  }

  public static final class TextElement extends
      GeneratedMessageLite<
          TextElement, TextElement.Builder> implements
      TextElementOrBuilder {
    private TextElement() {
      text_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int TEXT_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString text_;
    @Override
    public com.google.protobuf.ByteString getText() {
      return text_;
    }
    private void setText(com.google.protobuf.ByteString value) {
      value.getClass();
      text_ = value;
    }
    private void clearText() {
      text_ = getDefaultInstance().getText();
    }

    public static TextElement parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TextElement parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TextElement parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TextElement parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TextElement prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TextElement, Builder> implements
        TextElementOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public com.google.protobuf.ByteString getText() {
        return instance.getText();
      }
      public Builder setText(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setText(value);
        return this;
      }
      public Builder clearText() {
        copyOnWrite();
        instance.clearText();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TextElement();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
          "text_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TextElement> parser = PARSER;
          if (parser == null) {
            synchronized (TextElement.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TextElement>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final TextElement DEFAULT_INSTANCE;
    static {
      TextElement defaultInstance = new TextElement();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        TextElement.class, defaultInstance);
    }

    public static TextElement getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TextElement> PARSER;

    public static com.google.protobuf.Parser<TextElement> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ImageElementOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    String getImageUrl();
    com.google.protobuf.ByteString
        getImageUrlBytes();
  }

  public static final class ImageElement extends
      GeneratedMessageLite<
          ImageElement, ImageElement.Builder> implements
      ImageElementOrBuilder {
    private ImageElement() {
      imageUrl_ = "";
    }
    public static final int IMAGE_URL_FIELD_NUMBER = 1;
    private String imageUrl_;
    @Override
    public String getImageUrl() {
      return imageUrl_;
    }
    @Override
    public com.google.protobuf.ByteString
        getImageUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
    }
    private void setImageUrl(String value) {
      value.getClass();
      imageUrl_ = value;
    }
    private void clearImageUrl() {
      imageUrl_ = getDefaultInstance().getImageUrl();
    }
    private void setImageUrlBytes(
      com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      imageUrl_ = value.toStringUtf8();
    }

    public static ImageElement parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ImageElement parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ImageElement parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ImageElement parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ImageElement prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ImageElement, Builder> implements
        ImageElementOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public String getImageUrl() {
        return instance.getImageUrl();
      }
      public Builder setImageUrl(String value) {
        copyOnWrite();
        instance.setImageUrl(value);
        return this;
      }
      public Builder clearImageUrl() {
        copyOnWrite();
        instance.clearImageUrl();
        return this;
      }
      @Override
      public com.google.protobuf.ByteString
          getImageUrlBytes() {
        return instance.getImageUrlBytes();
      }
      public Builder setImageUrlBytes(
        com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setImageUrlBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ImageElement();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
          "imageUrl_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ImageElement> parser = PARSER;
          if (parser == null) {
            synchronized (ImageElement.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ImageElement>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final ImageElement DEFAULT_INSTANCE;
    static {
      ImageElement defaultInstance = new ImageElement();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ImageElement.class, defaultInstance);
    }

    public static ImageElement getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ImageElement> PARSER;

    public static com.google.protobuf.Parser<ImageElement> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MsgElementOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    int getElemType();
    boolean hasTextElem();
    TextElement getTextElem();
    boolean hasImageElem();
    ImageElement getImageElem();
  }

  public static final class MsgElement extends
      GeneratedMessageLite<
          MsgElement, MsgElement.Builder> implements
      MsgElementOrBuilder {
    private MsgElement() {
    }
    public static final int ELEM_TYPE_FIELD_NUMBER = 1;
    private int elemType_;
    @Override
    public int getElemType() {
      return elemType_;
    }
    private void setElemType(int value) {
      elemType_ = value;
    }
    private void clearElemType() {
      elemType_ = 0;
    }

    public static final int TEXT_ELEM_FIELD_NUMBER = 2;
    private TextElement textElem_;
    @Override
    public boolean hasTextElem() {
      return textElem_ != null;
    }
    @Override
    public TextElement getTextElem() {
      return textElem_ == null ? TextElement.getDefaultInstance() : textElem_;
    }
    private void setTextElem(TextElement value) {
      value.getClass();
      textElem_ = value;
    }
    private void clearTextElem() {
      textElem_ = null;
    }

    public static final int IMAGE_ELEM_FIELD_NUMBER = 3;
    private ImageElement imageElem_;
    @Override
    public boolean hasImageElem() {
      return imageElem_ != null;
    }
    @Override
    public ImageElement getImageElem() {
      return imageElem_ == null ? ImageElement.getDefaultInstance() : imageElem_;
    }
    private void setImageElem(ImageElement value) {
      value.getClass();
      imageElem_ = value;
    }
    private void clearImageElem() {
      imageElem_ = null;
    }

    public static MsgElement parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MsgElement parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MsgElement parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MsgElement parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MsgElement prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          MsgElement, Builder> implements
        MsgElementOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public int getElemType() {
        return instance.getElemType();
      }
      public Builder setElemType(int value) {
        copyOnWrite();
        instance.setElemType(value);
        return this;
      }
      public Builder clearElemType() {
        copyOnWrite();
        instance.clearElemType();
        return this;
      }

      @Override
      public boolean hasTextElem() {
        return instance.hasTextElem();
      }
      @Override
      public TextElement getTextElem() {
        return instance.getTextElem();
      }
      public Builder setTextElem(TextElement value) {
        copyOnWrite();
        instance.setTextElem(value);
        return this;
      }
      public Builder setTextElem(
        TextElement.Builder builderForValue) {
        copyOnWrite();
        instance.setTextElem(builderForValue.build());
        return this;
      }
      public Builder clearTextElem() {
        copyOnWrite();
        instance.clearTextElem();
        return this;
      }

      @Override
      public boolean hasImageElem() {
        return instance.hasImageElem();
      }
      @Override
      public ImageElement getImageElem() {
        return instance.getImageElem();
      }
      public Builder setImageElem(ImageElement value) {
        copyOnWrite();
        instance.setImageElem(value);
        return this;
      }
      public Builder setImageElem(
        ImageElement.Builder builderForValue) {
        copyOnWrite();
        instance.setImageElem(builderForValue.build());
        return this;
      }
      public Builder clearImageElem() {
        copyOnWrite();
        instance.clearImageElem();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MsgElement();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
          "elemType_",
          "textElem_",
          "imageElem_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0009\u0003\u0009";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MsgElement> parser = PARSER;
          if (parser == null) {
            synchronized (MsgElement.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MsgElement>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final MsgElement DEFAULT_INSTANCE;
    static {
      MsgElement defaultInstance = new MsgElement();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        MsgElement.class, defaultInstance);
    }

    public static MsgElement getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MsgElement> PARSER;

    public static com.google.protobuf.Parser<MsgElement> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ExtDataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    int getId();
    com.google.protobuf.ByteString getValue();
    int getAppid();
  }

  public static final class ExtData extends
      GeneratedMessageLite<
          ExtData, ExtData.Builder> implements
      ExtDataOrBuilder {
    private ExtData() {
      value_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    @Override
    public int getId() {
      return id_;
    }
    private void setId(int value) {
      id_ = value;
    }
    private void clearId() {
      id_ = 0;
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString value_;
    @Override
    public com.google.protobuf.ByteString getValue() {
      return value_;
    }
    private void setValue(com.google.protobuf.ByteString value) {
      value.getClass();
      value_ = value;
    }
    private void clearValue() {
      value_ = getDefaultInstance().getValue();
    }

    public static final int APPID_FIELD_NUMBER = 3;
    private int appid_;
    @Override
    public int getAppid() {
      return appid_;
    }
    private void setAppid(int value) {
      appid_ = value;
    }
    private void clearAppid() {
      appid_ = 0;
    }

    public static ExtData parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ExtData parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ExtData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ExtData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ExtData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ExtData, Builder> implements
        ExtDataOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public int getId() {
        return instance.getId();
      }
      public Builder setId(int value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }

      @Override
      public com.google.protobuf.ByteString getValue() {
        return instance.getValue();
      }
      public Builder setValue(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }

      @Override
      public int getAppid() {
        return instance.getAppid();
      }
      public Builder setAppid(int value) {
        copyOnWrite();
        instance.setAppid(value);
        return this;
      }
      public Builder clearAppid() {
        copyOnWrite();
        instance.clearAppid();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ExtData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
          "id_",
          "value_",
          "appid_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\n\u0003\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ExtData> parser = PARSER;
          if (parser == null) {
            synchronized (ExtData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ExtData>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final ExtData DEFAULT_INSTANCE;
    static {
      ExtData defaultInstance = new ExtData();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ExtData.class, defaultInstance);
    }

    public static ExtData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ExtData> PARSER;

    public static com.google.protobuf.Parser<ExtData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MsgContentOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    java.util.List<MsgElement> 
        getMsgElementsList();
    MsgElement getMsgElements(int index);
    int getMsgElementsCount();
    java.util.List<ExtData> 
        getExtDataList();
    ExtData getExtData(int index);
    int getExtDataCount();
    boolean hasFromUser();
    UserInfo getFromUser();
    long getChatId();
  }

  public static final class MsgContent extends
      GeneratedMessageLite<
          MsgContent, MsgContent.Builder> implements
      MsgContentOrBuilder {
    private MsgContent() {
      msgElements_ = emptyProtobufList();
      extData_ = emptyProtobufList();
    }
    public static final int MSG_ELEMENTS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<MsgElement> msgElements_;
    @Override
    public java.util.List<MsgElement> getMsgElementsList() {
      return msgElements_;
    }
    @Override
    public int getMsgElementsCount() {
      return msgElements_.size();
    }
    @Override
    public MsgElement getMsgElements(int index) {
      return msgElements_.get(index);
    }
    private void ensureMsgElementsIsMutable() {
      Internal.ProtobufList<MsgElement> tmp = msgElements_;
      if (!tmp.isModifiable()) {
        msgElements_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setMsgElements(
      int index, MsgElement value) {
      value.getClass();
      ensureMsgElementsIsMutable();
      msgElements_.set(index, value);
    }
    private void addMsgElements(MsgElement value) {
      value.getClass();
      ensureMsgElementsIsMutable();
      msgElements_.add(value);
    }
    private void addAllMsgElements(
      java.lang.Iterable<? extends MsgElement> values) {
      ensureMsgElementsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
        values, msgElements_);
    }
    private void clearMsgElements() {
      msgElements_ = emptyProtobufList();
    }

    public static final int EXT_DATA_FIELD_NUMBER = 2;
    private Internal.ProtobufList<ExtData> extData_;
    @Override
    public java.util.List<ExtData> getExtDataList() {
      return extData_;
    }
    @Override
    public int getExtDataCount() {
      return extData_.size();
    }
    @Override
    public ExtData getExtData(int index) {
      return extData_.get(index);
    }
    private void ensureExtDataIsMutable() {
      Internal.ProtobufList<ExtData> tmp = extData_;
      if (!tmp.isModifiable()) {
        extData_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    private void setExtData(
      int index, ExtData value) {
      value.getClass();
      ensureExtDataIsMutable();
      extData_.set(index, value);
    }
    private void addExtData(ExtData value) {
      value.getClass();
      ensureExtDataIsMutable();
      extData_.add(value);
    }
    private void addAllExtData(
      java.lang.Iterable<? extends ExtData> values) {
      ensureExtDataIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
        values, extData_);
    }
    private void clearExtData() {
      extData_ = emptyProtobufList();
    }

    public static final int FROM_USER_FIELD_NUMBER = 3;
    private UserInfo fromUser_;
    @Override
    public boolean hasFromUser() {
      return fromUser_ != null;
    }
    @Override
    public UserInfo getFromUser() {
      return fromUser_ == null ? UserInfo.getDefaultInstance() : fromUser_;
    }
    private void setFromUser(UserInfo value) {
      value.getClass();
      fromUser_ = value;
    }
    private void clearFromUser() {
      fromUser_ = null;
    }

    public static final int CHAT_ID_FIELD_NUMBER = 4;
    private long chatId_;
    @Override
    public long getChatId() {
      return chatId_;
    }
    private void setChatId(long value) {
      chatId_ = value;
    }
    private void clearChatId() {
      chatId_ = 0L;
    }

    public static MsgContent parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MsgContent parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MsgContent parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MsgContent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MsgContent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          MsgContent, Builder> implements
        MsgContentOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public java.util.List<MsgElement> getMsgElementsList() {
        return java.util.Collections.unmodifiableList(
          instance.getMsgElementsList());
      }
      @Override
      public int getMsgElementsCount() {
        return instance.getMsgElementsCount();
      }
      @Override
      public MsgElement getMsgElements(int index) {
        return instance.getMsgElements(index);
      }
      public Builder setMsgElements(int index, MsgElement value) {
        copyOnWrite();
        instance.setMsgElements(index, value);
        return this;
      }
      public Builder addMsgElements(MsgElement value) {
        copyOnWrite();
        instance.addMsgElements(value);
        return this;
      }
      public Builder addAllMsgElements(java.lang.Iterable<? extends MsgElement> values) {
        copyOnWrite();
        instance.addAllMsgElements(values);
        return this;
      }
      public Builder clearMsgElements() {
        copyOnWrite();
        instance.clearMsgElements();
        return this;
      }

      @Override
      public java.util.List<ExtData> getExtDataList() {
        return java.util.Collections.unmodifiableList(
          instance.getExtDataList());
      }
      @Override
      public int getExtDataCount() {
        return instance.getExtDataCount();
      }
      @Override
      public ExtData getExtData(int index) {
        return instance.getExtData(index);
      }
      public Builder setExtData(int index, ExtData value) {
        copyOnWrite();
        instance.setExtData(index, value);
        return this;
      }
      public Builder addExtData(ExtData value) {
        copyOnWrite();
        instance.addExtData(value);
        return this;
      }
      public Builder addAllExtData(java.lang.Iterable<? extends ExtData> values) {
        copyOnWrite();
        instance.addAllExtData(values);
        return this;
      }
      public Builder clearExtData() {
        copyOnWrite();
        instance.clearExtData();
        return this;
      }

      @Override
      public boolean hasFromUser() {
        return instance.hasFromUser();
      }
      @Override
      public UserInfo getFromUser() {
        return instance.getFromUser();
      }
      public Builder setFromUser(UserInfo value) {
        copyOnWrite();
        instance.setFromUser(value);
        return this;
      }
      public Builder setFromUser(UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setFromUser(builderForValue.build());
        return this;
      }
      public Builder clearFromUser() {
        copyOnWrite();
        instance.clearFromUser();
        return this;
      }
      @Override
      public long getChatId() {
        return instance.getChatId();
      }
      public Builder setChatId(long value) {
        copyOnWrite();
        instance.setChatId(value);
        return this;
      }
      public Builder clearChatId() {
        copyOnWrite();
        instance.clearChatId();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MsgContent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
          "msgElements_",
          MsgElement.class,
          "extData_",
          ExtData.class,
          "fromUser_",
          "chatId_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0003\t\u0004\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MsgContent> parser = PARSER;
          if (parser == null) {
            synchronized (MsgContent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MsgContent>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final MsgContent DEFAULT_INSTANCE;
    static {
      MsgContent defaultInstance = new MsgContent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        MsgContent.class, defaultInstance);
    }

    public static MsgContent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MsgContent> PARSER;

    public static com.google.protobuf.Parser<MsgContent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BroadCastMsgOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    boolean hasFromUser();
    UserInfo getFromUser();
    boolean hasMsgContent();
    MsgContent getMsgContent();
    int getClientType();
  }

  public static final class BroadCastMsg extends
      GeneratedMessageLite<
          BroadCastMsg, BroadCastMsg.Builder> implements
      BroadCastMsgOrBuilder {
    private BroadCastMsg() {
    }
    public static final int FROM_USER_FIELD_NUMBER = 1;
    private UserInfo fromUser_;
    @Override
    public boolean hasFromUser() {
      return fromUser_ != null;
    }
    @Override
    public UserInfo getFromUser() {
      return fromUser_ == null ? UserInfo.getDefaultInstance() : fromUser_;
    }
    private void setFromUser(UserInfo value) {
      value.getClass();
      fromUser_ = value;
    }
    private void clearFromUser() {
      fromUser_ = null;
    }

    public static final int MSG_CONTENT_FIELD_NUMBER = 2;
    private MsgContent msgContent_;
    @Override
    public boolean hasMsgContent() {
      return msgContent_ != null;
    }
    @Override
    public MsgContent getMsgContent() {
      return msgContent_ == null ? MsgContent.getDefaultInstance() : msgContent_;
    }
    private void setMsgContent(MsgContent value) {
      value.getClass();
      msgContent_ = value;
    }
    private void clearMsgContent() {
      msgContent_ = null;
    }

    public static final int CLIENT_TYPE_FIELD_NUMBER = 3;
    private int clientType_;
    @Override
    public int getClientType() {
      return clientType_;
    }
    private void setClientType(int value) {
      clientType_ = value;
    }
    private void clearClientType() {
      clientType_ = 0;
    }

    public static BroadCastMsg parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BroadCastMsg parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BroadCastMsg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BroadCastMsg parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BroadCastMsg prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BroadCastMsg, Builder> implements
        BroadCastMsgOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public boolean hasFromUser() {
        return instance.hasFromUser();
      }
      @Override
      public UserInfo getFromUser() {
        return instance.getFromUser();
      }
      public Builder setFromUser(UserInfo value) {
        copyOnWrite();
        instance.setFromUser(value);
        return this;
      }
      public Builder setFromUser(
        UserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setFromUser(builderForValue.build());
        return this;
      }
      public Builder clearFromUser() {
        copyOnWrite();
        instance.clearFromUser();
        return this;
      }

      @Override
      public boolean hasMsgContent() {
        return instance.hasMsgContent();
      }
      @Override
      public MsgContent getMsgContent() {
        return instance.getMsgContent();
      }
      public Builder setMsgContent(MsgContent value) {
        copyOnWrite();
        instance.setMsgContent(value);
        return this;
      }
      public Builder setMsgContent(
        MsgContent.Builder builderForValue) {
        copyOnWrite();
        instance.setMsgContent(builderForValue.build());
        return this;
      }
      public Builder clearMsgContent() {
        copyOnWrite();
        instance.clearMsgContent();
        return this;
      }

      @Override
      public int getClientType() {
        return instance.getClientType();
      }
      public Builder setClientType(int value) {
        copyOnWrite();
        instance.setClientType(value);
        return this;
      }
      public Builder clearClientType() {
        copyOnWrite();
        instance.clearClientType();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BroadCastMsg();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
          "fromUser_",
          "msgContent_",
          "clientType_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0009\u0003\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<BroadCastMsg> parser = PARSER;
          if (parser == null) {
            synchronized (BroadCastMsg.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<BroadCastMsg>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final BroadCastMsg DEFAULT_INSTANCE;
    static {
      BroadCastMsg defaultInstance = new BroadCastMsg();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        BroadCastMsg.class, defaultInstance);
    }

    public static BroadCastMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BroadCastMsg> PARSER;

    public static com.google.protobuf.Parser<BroadCastMsg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface HippoMsgChatOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

  }

  public static final class HippoMsgChat extends
      GeneratedMessageLite<
          HippoMsgChat, HippoMsgChat.Builder> implements
      HippoMsgChatOrBuilder {
    private HippoMsgChat() {
    }
    public static HippoMsgChat parseFrom(java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HippoMsgChat parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HippoMsgChat parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static HippoMsgChat parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HippoMsgChat prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          HippoMsgChat, Builder> implements
        HippoMsgChatOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HippoMsgChat();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            };
            String info =
                "\u0000\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<HippoMsgChat> parser = PARSER;
          if (parser == null) {
            synchronized (HippoMsgChat.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<HippoMsgChat>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final HippoMsgChat DEFAULT_INSTANCE;
    static {
      HippoMsgChat defaultInstance = new HippoMsgChat();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        HippoMsgChat.class, defaultInstance);
    }

    public static HippoMsgChat getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<HippoMsgChat> PARSER;

    public static com.google.protobuf.Parser<HippoMsgChat> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NewPublicChatReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    long getRoomId();

    boolean hasMsgContent();
    MsgContent getMsgContent();

    String getProgramId();
    com.google.protobuf.ByteString
        getProgramIdBytes();

    long getClientType();

    int getMsgType();
  }
  public  static final class NewPublicChatReq extends
      GeneratedMessageLite<
          NewPublicChatReq, NewPublicChatReq.Builder> implements
      NewPublicChatReqOrBuilder {
    private NewPublicChatReq() {
      programId_ = "";
    }
    public static final int ROOM_ID_FIELD_NUMBER = 1;
    private long roomId_;
    @Override
    public long getRoomId() {
      return roomId_;
    }
    private void setRoomId(long value) {
      
      roomId_ = value;
    }
    private void clearRoomId() {
      
      roomId_ = 0L;
    }

    public static final int MSG_CONTENT_FIELD_NUMBER = 2;
    private MsgContent msgContent_;
    @Override
    public boolean hasMsgContent() {
      return msgContent_ != null;
    }
    @Override
    public MsgContent getMsgContent() {
      return msgContent_ == null ? MsgContent.getDefaultInstance() : msgContent_;
    }
    private void setMsgContent(MsgContent value) {
      value.getClass();
  msgContent_ = value;
      
      }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeMsgContent(MsgContent value) {
      value.getClass();
  if (msgContent_ != null &&
          msgContent_ != MsgContent.getDefaultInstance()) {
        msgContent_ =
          MsgContent.newBuilder(msgContent_).mergeFrom(value).buildPartial();
      } else {
        msgContent_ = value;
      }
      
    }
    private void clearMsgContent() {  msgContent_ = null;
      
    }

    public static final int PROGRAM_ID_FIELD_NUMBER = 3;
    private String programId_;
    @Override
    public String getProgramId() {
      return programId_;
    }
    @Override
    public com.google.protobuf.ByteString
        getProgramIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(programId_);
    }
    private void setProgramId(
        String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      programId_ = value;
    }
    private void clearProgramId() {
      
      programId_ = getDefaultInstance().getProgramId();
    }
    private void setProgramIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      programId_ = value.toStringUtf8();
      
    }

    public static final int CLIENT_TYPE_FIELD_NUMBER = 4;
    private long clientType_;
    @Override
    public long getClientType() {
      return clientType_;
    }
    private void setClientType(long value) {
      
      clientType_ = value;
    }
    private void clearClientType() {
      
      clientType_ = 0L;
    }

    public static final int MSG_TYPE_FIELD_NUMBER = 5;
    private int msgType_;
    @Override
    public int getMsgType() {
      return msgType_;
    }
    private void setMsgType(int value) {
      
      msgType_ = value;
    }
    private void clearMsgType() {
      
      msgType_ = 0;
    }

    public static NewPublicChatReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NewPublicChatReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NewPublicChatReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NewPublicChatReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NewPublicChatReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NewPublicChatReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NewPublicChatReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NewPublicChatReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NewPublicChatReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NewPublicChatReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NewPublicChatReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NewPublicChatReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NewPublicChatReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          NewPublicChatReq, Builder> implements
        NewPublicChatReqOrBuilder {
      // Construct using NewPublicChatReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public long getRoomId() {
        return instance.getRoomId();
      }
      public Builder setRoomId(long value) {
        copyOnWrite();
        instance.setRoomId(value);
        return this;
      }
      public Builder clearRoomId() {
        copyOnWrite();
        instance.clearRoomId();
        return this;
      }

      @Override
      public boolean hasMsgContent() {
        return instance.hasMsgContent();
      }
      @Override
      public MsgContent getMsgContent() {
        return instance.getMsgContent();
      }
      public Builder setMsgContent(MsgContent value) {
        copyOnWrite();
        instance.setMsgContent(value);
        return this;
        }
      public Builder setMsgContent(
          MsgContent.Builder builderForValue) {
        copyOnWrite();
        instance.setMsgContent(builderForValue.build());
        return this;
      }
      public Builder mergeMsgContent(MsgContent value) {
        copyOnWrite();
        instance.mergeMsgContent(value);
        return this;
      }
      public Builder clearMsgContent() {  copyOnWrite();
        instance.clearMsgContent();
        return this;
      }

      @Override
      public String getProgramId() {
        return instance.getProgramId();
      }
      @Override
      public com.google.protobuf.ByteString
          getProgramIdBytes() {
        return instance.getProgramIdBytes();
      }
      public Builder setProgramId(
          String value) {
        copyOnWrite();
        instance.setProgramId(value);
        return this;
      }
      public Builder clearProgramId() {
        copyOnWrite();
        instance.clearProgramId();
        return this;
      }
      public Builder setProgramIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setProgramIdBytes(value);
        return this;
      }

      @Override
      public long getClientType() {
        return instance.getClientType();
      }
      public Builder setClientType(long value) {
        copyOnWrite();
        instance.setClientType(value);
        return this;
      }
      public Builder clearClientType() {
        copyOnWrite();
        instance.clearClientType();
        return this;
      }

      @Override
      public int getMsgType() {
        return instance.getMsgType();
      }
      public Builder setMsgType(int value) {
        copyOnWrite();
        instance.setMsgType(value);
        return this;
      }
      public Builder clearMsgType() {
        copyOnWrite();
        instance.clearMsgType();
        return this;
      }

    }
    @Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new NewPublicChatReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "roomId_",
              "msgContent_",
              "programId_",
              "clientType_",
              "msgType_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0003\u0002\t" +
                "\u0003\u0208\u0004\u0003\u0005\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<NewPublicChatReq> parser = PARSER;
          if (parser == null) {
            synchronized (NewPublicChatReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<NewPublicChatReq>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }

    private static final NewPublicChatReq DEFAULT_INSTANCE;
    static {
      NewPublicChatReq defaultInstance = new NewPublicChatReq();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        NewPublicChatReq.class, defaultInstance);
    }

    public static NewPublicChatReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NewPublicChatReq> PARSER;

    public static com.google.protobuf.Parser<NewPublicChatReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface NewPublicChatRspOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getRet();

    String getMsg();
    com.google.protobuf.ByteString
        getMsgBytes();

    String getChatId();
    com.google.protobuf.ByteString
        getChatIdBytes();

    int getNewRet();

    String getMsgId();
    com.google.protobuf.ByteString
        getMsgIdBytes();
  }
  public  static final class NewPublicChatRsp extends
      GeneratedMessageLite<
          NewPublicChatRsp, NewPublicChatRsp.Builder> implements
      NewPublicChatRspOrBuilder {
    private NewPublicChatRsp() {
      msg_ = "";
      chatId_ = "";
      msgId_ = "";
    }
    public static final int RET_FIELD_NUMBER = 1;
    private int ret_;
    @Override
    public int getRet() {
      return ret_;
    }
    private void setRet(int value) {
      
      ret_ = value;
    }
    private void clearRet() {
      
      ret_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    @Override
    public String getMsg() {
      return msg_;
    }
    @Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    private void setMsg(
        String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      msg_ = value;
    }
    private void clearMsg() {
      
      msg_ = getDefaultInstance().getMsg();
    }
    private void setMsgBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      msg_ = value.toStringUtf8();
      
    }

    public static final int CHAT_ID_FIELD_NUMBER = 3;
    private String chatId_;
    @Override
    public String getChatId() {
      return chatId_;
    }
    @Override
    public com.google.protobuf.ByteString
        getChatIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(chatId_);
    }
    private void setChatId(
        String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      chatId_ = value;
    }
    private void clearChatId() {
      
      chatId_ = getDefaultInstance().getChatId();
    }
    private void setChatIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      chatId_ = value.toStringUtf8();
      
    }

    public static final int NEW_RET_FIELD_NUMBER = 4;
    private int newRet_;
    @Override
    public int getNewRet() {
      return newRet_;
    }
    private void setNewRet(int value) {
      
      newRet_ = value;
    }
    private void clearNewRet() {
      
      newRet_ = 0;
    }

    public static final int MSG_ID_FIELD_NUMBER = 5;
    private String msgId_;
    @Override
    public String getMsgId() {
      return msgId_;
    }
    @Override
    public com.google.protobuf.ByteString
        getMsgIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
    }
    private void setMsgId(
        String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      msgId_ = value;
    }
    private void clearMsgId() {
      
      msgId_ = getDefaultInstance().getMsgId();
    }
    private void setMsgIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      msgId_ = value.toStringUtf8();
      
    }

    public static NewPublicChatRsp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NewPublicChatRsp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NewPublicChatRsp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NewPublicChatRsp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NewPublicChatRsp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NewPublicChatRsp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NewPublicChatRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NewPublicChatRsp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NewPublicChatRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NewPublicChatRsp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NewPublicChatRsp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NewPublicChatRsp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NewPublicChatRsp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          NewPublicChatRsp, Builder> implements
        NewPublicChatRspOrBuilder {
      // Construct using NewPublicChatRsp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public int getRet() {
        return instance.getRet();
      }
      public Builder setRet(int value) {
        copyOnWrite();
        instance.setRet(value);
        return this;
      }
      public Builder clearRet() {
        copyOnWrite();
        instance.clearRet();
        return this;
      }

      @Override
      public String getMsg() {
        return instance.getMsg();
      }
      @Override
      public com.google.protobuf.ByteString
          getMsgBytes() {
        return instance.getMsgBytes();
      }
      public Builder setMsg(
          String value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }
      public Builder setMsgBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMsgBytes(value);
        return this;
      }

      @Override
      public String getChatId() {
        return instance.getChatId();
      }
      @Override
      public com.google.protobuf.ByteString
          getChatIdBytes() {
        return instance.getChatIdBytes();
      }
      public Builder setChatId(
          String value) {
        copyOnWrite();
        instance.setChatId(value);
        return this;
      }
      public Builder clearChatId() {
        copyOnWrite();
        instance.clearChatId();
        return this;
      }
      public Builder setChatIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setChatIdBytes(value);
        return this;
      }

      @Override
      public int getNewRet() {
        return instance.getNewRet();
      }
      public Builder setNewRet(int value) {
        copyOnWrite();
        instance.setNewRet(value);
        return this;
      }
      public Builder clearNewRet() {
        copyOnWrite();
        instance.clearNewRet();
        return this;
      }

      @Override
      public String getMsgId() {
        return instance.getMsgId();
      }
      @Override
      public com.google.protobuf.ByteString
          getMsgIdBytes() {
        return instance.getMsgIdBytes();
      }
      public Builder setMsgId(
          String value) {
        copyOnWrite();
        instance.setMsgId(value);
        return this;
      }
      public Builder clearMsgId() {
        copyOnWrite();
        instance.clearMsgId();
        return this;
      }
      public Builder setMsgIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMsgIdBytes(value);
        return this;
      }

    }
    @Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new NewPublicChatRsp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "ret_",
              "msg_",
              "chatId_",
              "newRet_",
              "msgId_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0208" +
                "\u0003\u0208\u0004\u0004\u0005\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<NewPublicChatRsp> parser = PARSER;
          if (parser == null) {
            synchronized (NewPublicChatRsp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<NewPublicChatRsp>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }

    private static final NewPublicChatRsp DEFAULT_INSTANCE;
    static {
      NewPublicChatRsp defaultInstance = new NewPublicChatRsp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        NewPublicChatRsp.class, defaultInstance);
    }

    public static NewPublicChatRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NewPublicChatRsp> PARSER;

    public static com.google.protobuf.Parser<NewPublicChatRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
