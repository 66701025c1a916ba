package co.dalmelor.ott.vectra.usecase.home.model

/**
 * A titled list of elements.
 */
abstract class BaseTitledSection<T>(
    open val title: String,
    open val elements: List<T>
)
