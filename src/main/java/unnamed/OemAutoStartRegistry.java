/*
 * Maps the device's manufacturer or brand to an ordered list of candidate system components, each
 * a "package/activity" name or a bare package name, taken from fixed tables built once in the
 * static initializer. getDeviceComponents first matches Build.MANUFACTURER against the vendor keys
 * ignoring case. If that fails, it lowercases and trims the manufacturer, and then the brand, to
 * find an alias that names a vendor key, and it returns that vendor's list or an empty list. A
 * second table maps lowercase vendor names to calculator packages, with a default package; this
 * class does not read it itself.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.EmptyList;

public abstract class OemAutoStartRegistry {
    /**
     * Keys mix upper and lower case, so every lookup goes through findVendorComponents, which
     * compares ignoring case; no two keys differ only by case, so at most one entry can match.
     */
    public static final HashMap vendorComponents;
    /**
     * Keys are lowercase and trimmed to match the normalization in getDeviceComponents, and every
     * value names an existing vendorComponents key up to case.
     */
    public static final java.util.Map brandToVendor;
    /**
     * Keys are lowercase vendor names; two of the keys share the same package value.
     */
    public static final java.util.Map calculatorPackages;
    public static final String defaultCalculatorPackage;

    /**
     * Lookup order: raw manufacturer, then the manufacturer's normalized alias, then the brand's
     * normalized alias. The result is never null.
     */
    public static List getDeviceComponents() {
        List list;
        List list2;
        String str = Build.MANUFACTURER;
        // A null manufacturer becomes an empty string so the lookups do not throw; an empty name
        // matches no key and falls through to the alias step.
        if (str == null) {
            str = "";
        }
        // This direct match does not trim, so a manufacturer with surrounding spaces reaches the
        // vendor list only through the alias table.
        List listFindVendorComponents = findVendorComponents(str);
        if (listFindVendorComponents != null) {
            return listFindVendorComponents;
        }
        // Lowercasing with Locale.US keeps the result independent of the device locale, for
        // example of Turkish dotted and dotless i rules.
        Locale locale = Locale.US;
        String lowerCase = str.toLowerCase(locale);
        lowerCase.getClass();
        String strTrim = kotlin.text.StringsKt.trim((CharSequence) lowerCase).toString();
        java.util.Map map = brandToVendor;
        String str2 = (String) map.get(strTrim);
        // The brand is consulted only when the manufacturer has no alias, so a known manufacturer
        // alias wins over the brand.
        if (str2 == null) {
            String str3 = Build.BRAND;
            if (str3 == null) {
                str3 = "";
            }
            String lowerCase2 = str3.toLowerCase(locale);
            lowerCase2.getClass();
            str2 = (String) map.get(kotlin.text.StringsKt.trim((CharSequence) lowerCase2).toString());
        }
        // Every alias value exists in vendorComponents, so a found alias always yields a list
        // here.
        if (str2 != null) {
            list = findVendorComponents(str2);
        } else {
            list = null;
        }
        if (list != null) {
            list2 = list;
        } else {
            // A device that matches no vendor and no alias gets an empty list rather than null.
            list2 = EmptyList.INSTANCE;
        }
        return list2;
    }

    /**
     * Scans every entry linearly instead of using get, because the keys' case differs from the
     * normalized input; returns null when nothing matches, which getDeviceComponents treats as a
     * signal to try the alias step.
     */
    public static List findVendorComponents(String str) {
        Object next;
        Iterator it = vendorComponents.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (StringComparisons.equals((String) ((Map.Entry) next).getKey(), str, true)) {
                break;
            }
        }
        Map.Entry entry = (Map.Entry) next;
        if (entry != null) {
            return (List) entry.getValue();
        }
        return null;
    }

    static {
        // Each AppCandidateEntry pairs a key with a value, and the lists keep their order, with
        // specific activity components listed before the bare package fallbacks.
        List listListOf = ListFactory.listOf(new String[]{"com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity", "com.miui.securitycenter"});
        AppCandidateEntry appCandidateEntry = new AppCandidateEntry("Xiaomi", listListOf);
        List listSingletonList = ListFactory.singletonList("com.samsung.android.sm_cn/com.samsung.android.sm.ui.ram.AutoRunActivity");
        AppCandidateEntry appCandidateEntry2 = new AppCandidateEntry("samsung", listSingletonList);
        List listListOf2 = ListFactory.listOf(new String[]{"com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity", "com.huawei.systemmanager/.optimize.bootstart.BootStartActivity", "com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity", "com.huawei.systemmanager/.optimize.process.ProtectActivity", "com.huawei.systemmanager"});
        AppCandidateEntry appCandidateEntry3 = new AppCandidateEntry("HUAWEI", listListOf2);
        List listListOf3 = ListFactory.listOf(new String[]{"com.vivo.permissionmanager/.activity.BgStartUpManagerActivity", "com.iqoo.secure/.ui.phoneoptimize.BgStartUpManager", "com.iqoo.secure", "com.vivo.permissionmanager"});
        AppCandidateEntry appCandidateEntry4 = new AppCandidateEntry("vivo", listListOf3);
        List listListOf4 = ListFactory.listOf(new String[]{"com.meizu.safe/.permission.SmartBGActivity", "com.meizu.safe"});
        AppCandidateEntry appCandidateEntry5 = new AppCandidateEntry("Meizu", listListOf4);
        List listListOf5 = ListFactory.listOf(new String[]{"com.coloros.safecenter/.startupapp.StartupAppListActivity", "com.coloros.safecenter/.permission.startup.StartupAppListActivity", "com.oppo.safe/.permission.startup.StartupAppListActivity", "com.coloros.safecenter", "com.oppo.safe"});
        AppCandidateEntry appCandidateEntry6 = new AppCandidateEntry("OPPO", listListOf5);
        List listListOf6 = ListFactory.listOf(new String[]{"com.oneplus.security/.chainlaunch.view.ChainLaunchAppListActivity", "com.oneplus.security"});
        AppCandidateEntry appCandidateEntry7 = new AppCandidateEntry("oneplus", listListOf6);
        List listListOf7 = ListFactory.listOf(new String[]{"com.letv.android.letvsafe/.AutobootManageActivity", "com.letv.android.letvsafe/.BackgroundAppManageActivity", "com.letv.android.letvsafe"});
        AppCandidateEntry appCandidateEntry8 = new AppCandidateEntry("letv", listListOf7);
        List listListOf8 = ListFactory.listOf(new String[]{"com.zte.heartyservice/.autorun.AppAutoRunManager", "com.zte.heartyservice"});
        AppCandidateEntry appCandidateEntry9 = new AppCandidateEntry("zte", listListOf8);
        List listListOf9 = ListFactory.listOf(new String[]{"com.yulong.android.coolsafe/.ui.activity.autorun.AutoRunListActivity", "com.yulong.android.coolsafe"});
        AppCandidateEntry appCandidateEntry10 = new AppCandidateEntry("360", listListOf9);
        List listListOf10 = ListFactory.listOf(new String[]{"com.yulong.android.security/com.yulong.android.seccenter.tabbarmain", "com.yulong.android.security"});
        AppCandidateEntry appCandidateEntry11 = new AppCandidateEntry("coolpad", listListOf10);
        List listListOf11 = ListFactory.listOf(new String[]{"com.lenovo.security/.purebackground.PureBackgroundActivity", "com.lenovo.security"});
        AppCandidateEntry appCandidateEntry12 = new AppCandidateEntry("lenovo", listListOf11);
        List listListOf12 = ListFactory.listOf(new String[]{"com.asus.mobilemanager/com.asus.mobilemanager.powersaver.PowerSaverSettings", "com.asus.mobilemanager/com.asus.mobilemanager.autostart.AutoStartActivity", "com.asus.mobilemanager"});
        AppCandidateEntry appCandidateEntry13 = new AppCandidateEntry("asus", listListOf12);
        // This entry's list is identical to the coolpad entry above, so either vendor key resolves
        // to the same components.
        AppCandidateEntry appCandidateEntry14 = new AppCandidateEntry("YuLong", ListFactory.listOf(new String[]{"com.yulong.android.security/com.yulong.android.seccenter.tabbarmain", "com.yulong.android.security"}));
        AppCandidateEntry appCandidateEntry15 = new AppCandidateEntry("HONOR", ListFactory.listOf(new String[]{"com.hihonor.systemmanager/com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity", "com.hihonor.systemmanager/com.hihonor.systemmanager.appcontrol.activity.StartupAppControlActivity", "com.hihonor.systemmanager"}));
        AppCandidateEntry appCandidateEntry16 = new AppCandidateEntry("transsion", ListFactory.listOf(new String[]{"com.transsion.phonemaster/com.cyin.himgr.autostart.AutoStartActivity", "com.mediatek.autobootcontroller/.AutoBootAppManageActivity"}));
        vendorComponents = CollectionMapsKt.createHashMap(new AppCandidateEntry[]{appCandidateEntry, appCandidateEntry2, appCandidateEntry3, appCandidateEntry4, appCandidateEntry5, appCandidateEntry6, appCandidateEntry7, appCandidateEntry8, appCandidateEntry9, appCandidateEntry10, appCandidateEntry11, appCandidateEntry12, appCandidateEntry13, appCandidateEntry14, appCandidateEntry15, appCandidateEntry16});
        // Several aliases appear both in a short form and in a longer full form, so either
        // manufacturer string resolves to the same vendor key.
        brandToVendor = CollectionMapsKt.createLinkedMapOf(new AppCandidateEntry[]{new AppCandidateEntry("redmi", "Xiaomi"), new AppCandidateEntry("poco", "Xiaomi"), new AppCandidateEntry("realme", "OPPO"), new AppCandidateEntry("oplus", "OPPO"), new AppCandidateEntry("iqoo", "vivo"), new AppCandidateEntry("nubia", "zte"), new AppCandidateEntry("tecno", "transsion"), new AppCandidateEntry("tecno mobile limited", "transsion"), new AppCandidateEntry("infinix", "transsion"), new AppCandidateEntry("infinix mobility limited", "transsion"), new AppCandidateEntry("itel", "transsion"), new AppCandidateEntry("itel mobile limited", "transsion")});
        calculatorPackages = CollectionMapsKt.createLinkedMapOf(new AppCandidateEntry[]{new AppCandidateEntry("samsung", "com.sec.android.app.popupcalculator"), new AppCandidateEntry("xiaomi", "com.miui.calculator"), new AppCandidateEntry("oneplus", "com.oneplus.calculator"), new AppCandidateEntry("oppo", "com.coloros.calculator"), new AppCandidateEntry("vivo", "com.vivo.calculator"), new AppCandidateEntry("huawei", "com.huawei.calculator"), new AppCandidateEntry("honor", "com.hihonor.calculator"), new AppCandidateEntry("realme", "com.coloros.calculator"), new AppCandidateEntry("meizu", "com.meizu.flyme.calculator"), new AppCandidateEntry("lenovo", "com.lenovo.calculator"), new AppCandidateEntry("motorola", "com.motorola.calculator"), new AppCandidateEntry("zte", "zte.com.calculator"), new AppCandidateEntry("asus", "com.asus.calculator"), new AppCandidateEntry("sony", "com.sony.calculator"), new AppCandidateEntry("nokia", "com.evenwell.calculator"), new AppCandidateEntry("google", "com.android.calculator2")});
        defaultCalculatorPackage = "com.android.calculator2";
    }
}
