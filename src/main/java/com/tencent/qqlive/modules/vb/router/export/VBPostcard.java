/*
 * Describes one route request: target URL, interceptors, request code, calling context, extras,
 * intent flags and action, an interception switch and activity options. Postcards are made with
 * the nested Builder. The constructor copies the builder's extras and interceptor list into the
 * postcard's own Bundle and list, so later builder calls don't change a postcard that is already
 * built. The context and options objects are shared by reference. Fields stay public and mutable
 * after building.
 */
package com.tencent.qqlive.modules.vb.router.export;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.tencent.qqlive.modules.vbrouter.facade.template.IInterceptor;

import java.util.ArrayList;

public class VBPostcard {
    // Uri
    public String url;
    // Interceptor
    public ArrayList<IInterceptor> interceptors = new ArrayList<>();
    //request code
    public int requestCode = -1;
    // Context, normally activity;
    public Context requestContext;
    // data
    public Bundle bundle = new Bundle();
    // intent flag
    public int flags = -1;
    // intent action
    public String action;
    // Is route intercept
    public boolean isIntercepted = true;
    // activity animation options
    public ActivityOptionsCompat optionsCompat;

    public VBPostcard(Builder builder) {
        this.url = builder.mUrl;
        this.requestCode = builder.mRequestCode;
        this.requestContext = builder.mRequestContext;
        this.flags = builder.mFlags;
        // The field initializer true is overwritten here. The builder's flag defaults to false, so
        // a postcard is built with isIntercepted false unless setIntercepted(true) was called.
        this.isIntercepted = builder.mIsIntercepted;
        this.optionsCompat = builder.mOptionsCompat;
        this.action = builder.mAction;
        // putAll copies the key-value mappings, not the values themselves, into this postcard's
        // own Bundle.
        this.bundle.putAll(builder.mBundle);
        this.interceptors.addAll(builder.mInterceptors);
    }


    public static final class Builder {

        private String mUrl;
        private ArrayList<IInterceptor> mInterceptors = new ArrayList<>();
        private int mRequestCode = -1;
        private Context mRequestContext = null;

        private Bundle mBundle = new Bundle();
        private int mFlags = -1;
        private boolean mIsIntercepted;
        private ActivityOptionsCompat mOptionsCompat = null;

        private String mAction;

        public Builder setUrl(String url) {
            this.mUrl = url;
            return this;
        }

        /**
         * Appends one interceptor rather than replacing the list, so two calls add both, in call
         * order.
         */
        public Builder setInterceptor(IInterceptor interceptor) {
            this.mInterceptors.add(interceptor);
            return this;
        }

        /**
         * Appends every interceptor in the list after any already added. A null list makes
         * ArrayList.addAll throw NullPointerException.
         */
        public Builder addInterceptor(ArrayList<IInterceptor> interceptors) {
            this.mInterceptors.addAll(interceptors);
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.mRequestCode = requestCode;
            return this;
        }

        public Builder setRequestContext(Context context) {
            this.mRequestContext = context;
            return this;
        }

        /**
         * Merges the given extras into the builder's Bundle. Repeated calls accumulate, and a key
         * that is set again takes the later value.
         */
        public Builder setBundle(Bundle bundle) {
            this.mBundle.putAll(bundle);
            return this;
        }

        public Builder setFlags(int flags) {
            this.mFlags = flags;
            return this;
        }

        /**
         * ORs into the current flags. The starting value -1 means no flags are set, so without
         * a prior setFlags the result is just the given flags. For example, addFlags(0x10) on the
         * default gives 0x10.
         */
        public Builder addFlags(int flags) {
            this.mFlags = (this.mFlags == -1 ? 0 : this.mFlags) | flags;
            return this;
        }

        public Builder setIntercepted(boolean isIntercepted) {
            this.mIsIntercepted = isIntercepted;
            return this;
        }

        public Builder setOptionsCompat(ActivityOptionsCompat optionsCompat) {
            this.mOptionsCompat = optionsCompat;
            return this;
        }

        public Builder setAction(String action) {
            this.mAction = action;
            return this;
        }

        public VBPostcard build() {
            return new VBPostcard(this);
        }


    }
}
