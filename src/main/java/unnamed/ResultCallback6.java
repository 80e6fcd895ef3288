/*
 * A callback that is handed a single ResultData through onResult.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.model.ResultData;

public interface ResultCallback6 {
    void onResult(ResultData result);
}
