/*
 * Declares a single callback that takes a success flag and an optional error text.
 */
package com.ixnonor.crafts.newOnboarding

interface PurchaseCallback {
    fun call(success: Boolean, error: String?)
}
