/*
 * Supplies a creator that builds a JsSmartTableView from the context alone; all attribute handling
 * is inherited from BaseViewInflater.
 */
package com.mimevia.core.ui.inflater.inflaters;

import com.mimevia.core.ui.inflater.ResourceParser;
import com.mimevia.core.ui.inflater.ViewCreator;
import com.mimevia.core.ui.widget.JsSmartTableView;

public class JsSmartTableLayoutInflater<V extends JsSmartTableView> extends BaseViewInflater<V> {

    public JsSmartTableLayoutInflater(ResourceParser parser) {
        super(parser);
    }

    /**
     * attrs is ignored, so attributes reach the view only through the inherited setAttr path.
     */
    @Override
    public ViewCreator<? super JsSmartTableView> getCreator(){
        return (context, attrs) -> new JsSmartTableView(context);
    }

}
