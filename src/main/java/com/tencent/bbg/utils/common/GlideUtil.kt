/*
 * Wraps Glide and Lottie so that views across the app load remote URLs, content or file Uris,
 * resource ids and in-memory bitmaps with a shared set of options. Each call builds its own
 * request, applies the options it needs and hands the result either straight to the ImageView or
 * to a custom target. The custom targets set the bitmap on the view and may report to a callback.
 * Nothing is stored on the object between calls. A new load into the same view replaces the view's
 * earlier Glide request.
 */
package com.tencent.bbg.utils.common

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.animation.Animation
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.tencent.bbg.App
import com.tencent.bbg.transformation.CircleBorderTransform
import com.tencent.bbg.utils.R
import com.tencent.bbg.utils.resource.ResourceHelper

object GlideUtil {

    /**
     * Default arguments are evaluated on every call, so each load gets a fresh RequestOptions from
     * defaultOptionsWithCorner.
     */
    fun ImageView.loadCornerUrl(
        url: String?,
        requestOptions: RequestOptions = defaultOptionsWithCorner()
    ) {
        loadImage(this, url, requestOptions)
    }

    /**
     * No transformation is applied, so Glide falls back to the transform implied by the view's
     * scaleType, and no placeholder shows while loading.
     */
    fun loadImageWithoutCorner(imageView: ImageView, url: String?) {
        Glide.with(imageView)
            .load(url)
            .into(imageView)
    }

