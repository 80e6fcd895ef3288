package unnamed;

import android.content.Context;

/** The theme app component: the context it works in and the mapper of its theme apps (MotionEventPacket's default provider). */
public final class ThemeAppComponent {
    public final Context context;
    public final ThemeAppMapper mapper;

    public ThemeAppComponent(Context context, ThemeAppMapper mapper) {
        this.context = context;
        this.mapper = mapper;
    }
}
