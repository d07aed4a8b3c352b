/*
 * Reports the app version, device model and OS version as strings.
 */
package platform;

public interface DeviceInfo {
    String getAppVersion();

    String getDeviceModel();

    String getOsVersion();
}
