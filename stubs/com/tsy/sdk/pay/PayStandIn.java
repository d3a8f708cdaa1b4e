// Stand-in for the payment provider behind the pay SDK (com.tsy.sdk.pay: WeChat Pay and Alipay) on
// this machine. Nothing is charged: a payment only succeeds after a test's own setPaidForTest(true);
// then, as a real provider does, it first notifies the backend (system property idphoto.server).
package com.tsy.sdk.pay;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class PayStandIn {
    private static volatile boolean paid;

    private PayStandIn() {
    }

    /** Whether the next payments succeed (true) or the user "cancels" them (false, the default). */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    public static boolean isPaid() {
        return paid;
    }

    public static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** POSTs the provider's notify to the backend off the main thread, then runs ok or failed on the main thread. */
    public static void notifyBackend(String path, String body, Runnable ok, Runnable failed) {
        new Thread(() -> onMain(post(path, body) ? ok : failed), "pay-notify").start();
    }

    private static boolean post(String path, String body) {
        String server = System.getProperty("idphoto.server");
        if (server == null) return false;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.replaceAll("/+$", "") + path).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            }
            return new JSONObject(new String(buf.toByteArray(), StandardCharsets.UTF_8)).optInt("code") == 1;
        } catch (Exception e) {
            return false;
        }
    }
}
