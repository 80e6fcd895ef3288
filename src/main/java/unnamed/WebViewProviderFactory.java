/*
 * Interface that hands out the androidx.webkit boundary objects: a provider for a given WebView,
 * the statics, the profile store and a converter from webkit to compat types. Method p returns a
 * String array.
 */
package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewProviderFactory {
   WebViewProviderBoundaryInterface createWebView(WebView webView);

   StaticsBoundaryInterface getStatics();

   String[] p();

   ProfileStoreBoundaryInterface getProfileStore();

   WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
