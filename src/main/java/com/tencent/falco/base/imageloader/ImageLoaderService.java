/*
 * Puts Glide behind the SDK's image-loading interface. displayImage binds a bitmap request to an
 * ImageView, so Glide ties the load to that view and replaces any earlier load on it. loadImage
 * targets the application context and reports through listener calls. Both go through request,
 * which maps the options onto Glide's placeholder, error and cache settings, and through onMain,
 * which starts the request on the main thread. loadImage fails until onCreate has set the context.
 */
package com.tencent.falco.base.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.falco.base.libapi.imageloader.DisplayImageOptions;
import com.tencent.falco.base.libapi.imageloader.ImageLoaderInterface;
import com.tencent.falco.base.libapi.imageloader.ImageLoadingListener;

/**
 * The live SDK's image loader on Glide: shows an address's picture in a view (with the options' loading,
 * empty and failure pictures, processor and fade-in) or hands the bitmap to a listener.
 */
public class ImageLoaderService implements ImageLoaderInterface {

    /**
     * The application context, so loadImage does not keep an activity alive. It is null until
     * onCreate.
     */
    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Context context) {
        // Throws if the context passed in is null.
        this.context = context.getApplicationContext();
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void displayImage(String url, ImageView imageView) {
        displayImage(url, imageView, null);
    }

    @Override
    public void displayImage(final String url, final ImageView imageView, final DisplayImageOptions options) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            onMain(() -> {
                // Clearing cancels any load still pending for this view, so a late result cannot
                // overwrite the empty-url picture.
                Glide.with(imageView).clear(imageView);
                // A resource id of 0 means none was set; the view then keeps whatever the clear
                // left in it.
                if (options != null && options.getImageResForEmptyUri() != 0) {
                    imageView.setImageResource(options.getImageResForEmptyUri());
                }
            });
            return;
        }
        // asBitmap lets the processor and displayer work on a Bitmap rather than a Drawable.
        onMain(() -> request(Glide.with(imageView).asBitmap().load(url), options)
                .into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        // This is the loading resource set by request. It is null when none was
                        // set, and the view's old content then stays.
                        if (placeholder != null) {
                            view.setImageDrawable(placeholder);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The processor may return a new bitmap, and that result is shown instead
                        // of the original.
                        Bitmap bitmap = options != null && options.getProcessor() != null
                                ? options.getProcessor().process(resource) : resource;
                        if (options != null && options.getDisplayer() != null) {
                            // A displayer takes over showing the picture entirely, and
                            // setImageBitmap is skipped.
                            options.getDisplayer().display(bitmap, view);
                        } else {
                            view.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // This comes from the options' failure resource. Without one, the view
                        // keeps its previous content.
                        if (errorDrawable != null) {
                            view.setImageDrawable(errorDrawable);
                        }
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // Called when Glide releases the bitmap, e.g. when the view gets a new
                        // request or is cleared. The released bitmap must not stay on screen, so
                        // the placeholder, or null, replaces it.
                        view.setImageDrawable(placeholder);
                    }
                }));
    }

    @Override
    public void loadImage(final String url, final DisplayImageOptions options, final ImageLoadingListener listener) {
        if (listener != null) {
            // Started is sent before any check, so a listener gets it even for an empty url,
            // followed by a failure.
            listener.onLoadingStarted(url, null);
        }
        // This failure is reported synchronously on the caller's thread, while a real load's
        // outcome arrives on the main thread.
        if (TextUtils.isEmpty(url) || context == null) {
            if (listener != null) {
                listener.onLoadingFailed(url, null, "empty url");
            }
            return;
        }
        // Bound to the application context, so no screen's lifecycle cancels the load. The
        // no-argument CustomTarget asks for the image at its original size.
        onMain(() -> request(Glide.with(context).asBitmap().load(url), options)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap bitmap = options != null && options.getProcessor() != null
                                ? options.getProcessor().process(resource) : resource;
                        if (listener != null) {
                            listener.onLoadingComplete(url, null, bitmap);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (listener != null) {
                            listener.onLoadingFailed(url, null, "load failed");
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Glide calls this when it clears the target's request, and the listener
                        // hears it as a cancel.
                        if (listener != null) {
                            listener.onLoadingCancelled(url, null);
                        }
                    }
                }));
    }

    /**
     * Example: options with loading res 5, fail res 0, memory cache on and disk cache off give
     * placeholder(5), no error picture, skipMemoryCache(false) and DiskCacheStrategy.NONE.
     */
    private RequestBuilder<Bitmap> request(RequestBuilder<Bitmap> builder, DisplayImageOptions options) {
        if (options == null) {
            return builder;
        }
        if (options.getImageResOnLoading() != 0) {
            builder = builder.placeholder(options.getImageResOnLoading());
        }
        if (options.getImageResOnFail() != 0) {
            builder = builder.error(options.getImageResOnFail());
        }
        // The memory flag is inverted because Glide's switch means "skip".
        return builder.skipMemoryCache(!options.isCacheInMemory())
                .diskCacheStrategy(options.isCacheOnDisk() ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
    }

    private void onMain(Runnable runnable) {
        // Already on the main thread: run now so the request starts within this call; otherwise
        // queue it on the main handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
