/*
 * Subclasses Kodein's TypeReference so the TvMainPageSectionsBindParameters type is kept as a
 * runtime type token.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage.TvMainPageSectionsBindParameters

import org.kodein.type.TypeReference

internal class TvHomePresenterSectionsBindParametersReference :
    TypeReference<TvMainPageSectionsBindParameters>()
