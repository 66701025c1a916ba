/*
 * Kodein type token that keys dependency bindings by the exact TvMainPageSectionsBindParameters
 * type.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage.TvMainPageSectionsBindParameters

import org.kodein.type.TypeReference

internal class TvMainPageSectionsBindParametersType : TypeReference<TvMainPageSectionsBindParameters>()
