package unnamed

import com.google.gson.Gson
import com.live.wallpaper.theme.background.launcher.free.model.CategoryList
import com.live.wallpaper.theme.background.launcher.free.model.HotTagList
import com.live.wallpaper.theme.background.launcher.free.model.ResultData
import com.live.wallpaper.theme.background.launcher.free.model.SearchList
import com.live.wallpaper.theme.background.launcher.free.model.SourceList
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * The resource server: pages of sources (themes, icons, wallpapers ...) of one category.
 */
interface SourceService {
    @GET("resource/list")
    suspend fun fetchSourceList(
        @Query("key") key: String,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ResultData<SourceList>

    @GET("category/list")
    suspend fun getCategoryList(@Query("type") type: Int): ResultData<CategoryList?>

    /** Searches by the keywords and types in the JSON body; the result groups sources by type id. */
    @POST("resource/search")
    suspend fun searchNew(@Query("size") size: Int, @Query("page") page: Int, @Body body: RequestBody): ResultData<SearchList>

    @GET("search/hot_tag")
    suspend fun getHotTag(): ResultData<HotTagList>

    @GET("resource/list_by_tag")
    suspend fun getResourceListByCategoryKey(
        @Query("key") key: String?,
        @Query("tagId") tagId: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ResultData<SourceList>

    /** Finds sources that look like the uploaded image (form field "file"). */
    @Multipart
    @POST("search/similar")
    suspend fun similarSearchByUpload(@Part file: MultipartBody.Part, @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): ResultData<SearchList>
}

/**
 * Builds the resource service once, on the shared HTTP client. The system property api.base.url
 * points it at another server (a local one for runs and tests).
 */
object ApiProvider {
    private val sourceService: SourceService by lazy {
        Retrofit.Builder()
            .client(ServiceHolder.clientLazy.value as OkHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .baseUrl(System.getProperty("api.base.url", "https://localhost/"))
            .build()
            .create(SourceService::class.java)
    }

    @JvmStatic
    fun getService(): SourceService = sourceService
}
