/*
 * A single-method Boolean callback that a Kotlin lambda can implement.
 */
package com.ixnonor.crafts.newOnboarding

fun interface BooleanCallback {

    fun call(result: Boolean)

}
