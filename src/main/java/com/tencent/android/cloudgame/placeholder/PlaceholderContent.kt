/*
 * Builds a fixed sample list once, when the object is first used. Each item goes both into ITEMS
 * in insertion order and into ITEM_MAP keyed by its id.
 */
package com.tencent.android.cloudgame.placeholder

/**
 * Sample placeholder items.
 */
object PlaceholderContent {

    val ITEMS: MutableList<PlaceholderItem> = ArrayList()
    val ITEM_MAP: MutableMap<String, PlaceholderItem> = HashMap()
    private val COUNT = 25

    init {
        // Add some sample items.
        for (i in 10..COUNT) {
            addItem(
                createPlaceholderItem(
                    i
                )
            )
        }
    }

    private fun addItem(item: PlaceholderItem) {
        ITEMS.add(item)
        // A repeated id would replace the map entry while ITEMS keeps both copies.
        ITEM_MAP[item.id] = item
    }

    private fun createPlaceholderItem(position: Int): PlaceholderItem {
        return PlaceholderItem(
            position.toString(),
            "稳住别浪，我们能赢 $position",
            ""
        )
    }

    private fun makeDetails(position: Int): String {
        val builder = StringBuilder()
        builder.append("Details about Item: ").append(position)
        for (i in 0 until position) {
            builder.append("\nMore details information here.")
        }
        return builder.toString()
    }

    data class PlaceholderItem(val id: String, val content: String, val details: String) {
        /**
         * Returns content alone, without id or details.
         */
        override fun toString(): String = content
    }
}
