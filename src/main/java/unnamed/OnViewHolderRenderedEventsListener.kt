package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Told when a list item's view is shown (bound) and when it leaves.
 */
interface OnViewHolderRenderedEventsListener {
    fun onItemBound(position: Int, view: View, viewType: Int, holder: RecyclerView.ViewHolder)
    fun onItemDetached(position: Int, view: View, viewType: Int)
}
