/*
 * Renders a paid-gift chat message as a list row: the shortened sender name goes in its own
 * TextView, and a second line says who received the gift (when it is not the anchor), the count
 * and the gift, ending in an icon. getView builds a SpannableString and passes it, with a weak
 * reference to the TextView, either to loadGiftSpannable or straight to createGiftSpannable.
 * createGiftSpannable places the icon span and sets the text only while the TextView is still
 * tagged with this item. A finished string applied during a bind is kept in mCacheStr so later
 * binds reuse it.
 */
package com.tencent.bbg.danmu.component.datastruct;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.bbg.danmu.R;
import com.tencent.bbg.danmu.component.ChatComponentImpl;
import com.tencent.bbg.danmu.component.helper.ChatLinkMovementMethod;
import com.tencent.bbg.danmu.iInterface.model.ChatMessageData;
import com.tencent.bbg.danmu.iInterface.model.PublicScreenItem;
import com.tencent.falco.base.libapi.imageloader.DisplayImageOptions;
import com.tencent.falco.base.libapi.imageloader.FadeInBitmapDisplayer;
import com.tencent.falco.base.libapi.imageloader.ImageLoadingListener;
import com.tencent.falco.utils.UIUtil;

import java.lang.ref.WeakReference;

/**
 * 聊天系统礼物类型消息对象
 *
 */
public class PayGiftMessageItem extends PublicScreenItem {

    private static final String TAG = "PayGiftMessageItem";


    /**
     * Styled gift line from an earlier bind with its icon span already placed; once set, getView
     * shows it instead of rebuilding the string and reloading the icon.
     */
    private SpannableString mCacheStr;

    public PayGiftMessageItem(ChatMessageData message, ChatComponentImpl room) {
        super(message, room);
    }

    public ChatMessageData getMessage() {
        return mChatMessageData;
    }


