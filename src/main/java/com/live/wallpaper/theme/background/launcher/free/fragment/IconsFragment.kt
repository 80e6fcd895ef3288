/*
 * A tab page for icon content, built on BaseTabFragment and keyed by the companion constants and
 * ContentType.ICON. After the base class has set up the view, onViewCreated makes the diy and
 * guide views visible and attaches a click handler to diy.
 */
package com.live.wallpaper.theme.background.launcher.free.fragment

import unnamed.ButtonClickListener

import unnamed.BaseTabFragment

import unnamed.ContentType

import android.os.Bundle
import android.view.View

class IconsFragment : BaseTabFragment() {

    override fun getTabKey(): String = TAB_KEY

    override fun getTitle(): String = TITLE
    override fun getTabType(): ContentType {
        return ContentType.ICON
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        binding.diy.visibility = View.VISIBLE
        binding.guide.visibility = View.VISIBLE
        binding.diy.setOnClickListener(ButtonClickListener(this, 20))
    }


    companion object {
        private const val TITLE = "Icon"
        private const val TAB_KEY = "icon"
    }
}
