/*
 * Stores a list of accounts in a Bundle as one Gson JSON string and parses it back into a list.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle

import co.dalmelor.ott.service.account.account.model.loginResponse.MultipleAccount

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

interface MultipleAccountsBundleManager {
    fun createBundle(accounts: List<MultipleAccount>): Bundle = Bundle().apply {
        putString(ACCOUNTS, Gson().toJson(accounts))
    }

    fun readAccountsFromBundle(bundle: Bundle?) = bundle?.let {
        getAccountList(bundle, ACCOUNTS)
    } ?: emptyList()

    /**
     * The TypeToken keeps the generic element type so Gson builds MultipleAccount items; a null or
     * non-list parse gives null, which the reader turns into an empty list.
     */
    private fun getAccountList(bundle: Bundle, key: String): List<MultipleAccount>? {
        val type = object : TypeToken<List<MultipleAccount>>() {}.type
        return if (type != null) {
            val obj = Gson().fromJson<Any>(bundle.getString(key), type)
            obj as? List<MultipleAccount>
        } else {
            null
        }
    }

    companion object {
        private const val ACCOUNTS = "multiple_accounts"
    }
}
