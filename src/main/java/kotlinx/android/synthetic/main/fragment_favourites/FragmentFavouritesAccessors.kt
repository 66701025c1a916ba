package kotlinx.android.synthetic.main.fragment_favourites

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R

/*
 * Views of layout/fragment_favourites.xml, looked up by id on the fragment's view
 * (the accessors the Kotlin Android Extensions plugin used to generate; only the ids the code reads).
 */

val Fragment.fragmentFavouritesEmptyV: TextView
    get() = requireView().findViewById(R.id.fragmentFavouritesEmptyV)

val Fragment.fragmentFavouritesSectionsRv: RecyclerView
    get() = requireView().findViewById(R.id.fragmentFavouritesSectionsRv)
