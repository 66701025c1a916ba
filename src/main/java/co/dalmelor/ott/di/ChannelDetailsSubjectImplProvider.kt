/*
 * Kodein binding function that builds a new ChannelDetailsSubjectImpl on each call, taking nothing
 * from the binding context.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsSubjectImpl
import org.kodein.di.bindings.NoArgBindingDI

internal object ChannelDetailsSubjectImplProvider : (NoArgBindingDI<Any>) -> ChannelDetailsSubjectImpl {
    override fun invoke(provider: NoArgBindingDI<Any>): ChannelDetailsSubjectImpl {
        return ChannelDetailsSubjectImpl()
    }

}
