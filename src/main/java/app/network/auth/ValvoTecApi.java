/*
 * Declares Retrofit endpoints as suspend functions. Each takes a Continuation and yields a
 * retrofit2 Response, so callers check the status and body themselves instead of getting an
 * exception on HTTP errors. Paths written as absolute URLs bypass the Retrofit base URL, @Url
 * methods take the whole address from the caller, and the relative paths resolve against the base
 * URL.
 */
package app.network.auth;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import ixvelio.app.valvotec.data.editor.ImageGraphicShape;
import ixvelio.app.valvotec.data.editor.stock.SearchPhotoResult;
import ixvelio.app.valvotec.data.editor.stock.StockCollectionItem;
import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem;
import ixvelio.app.valvotec.data.template.Template;
import ixvelio.app.valvotec.network.model.IpInfoModel;
import ixvelio.app.valvotec.network.model.RemoveBackgroundResponse;
import ixvelio.app.valvotec.network.model.RmbgResponse;

public interface ValvoTecApi {
    @GET
    Object getImageGraphics(@Url String url, Continuation<? super Response<List<ImageGraphicShape>>> continuation);

    /**
     * Has the same shape as getImageGraphics: a GET to a caller-given URL, parsed as a list of
     * shapes.
     */
    @GET
    Object getImageGraphicsFromUrl(@Url String url, Continuation<? super Response<List<ImageGraphicShape>>> continuation);

    /**
     * The id fills the path segment and the client key goes into the query string.
     */
    @GET("https://api.unsplash.com/collections/{id}/photos")
    Object getCollectionPhotos(@Path("id") String id, @Query("client_id") String clientId, Continuation<? super Response<List<StockPhotoItem>>> continuation);

    /**
     * Takes no arguments, and the response body is parsed into IpInfoModel.
     */
    @GET("https://ipinfo.io/json")
    Object getIpInfo(Continuation<? super Response<IpInfoModel>> continuation);

    /**
     * Fetches one template from a caller-supplied URL.
     */
    @GET
    Object getTemplateFromUrl(@Url String url, Continuation<? super Response<Template>> continuation);

    @GET("https://api.unsplash.com/users/sampleuser/collections")
    Object getStockCollections(@Query("client_id") String clientId, Continuation<? super Response<List<StockCollectionItem>>> continuation);

    /**
     * Every field is sent as a name=value pair in a form-encoded body, and the boolean is written
     * as true or false.
     */
    @FormUrlEncoded
    @POST("https://backend.example/api/apps/register_token.php")
    Object registerToken(@Field("deviceID") String deviceId, @Field("token_id") String tokenId, @Field("code") String code, @Field("package") String packageName, @Field("os_version") String osVersion, @Field("version") String version, @Field("phone_name") String phoneName, @Field("country") String country, @Field("referrer") String referrer, @Field("install_from_store") boolean installFromStore, Continuation<? super Response<Unit>> continuation);

    /**
     * The long time and the int extend are sent as decimal text, and the signature value comes
     * from the caller.
     */
    @FormUrlEncoded
    @POST("https://backend.example/api/apps/transaction.php")
    Object logTransaction(@Field("deviceID") String deviceId, @Field("os") String os, @Field("sub_id") String subId, @Field("country") String country, @Field("current_time") long currentTime, @Field("phone_name") String phoneName, @Field("os_version") String osVersion, @Field("version") String version, @Field("extend") int extend, @Field("signature") String signature, Continuation<? super Response<Unit>> continuation);

    /**
     * Retrofit URL-encodes the query text before adding it to the URL.
     */
    @GET("https://api.unsplash.com//search/photos")
    Object searchPhotos(@Query("query") String query, @Query("client_id") String clientId, Continuation<? super Response<SearchPhotoResult>> continuation);

    /**
     * Uploads a single part to a path relative to the base URL, and the caller builds that part,
     * including its name and content type.
     */
    @Multipart
    @POST("api/rmbg/v1")
    Object removeBackground(@Part MultipartBody.Part part, Continuation<? super Response<RemoveBackgroundResponse>> continuation);

    /**
     * Posts to the same path as removeBackground but parses the body as RmbgResponse instead.
     */
    @Multipart
    @POST("api/rmbg/v1")
    Object removeBackgroundRmbg(@Part MultipartBody.Part part, Continuation<? super Response<RmbgResponse>> continuation);
}
