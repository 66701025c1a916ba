/*
 * Declares the callback type for a tapped registration agreement tile, which receives the tapped
 * tile.
 */
package co.dalmelor.ott.vectra.usecase.register

import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction
import co.dalmelor.ott.vectra.usecase.register.agreements.RegisterAgreementTile

interface OnRegisterAgreementSelectedAction : OnItemSelectedAction<RegisterAgreementTile>
