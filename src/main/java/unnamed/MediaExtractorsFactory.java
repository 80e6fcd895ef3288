/*
 * Builds the list of container extractors to try on a stream. createExtractorsFor first adds the
 * extractor for the type inferred from the Content-Type header, then the one inferred from the
 * URI, then every remaining type in extractorOrder. The likeliest formats are therefore probed
 * first, and no type code is added twice. addExtractor maps each type code to one, two or no
 * extractors, with flagsEnabled switching the flag values some of them get and dataSink passed to
 * those that take a parser factory. Both entry points are synchronized because addExtractor can
 * set the shared timestampAdjuster.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MediaExtractorsFactory implements ExtractorSetFactory {
    /**
     * Fallback probing order of 21 type codes; any code already added from the header or the URI
     * is skipped when this list is walked.
     */
    public static final int[] extractorOrder = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21};
    /**
     * create may return null, and then type 4 falls back to a FLAC extractor while type 15 adds
     * nothing.
     */
    public static final LiveInstallHelper oggFlags = new LiveInstallHelper(new ExtractorLoader(25));
    public static final LiveInstallHelper mp4Flags = new LiveInstallHelper(new ExtractorLoader(28));
    public int flags;
    public ParserFactory dataSink;
    /**
     * When false, extractors get nonzero flags: 2 for Matroska, 32 for fragmented MP4, 16 for MP4,
     * and 1 for TS and AVI. When true, all of them get 0.
     */
    public boolean flagsEnabled;
    /**
     * Set once to an empty list by the first TS extractor built, then reused for every later TS
     * extractor.
     */
    public ImmutableList timestampAdjuster;

    /**
     * Appends to the list instead of returning a value, so one type can add several entries; codes
     * without a case add nothing.
     */
    public final void addExtractor(int type, ArrayList extractors) {
        StreamExtractor extractor;
        switch (type) {
            case 0:
                extractors.add(new Ac3FormatExtractor());
                return;
            case 1:
                extractors.add(new Ac4FormatExtractor());
                return;
            case 2:
                extractors.add(new AdtsFormatExtractor(0));
                return;
            case 3:
                extractors.add(new AmrFormatExtractor());
                return;
            case 4:
                extractor = oggFlags.create(new Object[]{0});
                if (extractor != null) {
                    extractors.add(extractor);
                    return;
                } else {
                    extractors.add(new FlacFormatExtractor());
                    return;
                }
            case 5:
                extractors.add(new FlvFormatExtractor());
                return;
            case 6:
                Object matroskaFactory = MatroskaFormatExtractor.instanceFactory;
                extractors.add(new MatroskaFormatExtractor(dataSink, this.flagsEnabled ? 0 : 2));
                return;
            case 7:
                extractors.add(new Mp3FormatExtractor(0));
                return;
            case 8:
                Object fragmentedFactory = FragmentedMp4FormatExtractor.instanceFactory;
                ParserFactory sink = dataSink;
                int fragmentedFlags = this.flagsEnabled ? 0 : 32;
                IndexedIterableView emptyView = ImmutableLists.emptyView;
                // Type 8 adds two entries, fragmented MP4 first and plain MP4 second, both sharing
                // dataSink.
                extractors.add(new FragmentedMp4FormatExtractor(sink, fragmentedFlags, null, ImmutableList.of(), null));
                extractors.add(new Mp4FormatExtractor(dataSink, !this.flagsEnabled ? 16 : 0));
                return;
            case 9:
                extractors.add(new OggFormatExtractor());
                return;
            case 10:
                extractors.add(new PsFormatExtractor());
                return;
            case 11:
                if (timestampAdjuster == null) {
                    IndexedIterableView emptyList = ImmutableLists.emptyView;
                    timestampAdjuster = ImmutableList.of();
                }
                extractors.add(new TsFormatExtractor(1, !this.flagsEnabled ? 1 : 0, dataSink, new ConnectionRequest(0L), new PayloadReaderFactory(0, 0, timestampAdjuster)));
                return;
            case 12:
                extractors.add(new WavFormatExtractor());
                return;
            case 14:
                extractors.add(new ImageFormatExtractor(this.flags));
                return;
            case 15:
                extractor = mp4Flags.create(new Object[0]);
                if (extractor != null) {
                    extractors.add(extractor);
                    return;
                }
                return;
            case 16:
                extractors.add(new AviFormatExtractor(!this.flagsEnabled ? 1 : 0, dataSink));
                return;
            case 17:
                extractors.add(new ImageFormatExtractor((byte) 0, 1));
                return;
            case 18:
                extractors.add(new ContainerImageExtractor(2));
                return;
            case 19:
                extractors.add(new ImageFormatExtractor((byte) 0, 0));
                return;
            case 20:
                extractors.add(new ContainerImageExtractor(1));
                return;
            case 21:
                extractors.add(new ContainerImageExtractor(0));
                return;
            default:
                return;
        }
    }

    @Override
    public final synchronized StreamExtractor[] createExtractors() {
        // Uses an empty URI and an empty header map, so the header step passes null to
        // inferTypeFromMimeType.
        return createExtractorsFor(Uri.EMPTY, new HashMap());
    }

    @Override
    public final synchronized StreamExtractor[] createExtractorsFor(Uri uri, Map map) {
        int type;
        int[] order = extractorOrder;
        ArrayList extractors = new ArrayList(21);
        // Only the first Content-Type value counts; an absent or empty list passes null.
        List list = (List) map.get("Content-Type");
        int contentTypeFormat = AppServices.inferTypeFromMimeType(list == null || list.isEmpty() ? null : (String) list.get(0));
        if (contentTypeFormat != -1) {
            addExtractor(contentTypeFormat, extractors);
        }
        int uriFormat = AppServices.inferTypeFromUri(uri);
        // If the header gives 8 and the URI gives 8, type 8 is added once. If the header gives 8
        // and the URI gives 11, the two MP4 extractors and then TS come before the loop, and the
        // loop skips both codes.
        if (uriFormat != -1 && uriFormat != contentTypeFormat) {
            addExtractor(uriFormat, extractors);
        }
        for (int index = 0; index < 21; index++) {
            type = order[index];
            if (type != contentTypeFormat && type != uriFormat) {
                addExtractor(type, extractors);
            }
        }
        return (StreamExtractor[]) extractors.toArray(new StreamExtractor[extractors.size()]);
    }
}
