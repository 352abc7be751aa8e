package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

// apply a basic depth effect to a [View] when clicked. After the animation ends [onClick] is invoked
inline fun View.clickWithDepthEffect(crossinline onClick: Callback<Unit>) {
    setOnClickListener {
        // Shrinks to 90% over 90 ms, then grows back over another 90 ms. onClick runs only after
        // both steps, about 180 ms after the tap.
        this.animate().scaleX(0.9f).scaleY(0.9f).setDuration(90)
            .withEndAction {
                this.animate().scaleX(1f).scaleY(1f).setDuration(90)
                    .withEndAction { onClick() }
            }
    }
}

// hide a keyboard from a [View]
fun View.hideKeyboard() {
    val realContext = this.context
    val imm = realContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 puts no extra conditions on hiding the keyboard.
    imm.hideSoftInputFromWindow(windowToken, 0)
}
