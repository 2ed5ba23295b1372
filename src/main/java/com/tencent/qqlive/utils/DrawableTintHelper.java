/*
 * Tints drawables and applies them to a TextView or an ImageView. Every tint path goes through
 * getCanTintDrawable, so the color is set on a separate, mutated wrapper rather than on the
 * drawable passed in. The resource-based overloads first resolve the drawable and the color from
 * the given Context.
 */
package com.tencent.qqlive.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableTintHelper {

    public static void tintTextViewRightDrawable(TextView view, @DrawableRes int drawableRes, @ColorRes int colorRes, Context context){
        Drawable drawable = tintResDrawable(drawableRes, colorRes, context);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the intrinsic size
        // is set first; the left, top and bottom slots are cleared.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.setCompoundDrawables(null, null, drawable, null);
    }

    public static void tintImageView(ImageView imageView, int color) {
        // The view's current drawable is read and replaced by the tinted copy, so afterward the
        // view holds a different drawable object.
        Drawable tintDrawable = tintDrawable(imageView.getDrawable(), color);
        imageView.setImageDrawable(tintDrawable);
    }

    public static void tintImageView(ImageView imageView, @DrawableRes int drawable, @ColorRes int colorRes, Context context) {
        imageView.setImageDrawable(tintResDrawable(drawable, colorRes, context));
    }

    public static Drawable tintResDrawable(@DrawableRes int drawableId, @ColorRes int colorId, Context context){
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        return tintDrawable(drawable, context.getResources().getColor(colorId));
    }

    public static Drawable tintResDrawable(@NonNull Drawable drawable, @ColorRes int colorId, Context context) {
        return tintDrawable(drawable, context.getResources().getColor(colorId));
    }
    /**
     * 对drawable进行tint
     *
     * @param drawable 传入的drawable
     * @param color    要着色的颜色
     * @return 着色后的Drawable
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable canTintDrawable = getCanTintDrawable(drawable);
        DrawableCompat.setTint(canTintDrawable, color);
        return canTintDrawable;
    }

    public static Drawable tintListDrawable(@NonNull Drawable drawable, int color){
        return tintListDrawable(drawable, ColorStateList.valueOf(color));
    }

    public static Drawable tintListDrawable(@NonNull Drawable drawable, ColorStateList colorStateList){
        Drawable canTintDrawable = getCanTintDrawable(drawable);
        DrawableCompat.setTintList(canTintDrawable, colorStateList);
        return canTintDrawable;
    }

    @NonNull
    private static Drawable getCanTintDrawable(@NonNull Drawable drawable) {
        Drawable.ConstantState constantState = drawable.getConstantState();
        // A fresh instance from the constant state keeps the tint off the caller's object; a
        // drawable without a constant state is wrapped directly.
        Drawable newDrawable = constantState != null ? constantState.newDrawable() : drawable;
        // mutate gives the wrapper its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        return DrawableCompat.wrap(newDrawable).mutate();
    }
}
