/*
 * Names TimeUnitTransformer as generic supertype for VodDurationBuilderFactory's token lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.date.TimeUnitTransformer
import org.kodein.type.TypeReference

internal class VodDurationBuilderFactoryTimeUnitTransformerType:TypeReference<TimeUnitTransformer>()
