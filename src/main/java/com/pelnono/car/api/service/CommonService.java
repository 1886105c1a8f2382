package com.pelnono.car.api.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Area-free requests: a GET of a full URL (the start-up reachability check), answered as raw bytes.
 */
public interface CommonService {

    @Streaming
    @GET
    Observable<ResponseBody> getData(@Url String url);
}
