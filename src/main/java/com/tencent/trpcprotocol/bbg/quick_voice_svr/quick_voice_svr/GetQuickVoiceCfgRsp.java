/*
 * Holds the response of the GetQuickVoiceCfg call: a repeated list of QuickVoiceCfg entries (cfg)
 * and an optional int32 latest_version. The message keeps cfg as an unmodifiable list, while
 * Builder holds a mutable one that decode appends to and that the setter replaces. ADAPTER writes
 * every cfg entry as its own tag-1 field, then latest_version as tag 2 if set, then the
 * unknown-field bytes. Decoding runs the reverse through a Builder and keeps unrecognised tags.
 * The redact path also redacts each QuickVoiceCfg entry.
 */
package com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr;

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

public final class GetQuickVoiceCfgRsp extends Message<GetQuickVoiceCfgRsp, GetQuickVoiceCfgRsp.Builder> {
  public static final ProtoAdapter<GetQuickVoiceCfgRsp> ADAPTER = new ProtoAdapter_GetQuickVoiceCfgRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere here; an absent latest_version stays null.
   */
  public static final Integer DEFAULT_LATEST_VERSION = Integer.valueOf(0);

  /**
   * 快捷音频配置
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.QuickVoiceCfg#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<QuickVoiceCfg> cfg;

  /**
   * 最新version
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer latest_version;

  public GetQuickVoiceCfgRsp(List<QuickVoiceCfg> cfg, Integer latest_version) {
    this(cfg, latest_version, ByteString.EMPTY);
  }

  public GetQuickVoiceCfgRsp(List<QuickVoiceCfg> cfg, Integer latest_version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an unmodifiable form, so later edits to the caller's or builder's
    // list cannot change this message.
    this.cfg = Internal.immutableCopyOf("cfg", cfg);
    this.latest_version = latest_version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy, so adding to the builder's list leaves this message's list untouched.
    builder.cfg = Internal.copyOf("cfg", cfg);
    builder.latest_version = latest_version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetQuickVoiceCfgRsp)) return false;
    GetQuickVoiceCfgRsp o = (GetQuickVoiceCfgRsp) other;
    // List equality compares entries one by one in order, so the same configs in a different order
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && cfg.equals(o.cfg)
        && Internal.equals(latest_version, o.latest_version);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + cfg.hashCode();
      result = result * 37 + (latest_version != null ? latest_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty cfg list is left out of the text, the same way a null latest_version is.
    if (!cfg.isEmpty()) builder.append(", cfg=").append(cfg);
    if (latest_version != null) builder.append(", latest_version=").append(latest_version);
    return builder.replace(0, 2, "GetQuickVoiceCfgRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetQuickVoiceCfgRsp, Builder> {
    public List<QuickVoiceCfg> cfg;

    public Integer latest_version;

    public Builder() {
      // Starts with an empty mutable list so that decode can append entries directly, with no null
      // check.
      cfg = Internal.newMutableList();
    }

    /**
     * 快捷音频配置
     */
    public Builder cfg(List<QuickVoiceCfg> cfg) {
      // Replaces the whole list rather than appending, and the given list is held by reference
      // until build copies it.
      Internal.checkElementsNotNull(cfg);
      this.cfg = cfg;
      return this;
    }

    /**
     * 最新version
     */
    public Builder latest_version(Integer latest_version) {
      this.latest_version = latest_version;
      return this;
    }

    @Override
    public GetQuickVoiceCfgRsp build() {
      return new GetQuickVoiceCfgRsp(cfg, latest_version, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetQuickVoiceCfgRsp extends ProtoAdapter<GetQuickVoiceCfgRsp> {
    public ProtoAdapter_GetQuickVoiceCfgRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetQuickVoiceCfgRsp.class);
    }

    @Override
    public int encodedSize(GetQuickVoiceCfgRsp value) {
      // The repeated adapter sizes each entry with its own tag-1 header and length, so an empty
      // list adds 0 bytes.
      return QuickVoiceCfg.ADAPTER.asRepeated().encodedSizeWithTag(1, value.cfg)
          + (value.latest_version != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.latest_version) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetQuickVoiceCfgRsp value) throws IOException {
      // Fields are written in the same order and under the same conditions that encodedSize
      // counts.
      QuickVoiceCfg.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cfg);
      if (value.latest_version != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.latest_version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetQuickVoiceCfgRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each tag-1 occurrence appends one entry, so two entries on the wire yield a list of
            // two in wire order. This differs from tag 2, where the last value wins.
            builder.cfg.add(QuickVoiceCfg.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.latest_version(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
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
    public GetQuickVoiceCfgRsp redact(GetQuickVoiceCfgRsp value) {
      Builder builder = value.newBuilder();
      // Each cfg entry is replaced by its redacted form, while latest_version is kept as it is.
      Internal.redactElements(builder.cfg, QuickVoiceCfg.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
