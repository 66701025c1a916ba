/*
 * Joins price, payment-configuration and availability-period queries into one interface, so a
 * single implementation answers all three for a priced product.
 */
package co.dalmelor.ott.interactor.productPaymentData

import co.dalmelor.ott.interactor.productPaymentData.data.AvailabilityPeriodInteractor
import co.dalmelor.ott.interactor.productPaymentData.data.PaymentConfigurationInteractor
import co.dalmelor.ott.interactor.productPaymentData.data.PricesInteractor

interface ProductPaymentDataInteractor : PricesInteractor, PaymentConfigurationInteractor, AvailabilityPeriodInteractor
