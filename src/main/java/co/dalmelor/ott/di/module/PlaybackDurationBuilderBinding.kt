/*
 * Supplies a new PlaybackDurationBuilderImpl with no dependencies on every call, ignoring the
 * binding context passed in.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.player.multiplatformBase.PlaybackDurationBuilderImpl
import org.kodein.di.bindings.NoArgBindingDI

@Suppress("ClassName")
internal object PlaybackDurationBuilderBinding : (NoArgBindingDI<Any>) -> PlaybackDurationBuilderImpl {
    override operator fun invoke(binding: NoArgBindingDI<Any>): PlaybackDurationBuilderImpl =
        PlaybackDurationBuilderImpl()
}
