/*
 * Shared video file extensions, each listed in lowercase and uppercase only.
 */
package com.bm.commonutil.data;

public class GlobalUnit {
    public static final String[] VIDEO_UNITS = {"mp4", "MP4", "mov", "MOV", "3gp", "3GP"};
}
