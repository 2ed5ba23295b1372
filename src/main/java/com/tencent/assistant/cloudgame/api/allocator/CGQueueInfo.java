/*
 * Mutable holder for one snapshot of the queue: position, number of users queued and seconds to
 * wait. It is passed along through the allocator callbacks' onQueueUpdate.
 */
package com.tencent.assistant.cloudgame.api.allocator;

public class CGQueueInfo {
    /**
     * 排队位置
     */
    private int position;
    /**
     * 排队中的用户数量
     */
    private int queueSize;
    /**
     * 排队等待秒数
     */
    private int waitSec;

    /**
     * Leaves all three values at 0 until the setters fill them in.
     */
    public CGQueueInfo() {

    }

    public CGQueueInfo(int position, int queueSize, int waitSec) {
        this.position = position;
        this.queueSize = queueSize;
        this.waitSec = waitSec;
    }

    public int getPosition() {
        return position;
    }

    public int getQueueSize() {
        return queueSize;
    }

    public int getWaitSec() {
        return waitSec;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQueueSize(int queueSize) {
        this.queueSize = queueSize;
    }

    public void setWaitSec(int waitSec) {
        this.waitSec = waitSec;
    }

    @Override
    public String toString() {
        return "CloudGameQueueInfo{" +
                "position=" + position +
                ", queueSize=" + queueSize +
                ", waitSec=" + waitSec +
                '}';
    }
}
