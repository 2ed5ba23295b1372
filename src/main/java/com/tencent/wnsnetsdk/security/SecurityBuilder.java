/*
 * Runs the client side of a handshake-then-encrypt session on top of a native crypto library, as a
 * state machine held in the volatile state field. The constructor loads the library, builds a
 * native handle from stored certificate data, and starts in 0-RTT when a valid stored key record
 * exists, otherwise in 1-RTT. encrypt sends handshake packets through processSendHandshake and app
 * packets through processEncryptData. decrypt routes each reply by state to the 0-RTT or 1-RTT
 * receive handler or to app-data decryption. Every transition goes through setSecurityState, which
 * notifies the listener and deletes the cached key record when a 0-RTT attempt leaves its expected
 * path. A finished 1-RTT handshake saves a new key record for later 0-RTT starts.
 */
package com.tencent.wnsnetsdk.security;

import com.tencent.wnsnetsdk.account.CertInfoDB;
import com.tencent.wnsnetsdk.account.SecurityInfoDB;
import com.tencent.wnsnetsdk.data.SecurityInfo;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.security.data.HandshakeNativeData;
import com.tencent.wnsnetsdk.security.data.SecurityNativeData;
import com.tencent.wnsnetsdk.security.jce.AppJCEData;
import com.tencent.wnsnetsdk.security.jce.HandshakeJCEData;
import com.tencent.wnsnetsdk.security.jce.SessionTicketJCEData;

public class SecurityBuilder implements ISecurityBuilder
{
    public static final String TAG = "SecurityBuilder";
    /**
     * Handle to the native session object; it stays 0 when the library failed to load, and
     * finalize checks for that before closing it.
     */
    private long nativeRef = 0;
    /**
     * Shared by all instances: whether the native library is loaded. The constructor, encrypt,
     * decrypt and decryptWithTag read it without a lock, and loadLib writes it under the class
     * lock.
     */
    private static volatile boolean sIsLoad = false;
    /**
     * Current step of the session. Only setSecurityState writes it, and it holds STATE_INIT until
     * the constructor moves it.
     */
    private volatile SecurityState state = SecurityState.STATE_INIT;
    /**
     * Stored key record chosen by check0RTTKey. The 0-RTT paths read it, and
     * checkIfClearCurrentPSK deletes it from the database.
     */
    private SecurityInfo cacheSecurityInfo = null;
    /**
     * Client random from the 1-RTT key generation. processVerifyData puts it first in the
     * transcript, so it must be set before a 1-RTT reply is handled.
     */
    private byte[] clientRandom = null;
    /**
     * Shared by all instances: set when verification fails while debug certificates are in use, so
     * builders created later use normal ones. Any successful verification clears it.
     */
    private static volatile boolean sVerifyDebugErrorBefore = false;
    public ISecurityStateListener mSecurityStateListener = null;
    private static final int LEVEL_CIPH = 0;
    private static final int ERROR_NATIVE_OK = 0;
    /**
     * Effective debug flag; the constructor can turn it off even when the caller asked for debug.
     */
    private boolean mIsDebug = false;

    /**
     * Loads the native library once per process. Success is cached, but a failure leaves sIsLoad
     * false, so the next call tries again. UnsatisfiedLinkError and any other Throwable are both
     * logged and returned as false rather than thrown.
     */
    static public synchronized boolean loadLib()
    {
        if (sIsLoad)
        {
            return sIsLoad;
        }

        try
        {
            System.loadLibrary("wnscrypt");
            sIsLoad = true;
        } catch (UnsatisfiedLinkError e)
        {
            WnsLogUtils.e(TAG, "System.loadLibrary UnsatisfiedLinkError failed", e);
            sIsLoad = false;
        } catch (Throwable e)
        {
            WnsLogUtils.e(TAG, "System.loadLibrary failed, throw", e);
            sIsLoad = false;
        }

        return sIsLoad;
    }

    public SecurityBuilder(byte[] extraData, ISecurityStateListener listener, boolean isDebug)
    {
        boolean isSecurityLoad = sIsLoad;
        // Only the builder whose call actually loads the library also loads the stored key records
        // and initializes certificate info; later builders see sIsLoad true and skip both steps.
        if (!sIsLoad)
        {
            isSecurityLoad = loadLib();
            if (isSecurityLoad){
                boolean securityInfoFromDB = SecurityInfoDB
                        .loadSecurityInfoFromDB();
                CertInfoDB.initCertInfo();
                WnsLogUtils.d(TAG, "load securityInfoFromDB:" + securityInfoFromDB);
            }
        }

        if (isSecurityLoad){
            // Debug is turned back off here when an earlier builder's verification failed with
            // debug certificates.
            mIsDebug = isDebug;
            /**
             * 如果有hit过错误，直接回退为false
             */
            if (isDebug && sVerifyDebugErrorBefore){
                WnsLogUtils.d(TAG, "debug env has hit error, just use normal certificates");
                mIsDebug = false;
            }

            // The first handshake asks for certificate version 0; processVerifyData can later swap
            // in the version the server names.
            byte[] certInfoForHandshake = CertInfoDB.queryCertInfo(0, mIsDebug);
            nativeRef = nativeCreateSecurityHandle(LEVEL_CIPH,
                    certInfoForHandshake, extraData);
            // The listener is assigned before check0RTTKey runs, so the first state change is
            // reported to it.
            mSecurityStateListener = listener;
            WnsLogUtils.d(TAG, "init nativeRef:" + nativeRef);

            /**
             * 检查是否有可用的0RTT的PSKKey
             */
            check0RTTKey();
        }else
        {
            // With no library there is no native handle, so the session goes straight to
            // STATE_End. The listener has not been assigned in this branch, so it is not told.
            setSecurityState(SecurityState.STATE_End);
        }

    }

