/*
 * Adapts one flow collector to several unrelated targets: the variant fixed at construction picks,
 * on every emitted value, how the target and the value are cast and what is done with them.
 * Neither field changes after construction, so each instance always performs the same action. A
 * target or value of the wrong type for its variant makes emit throw ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity
import com.obtetix.lib.pag.PagAnimationView
import kotlinx.coroutines.flow.FlowCollector

class CollectorAdapter(
    private val target: Any?,
    private val variant: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            6 -> {
                val f = value as f43
                (target as jd7).c.set(f)
            }
            0 -> (target as rn5).setValue(value as Boolean)
            // A null emission is replaced by ur1.c before it reaches p.
            4 -> (target as ei6).e.p(value ?: ur1.c)
            3 -> if (value as Boolean) AppUtils3.tryShowRateUs("apply_success", target as DiyControlPreviewActivity, null)
            1 -> {
                val it = value as Boolean
                target as ApplySuccessDialog

                // Views are only hidden here, never shown again: a false value while guideShown is
                // false leaves them as they are.
                if (it || target.guideShown) {
                    (target.getBinding().pagView as PagAnimationView).visibility = View.GONE
                    (target.getBinding().tvTitle as TextView).visibility = View.GONE
                    (target.getBinding().tvMessage as TextView).visibility = View.GONE
                }
            }
            5 -> {
                target as pp4
                mx5.V0(target.b, ud2(target, value, null, 22))
            }
            2 -> {
                val z = value as z94
                val bm = target as MutableCollection<Any?>

                // Three subtypes add the event itself and four remove the element held in its a
                // field; any other z94 subtype is ignored.
                when (z) {
                    is qs3 -> {
                        bm.add(z)
                    }
                    is a93 -> {
                        bm.add(z)
                    }
                    is qg6 -> {
                        bm.add(z)
                    }
                    is rs3 -> {
                        bm.remove(z.a)
                    }
                    is b93 -> {
                        bm.remove(z.a)
                    }
                    is pg6 -> {
                        bm.remove(z.a)
                    }
                    is rg6 -> {
                        bm.remove(z.a)
                    }
                }
            }
            else -> {
                target as ei5
                // Every variant not listed above lands here, so an Int 3, for example, is stored
                // as 3.0f.
                target.b.value = (value as Number).toFloat()
            }
        }
    }
}
