/*
 * Every property here looks its view up again on each read, by calling requireView() and searching
 * that tree by id, so nothing is cached; a read before the fragment's view is created, or after it
 * is destroyed, throws IllegalStateException instead of returning an old view.
 */
package kotlinx.android.synthetic.main.fragment_vod_description

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R

/*
 * Views of layout/fragment_vod_description.xml, looked up by id on the fragment's view
 * (the accessors the Kotlin Android Extensions plugin used to generate; only the ids the code reads).
 */

val Fragment.fragmentVodDetailsDescriptionFl: FrameLayout
    get() = requireView().findViewById(R.id.fragmentVodDetailsDescriptionFl)

val Fragment.fragmentVodDetailsDescriptionTv: TextView
    get() = requireView().findViewById(R.id.fragmentVodDetailsDescriptionTv)

val Fragment.fragmentVodDetailsExpandMoreIv: ImageView
    get() = requireView().findViewById(R.id.fragmentVodDetailsExpandMoreIv)

/**
 * Each read walks the view tree again, so code that uses the recycler many times in a row can read
 * it once into a local.
 */
val Fragment.fragmentVodDetailsExtendedInfoIconsRv: RecyclerView
    get() = requireView().findViewById(R.id.fragmentVodDetailsExtendedInfoIconsRv)

val Fragment.fragmentVodDetailsExtendedInfoLl: LinearLayout
    get() = requireView().findViewById(R.id.fragmentVodDetailsExtendedInfoLl)

val Fragment.fragmentVodDetailsExtendedInfoMetadataTv: TextView
    get() = requireView().findViewById(R.id.fragmentVodDetailsExtendedInfoMetadataTv)

val Fragment.fragmentVodDetailsExtendedInfoWarningTv: TextView
    get() = requireView().findViewById(R.id.fragmentVodDetailsExtendedInfoWarningTv)

val Fragment.fragmentVodDetailsMetadataIv: ImageView
    get() = requireView().findViewById(R.id.fragmentVodDetailsMetadataIv)

val Fragment.fragmentVodDetailsMetadataLl: LinearLayout
    get() = requireView().findViewById(R.id.fragmentVodDetailsMetadataLl)

val Fragment.fragmentVodDetailsMetadataTv: TextView
    get() = requireView().findViewById(R.id.fragmentVodDetailsMetadataTv)

/**
 * Like the other accessors, this finds only views under the fragment's own view, not views in the
 * activity around it.
 */
val Fragment.fragmentVodDetailsRootLl: LinearLayout
    get() = requireView().findViewById(R.id.fragmentVodDetailsRootLl)
