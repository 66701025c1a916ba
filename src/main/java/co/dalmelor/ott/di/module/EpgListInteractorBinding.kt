/*
 * Builds an EpgListInteractorImpl when Kodein invokes this object as a binding factory. Each
 * dependency is resolved by type through the binding's direct DI, and the segment length comes
 * from a fixed constant. Arguments are passed by position, so their order must match the
 * constructor.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.DIConstants
import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeSubject
import co.dalmelor.ott.interactor.epgList.EpgListInteractorImpl
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapSubject
import co.dalmelor.ott.interactor.shared.ParentalControlPreviewRatingProvider
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.util.date.range.TimeRangeBuilder
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object EpgListInteractorBinding : (NoArgBindingDI<*>) -> EpgListInteractorImpl {
    override fun invoke(singleton: NoArgBindingDI<*>): EpgListInteractorImpl {
        // The last lookup carries a tag. It matches only a ChannelGenreSelectionChangeSubject
        // bound under that exact string, and an untagged binding of the same type is not found.
        return EpgListInteractorImpl(
            singleton.directDI.instance<TimeRangeBuilder>(),
            singleton.directDI.instance<ParentalControlPreviewRatingProvider>(),
            DIConstants.EPG_TIME_SEGMENT_LENGTH_IN_MINUTES,
            singleton.directDI.instance<EpgService>(),
            singleton.directDI.instance<EpgListTapSubject>(),
            singleton.directDI.instance<ChannelGenreSelectionChangeSubject>(
                tag = "CHANNEL_GENRE_SELECTION_CHANGE_OBSERVER_TAG"
            ),
        )
    }
}
