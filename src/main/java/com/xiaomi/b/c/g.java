/*
 * Keeps a text file of per-key numeric totals, one line per key in the form key%%%n1#n2, where the
 * key joins four record fields with '#'. The array overload of a merges records into the file: it
 * takes an exclusive lock on a sibling ".lock" file, reads every line into a map with b, adds each
 * record's two numbers onto any valid stored pair, and rewrites the whole file. The Context
 * overload reads the file under the same lock and rebuilds a record from each line through d and
 * the pair parser. It returns the b() string of each rebuilt record and deletes the lock file
 * afterwards.
 */
package com.xiaomi.b.c;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class g {
	/**
	 * Sets the record's b and c_4 from the pair parsed from the value text, and returns null when
	 * the record or the pair is missing so that the caller skips the line.
	 */
	private static com.xiaomi.b.a.c a(com.xiaomi.b.a.c perfRecord, String buffer) {
		if (perfRecord == null) {
			return null;
		}
		long[] stats = a(buffer);
		if (stats == null) {
			return null;
		}
		perfRecord.b = stats[0];
		perfRecord.c_4 = stats[1];
		return perfRecord;
	}
    /**
     * The key order e, f, g, a must match the order d reads it back in. For example, e=1, f="x",
     * g=2, a=3 gives "1#x#2#3".
     */
    public static String a(com.xiaomi.b.a.c perfRecord) {
        return perfRecord.e + "#" + perfRecord.f + "#" + perfRecord.g + "#" + perfRecord.a;
    }
    
    public static void a(String str, com.xiaomi.b.a.d[] entries) {
		if (entries == null || entries.length <= 0 || TextUtils.isEmpty(str)) {
			return;
		}
		FileLock fl = null;
		RandomAccessFile raf = null;
		try {
			File file = new File(str + ".lock");
			com.xiaomi.push.c.b(file);
			raf = new RandomAccessFile(file, "rw");
			// Blocks until this process holds an exclusive lock on the ".lock" file, so the read,
			// merge and rewrite below run as one step against any reader that also locks it.
			fl = raf.getChannel().lock();

			HashMap<String, String> readMap = b(str);
			for (com.xiaomi.b.a.d entry : entries) {
				if (entry != null) {
					// An entry of another subtype throws here, and the catch below then ends the
					// merge before anything is written.
					com.xiaomi.b.a.c perfRecord = (com.xiaomi.b.a.c) entry;
					String key = a(perfRecord);
					long total_cost = perfRecord.b;
					long avg_cost = perfRecord.c_4;
					// Records with an empty key, b at or below zero, or negative c_4 are left out
					// of the merge.
					if (!(TextUtils.isEmpty(key) || total_cost <= 0 || avg_cost < 0)) {
						a(readMap, key, total_cost, avg_cost);
					}
				}
			}
			a(str, readMap);
		} catch (Throwable th) {
			com.xiaomi.a.a.a.c.c("failed to write perf to file ");
		} finally {
			// The lock is released only while still valid, and the RandomAccessFile is then handed
			// to the helper whether or not the merge failed.
			if (fl != null && fl.isValid()) {
				try {
					fl.release();
				} catch (IOException e) {
					com.xiaomi.a.a.a.c.a(e);
				}
			}
			com.xiaomi.push.c.a(raf);
		}
	}

	// Adds the given values to the ones already stored under the key, if those are valid.
	private static void a(HashMap<String, String> hashMap, String str, long total_cost, long avg_cost) {
		String stored = (String) hashMap.get(str);
		if (!TextUtils.isEmpty(stored)) {
			long[] stats = a(stored);
			if (stats != null && stats[0] > 0 && stats[1] >= 0) {
				avg_cost += stats[1];
				total_cost += stats[0];
			}
		}
		// For example, a stored "10#4" plus incoming 5 and 1 gives "15#5". An invalid stored pair
		// such as "0#4" is overwritten by the incoming values alone.
		hashMap.put(str, total_cost + "#" + avg_cost);
	}
    
    /**
     * Extra parts after the second are ignored, and fewer than two parts give {0, 0}. A
     * non-numeric part or a null buffer returns null. For example, " 7 # 3#9" gives {7, 3}.
     */
    public static long[] a(String buffer) {
		long[] stats = new long[2];
		try {
			String[] splits = buffer.split("#");
			if (splits.length >= 2) {
				stats[0] = Long.parseLong(splits[0].trim());
				stats[1] = Long.parseLong(splits[1].trim());
			}
			return stats;
		} catch (Exception e) {
			com.xiaomi.a.a.a.c.a(e);
			return null;
		}
	}

    /**
     * Rebuilds a record from an "e#f#g#a" key and returns null when there are fewer than four
     * parts or any part is empty. A number that fails to parse is caught here.
     */
    private static com.xiaomi.b.a.c d(String buffer) {
        com.xiaomi.b.a.c perfRecord = null;
        try {
            String[] fields = c(buffer);
            if (fields == null || fields.length < 4 || TextUtils.isEmpty(fields[0]) || TextUtils.isEmpty(fields[1]) || TextUtils.isEmpty(fields[2]) || TextUtils.isEmpty(fields[3])) {
                return null;
            }
            perfRecord = com.xiaomi.b.a.c.c();
            perfRecord.e = Integer.parseInt(fields[0]);
            perfRecord.f = fields[1];
            perfRecord.g = Integer.parseInt(fields[2]);
            perfRecord.a = Integer.parseInt(fields[3]);
        } catch (Exception e) {
            com.xiaomi.a.a.a.c.c("parse per key error");
        }
        return perfRecord;
    }
    
    private static String[] c(String buffer) {
        if (TextUtils.isEmpty(buffer)) {
            return null;
        }
        return buffer.split("#");
    }

    public static List<String> a(Context ctx, String str) {
        List<String> arrayList = new ArrayList<>();
        if (!TextUtils.isEmpty(str) && new File(str).exists()) {
            BufferedReader br = null;
            FileLock fl = null;
            RandomAccessFile raf = null;
            File file = null;
            try {
                file = new File(str + ".lock");
                com.xiaomi.push.c.b(file);
                raf = new RandomAccessFile(file, "rw");
                fl = raf.getChannel().lock();
                br = new BufferedReader(new FileReader(str));
                while (true) {
                    String readLine = br.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // A line counts only when it has non-empty text both before and after the
                    // first "%%%". Any further "%%%" parts are ignored.
                    String[] split = readLine.split("%%%");
                    if (split.length >= 2 && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])) {
                        com.xiaomi.b.a.c perfRecord = d(split[0]);
                        com.xiaomi.b.a.c parseRecordStats = a(perfRecord, split[1]);
                        if (parseRecordStats != null) {
                            arrayList.add(parseRecordStats.b());
                        }
                    }
                }
            } catch (Exception e) {
                com.xiaomi.a.a.a.c.a(e);
            } finally {
                if (fl != null && fl.isValid()) {
                    try {
                        fl.release();
                    } catch (IOException e) {
                        com.xiaomi.a.a.a.c.a(e);
                    }
                }
                com.xiaomi.push.c.a(raf);
                com.xiaomi.push.c.a(br);
                // The lock file is removed after every read attempt, whether or not reading
                // succeeded.
                if (file != null) {
                    file.delete();
                }
            }
        }
        return arrayList;
    }
    
    /**
     * Takes no lock of its own, because the merge caller already holds it. A missing file or empty
     * path gives an empty map. A repeated key keeps its last value, and a read error keeps the
     * lines read before it.
     */
    private static HashMap<String, String> b(String str) {
		HashMap<String, String> hashMap = new HashMap<>();
		if (TextUtils.isEmpty(str) || !new File(str).exists()) {
			return hashMap;
		}
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(str));
            while (true) {
                String readLine = br.readLine();
                if (readLine == null) {
                    break;
                }
                String[] split = readLine.split("%%%");
                if (split.length >= 2 && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])) {
                    hashMap.put(split[0], split[1]);
                }
            }
        } catch (Exception e) {
            com.xiaomi.a.a.a.c.a(e);
        } finally {
            com.xiaomi.push.c.a(br);
        }
		return hashMap;
	}

	/**
	 * Deletes the file and rewrites one key%%%value line per entry, in HashMap iteration order. An
	 * empty or null map leaves the existing file as it is.
	 */
	private static void a(String str, HashMap<String, String> hashMap) {
		if (!(TextUtils.isEmpty(str) || hashMap == null || hashMap.size() == 0)) {
			File file = new File(str);
			if (file.exists()) {
				file.delete();
			}
			BufferedWriter bufferedWriter = null;
			try {
				bufferedWriter = new BufferedWriter(new FileWriter(file));
				for (String key : hashMap.keySet()) {
					bufferedWriter.write(key + "%%%" + ((String) hashMap.get(key)));
					bufferedWriter.newLine();
				}
				
			} catch (Exception e) {
				com.xiaomi.a.a.a.c.a(e);
				
			} finally {
				com.xiaomi.push.c.a(bufferedWriter);
			}
		}
	}
}
