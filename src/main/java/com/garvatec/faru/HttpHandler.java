/*
 * Opens one connection per call, with 15-second connect and read timeouts, and treats any status
 * outside 200–299 as failure. It reads the whole body into memory. Every error is logged and
 * turned into null, and any opened connection is disconnected.
 */
package com.garvatec.faru;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

// Plain HTTP GET helper: the response body as a UTF-8 String, or null on any failure
public class HttpHandler {

    private static final String TAG = HttpHandler.class.getSimpleName();

    public HttpHandler() {
    }

    public String makeServiceCall(String reqUrl) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(reqUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            int code = conn.getResponseCode();
            // A 404 or 500, for example, is logged and returns null without the body being read.
            if (code < 200 || code > 299) {
                Log.e(TAG, "HTTP " + code + " for " + reqUrl);
                return null;
            }
            InputStream in = conn.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                // Decoding the full byte array once, not each 4096-byte chunk, keeps UTF-8
                // characters that are split across chunks intact.
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
