/*
 * Uploads local log files, selected by a file, a directory or a directory plus a file-name regex,
 * to a remote endpoint as one zip per task. checkParamValid must run first: it copies the required
 * entries of data into the param fields and writes defaults back into data. executeTask then
 * resolves the path, lists matching files newest first, and either fans out one child
 * TransferFileTask per file or zips and uploads a single file. Outcome goes into the inherited
 * status and errorCode fields, and report fields go into the result map.
 */
package com.fensavio.transceiver.transceivertool.command.transferfile;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.transceivertool.command.TNetCommandTask;
import com.fensavio.transceiver.transceivertool.constant.ErrorCode;
import com.fensavio.transceiver.transceivertool.constant.TaskStatus;
import com.fensavio.transceiver.transceivertool.report.ReportBase;
import com.fensavio.transceiver.transceivertool.util.CosSigUtil;
import com.fensavio.transceiver.transceivertool.util.FileUtil;
import com.fensavio.transceiver.transceivertool.util.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class TransferFileTask extends TNetCommandTask {

    private String logPathParam = "";//本地日志路径（绝对路径或文件名）
    private String authCodeParam = "";//原始文件上传鉴权
    private String authCodesParam = "";//认证列表:多个认证码用;;分隔，个数为 maxFileNum+1
    private String urlParam = "";//上传地址
    private String destNameParam = "";// 云端文件名
    private String methodParam = "";//上报方式：默认值：tdm-binary

    private int    maxFileNumParam  = 0;//文件过多的限制
    private long   maxFileSizeParam = 0;//源文件总大小的限制，超过则不上传

    /**
     * 构造函数
     */
    public TransferFileTask(String taskName, long taskId, String taskType, Map<String, String> extra, String taskScene) {
        // Every report key in result is pre-filled with an empty string, so the map always holds
        // the full key set even when executeTask returns early.
        this.name = taskName;
        this.taskScene = taskScene;
        this.taskID = taskId;
        this.type = taskType;
        result = new HashMap<>();
        data = new HashMap<>();
        data.putAll(extra);
        result.put("taskScene", taskScene);
        result.put("taskid", String.valueOf(taskId));
        result.put("event_id", CosSigUtil.getUUID());
        result.put("event_type", taskName);
        result.put("network_type", "");
        result.put("client_addr", "");
        result.put("filename", "");
        result.put("filesize", "");
        result.put("client_path", "");
        result.put("server_path", "");
        result.put("upload_time", "");
        result.put("event_code", "");
        result.put("event_total_time", "");
    }

    /**
     * 执行之前检查file/authcode/url，避免executeTask执行时出现无效参数错误
     */
    @Override
    public boolean checkParamValid(){
        // Each required entry must be present and non-empty, and the first one missing makes the
        // whole check fail; the type key only has to exist, and its value is not checked.
        if(data == null){
            return false;
        }
        if(!data.containsKey("type")){
            return false;
        }
        //检查参数logPath
        if (data.containsKey("logPath") && data.get("logPath") != null && data.get("logPath").length() >= 1) {
            logPathParam = data.get("logPath");
        } else {
            return false;
        }
        //检查参数authCode
        if (data.containsKey("authCode") && data.get("authCode") != null && data.get("authCode").length() >= 1) {
            authCodeParam = data.get("authCode");
        } else {
            return false;
        }
        //检查参数authCodes
        if (data.containsKey("authCodes") && data.get("authCodes") != null && data.get("authCodes").length() >= 1) {
            authCodesParam = data.get("authCodes");
        } else {
            return false;
        }
        //检查参数url
        if (data.containsKey("url") && data.get("url") != null && data.get("url").length() >= 1) {
            urlParam = data.get("url");
        } else {
            return false;
        }
        //检查参数destName
        if (data.containsKey("destName") && data.get("destName") != null && data.get("destName").length() >= 1) {
            destNameParam = data.get("destName");
        } else {
            return false;
        }
        //检查bucket/method/maxFileNum/maxFileSize/sensitiveInfo
        if(!data.containsKey("bucket") || data.get("bucket") == null || data.get("bucket").length() < 1){
            data.put("bucket", "transceivertool");//缺省
        }

        if(!data.containsKey("method") || data.get("method") == null || data.get("method").length() < 1){
            data.put("method", "tdm-binary");//缺省
        }
        methodParam = data.get("method");

        // A missing maxFileNum gives a null to parseInt, which throws and lands in the catch; so
        // missing, unparsable and out-of-range values all become 10, e.g. "0" or "25" become 10
        // and "3" stays 3.
        try {
            int filenum = Integer.parseInt(data.get("maxFileNum"));
            if(1 <= filenum && filenum <= 10) {
                maxFileNumParam = filenum;
            } else {
                data.put("maxFileNum", String.valueOf(10));
                maxFileNumParam = 10;
            }
        } catch (Exception ex){
            data.put("maxFileNum", String.valueOf(10));
            maxFileNumParam = 10;
        }

        // Limits the total source size to the range 1 to 104857600 bytes, with the same fallback
        // rules as maxFileNum; the value is parsed as an int, so larger numeric strings fail to
        // parse and also get the cap.
        try {
            int filesize = Integer.parseInt(data.get("maxFileSize"));
            if(1 <= filesize && filesize <= 100*1024*1024) {
                maxFileSizeParam = filesize;
            } else {
                data.put("maxFileSize", String.valueOf(100*1024*1024));
                maxFileSizeParam = 100*1024*1024;
            }
        } catch (Exception ex){
            data.put("maxFileSize", String.valueOf(100*1024*1024));
            maxFileSizeParam = 100*1024*1024;
        }

        if(!data.containsKey("sensitiveInfo") || data.get("sensitiveInfo") == null){
            data.put("sensitiveInfo", "");//缺省
        }

        return true;
    }

    /**
     * 指定文件上传任务TransferFileTask的具体执行方法
     */
    @Override
    public void executeTask(){
        // startTime feeds event_total_time, which the finally block writes on every exit path,
        // including early returns.
        long startTime = System.currentTimeMillis();
        LogUtil.i("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Begin: msg=%s,startTimeStamp=%d",
                taskID, data.toString(), startTime));

        try {
            //************** 同步校验文件 begin ***************//
            //检查logPath是否符合隐私要求，相对路径转换为外部文件目录下的路径
            if(! checkFileGDPR(logPathParam)){
                status = TaskStatus.FAILED.getKey();
                errorCode = ErrorCode.ERROR_PRIVATE_FILE.getKey();
                LogUtil.e("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Failed: checkFileGDPR fail"
                        , taskID));
                return;
            }
            result.put("filename", data.get("logPath"));
            result.put("client_path", data.get("logPath"));
            result.put("server_path", data.get("destName"));
            result.put("network_type", TransceiverManager.getInstance().netaccesstype);
            result.put("client_addr", TransceiverManager.getInstance().localIp4);
            String logFilepath = logPathParam;
            // A path without a leading slash is treated as a name under the external files
            // directory, e.g. "111.log" becomes exFileDir + "/111.log".
            if(! logFilepath.startsWith("/")) {//非绝对路径，当成文件名 111.log
                logFilepath = FileUtil.getExFileDir(TransceiverManager.getInstance().getAppContext()) + File.separator + logFilepath;
            }

            //将绝对目录下的文件列表生成文件对象数组ArrayList: 降序，最后修改文件在最前面
            ArrayList<UploadFileInfo> srcFilelists = getFileListOrderByTimeDesc(logFilepath);
            // An empty list covers a missing path, an unreadable directory, no regex match, or a
            // pattern that does not compile.
            if(srcFilelists.size() == 0) {
                status = TaskStatus.FAILED.getKey();
                errorCode = ErrorCode.ERROR_SYSTEM_FILELIST_EMPTY.getKey();
                LogUtil.e("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Failed: Get src filelist is empty"
                        , taskID));
                return;
            }

            //1. srcFilelists.size()>1,一次性有maxFileNum个日志文件, 把它们都拆分成单个任务(带authcode/desName/logPath)加入任务队列
            if (srcFilelists.size() > 1) {
                // 1.1 检查maxFileNum及对应的authcode数
                String[] separators = authCodesParam.split(";;");//将authcodes字符串分隔开
                // Requires at least maxFileNum codes after the first ";;" segment; e.g. "a;;b;;c"
                // with maxFileNum 2 splits into 3 parts, 3 - 1 = 2 is not below 2, so the task
                // proceeds.
                if ((separators.length - 1) < maxFileNumParam) {//authcode个数少于最大文件个数
                    status = TaskStatus.FAILED.getKey();
                    errorCode = ErrorCode.ERROR_PARAM_TASK_INVALID.getKey();
                    LogUtil.e("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Failed: maxFileNum=%d,authcode.size=%d"
                            , taskID, maxFileNumParam, separators.length));
                    return;
                }

                // 1.2 分割任务，按列表顺序，把每个文件分割成一个任务，逐个新添加到任务队列
                int index = 0;
                // Files are taken newest first, up to maxFileNum; the pre-increment means the
                // first file gets separators[1] and destName suffix _1, the second separators[2]
                // and _2, so separators[0] is not used here.
                for (UploadFileInfo srcFile : srcFilelists) {
                    if ( index < maxFileNumParam) {
                        String authcode = separators[++index];
                        //云端单文件名
                        String destname = String.format(Locale.getDefault(), "%s_%d", destNameParam, index);
                        String srcFilepath = srcFile.fileHandle.getPath();
                        // Each child gets its own copy of data with one concrete file path, so
                        // when it runs the listing yields a single file and the child goes down
                        // the zip-and-upload path.
                        Map<String, String> msg = new HashMap<>(data);
                        msg.put("authCode", authcode);
                        msg.put("destName", destname);
                        msg.put("logPath", srcFilepath);
                        //创建单个日志上传任务
                        TransferFileTask newTask = new TransferFileTask(name, taskID, "log", msg, taskScene);
                        TransceiverManager.getInstance().addTaskList(1, newTask);
                        LogUtil.i("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d add task: logPath=%s,destName=%s"
                                , taskID, srcFilepath, destname));
                    } else {
                        break;
                    }
                }
                // The parent counts as done once children are queued; upload results are recorded
                // by the child tasks.
                status = TaskStatus.DONE.getKey();
                errorCode = ErrorCode.SUCCESS.getKey();
                return;
            }

            //2. 压缩并上传日志文件
            //2.1获取不超过maxFileNum个文件的总大小
            long fileSize = getFileSize(srcFilelists, maxFileNumParam);
            result.put("filesize", String.valueOf(fileSize));
            if ( fileSize > maxFileSizeParam || fileSize < 1) {//检查文件大小限制
                status = TaskStatus.FAILED.getKey();
                errorCode = ErrorCode.ERROR_SYSTEM_FILE_SIZE.getKey();
                LogUtil.e("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Failed: Src fileSize is not ok: %d"
                        , taskID, fileSize));
                return;
            }

            //2.3 需要压缩，srcFilelists.size()==1，一个日志文件或文件夹，需要压缩成zip
            String exFileDir = FileUtil.getExFileDir(TransceiverManager.getInstance().getAppContext());
            if(exFileDir == null || exFileDir.length()==0) {
                status = TaskStatus.FAILED.getKey();
                errorCode = ErrorCode.ERROR_SYSTEM_IO.getKey();
                LogUtil.e("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Failed: can not get exFileDir"
                        , taskID));
                return;
            }
            String zipDirString;
            // Builds the zip directory with exactly one slash between exFileDir and
            // ENQSDK/zipfiles/, whether or not exFileDir already ends with one.
            if(!exFileDir.endsWith("/")) {
                zipDirString = String.format("%s/ENQSDK/zipfiles/", exFileDir);
            } else {
                zipDirString = String.format("%sENQSDK/zipfiles/", exFileDir);
            }
            File zipsDir = new File(zipDirString);
            if (!zipsDir.exists()) {
                LogUtil.v("ENQSDK", String.valueOf(zipsDir.mkdirs()));
            }

            //压缩文件
            String zipFilepath = String.format("%s%s", zipDirString, new File(destNameParam).getName());
            errorCode = compressFile(srcFilelists, zipFilepath, maxFileNumParam);
            // t1 is taken after compression, so upload_time measures only the upload call.
            long t1 = System.currentTimeMillis();
            LogUtil.v("ENQSDK", String.valueOf(t1));
            // Any compression error, or a zip missing afterwards, is reported as
            // ERROR_SYSTEM_COMPRESS, replacing the more specific code from compressFile.
            if (errorCode != ErrorCode.SUCCESS.getKey() || !FileUtil.checkFileExsits(zipFilepath)) {
                status = TaskStatus.FAILED.getKey();
                errorCode = ErrorCode.ERROR_SYSTEM_COMPRESS.getKey();
                LogUtil.e("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Failed: Compress zip file %s"
                        , taskID, zipFilepath));
                return;
            }

            //压缩包大小不超过20MB
            long zipFileSize = FileUtil.getFileSize(zipFilepath);
            // The 20 MB cap (20971520 bytes) applies to the compressed archive, separately from
            // maxFileSize, which limits the source files.
            if (zipFileSize > 20*1024*1024L || zipFileSize < 1) {
                status = TaskStatus.FAILED.getKey();
                errorCode = ErrorCode.ERROR_SYSTEM_FILE_SIZE.getKey();
                LogUtil.e("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Failed: compressed filesize is not ok: %d"
                        , taskID, zipFileSize));
                return;
            }

            //2.4 上传压缩包
            errorCode = ReportBase.getInstance().upload2Tdm(zipFilepath, destNameParam, urlParam,
                                                            authCodeParam, methodParam);

            long t2 = System.currentTimeMillis();
            result.put("upload_time", String.valueOf(t2 - t1));
            // A null HTTP response is treated as a timeout and marked REDO, so it can be retried;
            // any other non-success code is a final failure.
            if (errorCode == ErrorCode.SUCCESS.getKey()) {
                status = TaskStatus.DONE.getKey();
            } else if(errorCode == ErrorCode.ERROR_HTTP_RESP_NULL.getKey()){//cos服务器超时
                status = TaskStatus.REDO.getKey();
                LogUtil.e("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Fail:response is null(timeout) "
                        , taskID));
            } else {
                status = TaskStatus.FAILED.getKey();
                LogUtil.e("ENQSDK", String.format(Locale.getDefault(),
                            "TaskId=%d Faild:cos server error(reporter invalid/auth fail/parse fail) "
                            , taskID));
            }
        } catch (Exception e) {
            // Any unexpected runtime exception becomes ERROR_TASK_FAIL_UNKNOWN, and the finally
            // block still records event_code and timing.
            status = TaskStatus.FAILED.getKey();
            errorCode = ErrorCode.ERROR_TASK_FAIL_UNKNOWN.getKey();
            LogUtil.i("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d Fail:%s", taskID, e.toString()));
        } finally {
            LogUtil.i("ENQSDK", String.format(Locale.getDefault(), "TaskId=%d End ", taskID));
            // event_code takes whatever errorCode holds at exit, including codes set by the early
            // returns above.
            result.put("event_code", String.valueOf(errorCode));
            long endTimeStamp = System.currentTimeMillis();
            result.put("event_total_time", String.valueOf(endTimeStamp - startTime));
        }
    }

    //获取不超过fileNum的文件总大小(字节大小)
    private long getFileSize(ArrayList<UploadFileInfo> fileList, int fileNum) {
        // Sums the sizes captured when each UploadFileInfo was built, for the first fileNum
        // entries, which are the newest files given the list order; fileNum outside 1..10 returns
        // 0.
        long fileSizeTotal = 0;

        if(fileNum < 1 || fileNum >10 ){
            return fileSizeTotal;
        }

        int count = 0;
        for (UploadFileInfo file : fileList) {
            if (count < fileNum) {
                fileSizeTotal += file.fileSize;
                count++;
            } else {
                break;
            }
        }
        return fileSizeTotal;
    }

    //压缩文件目录（可能由多个文件组成）
    private int compressFile(ArrayList<UploadFileInfo> fileList, String zipfilePath, int fileNum) {
        // Returns SUCCESS unless a stream throws, and maps FileNotFoundException to
        // ERROR_SYSTEM_NO_FILE and other IOExceptions to ERROR_SYSTEM_IO.
        int compressRet = ErrorCode.SUCCESS.getKey();
        File zipFile = new File(zipfilePath);
        FileInputStream in = null;
        ZipOutputStream out = null;

        try {
            out = new ZipOutputStream(new FileOutputStream(zipFile)); //创建zip流
            int filecount = 0;
            // Files are written in list order, and each entry is named by the bare file name, so
            // directory structure is not kept in the archive.
            for (UploadFileInfo srcfdInfo : fileList) {
                in = new FileInputStream(srcfdInfo.fileHandle);
                ZipEntry entry = new ZipEntry(srcfdInfo.fileHandle.getName()); //获取待压缩的文件名
                out.putNextEntry(entry);

                // Copies the file in 1024-byte chunks until read returns -1, then closes that
                // input before opening the next one.
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                in.close();

                // Stops after fileNum entries, counting only files that were written.
                if ((++filecount) >= fileNum) {
                    break;
                }
            }
            out.close();
        } catch (FileNotFoundException e) {
            compressRet = ErrorCode.ERROR_SYSTEM_NO_FILE.getKey();
        } catch (IOException e) {
            compressRet = ErrorCode.ERROR_SYSTEM_IO.getKey();
        } finally {
            // Closes whatever is still open if an exception left a stream open, and a close
            // failure here does not change compressRet.
            try {
                if(out != null) {
                    out.close();
                }
                if(in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return compressRet;
    }

    /**
     * 传入一个文件或文件夹路径，或以文件名正则结尾的路径，获取匹配的文件列表
     */
    private ArrayList<UploadFileInfo> getFileListOrderByTimeDesc(String srcpathStr) {
        ArrayList<UploadFileInfo> desFileList = new ArrayList<>();
        //处理结尾是/
        if(null != srcpathStr && srcpathStr.endsWith("/")){
            srcpathStr = srcpathStr.substring(0, srcpathStr.length()-1);
        }

        // A path that does not exist is read as directory + file-name regex, e.g.
        // "/data/x/logs/app_.*\.log" lists /data/x/logs and keeps files whose whole name matches.
        if(! FileUtil.checkFileExsits(srcpathStr)){
            String[] dirs = srcpathStr.split("/");
            // Needs at least two real segments: "/a" splits into "" and "a" (length 2), which
            // returns an empty list.
            if(dirs.length < 3) {
                return desFileList;
            }
            String fileNamePatter = dirs[dirs.length - 1];//文件名正则
            Pattern p;
            try {
                p = Pattern.compile(fileNamePatter);
            } catch (Exception e) {
                e.printStackTrace();
                return desFileList;
            }

            StringBuilder dirPath = new StringBuilder();
            // Rebuilds the parent directory from every segment except the last, skipping empty
            // segments so repeated slashes collapse.
            for (int index = 0; index < dirs.length-1; index++) {
                if(dirs[index].length()>0) {
                    dirPath.append("/").append(dirs[index]);
                }
            }
            File fdpath = new File(dirPath.toString());
            if (fdpath.isFile()) { //单个文件，包含在列表中
                desFileList.add(new UploadFileInfo(fdpath));
            } else if (fdpath.isDirectory()) { //是否为文件夹，且文件名匹配，列表添加
                File[] files = fdpath.listFiles();
                if(files == null) {//无法列出文件，列表返回空
                    return desFileList;
                }
                for (File file : files) {
                    // Only regular files directly in the directory are considered; subdirectories
                    // are not searched.
                    if (file.isFile()) {
                        if(p.matcher(file.getName()).matches()) {
                            desFileList.add(new UploadFileInfo(file));
                        }
                    }
                }
            }
            // 按时间降序
            Collections.sort(desFileList);
            Collections.reverse(desFileList);
            return desFileList;
        }

        File srcPath = new File(srcpathStr);
        // An existing file yields a one-element list, and an existing directory yields all its
        // direct regular files with no name filter.
        if (srcPath.isFile()) { //单个文件，包含在列表中
            desFileList.add(new UploadFileInfo(srcPath));
        } else if (srcPath.isDirectory()) { //是否为文件夹，列表添加所有文件
            File[] files = srcPath.listFiles();
            if(files == null) {//无法列出文件，列表返回空
                return desFileList;
            }
            for (File file : files) {
                if (file.isFile()) {
                    desFileList.add(new UploadFileInfo(file));
                }
            }
        }
        // 按时间降序
        Collections.sort(desFileList);
        Collections.reverse(desFileList);
        return desFileList;
    }

    //文件是否符合隐私协议
    private boolean checkFileGDPR(String filepath) {
        // Fails closed when the external directory or package name cannot be determined.
        String exFileDir = FileUtil.getExFileDir(TransceiverManager.getInstance().getAppContext());
        String packageName = TransceiverManager.getInstance().getAppContext().getPackageName();
        if (null == exFileDir || exFileDir.length()==0 || packageName == null || packageName.length()==0) {
            return false;
        }

        // Any ".." in the path is rejected, including inside a file name, so relative names cannot
        // climb out of the external files directory.
        if (filepath.contains("..")) {
            return false;
        }

        // An absolute path passes only if one segment equals the package name exactly, e.g.
        // "/storage/Android/data/com.x/files/a.log" passes for package com.x, while
        // "/storage/com.x.old/a.log" does not.
        if(filepath.startsWith("/")) {
            //绝对路径需包含以包名命名的目录
            for (String segment : filepath.split("/")) {
                if (segment.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }

        // Relative names pass because executeTask places them under the app's external files
        // directory.
        return true;
    }

    /**
     * Captures modification time and size once, when the object is built, so later sorting and
     * size totals use that snapshot rather than the file's current state.
     */
    public static class UploadFileInfo implements Comparable<UploadFileInfo> {
        private File   fileHandle;
        private long    modifyTime;
        private long    fileSize;

        private UploadFileInfo(File fd){
            fileHandle = fd;
            modifyTime = fd.lastModified();//最近修改时间
            fileSize = fd.length();//大小：字节
        }

        // 按照修改时间升序比较
        @Override
        public int compareTo(UploadFileInfo f){
            // Orders by modification time, oldest first; callers reverse the sorted list to get
            // newest first.
            return Long.compare(modifyTime, f.modifyTime);
        }
    }
}
