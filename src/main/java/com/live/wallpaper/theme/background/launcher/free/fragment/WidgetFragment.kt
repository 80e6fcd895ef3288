/*
 * A widget tab built on BaseTabFragment and keyed by the companion constants and
 * ContentType.WIDGET. After the base class creates the view, onCreateView observes
 * IapManager.premiumState for as long as that view lives. It then makes the diy view visible,
 * gives it a click handler and returns the base class's view unchanged.
 */
package com.live.wallpaper.theme.background.launcher.free.fragment

import unnamed.ClickListener
import unnamed.ButtonClickListener

import unnamed.IapManager
import unnamed.BillViewModelFactory
import unnamed.BillViewModel

import androidx.lifecycle.ViewModelProvider as ViewModelProviderAdapter

import unnamed.ObserverWrapper
import unnamed.BaseTabFragment

import unnamed.ContentType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class WidgetFragment : BaseTabFragment() {


    override fun getTabKey(): String = TAB_KEY

    override fun getTitle(): String = TITLE

    override fun getTabType(): ContentType = ContentType.WIDGET

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val free = ViewModelProviderAdapter(this, BillViewModelFactory()).get(BillViewModel::class.java)
        // Observation is bound to viewLifecycleOwner, so it stops when this view is destroyed and
        // starts again with each new view.
        IapManager.premiumState.observe(viewLifecycleOwner, ObserverWrapper(2, ClickListener(this, 17)))
        binding.diy.visibility = View.VISIBLE
        binding.diy.setOnClickListener(ButtonClickListener(this, 22))
        return view
    }

    companion object {
        private const val TITLE = "Widget"
        private const val TAB_KEY = "widget"
    }

}
