/*
 * Supplies bitmaps for a Lottie animation's image assets by reading files from a local folder.
 * fetchBitmap locates the file and decodeBitmapFromFile decodes it; a null folder, a missing file,
 * a FileNotFoundException or an OutOfMemoryError all yield null.
 */
package com.tencent.qqlive.modules.vb.lottie.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class VBLottieImageAssetDelegate implements ImageAssetDelegate {
    private final String mImageDir;

    public VBLottieImageAssetDelegate(String imageDir) {
        mImageDir = imageDir;
    }

    @Override
    @Nullable
    public Bitmap fetchBitmap(LottieImageAsset asset) {
        // A null folder, as given for plain .json animations, means no asset gets an image from
        // here.
        if (mImageDir == null) return null;

        // 子目录存在的话从子目录找；否则从imageDir根目录中找
        File file = new File(mImageDir, asset.getDirName());
        // Example: asset dir "images/" and file "img_0.png" give imageDir/images/img_0.png when
        // that subfolder exists, else imageDir/img_0.png.
        if (!file.exists()) {
            file = new File(mImageDir, asset.getFileName());
        } else {
            file = new File(file, asset.getFileName());
        }

        if (!file.exists()) {
            return null;
        }

        return decodeBitmapFromFile(file);
    }

    public Bitmap decodeBitmapFromFile(File file) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            // Marks the source as the 160 dpi baseline with scaling on, so any density scaling is
            // taken relative to it.
            options2.inScaled = true;
            options2.inDensity = 160;
            return BitmapFactory.decodeStream(fis, null, options2);
        } catch (FileNotFoundException | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed whether decoding succeeded or not; a close error is only
            // printed.
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
