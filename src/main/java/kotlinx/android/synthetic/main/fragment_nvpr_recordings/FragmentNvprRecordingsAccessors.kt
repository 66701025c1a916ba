package kotlinx.android.synthetic.main.fragment_nvpr_recordings

import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R

/*
 * Views of layout/fragment_nvpr_recordings.xml, looked up by id on the fragment's view
 * (the accessors the Kotlin Android Extensions plugin used to generate; only the ids the code reads).
 */

val Fragment.fragmentNpvrRecordingsDecoder: TextView
    get() = requireView().findViewById(R.id.fragmentNpvrRecordingsDecoder)

val Fragment.fragmentNvprRecordingsEmptyV: TextView
    get() = requireView().findViewById(R.id.fragmentNvprRecordingsEmptyV)

val Fragment.fragmentNvprRecordingsListRv: RecyclerView
    get() = requireView().findViewById(R.id.fragmentNvprRecordingsListRv)

val Fragment.itemCloudLimitTv: TextView
    get() = requireView().findViewById(R.id.itemCloudLimitTv)

val Fragment.itemCloudPb: ProgressBar
    get() = requireView().findViewById(R.id.itemCloudPb)
