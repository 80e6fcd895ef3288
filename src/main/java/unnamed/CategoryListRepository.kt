/*
 * Fetches the category list for a content type from the API service and wraps it as a ResultBase:
 * a ResultState holding the list on success, or an ErrorResult2 otherwise.
 */
package unnamed

import android.app.Application
import com.live.wallpaper.theme.background.launcher.free.model.CategoryInfo
import com.live.wallpaper.theme.background.launcher.free.model.CategoryList
import com.live.wallpaper.theme.background.launcher.free.model.ResultData
import retrofit2.HttpException
import java.io.IOException

class CategoryListRepository(application: Application) :
    BaseViewModel(application) {

    suspend fun loadCategoryList(type: ContentType): ResultBase {
        return try {
            val result: ResultData<CategoryList?>  =
                ApiProvider.getService().getCategoryList(type.typeId)
            val data = result.data?.list
            // Success needs errorCode 0 and a non-null list. A zero code with no data still
            // becomes an error, with the response in the message.
            if (result.errorCode== 0 && data != null) {
                ResultState(data)
            } else {
                ErrorResult2(
                    RuntimeException("getCategoryList $type failed $result")
                )
            }
        } catch (e: IOException) {
            ErrorResult2(e)
        } catch (uu: HttpException) {
            ErrorResult2(uu)
        }
    }
}
