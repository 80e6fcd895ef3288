package unnamed

import android.view.View

/** ClickDispatcher4's kind 4 as its own listener: clears the rate dialog's feedback text box. */
class FeedbackTextClearListener(@JvmField val form: RateUsStyle3Views) : View.OnClickListener {
    override fun onClick(v: View?) {
        form.description.text.clear()
    }
}
