package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;

/** The pictures of a push notification once fetched, held softly: the icon and images 1 to 7. */
public final class PushImages {
    public SoftReference<Bitmap> icon;
    public SoftReference<Bitmap> image1;
    public SoftReference<Bitmap> image2;
    public SoftReference<Bitmap> image3;
    public SoftReference<Bitmap> image4;
    public SoftReference<Bitmap> image5;
    public SoftReference<Bitmap> image6;
    public SoftReference<Bitmap> image7;
}
