/*
 * Gson model of the stories API response, holding a version and home content.
 */
package com.ixnonor.crafts.fragment.newTracking.stories.model

import com.google.gson.annotations.SerializedName

data class BaseClass (
    @SerializedName("version")
    val version: Int,
    @SerializedName("home")
    val home: HomeClass
    )
