/*
 * Builds and shows the survey provider list: a header, then one option card for each provider that
 * is currently available. The init block reads SessionManager's config and user and always adds
 * the header first. It then adds Pollfish, TheoremReach and TapResearch options right away, in
 * that order, when their checks pass. InBrain is asked for eligibility through
 * TapResearchCallback, which adds its option later through addOption. addOption and removeOption
 * change surveysList on the main thread and notify the adapter of the one changed position. Taps
 * on a card or on its button go to SurveyItemListener.onButtonClick. Under a staggered grid, the
 * header spans the full width.
 */
package com.brinofen.offerwall.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brinofen.R
import com.brinofen.base.application.BaseApplication
import com.brinofen.base.view.viewHolders.BaseViewHolder
import com.brinofen.databinding.SurveyHeaderImageCellBinding
import com.brinofen.databinding.SurveyOptionViewBinding
import com.brinofen.offerwall.model.entities.SurveyOption
import com.theoremreach.TheoremReach
import unnamed.InBrainSdk
import unnamed.PollfishSurveyManager
import unnamed.SessionManager
import unnamed.SurveyHeaderItem
import unnamed.SurveyItemListener
import unnamed.SurveyListItem
import unnamed.SurveyOptionItem
import unnamed.TapResearchManager
import unnamed.MainThreadRunner.runOnMainThread
import unnamed.clickWithDepthEffect

/**
 * View type codes used by getItemViewType and onCreateViewHolder.
 */
const val SURVEY_HEADER = 0
const val OFFER_OPTION = 1

class SurveysListAdapter(
    private val listener: SurveyItemListener
) : RecyclerView.Adapter<BaseViewHolder<in SurveyListItem>>() {

    class SurveyViewHolder(
        private val binding: SurveyOptionViewBinding,
        private val listener: SurveyItemListener
    ) :
        BaseViewHolder<SurveyListItem>(binding) {

        /**
         * The safe cast means a header item that reaches this holder binds nothing, and only
         * SurveyOptionItem fills the card.
         */
        override fun bind(data: SurveyListItem, position: Int) {
            (data as? SurveyOptionItem)?.run {
                binding.apply {
                    title.text = this@run.title
                    creditsTextView.text = "${credits} XP"
                    // A null isHot is treated as not hot. INVISIBLE keeps the badge's space, so
                    // hot and non-hot cards share the same layout.
                    val hotVisibility = if (isHot == true) View.VISIBLE else View.INVISIBLE
                    hotImageView.visibility = hotVisibility
                    hot.visibility = hotVisibility

                    // The card and its button report the same option to the same callback.
                    root.clickWithDepthEffect {
                        listener.onButtonClick(data as SurveyOptionItem)
                    }
                    cta.clickWithDepthEffect {
                        listener.onButtonClick(data as SurveyOptionItem)
                    }
                }
            }
        }
    }

    class SurveyHeaderImageHolder(
        private val binding: SurveyHeaderImageCellBinding
    ) : BaseViewHolder<SurveyListItem>(binding) {
        /**
         * The header's image comes from its layout, so there is nothing to bind.
         */
        override fun bind(data: SurveyListItem, position: Int) {}
    }

    /**
     * This list is shared by the init block, addOption, removeOption and the adapter callbacks,
     * and index 0 holds the header.
     */
    internal var surveysList: MutableList<SurveyListItem> = mutableListOf()

    init {
        val config = SessionManager.config
        val user = SessionManager.user

        // The header is added first so it sits at position 0, the only position onBindViewHolder
        // makes full span.
        surveysList.add(SurveyHeaderItem())

        /**
         * Pollfish
         * */
        var pollfishOption: SurveyOptionItem? = null
        // Pollfish needs a map entry, a user, canWatchMorePollfishSurveys equal to true (null
        // counts as no) and an available survey. The type is set on the item taken from the config
        // map itself.
        config?.surveysOptionsMap?.let { optionsMap ->
            pollfishOption = optionsMap["pollfish"]
            user?.let { user ->
                pollfishOption?.let { option ->
                    if (user.canWatchMorePollfishSurveys == true && PollfishSurveyManager.isSurveyAvailable()) {
                        option.type = SurveyOption.POLLFISH
                        surveysList.add(option)
                    }
                }
            }
        }

        /**
         * TheoremReach
         * */
        config?.surveysOptionsMap?.get("theoremreach")?.let { tpOption ->
            user?.let { user ->
                if (user.canMakeMoreTheoremReactSurveys == true && TheoremReach.getInstance().isSurveyAvailable()) {
                    // TheoremReach uses the same rule: a user must be present, its flag must be
                    // true, and the SDK must report a survey.
                    tpOption.type = SurveyOption.THEOREM_REACH
                    surveysList.add(tpOption)
                }
            }
        }

        /**
         * TapResearch
         * **/
        config?.surveysOptionsMap?.get("tapResearch")?.let { tpOption ->
            if (TapResearchManager.isSurveyAvailable() == true) {
                // TapResearch needs no user check, and a null availability result counts as
                // unavailable.
                tpOption.type = SurveyOption.TAP_RESEARCH
                surveysList.add(tpOption)
            }
        }

        /**
         * InBrain
         * */
        config?.surveysOptionsMap?.get("inBrain")?.let { inBrainOption ->
            InBrainSdk.getInstance().checkEligibility(
                BaseApplication.getAppContext(),
                TapResearchCallback(inBrainOption, this)
            )
        }

    }

    /**
     * Skips an item already in the list, as judged by contains. Otherwise it appends at the end;
     * for example, a header plus two options gives size 3, so the new item lands at index 3 and
     * notifyItemInserted(3) is called.
     */
    fun addOption(surveyOption: SurveyOptionItem) {
        runOnMainThread {
            if (!surveysList.contains(surveyOption)) {
                apply {
                    surveysList.add(surveyOption)
                    notifyItemInserted(surveysList.size - 1)
                }
            }
        }
    }

    /**
     * An index of -1 means the option is absent, and nothing changes. addOption never inserts an
     * equal item twice, so normally only one entry matches.
     */
    fun removeOption(surveyOption: SurveyOptionItem) {
        runOnMainThread {
            var index = surveysList.indexOf(surveyOption)
            if (index != -1) {
                surveysList.removeAll { it == surveyOption }
                notifyItemRemoved(index)
            }
        }
    }

    override fun getItemCount() = surveysList.size

    /**
     * Every item that is not a header is shown as an option card.
     */
    override fun getItemViewType(position: Int) = when {
        surveysList[position] !is SurveyHeaderItem -> OFFER_OPTION
        else -> SURVEY_HEADER
    }

    /**
     * The layout params cast gives null under any other layout manager, and then the span is left
     * alone. Under a staggered grid, isFullSpan is set on every bind and is true only at position
     * 0.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<in SurveyListItem>, position: Int) {
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan =
            (position == 0)
        holder.bind(surveysList[position], position)
    }

    /**
     * OFFER_OPTION and any unknown code both inflate a survey option card.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<SurveyListItem> =
        when (viewType) {
            SURVEY_HEADER -> SurveyHeaderImageHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.survey_header_image_cell,
                    parent,
                    false
                ) as SurveyHeaderImageCellBinding
            )
            else -> {
                SurveyViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.survey_option_view,
                        parent,
                        false
                    ) as SurveyOptionViewBinding,
                    listener
                )
            }

        }
}
