/*
 * Tracks one multi-part TLV transfer: a part index starting at 1, a start time set at construction
 * and by reset, and the running total of part lengths.
 */
package com.tencent.wnsnetsdk.data.protocol;

public class TLV_INFO {
    public String mainComamnd = null;
    public int index = 1;
    public long timestamp = System.currentTimeMillis();
    public int tlvTotalLength = 0;
    public int tlvPerLength = 0;

    public TLV_INFO() {
    }

    public TLV_INFO(String command) {
        mainComamnd = command;
    }

    /**
     * Milliseconds of wall-clock time since construction or the last reset, so system clock
     * changes shift it.
     */
    public long getTlvDelay() {
        return System.currentTimeMillis() - timestamp;
    }

    public int getTlvIndex() {
        return index;
    }

    public void addTlvIndex() {
        ++index;
    }

    public void reset() {
        timestamp = System.currentTimeMillis();
    }

    /**
     * For example command "wns.x" at index 3 yields "wns.x_tlvIndex3"; a null command prints as
     * "null".
     */
    public String getCommandName() {
        return String.format("%s_tlvIndex%d", mainComamnd, index);
    }

    public void addTlvLength(int tlvLength) {
        tlvTotalLength += tlvLength;
    }

    public int getTlvLength() {
        return tlvTotalLength;
    }

    public int getTlvPerLength() {
        return tlvPerLength;
    }

    public void setTlvPerLength(int tlvLen) {
        tlvPerLength = tlvLen;
    }

    @Override
    public String toString() {
        return getCommandName() + " TLV PER LENGTH = " + tlvPerLength;
    }

    public String getMainComamnd() {
        return mainComamnd;
    }

    public void setMainComamnd(String mainComamnd) {
        this.mainComamnd = mainComamnd;
    }


}
