/*
 * Static helpers shared across the app: local network address lookup, fetching and parsing the
 * configured web page as JSON, deriving a player-token endpoint from that same URL, random IDs,
 * PNG caching under a "gameImage" folder on external storage, and screen size. Saving, checking
 * and path lookup all build the same folder path, so an image written by SaveImage is found again
 * by the name passed to it. Failures are logged or printed and turned into null or empty results
 * rather than thrown.
 */
package com.talrotia.gameclubandroid;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Enumeration;
import java.util.UUID;

import org.json.JSONObject;

public class ShareMethod {

    // 取得本機IP
    public static String getLocalIpAddress()
    {
        try
        {
            // 獲得所有的網絡接口，並一一拆解
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            // Walks the interfaces and their addresses in enumeration order and stops at the first
            // non-loopback one, which may be IPv4 or IPv6; null comes back when none exist or
            // listing fails.
            while (en.hasMoreElements())
            {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements())
                {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // 回傳第一個非迴路（isLoopbackAddress）位址
                    if (!inetAddress.isLoopbackAddress())
                    {
                        String ip = inetAddress.getHostAddress();
                        return ip;
                    }
                }
            }
        }
        catch (SocketException ex)
        {
            Log.e("getLocalIpAddress", ex.toString());
        }
        return null;
    }

    //解析回傳json
    public static JSONObject GetIPAddress() {

        try {

            String json = "";
            JSONObject jObj = null;

            // Reads the whole response body into one string, joining lines without separators, and
            // parses it as a single JSON object; any network or parse error returns null.
            URL urls = new URL(BuildConfig.webUrl);
            try(BufferedReader reader = new BufferedReader(
                    new InputStreamReader(urls.openStream(), "UTF-8"));) {
                String line;
                while ((line = reader.readLine()) != null) {
                    json += line;
                }

                jObj = new JSONObject(json);
            }
            return jObj;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    //直接組合取得Token的網址
    public static String GetToken() {

        String tokenUrl = "";
        try {
            URL url = new URL(BuildConfig.webUrl);
            String input = url.getProtocol() + "://" + url.getHost();

            if(input.contains("/m."))
                tokenUrl = input.replace("/m.", "/player.") + "/pub/get_player_token";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return tokenUrl;
    }

    public static String GetUUID() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    public static void SaveImage(Bitmap finalBitmap, String imageName) {

        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File myDir = new File(root + "/gameImage");
        myDir.mkdirs();
        String fname = imageName;
        File file = new File (myDir, fname);
        // An existing file of the same name is deleted first, so each save overwrites the earlier
        // image.
        if (file.exists ()) file.delete ();
        try (FileOutputStream out = new FileOutputStream(file)) {
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isExistImage(String imageName){

        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File myDir = new File(root + "/gameImage");
        // Creates the folder as a side effect even when only checking for a file.
        myDir.mkdirs();
        File file = new File (myDir, imageName);
        return file.exists();

    }

    public static String getGameImagePath(String imageName){

        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Returns the path whether or not the file exists.
        File imageFile = new File(root + "/gameImage/"+imageName);
        return imageFile.getAbsolutePath();

    }

    public static int getScreenWidth() {
        // Uses system-wide display metrics, not those of a particular window.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
