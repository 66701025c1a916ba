/*
 * Named TypeReference subclass fixing TvFavouritesSectionBuilderFactoryImpl as the type that
 * Kodein reads at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.main.factory.TvFavouritesSectionBuilderFactoryImpl
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef72 :
    TypeReference<TvFavouritesSectionBuilderFactoryImpl>()
