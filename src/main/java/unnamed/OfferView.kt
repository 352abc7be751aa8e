/*
 * Contract for an offer's UI: createView builds its View inside a parent, and the remaining
 * methods handle visibility, loading, refreshing, context attachment and teardown.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface OfferView {
    fun createView(inflater: LayoutInflater, parent: ViewGroup, header: String, title: View?, layoutType: LayoutType, coins: String?, isOfferwall: Boolean): View
    fun show()
    fun hide()
    fun setLoading(isLoading: Boolean)
    fun refresh()
    fun attach(sessionMiddlewareHub: Context)
    fun onDestroy()
}
