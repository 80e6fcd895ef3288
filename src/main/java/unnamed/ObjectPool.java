/*
 * Fixed-capacity stack of reusable objects: accepts pushes an object on top after checking it is
 * not already stored, and acquire pops the latest one or returns null when empty. With capacity 2,
 * accepting a then b fills it, a third object is refused, and acquire returns b.
 */
package unnamed;

public class ObjectPool implements BackingPool {
    public final Object[] pool;
    public int size;

    public ObjectPool(int i) {
        // Capacity must be at least 1; zero or a negative size is reported as an invalid argument
        // and ends in an exception.
        if (i <= 0) {
            CoroutineErrors.reportInvalidArgument("The max pool size must be > 0");
            throw null;
        }
        this.pool = new Object[i];
    }

    @Override // unnamed.BackingPool
    public Object acquire() {
        int i = this.size;
        if (i > 0) {
            int i2 = i - 1;
            Object obj = this.pool[i2];
            obj.getClass();
            // Clears the slot so the pool keeps no reference to an object it has handed out.
            this.pool[i2] = null;
            this.size--;
            return obj;
        }
        return null;
    }

    @Override // unnamed.BackingPool
    public boolean accepts(Object obj) {
        // A null object throws NullPointerException here.
        obj.getClass();
        int i = 0;
        int i3;
        // Scans only the filled slots and compares by reference, not equals.
        while (true) {
            int i2 = i;
            i3 = this.size;
            if (i2 >= i3) {
                break;
            } else if (this.pool[i2] == obj) {
                CoroutineErrors.reportInvalidState("Already in the pool!");
                return false;
            } else {
                i = i2 + 1;
            }
        }
        Object[] objArr = this.pool;
        // A full pool refuses the object and returns false.
        if (i3 < objArr.length) {
            objArr[i3] = obj;
            this.size = i3 + 1;
            return true;
        }
        return false;
    }
}
