/*
 * Backs a RecyclerView with one raw list of items. Subclasses supply a BaseItemHolder for each
 * view type. onCreateViewHolder inflates that holder's layout and wraps it in an ItemViewHolder,
 * and onBindViewHolder hands each position's item to its holder and attaches click listeners.
 * Every mutation of the shared items list is followed by the matching notify call, so the
 * RecyclerView's positions stay in step with the list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel;

import java.util.AbstractList;
import java.util.ArrayList;

public abstract class BaseListAdapter extends RecyclerView.Adapter {
   public final ArrayList items = new ArrayList<>();
   /** The handler of a click on an item, set by the row that hosts this list. */
   public ListItemClickListener clickListener;

   /**
    * Appends after the current end. An empty list changes nothing and sends no notification. For
    * example, with 3 items and a 2-item list, positions 3 and 4 are reported as inserted.
    */
   public final void addItems(final AbstractList list) {
      // getClass() acts as a null check: a null list throws NullPointerException before items is
      // touched.
      list.getClass();
      if (!list.isEmpty()) {
         final int size = items.size();
         items.addAll(list);
         notifyItemRangeInserted(size, list.size());
      }
   }

   /**
    * onCreateViewHolder calls this with the view type. The returned holder must supply the layout
    * id to inflate.
    */
   public abstract BaseItemHolder createViewModel(final int p0);

   /** Replaces the items with the list's and redraws the list. */
   public final void submitItems(final java.util.List list) {
      items.clear();
      items.addAll(list);
      notifyDataSetChanged();
   }

   @Override
   public final int getItemCount() {
      return items.size();
   }

   @Override
   public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
      holder.getClass();
      if (holder instanceof ItemViewHolder) {
         final BaseItemHolder itemHolder = ((ItemViewHolder)holder).itemHolder;
         itemHolder.bind(n, items.get(n));
         // Listeners are reattached on every bind, so the position n they capture matches the item
         // now shown.
         holder.itemView.setOnClickListener(new ClickDispatcher3(itemHolder, this, n));
         holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, n, 0));
         return;
      }
      // A holder that is not an ItemViewHolder is only reported, not bound.
      ErrorReporter.report("The ViewHolder item must extend BaseViewHolder");
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
      viewGroup.getClass();
      final BaseItemHolder viewModel = this.createViewModel(n);
      final int layoutId = viewModel.getLayoutId();
      final View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
      viewModel.itemView = view;
      final Context context = viewGroup.getContext();
      context.getClass();
      viewModel.context = context;
      // The row looks up its child views once, now that it has its view and context.
      viewModel.bindViews();
      view.getClass();
      return new ItemViewHolder(view, viewModel);
   }

   public final void updateItem(final int n, final HomeCenterControllerModel homeCenterControllerModel) {
      // Out-of-range positions, including negative ones, are ignored without notification.
      if (n >= 0 && n < items.size()) {
         items.set(n, homeCenterControllerModel);
         notifyItemChanged(n);
      }
   }
}
