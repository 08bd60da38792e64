/*
 * Retrofit definitions of two food endpoints: a paged search by name and a detail lookup by code.
 * Each returns an Observable of the parsed response.
 */
package com.dornenex.searchfood.http

import a.b.frameworks.Observable

import com.dornenex.searchfood.search.vo.FoodDetailsForeign
import com.dornenex.searchfood.search.vo.FoodSearchList

import retrofit2.http.GET
import retrofit2.http.Query

interface Api {

    @GET("lefu/food/foodSearchAll")
    fun foodSearchForeign(@Query("name") name: String, @Query("pageNum") pageNum: String): Observable<FoodSearchList>

    @GET("lefu/food/getDetail")
    fun getFoodDetailsForeign(
        @Query("code") name: String?
    ): Observable<FoodDetailsForeign>

}
