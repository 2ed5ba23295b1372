/*
 * Binds the player match screen's layout to typed fields. inflate builds
 * R.layout.fragment_player_game_match and passes its root to bind. bind looks up the animation
 * view and the two status texts by ID and keeps the ConstraintLayout root. The result is complete
 * or the call throws, naming the first view it could not find.
 */
package com.tencent.bbg.gamematch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.gamematch.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * 匹配动画布局
 */
public final class FragmentPlayerGameMatchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView gameMatchAnimationView;

    /**
     * Same object as the root held in rootView; bind assigns the root itself rather than looking
     * up a child.
     */
    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final TextView tvGameMatchStatusTips;

    @NonNull
    public final TextView tvGameMatchStatusTitle;

    private FragmentPlayerGameMatchBinding(@NonNull ConstraintLayout rootView,
        @NonNull LottieAnimationView gameMatchAnimationView, @NonNull ConstraintLayout linearLayout,
        @NonNull TextView tvGameMatchStatusTips, @NonNull TextView tvGameMatchStatusTitle) {
        this.rootView = rootView;
        this.gameMatchAnimationView = gameMatchAnimationView;
        this.linearLayout = linearLayout;
        this.tvGameMatchStatusTips = tvGameMatchStatusTips;
        this.tvGameMatchStatusTitle = tvGameMatchStatusTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlayerGameMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlayerGameMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // false keeps root as the layout's top view for bind, while parent, when given, only
        // supplies layout parameters; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_player_game_match, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlayerGameMatchBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.game_match_animation_view;
            LottieAnimationView gameMatchAnimationView = rootView.findViewById(id);
            if (gameMatchAnimationView == null) {
                break missingId;
            }

            // No lookup happens here, so this step can never raise the missing-view error. A root
            // that is not a ConstraintLayout fails with ClassCastException instead.
            ConstraintLayout linearLayout = (ConstraintLayout) rootView;

            id = R.id.tv_game_match_status_tips;
            TextView tvGameMatchStatusTips = rootView.findViewById(id);
            if (tvGameMatchStatusTips == null) {
                break missingId;
            }

            id = R.id.tv_game_match_status_title;
            TextView tvGameMatchStatusTitle = rootView.findViewById(id);
            if (tvGameMatchStatusTitle == null) {
                break missingId;
            }

            return new FragmentPlayerGameMatchBinding((ConstraintLayout) rootView, gameMatchAnimationView,
                linearLayout, tvGameMatchStatusTips, tvGameMatchStatusTitle);
        }
        // Reports the ID left in id. For example, if only tv_game_match_status_title is absent,
        // both earlier lookups succeeded and the message names that title view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
