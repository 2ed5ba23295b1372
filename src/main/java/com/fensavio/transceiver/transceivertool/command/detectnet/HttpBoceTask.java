/*
 * Probes an HTTP server by fetching a small byte range of a URL with GET or POST and records
 * measurements in the result map. The constructor copies the message into data and fills result
 * with empty values. checkParamValid must run before executeTask, because it validates the message
 * and copies it into the private parameters that executeTask reads. executeTask fills the
 * request-side fields, rejects ranges longer than 200 bytes, builds headers from the headInfo JSON
 * and calls getPartRange or postPartRange, which time DNS, connect and download, store response
 * details and return the bytes read; their MD5 becomes dst_md5 only on a 206 answer, else "-1".
 */
package com.fensavio.transceiver.transceivertool.command.detectnet;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.transceivertool.command.TNetCommandTask;
import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.constant.TaskStatus;
import com.fensavio.transceiver.transceivertool.util.CosSigUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpBoceTask extends TNetCommandTask {
    /**
     * The parameter fields stay empty or zero until checkParamValid copies them from data;
     * executeTask reads them without checking them again.
     */
    private String methodParam = "";
    private String md5Param = "";
    private String urlParam = "";
    private String headInfoParam = "";
    private String extraInfoParam = "";
    private String srcFileTotalParam = "";
    private String srcNwsInfoParam = "";
    private String sensitiveInfoParam = "";
    /**
     * rangeStartParam and rangeEndParam are inclusive byte offsets, and checkParamValid accepts
     * each only in 0..200.
     */
    private int rangeStartParam = 0;
    private int rangeEndParam = 0;

    /**
     * data is a new map, so the defaults checkParamValid writes into it never reach the caller's
     * msgMap. result gets every report key up front, so a task that fails before any request still
     * reports a full key set.
     */
    public HttpBoceTask(String name, long taskID, String type, HashMap<String, String> msgMap, String taskScene) {
        this.name = name;
        this.taskScene = taskScene;
        this.taskID = taskID;
        this.type = type;
        data = new HashMap<>();
        data.putAll(msgMap);
        result = new HashMap<>();
        result.put("taskScene",taskScene);
        result.put("taskid", String.valueOf(taskID));
        result.put("event_id", CosSigUtil.getUUID());
        result.put("event_type",name);
        result.put("client_addr","");
        result.put("network_type","");
        result.put("server_addr","");
        result.put("local_dns","");
        result.put("domain_url","");
        result.put("file_range","");
        result.put("method","");
        result.put("src_md5","");
        result.put("src_filesize","");
        result.put("src_filetotal","");
        result.put("src_nwsinfo","");
        result.put("dst_md5","");
        result.put("dst_filesize","");
        result.put("dst_location","");
        result.put("dst_filetotal","");
        result.put("dst_nwsinfo","");
        result.put("dns_resolve_time","");
        result.put("connect_time","");
        result.put("download_time","");
        result.put("dst_httpcode", "");
        result.put("event_code","");
        result.put("event_total_time","");
    }

    @Override
    public void executeTask(){
        // The start time is taken before any work, so event_total_time covers the range check and
        // the whole request.
        long startTimeStamp = System.currentTimeMillis();
        LogUtil.i("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Begin: msg=%s,startTimeStamp=%d",taskID, data.toString(),startTimeStamp));
        try{
            result.put("network_type",TransceiverManager.getInstance().netaccesstype);
            result.put("server_addr","");
            result.put("local_dns",TransceiverManager.getInstance().localDns4);
            result.put("domain_url",this.urlParam);
            // The range is inclusive: rangeStart 10 and rangeEnd 59 give file_range "10-59" and
            // src_filesize "50".
            result.put("file_range",String.format(Locale.getDefault(), "%d-%d",this.rangeStartParam,this.rangeEndParam));
            result.put("method",this.methodParam);
            result.put("src_md5",this.md5Param);
            result.put("src_filesize",String.valueOf(rangeEndParam - rangeStartParam + 1));
            result.put("src_filetotal",this.srcFileTotalParam);
            result.put("src_nwsinfo",this.srcNwsInfoParam);
            result.put("dst_md5","");
            result.put("dst_filesize","");
            result.put("dst_location","");
            result.put("dst_filetotal","");
            result.put("dst_nwsinfo","");
            // cid, dbm, wifi and lbs are added only here, so they appear in result only after
            // executeTask has run.
            result.put("cid","");
            result.put("dbm","");
            result.put("wifi","");
            result.put("lbs","");
            result.put("dns_resolve_time","");
            result.put("connect_time","");
            result.put("download_time","");
            result.put("client_addr",TransceiverManager.getInstance().localIp4);
            String rangeMd5="";
            // The inclusive length end-start+1 must be 1..200: 0-199 passes with 200 bytes, 0-200
            // fails with a difference of 200, and a reversed range fails as negative. There is no
            // return, so the finally block still records event_code and the total time.
            if (((rangeEndParam - rangeStartParam)<0) ||((rangeEndParam - rangeStartParam)>199)){
                LogUtil.e("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Failed: response range error",taskID));
                status = TaskStatus.FAILED.getKey();
                errorCode = ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
            }else {
                // If the header JSON fails to parse, the map is empty or partial and the request
                // carries little beyond the Range header.
                HashMap<String, String> headerMap = generateHeaderMap(headInfoParam);
                // The method is matched ignoring case; checkParamValid only demands two or more
                // characters, so any other value takes the unsupported branch.
                if (methodParam.compareToIgnoreCase("get")==0){
                    byte[] recvBytes = getPartRange(urlParam, rangeStartParam, rangeEndParam, headerMap);
                    // The fetch helpers set dst_httpcode; if they fail before reading a status, it
                    // keeps its initial "" and the task also gets "-1". Only 206 Partial Content,
                    // which shows Range was honoured, yields a digest, and the digest covers the
                    // whole buffer sized from the range, not only the bytes read.
                    if (result.get("dst_httpcode").compareToIgnoreCase("206")==0){
                        rangeMd5 = CosSigUtil.md5(recvBytes);
                    }else {
                        rangeMd5="-1";
                    }
                }else if (methodParam.compareToIgnoreCase("post")==0){
                    byte[] recvBytes = postPartRange(urlParam, rangeStartParam, rangeEndParam, headerMap, extraInfoParam);
                    if (result.get("dst_httpcode").compareToIgnoreCase("206")==0){
                        rangeMd5 = CosSigUtil.md5(recvBytes);
                    }else {
                        rangeMd5="-1";
                    }
                }else {
                    LogUtil.e("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Failed: unsupport method",taskID));
                    status = TaskStatus.FAILED.getKey();
                    errorCode = ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
                    // Returning skips dst_md5 and the DONE status, but the finally block still
                    // writes event_code and event_total_time.
                    return;
                }
                result.put("dst_md5",rangeMd5);
                // network_type is read again after the request, so it reflects the access type at
                // the end of the probe.
                result.put("network_type",TransceiverManager.getInstance().netaccesstype);
                // DONE is set for any supported method once the helper returns, even with a
                // non-206 code; then the outcome lies in dst_md5 "-1" and errorCode.
                status = TaskStatus.DONE.getKey();
            }
        }catch (Exception e){
            status = TaskStatus.FAILED.getKey();
            errorCode = ErrorCode.ERROR_TASK_FAIL_UNKNOWN.getKey();
            LogUtil.e("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Fail:%s", taskID,e.toString()));
        } finally {
            LogUtil.i("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d End! ",taskID));
            result.put("event_code",String.valueOf(errorCode));
            long endTimeStamp = System.currentTimeMillis();
            result.put("event_total_time",String.valueOf(endTimeStamp- startTimeStamp));
        }
    }

    @Override
    public boolean checkParamValid() {
        // 校验msgMap参数
        if(data == null) {
            return false;
        }
        if(!data.containsKey("type")) {
            return false;
        }
        if(!data.containsKey("method") || data.get("method") == null || data.get("method").length()<2){
            return false;
        }else {
            methodParam = data.get("method");
        }


        if(!data.containsKey("md5") || data.get("md5") == null || data.get("md5").length() != 32){
            return false;
        }else {
            md5Param = data.get("md5");
        }

        if(!data.containsKey("url") || data.get("url")==null || data.get("url").length()<1 ||
                !((data.get("url").toLowerCase().startsWith("http://"))||(data.get("url").toLowerCase().startsWith("https://")))){
            return false;
        }else {
            urlParam = data.get("url");
        }

        try{
            // parseInt throws on a null or non-numeric value, and the catch turns that into false.
            // Start and end are checked separately; their order and span are checked in
            // executeTask.
            int rangeStartInt = Integer.parseInt(data.get("rangeStart"));
            if (rangeStartInt>200 || rangeStartInt<0){
                return false;
            }else {
                this.rangeStartParam = rangeStartInt;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        try{
            // The local variable is named rangeStartInt but holds the parsed rangeEnd value.
            int rangeStartInt = Integer.parseInt(data.get("rangeEnd"));
            if (rangeStartInt>200 || rangeStartInt<0){
                return false;
            }else {
                this.rangeEndParam = rangeStartInt;
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        // Only the presence of headInfo is checked; generateHeaderMap parses its JSON later.
        if(!data.containsKey("headInfo")){
            return false;
        }else {
            this.headInfoParam = data.get("headInfo");
        }
        // extraInfo, srcFileTotal and srcNwsInfo are defaulted only when the key is absent, so a
        // key with a null value stays null; sensitiveInfo is replaced by "" in both cases.
        if(!data.containsKey("extraInfo")){
            data.put("extraInfo","");
        }
        this.extraInfoParam = data.get("extraInfo");

        if(!data.containsKey("srcFileTotal")){
            data.put("srcFileTotal","");
        }
        this.srcFileTotalParam = data.get("srcFileTotal");

        if(!data.containsKey("srcNwsInfo")){
            data.put("srcNwsInfo","");
        }
        this.srcNwsInfoParam = data.get("srcNwsInfo");

        if(!data.containsKey("sensitiveInfo") || data.get("sensitiveInfo") == null){
            data.put("sensitiveInfo","");
        }
        this.sensitiveInfoParam = data.get("sensitiveInfo");
        return true;
    }

    // 从json字符串生成HashMap形式的header
    private HashMap<String, String> generateHeaderMap(String headerMapJson){
        HashMap<String, String> header = new HashMap<>();
        JSONObject jsonHeader;
        try {
            jsonHeader = new JSONObject(headerMapJson);
            Iterator<String> keys = jsonHeader.keys();
            while(keys.hasNext()){
                String key = keys.next();
                if(!jsonHeader.isNull(key)){
                    header.put(key, jsonHeader.getString(key));
                }
            }
        } catch (JSONException e) {
            LogUtil.e("ENQSDK", e.toString());
        }
        return header;
    }

    // 读取数据直到缓冲区填满或流结束，返回读取的字节数
    private int readFully(InputStream in, byte[] buf) throws IOException {
        // read may return fewer bytes than asked, hence the loop; it stops at end of stream (-1),
        // so the count can be below buf.length and the rest of buf stays zero. A 100-byte buffer
        // with 60 bytes sent before close returns 60.
        int total = 0;
        while (total < buf.length) {
            int n = in.read(buf, total, buf.length - total);
            if (n < 0) {
                break;
            }
            total += n;
        }
        return total;
    }

    // get获取分片
    private byte[] getPartRange(String urlStr, int start, int end, HashMap<String, String> headerMap) {
        InputStream in = null;
        // The buffer length is the inclusive range length capped at 200; bytes=0-99 gives 100
        // bytes.
        byte[] recvByte = new byte[(end - start +1)>200?200:(end - start +1)];
        try {
            URL url = new URL(urlStr);
            long startTimeStampDns = System.currentTimeMillis();
            // This lookup only measures DNS time; its result is just logged.
            String loadAddr = InetAddress.getByName(url.getHost()).toString();
            LogUtil.v("ENQSDK",loadAddr);
            result.put("dns_resolve_time",String.valueOf(System.currentTimeMillis() - startTimeStampDns));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(1000);
            conn.setReadTimeout(3000);
            // 设置header
            Set<String> keys = headerMap.keySet();
            for (String key : keys) {
                conn.setRequestProperty(key, headerMap.get(key));
            }
            // 本次下载的分片范围
            conn.setRequestProperty("Range", String.format(Locale.getDefault(), "bytes=%d-%d", start, end));
            // 收集serverAddr
            InetAddress serverInetAddr = InetAddress.getByName(conn.getURL().getHost());
            result.put("server_addr",serverInetAddr.getHostAddress());
            if (serverInetAddr.getHostAddress().contains(":")){
                result.put("client_addr",TransceiverManager.getInstance().localIp6);
            }else {
                result.put("client_addr",TransceiverManager.getInstance().localIp4);
            }
            // 连接
            long startTimeStampConnect = System.currentTimeMillis();
            conn.connect();
            result.put("connect_time",String.valueOf(System.currentTimeMillis() - startTimeStampConnect));
            // 收集dstLocation和dstFileTotal和fileSize和dst_httpcode
            long startTimeStampDownload = System.currentTimeMillis();
            LogUtil.v("ENQSDK",String.valueOf(startTimeStampDownload));
            // getContentLength returns -1 when the length is unknown. Once the response is in,
            // getURL reflects any followed redirect, so dst_location can differ from domain_url.
            int fileSize = conn.getContentLength();
            result.put("dst_filesize",String.valueOf(fileSize));
            URL dstLocation = conn.getURL();
            result.put("dst_location",dstLocation.toExternalForm());
            int dstHttpCode = conn.getResponseCode();
            result.put("dst_httpcode",String.valueOf(dstHttpCode));
            // The lookup uses the exact lowercase key; dst_filetotal takes the whole Content-Range
            // value, such as "bytes 0-99/5000".
            if (conn.getHeaderFields().containsKey("content-range")){
                result.put("dst_filetotal", String.valueOf(conn.getHeaderField("content-range")));
            }
            // 收集dstNwsInfo
            if (conn.getHeaderFields().containsKey("x-nws-log-uuid")){
                result.put("dst_nwsinfo", String.valueOf(conn.getHeaderField("x-nws-log-uuid")));
            }
            // 获取返回数据
            in = new BufferedInputStream(conn.getInputStream());
            LogUtil.v("ENQSDK",String.valueOf(readFully(in, recvByte)));
            long FinishTimeStampDownload = System.currentTimeMillis();
            result.put("download_time",String.valueOf(FinishTimeStampDownload - startTimeStampDownload));
            in.close();
        } catch (Exception e) {
            LogUtil.e("ENQSDK", e.toString());
            errorCode = ErrorCode.ERROR_HTTP_RESP_NULL.getKey();
        }finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return recvByte;
    }

    // post获取分片
    private byte[] postPartRange(String urlStr, int start, int end, HashMap<String, String> headerMap, String dataJson) {
        InputStream in = null;
        byte[] recvByte = new byte[(end - start +1)>200?200:(end - start +1)];
        try {
            URL url = new URL(urlStr);
            long startTimeStampDns = System.currentTimeMillis();
            String loadAddr = InetAddress.getByName(url.getHost()).toString();
            LogUtil.v("ENQSDK",loadAddr);
            result.put("dns_resolve_time",String.valueOf(System.currentTimeMillis() - startTimeStampDns));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(1000);
            conn.setReadTimeout(1000);
            // 设置header
            Set<String> keys = headerMap.keySet();
            for (String key : keys) {
                conn.setRequestProperty(key, headerMap.get(key));
            }
            // 本次下载的分片范围
            conn.setRequestProperty("Range", String.format(Locale.getDefault(), "bytes=%d-%d", start, end));
            // 设置请求方式为 POST
            conn.setRequestMethod("POST");
            // 设置输出输入
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            // 连接
            long startTimeStampConnect = System.currentTimeMillis();
            conn.connect();
            result.put("connect_time",String.valueOf(System.currentTimeMillis() - startTimeStampConnect));
            // 输出 Json 数据到服务器端，数据为参数
            long startTimeStampDownload = System.currentTimeMillis();
            LogUtil.v("ENQSDK",String.valueOf(startTimeStampDownload));
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            // getBytes with no charset encodes dataJson in the platform default charset.
            out.write(dataJson.getBytes());
            out.flush();
            out.close();
            // 收集dstLocation和fileSize和dst_httpcode
            int fileSize = conn.getContentLength();
            result.put("dst_filesize",String.valueOf(fileSize));
            URL dstLocation = conn.getURL();
            result.put("dst_location",dstLocation.toExternalForm());
            int dstHttpCode = conn.getResponseCode();
            result.put("dst_httpcode",String.valueOf(dstHttpCode));
            in = new BufferedInputStream(conn.getInputStream());
            LogUtil.v("ENQSDK",String.valueOf(readFully(in, recvByte)));
            in.close();
            long FinishTimeStampDownload = System.currentTimeMillis();
            result.put("download_time",String.valueOf(FinishTimeStampDownload - startTimeStampDownload));
            // 收集serverAddr
            InetAddress serverInetAddr = InetAddress.getByName(conn.getURL().getHost());
            // getHostName here usually returns the URL's host name rather than the numeric address
            // that getPartRange records.
            result.put("server_addr",serverInetAddr.getHostName());
        } catch (Exception e) {
            LogUtil.e("ENQSDK", e.toString());
        }finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return recvByte;
    }
}
