package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** From API 34 a foreground start names its service type; the widget updater is a special use. */
public final class ForegroundServiceStarter {
    private ForegroundServiceStarter() {
    }

    public static void start(Service service, Notification notification) {
        service.startForeground(101, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }
}
