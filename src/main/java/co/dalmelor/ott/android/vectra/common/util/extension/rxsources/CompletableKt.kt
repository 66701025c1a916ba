package co.dalmelor.ott.android.vectra.common.util.extension.rxsources

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Subscribe on the io scheduler and observe on the main thread.
 * */
internal fun Completable.toUiInteraction(): Completable {
    // observeOn follows subscribeOn, so upstream work runs on io and completion arrives on main.
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
