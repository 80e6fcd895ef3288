/*
 * Callback interface that receives a ResultData.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.model.ResultData;

public interface OnResultListener {

    void onResult(ResultData result);
}
