/*
 * Uploads local files to an object storage service over OkHttp, either as one signed PUT or as a
 * multipart upload. Each request takes the same path: host and path come from cosPath, and
 * setHeader and setParam write lowercased, URL-encoded values into sorted TreeMaps.
 * getAuthorization signs those maps, and the Authorization header plus any security token are
 * added before the call runs through a client with a RetryInterceptor. A multipart upload starts
 * with createMultipartUpload, whose uploadId every later call takes; uploadPart returns each
 * part's ETag, listMultipartUpload reads back stored ETags, and completeMultipartUpload sends them
 * in part-number order. Non-2xx replies, URLs without host or path and unparsable replies surface
 * as IOException.
 */
package com.tencent.tddiag.upload

import android.net.Uri
import android.os.SystemClock
import android.util.Xml
import com.tencent.tddiag.protocol.TmpCosSecretInfo
import com.tencent.tddiag.util.AlgorithmUtil
import com.tencent.tddiag.util.LogUtil
import com.tencent.tddiag.util.RequestUtil
import com.tencent.tddiag.util.RetryInterceptor
import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object CosApi {
    private const val TAG = "tddiag.cos"

    /**
     * Builds the timestamp in getObjectKey at millisecond resolution; Locale.ENGLISH keeps the
     * digits ASCII whatever the device locale is.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ENGLISH)

    /**
     * Timeouts are in seconds and are set only on the two PUT clients that carry data
     * (simpleUpload, uploadPart); the other calls keep OkHttp's defaults.
     */
    private const val PUT_CONNECTION_TIMEOUT = 30L
    private const val PUT_READ_TIMEOUT = 60L
    private const val PUT_WRITE_TIMEOUT = 60L
    /**
     * These lowercase method names appear only in the signed string; the verb actually sent comes
     * from the Request.Builder call (put, post, get).
     */
    private const val METHOD_GET = "get"
    private const val METHOD_POST = "post"
    private const val METHOD_PUT = "put"
    private const val KEY_HOST = "Host"
    private const val KEY_CONTENT_TYPE = "Content-Type"
    private const val MINE_TYPE_ZIP = "application/zip"
    private const val MINE_TYPE_XML = "application/xml"
    private const val KEY_CONTENT_LENGTH = "Content-Length"
    private const val KEY_CONTENT_MD5 = "Content-MD5"
    private const val KEY_AUTHORIZATION = "Authorization"
    /**
     * Sent as a query key with no value, so createMultipartUpload signs it as "uploads=".
     */
    private const val KEY_UPLOAD = "uploads"
    private const val KEY_ETAG = "ETag"
    private const val KEY_PART_NUMBER = "partNumber"
    private const val KEY_TOKEN = "x-cos-security-token"
    private const val KEY_UPLOAD_ID = "uploadId"
    /**
     * Passed to every RetryInterceptor; what counts as a retryable failure is decided inside that
     * interceptor.
     */
    private const val RETRY_LIMIT = 3

    /**
     * Field names of the Authorization value assembled at the end of getAuthorization.
     */
    object AuthConstants {
        const val Q_SIGN_ALGORITHM = "q-sign-algorithm"
        const val Q_AK = "q-ak"
        const val Q_SIGN_TIME = "q-sign-time"
        const val Q_KEY_TIME = "q-key-time"
        const val Q_HEADER_LIST = "q-header-list"
        const val Q_URL_PARAM_LIST = "q-url-param-list"
        const val Q_SIGNATURE = "q-signature"
    }

    /**
     * paramMap and headerMap must already hold the lowercased, encoded entries written by setParam
     * and setHeader. Because both are TreeMaps, keys iterate sorted, so the format string and the
     * q-header-list and q-url-param-list fields list keys in the same order. Throws
     * NullPointerException when ticket.secretKey is null.
     */
    internal fun getAuthorization(
        method: String,
        path: String,
        paramMap: TreeMap<String, String>?,
        headerMap: TreeMap<String, String>,
        ticket: TmpCosSecretInfo,
    ): String {
        // 1. get timestamp
        val signTime = RequestUtil.getServerTime()
        // Validity window "signTime;expiredTime"; the same string is written as both q-sign-time
        // and q-key-time.
        val keyTime = "$signTime;${ticket.expiredTime}"
        LogUtil.d(TAG, "keyTIme=$keyTime")

        // 2. build format str
        val formatString = buildString {
            // Four newline-terminated lines: method, path, params, headers. Example with no params
            // and headers content-type and host h:
            // "put\n/a.zip\n\ncontent-type=application%2Fzip&host=h\n".
            append(method).append('\n')
            append(path).append('\n')
            // A null paramMap still yields an empty third line, so the layout stays four lines for
            // simpleUpload.
            append(paramMap?.map { (key, value) -> "$key=$value" }?.joinToString("&") ?: "")
                .append('\n')
            append(headerMap.map { (key, value) -> "$key=$value" }.joinToString("&"))
                .append('\n')
        }
        LogUtil.d(TAG, "formatString=$formatString")

        val formatSha1 = AlgorithmUtil.toHexString(AlgorithmUtil.getSha1(formatString))
        LogUtil.d(TAG, "formatSha1=$formatSha1")

        // The string to sign: algorithm name, key time and the hex SHA-1 of the format string,
        // each newline-terminated.
        val src = "sha1\n$keyTime\n$formatSha1\n"
        LogUtil.d(TAG, "src=$src")

        // 3. get signature
        val signKey = AlgorithmUtil.toHexString(AlgorithmUtil.getHmacSha1(keyTime, ticket.secretKey!!))
        val signature = AlgorithmUtil.toHexString(AlgorithmUtil.getHmacSha1(src, signKey))
        LogUtil.d(TAG, "signature=$signature")

        // Semicolon-joined sorted keys, e.g. "content-length;content-md5;content-type;host". A
        // null paramMap gives an empty q-url-param-list.
        val paramKeys = paramMap?.keys?.joinToString(";") ?: ""
        LogUtil.d(TAG, "paramKeys=$paramKeys")
        val headerKeys = headerMap.keys.joinToString(";")
        LogUtil.d(TAG, "headerKeys=$headerKeys")

        // The result has the form
        // q-sign-algorithm=sha1&q-ak=secretId&q-sign-time=keyTime&...&q-signature=hex.
        return buildString {
            append(AuthConstants.Q_SIGN_ALGORITHM).append("=sha1&")
            append(AuthConstants.Q_AK).append("=${ticket.secretId}&")
            append(AuthConstants.Q_SIGN_TIME).append("=$keyTime&")
            append(AuthConstants.Q_KEY_TIME).append("=$keyTime&")
            append(AuthConstants.Q_HEADER_LIST).append("=$headerKeys&")
            append(AuthConstants.Q_URL_PARAM_LIST).append("=$paramKeys&")
            append(AuthConstants.Q_SIGNATURE).append("=$signature")
        }
    }

    /**
     * Writes only to the signing map, never to the URL. The key is lowercased and the value UTF-8
     * URL-encoded, so an empty value stays empty and a repeated key overwrites the earlier entry.
     */
    internal fun setParam(key: String, value: String, toMap: TreeMap<String, String>) {
        val key1 = key.lowercase()
        val value1 = URLEncoder.encode(value, "UTF-8")
        toMap[key1] = value1
    }

    /**
     * Sends the raw value on toReq while storing the lowercased, encoded form in toMap for
     * signing; either target may be null. Host is passed with toReq null because OkHttp adds the
     * Host header from the URL itself.
     */
    internal fun setHeader(key: String, value: String, toReq: Request.Builder?, toMap: TreeMap<String, String>?) {
        toReq?.header(key, value)
        toMap?.let {
            val key1 = key.lowercase()
            val value1 = URLEncoder.encode(value, "UTF-8")
            it[key1] = value1
        }
    }

    /*
    用作上传到cos的zip文件的key
     */
    fun getObjectKey(guid: String?): String {
        val now = Calendar.getInstance().time
        val timeStr = dateFormat.format(now)
        // Keeps at most five characters of guid, e.g. "abcdef12" becomes "abcde". A guid of five
        // or fewer characters is used whole, and null becomes the text "null".
        val id: String = if (guid != null && guid.length > 5) {
            guid.substring(0, 5)
        } else {
            guid ?: "null"
        }
        // The suffix (Math.random() * 100000, truncated) lies in 0..99999, which separates keys
        // made in the same millisecond.
        return "TDOSLog_${timeStr}_${id}_${(Math.random() * 100000).toInt()}.zip"
    }

    /**
     * Uploads the whole file in one signed PUT and returns normally only on a 2xx reply. The file
     * is read once for its MD5 and again by the request body, so it must not change in between;
     * Content-Length comes from File.length().
     */
    fun simpleUpload(
        ticket: TmpCosSecretInfo,
        cosPath: String,
        src: File,
    ) {
        LogUtil.i(TAG, "start upload")
        val startTime = SystemClock.elapsedRealtime()
        val headerMap = TreeMap<String, String>()
        
        val cosUrl = Uri.parse(cosPath)
        // Only the URL path is signed; Uri gives a null host or path for inputs such as a bare
        // relative string.
        val host = cosUrl.host ?: throw IOException("Invalid url $cosPath")
        val path = cosUrl.path ?: throw IOException("Invalid url $cosPath")
        val reqBuilder = Request.Builder().url(cosPath)

        setHeader(KEY_HOST, host, null, headerMap)
        setHeader(KEY_CONTENT_TYPE, MINE_TYPE_ZIP, reqBuilder, headerMap)
        setHeader(KEY_CONTENT_LENGTH, src.length().toString(), reqBuilder, headerMap)
        // Content-MD5 is the Base64 of the raw 16-byte digest, not of its hex text.
        setHeader(KEY_CONTENT_MD5, AlgorithmUtil.toBase64(AlgorithmUtil.getMd5(src)), reqBuilder, headerMap)
        // signed headers must be complete before the authorization is computed
        reqBuilder.header(KEY_AUTHORIZATION, getAuthorization(METHOD_PUT, path, null, headerMap, ticket))
        // The token is added after signing, so it is sent but not listed in q-header-list.
        if (!ticket.securityToken.isNullOrEmpty()) {
            reqBuilder.header(KEY_TOKEN, ticket.securityToken!!)
        }

        reqBuilder.put(RequestBody.create(null, src))
        val client = OkHttpClient.Builder()
            .connectTimeout(PUT_CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(PUT_READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(PUT_WRITE_TIMEOUT, TimeUnit.SECONDS)
            .apply { this.addInterceptor(RetryInterceptor(RETRY_LIMIT)) }
            .build()
        // use closes the response on every exit, including the early return and the throw.
        client.newCall(reqBuilder.build()).execute().use { response ->
            if (response.isSuccessful) {
                // elapsedRealtime is monotonic, so the logged cost ignores wall-clock changes and
                // includes any retries.
                LogUtil.i(TAG, "upload simple finish cost ${SystemClock.elapsedRealtime() - startTime}ms")
                return
            }
            val code = response.code()
            val rspBody = response.body()?.string()
            throw IOException("simple upload error code=$code rsp=$rspBody")
        }
    }

    /**
     * Returns the text of the first UploadId element. A missing element, a first child that is not
     * non-empty text, or any parse error becomes an IOException that carries the full XML.
     */
    internal fun parseUploadId(xml: String): String {
        val failedHint = "parse uploadId error $xml"
        try {
            val pullParser = Xml.newPullParser().apply { setInput(xml.reader()) }
            var event = pullParser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && pullParser.name == "UploadId") {
                    // The token right after the start tag must be TEXT; "<UploadId></UploadId>"
                    // yields END_TAG and fails.
                    event = pullParser.next()
                    return if (event == XmlPullParser.TEXT && !pullParser.text.isNullOrEmpty()) {
                        pullParser.text
                    } else {
                        throw IOException(failedHint)
                    }
                }
                event = pullParser.next()
            }
            throw IOException(failedHint)
        } catch (e: XmlPullParserException) {
            throw IOException(failedHint)
        } catch (e: IOException) {
            throw IOException(failedHint)
        }
    }

    /**
     * POSTs an empty body to cosPath?uploads and returns the server-assigned uploadId that
     * uploadPart, listMultipartUpload and completeMultipartUpload need. A 2xx reply with an empty
     * body is treated as failure.
     */
    fun createMultipartUpload(
        ticket: TmpCosSecretInfo,
        cosPath: String,
    ): String {
        LogUtil.i(TAG, "create multipart upload")
        val headerParams = TreeMap<String, String>()
        val headerMap = TreeMap<String, String>()

        // The URL's query key is mirrored into headerParams so it is covered by the signature.
        val uploadUrl = "$cosPath?$KEY_UPLOAD"
        setParam(KEY_UPLOAD, "", headerParams)
        val reqBuilder = Request.Builder().url(uploadUrl)

        val cosUrl = Uri.parse(cosPath)
        val host = cosUrl.host ?: throw IOException("Invalid url $cosPath")
        val path = cosUrl.path ?: throw IOException("Invalid url $cosPath")
        setHeader(KEY_HOST, host, null, headerMap)
        setHeader(KEY_CONTENT_TYPE, MINE_TYPE_ZIP, reqBuilder, headerMap)
        setHeader(KEY_CONTENT_LENGTH, "0", reqBuilder, headerMap)
        reqBuilder.header(KEY_AUTHORIZATION, getAuthorization(METHOD_POST, path, headerParams, headerMap, ticket))
        if (!ticket.securityToken.isNullOrEmpty()) {
            reqBuilder.header(KEY_TOKEN, ticket.securityToken!!)
        }

        reqBuilder.post(RequestBody.create(null, ""))
        OkHttpClient.Builder().apply { this.addInterceptor(RetryInterceptor(RETRY_LIMIT)) }
            .build()
            .newCall(reqBuilder.build())
            .execute()
            .use { response ->
                val rspBody = response.body()?.string()
                // The body is read into rspBody before the check because a response body can be
                // consumed only once, and it serves both parsing and the error message.
                if (response.isSuccessful && !rspBody.isNullOrEmpty()) {
                    val uploadId = parseUploadId(rspBody)
                    LogUtil.i(TAG, "created id=$uploadId")
                    return uploadId
                }
                val code = response.code()
                throw IOException("create multipart error code=$code rsp=$rspBody")
            }
    }

    /**
     * Expects the parser on a Part start tag and advances to the matching end tag, collecting
     * PartNumber and ETag text. Parse and number errors are swallowed and the values read so far
     * are returned, so a missing or non-integer PartNumber comes back as 0 and fails the caller's
     * range check.
     */
    internal fun parsePartInfo(parser: XmlPullParser): Pair<Int, String> {
        var partNumber = 0
        var etag = ""
        try {
            var event = parser.next()
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.END_TAG -> {
                        // Stopping at the Part end tag returns control to parseUploadList's loop;
                        // without it, later parts' values would overwrite this one's.
                        if (parser.name == "Part") {
                            break
                        }
                    }

                    XmlPullParser.START_TAG -> {
                        when (parser.name) {
                            "PartNumber" -> {
                                event = parser.next()
                                if (event == XmlPullParser.TEXT) {
                                    partNumber = parser.text.toInt()
                                }
                            }

                            "ETag" -> {
                                event = parser.next()
                                if (event == XmlPullParser.TEXT) {
                                    etag = parser.text
                                }
                            }
                        }
                    }
                }
                event = parser.next()
            }
        } catch (e: XmlPullParserException) {
        } catch (e: IOException) {
        } catch (e: NumberFormatException) {
        }
        return Pair(partNumber, etag)
    }

    /**
     * Returns partCount ETags indexed by partNumber - 1, leaving parts absent from the listing
     * null: partCount 3 with parts 1 and 3 listed gives [etag1, null, etag3]. A number outside
     * 1..partCount or an empty ETag fails the whole parse, and a duplicate number keeps the later
     * ETag.
     */
    internal fun parseUploadList(xml: String, partCount: Int): Array<String?> {
        val parts = Array<String?>(partCount) { null }
        try {
            val pullParser = Xml.newPullParser().apply { setInput(xml.reader()) }
            var event = pullParser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && pullParser.name == "Part") {
                    val (partNumber, etag) = parsePartInfo(pullParser)
                    if (partNumber in 1..partCount && etag.isNotEmpty()) {
                        parts[partNumber - 1] = etag
                    } else {
                        throw IOException("parse upload list error")
                    }
                }
                event = pullParser.next()
            }
        } catch (e: XmlPullParserException) {
            throw IOException("parse upload list error")
        }
        return parts
    }

    /**
     * GETs cosPath?uploadId=... and returns parseUploadList's array, showing which of partCount
     * parts the server already holds.
     */
    fun listMultipartUpload(
        ticket: TmpCosSecretInfo,
        cosPath: String,
        uploadId: String,
        partCount: Int,
    ): Array<String?> {
        LogUtil.i(TAG, "list multipart upload")
        val headerParams = TreeMap<String, String>()
        val headerMap = TreeMap<String, String>()

        val url = "$cosPath?$KEY_UPLOAD_ID=$uploadId"
        setParam(KEY_UPLOAD_ID, uploadId, headerParams)
        val reqBuilder = Request.Builder().url(url)

        val cosUrl = Uri.parse(cosPath)
        val host = cosUrl.host ?: throw IOException("Invalid url $cosPath")
        val path = cosUrl.path ?: throw IOException("Invalid url $cosPath")
        setHeader(KEY_HOST, host, null, headerMap)
        // Content-Type is signed and sent even though this GET has no body.
        setHeader(KEY_CONTENT_TYPE, MINE_TYPE_ZIP, reqBuilder, headerMap)

        reqBuilder.header(KEY_AUTHORIZATION, getAuthorization(METHOD_GET, path, headerParams, headerMap, ticket))
        if (!ticket.securityToken.isNullOrEmpty()) {
            reqBuilder.header(KEY_TOKEN, ticket.securityToken!!)
        }

        reqBuilder.get()
        OkHttpClient.Builder().apply { this.addInterceptor(RetryInterceptor(RETRY_LIMIT)) }
            .build()
            .newCall(reqBuilder.build())
            .execute()
            .use { response ->
                val rspBody = response.body()?.string()
                if (response.isSuccessful && !rspBody.isNullOrEmpty()) {
                    return parseUploadList(rspBody, partCount)
                }
                val code = response.code()
                throw IOException("list multipart error code=$code rsp=$rspBody")
            }
    }

    /**
     * PUTs one part to cosPath?partNumber=partId&uploadId=... and returns the ETag response header
     * that completeMultipartUpload needs for that part. A 2xx reply without a non-empty ETag falls
     * through to the error below.
     */
    fun uploadPart(
        ticket: TmpCosSecretInfo,
        cosPath: String,
        uploadId: String,
        partId: String,
        part: ByteArray,
    ): String {
        LogUtil.i(TAG, "upload part $partId of $cosPath")
        val startTime = SystemClock.elapsedRealtime()

        val headerParams = TreeMap<String, String>()
        val headerMap = TreeMap<String, String>()

        val partUrl = "$cosPath?$KEY_PART_NUMBER=$partId&$KEY_UPLOAD_ID=$uploadId"
        // TreeMap orders partnumber before uploadid, so q-url-param-list is "partnumber;uploadid"
        // whatever the insertion order.
        setParam(KEY_PART_NUMBER, partId, headerParams)
        setParam(KEY_UPLOAD_ID, uploadId, headerParams)
        val reqBuilder = Request.Builder().url(partUrl)

        val cosUrl = Uri.parse(cosPath)
        val host = cosUrl.host ?: throw IOException("Invalid url $cosPath")
        val path = cosUrl.path ?: throw IOException("Invalid url $cosPath")

        setHeader(KEY_HOST, host, null, headerMap)
        setHeader(KEY_CONTENT_TYPE, MINE_TYPE_ZIP, reqBuilder, headerMap)
        setHeader(KEY_CONTENT_LENGTH, part.size.toString(), reqBuilder, headerMap)
        // The MD5 is taken over the in-memory bytes of this part only.
        setHeader(KEY_CONTENT_MD5, AlgorithmUtil.toBase64(AlgorithmUtil.getMd5(part)), reqBuilder, headerMap)

        reqBuilder.header(KEY_AUTHORIZATION, getAuthorization(METHOD_PUT, path, headerParams, headerMap, ticket))
        if (!ticket.securityToken.isNullOrEmpty()) {
            reqBuilder.header(KEY_TOKEN, ticket.securityToken!!)
        }

        reqBuilder.put(RequestBody.create(null, part))

        val client = OkHttpClient.Builder()
            .connectTimeout(PUT_CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(PUT_READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(PUT_WRITE_TIMEOUT, TimeUnit.SECONDS)
            .apply { this.addInterceptor(RetryInterceptor(RETRY_LIMIT)) }
            .build()
        client.newCall(reqBuilder.build()).execute().use { response ->
            if (response.isSuccessful) {
                response.header(KEY_ETAG)?.let { etag ->
                    if (etag.isNotEmpty()) {
                        LogUtil.i(TAG, "upload part finish $partId cost ${SystemClock.elapsedRealtime() - startTime}ms")
                        return etag
                    }
                }
            }
            val code = response.code()
            val rspBody = response.body()?.string()
            throw IOException("upload part error code=$code rsp=$rspBody")
        }
    }

    /**
     * PartNumber is the array index plus one, so etagList[0] must be part 1. ["a","b"] gives two
     * Part elements, (1, a) then (2, b), inside CompleteMultipartUpload.
     */
    internal fun buildPartsXml(etagList: Array<String>): String {
        StringWriter().use { writer ->
            val xml = Xml.newSerializer().apply { setOutput(writer) }
            xml.startDocument("utf-8", null)
            xml.startTag(null, "CompleteMultipartUpload")
            for ((i, etag) in etagList.withIndex()) {
                xml.startTag(null, "Part")
                    .startTag(null, "PartNumber").text((i + 1).toString()).endTag(null, "PartNumber")
                    .startTag(null, "ETag").text(etag).endTag(null, "ETag")
                    .endTag(null, "Part")
            }
            xml.endTag(null, "CompleteMultipartUpload").endDocument()
            writer.flush()
            return writer.toString()
        }
    }
    
    /**
     * Sends the collected ETags as XML to cosPath?uploadId=... and returns normally only on a 2xx
     * reply. etagList cannot hold nulls, so gaps from listMultipartUpload must be filled before
     * this call.
     */
    fun completeMultipartUpload(
        ticket: TmpCosSecretInfo,
        cosPath: String,
        uploadId: String,
        etagList: Array<String>,
    ) {
        LogUtil.i(TAG, "complete multipart upload of $cosPath")
        val headerParams = TreeMap<String, String>()
        val headerMap = TreeMap<String, String>()

        val url = "$cosPath?$KEY_UPLOAD_ID=$uploadId"
        setParam(KEY_UPLOAD_ID, uploadId, headerParams)
        val reqBuilder = Request.Builder().url(url)

        val cosUrl = Uri.parse(cosPath)
        val host = cosUrl.host ?: throw IOException("Invalid url $cosPath")
        val path = cosUrl.path ?: throw IOException("Invalid url $cosPath")
        setHeader(KEY_HOST, host, null, headerMap)

        // The body is built before any headers because its length and MD5 are among the signed
        // headers.
        val reqBody = buildPartsXml(etagList)
        setHeader(KEY_CONTENT_TYPE, MINE_TYPE_XML, reqBuilder, headerMap)
        setHeader(KEY_CONTENT_LENGTH, reqBody.length.toString(), reqBuilder, headerMap)
        setHeader(KEY_CONTENT_MD5, AlgorithmUtil.toBase64(AlgorithmUtil.getMd5(reqBody)), reqBuilder, headerMap)

        reqBuilder.header(KEY_AUTHORIZATION, getAuthorization(METHOD_POST, path, headerParams, headerMap, ticket))
        if (!ticket.securityToken.isNullOrEmpty()) {
            reqBuilder.header(KEY_TOKEN, ticket.securityToken!!)
        }

        reqBuilder.post(RequestBody.create(null, reqBody))
        OkHttpClient.Builder().apply { this.addInterceptor(RetryInterceptor(RETRY_LIMIT)) }
            .build()
            .newCall(reqBuilder.build())
            .execute()
            .use { response ->
                if (response.isSuccessful) {
                    LogUtil.i(TAG, "upload multipart finish")
                    return
                }
                val code = response.code()
                val rspBody = response.body()?.string()
                throw IOException("complete multipart error code=$code rsp=$rspBody")
            }
    }
}
