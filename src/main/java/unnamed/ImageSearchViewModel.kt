package unnamed

import android.app.Application
import android.util.Log
import com.live.wallpaper.theme.background.launcher.free.model.HotTagList
import com.live.wallpaper.theme.background.launcher.free.model.SearchList
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class ImageSearchViewModel(application: Application) : BaseAndroidViewModel(application) {
    private val logTag = "ImageSearch"

    suspend fun getHotTag(): PartResult<HotTagList?> {
        return try {
            val result = ApiClient.getImageSearchApi().getHotTag()

            // Success needs both non-null data and errorCode 0. Otherwise the whole result is
            // embedded in the failure message.
            return if(result?.data != null && result.errorCode == 0){
                Success(result.data)
            }else{
                Failure(RuntimeException("getHotTag failed $result"))
            }
        }catch (e: IOException){
            Failure(e)
        }catch (e: ApiException){
            Failure(e)
        }
    }

    suspend fun getResourcesByCategory(
        key: String?,
        tagId: Int,
        page: Int,
        size: Int
    ): PartResult<List<SourceBrief?>?> {
        return try {
            val result = ApiClient.getImageSearchApi().getResourceListByCategoryKey(key, tagId, page, size)
            // A null list counts as failure even when errorCode is 0.
            if (result.errorCode == 0 && result.data?.list != null) {
                Success(result.data.list)
            } else {
                Failure(RuntimeException("getResourceListByCategoryKey failed $key $tagId $result"))
            }
        } catch (e: IOException) {
            Failure(e)
        } catch (e: ApiException) {
            Failure(e)
        }
    }

    suspend fun searchByKeywords(
        name: String?,
        page: Int,
        type: List<Int>?
    ): PartResult<SearchList?> {
        // A null or empty keyword is rejected before any request is built.
        if (name.isNullOrEmpty()) {
            return Failure(RuntimeException("key $name search failed key is invalid"))
        }
        return try {
            // A null or empty type list falls back to the configured search category types.
            val searchType: List<Int> = if (type.isNullOrEmpty()) {
                ConfigRepository.getInstance().getSearchConfig(false).searchCategoryType
            } else {
                type
            }
            val requestJson = JsonBody()
            requestJson.addProperty("keywords", name)
            requestJson.addFlag("isContact")
            requestJson.addFlag("isMore")
            requestJson.addFlag("isNormal")
            val array = je4()
            for (i in searchType) {
                array.add(i)
            }
            requestJson.addProperty("types", array)
            val result = ApiClient.getImageSearchApi().searchNew(
                20, page,
                requestJson.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            )
            return if (result.data != null && result.errorCode == 0) {
                Success(result.data)
            } else {
                Failure(RuntimeException("search failed $name  $result"))
            }
        } catch (e: IOException) {
            Failure(e)
        } catch (e: ApiException) {
            Failure(e)
        }
    }

    suspend fun similarSearch(
        imageFile: File,
        type: Int?,
        topK: Int?
    ): PartResult<SearchList?> {
        return try {
            // The upload is always labelled image/jpeg under the form field "file", whatever the
            // file's real format.
            val filePart = MultipartBody.Part.createFormData(
                "file",
                imageFile.name,
                imageFile.asRequestBody("image/jpeg".toMediaType())
            )
            val textType = "text/plain".toMediaType()
            val params = mutableMapOf<String, RequestBody>()
            // The type and topK parts are sent only when non-null, so the server sees them as
            // absent rather than empty.
            type?.let { params["type"] = it.toString().toRequestBody(textType) }
            topK?.let { params["topK"] = it.toString().toRequestBody(textType) }

            val result = ApiClient.getImageSearchApi().similarSearchByUpload(filePart, params)
            if (result.errorCode == 0 && result.data != null) {
                Success(result.data)
            } else {
                Log.e(logTag, "similarSearch rejected: errorCode=${result.errorCode}")
                Failure(RuntimeException("similarSearch failed ${result.errorCode}"))
            }
        } catch (e: IOException) {
            Log.e(logTag, "similarSearch io failed", e)
            Failure(e)
        } catch (e: ApiException) {
            Log.e(logTag, "similarSearch http ${e.code}", e)
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(logTag, "similarSearch parse failed", e)
            Failure(e)
        }
    }
}
