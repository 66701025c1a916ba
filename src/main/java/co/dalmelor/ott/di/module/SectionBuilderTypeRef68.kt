/*
 * Named TypeReference subclass keeping TvFavouritesSectionBuilderFactoryImpl reachable as a
 * runtime Kodein type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.main.factory.TvFavouritesSectionBuilderFactoryImpl
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef68 :
    TypeReference<TvFavouritesSectionBuilderFactoryImpl>()