    /**
     * Picks the first handshake mode from the stored key record: an invalid record leads to
     * STATE_1RTT_Handshake, and a valid one is cached and leads to STATE_0RTT_Handshake. Leaving
     * STATE_INIT never triggers the deletion in checkIfClearCurrentPSK.
     */
    private void check0RTTKey() {
        SecurityInfo localSecurityInfo = SecurityInfoDB.getSecurityInfo();
        //如果security中不存在有效的安全信息
        if (!SecurityUtils.checkSecurityInfoValid(localSecurityInfo)){
            setSecurityState(SecurityState.STATE_1RTT_Handshake);
            return;
        }

        cacheSecurityInfo = localSecurityInfo;
        /**
         * 切换到STATE_0RTT_Handshake状态中
         */
        setSecurityState(SecurityState.STATE_0RTT_Handshake);
    }

    /**
     * 把解码后的PSK设置到native层，成功返回true
     */
    private boolean setPSKToNative() {
        // When the cached record cannot be decrypted, this returns false without touching the
        // native handle, and processSendHandshake falls back to 1-RTT.
        byte[] decryptPSK = decryptPSK();
        if (decryptPSK == null){
            return false;
        }

        SecurityInfo securityInfo = cacheSecurityInfo;
        // The IV and additional data saved with the session ticket go to the native handle along
        // with the plain key; any nonzero result counts as failure.
        int setPSKRet = nativeSetPSK(nativeRef,
                decryptPSK, securityInfo.getPskIv(), securityInfo.getPskAdd());
        if (setPSKRet == 0){
            return true;
        }

        WnsLogUtils.e(TAG, "fail to set psk to native as ret:" + setPSKRet);

        return false;
    }


    /**
     * 解码PSKKey
     */
    private byte[] decryptPSK() {
        SecurityInfo securityInfo = cacheSecurityInfo;
        if (!SecurityUtils.checkSecurityInfoValid(securityInfo)){
            return null;
        }

        // A record flagged isUseSysEncrypt skips this block and yields null.
        if (!securityInfo.isUseSysEncrypt()){
            SecurityNativeData data = new SecurityNativeData();
            // Level 10000 and usePSK are the same values encryptPSKKey used when it stored the
            // record.
            data.level = 10000;
            // The sequence must equal the one used at encryption. encryptPSKKey got (int)
            // curSystime, and the same curSystime was stored as the create time, so this cast
            // gives the same int; for example, a create time of 4294967297 gives 1 both times.
            data.seq = (int) securityInfo.getCreateTime();
            data.usePSK = true;
            data.data = securityInfo.getPskKey();
            data.tag = securityInfo.getEncryptTag();
            SecurityNativeData securityNativeData = nativeDecrypt(nativeRef,
                    data);
            if (securityNativeData == null){
                WnsLogUtils.e(TAG, "fail to decode psk when decryptData == null");
                return null;
            }

            // Success needs both a zero return code and non-null data.
            if (securityNativeData.retCode == ERROR_NATIVE_OK && securityNativeData.data != null){
                return securityNativeData.data;
            }

            WnsLogUtils.e(TAG, "fail to decode psk when ret:" + securityNativeData.retCode);

        }
        return null;
    }



    /**
     * Encrypts the raw pre-shared key with the native handle and wraps the ciphertext and tag in a
     * new record marked as not system-encrypted. It returns null when checkDataValid rejects the
     * output, and the caller fills in the times, ticket, IV and additional data.
     */
    private SecurityInfo encryptPSKKey(byte[] decrypt, int seq) {
        SecurityNativeData inputData = new SecurityNativeData();
        inputData.setUsePSK(true);
        inputData.setSeq(seq);
        inputData.setLevel(10000);
        inputData.setData(decrypt);

        SecurityNativeData outputData = nativeEncrypt(nativeRef, inputData);
        if (!SecurityUtils.checkDataValid(outputData)){
            return null;
        }

        SecurityInfo securityInfo = new SecurityInfo();
        securityInfo.setUseSysEncrypt(false);
        securityInfo.setEncryptTag(outputData.getTag());
        securityInfo.setPskKey(outputData.getData());

        return securityInfo;
    }

