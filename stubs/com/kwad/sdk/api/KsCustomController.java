package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK: the app's answers on what device data the SDK may use. The
 * stand-in collects no device data; these are the defaults an app overrides.
 */
public abstract class KsCustomController {
    public boolean canUsePhoneState() {
        return true;
    }

    public String getImei() {
        return null;
    }

    public String[] getImeis() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean canUseOaid() {
        return true;
    }

    public String getOaid() {
        return null;
    }

    public boolean canUseMacAddress() {
        return true;
    }

    public String getMacAddress() {
        return null;
    }

    public boolean canUseNetworkState() {
        return true;
    }

    public boolean canReadInstalledPackages() {
        return true;
    }

    public boolean canUseStoragePermission() {
        return true;
    }

    public boolean canReadLocation() {
        return true;
    }
}