    /**
     * Two items are equal only when both wrap non-null message data that are equal; an item whose
     * data is null equals nothing but itself.
     */
    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        } else if (o instanceof PayGiftMessageItem) {
            PayGiftMessageItem other = (PayGiftMessageItem) o;

            if (other.mChatMessageData != null && this.mChatMessageData != null) {
                return other.mChatMessageData.equals(this.mChatMessageData);
            }
        }
        return false;
    }

    @Override
    public View getView(Context context, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it was inflated for the same item type; a row of
        // another type, or one without the tag, is dropped, and a fresh one is inflated and
        // tagged.
        Integer itemType = null;
        if (convertView != null) {
            itemType = (Integer) convertView.getTag(R.id.tag_item_type);
        }
        if (convertView == null || itemType == null || !itemType.equals(getType())) {
            convertView = null;
        }

        if (convertView == null) {
            componentAdapter.getLogger().e(TAG, "convertView = null, need get new");
            convertView = View.inflate(context, R.layout.chat_msg_paygift_item, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
            convertView.setTag(R.id.tag_item_type, getType());
        }

        // Without message data the row is returned as inflated or recycled, with nothing filled
        // in.
        if (mChatMessageData == null) {
            componentAdapter.getLogger().e(TAG, "message is null");
            return convertView;
        }
        this.needModify = false;

        String senderName = mChatMessageData.speakerInfo.speakerName;

        TextView giftText = convertView.findViewById(R.id.sender);
        // Marks the TextView as bound to this item so a late icon load for another item skips it.
        giftText.setTag(this);
        if (senderName != null) {
            senderName = senderName.trim();
        } else {
            senderName = "";
        }
        // Names over five characters keep their first four plus an ellipsis, e.g. "abcdefg"
        // becomes "abcd..."; a five-character name is kept whole.
        if (senderName.length() > 5) {
            senderName = senderName.substring(0, 4) + "...";
        }
        ChatMessageData.GiftInfo giftInfo = mChatMessageData.mGiftInfo;
        // Without gift info the line falls back to plain text, with no icon and no click span.
        if (giftInfo == null) {
            componentAdapter.getLogger().e(TAG, "message!=null, gift info is null");
            giftText.setText(new StringBuffer(senderName).append("：送出 礼物 "));
            return convertView;
        }

        // A transparent highlight and the link movement method let the click span below respond to
        // taps without a visible pressed color.
        giftText.setHighlightColor(Color.TRANSPARENT);
        giftText.setMovementMethod(ChatLinkMovementMethod.getInstance());

        // needModify was cleared just above, so this takes the cached string whenever mCacheStr is
        // set.
        if ((!needModify) && mCacheStr != null) {
            giftText.setText(mCacheStr);
            return convertView;
        } else {
            TextView giftMsgNameTextView = convertView.findViewById(R.id.gift_msg_name_tw);
            giftMsgNameTextView.setText(senderName);
            giftMsgNameTextView.setTextColor(0xccffffff);

            // Placeholder text shown on the line until the built string with its icon replaces it.
            giftText.setText(new StringBuilder().append(" " + senderName + " "));
            StringBuilder sb;
            String giftMsg;
            int lastPositionOfIcon = -10000;
            int lastPositionOfSpan_1;
            int spanLenth;
            // Gifts to the anchor, or with recipient id 0, read as sent and include the gift name;
            // e.g. count 3 and name Rose build "  送出  x3个Rose ", and the icon goes on the final
            // space. Gifts to another player name that player and leave out the gift name, so the
            // icon stands in for it.
            if (mChatMessageData.mGiftInfo.playUin == componentAdapter.getAnchorId() || mChatMessageData.mGiftInfo.playUin == 0) {
                spanLenth = 0;

                sb = new StringBuilder("  送出 ");
                if (!TextUtils.isEmpty(giftInfo.giftName)) {
                    sb.append(" x");
                    sb.append(mChatMessageData.mGiftInfo.sendCount);
                    sb.append("个");
                    sb.append(giftInfo.giftName);
                    sb.append(" ");
                    // The trailing space after the gift name is the slot the icon replaces.
                    lastPositionOfIcon = sb.length() - 1;
                } else {
                    sb.append("礼物");
                }

            } else {
                spanLenth = 1;

                sb = new StringBuilder("给 ");
                sb.append(mChatMessageData.mGiftInfo.playName);
                sb.append("  送了");
                if (!TextUtils.isEmpty(giftInfo.giftName)) {
                    sb.append(" x");
                    sb.append(mChatMessageData.mGiftInfo.sendCount);
                    sb.append("个");
                    sb.append(" ");
                    lastPositionOfIcon = sb.length() - 1;
                } else {
                    sb.append("礼物");
                }
            }

            //空出来的空格放最后
            giftMsg = sb.toString();
            if (spanLenth == 1) {
                lastPositionOfSpan_1 = giftMsg.indexOf(mChatMessageData.mGiftInfo.playName);
            }

            //  ” 礼物“部分
            SpannableString strong = new SpannableString(giftMsg);
            // One click span covers the whole line. Taps do nothing in landscape. Otherwise, when
            // the speaker uid is non-zero, the top activity is a FragmentActivity and no fragment
            // is tagged mini_user_info_dialog, the speaker id is reported to the chat component.
            strong.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Activity topActivity = componentAdapter.getActivityLifeService().getTopActivity();

                    if (topActivity != null) {
                        if (topActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            return;
                        }
                    }
                    if (mChatMessageData.speakerInfo.speakId.uid != 0 && topActivity instanceof FragmentActivity) {
                        FragmentManager fm = ((FragmentActivity) topActivity).getSupportFragmentManager();
                        if (fm.findFragmentByTag("mini_user_info_dialog") != null) {
                            return;
                        }
                        mChatComponentImpl.sendOnClickItemMessageNormal(mChatMessageData.speakerInfo.speakId);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {

                    // Keeps the clickable line from being drawn underlined.
                    ds.setUnderlineText(false);
                }
            }, 0, strong.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int position;

            // The added term is always zero, so position equals lastPositionOfIcon, or -10000 when
            // there is no gift name; createGiftSpannable then puts the icon on the last character
            // instead.
            position = lastPositionOfIcon + (strong.length() - strong.length());
            // The icon callback reaches the TextView only through this weak reference and skips
            // the update once the view has been collected.
            WeakReference<TextView> textViewWeakReference = new WeakReference<>(giftText);
            if (!TextUtils.isEmpty(giftInfo.giftName)) {
                loadGiftSpannable(textViewWeakReference, position, giftInfo, strong);
            } else {
                // With no gift name, the bundled default icon is decoded and applied at once,
                // without the image loader.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ilive_gift_default);
                createGiftSpannable(textViewWeakReference, position, strong, bitmap);
            }

            // createGiftSpannable stores the applied string under message_item_tag, so it is there
            // now only if the icon was applied during this call; otherwise null is read and the
            // next bind rebuilds. Clearing the tag keeps a later bind of this TextView from
            // caching this item's string.
            mCacheStr = (SpannableString) (giftText.getTag(R.id.message_item_tag));
            giftText.setTag(R.id.message_item_tag, null);
        }
        // Only the rebuild path hides the face image; the cached path returns above before
        // reaching it.
        CircleImageView faceImageView = convertView.findViewById(R.id.msg_face);
        faceImageView.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Requests the gift icon from iconUrl. Every outcome except the start event ends in
     * createGiftSpannable, using the bundled default icon when the load fails, is cancelled or
     * yields no bitmap. The options also show the default for an empty URI or a failure, cache in
     * memory and on disk, and decode as RGB_565.
     */
    private void loadGiftSpannable(final WeakReference<TextView> weakReference, final int range, ChatMessageData.GiftInfo giftInfo, final SpannableString strong) {
        //默认的图片
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ilive_gift_default)
                .showImageOnFail(R.drawable.ilive_gift_default)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(false)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();

        //加载网略图片
        componentAdapter.getImageLoaderInterface().loadImage(giftInfo.iconUrl, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String uri, View view) {

            }

            @Override
            public void onLoadingFailed(String uri, View view, String reason) {
                // Falls back to the default drawable, decoded with the context of the view the
                // loader reports.
                Bitmap bitmap = BitmapFactory.decodeResource(view.getContext().getResources(), R.drawable.ilive_gift_default);
                createGiftSpannable(weakReference, range, strong, bitmap);
                componentAdapter.getLogger().i("loadGiftLogo", "onLoadingFailed:%s", reason);
            }

            @Override
            public void onLoadingComplete(String uri, View view, Bitmap bitmap) {

                if (bitmap != null) {
                    createGiftSpannable(weakReference, range, strong, bitmap);
                } else {
                    bitmap = BitmapFactory.decodeResource(view.getContext().getResources(), R.drawable.ilive_gift_default);
                    createGiftSpannable(weakReference, range, strong, bitmap);
                    componentAdapter.getLogger().i("loadGiftLogo", "bitmap is null");
                }
            }

            @Override
            public void onLoadingCancelled(String uri, View view) {
                Bitmap bitmap = BitmapFactory.decodeResource(view.getContext().getResources(), R.drawable.ilive_gift_default);
                createGiftSpannable(weakReference, range, strong, bitmap);
                componentAdapter.getLogger().i("loadGiftLogo", "onLoadingCancelled");
            }
        });
    }

    /**
     * Applies the icon to the shared string and puts that string on the TextView, also storing it
     * under message_item_tag, where getView reads it into mCacheStr.
     */
    private void createGiftSpannable(WeakReference<TextView> weakReference, int range, SpannableString strong, Bitmap bitmap) {
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        TextView textView = weakReference.get();
        // Stops if the TextView is gone or has been rebound to another item.
        if (textView == null || textView.getTag() != this) {
            return;
        }
        // The icon is 20dp high, with its width scaled to keep the aspect ratio; e.g. at 2 px per
        // dp a 60x40 bitmap gives height 40 and width 40*60/40 = 60 px, and integer division drops
        // any fraction.
        int height = UIUtil.dp2px(textView.getContext(), 20);
        int width = height * bitmap.getWidth() / bitmap.getHeight();
        bitmapDrawable.setBounds(0, 0, width, height);
        // 使用垂直居中的ImageSpan
        CenterIconImageSpan imageSpan = new CenterIconImageSpan(bitmapDrawable);
        // The icon replaces the character at range only when range lies inside the string and
        // points at a space; otherwise, as with the -10000 used when there is no gift name, it
        // covers the last character.
        if (range < 0 || range >= strong.length() || ' ' != strong.charAt(range)) {
            strong.setSpan(imageSpan, strong.length() - 1, strong.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            strong.setSpan(imageSpan, range, range + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (weakReference.get() != null) {
            weakReference.get().setTag(R.id.message_item_tag, strong);
            weakReference.get().setText(strong);
        }
    }
}
