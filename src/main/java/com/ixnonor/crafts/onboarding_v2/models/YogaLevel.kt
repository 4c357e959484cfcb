/*
 * Holds title and subtitle strings, empty by default, plus signalStrenth, zero by default, as a
 * Java-serializable model.
 */
package com.ixnonor.crafts.onboarding_v2.models

import java.io.Serializable

data class YogaLevel(
    var title: String? = "",
    var subtitle: String? = "",
    var signalStrenth: Int? = 0
) : Serializable
