/*
 * Holds fixed web page addresses for account deletion, service and payment agreements, privacy
 * documents, SDK and data-sharing lists, permission details, creator pages and a feedback page,
 * all as compile-time constants. Callers read them directly.
 */
package com.tencent.bbg.datamodel.constant

object H5UrlConstant {
    const val DELETE_ACCOUNT = "https://h5.app.example/page/logout/"
    const val USER_SERVICE_AGREEMENT = "https://m.app.example/privacy/terms.html"
    const val PRIVACY_SUMMARY = "https://privacy.vendor.example/document/preview/046bc3d5da5444fa8fff11a8563e44c5"
    const val APP_PRIVACY = "https://privacy.vendor.example/document/preview/d986d50460bb469bb48c7153dcfa5577"
    const val SERVICE_AGREEMENT = "https://rules.vendor.example/rule/preview/c30f80b9-4631-4d14-8a82-f8e0c35b922b"
    const val PAY_POLICY = "https://rules.vendor.example/rule/preview/3b5bd803-39bc-4e84-b590-d1f9629265aa"
    const val THIRD_SDK_LIST = "https://m.app.example/privacy/third-sdk-list.html"
    const val THIRD_PARTY_SHARED_LIST = " https://m.app.example/privacy/third-party-shared-list.html"
    const val PERSONAL_INFO = "https://m.app.example/privacy/personal.html"
    const val PERMISSION = "https://m.app.example/privacy/permission.html"

    /**
     * This address already carries a query string, so any extra parameter must be joined with '&',
     * not '?'.
     */
    const val CREATOR_CERTIFIED = "https://h5.app.example/page/creator/info/?customTitleBar=1&barBgColor=EFF3F6"
    /**
     * Unlike CREATOR_CERTIFIED, this address carries no query parameters and ends with a slash.
     */
    const val CREATOR_UNCERTIFIED = "https://h5.app.example/page/creator/"
    const val TU_CHAO_FEEDBACK = "https://feedback.vendor.example/product/410748"

}
