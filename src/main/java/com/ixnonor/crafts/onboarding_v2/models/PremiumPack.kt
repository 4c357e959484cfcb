/*
 * Holds one premium pack's id and display strings as a Java-serializable model, with the id null
 * and the strings empty by default.
 */
package com.ixnonor.crafts.onboarding_v2.models

import java.io.Serializable

data class PremiumPack(
    var tId: Int? = null,
    var heading: String? = "",
    var duration: String? = "",
    var price: String? = "",
    var billed_msg: String? = "",
    var week_price: String? = "",
    var per_week: String? = "",
) : Serializable
