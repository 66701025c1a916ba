/*
 * Titled section of recommendations that passes its id, non-null title, mutable element list and
 * both background URLs unchanged to TitledSection.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections

import co.dalmelor.ott.vectra.usecase.home.model.TitledSection

class RecommendationsSection<T>(
    override val id: Int?,
    override val title: String,
    override val elements: MutableList<T>,
    override val sectionBackgroundUrl: String?,
    override val allVodsBackgroundUrl: String?
) : TitledSection<T>(id, title, elements, sectionBackgroundUrl = sectionBackgroundUrl, allVodsBackgroundUrl = allVodsBackgroundUrl)
