/*
 * Contract for loading the first page of the user profile list.
 */
package com.tencent.bbg.repository

import trpc.bbg.common_proto.PageResponse

interface UserProfileListRepositoryRepository {
    fun loadFirstPageData(): PageResponse?
}
