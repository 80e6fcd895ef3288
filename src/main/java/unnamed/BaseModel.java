package unnamed;

/**
 * Base of the app's data models (PushMsgTargetThemeInfo); it holds nothing of its own.
 */
public abstract class BaseModel {
}