    @JvmOverloads
    fun loadImage(
        imageView: ImageView,
        url: String?,
        requestOptions: RequestOptions = defaultOptionsWithCorner()
    ) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, so it is
        // paused or cleared with that screen.
        Glide.with(imageView)
            .load(url)
            .apply(requestOptions)
            .into(imageView)
    }

    fun loadImage(
        imageView: ImageView,
        url: Uri?,
        requestOptions: RequestOptions = defaultOptionsWithCorner()
    ) {
        Glide.with(imageView)
            .load(url)
            .apply(requestOptions)
            .into(imageView)
    }

    /**
     * The order matters: the bitmap is first cropped to the target size and then rounded, so the
     * corners sit on the visible edges. With no error or fallback drawable set, a null url also
     * ends on the placeholder.
     */
    fun defaultOptionsWithCorner(): RequestOptions = RequestOptions()
        .transform(CenterCrop(), RoundedCorners(ResourceHelper.getDimensionPixelSize(R.dimen.d12)))
        .placeholder(R.drawable.default_color_bg)


    /**
     * The request runs on App.context rather than the view. The same resourceId serves as
     * placeholder and error image, FitCenter replaces any scaleType-based transform, and
     * DiskCacheStrategy.ALL caches both the source data and the transformed bitmap.
     */
    fun loadImage(imageView: ImageView, url: String?, @DrawableRes resourceId: Int) {
        Glide.with(App.context)
            .asBitmap()
            .load(url)
            .placeholder(resourceId)
            .apply(RequestOptions.bitmapTransform(FitCenter())
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(resourceId))
            .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                // A null errorDrawable leaves whatever the view already shows.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (errorDrawable != null) {
                        imageView.setImageDrawable(errorDrawable)
                    }
                }

                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    imageView.setImageBitmap(resource)
                }

                // When Glide releases the bitmap the view falls back to the placeholder, so it
                // never draws a bitmap that has been returned to the pool.
                override fun onResourceCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }
            });
    }

    /**
     * This overload sets no placeholder, so a view whose earlier load is cleared stays empty until
     * the load succeeds or fails.
     */
    fun loadImage(
        imageView: ImageView, url: String?, transition: Transformation<Bitmap>,
        @DrawableRes resourceId: Int
    ) {
        // bitmapTransform makes the given Transformation the only one applied, and resourceId is
        // used only as the error image.
        Glide.with(App.context)
            .asBitmap()
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(transition)
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(resourceId)
            )
            .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (errorDrawable != null) {
                        imageView.setImageDrawable(errorDrawable)
                    }
                }

                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    imageView.setImageBitmap(resource)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }
            });
    }

    /**
     * Loads the same way as the overload above, but callBask runs only on success. It does not run
     * on failure or when the load is cleared.
     */
    fun loadImage(
        imageView: ImageView, url: String?, transition: Transformation<Bitmap>,
        @DrawableRes resourceId: Int,
        callBask: ((targetBitmap: Bitmap) -> Unit)
    ) {
        Glide.with(App.context)
            .asBitmap()
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(transition)
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(resourceId)
            )
            .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (errorDrawable != null) {
                        imageView.setImageDrawable(errorDrawable)
                    }
                }

                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    imageView.setImageBitmap(resource)
                    // The bitmap still belongs to Glide and may go back to its pool once the
                    // target is cleared, so a callBask receiver should not keep it past that
                    // point.
                    callBask.invoke(resource)
                }
                override fun onResourceCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }
            });
    }

    /**
     * Target.SIZE_ORIGINAL decodes at the source's own dimensions instead of the view's, and the
     * transformation then works on that full bitmap. For example, a 4000×3000 ARGB_8888 image
     * takes 4000·3000·4 = 48,000,000 bytes.
     */
    fun loadOriginImage(
        imageView: ImageView,
        url: String?,
        transition: Transformation<Bitmap>,
        @DrawableRes resourceId: Int,
        callBask: ((targetBitmap: Bitmap) -> Unit)
    ) {
        Glide.with(App.context)
            .asBitmap()
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(transition)
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(resourceId)
                    .override(Target.SIZE_ORIGINAL)
            )
            .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (errorDrawable != null) {
                        imageView.setImageDrawable(errorDrawable)
                    }
                }

                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    imageView.setImageBitmap(resource)
                    callBask.invoke(resource)
                }
                override fun onResourceCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }
            })
    }

    /**
     * circleCropTransform crops the image to a circle, and the default avatar shows while loading
     * and when avatarUrl is null.
     */
    fun loadCircleHeader(imageView: ImageView, avatarUrl: String?) {
        val options = RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_avatar)
        Glide.with(imageView)
            .load(avatarUrl)
            .apply(options)
            .into(imageView)
    }

    /**
     * The Int is passed to Glide as a resource id model.
     */
    fun loadCircleHeader(imageView: ImageView, avatarUrl: Int?) {
        val options = RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_avatar)
        Glide.with(imageView)
            .load(avatarUrl)
            .apply(options)
            .into(imageView)
    }

    /**
     * onCleard has an empty default, so implementers may override only onSuccess and onFail.
     */
    interface GlideBitmapResultCallback {
        fun onSuccess(bitmap: Bitmap?)
        fun onFail()
        fun onCleard() {}
    }

    /**
     * CustomTarget built without a size requests the original dimensions. The request belongs to
     * the context passed in, and the target is not returned to the caller. A null callback lets
     * the load run with its results dropped.
     */
    fun loadBitmapFromUri(context: Context, uri: Uri?, callback: GlideBitmapResultCallback?) {
        Glide.with(context).asBitmap().load(uri).into(object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(
                resource: Bitmap?,
                transition: Transition<in Bitmap?>?
            ) {
                callback?.onSuccess(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onFail()
            }

            // After this call the bitmap passed to onSuccess must no longer be used.
            override fun onLoadCleared(placeholder: Drawable?) {
                callback?.onCleard()
            }
        })
    }


    /**
     * Combines the circle-cropped avatar with callbacks. On success the callback runs before the
     * bitmap is set on the view.
     */
    fun loadCircleHeader(imageView: ImageView, avatarUri: Uri?, callback: GlideBitmapResultCallback?) {
        val options = RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_avatar)

        Glide.with(imageView)
            .asBitmap()
            .load(avatarUri)
            .apply(options)
            .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                // The options have no error drawable, so Glide passes the placeholder here, and
                // the avatar placeholder is restored on failure.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (callback != null) {
                        callback.onFail()
                    }
                    if (errorDrawable != null) {
                        imageView.setImageDrawable(errorDrawable)
                    }
                }

                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    if (callback != null) {
                        callback.onSuccess(resource)
                    }
                    imageView.setImageBitmap(resource)
                }
                override fun onResourceCleared(placeholder: Drawable?) {
                    imageView.setImageBitmap(null)
                    if (callback != null) {
                        callback.onCleard()
                    }
                }
            })
    }

    /**
     * The view is only the Glide target, so it supplies the size and lifecycle. No callback here
     * touches the view, so the caller must display the bitmap from onSuccess.
     */
    fun loadImage(imageView: ImageView, avatarUri: Uri?, callback: GlideBitmapResultCallback?) {
        Glide.with(imageView)
            .asBitmap()
            .load(avatarUri)
            .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback?.onFail()
                }

                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    callback?.onSuccess(resource)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    callback?.onCleard()
                }
            })
    }
    /**
     * Glide still applies the circle crop to a Bitmap model. It does not put a Bitmap model in the
     * disk cache.
     */
    fun loadCircleHeader(imageView: ImageView, avatarBitmap: Bitmap?) {
        val options = RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_avatar)
        Glide.with(imageView)
            .load(avatarBitmap)
            .apply(options)
            .into(imageView)
    }

    fun loadCircleHeader(imageView: ImageView, avatarUrl: String?, defaultResourceId: Int) {
        val options = RequestOptions.circleCropTransform().placeholder(defaultResourceId)
        Glide.with(imageView)
            .load(avatarUrl)
            .apply(options)
            .into(imageView)
    }

    /**
     * CenterCrop runs before CircleBorderTransform, so the border is applied to an image already
     * cropped to the target size.
     */
    fun loadCircleBorderHeader(imageView: ImageView, borderWidth: Float, borderColor: Int, avatarUrl: String?, defaultResourceId: Int) {
        val options = RequestOptions()
            .transform(CenterCrop(),CircleBorderTransform(borderWidth, borderColor))
            .placeholder(defaultResourceId)
        Glide.with(imageView)
                .load(avatarUrl)
                .apply(options)
                .into(imageView)
    }

    fun loadCircleBorderHeader(imageView: ImageView, borderWidth: Float, borderColor: Int, avatarRes: Int?, defaultResourceId: Int) {
        val options = RequestOptions()
            .transform(CenterCrop(),CircleBorderTransform(borderWidth, borderColor))
            .placeholder(defaultResourceId)
        Glide.with(imageView)
            .load(avatarRes)
            .apply(options)
            .into(imageView)
    }

    /**
     * The drawable passed as errorDrawable is set as the placeholder, not as the error image.
     */
    fun loadCircleBorderHeader(imageView: ImageView, borderWidth: Float, borderColor: Int, avatarUrl: String?, errorDrawable: Drawable) {
        val options = RequestOptions()
            .transform(CenterCrop(),CircleBorderTransform(borderWidth, borderColor))
            .placeholder(errorDrawable)
        Glide.with(imageView)
            .load(avatarUrl)
            .apply(options)
            .into(imageView)
    }

    /**
     * The first optionalTransform covers static bitmaps. The second applies the same CenterInside
     * to animated WebP frames. Because both are optional, a decoded type with no matching
     * transformation loads unchanged instead of failing.
     */
    @JvmStatic
    fun loadWebp(imageView: ImageView, url: String?) {
        val inside = CenterInside()
        Glide.with(imageView.context)
            .load(url)
            .optionalTransform(inside)
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(inside))
            .into(imageView)
    }

    /**
     * asGif forces GIF decoding, so data that is not a GIF ends in a failed load. The optional
     * CenterInside is also applied to the GIF frames.
     */
    @JvmStatic
    fun loadGif(imageView: ImageView, url: String?) {
        val inside = CenterInside()
        Glide.with(imageView.context)
            .asGif()
            .load(url)
            .optionalTransform(inside)
            .into(imageView)
    }

    /**
     * The drawable comes back empty at once, and the composition is attached later when the asset
     * has parsed. Until then it draws nothing. If parsing fails no listener runs, so it stays
     * empty. Starting playback is left to the caller.
     */
    fun createLottieDrawable(context: Context, filename: String, imagesAssetsFolder: String): LottieDrawable {
        val drawable = LottieDrawable()
        LottieCompositionFactory.fromAsset(context, filename).apply {
            addListener { composition ->
                drawable.setComposition(composition)
                drawable.repeatCount = Animation.INFINITE
                drawable.setImagesAssetsFolder(imagesAssetsFolder)
            }
        }
        return drawable
    }

    fun buildResToUrl(context: Context, resId: Int) =
        "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/${resId}"
}
