/*
 * Maps account-system names to account types and their settings objects. Matching ignores case and
 * checks every alias in sources, so "mmpdtv" and "multimedia" both give MULTIMEDIA. The two
 * lookups differ only in fallback: an unmatched name yields VECTRA from fromRawSource but OTT from
 * fromAccountSystem. getSettings goes through the latter, so an unknown name ends at
 * PureAccountSettings.
 */
package co.dalmelor.ott.service.account.account.model

import co.dalmelor.ott.service.account.account.model.systemSetting.AccountSystemSetting
import co.dalmelor.ott.service.account.account.model.systemSetting.MultimediaAccountSettings
import co.dalmelor.ott.service.account.account.model.systemSetting.PureAccountSettings
import co.dalmelor.ott.service.account.account.model.systemSetting.SgtAccountSettings
import co.dalmelor.ott.service.account.account.model.systemSetting.VectraAccountSettings

enum class AccountType(val sources: List<String>) {
    MULTIMEDIA(listOf("MMPDTV", "multimedia")),
    SGT(listOf("SGT")),
    MAIN(listOf("main")),
    VECTRA(listOf("vectra")),
    OTT(listOf("ott"));

    /**
     * Primary alias, the first entry in sources, e.g. "MMPDTV" for MULTIMEDIA.
     */
    @Transient
    val source = sources.first()

    companion object {
        fun fromRawSource(source: String): AccountType =
            try {
                // first throws NoSuchElementException when nothing matches, and the catch turns
                // that into the fallback.
                AccountType.values().first { it.sources.any { s -> s.equals(source, true) } }
            } catch (e: Exception) {
                VECTRA
            }

        fun fromAccountSystem(name: String): AccountType =
            try {
                AccountType.values().first { it.sources.any { s -> s.equals(name, true) } }
            } catch (e: Exception) {
                OTT
            }

        fun getSettings(name: String): AccountSystemSetting =
            when (fromAccountSystem(name)) {
                MULTIMEDIA -> MultimediaAccountSettings
                SGT -> SgtAccountSettings
                VECTRA -> VectraAccountSettings
                // Both types share one settings object.
                MAIN, OTT -> PureAccountSettings
            }
    }
}
