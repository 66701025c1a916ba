/*
 * Gives a fragment typed, read-only access to views of its channel-details layout: each property
 * calls requireView() and searches the view tree for one id on every read, caching nothing.
 * Because requireView() throws IllegalStateException when the fragment has no view, these
 * properties may be read only between onCreateView and onDestroyView.
 */
package kotlinx.android.synthetic.main.fragment_channel_details

import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import co.dalmelor.ott.android.vectra.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

/*
 * Views of layout/fragment_channel_details.xml, looked up by id on the fragment's view
 * (the accessors the Kotlin Android Extensions plugin used to generate; only the ids the code reads).
 */

val Fragment.channelDetailRootCl: ConstraintLayout
    get() = requireView().findViewById(R.id.channelDetailRootCl)

val Fragment.fragmentChannelDetailsChannelsFl: FrameLayout
    get() = requireView().findViewById(R.id.fragmentChannelDetailsChannelsFl)

val Fragment.fragmentChannelDetailsContainerCl: ConstraintLayout
    get() = requireView().findViewById(R.id.fragmentChannelDetailsContainerCl)

val Fragment.fragmentChannelDetailsDescriptionFl: FrameLayout
    get() = requireView().findViewById(R.id.fragmentChannelDetailsDescriptionFl)

val Fragment.fragmentChannelDetailsDescriptionTv: TextView
    get() = requireView().findViewById(R.id.fragmentChannelDetailsDescriptionTv)

val Fragment.fragmentChannelDetailsOtherChannelsTv: TextView
    get() = requireView().findViewById(R.id.fragmentChannelDetailsOtherChannelsTv)

/**
 * Typed as ExoPlayer's AspectRatioFrameLayout, so the element under this id must be that class or
 * a subclass, or the cast fails on read.
 */
val Fragment.fragmentChannelDetailsPlayerRoot: AspectRatioFrameLayout
    get() = requireView().findViewById(R.id.fragmentChannelDetailsPlayerRoot)
