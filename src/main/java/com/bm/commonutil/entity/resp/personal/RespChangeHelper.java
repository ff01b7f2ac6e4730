/*
 * Empty type with no fields or methods; it carries no data.
 */
package com.bm.commonutil.entity.resp.personal;

public class RespChangeHelper {
}
