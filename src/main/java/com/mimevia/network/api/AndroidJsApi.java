/*
 * Declares Retrofit GET endpoints that fetch advice, configuration, help, tag, activity and app
 * lists, and scripts, each returned as an RxJava Observable. Every method takes the full request
 * address through @Url, so the Retrofit base URL is replaced per call and the caller picks the
 * server and path. The @Query arguments are appended to that address as query parameters: String
 * ones passed as null are dropped, while int ones are always sent. No request is made until the
 * Observable is subscribed, and the response body is mapped into the declared type by the Retrofit
 * instance's converter.
 */
package com.mimevia.network.api;

import com.mimevia.advice.bean.Advice;
import com.mimevia.config.bean.config.ActivityItem;
import com.mimevia.config.bean.config.AppConfig;
import com.mimevia.config.bean.config.AppInfo;
import com.mimevia.config.bean.config.BaiduConfig;
import com.mimevia.config.bean.config.HelpItem;
import com.mimevia.config.bean.config.Splash;
import com.mimevia.config.bean.config.TagItem;
import com.mimevia.config.bean.script.Script;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AndroidJsApi {

    @GET
    Observable<Advice> getAdvice(@Url String url);

    @GET
    Observable<List<BaiduConfig>> getBaiduConfigs(@Url String url);

    /**
     * Fetches one script for a named activity; level, versionCode and sdkint are primitives, so
     * they are sent even when zero, for example level=0.
     */
    @GET
    Observable<Script> getActivityScript(@Url String url, @Query("action") String action,
                                       @Query("uniIdToken") String uniIdToken,
                                       @Query("activity") String activity,
                                       @Query("level") int level,
                                       @Query("pkg") String pkg,
                                       @Query("channel") String channel,
                                       @Query("versionCode") int versionCode,
                                       @Query("versionName") String versionName,
                                       @Query("brand") String brand,
                                       @Query("model") String model,
                                       @Query("sdkint") int sdkint);

    /**
     * Pages through scripts matching word; page and limit go to the server exactly as given, so
     * the server decides where paging starts and how large a page may be.
     */
    @GET
    Observable<List<Script>> searchScripts(@Url String url, @Query("action") String action,
                                                 @Query("uniIdToken") String uniIdToken,
                                                 @Query("word") String word,
                                                 @Query("level") int level,
                                                 @Query("page") int page,
                                                 @Query("limit") int limit,
                                                 @Query("pkg") String pkg,
                                                 @Query("channel") String channel,
                                                 @Query("versionCode") int versionCode,
                                                 @Query("versionname") String versionName,
                                                 @Query("brand") String brand,
                                                 @Query("model") String model);

    /**
     * Lists scripts for a tag with only action, level and paging, sending no token, package or
     * device fields.
     */
    @GET
    Observable<List<Script>> getScripts(@Url String url, @Query("action") String action,
                                              @Query("tag") String tag,
                                              @Query("level") int level,
                                              @Query("page") int page,
                                              @Query("limit") int limit);

    /**
     * All filters here are Strings, so each one left null is omitted from the query.
     */
    @GET
    Observable<AppConfig> getAppConfig(@Url String url, @Query("action") String action,
                                                @Query("name") String name,
                                                @Query("pkg") String pkg,
                                                @Query("channel") String channel,
                                                @Query("versionName") String versionName,
                                                @Query("brand") String brand,
                                                @Query("model") String model);

    /**
     * Takes no query arguments; any parameters must already be part of url.
     */
    @GET
    Observable<Splash> getSplash(@Url String url);

    @GET
    Observable<List<HelpItem>> getHelps(@Url String url);

    @GET
    Observable<List<TagItem>> getTags(@Url String url);

    @GET
    Observable<List<ActivityItem>> getActivitys(@Url String url);

    /**
     * Looks up app entries by name, package and channel.
     */
    @GET
    Observable<List<AppInfo>> getAppInfos(@Url String url, @Query("action") String action,
                                          @Query("name") String name,
                                          @Query("pkg") String pkg,
                                          @Query("channel") String channel);

    /**
     * Lists the scripts tied to uniIdToken, one page of limit items at a time.
     */
    @GET
    Observable<List<Script>> myScripts(@Url String url, @Query("action") String action,
                                       @Query("uniIdToken") String uniIdToken,
                                       @Query("page") int page,
                                       @Query("limit") int limit);
}
