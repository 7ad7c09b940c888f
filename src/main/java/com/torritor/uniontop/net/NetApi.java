/*
 * Retrofit service interface whose calls return RxJava Observables. Each method takes the full
 * target address through @Url, which overrides any Retrofit base URL for that call. Bodies arrive
 * as String, except downloadFile, which yields the raw ResponseBody.
 */
package com.torritor.uniontop.net;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface NetApi {

    @POST
    @FormUrlEncoded
    Observable<String> login(@Url String url, @Field("user_name") String userName, @Field("password") String password);

    @POST
    @Multipart
    Observable<String> imagePost(@Url String url, @Part List<MultipartBody.Part> parts);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    @GET
    Observable<String> doGet(@Url String url);

    @POST
    @FormUrlEncoded
    Observable<String> doPost(@Url String url, @FieldMap Map<String, String> postParams);

    /**
     * The token travels as a "token" query parameter on a GET.
     */
    @GET
    Observable<String> logout(@Url String url,@Query("token")String token);
}
