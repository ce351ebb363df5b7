package com.ixdevex.uplive;

/**
 * The application Robolectric creates in tests in place of UPApplication (it looks for
 * "Test" + the manifest's application name). Robolectric's device has no native library
 * directory, which Fresco's SoLoader reads at start-up; it gets an empty one, then the app starts
 * as it would on a device.
 */
public class TestUPApplication extends UPApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getDir("lib", MODE_PRIVATE).getPath();
        super.onCreate();
    }
}
