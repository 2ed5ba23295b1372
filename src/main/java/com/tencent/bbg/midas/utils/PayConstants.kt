/*
 * Holds the offer id constants named for pay and get.
 */
package com.tencent.bbg.midas.utils

object PayConstants {
    const val OFFER_ID_PAY = "YOUR_OFFER_ID_PAY"
    const val OFFER_ID_GET = "YOUR_OFFER_ID_GET"
}
