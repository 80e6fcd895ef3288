/*
 * Answers string lookups for one app id: on every call it fetches the map that owner.f gives for
 * appId, and returns null when there is no such map or the map lacks the key.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzo;
import com.google.android.gms.measurement.internal.zzgw;

import java.util.Map;

public final class ConfigValueProvider implements zzo {
    public final String appId;
    public final zzgw owner;

    public ConfigValueProvider(zzgw owner, String appId) {
        this.appId = appId;
        this.owner = owner;
    }

    @Override
    public final String zza(String key) {
        Map map = (Map) this.owner.f.get(this.appId);
        if (map != null && map.containsKey(key)) {
            return (String)map.get(key);
        }
        return null;
    }
}
