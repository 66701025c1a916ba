/*
 * Extensions that read EditText text, attach lambda-based text watchers, clear input and switch
 * colours between a default and an error style. The two style methods set the same four
 * properties, text, hint, highlight and background tint, so calling either one fully overwrites
 * the other.
 */
package co.dalmelor.ott.android.vectra.common.util.extension

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

val EditText.textString: String
    get() = text.toString()

/**
 * Only onTextChanged is forwarded, as a String; null text is skipped.
 */
fun EditText.addTextChangedListener(onTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = Unit
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            text?.let { onTextChanged(it.toString()) }
        }
    })
}

fun EditText.setPinTextChangedListener(
    nextAction: (() -> Unit)? = null,
    previousAction: (() -> Unit)? = null
) {
    addTextChangedListener(object : TextWatcher {
        // Runs once the edit is applied: an empty field calls previousAction, any other content
        // calls nextAction, so deleting the last character steps back and typing one steps
        // forward.
        override fun afterTextChanged(text: Editable?) {
            if (text.isNullOrEmpty()) previousAction?.invoke() else nextAction?.invoke()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    })
}


fun EditText.clearInput() {
    this.setText("")
}

fun EditText.setDefaultState(
    @ColorRes defaultTextColorColorRes: Int,
    @ColorRes defaultTextHintColorColorRes: Int,
) {
    context?.run {
        val defaultTextColor = ContextCompat.getColor(this, defaultTextColorColorRes)
        val defaultTextHintColor = ContextCompat.getColor(this, defaultTextHintColorColorRes)
        setTextColor(defaultTextColor)
        setHintTextColor(defaultTextHintColor)
        // The hint colour is reused for the selection highlight and the background tint.
        highlightColor = defaultTextHintColor
        backgroundTintList = ColorStateList.valueOf(defaultTextHintColor)
    }
}

/**
 * A single error colour replaces text, hint, highlight and tint alike.
 */
fun EditText.setErrorState(@ColorRes defaultErrorColorRes: Int) {
    context?.run {
        val defaultErrorColor = ContextCompat.getColor(this, defaultErrorColorRes)
        setHintTextColor(defaultErrorColor)
        setTextColor(defaultErrorColor)
        highlightColor = defaultErrorColor
        backgroundTintList = ColorStateList.valueOf(defaultErrorColor)
    }
}
