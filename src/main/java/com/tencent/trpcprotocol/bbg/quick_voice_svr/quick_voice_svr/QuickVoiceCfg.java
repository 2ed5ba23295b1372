/*
 * Holds one quick voice configuration record as an immutable Wire protobuf message: an id, a scene
 * and a gender enum, a text, a voice URL, a begin and end time and a weight. Instances are made
 * through the nested Builder, and newBuilder copies a message back into a Builder for edits. The
 * nested adapter writes each non-null field under its tag, 1 to 8, and then appends the preserved
 * unknown bytes. It decodes by feeding each tag into a Builder, so unrecognised tags and undefined
 * enum numbers are kept as unknown fields and are written out again on encode.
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

import okio.ByteString;

/**
 * 快速语音配置
 */
public final class QuickVoiceCfg extends Message<QuickVoiceCfg, QuickVoiceCfg.Builder> {
  /**
   * A single shared adapter that every instance hands to its superclass constructor; encoding and
   * decoding of this type go through it.
   */
  public static final ProtoAdapter<QuickVoiceCfg> ADAPTER = new ProtoAdapter_QuickVoiceCfg();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode never apply these DEFAULT_ constants, so a field absent from the
   * input stays null rather than taking its default.
   */
  public static final Integer DEFAULT_ID = 0;

  public static final VoiceScene DEFAULT_SCENE = VoiceScene.SCENE_DEFAULT;

  public static final Gender DEFAULT_GENDER = Gender.GENDER_DEFAULT;

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_VOICE_URL = "";

  public static final Long DEFAULT_BEGIN_TIME = 0L;

  public static final Long DEFAULT_END_TIME = 0L;

  public static final Integer DEFAULT_IDX_WEIGHT = 0;

  /**
   * id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer id;

  /**
   * 场景
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.VoiceScene#ADAPTER"
  )
  public final VoiceScene scene;

  /**
   * 性别
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.Gender#ADAPTER"
  )
  public final Gender gender;

  /**
   * 文字
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  /**
   * 语音url
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String voice_url;

  /**
   * 开始时间
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long begin_time;

  /**
   * 结束时间
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long end_time;

  /**
   * 权重
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer idx_weight;

  /**
   * Equivalent to the full constructor with ByteString.EMPTY, so the message carries no unknown
   * fields.
   */
  public QuickVoiceCfg(Integer id, VoiceScene scene, Gender gender, String text, String voice_url,
      Long begin_time, Long end_time, Integer idx_weight) {
    this(id, scene, gender, text, voice_url, begin_time, end_time, idx_weight, ByteString.EMPTY);
  }

