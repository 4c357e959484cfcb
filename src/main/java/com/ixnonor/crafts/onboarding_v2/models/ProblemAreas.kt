/*
 * Holds four nullable Int values, each zero by default, in a Java-serializable model.
 */
package com.ixnonor.crafts.onboarding_v2.models

import java.io.Serializable

data class ProblemAreas(
    var arms: Int? = 0,
    var chest: Int? = 0,
    var legsandthighs: Int? = 0,
    var belly: Int? = 0,
) : Serializable
