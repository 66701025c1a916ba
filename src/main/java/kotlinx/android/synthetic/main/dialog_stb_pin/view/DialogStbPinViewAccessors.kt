package kotlinx.android.synthetic.main.dialog_stb_pin.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import co.dalmelor.ott.android.vectra.R

/*
 * Views of layout/dialog_stb_pin.xml, looked up by id on the view that holds them
 * (the accessors the Kotlin Android Extensions plugin used to generate; only the ids the code reads).
 */

val View.dialogStbPinCloseIv: ImageView
    get() = findViewById(R.id.dialogStbPinCloseIv)

val View.dialogStbPinConfirmBtn: Button
    get() = findViewById(R.id.dialogStbPinConfirmBtn)

val View.dialogStbPinEt: EditText
    get() = findViewById(R.id.dialogStbPinEt)

val View.dialogStbPinHeaderTv: TextView
    get() = findViewById(R.id.dialogStbPinHeaderTv)
