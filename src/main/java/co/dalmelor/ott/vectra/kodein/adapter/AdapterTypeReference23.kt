/*
 * Gives Kodein a runtime type token for OnRefreshButtonTapAction through a TypeReference subclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.launcher.cell.OnRefreshButtonTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference23 : TypeReference<OnRefreshButtonTapAction>()
