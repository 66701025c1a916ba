/*
 * Plain text button tile that the favourites and info factories return.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.model.textButton

class TextBtnTile(type: TextButtonType) : TextButtonTile(type)
