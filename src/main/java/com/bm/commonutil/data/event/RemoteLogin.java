/*
 * Carries no fields; an instance signals only by its type.
 */
package com.bm.commonutil.data.event;

public class RemoteLogin {
}
