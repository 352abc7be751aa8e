package unnamed

import android.view.View

/**
 * Told when a list item is clicked: its position, view and view type.
 */
interface OnItemClickListener {
    fun onItemClicked(position: Int, view: View, viewType: Int)
}
