package kotlinx.android.synthetic.main.fragment_season_details.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R

/*
 * Views of layout/fragment_season_details.xml, looked up by id on the view that holds them
 * (the accessors the Kotlin Android Extensions plugin used to generate; only the ids the code reads).
 */

val View.fragmentSeasonDetailsBuyEpisodeBtn: Button
    get() = findViewById(R.id.fragmentSeasonDetailsBuyEpisodeBtn)

val View.fragmentSeasonDetailsBuySeasonBtn: Button
    get() = findViewById(R.id.fragmentSeasonDetailsBuySeasonBtn)

val View.fragmentSeasonDetailsDescriptionTv: TextView
    get() = findViewById(R.id.fragmentSeasonDetailsDescriptionTv)

val View.fragmentSeasonDetailsEpisodesRv: RecyclerView
    get() = findViewById(R.id.fragmentSeasonDetailsEpisodesRv)

val View.fragmentSeasonDetailsPlayBtn: Button
    get() = findViewById(R.id.fragmentSeasonDetailsPlayBtn)

val View.fragmentSeasonDetailsRentEpisodeBtn: Button
    get() = findViewById(R.id.fragmentSeasonDetailsRentEpisodeBtn)

val View.fragmentSeasonDetailsRentSeasonBtn: Button
    get() = findViewById(R.id.fragmentSeasonDetailsRentSeasonBtn)

val View.fragmentSeasonDetailsTitleTv: TextView
    get() = findViewById(R.id.fragmentSeasonDetailsTitleTv)