    /**
     * 处理需要加密的包
     */
    private SecurityNativeData processEncryptData(SecurityNativeData plain,
            boolean usePSK)
    {
        // encrypt passes true in both 0-RTT states and false in STATE_1RTT_Data.
        plain.setUsePSK(usePSK);
        SecurityNativeData nativeEncryptData = nativeEncrypt(nativeRef, plain);
        // A rejected tag ends the session and returns error code 702 instead of the native result.
        if (!SecurityUtils.checkTagValid(nativeEncryptData))
        {
            setSecurityState(SecurityState.STATE_End);
            nativeEncryptData = SecurityUtils
                    .createSecurityNativeDataWithErrorCode(702);
            return nativeEncryptData;
        }

        // A header built from the ciphertext length, level and tag is attached as jceData next to
        // the encrypted data.
        nativeEncryptData.jceData = SecurityJCEHelper
                .makeApplicationData(nativeEncryptData.data.length, nativeEncryptData.getLevel(),
                        nativeEncryptData.getTag());
        return nativeEncryptData;
    }

    /**
     * 处理需要握手的包
     */
    private SecurityNativeData processSendHandshake(SecurityNativeData sendData)
    {
        // Only the two start states accept a handshake packet; any other state returns 701 and
        // leaves the state unchanged.
        switch (state)
        {
            case STATE_0RTT_Handshake:
                /**
                 * 如果需要使用0RTT正式握手
                 */
                if (setPSKToNative())
                {
                    return processSend0RTTHandshake(sendData);
                }
                // Switching from STATE_0RTT_Handshake to STATE_1RTT_Handshake here also deletes
                // the cached key record through checkIfClearCurrentPSK.
                setSecurityState(SecurityState.STATE_1RTT_Handshake);
                return processSend1RTTHandshake(sendData);
            case STATE_1RTT_Handshake:
                return processSend1RTTHandshake(sendData);
            default:
                WnsLogUtils.e(TAG, "invalid state[" + state + "] when hit consultCmd");
                return SecurityUtils
                        .createSecurityNativeDataWithErrorCode(701);
        }
    }



    private SecurityNativeData processSend0RTTHandshake(
            SecurityNativeData sendData)
    {
        // An invalid cached record ends the session with error 708; that move from
        // STATE_0RTT_Handshake to STATE_End also deletes the record.
        SecurityInfo securityInfo = cacheSecurityInfo;
        if (!SecurityUtils.checkSecurityInfoValid(securityInfo))
        {
            setSecurityState(SecurityState.STATE_End);
            return SecurityUtils
                    .createSecurityNativeDataWithErrorCode(708);
        }

        // In 0-RTT the payload itself is encrypted with the pre-shared key and sent along with the
        // client hello.
        sendData.usePSK = true;
        SecurityNativeData nativeEncryptData = nativeEncrypt(nativeRef,
                sendData);
        if (!SecurityUtils.checkTagValid(nativeEncryptData))
        {
            setSecurityState(SecurityState.STATE_End);
            return SecurityUtils
                    .createSecurityNativeDataWithErrorCode(702);
        }

        // The 0-RTT client hello carries only the stored ticket and the encryption tag; random,
        // cipher type, curve group and key share are left empty.
        byte[] clientHelloJceData = SecurityJCEHelper
                .makeClientHello(null, 0, 0, null, securityInfo.getTicket(),
                        nativeEncryptData.getTag(), mIsDebug);
        nativeEncryptData.jceData = clientHelloJceData;
        // From here decrypt routes the reply to processRecv0RTTHandshake, while encrypt still
        // accepts app packets using the key.
        setSecurityState(SecurityState.STATE_0RTT_Handshake_Wait);

        return nativeEncryptData;
    }

    /**
     * 开始执行1RTT握手
     */
    private SecurityNativeData processSend1RTTHandshake(
            SecurityNativeData sendData)
    {
        // Generates the client key material in the native handle. A null result, a nonzero return
        // code, or a missing random or exchange key each end the session with error 705.
        HandshakeNativeData handshakeNativeData = nativeGeneratePubKey(
                nativeRef);
        if (handshakeNativeData == null)
        {
            WnsLogUtils.e(TAG,
                    "process1RTTHandshake#nativeGeneratePubKey handshakeNativeData == null");
            setSecurityState(SecurityState.STATE_End);
            return SecurityUtils
                    .createSecurityNativeDataWithErrorCode(705);
        }

        if (handshakeNativeData.retCode != 0
                || handshakeNativeData.random == null
                || handshakeNativeData.exchangeKey == null)
        {
            WnsLogUtils.e(TAG,
                    "process1RTTHandshake#nativeGeneratePubKey retCode = "
                            + handshakeNativeData.retCode);
            setSecurityState(SecurityState.STATE_End);
            return SecurityUtils
                    .createSecurityNativeDataWithErrorCode(705);
        }

        // Kept for processVerifyData, which builds the transcript from the client random, the
        // server random and the server key share.
        clientRandom = handshakeNativeData.random;
        byte[] clientHelloJceData = SecurityJCEHelper
                .makeClientHello(handshakeNativeData.random,
                        handshakeNativeData.ciphType,
                        handshakeNativeData.cruvGroup,
                        handshakeNativeData.exchangeKey, null, null, mIsDebug);
        // The payload is not encrypted on this path; only the client hello is attached, and the
        // caller gets its own object back.
        sendData.setJceData(clientHelloJceData);
        setSecurityState(SecurityState.STATE_1RTT_Handshake_Wait);

        return sendData;
    }


