package com.live.wallpaper.theme.background.launcher.free.activity;

public class DiyStatusBarActivity extends BaseActivity {
}
