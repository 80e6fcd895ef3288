/*
 * One Parcelable.Creator serving many parcelable classes. The selector fixed at construction
 * decides which class createFromParcel rebuilds and which array type newArray allocates. Both
 * methods must map each selector to the same class. Cases 0 to 28 are explicit, and every other
 * value falls to the default, the exoplayer2 MlltFrame. Most cases hand the Parcel to the target
 * class's own constructor. A few read fields inline, in the exact order the writer wrote them, and
 * one converts a platform MediaDescription into its compat form.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.activity.result.IntentSenderRequest;
import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.metadata.emsg.EventMessage;
import androidx.media2.exoplayer.external.source.hls.HlsTrackMetadataEntry;
import androidx.media3.common.Metadata;
import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.media3.extractor.metadata.icy.IcyInfo;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;

import coil.memory.MemoryCache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Selector: 0 through 28 name distinct classes and anything else means the exoplayer2
     * MlltFrame; both methods share this numbering.
     */
    public final int type;

    public MultiParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int i = this.type;
        // Both stay null except in case 20, where a null bundle means the compat description
        // carries no extras.
        Object ret = null;
        Bundle bundle = null;
        switch (i) {
            case 0:
                return new EventMessage(in);
            case 1:
                return new Format(in);
            case 2:
                return new GeobFrame(in);
            case 3:
                return new com.google.android.exoplayer2.metadata.id3.GeobFrame(in);
            case 4:
                return new androidx.media2.exoplayer.external.metadata.id3.GeobFrame(in);
            case 5:
                return new HlsTrackMetadataEntry(in);
            case 6:
                return new IcyHeaders(in);
            case 7:
                return new com.google.android.exoplayer2.metadata.icy.IcyHeaders(in);
            case 8:
                return new androidx.media2.exoplayer.external.metadata.icy.IcyHeaders(in);
            case 9:
                return new IcyInfo(in);
            case 10:
                return new com.google.android.exoplayer2.metadata.icy.IcyInfo(in);
            case 11:
                return new androidx.media2.exoplayer.external.metadata.icy.IcyInfo(in);
            case 12: {
                // Reads the sender, then the fill-in intent, then two ints, in that order; they
                // become the request's four arguments as read.
                Parcelable parcelable = in.readParcelable(IntentSender.class.getClassLoader());
                IntentSender intentSender = (IntentSender) parcelable;
                Intent intent = (Intent) in.readParcelable(Intent.class.getClassLoader());
                int readInt = in.readInt();
                int readInt2 = in.readInt();
                return new IntentSenderRequest(intentSender, intent, readInt, readInt2);
            }
            case 13:
                return new InternalFrame(in);
            case 14:
                return new com.google.android.exoplayer2.metadata.id3.InternalFrame(in);
            case 15:
                return new androidx.media2.exoplayer.external.metadata.id3.InternalFrame(in);
            case 16:
                return new MdtaMetadataEntry(in);
            case 17:
                return new com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry(in);
            case 18:
                return new androidx.media2.exoplayer.external.extractor.mp4.MdtaMetadataEntry(in);
            case 19:
                return new MediaBrowserCompat$MediaItem(in);
            case 20: {
                // A null platform description makes this case return null rather than throw.
                Object fromParcel = MediaDescription.CREATOR.createFromParcel(in);
                if (fromParcel != null) {
                    MediaDescription mediaDescription = (MediaDescription) fromParcel;
                    String mediaId = MediaDescriptionAccess.getMediaId(mediaDescription);
                    CharSequence title = MediaDescriptionAccess.getTitle(mediaDescription);
                    CharSequence subtitle = MediaDescriptionAccess.getSubtitle(mediaDescription);
                    CharSequence description = MediaDescriptionAccess.getDescription(mediaDescription);
                    Bitmap iconBitmap = MediaDescriptionAccess.getIconBitmap(mediaDescription);
                    Uri iconUri = MediaDescriptionAccess.getIconUri(mediaDescription);
                    Bundle extras = MediaDescriptionAccess.getExtras(mediaDescription);
                    if (extras != null) {
                        extras = MediaBundles.unparcel(extras);
                    }
                    Uri mediaUri;
                    if (extras != null) {
                        mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        mediaUri = null;
                    }
                    // Worked cases: extras holding only the URI and the null-bundle flag leave
                    // bundle null. Extras holding the URI plus one key "x" lose both reserved keys
                    // and keep {"x"}.
                    if (mediaUri != null) {
                        // Extras holding only the media URI and the null-bundle flag stand for no extras at all.
                        if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                || extras.size() != 2) {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                            bundle = extras;
                        }
                    } else {
                        bundle = extras;
                    }
                    // Without a URI in the extras, the platform description's own media URI is
                    // used.
                    Uri resolvedMediaUri = mediaUri == null ? MediaDescriptionUriAccess.getMediaUri(mediaDescription) : mediaUri;
                    MediaDescriptionCompat descriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description,
                            iconBitmap, iconUri, bundle, resolvedMediaUri);
                    // Keeps the platform object on the compat description, so it need not be
                    // rebuilt from the compat fields.
                    descriptionCompat.mDescriptionFromFramework = mediaDescription;
                    ret = descriptionCompat;
                }
                return ret;
            }
            case 21:
                return new MediaMetadataCompat(in);
            case 22:
                return new MediaSessionCompat$QueueItem(in);
            case 23: {
                Parcelable parcelable = in.readParcelable(null);
                // Only the inner parcelable is restored; the token's other two fields stay null.
                return new MediaSessionCompat$Token(parcelable, null, null);
            }
            case 24: {
                String key = in.readString();
                // The count of extra pairs: 2 means four further strings k1, v1, k2, v2. A
                // repeated key overwrites its earlier value, and a negative count makes the
                // LinkedHashMap constructor throw IllegalArgumentException.
                int readInt = in.readInt();
                // Insertion order is kept, so the extras come back in the order they were written.
                Map map = new LinkedHashMap(readInt);
                for (int j = 0; j < readInt; j++) {
                    String extraKey = in.readString();
                    String extraValue = in.readString();
                    map.put(extraKey, extraValue);
                }
                return new MemoryCache.Key(key, map);
            }
            case 25:
                return new Metadata(in);
            case 26:
                return new com.google.android.exoplayer2.metadata.Metadata(in);
            case 27:
                return new androidx.media2.exoplayer.external.metadata.Metadata(in);
            case 28:
                return new MlltFrame(in);
            // Reached for selector 29 and any other value outside 0 to 28.
            default:
                return new com.google.android.exoplayer2.metadata.id3.MlltFrame(in);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        int i2 = this.type;
        switch (i2) {
            case 0:
                return new EventMessage[i];
            case 1:
                return new Format[i];
            case 2:
                return new GeobFrame[i];
            case 3:
                return new com.google.android.exoplayer2.metadata.id3.GeobFrame[i];
            case 4:
                return new androidx.media2.exoplayer.external.metadata.id3.GeobFrame[i];
            case 5:
                return new HlsTrackMetadataEntry[i];
            case 6:
                return new IcyHeaders[i];
            case 7:
                return new com.google.android.exoplayer2.metadata.icy.IcyHeaders[i];
            case 8:
                return new androidx.media2.exoplayer.external.metadata.icy.IcyHeaders[i];
            case 9:
                return new IcyInfo[i];
            case 10:
                return new com.google.android.exoplayer2.metadata.icy.IcyInfo[i];
            case 11:
                return new androidx.media2.exoplayer.external.metadata.icy.IcyInfo[i];
            case 12:
                return new IntentSenderRequest[i];
            case 13:
                return new InternalFrame[i];
            case 14:
                return new com.google.android.exoplayer2.metadata.id3.InternalFrame[i];
            case 15:
                return new androidx.media2.exoplayer.external.metadata.id3.InternalFrame[i];
            case 16:
                return new MdtaMetadataEntry[i];
            case 17:
                return new com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry[i];
            case 18:
                return new androidx.media2.exoplayer.external.extractor.mp4.MdtaMetadataEntry[i];
            case 19:
                return new MediaBrowserCompat$MediaItem[i];
            case 20:
                return new MediaDescriptionCompat[i];
            case 21:
                return new MediaMetadataCompat[i];
            case 22:
                return new MediaSessionCompat$QueueItem[i];
            case 23:
                return new MediaSessionCompat$Token[i];
            case 24:
                return new MemoryCache.Key[i];
            case 25:
                return new Metadata[i];
            case 26:
                return new com.google.android.exoplayer2.metadata.Metadata[i];
            case 27:
                return new androidx.media2.exoplayer.external.metadata.Metadata[i];
            case 28:
                return new MlltFrame[i];
            default:
                return new com.google.android.exoplayer2.metadata.id3.MlltFrame[i];
        }
    }
}
