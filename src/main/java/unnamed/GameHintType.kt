/*
 * Lists the kinds of game hint. Each kind returns a title and a description looked up through the
 * given Context's resources, so the text follows the current configuration on every call. Some
 * entries pass numeric resource ids and others pass R.string names.
 */
package unnamed

import android.content.Context
import com.brinofen.R

enum class GameHintType{
    /**
     * Only the title comes from resources; the description is an empty string.
     */
    TIMING{
        override fun getTitle(context: Context) = context.resources.getString(2131821263)
        override fun getDescription(context: Context) = ""
    },
    CALENDAR{
        override fun getTitle(context: Context) = context.resources.getString(2131821262)
        override fun getDescription(context: Context) = context.resources.getString(2131821246)
    },
    CHEST{
        override fun getTitle(context: Context) = context.resources.getString(2131821261)
        override fun getDescription(context: Context) = context.resources.getString(2131821258)
    },
    CHEST_SPEED_UP{
        override fun getTitle(context: Context) = context.resources.getString(R.string.speed_up_title)
        override fun getDescription(context: Context) = context.resources.getString(2131821230)
    },
    MAX_ADS{
        override fun getTitle(context: Context) = context.resources.getString(R.string.max_number_of_ads)
        override fun getDescription(context: Context) = context.resources.getString(2131821254)
    },
    MAX_OFFERWALL_ADS{
        override fun getTitle(context: Context) = context.resources.getString(R.string.max_number_of_tasks)
        override fun getDescription(context: Context) = context.resources.getString(2131821248)
    },
    MAX_GAMES{
        override fun getTitle(context: Context) = context.resources.getString(R.string.max_number_of_games)
        override fun getDescription(context: Context) = context.resources.getString(R.string.max_games_daily)
    },
    /**
     * Reads no resources, so context goes unused and both texts are empty.
     */
    BADGE{
        override fun getTitle(context: Context) = ""
        override fun getDescription(context: Context) = ""
    };

    /**
     * Abstract, so every constant must override both methods; a new constant fails to compile
     * until it does.
     */
    abstract fun getTitle(context: Context) : String
    abstract fun getDescription(context: Context) : String
}
