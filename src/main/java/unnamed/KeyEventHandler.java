/*
 * Handles key events for one node in a chain of handlers, passing unhandled events up to a parent.
 * onModifierLocalsUpdated keeps the chain current: it moves this handler from the old focus
 * owner's registry to the new one and rereads parent. onKeyEvent offers each event to keyHandler
 * first and passes it to parent only when the handler does not return true.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler implements LocalsConsumer, LocalsProvider, FocusSettingsConsumer {
    public final KeyCallback keyHandler;
    public KeyEventHandler parent;
    public FocusTarget focusOwner;
    public FocusSettings focusProperties;

    public KeyEventHandler(KeyCallback keyHandler) {
        this.keyHandler = keyHandler;
    }

    public final boolean onKeyEvent(KeyEvent keyEvent) {
        KeyEventWrapper wrapper = new KeyEventWrapper(keyEvent);
        // Comparing with true means a null or false result both count as unhandled.
        if (Intrinsics.areEqual((Boolean) keyHandler.invoke(wrapper), true)) {
            return true;
        }
        KeyEventHandler keyEventHandler = parent;
        return keyEventHandler != null ? keyEventHandler.onKeyEvent(keyEvent) : false;
    }

    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        KeyEventHandler keyEventHandler = parent;
        if (Intrinsics.areEqual(keyEventHandler != null ? keyEventHandler.onPreKeyEvent(keyEvent) : null, true)) {
            return true;
        }
        return false;
    }

    @Override
    public final void onFocusPropertiesChanged(FocusHost host) {
        focusProperties = host.settings;
    }

    @Override
    public final ModifierKey getKey() {
        return KeyEventLocals.handlerKey;
    }

    @Override
    public final Object getValue() {
        return this;
    }

    @Override
    public final void onModifierLocalsUpdated(LocalsReader reader) {
        // Unregistering from the old owner first keeps this handler from staying in two registries
        // when the owner changes or becomes null.
        FocusTarget oldOwner = focusOwner;
        if (oldOwner != null) {
            HandlerRegistry oldRegistry = oldOwner.keyHandlers;
            if (oldRegistry != null) {
                oldRegistry.remove(this);
            }
        }
        FocusTarget newOwner = (FocusTarget) reader.read(FocusLocals.ownerKey);
        focusOwner = newOwner;
        if (newOwner != null) {
            HandlerRegistry newRegistry = newOwner.keyHandlers;
            if (newRegistry != null) {
                newRegistry.add(this);
            }
        }
        // parent is read through handlerKey, the same key getKey returns, which links this handler
        // to the next one in the chain.
        parent = (KeyEventHandler) reader.read(KeyEventLocals.handlerKey);
    }
}
