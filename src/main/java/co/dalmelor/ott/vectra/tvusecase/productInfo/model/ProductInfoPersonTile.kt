/*
 * Sealed base for person-list tiles; each carries the name shown in its cell.
 */
package co.dalmelor.ott.vectra.tvusecase.productInfo.model

sealed class ProductInfoPersonTile(val name: String)
