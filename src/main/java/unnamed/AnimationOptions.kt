package unnamed

import androidx.fragment.app.Fragment

/** What a result list's rows are bound for: the fragment showing the list (its clicks open from there). */
class AnimationOptions(@JvmField val fragment: Fragment)
