/*
 * Binds a list of share icons into RecyclerView cells whose layout and view ids come from a
 * subclass. onCreateViewHolder inflates the cell, stores the parent's context in mContext and
 * caches the views in a ViewHolder. onBindViewHolder then fills, in order, the title, the icon
 * image, a floating text tag, an image tag and the report data. Clicks go through the holder to
 * the registered click listener. The text tag is a TextView added to the share_panel_container
 * found in the item's root view, and it is moved to follow the icon's window position on every
 * layout and scroll.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.module.videoreport.collect.EventCollector;
import com.tencent.qqlive.modules.vb.shareui.R;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIIconClickListener;
import com.tencent.qqlive.modules.vb.shareui.export.IVBShareUIIconReportDataBindListener;
import com.tencent.qqlive.modules.vb.shareui.export.VBShareUIIcon;

import java.util.List;

public abstract class VBShareUISimpleAdapter extends VBShareUIBaseAdapter<VBShareUISimpleAdapter.ViewHolder> {

    /**
     * An id getter that returns this value means the layout has no such view. The holder then
     * leaves that field null, and the update methods skip it.
     */
    public static final int NO_LAYOUT_ID = 0;

    /**
     * Set in onCreateViewHolder and read later by getTextColor and by the lazy creation of the tag
     * TextView. It stays null until the first cell is inflated.
     */
    private Context mContext;
    private boolean mTitleVisible = true;
    public IVBShareUIIconClickListener mShareIconClickListener;
    private IVBShareUIIconReportDataBindListener mShareReportDataBinder;
    /**
     * Holds a colour value, not a resource id, despite its name. getTextColor returns it as it is.
     */
    @ColorInt
    private int mTitleColorResId;
    /**
     * Tells an explicitly chosen colour apart from the field's initial 0.
     */
    private boolean mIsTitleColorSet = false;

    public VBShareUISimpleAdapter() {
        super();
    }

    public VBShareUISimpleAdapter(List<VBShareUIIcon> data) {
        super(data);
    }

    /**
     * Inflated once for each holder. The image view id is looked up without the NO_LAYOUT_ID check
     * used for the text and tag ids.
     */
    public abstract int getLayoutId();

    public abstract int getTextViewId();

    public abstract int getImageViewId();

    public abstract int getTagImageViewId();

    public void setTitleVisibility(boolean isVisible) {
        // An unchanged value returns early. Any change rebinds every item so that updateTitle can
        // show or hide each title.
        if (mTitleVisible == isVisible) {
            return;
        }
        mTitleVisible = isVisible;
        notifyDataSetChanged();
    }

    /**
     * 设置Title颜色
     * @param colorResId
     */
    public void setTitleColorResId(@ColorInt int colorResId) {
        // The field starts at 0, so passing 0 before any other colour returns here.
        // mIsTitleColorSet then stays false and the default colour keeps applying.
        if (mTitleColorResId == colorResId) {
            return;
        }
        mTitleColorResId = colorResId;
        mIsTitleColorSet = true;
        notifyDataSetChanged();
    }

    public void setOnIconClickListener(IVBShareUIIconClickListener listener) {
        mShareIconClickListener = listener;
    }

    public void setReportDataBinder(IVBShareUIIconReportDataBindListener binder) {
        mShareReportDataBinder = binder;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the cell itself.
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // The icon may be null. Each update step below checks for that case itself.
        final VBShareUIIcon shareIcon = getIcon(position);
        updateTitle(viewHolder, shareIcon);
        updateIconImage(viewHolder, shareIcon);
        updateTextTag(viewHolder, shareIcon);
        updateImageTag(viewHolder, shareIcon);
        bindElement(viewHolder, shareIcon);

        // Reports the bind to the EventCollector reporting library, with the position and item id.
        EventCollector.getInstance().onRecyclerBindViewHolder(viewHolder, position, getItemId(position));
    }

    private void updateTitle(final ViewHolder viewHolder, VBShareUIIcon shareIcon) {
        final String title = getIconName(shareIcon);
        // The colour is resolved even when the cell has no title view.
        final int textColor = getTextColor(shareIcon);
        if (viewHolder.mTitleView == null) {
            log("updateTitle() titleView is null");
            return;
        }
        if (mTitleVisible) {
            viewHolder.mTitleView.setVisibility(View.VISIBLE);
            viewHolder.mTitleView.setText(title);
            viewHolder.mTitleView.setTextColor(textColor);
        } else {
            // GONE rather than INVISIBLE, so a hidden title takes no space in the cell.
            viewHolder.mTitleView.setVisibility(View.GONE);
        }
    }

    private void updateIconImage(final ViewHolder viewHolder, VBShareUIIcon shareIcon) {
        // Resolved before the null check, so getIconImage receives the null icon too.
        final int resId = getIconImage(shareIcon);
        if (shareIcon == null) {
            log("updateIconImage() shareIcon is null");
            return;
        }

        Drawable colorFilterDrawable = null;
        int colorFilterResId = shareIcon.getColorFilterResId();
        // A non-zero filter id asks for a tinted drawable. If that returns null, the plain
        // resource below is used instead.
        if (colorFilterResId != 0) {
            colorFilterDrawable = VBShareUIAssist.getColorFilterDrawable(resId, colorFilterResId);
        }

        if (colorFilterDrawable != null) {
            viewHolder.mImageView.setImageDrawable(colorFilterDrawable);
        } else {
            // 刷新ImageView图片
            viewHolder.mImageView.setImageResource(resId);
        }
        int iconBgResId = shareIcon.getIconBgResId();
        // Zero leaves the view's existing background unchanged.
        if (iconBgResId != 0) {
            viewHolder.mImageView.setBackgroundResource(iconBgResId);
        }
    }

    private void updateTextTag(final ViewHolder viewHolder, VBShareUIIcon shareIcon){
        if (shareIcon == null) {
            log("updateTextTag() shareIcon is null");
            return;
        }

        String tag = shareIcon.getTagText();
        // Returns without clearing an existing tag view. The layout and scroll callbacks remove it
        // through addTagTextView's own checks.
        if (TextUtils.isEmpty(tag)) {
            log("updateTextTag() tag text is empty");
            return;
        }

        // The tag text floats in the panel container, so its position is recomputed on every
        // layout and scroll. The listeners are installed once per holder; the scroll listener
        // follows the window the icon is attached to.
        if ((shareIcon.getTagTextBg() != 0) && viewHolder.mImageView != null
                && viewHolder.mTagLayoutListener == null) {
            // Places the tag two thirds of the way across the icon, at its top edge. For example,
            // an icon at x=100, y=400 with width 90 gives x=160 and y=400, and
            // updateTagTextViewPosition then lifts it by 7dp.
            viewHolder.mTagLayoutListener = new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    int[] lo = new int[2];
                    viewHolder.mImageView.getLocationInWindow(lo);
                    viewHolder.addTagTextView(lo[0] + viewHolder.mImageView.getWidth()*2/3, lo[1]);
                }
            };
            viewHolder.mImageView.addOnLayoutChangeListener(viewHolder.mTagLayoutListener);

            final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    int[] lo = new int[2];
                    viewHolder.mImageView.getLocationInWindow(lo);
                    viewHolder.addTagTextView(lo[0] + viewHolder.mImageView.getWidth()*2/3, lo[1]);
                }
            };
            // Moves the scroll listener onto each window's ViewTreeObserver as the icon is
            // attached, and takes it off on detach so a stale observer keeps no reference to it.
            viewHolder.mImageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    v.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                }
            });
            // A view that is already attached gets no onViewAttachedToWindow callback, so the
            // scroll listener has to be registered here directly.
            if (ViewCompat.isAttachedToWindow(viewHolder.mImageView)) {
                viewHolder.mImageView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            }
        } else if ((shareIcon.getTagTextBg() == 0) || viewHolder.mImageView == null) {
            viewHolder.clearTagTextView();
        }
    }

    private void updateImageTag(final ViewHolder viewHolder, VBShareUIIcon shareIcon) {
        final int tagIconResId = getTagIconImage(shareIcon);
        if (viewHolder.mTagImageView != null) {
            // A zero tag resource means the icon has no image tag, so the view is hidden.
            if (tagIconResId != 0) {
                viewHolder.mTagImageView.setVisibility(View.VISIBLE);
                updateTagImage(viewHolder.mTagImageView, tagIconResId);
            } else {
                viewHolder.mTagImageView.setVisibility(View.GONE);
            }
        }
    }

    private void bindElement(final ViewHolder viewHolder, VBShareUIIcon shareIcon) {
        // The adapter-wide binder takes priority over the icon's own binder. When neither exists,
        // no report data is bound.
        if (mShareReportDataBinder != null) {
            mShareReportDataBinder.bindElement(viewHolder.itemView, shareIcon);
        } else if (shareIcon != null && shareIcon.getShareReportDataBinder() != null) {
            shareIcon.getShareReportDataBinder().bindElement(viewHolder.itemView, shareIcon);
        }
    }

    private void updateTagImage(ImageView tagImageView, int tagImageResId) {
        if (tagImageView == null) {
            return;
        }
        tagImageView.setImageResource(tagImageResId);
    }

    /**
     * Order of priority: the icon's own text colour resource, resolved through mContext; then a
     * colour set with setTitleColorResId; then the text colour resource of the global style
     * config.
     */
    private int getTextColor(@Nullable VBShareUIIcon shareIcon) {
        if (shareIcon != null && shareIcon.getIconTextResId() != 0) {
            return ContextCompat.getColor(mContext, shareIcon.getIconTextResId());
        }
        if (mIsTitleColorSet){
            return mTitleColorResId;
        }
        return ContextCompat.getColor(mContext, VBShareUIInitTask.sDialogStyleConfig.getTextColorResId());
    }

    private void log(String msg) {
        VBShareUILog.i("VBShareUI_SimpleAdapter", msg);
    }

    /**
     * Inner, non-static class, so it can read the adapter's id getters, click listener and
     * mContext.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView mTitleView;
        private ImageView mImageView;
        private ImageView mTagImageView;
        /**
         * Created lazily. It is a child of the panel container, not of this cell.
         */
        private TextView mTagTextView;
        /**
         * True once mTagTextView has been added to the container. clearTagTextView resets it.
         */
        private boolean isAddedTagTextView;
        /**
         * When non-null, marks that the layout, scroll and attach listeners are installed for this
         * holder. Nothing here sets it back to null.
         */
        private View.OnLayoutChangeListener mTagLayoutListener;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole cell is the click target, not only the icon.
            itemView.setOnClickListener(this);

            int titleViewId = VBShareUISimpleAdapter.this.getTextViewId();
            if (titleViewId != NO_LAYOUT_ID) {
                mTitleView = itemView.findViewById(titleViewId);
            }
            mImageView = itemView.findViewById(VBShareUISimpleAdapter.this.getImageViewId());
            int tagImageViewId = VBShareUISimpleAdapter.this.getTagImageViewId();
            if (tagImageViewId != NO_LAYOUT_ID){
                mTagImageView = itemView.findViewById(tagImageViewId);
            }
            isAddedTagTextView = false;
        }

        @Override
        public void onClick(@NonNull View v) {
            // getAdapterPosition returns a negative value while the holder has no valid position.
            // The click is then ignored but still reported below.
            int position = getAdapterPosition();
            if (position >= 0) {
                VBShareUIIcon shareIcon = VBShareUISimpleAdapter.this.getIcon(position);
                if (shareIcon != null && mShareIconClickListener != null) {
                    mShareIconClickListener.onShareIconClick(shareIcon);
                }
            }
            EventCollector.getInstance().onViewClicked(v);
        }

        private void addTagTextView(int x,int y) {
            // Layout and scroll callbacks can fire after the holder has lost its position; such
            // calls do nothing.
            int position = getAdapterPosition();
            if (position < 0){
                return;
            }

            VBShareUIIcon shareIcon = VBShareUISimpleAdapter.this.getIcon(position);
            // Checked again at callback time because the recycled holder may now show an icon with
            // no tag.
            if (shareIcon == null || TextUtils.isEmpty(shareIcon.getTagText()) || (shareIcon.getTagTextBg() == 0)) {
                clearTagTextView();
                return;
            }

            if (mTagTextView == null){
                mTagTextView = new TextView(mContext);
            }

            mTagTextView.setText(shareIcon.getTagText());
            mTagTextView.setBackgroundResource(shareIcon.getTagTextBg());
            // Sets a 10sp text, 1dp padding on every side, and a single line ellipsized at the
            // end.
            mTagTextView.setTextSize(10);
            mTagTextView.setPadding(VBShareUIAssist.dip2px(1),VBShareUIAssist.dip2px(1),VBShareUIAssist.dip2px(1),VBShareUIAssist.dip2px(1));
            mTagTextView.setTextColor(shareIcon.getTagTextColor());
            mTagTextView.setEllipsize(TextUtils.TruncateAt.END);
            mTagTextView.setMaxLines(1);

            if (!isAddedTagTextView){
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // When the root has no share_panel_container, the view is not added.
                // updateTagTextViewPosition then hides it.
                View rootView = itemView.getRootView();
                View container = rootView.findViewById(R.id.share_panel_container);
                if (container != null) {
                    ViewGroup parent = (ViewGroup) container;
                    // addView throws if the child already has a parent. Removing it from the same
                    // container first prevents that when it is already there.
                    parent.removeView(mTagTextView);
                    parent.addView(mTagTextView,params);
                    isAddedTagTextView = true;
                }
            }
            updateTagTextViewPosition(x,y);
        }

        private void updateTagTextViewPosition(int x,int y){
            // Non-positive coordinates, such as the 0,0 reported before layout, are treated as not
            // yet placed, and the tag is hidden.
            boolean invalidPos = (x <= 0 || y <= 0);
            if (isAddedTagTextView&&!invalidPos){
                mTagTextView.setX(x);
                // Lifted 7dp so that the tag overlaps the icon's top edge.
                mTagTextView.setY(y - VBShareUIAssist.dip2px(7));
                mTagTextView.setVisibility(View.VISIBLE);
            } else {
                mTagTextView.setVisibility(View.GONE);
            }
        }

        private void clearTagTextView() {
            if (isAddedTagTextView && (mTagTextView != null)) {
                View rootView = itemView.getRootView();
                View container = rootView.findViewById(R.id.share_panel_container);
                if (container != null) {
                    ViewGroup parent = (ViewGroup) container;
                    parent.removeView(mTagTextView);
                }
                mTagTextView.setVisibility(View.GONE);
                // The view is dropped, not only hidden, so the next addTagTextView creates a new
                // one and adds it to the container again.
                mTagTextView = null;
                isAddedTagTextView = false;
            }
        }
    }
}
