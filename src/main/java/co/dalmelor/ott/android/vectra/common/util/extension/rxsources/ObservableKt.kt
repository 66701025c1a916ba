package co.dalmelor.ott.android.vectra.common.util.extension.rxsources

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Subscribe on the io scheduler and observe on the main thread.
 * */
internal fun <T> Observable<T>.toUiInteraction(): Observable<T> {
    // observeOn follows subscribeOn, so upstream work runs on io and emissions arrive on main.
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
