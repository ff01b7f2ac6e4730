package com.bm.employworker.support;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stub.server.BackendServer;

/**
 * The app's start command (see README), not a test: starts the app under Robolectric from the
 * manifest's launcher against the backend stand-in, follows a steps file and after each step
 * prints the screen (activity, dialog, visible texts, new toasts) and saves a PNG of it.
 * <pre>mvn test -Dtest=AppRunner [-Dbm.steps=FILE] [-Dbm.shots=DIR]</pre>
 * Steps, one a line, '#' starts a comment:
 * {@code tap ID} | {@code tap "TEXT"} | {@code type ID TEXT} | {@code sms ID MOBILE} | {@code back} | {@code wait MS}
 * | {@code enter ID} | {@code post hr|seeker MOBILE PATH JSON} | {@code reject JOBID REASON}
 * (ID is a view's id name as in R.id; sms types the code the stand-in last sent to MOBILE;
 * wait lets MS milliseconds of the app's time pass; enter presses the keyboard's action key in ID; post: MOBILE, on another phone, sends PATH to
 * the stand-in as a recruiter or job seeker; reject: the back office rejects a job in review).
 * The device's picture picker answers with a picture from its gallery, and its user has let the app
 * use the camera and the pictures.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowPicturePicker.class, instrumentedPackages = "com.luck.picture.lib")
public class AppRunner {
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        BackendServer server = BackendRule.start();
        try {
            ShadowPicturePicker.file = new File("src/main/res/mipmap/cm_ic_news_normal.png").getAbsolutePath();
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            File shots = new File(System.getProperty("bm.shots", "target/shots"));
            shots.mkdirs();
            AppHost host = AppHost.start();
            show(host, 0, "start", shots);
            int n = 0;
            for (String line : steps()) {
                step(host, server, line);
                show(host, ++n, line, shots);
            }
        } finally {
            server.stop();
        }
    }

    private static void step(AppHost host, BackendServer server, String line) {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "tap":
                String target = line.substring(4).trim();
                host.tap(target.startsWith("\"") ? host.byText(target.replace("\"", "")) : host.byId(target));
                break;
            case "type":
                host.type(host.byId(w[1]), w.length > 2 ? w[2] : "");
                break;
            case "sms":
                host.type(host.byId(w[1]), server.backend.smsCode(w[2]));
                break;
            case "back":
                host.back();
                break;
            case "wait":
                host.waitMs(Long.parseLong(w[1]));
                break;
            case "enter":
                host.enter(host.byId(w[1]));
                break;
            case "post":
                String[] p = line.split("\\s+", 5);
                String token = BackendRule.login(server.backend, p[2], p[1].equals("hr"));
                System.out.println("   data:   " + BackendRule.post(server.backend, p[3], token, p.length > 4 ? p[4] : "{}"));
                break;
            case "reject":
                server.backend.rejectJob(Integer.parseInt(w[1]), w[2]);
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    private void show(AppHost host, int n, String step, File shots) throws Exception {
        System.out.println("== " + n + ": " + step);
        System.out.println("   screen: " + host.describe());
        System.out.println("   texts:  " + host.texts());
        List<String> toasts = host.toasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            System.out.println("   toast:  " + toasts.get(toastsSeen));
        }
        while (!host.outside.isEmpty()) {
            System.out.println("   outside app: " + host.outside.remove(0));
        }
        if (host.top() == null) {
            String route = host.screen();
            System.out.println("   (the app has closed" + (route.startsWith("/") ? "; it asked for " + route + ", a screen not in the build yet)" : ")"));
            return;
        }
        File png = new File(shots, String.format("%02d.png", n));
        ImageIO.write(capture(host), "png", png);
        System.out.println("   png:    " + png.getPath());
    }

    /** Draws the top activity, and the shown dialog dimmed over it, as the screen shows them. */
    private static BufferedImage capture(AppHost host) {
        View root = host.top().getWindow().getDecorView();
        int w = root.getWidth();
        int h = root.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog dialog = host.dialog();
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb((int) (255 * dialog.getWindow().getAttributes().dimAmount), 0, 0, 0));
            canvas.save();
            canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        return image;
    }

    private static List<String> steps() throws Exception {
        String path = System.getProperty("bm.steps");
        List<String> steps = new ArrayList<>();
        try (InputStream in = path != null ? new FileInputStream(path)
                : AppRunner.class.getResourceAsStream("/steps/first-start.txt");
             BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                line = line.replaceAll("#.*", "").trim();
                if (!line.isEmpty()) {
                    steps.add(line);
                }
            }
        }
        return steps;
    }
}
