/*
 * Wraps four remote calls (hot tags, resources by category, keyword search and image-similarity
 * upload) and turns each response into a ResultBase. A call gives ResultState with the response
 * data only when errorCode is 0 and the needed data is non-null. Otherwise it gives ErrorResult2
 * holding a RuntimeException that describes the response. IOException and HttpException from the
 * service are wrapped in ErrorResult2 instead of being thrown. The methods share only the log tag,
 * so they can be called independently and in any order.
 */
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
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException

internal class ImageSearchViewModel(application: Application) : ThemeUnlockViewModel(application) {
    private val logTag = "ImageSearch"

    suspend fun getHotTag(): ResultBase {
        return try {
            val result = ApiProvider.getService().getHotTag()

            // The response itself may be null, and a null response, missing data or any nonzero
            // errorCode all go to the error branch.
            return if(result?.data != null && result.errorCode == 0){
                ResultState(result.data)
            }else{
                ErrorResult2(RuntimeException("getHotTag failed $result"))
            }
        }catch (e: IOException){
            ErrorResult2(e)
        }catch (e: HttpException){
            ErrorResult2(e)
        }
    }

    suspend fun getResourcesByCategory(
        key: String?,
        tagId: Int,
        page: Int,
        size: Int
    ): ResultBase {
        return try {
            val result = ApiProvider.getService().getResourceListByCategoryKey(key, tagId, page, size)
            // Success needs the nested list, not just data, so a response whose data has a null
            // list counts as a failure.
            if (result.errorCode == 0 && result.data?.list != null) {
                ResultState(result.data?.list)
            } else {
                ErrorResult2(RuntimeException("getResourceListByCategoryKey failed $key $tagId $result"))
            }
        } catch (e: IOException) {
            ErrorResult2(e)
        } catch (e: HttpException) {
            ErrorResult2(e)
        }
    }

    suspend fun searchByKeywords(
        name: String?,
        page: Int,
        type: List<Int>?
    ): ResultBase {
        // Null or empty keywords fail before any config read or network call.
        if (name.isNullOrEmpty()) {
            return ErrorResult2(RuntimeException("key $name search failed key is invalid"))
        }
        return try {
            // A null or empty type list falls back to the remote-config search categories, so
            // callers can leave the filter out.
            val searchType: List<Int> = if (type.isNullOrEmpty()) {
                RemoteConfigManager.getInstance().getSearchConfig(false).searchCategoryType
            } else {
                type
            }
            // For example, name "cat" with types [1, 2] gives a body with keywords "cat", the
            // three true flags and types as the JSON array [1,2].
            val requestJson = JSONObject()
            requestJson.put("keywords", name)
            requestJson.put("isContact", true)
            requestJson.put("isMore", true)
            requestJson.put("isNormal", true)
            val array = JSONArray()
            for (i in searchType) {
                array.put(i)
            }
            requestJson.put("types", array)
            // The first argument is fixed at 20, while page passes through from the caller
            // unchanged.
            val result = ApiProvider.getService().searchNew(
                20, page,
                requestJson.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            )
            return if (result.data != null && result.errorCode == 0) {
                ResultState(result.data)
            } else {
                ErrorResult2(RuntimeException("search failed $name  $result"))
            }
        } catch (e: IOException) {
            ErrorResult2(e)
        } catch (e: HttpException) {
            ErrorResult2(e)
        }
    }

    suspend fun similarSearch(
        imageFile: File,
        type: Int?,
        topK: Int?
    ): ResultBase {
        return try {
            // The image goes in a multipart part named "file", labelled image/jpeg, with the
            // file's own name as the part's filename.
            val filePart = MultipartBody.Part.createFormData(
                "file",
                imageFile.name,
                imageFile.asRequestBody("image/jpeg".toMediaType())
            )
            val textType = "text/plain".toMediaType()
            val params = mutableMapOf<String, RequestBody>()
            // Optional fields are added only when non-null, so the server sees type or topK only
            // if the caller set them.
            type?.let { params["type"] = it.toString().toRequestBody(textType) }
            topK?.let { params["topK"] = it.toString().toRequestBody(textType) }

            val result = ApiProvider.getService().similarSearchByUpload(filePart, params)
            if (result.errorCode == 0 && result.data != null) {
                ResultState(result.data)
            } else {
                Log.e(logTag, "similarSearch rejected: errorCode=${result.errorCode}")
                ErrorResult2(RuntimeException("similarSearch failed ${result.errorCode}"))
            }
        } catch (e: IOException) {
            Log.e(logTag, "similarSearch io failed", e)
            ErrorResult2(e)
        } catch (e: HttpException) {
            Log.e(logTag, "similarSearch http ${e.code()}", e)
            ErrorResult2(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(logTag, "similarSearch parse failed", e)
            ErrorResult2(e)
        }
    }
}
