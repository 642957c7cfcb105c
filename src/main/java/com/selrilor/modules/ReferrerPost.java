/*
 * Sends a device id and install referrer as a form-style POST body to the build's referrer URL,
 * off the main thread; params[0] is the device id and params[1] the referrer.
 */
package com.selrilor.modules;

import android.os.AsyncTask;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import com.selrilor.battlefuryarena.BuildConfig;

public class ReferrerPost extends AsyncTask<String, Void, Void> {

    @Override
    protected Void doInBackground(String... params) {
        try {
            // A null referrer is sent as empty, and any other referrer is URL-encoded, so "a=b"
            // becomes "a%3Db".
            String referrer = params[1] == null ? "" : URLEncoder.encode(params[1], "UTF-8");
            HttpURLConnection connection = (HttpURLConnection) new URL(BuildConfig.REFERRER_URL).openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(("device_id=" + params[0] + "&referrer=" + referrer).getBytes());
            // Reading the response code makes the request complete; the code itself is discarded.
            connection.getResponseCode();
        } catch (Exception e) {
            // Any failure is only logged, and the task still returns null.
            Log.w("REFERRAL", e);
        }
        return null;
    }

}
