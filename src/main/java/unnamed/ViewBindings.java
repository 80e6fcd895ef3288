/*
 * Holds the message text, progress bar and recycler list of one layout for direct access. The root
 * ConstraintLayout is accepted but not stored.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewBindings {
	public final TextView messageView;

	public final androidx.recyclerview.widget.RecyclerView recyclerView;

	public final ProgressBar progressBar;

	public ViewBindings(ConstraintLayout constraintLayout, TextView messageView, ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
		super();
		this.messageView = messageView;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
	}
}