    /**
     * Handles the server's reply to a 0-RTT hello: it decodes the reply, checks it, then decrypts
     * the attached data with the pre-shared key and the tag at index 4 of the server's tag list.
     * Each failure moves from STATE_0RTT_Handshake_Wait to STATE_End, which also deletes the
     * cached key record.
     */
    private SecurityNativeData processRecv0RTTHandshake(SecurityNativeData recvData) {
        HandshakeJCEData handshakeJCEData = SecurityJCEHelper.decodeServerHello(recvData.jceData);
        if (handshakeJCEData == null){
            WnsLogUtils.e(TAG, "fail to processRecv0RTTHandshake, try to reset current session");
            setSecurityState(SecurityState.STATE_End);
            return SecurityUtils
                    .createSecurityNativeDataWithErrorCode(707);
        }

        if (!SecurityUtils.checkHandshakeJCEDataFor0RTTValid(handshakeJCEData)){
            setSecurityState(SecurityState.STATE_End);
            // A nonzero server return code is passed on as the error code; otherwise the error is
            // 707.
            if (handshakeJCEData.retCode != 0)
            {
                return SecurityUtils
                        .createSecurityNativeDataWithErrorCode(
                                handshakeJCEData.retCode);

            } else
            {
                return SecurityUtils
                        .createSecurityNativeDataWithErrorCode(707);
            }
        }

        byte[] keyShare = handshakeJCEData.encryptTag.get(4);
        recvData.setUsePSK(true);
        recvData.setTag(keyShare);
        SecurityNativeData nativeDecryptData = nativeDecrypt(
                nativeRef, recvData);
        if (!SecurityUtils.checkDataValid(nativeDecryptData))
        {
            WnsLogUtils.e(TAG, "processRecv0RTTHandshake# fail to nativeDecrypt");
            setSecurityState(SecurityState.STATE_End);
            return SecurityUtils
                    .createSecurityNativeDataWithErrorCode(703);
        }
        setSecurityState(SecurityState.STATE_0RTT_Data);

        return nativeDecryptData; // 成功，直接返回
    }

    /**
     * Decrypts the server's certificate-verify data, rebuilds the handshake transcript and has the
     * native handle check it. When the server names a certificate version, the verify key is
     * replaced first.
     */
    private boolean processVerifyData( byte[] signData, byte[] srcsignData,int seq, byte[] random, byte[] exchangeKey,int updateCertVersion) {
        SecurityNativeData decryptData = decryptData(signData, srcsignData,0,
                seq, false);
        if (!SecurityUtils.checkDataValid(decryptData)) {
            return false;
        }
        byte[] descert = decryptData.getData();
        // The transcript is client random, then server random, then server key share, back to
        // back. For example, lengths 32, 32 and 65 give a 129-byte array with its parts at offsets
        // 0, 32 and 64.
        byte[] allHandShakeData = new byte[clientRandom.length + random.length + exchangeKey.length];
        System.arraycopy(clientRandom, 0, allHandShakeData, 0,
                clientRandom.length);
        System.arraycopy(random, 0, allHandShakeData, clientRandom.length,
                random.length);
        System.arraycopy(exchangeKey, 0, allHandShakeData,
                clientRandom.length + random.length, exchangeKey.length);


        /**
         * 如果存在不同的版本，就要重新更新证书
         */
        if (updateCertVersion > 0){
            // If loading the newer key fails, this returns false and leaves the debug fallback
            // flag as it was.
            int nativeUpdateVerifyKeyResult = nativeUpdateVerifyKey(
                    nativeRef, CertInfoDB.queryCertInfo(updateCertVersion, mIsDebug));
            if (nativeUpdateVerifyKeyResult != 0){
                WnsLogUtils.e(TAG, "Fail to call nativeUpdateVerifyKey, ret:" + nativeUpdateVerifyKeyResult);
                return false;
            }
        }

        int verifyDataResult = nativeVerifyData(nativeRef,
                descert, allHandShakeData);
        //在debug服上任何验证错误了就回退到用正式服证书
        if (verifyDataResult != 0){
            // A failure with debug certificates sets the shared flag, so builders created
            // afterwards use normal certificates; a failure with normal certificates leaves the
            // flag unchanged.
            if (mIsDebug){
                WnsLogUtils.w(TAG, "In debug ip, try to fallback verify with normal certificates");
                sVerifyDebugErrorBefore = true;
            }
        }else
        {
            sVerifyDebugErrorBefore = false;
        }
        return verifyDataResult == 0;
    }

