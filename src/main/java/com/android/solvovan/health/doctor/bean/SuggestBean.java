/*
 * Holds three private strings, reached only through plain getters and setters; the field and
 * accessor names keep the capitalised keys.
 */
package com.android.solvovan.health.doctor.bean;

public class SuggestBean {

    /**
     * ArticleReference : 参考文献
     * Memo : 说明
     * Title : 名字     内容
     */

    private String ArticleReference;
    private String Memo;
    private String Title;

    public String getArticleReference() {
        return ArticleReference;
    }

    /**
     * Setters store the given value as-is, with no null or empty check.
     */
    public void setArticleReference(String ArticleReference) {
        this.ArticleReference = ArticleReference;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
