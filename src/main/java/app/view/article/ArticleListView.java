/*
 * Declares the single callback through which a view receives article beans and a boolean flag.
 */
package app.view.article;

import com.bm.commonutil.bean.ArticleBean;

import app.view.base.BaseView;

import java.util.List;

public interface ArticleListView extends BaseView {
    void showArticles(List<ArticleBean> articleBeans, boolean isList);
}
