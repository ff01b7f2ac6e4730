/*
 * Builds and shares one OSS client that uses STS credentials stored in PreferenceHelper, and
 * offers static helpers that upload a local file synchronously into the fixed bucket. Callers get
 * the singleton through getInstance and fetch the client with getOssClient, which refreshes
 * credentials from preferences on each call. They then pass that client to upload2Oss or
 * uploadToOss. Both upload methods parse an "objectName;localPath" string, attach a content type
 * and an MD5 via setOssFileMetadata, and return "error" on failure.
 */
package com.bm.commonutil.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bm.commonutil.util.PreferenceHelper;

import java.io.IOException;

import timber.log.Timber;

/**
 * 连接ossClient单例
 */
public class OssConnection {
    public static final String OSS_BUCKET = "bmzp-1";
    /**
     * Read once at class load from the bm.server system property, falling back to the built-in
     * host, always with a trailing slash so object keys can be appended directly.
     */
    public static final String ENDPOINT = System.getProperty("bm.server", "https://cdn.upload.example") + "/";

    private OSSClient ossClient;

    private OssConnection(Context context) {
        initOssClient(context);
    }

    /**
     * Base timeout in milliseconds that both client setups divide: 120000/6 gives a 20000 ms
     * connection timeout and 120000/4 a 30000 ms socket timeout; being public and non-final, a
     * change only affects clients built afterwards.
     */
    public static int default_timeout = 120*1000;

