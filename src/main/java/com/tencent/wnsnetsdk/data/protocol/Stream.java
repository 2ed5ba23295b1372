/*
 * Holds the header fields of a wire packet: sequence number, version, cryptor, flag, uin, ticket,
 * command and the body bytes. QUA and AppID are static, so setting them changes the value seen by
 * every stream in the process. UpStream reads these fields when it serializes a packet.
 */
package com.tencent.wnsnetsdk.data.protocol;

public class Stream {

    private static String TAG = "Stream";

    /**
     * Four-byte prefix written first by UpStream.toByteArray.
     */
    public static final byte[] WNS = new byte[]{'w', 'n', 's', 0};

    public static final byte OcAgentVersion = (byte) 0x88;

    public static String QUA = "V1_AND_QZ_3.5.3_610_YYB_D";

    public static int AppID = 65538;

    /**
     * Same key ResponseManager reads from the decoded Extra attributes to find the compression
     * control.
     */
    public static final String BUSI_COMP_CONTROL = "busiCompCtl";

    public int seqNo = 0;

    /**
     * Only the low byte is written to the header, and it selects which extra fields
     * UpStream.writeExtraData emits.
     */
    public char version = 0;

    public byte cryptor = 2;

    public int flag = 0;

    public long uin = 0;

    public byte[] ticket = null;

    public byte[] stream = null;

    public String command = "";

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public char getVersion() {
        return version;
    }

    public void setVersion(char version) {
        this.version = version;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public static int getAppID() {
        return AppID;
    }

    public static void setAppID(int appID) {
        Stream.AppID = appID;
    }

    public long getUin() {
        return uin;
    }

    public void setUin(long uin) {
        this.uin = uin;
    }

    public static String getQUA() {
        return QUA;
    }

    public static void setQUA(String QUA) {
        Stream.QUA = QUA;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public byte[] getStream() {
        return stream;
    }

    public void setStream(byte[] stream) {
        this.stream = stream;
    }

    public byte[] getTicket() {
        return ticket;
    }

    public void setTicket(byte[] ticket) {
        this.ticket = ticket;
    }

    public byte getCryptor() {
        return cryptor;
    }

    public void setCryptor(byte cryptor) {
        this.cryptor = cryptor;
    }
}
