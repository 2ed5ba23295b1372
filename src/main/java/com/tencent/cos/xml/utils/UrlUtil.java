/*
 * Decides how a remote http or https resource can be fetched for upload by probing it with a
 * single ranged GET and reading the response headers. isUrl screens the string first.
 * getUrlUploadPolicy then maps the headers to a UrlUploadPolicy: RANGE with the total size when
 * the server reports byte ranges, ENTIRETY with the Content-Length otherwise, and NOTSUPPORT with
 * size 0 on every failure path.
 */
package com.tencent.cos.xml.utils;

import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.tencent.cos.xml.common.Range;
import com.tencent.cos.xml.model.tag.UrlUploadPolicy;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.core.common.QCloudServiceException;
import com.tencent.qcloud.core.http.HttpRequest;
import com.tencent.qcloud.core.http.HttpResult;
import com.tencent.qcloud.core.http.QCloudHttpClient;
import com.tencent.qcloud.core.util.QCloudHttpUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class UrlUtil {

    /**
     * Null or empty input is rejected. Otherwise the whole string must match Android's WEB_URL
     * pattern and also start with an http or https scheme, so a host with no scheme passes the
     * pattern but fails here.
     */
    public static boolean isUrl(String copySource){
        if(TextUtils.isEmpty(copySource)){
            return false;
        }
        return Patterns.WEB_URL.matcher(copySource).matches() && (URLUtil.isHttpsUrl(copySource) || URLUtil.isHttpUrl(copySource));
    }

    /**
     * Invalid URLs, network errors and unusable responses all return NOTSUPPORT with size 0
     * instead of throwing, so callers only branch on the policy type.
     */
    public static UrlUploadPolicy getUrlUploadPolicy(String copySource){
        if(!isUrl(copySource)){
            return new UrlUploadPolicy(UrlUploadPolicy.Type.NOTSUPPORT, 0L);
        }
        
        URL url = null;
        try {
            // isUrl already screened the string, but URL construction can still reject it, which
            // is why there is a second NOTSUPPORT exit.
            url = new URL(copySource);
        } catch (MalformedURLException e){
            return new UrlUploadPolicy(UrlUploadPolicy.Type.NOTSUPPORT, 0L);
        }

        // 获取资源大小
        Range range = new Range(0L, 1L);

        // The Range header asks for only the first bytes, so the probe does not download the whole
        // resource; the answer comes from the headers, not the body.
        HttpRequest request =
                new HttpRequest.Builder<>()
                        .url(url)
                        .method("GET")
                        .addHeader("Range", range.getRange())
                        .build();
        QCloudHttpClient httpClient = QCloudHttpClient.getDefault();
        HttpResult httpResult = null;
        try {
            // executeNow hands back the result directly through the shared default client, so this
            // method blocks the calling thread until the response is in.
            httpResult = (HttpResult)httpClient.resolveRequest(request).executeNow();
        } catch (QCloudServiceException | QCloudClientException e) {
            return new UrlUploadPolicy(UrlUploadPolicy.Type.NOTSUPPORT, 0L);
        }
        // A failed status, or a response without any headers, leaves nothing to size the resource
        // from.
        if(httpResult == null || !httpResult.isSuccessful() || httpResult.headers() == null || httpResult.headers().size() <= 0){
            return new UrlUploadPolicy(UrlUploadPolicy.Type.NOTSUPPORT, 0L);
        }

        long size;
        String acceptRange = httpResult.header("Accept-Ranges");
        String contentRange = httpResult.header("Content-Range");
        // Range support needs both signals: Accept-Ranges exactly "bytes" (a case-sensitive
        // comparison) and a non-empty Content-Range. The third value parsed from Content-Range is
        // taken as the total size.
        if("bytes".equals(acceptRange) && !TextUtils.isEmpty(contentRange)){
            long[] ranges = QCloudHttpUtils.parseContentRange(contentRange);
            if (ranges == null) {
                return new UrlUploadPolicy(UrlUploadPolicy.Type.NOTSUPPORT, 0L);
            }
            size = ranges[2];
            return new UrlUploadPolicy(UrlUploadPolicy.Type.RANGE, size);
        } else {
            // Without range support the resource must be taken whole, and Content-Length gives its
            // size; if that header is missing, the method falls through to NOTSUPPORT.
            String contentLengthStr = httpResult.header("Content-Length");
            if(!TextUtils.isEmpty(contentLengthStr)){
                size = Long.parseLong(contentLengthStr);
                return new UrlUploadPolicy(UrlUploadPolicy.Type.ENTIRETY, size);
            }
        }

        return new UrlUploadPolicy(UrlUploadPolicy.Type.NOTSUPPORT, 0L);
    }
}
