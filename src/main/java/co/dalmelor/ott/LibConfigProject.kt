/*
 * Default methods that compare the scheme stored in LibConfig against TVONLINE or VECTRA_OTT.
 * Implementers can override the getters to change the comparison.
 */
package co.dalmelor.ott

import co.dalmelor.ott.init.scheme.ProjectApiScheme

interface LibConfigProject {
    fun getTvOnlineProjectApiScheme() = ProjectApiScheme.TVONLINE

    fun getVectraOttProjectApiScheme() = ProjectApiScheme.VECTRA_OTT

    fun isProjectTvOnline() = LibConfig.projectApiScheme == getTvOnlineProjectApiScheme()

    fun isProjectVectraOtt() = LibConfig.projectApiScheme == getVectraOttProjectApiScheme()

}
