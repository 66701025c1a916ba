package kotlinx.android.synthetic.main.fragment_search

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R

/*
 * Views of layout/fragment_search.xml, looked up by id on the fragment's view
 * (the accessors the Kotlin Android Extensions plugin used to generate; only the ids the code reads).
 */

val Fragment.fragmentSearchClearIv: ImageView
    get() = requireView().findViewById(R.id.fragmentSearchClearIv)

val Fragment.fragmentSearchEmptyV: TextView
    get() = requireView().findViewById(R.id.fragmentSearchEmptyV)

val Fragment.fragmentSearchInputEt: EditText
    get() = requireView().findViewById(R.id.fragmentSearchInputEt)

val Fragment.fragmentSearchRv: RecyclerView
    get() = requireView().findViewById(R.id.fragmentSearchRv)
