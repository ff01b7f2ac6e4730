package com.bm.commonutil.data.event;

/**
 * 人脸识别
 */
public class FaceVerify {
}
