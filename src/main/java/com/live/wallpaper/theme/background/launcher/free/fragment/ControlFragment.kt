/*
 * A tab page for control content, built on BaseTabFragment. onCreateView lets the base class
 * inflate the view, then observes IapManager.premiumState for as long as this view lives. It hides
 * tabLayout, shows the guide and permissions views, adds bottom padding to the root and wires the
 * permissions view's click handler. The tab key, title and content type come from the companion
 * constants and ContentType.CONTROL.
 */
package com.live.wallpaper.theme.background.launcher.free.fragment

import unnamed.ClickListener
import unnamed.ObserverWrapper
import unnamed.ButtonClickListener

import unnamed.IapManager
import unnamed.BillViewModelFactory
import unnamed.BillViewModel

import androidx.lifecycle.ViewModelProvider as ViewModelProviderAdapter

import unnamed.BaseTabFragment

import unnamed.ContentType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import unnamed.DimensionUtils

class ControlFragment : BaseTabFragment() {

    override fun getTabKey(): String = TAB_KEY

    override fun getTitle(): String = TITLE

    override fun getTabType(): ContentType = ContentType.CONTROL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val free = ViewModelProviderAdapter(this, BillViewModelFactory()).get(BillViewModel::class.java)
        // The observer is bound to viewLifecycleOwner, so it is removed when this view is
        // destroyed, not when the fragment is, and each new view gets its own observer.
        IapManager.premiumState.observe(viewLifecycleOwner, ObserverWrapper(22, ClickListener(this, 11)))
        binding.tabLayout.visibility = View.GONE
        binding.guide.visibility = View.VISIBLE
        binding.permissions.visibility = View.VISIBLE
        context?.let {
            // Only the bottom edge is padded, and the step is skipped when there is no context.
            // The float from DimensionUtils is truncated by toInt, so a result of 31.5 becomes 31
            // pixels.
            binding.root.setPadding(
                0, 0, 0, DimensionUtils.applyDimension(
                    it, 2, 12f
                ).toInt()
            )
        }
        binding.permissions.setOnClickListener(ButtonClickListener(this, 18))
        return view
    }

    companion object {
        private const val TITLE = "Control"
        private const val TAB_KEY = "control"
    }
}
