package unnamed;

import java.util.EnumMap;
import java.util.Map;

/** An ad element's animation: its layout settings, the scale it starts at (a Float, null: 1) and its anchor per phase. */
public final class AnimationSpec {
    public final AnimSettings settings;
    public final ObjectHolder initialScale = new ObjectHolder(0);
    public final Map anchors = new EnumMap(AdPhase.class);

    public AnimationSpec(AnimSettings settings) {
        this.settings = settings;
    }
}
