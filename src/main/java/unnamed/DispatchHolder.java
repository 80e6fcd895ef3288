/*
 * Adapts one object to many callback interfaces: every callback method casts the stored target to
 * the type it needs, then forwards to it or updates it. A holder therefore only works for the
 * interface method that matches the target it was built with, and a mismatch fails with
 * ClassCastException when that method is called. The kind field is read only by construct, get and
 * invoke, where it chooses among several target types; the other callbacks ignore it. The
 * callbacks cover reflective object creation, a gzipped JSON POST, tab and guide setup, one-shot
 * invocation, activity results, messaging token copying, deep link handling and ad preloading.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.live.wallpaper.theme.background.launcher.free.activity.AdmActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.CutoutActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DeeplinkActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity;
import com.singular.sdk.SingularLinkHandler;
import com.singular.sdk.SingularLinkParams;
import com.themekit.widgets.themes.R;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;

import io.bidmachine.protobuf.rendering.Rendering;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class DispatchHolder implements
        AppLovinSdk.SdkInitializationListener, ValueSupplier3, OnCompleteListener,
        OnSuccessListener, com.live.wallpaper.theme.background.launcher.free.view.ImageTrackSeekBarView.OnProgressChangeListener, TaskCallback,
        TransportRequestSender, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy,
        LifecycleListener, SuccessContinuation, com.google.gson.internal.ObjectConstructor,
        DeferredHandler,
        Callback5, SingularLinkHandler,
        androidx.activity.result.ActivityResultCallback, ValueCallback, Invocable
{
    /**
     * Branch selector for construct (20 or any other), get (1, 2, 3 or any other) and invoke (25
     * to 28 or any other).
     */
    public final int kind;
    /**
     * Receiver for every callback. It is cast on each call, so its runtime type must match the
     * callback that will be invoked.
     */
    public final Object target;

    public DispatchHolder(
            final Object target,
            final int dispatchType
    ) {
        this.kind = dispatchType;
        this.target = target;
    }

    /**
     * Takes the kind first, unlike the constructor above, and stores the last argument as target.
     */
    public DispatchHolder(
            int dispatchType,
            Object source,
            Object target
    ) {
        this.kind = dispatchType;
        this.target = target;
    }

    /**
     * Fixes kind to 29, which matches none of invoke's numbered cases, so invoke takes its default
     * branch and copies placement from dlArguments.
     */
    public DispatchHolder(
            CacheEntryKey key,
            RequestOptions options,
            AdArgs dlArguments,
            IOException ioException,
            boolean flag
    ) {
        this.kind = 29;
        this.target = dlArguments;
    }

    @Override
    public ChangeResult onApplyWindowInsets(
            final View view,
            final ChangeResult changeResult
    ) {
        // Passes the view and insets to the static helper, with the target cast to
        // AndroidWebViewContainer, and returns what it returns.
        return AndroidWebViewContainer.b(
                (AndroidWebViewContainer) target,
                view,
                changeResult
        );
    }

    @Override
    public Object construct() {
        switch (kind) {
            // Kind 20: target is a Constructor taking no arguments. For reflective invocation, a
            // null argument array counts as zero arguments.
            case 20: {
                Constructor<?> constructor = (Constructor<?>) target;
                Object o = null;
                try {
                    o = constructor.newInstance((Object[]) null);
                } catch (InstantiationException e) {
                    // Each failure goes to a reporting helper. For InvocationTargetException, the
                    // cause thrown inside the constructor is reported rather than the wrapper.
                    ErrorHelper.report("Failed to invoke constructor '", ReflectionHelper.constructorToString(constructor), "' with no args", e);
                } catch (InvocationTargetException e) {
                    FlowDebugUtils.reportError("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    FlowDebugUtils.reportError("Unexpected " + IllegalAccessException.class.getSimpleName() + " occurred (Gson 2.14.0). "
                            + "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using "
                            + "ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
                // o is still null here unless newInstance returned normally.
                return o;
            }

            // Any other kind: target is a Class, and UnsafeAllocator creates an instance of it
            // without running a constructor.
            default: {
                Class<?> rawType = (Class<?>) target;
                try {
                    Object newInstance = UnsafeAllocator.INSTANCE.newInstance(rawType);

                    return newInstance;
                } catch (Exception e) {
                    String message = "Unable to create instance of " + rawType + ". Registering an InstanceCreator"
                            + " or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.";
                    // Every failure, checked or not, is rethrown unchecked with a message naming
                    // the type and the usual remedies.
                    throw new RuntimeException(message, e);
                }
            }
        }
    }

    @Override
    public Object apply(Object ad) {
        // Forwards the argument to a static helper of the target's class, cast to the types that
        // helper takes.
        return AppLovinNativeAdImpl.u(
                (AppLovinNativeAdImpl) target,
                (com.applovin.impl.m5) ad
        );
    }

    /**
     * Posts the gzipped JSON payload of {@code request} to its URL and returns the HTTP response as an
     * {@link HttpResponse}. Connection failures give 500, encoding failures give 400.
     */
    public HttpResponse send(TransportRequest request) throws IOException
    {
        // Target must be the backend config; it supplies the read timeout and the encoder registry
        // used below.
        BackendConfig backendConfig = (BackendConfig) target;
        URL url = request.value;
        String logtag1 = AudioUtils.makeLogTag(
                "CctTransportBackend"
        );

        if (Log.isLoggable(logtag1, Log.INFO)) {
            Log.i(logtag1, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connecting may take up to 30 seconds, while the read timeout comes from the config.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backendConfig.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so a 301, 302 or 307 comes back to the caller
        // below with the Location URL to retry against.
        httpURLConnection.setInstanceFollowRedirects(false);

        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty(
                "User-Agent",
                String.format("datatransport/%s android/", "3.1.9")
        );
        // The body is gzip-compressed JSON and a gzip reply is accepted. The decode path below
        // checks Content-Encoding before unzipping.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");

        String apiKey = request.apiKey;
        // The key header is sent only when the request carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            // Streams nest as connection output, then gzip, then writer. Each try closes its own
            // layer on failure and attaches close errors as suppressed, so the first exception
            // stays primary.
            OutputStream outputStream1 = httpURLConnection.getOutputStream();
            try {
                OutputStream gzip = new GZIPOutputStream(outputStream1);
                try {
                    TypedDelegate typedDelegate = backendConfig.delegate;
                    Payload payload = request.payload;
                    BufferedWriter bw = new BufferedWriter(
                            new OutputStreamWriter(
                                    gzip
                            )
                    );
                    // The registry's encoder maps, fallback and ignoreUnknown setting configure a
                    // fresh encoder for this single payload.
                    DataEncoderRegistry dataEncoderRegistry = (DataEncoderRegistry) typedDelegate.delegate;

                    JsonEncoder jsonEncoder = new JsonEncoder(
                            bw,
                            dataEncoderRegistry.objectEncoders,
                            dataEncoderRegistry.valueEncoders,
                            dataEncoderRegistry.fallbackEncoder,
                            dataEncoderRegistry.ignoreUnknown
                    );

                    jsonEncoder.encode(
                            payload
                    );
                    jsonEncoder.finish();
                    // Cleanup closes gzip directly and never the BufferedWriter built on it.
                    // Whatever the encoder's output still buffers must be flushed here, or the
                    // tail of the JSON would not reach the gzip stream.
                    jsonEncoder.out.flush();
                } catch (Throwable e) {
                    try {
                        gzip.close();
                    } catch (Throwable th) {
                        e.addSuppressed(th);
                    }
                    throw e;
                }
                // Closing gzip writes the gzip trailer, which completes the compressed body before
                // the status is read.
                gzip.close();
            } catch (Throwable e) {
                if (outputStream1 != null) {
                    try {
                        outputStream1.close();
                    } catch (Throwable e2) {
                        e.addSuppressed(e2);
                    }
                }
                throw e;
            }
            if (outputStream1 != null) {
                outputStream1.close();
            }
        } catch (ConnectException | UnknownHostException e3) {
            AudioUtils.logError(
                    "CctTransportBackend",
                    "Couldn't open connection, returning with 500", e3);
            return new HttpResponse(500, null, 0);
        } catch (EncodingException | IOException e4) {

            AudioUtils.logError(
                    "CctTransportBackend",
                    "Couldn't encode request, returning with 400", e4);

            return new HttpResponse(400, null, 0);

        }
        // Reading the status happens outside the try, so an IOException here propagates to the
        // caller instead of being mapped to a code.
        int responseCode = httpURLConnection.getResponseCode();

        String logtag2 = AudioUtils.makeLogTag(
                "CctTransportBackend"
        );
        if (Log.isLoggable(logtag2, Log.INFO)) {
            Log.i(logtag2, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        AudioUtils.logDebug(httpURLConnection.getHeaderField("Content-Type"),
                "CctTransportBackend",
                "Content-Type: %s"

        );
        AudioUtils.logDebug(
                httpURLConnection.getHeaderField("Content-Encoding"),
                "CctTransportBackend",
                "Content-Encoding: %s"
        );
        // Example: a 307 with a Location header gives HttpResponse(307, that URL, 0), and the
        // response body is not read.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new HttpResponse(
                    responseCode,
                    new URL(
                            httpURLConnection.getHeaderField(
                                    "Location"
                            )
                    ),
                    0
            );
        } else if (responseCode != 200) {

            // Any other non-200 status is returned with no URL and a wait of 0; for example, a 404
            // gives HttpResponse(404, null, 0).
            return new HttpResponse(responseCode, null, 0);
        } else {
            InputStream inputStream = httpURLConnection.getInputStream();
            HttpResponse httpResponse;
            try {
                InputStream gzip2;
                // The body is unzipped only when the server labels it gzip; otherwise it is read
                // as is.
                if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                    gzip2 = new GZIPInputStream(inputStream);
                } else {
                    gzip2 = inputStream;
                }
                try {
                    BufferedReader br = new BufferedReader(
                            new InputStreamReader(
                                    gzip2
                            )
                    );
                    // Only the wait time parsed from the JSON body is kept, and it becomes the
                    // third field of the response.
                    long nextRequestInMillis = ServerResponse.fromJson(
                            br
                    ).nextRequestWaitMillis;

                    httpResponse = new HttpResponse(responseCode, null, nextRequestInMillis);
                } catch (Throwable e5) {
                    if (gzip2 != null) {
                        try {
                            gzip2.close();
                        } catch (Throwable e6) {
                            e5.addSuppressed(e6);
                        }
                    }
                    throw e5;
                }
                if (gzip2 != null) {
                    gzip2.close();
                }
            } catch (Throwable e) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable e8) {
                        e.addSuppressed(e8);
                    }
                }
                throw e;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return httpResponse;
        }
    }

    @Override
    public void handle(ResultPayload payload) {
        // Target holds the reference that receives the component.
        ComponentRef componentRef = (ComponentRef) target;

        // Level 3 is Log.DEBUG, so the message appears only when that tag allows debug logging.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the payload's value into the target's reference. A value that is not a
        // ComponentRef fails the cast here.
        componentRef.ref.set((ComponentRef) payload.get());
    }

    @Override
    public void onValueChange(
            float f,
            int index
    ) {
        CutoutActivity cutoutActivity = (CutoutActivity) target;
        // The new slider value is applied directly as the brush size.
        cutoutActivity.applyBrushSize(f);
    }

    @Override
    public void onConfigureTab(
            com.google.android.material.tabs.TabLayout.Tab tabItem,
            int position
    ) {
        MyThemeActivity activity = (MyThemeActivity) target;

        // attachToRoot is false because setCustomView hands the view to the tab. The parent is
        // passed only so the layout parameters resolve.
        View view = LayoutInflater.from(activity).inflate(R.layout.tab_download_cell, tabItem.parent, false);
        tabItem.setCustomView(view);
        final TextView title = view.findViewById(R.id.title_select);
        // The selected and unselected labels both get the same title from the view model, looked
        // up by tab position. The position must be within the titles list.
        title.setText(activity.getViewModel().titles.get(position));
        final TextView title2 = view.findViewById(R.id.title_unselect);
        title2.setText(activity.getViewModel().titles.get(position));
        // Draws the tab in its unselected state (false) when it is created.
        activity.updateTab(view, false);
    }

    public void setButtonEnabled(int pageIndex) {
        final TutorialActivity tutorialActivity = (TutorialActivity) target;
        // Index 0 disables the back button; index 1 or higher enables it.
        tutorialActivity.getBinding().backButton.setEnabled(pageIndex > 0);
    }

    public void restoreStep(Bundle bundleData) {
        /*
         * 恢复引导界面的状态
         */
        UseControlDialog myDialog = (UseControlDialog) target;
        // A bundle without the key yields step 0.
        int guideStep = bundleData.getInt("step", 0);
        ControlGuidePagerAdapter pageAdapter = myDialog.adapter;
        // Without an adapter the saved state cannot be applied, so this path always ends in an
        // exception.
        if (pageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // A one-item guide is always reset, whatever step was saved.
        if (pageAdapter.items.size() == 1) {
            myDialog.resetGuideViews();
        } else {
            // The guide only moves forward. Example: pageIndex 0 with saved step 1 switches pages,
            // while pageIndex 1 with step 1 changes nothing.
            if (myDialog.pageIndex < guideStep) {
                if (guideStep == 1) {
                    myDialog.stepCount = 1;
                    ViewPager2 viewPager = myDialog.getBinding().viewPager;
                    // Posting runs the PageSwitcher (kind 21) from the pager's message queue after
                    // this call returns, rather than immediately.
                    viewPager.post(new PageSwitcher(myDialog, 21));
                } else if (guideStep == 2) {
                    // A saved step of 2 resets the views instead of switching pages; any other
                    // step value changes nothing.
                    myDialog.resetGuideViews();
                }
            }
        }

    }

    @Override
    public Object get() {

        // Builds an error message naming an unsupported enum constant, with the enum type chosen
        // by kind. Example: kind 3 with a constant named X returns "Unsupported EventName - X".
        switch (this.kind) {

            case 1: {
                Rendering.Phase.Event.Task.TaskName name2 = (Rendering.Phase.Event.Task.TaskName) target;
                return "Unsupported TaskName - " + name2.name();
            }
            case 2: {
                Rendering.Phase.ViewComponent.ViewComponentType name = (Rendering.Phase.ViewComponent.ViewComponentType) target;
                return "Unsupported ViewComponentType - " + name.name();
            }

            case 3: {
                Rendering.Phase.Event.EventName name3 = (Rendering.Phase.Event.EventName) target;
                return "Unsupported EventName - " + name3.name();
            }
            // Every kind other than 1, 2 or 3 treats the target as a ScaleType.
            default: {
                Rendering.Image.ScaleType scaleType = (Rendering.Image.ScaleType) target;
                return "Unsupported ScaleType - " + scaleType.name();

            }

        }

    }

    public void runOnce() {

        // Target holds both the one-shot flag and the invoker, and both are read under its
        // monitor.
        TaggedDelegate2 taggedDelegate = (TaggedDelegate2) target;
        DelegatingInvoker delegate2;
        synchronized (taggedDelegate) {
            // The check and the set happen under the same lock, so among concurrent callers only
            // the first to find flag false invokes. Later calls return while flag stays true.
            if (taggedDelegate.flag) {
                return;
            }
            taggedDelegate.flag = true;
            delegate2 = (DelegatingInvoker) taggedDelegate.target;
        }
        // The invoker runs outside the lock, so the target's monitor is not held while it runs.
        delegate2.invoke();

    }

    @Override
    public void invoke(
            Object o
    )
    {
        Object target = this.target;
        // Kind picks the target type and which fields of the argument change. o must be the
        // builder type that the case casts it to.
        switch (this.kind) {
            case 25: {
                PlayerError playerError = (PlayerError) target;
                TextState1 builder = (TextState1) ((LayoutTarget) o);
                // Kinds 25 and 27 store an error object on the builder, replacing any earlier one.
                builder.error = playerError;
                return;
            }
            case 26: {
                OffsetHolder offsetHolder = (OffsetHolder) target;
                TextState1 builder2 = (TextState1) ((LayoutTarget) o);
                // Offsets accumulate: a builder at x 10 given dx 5 ends at 15, and a second call
                // makes it 20. Kind 28 behaves the same way.
                builder2.x += offsetHolder.dx;
                builder2.y += offsetHolder.dy;
                return;
            }

            case 27: {
                ErrorInfo errorInfo = (ErrorInfo) target;
                TextState2 builder3 = (TextState2) ((LayoutTarget2) o);

                builder3.error = errorInfo;
                return;
            }
            case 28: {
                OffsetHolder offsetHolder2 = (OffsetHolder) target;
                TextState2 builder5 = (TextState2) ((LayoutTarget2) o);
                builder5.x += offsetHolder2.dx;
                builder5.y += offsetHolder2.dy;
                return;
            }
            // The default branch covers kind 29 from the five-argument constructor and any other
            // unmatched kind. getClass throws NullPointerException when o is null, before the
            // field is written.
            default:
                AdArgs adArguments = (AdArgs) target;
                TextState3 builder4 = (TextState3) ((LayoutTarget3) o);
                builder4.getClass();
                builder4.weight = adArguments.placement;
        }

    }

    @Override
    public void onActivityResult(Object o) {

        // Target keeps the pending callback in its value field.
        PluginDefinition settingsSysDefinition = (PluginDefinition) target;
        ActivityResult result = (ActivityResult) o;
        ThunkFunction callback = (ThunkFunction) settingsSysDefinition.value;
        // The callback is cleared before the result is checked. It is therefore dropped even when
        // the result is not OK, and each stored value can fire at most once.
        settingsSysDefinition.value = null;
        // -1 is Activity.RESULT_OK.
        if (result.getResultCode() == -1 && callback != null) {
            callback.invoke();
        }

    }

    @Override
    public void onAdFinished() {

        AdUnlockActivity adUnlockActivity = (AdUnlockActivity) target;
        LifecycleCoroutineScope scope = ListFactory.create(adUnlockActivity);
        // Launches retryCoroutine for this activity, with argument 2, in the scope from
        // ListFactory.create using the default context. The lambda passes its continuation
        // straight through.
        CoroutineUtils.launch(
                scope,
                CoroutineContextHolder.defaultContext,
                null,
                (coroutineScope, continuation) -> RetryCoroutineKt.retryCoroutine(
                        adUnlockActivity,
                        2,
                        (kotlin.coroutines.Continuation) continuation
                ),
                2
        );

    }

    @Override
    public void onComplete(Task task) {
        AdmActivity admActivity = (AdmActivity) target;

        // getClass throws NullPointerException for a null task, before any result is read.
        task.getClass();
        if (task.isSuccessful()) {
            // On success the result is the token string, which is copied to the clipboard under an
            // empty label.
            String str = (String) task.getResult();
            Log.d("FirebaseMessaging", "Token received");
            Object systemService = admActivity.getSystemService(
                    "clipboard"
            );
            ClipData newPlainText = ClipData.newPlainText(
                    "",
                    str
            );
            // The copy is skipped when no clipboard service is returned.
            if (systemService != null) {
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                clipboardManager.setPrimaryClip(
                        newPlainText
                );
            }
            Toast.makeText(
                    admActivity,
                    "Copied",
                    Toast.LENGTH_SHORT
            ).show();
        } else {
            // On failure the toast shows the exception text, and the same exception is logged as a
            // warning.
            Context context = admActivity;
            StringBuilder sb = new StringBuilder(
                    "Copy failed "
            ).append(
                    task.getException()
            );
            Toast.makeText(
                    context,
                    sb.toString(),
                    Toast.LENGTH_SHORT
            ).show();
            Log.w("FirebaseMessaging", "Fetching FCM registration token failed", task.getException());
        }

    }

    @Override
    public void onResolved(SingularLinkParams params) {

        DeeplinkActivity deeplinkActivity1 = (DeeplinkActivity) target;

        String deeplink = params.getDeeplink();
        String passthrough = params.getPassthrough();
        boolean isDeferred = params.isDeferred();
        StringBuilder sb = new StringBuilder("initSingular deeplink=").append(deeplink);
        sb.append(" passthrough=").append(passthrough);
        sb.append(" isDeferred=").append(isDeferred);
        String sb2 = sb.toString();
        // The resolved link details are logged only when debug flags are on.
        if (DebugFlags.enabled) {
            Log.d("DeeplinkActivity", sb2);
        }
        // A null deeplink throws NullPointerException here and an empty one is ignored. Anything
        // else is parsed into a Uri and handled.
        deeplink.getClass();
        if (deeplink.length() > 0) {
            Uri parse = Uri.parse(deeplink);
            deeplinkActivity1.handleDeeplink(parse);
        }

    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {

        AdMediationManager adForamt = (AdMediationManager) target;
        // consentGranted is static, so it is set for every AdMediationManager, not just this
        // target, before the four preloads start.
        AdMediationManager.consentGranted = true;
        adForamt.preloadAppOpen();
        adForamt.preloadNative();
        adForamt.preloadInterstitial();
        adForamt.preloadReward();

    }

    @Override
    public void onSuccess(Object o) {

        // Forwards the result to the static helper, with the target cast to DispatchingLambda2.
        AndroidAppSetIdDataSource.a(
                (DispatchingLambda2) target,
                o
        );

    }

    @Override
    public Task then(Object o) {

        ResultHolder resultHolder = (ResultHolder) target;
        // This cast only type-checks the input. The returned task is already complete and carries
        // the target holder, not the input.
        ResultInput input = (ResultInput) o;
        return Tasks.forResult(resultHolder);

    }
}
