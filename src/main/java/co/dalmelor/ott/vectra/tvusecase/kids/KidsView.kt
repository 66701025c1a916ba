/*
 * Declares the kids screen's view contract: the shared TV sections view roles plus the
 * isBackgroundKidsGradient flag and a call that applies the kids background.
 */
package co.dalmelor.ott.vectra.tvusecase.kids

import co.dalmelor.ott.vectra.tvusecase.base.section.SectionDisplayingView
import co.dalmelor.ott.vectra.tvusecase.pagingSection.TvSectionsView
import co.dalmelor.ott.vectra.tvusecase.pagingSection.label.PlatformLabelProvider
import co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter.BaseTvSectionsView

interface KidsView : BaseTvSectionsView<KidsNavigator>, TvSectionsView, SectionDisplayingView, PlatformLabelProvider {
    val isBackgroundKidsGradient: Boolean

    fun setKidsBackground()
}
