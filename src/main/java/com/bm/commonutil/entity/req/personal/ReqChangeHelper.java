/*
 * Declares an empty class with no fields or methods.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqChangeHelper {
}