    /**
     * Decrypts the server's session ticket and stores it together with the current pre-shared key,
     * so a later builder can start in 0-RTT. Any failure simply returns, and the 1-RTT handshake
     * still succeeds without a saved record.
     */
    private void processSessionTicket(byte[] sessionTicket, byte[] keyShare, int encryptSeq)
    {
        SecurityNativeData decryptData = decryptData(sessionTicket, keyShare,
                0, encryptSeq, false);
        if (!SecurityUtils.checkDataValid(decryptData))
        {
            return;
        }

        SessionTicketJCEData sessionTicketJceData = SecurityJCEHelper
                .decodeSessionTicket(decryptData.data);
        if (sessionTicketJceData == null)
        {
            return;
        }

        /**
         * 存储sessionTicket
         */
        long curSystime = System.currentTimeMillis();
        // lifeTime is in seconds and becomes an absolute time in milliseconds; for example, now =
        // 1,000,000 ms and lifeTime 600 give expireTime 1,600,000.
        long expireTime = curSystime + sessionTicketJceData.lifeTime*1000;
        WnsLogUtils.d(TAG,
                "processSessionTicket when expireTime:" + expireTime + " lifeTime:" + sessionTicketJceData.lifeTime);
        // The raw pre-shared key is read from the native handle and encrypted again by
        // encryptPSKKey before it reaches the database.
        byte[] nativeGetPSKData = nativeGetPSK(nativeRef);
        if (nativeGetPSKData == null)
        {
            return;
        }

        /**
         * 保存PSK
         */
        SecurityInfo encryptPSKKey = encryptPSKKey(nativeGetPSKData,
                (int) curSystime);
        // (int) curSystime was the encryption sequence, and the full curSystime is stored as the
        // create time so decryptPSK can rebuild that same sequence.
        if (encryptPSKKey != null)
        {
            encryptPSKKey.setCreateTime(curSystime);
            encryptPSKKey.setExpireTime(expireTime);
            encryptPSKKey.setTicket(sessionTicketJceData.pskTicket);
            encryptPSKKey.setPskIv(sessionTicketJceData.pskIv);
            encryptPSKKey.setPskAdd(sessionTicketJceData.pskAdd);
            long saveSecurityInfo = SecurityInfoDB
                    .saveSecurityInfo(encryptPSKKey);
            WnsLogUtils.d(TAG,
                    "processSessionTicket and save securityInfo for id:" + saveSecurityInfo);
        }
    }

    /**
     * 解析下载证书相关
     * @param handshakeJceData 服务器返回的握手数据
     */
    private void parseForCertUpdate(HandshakeJCEData handshakeJceData) {
        // retCode 2821 is reset to 0, so code after this call sees 0, while the listener still
        // learns of the new version.
        if (handshakeJceData.retCode == 2821)
        {
            handshakeJceData.retCode = 0;
            WnsLogUtils.d(TAG,
                    "parseForCertUpdate retCode == WNS_CODE_HANDSHAKE_ERROR_CERT_CAN_UPDATE, updateVersion:" + handshakeJceData.updateVersion);
            int updateVersion = handshakeJceData.updateVersion;
            if (updateVersion > 0)
            {
                if (mSecurityStateListener != null){
                    // Debug builders never report certificate updates, and both codes also need a
                    // positive version and a listener.
                    if (mIsDebug == false){
                        mSecurityStateListener.onCertNeedUpdate(updateVersion, 2821);
                    }
                }
            }

        }

        // retCode 2820 is reported the same way but not reset, so it stays in the reply.
        if (handshakeJceData.retCode == 2820)
        {
            WnsLogUtils.d(TAG,
                    "parseForCertUpdate retCode == WNS_CODE_HANDSHAKE_ERROR_CERT_FORCE_UPDATE,"
                            + "force to updateVersion:" + handshakeJceData.updateVersion);
            int updateVersion = handshakeJceData.updateVersion;
            if (updateVersion > 0)
            {
                if (mSecurityStateListener != null)
                {
                    if (mIsDebug == false){
                        mSecurityStateListener
                                .onCertNeedUpdate(updateVersion, 2820);
                    }
                }
            }

        }
    }


