/*
 * Share panel that shows a five-column grid of share channels and hands the chosen channel, with
 * stored web share content, to the share service obtained from RAFT. setSharePanelConfig decides
 * which channel tiles appear. setShareData or setInviteShareData builds the VBShareContent and
 * starts a background download of the thumbnail bitmap. A tile click runs share, which needs both
 * that content and an Activity context. The view passes itself as the listener for each share and
 * forwards success, failure and cancel results to the listener set from outside, while report
 * parameters go on the panel root and on each bound tile.
 */
package com.tencent.bbg.base.framework.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.base.framework.R;
import com.tencent.base.framework.databinding.ViewSharePanelBinding;
import com.tencent.bbg.base.framework.helper.ShareHelper;
import com.tencent.bbg.kt.ViewExtKt;
import com.tencent.bbg.logger.Logger;
import com.tencent.bbg.report.ReportElement;
import com.tencent.bbg.report.ReportHelper;
import com.tencent.bbg.report.ReportModule;
import com.tencent.bbg.utils.common.DensityUtils;
import com.tencent.bbg.utils.common.DeviceUtils;
import com.tencent.qqlive.module.videoreport.collect.EventCollector;
import com.tencent.qqlive.module.videoreport.constants.ClickPolicy;
import com.tencent.qqlive.modules.vb.share.export.IVBShareListener;
import com.tencent.qqlive.modules.vb.share.export.VBShareContent;
import com.tencent.qqlive.modules.vb.share.export.VBShareError;
import com.tencent.qqlive.modules.vb.share.export.VBShareType;
import com.tencent.qqlive.modules.vb.share.export.VBShareWebData;
import com.tencent.qqlive.modules.vb.share.service.IVBShareService;
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService;
import com.tencent.raft.raftframework.RAFT;
import com.tencent.tauth.Tencent;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.ShareScene;
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.ShareContentData;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SharePanelView extends LinearLayout implements IVBShareListener {

    public static final String TAG = "SharePanelView";
    private ViewSharePanelBinding mBinding;
    private IVBShareService mShareService;
    private ShareListAdapter mAdapter;
    private static final int DEFAULT_SPAN_COUNT = 5;
    private OnShareListener mOnShareListener;
    /**
     * Null until the first getShareItemList call, which fills it with a Builder default that
     * enables all five channels.
     */
    private SharePanelConfig mSharePanelConfig;
    private IVBShareListener mShareResultListener;
    /**
     * Stays null until setShareData gets a non-empty title and target URL; share refuses to run
     * while it is null.
     */
    private VBShareContent mShareData;
    /**
     * Written by the download thread started in setShareData and read in share; it is still null
     * if share runs before any download has finished.
     */
    private Bitmap mLogo;
    /**
     * Edge length in pixels that a downloaded logo is scaled to when its width exceeds this value.
     */
    public static final int LOGO_MAX_SIZE = 216;

    private final int picWidth = 48;

    public SharePanelView(Context context) {
        super(context);
        init(context);
    }

    public SharePanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SharePanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout into this view and binds it before the grid and adapter are set up; the
     * first tile list uses the default config because mSharePanelConfig is still null at this
     * point.
     */
    private void init(Context context) {
        View.inflate(context, R.layout.view_share_panel, this);
        mBinding = ViewSharePanelBinding.bind(this);
        // Five vertical columns, so the five default channels fill exactly one row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5, RecyclerView.VERTICAL, false);
        mBinding.rvItemList.setLayoutManager(layoutManager);
        setRecyclerViewMargin();
        mAdapter = new ShareListAdapter(getContext(), getShareItemList());
        mBinding.rvItemList.setAdapter(mAdapter);
        mShareService = RAFT.get(IVBShareService.class);
        Tencent.setIsPermissionGranted(true);
        initReport();
    }

    private void initReport() {
        ReportHelper.INSTANCE.setModParams(mBinding.getRoot(), new ReportModule.HalfPop("share"));
        ReportHelper.INSTANCE.setElementClickPolicy(mBinding.getRoot(), ClickPolicy.REPORT_NONE);
    }

    /**
     * The side margin in dp is (400 - screen width in dp) / 8, converted to pixels and truncated;
     * a 360dp screen gives 40 / 8 = 5dp on each side, while screens 400dp or wider give zero or
     * less and keep the layout's own params.
     */
    private void setRecyclerViewMargin() {
        Size size = DeviceUtils.getWindowScreenSize(this.getContext(), false, 0);
        float widthDp = DensityUtils.px2dp(this.getContext(), size.getWidth());
        float middleStartDp = 160.0F - widthDp + 240.0F;
        int margin = (int) DensityUtils.dp2px(this.getContext(), middleStartDp / 8f);
        if (margin > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            mBinding.rvItemList.setLayoutParams(params);
        }
    }

    /**
     * Builds one tile per enabled channel in the fixed order WeChatMoments, WeChatFriend,
     * QQFriend, QZone, SinaMicroBlog as named by VBShareType. A disabled channel is added as null
     * and all nulls are stripped at the end, so the adapter sees only enabled tiles. With hasQQ
     * false, for example, four tiles remain and QZone and SinaMicroBlog each move up one place.
     */
    private List<ShareListItem> getShareItemList() {
        if (mSharePanelConfig == null) {
            mSharePanelConfig = new SharePanelConfig.Builder().build();
        }
        List<ShareListItem> shareListItems = new ArrayList<>();
        ShareListItem wxCircle = new ShareListItem(R.drawable.ic_wechat_moment, R.string.txt_wechat_moment,
                v -> {
                    share(VBShareType.WeChatMoments);
                    // Each click starts the share first and then reports the click to the event
                    // collector.
                    EventCollector.getInstance().onViewClicked(v);
                }
        );
        shareListItems.add(!mSharePanelConfig.hasMoments ? null : wxCircle);
        ShareListItem wxFriend = new ShareListItem(R.drawable.ic_wechat_friends, R.string.txt_wechat_friends,
                v -> {
                    share(VBShareType.WeChatFriend);
                    EventCollector.getInstance().onViewClicked(v);
                }
        );
        shareListItems.add(!mSharePanelConfig.hasWechat ? null : wxFriend);
        ShareListItem qqFriend = new ShareListItem(R.drawable.ic_qq_friend, R.string.txt_qq_friends,
                v -> {
                    share(VBShareType.QQFriend);
                    EventCollector.getInstance().onViewClicked(v);
                }
        );
        shareListItems.add(!mSharePanelConfig.hasQQ ? null : qqFriend);
        ShareListItem qqZone = new ShareListItem(R.drawable.ic_qq_zone, R.string.txt_qq_zone,
                v -> {
                    share(VBShareType.QZone);
                    EventCollector.getInstance().onViewClicked(v);
                }
        );
        shareListItems.add(!mSharePanelConfig.hasQQZone ? null : qqZone);
        ShareListItem weibo = new ShareListItem(R.drawable.ic_weibo, R.string.txt_sina_weibo,
                v -> {
                    share(VBShareType.SinaMicroBlog);
                    EventCollector.getInstance().onViewClicked(v);
                }
        );
        shareListItems.add(!mSharePanelConfig.hasWeibo ? null : weibo);
        // Removes every null entry, not only the first, because removeAll is given a singleton
        // collection.
        shareListItems.removeAll(Collections.singleton(null));
        return shareListItems;
    }

    /**
     * Only logs when no share data is set, and does nothing at all when the context is not an
     * Activity, because shareWithType is given that Activity.
     */
    private void share(VBShareType shareType) {
        if (mShareData == null) {
            Logger.e(TAG, "Fail to share due to empty share data");
            return;
        }
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Attaches whatever logo the download has produced so far, which may still be null.
            mShareData.getWebData().setThumbBitmap(mLogo);
            if (VBShareType.isShareToQQ(shareType)) {
                Tencent.setIsPermissionGranted(true);
            }
            // Passes this view as the result listener, so the outcome comes back through
            // onSuccess, onFail or onCancel below.
            mShareService.shareWithType(shareType, mShareData, SharePanelView.this, activity);
            // onShare fires as soon as the request is handed to the service, whatever its later
            // outcome.
            if (mOnShareListener != null) {
                mOnShareListener.onShare();
            }
            // Records the chosen channel against the logged-in user's video user id through
            // ShareHelper.
            long userId = RAFT.get(IVBWrapperLoginService.class).getLoginAccountInfo().getVideoUserId();
            ShareHelper.INSTANCE.updateCacheShareType(userId, shareType);
            Logger.i(TAG, "good share");
        }
    }

    /**
     * A null listener is ignored, so once set, the result listener can be replaced but not
     * cleared.
     */
    public void setShareResultListener(IVBShareListener listener) {
        if (listener != null) {
            mShareResultListener = listener;
        }
    }

    /**
     * Unlike the result listener, null is accepted here and removes the callback.
     */
    public void setOnShareListener(OnShareListener listener) {
        mOnShareListener = listener;
    }

    /**
     * Requires a non-empty title and target URL; otherwise it only logs and keeps any earlier
     * share content. The description fills both the description and the subtitle, and a null
     * imageUrl selects the launcher drawable as the thumbnail instead of an image URL.
     */
    public void setShareData(String title, String description, String targetUrl, String imageUrl) {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(targetUrl)) {
            Logger.e(TAG, "Invalidate data, title:" + title + " targetUrl:" + targetUrl);
        } else {
            VBShareWebData data = new VBShareWebData();
            data.setTitle(title);
            data.setDescription(description);
            data.setSubTitle(description);
            data.setTargetUrl(targetUrl);
            if (imageUrl == null) {
                data.setThumbDrawable(R.drawable.ic_launcher);
            } else {
                data.setImageUrl(imageUrl);
            }
            mShareData = VBShareContent.webData(data);
            Logger.i(TAG, "succeed in setting share data");
            // Downloads the logo on a new thread for each call so that the caller is not blocked;
            // with a null imageUrl the URL constructor throws, and the catch only logs, leaving
            // mLogo as it was.
            new Thread(() -> {
                try {
                    URL iconUrl = new URL(imageUrl);
                    HttpURLConnection conn = (HttpURLConnection) iconUrl.openConnection();
                    conn.connect();
                    mLogo = BitmapFactory.decodeStream(conn.getInputStream());
                    // Only the width is checked and the result is always square: a 512x256 logo
                    // becomes 216x216, while a 200x400 one is kept as it is.
                    if (mLogo.getWidth() > LOGO_MAX_SIZE) {
                        mLogo = Bitmap.createScaledBitmap(mLogo, LOGO_MAX_SIZE, LOGO_MAX_SIZE, true);
                    }
                } catch (Exception e) {
                    Logger.e(TAG, "Exception when downloading logo: " + e.toString());
                }
            }).start();
        }
    }

    /**
     * Builds the invite link from inviteCode first, then asks ShareHelper for this scene's
     * content; the callback appends the returned title to the given title and passes the returned
     * logo_pic to setShareData as the image URL.
     */
    public void setInviteShareData(String userId, int inviteType, long inviteCode, String title) {
        String shareLink = ShareHelper.INSTANCE.createShareLink(inviteCode, ShareScene.SHARESCENE_INVITE_JOIN);
        ShareHelper.INSTANCE.requestShareContentData(userId, inviteType, ShareScene.SHARESCENE_INVITE_JOIN.getValue(),
                shareContentData -> setShareData(title + shareContentData.title,
                        shareContentData.desc, shareLink, shareContentData.logo_pic));
    }

    /**
     * A null config is ignored; otherwise the tile list is rebuilt and the adapter refreshed, so
     * the config can change after the panel is shown.
     */
    public void setSharePanelConfig(SharePanelConfig config) {
        if (config != null) {
            mSharePanelConfig = config;
            mAdapter.setData(getShareItemList());
        }
    }

    /**
     * The three result callbacks log and then forward their arguments unchanged to the outside
     * result listener when one is set.
     */
    @Override
    public void onSuccess(VBShareType shareType, VBShareContent shareData) {
        Logger.i(TAG, "onSuccess");
        if (mShareResultListener != null) {
            mShareResultListener.onSuccess(shareType, shareData);
        }
    }

    @Override
    public void onFail(VBShareType shareType, VBShareContent shareData, VBShareError shareError) {
        Logger.e(TAG, "onFail, reason:" + shareError.mDesc);
        if (mShareResultListener != null) {
            mShareResultListener.onFail(shareType, shareData, shareError);
        }
    }

    @Override
    public void onCancel(VBShareType shareType, VBShareContent shareData) {
        Logger.i(TAG, "onCancel");
        if (mShareResultListener != null) {
            mShareResultListener.onCancel(shareType, shareData);
        }
    }

    /**
     * Grid adapter over the tile list; it inflates each tile with the outer view's context.
     */
    public class ShareListAdapter extends RecyclerView.Adapter<ShareListViewHolder> {

        private Context mContext;
        private List<ShareListItem> items;

        public ShareListAdapter(Context context, List<ShareListItem> items) {
            mContext = context;
            this.items = items;
        }

        @NonNull
        @Override
        public ShareListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View v = inflater.inflate(R.layout.item_share_dialog, parent, false);
            return new ShareListViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ShareListViewHolder holder, int position) {
            ShareListItem item = items.get(position);
            // getShareItemList strips nulls, so this branch only serves lists with null entries
            // handed to setData; it clears the reused holder so that no old icon, title or click
            // action remains.
            if (item == null) {
                holder.icon.setImageDrawable(null);
                holder.title.setText("");
                holder.itemView.setOnClickListener(null);
            } else {
                holder.icon.setImageResource(item.iconId);
                holder.title.setText(item.titleId);
                ViewExtKt.setOnFilterClickListener(holder.itemView, item.clickListener);
                initReport(holder, item);
            }
            EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position));
        }

        /**
         * Maps the tile's title string resource to a channel tag for the share button report; any
         * other title gets an empty channel.
         */
        private void initReport(ShareListViewHolder holder, ShareListItem item) {
            String channel;
            if (item.titleId == R.string.txt_wechat_moment) {
                channel = "wx_moments";
            } else if (item.titleId == R.string.txt_wechat_friends) {
                channel = "wx_chat";
            } else if (item.titleId == R.string.txt_qq_friends) {
                channel = "qq_chat";
            } else if (item.titleId == R.string.txt_qq_zone) {
                channel = "qq_qzone";
            } else if (item.titleId == R.string.txt_sina_weibo) {
                channel = "weibo";
            } else {
                channel = "";
            }
            ReportHelper.INSTANCE.setElementIdWithParams(holder.itemView, new ReportElement.ShareButton("share", "分享", channel));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Replaces the list reference and rebinds every tile; the list is used as given, not
         * copied.
         */
        public void setData(List<ShareListItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the icon and title views found in one tile layout.
     */
    public class ShareListViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ShareListViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * One grid tile: drawable and string resource ids plus the click action that starts its share.
     */
    public class ShareListItem {
        public int iconId;
        public int titleId;
        public OnClickListener clickListener;

        public ShareListItem(int iconId, int titleId, OnClickListener clickListener) {
            this.iconId = iconId;
            this.titleId = titleId;
            this.clickListener = clickListener;
        }
    }

    public interface OnShareListener {
        void onShare();
    }

    /**
     * Per-channel switches read by getShareItemList; a false flag leaves that channel's tile out.
     */
    public static class SharePanelConfig {

        public boolean hasMoments;
        public boolean hasWechat;
        public boolean hasQQ;
        public boolean hasQQZone;
        public boolean hasWeibo;

        public SharePanelConfig(boolean hasMoments, boolean hasWechat, boolean hasQQ, boolean hasQQZone, boolean hasWeibo) {
            this.hasMoments = hasMoments;
            this.hasWechat = hasWechat;
            this.hasQQ = hasQQ;
            this.hasQQZone = hasQQZone;
            this.hasWeibo = hasWeibo;
        }

        /**
         * All five flags default to true, so build() with no setter calls enables every channel.
         */
        public static class Builder {
            public boolean hasMoments = true;
            public boolean hasWechat = true;
            public boolean hasQQ = true;
            public boolean hasQQZone = true;
            public boolean hasWeibo = true;

            public Builder hasMoments(boolean hasMoments) {
                this.hasMoments = hasMoments;
                return this;
            }

            public Builder hasWechat(boolean hasWechat) {
                this.hasWechat = hasWechat;
                return this;
            }

            public Builder hasQQ(boolean hasQQ) {
                this.hasQQ = hasQQ;
                return this;
            }

            public Builder hasQQZone(boolean hasQQZone) {
                this.hasQQZone = hasQQZone;
                return this;
            }

            public Builder hasWeibo(boolean hasWeibo) {
                this.hasWeibo = hasWeibo;
                return this;
            }

            public SharePanelConfig build() {
                return new SharePanelConfig(hasMoments, hasWechat, hasQQ, hasQQZone, hasWeibo);
            }
        }
    }
}
