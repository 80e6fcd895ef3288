/*
 * An immutable value holding a group id, a name and a list of variants. Its equality, hashing and
 * bracketed string form are all built from those three fields.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadataEntry2 implements AitSource {
    public final String groupId;
    public final String name;
    public final List variants;

    public HlsTrackMetadataEntry2(String groupId, String name, List list) {
        this.groupId = groupId;
        this.name = name;
        // Copies the list before wrapping it, so later changes to the caller's list do not show
        // through here.
        this.variants = Collections.unmodifiableList(new ArrayList<>(list));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class, not a subclass; TextUtils.equals treats two null
        // strings as equal.
        return obj != null && HlsTrackMetadataEntry2.class == obj.getClass() && TextUtils.equals(this.groupId, ((HlsTrackMetadataEntry2) obj).groupId) && TextUtils.equals(this.name, ((HlsTrackMetadataEntry2) obj).name) && this.variants.equals(((HlsTrackMetadataEntry2) obj).variants);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String groupId = this.groupId;
        int hashCode = groupId != null ? groupId.hashCode() : 0;
        String name = this.name;
        // Folds group and name as (g*31 + n)*31 and then adds the variants hash; with both strings
        // null the result is just the variants hash.
        return this.variants.hashCode() + ((((hashCode * 31) + (name != null ? name.hashCode() : 0)) * 31) + 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        String groupId = this.groupId;
        // A null groupId yields the bare prefix and leaves the name out; otherwise group and name
        // go to the AnchorType helpers with bracket and comma pieces.
        return "HlsTrackMetadataEntry".concat(groupId != null ? AnchorType.appendAndBuild(AnchorType.newBuilder(" [", groupId, ", "), this.name, "]") : "");
    }
}
