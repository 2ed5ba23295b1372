/*
 * Binds the gift bullet-comment list item to typed fields. inflate builds
 * R.layout.item_gift_danmu_list and passes the root to bind. bind finds the single
 * ComboGiftItemView by ID and wraps it with the LinearLayout root.
 */
package com.tencent.bbg.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.gift.R;
import com.tencent.bbg.gift.combogift.ui.ComboGiftItemView;

/**
 * 礼物弹幕列表
 */
public final class ItemGiftDanmuListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ComboGiftItemView giftDanmu;

    private ItemGiftDanmuListBinding(@NonNull LinearLayout rootView, @NonNull ComboGiftItemView giftDanmu) {
        this.rootView = rootView;
        this.giftDanmu = giftDanmu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftDanmuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftDanmuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // false keeps root as the layout's top view for bind; parent, when given, only provides
        // layout parameters.
        View root = inflater.inflate(R.layout.item_gift_danmu_list, parent, false);
        // A true attachToParent needs a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftDanmuListBinding bind(@NonNull View rootView) {
        // Look up the required view; if missing, it is reported by its ID.
        int id;
        missingId: {
            id = R.id.gift_danmu;
            ComboGiftItemView giftDanmu = rootView.findViewById(id);
            if (giftDanmu == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after the
            // lookup succeeds.
            return new ItemGiftDanmuListBinding((LinearLayout) rootView, giftDanmu);
        }
        // Only one lookup exists, so the message can only name gift_danmu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
