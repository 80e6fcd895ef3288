package unnamed;

/** Base class ViewStubAdapter extends. */
public class StubBase {
}
