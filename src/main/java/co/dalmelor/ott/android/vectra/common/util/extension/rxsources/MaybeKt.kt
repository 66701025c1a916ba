package co.dalmelor.ott.android.vectra.common.util.extension.rxsources

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Subscribe on the io scheduler and observe on the main thread.
 * */
internal fun <T> Maybe<T>.toUiInteraction(): Maybe<T> {
    // observeOn follows subscribeOn, so upstream work runs on io and results arrive on main.
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
