package kotlinx.android.synthetic.main.item_epg_list_programme.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import co.dalmelor.ott.android.vectra.R

/*
 * Views of layout/item_epg_list_programme.xml, looked up by id on the view that holds them
 * (the accessors the Kotlin Android Extensions plugin used to generate; only the ids the code reads).
 */

val View.itemProgrammeDescriptionTv: TextView
    get() = findViewById(R.id.itemProgrammeDescriptionTv)

val View.itemProgrammeIconIv: ImageView
    get() = findViewById(R.id.itemProgrammeIconIv)

val View.itemProgrammeLockIv: ImageView
    get() = findViewById(R.id.itemProgrammeLockIv)

val View.itemProgrammeMoreIv: ImageView
    get() = findViewById(R.id.itemProgrammeMoreIv)

val View.itemProgrammeProgressPb: ProgressBar
    get() = findViewById(R.id.itemProgrammeProgressPb)

val View.itemProgrammeReplayIv: ImageView
    get() = findViewById(R.id.itemProgrammeReplayIv)

val View.itemProgrammeTitleTv: TextView
    get() = findViewById(R.id.itemProgrammeTitleTv)
