// Stand-in for Glide's WebP integration (com.github.zjupure:webpdecoder), not served by the
// registry here: applies a bitmap transformation to the WebP drawable's frame.
package com.bumptech.glide.integration.webp.decoder;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

import java.security.MessageDigest;

public class WebpDrawableTransformation implements Transformation<WebpDrawable> {
  private final Transformation<Bitmap> wrapped;

  public WebpDrawableTransformation(Transformation<Bitmap> wrapped) {
    this.wrapped = wrapped;
  }

  @NonNull
  @Override
  public Resource<WebpDrawable> transform(@NonNull Context context, @NonNull Resource<WebpDrawable> resource,
      int outWidth, int outHeight) {
    // The library rejects a null wrapped transformation; this stub returns the resource unchanged.
    if (wrapped == null) {
      return resource;
    }
    BitmapPool pool = Glide.get(context).getBitmapPool();
    Bitmap frame = resource.get().getFirstFrame();
    // The library sets the transformed frame on the given drawable and returns the same resource;
    // this stub wraps the frame in a new drawable instead.
    Resource<Bitmap> transformed = wrapped.transform(context, BitmapResource.obtain(frame, pool), outWidth, outHeight);
    final WebpDrawable drawable = new WebpDrawable(transformed.get());
    return new DrawableResource<WebpDrawable>(drawable) {
      @NonNull
      @Override
      public Class<WebpDrawable> getResourceClass() {
        return WebpDrawable.class;
      }

      @Override
      public int getSize() {
        Bitmap bitmap = drawable.getFirstFrame();
        return bitmap.getAllocationByteCount();
      }

      @Override
      public void recycle() {
      }
    };
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    if (wrapped != null) {
      wrapped.updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof WebpDrawableTransformation && ((WebpDrawableTransformation) o).wrapped == wrapped;
  }

  @Override
  public int hashCode() {
    return wrapped == null ? 0 : wrapped.hashCode();
  }
}
