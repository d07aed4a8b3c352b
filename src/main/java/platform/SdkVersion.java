/*
 * Supplies the Android API level as an int through one method.
 */
package platform;

public interface SdkVersion {
    int getSdkInt();
}
