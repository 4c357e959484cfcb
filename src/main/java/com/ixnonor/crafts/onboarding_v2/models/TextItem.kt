/*
 * Wraps a single nullable string, empty by default, in a Java-serializable model.
 */
package com.ixnonor.crafts.onboarding_v2.models

import java.io.Serializable

data class TextItem(
    var text: String? = ""
) : Serializable
