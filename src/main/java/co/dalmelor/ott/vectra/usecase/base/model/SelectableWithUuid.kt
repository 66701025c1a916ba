/*
 * Model type that has both a UUID and a mutable selected flag.
 */
package co.dalmelor.ott.vectra.usecase.base.model

import co.dalmelor.ott.service.api.model.availability.HasUuid

interface SelectableWithUuid : HasUuid, Selectable
