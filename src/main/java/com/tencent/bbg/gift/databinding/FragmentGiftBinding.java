/*
 * Binds the gift panel layout to typed fields. inflate builds R.layout.fragment_gift and passes
 * the result to bind. bind resolves ten child views by ID: balance, coin, pay entry, gift list,
 * recipient avatar and the rest. It wraps them with the LinearLayout top view. Any missing view
 * stops binding with an exception naming it, so every public field is non-null once constructed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.gift.R;
import com.tencent.bbg.ui_component.RoundImageView;
import com.tencent.bbg.ui_component.TextViewWithWeight;

/**
 * 礼物列表
 */
public final class FragmentGiftBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; it is a different object from the public
     * rootView field below.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView balanceArrowIc;

    @NonNull
    public final TextViewWithWeight balanceTv;

    @NonNull
    public final RecyclerView giftRv;

    @NonNull
    public final ImageView icCoin;

    @NonNull
    public final LinearLayout launchPayView;

    @NonNull
    public final View placeHolder;

    /**
     * Inner ConstraintLayout found by R.id.root_view, not the top view; code wanting the whole
     * panel should use getRoot instead.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextViewWithWeight sendToDescribeTv;

    @NonNull
    public final ImageView slideBar;

    @NonNull
    public final RoundImageView userHeadIv;

    private FragmentGiftBinding(@NonNull LinearLayout rootView_, @NonNull ImageView balanceArrowIc,
        @NonNull TextViewWithWeight balanceTv, @NonNull RecyclerView giftRv, @NonNull ImageView icCoin,
        @NonNull LinearLayout launchPayView, @NonNull View placeHolder, @NonNull ConstraintLayout rootView,
        @NonNull TextViewWithWeight sendToDescribeTv, @NonNull ImageView slideBar,
        @NonNull RoundImageView userHeadIv) {
        this.rootView_ = rootView_;
        this.balanceArrowIc = balanceArrowIc;
        this.balanceTv = balanceTv;
        this.giftRv = giftRv;
        this.icCoin = icCoin;
        this.launchPayView = launchPayView;
        this.placeHolder = placeHolder;
        this.rootView = rootView;
        this.sendToDescribeTv = sendToDescribeTv;
        this.slideBar = slideBar;
        this.userHeadIv = userHeadIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // false keeps root as the inflated top view so bind searches the right tree; parent, if
        // given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_gift, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        // Lookups run in field order, and the first absent view leaves the block with its ID in
        // id. Views after it are never checked, so only one missing view is reported per call.
        missingId: {
            id = R.id.balance_arrow_ic;
            ImageView balanceArrowIc = rootView.findViewById(id);
            if (balanceArrowIc == null) {
                break missingId;
            }

            id = R.id.balance_tv;
            TextViewWithWeight balanceTv = rootView.findViewById(id);
            if (balanceTv == null) {
                break missingId;
            }

            id = R.id.gift_rv;
            RecyclerView giftRv = rootView.findViewById(id);
            if (giftRv == null) {
                break missingId;
            }

            id = R.id.ic_coin;
            ImageView icCoin = rootView.findViewById(id);
            if (icCoin == null) {
                break missingId;
            }

            id = R.id.launch_pay_view;
            LinearLayout launchPayView = rootView.findViewById(id);
            if (launchPayView == null) {
                break missingId;
            }

            id = R.id.place_holder;
            View placeHolder = rootView.findViewById(id);
            if (placeHolder == null) {
                break missingId;
            }

            id = R.id.root_view;
            // Held in a local named rootLayout because rootView already names the passed top view;
            // the value becomes the rootView field.
            ConstraintLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.send_to_describe_tv;
            TextViewWithWeight sendToDescribeTv = rootView.findViewById(id);
            if (sendToDescribeTv == null) {
                break missingId;
            }

            id = R.id.slide_bar;
            ImageView slideBar = rootView.findViewById(id);
            if (slideBar == null) {
                break missingId;
            }

            id = R.id.user_head_iv;
            RoundImageView userHeadIv = rootView.findViewById(id);
            if (userHeadIv == null) {
                break missingId;
            }

            // The top view is cast only after all ten lookups succeed, so a wrong root type
            // surfaces as ClassCastException rather than the missing-view message.
            return new FragmentGiftBinding((LinearLayout) rootView, balanceArrowIc, balanceTv, giftRv, icCoin,
                launchPayView, placeHolder, rootLayout, sendToDescribeTv, slideBar, userHeadIv);
        }
        // For example, if slide_bar and user_head_iv are both absent, id was last set to
        // slide_bar, and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
