/*
 * Keeps a ViewInfo record per holder in infos, each carrying a pre IntPair, a post IntPair and a
 * flag word, plus a disappearing list. setInfo records post data, and popInfo hands pre or post
 * data back once, recycling the record when neither is left. clearAppear clears a flag, and remove
 * drops a holder from both collections. ViewInfo objects come from ViewInfo.pool and go back to
 * it.
 */
package unnamed;

import androidx.recyclerview.widget.s;

public final class ViewInfoStore {
    public final ItemHolderMap infos = new ItemHolderMap(0);
    public final ChangeList disappearing = new ChangeList();

    public final void setInfo(s holder, IntPair intPair) {
        ItemHolderMap itemHolderMap = this.infos;
        ViewInfo viewInfo = (ViewInfo) itemHolderMap.get(holder);
        if (viewInfo == null) {
            // A pooled record is created on first use, so setInfo also works for a holder not seen
            // before.
            viewInfo = ViewInfo.obtain();
            itemHolderMap.put(holder, viewInfo);
        }
        viewInfo.postInfo = intPair;
        // Bit 8 marks postInfo as present; popInfo with flag 8 reads it and clears the bit.
        viewInfo.flags |= 8;
    }

    public final IntPair popInfo(s holder, int i) {
        ItemHolderMap itemHolderMap = this.infos;
        int index = itemHolderMap.indexOfKey(holder);
        if (index >= 0) {
            ViewInfo viewInfo = (ViewInfo) itemHolderMap.valueAt(index);
            if (viewInfo != null) {
                int flags = viewInfo.flags;
                if ((flags & i) != 0) {
                    // Only the requested bit is cleared, and this happens before the PRE/POST
                    // check; any flag other than 4 or 8 goes to CoroutineErrors.fail.
                    int remaining = (i ^ (-1)) & flags;
                    viewInfo.flags = remaining;
                    IntPair intPair = null;
                    if (i == 4) {
                        intPair = viewInfo.preInfo;
                    } else if (i == 8) {
                        intPair = viewInfo.postInfo;
                    } else {
                        CoroutineErrors.fail("Must provide flag PRE or POST");
                        return null;
                    }
                    // Mask 12 covers bits 4 and 8. With flags 12, popping 4 leaves 8 and keeps the
                    // record; popping 8 next leaves 0, so the record is removed, reset and
                    // released.
                    if ((remaining & 12) == 0) {
                        itemHolderMap.removeAt(index);
                        viewInfo.flags = 0;
                        viewInfo.preInfo = null;
                        viewInfo.postInfo = null;
                        ViewInfo.pool.release(viewInfo);
                    }
                    return intPair;
                }
            }
        }
        return null;
    }

    public final void clearAppear(s holder) {
        ViewInfo viewInfo = (ViewInfo) this.infos.get(holder);
        if (viewInfo == null) {
            return;
        }
        // -2 clears bit 1 and leaves the other bits; no record is created for an unknown holder.
        viewInfo.flags &= -2;
    }

    public final void remove(s holder) {
        ChangeList changeList = this.disappearing;
        // Scans from the end and removes only the first match it meets. That slot is marked
        // DELETED and garbage is set, instead of shifting the arrays.
        int i = changeList.size() - 1;
        while (true) {
            if (i < 0) {
                break;
            } else if (holder == changeList.valueAt(i)) {
                Object[] values = changeList.values;
                Object current = values[i];
                Object deleted = CollectionArrays.DELETED;
                if (current != deleted) {
                    values[i] = deleted;
                    changeList.garbage = true;
                }
                break;
            } else {
                i--;
            }
        }
        ViewInfo viewInfo = (ViewInfo) this.infos.remove(holder);
        if (viewInfo != null) {
            // Fields are cleared before release, so a reused record carries no old data.
            viewInfo.flags = 0;
            viewInfo.preInfo = null;
            viewInfo.postInfo = null;
            ViewInfo.pool.release(viewInfo);
        }
    }
}
