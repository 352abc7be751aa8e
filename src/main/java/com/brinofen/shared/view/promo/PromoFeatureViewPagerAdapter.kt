/*
 * Supplies the promo pager's pages: getCount reports two, and getItem returns a new fragment each
 * time it is called, the second promo fragment for position 0 and the third for position 1.
 */
package com.brinofen.shared.view.promo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PromoFeatureViewPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    companion object {
        private const val NUM_ITEMS = 2
    }

    override fun getCount(): Int {
        return NUM_ITEMS
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> PromoFeatureSecondFragment.newInstance()
            1 -> PromoFeatureThirdFragment.newInstance()
            else -> PromoFeatureFirstFragment.newInstance()
        }
    }

}
