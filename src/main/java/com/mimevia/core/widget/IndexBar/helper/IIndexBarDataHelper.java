/*
 * Declares a chain of steps over lists of pinyin-index beans, each returning the helper so that
 * calls can be strung together in one expression.
 */
package com.mimevia.core.widget.IndexBar.helper;

import com.mimevia.core.widget.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public interface IIndexBarDataHelper {

    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> data);

    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> data);

    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> data);

    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> data, List<String> mIndexDatas);
}
