// Stand-in for teprinciple UpdateAppUtils (not served by any registry): the update settings. The bean
// accessors isX()/setX(boolean) are what Kotlin callers see as the properties isForce, isDebug, ...
package model;

public class UpdateConfig {
    private boolean force;
    private boolean debug;
    private boolean checkWifi;
    private boolean showNotification = true;
    private boolean showDownloadingToast = true;
    private boolean alwaysShowDownLoadDialog;
    private int notifyImgRes;

    public boolean isForce() { return force; }
    public void setForce(boolean force) { this.force = force; }

    public boolean isDebug() { return debug; }
    public void setDebug(boolean debug) { this.debug = debug; }

    public boolean isCheckWifi() { return checkWifi; }
    public void setCheckWifi(boolean checkWifi) { this.checkWifi = checkWifi; }

    public boolean isShowNotification() { return showNotification; }
    public void setShowNotification(boolean showNotification) { this.showNotification = showNotification; }

    public boolean isShowDownloadingToast() { return showDownloadingToast; }
    public void setShowDownloadingToast(boolean showDownloadingToast) { this.showDownloadingToast = showDownloadingToast; }

    public boolean isAlwaysShowDownLoadDialog() { return alwaysShowDownLoadDialog; }
    public void setAlwaysShowDownLoadDialog(boolean alwaysShowDownLoadDialog) { this.alwaysShowDownLoadDialog = alwaysShowDownLoadDialog; }

    public int getNotifyImgRes() { return notifyImgRes; }
    public void setNotifyImgRes(int notifyImgRes) { this.notifyImgRes = notifyImgRes; }
}