    /**
     * 分发从服务器那边接收的握手消息
     */
    private SecurityNativeData processRecv1RTTHandshake(
            SecurityNativeData recvData)
    {
        // Processes the server hello in this order: decode, certificate update notice, validity
        // check, server key, transcript check, session ticket, attached app data. Every failing
        // step except the session ticket ends the session with its own error code.
        HandshakeJCEData handshakeJceData = SecurityJCEHelper
                .decodeServerHello(recvData.jceData);
        if (handshakeJceData == null)
        {
            WnsLogUtils.e(TAG,
                    "fail to processRecv1RTTHandshake, just reset current session");
            setSecurityState(SecurityState.STATE_End);
            return SecurityUtils
                    .createSecurityNativeDataWithErrorCode(707);
        }

        /**
         * 解析证书升级相关
         */
        parseForCertUpdate(handshakeJceData);

        // This runs after parseForCertUpdate, so a 2821 reply has retCode 0 here; if the check
        // rejects it, the result is 707 rather than 2821.
        if (!SecurityUtils.checkHandshakeJCEDataFor1RTTValid(handshakeJceData))
        {
            WnsLogUtils.e(TAG,
                    "fail to processRecv1RTTHandshake, just reset current session");

            setSecurityState(SecurityState.STATE_End);

            if (handshakeJceData.retCode != 0)
            {
                return SecurityUtils
                        .createSecurityNativeDataWithErrorCode(
                                handshakeJceData.retCode);

            } else
            {
                return SecurityUtils
                        .createSecurityNativeDataWithErrorCode(707);
            }
        }

        // The server key share and random go to the native handle as a HandshakeNativeData marked
        // as client side.
        HandshakeNativeData serverPubKey = new HandshakeNativeData(0,
                handshakeJceData.cipherType, handshakeJceData.cruvGroup,
                handshakeJceData.keyShare, handshakeJceData.random, 0);
        serverPubKey.isClient = true;
        int errorCodeRecvServerKey = nativeOnRecvServerPubKey(nativeRef,
                serverPubKey);

        if (errorCodeRecvServerKey != 0)
        {
            setSecurityState(SecurityState.STATE_End);
            WnsLogUtils.e(TAG,
                    "fail to processRecv1RTTHandshake while call nativeOnRecvServerPubKey ret:" + errorCodeRecvServerKey);
            return SecurityUtils
                    .createSecurityNativeDataWithErrorCode(706);
        }

        /**
         * 验证相关数据
         */
        if (!processVerifyData(handshakeJceData.encryptCertificateVerify,
                handshakeJceData.encryptTag.get(1), recvData.getSeq(),
                handshakeJceData.random, handshakeJceData.keyShare, handshakeJceData.curCertVersion))
        {
            setSecurityState(SecurityState.STATE_End);
            WnsLogUtils.e(TAG,
                    "fail to processRecv1RTTHandshake while not verifyData");

            return SecurityUtils
                    .createSecurityNativeDataWithErrorCode(704);
        }

        /**
         * 解析session ticket
         */
        processSessionTicket(handshakeJceData.encryptSessionTicket,
                handshakeJceData.encryptTag.get(2), recvData.getSeq());


        /**
         * 解析appdata
         */
        SecurityNativeData realAppData = decryptData(recvData.data,
                handshakeJceData.encryptTag.get(4), 0, recvData.getSeq(), false);
        // The app data uses the tag at index 4 of the server's tag list, as on the 0-RTT path,
        // with level 0 and without the pre-shared key.
        if (!SecurityUtils.checkDataValid(realAppData))
        {
            setSecurityState(SecurityState.STATE_End);
            WnsLogUtils.e(TAG,
                    "fail to processRecv1RTTHandshake while realAppData is null");
            return SecurityUtils
                    .createSecurityNativeDataWithErrorCode(703);
        }

        // From here encrypt and decrypt handle app traffic without the pre-shared key.
        setSecurityState(SecurityState.STATE_1RTT_Data);
        return realAppData;
    }

    /**
     * Builds the native input from the buffer, tag, level and sequence and returns the native
     * result without checking it; callers run checkDataValid themselves.
     */
    private SecurityNativeData decryptData(byte[] encryptData, byte[] tag, int level, int seq,boolean applyPSK) {
        SecurityNativeData decryptInputData = new SecurityNativeData();
        decryptInputData.setUsePSK(applyPSK);
        decryptInputData.setTag(tag);
        decryptInputData.setData(encryptData);
        decryptInputData.setLevel(level);
        decryptInputData.setSeq(seq);
        SecurityNativeData decryptData = nativeDecrypt(nativeRef, decryptInputData);
        return decryptData;
    }

