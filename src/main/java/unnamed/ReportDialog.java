package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.themekit.widgets.themes.R;

/**
 * Asks whether to report a resource (a wallpaper, live wallpaper, theme or control, named by
 * titleRes); a sent report is logged as A_Report with the resource's key and type.
 */
public class ReportDialog extends Dialog {
    public final String key;
    public final int titleRes;
    public final String type;

    public ReportDialog(Context context, String key, int titleRes, String type) {
        super(context);
        this.key = key;
        this.titleRes = titleRes;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report);
        Context context = getContext();
        ((TextView) findViewById(R.id.report_title)).setText(context.getString(R.string.wps_report_title, context.getString(titleRes)));
        findViewById(R.id.report_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.report_send).setOnClickListener(v -> {
            AnalyticsLogger.logEvent("key", key, "type", type, "A_Report");
            Toast.makeText(context, R.string.wps_report_sent, Toast.LENGTH_SHORT).show();
            dismiss();
        });
    }
}
