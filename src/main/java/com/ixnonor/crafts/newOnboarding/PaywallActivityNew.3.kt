package com.ixnonor.crafts.newOnboarding

import android.content.SharedPreferences
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.revenuecat.purchases.models.Period
import org.json.JSONObject
import kotlin.math.roundToInt

class PaywallActivityNew : AppCompatActivity() {

    private lateinit var adsRemovalManager: AdsRemovalManager
    private lateinit var sharedPreferences: SharedPreferences

    // Reads the offerings, picks the monthly, annual, article, full-app and six-month packages,
    // builds the price details and stores the resulting prices.
    private fun fetchSubscriptionDetails() {
        RevenueCatManager.getOfferings { result ->
            result.onSuccess { offerings ->
                val packages = offerings?.current?.availablePackages
                // Without a current offering or with no packages, nothing is stored or injected.
                if (offerings == null || packages.isNullOrEmpty()) return@onSuccess

                val monthlySkuId = sharedPreferences.getString("monthlyTrialId", "monthly_premium_ios4_3trial")
                    ?: "monthly_premium_ios4_3trial"
                val yearlySkuId = sharedPreferences.getString("annualTrialId", "6month_premium_annually_ios4_3trial")
                    ?: "6month_premium_annually_ios4_3trial"

                fun skuMatches(productId: String, skuId: String): Boolean {
                    // A product id may carry a ":" suffix, so "abc:p1m" matches "abc" or "abc:p6m"
                    // by the part before the colon.
                    return productId == skuId || productId.substringBefore(":") == skuId.substringBefore(":")
                }

                // The configured id wins. Otherwise the first package with a paid one-month phase
                // is used.
                var monthlyPackage = packages.find { skuMatches(it.product.id, monthlySkuId) }
                if (monthlyPackage == null) {
                    monthlyPackage = packages.find {
                        Log.d("purchaseCheck", "monthly top: ${it.product.id}")
                        val option = it.product.defaultOption ?: return@find false
                        option.pricingPhases?.any { phase ->
                            phase.billingPeriod.unit == Period.Unit.MONTH &&
                                phase.billingPeriod.value == 1 &&
                                phase.price.amountMicros > 0
                        } == true
                    }
                }
                // Annual fallback order: configured id, then any phase billed yearly, then a paid
                // phase of six months or more.
                var annualPackage = packages.find { skuMatches(it.product.id, yearlySkuId) }
                if (annualPackage == null) {
                    annualPackage = packages.find {
                        Log.d("purchaseCheck", "yearly top: ${it.product.id}")
                        val option = it.product.defaultOption ?: return@find false
                        option.pricingPhases?.any { phase ->
                            phase.billingPeriod.unit == Period.Unit.YEAR
                        } == true
                    }
                    if (annualPackage == null) {
                        annualPackage = packages.find {
                            val option = it.product.defaultOption ?: return@find false
                            option.pricingPhases?.any { phase ->
                                phase.billingPeriod.unit == Period.Unit.MONTH &&
                                    phase.billingPeriod.value >= 6 &&
                                    phase.price.amountMicros > 0
                            } == true
                        }
                    }
                }

                // With neither plan found, no price details are produced.
                if (monthlyPackage == null && annualPackage == null) return@onSuccess

                val monthlyOption = monthlyPackage?.product?.defaultOption
                // The last paid phase is taken as the regular price, after any intro phases. The
                // free phase is the trial.
                val monthlyMain = monthlyOption?.pricingPhases?.findLast { it.price.amountMicros > 0 }
                val monthlyFree = monthlyOption?.pricingPhases?.find { it.price.amountMicros == 0L }

                val yearlyOption = annualPackage?.product?.defaultOption
                val yearlyMain = yearlyOption?.pricingPhases?.findLast { it.price.amountMicros > 0 }
                val yearlyFree = yearlyOption?.pricingPhases?.find { it.price.amountMicros == 0L }

                // A yearly trial takes precedence over a monthly one.
                val trialPhase = yearlyFree ?: monthlyFree
                val trialUnitValue = when (trialPhase?.billingPeriod?.unit) {
                    Period.Unit.DAY -> 1
                    Period.Unit.WEEK -> 2
                    Period.Unit.MONTH -> 4
                    Period.Unit.YEAR -> 3
                    else -> -1
                }
                // Only day and week trials are counted. For example, a 1-week trial gives 7 days,
                // while month or year trials give 0.
                val trialDays = when (trialUnitValue) {
                    1 -> trialPhase?.billingPeriod?.value ?: 0
                    2 -> (trialPhase?.billingPeriod?.value ?: 0) * 7
                    else -> 0
                }

                val mainPeriod = yearlyMain?.billingPeriod
                val mainUnitValue = when (mainPeriod?.unit) {
                    Period.Unit.DAY -> 1
                    Period.Unit.WEEK -> 2
                    Period.Unit.MONTH -> 4
                    Period.Unit.YEAR -> 3
                    else -> -1
                }
                // A yearly period of value 1 gives 12 and P6M gives 6. With no yearly plan the
                // count defaults to 12.
                val monthCount = when (mainUnitValue) {
                    3 -> (mainPeriod?.value ?: 0) * 12
                    4 -> mainPeriod?.value ?: 12
                    else -> 12
                }
                // Anything under 12 months is labelled as six months, including other short
                // periods.
                val durationName = if (monthCount >= 12) "year" else "6mo"

                // Uses the monthly currency first. If neither plan has a price, the code is empty.
                val currencyCode = monthlyMain?.price?.currencyCode
                    ?: yearlyMain?.price?.currencyCode
                    ?: ""
                val currency = currencyCodeToSymbol(currencyCode)
                // Micros become units, for example 4_990_000 gives 4.99. A missing plan gives 0.0.
                val monthlyPrice = (monthlyMain?.price?.amountMicros ?: 0L) / 1_000_000.0
                val yearlyPrice = (yearlyMain?.price?.amountMicros ?: 0L) / 1_000_000.0

                // "%.2f" follows the default locale, which may produce a comma decimal separator.
                val monthlyPriceStr = normalizeCommas(String.format("%.2f", monthlyPrice))
                val yearlyPriceStr = normalizeCommas(String.format("%.2f", yearlyPrice))

                // Example: 9.99 monthly over 6 months is 59.94. Against a 29.99 plan that rounds
                // to 50% savings.
                val fullYearCost = monthCount * monthlyPrice
                // With no monthly price the cost is 0, and the guard avoids dividing by zero.
                val savingsPercent = if (fullYearCost > 0) {
                    ((fullYearCost - yearlyPrice) / fullYearCost * 100).roundToInt()
                } else 0

                val jsonObject = JSONObject().apply {
                    put("monthlyPrice", monthlyPriceStr)
                    put("yearlyPrice", yearlyPriceStr)
                    put("mainDurationName", durationName)
                    put("mainDurationMonthCount", monthCount.toString())
                    put("yearlySavingsPercentage", savingsPercent.toString())
                    put("currency", currency)
                    put("trialDuration", trialDays.toString())
                    put("trialDurationUnit", "day")
                    // These values are templates whose {{name}} placeholders refer to other keys
                    // of this object.
                    put("reminderDay", "{{trialDuration}} - 1")
                    put("billingStartDate", "today")
                    put("formattedBillingDate", "today + {{trialDuration}} {{trialDurationUnit}}")
                    put("subscriptionInfoMonthly", "{{trialDuration}} days free, then {{currency}}{{monthlyPrice}} per month")
                    put("subscriptionInfoYearly",
                        "{{trialDuration}} days free, then {{currency}}{{yearlyPrice}} per ${if (monthCount >= 12) "year" else "6 month"}")
                    // If no package was matched, the stored or default id is sent instead.
                    val monthlyProductId = monthlyPackage?.product?.id
                        ?: sharedPreferences.getString("monthlyTrialId", "monthly_premium_ios4_3trial")
                    put("monthlySku", monthlyProductId)
                    val yearlyProductId = annualPackage?.product?.id
                        ?: sharedPreferences.getString("annualTrialId", "6month_premium_annually_ios4_3trial")
                    put("yearlySku", yearlyProductId)
                    // The remove-ads keys are present only when a price was found in the
                    // offerings.
                    val adsPrice = adsRemovalManager.priceFromOfferings(offerings)
                    if (adsPrice != null) {
                        put("removeAdsSku", adsRemovalManager.productId)
                        put("removeAdsPrice", adsPrice)
                    }
                }
                val articleId = sharedPreferences.getString("articles_premiumId", "article_premium_iap_ios4")
                    ?: "article_premium_iap_ios4"
                val articlePackage = packages.find { skuMatches(it.product.id, articleId) }
                articlePackage?.product?.price?.formatted?.let {
                    sharedPreferences.edit().putString("articlesPrice", it).apply()
                }

                // Full app one-time consumable price
                val fullAppId = sharedPreferences.getString("fullAppConsumable_premiumId", "unlockappfull_7_iap_ios4")
                    ?: "unlockappfull_7_iap_ios4"
                val fullAppPackage = packages.find { skuMatches(it.product.id, fullAppId) }
                fullAppPackage?.product?.price?.formatted?.let {
                    sharedPreferences.edit().putString("fullAppConsumablePrice", it).apply()
                }

                // 6-month price from the yearly package's paid phase
                if (yearlyMain != null) {
                    // Stored as "formatted:micros". It is overwritten below when the six-month
                    // package has a paid phase.
                    sharedPreferences.edit()
                        .putString("6monthprice", "${yearlyMain.price.formatted}:${yearlyMain.price.amountMicros}")
                        .apply()
                }

                // 6-month intro price: first paid phase is the intro, last paid phase the regular price
                val sixMonthProductId = sharedPreferences.getString("six_month_premiumId_intro", "6month_premium_introductory")
                    ?: "6month_premium_introductory"
                // Matches "<id>:p6m" exactly, or any product sharing the id before the colon.
                val sixMonthPackage = packages.find {
                    it.product.id == "$sixMonthProductId:p6m" ||
                        it.product.id.substringBefore(":") == sixMonthProductId
                }
                if (sixMonthPackage != null) {
                    val baseOption = sixMonthPackage.product.defaultOption
                    val phases = baseOption?.pricingPhases
                    val introPhase = phases?.find { it.price.amountMicros > 0 }
                    if (introPhase != null) {
                        // With a single paid phase, the intro and regular prices are the same.
                        val lastPhase = phases.findLast { it.price.amountMicros > 0 } ?: introPhase
                        sharedPreferences.edit()
                            .putString("6monthIntroprice", "${introPhase.price.formatted}:${introPhase.price.amountMicros}")
                            .putString("6monthprice", "${lastPhase.price.formatted}:${lastPhase.price.amountMicros}")
                            .apply()
                        // ISO 8601 duration such as "P6M". An unknown unit stores an empty string.
                        val pISO = when (lastPhase.billingPeriod.unit) {
                            Period.Unit.DAY -> "P${lastPhase.billingPeriod.value}D"
                            Period.Unit.WEEK -> "P${lastPhase.billingPeriod.value}W"
                            Period.Unit.YEAR -> "P${lastPhase.billingPeriod.value}Y"
                            Period.Unit.MONTH -> "P${lastPhase.billingPeriod.value}M"
                            else -> ""
                        }
                        sharedPreferences.edit().putString("sixmonth_period", pISO).apply()
                    }
                } else {
                    // Reached only when no six-month package matched.
                    fetchIntroPricesFromOfferings(offerings)
                }

                // Runs after all preference writes in this callback, whichever six-month branch
                // ran.
                injectPriceDetails(jsonObject)
            }
            result.onFailure { e ->
                Log.e("PaywallNew", "Failed to fetch offerings: ${e.message}")
            }
        }
    }

}
