/*
 * Runs every ShareMethod helper once under Robolectric and prints what it returns. Nothing is
 * asserted, so the output is meant to be read by eye. GetIPAddress is the only call made while a
 * local game-site stub is running, so its printed result comes from that stub's body.
 */
package com.talrotia.gameclubandroid;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The example: each helper called once as an app screen would, its result printed.
// Run it with: mvn -B test -Dtest=ShareMethodExample
@RunWith(RobolectricTestRunner.class)
public class ShareMethodExample {

    @Test
    public void run() throws Exception {
        System.out.println("getLocalIpAddress: " + ShareMethod.getLocalIpAddress());
        // The stub lives only inside this try. Its body imitates the site's JSON answer, with an
        // ip and a country field.
        try (GameSiteStub site = new GameSiteStub("{\"ip\": \"198.51.100.7\", \"country\": \"TW\"}")) {
            System.out.println("GetIPAddress: " + ShareMethod.GetIPAddress());
        }
        System.out.println("GetToken: " + ShareMethod.GetToken());
        System.out.println("GetUUID: " + ShareMethod.GetUUID());
        // An 8x8 bitmap saved as logo.png makes the next line print true, followed by the path it
        // was written to.
        ShareMethod.SaveImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "logo.png");
        System.out.println("isExistImage: " + ShareMethod.isExistImage("logo.png")
                + " at " + ShareMethod.getGameImagePath("logo.png"));
        System.out.println("screen: " + ShareMethod.getScreenWidth() + " x " + ShareMethod.getScreenHeight());
    }
}
