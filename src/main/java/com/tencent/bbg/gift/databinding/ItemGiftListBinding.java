/*
 * Binds one gift cell in the gift list to typed fields. inflate builds R.layout.item_gift_list and
 * passes the root to bind. bind resolves two Lottie views, the gift image and tag, the name and
 * price texts with their container, and the send label by ID. It wraps them with the
 * ConstraintLayout root. A missing view ends binding with an exception naming it.
 */
package com.tencent.bbg.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.bbg.gift.R;
import com.tencent.bbg.ui_component.TextViewWithWeight;

/**
 * 礼物cell
 */
public final class ItemGiftListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView giftClickBtnLottie;

    @NonNull
    public final LottieAnimationView giftClickLottie;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View giftCombTv;

    @NonNull
    public final ImageView giftIv;

    @NonNull
    public final TextViewWithWeight giftNameTv;

    @NonNull
    public final LinearLayout giftPriceLl;

    @NonNull
    public final TextViewWithWeight giftPriceTv;

    @NonNull
    public final ImageView giftTag;

    @NonNull
    public final TextViewWithWeight sendGiftTv;

    private ItemGiftListBinding(@NonNull ConstraintLayout rootView,
        @NonNull LottieAnimationView giftClickBtnLottie, @NonNull LottieAnimationView giftClickLottie,
        @NonNull View giftCombTv, @NonNull ImageView giftIv, @NonNull TextViewWithWeight giftNameTv,
        @NonNull LinearLayout giftPriceLl, @NonNull TextViewWithWeight giftPriceTv, @NonNull ImageView giftTag,
        @NonNull TextViewWithWeight sendGiftTv) {
        this.rootView = rootView;
        this.giftClickBtnLottie = giftClickBtnLottie;
        this.giftClickLottie = giftClickLottie;
        this.giftCombTv = giftCombTv;
        this.giftIv = giftIv;
        this.giftNameTv = giftNameTv;
        this.giftPriceLl = giftPriceLl;
        this.giftPriceTv = giftPriceTv;
        this.giftTag = giftTag;
        this.sendGiftTv = sendGiftTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // false keeps root as the inflated top view so bind searches it; parent, when given, only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.item_gift_list, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftListBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        // Nine lookups run in field order; the first null result breaks out with that ID still in
        // id, and the remaining views are skipped.
        missingId: {
            id = R.id.gift_click__btn_lottie;
            LottieAnimationView giftClickBtnLottie = rootView.findViewById(id);
            if (giftClickBtnLottie == null) {
                break missingId;
            }

            id = R.id.gift_click_lottie;
            LottieAnimationView giftClickLottie = rootView.findViewById(id);
            if (giftClickLottie == null) {
                break missingId;
            }

            id = R.id.gift_comb_tv;
            View giftCombTv = rootView.findViewById(id);
            if (giftCombTv == null) {
                break missingId;
            }

            id = R.id.gift_iv;
            ImageView giftIv = rootView.findViewById(id);
            if (giftIv == null) {
                break missingId;
            }

            id = R.id.gift_name_tv;
            TextViewWithWeight giftNameTv = rootView.findViewById(id);
            if (giftNameTv == null) {
                break missingId;
            }

            id = R.id.gift_price_ll;
            LinearLayout giftPriceLl = rootView.findViewById(id);
            if (giftPriceLl == null) {
                break missingId;
            }

            id = R.id.gift_price_tv;
            TextViewWithWeight giftPriceTv = rootView.findViewById(id);
            if (giftPriceTv == null) {
                break missingId;
            }

            id = R.id.gift_tag;
            ImageView giftTag = rootView.findViewById(id);
            if (giftTag == null) {
                break missingId;
            }

            id = R.id.send_gift_tv;
            TextViewWithWeight sendGiftTv = rootView.findViewById(id);
            if (sendGiftTv == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after every lookup succeeds, so a wrong root
            // type fails with ClassCastException, not the missing-view message.
            return new ItemGiftListBinding((ConstraintLayout) rootView, giftClickBtnLottie, giftClickLottie,
                giftCombTv, giftIv, giftNameTv, giftPriceLl, giftPriceTv, giftTag, sendGiftTv);
        }
        // For example, if gift_price_tv is absent, id was last set to it, and the message names
        // that view even when later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
