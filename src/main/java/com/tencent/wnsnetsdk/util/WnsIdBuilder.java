/*
 * Provides one random, version-4-style UUID string as the WNS id. The lazily built singleton loads
 * the id from the prefs_wns_id SharedPreferences file. Only when none is stored does it generate a
 * new one from SecureRandom and write it back. Both the load and the save need
 * Global.getApplicationContext(); without a context the id is neither read nor saved, so a later
 * process generates a different one.
 */
package com.tencent.wnsnetsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wnsnetsdk.base.Global;

import java.security.SecureRandom;

public class WnsIdBuilder
{
    private final String TAG = "WnsIdBuilder";

    private final String WNS_PREFERENCE_FILE = "prefs_wns_id";
    private final String WNS_ID_KEY = "wns_id";

    private SharedPreferences mSharedPref = null;
    private SharedPreferences.Editor mEditor = null;

    private String mWnsIdString = "";

    private long mMostSigBits = 0;
    private long mLeastSigBits = 0;

    private static volatile WnsIdBuilder sWnsIdBuilder = null;

    /**
     * Double-checked locking over the volatile field builds the single instance once, and that
     * construction reads or creates the id immediately.
     */
    public static WnsIdBuilder getWnsIdBuilderInstance() {
        if (sWnsIdBuilder == null) {
            synchronized (WnsIdBuilder.class) {
                if (sWnsIdBuilder == null) {
                    sWnsIdBuilder = new WnsIdBuilder();
                }
            }
        }
        return sWnsIdBuilder;
    }

    private WnsIdBuilder()
    {
        generateWnsId();
    }


    /**
     * The shared SecureRandom is created when Holder is first initialized.
     */
    public static class Holder
    {
        public static final SecureRandom numberGenerator = new SecureRandom();

        private Holder()
        {
        }
    }

    private String digits(long val, int digits) {
        // Sets the bit just above the wanted width so the hex string keeps its leading zeros, then
        // drops that bit's digit: digits(0xAB, 4) forms 0x100AB, then "100ab", and returns "00ab".
        long hi = 1L << (digits * 4);
        return Long.toHexString(hi | (val & (hi - 1))).substring(1);
    }

    public final String getWnsIdString()
    {
        String logStr = "getWnsIdString = " + mWnsIdString;
        return mWnsIdString;
    }

    public final byte[] getWnsIdBytes()
    {
        String logStr = "getWnsIdBytes = " + mWnsIdString + ", len = " + mWnsIdString.length();

        // getBytes uses the platform default charset, and the id holds only hex digits and dashes.
        return mWnsIdString.getBytes();
    }

    private void generateWnsId()
    {
        mWnsIdString = getSavedWnsId();
        // A stored non-empty id is reused as is, so the id stays the same across restarts.
        if(!"".equals(mWnsIdString))
        {
            return;
        }

        byte randomBytes[] = new byte[16];
        Holder.numberGenerator.nextBytes(randomBytes);

        // These four masks force the version nibble to 4 and the top two variant bits to 10, as
        // the inline comments name them.
        randomBytes[6] &= 0x0f;  /* clear version        */
        randomBytes[6] |= 0x40;  /* set to version 4     */
        randomBytes[8] &= 0x3f;  /* clear variant        */
        randomBytes[8] |= 0x80;  /* set to IETF variant  */

        long msb = 0;
        long lsb = 0;

        for (int i = 0; i < 8; i++)
        {
            msb = (msb << 8) | (randomBytes[i] & 0xff);
        }

        for (int i = 8; i < 16; i++)
        {
            lsb = (lsb << 8) | (randomBytes[i] & 0xff);
        }

        mMostSigBits = msb;
        mLeastSigBits = lsb;

        // Slices the 128 bits into 8-4-4-4-12 hex groups; for example, digits(mMostSigBits >> 32,
        // 8) gives the top 32 bits as 8 hex characters.
        mWnsIdString = (digits(mMostSigBits >> 32, 8) + "-" + digits(mMostSigBits >> 16, 4) + "-" + digits(mMostSigBits, 4) + "-" + digits(mLeastSigBits >> 48, 4) + "-" + digits(mLeastSigBits, 12));

        String generateStr = "generateWnsId, mWnsIdString = " + mWnsIdString;

        saveWnsId();
    }

    private void saveWnsId()
    {
        Context rootContext = Global.getApplicationContext();
        if (null == rootContext)
            return;

        getEdit(rootContext).putString(WNS_ID_KEY, mWnsIdString);
        // The cached editor is reused across calls, and commit writes the value synchronously.
        getEdit(rootContext).commit();
    }
    
    private String getSavedWnsId()
    {
        Context rootContext = Global.getApplicationContext();
        // Without a context this returns the current field, which is still "" during construction,
        // so generateWnsId goes on to create a new id.
        if (null == rootContext)
            return mWnsIdString;

        return getSharedPref(rootContext).getString(WNS_ID_KEY, "");
    }

    private final SharedPreferences.Editor getEdit(Context context)
    {
        if (mEditor == null)
        {
            mEditor = getSharedPref(context).edit();
        }

        return mEditor;
    }

    private final SharedPreferences getSharedPref(Context context)
    {
        if (mSharedPref == null)
        {
            mSharedPref = context.getSharedPreferences(WNS_PREFERENCE_FILE, Context.MODE_PRIVATE);
        }

        return mSharedPref;
    }
}
