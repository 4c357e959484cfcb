/*
 * Lazily builds and caches one Retrofit client with a Gson converter. Every later getRetrofit call
 * returns that same instance.
 */
package com.ixnonor.crafts.fragment.newTracking.stories

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** One Retrofit instance for the story console, built on first use. */
object APIInterface {
    /**
     * Retrofit resolves relative endpoint paths against this base, and it requires the base to end
     * in a slash.
     */
    private const val BASE_URL = "https://content.example/story-console/"
    private var retrofit: Retrofit? = null

    fun getRetrofit(): Retrofit? {
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit
    }
}
