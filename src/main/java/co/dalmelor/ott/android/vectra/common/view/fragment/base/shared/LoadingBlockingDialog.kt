package co.dalmelor.ott.android.vectra.common.view.fragment.base.shared

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import co.dalmelor.ott.android.vectra.R

/**
 * A spinner over a dimmed screen that takes all touches, so nothing can be tapped while an
 * operation runs; back does not close it.
 */
class LoadingBlockingDialog(context: Context) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(context).apply { addView(ProgressBar(context)) })
        window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.colorTransparent)))
    }
}
