/*
 * Contract the recordings presenter drives: beyond what BaseCommonView, LoadingView and
 * NoContentView declare, it adds only a way to receive the section adapter, which the presenter
 * calls after attaching.
 */
package co.dalmelor.ott.vectra.tvusecase.recordings

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.recording.TvRecordingSectionAdapter
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.NoContentView

interface TvRecordingsView : BaseCommonView<TvRecordingsNavigator>, LoadingView, NoContentView {

    fun setAdapter(adapter: TvRecordingSectionAdapter)
}
