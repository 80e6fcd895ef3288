package unnamed;
import kotlin.Result;

/** Result of loading one configured ad source. */
public interface AdLoadListener {
    void onLoaded(Object ad);

    void onLoadFailed(String message);
}
