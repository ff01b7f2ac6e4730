/*
 * Holds one string article id as a mutable request bean; it stays null until set and the setter
 * checks nothing.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqNewsDetail {
    private String articleId;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
