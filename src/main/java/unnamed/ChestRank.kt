package unnamed

import com.brinofen.R

/**
 * A chest's rank (the server's chestRank code): the slot's tint and the chest's image while it
 * waits to be opened, is opening, and is ready to collect. Unknown codes read as BRONZE.
 */
enum class ChestRank(val code: Int, val colorRes: Int, val openImageRes: Int, val inProgressImageRes: Int, val collectImageRes: Int) {
    BRONZE(0, R.color.worefer_orange, R.drawable.ic_chest_bronze, R.drawable.ic_chest_bronze, R.drawable.ic_chest_bronze_ready),
    SILVER(1, R.color.worefer_green, R.drawable.ic_chest_silver, R.drawable.ic_chest_silver, R.drawable.ic_chest_silver_ready),
    GOLD(2, R.color.worefer_red, R.drawable.ic_chest_gold, R.drawable.ic_chest_gold, R.drawable.ic_chest_gold_ready);

    companion object {
        fun fromCode(code: Int): ChestRank = values().firstOrNull { it.code == code } ?: BRONZE
    }
}
