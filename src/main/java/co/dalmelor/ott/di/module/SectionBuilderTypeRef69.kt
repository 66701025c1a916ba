/*
 * Type token for OnTilesInteraction, taken from this class's TypeReference superclass argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnTilesInteraction
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef69 :
    TypeReference<OnTilesInteraction>()
