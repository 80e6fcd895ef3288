/*
 * Decodes one ICY metadata block into a Metadata holding a single IcyInfo. That entry carries the
 * raw bytes plus the StreamTitle and StreamUrl values when they can be found. The text is decoded
 * as UTF-8, falling back to ISO-8859-1. It is then scanned for key='value'; pairs, matching keys
 * without regard to case. If neither charset decodes the buffer, only the raw bytes are reported.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import androidx.media3.extractor.metadata.icy.IcyInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends SimpleMetadataDecoder {
    /**
     * Flag 32 is Pattern.DOTALL, so keys and values may span line breaks. Each value ends at the
     * first quote followed by a semicolon. For example, StreamTitle='A';StreamUrl='b'; yields two
     * matches.
     */
    public static final Pattern STREAM_INFO_PATTERN =
            Pattern.compile("(.+?)='(.*?)';", 32);
    public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
    public final CharsetDecoder latin1Decoder =
            StandardCharsets.ISO_8859_1.newDecoder();


    @Override
    public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        String str = null;
        // Try UTF-8 first, then fall back to ISO-8859-1; the buffer is rewound after each attempt
        try {
            try {
                str = utf8Decoder.decode(buffer).toString();
            } finally {
                // Reset and rewind run on success and on failure, so both the fallback decode and
                // the raw copy start at position 0.
                utf8Decoder.reset();
                ((Buffer) buffer).rewind();
            }
        } catch (CharacterCodingException e) {
            try {
                str = latin1Decoder.decode(buffer).toString();
            } catch (CharacterCodingException e2) {
                // If the fallback also fails, str stays null and the method returns an entry with
                // only the raw bytes.
                str = null;
            } finally {
                latin1Decoder.reset();
                ((Buffer) buffer).rewind();
            }
        }
        // Copies the whole buffer, position 0 to limit. This relies on the rewind done above.
        byte[] bytes = new byte[buffer.limit()];
        buffer.get(bytes);
        if (str == null) {
            Metadata.Entry[] entries = {new IcyInfo(bytes, null, null)};
            return new Metadata(entries);
        }
        Matcher matcher = STREAM_INFO_PATTERN.matcher(str);
        String str2 = null;
        String str3 = null;
        int i3 = 0;
        // Each search resumes where the previous match ended. A repeated key overwrites its
        // earlier value, and unrecognised keys are skipped.
        while (matcher.find(i3)) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                String lowerKey = com.google.common.base.Ascii.toLowerCase(key);
                lowerKey.getClass();
                switch (lowerKey) {
                    case "streamurl":
                        str2 = value;
                        break;
                    case "streamtitle":
                        str3 = value;
                        break;
                }
            }
            i3 = matcher.end();
        }
        // A missing key leaves that field null. For example, StreamTitle='A'; alone yields title A
        // and no url.
        Metadata.Entry[] entries = {new IcyInfo(bytes, str3, str2)};
        return new Metadata(entries);
    }
}
