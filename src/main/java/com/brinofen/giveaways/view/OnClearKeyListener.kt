package com.brinofen.giveaways.view

import android.view.KeyEvent
import android.view.View
import android.widget.TextView

// On delete: clears the current field, or the previous one when the current is already empty
class OnClearKeyListener(
    private val current: TextView,
    private val previous: TextView
) : View.OnKeyListener {

    /**
     * Only the key-down of delete is consumed. All other keys fall through.
     */
    override fun onKey(view: View, i: Int, keyEvent: KeyEvent): Boolean {
        var handled = false
        if (keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_DEL) {
            // Consuming delete skips the default edit, so the text is cleared here instead.
            handled = true
            if (current.text.toString().isEmpty()) {
                previous.text = null
                previous.requestFocus()
            } else {
                current.text = null
                current.requestFocus()
            }
        }
        return handled
    }
}
