package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The list of attachment slots of the feedback form; callback is told which slot (its upload
 * mode) the user wants to clear.
 */
public abstract class FeedbackDialogAdapter extends RecyclerAdapter {
    public Function1 callback;
}
