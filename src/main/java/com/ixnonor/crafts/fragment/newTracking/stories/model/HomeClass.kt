/*
 * Gson models for the story response: a home holds stories, a story holds pages, and a page holds
 * two image URLs, a background colour and text lines with a bold flag. Gson ignores Kotlin
 * nullability, so any non-null field can still be null when the JSON omits it.
 */
package com.ixnonor.crafts.fragment.newTracking.stories.model

import com.google.gson.annotations.SerializedName

data class HomeClass (
    @SerializedName("stories")
    val stories: List<StoryClass>?
    )

data class StoryClass (
    @SerializedName("pages")
    val pages: List<PageClass>
    )

data class PageClass (
    @SerializedName("topImageUrl")
    val topImageUrl: String,
    @SerializedName("bottomImageUrl")
    val bottomImageUrl: String,
    @SerializedName("backgroundColor")
    val backgroundColor: String,
    @SerializedName("texts")
    val texts: List<TextClass>
    )

data class TextClass (
    @SerializedName("text")
    val text: String,
    @SerializedName("bold")
    val bold: Boolean
    )
