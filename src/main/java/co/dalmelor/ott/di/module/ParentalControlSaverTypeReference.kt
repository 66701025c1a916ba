/*
 * Captures ParentalControlSaver as a Kodein type token for container lookups and bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.parentalControl.ParentalControlSaver
import org.kodein.type.TypeReference

internal class ParentalControlSaverTypeReference: TypeReference<ParentalControlSaver>()
