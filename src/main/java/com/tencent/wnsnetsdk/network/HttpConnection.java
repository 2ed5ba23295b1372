/*
 * Wraps the inherited connection operations behind one check, taken at construction from
 * ConnectionImpl.isLibLoaded(). When that check is false, each boolean operation returns false and
 * each void one returns without delegating to ConnectionImpl. connect records the target address
 * before the check, so getServerIP and getServerPort report the last requested address even when
 * the connection was refused.
 */
package com.tencent.wnsnetsdk.network;

public class HttpConnection extends ConnectionImpl {
    public String mServerIP = null;
    public int mServerPort = 0;
    /**
     * Read once in the constructor, so this instance never sees a later change to the loaded
     * state.
     */
    private boolean mIsLoaded = false;

    public HttpConnection(IConnectionCallback callback) {
        super(2);
        // The callback is still registered when the check fails, although no operation will then
        // reach ConnectionImpl.
        this.mIsLoaded = ConnectionImpl.isLibLoaded();
        setCallback(callback);
    }

    public boolean connect(String serverIP, int serverPort, String proxyIP, int proxyPort, int timeout, int mss) {
        // Stored before the guard, so the getters reflect this attempt even when it returns false.
        this.mServerIP = serverIP;
        this.mServerPort = serverPort;
        if (!this.mIsLoaded) {
            return false;
        }
        return super.connect(serverIP, serverPort, proxyIP, proxyPort, timeout, mss);
    }

    public String getServerIP() {
        return this.mServerIP;
    }

    public int getServerPort() {
        return this.mServerPort;
    }

    public boolean start() {
        if (!this.mIsLoaded) {
            return false;
        }
        return super.start();
    }

    public boolean stop() {
        if (!this.mIsLoaded) {
            return false;
        }
        return super.stop();
    }

    public void wakeUp() {
        if (!this.mIsLoaded) {
            return;
        }
        super.wakeUp();
    }

    public boolean disconnect() {
        if (!this.mIsLoaded) {
            return false;
        }
        return super.disconnect();
    }

    public boolean SendData(byte[] data, int seqNo, int sendTimeout, int recvTimeout) {
        if (!this.mIsLoaded) {
            return false;
        }
        return super.SendData(data, seqNo, sendTimeout, recvTimeout);
    }

    public void removeSendData(int seqNo) {
        if (!this.mIsLoaded) {
            return;
        }
        super.removeSendData(seqNo);
    }

    public void removeAllSendData() {
        if (!this.mIsLoaded) {
            return;
        }
        super.removeAllSendData();
    }

    public boolean isSendDone(int seqNo) {
        if (!this.mIsLoaded) {
            return false;
        }
        return super.isSendDone(seqNo);
    }

    public boolean isRunning() {
        if (!this.mIsLoaded) {
            return false;
        }
        return super.isRunning();
    }
}