    /**
     * Decodes the app header to get the tag and cipher level, then decrypts the payload. A missing
     * header or tag gives 711 and a failed decryption gives 703; both end the session.
     */
    private SecurityNativeData processRecvAppData(SecurityNativeData recvData, boolean applyPSK) {
        AppJCEData jceDecodeAppData = SecurityJCEHelper.decodeApplicationData(recvData.getJceData());
        if (jceDecodeAppData == null || jceDecodeAppData.encryptTag == null){
            WnsLogUtils.e(TAG, "fail to processRecvAppData while jceData == null!!");
            setSecurityState(SecurityState.STATE_End);
            return SecurityUtils.createSecurityNativeDataWithErrorCode(711);
        }

        int cipherLevel = jceDecodeAppData.cipherLevel;
        SecurityNativeData outputData = decryptData(recvData.getData(), jceDecodeAppData.encryptTag, cipherLevel, recvData.getSeq(), applyPSK);
        if (!SecurityUtils.checkDataValid(outputData)){
            setSecurityState(SecurityState.STATE_End);
            return SecurityUtils
                .createSecurityNativeDataWithErrorCode(703);
        }
        return outputData;
    }



    /**
     * Deletes the stored key record when a 0-RTT attempt goes off its path: from
     * STATE_0RTT_Handshake to anything but STATE_0RTT_Handshake_Wait, or from
     * STATE_0RTT_Handshake_Wait to anything but STATE_0RTT_Data. For example, Wait to STATE_End
     * deletes it and Wait to STATE_0RTT_Data keeps it; the cacheSecurityInfo field itself stays
     * set.
     */
    private void checkIfClearCurrentPSK(SecurityState oldState, SecurityState newState) {
        boolean clear = false;

        if (oldState == SecurityState.STATE_0RTT_Handshake && newState != SecurityState.STATE_0RTT_Handshake_Wait){
            clear = true;
        }

        if (oldState == SecurityState.STATE_0RTT_Handshake_Wait && newState != SecurityState.STATE_0RTT_Data){
            clear = true;
        }

        if (clear){
            if (cacheSecurityInfo != null){
                /**
                 * 清除当前psk key
                 */
                WnsLogUtils.d(TAG, "clear current psk as 0RTT state not invalid, clear:" + cacheSecurityInfo);
                SecurityInfoDB.delSecurityInfo(cacheSecurityInfo);
            }
        }


    }

    /**
     * The listener and checkIfClearCurrentPSK both need the old value, so this.state is assigned
     * last. A move to the same state is still reported.
     */
    private void setSecurityState(SecurityState state)
    {
        WnsLogUtils.d(TAG, "securityState: old:" + this.state + " -->" + state);
        if (mSecurityStateListener != null){
            mSecurityStateListener.onChangeSecurityState(this.state, state);
        }

        checkIfClearCurrentPSK(this.state, state);

        this.state = state;
    }

    public SecurityState getSecurityState()
    {
        return state;
    }

    /**
     * Handshake packets (isConsultCmd) go to processSendHandshake. App packets are encrypted with
     * the key in both 0-RTT states and without it in STATE_1RTT_Data. Any other state returns 701
     * without ending the session.
     */
    @Override
    public SecurityNativeData encrypt(SecurityNativeData plain)
    {
        if (!sIsLoad)
        {
            WnsLogUtils.e(TAG, "fail to call encrypt while not load so");
            return SecurityUtils
                    .createSecurityNativeDataWithErrorCode(709);
        }

        // Errors 709 and 710 are returned without any state change.
        if (!SecurityUtils.checkDataValid(plain))
        {
            WnsLogUtils
                    .e(TAG, "fail to call encrypt while data == null");
            return SecurityUtils
                    .createSecurityNativeDataWithErrorCode(710);
        }

        if (plain.isConsultCmd)
        {
            /**
             * 如果是握手指令
             */
            return processSendHandshake(plain);
        } else
        {
            /**
             * 如果是应用指令
             */
            if (state == SecurityState.STATE_0RTT_Handshake_Wait)
            {
                return processEncryptData(plain, true);
            } else if (state == SecurityState.STATE_0RTT_Data)
            {
                return processEncryptData(plain, true);
            } else if(state == SecurityState.STATE_1RTT_Data)
            {
                return processEncryptData(plain, false);
            } else
            {
                WnsLogUtils.e(TAG,
                        "fail to call encrypt while in invalid state:" + state);
                return SecurityUtils
                        .createSecurityNativeDataWithErrorCode(701);
            }
        }
    }

    /**
     * Routes the reply by state: the two wait states go to their handshake handlers, and the two
     * data states go to processRecvAppData with or without the key. Input is checked with
     * checkJceDataValid because every one of these paths reads jceData.
     */
    @Override
    public SecurityNativeData decrypt(SecurityNativeData recvData)
    {
        if (!sIsLoad)
        {
            WnsLogUtils.e(TAG, "fail to call decrypt while not load so");
            return SecurityUtils
                    .createSecurityNativeDataWithErrorCode(709);
        }

        if (!SecurityUtils.checkJceDataValid(recvData))
        {
            WnsLogUtils
                    .e(TAG, "fail to call decrypt while data == null");
            return SecurityUtils
                    .createSecurityNativeDataWithErrorCode(710);
        }

        if (state == SecurityState.STATE_0RTT_Handshake_Wait)
        {
            return processRecv0RTTHandshake(recvData);
        } else if (state == SecurityState.STATE_1RTT_Handshake_Wait)
        {
            return processRecv1RTTHandshake(recvData);
        } else if (state == SecurityState.STATE_0RTT_Data)
        {
            return processRecvAppData(recvData, true);
        } else if(state == SecurityState.STATE_1RTT_Data)
        {
           return processRecvAppData(recvData, false);
        }else
        {
            WnsLogUtils
                    .e(TAG,
                            "fail to call decrypt while in invalid state:" + state);
            return SecurityUtils
                    .createSecurityNativeDataWithErrorCode(701);
        }
    }

