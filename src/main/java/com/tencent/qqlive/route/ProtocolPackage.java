/*
 * Converts between JCE structs and the bytes exchanged with the server, using UTF-8 for strings in
 * both directions. A request struct is serialized into the body of a RequestCommand whose head
 * comes from RouteConfig, and buildPostData then serializes the whole command. Incoming bytes are
 * decoded into a ResponseCommand. A body can be decoded into the response class whose name is
 * derived from the request class by reflection.
 */
package com.tencent.qqlive.route;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.route.jce.BusinessHead;
import com.tencent.qqlive.route.jce.RequestCommand;
import com.tencent.qqlive.route.jce.ResponseCommand;
import com.tencent.qqlive.ona.protocol.jce.SafeInfo;

import java.lang.reflect.Field;

public class ProtocolPackage
{
    public static final String ServerEncoding = "utf-8";

    public static final byte TokenKeyType_SKEY = 1;
    public static final byte TokenKeyType_LSKEY = 7;
    public static final byte TokenKeyType_Circle = 9;
    public static final byte TokenKeyType_QQ = 10;
    public static final byte TokenKeyType_OPENSDK = 11;
    public static final byte TokenKeyType_WX = 100;
    public static final byte TokenKeyType_HUAWEI_TOKEN = 108;
    public static final byte TokenKeyType_WX_CODE = 101;

    private static int dpi = 0;

    /**
     * Delegates with no SafeInfo.
     */
    public static RequestCommand packageRequest(int requestId, int cmdID, JceStruct cmdRequest, int tokenType, BusinessHead businessHead)
    {
        return packageRequest(requestId, cmdID, cmdRequest, tokenType, businessHead, null);
    }

    /**
     * Returns null when there is no request struct. The body holds the request's own encoded
     * bytes, so the struct is serialized twice overall: once here and again inside the command in
     * buildPostData. A null businessHead leaves the command's default field untouched.
     */
    public static RequestCommand packageRequest(int requestId, int cmdID, JceStruct cmdRequest, int tokenType, BusinessHead businessHead, SafeInfo safeInfo)
    {
        {
            if (null == cmdRequest)
            {
                return null;
            }

            RequestCommand cmd = new RequestCommand();
            cmd.head = RouteConfig.createRequestHead(requestId, cmdID, tokenType, safeInfo);
            cmd.body = jceStructToUTF8Byte(cmdRequest);

            if (businessHead != null)
            {
                cmd.businessHead = businessHead;
            }
            return cmd;
        }
    }

    public static byte[] buildPostData(RequestCommand reqCmd)
    {
        if (null == reqCmd)
        {
            return null;
        }

        byte[] postData = jceStructToUTF8Byte(reqCmd);
        return postData;
    }

    /**
     * Returns null for null input, for fewer than 4 bytes or for any decoding exception, so
     * callers cannot tell a short buffer from a corrupt one.
     */
    public static ResponseCommand unPackageResponse(byte[] postData)
    {
        if (null == postData || postData.length < 4)
        {
            return null;
        }

        ResponseCommand rspCmd = new ResponseCommand();

        {
            try
            {
                JceInputStream bis = new JceInputStream(postData);
                bis.setServerEncoding(ProtocolPackage.ServerEncoding);
                rspCmd.readFrom(bis);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                return null;
            }
        }

        return rspCmd;
    }

    public static int getCmdId(JceStruct cmdRequest)
    {
        return RouteConfig.getRequestCmdId(cmdRequest);
    }

    // Reads an int field named "errCode" from any object via reflection
    public static int getErrCodeFromObject(Object object)
    {
        if (null == object)
        {
            return 0;
        }

        try
        {
            Class objClz = object.getClass();
            // getDeclaredField finds only fields declared on the object's own class, not inherited
            // ones; a missing or non-int field falls through to 0, the same value returned for
            // null input.
            Field obField = objClz.getDeclaredField("errCode");
            obField.setAccessible(true);
            Class fieldClz = obField.getType();
            if (int.class.equals(fieldClz))
            {
                return obField.getInt(object);
            }
        }
        catch (Throwable obTh)
        {
            obTh.printStackTrace();
        }

        return 0;
    }

    /**
     * Returns null if the request or data is null, if no matching response class can be loaded or
     * instantiated, or if decoding throws.
     */
    public static JceStruct unPackageJceResponse(JceStruct jceReq, byte[] rspData, ClassLoader clazzLoader)
    {
        if (null == jceReq || null == rspData)
        {
            return null;
        }

        JceStruct rspCmd = createFromRequest(jceReq, clazzLoader);
        if (rspCmd == null)
        {
            return null;
        }

        try
        {
            JceInputStream bis = new JceInputStream(rspData);
            bis.setServerEncoding(ProtocolPackage.ServerEncoding);
            rspCmd.readFrom(bis);
            return rspCmd;
        }
        catch (Throwable ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    public static byte[] jceStructToUTF8Byte(JceStruct jceStruct)
    {
        if (jceStruct == null)
        {
            return null;
        }
        JceOutputStream JceOut = new JceOutputStream();
        JceOut.setServerEncoding(ServerEncoding);
        jceStruct.writeTo(JceOut);
        return JceOut.toByteArray();
    }

    // Maps "XxxRequest" to "XxxResponse" and instantiates it
    private static JceStruct createFromRequest(JceStruct jceReq, ClassLoader clazzLoader)
    {
        if (null == jceReq)
        {
            return null;
        }

        String rspShortName = jceReq.getClass().getName();
        // Drops the last seven characters of the full class name, so com.example.FooRequest
        // becomes com.example.FooResponse; the package is kept, so the response class must sit
        // beside the request class.
        rspShortName = rspShortName.substring(0, rspShortName.length() - 7) + "Response";

        JceStruct obj = null;
        Class clz = null;
        try
        {
            // Without a loader, Class.forName uses this class's own loader; a supplied loader lets
            // response classes be found in separately loaded code. Both paths initialize the
            // class.
            if (clazzLoader == null)
            {
                clz = Class.forName(rspShortName);
            }
            else
            {
                clz = Class.forName(rspShortName, true, clazzLoader);
            }

            // newInstance needs an accessible no-argument constructor; load or construction
            // failures are printed and null is returned.
            obj = (JceStruct) clz.newInstance();
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        catch (InstantiationException e)
        {
            e.printStackTrace();
        }

        return obj;
    }
}
