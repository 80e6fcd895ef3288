/*
 * Lets a text walker step through the first end characters of a CharSequence. A single cursor runs
 * from 0 to end, and a cursor at end reads as DONE. first, last, next, previous and setIndex move
 * the cursor, and current reads the character under it. clone copies the cursor, so the copy and
 * the original can then move on their own.
 */
package unnamed;

import java.text.CharacterIterator;

/** A CharacterIterator over the characters 0 to end of a CharSequence, for a BreakIterator to walk. */
public final class CharSequenceIterator implements CharacterIterator {
    private final CharSequence text;
    private final int end;
    private int index;

    public CharSequenceIterator(CharSequence text, int end) {
        this.text = text;
        this.end = end;
    }

    @Override
    public char first() {
        index = 0;
        return current();
    }

    @Override
    public char last() {
        // With no characters, last puts the cursor at 0. That equals end, so current also answers
        // DONE.
        if (end == 0) {
            index = 0;
            return DONE;
        }
        index = end - 1;
        return text.charAt(index);
    }

    @Override
    public char current() {
        return index == end ? DONE : text.charAt(index);
    }

    @Override
    public char next() {
        // Stepping on from the last character parks the cursor at end. With end 3, next from index
        // 2 sets index 3 and returns DONE.
        if (index >= end - 1) {
            index = end;
            return DONE;
        }
        index++;
        return text.charAt(index);
    }

    @Override
    public char previous() {
        // At index 0, previous answers DONE and the cursor stays at 0.
        if (index <= 0) {
            return DONE;
        }
        index--;
        return text.charAt(index);
    }

    @Override
    public char setIndex(int position) {
        if (position < 0 || position > end) {
            throw new IllegalArgumentException("invalid position " + position);
        }
        index = position;
        return current();
    }

    @Override
    public int getBeginIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return end;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public Object clone() {
        CharSequenceIterator copy = new CharSequenceIterator(text, end);
        copy.index = index;
        return copy;
    }
}
