package com.tencent.bbg.roomlive.cell

object CellType {
    /**
     * Each type read from here advances this counter, so type values depend on declaration order.
     */
    var baseType = 100
    // Takes the current base value and advances the counter for the next type
    val playerType: Int = baseType++
}
