/*
 * Captures OnTapAction<ImageButtonTile> including its tile argument, which the erased OnTapAction
 * class alone would lose.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.model.imageButton.ImageButtonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference93 : TypeReference<OnTapAction<ImageButtonTile>>()
