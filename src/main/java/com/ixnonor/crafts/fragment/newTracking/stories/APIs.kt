package com.ixnonor.crafts.fragment.newTracking.stories

import com.ixnonor.crafts.fragment.newTracking.stories.model.BaseClass
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface APIs {
    /** The pages of one story category, from the same console as the home story list. */
    interface Story {
        @GET("get-stories-api.php")
        fun getStories(
            @Query("page") category: String,
            @Query("type") type: String,
            @Query("appname") packageName: String,
            @Query("lang") lang: String,
            @Query("versionCode") versionCode: String
        ): Call<BaseClass?>
    }
}
