/*
 * Builds the WebView provider factory once, when the class is loaded. It creates a proxy of the
 * boundary factory interface and wraps it; if the boundary classes are missing, it uses a fallback
 * factory. Reflection failures go to SwitchDispatcher.throwRuntimeCause.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
    public static final ProviderFactory providerFactory;

    static {
        ProviderFactory factory;
        try {
            factory = new AnimationOptions((WebViewProviderFactoryBoundaryInterface) ContinuationHelper.createProxy(WebViewProviderFactoryBoundaryInterface.class, ThreadUtils.createInvocationHandler()));
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException exc) {
            SwitchDispatcher.throwRuntimeCause(exc);
            factory = null;
        } catch (ClassNotFoundException e) {
            // A ClassNotFoundException means the boundary classes are absent, so the fallback
            // factory is used instead of failing.
            factory = new SyncCodecAdapterFactory();
        }
        providerFactory = factory;
    }
}
