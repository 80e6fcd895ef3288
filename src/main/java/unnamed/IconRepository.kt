package unnamed

import android.content.Context
import android.content.Intent
import java.io.File

/**
 * The apps whose icons a DIY icon pack may replace: every app the launcher lists, by label and
 * package. An app is enabled when the pack already keeps its icon ("<label>.jpg" in the pack's
 * folder, see DiyIconPackItem.saveTo).
 */
class IconRepository {
    fun loadIcons(context: Context, key: String): List<DiyIconPackItem> {
        val packageManager = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val packDir = DiyStorage.getIconDiyFile(context, key)
        val items = ArrayList<DiyIconPackItem>()
        val seen = HashSet<String>()
        for (info in packageManager.queryIntentActivities(launcher, 0)) {
            val packageName = info.activityInfo?.packageName ?: continue
            if (!seen.add(packageName)) continue
            val name = info.loadLabel(packageManager).toString()
            items.add(DiyIconPackItem(name, packageName, enabled = File(packDir, "$name.jpg").exists()))
        }
        return items
    }

    companion object {
        @JvmField
        var instance: IconRepository? = null
    }
}
