/*
 * Likes or unlikes an article named by a string id. An unset isLike is 0, which is the unlike
 * code.
 */
package com.bm.commonutil.entity.req.personal;

public class ReqMarkNews {

    /*文章ID*/
    private String articleId;

    /*0取消点赞   1点赞*/
    private int isLike;

    public String getArticleId() {
        return articleId;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }
}
