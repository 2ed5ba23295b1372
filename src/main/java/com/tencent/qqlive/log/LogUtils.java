/*
 * Packages log files into a zip and turns xlog files back into readable text. decryptXLogFile
 * dispatches on extension: a zip is extracted beside itself with each xlog inside decoded, while a
 * single xlog is decoded to a .log sibling. Decoding scans the raw bytes for a record whose header
 * and end marker check out, then walks record by record, inflating compressed payloads into the
 * output. writeLogPackage writes the given files, extra files and optionally a logcat dump as
 * entries of one zip stream.
 */
package com.tencent.qqlive.log;

import com.tencent.qqlive.utils.BaseUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class LogUtils {
	private static final String TAG = "LogUtils";
	
	/**
	 * Record start markers; the first byte of each record is one of these, and it selects the key
	 * length in the header and how the payload is decoded.
	 */
	private final static int MAGIC_COMPRESS_START = 0x04;

	private final static int MAGIC_NO_COMPRESS_START = 0x03;

	private final static int MAGIC_COMPRESS_START1 = 0x05;

	private final static int MAGIC_COMPRESS_START2 = 0x07;

	private final static int MAGIC_NO_COMPRESS_START1 = 0x06;

	private final static int MAGIC_NO_COMPRESS_NO_CRYPT_START = 0x08;

	private final static int MAGIC_COMPRESS_NO_CRYPT_START = 0x09;

	/**
	 * Byte that must directly follow each record's payload.
	 */
	private final static int MAGIC_END = 0;

	/**
	 * Returns null both for names ending in neither .xlog nor .zip and for any exception while
	 * decoding, so callers cannot tell the two apart.
	 */
	public static File decryptXLogFile(File xlogFile) {
		File decryptFile = null;
		String path = xlogFile.getName();
		try {
			if (path.endsWith(".xlog")) {
				decryptFile = decryptXlogFile(xlogFile);
			} else if (path.endsWith(".zip")) {
				decryptFile = decryptZip(xlogFile);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return decryptFile;
	}

	private static File decryptZip(File zipFile) throws Exception {
		String zipFileName = zipFile.getName();
		// Drops the last four characters, e.g. logs.zip is extracted into a directory named logs
		// beside the zip.
		zipFileName = zipFileName.substring(0, zipFileName.length() - 4);

		File descDir = new File(zipFile.getParentFile(), zipFileName);

		if (!descDir.exists()) {
			descDir.mkdirs();
		}

		FileInputStream input = null;
		byte[] buffer = new byte[8192];

		try {
			input = new FileInputStream(zipFile);
			ZipInputStream zipInput = new ZipInputStream(input);

			ZipEntry ze = null;
			while ((ze = zipInput.getNextEntry()) != null) {
				String zeName = ze.getName();
				// Any entry name containing "../" aborts the whole extraction with an exception,
				// leaving files already extracted in place.
				if (zeName != null && zeName.contains("../")) {
					throw new IllegalArgumentException("文件夹不能用../命名");
				}

				if (!ze.isDirectory()) {
					File file = new File(descDir, zeName);
					extractFile(zipInput, buffer, file);
					// The decoded .log is written next to the extracted .xlog, which is kept.
					if (zeName.endsWith(".xlog")) {
						decryptXlogFile(file);
					}
				} else {
					new File(descDir, zeName).mkdirs();
				}

				zipInput.closeEntry();
			}

			zipInput.close();
		} finally {
			if (null != input) {
				try {
					input.close();
				} catch (Exception e) {
					// Intentionally blank
				}
			}
		}

		return descDir;
	}

	/**
	 * Reads the whole file into memory, decodes it and writes the text to a .log path in the same
	 * directory, returning that file.
	 */
	private static File decryptXlogFile(File xlogFile) throws Exception {
		FileInputStream fileInput = null;
		FileOutputStream fileOutput = null;

		try {
			// The length is cast to int, so the file must fit in one byte array.
			byte[] xlogData = new byte[(int) xlogFile.length()];
			fileInput = new FileInputStream(xlogFile);
			DataInputStream dataInput = new DataInputStream(fileInput);
			// read file data.
			dataInput.readFully(xlogData);
			fileInput.close();
			fileInput = null;

			String filePath = xlogFile.getAbsolutePath();
			// e.g. /x/a.xlog becomes /x/a.log; a name without the suffix gets .log appended.
			if (filePath.endsWith(".xlog")) {
				filePath = filePath.substring(0, filePath.length() - 5) + ".log";
			} else {
				filePath = filePath + ".log";
			}

			fileOutput = new FileOutputStream(filePath);

			final int BUFFERSIZE = 8 * 1024;
			BufferedOutputStream buffOutput = new BufferedOutputStream(fileOutput, BUFFERSIZE);
			decodeXLog(xlogData, buffOutput);
			// Flushing the buffered stream pushes the last decoded bytes to the file before the
			// finally block closes the underlying stream.
			buffOutput.flush();

			return new File(filePath);
		} finally {
			if (fileInput != null) {
				try {
					fileInput.close();
				} catch (Exception e) {
					// Intentionally blank
				}
			}
			if (fileOutput != null) {
				try {
					fileOutput.close();
				} catch (Exception e) {
					// Intentionally blank
				}
			}
		}
	}

	/**
	 * Copies the current zip entry, read until the entry ends, into the given file, overwriting
	 * it.
	 */
	private static void extractFile(ZipInputStream zipInput, byte[] buffer, File file) throws IOException {
		BufferedOutputStream output = null;

		try {
			output = new BufferedOutputStream(new FileOutputStream(file));

			int count = -1;
			while ((count = zipInput.read(buffer)) != -1) {
				output.write(buffer, 0, count);
			}
		} finally {
			if (null != output) {
				try {
					output.close();
				} catch (Exception e) {
					// Intentionally blank
				}
			}
		}
	}

	/**
	 * Finds the first position where two consecutive records validate, then decodes records one
	 * after another until decodeBuffer reports -1; data with no valid start produces no output.
	 */
	private static void decodeXLog(byte[] data, OutputStream ops) throws IOException {
		int nStrartPos = getLogStartPos(data, 0, 2);
		if (nStrartPos < 0) {
			return;
		}

		int newStarPos;
		do {
			newStarPos = decodeBuffer(data, nStrartPos, ops);
			nStrartPos = newStarPos;
			if (nStrartPos < 0) {
				break;
			}
		} while (true);
	}

	/**
	 * Only the compressed markers produce output: MAGIC_COMPRESS_START and
	 * MAGIC_COMPRESS_NO_CRYPT_START inflate the payload where it lies, MAGIC_COMPRESS_START1 first
	 * joins its segments, and any other marker writes nothing.
	 */
	private static void decodeBytes(int magicStart, byte[] data, int pos, int len, OutputStream ops) throws IOException {
		byte[] uncompressData = null;

		if (MAGIC_COMPRESS_START == magicStart || MAGIC_COMPRESS_NO_CRYPT_START == magicStart) {
			uncompressData = data;
		} else if (MAGIC_COMPRESS_START1 == magicStart) {
			ByteArrayOutputStream stream = new ByteArrayOutputStream(len);

			int srcPos = pos;
			while (len > 0) {
				// Each segment is a two-byte little-endian length followed by that many bytes;
				// e.g. len 10 with a first segment of 3 copies 3 bytes and leaves len 5.
				int segLen = readShort(data, srcPos);
				srcPos += 2;
				stream.write(data, srcPos, segLen);
				srcPos += segLen;
				len = len - 2 - segLen;
			}

			uncompressData = stream.toByteArray();
			// The joined segments form a new array, so inflation starts at its beginning and
			// covers all of it.
			pos = 0;
			len = uncompressData.length;
		}

		if (null != uncompressData) {
			// The true flag makes Inflater expect raw deflate data with no zlib header or
			// checksum.
			Inflater decompresser = new Inflater(true);
			decompresser.setInput(uncompressData, pos, len);

			byte[] outData = new byte[4096];
			// Inflates in 4096-byte chunks until the stream ends or the input is used up;
			// malformed data stops this record but not later ones.
			while (!decompresser.finished() && !decompresser.needsInput()) {
				int resultLen = 0;
				try {
					resultLen = decompresser.inflate(outData);
					ops.write(outData, 0, resultLen);
				} catch (DataFormatException e) {
					e.printStackTrace();
					break;
				}
			}
		}

	}

	/**
	 * Little-endian 32-bit read: bytes 10 00 00 00 give 16. Each byte is masked to drop sign
	 * extension before it is shifted into place.
	 */
	private static int readInt(byte[] data, int pos) {
		int ret_num = 0;
		int setp = 0;
		ret_num |= data[pos + setp];
		ret_num &= 0x000000FF;

		setp += 1;
		int num = data[pos + setp];
		num &= 0x000000FF;
		num <<= 8 * setp;
		ret_num |= num;

		setp += 1;
		num = data[pos + setp];
		num &= 0x000000FF;
		num <<= 8 * setp;
		ret_num |= num;

		setp += 1;
		num = data[pos + setp];
		num &= 0x000000FF;
		num <<= 8 * setp;
		ret_num |= num;

		return ret_num;
	}

	/**
	 * Little-endian 16-bit read with a result from 0 to 65535; bytes 34 12 give 0x1234.
	 */
	private static int readShort(byte[] data, int pos) {
		int ret_num = 0;
		int setp = 0;
		ret_num |= data[pos + setp];
		ret_num &= 0x000000FF;

		setp += 1;
		int num = data[pos + setp];
		num &= 0x000000FF;
		num <<= 8 * setp;
		ret_num |= num;
		return ret_num;
	}

	/**
	 * Checks that a record starts at offset, fits in the buffer and ends with MAGIC_END, then
	 * recursively checks the next count - 1 records.
	 */
	private static boolean isGoodLogBuffer(byte[] buffer, int offset, int count) {
		// Reaching exactly the end of the buffer counts as valid, so the last record need not be
		// followed by another.
		if ((offset == buffer.length)) {
			return true;
		}

		int crypt_keylen = 4;
		byte magic_start = buffer[offset];
		if (MAGIC_COMPRESS_START == magic_start || (MAGIC_NO_COMPRESS_START == magic_start)
				|| (MAGIC_COMPRESS_START1 == magic_start)) {
			crypt_keylen = 4;
		} else if ((MAGIC_COMPRESS_START2 == magic_start) || (MAGIC_NO_COMPRESS_START1 == magic_start)
				|| (MAGIC_NO_COMPRESS_NO_CRYPT_START == magic_start)
				|| (MAGIC_COMPRESS_NO_CRYPT_START == magic_start)) {
			crypt_keylen = 64;
		} else {
			return false;
		}

		// Header layout: marker, two-byte seq, begin hour, end hour, four-byte length, then the
		// key; 13 bytes with a 4-byte key, 73 with a 64-byte key.
		int headerLen = 1 + 2 + 1 + 1 + 4 + crypt_keylen;
		// Requires room for the header plus two more bytes before the length field is read.
		if ((offset + headerLen + 1 + 1) > buffer.length) {
			return false;
		}

		// offset + headerLen - 4 - crypt_keylen is always offset + 5, the length field after the
		// five fixed leading bytes.
		int length = readInt(buffer, offset + headerLen - 4 - crypt_keylen);
		if ((offset + headerLen + length + 1) > buffer.length) {
			return false;
		}

		int nEndPos = offset + headerLen + length;

		// e.g. offset 0, 4-byte key and length 100: the byte at 113 must be MAGIC_END and the next
		// record starts at 114.
		if (buffer[nEndPos] != 0) {
			return false;
		} else if (1 < count) {
			return isGoodLogBuffer(buffer, nEndPos + 1, count - 1);
		} else {
			return true;
		}
	}

	/**
	 * Linear scan from offset for the first byte that is a known marker and passes isGoodLogBuffer
	 * for count records; returns -1 if none does.
	 */
	private static int getLogStartPos(byte[] buffer, int offset, int count) {
		int result = -1;
		boolean bFound = false;

		for (int i = offset; i < buffer.length; ++i) {
			switch (buffer[i]) {
			case MAGIC_COMPRESS_START:
			case MAGIC_COMPRESS_START1:
			case MAGIC_COMPRESS_START2:
			case MAGIC_NO_COMPRESS_START:
			case MAGIC_NO_COMPRESS_START1:
			case MAGIC_NO_COMPRESS_NO_CRYPT_START:
			case MAGIC_COMPRESS_NO_CRYPT_START:
				if (isGoodLogBuffer(buffer, i, count)) {
					result = i;
					bFound = true;
				}
				break;
			default:
				break;
			}

			if (bFound) {
				break;
			}
		}

		return result;
	}

	/**
	 * Decodes one record at offset, resynchronising with a forward scan if the bytes there are not
	 * a valid record, and returns the offset after its end byte, or -1 at the end of data or when
	 * no further record is found.
	 */
	private static int decodeBuffer(byte[] buffer, int offset, OutputStream ops) throws IOException {
		if (offset >= buffer.length) {
			return -1;
		}

		// Here a single valid record suffices, unlike the first search in decodeXLog, which
		// required two.
		if (!isGoodLogBuffer(buffer, offset, 1)) {
			if ((offset = getLogStartPos(buffer, offset, 1)) < 0) {
				return -1;
			}
		}

		int crypt_keylen = 4;
		byte magic_start = buffer[offset];
		if (MAGIC_COMPRESS_START == magic_start || (MAGIC_NO_COMPRESS_START == magic_start)
				|| (MAGIC_COMPRESS_START1 == magic_start)) {
			crypt_keylen = 4;
		} else if ((MAGIC_COMPRESS_START2 == magic_start) || (MAGIC_NO_COMPRESS_START1 == magic_start)
				|| (MAGIC_NO_COMPRESS_NO_CRYPT_START == magic_start)
				|| (MAGIC_COMPRESS_NO_CRYPT_START == magic_start)) {
			crypt_keylen = 64;
		} else {
			return -1;
		}

		int headerLen = 1 + 2 + 1 + 1 + 4 + crypt_keylen;
		int length = readInt(buffer, offset + headerLen - 4 - crypt_keylen);
		// seq sits at offset + 1 and the two hour bytes at offset + 3 and offset + 4.
		int seq = readShort(buffer, offset + headerLen - 4 - crypt_keylen - 2 - 2);
		int pos = offset + headerLen - 4 - crypt_keylen - 1;
		int begin_hour = buffer[pos - 1];
		int end_hour = buffer[pos];

		decodeBytes(magic_start, buffer, offset + headerLen, length, ops);

		// Skips header, payload and the MAGIC_END byte.
		return offset + headerLen + length + 1;
	}

	/**
	 * Writes a zip to ops with files first, then extraFiles, then a logcat.log entry; the stream
	 * is finished but not closed, so the caller still owns ops.
	 */
	public static void writeLogPackage(OutputStream ops, boolean isContainLogcat, List<File> files,
			long packageSizeTotal, List<File> extraFiles) throws IOException {
		
		String debug = "writeLogPackage() begin!  maxLength=" + packageSizeTotal;
		
		ZipOutputStream zipOutputStream = null;
		try {
			// With nothing to add no zip stream is created and nothing is written to ops, not even
			// an empty archive.
			if (!BaseUtils.isEmpty(files) || isContainLogcat || !BaseUtils.isEmpty(extraFiles)) {
				zipOutputStream = new ZipOutputStream(ops);
			}
			byte[] xlogFileBuffer = new byte[4096];
			
			if (!BaseUtils.isEmpty(files)) {
				long sumFileSize = 0;

				for (final File file : files) {
					// A cap of zero or less disables the limit. The cap is checked before each
					// file, so the last file added may overshoot it: with a 6 MB cap and files of
					// 4, 4 and 1 MB, the first two are added (8 MB) and the third is skipped.
					if(packageSizeTotal > 0 && sumFileSize >= packageSizeTotal){ //如果已超容量，则不再打包
						break;
					}
					
					final long newFileSize = file.length();
					// Empty or missing files are skipped and do not count towards the total.
					if (newFileSize <= 0) { //无效的文件
						continue;
					}
					
					sumFileSize += newFileSize; //累计文件总大小
					ZipEntry zipEntry = new ZipEntry(file.getName());
					zipEntry.setTime(file.lastModified());
					zipOutputStream.putNextEntry(zipEntry);

					try {
						BufferedInputStream input = new BufferedInputStream(new FileInputStream(file));
						int count = -1;
						try {
							while ((count = input.read(xlogFileBuffer)) != -1) {
								zipOutputStream.write(xlogFileBuffer, 0, count);
							}
						} finally {
							try {
								input.close();
							} catch (Exception e) {
								// Intentionally blank
							}
						}
					} catch (Exception e) {
						// A file that cannot be read leaves an empty or partial entry, and
						// packaging goes on with the next file.
						android.util.Log.e(TAG, e.toString(), e);
					} finally {
						try {
							zipOutputStream.closeEntry();
						} catch (IOException e) {
							// Intentionally blank
						}
					}
				}
			}
			
			// Extra files are not counted against the cap.
			if (!BaseUtils.isEmpty(extraFiles)) {
				for (File file : extraFiles) {
					long len = file.length();
					if(len > 0){
						ZipEntry zipEntry = new ZipEntry(file.getName());
						zipEntry.setTime(file.lastModified());
						zipOutputStream.putNextEntry(zipEntry);

						try {
							BufferedInputStream input = new BufferedInputStream(new FileInputStream(file));
							int count = -1;
							try {
								while ((count = input.read(xlogFileBuffer)) != -1) {
									zipOutputStream.write(xlogFileBuffer, 0, count);
								}
							} finally {
								try {
									input.close();
								} catch (Exception e) {
									// Intentionally blank
								}
							}
						} catch (Exception e) {
							android.util.Log.e(TAG, e.toString(), e);
						} finally {
							try {
								zipOutputStream.closeEntry();
							} catch (IOException e) {
								// Intentionally blank
							}
						}
					}
				}
			}

			byte[] data = null;
			if (isContainLogcat) {
				// A logcat that can't be read (no logcat program) is left out like an unreadable
				// file, instead of failing the whole package.
				try {
					data = LogPackager.getLogcat(true).getBytes();
				} catch (IOException e) {
					android.util.Log.e(TAG, e.toString(), e);
				}
			}
			if (data != null) {
				ZipEntry zipEntry = new ZipEntry("logcat.log");
				// The entry size is set up front since the whole logcat text is already in memory.
				zipEntry.setSize(data.length);
				zipOutputStream.putNextEntry(zipEntry);

				try {
					zipOutputStream.write(data);
				} catch (Exception e) {
					android.util.Log.e(TAG, e.toString(), e);
				} finally {
					try {
						zipOutputStream.closeEntry();
					} catch (Exception e) {
						// Intentionally blank
					}
				}
			}
		} finally {
			if (null != zipOutputStream) {

				try {
					zipOutputStream.flush();
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					// finish writes the zip's central directory without closing ops; it runs even
					// when an exception above is propagating.
					zipOutputStream.finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
