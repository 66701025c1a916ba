/*
 * Keeps the ButtonTile argument of OnTapAction at runtime, so Kodein can tell this tap action
 * apart from the others.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.model.button.ButtonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference91 : TypeReference<OnTapAction<ButtonTile>>()
