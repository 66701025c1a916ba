/*
 * Chooses whether SingleInputDialog's field accepts text or only numbers.
 */
package co.dalmelor.ott.android.vectra.util.fragment.input

enum class InputType {
    NUMBER,
    TEXT
}
