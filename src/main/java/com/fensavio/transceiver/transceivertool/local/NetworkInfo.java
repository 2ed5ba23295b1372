/*
 * Measures round-trip delay, packet loss, UDP receive rate and HTTP download bandwidth toward one
 * host, each pass on its own named background thread. startDelayDetect resolves the host into
 * _realIp and runs udpDetectDelay, which adds delay samples to _delayList (native ping when
 * icmpAvailable, otherwise a UDP echo on port 40000). When lossDetectAvailable, it then counts
 * sent and received probes, either through one native ping call or through the SendPkg and
 * ReceivePkg threads sharing one socket. startRateDetect and startBandwidthDetect store kbit/s
 * results in _rate and _bandwidth and keep running totals that getAvgBandwidth reads. Each stop
 * method clears the run flag that its loops poll and interrupts the thread.
 */
package com.fensavio.transceiver.transceivertool.local;

import com.fensavio.transceiver.transceivertool.cpp.NativeManager;
import com.fensavio.transceiver.transceivertool.util.LogUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class NetworkInfo {
    /**
     * Receive buffer length for every datagram; per DatagramSocket behavior, longer replies are
     * cut to this many bytes.
     */
    private final int DEFAULTRECEIVEBUFFERSIZE = 1024;
    private final int RATEPORT = 41000;
    private final int UDPPORT = 40000;
    /**
     * Milliseconds SendPkg sleeps after each loss probe; ReceivePkg also uses it to size its
     * listening window.
     */
    private final int sendPkgInterval = 5;
    /**
     * Extra milliseconds ReceivePkg listens beyond the send time; with _count 16 its window is
     * 5*16+3000 = 3080 ms.
     */
    private final int receiveWaitTime = 3000;
    /**
     * Probe payload of 24 bytes, sent unchanged as every UDP echo request and passed to the native
     * ping.
     */
    private byte[] contentBytes = new byte[]{0x09, 0x00, 0x09, 0x00, 0x0a, 0x00, 0x00, 0x00, 0x0a, 0x00, 0x00, 0x00,// : 12 bytes
            0x50, 0x10, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, (byte) 0x86, 0x47, (byte) 0xf3, 0x13};
    private String _ip = "";
    private String _realIp = "";
    private String _clientIp = "";
    private int _size = 32;
    private int _count = 16;
    private int _duration = 500;
    private int _sotimeout = 200;//udp超时时间
    /**
     * One entry per completed delay probe: the round trip in whole milliseconds, -1 on failure, or
     * -10 when the native ping reply contains that code; the list is not cleared between runs.
     */
    private ArrayList<Integer> _delayList = new ArrayList<Integer>();
    /**
     * Set true only after udpDetectDelay returns, and cleared just before it starts; a failed host
     * resolution leaves it unchanged.
     */
    public boolean _delayDetectMainThreadFlag = false;
    /**
     * The two loss flags become true only when SendPkg or ReceivePkg finishes normally, not when
     * stopped through delayCanRunable.
     */
    public boolean _udpDetectLossThreadSendFlag = false;
    public boolean _udpDetectLossThreadRecvFlag = false;
    /**
     * Counters behind getAvgLoss; SendPkg or the native ping pass sets the sent count, ReceivePkg
     * or the parsed ping reply adds to the received count.
     */
    private long detectSendNum = 0;
    private long detectRecvNum = 0;
    private long _rate = -1; // <0 无效，否则有效 Kbit/s
    private long _bandwidth = -1;// <0 无效，否则有效 Kbit/s
    /**
     * Bytes and elapsed milliseconds up to the latest reply that fell inside the _duration window;
     * the matching start method zeroes them.
     */
    private long rateTotalNum = 0;
    private long rateTotalTime = 0;
    private long bandwidthTotalNum = 0;
    private long bandwidthTotalTime = 0;
    /**
     * Run flags polled by the probe loops; each start method sets its own flag back to true.
     */
    private boolean delayCanRunable = true, rateCanRunable = true, bandwidthCanRunable = true;
    private Thread _detectNetThread, _detectRateThread, _detectBandwidthThread;
    /**
     * Shared by every instance: icmpAvailable routes delay and loss probes to the native ping
     * instead of UDP sockets.
     */
    public static boolean icmpAvailable = false;
    /**
     * Enables the loss pass at the end of udpDetectDelay.
     */
    public static boolean lossDetectAvailable = false;

    /**
     * Only stores the settings; nothing is resolved or sent until a start method runs.
     */
    public NetworkInfo(String ip, int size, int count, int duration, int sotimeout) {
        _ip = ip;
        _size = size;
        _count = count;
        _duration = duration;
        _sotimeout = sotimeout;
    }

    public String getIp() {
        return _ip;
    }

    public String getRealIp() {
        return _realIp;
    }

    public String getClientIp() {
        return _clientIp;
    }

    /**
     * Averages only positive samples, so -1, -10 and zero-millisecond entries are skipped: samples
     * 12, -1, 20 give 32/2 = 16.0. Returns -1 when no positive sample exists, including an empty
     * list.
     */
    public float getAvgDelay() {
        int sum = 0;
        int c = 0;
        for (int v : _delayList) {
            if (v > 0) {
                sum += v;
                c++;
            }
        }
        if (sum == 0) return -1;
        return (c > 0 ? (float) sum / c : -1);
    }

    /**
     * Loss ratio (sent - received) / sent, e.g. 10 sent and 7 received give 0.3; returns -1 and
     * logs the counts when nothing was sent or more replies than probes were counted.
     */
    public float getAvgLoss() {
        if (detectSendNum > 0 && detectSendNum >= detectRecvNum) {
            return (float) (detectSendNum - detectRecvNum) / detectSendNum;
        }
        LogUtil.i("ENQSDK",
                String.format("[NetworkInfo.getAvgLoss] detectSendNum=%d,detectRecvNum=%d", detectSendNum, detectRecvNum));
        return -1;
    }

    /**
     * Float conversion of the totals to kbit/s: 64000 bytes over 500 ms gives
     * 64000*8/1024*1000/500 = 1000. Returns -1 until a read inside the window has been counted.
     */
    public float getAvgBandwidth() {
        if (bandwidthTotalTime > 0) {
            return ((float) bandwidthTotalNum * 8f / 1024f) * 1000f / bandwidthTotalTime;
        }

        LogUtil.i("ENQSDK",
                String.format("[NetworkInfo.getAvgBandwidth] bandwidthTotalNum=%d,bandwidthTotalTime=%d", bandwidthTotalNum, bandwidthTotalTime));
        return -1;
    }

    /**
     * Starts the delay pass on a new thread and returns at once; callers poll isFinishDetect to
     * learn when it has ended.
     */
    public void startDelayDetect() {
        String threadName = String.format("transceiverDetectNetThread_%s", _ip);
        delayCanRunable = true;
        _detectNetThread = new Thread(new Runnable() {
            public void run() {
                LogUtil.i("ENQSDK", "[NetworkInfo.startDelayDetect] detect speedSvr start");

                try {
                    // Resolved once per run so every probe and result string uses the same literal
                    // address; on failure the thread ends without probing.
                    _realIp = InetAddress.getByName(_ip).getHostAddress();
                } catch (Exception e) {
                    LogUtil.i("ENQSDK", String.format("[NetworkInfo.startDelayDetect] parse ip[%s] error:%s", _ip, e.toString()));
                    return;
                }
                // Cleared before probing so isFinishDetect reports false while this run is in
                // progress.
                _delayDetectMainThreadFlag = false;
                udpDetectDelay(_realIp, _size);
                _delayDetectMainThreadFlag = true;
                LogUtil.i("ENQSDK", "[NetworkInfo.startDelayDetect] detect speedSvr end");
            }
        }, threadName);

        _detectNetThread.start();
    }

    public void stopDelayDetect() {
        // udpDetectDelay, SendPkg and ReceivePkg check this flag at each loop turn and leave at
        // the next check; the interrupt can also end the 100 ms sleeps in the wait loop, which the
        // catch there logs.
        delayCanRunable = false;
        if (_detectNetThread != null && _detectNetThread.isAlive()) {
            _detectNetThread.interrupt();
        }
    }

    public boolean isFinishDetect() {
        return _delayDetectMainThreadFlag;
    }

    public String generateResult() {
        // Host, resolved address, average delay to 2 decimals and loss ratio to 4 decimals;
        // missing values print as -1.00 and -1.0000.
        String ret = String.format("%s %s %.2f %.4f", _ip, _realIp, getAvgDelay(), getAvgLoss());
        return ret;
    }

    public String generateDetail() {
        // The list prints through ArrayList.toString, e.g. "[12, -1, 20]", and each record ends
        // with a semicolon.
        String ret = String.format("%s %s %s %s;", _ip, _realIp, _clientIp, _delayList);
        return ret;
    }

    /**
     * Collects _count delay samples, then optionally measures loss; returns 0 when both passes run
     * to their end and -1 when delayCanRunable is cleared in either loop.
     */
    private long udpDetectDelay(String ip, int size) {

        long ret = 0;

        DatagramSocket udpSocket = null;

        DatagramPacket udpPacket = new DatagramPacket(contentBytes, contentBytes.length);
        InetSocketAddress saddr = new InetSocketAddress(ip, UDPPORT/*40000*/);

        byte[] recvData = new byte[DEFAULTRECEIVEBUFFERSIZE];
        DatagramPacket recvPacket = new DatagramPacket(recvData, recvData.length);

        // Every iteration that passes the flag check adds exactly one entry to _delayList, from
        // ping, echo or the catch block.
        for (int i = 0; i < _count; i++) {
            try {
                if (!delayCanRunable) {
                    LogUtil.e("ENQSDK", String.format("[NetworkInfo.udpDetectDelay]ip=%s delayCanRunable is false", ip));
                    ret = -1;
                    return ret;
                }
                long now = 0;
                if (icmpAvailable) {
                    //call native ping
                    int pingCount = 1;
                    // One native ping per sample; a reply holding ';' and '.' loses its semicolons
                    // and the integer part before the first dot becomes the sample, so "23.5;"
                    // gives 23.
                    String retStr = NativeManager.getInstance().ping(ip, contentBytes, pingCount, 5, _sotimeout);
                    if ((retStr != null && retStr.contains(";") && retStr.contains("."))) {
                        retStr = retStr.replaceAll(";", "");
                        String[] strArray = retStr.split("\\.");
                        _delayList.add(Integer.parseInt(strArray[0]));
                    } else if ((retStr != null && retStr.contains("-10"))) {
                        _delayList.add(-10);
                    } else {
                        _delayList.add(-1);
                    }
                } else {
                    // A new socket is opened for every sample and is closed after that sample.
                    udpSocket = new DatagramSocket();
                    // Without an echo within _sotimeout ms, receive throws and the catch records
                    // -1 for this sample.
                    udpSocket.setSoTimeout(_sotimeout);
                    // A new socket is never connected, so connect always runs; it limits send and
                    // receive to the server address.
                    if (!udpSocket.isConnected()) {
                        udpSocket.connect(saddr);
                    }
                    udpSocket.send(udpPacket);
                    // Timing starts after send returns, so the sample is the wait for the echo in
                    // whole milliseconds.
                    now = System.currentTimeMillis();
                    //to wait peer echo
                    udpSocket.receive(recvPacket);
                    _delayList.add((int) (System.currentTimeMillis() - now));
                }
            } catch (Exception e) {
                _delayList.add(-1);
                LogUtil.e("ENQSDK", String.format("[NetworkInfo.udpDetectDelay]ip=%s %s", ip, e.toString()));
            } finally {
                // Runs on success, timeout and error alike, so each sample's socket is closed
                // before the next one opens.
                if (udpSocket != null) {
                    udpSocket.close();
                    udpSocket = null;
                }
            }
        }

        if (_count > 0 && lossDetectAvailable) {
            if (icmpAvailable) {
                // All _count loss probes go through one native call; each ';'-separated value that
                // parses to zero or more counts as received, so "12.0;-1;8.5;" adds 2 to
                // detectRecvNum.
                String retStr = NativeManager.getInstance().ping(ip, contentBytes, _count, 5, _sotimeout);
                detectSendNum = _count;
                if ((retStr != null && retStr.contains(";") && retStr.contains("."))) {
                    String[] splitArray = retStr.substring(0, retStr.length() - 1).split(";");
                    for (String ipStr : splitArray) {
                        float delay = Float.parseFloat(ipStr);
                        if (delay >= 0) {
                            detectRecvNum += 1;
                        }
                    }
                } else if (retStr != null && retStr.contains("-10")) {
                    LogUtil.e("ENQSDK", "[NetworkInfo.udpDetectDelay]detect loss by icmp error so return -10");
                } else {
                    LogUtil.e("ENQSDK", "[NetworkInfo.udpDetectDelay]detect loss by icmp unknow error, detetc result:" + retStr);
                }
            } else {
                try {
                    // Sender and receiver threads share this connected socket; ReceivePkg closes
                    // it when its window ends, and this method does not.
                    udpSocket = new DatagramSocket();
                    udpSocket.setSoTimeout(_sotimeout);
                    if (!udpSocket.isConnected()) {
                        udpSocket.connect(saddr);//connect后才能够send和recieve
                    }
                    SendPkg sendPkgTask = new SendPkg();
                    sendPkgTask.setUdpSocket(udpSocket);
                    new Thread(sendPkgTask).start();
                    ReceivePkg receivePkgTask = new ReceivePkg();
                    receivePkgTask.setUdpSocket(udpSocket);
                    new Thread(receivePkgTask).start();

                    //wait receive task done, max=2*_count wait 0.1s
                    for (int i = 0; i < _count * 2; i++) {
                        if (!delayCanRunable) {
                            LogUtil.e("ENQSDK", String.format("[NetworkInfo.udpDetectDelay]ip=%s delayCanRunable is false", ip));
                            ret = -1;
                            return ret;
                        }
                        if (receivePkgTask.getTaskStatus()) {
                            LogUtil.i("ENQSDK", String.format("[NetworkInfo.udpDetectDelay]ip=%s receive pkg task has done", ip));
                            return ret;
                        }
                        Thread.sleep(100);
                    }
                } catch (Exception e) {
                    LogUtil.e("ENQSDK", String.format("[NetworkInfo.udpDetectDelay]ip=%s %s", ip, e.toString()));
                }
            }
        }

        return ret;
    }

    /**
     * Sends one request to port 41000, then adds up reply bytes until a reply arrives more than
     * _duration ms after the send, a receive times out, or rateCanRunable is cleared; returns
     * kbit/s, or -1 when no time elapsed.
     */
    private long udpDetectRate(String ip, int size) {

        DatagramSocket udpSocket;

        DatagramPacket recvPacket;//接收
        int packCount = 0;//收到的包数目
        long cost = 0,//用时
                packLen = 0,//收到包的长度
                lastStamp = System.currentTimeMillis(),//开始时间
                nowStamp = System.currentTimeMillis();

        try {
            //发包
            udpSocket = new DatagramSocket();
            // _duration is also the receive timeout, so a gap of more than _duration ms between
            // replies ends the loop through the catch block.
            udpSocket.setSoTimeout(_duration);
            InetSocketAddress saddr = new InetSocketAddress(ip, RATEPORT/*41000*/);
            byte[] sendData = new byte[size];
            byte[] recvData = new byte[DEFAULTRECEIVEBUFFERSIZE];
            //前两字节存检测大小，之后两字节存探测时长
            final byte HEADLEN = 4;
            // The short cast keeps the low 16 bits, so values from 0 to 65535 encode exactly; 500
            // becomes 0x01, 0xF4.
            byte[] sizeBytes = intToBytesBig((short) size);
            sendData[0] = sizeBytes[0];
            sendData[1] = sizeBytes[1];
            byte[] timeBytes = intToBytesBig((short) _duration);
            sendData[2] = timeBytes[0];
            sendData[3] = timeBytes[1];

            String timeStamp = String.valueOf(System.currentTimeMillis());
            byte[] stampBytes = timeStamp.getBytes();
            // size must leave room after the 4-byte header for the decimal time stamp, otherwise
            // arraycopy throws and no request is sent.
            System.arraycopy(stampBytes, 0, sendData, HEADLEN, stampBytes.length);
            DatagramPacket udpPacket1 = new DatagramPacket(sendData, sendData.length);

            if (!udpSocket.isConnected()) {
                udpSocket.connect(saddr);//connect后才能够send和recieve
            }
            udpSocket.send(udpPacket1);
            // The window is timed from the moment the request was sent.
            nowStamp = System.currentTimeMillis();
            lastStamp = nowStamp;

            //收包
            packCount = 0;
            while (rateCanRunable) {
                recvPacket = new DatagramPacket(recvData, DEFAULTRECEIVEBUFFERSIZE);
                udpSocket.receive(recvPacket);
                nowStamp = System.currentTimeMillis();
                // Bytes are added before the window check, so the late reply that ends the loop
                // counts in packLen and in the final cost but not in rateTotalNum or
                // rateTotalTime.
                packLen += recvPacket.getLength();
                if (nowStamp - lastStamp > _duration) {
                    break;
                } else {
                    ++packCount;
                    //更新用时
                    cost = nowStamp - lastStamp;
                    rateTotalTime = cost;
                    rateTotalNum = packLen;
                }
            }
            udpSocket.close();

        } catch (Exception e) {
            LogUtil.e("ENQSDK", String.format("[NetworkInfo.udpDetectRate]ip=%s %s", ip, e.toString()));
        }

        //用时
        cost = nowStamp - lastStamp;

        LogUtil.i("ENQSDK", String.format("[NetworkInfo.udpDetectRate]%s count=%d cost=%d total=%d", _realIp, packCount, cost, packLen));

        if (cost > 0) {
            // Integer kbit/s, truncated at each division: 64000 bytes over 500 ms gives
            // 64000*8/1024 = 500, then 500*1000/500 = 1000.
            return (packLen * 8) / (1024) * 1000 / cost;
        }


        return -1;
    }

    private long httpDetectRate(String ip, int size) {
        long packLen = 0,//收到包的长度
                lastStamp = System.currentTimeMillis(),//开始时间
                nowStamp = System.currentTimeMillis();
        int packCount = 0;
        URLConnection connection;

        {

            try {
                String url = String.format("http://%s:42000/testdownload", ip);
                URL realurl = new URL(url);
                connection = realurl.openConnection();

                BufferedInputStream in = new BufferedInputStream((connection.getInputStream()));

                byte[] bytes = new byte[DEFAULTRECEIVEBUFFERSIZE];
                // Timing starts after getInputStream has connected and read the response headers,
                // so that setup time is excluded.
                lastStamp = System.currentTimeMillis();
                packCount = 0;

                long nowSize = 0;
                while (bandwidthCanRunable) {
                    // read may fill only part of the buffer; each chunk, whatever its size, counts
                    // as one packCount turn.
                    nowSize = in.read(bytes);
                    // end of stream
                    if (nowSize < 0) {
                        break;
                    }
                    packLen +=nowSize;
                    nowStamp = System.currentTimeMillis();

                    if (nowStamp - lastStamp > _duration) {
                        break;
                    } else {
                        ++packCount;
                        bandwidthTotalTime = nowStamp - lastStamp;
                        bandwidthTotalNum = packLen;
                    }
                }

            }catch (MalformedURLException e){
                // Errors are printed and the method falls through to the rate calculation with
                // whatever bytes were already counted.
                e.printStackTrace();
            }catch (IOException e) {
                e.printStackTrace();
            }
        }
        // If the connection fails before the first read, both stamps keep their declaration
        // values, so cost is 0 unless the clock ticked between them, and -1 is returned.
        long cost = nowStamp - lastStamp;
        LogUtil.i("ENQSDK", String.format("[NetworkInfo.httpDetectRate]%s count=%d(循环次数),cost=%d(ms), total=%d(byte)", _realIp, packCount, cost, packLen));
        if (cost > 0) {
            return (packLen * 8) / (1024) * 1000 / cost;
        }

        return -1;
    }

    /**
     * rateCanRunable is set back to true here, so a run after stopRateDetect receives as the
     * first one did.
     */
    public void startRateDetect() {
        rateCanRunable = true;
        String threadName = String.format("transceiverDetectRateThread_%s", _ip);
        _detectRateThread = new Thread(new Runnable() {
            public void run() {

                try {
                    _realIp = InetAddress.getByName(_ip).getHostAddress();
                } catch (Exception e) {
                    LogUtil.i("ENQSDK", String.format("[NetworkInfo.startRateDetect] parse ip error:%s", e.toString()));
                    return;
                }

                rateTotalNum = 0;
                rateTotalTime = 0;

                LogUtil.i("ENQSDK", String.format("[NetworkInfo.startRateDetect] detect[%s] rateSvr start", _realIp));
                // _rate keeps its previous value until this call returns, and is not touched when
                // resolution fails.
                _rate = udpDetectRate(_realIp, _size);

                LogUtil.i("ENQSDK", String.format("[NetworkInfo.startRateDetect] detect[%s] rateSvr end", _realIp));
            }
        }, threadName);

        _detectRateThread.start();
    }

    public void stopRateDetect() {
        // The receive loop checks this flag only between receives, so it stops after the current
        // receive returns or times out.
        rateCanRunable = false;
        if (_detectRateThread != null && _detectRateThread.isAlive()) {
            _detectRateThread.interrupt();
            LogUtil.i("ENQSDK", String.format("[NetworkInfo.stopRateDetect] interrupu[%s] rateSvr thread", _realIp));
        }
    }

    /**
     * Bandwidth pass on a new thread; its result lands in _bandwidth and its running totals feed
     * getAvgBandwidth.
     */
    public void startBandwidthDetect() {
        bandwidthCanRunable = true;

        String threadName = String.format("transceiverDetectBandwidthThread_%s", _ip);
        _detectBandwidthThread = new Thread(new Runnable() {
            public void run() {
                try {
                    _realIp = InetAddress.getByName(_ip).getHostAddress();
                } catch (Exception e) {
                    //没有解析初正确IP
                    LogUtil.i("ENQSDK", String.format("[NetworkInfo.startBandwidthDetect] parse ip error:%s", e.toString()));
                    return;
                }

                // Zeroed before the run so getAvgBandwidth returns -1 until this run counts its
                // first in-window read.
                bandwidthTotalNum = 0;
                bandwidthTotalTime = 0;

                LogUtil.i("ENQSDK", String.format("[NetworkInfo.startBandwidthDetect] detect[%s] bandwidthSvr start", _realIp));

                _bandwidth = httpDetectRate(_realIp, _size);
                LogUtil.i("ENQSDK", String.format("[NetworkInfo.startBandwidthDetect] detect[%s] bandwidthSvr end", _realIp));
            }
        }, threadName);

        _detectBandwidthThread.start();
    }

    public void stopBandwidthDetect() {
        // httpDetectRate checks this flag between reads, so the loop ends after the current read
        // returns.
        bandwidthCanRunable = false;
        if (_detectBandwidthThread != null && _detectBandwidthThread.isAlive()) {
            _detectBandwidthThread.interrupt();
            LogUtil.i("ENQSDK", String.format("[NetworkInfo.stopBandwidthDetect] interrupu[%s] bandwidthSvr thread", _realIp));
        }
    }

    /**
     * Big-endian two-byte encoding, high byte first: 500 gives {0x01, 0xF4}.
     */
    private static byte[] intToBytesBig(short x) { //high byte first
        int codeLength = 2;
        byte[] bb = new byte[codeLength];
        bb[0] = (byte) ((x >> 8) & 0xFF);
        bb[1] = (byte) (x & 0xFF);
        return bb;
    }

    /**
     * Counts any datagram arriving on the shared socket into detectRecvNum until _count have
     * arrived, the window ends or delayCanRunable is cleared; then closes the socket and sets the
     * done flag that udpDetectDelay's wait loop polls.
     */
    public class ReceivePkg implements Runnable {
        private DatagramSocket udpSocket;
        private boolean delaytaskDone = false;

        private ReceivePkg() {

        }

        public void setUdpSocket(DatagramSocket udpSocket) {
            this.udpSocket = udpSocket;
        }

        public boolean getTaskStatus() {
            return this.delaytaskDone;
        }

        public void run() {
            _udpDetectLossThreadRecvFlag = false;
            int recvPkgTimes = 0;
            byte[] recvData = new byte[DEFAULTRECEIVEBUFFERSIZE];
            DatagramPacket recvPacket = new DatagramPacket(recvData, recvData.length);
            long nowtime = System.currentTimeMillis();
            // Window is fixed when the task starts: sendPkgInterval*_count + receiveWaitTime
            // milliseconds.
            long endtime = nowtime + sendPkgInterval * _count + receiveWaitTime;
            // nowtime is refreshed only after a receive returns or times out, so the loop can run
            // past endtime by up to one socket timeout.
            while (nowtime < endtime && detectRecvNum < _count) {
                ++recvPkgTimes;
                if (delayCanRunable) {
                    try {
                        udpSocket.receive(recvPacket);
                        // Reply contents are not checked; every received datagram counts.
                        ++detectRecvNum;
                    } catch (Exception e) {
                        LogUtil.i("ENQSDK", String.format("at the [%d] time, receive ERROR:%s", recvPkgTimes, e.toString()));
                    }
                    nowtime = System.currentTimeMillis();
                } else {
                    LogUtil.i("ENQSDK", String.format("[NetworkInfo.ReceivePkg] interrupt[%s] delaySvr thread, stop receive pkg,loop %d times,has receive %d[%d] pkgs", _ip, recvPkgTimes, detectRecvNum, _count));
                    // Marked done on the stop path too, but without setting
                    // _udpDetectLossThreadRecvFlag.
                    delaytaskDone = true;
                    return;
                }
            }
            try {
                if (udpSocket != null) {
                    // If SendPkg is still sending, its later sends fail on the closed socket and
                    // are logged without being counted.
                    udpSocket.close();
                }
            } catch (Exception e) {
                LogUtil.e("ENQSDK", String.format("[NetworkInfo.udpDetectDelay]ip=%s %s", _ip, e.toString()));
            }
            delaytaskDone = true;
            _udpDetectLossThreadRecvFlag = true;
        }
    }

    /**
     * Sends _count copies of the probe payload, sleeping sendPkgInterval ms after each and
     * counting successful sends in detectSendNum; a failed send still uses up one of the _count
     * turns.
     */
    public class SendPkg implements Runnable {
        private DatagramSocket udpSocket;

        private SendPkg() {

        }

        public void setUdpSocket(DatagramSocket udpSocket) {
            this.udpSocket = udpSocket;
        }

        public void run() {
            _udpDetectLossThreadSendFlag = false;
            DatagramPacket udpPacket = new DatagramPacket(contentBytes, contentBytes.length);
            int sendPkgTimes = 0;
            while (sendPkgTimes < _count) {
                if (delayCanRunable) {
                    try {
                        udpSocket.send(udpPacket);
                        ++detectSendNum;
                        Thread.sleep(sendPkgInterval);
                    } catch (Exception e) {
                        LogUtil.i("ENQSDK", String.format("[%s]send pkg fail:%s", _ip, e.toString()));
                    }
                } else {
                    LogUtil.i("ENQSDK", String.format("[NetworkInfo.SendPkg] interrupt[%s] delaySvr thread, stop send pkg,has send %d[%d] pkgs", _ip, sendPkgTimes, _count));
                    return;
                }
                ++sendPkgTimes;
            }
            LogUtil.i("ENQSDK", String.format("[NetworkInfo.SendPkg] nomal done [%s] delaySvr thread, done send pkg,has send %d[%d] pkgs", _ip, sendPkgTimes, _count));
            // Reached only when all _count turns ran without delayCanRunable being cleared.
            _udpDetectLossThreadSendFlag = true;
        }
    }
}
