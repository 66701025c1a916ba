/*
 * Gives Kodein a runtime type token for RefreshButtonAdapter through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.launcher.adapter.RefreshButtonAdapter
import org.kodein.type.TypeReference

internal class AdapterTypeReference24 : TypeReference<RefreshButtonAdapter>()
