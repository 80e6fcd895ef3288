/*
 * Passes a fixed volume to whatever object invoke receives, picking its type by kind: kinds 0, 1
 * and 2 cast it to VolumeListener, MediaListener or PlayerListener2 and call onVolumeChanged, and
 * any other kind passes the volume and the object to yads.tw1.a.
 */
package unnamed;

public final class VolumeChangeDispatcher implements Invocable, ValueCallback, EventConsumer, yads.vz2 {
    public final int kind;
    public final float volume;

    public VolumeChangeDispatcher(float volume, int kind) {
        this.kind = kind;
        this.volume = volume;
    }

    @Override // unnamed.Invocable
    public final void invoke(Object obj) {
        // The caller must pass an object that matches kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((VolumeListener) obj).onVolumeChanged(this.volume);
                return;
            case 1:
                int i = PlayerEngine.token;
                ((MediaListener) obj).onVolumeChanged(this.volume);
                return;
            case 2:
                ((PlayerListener2) obj).onVolumeChanged(this.volume);
                return;
            default:
                yads.tw1.a(this.volume, (yads.t14) obj);
                return;
        }
    }
}
