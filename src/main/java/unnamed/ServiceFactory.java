/*
 * Supplies objects on demand from a zero-argument invoke whose branch is fixed by caseId. Case 0
 * builds a Retrofit weather service on the shared OkHttp client held by ServiceHolder.clientLazy,
 * with Gson for bodies. Case 1 builds an OkHttp client whose optional disk cache it also stores in
 * ServiceHolder.cache. Case 2 returns Unit, case 3 a new DebouncedScheduler, and every later case
 * returns the result of one static ServiceProvider method.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.unity3d.services.core.di.ServiceProvider;

import java.io.File;
import java.lang.ref.Reference;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.Unit;

public final class ServiceFactory implements ThunkFunction {
    /**
     * Chooses the branch of invoke; any value above 28, and any negative one, goes to the default.
     */
    public final int caseId;

    public ServiceFactory(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // Reads the client from the shared lazy holder rather than building a new one
                // here.
                retrofitBuilder.client((OkHttpClient) ServiceHolder.clientLazy.getValue());
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
                // The system property weather.base.url points the service at another server (a local one
                // for runs and tests).
                retrofitBuilder.baseUrl(System.getProperty("weather.base.url", "https://pro.openweathermap.org"));
                // Retrofit's create returns a proxy that makes the HTTP calls declared on
                // WeatherService against the chosen base URL.
                Object create = retrofitBuilder.build().create(WeatherService.class);
                return (WeatherService) create;
            case 1:
                // Builds the HTTP client with a disk cache, preferring the external cache directory.
                Reference reference = WidgetSettings.contextRef;
                Context context;
                // A missing or cleared weak reference falls back to the application instance, so a
                // context is found even before the reference is set.
                if (reference == null || (context = (Context) reference.get()) == null) {
                    context = ThemeApplication.instance;
                }
                File[] externalCacheDirs = ContextCompat.getExternalCacheDirs(context);
                File cacheDir;
                // Uses the first external cache directory only when it is present, since its entry
                // is null when that storage is unavailable; otherwise it uses the internal cache
                // directory.
                if (externalCacheDirs != null && externalCacheDirs.length > 0 && externalCacheDirs[0] != null) {
                    cacheDir = externalCacheDirs[0];
                    if (!cacheDir.exists() || !cacheDir.isDirectory()) {
                        cacheDir.mkdirs();
                    }
                } else {
                    cacheDir = context.getCacheDir();
                }
                // Responses are stored in a request-cache subfolder, created when it is missing.
                File file = new File(cacheDir, "request-cache");
                if (!file.exists() || !file.isDirectory()) {
                    file.mkdirs();
                }
                // 52428800 bytes is 50 MiB; run mode 1 or the cacheDisabled flag stores null,
                // which turns off OkHttp caching, and each call overwrites the shared field.
                ServiceHolder.cache = (ThemeApplication.runMode == 1 || ThemeApplication.cacheDisabled) ? null : new Cache(file, 52428800L);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                Reference reference2 = WidgetSettings.contextRef;
                Context interceptorContext;
                if (reference2 == null || (interceptorContext = (Context) reference2.get()) == null) {
                    interceptorContext = ThemeApplication.instance;
                }
                // Only the connect timeout is set to 15 seconds, so read and write timeouts keep
                // OkHttp's defaults.
                return builder.addInterceptor(new UserAgentInterceptor(interceptorContext)).connectTimeout(15L, TimeUnit.SECONDS).cache(ServiceHolder.cache).followRedirects(true).build();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return new DebouncedScheduler();
            case 4:
                return ServiceProvider.e3();
            case 5:
                return ServiceProvider.o0();
            case 6:
                return ServiceProvider.U0();
            case 7:
                return ServiceProvider.Q1();
            case 8:
                return ServiceProvider.b1();
            case 9:
                return ServiceProvider.k0();
            case 10:
                return ServiceProvider.F1();
            case 11:
                return ServiceProvider.m();
            case 12:
                return ServiceProvider.S1();
            case 13:
                return ServiceProvider.s3();
            case 14:
                return ServiceProvider.p();
            case 15:
                return ServiceProvider.i0();
            case 16:
                return ServiceProvider.g0();
            case 17:
                return ServiceProvider.U();
            case 18:
                return ServiceProvider.j0();
            case 19:
                return ServiceProvider.L2();
            case 20:
                return ServiceProvider.Z2();
            case 21:
                return ServiceProvider.n3();
            case 22:
                return ServiceProvider.P();
            case 23:
                return ServiceProvider.E();
            case 24:
                return ServiceProvider.W2();
            case 25:
                return ServiceProvider.J0();
            case 26:
                return ServiceProvider.V1();
            case 27:
                return ServiceProvider.u1();
            case 28:
                return ServiceProvider.B();
            default:
                return ServiceProvider.Z0();
        }
    }
}
