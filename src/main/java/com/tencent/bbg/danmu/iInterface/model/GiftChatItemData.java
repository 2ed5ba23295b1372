/*
 * Describes how a gift message is shown, as an ordered list of text and image pieces. Item is an
 * empty marker type, and the setters on TextItem and ImageItem return the same object so pieces
 * can be built in one chained expression.
 */
package com.tencent.bbg.danmu.iInterface.model;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class GiftChatItemData {

        public interface Item {
        }

        public ArrayList<Item> items = new ArrayList<>();

        /**
         * Returns the live list itself, so a caller changing the result also changes this object's
         * items.
         */
        public ArrayList<Item> add(Item item) {
            items.add(item);
            return items;
        }

        public static class TextItem implements Item {
            public String text;
            public int color;
            public boolean bold;
            public boolean boldStyle;
            /**
             * colorStyle and boldStyle become true only when their setter runs, letting a renderer
             * tell an explicit color of 0 or bold of false from an untouched default.
             */
            public boolean colorStyle;

            public TextItem setText(String text) {
                this.text = text;
                return this;
            }

            public TextItem setColor(int color) {
                this.color = color;
                colorStyle = true;
                return this;
            }

            public TextItem setBold(boolean bold) {
                this.bold = bold;
                boldStyle = true;
                return this;
            }
        }

        public static class ImageItem implements Item {
            public Bitmap mBitmap;

            public ImageItem setBitmap(Bitmap bitmap) {
                mBitmap = bitmap;
                return this;
            }
        }
}
