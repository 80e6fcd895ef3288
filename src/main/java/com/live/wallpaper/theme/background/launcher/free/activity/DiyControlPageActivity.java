package com.live.wallpaper.theme.background.launcher.free.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.themekit.widgets.themes.R;

import unnamed.ActivityBase;
import unnamed.DiyControlPageBinding;
import unnamed.DiyControlPageFragment;
import unnamed.TaskRunnable3;

/**
 * The DIY control page: DiyControlPageFragment over a backdrop. The backdrop (the intent's data,
 * when given) is loaded once the views are measured.
 */
public class DiyControlPageActivity extends ActivityBase {
    public static final int DEFAULT_MODE = 0;

    public DiyControlPageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DiyControlPageBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_diy_control_page, null, false));
        setContentView(binding.root);
        // After a re-creation the fragment manager brings the page back by itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.diy_control_page_container, new DiyControlPageFragment()).commit();
        }
        binding.root.post(new TaskRunnable3(14, this, getIntent().getData()));
    }
}
