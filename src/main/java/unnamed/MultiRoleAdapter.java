/*
 * One class implements many unrelated callback interfaces. Each method casts the shared delegate
 * to the type its role expects, so calling a role on an instance built for another fails at that
 * cast. Among the callbacks, only onHide, onItemClick and onSuccess branch on kind. Roles include
 * a WebView message listener, a big-endian reader over an InputStream, a transport-stream payload
 * reader factory that parses caption descriptors, and app-bar inset handling. Others are unlock
 * and VIP clicks on a status bar editor and item clicks on icon screens.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ad.mediation.sdk.ui.AdSmallBannerView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.AppBarLayout;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyStatusBarActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockMode;
import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView;
import com.themekit.widgets.themes.R;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.RenderingTaskPermission;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import androidx.media3.extractor.ts.TsPayloadReader;
import androidx.media3.extractor.ts.Ac3Reader;
import androidx.media3.extractor.ts.Ac4Reader;
import androidx.media3.extractor.ts.AdtsReader;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.DtsReader;
import androidx.media3.extractor.ts.DvbSubtitleReader;
import androidx.media3.extractor.ts.H264Reader;
import androidx.media3.extractor.ts.H265Reader;
import androidx.media3.extractor.ts.Id3Reader;
import androidx.media3.extractor.ts.LatmReader;
import androidx.media3.extractor.ts.MpegAudioReader;
import androidx.media3.extractor.ts.PassthroughSectionPayloadReader;
import androidx.media3.extractor.ts.PesReader;
import androidx.media3.extractor.ts.SectionReader;
import androidx.media3.extractor.ts.SeiReader;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import kotlin.jvm.functions.Function1;

public class MultiRoleAdapter implements WebMessageListenerBoundaryInterface, ListItemClickListener, PageSelectListener, ScrollListener, ReleaseListener, StartStopListener, ValueSelectListener, CollapseListener, ErrorListener, OnSuccessListener, ValueSupplier, AttachListener, ReadableInput, UnlockDialogListener, HideListener, IconClickHandler, EventLogger, ScaleListener, ErrorRaiser, androidx.core.view.OnApplyWindowInsetsListener, EventReceiver {

    /**
     * Used when the reflective factory lookup in the int constructor fails; the static block at
     * the end creates it with argument 1.
     */
    public static final BasicInfoFactory fallbackInfo;

    // selects which of the roles below this instance serves
    public final int kind;
    /**
     * Target of every role, and its runtime type must match what the called method casts to. The
     * (int, boolean) constructor leaves it null.
     */
    public Object delegate;

    /**
     * Converts a media3 audio spec into a platform AudioAttributes delegate, with kind 7. Capture
     * policy is applied only from API 29 and spatialization behavior only from API 32, the levels
     * where the platform builder gained those setters.
     */
    public MultiRoleAdapter(final androidx.media3.common.AudioAttributes spec) {
        this.kind = 7;

        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(spec.contentType)
                .setFlags(spec.flags)
                .setUsage(spec.usage);
        if (SearchUtil.sdkInt >= 29) {
            AudioAttributesCompat2.setFlagsCompat(builder, spec.allowedCapturePolicy);
        }
        if (SearchUtil.sdkInt >= 32) {
            AudioAttributesHelper.configure(builder, spec.spatializationBehavior);
        }
        this.delegate = builder.build();
    }

    /**
     * General form: i picks the role and o is the delegate that role casts to.
     */
    public MultiRoleAdapter(final Object o, final int i) {
        this.kind = i;
        this.delegate = o;
    }

    /**
     * The boolean is ignored and delegate stays null, so only methods that never read delegate
     * work on such an instance.
     */
    public MultiRoleAdapter(final int kind, boolean b) {
        this.kind = kind;
    }

    /**
     * Kind 24 stores an empty ImmutableList, which parseCaptionTracks returns when no caption
     * descriptor is present. Every other kind stores a MessageInfoHolder with two info factories.
     */
    public MultiRoleAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 24: {
                ImmutableList empty = ImmutableList.of();
                this.delegate = empty;
                break;
            }
            default: {
                InfoFactory descriptorFactory;
                try {
                    // Reflection means the descriptor factory is used only if the class exists at
                    // run time. Any failure, such as a missing class or method, falls back to
                    // fallbackInfo.
                    Class<?> cls = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    descriptorFactory = (InfoFactory) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception unused) {
                    descriptorFactory = fallbackInfo;
                }
                InfoFactory[] factories = {BasicInfoFactory.fallback, descriptorFactory};
                MessageInfoHolder holder = new MessageInfoHolder();
                holder.factories = factories;

                this.delegate = holder;
                break;
            }
        }
    }

    private final void reset() {

    }

    private final void clear() {

    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {

        // Delegate must be the app bar layout whose insets are tracked.
        InsetsAppBarLayout appBarLayout = (InsetsAppBarLayout) this.delegate;

        boolean fitsSystemWindows = appBarLayout.getFitsSystemWindows();
        // When the bar does not fit system windows, null is stored and the insets are ignored. The
        // equality check makes a repeat of the same insets skip the redraw and relayout.
        androidx.core.view.WindowInsetsCompat insets3 = fitsSystemWindows ? insets : null;
        if (!Objects.equals(appBarLayout.h, insets3)) {
            appBarLayout.h = insets3;
            boolean z2 = false;
            // Drawing stays enabled only when the status bar foreground is set and there is a positive top
            // inset.
            if (appBarLayout.getStatusBarForeground() != null && com.google.android.material.appbar.AppBarLayoutAccess.getTopInset(appBarLayout) > 0) {
                z2 = true;
            }
            appBarLayout.setWillNotDraw(!z2);
            appBarLayout.requestLayout();
        }
        // Returns the insets unconsumed, so child views still receive them.
        return insets;
    }

    @Override
    public void onStart() {
    }

    /**
     * Maps a transport-stream type code to a payload reader and passes the stream's language to
     * the audio readers. Types 2 and 128 share a branch through fallthrough, as do 3 and 4, and
     * 129 and 135. Types 2, 16 and 128 go to the stock factory with flags 0 and the caption list
     * parsed here. Unknown types return null, meaning no reader.
     */
    public TsPayloadReader createPayloadReader(int i, TsPayloadReader.EsInfo info) {

        String str = info.language;

        switch (i) {
            case 2:

            case 128:
                return new DefaultTsPayloadReaderFactory(0, parseCaptionTracks(info)).createPayloadReader(i, info);

            case 3:

            case 4:
                return new PesReader(new MpegAudioReader(str, 0));

            case 15:
                return new PesReader(new AdtsReader(false, str, 0));

            case 16:
                return new DefaultTsPayloadReaderFactory(0, parseCaptionTracks(info)).createPayloadReader(i, info);

            case 17:
                return new PesReader(new LatmReader(str, 0));

            case 21:
                return new PesReader(new Id3Reader());

            case 27:
                return new PesReader(new H264Reader(new SeiReader(parseCaptionTracks(info)), false, false));

            case 36:
                return new PesReader(new H265Reader(new SeiReader(parseCaptionTracks(info))));

            case 89:
                return new PesReader(new DvbSubtitleReader(info.dvbSubtitleInfos));

            case 129:

            case 135:
                return new PesReader(new Ac3Reader(str, 0));

            case 134:
                return new SectionReader(new PassthroughSectionPayloadReader("application/x-scte35"));

            case 138:
                return new PesReader(new DtsReader(str, 0, 4096));

            case 172:
                return new PesReader(new Ac4Reader(str, 0));

            case 257:
                return new SectionReader(new PassthroughSectionPayloadReader("application/vnd.dvb.ait"));

            default:
                return null;
        }
    }

    /**
     * Walks the descriptor bytes as tag/length records. Unless a tag-134 record is seen, it
     * returns the delegate, which must be an ImmutableList.
     */
    public List parseCaptionTracks(TsPayloadReader.EsInfo info) {
        String mimeType;
        int channel;
        List tracks;

        // Delegate must be an ImmutableList, such as the empty one the kind 24 constructor stores.
        List result = (ImmutableList) this.delegate;
        ParsableByteArray reader = new ParsableByteArray(info.descriptorBytes);

        while (reader.bytesLeft() > 0) {
            final int tag = reader.readUnsignedByte();
            final int length = reader.readUnsignedByte();
            // end is fixed before the body is read, so setPosition(end) skips whatever the body
            // left unread, whatever the tag. Example: tag 10 with length 4 read at position 2
            // gives end 6, and its four bytes are skipped.
            final int end = reader.position + length;
            if (tag == 134) {
                // A later tag-134 record replaces the list an earlier one built.
                tracks = new ArrayList();
                result = tracks;
                final int count = reader.readUnsignedByte();

                // Only the low five bits hold the service count, so at most 31 services. Each
                // entry reads 3 language bytes, a flags byte and one more byte, then skips a byte.
                for (int i3 = 0; i3 < (count & 0x1F); ++i3) {
                    final String language = reader.readString(3, java.nio.charset.StandardCharsets.UTF_8);
                    final int flags = reader.readUnsignedByte();

                    // The high bit marks a CEA-708 service, whose number is the low six bits;
                    // otherwise the track is CEA-608 on channel 1. Example: flags 0x85 gives a 708
                    // service on channel 5.
                    boolean isCea708 = (flags & 0x80) != 0;
                    if (isCea708) {
                        mimeType = "application/cea-708";
                        channel = flags & 0x3F;
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }

                    byte b = (byte) reader.readUnsignedByte();
                    reader.skipBytes(1);

                    List list = null;
                    if (isCea708) {
                        // For 708 tracks, bit 0x40 of the following byte becomes one byte of
                        // initialization data, 1 or 0. For 608 tracks the initialization data is
                        // null.
                        list = Collections.singletonList((b & 0x40) != 0 ? new byte[]{1} : new byte[]{0});
                    }

                    androidx.media3.common.Format.Builder lb = new androidx.media3.common.Format.Builder();
                    lb.setSampleMimeType(mimeType);
                    lb.setLanguage(language);
                    lb.setAccessibilityChannel(channel);
                    lb.setInitializationData(list);

                    tracks.add(lb.build());
                }
            }
            reader.setPosition(end);
        }

        return result;
    }

    @Override
    public void collapse() {
        ((com.google.android.material.expandable.ExpandableWidget) this.delegate).setExpanded(false);
    }

    @Override
    public short readByte() throws IOException {
        // Returns the byte as 0 to 255 and turns end of stream (-1) into
        // UnexpectedEndOfFileException.
        int read = ((InputStream) this.delegate).read();
        if (read == -1) {
            throw new UnexpectedEndOfFileException();
        }
        return (short) read;
    }

    @Override
    public int readInt() throws IOException {
        // Reads two bytes big-endian, first byte high. Example: bytes 0x12 then 0x34 give 0x1234.
        int i = readByte() << 8;
        return readByte() | i;
    }

    @Override
    public int readFully(int n2, byte[] array) throws IOException {

        int n4 = 0;
        int read = 0;
        // Loops because one read may return fewer bytes than asked, and stops at n2 bytes or end
        // of stream. Example: n2 = 10 with reads of 4 then -1 returns 4.
        while (n4 < n2 && (read = ((InputStream) this.delegate).read(array, n4, n2 - n4)) != -1) {
            n4 += read;
        }

        // Throws only when nothing was read and the stream had ended, so a short read returns its
        // count. For n2 = 0 the loop never runs, read stays 0, and the result is 0.
        if (n4 == 0 && read == -1) {
            throw new UnexpectedEndOfFileException();
        }
        return n4;
    }

    @Override
    public long skip(long n) throws IOException {

        InputStream c = (InputStream) this.delegate;

        if (n < 0L) {
            return 0L;
        }
        long n2 = n;
        while (n2 > 0L) {
            final long skip = c.skip(n2);
            long n3;
            // InputStream.skip may return 0 before end of stream, so one byte is read to tell a
            // stall from the end. The result is the count actually skipped. Example: n = 5 with 3
            // bytes left returns 3.
            if (skip <= 0L) {
                if (c.read() == -1) {
                    break;
                }
                n3 = 1L;
            } else {
                n3 = skip;
            }
            n2 -= n3;
        }
        return n - n2;

    }

    @Override
    public void onValueSelected(String value) {
        ((CenterControllerView) this.delegate).showToast(value);
    }

    @Override
    public void setScale(int i, float n) {
    }

    /**
     * Features this listener reports to the WebView support library: message listeners and
     * array-buffer payloads.
     */
    @Override
    public String[] getSupportedFeatures() {

        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onUnlockClick(UnlockMode unlockMode) {

        // Delegate must be the status bar editor activity.
        DiyStatusBarActivity diyStatusBarActivity = (DiyStatusBarActivity) this.delegate;

        AnalyticsLogger.logEvent("A_Sb_Diy_Unlock_onClick");
        switch (unlockMode) {
            case COIN:

            case COIN_WATERMARK:
                // For both coin modes, when selectedIndex is at or past getDefaultHeight(), the
                // unlock button is disabled and a coroutine in the activity's scope does the
                // unlock, so a repeat tap cannot start it again while the button stays disabled.
                // Otherwise Analytics3.open gets the activity and a source string, and any open
                // unlock dialog is dismissed.
                if (diyStatusBarActivity.selectedIndex >= diyStatusBarActivity.getDefaultHeight()) {
                    DiyStatusBarBinding binding = diyStatusBarActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.unlockButton.setEnabled(false);

                    CoroutineUtils.launch(ListFactory.scopeOf(diyStatusBarActivity), null, null, new DiyStatusBarUnlockCoroutine(diyStatusBarActivity, null, 27), 3);
                    return;
                }
                Analytics3.open(diyStatusBarActivity, "status_bar_diy_unlock_coin");
                BottomDialog dialog = diyStatusBarActivity.unlockDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;

            case DOUBLE:

                // DOUBLE skips the coin checks and applies the unlock at once.
                diyStatusBarActivity.applyUnlock(true);
                return;

            default:

                // Any enum constant not listed above ends in noWhenBranch.
                CoroutineErrors.noWhenBranch();
                return;
        }

    }

    /**
     * The event is not forwarded; the Function1 delegate is invoked with null.
     */
    @Override
    public void onEvent(Event event) {

        ((Function1) this.delegate).invoke(null);
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onHide() {

        // Only kind 9 reacts, by refreshing the icon picker; every other kind ignores the call.
        switch (this.kind) {
            case 9:
                ((IconPickerFragment) this.delegate).refresh();
                return;

            default:
                return;
        }

    }

    @Override
    public void onItemClick(int i) {
        int i2 = 0;

        switch (this.kind) {
            case 9: {

                IconPickerFragment iconPickerFragment = (IconPickerFragment) this.delegate;
                // The flag blocks a second picker while one is showing. It is set before show and
                // cleared by DismissListener kind 0. Nothing happens when the fragment has no
                // activity.
                if (!iconPickerFragment.pickerShowing) {
                    FragmentActivity activity = iconPickerFragment.getActivity();
                    if (activity != null) {
                        iconPickerFragment.pickerShowing = true;
                        AnalyticsLogger.logEvent("A_T_Install_I_App_Picker_show");
                        DiyIconPackItem item = (DiyIconPackItem) iconPickerFragment.adapter.items.get(i);
                        Dialog dialog = new AppPickerBottomSheet(activity, iconPickerFragment.pickerSource, Objects.requireNonNull(iconPickerFragment.getViewLifecycleOwner()), new PickCallback(item, activity, iconPickerFragment, i));
                        dialog.show();
                        dialog.setOnDismissListener(new DismissListener(iconPickerFragment, 0));
                    }
                }

                return;
            }

            case 11: {

                // Finds the app entry of the clicked row. If a pick callback is set, it writes
                // that package into the icon item stored in the callback, clears its label, marks
                // it modified and refreshes that row in the owning fragment. The sheet is
                // dismissed whether or not a callback is set.
                AppPickerBottomSheet appPickerBottomSheet = (AppPickerBottomSheet) this.delegate;

                AppEntry entry = (AppEntry) ((AppListAdapter) appPickerBottomSheet.adapter.getValue()).items.get(i);
                PickCallback callback = appPickerBottomSheet.onAppPicked;

                if (callback != null) {
                    DiyIconPackItem diyIconPackItem = (DiyIconPackItem) callback.item;
                    IconPickerFragment c = (IconPickerFragment) callback.owner;
                    int i3 = callback.position;

                    AnalyticsLogger.logEvent("A_T_Install_I_App_Picker_onClick");

                    String str = entry.appKey;

                    diyIconPackItem.setPackageName(str);
                    diyIconPackItem.label = "";
                    diyIconPackItem.modified = true;
                    diyIconPackItem.notifyModified(true);

                    c.adapter.notifyItemChanged(i3);
                    c.refresh();
                }

                appPickerBottomSheet.dismiss();

                return;
            }

            default: {

                MyDownloadIconFragment fragment = (MyDownloadIconFragment) this.delegate;

                // In DELETE mode a click only updates the action button, enabling it when at least
                // one key is selected and showing the count; a null selection counts as 0.
                // Otherwise it opens the install screen for the clicked item and logs an event
                // named after the dialog message.
                if (fragment.getPanelState() == ChooserMode.DELETE) {
                    ArrayList selected = fragment.getSelectedKeys();

                    if (selected != null) {
                        i2 = selected.size();
                    }

                    fragment.binding.actionView.setEnabled(i2 > 0);

                    TextView textView = fragment.binding.actionView;

                    textView.setText(fragment.getString(R.string.chosen_n_res, i2, fragment.getString(R.string.icons)));
                    return;
                }
                SourceBrief brief = fragment.getAdapter().getItems().get(i);
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    Intent intent = new Intent(activity, IconInstallActivity.class);
                    intent.putExtra("key", brief.getStorageKey());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fragment.startActivity(intent);

                    String str = StringConcat.join(new StringBuilder(), fragment.getDialogMessage(), "_Item_onClick");

                    Bundle bundle = new Bundle();
                    bundle.putString("key", brief.getKey());
                    AnalyticsLogger.logEventWithParams(bundle, str);

                }
                return;
            }
        }


    }

    @Override
    public void onSuccess(Object o) {
        switch (this.kind) {
            // Kind 4 copies the response's event task list into a new ArrayList, or passes null
            // when the permission, response or list is null. Other kinds hand the value to the
            // Function1 delegate unchanged.
            case 4: {
                RenderingTaskPermission permission = (RenderingTaskPermission) o;
                RenderingTaskPermission.Response response;
                List<Rendering.Phase.Event.Task> eventTasksList;
                ArrayList list;
                if (permission != null && (response = permission.getResponse()) != null
                        && (eventTasksList = response.getEventTasksList()) != null) {
                    list = new ArrayList(eventTasksList);
                } else {
                    list = null;
                }
                ((Function1) this.delegate).invoke(list);
                return;
            }
            default:
                ((Function1) this.delegate).invoke(o);
                return;
        }
    }

    @Override
    public void onAttach() {
        // Delegate must be the small banner view, which receives its own context.
        AdSmallBannerView c = (AdSmallBannerView) this.delegate;

        Context context = c.getContext();

        c.b(context);
    }

    @Override
    public void maybeThrowError() {
        // Surfaces any loader error first, then a stored pending error. Either one is rethrown
        // through rethrow, since this method declares no checked exception.
        try {
            HttpLoader httpLoader = (HttpLoader) this.delegate;

            httpLoader.loader.maybeThrowError();

            IOException error = httpLoader.pendingError;

            if (error != null) {
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean b, InvocationHandler invocationHandler2) {
        // Wraps each port in a DelegatingAdapter so the ports travel with the message.
        final WebMessageBoundaryInterface webMessageBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, invocationHandler);
        final InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();

        final DelegatingAdapter[] array = new DelegatingAdapter[ports.length];
        for (int i = 0; i < ports.length; ++i) {
            final WebMessagePortBoundaryInterface webMessagePortBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, ports[i]);
            final DelegatingAdapter delegatingAdapter = new DelegatingAdapter();
            delegatingAdapter.delegate = webMessagePortBoundaryInterface;
            array[i] = delegatingAdapter;
        }

        DataAccessor message = null;


        // With payload support, type 0 is read as a string and type 1 as an array buffer. Any
        // other type leaves message null, and the callback is skipped. Without payload support,
        // the legacy string data is used.
        if (WebViewFeatures.messagePayload.isSupported()) {
            final WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());

            switch (webMessagePayloadBoundaryInterface.getType()) {
                case 0:

                    message = new DataAccessor(webMessagePayloadBoundaryInterface.getAsString());
                    break;

                case 1:

                    message = new DataAccessor(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
                    break;

                default:
                    message = null;
                    break;
            }

        } else {
            message = new DataAccessor(webMessageBoundaryInterface.getData());
        }


        if (message != null) {
            message.ports = array;
            final IsomorphicObjectBoundaryInterface replyProxy = BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // getOrCreatePeer returns the peer already attached to the reply proxy, or builds one
            // through PeerFactory, so one proxy maps to one PeerHandle.
            PeerHandle orCreatePeer = (PeerHandle) replyProxy.getOrCreatePeer(new PeerFactory(replyProxy, 3));

            final WebMessageCallback webViewOnMessageListener = (WebMessageCallback) this.delegate;
            webViewOnMessageListener.onPostMessage(webView, message, uri, b, orCreatePeer);
        }
    }

    /**
     * Forwards the bundle to the delegate logger with origin "clx" and event name "_ae".
     */
    @Override
    public void logEvent(Bundle bundle) {
        ((OriginEventLogger) this.delegate).log("clx", "_ae", bundle);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onScrollStateChanged(int state) {

    }

    @Override
    public Object get() {
        // Takes Resources from the provider's source and passes them through a null check before
        // returning them.
        Resources resources = (Resources) ((ResourcesProvider) this.delegate).source.get();
        AudioUtils.checkNotNullComponent(resources);
        return resources;
    }

    @Override
    public void onVipClick() {
        // Opens the VIP screen with a source tag naming this unlock point.
        DiyStatusBarActivity diyStatusBarActivity = (DiyStatusBarActivity) this.delegate;
        Context context = diyStatusBarActivity;
        String str = "status_bar_diy_unlock";
        diyStatusBarActivity.startActivity(VipActivity.VipUnlockIntent(context, str));
    }

    // This screen's unlock dialog shows only the unlock modes and VIP, so these are never called.
    @Override
    public void onUnlockItem() {
    }

    @Override
    public void onApplyItem() {
    }

    /**
     * The cast to T is erased, so the original Throwable, checked or not, propagates unwrapped.
     * The RuntimeException return type lets callers write throw rethrow(t), although this method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable n) throws T {
        throw (T) n;
    }

    static {
        // Runs at class load, so fallbackInfo is set before any constructor can fall back to it.
        fallbackInfo = new BasicInfoFactory(1);
    }
}
