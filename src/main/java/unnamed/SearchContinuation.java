/*
 * Kotlin coroutine continuation for ImageSearchViewModel.searchByKeywords that keeps the resume
 * result, the label state and a keyword field.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SearchContinuation extends ContinuationImpl {
    public final ImageSearchViewModel viewModel;
    public String keyword;
    public Object result;
    public int label;

    public SearchContinuation(ImageSearchViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering searchByKeywords, which gets null and 0 in
        // place of its arguments and this continuation last.
        this.label |= Integer.MIN_VALUE;
        return viewModel.searchByKeywords(null, 0, null, this);
    }
}
