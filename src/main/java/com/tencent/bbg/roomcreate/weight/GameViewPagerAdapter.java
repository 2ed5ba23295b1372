/*
 * Feeds a pager of game cards from a list of GameInfo, and reports that list as repeated MULTIPLE
 * times so positions wrap back onto it through a modulo. Each bind loads the game's background
 * bitmap with Glide into a target that the holder remembers. The first bitmap to arrive fixes one
 * shared background size, derived from the item's layout, and every later card reuses it.
 * updateData rebuilds the list from game configs, and getItem maps a pager position back to its
 * game.
 */
package com.tencent.bbg.roomcreate.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.bbg.App;
import com.tencent.bbg.roomcreate.R;
import com.tencent.bbg.utils.common.DensityUtils;
import com.tencent.bbg.utils.resource.ResourceHelper;
import com.tencent.qqlive.module.videoreport.collect.EventCollector;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.EGameIconStyle;
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo;
import com.tencent.trpcprotocol.bbg.game_lib.game_lib.GameCfg;

import java.util.ArrayList;
import java.util.List;

public class GameViewPagerAdapter extends RecyclerView.Adapter<GameViewPagerAdapter.ViewHolder> {

    /**
     * With 3 games, getItemCount gives 120 and position 47 maps to game 47 % 3 = 2.
     */
    public static final int MULTIPLE = 40;
    public List<GameInfo> gameInfoList = new ArrayList<>();
    /**
     * The next four fields are shared by all holders and are set by the first bitmap that loads;
     * updateData does not reset them.
     */
    private int scaledHeight;
    private int scaledWidth;
    private boolean bgNeedScale = false;
    private boolean hasInitBgSize = false;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_viewpager_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewPagerAdapter.ViewHolder holder, int position) {
        // An empty list gives an item count of zero, so bind never runs and the modulo never
        // divides by zero.
        GameInfo gameInfo = gameInfoList.get(position % gameInfoList.size());
        SimpleTarget<Bitmap> bitmapSimpleTarget = new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL,
                Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                holder.gameBgIv.setImageBitmap(resource);
                // Only the first bitmap to arrive measures the layout; every other bind skips this
                // block and reuses the stored size.
                if (!hasInitBgSize) {
                    Context context = App.INSTANCE.getContext();
                    // Both sides get the same density factor, so only their ratio reaches
                    // scaledWidth. A 750x1000 bitmap with scaledHeight 840 gives a width of 630.
                    int bgWidth = DensityUtils.dp2px(context, resource.getWidth());
                    int bgHeight = DensityUtils.dp2px(context, resource.getHeight());
                    int[] position = new int[2];
                    // des[1] - position[1] is the description's top inside the item. With the item
                    // at 100, the description at 400 and 60 tall, and an item height of 1200,
                    // scaledHeight is 1200 - 360 = 840.
                    holder.itemView.getLocationOnScreen(position);
                    int[] des = new int[2];
                    holder.gameDesTv.getLocationOnScreen(des);
                    // height left in the item below the description text
                    scaledHeight = holder.itemView.getHeight() - (holder.gameDesTv.getHeight() + des[1] - position[1]);
                    // keep the background's aspect ratio
                    scaledWidth = bgWidth * scaledHeight / bgHeight;
                    hasInitBgSize = true;

                    // The background is shrunk only when the image view is already taller than the
                    // space left; otherwise its layout stays as inflated.
                    if (holder.gameBgIv.getHeight() > scaledHeight) {
                        bgNeedScale = true;
                    }
                }
                // Because bgNeedScale is shared, every later bitmap on any holder gets the same
                // size.
                if (bgNeedScale) {
                    ViewGroup.LayoutParams layoutParams = holder.gameBgIv.getLayoutParams();
                    layoutParams.height = scaledHeight;
                    layoutParams.width = scaledWidth;
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // A cleared request's bitmap goes back to Glide, so the holder must stop showing it.
                holder.gameBgIv.setImageDrawable(placeholder);
            }
        };
        // Glide is tied to the application context, so the load is not cancelled with the hosting
        // page; the earlier request of a recycled holder is cleared before the new one starts.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(App.INSTANCE.getContext())
                .asBitmap()
                .load(gameInfo.bg_pic)
                .error(R.drawable.placeholder_upper_part);
        // Clearing the holder's old target before replacing it keeps a late bitmap for the
        // previous game from landing on this reused card.
        Glide.with(App.INSTANCE.getContext()).clear(holder.bgTarget);
        holder.bgTarget = bitmapSimpleTarget;
        requestBuilder.into(bitmapSimpleTarget);

        holder.gameDesTv.setText(gameInfo.game_slogan);
        holder.gameNameTv.setText(gameInfo.name);

        updateTxtStyle(gameInfo, holder);

        // The pager position is reported here, not the wrapped index into gameInfoList.
        EventCollector.getInstance().onRecyclerBindViewHolder(holder,  position, getItemId(position));
    }

    /**
     * Only GAME_ICON_STYLE_BLACK gives black text; any other style value, unset included, gives
     * white.
     */
    private void updateTxtStyle(GameInfo gameInfo, ViewHolder holder) {
        if (gameInfo.icon_style == EGameIconStyle.GAME_ICON_STYLE_BLACK) {
            int blackColor = ResourceHelper.INSTANCE.getColor(R.color.black);
            holder.gameNameTv.setTextColor(blackColor);
            holder.gameDesTv.setTextColor(blackColor);

        } else {
            int whiteColor = ResourceHelper.INSTANCE.getColor(R.color.white);
            holder.gameNameTv.setTextColor(whiteColor);
            holder.gameDesTv.setTextColor(whiteColor);

        }
    }

    // the data is repeated MULTIPLE times so the pager can keep scrolling
    @Override
    public int getItemCount() {
        return gameInfoList.size() * MULTIPLE;
    }

    /**
     * This is the count of distinct games, unlike getItemCount, which includes the repeats.
     */
    public int getRealDataSize() {
        return gameInfoList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView gameBgIv;
        private TextView gameNameTv;
        private TextView gameDesTv;
        /**
         * Holds the target of this holder's latest load so the next bind can clear it.
         */
        private SimpleTarget<Bitmap> bgTarget;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            gameBgIv = itemView.findViewById(R.id.game_bg);
            gameNameTv = itemView.findViewById(R.id.game_name);
            gameDesTv = itemView.findViewById(R.id.game_des);
        }
    }

    @MainThread
    public void updateData(List<GameCfg> gameCfgs) {
        // Configs without game_info are skipped, so the list can be shorter than the input, and an
        // empty input leaves zero items.
        gameInfoList.clear();
        for (GameCfg gameCfg : gameCfgs) {
            if (gameCfg.game_info != null) {
                gameInfoList.add(gameCfg.game_info);
            }
        }
        notifyDataSetChanged();
    }

    @MainThread
    public GameInfo getItem(int position) {
        // With an empty list this returns null before the modulo can divide by zero.
        int realDataSize = getRealDataSize();
        if (realDataSize <= 0) {
            return null;
        }
        // A negative position leaves a negative remainder in Java, for example -1 % 3 = -1, which
        // the range check turns into null.
        int realPos = position % realDataSize;
        if(realPos >= 0 && realPos < gameInfoList.size()) {
            return gameInfoList.get(realPos);
        }
        return null;
    }


}
