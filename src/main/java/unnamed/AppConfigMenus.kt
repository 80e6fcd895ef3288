package unnamed

import android.view.View

/** The menu layout adjustment WidgetInstallDialog asks AppConfig for; it is ViewTagger's. */
fun AppConfig.adjustMenuLayout(v: View, cl: View, menu: View, f: Boolean) = ViewTagger.adjustMenuLayout(v, cl, menu, f)
