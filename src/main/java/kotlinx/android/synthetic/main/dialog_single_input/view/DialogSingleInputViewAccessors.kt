package kotlinx.android.synthetic.main.dialog_single_input.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import co.dalmelor.ott.android.vectra.R

/*
 * Views of layout/dialog_single_input.xml, looked up by id on the view that holds them
 * (the accessors the Kotlin Android Extensions plugin used to generate; only the ids the code reads).
 */

val View.dialogSingleInputConfirmBtn: Button
    get() = findViewById(R.id.dialogSingleInputConfirmBtn)

val View.dialogSingleInputEt: EditText
    get() = findViewById(R.id.dialogSingleInputEt)

val View.dialogSingleInputHeaderTv: TextView
    get() = findViewById(R.id.dialogSingleInputHeaderTv)
