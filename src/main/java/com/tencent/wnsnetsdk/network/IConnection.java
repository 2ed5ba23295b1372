/*
 * Contract for a server connection that owns a worker thread: start and stop it, connect with an
 * optional proxy, timeout and mss, queue data by sequence number with send and receive timeouts,
 * remove or check pending sends, and post messages to a MsgProc.
 */
package com.tencent.wnsnetsdk.network;

import com.tencent.wnsnetsdk.session.MsgProc;

/**
 * 一条到接入服务器的连接：自带一个工作线程，connect/断开/发包与 PostMessage 投递的消息都在这条线程上执行，
 * 结果经 IConnectionCallback 回给 Session。
 */
public interface IConnection {
    boolean start();

    boolean stop();

    boolean isRunning();

    boolean connect(String serverIP, int serverPort, String proxyIP, int proxyPort, int timeout, int mss);

    boolean disconnect();

    boolean SendData(byte[] data, int seqNo, int sendTimeout, int recvTimeout);

    void removeSendData(int seqNo);

    void removeAllSendData();

    boolean isSendDone(int seqNo);

    void wakeUp();

    boolean PostMessage(int uMsg, Object msg, int argv, MsgProc proc);

    String getServerIP();

    int getServerPort();

    int getConnectionType();

    int getSessionType();

    void setSessionType(int sessionType);
}
