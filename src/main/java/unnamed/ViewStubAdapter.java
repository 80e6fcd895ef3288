package unnamed;

/**
 * Declares no members. All behaviour comes from StubBase.
 */
public final class ViewStubAdapter extends StubBase {
}
