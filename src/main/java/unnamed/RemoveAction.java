package unnamed;

/** Takes a bound item out of its holder's listeners again (the item runs it when it is done). */
public final class RemoveAction {
    public final AdHolder holder;
    public final int kind;

    public RemoveAction(AdHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
