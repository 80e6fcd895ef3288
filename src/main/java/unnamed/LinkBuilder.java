/*
 * Builder contract: set a Uri, extras and a result limit, then build produces a Link.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public abstract interface LinkBuilder {
	public abstract Link build();

	public abstract void setExtras(Bundle extras);

	public abstract void setMaxResults(int maxResults);

	public abstract void setUri(Uri uri);
}
