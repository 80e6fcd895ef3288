package unnamed;

import kotlin.coroutines.Continuation;

/** Works out the size to load an image at; size may suspend until it is known. */
public interface SizeResolver {
    Object size(Continuation continuation);
}
