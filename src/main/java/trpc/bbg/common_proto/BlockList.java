/*
 * Wraps two ordered lists of Block messages, blocks and optional_blocks, as an immutable protobuf
 * message. The Builder collects entries, build() turns them into unmodifiable lists, and
 * ProtoAdapter_BlockList writes each Block as its own tag 1 or tag 2 record through Block.ADAPTER.
 * Decoding reads those records back into the two lists in wire order.
 */
package trpc.bbg.common_proto;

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

public final class BlockList extends Message<BlockList, BlockList.Builder> {
  public static final ProtoAdapter<BlockList> ADAPTER = new ProtoAdapter_BlockList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "trpc.bbg.common_proto.Block#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Block> blocks;

  /**
   * 可选的 block 列表
   */
  @WireField(
      tag = 2,
      adapter = "trpc.bbg.common_proto.Block#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Block> optional_blocks;

  public BlockList(List<Block> blocks, List<Block> optional_blocks) {
    this(blocks, optional_blocks, ByteString.EMPTY);
  }

  public BlockList(List<Block> blocks, List<Block> optional_blocks, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies go into unmodifiable lists, so later edits to the builder's lists do not reach this
    // message; element order is kept and counts in equals and hashCode.
    this.blocks = Internal.immutableCopyOf("blocks", blocks);
    this.optional_blocks = Internal.immutableCopyOf("optional_blocks", optional_blocks);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.blocks = Internal.copyOf("blocks", blocks);
    builder.optional_blocks = Internal.copyOf("optional_blocks", optional_blocks);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlockList)) return false;
    BlockList o = (BlockList) other;
    return unknownFields().equals(o.unknownFields())
        && blocks.equals(o.blocks)
        && optional_blocks.equals(o.optional_blocks);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + blocks.hashCode();
      result = result * 37 + optional_blocks.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!blocks.isEmpty()) builder.append(", blocks=").append(blocks);
    if (!optional_blocks.isEmpty()) builder.append(", optional_blocks=").append(optional_blocks);
    return builder.replace(0, 2, "BlockList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BlockList, Builder> {
    public List<Block> blocks;

    public List<Block> optional_blocks;

    /**
     * Lists start empty so decode can add to them directly; the setters below swap in the caller's
     * own list, uncopied, after checking it has no null elements.
     */
    public Builder() {
      blocks = Internal.newMutableList();
      optional_blocks = Internal.newMutableList();
    }

    public Builder blocks(List<Block> blocks) {
      Internal.checkElementsNotNull(blocks);
      this.blocks = blocks;
      return this;
    }

    public Builder optional_blocks(List<Block> optional_blocks) {
      Internal.checkElementsNotNull(optional_blocks);
      this.optional_blocks = optional_blocks;
      return this;
    }

    @Override
    public BlockList build() {
      return new BlockList(blocks, optional_blocks, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_BlockList extends ProtoAdapter<BlockList> {
    public ProtoAdapter_BlockList() {
      super(FieldEncoding.LENGTH_DELIMITED, BlockList.class);
    }

    @Override
    public int encodedSize(BlockList value) {
      // Repeated message fields are not packed: each element carries its own tag and length
      // prefix, so an empty list adds 0 bytes and two blocks add two full tag-1 records.
      return Block.ADAPTER.asRepeated().encodedSizeWithTag(1, value.blocks)
          + Block.ADAPTER.asRepeated().encodedSizeWithTag(2, value.optional_blocks)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BlockList value) throws IOException {
      Block.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.blocks);
      Block.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.optional_blocks);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BlockList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag-1 or tag-2 record appends one Block in arrival order, so the two lists may
      // interleave on the wire while each keeps its own order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.blocks.add(Block.ADAPTER.decode(reader)); break;
          case 2: builder.optional_blocks.add(Block.ADAPTER.decode(reader)); break;
          // Unrecognized tags are buffered with their wire type and written back after both lists
          // on re-encode.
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
    public BlockList redact(BlockList value) {
      // Every Block in both lists is redacted in place in the builder's fresh copy, leaving this
      // message untouched, and this list's own unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.blocks, Block.ADAPTER);
      Internal.redactElements(builder.optional_blocks, Block.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
