/*
 * A RecyclerView ListAdapter that works in one of two modes, fixed by the constructor used. Mode 0
 * shows ProductItem cards through ConfigCardBinding and ConfigEditor, and mode 1 shows ConfigEntry
 * rows whose expanded state comes from a set of keys. onCreateViewHolder inflates the layout for
 * the mode and onBindViewHolder fills it from getItem. The payload overload can refresh only a
 * card's details. In mode 0, items holds the full product list, and filter submits either all of
 * it or a matching subset.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.themekit.widgets.themes.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class ConfigAdapter
  extends ListAdapter {

  /**
   * Set once per instance: 0 for cards, 1 for rows. Both creating and binding switch on this
   * field, not on the viewType argument, so one adapter only ever builds one kind of holder.
   */
  public final int viewType;
  public final DispatchingLambda2 host;
  // Expanded keys (view type 1) or the unfiltered item list (view type 0).
  public Object items;

  /**
   * Mode 1 constructor: items starts as an empty insertion-ordered set of expanded keys.
   */
  public ConfigAdapter(DispatchingLambda2 host, byte marker) {
    super(new ConfigDiffCallback(1));
    this.viewType = 1;
    this.host = host;
    this.items = new LinkedHashSet<>();
  }

  @Override 
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (this.viewType) {
      case 0: {
        // getClass() serves as a null check here and in the other methods: a null argument throws
        // NullPointerException.
        parent.getClass();

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_config_card, parent, false);
        // id is updated before each lookup, so when a lookup fails the logged message names the
        // first missing view.
        int id = R.id.activatedValue;
        TextView activatedValue = (TextView) ViewFinder.find(R.id.activatedValue, inflate);
        if(activatedValue != null) {
            CardView card = (CardView) inflate;
            id = R.id.defaultValue;
            TextView defaultValue = (TextView) ViewFinder.find(R.id.defaultValue, inflate);
            if(defaultValue != null) {
                id = R.id.divider_active;
                View dividerActive = ViewFinder.find(R.id.divider_active, inflate);
                if(dividerActive != null) {
                    id = R.id.divider_bottom;
                    View dividerBottom = ViewFinder.find(R.id.divider_bottom, inflate);
                    if(dividerBottom != null) {
                        id = R.id.divider_default;
                        View dividerDefault = ViewFinder.find(R.id.divider_default, inflate);
                        if(dividerDefault != null) {
                            id = R.id.expand_button;
                            ImageView expandButton = (ImageView) ViewFinder.find(R.id.expand_button, inflate);
                            if(expandButton != null) {
                                id = R.id.expand_card;
                                ConstraintLayout expandCard = (ConstraintLayout) ViewFinder.find(R.id.expand_card, inflate);
                                if(expandCard != null) {
                                    id = R.id.key;
                                    TextView key = (TextView) ViewFinder.find(R.id.key, inflate);
                                    if(key != null) {
                                        id = R.id.key_container;
                                        // The key container and the default label are only checked
                                        // for presence, and the binding does not keep them.
                                        if((HorizontalScrollView) ViewFinder.find(R.id.key_container, inflate) != null) {
                                            id = R.id.tv_active_label;
                                            TextView activeLabel = (TextView) ViewFinder.find(R.id.tv_active_label, inflate);
                                            if(activeLabel != null) {
                                                id = R.id.tv_default_label;
                                                if((TextView) ViewFinder.find(R.id.tv_default_label, inflate) != null) {
                                                    return new ConfigEditor(this, new ConfigCardBinding(card, activatedValue, defaultValue, dividerActive, dividerBottom, dividerDefault, expandButton, expandCard, key, activeLabel));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null: the error is logged and no holder is built.
        ErrorLogger.logError("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
      }
      default: {
        parent.getClass();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_config, parent, false);
        return new ConfigItemViewHolder(this, Objects.requireNonNull(view));
      }
    }
  }

  public void bindConfigCard(
    ConfigEditor configEditor, int adapterPosition) {
    configEditor.getClass();
    
    ProductItem productItem = (ProductItem) getItem(adapterPosition);
    productItem.getClass();
    ConfigCardBinding itemBinding = configEditor.binding;
    ConfigAdapter act = configEditor.adapter;

    itemBinding.key.setText(productItem.id);

    TextView defaultValueView = itemBinding.defaultValue;
    defaultValueView.setText(ValueFormatter.format(productItem.subtitle));

    itemBinding.activeValue.setText( ValueFormatter.format(productItem.title));

    TextView colorHighlighted = itemBinding.activeLabel;
    SpannableString ss;
    ss = new SpannableString(colorHighlighted.getText());
    // Applies a foreground colour to characters 14 to 26 of the label's current text, since the
    // end index 27 is exclusive. The label text must be at least 27 characters long, or setSpan
    // throws.
    ss.setSpan(new ForegroundColorSpan(-16776961), 14, 27, 33);
    colorHighlighted.setText(ss);
    colorHighlighted.setOnClickListener(new ConfigEditorListener(configEditor, 0));

    defaultValueView.setOnClickListener(new ConfigEditorListener(configEditor, 1));

    // Details are set only by bindDetails, which an "expand" payload calls on its own without the
    // rest of this method.
    configEditor.bindDetails(productItem);
    View expandButton = itemBinding.expandButton;
    expandButton.setOnClickListener(null);
    expandButton.setOnClickListener(
      new ClickActionHandler(2, configEditor, act));
  }

  /**
   * Mode 0 constructor: items starts as an empty list, so filter has nothing to submit until items
   * is replaced.
   */
  public ConfigAdapter(DispatchingLambda2 host) {
    super(new ConfigDiffCallback(2));
    this.viewType = 0;
    this.host = host;
    this.items = kotlin.collections.CollectionsKt.emptyList();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (viewType) {
      case 0: {
        ConfigEditor configHolder = (ConfigEditor) holder;
        bindConfigCard(configHolder, position);
        break;
      }
      default: {
        ConfigItemViewHolder itemHolder =  (ConfigItemViewHolder) holder;
        itemHolder.getClass();
        ConfigEntry entry = (ConfigEntry) getItem(position);
        entry.getClass();
        TextView keyText = itemHolder.keyText;
        String key = entry.key;
        keyText.setText(key);
        itemHolder.finalConfigText.setText(ValueFormatter.format(entry.activeValue));
        itemHolder.localConfigText.setText(ValueFormatter.format(entry.defaultValue));
        // Expanded state is whether the key is in the listener's items set, so two entries with
        // the same key share one state.
        boolean expanded = ((LinkedHashSet) itemHolder.listener.items).contains(key);
        View expandIcon = itemHolder.expandButton;
        // Any running animation is cancelled first so that it cannot override the rotation set
        // below.
        expandIcon.animate().cancel();
        // VISIBLE when expanded and GONE otherwise. The icon sits at 0 degrees when
        // expanded and 90 when collapsed.
        itemHolder.detailsContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
        expandIcon.setRotation(expanded ? 0.0f : 90.0f);
        break;
      }
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
    switch (viewType) {
      case 0: {
        List<Object> payloadsList = payloads;
        payloadsList.getClass();
        Collection<Object> payloadsCollection = payloadsList;
        ConfigEditor configHolder = (ConfigEditor) holder;

        // Only the first payload is examined. When it equals "expand", just the details are
        // rebound; any other first payload, or an empty list, gets a full card bind.
        if (payloadsCollection.isEmpty() || !Intrinsics.areEqual(payloadsList.get(0), "expand")) {
          bindConfigCard(configHolder, position);
        } else {
          ProductItem product = (ProductItem) getItem(position);
          product.getClass();
          
          configHolder.bindDetails(product);
        }
        break;
      }
      default: {  
        // RecyclerView.Adapter's default for this overload ignores the payloads and calls the
        // two-argument onBindViewHolder.
        super.onBindViewHolder(holder, position, payloads);
      }
    }
  }

  public int filter(String searchText) {
    searchText.getClass();
    // Casts items to a list, so filter expects a mode 0 adapter.
    List<ProductItem> list = (List<ProductItem>) items;
    // A blank query restores the whole list and returns its size.
    if (StringUtils.isBlank(searchText)) {
      submitList(list);
      List<ProductItem> list2 = (List<ProductItem>) items;
      return list2.size();
    }
    Iterable iterable = (Iterable) list;
    List<Object> filteredList = new ArrayList<>();
    // Matches keep their list order, and the return value is the count submitted, for example 2
    // when two of five items pass StringUtils.contains.
    for (Object element : iterable) {
      if (StringUtils.contains(
        ((ProductItem) element).id, searchText, true)) {
        filteredList.add(element);
      }
    }
    submitList(filteredList);
    return filteredList.size();
  }
}
