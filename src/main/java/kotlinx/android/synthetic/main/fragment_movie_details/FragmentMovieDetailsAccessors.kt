/*
 * Exposes views of the movie-details layout as extension properties on any Fragment, each
 * resolving its id with requireView().findViewById on every read, with no cache, so a value always
 * comes from the current view tree. Reading one before the view exists or after it is destroyed
 * throws IllegalStateException from requireView(), and an id absent from the tree fails on read
 * rather than giving null.
 */
package kotlinx.android.synthetic.main.fragment_movie_details

import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

/*
 * Views of layout/fragment_movie_details.xml, looked up by id on the fragment's view
 * (the accessors the Kotlin Android Extensions plugin used to generate; only the ids the code reads).
 */

val Fragment.fragmentMovieDetailsArrowBackIv: ImageView
    get() = requireView().findViewById(R.id.fragmentMovieDetailsArrowBackIv)

val Fragment.fragmentMovieDetailsBannerIv: ImageView
    get() = requireView().findViewById(R.id.fragmentMovieDetailsBannerIv)

val Fragment.fragmentMovieDetailsBuyAccessBtn: Button
    get() = requireView().findViewById(R.id.fragmentMovieDetailsBuyAccessBtn)

val Fragment.fragmentMovieDetailsBuyBtn: Button
    get() = requireView().findViewById(R.id.fragmentMovieDetailsBuyBtn)

val Fragment.fragmentMovieDetailsDetailsCl: ConstraintLayout
    get() = requireView().findViewById(R.id.fragmentMovieDetailsDetailsCl)

/**
 * Returned as a CheckBox, so callers can read and set its checked state; the element under this id
 * must be a CheckBox or a subclass, or the cast fails when read.
 */
val Fragment.fragmentMovieDetailsFavouritesCb: CheckBox
    get() = requireView().findViewById(R.id.fragmentMovieDetailsFavouritesCb)

/**
 * This is the androidx.core NestedScrollView, so a plain ScrollView under this id would fail the
 * cast.
 */
val Fragment.fragmentMovieDetailsNsc: NestedScrollView
    get() = requireView().findViewById(R.id.fragmentMovieDetailsNsc)

val Fragment.fragmentMovieDetailsPendingBtn: Button
    get() = requireView().findViewById(R.id.fragmentMovieDetailsPendingBtn)

val Fragment.fragmentMovieDetailsPlayBtn: Button
    get() = requireView().findViewById(R.id.fragmentMovieDetailsPlayBtn)

/**
 * The player container again uses ExoPlayer's AspectRatioFrameLayout, matching the channel-details
 * screen's player root.
 */
val Fragment.fragmentMovieDetailsPlayerAfl: AspectRatioFrameLayout
    get() = requireView().findViewById(R.id.fragmentMovieDetailsPlayerAfl)

val Fragment.fragmentMovieDetailsProviderLogoIv: ImageView
    get() = requireView().findViewById(R.id.fragmentMovieDetailsProviderLogoIv)

val Fragment.fragmentMovieDetailsRentBtn: Button
    get() = requireView().findViewById(R.id.fragmentMovieDetailsRentBtn)

/**
 * Each read of a property like this one searches the tree again, so code that touches it in a loop
 * or a binder should hold it in a local.
 */
val Fragment.fragmentMovieDetailsSectionsRv: RecyclerView
    get() = requireView().findViewById(R.id.fragmentMovieDetailsSectionsRv)

val Fragment.fragmentMovieDetailsTitleTreatmentIv: ImageView
    get() = requireView().findViewById(R.id.fragmentMovieDetailsTitleTreatmentIv)

val Fragment.fragmentMovieDetailsTitleTv: TextView
    get() = requireView().findViewById(R.id.fragmentMovieDetailsTitleTv)

val Fragment.fragmentMovieDetailsTrailerBtn: Button
    get() = requireView().findViewById(R.id.fragmentMovieDetailsTrailerBtn)

/**
 * From here the ids use a fragmentVodDetails prefix, yet they are found the same way; findViewById
 * searches every descendant of the fragment's root view, so nesting depth does not matter.
 */
val Fragment.fragmentVodDetailsDescriptionFl: FrameLayout
    get() = requireView().findViewById(R.id.fragmentVodDetailsDescriptionFl)

val Fragment.fragmentVodDetailsDescriptionTv: TextView
    get() = requireView().findViewById(R.id.fragmentVodDetailsDescriptionTv)

val Fragment.fragmentVodDetailsExpandMoreIv: ImageView
    get() = requireView().findViewById(R.id.fragmentVodDetailsExpandMoreIv)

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
 * Last accessor; adding another means adding a matching id to the layout, since R.id with that
 * name must exist for this file to compile.
 */
val Fragment.fragmentVodDetailsRootLl: LinearLayout
    get() = requireView().findViewById(R.id.fragmentVodDetailsRootLl)
