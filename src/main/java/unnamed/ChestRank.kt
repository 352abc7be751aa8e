package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.brinofen.R

/**
 * A chest's rank as the server codes it (Chest.chestRank): the tint of its slot and the images
 * of its states. Unknown codes read as the lowest rank.
 */
enum class ChestRank(
    val code: Int,
    @ColorRes val colorRes: Int,
    @DrawableRes val openImageRes: Int = R.drawable.ic_chest_closed,
    @DrawableRes val collectImageRes: Int = R.drawable.ic_chest_open,
    @DrawableRes val inProgressImageRes: Int = R.drawable.ic_chest_closed
) {
    COMMON(0, R.color.chest_rank_common),
    RARE(1, R.color.chest_rank_rare),
    EPIC(2, R.color.chest_rank_epic);

    companion object {
        fun fromCode(code: Int): ChestRank = values().firstOrNull { it.code == code } ?: COMMON
    }
}
