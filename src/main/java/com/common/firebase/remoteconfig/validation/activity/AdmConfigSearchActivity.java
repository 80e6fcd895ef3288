package com.common.firebase.remoteconfig.validation.activity;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.themekit.widgets.themes.R;

import unnamed.ConfigAdapter;
import unnamed.DispatchingLambda2;
import unnamed.SearchActivityBinding;

/**
 * Searches the remote config keys (ProductItem cards of ConfigAdapter): the query comes in under
 * "search_key" and from the search field; a search (DispatchingLambda2 kind 5) filters the list.
 */
public class AdmConfigSearchActivity extends AppCompatActivity {
    /** Read by callers before they first use this screen's class; they hold no state. */
    public static int g;
    public static int initMarker;

    public ConfigAdapter adapter;
    public SearchActivityBinding binding;
    public String searchText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adm_config_search);
        EditText input = findViewById(R.id.config_search_input);
        RecyclerView list = findViewById(R.id.config_search_list);
        binding = new SearchActivityBinding(findViewById(R.id.config_search_root), input, list);
        DispatchingLambda2 search = new DispatchingLambda2(this, 5);
        adapter = new ConfigAdapter(search);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        input.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search.invoke(view.getText().toString());
                return true;
            }
            return false;
        });
        String query = getIntent().getStringExtra("search_key");
        if (query != null) {
            input.setText(query);
            search.invoke(query);
        }
    }
}
