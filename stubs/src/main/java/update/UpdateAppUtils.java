// Stand-in for teprinciple UpdateAppUtils (not served by any registry): update() shows the update
// dialog (the UiConfig's custom layout, filled in by the OnInitUiListener) on the resumed activity,
// tracked through ActivityLifecycleCallbacks registered by init(Context). No APK is downloaded here:
// the "sure" button (id btn_update_sure) and "cancel" (btn_update_cancel, if any) just dismiss.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.ref.WeakReference;

import listener.OnInitUiListener;
import model.UiConfig;
import model.UpdateConfig;

public final class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static Context appContext;
    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    private String apkUrl;
    private UpdateConfig updateConfig = new UpdateConfig();
    private UiConfig uiConfig = new UiConfig("CUSTOM", null);
    private OnInitUiListener onInitUiListener;

    private UpdateAppUtils() {
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityResumed(Activity a) { resumed = new WeakReference<>(a); }
                @Override public void onActivityPaused(Activity a) { if (resumed.get() == a) resumed = new WeakReference<>(null); }
                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                @Override public void onActivityDestroyed(Activity a) { }
            });
        }
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig config) {
        this.updateConfig = config;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig config) {
        this.uiConfig = config;
        return this;
    }

    public UpdateAppUtils setOnInitUiListener(OnInitUiListener listener) {
        this.onInitUiListener = listener;
        return this;
    }

    public void update() {
        Activity activity = resumed.get();
        if (appContext == null) Log.w("UpdateAppUtils", "init(context) was not called: no activity to show the dialog on");
        if (activity == null || activity.isFinishing() || apkUrl == null || apkUrl.isEmpty()) return;
        View view = uiConfig.getCustomLayoutId() == null ? null
                : LayoutInflater.from(activity).inflate(uiConfig.getCustomLayoutId(), null);
        if (onInitUiListener != null) onInitUiListener.onInitUpdateUi(view, updateConfig, uiConfig);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(!updateConfig.isForce());
        if (view != null) builder.setView(view);
        else builder.setTitle("Update").setPositiveButton(android.R.string.ok, null);
        final AlertDialog dialog = builder.create();
        if (view != null) {
            for (String name : new String[]{"btn_update_sure", "btn_update_cancel"}) {
                int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
                View button = id == 0 ? null : view.findViewById(id);
                if (button != null) button.setOnClickListener(v -> dialog.dismiss());
            }
        }
        dialog.show();
    }
}
