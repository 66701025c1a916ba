/*
 * Recursively deletes the application's cache directory and everything inside it.
 */
package co.dalmelor.ott.util.cache

import co.dalmelor.ott.util.preferences.applicationContext

fun purgeFileCache() {
    applicationContext.cacheDir.deleteRecursively()
}
