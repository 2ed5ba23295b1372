/*
 * A Dialog, reached through ReportDialog, whose show and dismiss catch and print exceptions
 * instead of throwing them. The cancel, dismiss and show listeners are wrapped into Messages that
 * target a ListenersHandler. That handler holds the dialog only through a WeakReference, so
 * listeners receive the dialog, or null once it has been collected. Each of the three slots can be
 * filled once; filling it again with a non-null value throws IllegalStateException, and passing
 * null to a listener setter frees the slot. The show message is never handed to the superclass;
 * show() sends a copy of it after super.show().
 */
package com.tencent.ilive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog;

import java.lang.ref.WeakReference;

/**
 * show/dismiss 出现异常时不崩溃；各监听通过自身持有的 Handler 分发，Handler 只弱引用弹窗。
 */
public class SafeDialog extends ReportDialog {
    /**
     * Each flag marks its slot as taken; while a flag is true, any further set in that slot
     * throws.
     */
    private boolean mHasCancelMessage = false;
    private boolean mHasDismissMessage = false;
    private boolean mHasShowMessage = false;
    /**
     * These what codes are how ListenersHandler picks the listener type to call.
     */
    private static final int CANCEL = 1;
    private static final int DISMISS = 0;
    private static final int SHOW = 2;
    /**
     * The stored show template; each show sends a fresh copy of it, so it can be used again.
     */
    private Message mShowMessage;

    @NonNull
    private final Handler mListenersHandler;

    public SafeDialog(Context context) {
        this(context, 0);
    }

    public SafeDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The handler is built with the no-argument Handler constructor, so callbacks run on the
        // looper of the thread that constructed the dialog.
        this.mListenersHandler = new ListenersHandler(this);
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            // The failure is only printed, and the show message below is still sent even when
            // super.show() threw.
            e.printStackTrace();
        }
        /**
         * 父类的 OnShowListener 已被置空，所以需要手动发送 mShowMessage。
         */
        sendShowMessageBySelf();
    }

    /**
     * 传null为重置行为。
     * */
    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        if (listener != null) {
            if (mHasCancelMessage) {
                throw new IllegalStateException("OnCancelListener is already taken and can not be " +
                        "replaced.");
            }

            // The superclass sends this message when the dialog is cancelled, so the listener runs
            // through ListenersHandler rather than being held by the superclass.
            Message message = new Message();
            message.setTarget(mListenersHandler);
            message.what = CANCEL;
            message.obj = listener;
            super.setCancelMessage(message);
        } else {
            super.setCancelMessage(null);
        }
        // The flag follows the argument, so null frees the slot for a later set.
        mHasCancelMessage = listener != null;
    }

    @Override
    public void setCancelMessage(@Nullable Message msg) {
        if (mHasCancelMessage) {
            throw new IllegalStateException("Cancel Message is already taken and can not be " +
                    "replaced.");
        }

        // The caller's message is copied rather than kept; a message that carries a Callback makes
        // the copy throw IllegalArgumentException.
        Message message = createFreedomMessage(msg);
        super.setCancelMessage(message);
        mHasCancelMessage = message != null;
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        if (listener != null) {
            if (mHasDismissMessage) {
                throw new IllegalStateException("OnDismissListener is already taken and can not be " +
                        "replaced.");
            }
            Message message = new Message();
            message.setTarget(mListenersHandler);
            message.what = DISMISS;
            message.obj = listener;
            super.setDismissMessage(message);
        } else {
            super.setDismissMessage(null);
        }
        mHasDismissMessage = listener != null;
    }

    @Override
    public void setDismissMessage(@Nullable Message msg) {
        if (mHasDismissMessage) {
            throw new IllegalStateException("Dismiss Message is already taken and can not be " +
                    "replaced.");
        }
        // As with cancel, the copy is stored and the flag is set only when a non-null message was
        // given.
        Message message = createFreedomMessage(msg);
        super.setDismissMessage(message);
        mHasDismissMessage = message != null;
    }

    /**
     * 这个listener不交给父类，而是在show之后由sendShowMessageBySelf发送。
     * */
    @Override
    public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
        if (listener != null) {
            if (mHasShowMessage) {
                throw new IllegalStateException("OnShowListener is already taken and can not be " +
                        "replaced.");
            }
            Message message = new Message();
            message.setTarget(mListenersHandler);
            message.what = SHOW;
            message.obj = listener;
            mShowMessage = message;
        } else {
            mShowMessage = null;
        }

        mHasShowMessage = mShowMessage != null;
        // Clearing the superclass listener means only sendShowMessageBySelf ever fires a show
        // event.
        super.setOnShowListener(null);
    }

    /**
     * Not an override: it stores a copy of a raw message for show, under the same single-use rule.
     */
    public void setShowMessage(@Nullable Message msg) {
        if (mHasShowMessage) {
            throw new IllegalStateException("Show Message is already taken and can not be " +
                    "replaced.");
        }
        mShowMessage = createFreedomMessage(msg);
        mHasShowMessage = mShowMessage != null;
    }

    @Nullable
    private Message createFreedomMessage(@Nullable Message original) {
        if (original == null) {
            return null;
        }
        Message message = new Message();
        message.what = original.what;
        message.arg1 = original.arg1;
        message.arg2 = original.arg2;
        message.obj = original.obj;
        message.replyTo = original.replyTo;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            message.sendingUid = original.sendingUid;
        }
        Bundle data = original.getData();
        if (data != null) {
            message.setData(new Bundle(data));
        }
        message.setTarget(original.getTarget());

        if (original.getCallback() != null) {
            throw new IllegalArgumentException("SafeDialog can not support message which has Callback");
        }
        return message;
    }

    private void sendShowMessageBySelf() {
        if (mShowMessage != null) {
            // Message.obtain copies the template, so mShowMessage itself is never queued and stays
            // usable for the next show.
            Message.obtain(mShowMessage).sendToTarget();
        }
    }

    /**
     * 检查是否在使用art虚拟机
     */
    public static boolean isArtInUse() {
        // True when java.vm.version starts with "2": "2.1.0" gives true, "1.6.0" gives false, and
        // a missing property gives false.
        String versionString = System.getProperty("java.vm.version");
        return versionString != null && versionString.startsWith("2");
    }

    @Override
    public void dismiss() {
        try {
            // Exceptions from dismiss are printed and not rethrown.
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final class ListenersHandler extends Handler {
        /**
         * Pending messages do not keep the dialog alive; get() may return null, and listeners then
         * receive null.
         */
        private WeakReference<DialogInterface> mDialog;

        public ListenersHandler(Dialog dialog) {
            mDialog = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            // Each case casts obj to the listener type that its what code stands for; unknown
            // codes are ignored.
            switch (msg.what) {
                case DISMISS:
                    ((DialogInterface.OnDismissListener) msg.obj).onDismiss(mDialog.get());
                    break;
                case CANCEL:
                    ((DialogInterface.OnCancelListener) msg.obj).onCancel(mDialog.get());
                    break;
                case SHOW:
                    ((DialogInterface.OnShowListener) msg.obj).onShow(mDialog.get());
                    break;
                default:
                    break;
            }
        }
    }


}
