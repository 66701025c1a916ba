/*
 * Mixin for classes that own a CompositeDisposable. addToSubs registers subscriptions in subs, and
 * clearSubs disposes of them while leaving the container reusable.
 */
package co.dalmelor.ott.android.vectra.common.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

interface RxSubscriber {

    val subs: CompositeDisposable

    fun clearSubs() {
        if (!subs.isDisposed) {
            subs.clear()
        }
    }

    fun Disposable.addToSubs(): Disposable {
        return this.addTo(subs)
    }

}
