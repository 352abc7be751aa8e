/*
 * Gson model for a badge category, holding an optional name and optional badge list, exposed
 * read-only.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BadgeCategory(
    @SerializedName("categoryName")
    private var categoryName: String? = null,
    @SerializedName("badges")
    private var badges: List<Badge>? = null)
{
    fun getCategoryName() : String?    = categoryName
    fun getBadges()        : List<Badge>? = badges
}
