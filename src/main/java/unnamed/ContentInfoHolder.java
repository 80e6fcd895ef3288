package unnamed;

import android.view.ContentInfo;

/** The platform's ContentInfo (API 31 and up) behind a ContentPayload. */
public final class ContentInfoHolder {
    public final ContentInfo contentInfo;

    public ContentInfoHolder(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }

    public ContentInfo getContentInfo() {
        return contentInfo;
    }
}