    /**
     * 初始化OssClient
     *
     * @param context context
     */
    private void initOssClient(Context context) {
        Timber.d("initOssClient");
        try {
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(default_timeout/6); // 连接超时，默认15秒
            conf.setSocketTimeout(default_timeout/4); // socket超时，默认15秒
            conf.setMaxConcurrentRequest(20); // 最大并发请求书，默认5个
            conf.setMaxErrorRetry(0); // 失败后最大重试次数，默认2次

            String acessKeyId = PreferenceHelper.getInstance().get("accessKeyId", "");
            String accessKeySecret = PreferenceHelper.getInstance().get("accessKeySecret", "");
            String securityToken = PreferenceHelper.getInstance().get("securityToken", "");
            // If no credentials were stored yet, each value falls back to an empty string and the
            // client is still created; getOssClient later swaps in fresh credentials.
            OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                    acessKeyId, accessKeySecret, securityToken);
            ossClient = new OSSClient(context, ENDPOINT, credentialProvider, conf);
        } catch (Exception e) {
            // Any failure is only logged, leaving ossClient null; getOssClient then builds the
            // client on demand.
            Timber.d("initOssClient error:" + e.getMessage());
        }
    }

    private static volatile OssConnection instance;

    /**
     * 单例模式获取当前ossClient
     *
     * @param context context
     * @return OssConnection
     */
    public static OssConnection getInstance(Context context) {
        // Double-checked locking: only the first caller's context is used to build the client, and
        // contexts passed later are ignored.
        if (instance == null) {
            synchronized (OssConnection.class) {
                if (instance == null) {
                    instance = new OssConnection(context);
                }
            }
        }
        return instance;
    }

    /**
     * 上传至阿里Oss，同步执行，需在后台线程调用
     * @param oss                  OSSClient
     * @param objectKeyAndFilePath 对象名与本地文件路径，以";"分隔
     * @return 成功返回对象名，失败返回"error"
     */
    public static String upload2Oss(OSSClient oss, String objectKeyAndFilePath) {
        //上传失败默认值
        String objectKey="error";
        // The argument must contain a ';' separator: "img/a.jpg;/sdcard/a.jpg" gives object name
        // img/a.jpg and path /sdcard/a.jpg, while a string without one makes index 1 throw
        // ArrayIndexOutOfBoundsException, which is not caught here.
        String objectName = objectKeyAndFilePath.split(";")[0];
        String localFilePath = objectKeyAndFilePath.split(";")[1];

        PutObjectRequest put = new PutObjectRequest(OSS_BUCKET, objectName, localFilePath);

        setOssFileMetadata(put, localFilePath);
        try {
            // Blocks until the put finishes, so this must run off the main thread; only
            // ClientException and ServiceException are caught, and either leaves the default
            // "error" as the result.
            PutObjectResult putResult = oss.putObject(put);
            if (putResult.getStatusCode() != 200) {
                objectKey="error";
            } else {
                //上传成功后 返回Oss对象名
                objectKey=objectName;
            }
            Timber.d("uploadOssFile apply objectKey:" + put.getObjectKey());
        } catch (ClientException clientException) {
            Timber.d("uploadOssFile clientError error = " + clientException.getMessage());
        } catch (ServiceException serviceException) {
            Timber.d("uploadOssFile serviceError error = " + serviceException.getMessage()
                    + " code = " + serviceException.getStatusCode());
        }

        Timber.d("uploadOssFile result:" + objectKey);
        return objectKey;
    }

    /**
     * 直接上传至阿里Oss，非异步执行，需在后台线程调用
     * @param oss                  OSSClient
     * @param objectKeyAndFilePath 对象名与本地文件路径，以";"分隔
     * @return 成功返回对象URL，失败返回"error"
     */
    public static String uploadToOss(OSSClient oss, String objectKeyAndFilePath) {
        //上传失败默认值
        String objectKey="error";
        String objectName = objectKeyAndFilePath.split(";")[0];
        String localFilePath = objectKeyAndFilePath.split(";")[1];

        PutObjectRequest put = new PutObjectRequest(OSS_BUCKET, objectName, localFilePath);

        setOssFileMetadata(put, localFilePath);
        try {
            PutObjectResult putResult = oss.putObject(put);
            // Unlike upload2Oss, success returns the full object URL, e.g. ENDPOINT + "img/a.jpg",
            // rather than the bare object name.
            if (putResult.getStatusCode() == 200) {
                //上传成功后  返回Oss对象路径
                objectKey=getObjectRealUrl(put);
            }
            Timber.d("uploadOssFile apply objectKey:" + put.getObjectKey());
        } catch (ClientException clientException) {
            Timber.d("uploadOssFile clientError error = " + clientException.getMessage());
        } catch (ServiceException serviceException) {
            Timber.d("uploadOssFile serviceError error = " + serviceException.getMessage()
                    + " code = " + serviceException.getStatusCode());
        }

        Timber.d("uploadOssFile result:" + objectKey);
        return objectKey;
    }

    public OSSClient getOssClient(Context context) {
        // Credentials are reread from preferences on every call, so once the stored STS token is
        // renewed the next call hands back a client using it.
        String acessKeyId = PreferenceHelper.getInstance().get("accessKeyId", "");
        String accessKeySecret = PreferenceHelper.getInstance().get("accessKeySecret", "");
        String securityToken = PreferenceHelper.getInstance().get("securityToken", "");
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(acessKeyId,
                accessKeySecret, securityToken);

        // A null client means initOssClient failed; it is rebuilt here with the same
        // configuration, otherwise only its credential provider is replaced.
        if (ossClient == null) {
            Timber.d("getOssClient is null");
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(default_timeout/6); // 连接超时，默认15秒
            conf.setSocketTimeout(default_timeout/4); // socket超时，默认15秒
            conf.setMaxConcurrentRequest(20); // 最大并发请求书，默认5个
            conf.setMaxErrorRetry(0); // 失败后最大重试次数，默认2次
            ossClient = new OSSClient(context, ENDPOINT, credentialProvider, conf);
        } else {
            Timber.d("getOssClient just updateCredentialProvider");
            ossClient.updateCredentialProvider(credentialProvider);
        }
        return ossClient;
    }

    /**
     * 设置当前上传文件Oss对象参数
     *
     * @param put           当前操作文件oss请求对象
     * @param localFilePath 当前操作文件本地文件路径
     */
    public static void setOssFileMetadata(PutObjectRequest put, String localFilePath) {
        ObjectMetadata metadata = new ObjectMetadata();
        //todo 类型id
        metadata.setContentType("image/jpeg");

        try {
            // A Base64 MD5 of the file contents lets the server verify the upload; if reading the
            // file fails, the metadata is still attached without an MD5.
            metadata.setContentMD5(BinaryUtil.calculateBase64Md5(localFilePath));
        } catch (IOException e) {
            Timber.d("setContentMD5 error = " + e.getMessage());
        }

        put.setMetadata(metadata);
    }

    /**
     * 获得上传时候的OSS对象链接URL
     *
     * @param put 上传文件OSS对象请求
     * @return 上传OSS的URL
     */
    public static String getObjectRealUrl(PutObjectRequest put) {
        return ENDPOINT + put.getObjectKey();
    }

    public static String getObjectRealUrl(String objectKey) {
        return ENDPOINT + objectKey;
    }
}
