/*
 * Keeps the pending tasks in an id-keyed map in memory and mirrors it to a JSON file whose keys
 * are task ids and whose values are each task's raw JSON. init must run after the app context
 * exists: it sets the file path and reloads the map from the file. addTaskCache and delTask then
 * rewrite the whole file on every change. All public methods are synchronized on the singleton.
 */
package com.fensavio.transceiver.transceivertool.util;

import com.fensavio.transceiver.TransceiverManager;
import com.fensavio.transceiver.transceivertool.json.TaskConfigSub;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * 云端下发、尚未执行完的任务缓存：按任务 id 存在 ENQSDK/taskcache 文件里，进程重启后由 init 读回。
 */
public class TaskCacheManager {
    private static final String TAG = "ENQSDK";
    private static final String CACHE_FILE = "taskcache";
    private static final TaskCacheManager INSTANCE = new TaskCacheManager();

    /**
     * Insertion order is kept, so getAllTask lists tasks in the order they were first added;
     * replacing an existing id keeps its position.
     */
    private final LinkedHashMap<String, TaskConfigSub> tasks = new LinkedHashMap<>();
    private String cachePath = "";

    private TaskCacheManager() {
    }

    public static TaskCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        String dir = FileUtil.getExFileDir(TransceiverManager.getInstance().getAppContext());
        // Without a directory, cachePath stays as it was ("" on first use), and save then writes
        // nothing, leaving the cache memory-only.
        if (dir.length() == 0) {
            LogUtil.e(TAG, "[TaskCacheManager.init] no file dir");
            return;
        }
        cachePath = String.format("%s/ENQSDK/%s", dir, CACHE_FILE);
        tasks.clear();
        if (!FileUtil.checkFileExsits(cachePath)) {
            return;
        }
        try {
            JSONObject all = new JSONObject(FileUtil.getStringFromFile(cachePath));
            Iterator<String> it = all.keys();
            while (it.hasNext()) {
                String id = it.next();
                TaskConfigSub task = new TaskConfigSub();
                // Entries that fail parseJson are dropped. If an exception occurs midway, the
                // tasks loaded before it are kept.
                if (task.parseJson(all.getJSONObject(id))) {
                    tasks.put(id, task);
                }
            }
            LogUtil.i(TAG, "[TaskCacheManager.init] cached tasks:" + tasks.size());
        } catch (Exception e) {
            LogUtil.e(TAG, "[TaskCacheManager.init] read cache failed:" + e);
        }
    }

    public synchronized void addTaskCache(String taskId, TaskConfigSub task) {
        tasks.put(taskId, task);
        save();
    }

    public synchronized void delTask(String taskId) {
        if (tasks.remove(taskId) != null) {
            save();
        }
    }

    public synchronized ArrayList<TaskConfigSub> getAllTask() {
        // Returns a new list, so callers can iterate while tasks are added or removed; the task
        // objects themselves are shared.
        return new ArrayList<>(tasks.values());
    }

    private void save() {
        if (cachePath.length() == 0) {
            return;
        }
        try {
            JSONObject all = new JSONObject();
            for (String id : tasks.keySet()) {
                TaskConfigSub task = tasks.get(id);
                // Only tasks with a rawObj are written, so a task without one stays in memory but
                // is gone after the next init.
                if (task.rawObj != null) {
                    all.put(id, task.rawObj);
                }
            }
            FileUtil.saveFile(cachePath, all.toString());
        } catch (Exception e) {
            LogUtil.e(TAG, "[TaskCacheManager.save] failed:" + e);
        }
    }
}
