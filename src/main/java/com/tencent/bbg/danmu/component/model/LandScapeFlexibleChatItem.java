/*
 * Builds the landscape chat row for a gift message whose data holds a text item, an image item and
 * a count text item, sizing the speaker name and gift name against the row width. getView reuses
 * the convert view only when its stored type tag matches, then picks a background by whether the
 * gift may show a luxury animation. Widths are budgeted in units from getTextLength (one per
 * common CJK character, a half per other character), multiplied by the 14dp text size in pixels.
 * The speaker name is cut first when it overflows, the gift name is then cut to its allowance, and
 * the name, gift, icon and count spans are appended in that order.
 */
package com.tencent.bbg.danmu.component.model;

import static android.graphics.Typeface.BOLD;
import static android.graphics.Typeface.NORMAL;
import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.bbg.danmu.R;
import com.tencent.bbg.danmu.component.ChatComponentImpl;
import com.tencent.bbg.danmu.component.datastruct.CenterIconImageSpan;
import com.tencent.bbg.danmu.component.datastruct.CircleImageView;
import com.tencent.bbg.danmu.component.helper.ChatLinkMovementMethod;
import com.tencent.bbg.danmu.component.helper.LongWordBreaker;
import com.tencent.bbg.danmu.iInterface.model.ChatMessageData;
import com.tencent.bbg.danmu.iInterface.model.GiftChatItemData;
import com.tencent.bbg.danmu.iInterface.model.PublicScreenItem;
import com.tencent.falco.utils.UIUtil;

public class LandScapeFlexibleChatItem extends PublicScreenItem {
    private final String TAG = "LandScapeFlexibleChatItem";
    /**
     * Ellipsis appended to a speaker or gift name after it is cut.
     */
    private final String SMALL_PREFIX = "...";

    public LandScapeFlexibleChatItem(ChatMessageData msgData, ChatComponentImpl chatComponent) {
        super(msgData, chatComponent);
    }

