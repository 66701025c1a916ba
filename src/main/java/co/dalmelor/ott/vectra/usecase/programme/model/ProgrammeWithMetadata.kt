/*
 * Turns a ProgrammeDetails and a list of upcoming programmes with optional logos into the model
 * for a programme details screen. The from factory is the only entry point. It keeps the
 * description as is, groups genre and credit lists into an information section followed by a
 * starring section, and maps each upcoming programme to an Emission in a channels section. Private
 * builders make the label-value pairs and wrap them into typed titled sections. Metadata sections
 * with no elements are dropped, but the emissions section is always present, even when empty.
 */
package co.dalmelor.ott.vectra.usecase.programme.model

import co.dalmelor.ott.service.programme.model.Person
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.home.model.Emission

data class ProgrammeWithMetadata(
    val description: String,
    val metadata: List<ProgrammeDetailsTitledSection<ProgrammeInfo>>,
    val futureEmissions: ProgrammeDetailsTitledSection<Emission>
) {

    companion object {
        /**
         * Titles are StringKey enum constant names rather than resolved text, so every label
         * stored in the model is a key string.
         */
        private val GENRE = StringKey.CHANNEL_DETAILS_LABEL_GENRE.name
        private val DIRECTOR = StringKey.CHANNEL_DETAILS_LABEL_DIRECTOR.name
        private val PRODUCER = StringKey.CHANNEL_DETAILS_LABEL_PRODUCER.name
        private val EDITOR = StringKey.CHANNEL_DETAILS_LABEL_EDITOR.name
        private val HOST = StringKey.CHANNEL_DETAILS_LABEL_HOST.name
        private val SCREENPLAY = StringKey.CHANNEL_DETAILS_LABEL_SCREENPLAY.name
        private val INFORMATION = StringKey.CHANNEL_DETAILS_LABEL_INFO.name
        private val STARRING = StringKey.CHANNEL_DETAILS_LABEL_STARRING.name
        private val CHANNELS_LIST_HEADER = StringKey.CHANNEL_DETAILS_LABEL_CHANNELS_LIST_HEADER.name

        internal fun from(programme: ProgrammeDetails, emissions: List<Pair<Programme, String?>>): ProgrammeWithMetadata {
            return ProgrammeWithMetadata(
                description = programme.description,
                metadata = buildMetadata(programme),
                futureEmissions = buildFutureEmissions(emissions)
            )
        }

        private fun buildMetadata(programme: ProgrammeDetails): List<ProgrammeDetailsTitledSection<ProgrammeInfo>> {
            // A null category gives an empty list, so genre becomes null and listOfNotNull below
            // skips it.
            val genre = buildProgrammeInfoOrNull(GENRE, listOfNotNull(programme.category), { it })
            val credits = programme.credits

            // The information section always comes first. Starring is appended only when credits
            // has a non-null actors list. The final filter removes any section with no elements,
            // for example when there is no category and no credits, or when the actors list is
            // empty.
            return mutableListOf(
                buildInformation(
                    listOfNotNull(
                        genre,
                        credits?.directors?.buildProgrammeInfoOrNullWithPeople(DIRECTOR),
                        credits?.producers?.buildProgrammeInfoOrNullWithPeople(PRODUCER),
                        credits?.composers?.buildProgrammeInfoOrNullWithPeople(EDITOR),
                        credits?.presenters?.buildProgrammeInfoOrNullWithPeople(HOST),
                        credits?.scriptwriters?.buildProgrammeInfoOrNullWithPeople(SCREENPLAY)
                    )
                )
            ).apply {
                credits?.actors?.let {
                    // Each actor becomes its own entry, with the role as label and the name as
                    // value, whereas other credit lists are joined into one entry.
                    add(buildStarring(it.map { actor -> ProgrammeInfo(actor.role, actor.name) }))
                }
            }.filter { it.elements.isNotEmpty() }
        }

        private fun List<Person>.buildProgrammeInfoOrNullWithPeople(title: String, joinSeparator: String = ", ") =
            buildProgrammeInfoOrNull(title, this, { it.name }, joinSeparator)

        /**
         * For example, two people X and Y under DIRECTOR give one ProgrammeInfo titled DIRECTOR
         * with value "X, Y". A null or empty list gives null.
         */
        private fun <ElementType> buildProgrammeInfoOrNull(
            title: String,
            elements: List<ElementType>?,
            mapElements: (ElementType) -> String,
            joinSeparator: String = ", "
        ) =
            if (!elements.isNullOrEmpty()) {
                ProgrammeInfo(title, elements.map(mapElements).joinToString(joinSeparator))
            } else {
                null
            }

        private fun buildInformation(elements: List<ProgrammeInfo>):
                ProgrammeDetailsTitledSection<ProgrammeInfo> =
            buildTitledSection(INFORMATION, elements, ProgrammeDetailsTitledSectionType.INFORMATION)

        private fun buildStarring(elements: List<ProgrammeInfo>):
                ProgrammeDetailsTitledSection<ProgrammeInfo> =
            buildTitledSection(STARRING, elements, ProgrammeDetailsTitledSectionType.STARRING)

        /**
         * toMutableList copies the elements into a new list, so later changes to the section leave
         * the caller's list untouched.
         */
        private fun <Element> buildTitledSection(
            title: String,
            elements: List<Element>,
            type: ProgrammeDetailsTitledSectionType
        ) =
            ProgrammeDetailsTitledSection(title, elements.toMutableList(), type)

        /**
         * Keeps the input order and makes one Emission per pair with its nullable logo. This
         * section is never filtered, so an empty input gives a WATCH_TV section with no elements.
         */
        private fun buildFutureEmissions(emissions: List<Pair<Programme, String?>>):
                ProgrammeDetailsTitledSection<Emission> =
            buildTitledSection(
                title = CHANNELS_LIST_HEADER,
                elements = emissions.map { (programme, logo) -> Emission.from(programme, logo) },
                type = ProgrammeDetailsTitledSectionType.WATCH_TV
            )
    }
}
