/*
 * Creates a TvNpvrRecordingsListAdapter for Kodein, taking the recordings tap and long-press
 * callbacks as one combined factory argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvNpvrRecordingsListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsTapAction
import org.kodein.di.bindings.BindingDI

internal object TvNpvrRecordingsListAdapterFactory :
    (BindingDI<*>, M2<OnRecordingsTapAction, OnRecordingsLongPressAction>) -> TvNpvrRecordingsListAdapter {

    override fun invoke(
        factory: BindingDI<*>,
        arg: M2<OnRecordingsTapAction, OnRecordingsLongPressAction>
    ): TvNpvrRecordingsListAdapter {
        // Both callbacks are forwarded in m1, m2 order, with no checks or defaults applied on the
        // way to the constructor.
        return TvNpvrRecordingsListAdapter(arg.m1, arg.m2)
    }
}
