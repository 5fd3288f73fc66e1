// Stand-in for teprinciple UpdateAppUtils (not served by any registry): lets the app fill in the
// update dialog's inflated view.
package listener;

import android.view.View;

import model.UiConfig;
import model.UpdateConfig;

public interface OnInitUiListener {
    void onInitUpdateUi(View view, UpdateConfig updateConfig, UiConfig uiConfig);
}
