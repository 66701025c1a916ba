package kotlinx.android.synthetic.main.item_epg_for_channel_programme.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import co.dalmelor.ott.android.vectra.R

/*
 * Views of layout/item_epg_for_channel_programme.xml, looked up by id on the view that holds them
 * (the accessors the Kotlin Android Extensions plugin used to generate; only the ids the code reads).
 */

val View.itemEpgForChannelProgrammeDescriptionTv: TextView
    get() = findViewById(R.id.itemEpgForChannelProgrammeDescriptionTv)

val View.itemEpgForChannelProgrammeMoreIv: ImageView
    get() = findViewById(R.id.itemEpgForChannelProgrammeMoreIv)

val View.itemEpgForChannelProgrammeProgressPb: ProgressBar
    get() = findViewById(R.id.itemEpgForChannelProgrammeProgressPb)

val View.itemEpgForChannelProgrammeRecordIv: ImageView
    get() = findViewById(R.id.itemEpgForChannelProgrammeRecordIv)

val View.itemEpgForChannelProgrammeReplayIv: ImageView
    get() = findViewById(R.id.itemEpgForChannelProgrammeReplayIv)

val View.itemEpgForChannelProgrammeTimeStartTv: TextView
    get() = findViewById(R.id.itemEpgForChannelProgrammeTimeStartTv)

val View.itemEpgForChannelProgrammeTitleTv: TextView
    get() = findViewById(R.id.itemEpgForChannelProgrammeTitleTv)
