/*
 * Defines a binder contract that lets another process drive a web view: load pages and scripts,
 * run JavaScript functions, post events to the page, show or hide it, go back, and query the URL
 * and the engine core. A caller turns an IBinder into this interface through Stub.asInterface.
 * That returns the local object in the same process and a Proxy otherwise. Each Proxy method packs
 * its arguments into a Parcel in a fixed order and sends them under a numbered transaction code,
 * and Stub.onTransact unpacks them in that same order and calls the real implementation. Both
 * sides must keep the descriptor, the codes and the argument order in step, or calls reach the
 * wrong method or read garbled data.
 */
package com.tencent.qqlive.modules.vb.webview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tencent.qmethod.pandoraex.monitor.OaidMonitor;

/**
 * 该接口定义了进程外调用Webview的通道
 * 定义多进程IPC时使用的接口
 */
public interface IVBWebViewProxy extends IInterface {

    /**
     * 加载URL
     * @param url
     * @throws RemoteException
     */
    public  void loadUrl(String url) throws RemoteException;

    /**
     * 获取url
     * @return
     * @throws RemoteException
     */
    public String getUrl() throws RemoteException;

    /**
     * 刷新当前页面
     * @throws RemoteException
     */
    public  void reload() throws RemoteException;

    /**
     * 重新刷新当前页面
     * @throws RemoteException
     */
    public  void refreshPage() throws RemoteException;

    /**
     * 加载JavaScript
     * @param javascript
     * @throws RemoteException
     */
    public  void loadJavaScript(String javascript) throws RemoteException;

    /**
     * 获取TBS Core版本
     * @return
     * @throws RemoteException
     */
    public  int getTbsCoreVersion() throws RemoteException;

    /**
     * 是否为TBS内核
     * @return
     * @throws RemoteException
     */
    public  boolean isTbsCore() throws RemoteException;

    /**
     * 向H5发布事件
     * @param params
     * @throws RemoteException
     */
    public  void publishEventToH5(String params) throws RemoteException;

    /**
     * 调用JavaScript方法
     * @param function
     * @param params
     * @throws RemoteException
     */
    public  void callJSFunction(String function, String params) throws RemoteException;

    /**
     * 展示Webview
     * @throws RemoteException
     */
    public  void show() throws RemoteException;

    /**
     * 隐藏webview
     * @throws RemoteException
     */
    public  void hidden() throws RemoteException;

    /**
     * 关闭H5
     * @throws RemoteException
     */
    public  void closeH5() throws RemoteException;

    /**
     * 返回上个页面
     * @throws RemoteException
     */
    public  void goBack() throws RemoteException;

    /**
     * 是否可以返回
     * @return
     * @throws RemoteException
     */
    public  boolean canGoBack() throws RemoteException;

    /**
     * 设置X5视频参数
     * @param params
     * @param fullScreenCtrl
     * @return
     * @throws RemoteException
     */
    public  boolean setX5VideoParams(String params, boolean fullScreenCtrl) throws RemoteException;

    /**
     * 发布消息到H5
     * @param eventName
     * @param event
     * @param params
     * @throws RemoteException
     */
    public  void publishMessageToH5(String eventName, String event, String params) throws RemoteException;

    /**
     * 设置UA
     * @param ua
     * @throws RemoteException
     */
    public  void setUserAgent(String ua) throws RemoteException;

    /**
     * 清除当前的view
     * @throws RemoteException
     */
    public  void clearView() throws RemoteException;

