/*
 * Casts the presenter to TvSectionsWidget, which throws if it is not one, then runs its full
 * download with argument 1.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.vectra.tvusecase.pagingSection.TvSectionsWidget

internal suspend fun BaseTvSectionsPresenter<*, *>.downloadAllSectionsAction() {
    (this as TvSectionsWidget).downloadAllSectionsWithInitialPreloadAndEndAction(1)
}
