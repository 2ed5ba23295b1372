/*
 * Binds the combo gift item's views to typed fields inside a container supplied by the caller.
 * inflate adds the R.layout.item_combo_gift content into that container, then binds against the
 * container itself. bind finds the background, count area, avatar, gift image, name and count
 * texts by ID. Because the container is the root, getRoot returns the caller's own view group.
 */
package com.tencent.bbg.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.bbg.gift.R;
import com.tencent.bbg.ui_component.TextViewWithWeight;

import java.util.Objects;

/**
 * 连击礼物布局
 */
public final class ItemComboGiftBinding implements ViewBinding {
    /**
     * Holds the parent given to inflate or the view given to bind, kept as a plain View; no cast
     * is applied, so any view type is accepted.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View bg;

    @NonNull
    public final ConstraintLayout giftCount;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivGifCountPrefix;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView ivGitName;

    @NonNull
    public final TextViewWithWeight tvGiftCount;

    @NonNull
    public final TextViewWithWeight tvNickName;

    private ItemComboGiftBinding(@NonNull View rootView, @NonNull View bg, @NonNull ConstraintLayout giftCount,
        @NonNull ImageView ivAvatar, @NonNull ImageView ivGifCountPrefix, @NonNull ImageView ivGift,
        @NonNull TextView ivGitName, @NonNull TextViewWithWeight tvGiftCount,
        @NonNull TextViewWithWeight tvNickName) {
        this.rootView = rootView;
        this.bg = bg;
        this.giftCount = giftCount;
        this.ivAvatar = ivAvatar;
        this.ivGifCountPrefix = ivGifCountPrefix;
        this.ivGift = ivGift;
        this.ivGitName = ivGitName;
        this.tvGiftCount = tvGiftCount;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemComboGiftBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent up front with a NullPointerException whose message is "parent",
        // before any inflation happens.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, the two-argument inflate attaches the inflated content to parent,
        // so the item's views end up inside the caller's container.
        inflater.inflate(R.layout.item_combo_gift, parent);
        // Binds from parent rather than from a separate layout top view, which is why getRoot
        // returns parent.
        return bind(parent);
    }

    @NonNull
    public static ItemComboGiftBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        // Eight lookups in field order; the first null result leaves the block with that view's ID
        // still in id.
        missingId: {
            id = R.id.bg;
            View bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.gift_count;
            ConstraintLayout giftCount = rootView.findViewById(id);
            if (giftCount == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_gif_count_prefix;
            ImageView ivGifCountPrefix = rootView.findViewById(id);
            if (ivGifCountPrefix == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = rootView.findViewById(id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_git_name;
            TextView ivGitName = rootView.findViewById(id);
            if (ivGitName == null) {
                break missingId;
            }

            id = R.id.tv_gift_count;
            TextViewWithWeight tvGiftCount = rootView.findViewById(id);
            if (tvGiftCount == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextViewWithWeight tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            // The root is stored uncast, so once all lookups succeed construction cannot fail.
            return new ItemComboGiftBinding(rootView, bg, giftCount, ivAvatar, ivGifCountPrefix, ivGift, ivGitName,
                tvGiftCount, tvNickName);
        }
        // For example, if tv_nick_name is the only absent view, all seven earlier lookups passed
        // and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
