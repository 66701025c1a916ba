/*
 * Builds the genre list adapter for the TV programme screen and passes it the action to run when a
 * genre is tapped.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.OnTvProgrammeGenreTapAction
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeGenreListAdapter
import org.kodein.di.bindings.BindingDI

internal object TvProgrammeGenreListAdapterFactory {
    /**
     * A fresh adapter holding the genre tap action is created on each call.
     */
    operator fun invoke(di: BindingDI<*>, onGenreTapAction: OnTvProgrammeGenreTapAction): TvProgrammeGenreListAdapter =
        TvProgrammeGenreListAdapter(
            onGenreTapAction
        )
}
