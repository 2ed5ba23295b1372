/*
 * Binds to one Android service component and gives callers the service's Binder interface. bind
 * starts a BindingConnection, which calls bindService at once. When the system reports the
 * connection, the binder is turned into TInterface by reflection on the interface's nested Stub,
 * waiting getInterface callers are woken, and registered listeners get onBind. A disconnect or
 * dead binding triggers a new bind with the same context, while a null binding or a conversion
 * error closes the connection. mLock guards mConn and each connection's state, and is also the
 * monitor getInterface waits on.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ServiceBinding<TInterface extends IInterface> {

    private static final String TAG = ServiceBinding.class.getSimpleName();

    ///////////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////////

    private final Object mLock = new Object();

    /**
     * Built once in the constructor and reused for every bind and rebind.
     */
    private final Intent mIntent;
    private final int mBindFlags;

    /**
     * Current connection, or null when unbound; bind replaces it and unbind clears it, both under
     * mLock.
     */
    private volatile BindingConnection mConn;

    /**
     * Listeners that get onBind after each successful connection, including the first one.
     */
    private WebViewListenerMgr<ServiceBindingListener> mBindingListenerMgr = new WebViewListenerMgr<>();

    ///////////////////////////////////////////////////////////////////////////
    // Constructors
    ///////////////////////////////////////////////////////////////////////////

    @AnyThread
    public ServiceBinding(@NonNull ComponentName component) {
        // Defaults to BIND_AUTO_CREATE with no action, data or categories.
        this(component, Context.BIND_AUTO_CREATE);
    }

    @AnyThread
    public ServiceBinding(@NonNull ComponentName component, @BindFlags int flags) {
        this(component, flags, null);
    }

    @AnyThread
    public ServiceBinding(@NonNull ComponentName component, @BindFlags int flags, @Nullable String action) {
        this(component, flags, action, null);
    }

    @AnyThread
    public ServiceBinding(@NonNull ComponentName component, @BindFlags int flags, @Nullable String action, @Nullable Uri data, String... categories) {
        // action and data may be null; each given category is added, and an empty varargs list
        // adds none.
        mIntent = new Intent();
        mIntent.setComponent(component);
        mIntent.setAction(action);
        mIntent.setData(data);

        for (String category : categories) {
            mIntent.addCategory(category);
        }

        mBindFlags = flags;
    }

    @AnyThread
    public boolean bind(Context context) {
        // Any earlier connection is closed before the new one is made, so at most one binding from
        // this object is live.
        synchronized (mLock) {
            unbind();

            mConn = new BindingConnection(context);
            // Reports only whether bindService was accepted. The interface arrives later in
            // onServiceConnected, so callers that need it use getInterface or isAvailable.
            return mConn.mOpen;
        }
    }

    @AnyThread
    public void unbind() {
        synchronized (mLock) {
            if (mConn == null)
                return;

            mConn.close();
            mConn = null;
        }
    }

    @AnyThread
    public boolean isAvailable() {
        synchronized (mLock) {
            // True only after bindService succeeded and onServiceConnected produced an interface,
            // with no close since.
            return mConn != null
                    && mConn.mOpen
                    && (mConn.mInterface != null);
        }
    }

    /**
     * Blocks the calling thread until the current connection has an interface or is closed.
     * Returns null when the connection is closed or when nothing is bound. Each wake-up rereads
     * mConn, so after a rebind the wait continues on the new connection.
     */
    @WorkerThread
    public TInterface getInterface() {
        synchronized (mLock) {
            while (mConn != null) {
                if (!mConn.mOpen)
                    return null;
                else if (mConn.mInterface != null)
                    return mConn.mInterface;

                try {
                    // Woken by notifyAll from onServiceConnected or close; an interrupt is only
                    // logged and the loop waits again.
                    mLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }
    }

    /**
     * Creates a new connection with the same context as the current one and does nothing when
     * unbound. bind closes the current connection first.
     */
    private void rebind() {
        synchronized (mLock) {
            if (mConn == null)
                return;

            VBWebViewLog.i(TAG, "Try to rebind to " + mIntent.getComponent().toShortString());
            bind(mConn.mContext);
        }
    }

    /**
     * 注册服务绑定监听器
     * @param listener 监听器
     */
    public void registerBindingListener(ServiceBindingListener listener) {
        mBindingListenerMgr.register(listener);
    }

    /**
     * 取消服务绑定监听器注册
     * @param listener 监听器
     */
    public void unRegisterBindingListener(ServiceBindingListener listener) {
        mBindingListenerMgr.unregister(listener);
    }

    /**
     * Calls onBind on each registered listener through WebViewListenerMgr.
     */
    private void notifyRebind() {
        mBindingListenerMgr.startNotify(new WebViewListenerMgr.INotifyCallback<ServiceBindingListener>() {
            @Override
            public void onNotify(ServiceBindingListener listener) {
                listener.onBind();
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // Classes
    ///////////////////////////////////////////////////////////////////////////

    @Retention(RetentionPolicy.SOURCE)
    public @interface BindFlags {
    }

    /**
     * One bindService attempt. mOpen stays true from a successful bind until close, and callbacks
     * that arrive once it is false are ignored.
     */
    public class BindingConnection implements ServiceConnection {

        private boolean mOpen = false;
        private TInterface mInterface = null;

        private final Context mContext;
        private final Context mOwner;

        public BindingConnection(Context context) {
            VBWebViewLog.i(TAG, "Start binding to " + mIntent.getComponent().toShortString());

            mContext = context;
            // Binding is tried only when the context has an application context; otherwise mOpen
            // stays false and bind returns false.
            mOwner = context.getApplicationContext();

            if (mOwner != null) {
                try {
                    // Any exception from bindService is logged and treated as a failed bind.
                    mOpen = context.bindService(mIntent, this, mBindFlags);
                } catch (Throwable e) {
                    mOpen = false;
                    VBWebViewLog.e(TAG, "An exception occurs while binding to " + mIntent.getComponent().toShortString(), e);
                }
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (mLock) {
                VBWebViewLog.i(TAG, "onServiceConnected name= " + name.toShortString());

                if (!mOpen)
                    return;

                try {
                    // A RemoteException here can only come from reading the binder's descriptor,
                    // and it leads to a rebind that closes the current connection and opens a new
                    // one. Any other failure, such as a missing class, closes the connection.
                    mInterface = interfaceOf(service);
                } catch (RemoteException e) {
                    VBWebViewLog.e(TAG, "An exception occurs", e);
                    rebind();
                } catch (Throwable e) {
                    VBWebViewLog.e(TAG, "An exception occurs", e);
                    close();
                }

                if (mInterface != null) {
                    VBWebViewLog.i(TAG, "Binding (" + name.toShortString() + ") succeeded ");
                }

                // Wakes getInterface callers whether the interface was obtained or the connection
                // was closed.
                mLock.notifyAll();
            }

            // Listeners run after the synchronized block ends, so onBind is never called while
            // mLock is held.
            if (mInterface != null) {
                notifyRebind();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (mLock) {
                VBWebViewLog.e(TAG, "onServiceDisconnected(name=" + name.toShortString() + ")");

                if (!mOpen)
                    return;

                // Rebinds with the same context; bind closes this connection first.
                rebind();
            }
        }

        @Override
        public void onBindingDied(ComponentName name) {
            synchronized (mLock) {
                VBWebViewLog.e(TAG, "onBindingDied(name=" + name.toShortString() + ")");

                if (!mOpen)
                    return;

                rebind();
            }
        }

        @Override
        public void onNullBinding(ComponentName name) {
            synchronized (mLock) {
                VBWebViewLog.e(TAG, "onNullBinding(name=" + name.toShortString() + ")");

                if (!mOpen)
                    return;

                // A null binding yields no interface, so the connection is closed instead of
                // retried.
                close();
            }
        }

        public void close() {
            synchronized (mLock) {
                if (!mOpen)
                    return;

                VBWebViewLog.i(TAG, "Close the binding( " + mIntent.getComponent().toShortString() + ")");
                // Cleared before notifyAll so that woken getInterface callers see the closed state
                // and return null.
                mOpen = false;
                mInterface = null;
                mLock.notifyAll();
                mContext.unbindService(this);
            }
        }

        /**
         * Turns a raw binder into TInterface by calling asInterface on the nested Stub of the
         * class named by the binder's descriptor. For a binder from IVBWebViewService.Stub, the
         * descriptor is that interface's full class name, so the nested class ending in $Stub is
         * found and its asInterface wraps the binder. Returns null when that class has no such
         * nested class.
         */
        @SuppressWarnings("unchecked")
        private TInterface interfaceOf(IBinder binder) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException, RemoteException, ClassNotFoundException {
            // The descriptor must name a loadable class; otherwise ClassNotFoundException is
            // thrown and onServiceConnected closes the connection.
            final Class<?> cls = Class.forName(binder.getInterfaceDescriptor());
            final String stubName = cls.getName() + "$Stub";

            for (Class<?> innerCls : cls.getDeclaredClasses()) {
                if (innerCls.getName().equals(stubName)) {
                    Method m = innerCls.getMethod("asInterface", IBinder.class);
                    return (TInterface) m.invoke(null, binder);
                }
            }

            return null;
        }
    }
}
