/*
 * Keeps a periodic latency measurement running against a list of hosts and pushes the latest
 * round-trip times to a callback. start() applies settings through init() and then launches a
 * coordinator thread, which creates one ReportData entry and one DetectRtt thread per list entry.
 * Each DetectRtt loops, measuring by a UDP exchange when the entry has a port and by native ping
 * otherwise, and writes its result into dateInfoMap. Every mFreq ms the coordinator reads all
 * entries into an array and sends it as text. The isRunning flag is shared by all these threads:
 * stop() clears it, and each loop ends at its next check.
 */
package com.fensavio.transceiver.transceivertool.local;

import com.fensavio.transceiver.VmpCallback;
import com.fensavio.transceiver.transceivertool.cpp.NativeManager;
import com.fensavio.transceiver.transceivertool.json.LocalTaskParam;
import com.fensavio.transceiver.transceivertool.util.LogUtil;
import com.fensavio.transceiver.transceivertool.util.NetUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class NetLatencyMonitor {
    private static final String tag = "ENQSDK";

    /**
     * Interval in ms between probes and between callback reports; init keeps values of 100 or more
     * and uses 1000 otherwise.
     */
    private int mFreq = 1000;
    /**
     * Per-probe wait in ms, used as the UDP socket timeout and as the native ping timeout; init
     * does not change it.
     */
    private int mTimeout = 300;
    private List<String> mIpList = new ArrayList<>();
    private VmpCallback mCallback;
    private boolean hasInit = false;
    private boolean isRunning = false;
    /**
     * Keyed by the raw ipList entry (host or host:port); DetectRtt threads write to it and the
     * coordinator reads from it.
     */
    private HashMap<String, ReportData> dateInfoMap = new HashMap<>();
    private Thread monitorThread;
    /**
     * Payload for each probe: a zero-filled array of the configured size, or the bytes of the
     * content parameter when one is given.
     */
    private byte[] contentBytes;

    public class ReportData{
        private long dataTime;
        private long rtt;
        private String ip;

        public ReportData(String ip){
            this.ip = ip;
        }

        /**
         * Stamps the sample time so getRtt can judge staleness; failed pings store -1 here as
         * well.
         */
        public void refreshRttInfo(long rttResults){
            dataTime = System.currentTimeMillis();
            rtt = rttResults;
        }

        /**
         * A sample counts only while it is at most 1000 ms or mFreq ms old, whichever is longer;
         * otherwise -1 is returned, so a stalled probe thread shows up as -1.
         */
        public long getRtt(){
            // For example, with mFreq 500 the window is 1000 ms, so a sample stamped at time t
            // returns its rtt until t+1000 and -1 after that.
            if(dataTime + Math.max(1000, mFreq) >= System.currentTimeMillis()){
                return rtt;
            }
            else{
                return -1;
            }

        }
    }

    /**
     * Measures one list entry on its own thread until isRunning turns false, updating the
     * dateInfoMap entry under mapIndex.
     */
    public class DetectRtt implements Runnable{
        private String host = "";
        private String port = "";
        private String mapIndex = "";
        private String ip = "";

        public DetectRtt(String host, String port){
            this.host = host;
            this.port = port;
            // Rebuilds the same key that start() used for dateInfoMap; the UDP path is chosen for
            // any non-empty port string.
            if(port != null && port.length() > 0){
                mapIndex = String.format("%s:%s",this.host,this.port);
            }
            else {
                mapIndex = this.host;
            }
        }


        @Override
        public void run() {
            try{
                // udp
                InetAddress ipobj = InetAddress.getByName(host);
                // The host is resolved once before the loop. If the lookup fails, the outer catch
                // ends this thread, the entry is never refreshed, and getRtt reports -1 for it.
                ip = ipobj.getHostAddress();
                if (port != null && port.length() > 0) {
                    InetSocketAddress inetSocketAddress = new InetSocketAddress(ip, Integer.parseInt(port));
                    byte[] buffers = new byte[1024];
                    if(contentBytes.length == 0){
                        LogUtil.e(tag, "contentBytes generate error");
                    }
                    DatagramPacket sPacket = new DatagramPacket(contentBytes, contentBytes.length);

                    DatagramPacket rPacket = new DatagramPacket(buffers, buffers.length);

                    long startTime = 0;
                    long endTime = 0;
                    while (isRunning) {
                        // A new socket is made each round, and receive waits at most mTimeout ms.
                        // On a timeout nothing is refreshed, so the entry keeps its previous
                        // sample until that sample ages into -1.
                        DatagramSocket s = new DatagramSocket();
                        s.setSoTimeout(mTimeout);
                        startTime = System.currentTimeMillis();
                        try {
                            if (!s.isConnected())
                                s.connect(inetSocketAddress);
                            s.send(sPacket);
                            s.receive(rPacket);
                            endTime = System.currentTimeMillis();
                            // The RTT is wall-clock milliseconds covering connect, send and
                            // receive.
                            dateInfoMap.get(mapIndex).refreshRttInfo(endTime - startTime);
                        } catch (Exception e) {
                            LogUtil.e(tag, "Exception:" + e.toString());
                            // 避免异常但没有耗时
                            endTime = System.currentTimeMillis();
                            s.close();
                            s = new DatagramSocket();
                        } finally {
                            s.close();
                        }

                        // Rounds are paced to mFreq: with mFreq 1000 and a 40 ms reply, the thread
                        // sleeps 960 ms, and a round that took mFreq-1 ms or longer skips the
                        // sleep.
                        long sleepTime = mFreq - (endTime - startTime);
                        if (sleepTime > 1) {
                            Thread.sleep(mFreq - (endTime - startTime));
                        }
                    }

                }
                else{
                    // ping
                    long startTime = 0;
                    long endTime = 0;
                    while (isRunning){
                        startTime = System.currentTimeMillis();
                        // The native ping is given the resolved ip, the payload and mTimeout; its
                        // text result is parsed below.
                        String rttRes = NativeManager.getInstance().ping(ip,contentBytes,1,50,mTimeout);
                        // A null or empty result, or the text -1.000 in any case, is stored as -1.
                        if(rttRes == null || rttRes.length() < 1 || rttRes.compareToIgnoreCase("-1.000") == 0){
                            dateInfoMap.get(mapIndex).refreshRttInfo(-1);
                        }
                        else {
                            try{
                                // Semicolons are removed and the part before the first dot is
                                // kept, so 23.456; becomes 23; text that does not parse as a
                                // number also records -1.
                                String rttValue = rttRes.replaceAll(";","").split("\\.")[0];
                                dateInfoMap.get(mapIndex).refreshRttInfo(Long.parseLong(rttValue));
                            }catch (Exception e){
                                dateInfoMap.get(mapIndex).refreshRttInfo(-1);
                            }
                        }
                        endTime = System.currentTimeMillis();
                        long sleepTime = mFreq - (endTime - startTime);
                        if (sleepTime > 1) {
                            Thread.sleep(mFreq - (endTime - startTime));
                        }
                    }
                }
            }
            catch (Exception e){
                LogUtil.e(tag, "Exception:" + e.toString());
            }
        }
    }

    /**
     * Only one instance exists, so all callers share the same list, settings, map and threads.
     */
    private NetLatencyMonitor(){}

    public static NetLatencyMonitor getInstance() {
        return NetLatencyMonitorInstance.INSTANCE;
    }

    /**
     * The holder creates INSTANCE when getInstance first touches it, and class initialization
     * guarantees a single instance across threads.
     */
    public static class NetLatencyMonitorInstance {
        private static final NetLatencyMonitor INSTANCE = new NetLatencyMonitor();

        private NetLatencyMonitorInstance(){}
    }

    /**
     * Returns 1 while running or for bad parameters, -1 for a null callback and 0 on success;
     * settings applied before a failing check stay in place.
     */
    private int init(LocalTaskParam jsonParam, VmpCallback callback){
        if(this.isRunning){
            LogUtil.e(tag,"please stop monitor");
            return 1;
        }

        try{
            // freq and size must both parse as integers; a missing key makes parseInt throw, which
            // leads to a return of 1.
            int paramFreq = Integer.parseInt(jsonParam.param.get("freq"));
            int paramSize = Integer.parseInt(jsonParam.param.get("size"));

            if(paramFreq >= 100){
                mFreq = paramFreq;
            }
            else {
                mFreq = 1000;
            }

            // A size outside 16 to 1400 falls back to 32 bytes, so size 8 gives 32 bytes and size
            // 500 gives 500.
            if(paramSize < 16 || paramSize > 1400){
                contentBytes = new byte[32];
            }
            else{
                contentBytes = new byte[paramSize];
            }
        }
        catch (Exception e){
            LogUtil.e(tag,"invalid param");
            return 1;
        }

        if(!jsonParam.param.containsKey("ipList")){
            LogUtil.e(tag,"invalid param");
            return 1;
        }

        // content replaces the size-based payload. When it carries the seven-character prefix plus
        // more text, the remainder goes to NetUtil.generateBytesFromString; otherwise the string's
        // own bytes are used.
        if(jsonParam.param.containsKey("content")){
            if(jsonParam.param.get("content").startsWith("*#9527#") && jsonParam.param.get("content").length() > 7){
                contentBytes = NetUtil.generateBytesFromString(jsonParam.param.get("content").substring(7));
            }
            else{
                contentBytes = jsonParam.param.get("content").getBytes();
            }
        }

        // Entries are separated by ";", and only entries longer than 7 characters are kept;
        // mIpList is cleared first and then rebuilt from this list.
        mIpList.clear();
        for(String ips: jsonParam.param.get("ipList").split(";")){
            if(ips.length() > 7){
                mIpList.add(ips);
            }
        }

        // The callback is checked last, so a null callback still leaves mIpList and the payload
        // replaced.
        if(callback == null){
            LogUtil.e(tag,"callback is null ");
            return -1;
        }
        this.mCallback = callback;

        this.hasInit = true;
        return 0;

    }

    /**
     * ping命令检测服务质量
     */
    public int start(LocalTaskParam jsonParam, VmpCallback callback) {
        // If a previous run was stopped but its coordinator has not yet left its loop, start waits
        // for that coordinator so a new one does not run beside it.
        if(!this.isRunning && this.monitorThread != null && this.monitorThread.isAlive()){
            try{
                this.monitorThread.join();
            }
            catch (InterruptedException e){
                LogUtil.e(tag, "Exception:" + e.toString());
            }
        }
        int res = init(jsonParam,callback);
        if(res != 0){
            return res;
        }

        // Since init rejects a running monitor, a live thread reaches this point only if the join
        // was interrupted; no new thread is made then and 0 is still returned.
        if(this.monitorThread == null || !this.monitorThread.isAlive()){
            this.monitorThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    for(int i = 0; i < mIpList.size(); i++){
                        // A host:port entry gives a UDP target, while a bare host gives a ping
                        // target. The map key is the full entry, which matches the key DetectRtt
                        // rebuilds for host:port.
                        String host = mIpList.get(i).split(":")[0];
                        String port = mIpList.get(i).split(":").length > 1 ? mIpList.get(i).split(":")[1] : "";
                        dateInfoMap.put(mIpList.get(i), new ReportData(host));
                        new Thread(new DetectRtt(host, port)).start();
                    }
                    // Positions follow mIpList order, so index i of the reported array belongs to
                    // the i-th kept entry.
                    long[] retRtt = new long[mIpList.size()];
                    while (isRunning) {
                        try{
                            // The first report comes after one mFreq sleep, and each report is the
                            // array's text, such as [23, -1, 40].
                            Thread.sleep(mFreq);
                            for(int i = 0; i < mIpList.size(); i++){
                                retRtt[i] = dateInfoMap.get(mIpList.get(i)).getRtt();
                            }

                            if(mCallback != null){
                                mCallback.notifySystemInfo(Arrays.toString(retRtt));
                            }

                        }
                        catch (Exception e){
                            LogUtil.e(tag, "Exception:" + e.toString());
                        }
                    }
                }
            });
            // isRunning is set before the thread starts, so the coordinator and the DetectRtt
            // loops see it true on their first check.
            this.isRunning = true;
            this.monitorThread.start();
        }
        return 0;
    }

    /**
     * 结束当前ping命令
     */
    public int stop() {
        // Only clears the flag: threads leave after their current sleep or probe, and start()
        // joins the coordinator if it is called before that.
        this.isRunning = false;
        return 0;
    }

}
