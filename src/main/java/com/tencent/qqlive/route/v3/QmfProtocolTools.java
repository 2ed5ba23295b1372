/*
 * Builds QMF request frames and unpacks QMF responses as big-endian binary packets.
 * packageQmfRequest writes a fixed header, the uncompressed body length, the GZIP-compressed body
 * and an ETX tail byte, then patches the total length in at offset 1. unPackageQmfResponse walks
 * the response header in order, checks magic, total length, command, result, compression flag, app
 * id and the tail byte, then copies the body out and gunzips it. Both sides use the same constants
 * and the app id from RouteConfig. Failures return null, usually with a code in errorCodeArr[0].
 */
package com.tencent.qqlive.route.v3;

import androidx.annotation.NonNull;

import com.tencent.qqlive.route.RouteConfig;
import com.tencent.qqlive.route.v3.support.NetContext;
import com.tencent.qqlive.utils.CompressUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class QmfProtocolTools {
	private static final String TAG = QmfProtocolTools.class.getSimpleName() + "_debug";

	/**协议头相应字段*/
	private static final byte MAGIC = 0x13;
	private static final byte VER = 0x01;
	/**
	 * 0xff01 does not fit a signed short, so writeShort sends its low 16 bits and the reader masks
	 * with 0xffff before comparing with this int.
	 */
	private static final int CMD = 0xff01;
	/**
	 * Parsed from a hex string and written as the sub-command right after CMD.
	 */
	public static final short QMF_PB_CMD = (short) Integer.parseInt("626c",16);
	private static final int FLAG_DOWNCOMPRESS	= 0x02;
	private static final int FLAG_UPCOMPRESS	= 0x01;
	private static final int FLAG_PING			= 0x0100;
	private static final int FLAG_ALGORITHM_GZIP = 0x10;
	private static final int FLAG_NEW_PROTOCOL = 0x200;

	/**协议尾相应字段*/
	private static final byte ETX = 0x03;
	private static final byte FIXED_MAGIC = 0x26;
	private static final byte FIXED_ETX = 0x28;

	public static byte[] packageQmfRequest(@NonNull NetContext netContext, @NonNull byte[] body) {
		// 50 spare bytes is only an initial size for the header; the stream grows as needed.
		ByteArrayOutputStream pbReqStream = new ByteArrayOutputStream(body.length + 50);
		DataOutputStream dataOutputStream = new DataOutputStream(pbReqStream);
		try {
			//write protocol header
			// magic
			dataOutputStream.writeByte(MAGIC);
			// total len, filled in after the package is built
			dataOutputStream.writeInt(0);
			// ver
			dataOutputStream.writeShort(VER);
			// cmd
			dataOutputStream.writeShort(CMD);

			// Sub-command slot; responses read this field and ignore it.
			dataOutputStream.writeShort(QMF_PB_CMD);

			// result
			dataOutputStream.writeShort(0);
			// seq
			dataOutputStream.writeLong(netContext.getRequestId());
			// flag
			dataOutputStream.writeInt(FLAG_NEW_PROTOCOL | FLAG_ALGORITHM_GZIP | FLAG_DOWNCOMPRESS | FLAG_UPCOMPRESS);
			// app_id
			dataOutputStream.writeInt(RouteConfig.getQmfAppId());

			// uin
			dataOutputStream.writeLong(RouteConfig.getLoginQQUin());
			// app qua
			writeStringBytes(dataOutputStream, netContext.getGuid(), 32);
			// app platform
			dataOutputStream.writeByte(RouteConfig.getQmfPlatform());
			// app ver
			dataOutputStream.writeInt(RouteConfig.getAppVerCode());
			// oid
			writeStringBytes(dataOutputStream, null, 6);
			// option mask
			dataOutputStream.writeByte(0);
			// extend_len
			dataOutputStream.writeShort(0);
			// service name len
			dataOutputStream.writeShort(0);

			// body
			dataOutputStream.writeInt(body.length);
			// The length written just before is the uncompressed size, and the response reader
			// compares the gunzipped size against the same field.
			byte[] compressGzipData = CompressUtils.compressGZIP(body);
			if (compressGzipData == null) {
				// The header bytes already written are dropped with the stream.
				return null;
			}

			dataOutputStream.write(compressGzipData);
			// write protocol tail
			dataOutputStream.writeByte(ETX);

			// Flushes the DataOutputStream so toByteArray sees every byte.
			dataOutputStream.close();

			byte[] arrayBody = pbReqStream.toByteArray();
			//重新设置body len
			ByteBuffer bodyByteBuffer = ByteBuffer.wrap(arrayBody);
			// Offset 1 is the length slot just after the magic byte. The value counts the header,
			// the compressed body and ETX; the buffer is big-endian, matching DataOutputStream.
			bodyByteBuffer.putInt(1, arrayBody.length);

			return bodyByteBuffer.array();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Always writes exactly fixedLen bytes: a longer UTF-8 value is cut to fixedLen, a shorter one
	 * is zero-padded. For example, a 20-byte guid in a 32-byte slot gets 12 zero bytes, and null
	 * gives fixedLen zeros.
	 */
	private static void writeStringBytes(OutputStream outputStream, String param, int fixedLen) throws IOException {
		if (fixedLen <= 0) {
			return;
		}
		byte[] bytes = null;
		int len = 0;
		if (param != null) {
			bytes = param.getBytes("UTF-8");
			len = bytes.length;
		}
		if (len >= fixedLen) {
			outputStream.write(bytes, 0, fixedLen);
		} else {
			if (len > 0) {
				outputStream.write(bytes, 0, len);
			}
			for (; len < fixedLen; ++len) {
				outputStream.write(0x00);
			}
		}
	}

	public static byte[] unPackageQmfResponse(byte totalData[], int[] errorCodeArr) {
		ByteBuffer byteBuffer = ByteBuffer.wrap(totalData);

		// magic
		byte magic = byteBuffer.get();
		if (magic != MAGIC) {
			return null;
		}

		// body len
		int bodyLen = byteBuffer.getInt();
		// The length field must equal the whole array, including the tail byte.
		if (bodyLen != totalData.length) {
			errorCodeArr[0] = -850;
			return null;
		}

		// ver
		byteBuffer.getShort();

		// cmd
		int serverCmd = 0x0000ffff & byteBuffer.getShort();
		if (serverCmd != CMD) {
			errorCodeArr[0] = -851;
			return null;
		}

		// sub cmd
		byteBuffer.getShort();

		//read result
		int result = 0xFFFF & byteBuffer.getShort();
		// Any nonzero server result becomes the error code.
		if (result != 0) {
			errorCodeArr[0] = result;
			return null;
		}

		// seq
		byteBuffer.getLong();

		// flag
		int flag = byteBuffer.getInt();
		boolean isGzip = false;
		// No downstream-compress flag means the body is raw. With the flag, only GZIP is accepted,
		// so any other algorithm gives -867.
		if ((flag & FLAG_DOWNCOMPRESS) > 0) {
			if ((flag & FLAG_ALGORITHM_GZIP) > 0) {
				isGzip = true;
			} else {
				//其他格式的，报错
				errorCodeArr[0] = -867;
				return null;
			}
		}

		// app_id check
		int serverAppId = byteBuffer.getInt();
		// A mismatch here returns null without setting an error code, as a bad magic byte does.
		if (serverAppId != RouteConfig.getQmfAppId()) {
			return null;
		}

		// uin
		byteBuffer.getLong();

		//skip server_ip,server_domain,server_loc_l,server_loc_s
		byteBuffer.position(byteBuffer.position() + 32);

		// return auth protocol跳过
		byteBuffer.get();

		// flag_1 跳过
		byteBuffer.position(byteBuffer.position() + 10);

		// rsp_host跳过
		byteBuffer.get();

		// rsp_resource_tag
		int rspResourceTagLen = 0x0000FFFF & byteBuffer.getShort();
		byteBuffer.position(byteBuffer.position() + rspResourceTagLen);

		// extend len
		int extendLen = 0x0000FFFF & byteBuffer.getShort();
		byteBuffer.position(byteBuffer.position() + extendLen);

		// body len
		int compressBodyLen = byteBuffer.getInt();

		// The body offset is taken as 83 fixed bytes plus the rsp_resource_tag bytes, the
		// extend-length short, the extend data and the body-length int; with rspResourceTagLen
		// and extendLen 0 the body starts at 89.
		int headerLen = 83 + rspResourceTagLen + 2 + extendLen + 4;

		// Absolute read; the parse position does not move.
		byte etx = byteBuffer.get(totalData.length - 1);
		if (etx != ETX) {
			errorCodeArr[0] = -869;
			return null;
		}

		// The body is everything between the header and the trailing ETX. For example, a 100-byte
		// packet with an 89-byte header leaves 10 body bytes.
		int bodyDataLen = totalData.length - headerLen - 1;
		if (bodyDataLen <= 0) {
			errorCodeArr[0] = -868;
			return null;
		}

		byte[] bodyData = new byte[bodyDataLen];
		System.arraycopy(totalData, headerLen, bodyData, 0, bodyDataLen);

		if (isGzip) {
			//body 解压缩
			byte[] recvData = CompressUtils.decompressGZIP(bodyData);
			// compressBodyLen holds the uncompressed size, so a gunzip result of any other length
			// is rejected with -871.
			if (recvData == null || recvData.length != compressBodyLen) {
				errorCodeArr[0] = -871;
				return null;
			}

			bodyData = recvData;
		}
		return bodyData;
	}



}
