/*
 * The tile kind that the person list adapter makes tappable and focusable.
 */
package co.dalmelor.ott.vectra.tvusecase.productInfo.model

class PersonTile(name: String) : ProductInfoPersonTile(name)
