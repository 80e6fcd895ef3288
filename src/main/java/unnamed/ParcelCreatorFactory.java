/*
 * Acts as a single Parcelable.Creator for many parcelable types, with the kind given at
 * construction selecting the type. createFromParcel and newArray switch on the same kind, so for
 * one instance the objects built and the array element type agree. Most kinds hand the Parcel to
 * the type's own Parcel constructor, while kinds 4 and 7 to 9 read their fields here and kind 23
 * reads a binder. Kinds 0 to 23 each map to one type, and every other value maps to
 * PrewarmRequest.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media2.exoplayer.external.source.TrackGroup;
import androidx.media2.exoplayer.external.source.TrackGroupArray;
import androidx.media2.exoplayer.external.trackselection.TrackSelectionParameters;
import androidx.media3.extractor.metadata.flac.VorbisComment;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.play.core.hsdp.protocol.PrewarmRequest;

import io.bidmachine.iab.vast.processor.VastAd;
import io.bidmachine.media3.common.StreamKey;

import java.util.Objects;

public final class ParcelCreatorFactory implements Parcelable.Creator {

    /**
     * Both methods below switch on this value, so one instance is tied to one parcelable type.
     */
    public final int kind;

    public ParcelCreatorFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                return new SpliceScheduleCommand(parcel);
            case 1:
                return new androidx.media2.exoplayer.external.metadata.scte35.SpliceScheduleCommand(parcel);
            case 2:
                return new StreamKey(parcel);
            case 3:
                return new androidx.media2.exoplayer.external.offline.StreamKey(parcel);
            case 4:
                // Kind 4 reads an id string that must be non-null, then a nullable description,
                // then a string array that must be non-null. The reads must follow the order in
                // which the fields were written, and a null id or array throws
                // NullPointerException.
                String readString = parcel.readString();
                Objects.requireNonNull(readString);
                String description = parcel.readString();
                String[] values = parcel.createStringArray();
                Objects.requireNonNull(values);
                // The array becomes an ImmutableList through ListFactory before the frame is
                // built.
                ImmutableList elements = ListFactory.ofArray(values);
                return new TextInformationFrame(readString, description, elements);
            case 5:
                return new com.google.android.exoplayer2.metadata.id3.TextInformationFrame(parcel);
            case 6:
                return new androidx.media2.exoplayer.external.metadata.id3.TextInformationFrame(parcel);
            case 7:
                // Two longs are read in order and passed by position, so swapping the reads would
                // swap the constructor arguments. Kinds 8 and 9 do the same for the other
                // TimeSignalCommand classes.
                long readLong = parcel.readLong();
                long readLong2 = parcel.readLong();
                TimeSignalCommand timeSignalCommand = new TimeSignalCommand(readLong, readLong2);
                return timeSignalCommand;
            case 8:
                long readLong3 = parcel.readLong();
                long readLong4 = parcel.readLong();
                com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand timeSignalCommand2 = new com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand(readLong3, readLong4);
                return timeSignalCommand2;
            case 9:
                long readLong5 = parcel.readLong();
                long readLong6 = parcel.readLong();
                androidx.media2.exoplayer.external.metadata.scte35.TimeSignalCommand timeSignalCommand3 = new androidx.media2.exoplayer.external.metadata.scte35.TimeSignalCommand(readLong5, readLong6);
                return timeSignalCommand3;
            case 10:
                // Kinds 10 to 22 leave all reading to each type's Parcel constructor.
                return new TrackGroup(parcel);
            case 11:
                return new TrackGroupArray(parcel);
            case 12:
                return new TrackSelectionParameters(parcel);
            case 13:
                return new UrlLinkFrame(parcel);
            case 14:
                return new com.google.android.exoplayer2.metadata.id3.UrlLinkFrame(parcel);
            case 15:
                return new androidx.media2.exoplayer.external.metadata.id3.UrlLinkFrame(parcel);
            case 16:
                return new VastAd(parcel);
            case 17:
                return new VorbisComment(parcel);
            case 18:
                return new androidx.media3.extractor.metadata.vorbis.VorbisComment(parcel);
            case 19:
                return new com.google.android.exoplayer2.metadata.flac.VorbisComment(parcel);
            case 20:
                return new com.google.android.exoplayer2.metadata.vorbis.VorbisComment(parcel);
            case 21:
                return new androidx.media2.exoplayer.external.metadata.flac.VorbisComment(parcel);
            case 22:
                return new WrappedParcelable(parcel);
            case 23:
                // Kind 23 reads only a strong binder and wraps it, so nothing else in the Parcel
                // is consumed.
                return new zzd(parcel.readStrongBinder());
            default:
                // Any kind outside 0 to 23 builds a PrewarmRequest, and newArray uses the same
                // fallback.
                return new PrewarmRequest(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new SpliceScheduleCommand[size];
            case 1:
                return new androidx.media2.exoplayer.external.metadata.scte35.SpliceScheduleCommand[size];
            case 2:
                return new StreamKey[size];
            case 3:
                return new androidx.media2.exoplayer.external.offline.StreamKey[size];
            case 4:
                return new TextInformationFrame[size];
            case 5:
                return new com.google.android.exoplayer2.metadata.id3.TextInformationFrame[size];
            case 6:
                return new androidx.media2.exoplayer.external.metadata.id3.TextInformationFrame[size];
            case 7:
                return new TimeSignalCommand[size];
            case 8:
                return new com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand[size];
            case 9:
                return new androidx.media2.exoplayer.external.metadata.scte35.TimeSignalCommand[size];
            case 10:
                return new TrackGroup[size];
            case 11:
                return new TrackGroupArray[size];
            case 12:
                return new TrackSelectionParameters[size];
            case 13:
                return new UrlLinkFrame[size];
            case 14:
                return new com.google.android.exoplayer2.metadata.id3.UrlLinkFrame[size];
            case 15:
                return new androidx.media2.exoplayer.external.metadata.id3.UrlLinkFrame[size];
            case 16:
                return new VastAd[size];
            case 17:
                return new VorbisComment[size];
            case 18:
                return new androidx.media3.extractor.metadata.vorbis.VorbisComment[size];
            case 19:
                return new com.google.android.exoplayer2.metadata.flac.VorbisComment[size];
            case 20:
                return new com.google.android.exoplayer2.metadata.vorbis.VorbisComment[size];
            case 21:
                return new androidx.media2.exoplayer.external.metadata.flac.VorbisComment[size];
            case 22:
                return new WrappedParcelable[size];
            case 23:
                return new zzd[size];
            default:
                return new PrewarmRequest[size];
        }
    }
}
