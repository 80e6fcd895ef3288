/*
 * Gives LifecycleCallbacks empty onEnter and onExit, leaving onUpdate to subclasses.
 */
package unnamed;

public abstract class AbstractListener implements LifecycleCallbacks {
    public void onEnter() {}

    public void onExit() {}

    public abstract void onUpdate();
}
