/*
 * Mutable pair of IP and location; toString prints both, so null fields appear as null in logs.
 */
package com.tencent.netprobersdk.impl.node;

/**
 * 一个待探测的节点
 */
public class NodeItem {
    public String ip;
    public String location;

    public NodeItem(String ip, String location) {
        this.ip = ip;
        this.location = location;
    }

    @Override
    public String toString() {
        return "NodeItem{ip=" + ip + ", location=" + location + "}";
    }
}
