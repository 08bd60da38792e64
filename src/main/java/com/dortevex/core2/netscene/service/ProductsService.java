/*
 * Fetches product series for all regions, sending the language argument as a header that Retrofit
 * skips when null.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core2.netscene.respond.ProductSeriesBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ProductsService {

    @GET("product/appliances/all_region")
    Observable<ProductSeriesBean> fetchProducts(@Header("language")String language);
}
