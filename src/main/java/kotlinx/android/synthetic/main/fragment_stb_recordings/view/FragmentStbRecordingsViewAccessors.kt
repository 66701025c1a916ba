package kotlinx.android.synthetic.main.fragment_stb_recordings.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R

/*
 * Views of layout/fragment_stb_recordings.xml, looked up by id on the view that holds them
 * (the accessors the Kotlin Android Extensions plugin used to generate; only the ids the code reads).
 */

val View.fragmentStbRecordingsEmptyV: TextView
    get() = findViewById(R.id.fragmentStbRecordingsEmptyV)

val View.fragmentStbRecordingsListRv: RecyclerView
    get() = findViewById(R.id.fragmentStbRecordingsListRv)
