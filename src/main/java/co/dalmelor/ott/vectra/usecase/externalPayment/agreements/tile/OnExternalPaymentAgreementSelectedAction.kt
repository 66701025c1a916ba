/*
 * Narrows the generic item-selected callback to agreement tiles.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment.agreements.tile

import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction

interface OnExternalPaymentAgreementSelectedAction : OnItemSelectedAction<ExternalPaymentAgreementTile>
