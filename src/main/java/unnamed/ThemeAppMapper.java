/*
 * Bundles several unrelated helpers behind three untyped fields, source, holder and store, which
 * each constructor fills and each method casts back to the types its group expects. The groups
 * are: mapping app categories to installed-app candidates; compositing overlay textures with
 * GLES20; re-sending media load events after mapping window, period and times; forwarding frame
 * callbacks to a FrameQueue and a GlExecutor; converting colors between two spaces with an
 * optional white-point scale; finding emoji sequences and caching whether a glyph exists; building
 * and posting a notification from message parameters; and theme-install UI, task failure and Glide
 * drawable callbacks. A method works only on an instance whose fields were set up for its group,
 * otherwise its casts throw ClassCastException.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import androidx.media3.exoplayer.source.MediaLoadData;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Telephony;
import android.telecom.TelecomManager;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;
import androidx.media3.common.Format;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.themekit.widgets.themes.R;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import kotlinx.coroutines.channels.Channel;

public class ThemeAppMapper implements FrameProcessingListener, FrameInputListener, MediaEventListener, ThemeApplyListener, OnFailureListener, LayoutInfoProvider, DrawableConverter {

    public static ThemeAppMapper instance;
    /**
     * Role depends on the constructor: the Context for overlay drawing, the category list in the
     * app mapping, the source color space, the frame stage used by onFlush, the executor in
     * showNotification, the fragment for theme callbacks, the view object passed to PeriodMapper
     * for media events, or the bitmap pool for drawable conversion.
     */
    public Object source;
    /**
     * Holds the OverlayMatrices, the category-to-candidate map, the target color space, the
     * FrameQueue, the notification service, the emoji metadata repo, the theme name string, the
     * Glide bitmap transcoder, the install listener, or the MediaEventDispatcher, which
     * updateMediaPeriod replaces whenever the window or period changes.
     */
    public Object holder;
    /**
     * Holds the lazily created ShaderProgram, the sorted candidate list, the white-point scale
     * (null when none applies), the GlExecutor, the PeriodMapper, the message parameters, the
     * GlyphChecker, the FragmentActivity, the waiting continuation, the GIF transcoder, or the
     * lowercased name, depending on the constructor.
     */
    public Object store;

    /**
     * Case 20 sets up the state drawTextures reads: the context in source and an OverlayMatrices in
     * holder. Any other value builds the app-category mapping. context must be non-null, because
     * getClass throws otherwise.
     */
    public ThemeAppMapper(Context context, int i) {
        // Case 20 returns early with store still null, so drawTextures builds and caches the
        // shader program on its first call.
        switch (i) {
            case 20:
                this.source = context;
                this.holder = new OverlayMatrices();
                return;
            default: {
                ArrayList expected;
                // A null context throws NullPointerException here, before any field is set.
                context.getClass();

                // Display order of categories; GP_STORE occurs several times, and some categories
                // present in the map below, such as FIND_MY_IPHONE, IMOVIE and ITUNES, are not in
                // this list.
                this.source = ListFactory.asList(new AppCategory[]{AppCategory.GP_STORE, AppCategory.APPLE_STORE, AppCategory.MUSIC, AppCategory.APPLE_TV, AppCategory.AMAZON, AppCategory.BOOKS, AppCategory.CALCULATOR, AppCategory.CALENDAR, AppCategory.CAMERA, AppCategory.CHROME, AppCategory.CLOCK, AppCategory.CLIPS, AppCategory.CONTACTS, AppCategory.GP_STORE, AppCategory.FACEBOOK, AppCategory.FACETIME, AppCategory.FILES, AppCategory.GP_STORE, AppCategory.GOOGLE, AppCategory.GOOGLE_MAPS, AppCategory.GOOGLE_PHOTO, AppCategory.GMAIL, AppCategory.HEALTH, AppCategory.GP_STORE, AppCategory.GP_STORE, AppCategory.INSTAGRAM, AppCategory.LINE, AppCategory.MAIL, AppCategory.MAPS, AppCategory.MESSAGES, AppCategory.MESSENGER, AppCategory.MUSIC, AppCategory.NOTES, AppCategory.NETFLIX, AppCategory.PHONE, AppCategory.PHOTOS, AppCategory.PINTEREST, AppCategory.PODCASTS, AppCategory.REMINDERS, AppCategory.REDDIT, AppCategory.SAFARI, AppCategory.SETTINGS, AppCategory.SNAPCHAT, AppCategory.SPOTIFY, AppCategory.TELEGRAM, AppCategory.TIKTOK, AppCategory.TWITTER, AppCategory.TWITCH, AppCategory.TUMBLR, AppCategory.WALLET, AppCategory.WATCH, AppCategory.WEATHER, AppCategory.WHATSAPP, AppCategory.YOUTUBE, AppCategory.ZOOM});

                String defaultDialerPackage;
                try {
                    // A missing telecom service makes getClass throw, and a null dialer becomes an
                    // empty string; either way PHONE gets an empty package and is later left out
                    // of store.
                    Object systemService = context.getSystemService("telecom");
                    systemService.getClass();
                    defaultDialerPackage = ((TelecomManager) systemService).getDefaultDialerPackage();
                    if (defaultDialerPackage == null) {
                        defaultDialerPackage = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    defaultDialerPackage = "";
                }

                String defaultSmsPackage;
                try {
                    defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
                    // getDefaultSmsPackage returns null when no default SMS app is set; getClass
                    // then throws and the catch turns that into an empty string, which keeps
                    // MESSAGES out of store.
                    defaultSmsPackage.getClass();
                } catch (Exception e) {
                    e.printStackTrace();
                    defaultSmsPackage = "";
                }

                // Vendor app store used for the store icon, by manufacturer
                String manufacturer = Build.MANUFACTURER;
                // The first matching manufacturer in the chain decides the package; any other
                // manufacturer gives an empty string, so APPLE_STORE is then kept out of store.
                String storePackage = StringChecks.matches(manufacturer, "huawei", true) ? "com.huawei.appmarket"
                        : StringChecks.matches(manufacturer, "oppo", true) ? "com.oppo.market"
                        : StringChecks.matches(manufacturer, "vivo", true) ? "com.bbk.appstore"
                        : StringChecks.matches(manufacturer, "xiaomi", true) ? "com.xiaomi.market"
                        : StringChecks.matches(manufacturer, "samsung", true) ? "com.sec.android.app.samsungapps" : "";

                // Each entry pairs a category with a candidate whose priority runs from 1 to 53 in
                // the listed order. An empty package name marks a category with no fixed app: it
                // stays in this map but never reaches store.
                Map result = CollectionMapsKt.createLinkedMap(new AppCandidateEntry[]{
                        new AppCandidateEntry(AppCategory.WHATSAPP, new AppCandidate(AppCategory.WHATSAPP, "com.whatsapp", 1f)),
                        new AppCandidateEntry(AppCategory.FACEBOOK, new AppCandidate(AppCategory.FACEBOOK, "com.facebook.katana", 2f)),
                        new AppCandidateEntry(AppCategory.YOUTUBE, new AppCandidate(AppCategory.YOUTUBE, "com.google.android.youtube", 3f)),
                        new AppCandidateEntry(AppCategory.INSTAGRAM, new AppCandidate(AppCategory.INSTAGRAM, "com.instagram.android", 4f)),
                        new AppCandidateEntry(AppCategory.MESSENGER, new AppCandidate(AppCategory.MESSENGER, "com.facebook.orca", 5f)),
                        new AppCandidateEntry(AppCategory.GMAIL, new AppCandidate(AppCategory.GMAIL, "com.google.android.gm", 6f)),
                        new AppCandidateEntry(AppCategory.TWITTER, new AppCandidate(AppCategory.TWITTER, "com.twitter.android", 7f)),
                        new AppCandidateEntry(AppCategory.AMAZON, new AppCandidate(AppCategory.AMAZON, "com.amazon.mShop.android.shopping", 8f)),
                        new AppCandidateEntry(AppCategory.GP_STORE, new AppCandidate(AppCategory.GP_STORE, "com.android.vending", 9f)),
                        new AppCandidateEntry(AppCategory.CAMERA, new AppCandidate(AppCategory.CAMERA, "com.android.camera", 10f)),
                        new AppCandidateEntry(AppCategory.PHOTOS, new AppCandidate(AppCategory.PHOTOS, "", 11f)),
                        new AppCandidateEntry(AppCategory.PHONE, new AppCandidate(AppCategory.PHONE, defaultDialerPackage, 12f)),
                        new AppCandidateEntry(AppCategory.CONTACTS, new AppCandidate(AppCategory.CONTACTS, "com.android.contacts", 13f)),
                        new AppCandidateEntry(AppCategory.MESSAGES, new AppCandidate(AppCategory.MESSAGES, defaultSmsPackage, 14f)),
                        new AppCandidateEntry(AppCategory.SETTINGS, new AppCandidate(AppCategory.SETTINGS, "com.android.settings", 15f)),
                        new AppCandidateEntry(AppCategory.CLOCK, new AppCandidate(AppCategory.CLOCK, "", 16f)),
                        new AppCandidateEntry(AppCategory.MAIL, new AppCandidate(AppCategory.MAIL, "com.samsung.android.email.provider", 17f)),
                        new AppCandidateEntry(AppCategory.SPOTIFY, new AppCandidate(AppCategory.SPOTIFY, "com.spotify.music", 18f)),
                        new AppCandidateEntry(AppCategory.TIKTOK, new AppCandidate(AppCategory.TIKTOK, "com.zhiliaoapp.musically", 19f)),
                        new AppCandidateEntry(AppCategory.NETFLIX, new AppCandidate(AppCategory.NETFLIX, "com.netflix.mediaclient", 20f)),
                        new AppCandidateEntry(AppCategory.TELEGRAM, new AppCandidate(AppCategory.TELEGRAM, "org.telegram.messenger", 21f)),
                        new AppCandidateEntry(AppCategory.SNAPCHAT, new AppCandidate(AppCategory.SNAPCHAT, "com.snapchat.android", 22f)),
                        new AppCandidateEntry(AppCategory.PINTEREST, new AppCandidate(AppCategory.PINTEREST, "com.pinterest", 23f)),
                        new AppCandidateEntry(AppCategory.LINE, new AppCandidate(AppCategory.LINE, "jp.naver.line.android", 24f)),
                        new AppCandidateEntry(AppCategory.CHROME, new AppCandidate(AppCategory.CHROME, "com.android.chrome", 25f)),
                        new AppCandidateEntry(AppCategory.MAPS, new AppCandidate(AppCategory.MAPS, "", 26f)),
                        new AppCandidateEntry(AppCategory.GOOGLE_MAPS, new AppCandidate(AppCategory.GOOGLE_MAPS, "com.google.android.apps.maps", 27f)),
                        new AppCandidateEntry(AppCategory.GOOGLE, new AppCandidate(AppCategory.GOOGLE, "com.google.android.googlequicksearchbox", 28f)),
                        new AppCandidateEntry(AppCategory.GOOGLE_PHOTO, new AppCandidate(AppCategory.GOOGLE_PHOTO, "com.google.android.apps.photos", 29f)),
                        new AppCandidateEntry(AppCategory.WEATHER, new AppCandidate(AppCategory.WEATHER, "", 30f)),
                        new AppCandidateEntry(AppCategory.TUMBLR, new AppCandidate(AppCategory.TUMBLR, "com.tumblr", 31f)),
                        new AppCandidateEntry(AppCategory.REDDIT, new AppCandidate(AppCategory.REDDIT, "com.reddit.frontpage", 32f)),
                        new AppCandidateEntry(AppCategory.TWITCH, new AppCandidate(AppCategory.TWITCH, "tv.twitch.android.app", 33f)),
                        new AppCandidateEntry(AppCategory.ZOOM, new AppCandidate(AppCategory.ZOOM, "us.zoom.videomeetings", 34f)),
                        new AppCandidateEntry(AppCategory.MUSIC, new AppCandidate(AppCategory.MUSIC, "com.sec.android.app.music", 35f)),
                        new AppCandidateEntry(AppCategory.NOTES, new AppCandidate(AppCategory.NOTES, "com.google.android.keep", 36f)),
                        new AppCandidateEntry(AppCategory.REMINDERS, new AppCandidate(AppCategory.REMINDERS, "com.google.android.apps.tasks", 37f)),
                        new AppCandidateEntry(AppCategory.CALCULATOR, new AppCandidate(AppCategory.CALCULATOR, "com.google.android.calculator", 38f)),
                        new AppCandidateEntry(AppCategory.CALENDAR, new AppCandidate(AppCategory.CALENDAR, "com.google.android.calendar", 39f)),
                        new AppCandidateEntry(AppCategory.FIND_MY_IPHONE, new AppCandidate(AppCategory.FIND_MY_IPHONE, "", 40f)),
                        new AppCandidateEntry(AppCategory.HEALTH, new AppCandidate(AppCategory.HEALTH, "com.google.android.apps.fitness", 41f)),
                        new AppCandidateEntry(AppCategory.WALLET, new AppCandidate(AppCategory.WALLET, "com.google.android.apps.walletnfcrel", 42f)),
                        new AppCandidateEntry(AppCategory.FILES, new AppCandidate(AppCategory.FILES, "com.android.documentsui", 43f)),
                        new AppCandidateEntry(AppCategory.SAFARI, new AppCandidate(AppCategory.SAFARI, "", 44f)),
                        new AppCandidateEntry(AppCategory.PODCASTS, new AppCandidate(AppCategory.PODCASTS, "com.google.android.apps.podcasts", 45f)),
                        new AppCandidateEntry(AppCategory.BOOKS, new AppCandidate(AppCategory.BOOKS, "com.google.android.apps.books", 46f)),
                        new AppCandidateEntry(AppCategory.CLIPS, new AppCandidate(AppCategory.CLIPS, "", 47f)),
                        new AppCandidateEntry(AppCategory.APPLE_TV, new AppCandidate(AppCategory.APPLE_TV, "com.apple.atve.androidtv.appletv", 48.0f)),
                        new AppCandidateEntry(AppCategory.APPLE_STORE, new AppCandidate(AppCategory.APPLE_STORE, storePackage, 49.0f)),
                        new AppCandidateEntry(AppCategory.WATCH, new AppCandidate(AppCategory.WATCH, "", 50.0f)),
                        new AppCandidateEntry(AppCategory.IMOVIE, new AppCandidate(AppCategory.IMOVIE, "", 51.0f)),
                        new AppCandidateEntry(AppCategory.ITUNES, new AppCandidate(AppCategory.ITUNES, "", 52.0f)),
                        new AppCandidateEntry(AppCategory.FACETIME, new AppCandidate(AppCategory.FACETIME, "", 53.0f))});
                this.holder = result;
                // Store starts empty and is filled only from the map just built, so it always
                // reflects the dialer, SMS and store packages resolved above.
                this.store = new ArrayList<>();

                // Copies a candidate only if its package name is non-empty; PHOTOS, CLOCK, MAPS
                // and the other entries built with "" are skipped. None of the priorities above is
                // -1, so only the package test filters here.
                for (Map.Entry<AppCategory, AppCandidate> entry : ((Map<AppCategory, AppCandidate>) this.holder).entrySet()) {
                    if (entry.getValue().priority != -1f && entry.getValue().info.packageName.length() > 0) {
                        ((ArrayList) this.store).add(entry.getValue());
                    }
                }

                expected = (ArrayList) this.store;
                // With zero or one candidate there is nothing to order, so the comparator runs
                // only when at least two remain.
                if (expected.size() > 1) {
                    java.util.Collections.sort(expected, new DateComparator(11));
                }
                return;
            }
        }
    }

    public ThemeAppMapper(EventName source, String name, ArrayList list) {
        this.source = source;
        this.holder = list;
        Locale locale = Locale.ENGLISH;
        this.store = name.toLowerCase(locale);
    }

    public ThemeAppMapper(StepHandler step, StepMapping map, StepPriority priority) {
        this.store = step;
        this.holder = map;
        this.source = priority;
    }

    /**
     * Frames arrive through onBytesReceived, onStopped, onReady and onFlush and go to the
     * FrameQueue in holder. The same executor given to the queue is also kept in store, so onFlush
     * and onFrameReady post their tasks to it, and callback is kept in source for the flush task.
     */
    public ThemeAppMapper(FrameSource frameSource, FrameStage callback, FrameStage outputCallback, GlExecutor executor) {
        this.source = callback;
        this.holder = new FrameQueue(frameSource, outputCallback, executor);
        this.store = executor;
    }

    /**
     * Each space is passed through ColorAdaptation.adapt when its model matches the constant, and
     * the adapted spaces become source and holder. The per-channel scale in store is derived only
     * for intent 3.
     */
    public ThemeAppMapper(ColorSpaceInfo from, ColorSpaceInfo to, int intent) {
        ColorSpaceInfo adaptedFrom = ColorModels.modelEquals(from.modelId, 12884901888L) ? ColorAdaptation.adapt(from) : from;
        ColorSpaceInfo adaptedTo = ColorModels.modelEquals(to.modelId, 12884901888L) ? ColorAdaptation.adapt(to) : to;
        float[] whitePoint = KotlinChecks.defaultWhitePoint;
        float[] transform;
        if (intent == 3) {
            boolean fromRgb = ColorModels.modelEquals(from.modelId, 12884901888L);
            boolean toRgb = ColorModels.modelEquals(to.modelId, 12884901888L);
            // Scale only when exactly one of the two spaces is RGB
            if ((!fromRgb || !toRgb) && (fromRgb || toRgb)) {
                // The cast holds because exactly one side has the matching model here; its white
                // point is read from whichever side that is.
                WhitePoint rgbWhitePoint = ((RgbColorSpaceInfo) (!fromRgb ? to : from)).whitePoint;
                float[] sourceWhite;
                if (fromRgb) {
                    sourceWhite = rgbWhitePoint.toXyz();
                } else {
                    sourceWhite = whitePoint;
                }
                if (toRgb) {
                    whitePoint = rgbWhitePoint.toXyz();
                }
                // Example: if only from matches, sourceWhite is that white point in XYZ and
                // whitePoint stays defaultWhitePoint, so each factor is rgbWhite[i] / default[i].
                // If only to matches, the factors are default[i] / rgbWhite[i]. Both give 1 per
                // channel when the two white points coincide.
                transform = new float[]{sourceWhite[0] / whitePoint[0], sourceWhite[1] / whitePoint[1], sourceWhite[2] / whitePoint[2]};
            } else {
                transform = null;
            }
        } else {
            // Any other intent leaves store null, and applyColorScale then skips the scaling step.
            transform = null;
        }
        this.source = adaptedFrom;
        this.holder = adaptedTo;
        this.store = transform;
    }

    /**
     * Generic path for groups whose fields need no preparation, such as the notification, emoji,
     * theme-callback, media-event, install-failure and drawable-conversion methods; the caller
     * must pass objects of the types those methods cast to.
     */
    public ThemeAppMapper(Object obj, Object obj2, Object obj3) {
        this.source = obj;
        this.holder = obj2;
        this.store = obj3;
    }

    public ThemeAppMapper() {
    }

    /**
     * Removes a whole DeletableSpan in one key press instead of one character. It returns false
     * and changes nothing when a modifier key is held, there is no cursor, text is selected, or no
     * span touches the cursor.
     */
    public static boolean deleteSpanOnBackspace(Editable editable, KeyEvent event, boolean forwardDelete) {
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) return false;
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1) return false;
        if (selectionStart != selectionEnd) return false;
        DeletableSpan[] spans = editable.getSpans(selectionStart, selectionEnd, DeletableSpan.class);
        if (spans == null || spans.length <= 0) return false;

        for (DeletableSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);

            // Example with a span over [3,7): backspace with the cursor at 7 matches spanEnd,
            // forward delete at 3 matches spanStart, and a cursor at 5 is strictly inside, so it
            // matches either way. Backspace at 3 or forward delete at 7 leave the span alone. Only
            // the first matching span is deleted.
            if ((forwardDelete && spanStart == selectionStart) || (!forwardDelete && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd)) {
                editable.delete(spanStart, spanEnd);
                return true;
            }
        }

        return false;
    }

    @Override
    public void showPercent(int percent, String type) {
        // throwUninitializedPropertyAccessException always throws; the throw null after it only
        // ends the branch for the compiler. The same pattern guards binding in onThemeApplied.
        CardBinding helper = ((InstallControlFragment) this.source).binding;

        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Example: percent 42 shows "42%" on the install button.
        helper.secondary.installButton.setText(percent + "%");
    }

    @Override
    public void onThemeApplied(String message, String a) {
        // message must be non-null, as getClass throws otherwise. The fragment's visible flag is
        // cleared before the toast is shown on the activity kept in store.
        message.getClass();
        InstallControlFragment fragment = (InstallControlFragment) this.source;
        fragment.visible = false;
        boolean blocked = a.equals("Blocked");
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.store;

        if (blocked) {
            Toast.makeText(activity, R.string.apply_theme_fail, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, R.string.apply_theme_fail, Toast.LENGTH_LONG).show();
        }

        CardBinding helper = fragment.binding;

        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The install card is enabled again once the failure has been reported.
        helper.secondary.installCard.setEnabled(true);
    }

    @Override
    public void onLoadCompletedEvent(int s, MediaPeriodKey shader, MediaLoadData view) {
        // Each media event first passes updateMediaPeriod; if the period can't be mapped the event
        // is dropped, otherwise it goes through the current dispatcher with start and end times
        // mapped by adjustMediaLoadTimes.
        if (updateMediaPeriod(s, shader)) {
            ((MediaEventDispatcher) this.holder).loadCompleted(adjustMediaLoadTimes(view));
        }
    }

    @Override
    public DensityScope getBinding() {
        return (DensityScope) this.source;
    }

    @Override
    public long getCurrentTimeMillis() {
        // No clock is read: the value is the size of the layout node in store, converted by
        // RemoteConfigService.toLong.
        return RemoteConfigService.toLong(((LayoutNodeState) this.store).size);
    }

    @Override
    public void onLoadStartedEvent(int c, MediaPeriodKey view, TrackKind r, MediaLoadData span) {
        // Same mapping gate as onLoadCompletedEvent; the track kind r is passed on unchanged.
        if (updateMediaPeriod(c, view)) {
            ((MediaEventDispatcher) this.holder).loadStarted(r, adjustMediaLoadTimes(span));
        }
    }

    /**
     * Composites the overlay layers into the framebuffer of scene, one textured quad per layer,
     * using the Context and OverlayMatrices set up by case 20 of the Context constructor. It
     * issues GLES20 calls directly, so it must run on a thread with a current GL context.
     */
    public void drawTextures(ImmutableList list, TextureFrame scene) throws TrackFormat {
        OverlayMatrices command = (OverlayMatrices) this.holder;

        // The program is built once and cached in store; failing to read the shader assets comes
        // out as TrackFormat wrapping the IOException.
        if ((ShaderProgram) this.store == null) {
            try {
                ShaderProgram sprite = new ShaderProgram((Context) this.source, "shaders/vertex_shader_transformation_es2.glsl", "shaders/fragment_shader_alpha_scale_es2.glsl");
                this.store = sprite;
                // The vertex buffer spans the normalized coordinate bounds and the texture
                // transform stays identity; later draws change only the per-layer uniforms.
                sprite.setVertexBuffer(androidx.media3.common.util.GlUtil.getNormalizedCoordinateBounds());
                ((ShaderProgram) this.store).setMatrixUniform("uTexTransformationMatrix", androidx.media3.common.util.GlUtil.create4x4IdentityMatrix());
            } catch (IOException e) {
                throw new TrackFormat(e);
            }
        }

        int i = scene.framebufferId;
        int k = scene.height;
        int j = scene.width;
        // Binds the target framebuffer at the scene's size, and outputSize is saved because each
        // layer's size ratio divides by it.
        GlOutput.focusFramebuffer(i, j, k);
        command.outputSize = new FrameSize(j, k);
        // The output is cleared once, before any layer, so every layer composites over a cleared
        // target.
        GlOutput.clearOutput();
        ShaderProgram val = (ShaderProgram) this.store;
        val.getClass();
        GLES20.glUseProgram(val.programId);
        GlHelper.checkGlError();
        // This capability is enabled for the whole layer loop and disabled after it, and
        // glBlendFuncSeparate sets separate factors for color and alpha while layers draw.
        GLES20.glEnable(3042);
        GLES20.glBlendFuncSeparate(770, 771, 1, 771);
        GlHelper.checkGlError();
        int l;

        // Runs from the last element to the first, so element 0 is drawn last and ends up over the
        // others.
        for (l = list.size() - 1; l >= 0; --l) {
            OverlayLayer player = (OverlayLayer) list.get(l);
            ShaderProgram comp = (ShaderProgram) this.store;
            comp.getClass();
            TextureFrame scene2 = player.texture;
            // The layer's texture is bound to unit 0 and exposed to the shader as uTexSampler.
            comp.setTextureUniform(scene2.textureId, 0, "uTexSampler");
            FrameSize dev = new FrameSize(scene2.width, scene2.height);
            OverlaySettings track = player.settings;
            float[] sint = (float[]) command.aspectRatioMatrix;
            // These matrices are fields of the one OverlayMatrices reused for every layer. Each is
            // reset to identity before this layer's values go in.
            Matrix.setIdentityM(sint, 0);
            float[] g = (float[]) command.translationMatrix;
            Matrix.setIdentityM(g, 0);
            float[] c = (float[]) command.anchorMatrix;
            Matrix.setIdentityM(c, 0);
            float[] sint2 = (float[]) command.scaleMatrix;
            Matrix.setIdentityM(sint2, 0);
            float[] h = (float[]) command.inverseScaleMatrix;
            Matrix.setIdentityM(h, 0);
            float[] e = (float[]) command.rotationMatrix;
            Matrix.setIdentityM(e, 0);
            float[] f = (float[]) command.aspectFixMatrix;
            Matrix.setIdentityM(f, 0);
            float[] d = (float[]) command.inverseAspectFixMatrix;
            Matrix.setIdentityM(d, 0);
            float[] w = (float[]) command.transformationMatrix;
            Matrix.setIdentityM(w, 0);

            // Offset, scale and anchor are pairs of Float read from the layer's settings; the
            // casts fail if any pair holds another type.
            Pair pair = (Pair) track.offset;
            Matrix.translateM(g, 0, ((Float) pair.first).floatValue(), ((Float) pair.second).floatValue(), 0f);
            ListFactory.checkNotNull((FrameSize) command.outputSize);
            FrameSize scale = (FrameSize) command.outputSize;

            // Ratio of layer size to output size; a layer exactly as large as the output gets
            // factors 1 and 1, so sint stays identity.
            float scaleX = dev.width / scale.width;
            float affineScaleY = dev.height / scale.height;
            Matrix.scaleM(sint, 0, scaleX, affineScaleY, 1f);
            Pair trackable = (Pair) track.scale;
            Matrix.scaleM(sint2, 0, ((Float) trackable.first).floatValue(), ((Float) trackable.second).floatValue(), 1f);
            // h holds the inverse of the layer scale and d the inverse of the aspect fix in f, so
            // each can undo its partner around the rotation and anchor steps.
            Matrix.invertM(h, 0, sint2, 0);
            pair = (Pair) track.anchor;
            // The anchor is negated, so this translation moves the anchor point to the origin.
            Matrix.translateM(c, 0, ((Float) pair.first).floatValue() * -1f, ((Float) pair.second).floatValue() * -1f, 0f);
            // rotateM with angle 0 leaves e as identity.
            Matrix.rotateM(e, 0, 0f, 0f, 0f, 1f);
            Matrix.scaleM(f, 0, dev.height / dev.width, 1f, 1f);
            Matrix.invertM(d, 0, f, 0);
            // Each multiplyMM right-multiplies w, so w ends as g·sint·sint2·c·h·f·e·d·sint2. On a
            // vertex the rightmost factor acts first: layer scale, inverse aspect fix, rotation,
            // aspect fix, inverse scale, anchor shift, scale again, size ratio, then offset.
            Matrix.multiplyMM(w, 0, w, 0, g, 0);
            Matrix.multiplyMM(w, 0, w, 0, sint, 0);
            Matrix.multiplyMM(w, 0, w, 0, sint2, 0);
            Matrix.multiplyMM(w, 0, w, 0, c, 0);
            Matrix.multiplyMM(w, 0, w, 0, h, 0);
            Matrix.multiplyMM(w, 0, w, 0, f, 0);
            Matrix.multiplyMM(w, 0, w, 0, e, 0);
            Matrix.multiplyMM(w, 0, w, 0, d, 0);
            Matrix.multiplyMM(w, 0, w, 0, sint2, 0);
            comp.setMatrixUniform("uTransformationMatrix", w);
            // Alpha scale 1 leaves each layer's texture alpha unchanged.
            comp.setFloatUniform(1f, "uAlphaScale");
            comp.bindAttributesAndUniforms();
            // Draws the four vertices of the buffer set at shader creation, then checks for a GL
            // error before the next layer.
            GLES20.glDrawArrays(5, 0, 4);
            GlHelper.checkGlError();
        }

        GLES20.glDisable(3042);
        GlHelper.checkGlError();
    }

    /**
     * Builds and posts a notification from the message parameters in store, using the service in
     * holder and the executor in source. It returns true when the message asks for no UI or a
     * notification was posted, and false when this app's own process is in the foreground and the
     * keyguard isn't restricting input.
     */
    public boolean showNotification() {
        if (((MultiHandler) this.store).getBoolean("gcm.n.noui")) {
            return true;
        }

        FirebaseMessagingService context_book = (FirebaseMessagingService) this.holder;
        KeyguardManager km = (KeyguardManager) context_book.getSystemService(Context.KEYGUARD_SERVICE);

        // While the keyguard restricts input the foreground check is skipped, so the notification
        // is always built.
        if (km.inKeyguardRestrictedInputMode()) {
            // Keyguard is restricting and the user can't interact with the app
        } else {
            if (!PlatformVersion.isAtLeastLollipop()) {
                SystemClock.sleep(10L);
            }

            // Looks for this process among the running ones; a null list or no matching pid falls
            // through to building the notification.
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) context_book.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();

            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid != pid) {
                        continue;
                    }

                    // App in the foreground: no notification is shown
                    if (info.importance == 100) {
                        return false;
                    }

                    // Only this app's process matters, so the search stops at the first pid match
                    // whatever its importance.
                    break;
                }
            }
        }

        String stringExtra = ((MultiHandler) this.store).getRawValue("gcm.n.image");
        ImageDownload remoteImage;

        // A malformed URL only logs a warning; the notification then goes out without an image.
        if (!TextUtils.isEmpty(stringExtra)) {
            try {
                remoteImage = new ImageDownload(new URL(stringExtra));
            } catch (MalformedURLException e) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + stringExtra);
                remoteImage = null;
            }
        } else {
            remoteImage = null;
        }

        // The decode starts here, before the rest of the build, so it runs on the executor while
        // the fields below are filled; the result is awaited near the end.
        if (remoteImage != null) {
            ExecutorService executor = (ExecutorService) this.source;
            TaskCompletionSource decodeImageTask = new TaskCompletionSource<>();
            remoteImage.future = executor.submit(new ImageDecodeTask(10, remoteImage, decodeImageTask));
            remoteImage.task = decodeImageTask.getTask();
        }

        FirebaseMessagingService context_remote = (FirebaseMessagingService) this.holder;
        MultiHandler multiptr = (MultiHandler) this.store;
        PackageManager pkgMgr = context_remote.getPackageManager();
        String pkgName = context_remote.getPackageName();
        BaseBundle bundle = null;

        // Manifest meta-data supplies defaults for channel, icon and color. When it can't be read,
        // Bundle.EMPTY is used so the later lookups return their default values instead of
        // failing.
        try {
            ApplicationInfo appInfo = pkgMgr.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);

            if (appInfo != null) {
                bundle = appInfo.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
        }

        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }

        String android_channel_id = multiptr.getRawValue("gcm.n.android_channel_id");

        // On API 26 and up, for apps targeting 26 and up: use the message's channel if it exists,
        // then the manifest default if it exists, then the fallback channel, which is created the
        // first time it is needed. Otherwise, or if the app info can't be read, the channel stays
        // null.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                ApplicationInfo applicationInfo = context_remote.getPackageManager().getApplicationInfo(context_remote.getPackageName(), 0);
                if (applicationInfo.targetSdkVersion >= 26) {
                    NotificationManager notificationManager = context_remote.getSystemService(NotificationManager.class);

                    if (!TextUtils.isEmpty(android_channel_id)) {
                        if (notificationManager.getNotificationChannel(android_channel_id) == null) {
                            Log.w("FirebaseMessaging", "Notification Channel requested (" + android_channel_id + ") has not been created by the app. Manifest configuration, or default, value will be used.");
                            android_channel_id = null;
                        }
                    } else {
                        android_channel_id = null;
                    }

                    if (android_channel_id == null) {
                        android_channel_id = bundle.getString("com.google.firebase.messaging.default_notification_channel_id");
                        if (!TextUtils.isEmpty(android_channel_id)) {
                            if (notificationManager.getNotificationChannel(android_channel_id) == null) {
                                Log.w("FirebaseMessaging", "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.");
                                android_channel_id = null;
                            }
                        } else {
                            Log.w("FirebaseMessaging", "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.");
                            android_channel_id = null;
                        }
                    }

                    if (android_channel_id == null) {
                        if (ChannelCompat.getFallbackChannel(notificationManager) == null) {
                            // The channel label is a string resource looked up by name; an id of 0
                            // means it doesn't exist and the literal "Misc" is used.
                            int stringId = context_remote.getResources().getIdentifier("fcm_fallback_notification_channel_label", "string", context_remote.getPackageName());
                            String channelName;

                            if (stringId == 0) {
                                Log.e("FirebaseMessaging", "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
                                channelName = "Misc";
                            } else {
                                channelName = context_remote.getString(stringId);
                            }

                            notificationManager.createNotificationChannel(ChannelCompat.createFallbackChannel(channelName));
                        }

                        android_channel_id = "fcm_fallback_notification_channel";
                    }
                } else {
                    android_channel_id = null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                android_channel_id = null;
            }
        } else {
            android_channel_id = null;
        }

        // requestCodes is shared and incremented for every PendingIntent built below, so the
        // content and dismiss intents get distinct request codes.
        AtomicInteger resId = NotificationHelper.requestCodes;
        String name = context_remote.getPackageName();
        Resources resources = context_remote.getResources();
        PackageManager packageManager = context_remote.getPackageManager();
        NotificationBuilderCompat builder = new NotificationBuilderCompat(context_remote, android_channel_id);
        // Title and body are resolved with the app's resources and package name and shortened by
        // limitCharSequenceLength; a non-empty body also becomes the text of an expanded style.
        String title = multiptr.getLocalizedString(resources, name, "gcm.n.title");

        if (!TextUtils.isEmpty(title)) {
            builder.contentTitle = NotificationBuilderCompat.limitCharSequenceLength(title);
        }

        String body = multiptr.getLocalizedString(resources, name, "gcm.n.body");
        if (!TextUtils.isEmpty(body)) {
            builder.contentText = NotificationBuilderCompat.limitCharSequenceLength(body);
            ExpandedTextStyle builderStyle = new ExpandedTextStyle();
            builderStyle.text = NotificationBuilderCompat.limitCharSequenceLength(body);
            builder.setStyle(builderStyle);
        }

        String icon = multiptr.getRawValue("gcm.n.icon");
        int iconId = 0;
        boolean iconFound = false;
        // Icon fallback order: named drawable, named mipmap, manifest default icon, the app's own
        // icon, then the platform default app icon. A candidate is kept only if its id is non-zero
        // and isValidIcon accepts it.
        if (!TextUtils.isEmpty(icon)) {
            iconId = resources.getIdentifier(icon, "drawable", name);
            if (iconId != 0 && NotificationHelper.isValidIcon(resources, iconId)) {
                iconFound = true;
            } else {
                iconId = resources.getIdentifier(icon, "mipmap", name);
                if (iconId != 0 && NotificationHelper.isValidIcon(resources, iconId)) {
                    iconFound = true;
                } else {
                    Log.w("FirebaseMessaging", "Icon resource " + icon + " not found. Notification will use default icon.");
                }
            }
        }

        if (!iconFound) {
            iconId = bundle.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (iconId == 0 || !NotificationHelper.isValidIcon(resources, iconId)) {
                try {
                    iconId = packageManager.getApplicationInfo(name, 0).icon;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
                }
            }

            if (iconId == 0 || !NotificationHelper.isValidIcon(resources, iconId)) {
                iconId = android.R.drawable.sym_def_app_icon;
            }
        }

        builder.notification.icon = iconId;

        String soundName = multiptr.getRawValue("gcm.n.sound2");
        if (TextUtils.isEmpty(soundName)) {
            soundName = multiptr.getRawValue("gcm.n.sound");
        }

        Uri sound;
        if (TextUtils.isEmpty(soundName)) {
            sound = null;
        } else if (!"default".equals(soundName) && resources.getIdentifier(soundName, "raw", name) != 0) {
            sound = Uri.parse("android.resource://" + name + "/raw/" + soundName);
        } else {
            sound = RingtoneManager.getDefaultUri(2);
        }

        if (sound != null) {
            Notification notification = builder.notification;
            notification.sound = sound;
            notification.audioStreamType = -1;
            notification.audioAttributes = new android.media.AudioAttributes.Builder().setContentType(4).setUsage(5).build();
        }

        // Click target order: click_action as an action limited to this package, then
        // link_android, then link as an ACTION_VIEW URI, then the app's launch intent. With none
        // of these there is no content intent.
        String clickAction = multiptr.getRawValue("gcm.n.click_action");
        Intent intent;
        if (!TextUtils.isEmpty(clickAction)) {
            intent = new Intent(clickAction);
            intent.setPackage(name);
            intent.setFlags(0x10000000);
        } else {
            String link = multiptr.getRawValue("gcm.n.link_android");
            if (TextUtils.isEmpty(link)) {
                link = multiptr.getRawValue("gcm.n.link");
            }

            Uri uri;
            if (!TextUtils.isEmpty(link)) {
                uri = Uri.parse(link);
            } else {
                uri = null;
            }

            if (uri != null) {
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setPackage(name);
                intent1.setData(uri);
                intent = intent1;
            } else {
                intent = packageManager.getLaunchIntentForPackage(name);
                if (intent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app");
                }
            }
        }

        PendingIntent pendingIntent_book;

        if (intent == null) {
            pendingIntent_book = null;
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle messageData = (Bundle) multiptr.target;
            Bundle bundle_book = new Bundle(messageData);

            // Copies the message data and drops keys with the reserved prefixes google.c., gcm.n.
            // and gcm.notification., so only custom data reaches the opened activity. The loop
            // reads messageData while removing from the copy, so the set being iterated is never
            // changed.
            for (String key : messageData.keySet()) {
                if (key.startsWith("google.c.") || key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                    bundle_book.remove(key);
                }
            }

            intent.putExtras(bundle_book);
            // With google.c.a.e set, the filtered message data is also attached as
            // gcm.n.analytics_data, and a dismiss intent is built below.
            if (multiptr.getBoolean("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", multiptr.filterMessageData());
            }

            pendingIntent_book = PendingIntent.getActivity(context_remote, resId.incrementAndGet(), intent, 1140850688);
        }

        builder.contentIntent = pendingIntent_book;
        PendingIntent dismissPendingIntent;
        if (!multiptr.getBoolean("google.c.a.e")) {
            dismissPendingIntent = null;
        } else {
            // The dismiss broadcast wraps a NOTIFICATION_DISMISS intent carrying the filtered data
            // inside a RECEIVE intent addressed to this package.
            Intent wrappedIntent = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS")
                    .putExtras(multiptr.filterMessageData());
            Intent dismissIntent = new Intent("com.google.android.c2dm.intent.RECEIVE")
                    .setPackage(context_remote.getPackageName())
                    .putExtra("wrapped_intent", wrappedIntent);
            dismissPendingIntent = PendingIntent.getBroadcast(context_remote, resId.incrementAndGet(), dismissIntent, 1140850688);
        }

        if (dismissPendingIntent != null) {
            builder.notification.deleteIntent = dismissPendingIntent;
        }

        // Color order: the parsed gcm.n.color, then the manifest color resource. An unparsable
        // string or a missing resource is logged, and the builder color then stays unset.
        String color = multiptr.getRawValue("gcm.n.color");
        Integer colorValue = null;
        if (!TextUtils.isEmpty(color)) {
            try {
                colorValue = Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                Log.w("FirebaseMessaging", "Color is invalid: " + color + ". Notification will use default color.");
            }
        }

        if (colorValue == null) {
            int colorResId = bundle.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if (colorResId != 0) {
                try {
                    colorValue = androidx.core.content.ContextCompat.getColor(context_remote, colorResId);
                } catch (Resources.NotFoundException e) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.");
                    colorValue = null;
                }
            }
        }

        if (colorValue != null) {
            builder.color = colorValue;
        }

        // Flag 16 is set unless gcm.n.sticky is true, and local_only is copied straight into the
        // builder.
        builder.setFlag(16, !multiptr.getBoolean("gcm.n.sticky"));
        builder.localOnly = multiptr.getBoolean("gcm.n.local_only");
        String ticker = multiptr.getRawValue("gcm.n.ticker");
        if (ticker != null) {
            builder.notification.tickerText = NotificationBuilderCompat.limitCharSequenceLength(ticker);
        }

        // Only values from -2 through 2 are applied; 3, for example, logs a warning and leaves the
        // builder's priority unchanged.
        Integer notifyPriority = multiptr.getInteger("gcm.n.notification_priority");
        Integer priority;
        if (notifyPriority != null) {
            if (notifyPriority < -2 || notifyPriority > 2) {
                Log.w("FirebaseMessaging", "notificationPriority is invalid " + notifyPriority + ". Skipping setting notificationPriority.");
                priority = null;
            } else {
                priority = notifyPriority;
            }
        } else {
            priority = null;
        }

        if (priority != null) {
            builder.priority = priority;
        }

        // Visibility accepts -1 through 1 and the count accepts 0 or more; other values are logged
        // and skipped.
        Integer visibility = multiptr.getInteger("gcm.n.visibility");
        Integer notificationVisibility;
        if (visibility != null) {
            if (visibility < -1 || visibility > 1) {
                Log.w("NotificationParams", "visibility is invalid: " + visibility + ". Skipping setting visibility.");
                visibility = null;
            }

            notificationVisibility = visibility;
        } else {
            notificationVisibility = null;
        }

        if (notificationVisibility != null) {
            builder.visibility = notificationVisibility;
        }

        Integer notificationCount = multiptr.getInteger("gcm.n.notification_count");
        Integer validCount;
        if (notificationCount != null) {
            if (notificationCount < 0) {
                Log.w("FirebaseMessaging", "notificationCount is invalid: " + notificationCount + ". Skipping setting notificationCount.");
                notificationCount = null;
            }

            validCount = notificationCount;
        } else {
            validCount = null;
        }

        if (validCount != null) {
            builder.number = validCount;
        }

        String eventTimeValue = multiptr.getRawValue("gcm.n.event_time");

        Long eventTime = null;
        // event_time must parse as a long; when it does, showWhen is turned on and the value goes
        // into notification.when.
        if (!TextUtils.isEmpty(eventTimeValue)) {
            try {
                eventTime = Long.parseLong(eventTimeValue);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + MultiHandler.stripGcmPrefix("gcm.n.event_time") + "(" + eventTimeValue + ") into a long");
            }
        }

        if (eventTime != null) {
            builder.showWhen = true;
            builder.notification.when = eventTime;
        }

        long[] vibrateTimings = null;
        JSONArray vibrateTimingsArray = multiptr.getJsonArray("gcm.n.vibrate_timings");
        // Vibrate timings need at least two entries, and a shorter array throws inside the try and
        // is skipped. optLong yields 0 for an item that isn't a number instead of failing.
        if (vibrateTimingsArray != null) {
            try {
                if (vibrateTimingsArray.length() <= 1) {
                    throw new JSONException("vibrateTimings have invalid length");
                }

                int vibrateTimingsLength = vibrateTimingsArray.length();
                vibrateTimings = new long[vibrateTimingsLength];

                for (int index = 0; index < vibrateTimingsLength; ++index) {
                    vibrateTimings[index] = vibrateTimingsArray.optLong(index);
                }
            } catch (JSONException | NumberFormatException e) {
                Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + vibrateTimingsArray + ". Skipping setting vibrateTimings.");
                vibrateTimings = null;
            }
        }

        if (vibrateTimings != null) {
            builder.notification.vibrate = vibrateTimings;
        }

        JSONArray lightSettingsArray = multiptr.getJsonArray("gcm.n.light_settings");
        int[] lightSettings;
        if (lightSettingsArray != null) {
            lightSettings = new int[3];

            try {
                // Light settings need exactly three entries: a color string, an on time and an off
                // time in ms. Color.parseColor throws IllegalArgumentException on a bad string,
                // caught along with the -16777216 check below.
                if (lightSettingsArray.length() != 3) {
                    throw new JSONException("lightSettings don't have all three fields");
                }

                int lightColor = Color.parseColor(lightSettingsArray.optString(0));
                if (lightColor == -16777216) {
                    throw new IllegalArgumentException("Transparent color is invalid");
                }

                lightSettings[0] = lightColor;
                lightSettings[1] = lightSettingsArray.optInt(1);
                lightSettings[2] = lightSettingsArray.optInt(2);
            } catch (IllegalArgumentException e) {
                Log.w("NotificationParams", "LightSettings is invalid: " + lightSettingsArray + ". " + e.getMessage() + ". Skipping setting LightSettings");
                lightSettings = null;
            } catch (JSONException e) {
                Log.w("NotificationParams", "LightSettings is invalid: " + lightSettingsArray + ". Skipping setting LightSettings");
                lightSettings = null;
            }
        } else {
            lightSettings = null;
        }

        if (lightSettings != null) {
            int ledColor = lightSettings[0];
            int ledOnMs = lightSettings[1];
            int ledOffMs = lightSettings[2];
            Notification notification = builder.notification;
            notification.ledARGB = ledColor;
            notification.ledOnMS = ledOnMs;
            notification.ledOffMS = ledOffMs;
            // Bit 1 of flags is set only when both the on and off times are non-zero and is
            // cleared otherwise, keeping every other bit. Example: on 500, off 1000 sets it; on
            // 500, off 0 clears it.
            notification.flags = (ledOnMs != 0 && ledOffMs != 0 ? 1 : 0) | ~1 & notification.flags;
        }

        // defaults gets 1 for default_sound, 2 for default_vibrate_timings and 4 for
        // default_light_settings. Example: sound plus lights gives 5, and since 4 is present, flag
        // bit 1 is set as well.
        int defaults = multiptr.getBoolean("gcm.n.default_sound") ? 1 : 0;

        if (multiptr.getBoolean("gcm.n.default_vibrate_timings")) {
            defaults |= 2;
        }

        if (multiptr.getBoolean("gcm.n.default_light_settings")) {
            defaults |= 4;
        }

        Notification notification = builder.notification;
        notification.defaults = defaults;
        if ((defaults & 4) != 0) {
            notification.flags |= 1;
        }

        String tagValue = multiptr.getRawValue("gcm.n.tag");
        // Without a tag each notification gets a unique "FCM-Notification:" plus uptime tag. With
        // a tag, a later message with the same tag replaces the earlier one, since the id passed
        // to notify is always 0.
        String tag = TextUtils.isEmpty(tagValue) ? "FCM-Notification:" + SystemClock.uptimeMillis() : tagValue;

        if (remoteImage != null) {
            try {
                // Waits up to 5 seconds for the decode started earlier. A failed download is only
                // logged; an interrupt or timeout closes the download, and an interrupt restores
                // the thread's flag. In all three cases the notification is still posted, without
                // the image.
                Bitmap bitmap = (Bitmap) Tasks.await(Preconditions.checkNotNull(remoteImage.task), 5L, TimeUnit.SECONDS);
                builder.setLargeIcon(bitmap);
                ExpandedPictureStyle pictureStyle = new ExpandedPictureStyle();
                pictureStyle.picture = bitmap == null ? null : IconCompat.createWithBitmap(bitmap);
                pictureStyle.largeIcon = null;
                pictureStyle.largeIconSet = true;
                builder.setStyle(pictureStyle);
            } catch (ExecutionException e) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.getCause());
            } catch (InterruptedException e) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
                remoteImage.close();
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
                remoteImage.close();
            }
        }

        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Showing notification");
        }

        ((NotificationManager) ((FirebaseMessagingService) this.holder)
                .getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(tag, 0, builder.build());
        return true;
    }

    @Override
    public LayoutDir getLayoutDirection() {
        // Reads the direction from the owner of the layout node held by the LayoutScope in holder.
        return ((LayoutNodeState) ((LayoutScope) this.holder).node).owner.layoutDirection;
    }

    /**
     * The low two bits of glyphFlags cache whether Paint can draw this emoji: 0 means untested, 1
     * no glyph, 2 glyph present; the 4 bit is kept. Example: flags 4 and hasGlyph true give 4|2 =
     * 6, and 6 & 3 == 2 returns true. Later calls reuse the cached bits without touching Paint.
     */
    public boolean hasGlyphForSpan(CharSequence text, int start, int end, EmojiMetadata shader) {
        if ((shader.glyphFlags & 3) == 0) {
            GlyphChecker glyphHelper = (GlyphChecker) this.store;
            MetadataItem unicode = shader.metadataItem();
            int unicodeStart = unicode.fieldOffset(8);
            if (unicodeStart != 0) {
                unicode.buffer.getShort(unicodeStart + unicode.position);
            }

            glyphHelper.getClass();
            // The StringBuilder is kept per thread and cleared before each use, so concurrent
            // callers never share one.
            ThreadLocal builderCache = GlyphChecker.builderCache;
            if (builderCache.get() == null) {
                builderCache.set(new StringBuilder());
            }

            StringBuilder stringBuilder = (StringBuilder) builderCache.get();
            stringBuilder.setLength(0);

            // Copies chars [start, end), so the whole span, variation selectors included, is
            // tested as one string.
            for (int i = start; i < end; i++) {
                stringBuilder.append(text.charAt(i));
            }

            Paint paint = glyphHelper.paint;
            String glyphText = stringBuilder.toString();
            boolean hasGlyph = paint.hasGlyph(glyphText);
            int keptFlags = shader.glyphFlags & 4;
            shader.glyphFlags = hasGlyph ? keptFlags | 2 : keptFlags | 1;
        }

        return (shader.glyphFlags & 3) == 2;
    }

    @Override
    public void onUpstreamDiscarded(int s, MediaPeriodKey shader) {
        if (updateMediaPeriod(s, shader)) {
            ((MediaEventDispatcher) this.holder).upstreamDiscarded();
        }
    }

    /**
     * Maps the event's window index and period through the PeriodMapper in store. It returns
     * false, dropping the event, only when a non-null period maps to null; a null period stays
     * null and is accepted.
     */
    public boolean updateMediaPeriod(int s, MediaPeriodKey shader) {
        Object view = this.source;
        PeriodMapper adx = (PeriodMapper) this.store;
        MediaPeriodKey value;

        if (shader != null) {
            value = adx.mapMediaPeriod(view, shader);

            if (value == null) {
                return false;
            }
        } else {
            value = null;
        }

        // When the mapped window or period differs from the current dispatcher's, a new dispatcher
        // is built over the PeriodMapper dispatcher's listeners; otherwise the existing one is
        // reused.
        int windowOffset = adx.mapWindowIndex(view, s);
        MediaEventDispatcher msg = (MediaEventDispatcher) this.holder;

        // Recreate the dispatcher when the window or period changed
        if (msg.windowIndex != windowOffset || !Intrinsics.areEqual((MediaPeriodKey) msg.mediaPeriodKey, value)) {
            MediaEventDispatcher msg2 = adx.eventDispatcher;
            this.holder = new MediaEventDispatcher(
                    (Object) msg2.listeners, windowOffset, (Object) value, 12
            );
        }

        return true;
    }

    /**
     * All four frame callbacks synchronize on this instance, so queueing, end of input, flush and
     * readiness never interleave on the FrameQueue.
     */
    @Override
    public synchronized void onBytesReceived(TextureFrame fbo, long value) {
        ((FrameQueue) this.holder).queueFrame(fbo, value);
    }

    @Override
    public synchronized void onStopped() {
        ((FrameQueue) this.holder).signalEndOfInput();
    }

    @Override
    public void onLoadCanceledEvent(int s, MediaPeriodKey list, TrackKind sb, MediaLoadData shader) {
        // Same gate as the other load events; the canceled load's times are mapped before
        // dispatch.
        if (updateMediaPeriod(s, list)) {
            ((MediaEventDispatcher) this.holder).loadCanceled(sb, adjustMediaLoadTimes(shader));
        }
    }

    @Override
    public void onDownstreamReleased(int s, MediaPeriodKey shader) {
        // Beyond the mapping gate, downstream events need a non-null period on the dispatcher, as
        // getClass throws otherwise, and go out only if shouldDispatchEvents accepts it.
        if (updateMediaPeriod(s, shader)) {
            PeriodMapper adx = (PeriodMapper) this.store;
            MediaPeriodKey c = (MediaPeriodKey) ((MediaEventDispatcher) this.holder).mediaPeriodKey;
            c.getClass();
            if (adx.shouldDispatchEvents(c)) {
                ((MediaEventDispatcher) this.holder).downstreamReleased();
            }
        }
    }

    @Override
    public void onLoadErrorEvent(int s, MediaPeriodKey shader, TrackKind sb, MediaLoadData shader2) {
        if (updateMediaPeriod(s, shader)) {
            ((MediaEventDispatcher) this.holder).loadError(sb, adjustMediaLoadTimes(shader2));
        }
    }

    /**
     * Stops listening for install status, then resumes the waiting coroutine with the exception.
     * The isActive check keeps a cancelled or already resumed continuation from being resumed
     * again, which would throw.
     */
    @Override
    public void onFailure(Exception e) {
        e.getClass();
        ((SubjectSegmenter) this.source).getModuleInstallClient()
                .unregisterListener((com.google.android.gms.common.moduleinstall.InstallStatusListener) this.holder);
        kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) this.store;
        if (continuation.isActive()) {
            continuation.resumeWith(kotlin.ResultKt.createFailure(e));
        }
    }

    /**
     * The queue is flushed first; only after that is a FrameFlushTask for the callback posted to
     * the executor.
     */
    @Override
    public synchronized void onFlush() {
        ((FrameQueue) this.holder).onFlush();
        GlExecutor executor = (GlExecutor) this.store;
        FrameStage callback = (FrameStage) this.source;
        Objects.requireNonNull(callback);
        executor.submit(new FrameFlushTask(callback, 0), true);
    }

    /**
     * A BitmapDrawable's bitmap is wrapped with the pool in source and passed to the transcoder in
     * holder; a GifDrawable goes to the transcoder in store. Any other drawable yields null.
     */
    @Override
    public com.bumptech.glide.load.engine.Resource transformDrawable(com.bumptech.glide.load.engine.Resource resource, com.bumptech.glide.load.Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapTranscoder c = (BitmapTranscoder) this.holder;
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return c.compressBitmap(com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) this.source), options);
        }
        if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            return ((com.bumptech.glide.load.resource.transcode.ResourceTranscoder) this.store).transcode(resource, options);
        }
        return null;
    }

    /**
     * Maps the start and end times through the PeriodMapper for the view in source. When neither
     * changes, the same object is returned without a copy; otherwise a new MediaLoadData keeps
     * every other field and carries the mapped times.
     */
    public MediaLoadData adjustMediaLoadTimes(MediaLoadData mediaLoadData) {
        PeriodMapper adx = (PeriodMapper) this.store;
        Object view = this.source;
        long startTime = mediaLoadData.mediaStartTimeMs;
        long mappedStart = adx.mapTimeMs(view, startTime);
        long endTime = mediaLoadData.mediaEndTimeMs;
        long mappedEnd = adx.mapTimeMs(view, endTime);

        if (mappedStart == startTime && mappedEnd == endTime) {
            return mediaLoadData;
        } else {
            return new MediaLoadData(
                    mediaLoadData.dataType,
                    mediaLoadData.trackType,
                    mediaLoadData.trackFormat,
                    mediaLoadData.trackSelectionReason,
                    mediaLoadData.trackSelectionData,
                    mappedStart,
                    mappedEnd
            );
        }
    }

    @Override
    public void onDownstreamFormatChanged(int s, MediaPeriodKey shader) {
        if (updateMediaPeriod(s, shader)) {
            PeriodMapper adx = (PeriodMapper) this.store;
            MediaPeriodKey c = (MediaPeriodKey) ((MediaEventDispatcher) this.holder).mediaPeriodKey;
            c.getClass();
            if (adx.shouldDispatchEvents(c)) {
                ((MediaEventDispatcher) this.holder).downstreamFormatChanged();
            }
        }
    }

    /**
     * Walks code points from textStart to textEnd through the emoji trie in holder, reporting
     * matched sequences to glyph. At most draftMax emoji are reported, and scanning stops early
     * once handleEmoji returns false. The result is whatever glyph.getResult() returns.
     */
    public Object segmentEmojiSequence(
            CharSequence text, int textStart, int textEnd, int draftMax, boolean discard, EmojiCallback glyph) {
        EmojiStateMachine machine = new EmojiStateMachine(((EmojiMetadataRepo) this.holder).emojiRoot);
        // The first code point is read before any check, so textStart must be a valid index into
        // text even when it equals textEnd.
        int c = Character.codePointAt(text, textStart);
        int state = 0;
        boolean keepGoing = true;

        label67:
        while (true) {
            // Each pass of the outer loop begins a new candidate sequence at the current position.
            int sequenceStart = textStart;
            while (textStart < textEnd && state < draftMax && keepGoing) {
                SparseArray children = ((EmojiNode) machine.currentNode).children;
                EmojiNode next;
                if (children == null) {
                    next = null;
                } else {
                    next = (EmojiNode) children.get(c);
                }

                // 1: no match, restart; 2: keep walking; 3: emoji sequence ended
                int action;
                // Outside a match, a child of the root starts a walk and anything else resets.
                // Inside a match, a child continues the walk; otherwise the sequence ends, with
                // the two variation selectors handled separately.
                if (machine.state != 2) {
                    if (next == null) {
                        machine.reset();
                        action = 1;
                    } else {
                        machine.state = 2;
                        machine.currentNode = next;
                        machine.matchedCount = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    machine.currentNode = next;
                    machine.matchedCount++;
                    action = 2;
                } else if (c == 65038) {
                    // text-style variation selector
                    machine.reset();
                    action = 1;
                } else if (c != 65039) {
                    EmojiNode current = (EmojiNode) machine.currentNode;
                    if (current.metadata != null) {
                        // A single matched code point counts only if it has emoji presentation; a
                        // match of two or more code points is always reported.
                        if (machine.matchedCount == 1) {
                            if (!machine.isEmojiPresentation()) {
                                machine.reset();
                                action = 1;
                            } else {
                                machine.flushNode = (EmojiNode) machine.currentNode;
                                machine.reset();
                                action = 3;
                            }
                        } else {
                            machine.flushNode = current;
                            machine.reset();
                            action = 3;
                        }
                    } else {
                        machine.reset();
                        action = 1;
                    }
                } else {
                    // emoji-style variation selector
                    action = 2;
                }

                machine.lastCodePoint = c;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }

                        // A finished sequence the font can already draw is skipped unless discard
                        // is set. The outer loop then restarts at the current code point, which is
                        // tried as the start of a new sequence.
                        if (!discard && hasGlyphForSpan(text, sequenceStart, textStart, ((EmojiNode) machine.flushNode).metadata)) {
                            continue label67;
                        }

                        // handleEmoji's return decides whether scanning continues, and state
                        // counts reported emoji against draftMax.
                        keepGoing = glyph.handleEmoji(text, sequenceStart, textStart, ((EmojiNode) machine.flushNode).metadata);
                        state++;
                        continue label67;
                    }

                    // A continuing match advances one full code point, two chars for a
                    // supplementary one, and reads the next only while still inside the range.
                    textStart = Character.charCount(c) + textStart;
                    if (textStart < textEnd) {
                        c = Character.codePointAt(text, textStart);
                    }

                    continue;
                }

                // On no match, the next try starts one code point past where the failed sequence
                // began, so a partial match doesn't swallow the chars it covered. Example: a walk
                // that began at index 4 on a two-char code point restarts at 6.
                textStart = Character.charCount(Character.codePointAt(text, sequenceStart)) + sequenceStart;
                if (textStart < textEnd) {
                    c = Character.codePointAt(text, textStart);
                }

                continue label67;
            }

            // A match still open when the range ends is reported under the same rules as inside
            // the loop: two or more code points or emoji presentation, below draftMax, still
            // going, and not already drawable unless discard is set.
            if (machine.state == 2 && ((EmojiNode) machine.currentNode).metadata != null
                    && (machine.matchedCount > 1 || machine.isEmojiPresentation()) && state < draftMax && keepGoing
                    && (discard || !hasGlyphForSpan(text, sequenceStart, textStart, ((EmojiNode) machine.currentNode).metadata))) {
                glyph.handleEmoji(text, sequenceStart, textStart, ((EmojiNode) machine.currentNode).metadata);
            }

            return glyph.getResult();
        }
    }

    @Override
    public void applyThemeByName(String s) {
        // s must be non-null. The fragment's visible flag is cleared, then ThemeApplyTask runs on
        // the main context in the fragment's lifecycle scope with the name in holder and the
        // activity in store.
        s.getClass();
        InstallControlFragment fragment = (InstallControlFragment) this.source;
        fragment.visible = false;
        androidx.lifecycle.LifecycleCoroutineScope scope = ListFactory.scopeOf(fragment);
        CoroutineUtils.launch(
                scope, CoroutineContextHolder.mainContext, null,
                new ThemeApplyTask(fragment, (String) this.holder, (androidx.fragment.app.FragmentActivity) this.store, s, null, 2), 2
        );
    }

    @Override
    public synchronized void onReady() {
        ((FrameQueue) this.holder).onReadyForInput();
    }

    @Override
    public void onLoadErrorWithRetry(
            int originator, MediaPeriodKey id, TrackKind mediaLoadData, MediaLoadData loadEventInfo,
            IOException error, boolean wasCanceled) {
        // Same gate as the other load events; the error and the canceled flag are passed on
        // unchanged.
        if (updateMediaPeriod(originator, id)) {
            ((MediaEventDispatcher) this.holder).loadErrorWithRetry(mediaLoadData, adjustMediaLoadTimes(loadEventInfo), error, wasCanceled);
        }
    }

    @Override
    public void onFrameReady(TextureFrame fbo) {
        // Release work is posted to the executor instead of running on the caller's thread;
        // FrameReleaseTask receives this instance and the frame.
        GlExecutor executor = (GlExecutor) this.store;
        executor.submit(new FrameReleaseTask(0, this, fbo), true);
    }

    /**
     * Converts colors to XYZ with the source space, multiplies each channel by the white-point
     * scale when one was derived (intent 3 with exactly one matching model), then hands the result
     * to the target space's fromXyz.
     */
    public void applyColorScale(float[] colors) {
        float[] converted = ((ColorSpaceInfo) this.source).toXyz(colors);

        float[] scalingColors = (float[]) this.store;
        if (scalingColors != null) {
            converted[0] *= scalingColors[0];
            converted[1] *= scalingColors[1];
            converted[2] *= scalingColors[2];
        }
        ((ColorSpaceInfo) this.holder).fromXyz(converted);
    }
}
