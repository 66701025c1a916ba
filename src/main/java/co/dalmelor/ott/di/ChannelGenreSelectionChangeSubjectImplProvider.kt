/*
 * Kodein binding function that returns a new ChannelGenreSelectionChangeSubjectImpl on each call;
 * the subject has no constructor dependencies, so the binding context goes unused.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeSubjectImpl
import org.kodein.di.bindings.NoArgBindingDI

internal object ChannelGenreSelectionChangeSubjectImplProvider :
    (NoArgBindingDI<Any>) -> ChannelGenreSelectionChangeSubjectImpl {
    override fun invoke(provider: NoArgBindingDI<Any>): ChannelGenreSelectionChangeSubjectImpl {
        return ChannelGenreSelectionChangeSubjectImpl()
    }

}
