/*
 * Holds one loudspeaker entry: an icon URL, a text and an optional click Block, defaulting to
 * empty strings and null.
 */
package com.tencent.bbg.loudspeaker

import trpc.bbg.common_proto.Block

data class LoudspeakerItemData(
    val icon_url: String? = "",
    val text: String? = "",
    val block: Block? = null,
)
