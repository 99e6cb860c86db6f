/*
 * Robolectric test that fakes a WebView provider package, launches MainActivity, and checks that
 * the bridge's WebView loaded the local origin and that the bundled entry page exists in assets.
 */
package com.soldelin.traumaweb;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsBundledWebApp() throws Exception {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120";
        // Set before the activity is built, so any WebView package lookup during setup sees this
        // info.
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("https://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        // open throws IOException when the asset is absent, failing the test, and only existence
        // matters, so the stream is closed at once.
        activity.getAssets().open("public/index.html").close();
    }
}
