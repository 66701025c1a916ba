package co.dalmelor.ott.android.vectra.util.extension

import android.graphics.drawable.ColorDrawable
import androidx.appcompat.widget.Toolbar

fun Toolbar.setToolbarBackgroundColor(backgroundDrawable: ColorDrawable) {
    /* Applies the drawable to every child of the Toolbar and to the Toolbar itself. */
    (childCount - 1).let { numberOfChildren ->
        if (numberOfChildren >= 0) for (i in 0..numberOfChildren) {
            getChildAt(i)?.background = backgroundDrawable
        }
    }
    background = backgroundDrawable
}
