/*
 * Binds the match dialog's layout to typed fields. inflate builds the view tree from
 * R.layout.dialog_game_match and hands its root to bind. bind finds the centre view, the Lottie
 * animation view and the result text by ID, then wraps them with the RelativeLayout root in one
 * immutable object. bind can also be called directly on a tree that is already inflated. It either
 * returns a binding with every field set or throws, so callers never hold a binding with a null
 * view.
 */
package com.tencent.bbg.gamematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.bbg.gamematch.R;

/**
 * 匹配窗动画布局
 */
public final class DialogGameMatchBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind casts the passed view to RelativeLayout,
     * so the layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View centerView;

    @NonNull
    public final LottieAnimationView gameMatchAnimationView;

    @NonNull
    public final TextView matchResultTv;

    private DialogGameMatchBinding(@NonNull RelativeLayout rootView, @NonNull View centerView,
        @NonNull LottieAnimationView gameMatchAnimationView, @NonNull TextView matchResultTv) {
        this.rootView = rootView;
        this.centerView = centerView;
        this.gameMatchAnimationView = gameMatchAnimationView;
        this.matchResultTv = matchResultTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGameMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so no container layout parameters are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating with false keeps root as the layout's own top view; with true the inflater
        // would return parent and bind would search the wrong tree. A non-null parent still
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_game_match, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGameMatchBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.center_view;
            View centerView = rootView.findViewById(id);
            if (centerView == null) {
                break missingId;
            }

            id = R.id.game_match_animation_view;
            LottieAnimationView gameMatchAnimationView = rootView.findViewById(id);
            if (gameMatchAnimationView == null) {
                break missingId;
            }

            id = R.id.match_result_tv;
            TextView matchResultTv = rootView.findViewById(id);
            if (matchResultTv == null) {
                break missingId;
            }

            return new DialogGameMatchBinding((RelativeLayout) rootView, centerView, gameMatchAnimationView,
                matchResultTv);
        }
        // id still holds the last ID assigned, which is the missing one. For example, if
        // match_result_tv is absent, the message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
