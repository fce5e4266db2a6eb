/*
 * A SmartTable that shows a JSON array: setJsonContent turns the array into a list of maps with
 * JsonHelper, wraps it in MapTableData under the given title and replaces the table's data.
 */
package com.mimevia.core.ui.widget;

import android.content.Context;

import com.mimevia.core.util.JsonHelper;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.table.MapTableData;

public class JsSmartTableView extends SmartTable {
    public JsSmartTableView(Context context) {
        super(context);
    }

    public void setJsonContent(String title, String arrayJson) {
        MapTableData tableData = MapTableData.create(title, JsonHelper.jsonToMapList(arrayJson));
        setTableData(tableData);
    }
}