  public QuickVoiceCfg(Integer id, VoiceScene scene, Gender gender, String text, String voice_url,
      Long begin_time, Long end_time, Integer idx_weight, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes, which unknownFields() later returns
    // for equals, hashCode, sizing and encoding.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.scene = scene;
    this.gender = gender;
    this.text = text;
    this.voice_url = voice_url;
    this.begin_time = begin_time;
    this.end_time = end_time;
    this.idx_weight = idx_weight;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.scene = scene;
    builder.gender = gender;
    builder.text = text;
    builder.voice_url = voice_url;
    builder.begin_time = begin_time;
    builder.end_time = end_time;
    builder.idx_weight = idx_weight;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QuickVoiceCfg)) return false;
    QuickVoiceCfg o = (QuickVoiceCfg) other;
    // Unknown bytes count toward equality: two messages with identical known fields but different
    // unknown fields are not equal, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(scene, o.scene)
        && Internal.equals(gender, o.gender)
        && Internal.equals(text, o.text)
        && Internal.equals(voice_url, o.voice_url)
        && Internal.equals(begin_time, o.begin_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(idx_weight, o.idx_weight);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really is 0 is simply recomputed on each call, which gives the same value because every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + fieldHash, with a null field counting as 0, so fields
      // that are equal under equals give the same hash.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (scene != null ? scene.hashCode() : 0);
      result = result * 37 + (gender != null ? gender.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (voice_url != null ? voice_url.hashCode() : 0);
      result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (idx_weight != null ? idx_weight.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ". For example, with only id=5 set, the builder holds
    // ", id=5" before the final replace.
    if (id != null) builder.append(", id=").append(id);
    if (scene != null) builder.append(", scene=").append(scene);
    if (gender != null) builder.append(", gender=").append(gender);
    if (text != null) builder.append(", text=").append(text);
    if (voice_url != null) builder.append(", voice_url=").append(voice_url);
    if (begin_time != null) builder.append(", begin_time=").append(begin_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (idx_weight != null) builder.append(", idx_weight=").append(idx_weight);
    // Replaces the leading ", " with "QuickVoiceCfg{", turning ", id=5" into
    // "QuickVoiceCfg{id=5}". When every field is null the buffer is empty, the end index is
    // clamped, and the result is "QuickVoiceCfg{}".
    return builder.replace(0, 2, "QuickVoiceCfg{").append('}').toString();
  }

  /**
   * A mutable builder whose public fields may be set directly or through chained setters. No field
   * is required or checked, so any field left unset becomes null in the built message.
   */
  public static final class Builder extends Message.Builder<QuickVoiceCfg, Builder> {
    public Integer id;

    public VoiceScene scene;

    public Gender gender;

    public String text;

    public String voice_url;

    public Long begin_time;

    public Long end_time;

    public Integer idx_weight;

    public Builder() {
    }

    /**
     * id
     */
    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    /**
     * 场景
     */
    public Builder scene(VoiceScene scene) {
      this.scene = scene;
      return this;
    }

    /**
     * 性别
     */
    public Builder gender(Gender gender) {
      this.gender = gender;
      return this;
    }

    /**
     * 文字
     */
    public Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * 语音url
     */
    public Builder voice_url(String voice_url) {
      this.voice_url = voice_url;
      return this;
    }

    /**
     * 开始时间
     */
    public Builder begin_time(Long begin_time) {
      this.begin_time = begin_time;
      return this;
    }

    /**
     * 结束时间
     */
    public Builder end_time(Long end_time) {
      this.end_time = end_time;
      return this;
    }

    /**
     * 权重
     */
    public Builder idx_weight(Integer idx_weight) {
      this.idx_weight = idx_weight;
      return this;
    }

    @Override
    public QuickVoiceCfg build() {
      // super.buildUnknownFields() gathers everything passed to addUnknownField, such as the tags
      // that decode did not recognise.
      return new QuickVoiceCfg(id, scene, gender, text, voice_url, begin_time, end_time, idx_weight, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_QuickVoiceCfg extends ProtoAdapter<QuickVoiceCfg> {
    public ProtoAdapter_QuickVoiceCfg() {
      // LENGTH_DELIMITED because, when nested inside another message, this message is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, QuickVoiceCfg.class);
    }

    @Override
    public int encodedSize(QuickVoiceCfg value) {
      // The size must equal the number of bytes encode writes, because an enclosing message writes
      // it as this message's length prefix. For example, with only id=1 set, the result is 1 tag
      // byte plus 1 varint byte, giving 2.
      int size = 0;
      if (value.id != null) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id);
      if (value.scene != null) size += VoiceScene.ADAPTER.encodedSizeWithTag(2, value.scene);
      if (value.gender != null) size += Gender.ADAPTER.encodedSizeWithTag(3, value.gender);
      if (value.text != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.text);
      if (value.voice_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.voice_url);
      if (value.begin_time != null) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.begin_time);
      if (value.end_time != null) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.end_time);
      if (value.idx_weight != null) size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.idx_weight);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, QuickVoiceCfg value) throws IOException {
      // The fields are written in tag order and only when they are non-null. The unknown bytes are
      // copied verbatim at the end, so data from unrecognised tags survives a decode and encode
      // round trip.
      if (value.id != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id);
      if (value.scene != null) VoiceScene.ADAPTER.encodeWithTag(writer, 2, value.scene);
      if (value.gender != null) Gender.ADAPTER.encodeWithTag(writer, 3, value.gender);
      if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text);
      if (value.voice_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.voice_url);
      if (value.begin_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.begin_time);
      if (value.end_time != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.end_time);
      if (value.idx_weight != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.idx_weight);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QuickVoiceCfg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token brackets this message's bytes; nextTag returns -1 once they are used up, and
      // endMessage closes the bracket.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats in the input, the later value overwrites the earlier one, because
          // each setter replaces the field.
          case 1: builder.id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: {
            try {
              // A number not defined in VoiceScene throws EnumConstantNotFoundException. The
              // number is then kept as a VARINT unknown field under tag 2 instead of being lost,
              // and scene keeps its earlier value or null.
              builder.scene(VoiceScene.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              // Gender is handled the same way: an undefined number is kept as a VARINT unknown
              // field under tag 3, and gender is not set.
              builder.gender(Gender.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.voice_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.begin_time(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.end_time(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.idx_weight(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // For any other tag the value is read raw according to its wire encoding and stored as
            // an unknown field, so it is re-emitted unchanged.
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
    public QuickVoiceCfg redact(QuickVoiceCfg value) {
      // Keeps all eight known fields as they are and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
