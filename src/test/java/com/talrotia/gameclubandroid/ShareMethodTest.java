/*
 * Checks the ShareMethod helpers under Robolectric. The local IP is checked against this host's
 * real interfaces, the IP lookup against a stub site's body, and the screen size against a
 * configured device. The token URL's exact text, UUID freshness and format, and image overwrite
 * are also covered.
 */
package com.talrotia.gameclubandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ShareMethodTest {

    @Test
    public void localIpIsANonLoopbackAddressOfThisDevice() throws Exception {
        InetAddress address = InetAddress.getByName(ShareMethod.getLocalIpAddress());
        assertFalse(address.isLoopbackAddress());
        // getByInetAddress gives null for an address that no local interface holds, so this ties
        // the result to this machine.
        assertNotNull(NetworkInterface.getByInetAddress(address));
    }

    @Test
    public void gameSiteAnswerIsParsedAsOneJsonObject() throws Exception {
        // A body that is not JSON must make GetIPAddress return null rather than throw.
        try (GameSiteStub site = new GameSiteStub("not json")) {
            assertNull(ShareMethod.GetIPAddress());
        }
        // The newline inside the object checks that the body is parsed whole, not just its first
        // line.
        try (GameSiteStub site = new GameSiteStub("{\"ip\":\n\"203.0.113.9\"}")) {
            assertEquals("203.0.113.9", ShareMethod.GetIPAddress().getString("ip"));
        }
    }

    @Test
    public void tokenUrlIsMadeFromTheGameSite() {
        assertEquals("https://player.gamesite.example/pub/get_player_token", ShareMethod.GetToken());
    }

    @Test
    public void eachUuidIsNewAndParses() {
        String first = ShareMethod.GetUUID(), second = ShareMethod.GetUUID();
        assertNotEquals(first, second);
        // The round trip through UUID.fromString matches only if the string is already in the
        // canonical lowercase 36-character form.
        assertEquals(first, UUID.fromString(first).toString());
        assertEquals(second, UUID.fromString(second).toString());
    }

    @Test
    public void savedImageIsFoundAndASecondSaveReplacesIt() {
        assertFalse(ShareMethod.isExistImage("never.png"));
        ShareMethod.SaveImage(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888), "card.png");
        assertTrue(ShareMethod.isExistImage("card.png"));
        // Saving a 7x5 bitmap under the same name and then reading back 7 and 5 proves the 4x3
        // file was replaced.
        ShareMethod.SaveImage(Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888), "card.png");
        Bitmap saved = BitmapFactory.decodeFile(ShareMethod.getGameImagePath("card.png"));
        assertEquals(7, saved.getWidth());
        assertEquals(5, saved.getHeight());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void screenSizeFollowsTheDevice() {
        // xxhdpi is 3 pixels per dp, so 411dp gives 1233 pixels and 891dp gives 2673 pixels.
        assertEquals(1233, ShareMethod.getScreenWidth());
        assertEquals(2673, ShareMethod.getScreenHeight());
    }
}
