/*
 * One function object whose invoke does one of many unrelated jobs, fixed by selector at
 * construction. The jobs include mapping rows of the appWidgets, diyIconPack and favoriteRes
 * tables into entities and converting between String and NormalizedKey keys. Others install
 * interceptors and hooks on a PluginBuilder or ClientScope, do small extractions and checks, or
 * forward to other static methods. Selectors 1, 2 and any value past 28 do nothing and return
 * rm8.a, as the installing branches do. Any throwable from a branch leaves invoke unchanged
 * through sneakyThrow, checked ones included.
 */
package unnamed;

import com.google.gson.Gson;
import com.inmobi.media.E6;
import com.inmobi.media.Ej;
import com.inmobi.media.Fh;
import com.inmobi.media.Mj;
import com.live.wallpaper.theme.background.launcher.free.db.entity.AppWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.DiyIconPackEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity;
import com.live.wallpaper.theme.background.launcher.free.model.AIUserInfoData;
import com.live.wallpaper.theme.background.launcher.free.model.DiyIconPackList;
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel;
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class MappingFunction implements xf3 {
    public final int selector;

    public MappingFunction(int i) {
        this.selector = i;
    }

    /**
     * The owner argument is ignored; only the selector is kept.
     */
    public MappingFunction(Object owner, int i) {
        this.selector = i;
    }

    @Override // unnamed.xf3
    public final Object invoke(Object o) {
        try {
            int selector = this.selector;
            // This is the shared return value for branches that have only side effects.
            rm8 unit = rm8.a;
            switch (selector) {
                case 0:
                    // Casts the argument to Map.Entry. A wrong argument type fails with
                    // ClassCastException here, as it does in every branch that casts.
                    return AIUserInfoData.mapEntry((Map.Entry) o);
                case 1:
                    return unit;
                case 2:
                    return unit;
                case 3: {
                    SqlConnection connection = (SqlConnection) o;
                    // Selects every column and reads them by name, so column order in the table
                    // does not matter.
                    SqlStatement statement = connection.prepare("\n        SELECT *\n        FROM appWidgets\n        ");
                    ArrayList list;
                    try {
                        // Column indexes are looked up once, before stepping. A missing column
                        // throws, and the finally block still closes the statement.
                        int appWidgetIdIndex = StatementUtils.getColumnIndexOrThrow(statement, "appWidgetId");
                        int sourceKeyIndex = StatementUtils.getColumnIndexOrThrow(statement, "source_key");
                        int positionIndex = StatementUtils.getColumnIndexOrThrow(statement, "position");
                        int sizeIndex = StatementUtils.getColumnIndexOrThrow(statement, "size");
                        int typeIndex = StatementUtils.getColumnIndexOrThrow(statement, "type");
                        int flipIntervalIndex = StatementUtils.getColumnIndexOrThrow(statement, "flipInterval");
                        int picListIndex = StatementUtils.getColumnIndexOrThrow(statement, "picList");
                        int watermarkedIndex = StatementUtils.getColumnIndexOrThrow(statement, "watermarked");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // Integer columns arrive as long and are narrowed to int by cast,
                            // which keeps only the low 32 bits.
                            int appWidgetId = (int) statement.getLong(appWidgetIdIndex);
                            String sourceKey = statement.getText(sourceKeyIndex);
                            int position = (int) statement.getLong(positionIndex);
                            int size = (int) statement.getLong(sizeIndex);
                            int type = (int) statement.getLong(typeIndex);
                            int flipInterval = (int) statement.getLong(flipIntervalIndex);
                            // picList is stored as text and turned into a list by
                            // StringListConverter.
                            ArrayList picList = StringListConverter.toList(statement.getText(picListIndex));
                            // Any nonzero value counts as true, so both 1 and 2 give watermarked.
                            boolean watermarked = (int) statement.getLong(watermarkedIndex) != 0;
                            list.add(new AppWidgetEntity(appWidgetId, sourceKey, position, size, type, flipInterval,
                                    picList, watermarked));
                        }
                    } finally {
                        // Closing in finally releases the statement whether the loop ends normally
                        // or throws.
                        statement.close();
                    }
                    return list;
                }
                case 4:
                    // Returns the length boxed as an Integer.
                    return ((CharSequence) o).length();
                case 5:
                    // Pushes the Boolean into GlobalState.booleanState and returns rm8.a.
                    GlobalState.booleanState.update((Boolean) o);
                    return unit;
                case 6: {
                    PluginBuilder builder = (PluginBuilder) o;
                    // Installs one interceptor on the request hook and one on the response hook.
                    builder.on(RequestHook.INSTANCE, new SendInterceptor(3, null));
                    builder.on(ResponseHook.INSTANCE, new ResponseInterceptor(2, null, 0));
                    return unit;
                }
                case 7: {
                    Map.Entry entry = (Map.Entry) o;
                    // Branches 7 and 8 are inverses. Branch 7 unwraps a NormalizedKey key to its
                    // content string, and branch 8 wraps a String key in a new NormalizedKey. The
                    // value passes through unchanged in both.
                    String content = ((NormalizedKey) entry.getKey()).content;
                    Object value = entry.getValue();
                    return new KeyValuePair(content, value);
                }
                case 8: {
                    Map.Entry entry = (Map.Entry) o;
                    String key = (String) entry.getKey();
                    NormalizedKey normalizedKey = new NormalizedKey(key);
                    Object value = entry.getValue();
                    return new KeyValuePair(normalizedKey, value);
                }
                case 9:
                    // Branches 9 and 10 do the same for a bare key: 9 reads the content, and 10
                    // wraps a String.
                    return ((NormalizedKey) o).content;
                case 10:
                    return new NormalizedKey((String) o);
                case 11: {
                    HomeCenterControllerModel model = (HomeCenterControllerModel) o;
                    // Returns true only for DIY_LAUNCH_APP; any other type, or a null type, gives
                    // false.
                    return model.getType() == HomeCenterControllerType.DIY_LAUNCH_APP;
                }
                case 12: {
                    HomeCenterControllerModel model = (HomeCenterControllerModel) o;
                    String appPackageName = model.getAppPackageName();
                    // Null and blank package names both come back as null, so callers see a single
                    // missing value.
                    return appPackageName != null && !StringChecks.isBlank(appPackageName) ? appPackageName : null;
                }
                case 13:
                    // Returns the length of the method's value string, boxed as an Integer.
                    return ((RequestMethod) o).value.length();
                case 14: {
                    ContextElement element = (ContextElement) o;
                    // Works as a filtered cast: other elements, and null, yield null.
                    return element instanceof TypedContextElement ? (TypedContextElement) element : null;
                }
                case 15: {
                    PluginConfig config = (PluginConfig) o;
                    // Turns off expectSuccess and adds one validator. Branch 27 reads both of
                    // these fields from a PluginConfig when it installs its hooks.
                    config.expectSuccess = false;
                    ValidatorBlock validator = new ValidatorBlock(2, null);
                    config.validators.add(validator);
                    return unit;
                }
                case 16: {
                    SqlConnection connection = (SqlConnection) o;
                    // Rows come back ordered by _key, descending.
                    SqlStatement statement = connection.prepare("\n        SELECT *\n        FROM diyIconPack\n        Order by _key DESC\n        ");
                    ArrayList list;
                    try {
                        int keyIndex = StatementUtils.getColumnIndexOrThrow(statement, "_key");
                        int packIndex = StatementUtils.getColumnIndexOrThrow(statement, "pack");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String key = statement.getText(keyIndex);
                            String packJson;
                            // A NULL pack column gives a null packList without any parsing.
                            if (statement.isNull(packIndex)) {
                                packJson = null;
                            } else {
                                packJson = statement.getText(packIndex);
                            }
                            DiyIconPackList packList;
                            if (packJson == null) {
                                packList = null;
                            } else {
                                // A new Gson instance parses each row's JSON into a
                                // DiyIconPackList. Malformed JSON throws, and the finally block
                                // still closes the statement.
                                Object parsed = new Gson().fromJson(packJson, DiyIconPackList.class);
                                packList = (DiyIconPackList) parsed;
                            }
                            list.add(new DiyIconPackEntity(key, packList));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 17: {
                    PluginBuilder builder = (PluginBuilder) o;
                    // Intercepts the client's request pipeline at PRE_PHASE directly, rather than
                    // through a hook.
                    builder.client.requestPipeline.intercept(PipelinePhases.PRE_PHASE, new HandlerBlock(3, null));
                    return unit;
                }
                case 18:
                    // The Integer is unboxed before the call, so a null argument fails with
                    // NullPointerException.
                    return E6.a(((Integer) o).intValue());
                case 19:
                    // Branches 19 to 22 pass the argument to Ej methods, and the selector picks
                    // which method.
                    return Ej.a((JSONObject) o);
                case 20:
                    return Ej.c((Mj) o);
                case 21:
                    return Ej.b((Mj) o);
                case 22:
                    return Ej.a((Mj) o);
                case 23: {
                    SqlConnection connection = (SqlConnection) o;
                    // Fifteen columns are mapped by name for each row, and each row becomes one
                    // FavoriteResEntity.
                    SqlStatement statement = connection.prepare("\n        SELECT *\n        FROM favoriteRes\n        ");
                    ArrayList list;
                    try {
                        int keyIndex = StatementUtils.getColumnIndexOrThrow(statement, "key");
                        int packageUrlIndex = StatementUtils.getColumnIndexOrThrow(statement, "packageUrl");
                        int thumbIndex = StatementUtils.getColumnIndexOrThrow(statement, "thumb");
                        int previewLongIndex = StatementUtils.getColumnIndexOrThrow(statement, "previewLong");
                        int previewShortIndex = StatementUtils.getColumnIndexOrThrow(statement, "previewShort");
                        int previewSmallIndex = StatementUtils.getColumnIndexOrThrow(statement, "previewSmall");
                        int previewLargerIndex = StatementUtils.getColumnIndexOrThrow(statement, "previewLarger");
                        int isFreeIndex = StatementUtils.getColumnIndexOrThrow(statement, "isFree");
                        int typeIndex = StatementUtils.getColumnIndexOrThrow(statement, "type");
                        int widgetTypeIndex = StatementUtils.getColumnIndexOrThrow(statement, "widgetType");
                        int wallpaperTypeIndex = StatementUtils.getColumnIndexOrThrow(statement, "wallpaperType");
                        int storageKeyIndex = StatementUtils.getColumnIndexOrThrow(statement, "storageKey");
                        int controlCenterThumbIndex = StatementUtils.getColumnIndexOrThrow(statement, "controlCenterThumb");
                        // The column name is spelled livewallaperThumb, and lookup by name throws
                        // if the result has no column spelled that way.
                        int liveWallpaperThumbIndex = StatementUtils.getColumnIndexOrThrow(statement, "livewallaperThumb");
                        int themeThumbIndex = StatementUtils.getColumnIndexOrThrow(statement, "themeThumb");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // key and the four int columns are read without a NULL check. Every
                            // other text column becomes null when its value is NULL.
                            String key = statement.getText(keyIndex);
                            String packageUrl = statement.isNull(packageUrlIndex) ? null : statement.getText(packageUrlIndex);
                            String thumb = statement.isNull(thumbIndex) ? null : statement.getText(thumbIndex);
                            String previewLong = statement.isNull(previewLongIndex) ? null : statement.getText(previewLongIndex);
                            String previewShort = statement.isNull(previewShortIndex) ? null : statement.getText(previewShortIndex);
                            String previewSmall = statement.isNull(previewSmallIndex) ? null : statement.getText(previewSmallIndex);
                            String previewLarger;
                            if (statement.isNull(previewLargerIndex)) {
                                previewLarger = null;
                            } else {
                                previewLarger = statement.getText(previewLargerIndex);
                            }
                            int isFree = (int) statement.getLong(isFreeIndex);
                            int type = (int) statement.getLong(typeIndex);
                            int widgetType = (int) statement.getLong(widgetTypeIndex);
                            int wallpaperType = (int) statement.getLong(wallpaperTypeIndex);
                            String storageKey = statement.isNull(storageKeyIndex) ? null : statement.getText(storageKeyIndex);
                            String controlCenterThumb = statement.isNull(controlCenterThumbIndex) ? null : statement.getText(controlCenterThumbIndex);
                            String liveWallpaperThumb = statement.isNull(liveWallpaperThumbIndex) ? null : statement.getText(liveWallpaperThumbIndex);
                            String themeThumb = statement.isNull(themeThumbIndex) ? null : statement.getText(themeThumbIndex);
                            list.add(new FavoriteResEntity(key, packageUrl, thumb, previewLong, previewShort, previewSmall,
                                    previewLarger, isFree, type, widgetType, wallpaperType, storageKey, controlCenterThumb,
                                    liveWallpaperThumb, themeThumb));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 24:
                    // Passes the String argument to Fh.a.
                    return Fh.a((String) o);
                case 25:
                    // Ignores its argument and always returns 150 as a boxed Long.
                    return 150L;
                case 26:
                    // Casts the argument to WebViewEvent and forwards it to
                    // FullScreenWebViewDisplay.g.
                    return FullScreenWebViewDisplay.g((WebViewEvent) o);
                case 27: {
                    PluginBuilder builder = (PluginBuilder) o;
                    PluginConfig config = (PluginConfig) builder.config;
                    // expectSuccess is captured as a plain value at install time. The validators
                    // and exception handlers are passed on through ListHelpers.toList.
                    List validators = ListHelpers.toList(config.validators);
                    List exceptionHandlers = ListHelpers.toList(config.exceptionHandlers);
                    boolean expectSuccess = config.expectSuccess;
                    builder.on(SetupHook.INSTANCE, new SetupBlock(expectSuccess, null));
                    builder.on(ResponseValidationHook.INSTANCE, new HandlerBlock(validators, null, 4));
                    // The same exceptionHandlers list feeds both ExceptionHook and
                    // RequestErrorHook; the two blocks differ only by their last argument, 0 or 1.
                    builder.on(ExceptionHook.INSTANCE, new ExceptionBlock(exceptionHandlers, null, 0));
                    builder.on(RequestErrorHook.INSTANCE, new ExceptionBlock(exceptionHandlers, null, 1));
                    return unit;
                }
                case 28: {
                    ClientScope scope = (ClientScope) o;
                    EventLogger logger = ClientDefaults.LOGGER;
                    // One interceptor goes on the send pipeline at MONITOR_PHASE.
                    scope.sendPipeline.intercept(PipelinePhases.MONITOR_PHASE, new PhaseBlock(3, null, 1));
                    InterceptorChain receivePipeline = scope.receivePipeline;
                    PhaseKey phase = PipelinePhases.SEND_PHASE;
                    // Both receive interceptors use SEND_PHASE and are added in this order:
                    // ScopeBlock first, then PhaseBlock.
                    receivePipeline.intercept(phase, new ScopeBlock(scope, null));
                    receivePipeline.intercept(phase, new PhaseBlock(3, null, 2));
                    return unit;
                }
                default:
                    return unit;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only ends the method
            // under Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast erases to Throwable, so it never fails at run time. The RuntimeException return
        // type only lets callers write throw, and no value is ever returned.
        throw (T) thrown;
    }
}
