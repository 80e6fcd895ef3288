/*
 * OkHttp interceptor that rewrites each outgoing request before calling proceed. It appends a sign
 * query parameter and adds User-Agent, Accept-Charset, Accept-Language, X-Model, Api-Version,
 * Res-Version and Test-Status headers. The signature and the User-Agent string are computed on
 * first use and cached in fields for later requests. Any exception from proceed reaches the caller
 * as an IOException.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.common.secure.ApiValidator;
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;

import java.io.IOException;
import java.lang.ref.Reference;
import java.util.Arrays;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    public final Context context;
    public String signature;
    public String userAgent;

    public UserAgentInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        chain.getClass();
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
        String appSecret = "YOUR_APP_SECRET";
        String appId = "2110052";

        // The signature is computed from the device id and kept. A null result leaves the field
        // null, so the next request tries again, and no sign parameter is added in the meantime.
        if (this.signature == null) {
            ApiValidator api01Key1 = ApiValidator.INSTANCE;
            String deviceId = OffsetUtil.getDeviceId(this.context.getApplicationContext());
            this.signature = api01Key1.getSign(deviceId, appSecret, appId);
        }

        String lSignature = this.signature;
        if (lSignature != null) {
            urlBuilder.addEncodedQueryParameter("sign", lSignature);
        }

        if (this.userAgent == null) {

            Context appContext2 = this.context.getApplicationContext();
            String language = "US";
            // Country and language fall back to "US" and "en" when ServiceHolder.isValid rejects
            // the locale's value.
            String country = Locale.getDefault().getCountry();
            if (!ServiceHolder.isValid(country)) {
                country = language;
            }

            language = "en";
            String language1 = Locale.getDefault().getLanguage();
            if (!ServiceHolder.isValid(language1)) {
                language1 = language;
            }

            String androidId = OffsetUtil.getDeviceId(appContext2);
            Context displayContext;
            Reference contextRef = WidgetSettings.contextRef;
            // Density comes from the context in WidgetSettings.contextRef while it is still
            // reachable, otherwise from the application context.
            if (contextRef == null || (displayContext = (Context) contextRef.get()) == null) {
                displayContext = ThemeApplication.appContext;
                displayContext.getClass();
            }

            int screenDpi = displayContext.getResources().getDisplayMetrics().densityDpi;
            Locale locale = Locale.US;
            String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
            String screenDensity = String.valueOf(screenDpi);
            String filterKey = "android_filter_sensitive_theme";
            RemoteConfigManager api02Key2 = RemoteConfigManager.getInstance();
            // The remote value for android_filter_sensitive_theme, defaulting to its registered
            // default, gives Filter/1 only when it equals "1", and Filter/0 for anything else. If
            // no default is registered, getClass throws.
            Object filterDefault = api02Key2.defaults.get(filterKey);
            filterDefault.getClass();
            String filterFlag = api02Key2.getStrValue(filterKey, (String) filterDefault).equals("1") ? "1" : "0";
            // The nine arguments fill the %s slots in order; for example, Screen/ receives the
            // densityDpi, such as 440, and Version/ receives the SDK level.
            this.userAgent = String.format(locale, "%s/%s (%s/%s) Country/%s Language/%s System/android Version/%s Screen/%s AbTest/0 Device/iphone Filter/%s", Arrays.copyOf(new Object[]{"com.themekit.widgets.themes", appId, androidId, appSecret, country, language1, sdkVersion, screenDensity, filterFlag}, 9));

        }

        if (this.userAgent != null) {
            requestBuilder.addHeader("User-Agent", this.userAgent);
        }

        requestBuilder.addHeader("Accept-Charset", "UTF-8");
        // If building the default locale string throws, Accept-Language falls back to en_US.
        try {
            String acceptLanguage = Locale.getDefault().toString();
            requestBuilder.addHeader("Accept-Language", acceptLanguage);
        }
        catch(Exception e) {
            requestBuilder.addHeader("Accept-Language", "en_US");
        }


        String modelName = Build.MODEL;

        // X-Model falls back to "Unknown" when Build.MODEL fails ServiceHolder.isValid.
        if(!ServiceHolder.isValid(modelName)) {
            modelName = "Unknown";
        }
        requestBuilder.addHeader("X-Model", modelName);
        requestBuilder.addHeader("Api-Version", "22");
        requestBuilder.addHeader("Res-Version", "1");
        requestBuilder.addHeader("Test-Status", String.valueOf(ThemeApplication.testStatus));
        // The rebuilt URL carries the sign parameter. The headers were added rather than set, so
        // any existing headers with the same names remain.
        Request executionRequest = requestBuilder.url(urlBuilder.build()).build();
        try {
            Response response = chain.proceed(executionRequest);
            return response;
        }
        catch(Exception e) {
            // Unchecked failures from later interceptors or the network are wrapped in
            // IOException, the only checked type this method declares, and so are IOExceptions
            // themselves.
            throw new IOException(e);
        }
    }
}
