/*
 * Runs the video CV flow through the app. A small file is handed to the picture picker shadow, and
 * after the upload the stored URL is read back from the profile and downloaded to compare its
 * bytes. The video is then deleted and checked as gone after a fresh start. instrumentedPackages
 * lets Robolectric apply the shadow to the picture library's classes.
 */
package com.bm.employworker.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.bm.employworker.support.AppHost;
import com.bm.employworker.support.BackendRule;
import com.bm.employworker.support.ShadowPicturePicker;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;


/** Pick a video CV, upload it to OSS and save it on the profile, then delete it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPicturePicker.class, instrumentedPackages = "com.luck.picture.lib")
public class VideoCvTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aPickedVideoIsUploadedAndSavedOnTheProfileThenDeleted() throws Exception {
        // A three-byte file in the app cache, whose path is given to ShadowPicturePicker.file. Its
        // bytes are compared again after the upload.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.mp4");
        Files.write(video.toPath(), new byte[]{3, 1, 4});
        ShadowPicturePicker.file = video.getAbsolutePath();
        // Grants the storage and camera permissions on the Robolectric application, so the app's
        // permission checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        String token = Seeker.session(backend, "13800000001", "张三");
        AppHost host = Seeker.open("tv_video_cv", "/personal/jobVideo");
        host.tap(host.byId("tv_video_upload"));
        host.tap(host.byId("openGalleryTv"));
        assertTrue(host.texts().contains("上传成功"));
        String videoUrl = backend.post("personal-api/user/personal/info", token, "{}").getAsJsonObject().get("expertUrl").getAsString();
        // expertUrl holds a JSON array as a string. The url of its first element is the uploaded
        // file.
        String url = JsonParser.parseString(videoUrl).getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString();
        // Opening the URL fetches what was uploaded, which must equal the three bytes written
        // above.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(new byte[]{3, 1, 4}, in.readAllBytes());
        }

        host.waitMs(3000); // the hint closes itself and the video screen
        // After the upload, the app is back on the home route.
        assertEquals("/personal/entranceAct", host.screen());
        host.tap(host.byId("tv_video_cv"));
        host.tap(host.byId("tv_del"));
        host.tap(host.byText("确定"));
        // Starting the app again makes the screen read the profile afresh. The upload button
        // showing is taken as proof that no video remains saved.
        host = Seeker.open("tv_video_cv", "/personal/jobVideo"); // the app started again
        assertTrue(host.byId("tv_video_upload").isShown());
    }
}
