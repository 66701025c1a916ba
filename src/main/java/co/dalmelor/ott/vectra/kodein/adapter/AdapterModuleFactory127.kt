/*
 * Captures OnTapAction parameterised with AgreementTile, keeping the AgreementTile argument in the
 * recorded type instead of a bare OnTapAction.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements.adapter.AgreementTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import org.kodein.type.TypeReference

internal class AdapterModuleFactory127: TypeReference<OnTapAction<AgreementTile>>()
