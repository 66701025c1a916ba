/*
 * Text button tile variant that forSeparator builds with the SEPARATOR type.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.model.textButton

@Suppress("ConvertSealedSubclassToObject")
class SeparatorTile(type: TextButtonType) : TextButtonTile(type)
