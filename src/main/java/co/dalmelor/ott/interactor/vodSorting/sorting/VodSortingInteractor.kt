package co.dalmelor.ott.interactor.vodSorting.sorting

import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.interactor.shared.ViewLifecycleInteractor
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting

interface VodSortingInteractor : ChangesInteractor<VodSorting>, ViewLifecycleInteractor {

    fun sendSorting(sorting: VodSorting)

    /**
     * With no provider the options carry null titles.
     */
    fun getDefaultSortingList(stringKeyProvider: StringFromStringKeyProvider?): List<VodSorting>

    /**
     * The default options preceded by the sections' original order.
     */
    fun getSectionSortingList(stringKeyProvider: StringFromStringKeyProvider?): List<VodSorting>
}