    /**
     * Server-side base: a concrete subclass implements the interface methods and is handed out as
     * a service's IBinder, and onTransact turns each incoming transaction back into a direct call
     * on that object.
     */
    public abstract class Stub extends Binder implements IVBWebViewProxy {
        /**
         * Interface token written at the start of every request and checked by enforceInterface on
         * arrival, so both processes must be built with exactly this string.
         */
        private static final String DESCRIPTOR = "com.tencent.qqlive.modules.vb.webview.IVBWebViewProxy";
        /**
         * One transaction code per interface method. Numbering starts at 1, the value of
         * IBinder.FIRST_CALL_TRANSACTION. Each value must stay unique and identical in Proxy and
         * onTransact, since the code alone chooses which case runs.
         */
        public static final int TRANSACTION_loadUrl = 1;
        public static final int TRANSACTION_getUrl = 2;
        public static final int TRANSACTION_reload = 3;
        public static final int TRANSACTION_refreshPage = 4;
        public static final int TRANSACTION_loadJavaScript = 5;
        public static final int TRANSACTION_getTbsCoreVersion = 6;
        public static final int TRANSACTION_isTbsCore = 7;
        public static final int TRANSACTION_publishEventToH5 = 8;
        public static final int TRANSACTION_callJSFunction = 9;
        public static final int TRANSACTION_show = 10;
        public static final int TRANSACTION_hidden = 11;
        public static final int TRANSACTION_closeH5 = 12;
        public static final int TRANSACTION_goBack = 13;
        public static final int TRANSACTION_canGoBack = 14;
        public static final int TRANSACTION_setX5VideoParams = 15;
        public static final int TRANSACTION_publishMessageToH5 = 16;
        public static final int TRANSACTION_setUserAgent = 17;
        public static final int TRANSACTION_clearView = 18;

