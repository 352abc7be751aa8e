/*
 * A label paired with an editable field, inflated from a layout. The constructor reads three
 * styled attributes by index, 2 for the title, 1 for the hint and 0 for the initial text, and then
 * sends the title and text through init. Callers can use init again later to replace both. The
 * other methods configure only the edit field: a transformation method, signed numeric input, a
 * touch hook that hides the keyboard and runs a block, a done-action hook, and reading the current
 * text.
 */
package com.brinofen.shared.view.customViews

import android.content.Context
import android.text.InputType
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo

import androidx.constraintlayout.widget.ConstraintLayout

import com.brinofen.R
import com.brinofen.base.view.customviews.GivvyEditText
import com.brinofen.base.view.customviews.GivvyTextView

import unnamed.hideKeyboard

class TextViewAndEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.text_view_and_edit_text, this)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.TextViewAndEditText
        ).apply {
            try {
                findViewById<GivvyTextView>(R.id.titleTextView).text =
                    getString(2)
                findViewById<GivvyEditText>(R.id.rightEditText).hint =
                    getString(1)
                // A missing attribute gives null, which the text views treat as empty text.
                findViewById<GivvyEditText>(R.id.rightEditText).setText(getString(0))
            } finally {
                recycle()
            }
        }
        // Passes the values that were just set back through init. This keeps the inflation path
        // and later calls on the same code.
        init(
            titleText = findViewById<GivvyTextView>(R.id.titleTextView).text.toString(),
            editText = findViewById<GivvyEditText>(R.id.rightEditText).text.toString()
        )
    }

    fun init(titleText: String, editText: String) {
        findViewById<GivvyTextView>(R.id.titleTextView).text = titleText
        findViewById<GivvyEditText>(R.id.rightEditText).setText(editText)
    }

    fun setEditTextTransformationMethod(transformationMethod: TransformationMethod) {
        findViewById<GivvyEditText>(R.id.rightEditText).transformationMethod = transformationMethod
    }

    fun setEditTextOnTouchListener(executionBlock: () -> Unit) {
        // Returning true consumes every touch, so the field never handles the touch itself. It
        // acts like a button that runs the block after hiding the keyboard, and the block runs for
        // each touch event, not once per tap.
        findViewById<GivvyEditText>(R.id.rightEditText).setOnTouchListener { _, _ ->
            findViewById<GivvyEditText>(R.id.rightEditText).hideKeyboard()
            executionBlock.invoke()
            true
        }
    }

    fun getText(): String {
        return findViewById<GivvyEditText>(R.id.rightEditText).text.toString()
    }

    fun setNumeral() {
        // Allows signed whole numbers such as "-5" but not a decimal point.
        findViewById<GivvyEditText>(R.id.rightEditText).inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
    }

    fun setEditListener(executionBlock: () -> Unit) {
        findViewById<GivvyEditText>(R.id.rightEditText).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                findViewById<GivvyEditText>(
                        R.id.rightEditText
                    ).hideKeyboard()
                executionBlock.invoke()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }
}
