/*
 * Part of the stand-in for the app's server (see StubServer): the COS upload signature (CloudSign). For the
 * signed-in user's file of a scene it hands out where the object goes (bucket, region, a file path of its own
 * under the scene and the user) and temporary credentials for that upload, signed with this server's own key
 * over the user, the object and the time window. The domain it names is the stand-in COS host when one runs
 * (-Dbbg.cos.address, path style: the bucket first in the path), else the bucket's COS domain.
 */
package com.tencent.bbg.stubserver;

import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode;
import com.tencent.trpcprotocol.bbg.cos_sign.cos_sign.CloudSignReq;
import com.tencent.trpcprotocol.bbg.cos_sign.cos_sign.CloudSignRsp;
import com.tencent.trpcprotocol.bbg.cos_sign.cos_sign.CredentialResult;
import com.tencent.trpcprotocol.bbg.cos_sign.cos_sign.Credentials;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.Instant;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class CosCommands {
    /** The setting that names the stand-in COS host ("host:port"), as the COS client reads it. */
    static final String COS_ADDRESS_PROPERTY = "bbg.cos.address";
    static final String BUCKET = "bbg-pic-1250000000";
    static final String REGION = "ap-nanjing";
    /** Seconds the credentials of an upload hold. */
    static final long SIGN_TIMEOUT = 1800;

    private CosCommands() {
    }

    static void register(Commands commands) {
        commands.add(CloudSignReq.class, CloudSignReq.ADAPTER, (req, state) -> {
            Reply error = AccountCommands.needLogin(state);
            if (error == null && (req.scene == null || req.scene.isEmpty() || req.file_basename == null
                    || req.file_basename.isEmpty() || req.file_basename.contains("/"))) {
                error = Reply.error(ErrCode.PARAM_ERR.getValue(), "bad scene or file name");
            }
            if (error != null) {
                return error;
            }
            long start = state.clock.getAsLong();
            long expire = start + SIGN_TIMEOUT;
            String requestId = "cos-sign-" + state.nextMsgId();
            String filePath = "/" + req.scene + "/" + state.account.vuid + "/" + requestId + "_" + req.file_basename;
            String secretId = "AKID" + sign(state, "id\n" + state.account.vuid + "\n" + start).substring(0, 32);
            String secretKey = sign(state, "key\n" + secretId);
            String token = sign(state, "token\n" + secretId + "\n" + BUCKET + filePath + "\n" + start + "\n" + expire);
            String cosAddress = System.getProperty(COS_ADDRESS_PROPERTY);
            String domain = cosAddress == null || cosAddress.isEmpty()
                    ? "https://" + BUCKET + ".cos." + REGION + ".myqcloud.com" : "http://" + cosAddress + "/" + BUCKET;
            return Reply.ok(new CloudSignRsp.Builder().rredential_result(new CredentialResult.Builder()
                    .credentials(new Credentials.Builder().tmp_secret_id(secretId).tmp_secret_key(secretKey)
                            .session_token(token).build())
                    .start_time(start).expired_time(expire).expiration(Instant.ofEpochSecond(expire).toString())
                    .request_id(requestId).file_path(filePath).bucket(BUCKET).region(REGION).domain_name(domain)
                    .build()).build());
        });
    }

    /** HMAC-SHA1 of the text with this server's key, in hex. */
    private static String sign(StubState state, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(state.signKey, "HmacSHA1"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
