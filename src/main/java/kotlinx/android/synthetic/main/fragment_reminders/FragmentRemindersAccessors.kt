package kotlinx.android.synthetic.main.fragment_reminders

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R

/*
 * Views of layout/fragment_reminders.xml, looked up by id on the fragment's view
 * (the accessors the Kotlin Android Extensions plugin used to generate; only the ids the code reads).
 */

val Fragment.fragmentRemindersEmptyRemindersV: TextView
    get() = requireView().findViewById(R.id.fragmentRemindersEmptyRemindersV)

val Fragment.fragmentRemindersRemindersRv: RecyclerView
    get() = requireView().findViewById(R.id.fragmentRemindersRemindersRv)
