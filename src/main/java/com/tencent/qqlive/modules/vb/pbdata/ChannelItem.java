/*
 * Holds one channel entry as an immutable protobuf message with twelve single-valued fields,
 * several of them nested messages, one repeated string list, and any unknown fields carried
 * through from the wire. Values are collected in the mutable Builder, frozen by build() into a
 * ChannelItem, and turned back into a Builder by newBuilder() for edits. ProtoAdapter_ChannelItem
 * is the codec: decode reads tagged fields into a Builder and builds it, while encode and
 * encodedSize walk the same tags 1 to 13 in the same order. redact returns a copy with nested
 * messages redacted and unknown fields dropped, and hashCode caches its result after the first
 * call.
 */
package com.tencent.qqlive.modules.vb.pbdata;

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

/**
 * 频道项
 */
public final class ChannelItem extends Message<ChannelItem, ChannelItem.Builder> {
    /**
     * Codec instance passed to the base class by the constructor; the WireField annotations below
     * name the ADAPTER fields of the nested types in the same way.
     */
    public static final ProtoAdapter<ChannelItem> ADAPTER = new ProtoAdapter_ChannelItem();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_TITLE = "";

    public static final Integer DEFAULT_IS_FIX_POS = 0;

    public static final Long DEFAULT_CREATED_TIME = 0L;

    public static final String DEFAULT_TYPE = "";

    public static final String DEFAULT_ICON_URL = "";

    /**
     * 频道id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String id;

    /**
     * 频道名称
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String title;

    /**
     * 导航配置
     */
    @WireField(
            adapter = "com.tencent.qqlive.modules.vb.pbdata.NavItemConfig#ADAPTER",
            tag = 3
    )
    public final NavItemConfig nav_item_config;

    /**
     * 是否固定位置
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 4
    )
    public final Integer is_fix_pos;

    /**
     * 创建时间
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 5
    )
    public final Long created_time;

    /**
     * 展示类型
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String type;

    /**
     * 图标Url
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String icon_url;

    /**
     * 频道分类列表
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 8
    )
    public final List<String> category_list;

    /**
     * 内容频道信息
     */
    @WireField(
            adapter = "com.tencent.qqlive.modules.vb.pbdata.ChannelInfo#ADAPTER",
            tag = 9
    )
    public final ChannelInfo channel_info;

    /**
     * 搜索频道配置
     */
    @WireField(
            adapter = "com.tencent.qqlive.modules.vb.pbdata.SearchConfig#ADAPTER",
            tag = 10
    )
    public final SearchConfig search_config;

    /**
     * 需要插入的频道项
     */
    @WireField(
            adapter = "com.tencent.qqlive.modules.vb.pbdata.ChannelInsertItem#ADAPTER",
            tag = 11
    )
    public final ChannelInsertItem channel_insert_item;

    /**
     * 页面上报数据
     */
    @WireField(
            adapter = "com.tencent.qqlive.modules.vb.pbdata.PageReportData#ADAPTER",
            tag = 12
    )
    public final PageReportData page_report_data;

    /**
     * 请求配置
     */
    @WireField(
            adapter = "com.tencent.qqlive.modules.vb.pbdata.RequestConfig#ADAPTER",
            tag = 13
    )
    public final RequestConfig request_config;

    /**
     * Starts with no unknown fields, so a message built this way encodes only the declared tags.
     */
    public ChannelItem(String id, String title, NavItemConfig nav_item_config,
                       Integer is_fix_pos, Long created_time, String type,
                       String icon_url, List<String> category_list, ChannelInfo channel_info,
                       SearchConfig search_config, ChannelInsertItem channel_insert_item,
                       PageReportData page_report_data, RequestConfig request_config) {
        this(id, title,
        nav_item_config, is_fix_pos, created_time, type, icon_url, category_list, channel_info, search_config, channel_insert_item,
        page_report_data, request_config, ByteString.EMPTY);
    }

