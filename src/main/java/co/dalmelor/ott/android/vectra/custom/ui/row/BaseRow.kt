/*
 * Base for row views: construction inflates the subclass layout into this view and sets the title
 * from the BaseRow styleable, which setTitle can replace later.
 */
package co.dalmelor.ott.android.vectra.custom.ui.row

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.ViewConstructorDefault

/**
 * Base row that can contain only a title.
 */
abstract class BaseRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = ViewConstructorDefault.ATTRS,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        initBase(attrs)
    }

    fun initBase(attrs: AttributeSet?) {
        // Runs inside the superclass constructor, so getLayoutResId must not rely on subclass
        // properties.
        inflate(context, getLayoutResId(), this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseRow)
        setTitle(typedArray.getString(0))
        typedArray.recycle()
    }

    abstract fun getLayoutResId(): Int

    fun setTitle(text: String?) {
        // Null becomes an empty string; the layout must contain rowBaseTitleTv.
        findViewById<TextView>(R.id.rowBaseTitleTv).text = text ?: ""
    }
}
