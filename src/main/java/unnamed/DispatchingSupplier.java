/*
 * Implements ThunkFunction with a single class whose invoke picks one of many unrelated actions by
 * caseId and applies it to target, cast to the type that case expects. Some cases build objects:
 * adapters, binders, a SQLite helper, a polymorphic serial descriptor. Others read flags, run a
 * callback and return Unit, or format a log message. A caseId paired with a target of another type
 * fails with ClassCastException only when invoke runs. Any throwable, including checked ones from
 * Callable.call, propagates unchecked.
 */
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

import com.inmobi.media.Fa;
import com.inmobi.media.H1;
import com.inmobi.media.Id;
import com.inmobi.media.J3;
import com.inmobi.media.N0;
import com.inmobi.media.Ol;
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity;
import com.elbelix.widget.wallpaper.centercontroller.services.ScreenCaptureService;
import com.elbelix.widget.wallpaper.centercontroller.services.ScreenRecordService;
import com.elbelix.widget.wallpaper.centercontroller.views.FullscreenPopupView;
import com.elbelix.widget.wallpaper.centercontroller.views.GuideOverlayView;
import com.elbelix.widget.wallpaper.centercontroller.views.MusicDetailsControllerView;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import zendesk.classic.messaging.MessagingActivity;
import zendesk.support.request.RequestActivity;
import kotlin.Unit;

public final class DispatchingSupplier implements ThunkFunction {
    /**
     * Any value other than 0 to 28 falls to the default branch, which treats target as a
     * PluginGeneratedSerialDescriptor.
     */
    public final int caseId;
    /**
     * The object each case works on; its runtime type must match the case chosen by caseId.
     */
    public final Object target;

    public DispatchingSupplier(Object target, int caseId)
    {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public Object invoke()
    {
        try {
            switch (caseId)
            {
                case 0:
                    return new DownloadAdapter(((FavoriteDetailsFragment) target).itemType, false);
                case 1:
                    // With a name set and noBackup on, the database file is placed in the
                    // no-backup files directory as an absolute path; otherwise the name is passed
                    // unchanged, null included. Write-ahead logging is set after construction from
                    // the config.
                    DatabaseConfig db = (DatabaseConfig) target;
                    SQLiteOpenHelper helper =
                            db.name != null && db.noBackup
                                    ? new DatabaseHelper(
                                    db.context,
                                    new File(Objects.requireNonNull(db.context.getNoBackupFilesDir()), db.name)
                                            .getAbsolutePath(),
                                    new MultiHandler(2),
                                    db.deleter,
                                    db.fallbackEnabled
                            )
                                    : new DatabaseHelper(
                                    db.context,
                                    db.name,
                                    new MultiHandler(2),
                                    db.deleter,
                                    db.fallbackEnabled
                            );
                    helper.setWriteAheadLoggingEnabled(db.writeAheadLogging);
                    return helper;
                case 2:
                    FullscreenPopupView view = (FullscreenPopupView) target;
                    // The binder's callback forwards each label to the view and returns Unit.
                    return new ControllerBinder(label -> {
                        view.updateConnectedDeviceLabel((String) label);
                        return Unit.INSTANCE;
                    });
                case 3:
                    // Builds a list of the top, middle and bottom layouts, in that order.
                    return ListFactory.listOf(
                            ((GuideOverlayView) target).guideViews.topLayout,
                            ((GuideOverlayView) target).guideViews.middleLayout,
                            ((GuideOverlayView) target).guideViews.bottomLayout
                    );
                case 4:
                    return H1.a((H1) target);
                case 5:
                    // Yields true only while no install is in progress.
                    return !((IconInstallActivity) target).installing;
                case 6:
                    return Id.a((Id) target);
                case 7:
                    return new DragSwapCallback(((ImageDragAdapter) target));
                case 8:
                    // Returns false only when the database is in compatibility mode and not open,
                    // e.g. compatibility mode and closed gives false, while outside compatibility
                    // mode the result is true whether or not it is open.
                    return ((TableInvalidationTracker) target).database.inCompatibilityMode$room_runtime_release()
                            && !((TableInvalidationTracker) target).database.isOpenInternal()
                            ? Boolean.valueOf(false)
                            : Boolean.valueOf(true);
                case 9:
                    return J3.b(((com.inmobi.media.s3) target));
                case 10:
                    // True unless the activity is paused.
                    return !((LiveActivity) target).paused;
                // Refreshes the install button and returns Unit.
                case 11:
                    ((LiveInstallFragment) target).refreshInstallButton();
                    return Unit.INSTANCE;
                case 12:
                    return ((MessagingActivity) target).c;
                case 13:
                    // The exception is added to the message as text, through its toString.
                    return "Exception during showing MraidInterstitial in MraidActivity: " + ((Exception) target);
                case 14:
                    return ResultHolder.resultOf(((ResultHolder) target));
                case 15:
                    return "Callback - onError: " + ((ErrorEvent) target);
                case 16:
                    return "Callback - onOrientation: " + ((OrientationEvent) target);
                case 17:
                    // onDismiss may be null; nothing runs then, but Unit is still returned.
                    ThunkFunction action = ((MusicDetailsControllerView) target).onDismiss;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                case 18:
                    return N0.a((N0) target);
                case 19:
                    return Ol.a((Fa) target);
                case 20:
                    ((Releasable2) target).release();
                    return Unit.INSTANCE;
                case 21:
                    PolymorphicSerializer provider = (PolymorphicSerializer) target;
                    // Builds an open polymorphic descriptor with no type parameters, whose element
                    // builder is a TaskInvoker over the same serializer; withContext then ties it
                    // to the serializer's base class.
                    SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor(
                            "kotlinx.serialization.Polymorphic",
                            PolymorphicKind.OPEN.INSTANCE,
                            new SerialDescriptor[0],
                            new TaskInvoker(provider, 17)
                    );
                    return ContextAwareKt.withContext(descriptor, provider.getBaseClass());
                case 22:
                    return RequestActivity.i((RequestActivity) target);
                case 23:
                    ((Runnable) target).run();
                    return Unit.INSTANCE;

                case 24:
                    // Checked exceptions from call leave through sneakyThrow below without being
                    // wrapped.
                    return ((Callable) target).call();

                case 25:
                    ScreenCaptureService sc = (ScreenCaptureService) target;
                    // Wraps the service in a local binder.
                    return new LocalServiceBinder(sc);

                case 26:
                    ScreenRecordService service = ((ScreenRecordService) target);
                    return new LocalServiceBinder(service);

                case 27:
                    SearchFragment fragment = ((SearchFragment) target);
                    return new ThemeListAdapter(new AnimationOptions(fragment));
                case 28:
                    // Returns the target unchanged.
                    return target;
                default:
                    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor builder = ((kotlinx.serialization.internal.PluginGeneratedSerialDescriptor) target);
                    return kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt.hashCodeImpl(builder, builder.getTypeParameterDescriptors$kotlinx_serialization_core());
            }
        } catch (Throwable thrown) {
            // Rethrows whatever a case threw, unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