        /**
         * Registers this object under DESCRIPTOR, so queryLocalInterface on the same binder inside
         * the owning process returns it directly and asInterface can skip the Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. Otherwise it asks the binder for a local interface: in
         * the owning process that is the Stub itself, and calls then reach it with no parceling.
         * Across processes the query yields null and the binder is wrapped in a new Proxy.
         */
        public static IVBWebViewProxy asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                // An object registered under the same descriptor but not implementing
                // IVBWebViewProxy fails the instanceof test and also ends up behind a Proxy.
                IInterface i = binder.queryLocalInterface(DESCRIPTOR);
                return (i != null && i instanceof IVBWebViewProxy)
                        ? (IVBWebViewProxy) i
                        : new Proxy(binder);
            }
        }

        /**
         * The Stub is its own binder, so the object handed to clients and the one receiving
         * transactions are the same.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * For a remote caller this runs on a binder thread of the owning process, so
         * implementations can be called off the main thread and from several threads at once.
         * Returning true marks the code as handled. Arguments are read from data in the order the
         * Proxy wrote them, and results go into reply only after writeNoException, because the
         * Proxy's readException consumes that header first.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query, for example
                // IBinder.getInterfaceDescriptor on the client, with DESCRIPTOR and no exception
                // header.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_loadUrl: {
                    // Checks the token the Proxy wrote first. A request carrying a different
                    // descriptor throws SecurityException here, before any argument is read or the
                    // implementation runs.
                    data.enforceInterface(DESCRIPTOR);
                    // A null url sent by the caller comes back from readString as null and reaches
                    // loadUrl unchanged.
                    String url = data.readString();
                    this.loadUrl(url);
                    // If loadUrl throws, this line is skipped and the exception leaves onTransact;
                    // writeNoException only marks a normal return.
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_getUrl: {
                    data.enforceInterface(DESCRIPTOR);
                    // The result is fetched before writeNoException and written after it, because
                    // the Proxy reads the exception header first and then the string. A null URL
                    // travels as a null string and arrives as null.
                    String tUrl = this.getUrl();
                    reply.writeNoException();
                    reply.writeString(tUrl);
                    return true;
                }

                case TRANSACTION_reload: {
                    data.enforceInterface(DESCRIPTOR);
                    this.reload();
                    reply.writeNoException();
                    return true;

                }

                case TRANSACTION_refreshPage: {
                    data.enforceInterface(DESCRIPTOR);
                    this.refreshPage();
                    reply.writeNoException();
                    return true;

                }

                case TRANSACTION_loadJavaScript: {
                    data.enforceInterface(DESCRIPTOR);
                    // The local is named url but carries the script text sent by loadJavaScript.
                    String url = data.readString();
                    this.loadJavaScript(url);
                    reply.writeNoException();
                    return true;

                }


                case TRANSACTION_getTbsCoreVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    // The version int goes after the exception header, which is where the Proxy
                    // reads it.
                    int version = this.getTbsCoreVersion();
                    reply.writeNoException();
                    reply.writeInt(version);
                    return true;

                }

                case TRANSACTION_isTbsCore: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isTbsCore = this.isTbsCore();
                    reply.writeNoException();
                    // Booleans travel as ints: true becomes 1 and false becomes 0, and the Proxy
                    // turns any non-zero value back into true.
                    reply.writeInt(isTbsCore ? 1 : 0);
                    return true;

                }

                case TRANSACTION_publishEventToH5: {
                    data.enforceInterface(DESCRIPTOR);
                    String params = data.readString();
                    this.publishEventToH5(params);
                    reply.writeNoException();
                    return true;

                }

                case TRANSACTION_callJSFunction: {
                    data.enforceInterface(DESCRIPTOR);
                    // function is read before params because the Proxy writes them in that order;
                    // swapping either side would pass the function name as the parameters.
                    String function = data.readString();
                    String params = data.readString();
                    this.callJSFunction(function, params);
                    reply.writeNoException();
                    return true;

                }

                case TRANSACTION_show: {
                    data.enforceInterface(DESCRIPTOR);
                    this.show();
                    reply.writeNoException();
                    return true;

                }

                case TRANSACTION_hidden: {
                    data.enforceInterface(DESCRIPTOR);
                    this.hidden();
                    reply.writeNoException();
                    return true;

                }

                case TRANSACTION_closeH5: {
                    data.enforceInterface(DESCRIPTOR);
                    this.closeH5();
                    reply.writeNoException();
                    return true;

                }

                case TRANSACTION_goBack: {
                    data.enforceInterface(DESCRIPTOR);
                    this.goBack();
                    reply.writeNoException();
                    return true;

                }

                case TRANSACTION_canGoBack: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean canGoBack = this.canGoBack();
                    reply.writeNoException();
                    reply.writeInt(canGoBack ? 1 : 0);
                    return true;
                }

                case TRANSACTION_setX5VideoParams: {
                    data.enforceInterface(DESCRIPTOR);
                    String url = data.readString();
                    // The flag arrives as an int and any non-zero value counts as true, so 1 from
                    // the Proxy yields true and 0 yields false.
                    boolean fullScreenCtrl = data.readInt() != 0;
                    boolean result = this.setX5VideoParams(url, fullScreenCtrl);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }

                case TRANSACTION_publishMessageToH5: {
                    data.enforceInterface(DESCRIPTOR);
                    // Three strings are read in the order the Proxy writes them: eventName, then
                    // event, then params.
                    String eventName = data.readString();
                    String event  = data.readString();
                    String params  = data.readString();
                    this.publishMessageToH5(eventName, event, params);
                    reply.writeNoException();
                    return true;

                }


                case TRANSACTION_setUserAgent: {
                    data.enforceInterface(DESCRIPTOR);
                    String ua = data.readString();
                    this.setUserAgent(ua);
                    reply.writeNoException();
                    return true;

                }


                case TRANSACTION_clearView: {
                    data.enforceInterface(DESCRIPTOR);
                    this.clearView();
                    reply.writeNoException();
                    return true;

                }

                // Unknown codes go to Binder.onTransact, which handles the framework's built-in
                // codes and returns false for any it does not know.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }

            }
        }

        /**
         * Client-side implementation for a Stub in another process: it holds the remote binder and
         * turns each interface call into one blocking transaction.
         */
        public static class Proxy implements IVBWebViewProxy {
            /**
             * Binder of the remote Stub, set once in the constructor and used as the target of
             * every transaction.
             */
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the remote binder rather than this object, so passing a Proxy on to another
             * process sends the original Stub's binder.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Not part of the interface; gives callers the same token the Stub checks.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void loadUrl(String url) throws RemoteException {
                // Parcels come from the framework's pool and must be handed back once done. The
                // finally block below does this even when the call throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token goes first so the Stub's enforceInterface can check it before
                    // reading url. Token writing, transacting and recycling go through OaidMonitor
                    // helpers instead of direct Parcel and IBinder calls, and every method below
                    // follows the same pattern.
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    data.writeString(url);
                    // Flags 0 makes this a two-way call: the calling thread blocks until the
                    // remote onTransact returns and reply is filled.
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_loadUrl, data, reply, 0);
                    // Rethrows on this side an exception the server recorded in reply; after
                    // writeNoException it simply reads past the header.
                    reply.readException();
                } finally {
                    // Both reply and data go back to the pool here, on success or on failure.
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public String getUrl() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_getUrl, data, reply, 0);
                    reply.readException();
                    // The string is read before the finally block recycles reply, so the value is
                    // already taken when the Parcel is released.
                    return reply.readString();
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public void reload() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_reload, data, reply, 0);
                    reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public void refreshPage() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_refreshPage, data, reply, 0);
                    reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public void loadJavaScript(String javascript) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    data.writeString(javascript);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_loadJavaScript, data, reply, 0);
                    reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public int getTbsCoreVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_getTbsCoreVersion, data, reply, 0);
                    reply.readException();
                    // Reads the int the Stub wrote after its exception header.
                    return reply.readInt();
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public boolean isTbsCore() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_isTbsCore, data, reply, 0);
                    reply.readException();
                    // Any non-zero int decodes to true, matching the 1 or 0 the Stub writes.
                    return reply.readInt() != 0;
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public void publishEventToH5(String params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    data.writeString(params);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_publishEventToH5, data, reply, 0);
                    reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public void callJSFunction(String function, String params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    // function then params, the order in which onTransact reads them.
                    data.writeString(function);
                    data.writeString(params);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_callJSFunction, data, reply, 0);
                    reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public void show() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_show, data, reply, 0);
                    reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public void hidden() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_hidden, data, reply, 0);
                    reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public void closeH5() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_closeH5, data, reply, 0);
                    reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public void goBack() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_goBack, data, reply, 0);
                    reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public boolean canGoBack() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_canGoBack, data, reply, 0);
                    reply.readException();
                    // Read before recycling, then decoded with != 0, as the Stub writes 1 or 0.
                    int result = reply.readInt();
                    return result != 0;
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public boolean setX5VideoParams(String url, boolean fullScreenCtrl) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    data.writeString(url);
                    // Encoded as 1 or 0, which the Stub decodes with != 0.
                    data.writeInt(fullScreenCtrl ? 1 : 0);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_setX5VideoParams, data, reply, 0);
                    reply.readException();
                    // The result follows the exception header as an int: 0 gives false and any
                    // other value gives true.
                    int result = reply.readInt();
                    return result != 0;
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public void publishMessageToH5(String eventName, String event, String params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    // eventName, event, params in this order. onTransact reads three strings in
                    // the same sequence, so adding or reordering arguments has to change both
                    // sides together.
                    data.writeString(eventName);
                    data.writeString(event);
                    data.writeString(params);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_publishMessageToH5, data, reply, 0);
                    reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public void setUserAgent(String ua) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    // A null ua is written as a null string and reaches setUserAgent as null on
                    // the other side.
                    data.writeString(ua);
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_setUserAgent, data, reply, 0);
                    reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }

            @Override
            public void clearView() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    OaidMonitor.writeParcelToken(data, DESCRIPTOR);
                    // No arguments follow the token, so the request holds only the descriptor.
                    OaidMonitor.binderTransact(mRemote, TRANSACTION_clearView, data, reply, 0);
                    reply.readException();
                } finally {
                    OaidMonitor.parcelRecycle(reply);
                    OaidMonitor.parcelRecycle(data);
                }
            }
        }
    }
}
