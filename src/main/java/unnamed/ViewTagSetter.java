package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** Foreground starts that name a service type (required from API 34). */
public final class ViewTagSetter {
    private ViewTagSetter() {
    }

    /** The screen capture and record services run on a screen projection. */
    public static void startForeground(Service service, Notification notification) {
        service.startForeground(110, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
    }
}
