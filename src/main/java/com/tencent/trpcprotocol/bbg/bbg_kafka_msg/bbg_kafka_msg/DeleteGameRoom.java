/*
 * Immutable Wire protobuf message with two optional uint64 fields, uid as tag 1 and room_id as tag
 * 2; null means the field is absent. A Builder collects values and build() produces the message
 * along with any unknown fields, while newBuilder reverses this for edited copies.
 * ProtoAdapter_DeleteGameRoom does the byte conversion, with encodedSize required to match exactly
 * what encode writes.
 */
package com.tencent.trpcprotocol.bbg.bbg_kafka_msg.bbg_kafka_msg;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DeleteGameRoom
  extends Message<DeleteGameRoom, DeleteGameRoom.Builder>
{
  public static final ProtoAdapter<DeleteGameRoom> ADAPTER = new ProtoAdapter_DeleteGameRoom();
  
  private static final long serialVersionUID = 0L;
  
  /**
   * The Builder never applies these zeros, so unset fields remain null; DEFAULT_ROOM_ID and
   * DEFAULT_UID refer to one Long object.
   */
  public static final Long DEFAULT_UID = Long.valueOf(0L);
  
  public static final Long DEFAULT_ROOM_ID = DEFAULT_UID;
  
  /**
   * A uint64 held in a signed Long: wire values from 2^63 upward appear negative.
   */
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=1)
  public final Long uid;
  
  @WireField(adapter="com.squareup.wire.ProtoAdapter#UINT64", tag=2)
  public final Long room_id;
  
  /**
   * Equivalent to the full constructor with ByteString.EMPTY as the unknown fields.
   */
  public DeleteGameRoom(Long paramLong1, Long paramLong2)
  {
    this(paramLong1, paramLong2, ByteString.EMPTY);
  }
  
  public DeleteGameRoom(Long paramLong1, Long paramLong2, ByteString paramByteString)
  {
    super(ADAPTER, paramByteString);
    this.uid = paramLong1;
    this.room_id = paramLong2;
  }
  
  public Builder newBuilder()
  {
    Builder localBuilder = new Builder();
    localBuilder.uid = this.uid;
    localBuilder.room_id = this.room_id;
    localBuilder.addUnknownFields(unknownFields());
    return localBuilder;
  }
  
  /**
   * Requires equal unknown-field bytes and equal uid and room_id, with null equal to null under
   * Internal.equals.
   */
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof DeleteGameRoom)) {
      return false;
    }
    paramObject = (DeleteGameRoom)paramObject;
    return (unknownFields().equals(((DeleteGameRoom)paramObject).unknownFields())) && (Internal.equals(this.uid, ((DeleteGameRoom)paramObject).uid)) && (Internal.equals(this.room_id, ((DeleteGameRoom)paramObject).room_id));
  }
  
  /**
   * Cached in the inherited hashCode field, 0 meaning not yet computed. Result is (U*37 +
   * h(uid))*37 + h(room_id) for unknown-field hash U and null as 0; uid 1 with room_id null gives
   * 1369U + 37.
   */
  public int hashCode()
  {
    int m = this.hashCode;
    int k = m;
    if (m == 0)
    {
      k = unknownFields().hashCode();
      Long localLong = this.uid;
      int i;
      if (localLong != null) {
        i = localLong.hashCode();
      } else {
        i = 0;
      }
      int j = (k * 37 + i) * 37;
      localLong = this.room_id;
      if (localLong != null) {
        i = localLong.hashCode();
      } else {
        i = 0;
      }
      k = j + i;
      this.hashCode = k;
    }
    return k;
  }
  
  /**
   * Builds ", field=value" pieces and replaces the first two characters with "DeleteGameRoom{";
   * room_id 9 alone yields "DeleteGameRoom{room_id=9}", and nothing set yields "DeleteGameRoom{}".
   */
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    if (this.uid != null)
    {
      localStringBuilder.append(", uid=");
      localStringBuilder.append(this.uid);
    }
    if (this.room_id != null)
    {
      localStringBuilder.append(", room_id=");
      localStringBuilder.append(this.room_id);
    }
    StringBuilder localStringBuilder2 = localStringBuilder.replace(0, 2, "DeleteGameRoom{");
    localStringBuilder2.append('}');
    return localStringBuilder2.toString();
  }
  
  public static final class Builder
    extends Message.Builder<DeleteGameRoom, Builder>
  {
    public Long room_id;
    
    public Long uid;
    
    public DeleteGameRoom build()
    {
      return new DeleteGameRoom(this.uid, this.room_id, super.buildUnknownFields());
    }
    
    public Builder room_id(Long paramLong)
    {
      this.room_id = paramLong;
      return this;
    }
    
    public Builder uid(Long paramLong)
    {
      this.uid = paramLong;
      return this;
    }
  }
  
  public static final class ProtoAdapter_DeleteGameRoom
    extends ProtoAdapter<DeleteGameRoom>
  {
    public ProtoAdapter_DeleteGameRoom()
    {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteGameRoom.class);
    }
    
    /**
     * Adds each non-null field's tag byte and varint length to the unknown byte count; uid 127
     * takes 2 bytes while uid 128 takes 3.
     */
    public int encodedSize(DeleteGameRoom paramDeleteGameRoom)
    {
      int i;
      if (paramDeleteGameRoom.uid != null) {
        i = ProtoAdapter.UINT64.encodedSizeWithTag(1, paramDeleteGameRoom.uid);
      } else {
        i = 0;
      }
      int j = i;
      if (paramDeleteGameRoom.room_id != null) {
        j = i + ProtoAdapter.UINT64.encodedSizeWithTag(2, paramDeleteGameRoom.room_id);
      }
      return j + paramDeleteGameRoom.unknownFields().size();
    }
    
    /**
     * Reads tags until nextTag returns -1, then endMessage uses the beginMessage token to close
     * the message. A later copy of a tag replaces an earlier one; unknown tags are kept raw in the
     * Builder.
     */
    public DeleteGameRoom decode(ProtoReader paramProtoReader)
      throws IOException
    {
      DeleteGameRoom.Builder localBuilder = new DeleteGameRoom.Builder();
      long l = paramProtoReader.beginMessage();
      for (;;)
      {
        int i = paramProtoReader.nextTag();
        if (i == -1) {
          break;
        }
        if (i != 1)
        {
          if (i != 2)
          {
            FieldEncoding localFieldEncoding = paramProtoReader.peekFieldEncoding();
            localBuilder.addUnknownField(i, localFieldEncoding, localFieldEncoding.rawProtoAdapter().decode(paramProtoReader));
          }
          else
          {
            localBuilder.room_id(ProtoAdapter.UINT64.decode(paramProtoReader));
          }
        }
        else {
          localBuilder.uid(ProtoAdapter.UINT64.decode(paramProtoReader));
        }
      }
      paramProtoReader.endMessage(l);
      return localBuilder.build();
    }
    
    /**
     * Writes uid then room_id when non-null, and the unknown bytes last, in line with encodedSize.
     */
    public void encode(ProtoWriter paramProtoWriter, DeleteGameRoom paramDeleteGameRoom)
      throws IOException
    {
      if (paramDeleteGameRoom.uid != null) {
        ProtoAdapter.UINT64.encodeWithTag(paramProtoWriter, 1, paramDeleteGameRoom.uid);
      }
      if (paramDeleteGameRoom.room_id != null) {
        ProtoAdapter.UINT64.encodeWithTag(paramProtoWriter, 2, paramDeleteGameRoom.room_id);
      }
      paramProtoWriter.writeBytes(paramDeleteGameRoom.unknownFields());
    }
    
    /**
     * Returns a copy with both known fields intact and the unknown fields removed, as no field is
     * marked redacted.
     */
    public DeleteGameRoom redact(DeleteGameRoom paramDeleteGameRoom)
    {
      DeleteGameRoom.Builder localBuilder = paramDeleteGameRoom.newBuilder();
      localBuilder.clearUnknownFields();
      return localBuilder.build();
    }
  }
}
