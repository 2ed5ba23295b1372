/*
 * Read-only view of a repeated MetricsItem list, indexed by position and counted by size.
 */
package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

public interface LiveMetricsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
  java.util.List<MetricsItem> 
      getItemsList();
  MetricsItem getItems(int index);
  int getItemsCount();
}
