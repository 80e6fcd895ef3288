/*
 * Nested mutable scope that forwards its state to a parent scope, or to the current global scope
 * when it has none: id, excluded ids, read-only flag, write count, modified set and applying
 * changes all come from there. The constructor merges the given callbacks with the parent's
 * observers, or the global scope's when the parent or that observer is missing. Nested scopes are
 * created through the parent; when mergeIntoParent is false the primary callback is kept off the
 * parent and applied by a wrapper instead. Setting the id, excluded ids or modified set, and
 * nested activation, all throw.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ScopedDelegate extends MutableScope {
    public final MutableScope parent;
    /**
     * Passed to mergePrimary at construction, and chooses how createNested and createNestedMutable
     * build nested scopes.
     */
    public final boolean mergeIntoParent;
    /**
     * When true, dispose also disposes the parent.
     */
    public final boolean ownsParent;

    public ScopedDelegate(MutableScope parentScope, Function1 onCompletionCallback, Function1 onBackPressCallback, boolean mergeIntoParent, boolean ownsParent) {
        // Id 0 and an empty IdSet; each observer comes from the parent only when both the parent
        // and that observer are non-null, else from the current global scope.
        super(0, IdSet.EMPTY, Scopes.mergePrimary(onCompletionCallback, parentScope == null || parentScope.primaryObserver == null ? ((GlobalMutableScope) Scopes.currentGlobal.get()).primaryObserver : parentScope.primaryObserver, mergeIntoParent), Scopes.mergeSecondary(onBackPressCallback, parentScope == null || parentScope.secondaryObserver == null ? ((GlobalMutableScope) Scopes.currentGlobal.get()).secondaryObserver : parentScope.secondaryObserver));
        this.parent = parentScope;
        this.mergeIntoParent = mergeIntoParent;
        this.ownsParent = ownsParent;
    }

    // Falls back to the current global scope when there is no parent.
    public final MutableScope resolveParent() {
        MutableScope parentScope = this.parent;
        return parentScope == null ? (MutableScope) Scopes.currentGlobal.get() : parentScope;
    }

    @Override
    public final MutableScope createNestedMutable(Function1 onCompletion, Function1 onBackPressCallback) {
        Function1 mergedPrimary = Scopes.mergePrimary(onCompletion, this.primaryObserver, true);
        Function1 mergedSecondary = Scopes.mergeSecondary(onBackPressCallback, this.secondaryObserver);
        if (!this.mergeIntoParent) {
            // The parent gets only the secondary callback; the result is wrapped with the merged
            // primary, mergeIntoParent false and ownsParent true, so disposing the wrapper also
            // disposes the scope the parent made.
            return new ScopedDelegate(resolveParent().createNestedMutable(null, mergedSecondary), mergedPrimary, null, false, true);
        }
        // When merging, both merged callbacks go straight to the parent.
        return resolveParent().createNestedMutable(mergedPrimary, mergedSecondary);
    }

    @Override
    public final void dispose() {
        // Marked disposed first, and the parent is disposed only when owned, so a shared parent
        // stays usable.
        this.disposed = true;
        if (this.ownsParent) {
            MutableScope parentScope = this.parent;
            if (parentScope != null) {
                parentScope.dispose();
            }
        }
    }

    @Override
    public final int getId() {
        return resolveParent().getId();
    }

    @Override
    public final IdSet getExcludedIds() {
        return resolveParent().getExcludedIds();
    }

    @Override
    public final boolean isReadOnly() {
        return resolveParent().isReadOnly();
    }

    @Override
    public final int getWriteCount() {
        return resolveParent().getWriteCount();
    }

    @Override
    public final void activateNested() {
        // Unsupported; this always ends in an exception.
        ScopeErrors.unsupported();
        throw null;
    }

    @Override
    public final void deactivateNested() {
        ScopeErrors.unsupported();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
        resolveParent().notifyObjectsInitialized();
    }

    @Override
    public final void recordModified(StateRecordOwner startBackFlow) {
        resolveParent().recordModified(startBackFlow);
    }

    @Override
    public final void setId(int i) {
        ScopeErrors.unsupported();
        throw null;
    }

    @Override
    public final void setExcludedIds(IdSet idSet) {
        ScopeErrors.unsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int i) {
        // Unlike setId and setExcludedIds, the write count can be set, and it is written to the
        // parent.
        resolveParent().setWriteCount(i);
    }

    @Override
    public final Scope createNested(Function1 onCompletionCallback) {
        Function1 element = Scopes.mergePrimary(onCompletionCallback, this.primaryObserver, true);
        if (!this.mergeIntoParent) {
            // The parent's nested scope gets no primary callback; createDetachedNested attaches
            // the merged one.
            Scope nested = Scopes.createDetachedNested(resolveParent().createNested(null), element, true);
            return nested;
        }
        return resolveParent().createNested(element);
    }

    @Override
    public final ApplyResult applyChanges() {
        return resolveParent().applyChanges();
    }

    @Override
    public final ModifiedSet getModifiedSet() {
        return resolveParent().getModifiedSet();
    }

    @Override
    public final void setModifiedSet(ModifiedSet viewTreeOwner) {
        ScopeErrors.unsupported();
        throw null;
    }
}
