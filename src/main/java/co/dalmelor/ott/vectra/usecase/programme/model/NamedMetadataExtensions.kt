/*
 * Joins the names of metadata entries into one string, with a comma between them by default.
 */
package co.dalmelor.ott.vectra.usecase.programme.model

import co.dalmelor.ott.service.programme.model.NamedMetadata

fun List<NamedMetadata>.join(separator: String = ", "): String =
    map(NamedMetadata::name).joinToString(separator)