    public ChannelItem(String id, String title, NavItemConfig nav_item_config, Integer is_fix_pos, Long created_time, String type, String icon_url, List<String> category_list, ChannelInfo channel_info, SearchConfig search_config, ChannelInsertItem channel_insert_item, PageReportData page_report_data, RequestConfig request_config, ByteString unknownFields) {
        // ADAPTER is a static field set when the class initializes, so it is already non-null when
        // any instance reaches this call.
        super(ADAPTER, unknownFields);
        this.id = id;
        this.title = title;
        this.nav_item_config = nav_item_config;
        this.is_fix_pos = is_fix_pos;
        this.created_time = created_time;
        this.type = type;
        this.icon_url = icon_url;
        // Internal.immutableCopyOf copies the list into an unmodifiable one, so later changes to
        // the caller's or the Builder's list do not reach this message. Because of this copy,
        // category_list is never null on a built message, which equals, hashCode and toString rely
        // on when they call it directly.
        this.category_list = Internal.immutableCopyOf("category_list", category_list);
        this.channel_info = channel_info;
        this.search_config = search_config;
        this.channel_insert_item = channel_insert_item;
        this.page_report_data = page_report_data;
        this.request_config = request_config;
    }

    @Override
    public Builder newBuilder() {
        // Scalar and nested-message fields are shared by reference, while the list is copied
        // below.
        Builder builder = new Builder();
        builder.id = id;
        builder.title = title;
        builder.nav_item_config = nav_item_config;
        builder.is_fix_pos = is_fix_pos;
        builder.created_time = created_time;
        builder.type = type;
        builder.icon_url = icon_url;
        // Internal.copyOf gives the Builder its own mutable list, so adding to
        // builder.category_list never touches the unmodifiable list held by this message.
        builder.category_list = Internal.copyOf("category_list", category_list);
        builder.channel_info = channel_info;
        builder.search_config = search_config;
        builder.channel_insert_item = channel_insert_item;
        builder.page_report_data = page_report_data;
        builder.request_config = request_config;
        // Carrying the unknown fields over means a message decoded with unrecognised tags keeps
        // them through a newBuilder()/build() round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ChannelItem)) return false;
        ChannelItem o = (ChannelItem) other;
        // Unknown fields take part in equality, so two messages with identical known fields differ
        // if one carried extra wire data. Internal.equals treats two nulls as equal, and the list
        // comparison is order-sensitive: ["a","b"] does not equal ["b","a"].
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(title, o.title)
                && Internal.equals(nav_item_config, o.nav_item_config)
                && Internal.equals(is_fix_pos, o.is_fix_pos)
                && Internal.equals(created_time, o.created_time)
                && Internal.equals(type, o.type)
                && Internal.equals(icon_url, o.icon_url)
                && category_list.equals(o.category_list)
                && Internal.equals(channel_info, o.channel_info)
                && Internal.equals(search_config, o.search_config)
                && Internal.equals(channel_insert_item, o.channel_insert_item)
                && Internal.equals(page_report_data, o.page_report_data)
                && Internal.equals(request_config, o.request_config);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a
        // message whose hash really comes out as 0 is recomputed on every call. Each step
        // multiplies the running value by 37 and adds the next field's hash, or 0 for null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (nav_item_config != null ? nav_item_config.hashCode() : 0);
            result = result * 37 + (is_fix_pos != null ? is_fix_pos.hashCode() : 0);
            result = result * 37 + (created_time != null ? created_time.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (icon_url != null ? icon_url.hashCode() : 0);
            result = result * 37 + category_list.hashCode();
            result = result * 37 + (channel_info != null ? channel_info.hashCode() : 0);
            result = result * 37 + (search_config != null ? search_config.hashCode() : 0);
            result = result * 37 + (channel_insert_item != null ? channel_insert_item.hashCode() : 0);
            result = result * 37 + (page_report_data != null ? page_report_data.hashCode() : 0);
            result = result * 37 + (request_config != null ? request_config.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (title != null) builder.append(", title=").append(title);
        if (nav_item_config != null) builder.append(", nav_item_config=").append(nav_item_config);
        if (is_fix_pos != null) builder.append(", is_fix_pos=").append(is_fix_pos);
        if (created_time != null) builder.append(", created_time=").append(created_time);
        if (type != null) builder.append(", type=").append(type);
        if (icon_url != null) builder.append(", icon_url=").append(icon_url);
        if (!category_list.isEmpty()) builder.append(", category_list=").append(category_list);
        if (channel_info != null) builder.append(", channel_info=").append(channel_info);
        if (search_config != null) builder.append(", search_config=").append(search_config);
        if (channel_insert_item != null) builder.append(", channel_insert_item=").append(channel_insert_item);
        if (page_report_data != null) builder.append(", page_report_data=").append(page_report_data);
        if (request_config != null) builder.append(", request_config=").append(request_config);
        // Every appended part starts with ", ", and replace(0, 2, ...) swaps the first of these
        // for the class prefix. With only id "a" and title "b" set, ", id=a, title=b" becomes
        // "ChannelItem{id=a, title=b}". With nothing set the buffer is empty, the replace end is
        // clamped to length 0, and the result is "ChannelItem{}".
        return builder.replace(0, 2, "ChannelItem{").append('}').toString();
    }

    /**
     * Mutable holder whose public fields can be set directly or through the chained setters. None
     * of the setters check for null except category_list, which checks its elements.
     */
    public static final class Builder extends Message.Builder<ChannelItem, Builder> {
        public String id;

        public String title;

        public NavItemConfig nav_item_config;

        public Integer is_fix_pos;

        public Long created_time;

        public String type;

        public String icon_url;

        public List<String> category_list;

        public ChannelInfo channel_info;

        public SearchConfig search_config;

        public ChannelInsertItem channel_insert_item;

        public PageReportData page_report_data;

        public RequestConfig request_config;

        public Builder() {
            // The list is created up front so decode can append repeated tag-8 values one at a
            // time without a null check.
            category_list = Internal.newMutableList();
        }

        /**
         * 频道id
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * 频道名称
         */
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * 导航配置
         */
        public Builder nav_item_config(NavItemConfig nav_item_config) {
            this.nav_item_config = nav_item_config;
            return this;
        }

        /**
         * 是否固定位置
         */
        public Builder is_fix_pos(Integer is_fix_pos) {
            this.is_fix_pos = is_fix_pos;
            return this;
        }

        /**
         * 创建时间
         */
        public Builder created_time(Long created_time) {
            this.created_time = created_time;
            return this;
        }

        /**
         * 展示类型
         */
        public Builder type(String type) {
            this.type = type;
            return this;
        }

        /**
         * 图标Url
         */
        public Builder icon_url(String icon_url) {
            this.icon_url = icon_url;
            return this;
        }

        /**
         * 频道分类列表
         */
        public Builder category_list(List<String> category_list) {
            // Rejects a list that contains a null element. The list itself is stored by reference,
            // so the caller's later edits show up here until build() copies it.
            Internal.checkElementsNotNull(category_list);
            this.category_list = category_list;
            return this;
        }

        /**
         * 内容频道信息
         */
        public Builder channel_info(ChannelInfo channel_info) {
            this.channel_info = channel_info;
            return this;
        }

        /**
         * 搜索频道配置
         */
        public Builder search_config(SearchConfig search_config) {
            this.search_config = search_config;
            return this;
        }

        /**
         * 需要插入的频道项
         */
        public Builder channel_insert_item(ChannelInsertItem channel_insert_item) {
            this.channel_insert_item = channel_insert_item;
            return this;
        }

        /**
         * 页面上报数据
         */
        public Builder page_report_data(PageReportData page_report_data) {
            this.page_report_data = page_report_data;
            return this;
        }

        /**
         * 请求配置
         */
        public Builder request_config(RequestConfig request_config) {
            this.request_config = request_config;
            return this;
        }

        @Override
        public ChannelItem build() {
            // No field is required, so build() succeeds even when every field is null. The
            // accumulated unknown fields are attached to the new message.
            return new ChannelItem(id, title,
                    nav_item_config, is_fix_pos, created_time, type,
                    icon_url, category_list, channel_info, search_config,
                    channel_insert_item, page_report_data, request_config, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ChannelItem extends ProtoAdapter<ChannelItem> {
        public ProtoAdapter_ChannelItem() {
            // LENGTH_DELIMITED tells the library this message is written as a length-prefixed byte
            // run when it is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, ChannelItem.class);
        }

        @Override
        public int encodedSize(ChannelItem value) {
            // Must agree byte for byte with encode, because the size is written as the length
            // prefix when this message is nested. Null fields add 0, and each set field costs its
            // tag, an optional length and its payload. For example, id "ab" under tag 1 costs 1
            // tag byte, 1 length byte and 2 data bytes, so 4. Unknown fields add their raw byte
            // count.
            return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
                    + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.title) : 0)
                    + (value.nav_item_config != null ? NavItemConfig.ADAPTER.encodedSizeWithTag(3, value.nav_item_config) : 0)
                    + (value.is_fix_pos != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.is_fix_pos) : 0)
                    + (value.created_time != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.created_time) : 0)
                    + (value.type != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.type) : 0)
                    + (value.icon_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.icon_url) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.category_list)
                    + (value.channel_info != null ? ChannelInfo.ADAPTER.encodedSizeWithTag(9, value.channel_info) : 0)
                    + (value.search_config != null ? SearchConfig.ADAPTER.encodedSizeWithTag(10, value.search_config) : 0)
                    + (value.channel_insert_item != null ? ChannelInsertItem.ADAPTER.encodedSizeWithTag(11, value.channel_insert_item) : 0)
                    + (value.page_report_data != null ? PageReportData.ADAPTER.encodedSizeWithTag(12, value.page_report_data) : 0)
                    + (value.request_config != null ? RequestConfig.ADAPTER.encodedSizeWithTag(13, value.request_config) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChannelItem value) throws IOException {
            // Fields are written in ascending tag order, and unknown fields are appended last. An
            // unrecognised tag that sat between known ones on input therefore ends up after all of
            // them on output.
            if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
            if (value.nav_item_config != null) NavItemConfig.ADAPTER.encodeWithTag(writer, 3, value.nav_item_config);
            if (value.is_fix_pos != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.is_fix_pos);
            if (value.created_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.created_time);
            if (value.type != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.type);
            if (value.icon_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.icon_url);
            // Each string is written as its own tag-8 entry, so an empty list writes nothing and
            // adds 0 to encodedSize.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.category_list);
            if (value.channel_info != null) ChannelInfo.ADAPTER.encodeWithTag(writer, 9, value.channel_info);
            if (value.search_config != null) SearchConfig.ADAPTER.encodeWithTag(writer, 10, value.search_config);
            if (value.channel_insert_item != null) ChannelInsertItem.ADAPTER.encodeWithTag(writer, 11, value.channel_insert_item);
            if (value.page_report_data != null) PageReportData.ADAPTER.encodeWithTag(writer, 12, value.page_report_data);
            if (value.request_config != null) RequestConfig.ADAPTER.encodeWithTag(writer, 13, value.request_config);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChannelItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks the bounds of this message's bytes and must be
            // handed back to endMessage once the loop ends.
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes of this message are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a single-valued tag appears more than once, each later value replaces the
                    // earlier one. For nested messages the whole object is replaced, not merged
                    // field by field.
                    case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.nav_item_config(NavItemConfig.ADAPTER.decode(reader)); break;
                    case 4: builder.is_fix_pos(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.created_time(ProtoAdapter.INT64.decode(reader)); break;
                    case 6: builder.type(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.icon_url(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-8 occurrence appends one string, so wire order is kept and
                    // duplicates are kept too.
                    case 8: builder.category_list.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.channel_info(ChannelInfo.ADAPTER.decode(reader)); break;
                    case 10: builder.search_config(SearchConfig.ADAPTER.decode(reader)); break;
                    case 11: builder.channel_insert_item(ChannelInsertItem.ADAPTER.decode(reader)); break;
                    case 12: builder.page_report_data(PageReportData.ADAPTER.decode(reader)); break;
                    case 13: builder.request_config(RequestConfig.ADAPTER.decode(reader)); break;
                    default: {
                        // For a tag this class does not know, the wire encoding is peeked, the raw
                        // value is read with the matching adapter, and the value is kept. This
                        // way, re-encoding the message writes those bytes back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // The Builder copies category_list into an unmodifiable list during build(), so the
            // returned message cannot be changed through the decoder's builder.
            return builder.build();
        }

        @Override
        public ChannelItem redact(ChannelItem value) {
            // Starts from a copy, so the input message stays unchanged. Scalar fields and
            // category_list are kept as they are, and only the six nested messages are passed to
            // their own adapters' redact.
            Builder builder = value.newBuilder();
            if (builder.nav_item_config != null) builder.nav_item_config = NavItemConfig.ADAPTER.redact(builder.nav_item_config);
            if (builder.channel_info != null) builder.channel_info = ChannelInfo.ADAPTER.redact(builder.channel_info);
            if (builder.search_config != null) builder.search_config = SearchConfig.ADAPTER.redact(builder.search_config);
            if (builder.channel_insert_item != null) builder.channel_insert_item = ChannelInsertItem.ADAPTER.redact(builder.channel_insert_item);
            if (builder.page_report_data != null) builder.page_report_data = PageReportData.ADAPTER.redact(builder.page_report_data);
            if (builder.request_config != null) builder.request_config = RequestConfig.ADAPTER.redact(builder.request_config);
            // Unknown fields are dropped, so the redacted copy only holds data under tags this
            // class declares.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
