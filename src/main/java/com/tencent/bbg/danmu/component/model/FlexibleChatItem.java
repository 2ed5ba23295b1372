/*
 * Builds one list row for a gift message as a single styled TextView line: the sender's name in
 * bold clickable text, then the gift name after a fixed prefix, the gift icon as an inline image,
 * and the gift count. Before building the text, getView estimates widths in units of the 14dp text
 * size, using getTextLength to count each CJK ideograph as one unit and any other character as
 * half a unit. It then shortens the sender name, the gift name or both with "..." so the line fits
 * the parent's width. Rows with no gift data, or with gift data holding other than three items,
 * are left empty, and the avatar view is hidden on every path.
 */
package com.tencent.bbg.danmu.component.model;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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

@Deprecated
public class FlexibleChatItem extends PublicScreenItem {

    private final String TAG = "FlexibleChatItem";
    /**
     * Appended to a name after it has been cut.
     */
    private final String SMALL_PREFIX = "...";

    public FlexibleChatItem(ChatMessageData chatMessageData, ChatComponentImpl componentImpl) {
        super(chatMessageData, componentImpl);
    }

    /**
     * Two items are equal when both wrap non-null, equal message data. An object of any other type
     * is unequal.
     */
    @Override
    public boolean equals(Object obj) {

        boolean result = false;

        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (obj instanceof FlexibleChatItem) {
            ChatMessageData cmd = ((FlexibleChatItem) obj).mChatMessageData;
            if (cmd != null && mChatMessageData != null && cmd.equals(mChatMessageData)) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public View getView(Context context, View convertView, ViewGroup parent) {

        // A recycled view is kept only when its item-type tag matches this item's getType(). A
        // view inflated for another item type is dropped, so a new one is inflated.
        if (convertView != null) {
            Integer tag = (Integer) convertView.getTag(R.id.tag_item_type);
            if (tag == null || tag != getType()) {
                convertView = null;
            }
        }

        // Forces needModify to true whenever a fresh view is inflated; a needModify that is
        // already true stays true.
        needModify = convertView == null || needModify;

        if (convertView == null) {
            componentAdapter.getLogger().e(TAG, "convertView = null, need get new");
            convertView = View.inflate(context, R.layout.listitem_flexible_msg, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.WRAP_CONTENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
            // Records the type so the check above can reuse this view later.
            convertView.setTag(R.id.tag_item_type, getType());
        }

        TextView textView = convertView.findViewById(R.id.msg_content_tw);

        // Without message data or a sender name, the row is blanked and returned early with the
        // avatar hidden.
        if (mChatMessageData == null || mChatMessageData.speakerInfo.speakerName == null) {
            textView.setText(null);
            CircleImageView hiddenFaceView = convertView.findViewById(R.id.msg_face);
            hiddenFaceView.setVisibility(View.GONE);
            return convertView;
        }

        // 首先加入名称，然后加入礼物名称和图标，最后加入连击数量
        textView.setText(null);
        // Width for the whole line: the parent's current width, or 291dp when no parent is passed.
        int contentWidth = 0;
        if (parent != null) {
            contentWidth = parent.getWidth();
        } else {
            contentWidth = UIUtil.dp2px(textView.getContext(),291);
        }

        // One full-width character is assumed to be textSize pixels wide, and every width below is
        // a count of such units times textSize.
        int textSize = UIUtil.dp2px(textView.getContext(), 14);

        componentAdapter.getLogger().d("FlexibleChatItem_text", "textSize is " + textSize);
        componentAdapter.getLogger().d("FlexibleChatItem_text", "contentWidth is " + contentWidth);

        if (mChatMessageData.mGiftChatItemData == null) {// 弹幕
            textView.setText(null);
        } else if (mChatMessageData.mGiftChatItemData.items.size() == 3) {// 礼物
            GiftChatItemData.TextItem giftNameItem = (GiftChatItemData.TextItem) mChatMessageData.mGiftChatItemData.items.get(0);
            GiftChatItemData.ImageItem imageItem = (GiftChatItemData.ImageItem) mChatMessageData.mGiftChatItemData.items.get(1);
            GiftChatItemData.TextItem giftCountItem = (GiftChatItemData.TextItem) mChatMessageData.mGiftChatItemData.items.get(2);

            BitmapDrawable rawDrawable = new BitmapDrawable(imageItem.mBitmap);
            int iconHeight = UIUtil.dp2px(context, 28);
            // Scales the icon to 28dp tall while keeping its aspect ratio. For example, an
            // intrinsic 60x40 image with iconHeight 84 gives 60 * 84 / 40 = 126.
            int iconRealWidth = rawDrawable.getIntrinsicWidth() * iconHeight / rawDrawable.getIntrinsicHeight();

            componentAdapter.getLogger().d("FlexibleChatItem_text", "iconWidth is " + iconRealWidth);

            // The count is reserved at twice its unit length: "x10" measures 2 units, so 4 units
            // are reserved.
            int giftCountLength = 2 * getTextLength(giftCountItem.text);
            componentAdapter.getLogger().d("FlexibleChatItem_text", "giftCountLength is " + giftCountLength);

            // Space left for the sender name and gift name after the icon, two spare units and the
            // count. Example at density 3 (textSize 42, contentWidth 873): 873 - 126 - 84 - 4 * 42
            // = 495.
            final int availableSpace = contentWidth - iconRealWidth- 2 * textSize - giftCountLength * textSize ;
            componentAdapter.getLogger().d("FlexibleChatItem_text", "namesSpace is " + availableSpace);

            boolean needSplitGiftName = false;
            boolean needSplitSpeakerName = false;

            int giftNameLength = 0;
            //获取礼物名称长度
            final int giftNameItemLength = getTextLength(giftNameItem.text);
            componentAdapter.getLogger().d("FlexibleChatItem_text", "giftNameItemLength is " + giftNameItemLength);

            giftNameLength = giftNameItemLength;
            // At most three units of the gift name are reserved up front; a longer name may get
            // more space later if the sender name leaves room.
            if(giftNameLength > 3){
                giftNameLength = 3;
            }

            // Reserves the capped gift name plus two units for the prefix. With a four-ideograph
            // gift name: 495 - (3 + 2) * 42 = 285 remain for the sender name.
            int extraSpace = availableSpace - (giftNameLength + 2) * textSize;
            componentAdapter.getLogger().d("FlexibleChatItem_text", "speakerNameExtraSpace is " + extraSpace);

            //获取主播长度
            String speakerName = mChatMessageData.speakerInfo.speakerName.trim();
            componentAdapter.getLogger().d("FlexibleChatItem_text", "speakerNameChars is " + speakerName);

            //获取字符
            int speakerRealNameLength = getTextLength(speakerName);
            componentAdapter.getLogger().d("FlexibleChatItem_text", "speakerNameLength is " + speakerRealNameLength);

            int calcSpeakerNameSpace = speakerRealNameLength * textSize;
            componentAdapter.getLogger().d("FlexibleChatItem_text", "speakerNameSpace is " + calcSpeakerNameSpace);

            componentAdapter.getLogger().d("FlexibleChatItem_text", "speakerNameExtraSpace is " + extraSpace);

            // The sender name claims the remaining space first; the gift name grows past three
            // units only when the sender name fits.
            if (calcSpeakerNameSpace > extraSpace) {

                //需要截断
                needSplitSpeakerName = true;

                componentAdapter.getLogger().d("FlexibleChatItem_text", "speakerNameSpace > speakerNameExtraSpace");
                componentAdapter.getLogger().d("FlexibleChatItem_text", "speakerNameSpace " + calcSpeakerNameSpace);
                componentAdapter.getLogger().d("FlexibleChatItem_text", "speakerNameExtraSpace " + extraSpace);

                //计算长度
                speakerRealNameLength = extraSpace / textSize;

                componentAdapter.getLogger().d("FlexibleChatItem_text", "needSplitSpeakerName");

                // With a cut sender name, a gift name longer than three units is cut to the
                // reserved three.
                if (giftNameLength < giftNameItemLength) {
                    needSplitGiftName = true;
                    componentAdapter.getLogger().d("FlexibleChatItem_text", "needSplitGiftName");
                }

            } else {
                componentAdapter.getLogger().d("FlexibleChatItem_text", "speakerNameSpace <= speakerNameExtraSpace");
                //名字不需要截断
                //计算礼物名称是否需要截断
                if (giftNameLength < giftNameItemLength) {//需要截断，重新计算礼物名称长度
                    componentAdapter.getLogger().d("FlexibleChatItem_text", "giftNameLength < giftNameItemLength");
                    componentAdapter.getLogger().d("FlexibleChatItem_text", "giftNameLength " + giftNameLength);
                    componentAdapter.getLogger().d("FlexibleChatItem_text", "giftNameItemLength " + giftNameItemLength);

                    //获取完整礼物名称的长度
                    int giftNameSpaceReal = (giftNameItemLength - giftNameLength + 2) * textSize;
                    // Space still free after the sender name. For a name "abcd" (2 units) this is
                    // 285 - 84 = 201, which exceeds 126, so the full gift name is kept.
                    int compareSpace = extraSpace - calcSpeakerNameSpace;
                    if (compareSpace > giftNameSpaceReal) {
                        componentAdapter.getLogger()
                                .d("FlexibleChatItem_text", "speakerNameExtraSpace - speakerNameSpace > needFullSpace");
                        componentAdapter.getLogger().d("FlexibleChatItem_text", "speakerNameExtraSpace " + extraSpace);
                        componentAdapter.getLogger().d("FlexibleChatItem_text", "needFullSpace " + giftNameSpaceReal);
                        componentAdapter.getLogger().d("FlexibleChatItem_text", "speakerNameSpace " + calcSpeakerNameSpace);

                        giftNameLength = giftNameItemLength;
                    } else {
                        //空间不足，按剩余空间截断礼物名称
                        componentAdapter.getLogger().d("FlexibleChatItem_text", "speakerNameExtraSpace - speakerNameSpace <= needFullSpace");
                        // Otherwise the gift name grows by as many whole units as the leftover
                        // space holds, and is then marked for cutting.
                        giftNameLength += (compareSpace - 2) / textSize;
                        componentAdapter.getLogger().d("FlexibleChatItem_text", "giftNameLength " + giftNameLength);
                        needSplitGiftName = true;
                    }
                }
            }

            //切割字符
            String speakerName2Show = speakerName.trim();
            if (needSplitSpeakerName) {
                componentAdapter.getLogger().d("FlexibleChatItem_text", "needSplitSpeakerName");
                componentAdapter.getLogger().d("FlexibleChatItem_text", "speakerName " + speakerName2Show);
                componentAdapter.getLogger().d("FlexibleChatItem_text", "speakerNameLength " + speakerRealNameLength);

                // The unit count minus three leaves room for the appended "...". Because
                // breakLongWord counts characters, 6 units keep the first 3 characters.
                speakerName2Show = LongWordBreaker.breakLongWord(speakerName, speakerRealNameLength - 1- 2) + SMALL_PREFIX;
                componentAdapter.getLogger().d("FlexibleChatItem_text", "speakerName " + speakerName2Show);
                componentAdapter.getLogger().d("FlexibleChatItem_text", "speakerNameLength " + speakerRealNameLength);
            }

            //礼物名称
            String giftName2Show = "送出" + giftNameItem.text;

            //截取礼物名称
            if (needSplitGiftName) {
                componentAdapter.getLogger().d("FlexibleChatItem_text", "needSplitGiftName");
                // Keeps giftNameLength - 1 characters plus "...", so 3 gives the first 2
                // characters. At a length of 1 or less, the full name with prefix is shown.
                if (giftNameLength > 1) {
                    giftName2Show = "送出" +
                            giftNameItem.text.substring(0, giftNameLength - 1) + SMALL_PREFIX;
                }
                componentAdapter.getLogger().d("FlexibleChatItem_text", "giftName " + giftName2Show);
                componentAdapter.getLogger().d("FlexibleChatItem_text", "giftNameLength " + giftNameLength);
            }

            // The sender name plus a trailing space is made bold, clickable through
            // NoLineClickSpan, and drawn in white at alpha 0xcc.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(speakerName2Show);
            stringBuffer.append(" ");

            final SpannableString spString = new SpannableString(stringBuffer);
            spString.setSpan(new StyleSpan(Typeface.BOLD), 0, stringBuffer.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            NoLineClickSpan clickSpan = new NoLineClickSpan(mChatMessageData, stringBuffer.toString(), mChatComponentImpl);

            spString.setSpan(clickSpan, 0, stringBuffer.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            spString.setSpan(new ForegroundColorSpan(0xccffffff), 0, stringBuffer.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // append adds to the text cleared earlier in this method, so a recycled view's old
            // content does not remain.
            textView.append(spString);
            // Without a link movement method the click span on the name would not receive taps.
            textView.setMovementMethod(ChatLinkMovementMethod.getInstance());
            textView.setLongClickable(false);

            componentAdapter.getLogger().d(TAG, "getView: name is " + spString.toString());

            SpannableString string = new SpannableString(giftName2Show);
            // Bold and color spans are applied only when the item's style flags ask for them; the
            // bold flag then picks BOLD or NORMAL.
            if (giftNameItem.boldStyle) {
                string.setSpan(new StyleSpan(giftNameItem.bold ? Typeface.BOLD : Typeface.NORMAL), 0, giftName2Show.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (giftNameItem.colorStyle) {
                string.setSpan(new ForegroundColorSpan(giftNameItem.color), 0, giftName2Show.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            textView.append(string);

            // 图标
            SpannableString imageSpannableStr = new SpannableString("pic");

            // The three placeholder characters "pic" are drawn as the icon at the scaled size
            // computed above.
            rawDrawable.setBounds(0, 0, iconRealWidth,
                    iconHeight);

            CenterIconImageSpan imageSpan = new CenterIconImageSpan(rawDrawable);
            imageSpannableStr.setSpan(imageSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.append(imageSpannableStr);

            // 礼物个数
            SpannableString imageSpannableStrEnd = new SpannableString(LongWordBreaker.breakLongWord(giftCountItem.text));
            // The one-argument breakLongWord returns the count text unchanged, so spans over
            // text.length() cover the whole string.
            if (giftCountItem.boldStyle) {
                imageSpannableStrEnd.setSpan(new StyleSpan(giftCountItem.bold ? Typeface.BOLD : Typeface.NORMAL), 0, giftCountItem.text.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (giftCountItem.colorStyle) {
                imageSpannableStrEnd.setSpan(new ForegroundColorSpan(giftCountItem.color), 0, giftCountItem.text.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            textView.append(imageSpannableStrEnd);
        } else {
            textView.setText(null);
        }

        CircleImageView faceView = convertView.findViewById(R.id.msg_face);
        // The avatar view is hidden here as on the early-return path.
        faceView.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * Measures text in display units: each character in U+4E00 to U+9FA5 counts 1 and every other
     * char counts 0.5, rounded up. "ab" plus two ideographs gives 3, "abc" gives 2, and an empty
     * string gives 0.
     */
    public int getTextLength(String levelStr){
        double result = 0;

        for (int i = 0; i < levelStr.length(); i++) {
            String temp = levelStr.substring(i, i + 1);
            if (temp.matches("[\u4E00-\u9FA5]")) {
                result += 1;
            } else {
                result += 0.5;
            }
        }

        return (int) Math.ceil(result);
    }
}
