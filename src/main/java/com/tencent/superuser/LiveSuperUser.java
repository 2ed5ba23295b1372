package com.tencent.superuser;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class LiveSuperUser {
    private LiveSuperUser() {
    }

    public enum SubCmd implements Internal.EnumLite {
        LIVE_SUPER_USER(1),
        LIVE_LIVE_PUNISH(2),
        LIVE_VIDEO_PUNISH(3);
        
        public static final int LIVE_LIVE_PUNISH_VALUE = 2;
        public static final int LIVE_SUPER_USER_VALUE = 1;
        public static final int LIVE_VIDEO_PUNISH_VALUE = 3;
        private static final Internal.EnumLiteMap<SubCmd> internalValueMap = new Internal.EnumLiteMap<SubCmd>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public SubCmd findValueByNumber(int number) {
                return SubCmd.forNumber(number);
            }
        };
        private final int value;

        public static final class SubCmdVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new SubCmdVerifier();

            private SubCmdVerifier() {
            }

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return SubCmd.forNumber(number) != null;
            }
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static SubCmd valueOf(int value) {
            return forNumber(value);
        }

        public static Internal.EnumLiteMap<SubCmd> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return SubCmdVerifier.INSTANCE;
        }

        public static SubCmd forNumber(int value) {
            if (value == 1) {
                return LIVE_SUPER_USER;
            }
            if (value == 2) {
                return LIVE_LIVE_PUNISH;
            }
            if (value != 3) {
                return null;
            }
            return LIVE_VIDEO_PUNISH;
        }

        SubCmd(int value) {
            this.value = value;
        }
    }

    public static final class iLiveSuperUserReq extends GeneratedMessageLite<iLiveSuperUserReq, iLiveSuperUserReq.Builder> implements iLiveSuperUserReqOrBuilder {
        private static final iLiveSuperUserReq DEFAULT_INSTANCE;
        private static volatile Parser<iLiveSuperUserReq> PARSER = null;
        public static final int SOURCE_MASK_FIELD_NUMBER = 2;
        private int bitField0_;
        private int sourceMask_;

        public static final class Builder extends GeneratedMessageLite.Builder<iLiveSuperUserReq, Builder> implements iLiveSuperUserReqOrBuilder {
            private Builder() {
                super(iLiveSuperUserReq.DEFAULT_INSTANCE);
            }

            @Override // com.tencent.superuser.LiveSuperUser.iLiveSuperUserReqOrBuilder
            public boolean hasSourceMask() {
                return ((iLiveSuperUserReq) this.instance).hasSourceMask();
            }

            @Override // com.tencent.superuser.LiveSuperUser.iLiveSuperUserReqOrBuilder
            public int getSourceMask() {
                return ((iLiveSuperUserReq) this.instance).getSourceMask();
            }

            public Builder setSourceMask(int value) {
                copyOnWrite();
                ((iLiveSuperUserReq) this.instance).setSourceMask(value);
                return this;
            }

            public Builder clearSourceMask() {
                copyOnWrite();
                ((iLiveSuperUserReq) this.instance).clearSourceMask();
                return this;
            }
        }

        @Override // com.tencent.superuser.LiveSuperUser.iLiveSuperUserReqOrBuilder
        public boolean hasSourceMask() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.tencent.superuser.LiveSuperUser.iLiveSuperUserReqOrBuilder
        public int getSourceMask() {
            return this.sourceMask_;
        }

        private void setSourceMask(int value) {
            this.bitField0_ |= 1;
            this.sourceMask_ = value;
        }

        private void clearSourceMask() {
            this.bitField0_ &= -2;
            this.sourceMask_ = 0;
        }

        public static iLiveSuperUserReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (iLiveSuperUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static iLiveSuperUserReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (iLiveSuperUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static iLiveSuperUserReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (iLiveSuperUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static iLiveSuperUserReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (iLiveSuperUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static iLiveSuperUserReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (iLiveSuperUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static iLiveSuperUserReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (iLiveSuperUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static iLiveSuperUserReq parseFrom(InputStream inputStream) throws IOException {
            return (iLiveSuperUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static iLiveSuperUserReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (iLiveSuperUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static iLiveSuperUserReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (iLiveSuperUserReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static iLiveSuperUserReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (iLiveSuperUserReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static iLiveSuperUserReq parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (iLiveSuperUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static iLiveSuperUserReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (iLiveSuperUserReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(iLiveSuperUserReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new iLiveSuperUserReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002ဋ\u0000", new Object[]{"bitField0_", "sourceMask_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<iLiveSuperUserReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (iLiveSuperUserReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            iLiveSuperUserReq defaultInstance = new iLiveSuperUserReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(iLiveSuperUserReq.class, defaultInstance);
        }

        public static iLiveSuperUserReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<iLiveSuperUserReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface iLiveSuperUserReqOrBuilder extends MessageLiteOrBuilder {
        int getSourceMask();

        boolean hasSourceMask();
    }

    public static final class iLiveSuperUserRsp extends GeneratedMessageLite<iLiveSuperUserRsp, iLiveSuperUserRsp.Builder> implements iLiveSuperUserRspOrBuilder {
        private static final iLiveSuperUserRsp DEFAULT_INSTANCE;
        public static final int IS_SUPER_FIELD_NUMBER = 1;
        public static final int MENU_FIELD_NUMBER = 2;
        private static volatile Parser<iLiveSuperUserRsp> PARSER;
        private int bitField0_;
        private int isSuper_;
        private Internal.ProtobufList<Menu> menu_ = GeneratedMessageLite.emptyProtobufList();

        public static final class Builder extends GeneratedMessageLite.Builder<iLiveSuperUserRsp, Builder> implements iLiveSuperUserRspOrBuilder {
            private Builder() {
                super(iLiveSuperUserRsp.DEFAULT_INSTANCE);
            }

            @Override // com.tencent.superuser.LiveSuperUser.iLiveSuperUserRspOrBuilder
            public boolean hasIsSuper() {
                return ((iLiveSuperUserRsp) this.instance).hasIsSuper();
            }

            @Override // com.tencent.superuser.LiveSuperUser.iLiveSuperUserRspOrBuilder
            public int getIsSuper() {
                return ((iLiveSuperUserRsp) this.instance).getIsSuper();
            }

            public Builder setIsSuper(int value) {
                copyOnWrite();
                ((iLiveSuperUserRsp) this.instance).setIsSuper(value);
                return this;
            }

            public Builder clearIsSuper() {
                copyOnWrite();
                ((iLiveSuperUserRsp) this.instance).clearIsSuper();
                return this;
            }

            @Override // com.tencent.superuser.LiveSuperUser.iLiveSuperUserRspOrBuilder
            public List<Menu> getMenuList() {
                return Collections.unmodifiableList(((iLiveSuperUserRsp) this.instance).getMenuList());
            }

            @Override // com.tencent.superuser.LiveSuperUser.iLiveSuperUserRspOrBuilder
            public int getMenuCount() {
                return ((iLiveSuperUserRsp) this.instance).getMenuCount();
            }

            @Override // com.tencent.superuser.LiveSuperUser.iLiveSuperUserRspOrBuilder
            public Menu getMenu(int index) {
                return ((iLiveSuperUserRsp) this.instance).getMenu(index);
            }

            public Builder setMenu(int index, Menu menu) {
                copyOnWrite();
                ((iLiveSuperUserRsp) this.instance).setMenu(index, menu);
                return this;
            }

            public Builder setMenu(int index, Menu.Builder builder) {
                copyOnWrite();
                ((iLiveSuperUserRsp) this.instance).setMenu(index, builder.build());
                return this;
            }

            public Builder addMenu(Menu menu) {
                copyOnWrite();
                ((iLiveSuperUserRsp) this.instance).addMenu(menu);
                return this;
            }

            public Builder addMenu(int index, Menu menu) {
                copyOnWrite();
                ((iLiveSuperUserRsp) this.instance).addMenu(index, menu);
                return this;
            }

            public Builder addMenu(Menu.Builder builder) {
                copyOnWrite();
                ((iLiveSuperUserRsp) this.instance).addMenu(builder.build());
                return this;
            }

            public Builder addMenu(int index, Menu.Builder builder) {
                copyOnWrite();
                ((iLiveSuperUserRsp) this.instance).addMenu(index, builder.build());
                return this;
            }

            public Builder addAllMenu(Iterable<? extends Menu> iterable) {
                copyOnWrite();
                ((iLiveSuperUserRsp) this.instance).addAllMenu(iterable);
                return this;
            }

            public Builder clearMenu() {
                copyOnWrite();
                ((iLiveSuperUserRsp) this.instance).clearMenu();
                return this;
            }

            public Builder removeMenu(int index) {
                copyOnWrite();
                ((iLiveSuperUserRsp) this.instance).removeMenu(index);
                return this;
            }
        }

        @Override // com.tencent.superuser.LiveSuperUser.iLiveSuperUserRspOrBuilder
        public boolean hasIsSuper() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.tencent.superuser.LiveSuperUser.iLiveSuperUserRspOrBuilder
        public int getIsSuper() {
            return this.isSuper_;
        }

        private void setIsSuper(int value) {
            this.bitField0_ |= 1;
            this.isSuper_ = value;
        }

        private void clearIsSuper() {
            this.bitField0_ &= -2;
            this.isSuper_ = 0;
        }

        @Override // com.tencent.superuser.LiveSuperUser.iLiveSuperUserRspOrBuilder
        public List<Menu> getMenuList() {
            return this.menu_;
        }

        public List<? extends MenuOrBuilder> getMenuOrBuilderList() {
            return this.menu_;
        }

        @Override // com.tencent.superuser.LiveSuperUser.iLiveSuperUserRspOrBuilder
        public int getMenuCount() {
            return this.menu_.size();
        }

        @Override // com.tencent.superuser.LiveSuperUser.iLiveSuperUserRspOrBuilder
        public Menu getMenu(int index) {
            return this.menu_.get(index);
        }

        public MenuOrBuilder getMenuOrBuilder(int index) {
            return this.menu_.get(index);
        }

        private void ensureMenuIsMutable() {
            Internal.ProtobufList<Menu> protobufList = this.menu_;
            if (protobufList.isModifiable()) {
                return;
            }
            this.menu_ = GeneratedMessageLite.mutableCopy(protobufList);
        }

        private void setMenu(int index, Menu menu) {
            menu.getClass();
            ensureMenuIsMutable();
            this.menu_.set(index, menu);
        }

        private void addMenu(Menu menu) {
            menu.getClass();
            ensureMenuIsMutable();
            this.menu_.add(menu);
        }

        private void addMenu(int index, Menu menu) {
            menu.getClass();
            ensureMenuIsMutable();
            this.menu_.add(index, menu);
        }

        private void addAllMenu(Iterable<? extends Menu> iterable) {
            ensureMenuIsMutable();
            AbstractMessageLite.addAll(iterable, this.menu_);
        }

        private void clearMenu() {
            this.menu_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeMenu(int index) {
            ensureMenuIsMutable();
            this.menu_.remove(index);
        }

        public static iLiveSuperUserRsp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (iLiveSuperUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static iLiveSuperUserRsp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (iLiveSuperUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static iLiveSuperUserRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (iLiveSuperUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static iLiveSuperUserRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (iLiveSuperUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static iLiveSuperUserRsp parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (iLiveSuperUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static iLiveSuperUserRsp parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (iLiveSuperUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static iLiveSuperUserRsp parseFrom(InputStream inputStream) throws IOException {
            return (iLiveSuperUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static iLiveSuperUserRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (iLiveSuperUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static iLiveSuperUserRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (iLiveSuperUserRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static iLiveSuperUserRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (iLiveSuperUserRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static iLiveSuperUserRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (iLiveSuperUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static iLiveSuperUserRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (iLiveSuperUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(iLiveSuperUserRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new iLiveSuperUserRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001ဋ\u0000\u0002\u001b", new Object[]{"bitField0_", "isSuper_", "menu_", Menu.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<iLiveSuperUserRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (iLiveSuperUserRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            iLiveSuperUserRsp defaultInstance = new iLiveSuperUserRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(iLiveSuperUserRsp.class, defaultInstance);
        }

        public static iLiveSuperUserRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<iLiveSuperUserRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface iLiveSuperUserRspOrBuilder extends MessageLiteOrBuilder {
        int getIsSuper();

        Menu getMenu(int index);

        int getMenuCount();

        List<Menu> getMenuList();

        boolean hasIsSuper();
    }

    public static final class Menu extends GeneratedMessageLite<Menu, Menu.Builder> implements MenuOrBuilder {
        private static final Menu DEFAULT_INSTANCE;
        public static final int MENU_FIELD_NUMBER = 2;
        private static volatile Parser<Menu> PARSER = null;
        public static final int SOURCE_FIELD_NUMBER = 1;
        private int bitField0_;
        private int source_;
        private Internal.ProtobufList<ByteString> menu_ = GeneratedMessageLite.emptyProtobufList();

        public static final class Builder extends GeneratedMessageLite.Builder<Menu, Builder> implements MenuOrBuilder {
            private Builder() {
                super(Menu.DEFAULT_INSTANCE);
            }

            @Override // com.tencent.superuser.LiveSuperUser.MenuOrBuilder
            public boolean hasSource() {
                return ((Menu) this.instance).hasSource();
            }

            @Override // com.tencent.superuser.LiveSuperUser.MenuOrBuilder
            public int getSource() {
                return ((Menu) this.instance).getSource();
            }

            public Builder setSource(int value) {
                copyOnWrite();
                ((Menu) this.instance).setSource(value);
                return this;
            }

            public Builder clearSource() {
                copyOnWrite();
                ((Menu) this.instance).clearSource();
                return this;
            }

            @Override // com.tencent.superuser.LiveSuperUser.MenuOrBuilder
            public List<ByteString> getMenuList() {
                return Collections.unmodifiableList(((Menu) this.instance).getMenuList());
            }

            @Override // com.tencent.superuser.LiveSuperUser.MenuOrBuilder
            public int getMenuCount() {
                return ((Menu) this.instance).getMenuCount();
            }

            @Override // com.tencent.superuser.LiveSuperUser.MenuOrBuilder
            public ByteString getMenu(int index) {
                return ((Menu) this.instance).getMenu(index);
            }

            public Builder setMenu(int index, ByteString byteString) {
                copyOnWrite();
                ((Menu) this.instance).setMenu(index, byteString);
                return this;
            }

            public Builder addMenu(ByteString byteString) {
                copyOnWrite();
                ((Menu) this.instance).addMenu(byteString);
                return this;
            }

            public Builder addAllMenu(Iterable<? extends ByteString> iterable) {
                copyOnWrite();
                ((Menu) this.instance).addAllMenu(iterable);
                return this;
            }

            public Builder clearMenu() {
                copyOnWrite();
                ((Menu) this.instance).clearMenu();
                return this;
            }
        }

        @Override // com.tencent.superuser.LiveSuperUser.MenuOrBuilder
        public boolean hasSource() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.tencent.superuser.LiveSuperUser.MenuOrBuilder
        public int getSource() {
            return this.source_;
        }

        private void setSource(int value) {
            this.bitField0_ |= 1;
            this.source_ = value;
        }

        private void clearSource() {
            this.bitField0_ &= -2;
            this.source_ = 0;
        }

        @Override // com.tencent.superuser.LiveSuperUser.MenuOrBuilder
        public List<ByteString> getMenuList() {
            return this.menu_;
        }

        @Override // com.tencent.superuser.LiveSuperUser.MenuOrBuilder
        public int getMenuCount() {
            return this.menu_.size();
        }

        @Override // com.tencent.superuser.LiveSuperUser.MenuOrBuilder
        public ByteString getMenu(int index) {
            return this.menu_.get(index);
        }

        private void ensureMenuIsMutable() {
            Internal.ProtobufList<ByteString> protobufList = this.menu_;
            if (protobufList.isModifiable()) {
                return;
            }
            this.menu_ = GeneratedMessageLite.mutableCopy(protobufList);
        }

        private void setMenu(int index, ByteString byteString) {
            byteString.getClass();
            ensureMenuIsMutable();
            this.menu_.set(index, byteString);
        }

        private void addMenu(ByteString byteString) {
            byteString.getClass();
            ensureMenuIsMutable();
            this.menu_.add(byteString);
        }

        private void addAllMenu(Iterable<? extends ByteString> iterable) {
            ensureMenuIsMutable();
            AbstractMessageLite.addAll(iterable, this.menu_);
        }

        private void clearMenu() {
            this.menu_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static Menu parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Menu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Menu parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Menu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Menu parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Menu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Menu parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Menu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Menu parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (Menu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static Menu parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Menu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static Menu parseFrom(InputStream inputStream) throws IOException {
            return (Menu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Menu parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Menu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Menu parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Menu) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Menu parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Menu) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Menu parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Menu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Menu parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Menu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Menu menu) {
            return DEFAULT_INSTANCE.createBuilder(menu);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Menu();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001ဋ\u0000\u0002\u001c", new Object[]{"bitField0_", "source_", "menu_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Menu> parser = PARSER;
                    if (parser == null) {
                        synchronized (Menu.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Menu menu = new Menu();
            DEFAULT_INSTANCE = menu;
            GeneratedMessageLite.registerDefaultInstance(Menu.class, menu);
        }

        public static Menu getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Menu> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MenuOrBuilder extends MessageLiteOrBuilder {
        ByteString getMenu(int index);

        int getMenuCount();

        List<ByteString> getMenuList();

        int getSource();

        boolean hasSource();
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
