/*
 * Abstract base for a fragment that shows items in a grid list, with an empty-state view and a
 * delete confirmation dialog. onCreate gets the view models, onCreateView inflates the binding,
 * and onViewCreated sets up the grid, attaches the premium observer and registers the fragment
 * with a BaseMyActivity host. Subclasses supply loading (refresh), the dialog title and the
 * item-change handling. Premium changes and the empty-view button both lead to refresh.
 */
package unnamed

import android.app.AlertDialog
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.live.wallpaper.theme.background.launcher.free.activity.BaseMyActivity
import com.themekit.widgets.themes.R
import com.themekit.widgets.themes.databinding.DialogDeleteBinding

abstract class BillListFragment : Fragment() {
    lateinit var binding: StepViewBinding
    lateinit var billModel: BillViewModel
    lateinit var gridLayoutManager: GridLayoutManager
    var adapter: RecyclerAdapter? = null
    abstract fun refresh()

    abstract fun getDialogTitle(): String

    abstract fun getDialogMessage(): String

    abstract fun onItemsChanged()
    /**
     * Kept for subclasses to use; inside showDeleteDialog, that method's own listener parameter
     * shadows this field.
     */
    var clickListener: View.OnClickListener? = null
    /** Told the number of items each time the list is loaded. */
    @JvmField var countListener: CountListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an attached activity no view models are created, yet billModel is lateinit and
        // onViewCreated reads it.
        val mactivity = activity ?: return
        val factory = AppViewModelFactory(mactivity.application!!, 5)
        ViewModelProvider(this, factory)[ThemeViewModel::class.java]
        billModel = ViewModelProvider(this, BillViewModelFactory(0))[BillViewModel::class.java]
    }

    /**
     * Final, so every subclass uses the same StepViewBinding layout; binding is valid from here on
     * and is rebuilt each time a view is created.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = StepViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mactivity = activity ?: return
        // Phones get 2 columns and tablets 4; the same count goes to the spacing decoration so its
        // gaps match the columns.
        val spanCount = if (mactivity.isTablet()) {
            4
        } else { 2 }
        gridLayoutManager =
            GridLayoutManager(
                mactivity, spanCount
            )
        binding.recyclerView.layoutManager = gridLayoutManager
        // 5dp converted to pixels and truncated: at density 2.75 this is 13.75, so gaps of 13px
        // horizontally and vertically.
        val space = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 5f,
            mactivity.resources.displayMetrics
        ).toInt()
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(space, space, spanCount))
        // Bound to the view lifecycle so the observer is removed when the view is destroyed while
        // the fragment lives on. A premium change (premiumState also emits its value at once) closes
        // the delete panel; opening it (onItemsChanged) would leave every list in delete mode.
        billModel.premiumState.observe(viewLifecycleOwner) {
            refresh()
        }
        (activity as? BaseMyActivity)?.register(this)
        binding.noDataView.setImg(R.drawable.img_mine_empty)
        // Retrying from the empty state reloads through the subclass refresh.
        binding.noDataView.setButtonOnClickListener {
            refresh()
        }
    }
    var dataLoaded = false

    var panelState: ChooserMode = ChooserMode.CLOSE
    fun showDeleteDialog(clickListener: View.OnClickListener?) {
        val mactivity = activity ?: return
        val dialogBinding = DialogDeleteBinding.inflate(mactivity.layoutInflater)
        val btnCancel = dialogBinding.cancel
        val btnDelete = dialogBinding.delete
        val title = dialogBinding.title
        val cardView = dialogBinding.root
        title.text = getDialogTitle()
        val dialog = AlertDialog.Builder(mactivity).create()
        dialog.setView(cardView)
        // The caller's listener runs before the dialog is dismissed; with a null listener, Delete
        // only closes the dialog.
        btnDelete.setOnClickListener {
            clickListener?.onClick(it)
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        // Background and size are set after show(); 284dp becomes 852px at density 3, the dialog
        // is centered, and its height is left as is.
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent)
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 284f,
                mactivity.resources.displayMetrics
            ).toInt()
            window.attributes = layoutParams
        }
    }
}
