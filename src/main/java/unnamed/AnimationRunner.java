/*
 * Runs one batch of deferred RecyclerView item animations on the animator passed in. The kind
 * chosen at construction says how the batch is read: move records, change records, or view holders
 * to add. Each element goes to the matching animate…Impl method of that animator. The batch is
 * then cleared and removed from the animator's pending list for that kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationRunner implements Runnable {
    /**
     * 0 means the batch holds d02 move records, 1 means c02 change records, and any other value
     * means view holders to add.
     */
    public final int kind;
    public final ArrayList items;
    public final e02 animator;

    public AnimationRunner(e02 animator, ArrayList arrayList, int i) {
        this.kind = i;
        this.animator = animator;
        this.items = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        e02 animator = this.animator;
        ArrayList arrayList = this.items;
        switch (i) {
            case 0: {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    d02 move = (d02) it.next();
                    // The five fields of each move record are passed in order, a through e, as the
                    // arguments of animateMoveImpl.
                    animator.animateMoveImpl(move.a, move.b, move.c, move.d, move.e);
                }
                // The batch is emptied after every element has been started, then dropped from
                // mMovesList, so the same records are not started a second time.
                arrayList.clear();
                this.animator.mMovesList.remove(arrayList);
                return;
            }
            case 1: {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    animator.animateChangeImpl((c02) it.next());
                }
                arrayList.clear();
                this.animator.mChangesList.remove(arrayList);
                return;
            }
            default: {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    androidx.recyclerview.widget.s holder = (androidx.recyclerview.widget.s) it.next();
                    animator.animateAddImpl(holder);
                }
                arrayList.clear();
                this.animator.mAdditionsList.remove(arrayList);
                return;
            }
        }
    }
}
