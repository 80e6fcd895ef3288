/*
 * Callback base class that delivers an int together with a ResultData.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.model.ResultData;

public abstract class ResultListener2 {
    public abstract void onResult(int value, ResultData result);
    
}
