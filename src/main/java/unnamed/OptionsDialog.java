package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * A dialog that lists options (items) to pick one from; the pick goes to callback when it is an
 * OptionsDialog.Callback, and the dialog closes.
 */
public class OptionsDialog extends Dialog {
    /** Told which option was picked, by its position in items. */
    public interface Callback {
        void onOptionSelected(int index);
    }

    public Object callback;
    public List items;

    public OptionsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_1, items.toArray()));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (callback instanceof Callback) {
                ((Callback) callback).onOptionSelected(position);
            }
            dismiss();
        });
        setContentView(list);
    }
}
