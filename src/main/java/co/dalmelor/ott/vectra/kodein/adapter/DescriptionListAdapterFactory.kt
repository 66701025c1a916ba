/*
 * Creates a fresh DescriptionListAdapter on each call, taking no argument and ignoring the binding
 * context.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.DescriptionListAdapter
import org.kodein.di.bindings.NoArgBindingDI

internal val DescriptionListAdapterFactory = { _: NoArgBindingDI<Any> ->
    DescriptionListAdapter()
}
