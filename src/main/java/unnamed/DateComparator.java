package unnamed;

import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;

import java.util.Comparator;

/**
 * Orders of the app's lists, chosen by kind. Kinds 14, 15, 16, 17 and 20 (the downloaded controls,
 * DIY controls, status bars, icons and widgets) put the most recently modified item first; kind 13 orders a
 * diff's diagonals by their start in the old list; kind 9 puts the palette box of the largest colour
 * volume first, so the quantizer splits it next; kind 11 orders ThemeAppMapper's app candidates by their
 * place in its list (priority, lowest first).
 */
public final class DateComparator implements Comparator<Object> {
    public final int kind;

    public DateComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 14:
            case 15:
            case 16:
            case 17:
            case 20:
                return Long.compare(((SourceBrief) second).getLastModified(), ((SourceBrief) first).getLastModified());
            case 9:
                return Integer.compare(volume((Vbox) second), volume((Vbox) first));
            case 13:
                return Integer.compare(((DiffDiagonal) first).x, ((DiffDiagonal) second).x);
            case 11:
                return Float.compare(((AppCandidate) first).priority, ((AppCandidate) second).priority);
            default:
                throw new UnsupportedOperationException("No order of kind " + kind);
        }
    }

    private static int volume(Vbox box) {
        return (box.maxRed - box.minRed + 1) * (box.maxGreen - box.minGreen + 1) * (box.maxBlue - box.minBlue + 1);
    }
}
