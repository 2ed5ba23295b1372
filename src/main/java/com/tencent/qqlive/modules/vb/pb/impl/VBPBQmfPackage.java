/*
 * Builds and parses binary QMF frames that carry a gzip-compressed protobuf body. packageQmfRquest
 * writes a fixed big-endian header through DataOutputStream with a zero placeholder for the total
 * length, appends the gzip body and the ETX byte, then patches the real length in at offset 1.
 * unpackageQmfResponse walks a response with a ByteBuffer in the same field order. It returns a
 * negative local code, or the nonzero access-layer code, at the first failed check; otherwise it
 * gunzips the body and checks its size against the declared uncompressed length. The request id is
 * written into the header and keys the report-manager entries, while the tag only labels log
 * lines.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class VBPBQmfPackage {
	private static final byte MAGIC      = 0x13;              //qmf协议固定头
	private static final byte VER        = 0x1;               //qmf包版本
	private static final int QMF_CMD    = 0xff01;	         //qmf命令字，固定为0xff01
	public static final short PB_CMD     = (short)Integer.parseInt("626c", 16); //pb命令字，这里是0x626c
	private static final int FLAG_DOWNCOMPRESS = 0x2;       //下行数据压缩标志, bit1
	private static final int FLAG_UPCOMPRESS = 0x1;       //上行数据压缩标志, bit0
	private static final int FLAG_ALGORITHM_GZIP = 0x10; //压缩算法标志, bit4
	private static final int FLAG_NEW_PROTOCOL = 0x200; //用于指定是否使用新协议体结构（区分新老协议）, bit9
	private static final byte ETX = 0x3; //尾字节
	/**
	 * Written into the header as the 8-byte package id, and used as the key when the cmd ids are
	 * recorded in VBPBReportManager.
	 */
	private int mRequestId;
	private String mRequestTag;
	private VBPBHeaderConfig mPbHeaderConfig; //pb包头配置

	public VBPBQmfPackage(int requestId, String requestTag) {
		mRequestId = requestId;
		mRequestTag = requestTag;
		mPbHeaderConfig = new VBPBHeaderConfig();
	}

	/**
	 * Returns the complete frame, or null when the body is empty, gzip fails or any write throws.
	 * The 89 bytes before the body are fixed, so the frame length is 89 + compressed size + 1.
	 */
	public byte[] packageQmfRquest(byte[] requestBytes) {
		VBPBReportManager.getInstance().setQmfCmdId(mRequestId, String.valueOf(QMF_CMD));
		VBPBReportManager.getInstance().setPBCmdId(mRequestId, String.valueOf(PB_CMD));

		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(requestBytes.length + 50);
		DataOutputStream out = new DataOutputStream(byteArrayOutputStream);
		try{
			out.writeByte(MAGIC); //qmf协议固定头, byte
			out.writeInt(0);      //总包长（包头+包体+尾字节）, int。先占位，拼装完成后由rewritePackageLen重写
			out.writeShort(VER);  //qmf包版本, short
			out.writeShort(QMF_CMD);  //qmf命令字，固定为0xff01, short
			out.writeShort(PB_CMD); //pb命令字, short
			out.writeShort(0); //保留字段, short
			// The int id is sign-extended to a long, so an id of -1 goes out as eight 0xFF bytes.
			out.writeLong(mRequestId); //包的唯一id, long
			// With all four bits set the flag is 0x2 | 0x1 | 0x10 | 0x200 = 0x213.
			out.writeInt(createPackageFlag()); //压缩标志等flag, int
			out.writeInt(VBPBConfig.getQmfAppId()); //appid, int
			out.writeLong(VBPBConfig.getOpenId()); //openid, long
			// Always exactly 32 bytes: a longer UTF-8 guid is cut to its first 32 bytes, and a
			// shorter or null one is padded with zero bytes.
			writeStringIntoOutputStream(out, mPbHeaderConfig.getGuid(), 32); //guid, 32字节
			out.writeByte(mPbHeaderConfig.getQmfPlatform()); //qmf平台号, byte
			out.writeInt(mPbHeaderConfig.getAppVerCode()); //版本号, int
			writeStringIntoOutputStream(out, null, 6); //uuid, 6字节，填0
			out.writeByte((byte)0); //保留字段(是否使用加密), byte
			out.writeShort(0); //会话key容器长度, short
			out.writeShort(0); //会话key容器数据，没用到, short
			out.writeInt(requestBytes.length); //不压缩数据总长度, int
			// compressGZIP returns null for an empty body as well as on an IOException, so an
			// empty request yields no frame.
			byte[] compressData = compressGZIP(requestBytes);
			if (compressData == null){
				return null;
			}
			out.write(compressData);
			out.writeByte(ETX);
			out.close();
			// Closing first keeps the buffer complete before the zero placeholder at offset 1 is
			// replaced with the real total length.
			return rewritePackageLen(byteArrayOutputStream.toByteArray());
		}catch (Throwable e){
			e.printStackTrace();
			VBPBLog.e("NXNetwork_PB_PBQmfPackage", mRequestTag, e);
			return null;
		}
	}

	/**
	 * 重新写包长数据
	 */
	private byte[] rewritePackageLen(byte[] packageData) {
		if (isPackageDataEmpty(packageData)){
			return null;
		}
		ByteBuffer buffer = ByteBuffer.wrap(packageData);
		// ByteBuffer defaults to big-endian, matching DataOutputStream, so the four bytes after
		// MAGIC become the frame length; e.g. a 120-byte frame gets 00 00 00 78.
		buffer.putInt(1, packageData.length); //先跳过qmf固有头1字节
		return buffer.array();
	}

	private boolean isPackageDataEmpty(byte[] packageData) {
		return packageData == null || packageData.length <= 0;
	}

	private void writeStringIntoOutputStream(OutputStream out, String targetString, int sizeRegulated) throws IOException {
		byte[] data = getUtf8Bytes(targetString);
		writeDataIntoOutputStream(out, data, getDataLength(data), sizeRegulated);
	}

	/**
	 * Writes exactly targetDataLen bytes: the first targetDataLen bytes of srcData if it is long
	 * enough, otherwise all of srcData followed by zero bytes. For a 10-byte source and a 32-byte
	 * target that is 10 data bytes then 22 zeros, and a non-positive target writes nothing.
	 */
	private void writeDataIntoOutputStream(OutputStream out, byte[] srcData, int receivedDataLen, int targetDataLen) throws IOException {
		if (targetDataLen <= 0){
			return;
		}

		if (receivedDataLen >= targetDataLen){
			out.write(srcData, 0, targetDataLen);
			return;
		}

		if (receivedDataLen > 0){
			out.write(srcData, 0, receivedDataLen);
		}
		for (int i = receivedDataLen; i < targetDataLen; i++){
			out.write(0);
		}
	}

	private int getDataLength(byte[] data) {
		return data != null ? data.length : 0;
	}

	private byte[] getUtf8Bytes(String string) {
		if (string != null){
			try {
				return string.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public VBPBUnPackageResult unpackageQmfResponse(byte[] responseData){
		VBPBUnPackageResult unPackageResult = new VBPBUnPackageResult();
		// 83 bytes is the fixed part read before any variable-length field, ending with the 2-byte
		// session key length; anything shorter cannot hold the header.
		if (responseData == null || responseData.length < 83){
			VBPBLog.e("NXNetwork_PB_PBQmfPackage", mRequestTag + "len mismatch");
			unPackageResult.setResultCode(-850);
			return unPackageResult;
		}
		ByteBuffer buffer = ByteBuffer.wrap(responseData);

		//#1 检查qmf固有头1字节
		byte qmf = buffer.get();
		if (qmf != MAGIC){
			VBPBLog.e("NXNetwork_PB_PBQmfPackage", mRequestTag + "magic mismatch");
			unPackageResult.setResultCode(-1004);
			return unPackageResult;
		}

		//#2 检查包长data.length和实际的len是否一样
		int packageLen = buffer.getInt();
		if (packageLen != responseData.length){
			VBPBLog.e("NXNetwork_PB_PBQmfPackage", mRequestTag + "len mismatch");
			unPackageResult.setResultCode(-850);
			return unPackageResult;
		}

		//#3 pb协议的VER版本，客户端不检查
		buffer.getShort(); //ver占两个字节

		//#4 检查qmf命令字，固定为0xff01
		int qmfCmd = buffer.getShort() & 0xffff; //cmd占两个字节
		if (qmfCmd != QMF_CMD){
			VBPBLog.e("NXNetwork_PB_PBQmfPackage", mRequestTag + "cmd mismatch");
			unPackageResult.setResultCode(-851);
			return unPackageResult;
		}

		//#5 保留字段, ignored
		buffer.getShort(); //reserved占两个字节

		//#6 检查接入层返回的error code

		int accessErrorCode = buffer.getShort() & 0xffff;
		if (accessErrorCode != 0){
			VBPBLog.e("NXNetwork_PB_PBQmfPackage", mRequestTag + " 接入层错误，请咨询接入层或网络组件负责人。error code: " + accessErrorCode);
			unPackageResult.setResultCode(accessErrorCode);
			return unPackageResult;
		}

		//#7 seq, long, ignored

		buffer.getLong();

		//#8 检查压缩算法
		int flag = buffer.getInt(); //flag, 4个字节
		// isCompressAlgorithmSupport is true when the downlink-compressed bit is set without the
		// gzip bit, and that case is rejected with -867. A flag with neither bit still goes on to
		// be gunzipped.
		boolean isCompressAlgorithmSupport = isCompressAlgorithmSupport(flag);
		if (isCompressAlgorithmSupport){
			VBPBLog.e("NXNetwork_PB_PBQmfPackage", mRequestTag + "not support compress algorithm");
			unPackageResult.setResultCode(-867);
			return unPackageResult;
		}

		//#9 检查appid

		int appId = buffer.getInt(); //appid, 4个字节
		if (appId != VBPBConfig.getQmfAppId()){
			VBPBLog.e("NXNetwork_PB_PBQmfPackage", mRequestTag + "appid not match");
			unPackageResult.setResultCode(-1005);
			return unPackageResult;
		}

		//#10 openid, ignored
		buffer.getLong();

		//#13 guid, ignored
		buffer.position(buffer.position() + 32);

		//#14 platform, ignored
		buffer.get();

		//#15 ver code(4个字节) + #17 uuid(6个字节), ignored
		buffer.position(buffer.position() + 10);

		//#18 Encrypt, ignored
		buffer.get();

		//#19 session key容器长度及数据
		int len = buffer.getShort() & 0xffff; //占2个字节
		// The 2 extra bytes make sure the next field's 2-byte length can still be read after
		// skipping len bytes of session data.
		if (buffer.remaining() < len + 2){
			VBPBLog.e("NXNetwork_PB_PBQmfPackage", mRequestTag + "len mismatch");
			unPackageResult.setResultCode(-850);
			return unPackageResult;
		}
		buffer.position(buffer.position() + len);

		//#20 带2字节长度的字段, ignored
		int compressLen = buffer.getShort() & 0xffff; //占2个字节
		// Likewise, the extra 4 bytes guarantee that the uncompressed-length int after the skipped
		// field is present.
		if (buffer.remaining() < compressLen + 4){
			VBPBLog.e("NXNetwork_PB_PBQmfPackage", mRequestTag + "len mismatch");
			unPackageResult.setResultCode(-850);
			return unPackageResult;
		}
		int position2 = buffer.position() + compressLen;
		buffer.position(position2);

		//#21 不压缩数据总长度
		int pbLen = buffer.getInt();

		//#22 PB数据，压缩后的Data pb的起始位置（固定包头83字节之后）
		int pbIndex = 83 + len + (compressLen + 2) + 4;

		//#23 etx
		if (responseData[responseData.length - 1] != ETX){
			VBPBLog.e("NXNetwork_PB_PBQmfPackage", mRequestTag + "etx not match");
			unPackageResult.setResultCode(-869);
			return unPackageResult;
		}
		// Body bytes lie between pbIndex and the trailing ETX. For example, a 120-byte frame with
		// pbIndex 89 has 30 body bytes, and zero or fewer means there is no body at all.
		int pbLenIndex = responseData.length - 1 - pbIndex; //减去尾字节
		if (pbLenIndex <= 0){
			VBPBLog.e("NXNetwork_PB_PBQmfPackage", mRequestTag + "compress data empty");
			unPackageResult.setResultCode(-868);
			return unPackageResult;
		}

		byte[] compressData = new byte[pbLenIndex];
		System.arraycopy(responseData, pbIndex, compressData, 0, pbLenIndex);
		// pbLen caps decompression, so an oversized body stops early and then fails the length
		// check below with -871 instead of being fully inflated.
		byte[] unCompressData = decompressGZIP(compressData, pbLen);
		if (isByteArrayEmpty(unCompressData)){
			VBPBLog.e("NXNetwork_PB_PBQmfPackage", mRequestTag + "unpackage qmf data is nul");
			unPackageResult.setResultCode(-861);
			return unPackageResult;
		}
		if (isUncompressDataLenNotMatch(unCompressData, pbLen)){
			VBPBLog.e("NXNetwork_PB_PBQmfPackage", mRequestTag + "uncompress fail");
			unPackageResult.setResultCode(-871);
			return unPackageResult;
		}

		unPackageResult.setResultCode(0);
		unPackageResult.setResponseBytes(unCompressData);

		return unPackageResult;
	}

	private boolean isUncompressDataLenNotMatch(byte[] decompressData, int pbLen) {
		return decompressData.length != pbLen;
	}

	private boolean isByteArrayEmpty(byte[] data) {
		if (data == null){
			return true;
		}

		return data.length <= 0;
	}

	private byte[] compressGZIP(byte[] uncompressData) {
		if (isPackageDataEmpty(uncompressData)){
			return null;
		}
		GZIPOutputStream gzipOutputStream;
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(uncompressData);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		try {
			gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
			int num;
			byte[] buffer = new byte[4096];
			while ((num = byteArrayInputStream.read(buffer)) > 0){
				gzipOutputStream.write(buffer, 0, num);
			}
			gzipOutputStream.finish();
			gzipOutputStream.close();
			return byteArrayOutputStream.toByteArray();
		} catch (IOException e) {
			VBPBLog.e("NXNetwork_PB_PBQmfPackage", mRequestTag + "gzip compress fail");
			e.printStackTrace();
		}
		return null;
	}

	private byte[] decompressGZIP(byte[] compressData) {
		return decompressGZIP(compressData, Integer.MAX_VALUE);
	}

	/**
	 * Stops reading once more than maxLen bytes are out, so the result may exceed maxLen by up to
	 * one 4096-byte read. Returns null for empty input or when the stream is not valid gzip.
	 */
	private byte[] decompressGZIP(byte[] compressData, int maxLen) {
		if (isPackageDataEmpty(compressData)){
			return null;
		}
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(compressData);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		try {
			GZIPInputStream gzipInputStream = new GZIPInputStream(byteArrayInputStream);
			int num;
			byte[] buffer = new byte[4096];
			while ((num = gzipInputStream.read(buffer)) > 0){
				byteArrayOutputStream.write(buffer, 0, num);
				if (byteArrayOutputStream.size() > maxLen){
					break;
				}
			}
			byteArrayOutputStream.flush();
			return byteArrayOutputStream.toByteArray();
		} catch (IOException e) {
			VBPBLog.e("NXNetwork_PB_PBQmfPackage", mRequestTag + "gzip decompress fail");
			e.printStackTrace();
		}
		return null;
	}

	private int createPackageFlag(){
		int flag = 0;
		flag |= FLAG_DOWNCOMPRESS;
		flag |= FLAG_UPCOMPRESS;
		flag |= FLAG_ALGORITHM_GZIP;
		flag |= FLAG_NEW_PROTOCOL;
		return flag;
	}

	private boolean isCompressAlgorithmSupport(int flag){
		return (flag & FLAG_DOWNCOMPRESS) > 0 && (flag & FLAG_ALGORITHM_GZIP) <= 0;
	}
}
