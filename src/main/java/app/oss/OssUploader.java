/*
 * Uploads local files to an OSS bucket using the temporary STS credentials held in AppPrefs.
 * getOssClient builds one shared OSSClient on first use. After that it only swaps in a credential
 * provider made from the latest stored keys, so it should be called again after new credentials
 * are saved. The static upload methods take that client and an "objectKey;path" string. They
 * attach a JPEG content type and an MD5, run a blocking putObject, and return the key or the full
 * URL on status 200, or the string error otherwise.
 */
package app.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import app.util2.AppPrefs;

import java.io.IOException;

import timber.log.Timber;

/**
 * Oss上传管理
 */
public class OssUploader {

    /**
     * Read once at class load from the bm.server system property, with a built-in fallback. The
     * trailing slash lets getUrl append an object key directly.
     */
    public static String ENDPOINT = System.getProperty("bm.server", "https://oss.files.example") + "/";
    public static String BUCKET = "example-bucket";
    /**
     * Example: 120000 ms gives a 20000 ms connection timeout and a 30000 ms socket timeout in
     * getOssClient.
     */
    public static int DEFAULT_TIMEOUT = 1000 * 120;   //超时基准时长，毫秒
    public static volatile OssUploader instance;

    public OSSClient client;

    public static OssUploader getInstance() {
        if (instance == null) {
            synchronized (OssUploader.class) {
                if (instance == null) {
                    instance = new OssUploader();
                }
            }
        }
        return instance;
    }


    public static String getObjectUrl(PutObjectRequest request) {
        return getUrl(request.getObjectKey());
    }

    public static String getUrl(String objectKey) {
        return ENDPOINT + objectKey;
    }

    /**
     * The content type is always image/jpeg, whatever the file holds. If the MD5 cannot be
     * computed, the IOException is only logged and the metadata goes out without an MD5.
     */
    public static void setContentMd5(PutObjectRequest request, String filePath) {
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("image/jpeg");
        try {
            String md5 = BinaryUtil.calculateBase64Md5(filePath);
            metadata.setContentMD5(md5);
        } catch (IOException e1) {
            Timber.d("setContentMD5 error = " + e1.getMessage());
        }
        request.setMetadata(metadata);
    }

    public OSSClient getOssClient(Context context) {
        // Missing keys read as empty strings, so the provider is built even before any credentials
        // have been saved.
        String accessKeyId = AppPrefs.getInstance().getString("accessKeyId", "");
        String accessKeySecret = AppPrefs.getInstance().getString("accessKeySecret", "");
        String securityToken = AppPrefs.getInstance().getString("securityToken", "");
        Timber.d("getOssClient accessKeyId = " + accessKeyId);
        Timber.d("getOssClient accessKeySecret = ***");
        Timber.d("getOssClient securityToken = ***");
        OSSStsTokenCredentialProvider stsTokenCredentialProvider =
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        if (client == null) {
            Timber.d("getOssClient init client");
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(DEFAULT_TIMEOUT / 6);
            conf.setSocketTimeout(DEFAULT_TIMEOUT / 4);
            conf.setMaxConcurrentRequest(20);
            // With zero retries, the first failure reaches the upload methods' catch blocks
            // directly.
            conf.setMaxErrorRetry(0);
            client = new OSSClient(context, ENDPOINT, stsTokenCredentialProvider, conf);
        } else {
            Timber.d("getOssClient updateCredentialProvider");
            client.updateCredentialProvider(stsTokenCredentialProvider);
        }
        return client;
    }

    /**
     * 上传文件到oss服务器，成功返回objectKey，失败返回error
     *
     * @param content objectKey;path
     * @return objectKey 或 error
     */
    public static String uploadFile(OSSClient client, String content) {
        String result = "error";
        // Only the first two ";"-separated parts are used. For example, "a/b.jpg;/sdcard/x.jpg"
        // gives key a/b.jpg and path /sdcard/x.jpg. A string without ";" throws
        // ArrayIndexOutOfBoundsException.
        String objectKey = content.split(";")[0];
        String path = content.split(";")[1];
        PutObjectRequest request = new PutObjectRequest(BUCKET, objectKey, path);    //the last arg is the path of your file
        setContentMd5(request, path);
        try {
            // putObject blocks until the upload ends, so callers must run this off the main
            // thread. A non-200 status leaves result as error.
            PutObjectResult ossResult = client.putObject(request);
            if (ossResult.getStatusCode() == 200) {
                result = objectKey;
            }
            Timber.d("uploadOssFile apply objectKey:" + request.getObjectKey());
        } catch (ClientException e) {
            Timber.d("uploadOssFile clientError error = " + e.getMessage());
        } catch (ServiceException e) {
            // Service exception
            Timber.d("uploadOssFile serviceError error = " + e.getMessage() + " code = " + e.getStatusCode());
        }
        Timber.d("uploadOssFile result:" + result);
        return result;
    }

    /**
     * Same flow as uploadFile, but on success it returns ENDPOINT plus the object key rather than
     * the bare key.
     */
    public static String uploadFileWithUrl(OSSClient client, String content) {
        String result = "error";
        String objectKey = content.split(";")[0];
        String path = content.split(";")[1];
        PutObjectRequest request = new PutObjectRequest(BUCKET, objectKey, path);    //the last arg is the path of your file
        setContentMd5(request, path);
        try {
            PutObjectResult ossResult = client.putObject(request);
            if (ossResult.getStatusCode() == 200) {
                result = getObjectUrl(request);
            }
            Timber.d("uploadOssFile apply objectKey:" + request.getObjectKey());
        } catch (ClientException e) {
            Timber.d("uploadOssFile clientError error = " + e.getMessage());
        } catch (ServiceException e) {
            // Service exception
            Timber.d("uploadOssFile serviceError error = " + e.getMessage() + " code = " + e.getStatusCode());
        }
        Timber.d("uploadOssFile result:" + result);
        return result;
    }

}