    /**
     * Two items are equal only when both carry non-null message data that compare equal; an item
     * whose data is null equals nothing but itself.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof LandScapeFlexibleChatItem) {
            if (((LandScapeFlexibleChatItem) o).mChatMessageData != null && mChatMessageData != null) {
                return ((LandScapeFlexibleChatItem) o).mChatMessageData.equals(mChatMessageData);
            }
        }
        return false;
    }

    @Override
    public View getView(Context context, View convertView, ViewGroup parent) {
        View result = convertView;
        Integer typeInt = null;
        // A recycled view is kept only if its R.id.tag_item_type tag equals this item's type; an
        // untagged or differently typed view is dropped and a new one is inflated.
        if (convertView != null) {
            typeInt = (Integer) convertView.getTag(R.id.tag_item_type);
        }
        if (null != typeInt) {
            if (typeInt != this.getType()) {
                result = null;
            }
        } else {
            result = null;
        }

        // Leaves needModify true when it was already set, and sets it whenever a fresh view must
        // be inflated.
        if (result == null || needModify) {
            needModify = true;
        }

        if (result == null) {
            componentAdapter.getLogger().e("FlexibleChatItem", "convertView = null, need get new");
            result = View.inflate(context, R.layout.listitem_landscape_flexible_msg, null);
            // The new view is tagged with its type so a later call can decide whether to reuse it.
            result.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
            result.setTag(R.id.tag_item_type, this.getType());
        }

        ImageView bkgImage = result.findViewById(R.id.luxury_item_image_bkg);
        TextView msgContent = result.findViewById(R.id.msg_content_tw);

        ChatMessageData.GiftInfo giftInfo = mChatMessageData != null ? mChatMessageData.mGiftInfo : null;
        // For luxury gifts the root's bubble background is cleared and the separate background
        // image is shown; otherwise the image is hidden and the multi-line bubble drawable is
        // used.
        if (giftInfo != null && giftInfo.canShowLuxuryAnimation) {
            result.findViewById(R.id.item_root).setBackground(null);
            bkgImage.setVisibility(View.VISIBLE);
        } else {
            bkgImage.setVisibility(View.GONE);
            result.findViewById(R.id.item_root).setBackgroundResource(R.drawable.chat_msg_bg_multi_lines);
        }

        if (mChatMessageData == null || mChatMessageData.speakerInfo.speakerName == null) {
            msgContent.setText(null);
        } else {
            msgContent.setText(null);
            int contentWidth = 0;
            // Without a parent, a fixed 291dp width stands in for the row width.
            if (parent != null) {
                contentWidth = parent.getWidth();
            } else {
                contentWidth = UIUtil.dp2px(msgContent.getContext(), 291f);
            }
            int textSize = UIUtil.dp2px(msgContent.getContext(), 14f);
            componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "textSize is " + textSize);
            componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "contentWidth is " + contentWidth);
            // Only a three-item gift payload is laid out, cast in order as text, image, text; any
            // other count leaves the text empty.
            if (mChatMessageData.mGiftChatItemData != null && mChatMessageData.mGiftChatItemData.items.size() == 3) {
                GiftChatItemData.TextItem textItem1 = (GiftChatItemData.TextItem)mChatMessageData.mGiftChatItemData.items.get(0);
                GiftChatItemData.ImageItem imageItem = (GiftChatItemData.ImageItem)mChatMessageData.mGiftChatItemData.items.get(1);
                GiftChatItemData.TextItem textItem2 = (GiftChatItemData.TextItem)mChatMessageData.mGiftChatItemData.items.get(2);

                Drawable drawable = new BitmapDrawable(imageItem.mBitmap);
                int iconFixHeight = UIUtil.dp2px(context, 28f);
                // Scales the icon to a fixed 28dp height keeping its aspect ratio, e.g. height
                // 84px with a 120x60 bitmap gives width 84*120/60 = 168px.
                int iconFixWidth = iconFixHeight * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                int giftNameLength = 0;
                int suffixLength = 0;
                // room reserved for the two-character gift prefix
                int prefixLength = 2;
                int realGiftNameLength = 0;
                int speakerNameLength = 0;
                int speakerNameSpace = 0;
                int speakerNameExtraSpace = 0;
                boolean needSplitSpeakerName = false;
                boolean needSplitGiftName = false;

                componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "iconWidth is " + iconFixWidth);
                // Count text is budgeted at twice its measured units, e.g. "x10" measures 1.5,
                // rounds to 2, and gives 4 units.
                int giftCountLength = 2 * getTextLength(textItem2.text);

                componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "giftCountLength is " + giftCountLength);

                // for speaker
                String speakerName = null;
                String speakerNameChars = null;
                // for gift
                String giftName = null;
                String giftNameChars = null;
                // for pic
                SpannableString pic_spannable = null;

                // Space left for the two names: row width minus icon, two text-size units and the
                // count. Example with textSize 42, icon 84, count 4 units, row 873: 873-84-84-168
                // = 537px.
                int width1 = contentWidth - iconFixWidth - 2 * textSize - giftCountLength * textSize;
                componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "namesSpace is " + width1);

                realGiftNameLength = getTextLength(textItem1.text);
                componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "giftNameItemLength is " + realGiftNameLength);
                giftNameLength = realGiftNameLength;
                // The gift name is first reserved at most 3 units; giftNameLength keeps its full
                // measured length for later comparison.
                if (realGiftNameLength > 3) {
                    realGiftNameLength = 3;
                }

                // Room for the speaker after reserving the gift name and prefix; with the example,
                // 537-(3+2+0)*42 = 327px.
                speakerNameExtraSpace = width1 - (realGiftNameLength + prefixLength + suffixLength) * textSize;
                componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "speakerNameExtraSpace is " + speakerNameExtraSpace);

                speakerNameChars = mChatMessageData.speakerInfo.speakerName.trim();
                componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "speakerNameChars is " + speakerNameChars);
                speakerNameLength = getTextLength(speakerNameChars);
                componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "speakerNameLength is " + speakerNameLength);

                speakerNameSpace = speakerNameLength * textSize;
                componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "speakerNameSpace is " + speakerNameSpace);
                componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "speakerNameExtraSpace is " + speakerNameExtraSpace);

                // Speaker overflows: its length becomes the units that fit (327/42 = 7 for a
                // 10-character name), and the gift name is cut too if it was capped at 3.
                if (speakerNameSpace > speakerNameExtraSpace) {
                    componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "speakerNameSpace > speakerNameExtraSpace");
                    componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "speakerNameSpace " + speakerNameSpace);
                    componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "speakerNameExtraSpace " + speakerNameExtraSpace);

                    speakerNameLength = speakerNameExtraSpace / textSize;
                    needSplitSpeakerName = true;
                    componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "needSplitSpeakerName");
                    if (realGiftNameLength < giftNameLength) {
                        componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "needSplitGiftName");
                        needSplitGiftName = true;
                    }
                } else {
                    componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "speakerNameSpace <= speakerNameExtraSpace");
                    if (realGiftNameLength < giftNameLength) {
                        componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "giftNameLength < giftNameItemLength");
                        componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "giftNameLength " + realGiftNameLength);
                        componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "giftNameItemLength " + giftNameLength);

                        // Units the gift name still lacks plus the prefix, in pixels; a gift name
                        // of 6 units needs (6-3+0+2)*42 = 210px.
                        int needFullSpace = (giftNameLength - realGiftNameLength + suffixLength + prefixLength) * textSize;
                        // When the leftover after the speaker exceeds this, the gift name stays
                        // whole and is not cut.
                        if ((speakerNameExtraSpace - speakerNameSpace) > needFullSpace) {
                            componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "speakerNameExtraSpace - speakerNameSpace > needFullSpace");
                            componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "speakerNameExtraSpace " + speakerNameExtraSpace);
                            componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "needFullSpace " + needFullSpace);
                            componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "speakerNameSpace " + speakerNameSpace);
                        } else {
                            componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "speakerNameExtraSpace - speakerNameSpace <= needFullSpace");
                            // The speaker fits but the whole gift name does not. The gift
                            // allowance grows by (leftover minus prefixLength units) / textSize units.
                            realGiftNameLength = realGiftNameLength + (speakerNameExtraSpace - speakerNameSpace - prefixLength * textSize) / textSize;

                            componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "giftNameLength " + realGiftNameLength);
                            needSplitGiftName = true;
                        }
                    }
                }
                speakerName = speakerNameChars.trim();

                if (needSplitSpeakerName) {
                    componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "needSplitSpeakerName");

                    componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "speakerName " + speakerName);
                    componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "speakerNameLength " + speakerNameLength);

                    // Passes speakerNameLength-1-prefixLength (4 when 7 units fit) to
                    // LongWordBreaker.breakLongWord, then appends the ellipsis.
                    int i = speakerNameLength;
                    int needSubIndex = i - 1 - prefixLength;
                    speakerName = LongWordBreaker.breakLongWord(speakerName, needSubIndex);
                    speakerName = speakerName + SMALL_PREFIX;

                    componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "speakerName " + speakerName);
                    componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "speakerNameLength " + i);
                }

                // for gift
                giftNameChars = textItem1.text;
                giftName = "送出" + giftNameChars;

                if (needSplitGiftName) {
                    componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "needSplitGiftName");

                    // Truncates to the first realGiftNameLength-1 characters plus the ellipsis; an
                    // allowance of 1 or less keeps the full gift name despite the flag.
                    if (realGiftNameLength > 1) {
                        int needSubIndex = realGiftNameLength - 1;
                        giftName = "送出" + textItem1.text.substring(0, needSubIndex) + SMALL_PREFIX;
                    }
                    componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "giftName " + giftName);
                    componentAdapter.getLogger().d("LandScapeFlexibleChatItem_text", "giftNameLength " + realGiftNameLength);
                }

                StringBuffer speakerNameBuffer = new StringBuffer();

                // The trailing space separates the speaker name from the gift text that follows.
                speakerNameBuffer.append(speakerName).append(" ");

                SpannableString name = new SpannableString(speakerNameBuffer);
                name.setSpan(new StyleSpan(BOLD), 0, speakerNameBuffer.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
                // Bold, click and 0xCCFFFFFF colour spans all cover the whole name including the
                // trailing space.
                name.setSpan(new NoLineClickSpan(mChatMessageData, speakerNameBuffer.toString(), mChatComponentImpl), 0, speakerNameBuffer.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
                name.setSpan(new ForegroundColorSpan(0xCCFFFFFF), 0, speakerNameBuffer.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
                msgContent.append(name);
                msgContent.setMovementMethod(ChatLinkMovementMethod.getInstance());
                msgContent.setLongClickable(false);

                componentAdapter.getLogger().d("LandScapeFlexibleChatItem", "getView: name is " + name.toString());

                SpannableString spannable = new SpannableString(giftName);
                // Styling is applied only when the item asks for it; bold then selects BOLD or
                // NORMAL.
                if (textItem1.boldStyle) {
                    spannable.setSpan(new StyleSpan(textItem1.bold ? BOLD : NORMAL), 0, giftName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (textItem1.colorStyle) {
                    spannable.setSpan(new ForegroundColorSpan(textItem1.color), 0, giftName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                msgContent.append(spannable);

                // The three placeholder characters of "pic" are fully covered by the image span,
                // so the icon shows in their place.
                pic_spannable = new SpannableString("pic");
                //noinspection ConstantConditions
                drawable.setBounds(0, 0, iconFixWidth, iconFixHeight);
                pic_spannable.setSpan(new CenterIconImageSpan(drawable), 0, 3, SPAN_EXCLUSIVE_EXCLUSIVE);
                msgContent.append(pic_spannable);
                //noinspection ConstantConditions
                spannable = new SpannableString(LongWordBreaker.breakLongWord(textItem2.text));
                if (textItem2.boldStyle) {
                    spannable.setSpan(new StyleSpan(textItem2.bold ? BOLD : NORMAL), 0, textItem2.text.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (textItem2.colorStyle) {
                    spannable.setSpan(new ForegroundColorSpan(textItem2.color), 0, textItem2.text.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                msgContent.append(spannable);

            } else {
                msgContent.setText(null);
            }
        }
        ((CircleImageView) result.findViewById(R.id.msg_face)).setVisibility(View.GONE);
        return result;
    }

    /**
     * Measures display width in units: each character in U+4E00 to U+9FA5 counts 1, any other
     * counts 0.5, and the sum is rounded up, so "ab中" gives 2 and "abc" gives 1.5, rounded to 2.
     */
    public int getTextLength(String text) {
        double ret = 0;
        for (int i = 0; i < text.length(); i++) {
            String tmp = text.substring(i, i + 1);
            if (tmp.matches("[\u4E00-\u9FA5]")) {//中文
                ret++;
            } else {
                ret += 0.5;
            }
        }
        return (int) Math.ceil(ret);
    }
}
