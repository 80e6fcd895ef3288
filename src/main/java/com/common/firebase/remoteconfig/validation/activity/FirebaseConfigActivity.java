/*
 * Builds one handler in onCreate and gives it to both the adapter and the search bar's click
 * listener. Every route into the search screen therefore goes through the same DispatchingLambda2
 * instance.
 */
package com.common.firebase.remoteconfig.validation.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.themekit.widgets.themes.R;

import unnamed.ConfigAdapter;
import unnamed.DispatchingLambda2;

/**
 * The remote config keys (ConfigEntry rows of ConfigAdapter). A row's key, or a tap on the search
 * bar, opens AdmConfigSearchActivity (DispatchingLambda2 kind 26).
 */
public class FirebaseConfigActivity extends AppCompatActivity {
    public ConfigAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firebase_config);
        DispatchingLambda2 openSearch = new DispatchingLambda2(this, 26);
        // The extra (byte) 0 argument selects a different ConfigAdapter constructor from the
        // one-argument form that AdmConfigSearchActivity uses.
        adapter = new ConfigAdapter(openSearch, (byte) 0);
        RecyclerView list = findViewById(R.id.firebase_config_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.firebase_config_search).setOnClickListener((View view) -> openSearch.invoke(""));
    }
}