    /**
     * Decrypts using the tag already carried in recvData, at level 0, without decoding a header,
     * and only in the two data states. Failures return 703 or 701 and never change the state,
     * unlike decrypt.
     */
    @Override
    public SecurityNativeData decryptWithTag(SecurityNativeData recvData)
    {
        if (!sIsLoad)
        {
            WnsLogUtils.e(TAG, "fail to call decrypt while not load so");
            return SecurityUtils
                    .createSecurityNativeDataWithErrorCode(709);
        }

        if (state == SecurityState.STATE_0RTT_Data)
        {
            SecurityNativeData decryptData = decryptData(recvData.getData(), recvData.getTag(), 0, recvData.getSeq(), true);
            if (!SecurityUtils.checkDataValid(decryptData)){
                return SecurityUtils
                        .createSecurityNativeDataWithErrorCode(703);
            }

            return decryptData;
        } else if (state == SecurityState.STATE_1RTT_Data)
        {
            SecurityNativeData decryptData = decryptData(recvData.getData(), recvData.getTag(), 0, recvData.getSeq(), false);
            if (!SecurityUtils.checkDataValid(decryptData)){
                return SecurityUtils
                        .createSecurityNativeDataWithErrorCode(703);
            }

            return decryptData;
        } else
        {
            WnsLogUtils
                    .e(TAG,
                            "fail to call decrypt while in invalid state:" + state);
            return SecurityUtils
                    .createSecurityNativeDataWithErrorCode(701);
        }
    }

    /**
     * True in exactly the two states in which encrypt applies the pre-shared key.
     */
    @Override
    public boolean canUsePSK() {
        return (state == SecurityState.STATE_0RTT_Handshake_Wait) || (state == SecurityState.STATE_0RTT_Data);
    }

    /**
     * Closes the native handle only when one was created; any Throwable is swallowed so
     * finalization does not throw.
     */
    @Override
    public void finalize()
    {
        try
        {
            WnsLogUtils.d(TAG, "finalize, nativeRef:" + nativeRef);
            if (nativeRef != 0)
            {
                nativeClose(nativeRef);
            }
        } catch (Throwable th)
        {

        }
    }

    public long getNativeRef()
    {
        return nativeRef;
    }

    /**
     * The native entry points below take as ref the handle returned by nativeCreateSecurityHandle.
     */
    public native long nativeCreateSecurityHandle(int level,
            byte[] certInfoForHandshake, byte[] extraData);

    public native HandshakeNativeData nativeGeneratePubKey(long ref);

    public native int nativeOnRecvServerPubKey(long ref,
            HandshakeNativeData nativeData);

    public native SecurityNativeData nativeEncrypt(long ref,
            SecurityNativeData nativeData);

    public native SecurityNativeData nativeDecrypt(long ref,
            SecurityNativeData nativeData);

    public native int nativeClose(long ref);

    public native int nativeUpdateVerifyKey(long ref, byte[] certInfo);

    public native int nativeSetPSK(long ref, byte[] data, byte[] iv,
            byte[] add);

    public native int nativeVerifyData(long ref, byte[] signData,
            byte[] handshakeAllData);

    public native byte[] nativeSignData(long ref, byte[] hanshakeAllData,
            byte[] pskKey);

    /**
     * Returns the handle's current pre-shared key; processSessionTicket reads it after the 1-RTT
     * handshake.
     */
    public native byte[] nativeGetPSK(long ref);

    /**
     * The 0-RTT path runs STATE_0RTT_Handshake, then STATE_0RTT_Handshake_Wait, then
     * STATE_0RTT_Data. The 1-RTT path runs the matching three 1RTT states, and
     * STATE_0RTT_Handshake can drop to STATE_1RTT_Handshake. Nothing in this class leaves
     * STATE_End; from it encrypt, decrypt and decryptWithTag only return errors.
     */
    public static enum SecurityState
    {
        STATE_INIT, STATE_0RTT_Handshake, STATE_0RTT_Handshake_Wait, STATE_0RTT_Data, STATE_1RTT_Handshake, STATE_1RTT_Handshake_Wait, STATE_1RTT_Data, STATE_End
    }


}
