/*
 * Forwards callbacks from many single-method interfaces to one stored target. Each callback casts
 * target to the type it needs and passes the call on, and where one callback serves several uses,
 * tag picks the branch. A given tag and target pairing only works with the callback it was built
 * for; calling any other callback makes the cast throw ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.applovin.mediation.adapter.MaxAdapter;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetGuideActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity;
import com.themekit.widgets.themes.R;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.Z5;
import io.bidmachine.TrackEventType;

import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import okhttp3.Call;
import okhttp3.EventListener;

public final class CallbackDispatcher implements OnSuccessListener, TabLayoutMediator.TabConfigurationStrategy, TaskCallback, OnCompleteListener, CriticalSection,
        ActivationBarrierCallback, com.mbridge.msdk.config.component.info.provider.listener.a, yads.wv, FinishListener,
        yads.zh2, EventListener.Factory, com.applovin.impl.sdk.d.b, MaxAdapter.OnCompletionListener,
        com.applovin.impl.x4.b, yads.b74, Listener1, yads.ft, yads.ii4, ValueMapper, io.appmetrica.analytics.impl.mf,
        yads.c50, yads.hh3 {
    /**
     * Branch selector: 24 in getText, 13 in invoke, 5 in onAdFinished, 7 in onComplete, and 0 or 1
     * in onSuccess; every other value takes the default branch.
     */
    public final int tag;
    /**
     * Receiver of every forwarded call; it is stored untyped and cast on each call, so a wrong
     * type only fails when that callback runs.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public ChangeResult onApplyWindowInsets(View view, ChangeResult changeResult) {
        return (ChangeResult) com.vungle.ads.internal.ui.l.a((com.vungle.ads.internal.ui.l) this.target, view, changeResult);
    }

    @Override
    public String getText() {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            case 24:
                return yads.jh3.a((yads.jh3) obj);
            default:
                return yads.ly2.a((yads.ly2) obj);
        }
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.tag) {
            case 13:
                return com.applovin.impl.sdk.ad.b.A(this.target, (com.applovin.impl.m5) obj);
            default:
                return com.applovin.impl.c3.t((com.applovin.impl.c3) this.target, (com.applovin.impl.m5) obj);
        }
    }

    public void b(Drawable drawable) {
        yads.bi2.a(this.target, drawable);
    }

    @Override
    public EventListener create(Call call) {
        return io.appmetrica.analytics.networkokhttp.impl.c.a(
                (io.appmetrica.analytics.networkokhttp.impl.d) this.target, call);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tabItem, int i) {
        // Inflates help_tab_cell using the tab's view for layout params without attaching it,
        // installs it as the custom view, and fills its title from the view model's tabTitles at
        // the tab position.
        WidgetGuideActivity activity = (WidgetGuideActivity)this.target;
        final View view = LayoutInflater.from(activity).inflate(R.layout.help_tab_cell, tabItem.view, false);
        tabItem.setCustomView(view);
        final TextView textView = (TextView)view.findViewById(R.id.title);
        Object obj = activity.viewModel.getValue().tabTitles.get(i);
        // Throws NullPointerException if the title at this position is null, before setText is
        // reached.
        obj.getClass();
        textView.setText((String)obj);
    }

    /**
     * Reads contexts from the store inside one transaction, then asks the work scheduler for an
     * upload of each with arguments 1 and false; null is returned because the callback must yield
     * an Object.
     */
    @Override
    public Object execute() {
        TaskScheduler scheduler = (TaskScheduler)this.target;
        for (TransportContext context : (Iterable<TransportContext>) ((EventDatabase) scheduler.store).runInTransaction(new SettingsHolder(3))) {
            ((WorkScheduler) scheduler.workScheduler).scheduleUpload(context, 1, false);
        }
        return null;
    }

    @Override
    public Object get() {
        // The message is built on each call by concatenation, using the event type's toString.
        return "Dispatching event to server - " + ((TrackEventType)this.target);
    }

    @Override
    public void onAdFinished() {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            case 5:
                // When this activity is the root of its task, finishing it alone would leave the
                // task with no screen, so MainActivity is started first and the activity is
                // finished in either case.
                WidgetInstallActivity activity = (WidgetInstallActivity)obj;
                if (activity.isTaskRoot()) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
                activity.finish();
                return;
            default:
                // Every tag other than 5 expects a Kotlin Function0 and just invokes it.
                kotlin.jvm.functions.Function0 listener = (kotlin.jvm.functions.Function0) obj;
                listener.invoke();
        }
    }

    @Override
    public void onComplete(Task task) {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            // Tag 7 completes the holder's completion source with a null result; the finished task
            // itself is not inspected.
            case 7:
                ((IntentTaskHolder)obj).completionSource.trySetResult(null);
                return;
            // Other tags cancel the scheduled future once the task completes, passing false so a
            // run already in progress is not interrupted.
            default:
                ((ScheduledFuture)obj).cancel(false);
        }
    }

    @Override
    public void onCompletion(MaxAdapter.InitializationStatus status, String str) {
        com.applovin.impl.mediation.f.b((com.applovin.impl.x4)this.target, status, str);
    }

    @Override
    public void onSuccess(Object obj) {
        // Tags 0 and 1 behave the same, handing the success value to a Kotlin Function1; any other
        // tag treats the value as AppSetIdInfo.
        switch (this.tag) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 1:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            default:
                com.vungle.ads.internal.platform.c.a((com.vungle.ads.internal.platform.c)this.target, (AppSetIdInfo)obj);
        }
    }

    @Override
    public void onWaitFinished() {
        Z5.a((Z5)this.target);
    }

    /**
     * Delegates to the target's a method and returns its result unchanged.
     */
    @Override
    public long a(long value) {
        return ((yads.s42)this.target).a(value);
    }

    @Override
    public void a(long first, long second, long third) {
        ((yads.a74)this.target).a(first, second, third);
    }

    @Override
    public void a(com.applovin.impl.sdk.d.a event) {
        com.applovin.impl.sdk.e.d((com.applovin.impl.sdk.e)this.target, event);
    }

    @Override
    public void a(Map map) {
        com.mbridge.msdk.config.component.info.provider.a.a(
                (com.mbridge.msdk.config.component.info.provider.a)this.target, map);
    }

    @Override
    public void a(boolean z, Object obj, Object obj2) {
        com.applovin.impl.h6.f((com.applovin.impl.h6)this.target, z, (com.applovin.impl.t2)obj, (Exception)obj2);
    }

    @Override
    public boolean a() {
        // Target holds an array of permission strings; the result is whatever lf.b returns for
        // that array.
        final String[] permissions = (String[])this.target;
        return io.appmetrica.analytics.impl.lf.b(permissions);
    }

    @Override
    public void e() {
        yads.ll4.a((yads.pn)this.target);
    }
}
