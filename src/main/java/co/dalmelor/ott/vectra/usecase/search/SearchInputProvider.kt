package co.dalmelor.ott.vectra.usecase.search

interface SearchInputProvider {
    /**
     * The text typed into the search field.
     */
    var searchInput: String
}
