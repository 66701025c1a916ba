/*
 * Kodein type token capturing RefreshButtonAdapter as a runtime type for DI bindings.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.launcher.adapter.RefreshButtonAdapter
import org.kodein.type.TypeReference

internal class RefreshButtonAdapterType : TypeReference<RefreshButtonAdapter>()
