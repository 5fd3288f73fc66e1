// Stand-in for teprinciple UpdateAppUtils (not served by any registry): the dialog's look, a type
// ("CUSTOM") and the layout to inflate for it.
package model;

public class UiConfig {
    private final String uiType;
    private final Integer customLayoutId;

    public UiConfig(String uiType, Integer customLayoutId) {
        this.uiType = uiType;
        this.customLayoutId = customLayoutId;
    }

    public String getUiType() { return uiType; }

    public Integer getCustomLayoutId() { return customLayoutId; }
}
