/*
 * Read-only accessors shared by the PageDetail message and its builder: a list of Num entries, a
 * total and an end flag.
 */
package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface PageDetailOrBuilder extends MessageLiteOrBuilder {
    Num getNum(int index);

    int getNumCount();

    List<Num> getNumList();

    boolean getIsEnd();

    long getTotal();
}
